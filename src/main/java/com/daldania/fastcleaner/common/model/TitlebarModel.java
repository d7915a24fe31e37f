package com.daldania.fastcleaner.common.model;

/**
 * What a page's title bar shows.
 */
public class TitlebarModel {
    public String title;

    public TitlebarModel(String title) {
        this.title = title;
    }
}
