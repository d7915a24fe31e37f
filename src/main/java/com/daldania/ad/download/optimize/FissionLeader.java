/*
 * Keeps one process-wide list of package names. queryFissionApkList returns the live list itself,
 * so a caller that adds to it changes what every later caller sees.
 */
package com.daldania.ad.download.optimize;

import java.util.ArrayList;
import java.util.List;

/**
 * Packages installed through the app's own download promotion (fission).
 */
public class FissionLeader {
    private static final FissionLeader INSTANCE = new FissionLeader();
    public List<String> fissionApkList = new ArrayList<>();

    public static FissionLeader getInstance() {
        return INSTANCE;
    }

    public List<String> queryFissionApkList() {
        return fissionApkList;
    }
}
