package androidx.databinding;

/**
 * 数据绑定编译器生成的组件接口；本项目的布局不用绑定适配器组件，故为空。
 */
public interface DataBindingComponent {
}
