// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): the SDK's ad screen; the stand-in never starts it.
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class KsFullScreenVideoActivity extends Activity {
}
