package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil creates: the app, course and core mappers, each of which
 * brings the library mappers it names in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenvetia.app.DataBinderMapperImpl());
  }
}
