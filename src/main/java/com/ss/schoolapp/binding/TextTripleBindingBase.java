/*
 * Holds three AppCompatTextView fields for a slot item (in-time, name and out-time texts), set
 * once by the constructor and readable by any caller.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBindingBase extends ViewDataBinding {
    public final AppCompatTextView slotItemSlotInTime;
    public final AppCompatTextView slotItemSlotName;
    public final AppCompatTextView slotItemSlotOutTime;

    /**
     * Subclasses pass the three views in in-time, name, out-time order.
     */
    protected TextTripleBindingBase(Object bindingComponent, View root_, int localFieldId, AppCompatTextView slotItemSlotInTime, AppCompatTextView slotItemSlotName, AppCompatTextView slotItemSlotOutTime) {
        // All three view arguments share one type, so nothing but argument position keeps in-time
        // and out-time from being swapped.
        super(bindingComponent, root_, localFieldId);
        this.slotItemSlotInTime = slotItemSlotInTime;
        this.slotItemSlotName = slotItemSlotName;
        this.slotItemSlotOutTime = slotItemSlotOutTime;
    }
}
