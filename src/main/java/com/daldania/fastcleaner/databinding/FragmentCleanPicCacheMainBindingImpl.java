/*
 * A constructor maps the layout's views into a 24-slot array by id; slots 1 to 18 go to the
 * parent's typed fields and 19 to 23 to extra views held here. Setting the title model stores it
 * and records a pending change. executeBindings then consumes the pending flags, writes the title
 * text when the full-refresh or title bit is set, and attaches the inherited click listener to
 * eight views when the full-refresh or listener bit is set.
 */
package com.daldania.fastcleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.daldania.fastcleaner.BR;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.model.TitlebarModel;

/**
 * Dirty bits: 0x1 full refresh, 0x2 listener, 0x4 titleModel.
 */
public class FragmentCleanPicCacheMainBindingImpl extends FragmentCleanPicCacheMainBinding {
    /**
     * Id-to-slot table read by mapBindings; the constructors cast by these numbers, so renumbering
     * one side without the other casts the wrong view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_clean_garbage, 1);
        sViewsWithIds.put(R.id.cb_all1, 2);
        sViewsWithIds.put(R.id.cb_all2, 3);
        sViewsWithIds.put(R.id.cb_all3, 4);
        sViewsWithIds.put(R.id.fl_checkbox1, 5);
        sViewsWithIds.put(R.id.fl_checkbox2, 6);
        sViewsWithIds.put(R.id.fl_checkbox3, 7);
        sViewsWithIds.put(R.id.img_big_loading, 8);
        sViewsWithIds.put(R.id.img_garbage_loading, 9);
        sViewsWithIds.put(R.id.img_small_loading, 10);
        sViewsWithIds.put(R.id.recycler_view1, 11);
        sViewsWithIds.put(R.id.recycler_view2, 12);
        sViewsWithIds.put(R.id.recycler_view3, 13);
        sViewsWithIds.put(R.id.tv_checked_size1, 14);
        sViewsWithIds.put(R.id.tv_checked_size2, 15);
        sViewsWithIds.put(R.id.tv_checked_size3, 16);
        sViewsWithIds.put(R.id.tv_size, 17);
        sViewsWithIds.put(R.id.tv_tip, 18);
        // Slots 19 to 23 are not passed to the parent; this class keeps them as its own fields,
        // plain View except the title text.
        sViewsWithIds.put(R.id.btn_back, 19);
        sViewsWithIds.put(R.id.ll_center_checked1, 20);
        sViewsWithIds.put(R.id.ll_center_checked2, 21);
        sViewsWithIds.put(R.id.ll_center_checked3, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
    }
    @NonNull
    public final View btnBack;
    @NonNull
    public final View llCenterChecked1;
    @NonNull
    public final View llCenterChecked2;
    @NonNull
    public final View llCenterChecked3;
    @NonNull
    public final TextView tvTitle;

    public FragmentCleanPicCacheMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot, 23; slot 0 is not read by the constructor, and
        // adding slot 24 would need the size raised to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private FragmentCleanPicCacheMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order; a view of the wrong type in a
        // slot throws ClassCastException while constructing.
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            );
        this.btnBack = (View) bindings[19];
        this.llCenterChecked1 = (View) bindings[20];
        this.llCenterChecked2 = (View) bindings[21];
        this.llCenterChecked3 = (View) bindings[22];
        this.tvTitle = (TextView) bindings[23];
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the title model id is handled here; any other id goes to the parent, whose answer
        // is returned as is.
        if (BR.titleModel == variableId) {
            // Another type under this id throws ClassCastException; null is accepted and later
            // clears the title text.
            setTitleModel((TitlebarModel) variable);
        } else {
            return super.setVariable(variableId, variable);
        }
        return true;
    }

    @Override
    public void setTitleModel(@Nullable TitlebarModel titleModel) {
        this.mTitleModel = titleModel;
        // Bit 0x4 is picked up by the 0x5 mask in executeBindings, which combines it with the
        // full-refresh bit 0x1.
        markDirty(0x4L, BR.titleModel);
    }

    @Override
    protected void executeBindings() {
        // Flags are read once so both checks below test the same set.
        long dirtyFlags = takeDirtyFlags();
        // Example: after setTitleModel the flags hold 0x4, and 0x4 & 0x5 = 4, so the title is
        // written; a listener-only change 0x2 gives 0x2 & 0x5 = 0 and skips it.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model sets null text, clearing any old title instead of leaving it shown.
            tvTitle.setText(mTitleModel == null ? null : mTitleModel.title);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener serves back, clean, the three checkbox frames and the three centre
            // rows, so its handler has to tell these eight views apart.
            setOnClick(mListener, btnBack, btnCleanGarbage, flCheckbox1, flCheckbox2, flCheckbox3,
                    llCenterChecked1, llCenterChecked2, llCenterChecked3);
        }
    }
}
