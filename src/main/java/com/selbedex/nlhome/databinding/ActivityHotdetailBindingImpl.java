/*
 * Binds a layout with twelve id-mapped views and no variables. The static block maps each view id
 * to a slot in the array that mapBindings fills. The private constructor casts those slots into
 * the base class fields and keeps slot 0 as the root. mDirtyFlags is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, all under this object's lock.
 */
package com.selbedex.nlhome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbedex.nlhome.R;

public class ActivityHotdetailBindingImpl extends ActivityHotdetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 follow this put order; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.sex, 2);
        sViewsWithIds.put(R.id.age, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.wuhan, 6);
        sViewsWithIds.put(R.id.gohometime, 7);
        sViewsWithIds.put(R.id.outbreak, 8);
        sViewsWithIds.put(R.id.body, 9);
        sViewsWithIds.put(R.id.hosptial, 10);
        sViewsWithIds.put(R.id.remark, 11);
        sViewsWithIds.put(R.id.templist, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1L, with all bits set, so bindings count as pending until the constructor's
     * invalidateAll sets 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ActivityHotdetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids above; a new id needs a new put and a larger count,
        // or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHotdetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's alphabetical parameter order. For example,
        // R.id.sex maps to slot 2, so bindings[2] is the tenth view argument, which is sex.
        // R.id.address maps to slot 5, so bindings[5] comes first.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root before the first
        // rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no expression writes to any of the twelve views.
            mDirtyFlags = 0;
        }
    }
}
