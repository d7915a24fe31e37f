package com.daldania.fastcleaner.model;

/**
 * A game of the game centre: its id (what opens it) and its name.
 */
public class GameCenterInfo {
    public String id;
    public String name;
}
