/* Replacement of the parcel format's base class (outside code): a Parcelable with no special contents. */
package parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
