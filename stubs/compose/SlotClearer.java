/* Stand-in for Compose's SubcomposeSlotReusePolicy: which slots to keep, and whether two slots fit. */
package compose;

public interface SlotClearer {
    void clearSlots(MeasurementBinder slotIds);

    boolean areEqual(Object slotId, Object reusableSlotId);
}
