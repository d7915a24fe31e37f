/*
 * Implements the bottom scene binding by mapping the inflated view tree into thirteen slots and
 * keeping a bit mask of which inputs changed. Each setter stores its value, sets its bit under the
 * instance lock and asks ViewDataBinding for a rebind. executeBindings then snapshots and clears
 * the mask and updates only the views whose inputs changed. One reusable OnClickListenerImpl
 * forwards clicks from three views to the caller's listener.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.fastcleaner.BR;
import com.daldania.fastcleaner.R;

public class ViewHkImgSceneBottomBindingImpl extends ViewHkImgSceneBottomBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * There are no included layouts. The id table lists three views that have ids but no
     * expressions; they go in slots 10 to 12 of the mapBindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Content group in slot 5 whose visibility follows tag.cpuCooling. It is declared here, not in
     * the parent.
     */
    @NonNull
    public final RelativeLayout relBottomContent;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_dialog_top, 10);
        sViewsWithIds.put(R.id.rl_virus_type, 11);
        sViewsWithIds.put(R.id.rl_one_key_clear, 12);
    }
    /**
     * Created on the first non-null listener and then reused across rebinds.
     */
    public OnClickListenerImpl mListenerImpl;

    public ViewHkImgSceneBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 13 slots, matching the indices 0 to 12 read by the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ViewHkImgSceneBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.daldania.fastcleaner.common.view.RippleView2) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.daldania.fastcleaner.view.BoldTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings read to locate each bound view.
        this.imgCleanIcon.setTag(null);
        this.imgVirusType.setTag(null);
        this.ivClose.setTag(null);
        this.relBottomContent = (RelativeLayout) bindings[5];
        this.relBottomContent.setTag(null);
        this.relVkContent.setTag(null);
        this.tvCpuTemp.setTag(null);
        this.tvRiskTitle.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvVirusContent.setTag(null);
        this.tvVirusRisk.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, which also discards the initial
                // all-ones value. 0x4 passes both tests in executeBindings (0x4 & 0x5 = 4, 0x4 &
                // 0x6 = 4), so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts at
            // all ones and invalidateAll leaves 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but listener and tag returns false. A value of the wrong type throws
        // ClassCastException.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.tag == variableId) {
            setTag((com.daldania.fastcleaner.model.HkSceneInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 alone runs only the listener steps: 0x1 & 0x5 = 1 but 0x1 & 0x6 = 0, so
            // texts and images are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable com.daldania.fastcleaner.model.HkSceneInfo Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // Bit 0x2 runs only the tag steps: 0x2 & 0x6 = 2 while 0x2 & 0x5 = 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the parent was given zero local fields and so no observables are
        // registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A setter called while the views update then sets a new
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagTitle = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String tagCpuTemperature = null;
        com.daldania.fastcleaner.model.HkSceneInfo tag = mTag;
        java.lang.String tagBtnText = null;
        java.lang.String tagDesc = null;
        boolean tagCpuCooling = false;
        int tagImgCover = 0;
        int bottomContentVisibility = 0;
        java.lang.String tagLogoTitle = null;
        OnClickListenerImpl listenerImpl = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null listener leaves listenerImpl null, so the three views below get a null
                // click listener rather than a forwarder.
                if (listener != null) {
                    // read listener::onClick
                    if (mListenerImpl == null) {
                        mListenerImpl = new OnClickListenerImpl();
                    }
                    listenerImpl = mListenerImpl.setValue(listener);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null tag every string stays null, both image ids stay 0 and cpuCooling
                // stays false, so the bottom content is hidden.
                if (tag != null) {
                    // read tag.title
                    tagTitle = tag.getTitle();
                    // read tag.cpuTemperature
                    tagCpuTemperature = tag.getCpuTemperature();
                    // read tag.btnText
                    tagBtnText = tag.getBtnText();
                    // read tag.desc
                    tagDesc = tag.getDesc();
                    // read tag.cpuCooling
                    tagCpuCooling = tag.isCpuCooling();
                    // read tag.imgCover
                    tagImgCover = tag.getImgCover();
                    // read tag.logoTitle
                    tagLogoTitle = tag.getLogoTitle();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (tagCpuCooling) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
            // read tag.cpuCooling ? android.view.View.VISIBLE : android.view.View.GONE
            bottomContentVisibility = tagCpuCooling ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for tag changes and for the initial 0x4 pass. tvRiskTitle uses the library
            // TextView adapter; the other texts go through AdvancedBingAdapter.
            com.daldania.fastcleaner.common.base.BindingUtils.loadImage(this.imgVirusType, tagImgCover);
            this.relBottomContent.setVisibility(bottomContentVisibility);
            com.daldania.fastcleaner.advanced.adapter.AdvancedBingAdapter.setText(this.tvCpuTemp, tagCpuTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRiskTitle, tagLogoTitle);
            com.daldania.fastcleaner.advanced.adapter.AdvancedBingAdapter.setText(this.tvSubmit, tagBtnText);
            com.daldania.fastcleaner.advanced.adapter.AdvancedBingAdapter.setText(this.tvVirusContent, tagDesc);
            com.daldania.fastcleaner.advanced.adapter.AdvancedBingAdapter.setText(this.tvVirusRisk, tagTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the full pass (bit 0x4). The clean icon is set with 0L and does not
            // react to tag changes.
            com.daldania.fastcleaner.common.adapter.CommonBindingAdapter.iconImg(this.imgCleanIcon, 0L);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same forwarder goes to the close, content and submit views, so the caller's
            // listener must tell them apart by the View it receives.
            this.ivClose.setOnClickListener(listenerImpl);
            this.relVkContent.setOnClickListener(listenerImpl);
            this.tvSubmit.setOnClickListener(listenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so the result can be passed straight to
         * setOnClickListener to clear it. Otherwise it returns this with the new target.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the current target. Because the instance is shared, a later setValue
            // redirects clicks on every view that holds it.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): tag
        flag 2 (0x4L): null
        flag 3 (0x8L): tag.cpuCooling is false
        flag 4 (0x10L): tag.cpuCooling is true
    flag mapping end*/
}
