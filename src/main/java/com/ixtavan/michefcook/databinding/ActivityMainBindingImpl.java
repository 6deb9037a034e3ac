/*
 * Builds the main screen's binding from an inflated view tree. The static id table assigns slots 1
 * to 19, mapBindings fills a 20-slot array with the root at slot 0, and the private constructor
 * casts each slot. It wraps the two included layouts in their own bindings before handing
 * everything to the parent. After setup only the dirty flags change: invalidateAll marks them,
 * executeBindings clears them, and hasPendingBindings reports whether they are nonzero, each under
 * the instance lock.
 */
package com.ixtavan.michefcook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar here and the drawer header at slot 19 are includes; their slots hold the
        // include root views, which the constructor passes to bind.
        sViewsWithIds.put(R.id.mainToolLL, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.bottomCW, 3);
        sViewsWithIds.put(R.id.homeLL, 4);
        sViewsWithIds.put(R.id.homeIV, 5);
        sViewsWithIds.put(R.id.homeTV, 6);
        sViewsWithIds.put(R.id.orderLL, 7);
        sViewsWithIds.put(R.id.orderIV, 8);
        sViewsWithIds.put(R.id.orderTV, 9);
        sViewsWithIds.put(R.id.deliveryLL, 10);
        sViewsWithIds.put(R.id.deliveryIV, 11);
        sViewsWithIds.put(R.id.deliveryTV, 12);
        sViewsWithIds.put(R.id.itemLL, 13);
        sViewsWithIds.put(R.id.itemIV, 14);
        sViewsWithIds.put(R.id.itemTV, 15);
        sViewsWithIds.put(R.id.accountLL, 16);
        sViewsWithIds.put(R.id.accountIV, 17);
        sViewsWithIds.put(R.id.accountTV, 18);
        sViewsWithIds.put(R.id.headerLL, 19);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the 19 ids plus the root slot, so a new id needs both a table entry and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first
        // argument, accountIV, comes from slot 17, and the drawer root comes from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (LayoutDrawerBinding) bind(bindingComponent, (View) bindings[19], R.layout.layout_drawer)
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (LayoutMainToolbarBinding) bind(bindingComponent, (View) bindings[1], R.layout.layout_main_toolbar)
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so that a later lookup from the root view returns it.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind; with nothing to bind, the rebind only
        // resets the flags.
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
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 1, and
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
