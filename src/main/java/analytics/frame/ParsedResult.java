/*
 * Holds a success flag together with its ResultData, both set at construction.
 */
package analytics.frame;

public final class ParsedResult {
	public final boolean success;
	public final ResultData data;

	public ParsedResult(boolean success, ResultData data) {
		this.success = success;
		this.data = data;
	}
}
