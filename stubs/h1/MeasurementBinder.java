/* Stand-in for Compose's SubcomposeSlotReusePolicy.SlotIdsSet under its machine name: the slot ids kept for reuse. */
package h1;

import java.util.LinkedHashSet;

public final class MeasurementBinder extends LinkedHashSet<Object> {
}
