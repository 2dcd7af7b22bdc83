/* Stand-in for Compose's SubcomposeSlotReusePolicy under its machine name: which slots to keep, and whether two slots fit. */
package h1;

public interface SlotClearer {
    void clearSlots(MeasurementBinder slotIds);

    boolean areEqual(Object slotId, Object reusableSlotId);
}
