package com.daldania.fastcleaner.game;

/**
 * Entry to the games. While isOpenGame is set, the next return to the foreground shows no splash
 * ad (App.advShowListener reads and clears it).
 */
public class CsjSdk {

    public static boolean isOpenGame;
}
