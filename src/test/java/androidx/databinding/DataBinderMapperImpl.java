package androidx.databinding;

/**
 * The app-level merged mapper that the data-binding compiler generates for an application (written
 * by hand in that form): DataBindingUtil finds every module's layouts through it. Here it merges
 * the analytics modules' mappers, which the tests inflate.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenribex.ktmsync.DataBinderMapperImpl());
    addMapper(new com.zenribex.litpromx.modules.ktmanalytics.DataBinderMapperImpl());
    addMapper(new com.zenribex.litpromx.modules.lpmain.DataBinderMapperImpl());
    addMapper(new com.zenribex.litpromx.modules.sharedanalytics.DataBinderMapperImpl());
    addMapper(new com.zenribex.litpromx.modules.sync.DataBinderMapperImpl());
    addMapper(new com.zenribex.sharedsync.DataBinderMapperImpl());
  }
}
