/*
 * Parcelable.Creator for StatusInfo: reads a header-framed parcel into five locals and then builds
 * one StatusInfo from them; newArray gives StatusInfo arrays.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class StatusInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // These defaults stay when a field is missing: 0 for the ints, false for the flags.
        int version = 0;
        boolean trusted = false;
        boolean locked = false;
        int maxLevel = 0;
        int minLevel = 0;

        // Reads the ids StatusInfo.writeToParcel writes, in any order; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // If an id repeats, the later value wins, since each case simply overwrites.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    trusted = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    locked = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    maxLevel = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    minLevel = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        // Reading must end exactly at the frame end that validateHeader returned.
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments go in field-id order, 1 to 5.
        return new StatusInfo(version, trusted, locked, maxLevel, minLevel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusInfo[size];
    }
}
