/*
 * Concrete game-centre binding: each setter stores its variable, sets that variable's dirty bit
 * and requests a rebind. executeBindings then takes the bits in one step and refreshes only the
 * view groups whose inputs changed. The full-refresh bit 0x1 is included in every group's mask, so
 * it reaches all of them.
 */
package com.daldania.fastcleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.daldania.fastcleaner.BR;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.adapter.CommonBindingAdapter;
import com.daldania.fastcleaner.common.utils.StringUtil;
import com.daldania.fastcleaner.model.GameCenterInfo;
import com.daldania.fastcleaner.model.GameUserInfo;

import java.util.List;

/**
 * Dirty bits: 0x1 full refresh, 0x2 game, 0x4 item, 0x8 listener. No user info yet leaves the
 * texts empty.
 */
public class ActivityGameCenterBindingImpl extends ActivityGameCenterBinding {
    /**
     * Maps each view id to its slot in the bindings array; the array has six slots and the
     * constructor reads only slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title_desc, 1);
        sViewsWithIds.put(R.id.tv_vip_day, 2);
        sViewsWithIds.put(R.id.tv_exchange, 3);
        sViewsWithIds.put(R.id.rv_recent, 4);
        sViewsWithIds.put(R.id.rv_history, 5);
    }

    public ActivityGameCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and collects the views by id; its array goes to
        // the private constructor, so the casts happen inside the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityGameCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match sViewsWithIds: 1 title text, 2 VIP day, 3 exchange, 4 recent
        // list, 5 history list. A mismatch gives a ClassCastException or binds the wrong view.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (RecyclerView) bindings[4], (RecyclerView) bindings[5]);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter; returning true tells the caller the id belongs
        // to this layout.
        if (BR.game == variableId) {
            setGame((GameUserInfo) variable);
        } else if (BR.item == variableId) {
            setItem((List<GameCenterInfo>) variable);
        } else if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            // Unknown ids are refused without touching any dirty bit.
            return false;
        }
        return true;
    }

    @Override
    public void setGame(@Nullable GameUserInfo game) {
        this.mGame = game;
        markDirty(0x2L, BR.game);
    }

    @Override
    public void setItem(@Nullable List<GameCenterInfo> item) {
        this.mItem = item;
        markDirty(0x4L, BR.item);
    }

    @Override
    public void setListener(@Nullable View.OnClickListener listener) {
        this.mListener = listener;
        markDirty(0x8L, BR.listener);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = takeDirtyFlags();
        GameUserInfo game = mGame;
        // Example: after only setGame the bits are 0x2, so 0x2 & 0x3 is nonzero and the texts
        // refresh, while the 0x5 and 0x9 tests fail and the lists and listener are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            tvTitleDesc.setText(game == null ? null : StringUtil.convertHtmlSpanned(game.getTitleDesc()));
            tvVipDay.setText(game == null ? null : StringUtil.convertHtmlSpanned(game.getVipDayDesc()));
            tvExchange.setText(game == null ? null : game.getExchangeCoin());
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both lists get the same mItem; how each one trims or lays it out is decided in
            // CommonBindingAdapter.
            CommonBindingAdapter.gameHomeHistory(rvRecent, mItem);
            CommonBindingAdapter.loadGameHistory(rvHistory, mItem);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null listener clears the exchange button's click handler.
            tvExchange.setOnClickListener(mListener);
        }
    }
}
