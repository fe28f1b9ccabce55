/*
 * Holds a category-list response. On top of CommonBean it carries dictlist, in which each entry
 * holds a category name, an id and a select flag that marks the chosen entry.
 */
package com.zenrotec.xumutongapp.ui.category.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

public class CategoryOneBean extends CommonBean {

    private List<DictlistBean> dictlist;

    public List<DictlistBean> getDictlist() {
        return dictlist;
    }

    public void setDictlist(List<DictlistBean> dictlist) {
        this.dictlist = dictlist;
    }

    public static class DictlistBean {

        private String dict_name;// 分类名称

        private String data_id;// 分类id
        /**
         * Defaults to false and changes only through setSelect.
         */
        private boolean select ;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getDict_name() {
            return dict_name;
        }

        public void setDict_name(String dict_name) {
            this.dict_name = dict_name;
        }

        public String getData_id() {
            return data_id;
        }

        public void setData_id(String data_id) {
            this.data_id = data_id;
        }
    }
}
