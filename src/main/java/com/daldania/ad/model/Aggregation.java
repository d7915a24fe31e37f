package com.daldania.ad.model;

import java.util.List;

/**
 * One ad kind with its waterfall of sources: type 1 reward, 2 feed, 3 splash, 4 insert, 6 buoy,
 * 7 full-screen video, 8 special download.
 */
public class Aggregation {
    public int type;
    public int style_type;//信息流承载页 201:CarrierEngine2
    public List<AdData> data;
    public int prob_click;//引导点击率 0-100
    public int reporting_status;
}
