package com.daldania.fastcleaner.model;

/**
 * Answer of CleanRequest.getHrInfo. No member of it is read yet.
 */
public class HrInfo {
}
