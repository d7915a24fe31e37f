/*
 * Holds eighteen view references and the title model, leaving setTitleModel to the concrete
 * subclass, which finds the views by id and passes them in here in parameter order. View fields
 * are final and set once in the constructor, so they can be read any time after construction; only
 * mTitleModel changes later, and the subclass attaches the inherited click listener to some of
 * these views.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.daldania.fastcleaner.common.model.TitlebarModel;

/**
 * The picture-clean page: three lists (useless, small cache, big cache pictures) with their
 * select-all boxes and sizes, the total, and the clean button; variables are the click listener
 * and the title bar.
 */
public abstract class FragmentCleanPicCacheMainBinding extends ListenerBinding {
    /**
     * Clean action; the subclass puts it in the list that receives the shared click listener.
     */
    @NonNull
    public final TextView btnCleanGarbage;

    /**
     * cbAll1 to cbAll3 share their numeric suffix with flCheckbox, recyclerView and tvCheckedSize
     * fields of the same number.
     */
    @NonNull
    public final CheckBox cbAll1;

    @NonNull
    public final CheckBox cbAll2;

    @NonNull
    public final CheckBox cbAll3;

    /**
     * These frames, not the CheckBoxes themselves, are the views the subclass gives the click
     * listener.
     */
    @NonNull
    public final FrameLayout flCheckbox1;

    @NonNull
    public final FrameLayout flCheckbox2;

    @NonNull
    public final FrameLayout flCheckbox3;

    @NonNull
    public final ImageView imgBigLoading;

    @NonNull
    public final ImageView imgGarbageLoading;

    @NonNull
    public final ImageView imgSmallLoading;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final RecyclerView recyclerView3;

    @NonNull
    public final TextView tvCheckedSize1;

    @NonNull
    public final TextView tvCheckedSize2;

    @NonNull
    public final TextView tvCheckedSize3;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvTip;

    @Bindable
    public TitlebarModel mTitleModel;

    /**
     * Parameters arrive in the order the subclass casts its bindings array, slots 1 to 18; keep
     * both lists aligned when adding a view.
     */
    public FragmentCleanPicCacheMainBinding(Object _bindingComponent, View _root,
            TextView btnCleanGarbage, CheckBox cbAll1, CheckBox cbAll2, CheckBox cbAll3,
            FrameLayout flCheckbox1, FrameLayout flCheckbox2, FrameLayout flCheckbox3,
            ImageView imgBigLoading, ImageView imgGarbageLoading, ImageView imgSmallLoading,
            RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3,
            TextView tvCheckedSize1, TextView tvCheckedSize2, TextView tvCheckedSize3,
            TextView tvSize, TextView tvTip) {
        super(_bindingComponent, _root);
        this.btnCleanGarbage = btnCleanGarbage;
        this.cbAll1 = cbAll1;
        this.cbAll2 = cbAll2;
        this.cbAll3 = cbAll3;
        this.flCheckbox1 = flCheckbox1;
        this.flCheckbox2 = flCheckbox2;
        this.flCheckbox3 = flCheckbox3;
        this.imgBigLoading = imgBigLoading;
        this.imgGarbageLoading = imgGarbageLoading;
        this.imgSmallLoading = imgSmallLoading;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.tvCheckedSize1 = tvCheckedSize1;
        this.tvCheckedSize2 = tvCheckedSize2;
        this.tvCheckedSize3 = tvCheckedSize3;
        this.tvSize = tvSize;
        this.tvTip = tvTip;
    }

    /**
     * The subclass stores the model and flags it so the next executeBindings writes its title
     * text; null is accepted.
     */
    public abstract void setTitleModel(@Nullable TitlebarModel titleModel);

    /**
     * Returns whatever was last stored, or null before any model has been set.
     */
    @Nullable
    public TitlebarModel getTitleModel() {
        return mTitleModel;
    }
}
