/*
 * Rebuilds an ItemList from a Parcel by reading numbered fields up to the end position taken from
 * the header. It keeps field 1 as the id and field 2 as the items, and skips every other field.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class ItemListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // Defaults apply when a field is absent: id stays 0 and the item list stays null.
        ArrayList items = null;
        int id = 0;

        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            // Unknown ids are skipped, so a parcel with extra fields still reads. A repeated field
            // overwrites the earlier value.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipField(parcel, header);
                } else {
                    items = ParcelReader.createTypedList(parcel, header, Item.CREATOR);
                }
            } else {
                id = ParcelReader.readInt(parcel, header);
            }
        }

        // Runs after the loop to check the read position against end before the result is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ItemList(id, items);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ItemList[size];
    }
}
