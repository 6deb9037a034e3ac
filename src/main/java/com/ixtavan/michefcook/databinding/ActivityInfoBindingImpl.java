/*
 * Binds the info layout's seven id-tagged views. mapBindings fills an array with one slot per view
 * plus the root, and the private constructor passes those slots to the parent in its alphabetical
 * parameter order. The layout declares no variables and observes nothing, so the rebind cycle only
 * sets and clears one flag and changes no view.
 */
package com.ixtavan.michefcook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public class ActivityInfoBindingImpl extends ActivityInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout: uploadRL 1, viewRL 2, earningRL 3, foodRL 4, ratingRL 5, skipTV
        // 6, startTV 7; slot 0 is the root.
        sViewsWithIds.put(R.id.uploadRL, 1);
        sViewsWithIds.put(R.id.viewRL, 2);
        sViewsWithIds.put(R.id.earningRL, 3);
        sViewsWithIds.put(R.id.foodRL, 4);
        sViewsWithIds.put(R.id.ratingRL, 5);
        sViewsWithIds.put(R.id.skipTV, 6);
        sViewsWithIds.put(R.id.startTV, 7);
    }

    public ActivityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in alphabetical order, so slots 3 to 7 come first and slots 1 and 2
        // (uploadRL, viewRL) last; swapping two RelativeLayout slots would still compile but wire
        // the wrong rows.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One flag stands for the whole layout; requestRebind schedules executeBindings to
            // clear it.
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
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind, so a rebind only marks the bindings clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set before the constructor body runs; invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
