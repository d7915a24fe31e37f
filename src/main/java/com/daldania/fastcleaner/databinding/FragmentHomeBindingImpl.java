/*
 * Concrete home binding that builds a 59-slot array from view ids, hands slots 1 to 38 and 57 to
 * 58 to the parent's typed fields, and keeps slots 39 to 56 as its own plain View fields.
 * setVariable routes the game id to setGame, which stores the value and flags it. executeBindings
 * consumes the pending flags and, on a full refresh or a listener change, attaches the one
 * inherited click listener to nineteen views; it writes no text or image.
 */
package com.daldania.fastcleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daldania.fastcleaner.BR;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.model.GameInfo;
import com.daldania.fastcleaner.view.DotVortexView;
import com.daldania.fastcleaner.view.ScanRippleView;

/**
 * Dirty bits: 0x1 full refresh, 0x2 listener, 0x4 game.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    /**
     * Id-to-slot table read by mapBindings; each number is the index the constructors cast, so
     * adding or renumbering a view means changing this table, the casts and the array size of 59
     * together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 38 feed the parent constructor in exactly this order.
        sViewsWithIds.put(R.id.btn_one_key_clear, 1);
        sViewsWithIds.put(R.id.fl_flow_ad, 2);
        sViewsWithIds.put(R.id.fra_bouy, 3);
        sViewsWithIds.put(R.id.img_clear_success, 4);
        sViewsWithIds.put(R.id.img_cpu_temperature, 5);
        sViewsWithIds.put(R.id.img_kill_virus, 6);
        sViewsWithIds.put(R.id.img_phone_speed, 7);
        sViewsWithIds.put(R.id.img_scan_finish, 8);
        sViewsWithIds.put(R.id.img_scan_finish_guide, 9);
        sViewsWithIds.put(R.id.img_scan_ing, 10);
        sViewsWithIds.put(R.id.img_scan_ing_guide, 11);
        sViewsWithIds.put(R.id.img_wechat_clear, 12);
        sViewsWithIds.put(R.id.pb_rate_progress, 13);
        sViewsWithIds.put(R.id.rel_titlebar, 14);
        sViewsWithIds.put(R.id.rel_top_guide, 15);
        sViewsWithIds.put(R.id.rl_guide, 16);
        sViewsWithIds.put(R.id.rl_guide_cpu, 17);
        sViewsWithIds.put(R.id.rl_guide_memory, 18);
        sViewsWithIds.put(R.id.scrol_view, 19);
        sViewsWithIds.put(R.id.tv_cpu_temperature, 20);
        sViewsWithIds.put(R.id.tv_cpu_temperature_content, 21);
        sViewsWithIds.put(R.id.tv_head_garbage_count, 22);
        sViewsWithIds.put(R.id.tv_head_garbage_count_guide, 23);
        sViewsWithIds.put(R.id.tv_head_garbage_unit, 24);
        sViewsWithIds.put(R.id.tv_head_garbage_unit_guide, 25);
        sViewsWithIds.put(R.id.tv_kill_virus, 26);
        sViewsWithIds.put(R.id.tv_kill_virus_content, 27);
        sViewsWithIds.put(R.id.tv_noti_hint, 28);
        sViewsWithIds.put(R.id.tv_phone_speed, 29);
        sViewsWithIds.put(R.id.tv_phone_speed_content, 30);
        sViewsWithIds.put(R.id.tv_pic_clear_content, 31);
        sViewsWithIds.put(R.id.tv_scan, 32);
        sViewsWithIds.put(R.id.tv_scan_guide, 33);
        sViewsWithIds.put(R.id.tv_space_use, 34);
        sViewsWithIds.put(R.id.tv_unuseable_apk_content, 35);
        sViewsWithIds.put(R.id.tv_wechat_clear, 36);
        sViewsWithIds.put(R.id.tv_wechat_clear_content, 37);
        sViewsWithIds.put(R.id.tv_wifi_optimize_content, 38);
        // Slots 39 to 56 are views the parent does not hold; they are kept here as plain View, and
        // every one of them receives the click listener.
        sViewsWithIds.put(R.id.btn_one_key_clear_guide, 39);
        sViewsWithIds.put(R.id.ll_oney_key_clean_center, 40);
        sViewsWithIds.put(R.id.ll_oney_key_clean_center_guide, 41);
        sViewsWithIds.put(R.id.rl_kill_virus, 42);
        sViewsWithIds.put(R.id.rl_cpu_temperature, 43);
        sViewsWithIds.put(R.id.btn_cpu_guide, 44);
        sViewsWithIds.put(R.id.rl_phone_speed, 45);
        sViewsWithIds.put(R.id.btn_memory_guide, 46);
        sViewsWithIds.put(R.id.rl_img_wechat_clear, 47);
        sViewsWithIds.put(R.id.rl_app_manager, 48);
        sViewsWithIds.put(R.id.rl_unuseable_apk, 49);
        sViewsWithIds.put(R.id.rl_noti_clear, 50);
        sViewsWithIds.put(R.id.rl_pic_clear, 51);
        sViewsWithIds.put(R.id.rl_wifi_optimize, 52);
        sViewsWithIds.put(R.id.btn_close_guide, 53);
        sViewsWithIds.put(R.id.btn_close_guide_cpu, 54);
        sViewsWithIds.put(R.id.btn_close_guide_memory, 55);
        sViewsWithIds.put(R.id.rel_game, 56);
        // Slots 57 and 58 are the two custom views, passed to the parent straight after slot 38.
        sViewsWithIds.put(R.id.dot_vortex_view, 57);
        sViewsWithIds.put(R.id.ripp, 58);
    }
    /**
     * The eighteen fields below are typed as View, so only View methods are available without a
     * cast; each appears in the click list of executeBindings.
     */
    @NonNull
    public final View btnOneKeyClearGuide;
    @NonNull
    public final View llOneyKeyCleanCenter;
    @NonNull
    public final View llOneyKeyCleanCenterGuide;
    @NonNull
    public final View rlKillVirus;
    @NonNull
    public final View rlCpuTemperature;
    @NonNull
    public final View btnCpuGuide;
    @NonNull
    public final View rlPhoneSpeed;
    @NonNull
    public final View btnMemoryGuide;
    @NonNull
    public final View rlImgWechatClear;
    @NonNull
    public final View rlAppManager;
    @NonNull
    public final View rlUnuseableApk;
    @NonNull
    public final View rlNotiClear;
    @NonNull
    public final View rlPicClear;
    @NonNull
    public final View rlWifiOptimize;
    @NonNull
    public final View btnCloseGuide;
    @NonNull
    public final View btnCloseGuideCpu;
    @NonNull
    public final View btnCloseGuideMemory;
    @NonNull
    public final View relGame;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is one more than the highest slot, 58; slot 0 is not read by the constructor, so
        // adding slot 59 would need the size raised to 60.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, which jumps from slot 38 to 57 for the custom
        // views; a view of the wrong type in a slot throws ClassCastException while constructing.
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ProgressBar) bindings[13]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[18]
            , (ScrollView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (DotVortexView) bindings[57]
            , (ScanRippleView) bindings[58]
            );
        // Assigned after super returns, because Java requires the super call first; these fields
        // stay null until this point.
        this.btnOneKeyClearGuide = (View) bindings[39];
        this.llOneyKeyCleanCenter = (View) bindings[40];
        this.llOneyKeyCleanCenterGuide = (View) bindings[41];
        this.rlKillVirus = (View) bindings[42];
        this.rlCpuTemperature = (View) bindings[43];
        this.btnCpuGuide = (View) bindings[44];
        this.rlPhoneSpeed = (View) bindings[45];
        this.btnMemoryGuide = (View) bindings[46];
        this.rlImgWechatClear = (View) bindings[47];
        this.rlAppManager = (View) bindings[48];
        this.rlUnuseableApk = (View) bindings[49];
        this.rlNotiClear = (View) bindings[50];
        this.rlPicClear = (View) bindings[51];
        this.rlWifiOptimize = (View) bindings[52];
        this.btnCloseGuide = (View) bindings[53];
        this.btnCloseGuideCpu = (View) bindings[54];
        this.btnCloseGuideMemory = (View) bindings[55];
        this.relGame = (View) bindings[56];
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the game id is handled here; any other id goes to the parent, whose answer is
        // returned as is.
        if (BR.game == variableId) {
            // A value of another type under the game id throws ClassCastException; null is
            // accepted and clears the stored game.
            setGame((GameInfo) variable);
        } else {
            return super.setVariable(variableId, variable);
        }
        // Reached only for the game id, so true here means this class consumed the variable.
        return true;
    }

    @Override
    public void setGame(@Nullable GameInfo game) {
        // Stored before flagging, so whatever runs after the flag reads the new game.
        this.mGame = game;
        // Records bit 0x4 together with the game's BR id.
        markDirty(0x4L, BR.game);
    }

    @Override
    protected void executeBindings() {
        // Flags are taken once; 0x3 matches full refresh 0x1 or listener 0x2. Example: a pending
        // 0x1 gives 0x1 & 0x3 = 1, so listeners are attached; a pending 0x2 gives 2 and attaches
        // them again with the current listener.
        if ((takeDirtyFlags() & 0x3L) != 0) {
            // The same inherited listener goes to all nineteen views, so its handler must tell
            // them apart, for example by view id.
            setOnClick(mListener, btnOneKeyClear, btnOneKeyClearGuide, llOneyKeyCleanCenter,
                    llOneyKeyCleanCenterGuide, rlKillVirus, rlCpuTemperature, btnCpuGuide,
                    rlPhoneSpeed, btnMemoryGuide, rlImgWechatClear, rlAppManager, rlUnuseableApk,
                    rlNotiClear, rlPicClear, rlWifiOptimize, btnCloseGuide, btnCloseGuideCpu,
                    btnCloseGuideMemory, relGame);
        }
    }
}
