// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): video play options of a show call (the app passes null).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
}
