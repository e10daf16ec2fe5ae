/*
 * Parcelable wrapper around one int. writeToParcel frames the value in a header as field 1, and
 * CREATOR reads that frame back, taking field 1 and skipping any other id. Equality and hash code
 * both come from the value alone.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;
import parcel.ParcelWriter;
import parcel.ParcelableBase;

/**
 * One entry of an ItemList, parcelled with its value under id 1.
 */
public class Item extends ParcelableBase {
    public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateHeader(parcel);
            // Stays 0 when the parcel holds no field 1.
            int value = 0;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                if (ParcelReader.getFieldId(header) == 1) {
                    value = ParcelReader.readInt(parcel, header);
                } else {
                    ParcelReader.skipField(parcel, header);
                }
            }
            // Fails unless reading stopped exactly at the end that validateHeader returned.
            ParcelReader.ensureAtEnd(parcel, end);
            return new Item(value);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
    private final int value;

    public Item(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.value);
        // Closes the frame begun at headerStart; the reader's end value comes from this frame.
        ParcelWriter.finishHeader(dest, headerStart);
    }

    public final boolean equals(Object obj) {
        return obj instanceof Item && ((Item) obj).value == value;
    }

    public final int hashCode() {
        // Item(7) hashes to 7 and equals any other Item(7).
        return value;
    }
}
