/*
 * Rebuilds DownloadClass$$Parcelable wrappers for Android's Parcelable machinery. createFromParcel
 * reads the wrapped object back with a new IdentityCollection on each call, and newArray allocates
 * an array of nulls of the requested size.
 */
package app.download.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valnedex.makemylyricalvideostatus.modalclass.DownloadClass$$Parcelable;

import org.parceler.IdentityCollection;

/**
 * Class for creating an instance of DownloadClass$$Parcelable
 */
public final class DownloadClassCreator implements Parcelable.Creator<DownloadClass$$Parcelable> {
    @Override
    public DownloadClass$$Parcelable createFromParcel(Parcel parcel) {
        return new DownloadClass$$Parcelable(DownloadClass$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public DownloadClass$$Parcelable[] newArray(int size) {
        return new DownloadClass$$Parcelable[size];
    }
}
