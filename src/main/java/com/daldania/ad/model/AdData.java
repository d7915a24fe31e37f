package com.daldania.ad.model;

/**
 * One ad source of an aggregation: platform (pid), slot id (sid) and render type.
 */
public class AdData {
    /** 1 CSJ, 2 GDT, 3 KS, 4 custom insert render, 5 "big wheel", 6 Baidu splash. */
    public int pid;
    public String sid;
    /** 1 template/express, 2 self-rendered. */
    public int render_type;
    public String url;

    public AdData() {
    }

    public AdData(int pid, String sid) {
        this.pid = pid;
        this.sid = sid;
    }

    public AdData(int pid, String sid, int render_type) {
        this(pid, sid);
        this.render_type = render_type;
    }

    @Override
    public String toString() {
        return "AdData{pid=" + pid + ", sid='" + sid + "', render_type=" + render_type + ", url='" + url + "'}";
    }
}
