/*
 * Concrete binding for activity_peodetail. The public constructor has mapBindings walk the root
 * view into a 25-slot array, using the id-to-slot map built in the static block. The private
 * constructor then casts each slot to the parent's field type and passes it in the parent's
 * alphabetical argument order, keeping slot 0 as the root LinearLayout. Because the layout has no
 * variables or observed fields, the dirty-flag methods only record and clear a single rebind
 * request under the lock on this. Adding a view therefore means updating the map, the slot count
 * and the super call together.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selbedex.nlhome.R;
import com.selbedex.nlhome.widget.MySpinner;

public class ActivityPeodetailBindingImpl extends ActivityPeodetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered from 1 because slot 0 is the root. For example, R.id.name goes to
        // slot 2, and the constructor casts bindings[2] to EditText and passes it in the name
        // position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sp1, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.rb1, 3);
        sViewsWithIds.put(R.id.rb2, 4);
        sViewsWithIds.put(R.id.age, 5);
        sViewsWithIds.put(R.id.timein, 6);
        sViewsWithIds.put(R.id.cb1, 7);
        sViewsWithIds.put(R.id.cb2, 8);
        sViewsWithIds.put(R.id.cb3, 9);
        sViewsWithIds.put(R.id.cb4, 10);
        sViewsWithIds.put(R.id.address, 11);
        sViewsWithIds.put(R.id.detail, 12);
        sViewsWithIds.put(R.id.phone, 13);
        sViewsWithIds.put(R.id.idnum, 14);
        sViewsWithIds.put(R.id.sp2, 15);
        sViewsWithIds.put(R.id.llout, 16);
        sViewsWithIds.put(R.id.timeout, 17);
        sViewsWithIds.put(R.id.sp3, 18);
        sViewsWithIds.put(R.id.gowith, 19);
        sViewsWithIds.put(R.id.carno, 20);
        sViewsWithIds.put(R.id.peolist, 21);
        sViewsWithIds.put(R.id.templist, 22);
        sViewsWithIds.put(R.id.submit, 23);
        sViewsWithIds.put(R.id.cancel, 24);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits start set, so hasPendingBindings is true even before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPeodetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the 24 mapped ids, so this count must match the highest slot plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPeodetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here follows the parent's argument list, not the map. For example,
        // address comes first and is bindings[11], while sp1 is bindings[1] but appears near the
        // end, so each cast must agree with the map entry for that id.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (EditText) bindings[5]
            , (TextView) bindings[24]
            , (EditText) bindings[20]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[10]
            , (EditText) bindings[12]
            , (EditText) bindings[19]
            , (EditText) bindings[14]
            , (RelativeLayout) bindings[16]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[21]
            , (EditText) bindings[13]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (MySpinner) bindings[1]
            , (MySpinner) bindings[15]
            , (MySpinner) bindings[18]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root so bind can
        // find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag in use.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every variableId while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets under the lock so that a later invalidateAll sets a fresh flag. The
            // value is not used to update any view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
