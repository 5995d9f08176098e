package com.valnedex.makemylyricalvideostatus.modalclass;

import android.os.Parcel;
import android.os.Parcelable;

import app.download.model.DownloadClassCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for DownloadClass; write and read must handle the fields in exactly the same
 * order.
 */
public class DownloadClass$$Parcelable implements Parcelable, ParcelWrapper<DownloadClass> {
    public static final Parcelable.Creator<DownloadClass$$Parcelable> CREATOR = new DownloadClassCreator();
    public DownloadClass downloadClass$$0;

    public DownloadClass$$Parcelable(DownloadClass downloadClass$$2) {
        this.downloadClass$$0 = downloadClass$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(this.downloadClass$$0, parcel, i, new IdentityCollection());
    }

    /**
     * If the object was already written in this parcel, only its earlier index is written.
     */
    public static void write(DownloadClass downloadClass$$1, Parcel parcel, int i, IdentityCollection identityMap) {
        int identity = identityMap.getKey(downloadClass$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(downloadClass$$1));
        // Field order here is id, name; read() depends on it.
        parcel.writeInt(downloadClass$$1.id);
        parcel.writeString(downloadClass$$1.name);
    }

    @Override
    public DownloadClass getParcel() {
        return this.downloadClass$$0;
    }

    /**
     * An unseen id builds a fresh object and registers it before reading fields.
     */
    public static DownloadClass read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DownloadClass) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        DownloadClass downloadClass$$1 = new DownloadClass();
        identityMap.put(reservation, downloadClass$$1);
        downloadClass$$1.id = parcel.readInt();
        downloadClass$$1.name = parcel.readString();
        identityMap.put(identity, downloadClass$$1);
        return downloadClass$$1;
    }
}
