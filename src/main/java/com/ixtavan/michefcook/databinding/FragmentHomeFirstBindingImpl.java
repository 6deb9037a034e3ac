/*
 * Builds the binding from an inflated root. A static table assigns slots 1 to 11 to the view ids,
 * mapBindings fills a twelve-slot array with the root in slot 0, and the private constructor casts
 * each slot into its base class field. The layout has no variables. invalidateAll marks a rebind
 * as pending, and executeBindings only clears that mark.
 */
package com.ixtavan.michefcook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public class FragmentHomeFirstBindingImpl extends FragmentHomeFirstBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Listed order sets the slot numbers. For example, nameTV is slot 1 and is passed as the
        // sixth view argument, and itemRV is slot 11 and is passed as the fourth.
        sViewsWithIds.put(R.id.nameTV, 1);
        sViewsWithIds.put(R.id.newOrderRL, 2);
        sViewsWithIds.put(R.id.newOrderTV, 3);
        sViewsWithIds.put(R.id.acceptedRL, 4);
        sViewsWithIds.put(R.id.acceptedOrderTV, 5);
        sViewsWithIds.put(R.id.orderTV, 6);
        sViewsWithIds.put(R.id.earningTV, 7);
        sViewsWithIds.put(R.id.messageTV, 8);
        sViewsWithIds.put(R.id.viewAllTV, 9);
        sViewsWithIds.put(R.id.notificationBT, 10);
        sViewsWithIds.put(R.id.itemRV, 11);
    }

    public FragmentHomeFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: eleven mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must equal the number assigned to that view's id in the static table. A
        // wrong index would fail the cast or wire the wrong widget to a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests the first rebind pass.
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
        // Ignores the id and value and reports success; there are no variables to hold.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock; no view property is changed.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
