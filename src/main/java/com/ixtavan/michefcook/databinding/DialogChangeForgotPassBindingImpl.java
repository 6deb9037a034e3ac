/*
 * Creates the dialog_change_forgot_pass binding from an inflated root. mapBindings fills a
 * five-slot array from the id table, and the private constructor casts slots 1 to 4 into the base
 * fields in alphabetical order. The dirty-flag methods only note a pending rebind, since no text
 * is bound to data.
 */
package com.ixtavan.michefcook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public class DialogChangeForgotPassBindingImpl extends DialogChangeForgotPassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The inputs come first in layout order (newPAssET 1, confirmPassET 2), then the buttons
        // (cancelBT 3, confirmBT 4).
        sViewsWithIds.put(R.id.newPAssET, 1);
        sViewsWithIds.put(R.id.confirmPassET, 2);
        sViewsWithIds.put(R.id.cancelBT, 3);
        sViewsWithIds.put(R.id.confirmBT, 4);
    }

    public DialogChangeForgotPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChangeForgotPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This is why bindings[3] is the first view argument (cancelBT) and bindings[1] the last
        // (newPAssET).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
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
     * invalidateAll overwrites this value in the constructor, because Java runs field initializers
     * before the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
