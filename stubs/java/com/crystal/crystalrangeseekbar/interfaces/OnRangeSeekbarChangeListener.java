// Replaces CrystalRangeSeekbar's OnRangeSeekbarChangeListener (was f.e.a.a.a_2): told the selected
// range whenever it changes.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
