package androidx.databinding;

/**
 * What the data binding compiler would generate in the app module: DataBindingUtil loads this
 * class by name and asks it (and the mappers it adds) for every binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Lookups fall through to this package's mapper; any other module with layouts needs its
        // own addMapper call.
        addMapper(new com.seldelix.new_edit_picture_250826_1617.DataBinderMapperImpl());
    }
}
