/*
 * Keeps one StartInfo for the process. getStartInfo returns that same object, so changes to its
 * fields reach every caller.
 */
package com.daldania.fastcleaner.common.manager;

import com.daldania.fastcleaner.common.model.StartInfo;

public class StartInfoManager {
    private static final StartInfoManager INSTANCE = new StartInfoManager();
    private StartInfo startInfo = new StartInfo();

    public static StartInfoManager getInstance() {
        return INSTANCE;
    }

    /** Never null. */
    public StartInfo getStartInfo() {
        return startInfo;
    }
}
