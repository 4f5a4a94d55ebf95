package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it hands every layout lookup to the app
 * module's mapper (which falls back to the library adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.docnow.DataBinderMapperImpl());
  }
}
