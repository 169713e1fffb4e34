package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates (data binding's generated class, written
 * by hand). It merges the mappers of the app and of the libraries with data-binding layouts. They
 * are named rather than instantiated, so MergedDataBinderMapper loads each one on the first lookup
 * it cannot answer, and a module's mapper takes part as soon as it is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.veldanix");
        addMapper("com.brilabex.navi");
        addMapper("com.zenribex.ktmsync");
        addMapper("com.zenribex.sharedsync");
        addMapper("com.zenribex.litpromx.modules.ktmanalytics");
        addMapper("com.zenribex.litpromx.modules.lpmain");
        addMapper("com.zenribex.litpromx.modules.sharedanalytics");
        addMapper("com.zenribex.litpromx.modules.sync");
    }
}
