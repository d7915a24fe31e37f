/*
 * Shows the three scanned image categories held by the static lists on CleanPicCacheActivity,
 * under codes 111, 112 and 113. Each appears in a four-column grid with a select-all box, a count
 * label and a link to a detail page, and the checked entries can be deleted through a confirm
 * dialog. Selection state lives in the activity's shared lists and atomic counters: the fragment
 * edits them directly, mirrors them into the views and republishes each list to AdvancedUtils.
 * adapterNotify is the central refresh, run on resume, on activity result, after select-all
 * toggles, after offline deletes and when FileSyn reports a delete. Nearly every step needs the
 * host to be a CleanPicCacheActivity and is skipped otherwise.
 */
package com.daldania.fastcleaner.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.advanced.model.FileChildInfo;
import com.daldania.fastcleaner.advanced.model.FileInfo;
import com.daldania.fastcleaner.advanced.utils.AdvancedUtils;
import com.daldania.fastcleaner.common.base.DataBindingFragment;
import com.daldania.fastcleaner.common.constants.Constants;
import com.daldania.fastcleaner.common.dialog.CommonDeleteDialog;
import com.daldania.fastcleaner.common.model.TitlebarModel;
import com.daldania.fastcleaner.common.syn.FileSyn;
import com.daldania.fastcleaner.databinding.FragmentCleanPicCacheMainBinding;
import com.daldania.fastcleaner.entity.CleanPicCacheInfo;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.helper.StatisticsHelper;
import com.daldania.fastcleaner.home.activity.cache.CacheClearingActivity;
import com.daldania.fastcleaner.home.activity.pic.CleanPicCacheActivity;
import com.daldania.fastcleaner.home.adapter.PicCacheAdapter;
import com.daldania.fastcleaner.utils.SDCardUtils;
import com.daldania.fastcleaner.view.CleanWxDeleteDialog;
import com.daldania.router.ARouterUtils;

import java.util.ArrayList;
import java.util.List;

public class CleanPicCacheMainFragment extends DataBindingFragment<FragmentCleanPicCacheMainBinding> {

    /**
     * All three grids override canScrollVertically to return false, so none of them scrolls
     * vertically on its own.
     */
    public GridLayoutManager layoutManager1, layoutManager2, layoutManager3;
    /**
     * Built in initData only when the host is valid; if it is not, they stay null and the grids
     * get a null adapter. Later uses sit behind the same validity check.
     */
    public PicCacheAdapter adapter1, adapter2, adapter3;
    //确认删除弹框
    public CommonDeleteDialog deleteDialog;
    public CleanWxDeleteDialog wxDeleteDialog;
    //清理的文件个数统计
    public int dealAmount = 0;
    /**
     * Set in onViewCreated and sent both in the delete event's JSON and in the clearing page
     * intent.
     */
    public String title;
    //清理大小
    public long selectedSize;
    /**
     * These empty lists are replaced in initData by the lists from the activity's holders. The
     * adapters are built with those same references, so select-all loops change the entries the
     * grids show.
     */
    public List<CleanPicCacheInfo> list1 = new ArrayList<>();
    public List<CleanPicCacheInfo> list2 = new ArrayList<>();
    public List<CleanPicCacheInfo> list3 = new ArrayList<>();
    /**
     * List size recorded at the last full refresh. While the scan is still running and this value
     * is above 4, adapterNotify rebinds only position 3 and leaves the count as it is. For
     * example, with lastCount1 = 10 mid-scan, each refresh calls notifyItemChanged(3) until the
     * scan completes.
     */
    public int lastCount1 = 0;
    public int lastCount2 = 0;
    public int lastCount3 = 0;
    /**
     * Set in onAttach and cleared in onDetach; isActivityInvalid checks it before every cast to
     * CleanPicCacheActivity.
     */
    public Activity activity;

    /**
     * Registered with FileSyn in onViewCreated under a key that onDestroy removes; saveAlbum does
     * nothing here.
     */
    public FileSyn.OnFileSynListener fileSynListener = new FileSyn.OnFileSynListener() {
        @Override
        public void saveAlbum(FileChildInfo child) {

        }

        // child.from picks the category using the same codes that setGarbageFileInfo,
        // setSmallFileInfo and setBigFileInfo stamp on each child. Any other code leaves every
        // list unchanged but still triggers a refresh.
        @Override
        public void delete(FileChildInfo child) {
            // Removes entries whose path matches child.path, lowers that category's total size by
            // theirs and, for a checked one, its checked count and size.
            if (child.from == 111) {
                // 删除列表中的数据
                for (int i = 0; i < CleanPicCacheActivity.garbagePicList.get().size(); i++) {
                    if (TextUtils.equals(CleanPicCacheActivity.garbagePicList.get().get(i).getFilePath(), child.path)) {
                        // remove returns the entry, so its size can be taken off the totals.
                        // Example: total 5000 with 2 checked entries totalling 3000; removing a
                        // checked 1000-byte entry leaves total 4000, 1 checked and a checked size
                        // of 2000.
                        CleanPicCacheInfo info = CleanPicCacheActivity.garbagePicList.get().remove(i);
                        CleanPicCacheActivity.garbageTotalSize.addAndGet(-info.getSize());
                        if (info.isChecked()) {
                            CleanPicCacheActivity.garbageCheckedNum.decrementAndGet();
                            CleanPicCacheActivity.garbageCheckedSize.addAndGet(-info.getSize());
                        }
                    }
                }
            }
            // Same bookkeeping against smallPicList and its small* counters.
            if (child.from == 112) {
                for (int i = 0; i < CleanPicCacheActivity.smallPicList.get().size(); i++) {
                    if (TextUtils.equals(CleanPicCacheActivity.smallPicList.get().get(i).getFilePath(), child.path)) {
                        CleanPicCacheInfo info = CleanPicCacheActivity.smallPicList.get().remove(i);
                        CleanPicCacheActivity.smallTotalSize.addAndGet(-info.getSize());
                        if (info.isChecked()) {
                            CleanPicCacheActivity.smallCheckedNum.decrementAndGet();
                            CleanPicCacheActivity.smallCheckedSize.addAndGet(-info.getSize());
                        }
                    }
                }
            }
            // Same bookkeeping against bigPicList and its big* counters.
            if (child.from == 113) {
                for (int i = 0; i < CleanPicCacheActivity.bigPicList.get().size(); i++) {
                    if (TextUtils.equals(CleanPicCacheActivity.bigPicList.get().get(i).getFilePath(), child.path)) {
                        CleanPicCacheInfo info = CleanPicCacheActivity.bigPicList.get().remove(i);
                        CleanPicCacheActivity.bigTotalSize.addAndGet(-info.getSize());
                        if (info.isChecked()) {
                            CleanPicCacheActivity.bigCheckedNum.decrementAndGet();
                            CleanPicCacheActivity.bigCheckedSize.addAndGet(-info.getSize());
                        }
                    }
                }
            }
            // Redraws the grids and labels and rebuilds all three AdvancedUtils entries from the
            // shortened lists.
            adapterNotify();
        }

    };


    @Override
    public int initContentViewRes() {
        return R.layout.fragment_clean_pic_cache_main;
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        if (message.getCode() == Constants.EVENT_CODE_UN_USE_PIC_SUCCESS) {
            stopLoadingAnim(binding.imgGarbageLoading);
            stopLoadingAnim(binding.imgSmallLoading);
            stopLoadingAnim(binding.imgBigLoading);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Routes the layout's bound click handlers to clickListener; this must happen before any
        // view can be clicked.
        binding.setListener(clickListener);
        title = "无用图片";
        binding.setTitleModel(new TitlebarModel(title));
        binding.btnCleanGarbage.setText(R.string.onekeyclear);
        // The button stays disabled until updateCheckState finds a selection after the scan is
        // complete.
        binding.btnCleanGarbage.setEnabled(false);
        // This key must match the one passed to unRegisterSyn in onDestroy.
        FileSyn.getInstance().registerSyn("main-tab-img-garbage", fileSynListener);
        // Runs after the binding is set up, because initData writes into the bound views.
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Each of the three blocks follows the same pattern: a non-scrolling grid, an adapter over
        // the shared list, and a select-all box that is shown only once the scan is done.
        layoutManager1 = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerView1.setLayoutManager(layoutManager1);
        // If the host is invalid, the adapter stays null and setAdapter below receives null.
        if (!isActivityInvalid()) {
            CleanPicCacheActivity cleanPicCacheActivity = (CleanPicCacheActivity) activity;
            list1 = CleanPicCacheActivity.garbagePicList.get();
            adapter1 = new PicCacheAdapter(mActivity, list1);
            if (cleanPicCacheActivity.isScanComplete) {
                binding.cbAll1.setVisibility(View.VISIBLE);
            } else {
                binding.cbAll1.setVisibility(View.GONE);
            }
            // The tapped position is ignored; any tile opens the whole category's detail page, but
            // only after the scan is complete.
            adapter1.setOnItemClickListener((adapter, view, position) -> {
                if (!isActivityInvalid()) {
                    boolean scanComplete = ((CleanPicCacheActivity) activity).isScanComplete;
                    if (scanComplete) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("key_bean", 111);
                        ARouterUtils.toActivity(mActivity, "/app/file_detail", bundle);
                    }
                }
            });
        }
        binding.recyclerView1.setAdapter(adapter1);
        ((SimpleItemAnimator) binding.recyclerView1.getItemAnimator()).setSupportsChangeAnimations(false);

        ((SimpleItemAnimator) binding.recyclerView2.getItemAnimator()).setSupportsChangeAnimations(false);
        layoutManager2 = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerView2.setLayoutManager(layoutManager2);
        if (!isActivityInvalid()) {
            CleanPicCacheActivity cleanPicCacheActivity = (CleanPicCacheActivity) activity;
            list2 = CleanPicCacheActivity.smallPicList.get();
            adapter2 = new PicCacheAdapter(mActivity, list2);
            if (cleanPicCacheActivity.isScanComplete) {
                binding.cbAll2.setVisibility(View.VISIBLE);
            } else {
                binding.cbAll2.setVisibility(View.GONE);
            }
            // Same as the first grid but for the small category, code 112, written with an early
            // return instead of a nested check.
            adapter2.setOnItemClickListener((adapter, view, position) -> {
                if (isActivityInvalid()) {
                    return;
                }
                boolean scanComplete = ((CleanPicCacheActivity) activity).isScanComplete;
                if (scanComplete) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_bean", 112);
                    ARouterUtils.toActivity(mActivity, "/app/file_detail", bundle);
                }
            });
        }
        binding.recyclerView2.setAdapter(adapter2);


        ((SimpleItemAnimator) binding.recyclerView3.getItemAnimator()).setSupportsChangeAnimations(false);
        layoutManager3 = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerView3.setLayoutManager(layoutManager3);
        if (!isActivityInvalid()) {
            CleanPicCacheActivity cleanPicCacheActivity = (CleanPicCacheActivity) activity;
            list3 = CleanPicCacheActivity.bigPicList.get();
            adapter3 = new PicCacheAdapter(mActivity, list3);
            if (cleanPicCacheActivity.isScanComplete) {
                binding.cbAll3.setVisibility(View.VISIBLE);
            } else {
                binding.cbAll3.setVisibility(View.GONE);
            }
            // Large category, code 113, routed to the same detail page as the other two.
            adapter3.setOnItemClickListener((adapter, view, position) -> {
                if (isActivityInvalid()) {
                    return;
                }
                boolean scanComplete = ((CleanPicCacheActivity) activity).isScanComplete;
                if (scanComplete) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_bean", 113);
                    ARouterUtils.toActivity(mActivity, "/app/file_detail", bundle);
                }
            });
        }
        binding.recyclerView3.setAdapter(adapter3);

        // Fills the header and labels right away; the first full adapter refresh comes from
        // onResume.
        showData();
        updateCheckState();
    }

    /**
     * Shows the view first, then swaps the loaded rotation's interpolator for a linear one so it
     * turns at a constant speed.
     */
    private void startLoadingAnim(ImageView iv, Context context) {
        iv.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotate_loading);
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
        iv.startAnimation(animation);
    }

    /**
     * Clears the animation before hiding the view, so nothing keeps running on a hidden view.
     */
    private void stopLoadingAnim(ImageView iv) {
        iv.clearAnimation();
        iv.setVisibility(View.GONE);
    }


    /**
     * Handles both the bound layout views and the confirm dialog, which showConfirmDialog points
     * at this same listener. That is why the dialog's confirm id is handled here.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();

            // Back finishes the host activity rather than popping the fragment.
            if (id == R.id.btn_back) {
                mActivity.finish();
            } else if (id == R.id.btn_clean_garbage) {
                //一键清理
                StatisticsHelper.getInstance().uselessImgListPageCleanBtnClick();
                // The statistic is recorded before the validity check, so it counts even taps that
                // do nothing.
                if (isActivityInvalid()) {
                    return;
                }
                // The dialog opens only when something is checked. For example, 2 garbage + 0
                // small + 3 big checked gives dealAmount 5 and the prompt "确认删除5张图片？".
                if (CleanPicCacheActivity.garbageCheckedNum.get() + CleanPicCacheActivity.smallCheckedNum.get() + CleanPicCacheActivity.bigCheckedNum.get() > 0) {
                    dealAmount = CleanPicCacheActivity.garbageCheckedNum.get() + CleanPicCacheActivity.smallCheckedNum.get() + CleanPicCacheActivity.bigCheckedNum.get();
                    showConfirmDialog("确认删除" + dealAmount + "张图片？");
                }
            } else if (id == R.id.tv_sure_delete) {
                //确认清理
                //清理垃圾
                cleanGarbage();
                // cleanGarbage runs first. The dialog is then dismissed and set to null so the
                // next showConfirmDialog builds a fresh one.
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                    deleteDialog = null;
                }
                // The picSelectSize sent here is the selectedSize from the last updateCheckState,
                // because cleanGarbage discards the value it fetches.
                EventMessage message = new EventMessage(Constants.EVENT_PIC_DELETE_SUCCESS);
                JSONObject jsonObject = new JSONObject();
                // 清理页标题
                jsonObject.put("title", title);
                // 清理的文件个数
                jsonObject.put("dealAmount", dealAmount);
                // 本次清理的大小
                jsonObject.put("picSelectSize", selectedSize);
                message.setData(jsonObject);
                EventBusUtils.post(message);
                // The clearing page is started after the event is posted, so listeners receive the
                // counts first.
                toClearingPage();
            } else if (id == R.id.fl_checkbox1) {

                // Ignored until the scan completes. A checked box clears every entry and zeroes
                // both counters; an unchecked one checks all entries. Example: 6 entries totalling
                // 12 MB set the count to 6 and the checked size to 12 MB.
                if (!isActivityInvalid()) {
                    boolean scanComplete = ((CleanPicCacheActivity) activity).isScanComplete;
                    if (!scanComplete) {
                        return;
                    }
                    if (binding.cbAll1.isChecked()) {
                        for (CleanPicCacheInfo cleanPicCacheInfo : list1) {
                            if (cleanPicCacheInfo != null) {
                                cleanPicCacheInfo.setChecked(false);
                            }
                        }
                        binding.cbAll1.setChecked(false);
                        CleanPicCacheActivity.garbageCheckedNum.set(0);
                        CleanPicCacheActivity.garbageCheckedSize.set(0L);
                    } else {
                        for (CleanPicCacheInfo cleanPicCacheInfo : list1) {
                            cleanPicCacheInfo.setChecked(true);
                        }
                        binding.cbAll1.setChecked(true);
                        CleanPicCacheActivity.garbageCheckedNum.set(list1.size());
                        CleanPicCacheActivity.garbageCheckedSize.set(CleanPicCacheActivity.garbageTotalSize.get());
                    }
                }
                // Outside the validity guard, so it also runs when the host is invalid. It does
                // not run when the scan is incomplete, because that branch returned early.
                adapterNotify();
            } else if (id == R.id.fl_checkbox2) {
                if (!isActivityInvalid()) {
                    boolean scanComplete = ((CleanPicCacheActivity) activity).isScanComplete;
                    if (!scanComplete) {
                        return;
                    }
                    if (binding.cbAll2.isChecked()) {
                        for (CleanPicCacheInfo cleanPicCacheInfo : list2) {
                            if (cleanPicCacheInfo != null) {
                                cleanPicCacheInfo.setChecked(false);
                            }
                        }
                        binding.cbAll2.setChecked(false);
                        CleanPicCacheActivity.smallCheckedNum.set(0);
                        CleanPicCacheActivity.smallCheckedSize.set(0L);
                    } else {
                        for (CleanPicCacheInfo cleanPicCacheInfo : list2) {
                            cleanPicCacheInfo.setChecked(true);
                        }
                        binding.cbAll2.setChecked(true);
                        CleanPicCacheActivity.smallCheckedNum.set(list2.size());
                        CleanPicCacheActivity.smallCheckedSize.set(CleanPicCacheActivity.smallTotalSize.get());
                    }
                }
                adapterNotify();
            } else if (id == R.id.fl_checkbox3) {
                if (!isActivityInvalid()) {
                    boolean scanComplete = ((CleanPicCacheActivity) activity).isScanComplete;
                    if (!scanComplete) {
                        return;
                    }
                    if (binding.cbAll3.isChecked()) {
                        for (CleanPicCacheInfo cleanPicCacheInfo : list3) {
                            if (cleanPicCacheInfo != null) {
                                cleanPicCacheInfo.setChecked(false);
                            }
                        }
                        binding.cbAll3.setChecked(false);
                        CleanPicCacheActivity.bigCheckedNum.set(0);
                        CleanPicCacheActivity.bigCheckedSize.set(0L);
                    } else {
                        for (CleanPicCacheInfo cleanPicCacheInfo : list3) {
                            cleanPicCacheInfo.setChecked(true);
                        }
                        binding.cbAll3.setChecked(true);
                        CleanPicCacheActivity.bigCheckedNum.set(list3.size());
                        CleanPicCacheActivity.bigCheckedSize.set(CleanPicCacheActivity.bigTotalSize.get());
                    }
                }
                adapterNotify();
            } else if (id == R.id.ll_center_checked1) {
                StatisticsHelper.getInstance().uselessImgJunkImgClick();
                //跳转到无用图片详情页
                Bundle bundle = new Bundle();
                bundle.putInt("key_bean", 111);
                ARouterUtils.toActivity(mActivity, "/app/file_detail", bundle);
            } else if (id == R.id.ll_center_checked2) {
                StatisticsHelper.getInstance().uselessImgSmallCacheImgClick();
                Bundle bundle = new Bundle();
                bundle.putInt("key_bean", 112);
                ARouterUtils.toActivity(mActivity, "/app/file_detail", bundle);
            } else if (id == R.id.ll_center_checked3) {
                StatisticsHelper.getInstance().uselessImgLargeCacheImgClick();
                Bundle bundle = new Bundle();
                bundle.putInt("key_bean", 113);
                ARouterUtils.toActivity(mActivity, "/app/file_detail", bundle);
            }
        }
    };

    /**
     * 清理垃圾
     */
    private void cleanGarbage() {
        // Deletion needs the host activity, so it returns silently if the fragment is detached or
        // hosted elsewhere.
        if (isActivityInvalid()) {
            return;
        }
        CleanPicCacheActivity cleanPicCacheActivity = (CleanPicCacheActivity) activity;
        // The selected size is fetched here but not stored; selectedSize keeps the value set by
        // updateCheckState.
        cleanPicCacheActivity.getAllPicSelectedSize();
        cleanPicCacheActivity.deleteCheckedFile(false);
        // The fragment refreshes itself at once only when there is no network connection; when
        // connected, no refresh happens here.
        if (!NetworkUtils.isConnected()) {
            adapterNotify();
        }
    }

    /**
     * 有删除或者清理内存之后刷新界面
     */
    public void adapterNotify() {
        // Wrapped in try so any exception is printed and the remaining refresh steps are skipped.
        try {
            showData();
            updateCheckState();
            if (!isActivityInvalid()) {
                boolean scanComplete = ((CleanPicCacheActivity) activity).isScanComplete;
                // A full refresh happens once the scan is complete or while the last recorded size
                // was 4 or less. Example mid-scan: lastCount1 = 3 leads to a full refresh that
                // records, say, 7; the next refresh then only rebinds position 3.
                if (scanComplete || lastCount1 <= 4) {
                    lastCount1 = CleanPicCacheActivity.garbagePicList.get().size();
                    adapter1.notifyDataSetChanged();
                } else {
                    adapter1.notifyItemChanged(3);
                }
                if (scanComplete || lastCount2 <= 4) {
                    lastCount2 = CleanPicCacheActivity.smallPicList.get().size();
                    adapter2.notifyDataSetChanged();
                } else {
                    adapter2.notifyItemChanged(3);
                }
                if (scanComplete || lastCount3 <= 4) {
                    lastCount3 = CleanPicCacheActivity.bigPicList.get().size();
                    adapter3.notifyDataSetChanged();
                } else {
                    adapter3.notifyItemChanged(3);
                }
            }
            // Each grid's visibility follows its list: shown when it gains entries and hidden when
            // it becomes empty.
            if (binding.recyclerView1.getVisibility() == View.GONE) {
                if (CleanPicCacheActivity.garbagePicList.get().size() > 0) {
                    binding.recyclerView1.setVisibility(View.VISIBLE);
                }
            } else {
                if (CleanPicCacheActivity.garbagePicList.get().size() == 0) {
                    binding.recyclerView1.setVisibility(View.GONE);
                }
            }
            if (binding.recyclerView2.getVisibility() == View.GONE) {
                if (CleanPicCacheActivity.smallPicList.get().size() > 0) {
                    binding.recyclerView2.setVisibility(View.VISIBLE);
                }
            } else {
                if (CleanPicCacheActivity.smallPicList.get().size() == 0) {
                    binding.recyclerView2.setVisibility(View.GONE);
                }
            }
            if (binding.recyclerView3.getVisibility() == View.GONE) {
                if (CleanPicCacheActivity.bigPicList.get().size() > 0) {
                    binding.recyclerView3.setVisibility(View.VISIBLE);
                }
            } else {
                if (CleanPicCacheActivity.bigPicList.get().size() == 0) {
                    binding.recyclerView3.setVisibility(View.GONE);
                }
            }
            // Rebuilds all three AdvancedUtils entries, so the detail pages see the current lists.
            setGarbageFileInfo();
            setSmallFileInfo();
            setBigFileInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据加载完成后显示全选框和清理按钮状态
     */
    public void loadDataComplete() {
        // Shows all three boxes, even for empty categories, which updateCheckState otherwise makes
        // invisible.
        binding.cbAll1.setVisibility(View.VISIBLE);
        binding.cbAll2.setVisibility(View.VISIBLE);
        binding.cbAll3.setVisibility(View.VISIBLE);
        if (!isActivityInvalid()) {
            // Reads getActivity() here, while the rest of the code uses the stored activity field.
            CleanPicCacheActivity cleanPicCacheActivity = (CleanPicCacheActivity) getActivity();
            // A box is checked whenever its category has at least one checked entry, even if not
            // all are checked.
            if (CleanPicCacheActivity.garbageCheckedNum.get() > 0) {
                binding.cbAll1.setChecked(true);
            } else {
                binding.cbAll1.setChecked(false);
            }
            if (CleanPicCacheActivity.smallCheckedNum.get() > 0) {
                binding.cbAll2.setChecked(true);
            } else {
                binding.cbAll2.setChecked(false);
            }
            if (CleanPicCacheActivity.bigCheckedNum.get() > 0) {
                binding.cbAll3.setChecked(true);
            } else {
                binding.cbAll3.setChecked(false);
            }
            // The clean button is enabled whenever anything is selected; there is no
            // scan-completion check here.
            if (cleanPicCacheActivity.getAllPicSelectedNum() > 0) {
                binding.btnCleanGarbage.setEnabled(true);
            } else {
                binding.btnCleanGarbage.setEnabled(false);
            }
        }
    }

    /**
     * 分类下的图片加入到统一管理中去
     */
    private void setGarbageFileInfo() {
        // Each entry's time, size, path and name are copied into a child stamped with code 111,
        // and the sizes are summed. Example: entries of 200 and 300 bytes give fileInfo.size 500.
        // The entry is stored under the same code the detail route receives as key_bean.
        FileInfo fileInfo = new FileInfo();
        fileInfo.fileChildInfoList = new ArrayList<>();
        for (CleanPicCacheInfo cacheInfo : CleanPicCacheActivity.garbagePicList.get()) {
            FileChildInfo child = new FileChildInfo();
            child.time = cacheInfo.getTime();
            child.size = cacheInfo.getSize();
            child.path = cacheInfo.getFilePath();
            child.from = 111;
            child.name = cacheInfo.getFileName();
            fileInfo.fileChildInfoList.add(child);
            fileInfo.size += cacheInfo.getSize();
        }
        fileInfo.from = 111;
        AdvancedUtils.setFileInfo(111, fileInfo);
    }

    /**
     * Builds from bigPicList under 113.
     */
    private void setBigFileInfo() {
        // A new FileInfo is built on every call, so entries already removed from bigPicList drop
        // out of the stored entry.
        FileInfo fileInfo = new FileInfo();
        fileInfo.fileChildInfoList = new ArrayList<>();
        for (CleanPicCacheInfo cacheInfo : CleanPicCacheActivity.bigPicList.get()) {
            FileChildInfo child = new FileChildInfo();
            child.time = cacheInfo.getTime();
            child.size = cacheInfo.getSize();
            child.path = cacheInfo.getFilePath();
            child.from = 113;
            child.name = cacheInfo.getFileName();
            fileInfo.fileChildInfoList.add(child);
            fileInfo.size += cacheInfo.getSize();
        }
        fileInfo.from = 113;
        AdvancedUtils.setFileInfo(113, fileInfo);
    }

    /**
     * Republishes smallPicList under code 112, mirroring setGarbageFileInfo; the from value lets
     * the delete callback find this category.
     */
    private void setSmallFileInfo() {
        FileInfo fileInfo = new FileInfo();
        fileInfo.fileChildInfoList = new ArrayList<>();
        for (CleanPicCacheInfo cacheInfo : CleanPicCacheActivity.smallPicList.get()) {
            FileChildInfo child = new FileChildInfo();
            child.time = cacheInfo.getTime();
            child.size = cacheInfo.getSize();
            child.path = cacheInfo.getFilePath();
            child.from = 112;
            child.name = cacheInfo.getFileName();
            fileInfo.fileChildInfoList.add(child);
            fileInfo.size += cacheInfo.getSize();
        }
        fileInfo.from = 112;
        AdvancedUtils.setFileInfo(112, fileInfo);
    }

    /**
     * 跳转到清理中界面
     */
    private void toClearingPage() {
        // The extra named dealAmount carries selectedSize, a byte size, while the event JSON uses
        // the same name for the image count.
        Intent intent = new Intent(mActivity, CacheClearingActivity.class);
        // 清理页标题
        intent.putExtra("title", title);
        // 清理的大小
        intent.putExtra("dealAmount", selectedSize);
        // 清理完成提示语
        intent.putExtra("dealTips", getResources().getString(R.string.home_garbage_file_cleared));
        // Started from the fragment, so any result comes back through this fragment's
        // onActivityResult.
        startActivity(intent);
    }

    /**
     * 显示删除的确认弹框
     */
    private void showConfirmDialog(String content) {
        // A new dialog is built only when none exists or the current one is not showing, so
        // repeated taps do not stack dialogs.
        if (deleteDialog == null || !deleteDialog.isShowing()) {
            deleteDialog = new CommonDeleteDialog(mActivity, content);
            deleteDialog.setOnClickListener(clickListener);
            deleteDialog.show();
        }
    }

    /**
     * 刷新各分类的选中状态和清理按钮
     */
    private void updateCheckState() {
        // For each category: a non-empty list makes the box clickable. With checked entries, the
        // label reads "已选N张" and the adapter gets the checked count; otherwise it shows the total
        // count. An empty list shows "未发现" and hides the box.
        if (!isActivityInvalid()) {
            CleanPicCacheActivity cleanPicCacheActivity = (CleanPicCacheActivity) activity;
            if (CleanPicCacheActivity.garbagePicList.get().size() > 0) {
                binding.flCheckbox1.setClickable(true);
                if (CleanPicCacheActivity.garbageCheckedNum.get() > 0) {
                    binding.cbAll1.setChecked(true);
                    binding.tvCheckedSize1.setText("已选" + CleanPicCacheActivity.garbageCheckedNum.get() + "张");
                    adapter1.setSize(CleanPicCacheActivity.garbageCheckedNum.get());
                } else {
                    binding.cbAll1.setChecked(false);
                    binding.tvCheckedSize1.setText(CleanPicCacheActivity.garbagePicList.get().size() + "张");
                    adapter1.setSize(CleanPicCacheActivity.garbagePicList.get().size());
                }
            } else {
                binding.cbAll1.setChecked(false);
                binding.flCheckbox1.setClickable(false);
                binding.tvCheckedSize1.setText("未发现");
                binding.cbAll1.setVisibility(View.INVISIBLE);
            }
            if (CleanPicCacheActivity.smallPicList.get().size() > 0) {
                binding.flCheckbox2.setClickable(true);
                if (CleanPicCacheActivity.smallCheckedNum.get() > 0) {
                    binding.cbAll2.setChecked(true);
                    binding.tvCheckedSize2.setText("已选" + CleanPicCacheActivity.smallCheckedNum.get() + "张");
                    // The small and large labels switch to color_666666 when they have a
                    // selection; nothing here changes the colour back.
                    binding.tvCheckedSize2.setTextColor(getResources().getColor(R.color.color_666666));
                    adapter2.setSize(CleanPicCacheActivity.smallCheckedNum.get());
                } else {
                    binding.cbAll2.setChecked(false);
                    binding.tvCheckedSize2.setText(CleanPicCacheActivity.smallPicList.get().size() + "张");
                    adapter2.setSize(CleanPicCacheActivity.smallPicList.get().size());
                }
            } else {
                binding.cbAll2.setChecked(false);
                binding.flCheckbox2.setClickable(false);
                binding.tvCheckedSize2.setText("未发现");
                binding.cbAll2.setVisibility(View.INVISIBLE);
            }
            if (CleanPicCacheActivity.bigPicList.get().size() > 0) {
                binding.flCheckbox3.setClickable(true);
                if (CleanPicCacheActivity.bigCheckedNum.get() > 0) {
                    binding.cbAll3.setChecked(true);
                    binding.tvCheckedSize3.setText("已选" + CleanPicCacheActivity.bigCheckedNum.get() + "张");
                    binding.tvCheckedSize3.setTextColor(getResources().getColor(R.color.color_666666));
                    adapter3.setSize(CleanPicCacheActivity.bigCheckedNum.get());
                } else {
                    binding.cbAll3.setChecked(false);
                    binding.tvCheckedSize3.setText(CleanPicCacheActivity.bigPicList.get().size() + "张");
                    adapter3.setSize(CleanPicCacheActivity.bigPicList.get().size());
                }
            } else {
                binding.cbAll3.setChecked(false);
                binding.flCheckbox3.setClickable(false);
                binding.tvCheckedSize3.setText("未发现");
                binding.cbAll3.setVisibility(View.INVISIBLE);
            }
            // The button is enabled only when something is selected and the scan is complete. Its
            // text carries the selected count and the formatted size.
            if (cleanPicCacheActivity.getAllPicSelectedNum() > 0) {

                if (cleanPicCacheActivity.isScanComplete) {
                    binding.btnCleanGarbage.setEnabled(true);

                } else {
                    binding.btnCleanGarbage.setEnabled(false);

                }
                // selectedSize is assigned only here, so the confirm step relies on this refresh
                // having run.
                selectedSize = cleanPicCacheActivity.getAllPicSelectedSize();

                binding.btnCleanGarbage.setText("一键清理 " + cleanPicCacheActivity.getAllPicSelectedNum() + "张（" + SDCardUtils.formatFileSize(selectedSize, false) + "）");
            } else {

                binding.btnCleanGarbage.setEnabled(false);
                binding.btnCleanGarbage.setText("一键清理");
            }
        }
    }

    /**
     * Returns true when the fragment is detached or hosted by another activity type; every cast in
     * this class is guarded by it.
     */
    private boolean isActivityInvalid() {
        if (activity == null || !(activity instanceof CleanPicCacheActivity)) {
            return true;
        }
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the attaching context as the host activity; onDetach clears it.
        activity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    /**
     * 显示数据
     */
    private void showData() {
        try {
            if (!isActivityInvalid()) {
                // The header shows the image count across all three categories and a tip with
                // their formatted total size. It also pushes that count to MainHelper and sets its
                // flag.
                String allPicSize = SDCardUtils.formatFileSize(CleanPicCacheActivity.getAllTotalSize(), false);
                int allPicNum = CleanPicCacheActivity.getAllPicNum();
                MainHelper.setImgsUselessCount(allPicNum);
                MainHelper.setUseImgsUseless(true);
                binding.tvSize.setText(allPicNum + "");
                binding.tvTip.setText(getString(R.string.home_clean_pic_cache_tip, allPicSize));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes after a started activity returns, since it may have changed the shared lists.
        adapterNotify();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same key as in onViewCreated, so FileSyn stops calling the listener once this fragment
        // is destroyed.
        FileSyn.getInstance().unRegisterSyn("main-tab-img-garbage");
    }

    @Override
    public void onResume() {
        super.onResume();
        // A refresh on every resume picks up changes made to the shared static lists while the
        // fragment was not resumed.
        adapterNotify();
    }
}
