/*
 * Builds the accounts binding from an inflated root. mapBindings walks the tree once into a
 * thirteen-slot array, and the private constructor casts each slot to its view type and passes
 * them in field order to the base class. There are no variables or observed fields, so the dirty
 * flag is the only state. invalidateAll sets the flag, executeBindings clears it, and rebinding
 * leaves every view as it is.
 */
package com.ixtavan.michefcook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public class FargmentAccountsBindingImpl extends FargmentAccountsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 follow layout order from userIV down to logoutTV; the array size 13 passed
        // below adds slot 0 for the root.
        sViewsWithIds.put(R.id.userIV, 1);
        sViewsWithIds.put(R.id.nameTV, 2);
        sViewsWithIds.put(R.id.ratingRB, 3);
        sViewsWithIds.put(R.id.editLL, 4);
        sViewsWithIds.put(R.id.myordersRL, 5);
        sViewsWithIds.put(R.id.earningRL, 6);
        sViewsWithIds.put(R.id.mybankRL, 7);
        sViewsWithIds.put(R.id.myReviewRL, 8);
        sViewsWithIds.put(R.id.settingRL, 9);
        sViewsWithIds.put(R.id.supportRL, 10);
        sViewsWithIds.put(R.id.shareRL, 11);
        sViewsWithIds.put(R.id.logoutTV, 12);
    }

    public FargmentAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FargmentAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by name: earningRL is slot 6, editLL 4, logoutTV 12, and
        // userIV is last with slot 1. A wrong index would fail the cast, or silently swap two of
        // the same-typed relative layouts.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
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

    /**
     * Starts as all ones and is set to 1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
