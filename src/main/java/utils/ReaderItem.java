package utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One e-reader in the reader list dialog: its web address or app package.
 */
public final class ReaderItem implements Parcelable {
    public static final Creator<ReaderItem> CREATOR = new Creator<ReaderItem>() {
        @Override
        public ReaderItem createFromParcel(Parcel in) {
            return new ReaderItem(in.readString());
        }

        @Override
        public ReaderItem[] newArray(int size) {
            return new ReaderItem[size];
        }
    };

    public final String reader;

    public ReaderItem(String reader) {
        this.reader = reader;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reader);
    }

    @Override
    public String toString() {
        return reader;
    }
}
