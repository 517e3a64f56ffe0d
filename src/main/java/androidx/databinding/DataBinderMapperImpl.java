package androidx.databinding;

/**
 * The application-level mapper DataBindingUtil instantiates by name (the data-binding compiler
 * writes it in the application module): it merges the mappers of the modules. Module mappers are
 * named rather than referenced, so a module that is not in the build is skipped; each module
 * mapper brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galvimex.components.adapter.DataBinderMapperImpl());
    addMapper("com.cylario.home.DataBinderMapperImpl");
    addMapper("com.cylario.media.DataBinderMapperImpl");
    addMapper("com.cylario.settings.DataBinderMapperImpl");
    addMapper("com.cylario.squad.DataBinderMapperImpl");
    addMapper("com.galvimex.coreui.DataBinderMapperImpl");
  }
}
