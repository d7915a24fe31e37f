package com.daldania.ad.model;

import android.view.View;

/**
 * The feed ad shown by a feed layout (its data-binding variable flowInfo).
 */
public class FeedInfo {
    public String title;
    public String desc;
    public String iconUrl;
    public String btnText;
    public String imgUrl;
    public String coverUrl;//封面
    public View videoView;
    public int logoRes;
    public int from;//广告位
    public int w;
    public int h;

    @Override
    public String toString() {
        return "FeedInfo{title='" + title + "', desc='" + desc + "', imgUrl='" + imgUrl + "', coverUrl='" + coverUrl
                + "', w=" + w + ", h=" + h + ", from=" + from + "}";
    }
}
