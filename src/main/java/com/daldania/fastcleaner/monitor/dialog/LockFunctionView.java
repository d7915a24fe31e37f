/*
 * Drives the four lock-screen pages (memory speed-up, CPU cooling, garbage clean and the success
 * page) from one view, inflating one layout per instance in init and then running a timed sequence
 * on a Handler. Each work page starts its animations, waits 3000 ms, and then either requests a
 * lock video or flow ad when the shared preload flag in CommonConfig is set, or waits 2000 ms more
 * and checks again. After that it moves on to the success page through showFunction. showFunction
 * builds a fresh instance in the floating window when overlays are allowed, or otherwise hands off
 * to the ShowDialog callback. Values read by later pages, such as the garbage count, live in
 * static fields of MonitorHelper.
 */
package com.daldania.fastcleaner.monitor.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.ad.helper.PreLoadHelper;
import com.daldania.ad.listener.OnAggregationListener;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Parameters;
import com.daldania.basecommon.manager.FloatWindow;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.BR;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.CommonConfig;
import com.daldania.fastcleaner.common.constants.AdConstants;
import com.daldania.fastcleaner.common.utils.DateUtils;
import com.daldania.fastcleaner.common.utils.DensityUtils;
import com.daldania.fastcleaner.databinding.MonitorDialogLockCpuCoolingBinding;
import com.daldania.fastcleaner.databinding.MonitorDialogLockGarbageCleanBinding;
import com.daldania.fastcleaner.databinding.MonitorDialogLockMemoryBinding;
import com.daldania.fastcleaner.databinding.MonitorDialogLockOptimizeSuccessBinding;
import com.daldania.fastcleaner.helper.AdHelper;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.helper.StatisticsHelper;
import com.daldania.fastcleaner.manager.SysManager;
import com.daldania.fastcleaner.monitor.helper.MonitorHelper;
import com.daldania.fastcleaner.utils.NumberUtils;
import com.daldania.fastcleaner.view.snowflake.FallObject;
import com.daldania.fastcleaner.view.snowflake.FallingView;
import com.daldania.lock.activity.LiBaActivity;

/**
 * Holds the bindings and animations for only the page chosen in init, so only the binding matching
 * that type is non-null.
 */
public class LockFunctionView extends RelativeLayout implements View.OnClickListener {

    /**
     * Action tags passed into the layout and to the success page, where they choose which result
     * text and statistics event to use.
     */
    public static final String ACTION_MEMORY_SPEED = "action_memory_speed";
    public static final String ACTION_GARBAGE_CLEAN = "action_garbage_clean";
    public static final String ACTION_CPU_COOLING = "action_cpu_cooling";

    /**
     * Page types taken by init and initContentView; any other value has no layout.
     */
    public static final int TYPE_DIALOG_MEMORY_SPEED = 1;
    public static final int TYPE_DIALOG_CPU_COOLING = 2;
    public static final int TYPE_DIALOG_GARBAGE_CLEAN = 3;
    public static final int TYPE_DIALOG_OPTIMIZE_SUCCESS = 4;

    private Context context;
    /**
     * Animation fields are kept so cancelAnimations can stop whichever of them this page started;
     * each is null when it was not started or was already cancelled.
     */
    private ValueAnimator heightAnimator;
    private AnimatorSet rotationAnimatorSet;
    private TranslateAnimation translateAnimation;
    private RotateAnimation rotateAnimation;
    private FrameLayout.LayoutParams rocketLayoutParams;
    private MonitorDialogLockMemoryBinding memoryBinding;
    private MonitorDialogLockCpuCoolingBinding cpuCoolingBinding;
    private MonitorDialogLockGarbageCleanBinding garbageCleanBinding;
    private MonitorDialogLockOptimizeSuccessBinding optimizeSuccessBinding;
    /**
     * Created lazily in init; every delayed step of the sequence is posted here, so
     * closeWindow(true) can drop them all at once.
     */
    private Handler handler;
    private ViewTreeObserver.OnWindowFocusChangeListener windowFocusListener;
    private OnClickListener clickListener;
    private ShowDialog mShowDialog;
    /**
     * Stops a second feed request if the first ad callback's onEnd runs more than once for this
     * view.
     */
    private boolean adFeedShown = false;

    public LockFunctionView(Context context) {
        this(context, null);
    }

    public LockFunctionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockFunctionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be called exactly once, right after construction and before any click, because it
     * creates the handler that closeWindow uses and attaches the inflated layout to this view. A
     * second call would attach another layout.
     */
    public void init(int type, String action) {
        context = getContext();
        if (handler == null) {
            handler = new Handler();
        }
        // The generic show event is counted for every type; the type-specific event follows in
        // each branch.
        StatisticsHelper.getInstance().desktopAutoOptimizeShow();
        // attachToParent is true, so the inflated page becomes a child of this RelativeLayout and
        // the returned binding is cast to the concrete type below.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), initContentView(type),
                this, true);
        // data binding variable ids: the view itself and the lock action
        binding.setVariable(BR.listener, this);
        binding.setVariable(BR.tag, action);

        // Records the time of this show under a fixed key, overwriting the previous value.
        MMKVUtil.set("key_lock_show_all", System.currentTimeMillis());
        // 请求视频或者大图
        AdHelper.getLockVideoOrFlow(LiBaActivity.lockActivity, true, new OnAggregationListener() {
            @Override
            public void onEnd(Integer adType, Integer result) {
                // Raises the shared preload flag only when an ad is cached for the lock function
                // position; the branches later read this flag to decide between requesting the ad
                // and going straight to the success page.
                if (PreLoadHelper.isCachePosition(AdConstants.AD_P_LOCK_FUNCTION_VIDEO_FLOW)) {
                    CommonConfig.setLockOpVideoPreload(true);
                }
                // Runs on every end of the request, whether or not the ad was cached.
                SysManager.getInstance().moveMainToBack();
                if (!adFeedShown) {
                    // 请求信息流
                    AdHelper.getFunctionFeed(LiBaActivity.lockActivity, true, null, null);
                    adFeedShown = true;
                }
            }
        });

        // Per-day show counter: the key includes DateUtils.currentTime(), so each distinct value
        // of it starts again from 0. For example, a stored 2 becomes 3.
        int showCount = MMKVUtil.get("key_lock_maximum_day"
                + DateUtils.currentTime(), 0);
        showCount++;
        MMKVUtil.set("key_lock_maximum_day"
                + DateUtils.currentTime(), showCount);

        // Memory page timeline: the rocket grows for 3000 ms while the percentage counts up for
        // 5000 ms. At 3000 ms the rocket frame slides 400 dp up over 600 ms, and when the slide
        // ends the ad or success step starts.
        if (type == TYPE_DIALOG_MEMORY_SPEED) {
            // 内存加速
            StatisticsHelper.getInstance().desktopAutoBoostShow();
            // Cleared here; the CPU branch sets it back to true.
            MonitorHelper.isMemoryShow = false;
            memoryBinding = (MonitorDialogLockMemoryBinding) binding;
            // Cached so rocketHeightListener can change the height on each frame without fetching
            // the params again.
            rocketLayoutParams = (FrameLayout.LayoutParams) memoryBinding.rlRocket
                    .getLayoutParams();
            startRocketAnimation(3000);
            // With the AnimatorSet, 1500 ms applies to each half, so the background turns back and
            // forth over 3000 ms, matching the rocket growth.
            startRotationAnimator(memoryBinding.imgRocketBg, 1500);
            memoryBinding.tvMemoryPercent.setDuration(5000);
            memoryBinding.tvMemoryPercent.setNumberString("1", "100");
            memoryBinding.tvMemoryPercent.setPostfixString("%");
            // 3000 ms matches the rocket growth, so the slide starts once the rocket is at full
            // height.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 背景和火箭向上移动
                    animateTranslation(LockFunctionView.this,
                            memoryBinding.frlRocket,
                            600, 0, 0, 0, -400, new LinearInterpolator(),
                            new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // With overlay permission this dismisses the floating window
                                    // before the ad. Without it, a false flag does nothing, so the
                                    // activity stays open.
                                    closeWindowFrom(LockFunctionView.this, false);
                                    // If the flag is not yet set, waits 2000 ms once for the
                                    // earlier ad request to finish caching, then either shows the
                                    // ad or gives up and goes to the success page.
                                    if (CommonConfig.isLockOpVideoPreload()) {
                                        AdHelper.getLockVideoOrFlow(LiBaActivity.lockActivity,
                                                false, memorySpeedListener);
                                    } else {
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (CommonConfig.isLockOpVideoPreload()) {
                                                    AdHelper.getLockVideoOrFlow(LiBaActivity.lockActivity,
                                                            false,
                                                            memorySpeedListener);
                                                } else {
                                                    showFunctionOf(LockFunctionView.this, TYPE_DIALOG_OPTIMIZE_SUCCESS, ACTION_MEMORY_SPEED);
                                                }
                                            }
                                        }, 2000);
                                    }
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                }
            }, 3000);
        } else if (type == TYPE_DIALOG_CPU_COOLING) {
            // CPU降温
            StatisticsHelper.getInstance().desktopAutoCoolerShow();
            // Sets both flags to true, unlike the other branches, which each clear their own flag.
            MonitorHelper.isGarbageShow = true;
            MonitorHelper.isMemoryShow = true;
            cpuCoolingBinding = (MonitorDialogLockCpuCoolingBinding) binding;
            // Spins the cooling icon one full turn per second until cancelled.
            startRotateAnimation(cpuCoolingBinding.imgCpuCooling, 1000);
            addSnowflakes(cpuCoolingBinding.fallView);
            // 模拟降温度数
            int randomNum = NumberUtils.randomNum(15, 25);
            int cpuTemperature = MainHelper.cpuTemperature;
            if (cpuTemperature > 0 && cpuTemperature > randomNum) {
                cpuCoolingBinding.tvCpuTemperature.setDuration(5000);
                cpuCoolingBinding.tvCpuTemperature.setNumberEndString("" + MainHelper.cpuTemperature,
                        "" + (cpuTemperature - randomNum));
                cpuCoolingBinding.tvCpuTemperature.setPostfixString(" °C");
            }
            // Unlike the memory and garbage pages, this page is not closed before the ad. It is
            // hidden field by field in onRenderingSuccess instead, so the ad shows over a
            // transparent background.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (CommonConfig.isLockOpVideoPreload()) {
                        AdHelper.getLockVideoOrFlow(LiBaActivity.lockActivity, false,
                                new OnAggregationListener() {
                                    @Override
                                    public void onEnd(Integer adType, Integer result) {
                                        // The flag is cleared before moving on, so the next lock
                                        // page starts without an assumed cached ad.
                                        CommonConfig.setLockOpVideoPreload(false);
                                        showFunctionOf(LockFunctionView.this, TYPE_DIALOG_OPTIMIZE_SUCCESS, ACTION_CPU_COOLING);
                                    }

                                    @Override
                                    public void onRenderingSuccess(Integer adType, Parameters parameters, AdData adData) {
                                        cpuCoolingBinding.flCpuCooling.setVisibility(INVISIBLE);
                                        cpuCoolingBinding.tvCpuTemperature.setVisibility(INVISIBLE);
                                        cpuCoolingBinding.fallView.setVisibility(INVISIBLE);
                                        cpuCoolingBinding.tvCpuCooling.setVisibility(INVISIBLE);
                                        cpuCoolingBinding.rlBackground.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    }
                                });
                    } else {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (CommonConfig.isLockOpVideoPreload()) {
                                    AdHelper.getLockVideoOrFlow(LiBaActivity.lockActivity, false,
                                            new OnAggregationListener() {
                                                @Override
                                                public void onEnd(Integer adType, Integer result) {
                                                    CommonConfig.setLockOpVideoPreload(false);
                                                    showFunctionOf(LockFunctionView.this, TYPE_DIALOG_OPTIMIZE_SUCCESS, ACTION_CPU_COOLING);
                                                }

                                                @Override
                                                public void onRenderingSuccess(Integer adType, Parameters parameters, AdData adData) {
                                                    // The retry path hides imgCpuCooling, while the
                                                    // first path hides flCpuCooling.
                                                    cpuCoolingBinding.imgCpuCooling.setVisibility(INVISIBLE);
                                                    cpuCoolingBinding.tvCpuTemperature.setVisibility(INVISIBLE);
                                                    cpuCoolingBinding.fallView.setVisibility(INVISIBLE);
                                                    cpuCoolingBinding.tvCpuCooling.setVisibility(INVISIBLE);
                                                    cpuCoolingBinding.rlBackground.setBackgroundColor(getResources().getColor(R.color.transparent));
                                                }
                                            });
                                } else {
                                    showFunctionOf(LockFunctionView.this, TYPE_DIALOG_OPTIMIZE_SUCCESS, ACTION_CPU_COOLING);
                                }
                            }
                        }, 2000);
                    }
                }
            }, 3000);
        } else if (type == TYPE_DIALOG_GARBAGE_CLEAN) {
            // 垃圾清理
            StatisticsHelper.getInstance().desktopAutoCleanShow();
            // Only this branch clears the garbage flag.
            MonitorHelper.isGarbageShow = false;
            garbageCleanBinding = (MonitorDialogLockGarbageCleanBinding) binding;
            // Stored statically because the success page is a new LockFunctionView instance and
            // reads this count to build its message.
            MonitorHelper.lock_garbage_amount = NumberUtils.randomNum(60, 100);
            garbageCleanBinding.tvGarbageAmount.setDuration(5000);
            // Counts from 1 up to the stored amount over 5000 ms; the next step starts at 3000 ms,
            // before the count finishes.
            garbageCleanBinding.tvGarbageAmount.setNumberString("1", "" + MonitorHelper.lock_garbage_amount);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Closes the page at 3000 ms, the same point where the memory page starts its
                    // slide-up.
                    closeWindowFrom(LockFunctionView.this, false);
                    if (CommonConfig.isLockOpVideoPreload()) {
                        AdHelper.getLockVideoOrFlow(LiBaActivity.lockActivity, false, garbageCleanListener);
                    } else {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (CommonConfig.isLockOpVideoPreload()) {
                                    AdHelper.getLockVideoOrFlow(LiBaActivity.lockActivity, false,
                                            garbageCleanListener);
                                } else {
                                    showFunctionOf(LockFunctionView.this,
                                            TYPE_DIALOG_OPTIMIZE_SUCCESS,
                                            ACTION_GARBAGE_CLEAN);
                                }
                            }
                        }, 2000);
                    }
                }
            }, 3000);
        } else if (type == TYPE_DIALOG_OPTIMIZE_SUCCESS) {
            // 优化成功
            StatisticsHelper.getInstance().desktopAutoOptimizeCompleteShow();
            optimizeSuccessBinding = (MonitorDialogLockOptimizeSuccessBinding) binding;
            // The action chooses the text and the completion event. An action that matches none of
            // the three tags leaves the layout's default text and still loads the feed ad.
            if (TextUtils.equals(action, ACTION_MEMORY_SPEED)) {
                StatisticsHelper.getInstance().desktopAutoBoostCompleteShow();
                optimizeSuccessBinding.tvOptimizeSuccess.setText("优化成功");
                optimizeSuccessBinding.tvOptimizeSuccessContent.setText("手机流畅如新");
            } else if (TextUtils.equals(action, ACTION_GARBAGE_CLEAN)) {
                StatisticsHelper.getInstance().desktopAutoCleanCompleteShow();
                optimizeSuccessBinding.tvOptimizeSuccess.setText("删除成功");
                // Html.fromHtml lets the count appear in red inside the message. For example, an
                // amount of 73 gives a red "73个" between the fixed words.
                String lockGarbageText = "已删除<font color='#FF0000'>" + MonitorHelper.lock_garbage_amount + "个</font>垃圾文件";
                optimizeSuccessBinding.tvOptimizeSuccessContent.setText(Html.fromHtml(lockGarbageText));
            } else if (TextUtils.equals(action, ACTION_CPU_COOLING)) {
                StatisticsHelper.getInstance().desktopAutoCoolerCompleteShow();
                optimizeSuccessBinding.tvOptimizeSuccess.setText("降温成功");
                optimizeSuccessBinding.tvOptimizeSuccessContent.setText("让手机休息一会儿效果更佳");
            }
            // The cast requires the view to have been created with an Activity context; the ad is
            // placed in this page's container.
            AdHelper.getFunctionFeed((Activity) context, false,
                    optimizeSuccessBinding.fraAdContainer, null);
        }
    }

    /**
     * Maps a page type to its layout; any other type returns 0, which is not a layout id, so init
     * only works with the four TYPE constants.
     */
    public int initContentView(int type) {
        int layoutId = 0;
        switch (type) {
            case TYPE_DIALOG_MEMORY_SPEED:
                layoutId = R.layout.monitor_dialog_lock_memory;
                break;
            case TYPE_DIALOG_CPU_COOLING:
                layoutId = R.layout.monitor_dialog_lock_cpu_cooling;
                break;
            case TYPE_DIALOG_GARBAGE_CLEAN:
                layoutId = R.layout.monitor_dialog_lock_garbage_clean;
                break;
            case TYPE_DIALOG_OPTIMIZE_SUCCESS:
                layoutId = R.layout.monitor_dialog_lock_optimize_success;
                break;
        }
        return layoutId;
    }

    @Override
    public void onClick(View v) {
        if (null != clickListener) {
            clickListener.onClick(v);
        }
        switch (v.getId()) {
            case R.id.img_dialog_close:
                closeWindow(true);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (windowFocusListener != null) {
            windowFocusListener.onWindowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public void setOnWindowFocusChanger(ViewTreeObserver.OnWindowFocusChangeListener windowFocusListener) {
        this.windowFocusListener = windowFocusListener;
    }

    /**
     * Must be set before a flow reaches showFunction when overlays are not allowed, since that
     * path calls it without a null check.
     */
    public void setShowDialog(ShowDialog dialog) {
        mShowDialog = dialog;
    }

    /**
     * Stops and forgets every animation this page started, so a later call finds nothing to
     * cancel.
     */
    private void cancelAnimations() {
        if (heightAnimator != null) {
            heightAnimator.cancel();
            heightAnimator = null;
        }
        if (rotationAnimatorSet != null) {
            rotationAnimatorSet.cancel();
            rotationAnimatorSet = null;
        }
        if (translateAnimation != null) {
            // A cancel still calls onAnimationEnd, which would go on to the next step.
            translateAnimation.setAnimationListener(null);
            translateAnimation.cancel();
            translateAnimation = null;
        }
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
            rotateAnimation = null;
        }
    }

    /**
     * close is true for a user close and false for the automatic step before an ad. In overlay
     * mode both dismiss the floating window. Without overlay permission only a user close cancels
     * the animations and finishes the host activity.
     */
    private void closeWindow(boolean close) {
        if (close) {
            // The user closed it: the steps still posted must not load ads or show the next page.
            handler.removeCallbacksAndMessages(null);
        }
        if (FloatWindow.getInstance().canDrawOverlays(context)) {
            cancelAnimations();
            FloatWindow.getInstance().dismiss();
        } else {
            if (close) {
                cancelAnimations();
                ((Activity)context).finish();
            }
        }
    }

    /**
     * With overlay permission the next page is a new instance inited and shown centred in the
     * floating window; otherwise the ShowDialog callback shows it.
     */
    private void showFunction(int type, String action) {
        if (FloatWindow.getInstance().canDrawOverlays(context)) {
            LockFunctionView functionView = new LockFunctionView(context);
            functionView.init(type, action);
            FloatWindow.getInstance().show(functionView,
                    false, Gravity.CENTER);
        } else {
            mShowDialog.showDialog(type, action);
        }
    }

    /**
     * Animates the rocket height linearly from 0 to 161 dp; at 1500 ms of a 3000 ms run the height
     * is 80.5 dp.
     */
    private void startRocketAnimation(int time) {
        heightAnimator = ValueAnimator.ofFloat(0f, 161f);
        heightAnimator.setInterpolator(new LinearInterpolator());
        heightAnimator.setDuration(time);
        heightAnimator.addUpdateListener(rocketHeightListener);
        heightAnimator.start();
    }

    /**
     * after(animator2) makes the 360-to-0 turn run first and the 0-to-360 turn second, each
     * lasting duration ms.
     */
    private void startRotationAnimator(View v, int duration) {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(v, "rotation", 0, 360);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(v, "rotation", 360, 0);
        rotationAnimatorSet = new AnimatorSet();
        rotationAnimatorSet.play(animator1).after(animator2);
        rotationAnimatorSet.setDuration(duration);
        rotationAnimatorSet.start();
    }

    /**
     * Rotates around the view's centre (0.5, 0.5 relative to itself) with no end, until
     * cancelAnimations stops it.
     */
    private void startRotateAnimation(View view, int duration) {
        rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(duration);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(rotateAnimation);
    }

    /**
     * Adds one drawable to the falling view, built with speed, size and wind settings.
     */
    private void addSnowflakes(FallingView fallingView) {
        fallingView.addFallObject(new FallObject.Builder(getResources().getDrawable(R.drawable.home_icon_snowflake_ic))
                .setSpeed(15, true)
                .setSize(120, 120, true)
                .setWind(20, true, true)
                .build(), 16);
    }

    /**
     * Turns each animated dp value into pixels and resizes rlRocket. When the value reaches 161 dp
     * on the last frame, the vortex and rocket background are hidden.
     */
    private ValueAnimator.AnimatorUpdateListener rocketHeightListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float height = (float) animation.getAnimatedValue();
            rocketLayoutParams.height = DensityUtils.dp2px(height);
            memoryBinding.rlRocket.setLayoutParams(rocketLayoutParams);
            if (rocketLayoutParams.height >= DensityUtils.dp2px(161f)) {
                memoryBinding.dotVortexView.setVisibility(INVISIBLE);
                memoryBinding.imgRocketBg.setVisibility(INVISIBLE);
            }
        }
    };

    /**
     * Offsets are given in dp and converted to pixels. fillAfter keeps the view at its end
     * position, so the rocket stays 400 dp up after the slide. The animation is kept so
     * cancelAnimations can detach its listener.
     */
    private void startTranslation(View view, int duration, float startX, float toX,
                                  float startY, float toY, Interpolator interpolator,
                                  Animation.AnimationListener listener) {
        translateAnimation = new TranslateAnimation(DensityUtils.dp2px(startX),
                DensityUtils.dp2px(toX), DensityUtils.dp2px(startY),
                DensityUtils.dp2px(toY));
        translateAnimation.setInterpolator(interpolator);
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(duration);
        translateAnimation.setAnimationListener(listener);
        view.startAnimation(translateAnimation);
    }

    /**
     * Static forwarders to the private instance methods, used from the anonymous callbacks in init
     * with LockFunctionView.this.
     */
    public static void animateTranslation(LockFunctionView view, View targetView, int duration,
                                          float startX, float toX, float startY, float toY,
                                          Interpolator interpolator, Animation.AnimationListener listener) {
        view.startTranslation(targetView, duration, startX, toX, startY, toY,
                interpolator, listener);
    }

    public static void showFunctionOf(LockFunctionView view, int type, String action) {
        view.showFunction(type, action);
    }

    public static void closeWindowFrom(LockFunctionView view, boolean close) {
        view.closeWindow(close);
    }

    /**
     * Fallback used by showFunction when overlays are not allowed, so the host can show the next
     * page its own way.
     */
    public interface ShowDialog {
        void showDialog(int type, String action);
    }

    /**
     * Ad callback for the garbage page: when the ad ends it clears the preload flag and opens the
     * success page, and when it renders it hides the page's own content over a transparent
     * background.
     */
    private OnAggregationListener garbageCleanListener = new OnAggregationListener() {
        @Override
        public void onEnd(Integer adType, Integer result) {
            CommonConfig.setLockOpVideoPreload(false);
            showFunctionOf(LockFunctionView.this, TYPE_DIALOG_OPTIMIZE_SUCCESS, ACTION_GARBAGE_CLEAN);
        }

        @Override
        public void onRenderingSuccess(Integer adType, Parameters parameters, AdData adData) {
            garbageCleanBinding.tvGarbageAmount.setVisibility(INVISIBLE);
            garbageCleanBinding.lottieGarbageClean.setVisibility(INVISIBLE);
            garbageCleanBinding.tvGarbageClean.setVisibility(INVISIBLE);
            garbageCleanBinding.rlBackground.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    };

    /**
     * Ad callback for the memory page: same flow as the garbage listener, and it also moves the
     * main task back once the ad has rendered.
     */
    private OnAggregationListener memorySpeedListener = new OnAggregationListener() {
        @Override
        public void onEnd(Integer adType, Integer result) {
            CommonConfig.setLockOpVideoPreload(false);
            showFunctionOf(LockFunctionView.this, TYPE_DIALOG_OPTIMIZE_SUCCESS, ACTION_MEMORY_SPEED);
        }

        @Override
        public void onRenderingSuccess(Integer adType, Parameters parameters, AdData adData) {
            memoryBinding.tvMemorySpeed.setVisibility(INVISIBLE);
            memoryBinding.tvMemoryPercent.setVisibility(INVISIBLE);
            memoryBinding.rlBackground.setBackgroundColor(getResources().getColor(R.color.transparent));
            SysManager.getInstance().moveMainToBack();
        }
    };
}
