package androidx.databinding;

/**
 * The app-level merged mapper that DataBindingUtil loads. Normally generated. The app mapper
 * (com.daldania.fastcleaner.DataBinderMapperImpl) is not in the build yet, so the module mappers it
 * depends on are added one by one; once it compiles, addMapper(new
 * com.daldania.fastcleaner.DataBinderMapperImpl()) alone brings them all in.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.daldania.ad.DataBinderMapperImpl());
    addMapper(new com.daldania.basecommon.DataBinderMapperImpl());
    addMapper(new com.daldania.fastcleaner.common.DataBinderMapperImpl());
    addMapper(new com.daldania.lock.DataBinderMapperImpl());
    addMapper(new com.daldania.travel.umeng.DataBinderMapperImpl());
  }
}
