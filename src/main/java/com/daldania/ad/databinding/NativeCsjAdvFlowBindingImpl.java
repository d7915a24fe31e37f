/*
 * Binds a FeedInfo to any feed layout whose views carry the binding_1 to binding_5 tags. The
 * constructor collects whichever tagged views exist. setFlowInfo stores the value and marks it
 * dirty, and executeBindings later copies its text and images onto the views that are present.
 * Views that a layout lacks stay null and are skipped.
 */
package com.daldania.ad.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.daldania.ad.BR;
import com.daldania.ad.model.FeedInfo;

/**
 * Puts a FeedInfo on a feed layout. Every feed layout tags its bound views alike, each optional:
 * binding_1 title, binding_2 desc, binding_3 icon, binding_4 button text, binding_5 ad logo.
 * Dirty bits: 0x1 full bind, 0x2 flowInfo.
 */
public class NativeCsjAdvFlowBindingImpl extends NativeCsjAdvFlowBinding {
    @Nullable
    public final TextView title;
    @Nullable
    public final TextView desc;
    @Nullable
    public final ImageView icon;
    @Nullable
    public final TextView button;
    @Nullable
    public final ImageView logo;

    public NativeCsjAdvFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so only tagged views fill the six slots, and slot 0 is never read
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    public NativeCsjAdvFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // A slot is null when the layout has no view with that tag, which is why every field is
        // nullable and checked before use.
        this.title = (TextView) bindings[1];
        this.desc = (TextView) bindings[2];
        this.icon = (ImageView) bindings[3];
        this.button = (TextView) bindings[4];
        this.logo = (ImageView) bindings[5];
        // Clears the tags that marked bound views while mapBindings ran.
        for (int i = 1; i < bindings.length; i++) {
            if (bindings[i] != null) {
                ((View) bindings[i]).setTag(null);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id is refused with false.
        if (BR.flowInfo == variableId) {
            setFlowInfo((FeedInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFlowInfo(@Nullable FeedInfo flowInfo) {
        this.mFlowInfo = flowInfo;
        // Sets bit 0x2 so that the next executeBindings pass picks up the new value; the views
        // themselves are not changed here.
        markDirty(0x2L, BR.flowInfo);
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, so every pass rebinds all present views
        // whichever bit was set.
        takeDirtyFlags();
        FeedInfo flowInfo = mFlowInfo;
        // With no FeedInfo, the views keep whatever they showed before.
        if (flowInfo == null) {
            return;
        }
        if (title != null) {
            title.setText(flowInfo.title);
        }
        if (desc != null) {
            desc.setText(flowInfo.desc);
        }
        if (button != null) {
            button.setText(flowInfo.btnText);
        }
        // An empty icon URL leaves the old image in place instead of clearing it. Glide loads the
        // image into the view asynchronously.
        if (icon != null && !TextUtils.isEmpty(flowInfo.iconUrl)) {
            Glide.with(icon.getContext()).load(flowInfo.iconUrl).into(icon);
        }
        // A logoRes of 0 is skipped, and the view keeps its previous image.
        if (logo != null && flowInfo.logoRes != 0) {
            logo.setImageResource(flowInfo.logoRes);
        }
    }
}
