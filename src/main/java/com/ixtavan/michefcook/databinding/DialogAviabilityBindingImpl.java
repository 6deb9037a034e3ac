/*
 * Builds the dialog_aviability binding from an inflated root. mapBindings fills a nine-slot array
 * from the id table, and the private constructor reorders slots 1 to 8 into the base's
 * alphabetical parameters. The dirty flag only tracks whether a rebind is pending, because no
 * switch state is bound to data.
 */
package com.ixtavan.michefcook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public class DialogAviabilityBindingImpl extends DialogAviabilityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, with sundaySW first; doneBT takes the last slot, 8.
        sViewsWithIds.put(R.id.sundaySW, 1);
        sViewsWithIds.put(R.id.mondaySW, 2);
        sViewsWithIds.put(R.id.tuedayTV, 3);
        sViewsWithIds.put(R.id.wednesdaySW, 4);
        sViewsWithIds.put(R.id.thursdaySW, 5);
        sViewsWithIds.put(R.id.fridaySW, 6);
        sViewsWithIds.put(R.id.staurdaySW, 7);
        sViewsWithIds.put(R.id.doneBT, 8);
    }

    public DialogAviabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAviabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of the reordering: sundaySW sits in slot 1 but is the fifth view argument,
        // after doneBT (8), fridaySW (6), mondaySW (2) and staurdaySW (7).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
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
            // Returns true from construction until executeBindings resets the flag to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (local field count 0), so there is never a change to
        // react to.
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
