/*
 * Concrete binding: the static table gives each of seventeen view ids a slot from 1 to 17,
 * mapBindings fills an 18-slot array with slot 0 for the root, and the constructor casts each slot
 * to the type its field needs. Nothing is bound afterwards, so executeBindings only clears the
 * dirty flag.
 */
package com.selbedex.nlhome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selbedex.nlhome.R;
import com.selbedex.nlhome.widget.MySpinner;

public class ActivityAddpeoBindingImpl extends ActivityAddpeoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow layout order, and the root takes slot 0, which is why the array
        // passed to mapBindings has 18 entries: 17 ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sp1, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.rb1, 3);
        sViewsWithIds.put(R.id.age, 4);
        sViewsWithIds.put(R.id.timein, 5);
        sViewsWithIds.put(R.id.cb1, 6);
        sViewsWithIds.put(R.id.cb2, 7);
        sViewsWithIds.put(R.id.cb3, 8);
        sViewsWithIds.put(R.id.cb4, 9);
        sViewsWithIds.put(R.id.address, 10);
        sViewsWithIds.put(R.id.detail, 11);
        sViewsWithIds.put(R.id.phone, 12);
        sViewsWithIds.put(R.id.idnum, 13);
        sViewsWithIds.put(R.id.sp2, 14);
        sViewsWithIds.put(R.id.sp3, 15);
        sViewsWithIds.put(R.id.carno, 16);
        sViewsWithIds.put(R.id.peoples, 17);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityAddpeoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddpeoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass's argument order: address comes
        // first but is bindings[10], and age comes second but is bindings[4]. Renumbering a slot
        // above means changing the matching cast here.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (EditText) bindings[4]
            , (EditText) bindings[16]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[9]
            , (EditText) bindings[11]
            , (EditText) bindings[13]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[17]
            , (EditText) bindings[12]
            , (RadioButton) bindings[3]
            , (MySpinner) bindings[1]
            , (MySpinner) bindings[14]
            , (MySpinner) bindings[15]
            , (TextView) bindings[5]
            );
        // The root LinearLayout sits in slot 0 and is kept privately; its tag is cleared after
        // mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules a rebind, which ends in executeBindings clearing them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports success while storing nothing, as this binding holds
        // no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
