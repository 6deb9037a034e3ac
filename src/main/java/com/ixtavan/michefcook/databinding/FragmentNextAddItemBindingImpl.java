/*
 * Binds the fragment_next_add_item form through a static table that gives each of twenty-two view
 * ids a slot from 1 to 22. mapBindings fills a 23-element array with those views and the
 * LinearLayout root at slot 0. The private constructor then casts each slot into the superclass's
 * alphabetically ordered parameters. With no variables or observed fields, a rebind only sets and
 * clears one dirty bit, letting hasPendingBindings report work between invalidateAll and
 * executeBindings.
 */
package com.ixtavan.michefcook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public class FragmentNextAddItemBindingImpl extends FragmentNextAddItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of these put calls, not the field order. Adding an id means
        // taking slot 23, raising the size passed to mapBindings, and inserting its cast at the
        // matching alphabetical position below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.priceET, 1);
        sViewsWithIds.put(R.id.dietCW, 2);
        sViewsWithIds.put(R.id.servingET, 3);
        sViewsWithIds.put(R.id.minOrderET, 4);
        sViewsWithIds.put(R.id.maxOrderET, 5);
        sViewsWithIds.put(R.id.timeET, 6);
        sViewsWithIds.put(R.id.minET, 7);
        sViewsWithIds.put(R.id.availLL, 8);
        sViewsWithIds.put(R.id.discountMinET, 9);
        sViewsWithIds.put(R.id.discountET, 10);
        sViewsWithIds.put(R.id.foodType, 11);
        sViewsWithIds.put(R.id.addOnsLL, 12);
        sViewsWithIds.put(R.id.miniCB, 13);
        sViewsWithIds.put(R.id.descOneET, 14);
        sViewsWithIds.put(R.id.priceoneET, 15);
        sViewsWithIds.put(R.id.mediumCB, 16);
        sViewsWithIds.put(R.id.descTwoET, 17);
        sViewsWithIds.put(R.id.priceTwoET, 18);
        sViewsWithIds.put(R.id.largeCB, 19);
        sViewsWithIds.put(R.id.desthreeET, 20);
        sViewsWithIds.put(R.id.pricethreeET, 21);
        sViewsWithIds.put(R.id.submitBT, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNextAddItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 equals the root's slot 0 plus the 22 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentNextAddItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id received above. addOnsLL comes first alphabetically and
        // reads bindings[12], then availLL reads bindings[8]. A wrong index either hands one
        // EditText to another field without any compile error, or throws ClassCastException at run
        // time when the view types differ.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.EditText) bindings[5]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[22]
            , (android.widget.EditText) bindings[6]
            );
        // The root is not in the id table, so it comes from slot 0. Its binding tag is cleared
        // before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and it replaces the all-ones start value the field
                // held once super returned.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
