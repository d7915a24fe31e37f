package com.daldania.fastcleaner.common;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The common module has no data-binding layouts: like the lock module's mapper it maps none and
 * names only "_all"; it brings in the base adapters mapper as the base module's does.
 */
public class DataBinderMapperImpl extends com.daldania.lock.DataBinderMapperImpl {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
