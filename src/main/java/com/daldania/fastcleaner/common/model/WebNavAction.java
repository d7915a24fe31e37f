package com.daldania.fastcleaner.common.model;

import java.io.Serializable;

/**
 * A page for WebActivity, passed under "key_bean".
 */
public class WebNavAction implements Serializable {
    public String url;
    /** Where the page comes from, e.g. 300 for the weather. */
    public int pageType;
}
