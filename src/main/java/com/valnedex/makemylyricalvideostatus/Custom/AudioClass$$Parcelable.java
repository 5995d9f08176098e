/*
 * Lets an AudioClass travel inside an Android Parcel by writing and reading its five fields in a
 * fixed order: duration, albumName, image, audioName, audioPath. write and read each take an
 * IdentityCollection that maps instances to integer ids, so an instance seen again in the same
 * pass is written as its id alone. On reading, an id already in the map returns the object built
 * earlier, so shared references come back as one object. read must take the fields in exactly the
 * order write puts them, or every later value is shifted.
 */
package com.valnedex.makemylyricalvideostatus.Custom;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.startup.support.AudioClassParcelableCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AudioClass$$Parcelable implements Parcelable, ParcelWrapper<AudioClass> {
    public static final Parcelable.Creator<AudioClass$$Parcelable> CREATOR = new AudioClassParcelableCreator();
    public AudioClass audioClass$$0;

    public AudioClass$$Parcelable(AudioClass audioClass$$2) {
        this.audioClass$$0 = audioClass$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(this.audioClass$$0, parcel, i, new IdentityCollection());
    }

    public static void write(AudioClass audioClass$$2, Parcel parcel, int i, IdentityCollection identityMap) {
        // A result of -1 means this instance has not been written in the current pass; any other
        // value is the id it was given the first time.
        int identityHash = identityMap.getKey(audioClass$$2);
        if (identityHash != -1) {
            parcel.writeInt(identityHash);
            return;
        }
        // A new instance writes its freshly assigned id first, so read can register the object
        // under that id before taking its fields.
        parcel.writeInt(identityMap.put(audioClass$$2));
        parcel.writeInt(audioClass$$2.duration);
        parcel.writeString(audioClass$$2.albumName);
        parcel.writeParcelable(audioClass$$2.image, i);
        parcel.writeString(audioClass$$2.audioName);
        parcel.writeString(audioClass$$2.audioPath);
    }

    @Override
    public AudioClass getParcel() {
        return this.audioClass$$0;
    }

    public static AudioClass read(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        // An unknown id means a full record follows in the stream; a known id means only the id
        // was written, and the earlier object is returned.
        if (!identityMap.containsKey(readInt)) {
            // A slot is reserved and filled before any field is read, so the id counter on the
            // reading side stays in step with the one used by write.
            int reserveId = identityMap.reserve();
            AudioClass audioClass$$2 = new AudioClass();
            identityMap.put(reserveId, audioClass$$2);
            audioClass$$2.duration = parcel.readInt();
            audioClass$$2.albumName = parcel.readString();
            audioClass$$2.image = (Uri) parcel.readParcelable(AudioClass$$Parcelable.class.getClassLoader());
            audioClass$$2.audioName = parcel.readString();
            audioClass$$2.audioPath = parcel.readString();
            // Registering under the id taken from the stream makes a later occurrence of the same
            // id return this object through the get branch.
            identityMap.put(readInt, audioClass$$2);
            return audioClass$$2;
        } else if (!identityMap.isReserved(readInt)) {
            return (AudioClass) identityMap.get(readInt);
        } else {
            // Reached only when the id is known but still marked reserved.
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    }
}
