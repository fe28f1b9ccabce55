/*
 * Holds a paged list: a PageBean with six integer counters and a list of ShoplistBean items. The
 * two parts are independent, so nothing checks that the list length agrees with the counters.
 * Accessors just store and return references without copying or validating. Within each item,
 * product ids, names, titles, images, sales count and display prices are Strings, while month,
 * season, year and save prices are doubles.
 */
package com.zenrotec.xumutongapp.ui.home.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

import java.util.List;

public class HomeListBean extends CommonBean {

    /**
     * Null until setPage is called, so a caller reading the counters must check the page reference
     * first.
     */
    private PageBean page;
    /**
     * Can be null or empty; getShoplist hands back this same list, so edits made through it change
     * the bean.
     */
    private List<ShoplistBean> shoplist;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<ShoplistBean> getShoplist() {
        return shoplist;
    }

    public void setShoplist(List<ShoplistBean> shoplist) {
        this.shoplist = shoplist;
    }

    /**
     * Every counter is a primitive int that defaults to 0, so a value never set reads as 0 and
     * cannot be told apart from a real zero. Nothing keeps begin, end, current, count, pageSize
     * and total consistent with each other.
     */
    public static class PageBean {

        private int begin;
        private int count;
        private int current;
        private int end;
        private int pageSize;
        private int total;

        public int getBegin() {
            return begin;
        }

        public void setBegin(int begin) {
            this.begin = begin;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class ShoplistBean {

        /**
         * These String fields keep text exactly as given, including show_price, show_market_price
         * and sell_num. Callers needing numbers must parse them and handle null.
         */
        private String product_name;
        private String show_market_price;
        private String product_id;
        private String title_one;
        private String show_price;
        private String title_two;
        private String title_three;
        private String main_images;
        private String sell_num;
        /**
         * These four are primitive doubles: unset ones read as 0.0, never null. Binary doubles
         * cannot hold most decimal amounts exactly, so a price such as 0.1 is stored only
         * approximately and should be rounded before display.
         */
        private double month_price;
        private double season_price;
        private double year_price;
        private double save_price;

        /**
         * Returns save_price exactly as stored; it is not derived here from the month, season or
         * year prices.
         */
        public double getSave_price() {
            return save_price;
        }

        public void setSave_price(double save_price) {
            this.save_price = save_price;
        }

        public double getMonth_price() {
            return month_price;
        }

        public void setMonth_price(double month_price) {
            this.month_price = month_price;
        }

        public double getSeason_price() {
            return season_price;
        }

        public void setSeason_price(double season_price) {
            this.season_price = season_price;
        }

        public double getYear_price() {
            return year_price;
        }

        public void setYear_price(double year_price) {
            this.year_price = year_price;
        }

        /**
         * Plain accessor; the three title fields are independent Strings and any of them may be
         * null.
         */
        public String getTitle_three() {
            return title_three;
        }

        public void setTitle_three(String title_three) {
            this.title_three = title_three;
        }

        public String getShow_market_price() {
            return show_market_price;
        }

        public void setShow_market_price(String show_market_price) {
            this.show_market_price = show_market_price;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getTitle_one() {
            return title_one;
        }

        public void setTitle_one(String title_one) {
            this.title_one = title_one;
        }

        public String getShow_price() {
            return show_price;
        }

        public void setShow_price(String show_price) {
            this.show_price = show_price;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getTitle_two() {
            return title_two;
        }

        public void setTitle_two(String title_two) {
            this.title_two = title_two;
        }

        public String getMain_images() {
            return main_images;
        }

        public void setMain_images(String main_images) {
            this.main_images = main_images;
        }

        public String getSell_num() {
            return sell_num;
        }

        public void setSell_num(String sell_num) {
            this.sell_num = sell_num;
        }

    }
}
