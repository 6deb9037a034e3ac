/*
 * Concrete binding for the items row: ten view ids map to slots 1 to 10, mapBindings fills an
 * eleven-entry array with the root LinearLayout at slot 0, and the private constructor casts each
 * slot into the matching parent field. The layout has no variables or observed fields, so
 * setVariable accepts any id and stores nothing, and executeBindings only resets the dirty flag
 * that invalidateAll set to 0x1 before requesting a rebind.
 */
package com.ixtavan.michefcook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public class AdapterItemsBindingImpl extends AdapterItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // topCW takes slot 1 and editBT slot 10; slot 0 stays the root.
        sViewsWithIds.put(R.id.topCW, 1);
        sViewsWithIds.put(R.id.userIV, 2);
        sViewsWithIds.put(R.id.nameTV, 3);
        sViewsWithIds.put(R.id.priceTV, 4);
        sViewsWithIds.put(R.id.dishTypeTV, 5);
        sViewsWithIds.put(R.id.availTV, 6);
        sViewsWithIds.put(R.id.timeTV, 7);
        sViewsWithIds.put(R.id.foodTypeTV, 8);
        sViewsWithIds.put(R.id.dishTV, 9);
        sViewsWithIds.put(R.id.editBT, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 equals the ten mapped ids plus the root and must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: availTV slot 6, dishTV 9, dishTypeTV 5, editBT
        // 10, foodTypeTV 8, nameTV 3, priceTV 4, timeTV 7, topCW 1, userIV 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // A nonzero flag, set by invalidateAll, means executeBindings has yet to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
