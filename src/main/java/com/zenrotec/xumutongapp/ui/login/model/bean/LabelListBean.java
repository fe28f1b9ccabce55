/*
 * Wraps a list of dictionary entries, each with a display name and an id. The home screen uses the
 * id as the productTypeOne argument and the name as the tab title for each category page.
 */
package com.zenrotec.xumutongapp.ui.login.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 字典列表（商品分类、养殖标签）
 */
public class LabelListBean extends CommonBean {

    private List<DictListDTO> dictList;

    public List<DictListDTO> getDictList() {
        return dictList;
    }

    public void setDictList(List<DictListDTO> dictList) {
        this.dictList = dictList;
    }

    /**
     * select 只在列表界面中使用
     */
    public static class DictListDTO {

        private String dictName;
        private String dataId;
        /**
         * Does not come from the entry's id or name; it is false for each parsed entry until a
         * screen sets it.
         */
        private boolean select;

        public String getDictName() {
            return dictName;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
