/*
 * Holds one process-wide static flag, isVisceraExit, false until set.
 */
package com.daldania.basecommon;

public class BaseConfig {

    public static boolean isVisceraExit;
}
