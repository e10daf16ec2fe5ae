/*
 * Immutable Parcelable status record holding a version, two flags and a max and min level.
 * writeToParcel stores the fields under numbered ids, and LatestResultHolder uses the version to
 * keep only the newest instance it has been given.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import parcel.ParcelableBase;

public class StatusInfo extends ParcelableBase {
    public static final Parcelable.Creator<StatusInfo> CREATOR = new StatusInfoCreator();
    /**
     * LatestResultHolder compares this value to decide whether a new instance replaces the one it
     * holds.
     */
    private final int version;
    private final boolean trusted;
    private final boolean locked;
    private final int maxLevel;
    private final int minLevel;

    /**
     * Values are stored exactly as given, and no range check relates minLevel to maxLevel.
     */
    public StatusInfo(int version, boolean trusted, boolean locked, int maxLevel, int minLevel) {
        this.version = version;
        this.trusted = trusted;
        this.locked = locked;
        this.maxLevel = maxLevel;
        this.minLevel = minLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public int getMinLevel() {
        return minLevel;
    }

    public boolean isTrusted() {
        return trusted;
    }

    public boolean isLocked() {
        return locked;
    }

    public int getVersion() {
        return version;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields 1 to 5 follow constructor order. These ids are what identify each value in the
        // parcel, so renumbering them changes the layout any reader sees.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.getVersion());
        ParcelWriter.writeBoolean(parcel, 2, this.isTrusted());
        ParcelWriter.writeBoolean(parcel, 3, this.isLocked());
        ParcelWriter.writeInt(parcel, 4, this.getMaxLevel());
        ParcelWriter.writeInt(parcel, 5, this.getMinLevel());
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
