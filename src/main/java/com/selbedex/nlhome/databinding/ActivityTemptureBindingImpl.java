/*
 * Concrete binding that maps the root LinearLayout and seven id-bearing views, casts them into the
 * base class fields and binds no data values. mapBindings fills an array using the static id
 * table, and the constructor reads it by slot. It then registers on the root and marks the binding
 * dirty. executeBindings only clears the flag.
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
import android.widget.TextView;

import com.selbedex.nlhome.R;

public class ActivityTemptureBindingImpl extends ActivityTemptureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow table order: name is 1, days 2 and et_temp 3, then cb1 to cb4 take 4 to 7.
        // The constructor reads these same numbers.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.days, 2);
        sViewsWithIds.put(R.id.et_temp, 3);
        sViewsWithIds.put(R.id.cb1, 4);
        sViewsWithIds.put(R.id.cb2, 5);
        sViewsWithIds.put(R.id.cb3, 6);
        sViewsWithIds.put(R.id.cb4, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set initially, so the binding is pending before invalidateAll narrows the flag
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityTemptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root slot plus seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTemptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order is cb1 to cb4, days, etTemp, name, so the slots are read as 4,
        // 5, 6, 7, 2, 3, 1.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[7]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Has to follow the field assignments, since it requests a rebind of this instance.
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
            // Uses the same lock as the writes in invalidateAll and executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts and ignores every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag resets; no CheckBox, EditText or TextView value is set.
            mDirtyFlags = 0;
        }
    }
}
