package androidx.databinding;

/**
 * The application-level mapper that {@link DataBindingUtil} instantiates by name: it merges the
 * mappers of the modules that hold data-binding layouts, loaded by class name as the
 * data-binding compiler does for feature modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.cylario.home.DataBinderMapperImpl");
    addMapper("com.cylario.media.DataBinderMapperImpl");
    addMapper("com.cylario.settings.DataBinderMapperImpl");
    addMapper("com.cylario.squad.DataBinderMapperImpl");
  }
}
