/*
 * Carries a named list of DownloadItem objects across a Parcel. writeToParcel writes the name,
 * then the item list, then a one-byte marker. The Parcel constructor, reached through CREATOR,
 * must read them back in that same order.
 */
package app.download.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DownloadGroup implements Parcelable {
    public String name;
    public ArrayList<DownloadItem> items = new ArrayList<>();

    public void setName(String name) {
        this.name = name;
    }

    public DownloadGroup() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        out.writeTypedList(this.items);
        // Always 1, which is the value the constructor's final read needs; the byte carries no
        // other data.
        out.writeByte((byte) 0x01);
    }

    public DownloadGroup(Parcel in) {
        this.name = in.readString();
        // Each element is rebuilt by DownloadItem.CREATOR, so its layout is whatever
        // DownloadItem.writeToParcel produced.
        this.items = in.createTypedArrayList(DownloadItem.CREATOR);
        // the trailing flag must be set; a zero flag fails when unboxed
        boolean hasItems = in.readByte() != 0x00 ? Boolean.TRUE : null;
    }

    public static final Parcelable.Creator<DownloadGroup> CREATOR = new DownloadGroupCreator();

    static class DownloadGroupCreator implements Parcelable.Creator<DownloadGroup> {

        @Override
        public DownloadGroup createFromParcel(Parcel source) {
            return new DownloadGroup(source);
        }

        @Override
        public DownloadGroup[] newArray(int size) {
            return new DownloadGroup[size];
        }
    }
}
