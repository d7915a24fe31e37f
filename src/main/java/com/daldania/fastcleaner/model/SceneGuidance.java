package com.daldania.fastcleaner.model;

/**
 * The home-key scene HkErgodicRender picks: its type (1-9, the numbering of SceneGuidanceView) and
 * whether it may be shown.
 */
public class SceneGuidance {
    public int type;
    public boolean isCanRender;
}
