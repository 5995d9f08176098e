package app.effect.model;

import com.valnedex.makemylyricalvideostatus.effect_list.EffectList_Class;

import f.j.c.a.a_2;
import f.j.c.a.c_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for the "data" array of an effect response.
 */
public class EffectList implements Serializable {

    @c_2("data")
    @a_2
    public List<EffectList_Class> items = new ArrayList<>();

    @Override
    public String toString() {
        return "EffectList [data=" + items + "]";
    }
}
