/*
 * Parcelable container pairing an int id with a list of Item. writeToParcel stores them as
 * numbered fields, and ItemListCreator, reached through CREATOR, reads them back.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import parcel.ParcelWriter;
import parcel.ParcelableBase;

public class ItemList extends ParcelableBase {
    public static final Parcelable.Creator<ItemList> CREATOR = new ItemListCreator();
    private final int id;
    /**
     * Not final because addItem may replace a null list with a new ArrayList.
     */
    private List items;

    public ItemList(int id, List items) {
        this.id = id;
        this.items = items;
    }

    public final int getId() {
        return id;
    }

    public final List getItems() {
        return items;
    }

    public final void addItem(Item item) {
        // The list is created lazily, so an ItemList built with null items still accepts
        // additions.
        if (items == null) {
            items = new ArrayList();
        }

        items.add(item);
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // Field numbers 1 and 2 are the ids ItemListCreator switches on. The header start is
        // handed to finishHeader to close the block.
        int headerStart = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.id);
        ParcelWriter.writeTypedList(dest, 2, this.items, false);
        ParcelWriter.finishHeader(dest, headerStart);
    }
}
