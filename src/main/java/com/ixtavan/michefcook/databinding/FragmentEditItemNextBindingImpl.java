/*
 * Creates the binding from an inflated root. A static table assigns each of twenty-one view ids a
 * slot, mapBindings gathers the views into a twenty-two-slot array, and the private constructor
 * casts each slot into the matching base class field. The layout declares no variables, so the
 * only state is a dirty-flag word. invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without changing any view.
 */
package com.ixtavan.michefcook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public class FragmentEditItemNextBindingImpl extends FragmentEditItemNextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the next slot, from 1 to 21, and the constructor reads the same numbers.
        // For example, availLL is slot 8 and becomes the first view argument, while priceET is
        // slot 1 and becomes the fifteenth.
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
        sViewsWithIds.put(R.id.miniCB, 12);
        sViewsWithIds.put(R.id.descOneET, 13);
        sViewsWithIds.put(R.id.priceoneET, 14);
        sViewsWithIds.put(R.id.mediumCB, 15);
        sViewsWithIds.put(R.id.descTwoET, 16);
        sViewsWithIds.put(R.id.priceTwoET, 17);
        sViewsWithIds.put(R.id.largeCB, 18);
        sViewsWithIds.put(R.id.desthreeET, 19);
        sViewsWithIds.put(R.id.pricethreeET, 20);
        sViewsWithIds.put(R.id.submitBT, 21);
    }

    public FragmentEditItemNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots: the 21 mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentEditItemNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its declared widget type. A slot holding a different widget class
        // would throw ClassCastException here, during construction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.EditText) bindings[5]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[21]
            , (android.widget.EditText) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and asks for the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released. The flag is already set by the time the rebind
        // pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after every later
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no observed change ever asks for a rebind.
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
