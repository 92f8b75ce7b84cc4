/*
 * Concrete binding that locates the root LinearLayout and 27 id-bearing views, then passes the
 * views into the base class fields. It sets no view values. The static table gives each id a slot,
 * and mapBindings walks the root to fill a 28-slot array. The private constructor casts each slot
 * to its field type. It then clears the root tag, registers on the root and marks the binding
 * dirty. Its rebind pass only resets the dirty flag.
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

public class ActivitySpecdetailBindingImpl extends ActivitySpecdetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 27 in table order, with slot 0 kept for the root. For example, name
        // is slot 1 and remark slot 27, and the constructor has to read exactly these numbers.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.sex, 2);
        sViewsWithIds.put(R.id.age, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.sicktime, 7);
        sViewsWithIds.put(R.id.gohometime, 8);
        sViewsWithIds.put(R.id.sure, 9);
        sViewsWithIds.put(R.id.yestime, 10);
        sViewsWithIds.put(R.id.reporttime, 11);
        sViewsWithIds.put(R.id.wuhan, 12);
        sViewsWithIds.put(R.id.sign, 13);
        sViewsWithIds.put(R.id.signstatus, 14);
        sViewsWithIds.put(R.id.bodystatus, 15);
        sViewsWithIds.put(R.id.hospstatus, 16);
        sViewsWithIds.put(R.id.hopmsg, 17);
        sViewsWithIds.put(R.id.hospital, 18);
        sViewsWithIds.put(R.id.outtime, 19);
        sViewsWithIds.put(R.id.duty1, 20);
        sViewsWithIds.put(R.id.dutyname, 21);
        sViewsWithIds.put(R.id.dutyphone, 22);
        sViewsWithIds.put(R.id.duty2, 23);
        sViewsWithIds.put(R.id.mainname, 24);
        sViewsWithIds.put(R.id.mainphone, 25);
        sViewsWithIds.put(R.id.mainaddress, 26);
        sViewsWithIds.put(R.id.remark, 27);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivitySpecdetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one root slot plus 27 id slots; it must stay above the highest number in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySpecdetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so slots are read out of
        // sequence: address reads bindings[5], age bindings[3] and bodystatus bindings[15]. Slots
        // 13, 17, 20 and 23 hold the LinearLayouts, and casting any of them to TextView would
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[26]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[1]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[27]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the requested rebind acts on a fully built
        // binding.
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
            // True from construction until executeBindings resets the flag to 0. Read under the
            // same lock that guards the writes.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored; any id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Tracks no observable fields (local field count 0), so this returns false for every
        // change and no rebind follows from it.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset: no view value is set here, so a rebind leaves all 27 views
            // as they were.
            mDirtyFlags = 0;
        }
    }
}
