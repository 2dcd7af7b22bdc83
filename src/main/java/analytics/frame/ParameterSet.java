/*
 * Pairs a parameter map with a boolean flag; toString joins the map's text and the flag with
 * nothing between them.
 */
package analytics.frame;

import java.util.HashMap;
import java.util.Map;

public final class ParameterSet {
	public final Map params;
	public boolean flag;

	public ParameterSet() {
		this.params = new HashMap();
	}

	@Override
	public final String toString() {
		return "" + this.params + this.flag;
	}

	public ParameterSet(Map params, boolean flag) {
		this.params = params;
		this.flag = flag;
	}
}
