/*
 * Builds the view for a self-rendered feed ad. It inflates a data-bound layout, binds the FeedInfo
 * to it, hooks close and cancel clicks to the caller's listener, and posts two later steps: one
 * sizes and adds the video view, the other starts loading the poster. Callers take the root
 * through getViewGroup, and getClickViewList and getCreativeViewList return lists holding that
 * root.
 */
package com.daldania.ad.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.ad.BR;
import com.daldania.ad.R;
import com.daldania.ad.model.FeedInfo;
import com.daldania.ad.model.Parameters;
import com.daldania.ad.utils.LuBanLog;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 信息流自渲染View
 *
 **/
public class NativeFeedView {
    public Parameters parameters;
    public FeedInfo feedInfo;
    public ViewGroup viewGroup;

    public List<View> creativeViewList;
    public List<View> clickViewList;


    public NativeFeedView(Parameters parameters, FeedInfo bean, float scale, boolean isDesire) {
        this.parameters = parameters;
        this.feedInfo = bean;
        // A positive parameters.nativeRes picks the layout; otherwise the default layout is used.
        // Any layout given must contain fra_container, whose context is read a few lines below.
        int layoutId = parameters != null && parameters.nativeRes > 0 ?
                parameters.nativeRes :
                R.layout.native_csj_adv_flow;
        // Inflated without a parent, so the root is not attached anywhere until a caller adds it.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(BaseCommonUtil.getApp()), layoutId, null, false);
        binding.setVariable(BR.flowInfo, feedInfo);
        viewGroup = (ViewGroup) binding.getRoot();
        final FrameLayout container = viewGroup.findViewById(R.id.fra_container);
        //initClick
        initClick(isDesire);
        final int screenHeight = ScreenUtils.getScreenHeight(container.getContext());

        if(feedInfo.videoView != null && viewGroup != null) {
            // Posted so that parentView's width is read later, after layout. If the width is still
            // 0, the video is added at 0 by 0.
            viewGroup.post(new Runnable() {
                @Override
                public void run() {

                    int w = parameters.parentView.getWidth();
                    // Default height is 0.56 of the width: w = 1080 gives 604. With scale > 1 the
                    // height becomes w / scale instead, so scale 1.5 gives 720.
                    //竖版图片自适应
                    int h = (int)(w * 0.56);

                    LuBanLog.e(scale + "=1==自渲染视频=w==" + w + "==h===" + h);
                    if (scale > 1)
                    {
                        h = (int)(w / scale);
                    }
                    LuBanLog.e("=2==自渲染视频=w==" + w + "==h===" + h);

                    container.addView(feedInfo.videoView, w, h);
                }
            });
        }

        //高清巨幅封面
        final ImageView posterView = viewGroup.findViewById(R.id.img_poster);
        // The poster is loaded only when the layout has img_poster and feedInfo.imgUrl is
        // non-empty. It receives the screen height, not the video height computed above.
        if (posterView != null && !TextUtils.isEmpty(feedInfo.imgUrl)) {

            // PosterLoader receives this view, the poster ImageView, the parameters and the screen
            // height. It is queued behind the video step when there is one.
            viewGroup.post(new PosterLoader(this, posterView, parameters, screenHeight));
        }
    }


    /**
     * Each call appends viewGroup again, so two calls leave it in the list twice. A list passed to
     * setClickViewList is appended to in place.
     */
    public List<View> getClickViewList() {
        if (clickViewList == null){
            clickViewList = new ArrayList();
        }
        clickViewList.add(viewGroup);
        return clickViewList;
    }

    /**
     * Same pattern as getClickViewList, applied to the creative list.
     */
    public List<View> getCreativeViewList() {
        if (creativeViewList == null)
        {
            creativeViewList = new ArrayList<>();
        }
        creativeViewList.add(viewGroup);
        return creativeViewList;
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public void initClick(boolean isDesire) {

        if (this.viewGroup != null) {
            View ivClose = this.viewGroup.findViewById(R.id.iv_close);
            View tvCancel = this.viewGroup.findViewById(R.id.tv_cancel);
            LuBanLog.e(parameters.position+ "----广告--isDesire---" + isDesire);
            // With isDesire true no listener is set, so close and cancel do nothing through this
            // class.
            if (!isDesire) {
                if (ivClose != null) {
                    ivClose.setOnClickListener(clickListener);
                }
                if (tvCancel != null) {
                    tvCancel.setOnClickListener(clickListener);
                }
            }
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener exists by the time the
     * constructor calls initClick. Each click is passed to parameters.mOnClickListener with the
     * clicked view, or dropped when either is null.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            LuBanLog.e("=------------广告--isDesire-onClick--=" + view.getId());

            if (parameters != null && parameters.mOnClickListener != null) {
                parameters.mOnClickListener.onClick(view);
            }
        }
    };

    public void setClickViewList(List<View> clickViewList) {
        this.clickViewList = clickViewList;
    }

    public void setCrearteViewList(List<View> creativeViewList) {
        this.creativeViewList = creativeViewList;
    }

}
