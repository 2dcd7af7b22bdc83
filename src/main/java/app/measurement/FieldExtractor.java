/*
 * Function mapping an EventParcel to its value field; any other input type throws
 * ClassCastException.
 */
package app.measurement;

import java.util.function.Function;

public final class FieldExtractor implements Function {
	
	public FieldExtractor( ) {
		
	}
	
	@Override
	public Object apply(Object obj) {
		
		return ((EventParcel) obj).value;
		
	}
}
