/*
 * Carries a list of courier companies, each a display name plus a code, inside the CommonBean type
 * it extends. The code's JSON key differs from its Java field name.
 */
package com.zenrotec.xumutongapp.ui.my.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 快递公司列表
 */
public class CommanyListBean extends CommonBean {

    private List<CompanyListDTO> companyList;

    public List<CompanyListDTO> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<CompanyListDTO> companyList) {
        this.companyList = companyList;
    }

    /**
     * 快递公司名称和编码
     */
    public static class CompanyListDTO {

        private String company;
        /**
         * Gson maps the JSON key "code" to codeX in both directions. The Java field can be renamed
         * freely, but changing this annotation value breaks the mapping.
         */
        @SerializedName("code")
        private String codeX;

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getCodeX() {
            return codeX;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }
    }
}
