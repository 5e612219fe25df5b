package androidx.databinding;

// The data-binding compiler generates this class per app: the mapper DataBindingUtil loads, merging the app's own mapper.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garlerio.smarthome.DataBinderMapperImpl());
  }
}
