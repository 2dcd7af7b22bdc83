/*
 * Immutable parcelable event made of a name, parameters, an origin and a timestamp. The copy
 * constructor re-stamps an existing event with a new time. writeToParcel nests the parameters as
 * their own parcelable under the same flags.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.Preconditions;

public final class EventData extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public static final Parcelable.Creator<EventData> CREATOR = new SafeParcelCreator(8);

    public final String name;
 
    public final EventParams params;
 
    public final String origin;
 
    public final long timestamp;

    public EventData(String name, EventParams eventRef, String origin, long timestamp) {
        this.name = name;
        this.params = eventRef;
        this.origin = origin;
        this.timestamp = timestamp;
    }


    @Override
    public final String toString() {
        // String.valueOf prints a null params as "null" instead of throwing. The builder capacity
        // is only a starting size that grows as needed; for example, a 30-character params string
        // starts it at 51.
        String eventParams = String.valueOf(this.params);
        StringBuilder sb = new StringBuilder(eventParams.length() + 21);
        sb.append("origin=");
        sb.append(this.origin);
        sb.append(",name=");
        sb.append(this.name);
        sb.append(",params=");
        sb.append(eventParams);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    	int start = analytics.frame.ParcelWriter.beginObject(parcel, 20293);
        analytics.frame.ParcelWriter.writeString(parcel, 2, this.name);
        analytics.frame.ParcelWriter.writeParcelable(parcel, 3, this.params, flags);
        analytics.frame.ParcelWriter.writeString(parcel, 4, this.origin);
        analytics.frame.ParcelWriter.writeLong(parcel, 5, this.timestamp);
        analytics.frame.ParcelWriter.finishObject(parcel, start);
    }

    /**
     * eventRef must be non-null. The params reference is shared with the source rather than
     * copied, so both events see any change made to its Bundle.
     */
    public EventData(EventData eventRef, long timestamp) {
        Preconditions.checkNotNull(eventRef);
        this.name = eventRef.name;
        this.params = eventRef.params;
        this.origin = eventRef.origin;
        this.timestamp = timestamp;
    }
}
