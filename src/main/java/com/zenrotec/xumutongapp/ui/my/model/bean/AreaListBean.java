/*
 * Holds a three-level region tree: a list of provinces, each with its cities, and each city with
 * its districts. Only the province level implements IPickerViewData, so a picker built directly
 * from these objects reads province names through getPickerViewText, while city and district names
 * are read with getName. Every accessor only stores or returns its field, so a level that was
 * never filled comes back as null rather than as an empty list.
 */
package com.zenrotec.xumutongapp.ui.my.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区列表
 */
public class AreaListBean extends CommonBean {

    /**
     * Null until setData runs, so check it before iterating to build the picker's first column.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * 省份，地址选择器的第一级显示省名
     */
    public static class DataDTO implements IPickerViewData {

        private String id;
        /**
         * There is no getName or setName for this field; getPickerViewText is the only member that
         * reads it.
         */
        private String name;
        private List<CityDTO> city;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the stored name unchanged, with no trimming and no fallback.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }

        public List<CityDTO> getCity() {
            return city;
        }

        public void setCity(List<CityDTO> city) {
            this.city = city;
        }

        /**
         * Cities do not implement IPickerViewData, so a picker column of cities has to take its
         * labels from getName.
         */
        public static class CityDTO {

            private String id;
            private String name;
            /**
             * Null until set; a city with no districts gives the picker nothing for a third column
             * unless the caller guards for it.
             */
            private List<AreaDTO> area;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<AreaDTO> getArea() {
                return area;
            }

            public void setArea(List<AreaDTO> area) {
                this.area = area;
            }

            public static class AreaDTO {

                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
