/*
 * Carries one flag, isPreload, which starts false.
 */
package com.daldania.fastcleaner.common.model;

public class HomeInfo {
    public boolean isPreload;
}
