package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Common part of the hand-written bindings of this module. The root's "layout/<name>_0" tag is
 * cleared and the root mapped back to its binding. Dirty bit 0x1 asks for a full bind; a binding
 * with variables adds one bit per variable and overrides setVariable and executeBindings. A layout
 * without variables needs nothing more than this class.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public long mDirtyFlags;

    protected BaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        takeDirtyFlags();
    }

    /** Sets the bits of a changed variable and schedules a rebind. */
    protected void markDirty(long flag, int variableId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
    }

    /** Hands one click listener (or none, for null) to each of the views. */
    protected static void setOnClick(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    /** Returns the pending bits and clears them in one locked step. */
    protected long takeDirtyFlags() {
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            return dirtyFlags;
        }
    }
}
