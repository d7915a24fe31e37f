/*
 * Keeps a dirty-bit word in step with two variables and applies them in one pass. Each setter
 * stores its value, ORs in its bit under the lock, notifies observers and requests a rebind, while
 * the constructor sets the full-refresh bit instead. executeBindings takes and clears the bits
 * under the same lock, then refreshes the tag-driven views and the click wiring only when their
 * masks match.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldania.fastcleaner.BR;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.advanced.adapter.AdvancedBingAdapter;
import com.daldania.fastcleaner.common.adapter.CommonBindingAdapter;
import com.daldania.fastcleaner.common.base.BindingUtils;
import com.daldania.fastcleaner.model.HkSceneInfo;

/**
 * Binds the scene of several apps (types 3 and 8): the apps' icons overlap in fl_apk_list, the
 * texts come from the tag, and the close, content and submit views report clicks to the listener.
 * Dirty bits: 0x1 listener, 0x2 tag, 0x4 full refresh.
 */
public class ViewHkMoreSceneCenterBindingImpl extends ViewHkMoreSceneCenterBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout marks no view with a binding tag, so every view is found by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number is the index the private constructor casts; for example tv_submit goes
        // to slot 11 and becomes the last view argument, a TextView.
        sViewsWithIds.put(R.id.fl_apk_list, 1);
        sViewsWithIds.put(R.id.frame_banner, 2);
        sViewsWithIds.put(R.id.img_clean_icon, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.rel_vk_content, 5);
        sViewsWithIds.put(R.id.rl_dialog_top, 6);
        sViewsWithIds.put(R.id.rl_one_key_clear, 7);
        sViewsWithIds.put(R.id.tv_memory_apk, 8);
        sViewsWithIds.put(R.id.tv_memory_apk_content, 9);
        sViewsWithIds.put(R.id.tv_memory_title, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }
    private long mDirtyFlags = 0x7L;

    public ViewHkMoreSceneCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: slot 0, which the private constructor treats as a View and
        // clears the tag of, plus the eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ViewHkMoreSceneCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daldania.fastcleaner.view.OverlapView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.daldania.fastcleaner.common.view.RippleView2) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get bound even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting with 0x4 alone loses no pending work, because 0x4 falls inside both
            // masks tested in executeBindings.
            mDirtyFlags = 0x4L;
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
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (BR.tag == variableId) {
            setTag((HkSceneInfo) variable);
        } else {
            // An unknown id returns false and changes nothing; a known id given a value of the
            // wrong type throws ClassCastException from the cast.
            return false;
        }
        return true;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener listener) {
        // The field is written before the locked bit update, so a bind that sees the bit also sees
        // the new listener.
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setTag(@Nullable HkSceneInfo tag) {
        this.mTag = tag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a field notification never marks a bit dirty or triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all six tag-driven views use the same object even if setTag runs during the
        // bind.
        HkSceneInfo tag = mTag;
        // 0x6 is the tag bit plus the full-refresh bit; after setTag alone the word is 0x2, so
        // this block runs and the listener block is skipped, since 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null tag blanks the texts and icons.
            CommonBindingAdapter.overlao(this.flApkList, tag == null ? null : tag.getAppList());
            BindingUtils.loadImage(this.imgCleanIcon, tag == null ? 0 : tag.getLogoRes());
            AdvancedBingAdapter.setText(this.tvMemoryTitle, tag == null ? null : tag.getLogoTitle());
            AdvancedBingAdapter.setText(this.tvMemoryApk, tag == null ? null : tag.getTitle());
            AdvancedBingAdapter.setText(this.tvMemoryApkContent, tag == null ? null : tag.getDesc());
            AdvancedBingAdapter.setText(this.tvSubmit, tag == null ? null : tag.getBtnText());
        }
        // 0x5 is the listener bit plus the full-refresh bit; after the constructor's 0x4 both
        // blocks run.
        if ((dirtyFlags & 0x5L) != 0) {
            View.OnClickListener listener = mListener;
            // One listener serves all three views; the View it receives is what tells them apart.
            this.ivClose.setOnClickListener(listener);
            this.relVkContent.setOnClickListener(listener);
            this.tvSubmit.setOnClickListener(listener);
        }
    }
}
