package androidx.databinding;

/**
 * The application-level mapper that {@link DataBindingUtil} instantiates by name: it merges the
 * mappers of the modules that hold data-binding layouts, loaded by class name as the
 * data-binding compiler does for feature modules (by package: the runtime appends
 * ".DataBinderMapperImpl").
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.galvimex.components.adapter.DataBinderMapperImpl());
    addMapper("com.cylario.home");
    addMapper("com.cylario.media");
    addMapper("com.cylario.settings");
    addMapper("com.cylario.squad");
    addMapper("com.galvimex.coreui");
  }
}
