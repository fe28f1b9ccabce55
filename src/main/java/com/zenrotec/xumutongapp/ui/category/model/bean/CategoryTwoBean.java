/*
 * Holds a label-list response. On top of CommonBean it carries dictlist, in which each entry holds
 * a label's name and id, two icon URLs for the normal and checked states, and a show_type value.
 * Every field is a plain String, read and written through its own getter and setter with no checks
 * or conversion.
 */
package com.zenrotec.xumutongapp.ui.category.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

public class CategoryTwoBean extends CommonBean {

    private List<DictlistBean> dictlist;

    public List<DictlistBean> getDictlist() {
        return dictlist;
    }

    public void setDictlist(List<DictlistBean> dictlist) {
        this.dictlist = dictlist;
    }

    public static class DictlistBean {

        private String dict_name;//标签名称

        private String data_id;//标签id
        /**
         * images_url and images_url_checked hold the two icon states, so a view can swap icons
         * when a label is picked.
         */
        private String images_url;//标签图标
        private String images_url_checked;//标签图标（选中）
        /**
         * Stored as a String with no check on its value.
         */
        private String show_type;

        public String getShow_type() {
            return show_type;
        }

        public void setShow_type(String show_type) {
            this.show_type = show_type;
        }

        public String getImages_url_checked() {
            return images_url_checked;
        }

        public void setImages_url_checked(String images_url_checked) {
            this.images_url_checked = images_url_checked;
        }

        public String getImages_url() {
            return images_url;
        }

        public void setImages_url(String images_url) {
            this.images_url = images_url;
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
