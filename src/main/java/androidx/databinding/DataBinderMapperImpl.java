package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name. It holds the SDK module's
 * mapper, whose layouts are the only data-binding layouts in the app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sdk.ads.DataBinderMapperImpl());
    }
}
