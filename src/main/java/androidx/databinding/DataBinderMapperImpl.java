package androidx.databinding;

/**
<<<<<<< HEAD
 * The application-level mapper that {@link DataBindingUtil} instantiates by name: it merges the
 * mappers of the modules that hold data-binding layouts, loaded by class name as the
 * data-binding compiler does for feature modules (by package: the runtime appends
 * ".DataBinderMapperImpl").
=======
 * The application-level mapper DataBindingUtil instantiates by name (the data-binding compiler
 * writes it in the application module): it merges the mappers of the modules. Module mappers are
 * named rather than referenced, so a module that is not in the build is skipped; each module
 * mapper brings in the library mappers it depends on.
>>>>>>> data
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galvimex.components.adapter.DataBinderMapperImpl());
    addMapper("com.cylario.home");
    addMapper("com.cylario.media");
    addMapper("com.cylario.settings");
    addMapper("com.cylario.squad");
    addMapper("com.galvimex.coreui");
  }
}
