// Stand-in for Android-PickerView: an option that names itself in the picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
