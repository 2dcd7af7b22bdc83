/* Stand-in for Compose's SubcomposeSlotReusePolicy.SlotIdsSet: the slot ids kept for reuse. */
package compose;

import java.util.LinkedHashSet;

public final class MeasurementBinder extends LinkedHashSet<Object> {
}
