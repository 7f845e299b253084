package androidx.databinding;

/**
 * The app-level mapper that the data-binding compiler generates and DataBindingUtil loads: it joins
 * the app's own mapper (and, through it, the library adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new gps.maplocator.routeplanner.DataBinderMapperImpl());
  }
}
