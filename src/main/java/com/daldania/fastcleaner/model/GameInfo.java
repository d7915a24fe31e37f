package com.daldania.fastcleaner.model;

/**
 * The game entry of the home screen (the home layout's game variable and GameUserInfo.game). No
 * field of it is read yet.
 */
public class GameInfo {
}
