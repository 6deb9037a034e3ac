/*
 * Binds the fragment_order_delivery layout through a static table that gives each of twenty-four
 * view ids a slot from 1 to 24. mapBindings fills a 25-element array with those views plus the
 * RelativeLayout root at slot 0. The private constructor then casts each slot into the
 * superclass's alphabetically ordered parameters. With no variables or observed fields, a rebind
 * only sets bit 0 of the dirty flags and executeBindings clears it, so hasPendingBindings is true
 * exactly in between.
 */
package com.ixtavan.michefcook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public class FragmentOrderDeliveryBindingImpl extends FragmentOrderDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // topLL, the ScrollView, takes slot 1 and every other view follows in the order of these
        // calls. The constructor's casts index these slot numbers, not field names.
        sViewsWithIds.put(R.id.topLL, 1);
        sViewsWithIds.put(R.id.orderidTV, 2);
        sViewsWithIds.put(R.id.restoTV, 3);
        sViewsWithIds.put(R.id.callBT, 4);
        sViewsWithIds.put(R.id.distanceTV, 5);
        sViewsWithIds.put(R.id.deliveryTimeTV, 6);
        sViewsWithIds.put(R.id.mapBT, 7);
        sViewsWithIds.put(R.id.detailLL, 8);
        sViewsWithIds.put(R.id.itemsLL, 9);
        sViewsWithIds.put(R.id.deliveryChargesTV, 10);
        sViewsWithIds.put(R.id.serviceTV, 11);
        sViewsWithIds.put(R.id.totalPriceTV, 12);
        sViewsWithIds.put(R.id.deliveryTime2TV, 13);
        sViewsWithIds.put(R.id.paymentTyeTV, 14);
        sViewsWithIds.put(R.id.phoenNumberTV, 15);
        sViewsWithIds.put(R.id.addressTV, 16);
        sViewsWithIds.put(R.id.mapLL, 17);
        sViewsWithIds.put(R.id.idTV, 18);
        sViewsWithIds.put(R.id.chefTV, 19);
        sViewsWithIds.put(R.id.contactBT, 20);
        sViewsWithIds.put(R.id.distance3TV, 21);
        sViewsWithIds.put(R.id.deliveryTime1TV, 22);
        sViewsWithIds.put(R.id.address1TV, 23);
        sViewsWithIds.put(R.id.detailBT, 24);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOrderDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root's slot 0 plus 24 mapped slots, so adding an id needs slot 25 and a size
        // of 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As a worked match, the first parameter, address1TV, reads bindings[23], which is its
        // slot above, and the next, addressTV, reads bindings[16]. A mistyped index either throws
        // ClassCastException here when the view types differ or silently swaps two TextViews.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts with work pending, so the first scheduled bind runs even though
        // nothing was ever set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable is registered, so an observed change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // This uses the same lock as invalidateAll and hasPendingBindings, so the clear and a
        // concurrent set never interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
