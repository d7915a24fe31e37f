// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): app-download progress listener (the stand-in downloads nothing and never calls it).
package com.kwad.sdk.api;

public interface KsAppDownloadListener {
    void onIdle();

    void onDownloadStarted();

    void onProgressUpdate(int progress);

    void onDownloadFinished();

    void onDownloadFailed();

    void onInstalled();
}
