/*
 * Connects LayoutMainToolbarBinding to an inflated toolbar root. mapBindings walks the tree once
 * and files each view whose id appears in sViewsWithIds under that id's slot. The private
 * constructor then casts the slots to the declared view classes and passes them on in parameter
 * order. The dirty flag is set by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings.
 */
package com.ixtavan.michefcook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.R;

public class LayoutMainToolbarBindingImpl extends LayoutMainToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 14 in the order of these puts, starting with otherRL, and
        // mapBindings gets 15 so that slot 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.otherRL, 1);
        sViewsWithIds.put(R.id.menuIV, 2);
        sViewsWithIds.put(R.id.backIV, 3);
        sViewsWithIds.put(R.id.titleTV, 4);
        sViewsWithIds.put(R.id.notiShareLL, 5);
        sViewsWithIds.put(R.id.notificationIV, 6);
        sViewsWithIds.put(R.id.blinkTV, 7);
        sViewsWithIds.put(R.id.shareIV, 8);
        sViewsWithIds.put(R.id.helpIV, 9);
        sViewsWithIds.put(R.id.notiLL, 10);
        sViewsWithIds.put(R.id.notificationsIV, 11);
        sViewsWithIds.put(R.id.blinksTV, 12);
        sViewsWithIds.put(R.id.addImageIV, 13);
        sViewsWithIds.put(R.id.addAccountIV, 14);
    }

    public LayoutMainToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutMainToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view's class in the layout, or the constructor throws
        // ClassCastException: slot 1 must be a RelativeLayout for otherRL, and slots 10 and 5 must
        // be LinearLayouts for notiLL and notiShareLL.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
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
     * Starts as all ones, but the constructor's invalidateAll replaces that with 0x1 before the
     * constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
