/*
 * Binds the second sign-up form. Fifteen ids get slots 1 to 15, and mapBindings gathers the
 * matching views plus the root into a 16-slot array. The private constructor casts each slot and
 * hands it to the parent in the parent's alphabetical parameter order. With no variables or
 * observable fields, the remaining methods only manage the dirty flags, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads under the instance lock.
 */
package com.ixtavan.michefcook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public class ActivityNextSignUpBindingImpl extends ActivityNextSignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must stay unique and below the count passed to mapBindings, here 16.
        sViewsWithIds.put(R.id.userIV, 1);
        sViewsWithIds.put(R.id.nameET, 2);
        sViewsWithIds.put(R.id.emailET, 3);
        sViewsWithIds.put(R.id.numberET, 4);
        sViewsWithIds.put(R.id.maleTV, 5);
        sViewsWithIds.put(R.id.femaleTV, 6);
        sViewsWithIds.put(R.id.otherTV, 7);
        sViewsWithIds.put(R.id.addressET, 8);
        sViewsWithIds.put(R.id.landmarkET, 9);
        sViewsWithIds.put(R.id.codeET, 10);
        sViewsWithIds.put(R.id.facebookET, 11);
        sViewsWithIds.put(R.id.instaET, 12);
        sViewsWithIds.put(R.id.websiteET, 13);
        sViewsWithIds.put(R.id.termsCB, 14);
        sViewsWithIds.put(R.id.submitBT, 15);
    }

    public ActivityNextSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityNextSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument, addressET, is slot 8 and the last, websiteET, is slot
        // 13. Editing the table without updating these indices binds the wrong view or fails the
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[15]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        // Lets a lookup from the root view find this binding.
        setRootTag(root);
        // Sets the flags to 1 and asks for a rebind, which in turn reaches executeBindings.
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
        // No observed objects are registered, so a reported change never triggers a rebind.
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
