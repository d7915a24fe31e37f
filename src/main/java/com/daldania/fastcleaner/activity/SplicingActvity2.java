package com.daldania.fastcleaner.activity;

/**
 * Splicing page for the insert-screen, full-screen-video (style 3) and special-download (style 4)
 * types, with the extras of SplicingActvity, started by OnAdListener through BackEngine.
 */
public class SplicingActvity2 extends SplicingActvity {
}
