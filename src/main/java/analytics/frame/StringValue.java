/*
 * Mutable holder for one string, which can be replaced after construction.
 */
package analytics.frame;

public final class StringValue {

    public String value;

    public StringValue(String str) {
        this.value = str;
    }
}
