package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daldania.fastcleaner.BR;

/**
 * A binding with the variable listener (dirty bit 0x2): its Impl hands it to the clickable views
 * of the layout in executeBindings. Further variables take the bits from 0x4 on.
 */
public abstract class ListenerBinding extends BaseBinding {
    /**
     * Change this through setListener. Writing the field directly schedules no rebind.
     */
    @Bindable
    public View.OnClickListener mListener;

    protected ListenerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public void setListener(@Nullable View.OnClickListener listener) {
        this.mListener = listener;
        markDirty(0x2L, BR.listener);
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
