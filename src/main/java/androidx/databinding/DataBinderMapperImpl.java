package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, as the data-binding build step would generate it: it
 * hands every layout lookup on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velraria.cinco.DataBinderMapperImpl());
  }
}
