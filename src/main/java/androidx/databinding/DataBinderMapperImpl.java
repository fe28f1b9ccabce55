/*
 * Registers the app module's generated mapper, so binding lookups through this merged mapper can
 * reach the app's layouts.
 */
package androidx.databinding;

/**
 * 数据绑定编译器为应用生成的入口映射，DataBindingUtil 按此类名实例化。
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zenrotec.xumutongapp.DataBinderMapperImpl());
    }
}
