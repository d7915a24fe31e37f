package com.daldania.ad.model;

/**
 * One ad source: pid 1 CSJ, 2 GDT, 3 KS, 4 custom render, 5 big wheel, 6 Baidu.
 */
public class AdData {
    public int pid;
    public String sid;
    public int render_type;//1 模板 2 自渲染
    public String url;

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
