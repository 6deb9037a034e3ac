/*
 * Builds the concrete binding for the order row, which has far more identified views than the
 * other rows here. The public constructor has mapBindings fill a 47-slot array. The private
 * constructor casts each slot to its widget type, passes all 46 to the parent in the parent's
 * parameter order, clears the root's plain tag, tags the root and marks the binding dirty. With no
 * variables or observed fields, each rebind only clears the dirty flag, so the class serves as a
 * cache of view references.
 */
package com.ixtavan.michefcook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public class AdapterMyOrdersBindingImpl extends AdapterMyOrdersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLL, 1);
        sViewsWithIds.put(R.id.restoTV, 2);
        sViewsWithIds.put(R.id.orderidTV, 3);
        sViewsWithIds.put(R.id.placedOnTV, 4);
        sViewsWithIds.put(R.id.deliveryTimeTV, 5);
        sViewsWithIds.put(R.id.orderTypeTV, 6);
        sViewsWithIds.put(R.id.distanceTV, 7);
        sViewsWithIds.put(R.id.paymentTV, 8);
        sViewsWithIds.put(R.id.rejectedTV, 9);
        // For example, OrderStatusBT takes slot 10, which is why the first argument passed to the
        // parent is bindings[10] cast to Button.
        sViewsWithIds.put(R.id.OrderStatusBT, 10);
        sViewsWithIds.put(R.id.newLL, 11);
        sViewsWithIds.put(R.id.declineTV, 12);
        sViewsWithIds.put(R.id.acceptTV, 13);
        sViewsWithIds.put(R.id.bottomLL, 14);
        sViewsWithIds.put(R.id.chefTV, 15);
        sViewsWithIds.put(R.id.callIV, 16);
        sViewsWithIds.put(R.id.closeIV, 17);
        sViewsWithIds.put(R.id.idTV, 18);
        sViewsWithIds.put(R.id.placedTimeTV, 19);
        sViewsWithIds.put(R.id.deliveryTV, 20);
        sViewsWithIds.put(R.id.orderoptionTV, 21);
        sViewsWithIds.put(R.id.distnace2TV, 22);
        sViewsWithIds.put(R.id.paymentsTV, 23);
        sViewsWithIds.put(R.id.locationTV, 24);
        sViewsWithIds.put(R.id.statsuTV, 25);
        sViewsWithIds.put(R.id.statusLL, 26);
        sViewsWithIds.put(R.id.placeIV, 27);
        sViewsWithIds.put(R.id.placedVV, 28);
        sViewsWithIds.put(R.id.readyLL, 29);
        sViewsWithIds.put(R.id.readyIV, 30);
        sViewsWithIds.put(R.id.readyVW, 31);
        sViewsWithIds.put(R.id.outOfDeliveryLL, 32);
        sViewsWithIds.put(R.id.deliveryIV, 33);
        sViewsWithIds.put(R.id.outOfDeliveryVV, 34);
        sViewsWithIds.put(R.id.deliveredLL, 35);
        sViewsWithIds.put(R.id.deliveredIV, 36);
        sViewsWithIds.put(R.id.deliveredVV, 37);
        sViewsWithIds.put(R.id.sttausTVLL, 38);
        sViewsWithIds.put(R.id.outTV, 39);
        sViewsWithIds.put(R.id.deliverdTV, 40);
        sViewsWithIds.put(R.id.itemsLL, 41);
        sViewsWithIds.put(R.id.instructionTV, 42);
        sViewsWithIds.put(R.id.deliveryChargesTV, 43);
        sViewsWithIds.put(R.id.serviceTV, 44);
        sViewsWithIds.put(R.id.totalDiscountTV, 45);
        sViewsWithIds.put(R.id.priceTV, 46);
    }

    public AdapterMyOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is one slot for the root plus one for each of the 46 listed ids; the array needs room
        // for the highest slot, 46, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private AdapterMyOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, not slot order, so the indexes jump
        // around. The local field count 0 means no observable objects are watched. Each cast must
        // match the widget at that id, e.g. CardView for slots 1 and 14.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[45]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be found from the view itself; the
        // root's plain tag was cleared just before.
        setRootTag(root);
        // Starts with one dirty bit, so a first pass through executeBindings is scheduled.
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
        // Reports success for any id while storing nothing, since this binding keeps no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a rebind only clears the flags, which makes
        // hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so pending bindings read as true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
