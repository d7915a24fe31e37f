package com.daldania.ad.dialog;

/**
 * The "ad loading" dialog. Nothing in the app shows one, so there is none to dismiss.
 */
public class AdvLoadDialogManager {
    private static final AdvLoadDialogManager INSTANCE = new AdvLoadDialogManager();

    public static AdvLoadDialogManager getInstance() {
        return INSTANCE;
    }

    public void forceDismiss() {
    }
}
