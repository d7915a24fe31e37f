package com.daldania.lock;

public class LockScreenSDK {
    /**
     * Set from the server's lock config; while true the screen monitor shows the lock screen when
     * the screen turns on.
     */
    public static boolean isOpenLock;
}
