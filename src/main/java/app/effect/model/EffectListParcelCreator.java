package app.effect.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valnedex.makemylyricalvideostatus.effect_list.EffectList_Class$$Parcelable;

/**
 * Parcelable creator that rebuilds an EffectList_Class$$Parcelable from a parcel.
 */
public final class EffectListParcelCreator implements Parcelable.Creator<EffectList_Class$$Parcelable> {
    @Override
    public EffectList_Class$$Parcelable createFromParcel(Parcel parcel) {
        // A fresh k.a.a_2 is passed to each read call, so nothing read is shared between parcels.
        return new EffectList_Class$$Parcelable(EffectList_Class$$Parcelable.read(parcel, new k.a.a_2()));
    }

    @Override
    public EffectList_Class$$Parcelable[] newArray(int size) {
        return new EffectList_Class$$Parcelable[size];
    }
}
