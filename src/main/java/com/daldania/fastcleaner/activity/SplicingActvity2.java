package com.daldania.fastcleaner.activity;

/**
 * Splicing page for the full-screen and download ad types (style 3 and 4), with the extras of
 * SplicingActvity.
 */
public class SplicingActvity2 extends SplicingActvity {
}
