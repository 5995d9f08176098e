package app.effect.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valnedex.makemylyricalvideostatus.effect_list.EffectList_Class$$Parcelable;

import org.parceler.IdentityCollection;

/**
 * Parcelable creator that rebuilds an EffectList_Class$$Parcelable from a parcel.
 */
public final class EffectListParcelCreator implements Parcelable.Creator<EffectList_Class$$Parcelable> {
    @Override
    public EffectList_Class$$Parcelable createFromParcel(Parcel parcel) {
        // A fresh IdentityCollection is passed to each read call, so nothing read is shared between
        // parcels.
        return new EffectList_Class$$Parcelable(EffectList_Class$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public EffectList_Class$$Parcelable[] newArray(int size) {
        return new EffectList_Class$$Parcelable[size];
    }
}
