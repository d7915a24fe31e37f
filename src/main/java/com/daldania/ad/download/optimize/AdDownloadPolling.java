package com.daldania.ad.download.optimize;

/**
 * Ad download settings.
 */
public class AdDownloadPolling {
    private static final AdDownloadPolling INSTANCE = new AdDownloadPolling();
    public DownloadRate downloadRate = new DownloadRate();

    public static AdDownloadPolling getInstance() {
        return INSTANCE;
    }

    public DownloadRate getDownloadRate() {
        return downloadRate;
    }

    public static class DownloadRate {
        /** Comma-separated positions whose full-screen video starts no follow-up ad; null for none. */
        public String video_not_trig_ad;
    }
}
