/*
 * Gson target for an effect-list response. The top-level data array fills items with
 * EffectList_Class entries. Being Serializable, the whole list can be put into a Bundle or Intent.
 */
package app.effect.model;

import com.valnedex.makemylyricalvideostatus.effect_list.EffectList_Class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EffectList implements Serializable {

    @SerializedName("data")
    @Expose
    public List<EffectList_Class> items = new ArrayList<>();

    @Override
    public String toString() {
        return "EffectList [data=" + items + "]";
    }
}
