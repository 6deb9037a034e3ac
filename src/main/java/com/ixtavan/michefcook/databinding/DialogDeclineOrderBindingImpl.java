/*
 * Creates the dialog_decline_order binding from an inflated root. mapBindings fills an eleven-slot
 * array from the id table, and the private constructor casts slots 1 to 10 into the base's
 * alphabetically ordered parameters. The remaining methods keep a dirty flag that only records a
 * pending rebind, as nothing is bound to data.
 */
package com.ixtavan.michefcook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public class DialogDeclineOrderBindingImpl extends DialogDeclineOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each RelativeLayout takes the slot just before the ImageView with the same prefix (for
        // example chefRL 1 and chefIV 2); otherET and submitBT take 9 and 10.
        sViewsWithIds.put(R.id.chefRL, 1);
        sViewsWithIds.put(R.id.chefIV, 2);
        sViewsWithIds.put(R.id.dishRL, 3);
        sViewsWithIds.put(R.id.dishIV, 4);
        sViewsWithIds.put(R.id.locationRL, 5);
        sViewsWithIds.put(R.id.locationIV, 6);
        sViewsWithIds.put(R.id.otherRL, 7);
        sViewsWithIds.put(R.id.otherIV, 8);
        sViewsWithIds.put(R.id.otherET, 9);
        sViewsWithIds.put(R.id.submitBT, 10);
    }

    public DialogDeclineOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogDeclineOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // chefIV comes first here even though chefRL holds the lower slot, because the base lists
        // its fields alphabetically.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // Clearing the root's plain tag and then calling setRootTag ties this binding to the root
        // view.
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
            // The flag stays nonzero from construction until executeBindings runs, so callers can
            // tell a rebind is still queued.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
