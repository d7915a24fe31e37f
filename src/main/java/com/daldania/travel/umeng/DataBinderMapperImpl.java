package com.daldania.travel.umeng;

/**
 * The push module has no data-binding layouts either; a class of its own so that the merged mapper
 * adds it as a separate module.
 */
public class DataBinderMapperImpl extends com.daldania.fastcleaner.common.DataBinderMapperImpl {
}
