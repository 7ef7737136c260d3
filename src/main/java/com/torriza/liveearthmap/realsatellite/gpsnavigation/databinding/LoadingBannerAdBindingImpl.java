/*
 * Concrete binding for loading_banner_ad that tracks a single dirty flag and binds nothing beyond
 * its root LinearLayout. The constructor maps the root into one binding slot, stores slot 0, links
 * the root to this binding and calls invalidateAll, which sets the flag and requests a rebind.
 * executeBindings only clears the flag, so hasPendingBindings reports true from construction until
 * the first execution.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadingBannerAdBindingImpl extends LoadingBannerAdBinding  {

    /**
     * Both are null because there are no included layouts and no extra id-bearing views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LoadingBannerAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of binding slots mapBindings fills; slot 0 becomes the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LoadingBannerAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag associates root with this binding so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written here and read or cleared in other methods, always under the same
        // lock.
        synchronized(this) {
                // 0x1L is the only bit this binding uses; any nonzero value means a rebind is
                // pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the constructor passes 0), so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all there is to do; no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to all bits before the constructor body runs; invalidateAll in the constructor then
     * lowers it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
