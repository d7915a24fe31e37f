package androidx.databinding;

/**
 * The app-level merged mapper that DataBindingUtil loads. Normally generated. The app mapper
 * brings in the module mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.daldania.fastcleaner.DataBinderMapperImpl());
  }
}
