package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: the merged mapper that DataBindingUtil
 * uses, holding the app module's mapper (which brings the Bangla QR SDK's along).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.zalvotra.DataBinderMapperImpl());
    }
}
