package androidx.databinding;

// The data-binding compiler would generate this class: DataBindingUtil loads it by this name.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.belravel.nba.mobileapp.DataBinderMapperImpl());
    }
}
