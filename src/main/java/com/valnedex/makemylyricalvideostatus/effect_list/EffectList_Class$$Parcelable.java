/*
 * Flattens an EffectList_Class into an Android Parcel and rebuilds it on the other side, for the
 * Parceler library. write puts an identity number first and then the fields in a fixed order, and
 * read takes them back in exactly that order. An IdentityCollection shared across one pass lets an
 * instance that appears twice be written once and come back as one object. writeToParcel starts
 * each top-level write with a new collection, and the CREATOR field rebuilds the wrapper on the
 * reading side.
 */
package com.valnedex.makemylyricalvideostatus.effect_list;

import android.os.Parcel;
import android.os.Parcelable;

import app.effect.model.EffectListParcelCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Holds one EffectList_Class so it can travel as a Parcelable, and hands it back through
 * getParcel.
 */
public class EffectList_Class$$Parcelable implements Parcelable, ParcelWrapper<EffectList_Class> {

    /**
     * Android looks up this static CREATOR field by name when it unparcels the wrapper.
     */
    public static final Creator<EffectList_Class$$Parcelable> CREATOR = new EffectListParcelCreator();

    public EffectList_Class effectList_Class$$0;

    public EffectList_Class$$Parcelable(EffectList_Class effectList$$0) {
        effectList_Class$$0 = effectList$$0;
    }

    /**
     * Reads the identity first, then either returns the instance already built for it or builds a
     * new one from the fields that follow.
     */
    public static EffectList_Class read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // an instance already seen in this parcel is returned from the identity map
        if (identityMap.containsKey(identity)) {
            // An identity that is known but only reserved belongs to an instance still being
            // built, so returning it would hand back a half-filled object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (EffectList_Class) identityMap.get(identity);
        }
        EffectList_Class effectList$$1;
        // The new instance is registered under a reserved token before its fields are read, so it
        // is already in the map while reading goes on.
        int nextToken = identityMap.reserve();
        effectList$$1 = new EffectList_Class();
        identityMap.put(nextToken, effectList$$1);
        effectList$$1.BG_Color = parcel.readString();
        effectList$$1.Cat_id = parcel.readString();
        effectList$$1.Notification_on_home = parcel.readString();
        effectList$$1.created_at = parcel.readString();
        effectList$$1.skip = parcel.readString();
        effectList$$1.is_music = parcel.readString();
        effectList$$1.vedio_url = parcel.readString();
        effectList$$1.deleted_at = parcel.readString();
        effectList$$1.Name = parcel.readString();
        effectList$$1.assets_url = parcel.readString();
        effectList$$1.No_Of_Images = parcel.readString();
        effectList$$1.search = parcel.readString();
        effectList$$1.Thumb_image = parcel.readString();
        effectList$$1.uniq_id = parcel.readString();
        effectList$$1.updated_at = parcel.readString();
        effectList$$1.green_video = parcel.readString();
        effectList$$1.width = parcel.readString();
        effectList$$1.limit = parcel.readString();
        effectList$$1.order_by = parcel.readString();
        // The id field is the only int among the 24 fields, and it sits 20th in the sequence.
        // Reading a string here would shift every later value.
        effectList$$1.id = parcel.readInt();
        effectList$$1.Likes = parcel.readString();
        effectList$$1.Catagory = parcel.readString();
        effectList$$1.is_text = parcel.readString();
        effectList$$1.height = parcel.readString();
        identityMap.put(identity, effectList$$1);
        return effectList$$1;
    }

    /**
     * The int parameter is passed on from writeToParcel but is not used. The field order below
     * must match read one for one.
     */
    public static void write(EffectList_Class effectList$$2, Parcel parcel, int i, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet in this collection.
        int identity = identityMap.getKey(effectList$$2);
        // an instance already written is only referenced by its identity
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put gives the new instance's identity number, and that number is written before its
        // fields, matching read.
        parcel.writeInt(identityMap.put(effectList$$2));
        parcel.writeString(effectList$$2.BG_Color);
        parcel.writeString(effectList$$2.Cat_id);
        parcel.writeString(effectList$$2.Notification_on_home);
        parcel.writeString(effectList$$2.created_at);
        parcel.writeString(effectList$$2.skip);
        parcel.writeString(effectList$$2.is_music);
        parcel.writeString(effectList$$2.vedio_url);
        parcel.writeString(effectList$$2.deleted_at);
        parcel.writeString(effectList$$2.Name);
        parcel.writeString(effectList$$2.assets_url);
        parcel.writeString(effectList$$2.No_Of_Images);
        parcel.writeString(effectList$$2.search);
        parcel.writeString(effectList$$2.Thumb_image);
        parcel.writeString(effectList$$2.uniq_id);
        parcel.writeString(effectList$$2.updated_at);
        parcel.writeString(effectList$$2.green_video);
        parcel.writeString(effectList$$2.width);
        parcel.writeString(effectList$$2.limit);
        parcel.writeString(effectList$$2.order_by);
        parcel.writeInt(effectList$$2.id);
        parcel.writeString(effectList$$2.Likes);
        parcel.writeString(effectList$$2.Catagory);
        parcel.writeString(effectList$$2.is_text);
        // Parcels carry no field names, so adding, removing or reordering a field means changing
        // read and write together.
        parcel.writeString(effectList$$2.height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(effectList_Class$$0, parcel, i, new IdentityCollection());
    }

    @Override
    public EffectList_Class getParcel() {
        return effectList_Class$$0;
    }
}
