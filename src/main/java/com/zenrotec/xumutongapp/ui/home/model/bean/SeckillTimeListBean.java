/*
 * Lists the seckill sessions together with the server's clock, so countdowns can be measured
 * against server time instead of the device's. Each session pairs an id and a status with a
 * display label and start and end instants in seconds.
 */
package com.zenrotec.xumutongapp.ui.home.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

/**
 * 秒杀场次；currentTime 为服务器时间（毫秒）
 */
public class SeckillTimeListBean extends CommonBean {

    private long currentTime;
    private List<ListDTO> list;

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * status 为 "正在抢购" 或 "即将开始"；beginTime 是场次标签，beginTimes、endTime 以秒计
     */
    public static class ListDTO {

        private String seckillId;
        private String status;
        private String beginTime;
        /**
         * This is in seconds while currentTime above is in milliseconds, so multiply by 1000
         * before subtracting; e.g. 1,000 s becomes 1,000,000 ms.
         */
        private long beginTimes;
        private long endTime;

        public String getSeckillId() {
            return seckillId;
        }

        public void setSeckillId(String seckillId) {
            this.seckillId = seckillId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public long getBeginTimes() {
            return beginTimes;
        }

        public void setBeginTimes(long beginTimes) {
            this.beginTimes = beginTimes;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}
