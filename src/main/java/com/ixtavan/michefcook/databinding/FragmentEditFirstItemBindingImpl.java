/*
 * Turns an inflated root view into the binding. A static id-to-slot table drives mapBindings,
 * which fills a nine-slot array, and the private constructor casts each slot into its base class
 * field. No variables or observable fields exist. invalidateAll and executeBindings only set and
 * clear a dirty flag that hasPendingBindings reports.
 */
package com.ixtavan.michefcook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public class FragmentEditFirstItemBindingImpl extends FragmentEditFirstItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 8 in the order listed. For example, itemIV maps to slot 1 and is
        // cast to RecyclerView as the fourth view argument of the base constructor.
        sViewsWithIds.put(R.id.itemIV, 1);
        sViewsWithIds.put(R.id.addImageIV, 2);
        sViewsWithIds.put(R.id.dishCW, 3);
        sViewsWithIds.put(R.id.selectCusCW, 4);
        sViewsWithIds.put(R.id.nameET, 5);
        sViewsWithIds.put(R.id.descriptionET, 6);
        sViewsWithIds.put(R.id.nextBT, 7);
        sViewsWithIds.put(R.id.remveBT, 8);
    }

    public FragmentEditFirstItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root and one for each mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditFirstItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Runs after slot 0's tag has been cleared, so the root's tag ends up pointing at this
        // binding.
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
        // Returns true for every variable id and stores nothing; no field of this class holds a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags and touches no view, so a rebind pass has no visible effect.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
