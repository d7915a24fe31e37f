// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): app-download progress listener; the stand-in downloads nothing, so it calls no member.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
