package androidx.databinding;

/** The app's binding mapper: each module's mapper, whose dependencies are added with it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.smart.core.DataBinderMapperImpl());
    addMapper(new com.smart.view.DataBinderMapperImpl());
    addMapper(new com.smart.webview.DataBinderMapperImpl());
    addMapper(new com.mm.common.DataBinderMapperImpl());
    addMapper(new com.mm.mhome.DataBinderMapperImpl());
    addMapper(new com.mm.login.DataBinderMapperImpl());
  }
}
