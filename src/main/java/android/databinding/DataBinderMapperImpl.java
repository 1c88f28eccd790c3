/*
 * Root binding mapper that registers the com.fs.dby module's mapper with MergedDataBinderMapper.
 */
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fs.dby.DataBinderMapperImpl());
  }
}
