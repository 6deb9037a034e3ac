/*
 * Binds one account item's ten views. The id table gives them slots 1 to 10, mapBindings fills an
 * eleven-slot array with the root at slot 0, and the private constructor casts each slot into the
 * parent's fields. The item declares no variables, so after construction only the dirty flags
 * change. invalidateAll sets them, executeBindings clears them, and hasPendingBindings reports
 * whether any remain.
 */
package com.ixtavan.michefcook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public class AdapterAccountBindingImpl extends AdapterAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topCW, 1);
        sViewsWithIds.put(R.id.checkRB, 2);
        sViewsWithIds.put(R.id.bankNameTv, 3);
        sViewsWithIds.put(R.id.accountTV, 4);
        sViewsWithIds.put(R.id.bottomCW, 5);
        sViewsWithIds.put(R.id.payeTV, 6);
        sViewsWithIds.put(R.id.rountingNoTV, 7);
        sViewsWithIds.put(R.id.shortCodeET, 8);
        sViewsWithIds.put(R.id.editAccountTV, 9);
        sViewsWithIds.put(R.id.remobeTV, 10);
    }

    public AdapterAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten ids plus the root, and it must exceed the largest slot number in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two CardView casts come from slots 5 and 1, for bottomCW and topCW. Swapping those
        // indices would still compile and cast, silently exchanging the two cards.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Puts this binding in the root's tag so code holding only the item view can get the
        // binding back.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes no action for any id and returns true.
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
