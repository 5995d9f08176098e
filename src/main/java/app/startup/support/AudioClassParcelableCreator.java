/*
 * Rebuilds AudioClass$$Parcelable objects from a Parcel through the class's static read with a
 * fresh IdentityCollection, and allocates correctly typed arrays for Parcelable.Creator.
 */
package app.startup.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.valnedex.makemylyricalvideostatus.Custom.AudioClass$$Parcelable;

import org.parceler.IdentityCollection;

/**
 * Creator for AudioClass parcelable implementation.
 */
public final class AudioClassParcelableCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        // Each unparcel gets a fresh IdentityCollection.
        return new AudioClass$$Parcelable(AudioClass$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Object[] newArray(int size) {
        return new AudioClass$$Parcelable[size];
    }
}
