/*
 * Adds the app's mapper to the merged set at construction, so each layout and variable lookup
 * reaches it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; the data-binding compiler would generate it. It hands
 * every lookup to the app's own com.vp.tribetv.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.vp.tribetv.DataBinderMapperImpl());
  }
}
