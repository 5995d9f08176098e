/*
 * Describes one downloaded media entry and moves it through a Parcel. Items sort newest first by
 * timestamp. Two items are equal when both ids are set and match; otherwise only the same instance
 * is equal. hashCode follows the same id rule, so items that are equal by id share a hash code.
 */
package app.download.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class for DownloadItems
 */
public class DownloadItem implements Parcelable, Comparable {
    public String id;
    public String title;
    public int type;
    public String path;
    public String url;
    public long timestamp;
    public long fileSize;
    public long duration;
    public float volume;
    public float speed;

    public DownloadItem() {
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int compareTo(Object other) {
        // Subtracts this timestamp from the other's, so a later timestamp sorts first: this at
        // 2000 and other at 1000 gives -1000, which places this before other. The long difference
        // is clamped to plus or minus Integer.MAX_VALUE so the int cast cannot wrap and flip the
        // sign.
        long diff = ((DownloadItem) other).getTimestamp() - this.getTimestamp();
        if (diff > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else if (diff < -Integer.MAX_VALUE) {
            return -Integer.MAX_VALUE;
        }
        return (int) diff;
    }

    @Override
    public boolean equals(Object other) {
        if (other != null && other instanceof DownloadItem) {
            String otherId = ((DownloadItem) other).id;
            if (id != null && otherId != null) {
                return id.equals(otherId);
            }
        }
        // Reached when either id is null or other is not a DownloadItem; Object.equals then
        // matches only the same instance.
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        if (id != null) {
            return id.hashCode();
        }
        return super.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the Parcel constructor's read order field for field, ending
        // with two bytes that the reader skips.
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeString(this.path);
        out.writeLong(this.timestamp);
        out.writeFloat(this.volume);
        out.writeFloat(this.speed);
        out.writeLong(this.fileSize);
        out.writeLong(this.duration);
        out.writeString(this.url);
        out.writeInt(this.type);
        out.writeByte((byte) 1);
        out.writeByte((byte) 1);
    }

    public DownloadItem(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.path = in.readString();
        this.timestamp = in.readLong();
        this.volume = in.readFloat();
        this.speed = in.readFloat();
        this.fileSize = in.readLong();
        this.duration = in.readLong();
        this.url = in.readString();
        this.type = in.readInt();
        // two trailing flag bytes, read and ignored
        in.readByte();
        in.readByte();
    }

    public static final Creator<DownloadItem> CREATOR = new DownloadItemCreator();

    static class DownloadItemCreator implements Creator<DownloadItem> {

        @Override
        public DownloadItem createFromParcel(Parcel source) {
            return new DownloadItem(source);
        }

        @Override
        public DownloadItem[] newArray(int size) {
            return new DownloadItem[size];
        }
    }
}
