package androidx.databinding;

/**
 * Normally written by the data-binding annotation processor: DataBindingUtil creates this class and
 * looks layouts up through the mappers it adds, here the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new io.brivalia.client.DataBinderMapperImpl());
  }
}
