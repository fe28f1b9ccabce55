/*
 * Holds a response payload made of scalar fields (id, havebuy, results, result), one DataDTO, one
 * RMapBean and a list of DataDTO entries, each reached through a plain getter and setter pair. It
 * extends CommonBean, so anything that type declares is part of the same object. No method here
 * computes or checks anything; values are only stored and returned.
 */
package com.zenrotec.xumutongapp.bean.enums;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 基础公共bean
 */

public class BaseBean extends CommonBean {

    private DataDTO data;
    private String id;
    private int havebuy;
    private int results;
    /**
     * Left null until setRMap is called, while the int fields beside it default to 0.
     */
    private RMapBean rMap;
    private int result;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getHavebuy() {
        return havebuy;
    }

    public void setHavebuy(int havebuy) {
        this.havebuy = havebuy;
    }

    public int getResults() {
        return results;
    }

    public void setResults(int results) {
        this.results = results;
    }

    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean RMap) {
        this.rMap = RMap;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * DataDTO is the type of both the single data field and each element of paths, so any field
     * added here appears in both places.
     */
    public static class DataDTO {

        private String url;
        private String addressId;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }
    }

    /**
     * Holds three independent int counts; none is computed from the others here, so percent keeps
     * whatever value was set, 0 by default.
     */
    public static class RMapBean {

        private int set_count;
        private int vote_count;
        private int percent;

        public int getSet_count() {
            return set_count;
        }

        public void setSet_count(int set_count) {
            this.set_count = set_count;
        }

        public int getVote_count() {
            return vote_count;
        }

        public void setVote_count(int vote_count) {
            this.vote_count = vote_count;
        }

        public int getPercent() {
            return percent;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }
    }

    /**
     * An ordinary instance field even though it is declared after the nested types; it stays null
     * until setPaths runs, and the setter keeps the given list reference itself.
     */
    private List<DataDTO> paths;

    public List<DataDTO> getPaths() {
        return paths;
    }

    public void setPaths(List<DataDTO> paths) {
        this.paths = paths;
    }
}
