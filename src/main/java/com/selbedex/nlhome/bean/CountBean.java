/*
 * Holds the response with observer counts for each area: a result code, a message and a status
 * flag wrapping a data object whose list has one entry per area. Each entry names its area and
 * gives its counts as strings, so callers must parse them before doing arithmetic.
 */
package com.selbedex.nlhome.bean;

import java.util.List;

public class CountBean {

    /**
     * data : {"observersList":[{"county":"艾城镇","village":null,"countyCode":"412826","villageCode":null,"count":"1","countYes":"0","countNo":"1"},{"county":"棠村乡","village":null,"countyCode":"412804","villageCode":null,"count":"3","countYes":"0","countNo":"3"},{"county":"许兴镇","village":null,"countyCode":"412825","villageCode":null,"count":"4","countYes":"0","countNo":"4"},{"county":"余邓乡","village":null,"countyCode":"412852","villageCode":null,"count":"1","countYes":"0","countNo":"1"},{"county":"江沱乡","village":null,"countyCode":"412807","villageCode":null,"count":"2","countYes":"0","countNo":"2"},{"county":"驻马店市直","village":null,"countyCode":"-1","villageCode":null,"count":"1","countYes":"0","countNo":"1"},{"county":"专探庙乡","village":null,"countyCode":"412817","villageCode":null,"count":"1","countYes":"0","countNo":"1"},{"county":"大林镇","village":null,"countyCode":"412844","villageCode":null,"count":"35","countYes":"1","countNo":"34"},{"county":"平氏镇","village":null,"countyCode":"412813","villageCode":null,"count":"3","countYes":"0","countNo":"3"},{"county":"乔楼镇","village":null,"countyCode":"412824","villageCode":null,"count":"1","countYes":"0","countNo":"1"},{"county":"石滚河乡","village":null,"countyCode":"412808","villageCode":null,"count":"2","countYes":"0","countNo":"2"},{"county":"和兴镇","village":null,"countyCode":"412821","villageCode":null,"count":"1","countYes":"0","countNo":"1"},{"county":"芦南镇","village":null,"countyCode":"412807","villageCode":null,"count":"743","countYes":"37","countNo":"706"},{"county":"板桥镇","village":null,"countyCode":"412825","villageCode":null,"count":"1","countYes":"0","countNo":"1"},{"county":"西平镇","village":null,"countyCode":"412824","villageCode":null,"count":"2","countYes":"0","countNo":"2"}]}
     * resultCode : 1
     * resultMessage : 获取成功！
     * status : true
     */

    private DataBean data;
    /**
     * Held as text rather than a number, so compare it as a string.
     */
    private String resultCode;
    private String resultMessage;
    /**
     * Primitive, so it reads false when the response leaves the flag out.
     */
    private boolean status;

    /**
     * Null when the response has no data object; check it before reading the list.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Wrapper whose only field is the area list; the list stays null until something sets it, so
     * guard before iterating.
     */
    public static class DataBean {
        private List<ObserversListBean> observersList;

        public List<ObserversListBean> getObserversList() {
            return observersList;
        }

        public void setObserversList(List<ObserversListBean> observersList) {
            this.observersList = observersList;
        }

        /**
         * One area row. In the sample above, count equals countYes plus countNo, for example 743 =
         * 37 + 706 and 35 = 1 + 34, but nothing in this class checks that.
         */
        public static class ObserversListBean {
            /**
             * county : 艾城镇
             * village : null
             * countyCode : 412826
             * villageCode : null
             * count : 1
             * countYes : 0
             * countNo : 1
             */

            private String county;
            /**
             * Typed Object because the sample only ever shows null here; check the runtime type
             * before casting.
             */
            private Object village;
            /**
             * Not a unique key: in the sample, 412807, 412824 and 412825 each appear for two
             * different area names.
             */
            private String countyCode;
            private Object villageCode;
            private String count;
            private String countYes;
            private String countNo;
            /**
             * Not in the sample above, so it stays null whenever a response leaves it out.
             */
            private String inday;
            /**
             * Also missing from the sample and typed Object, so this class does not fix its shape.
             */
            private Object entity;

            public String getInday() {
                return inday;
            }

            public void setInday(String inday) {
                this.inday = inday;
            }

            public Object getEntity() {
                return entity;
            }

            public void setEntity(Object entity) {
                this.entity = entity;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public Object getVillage() {
                return village;
            }

            public void setVillage(Object village) {
                this.village = village;
            }

            public String getCountyCode() {
                return countyCode;
            }

            public void setCountyCode(String countyCode) {
                this.countyCode = countyCode;
            }

            public Object getVillageCode() {
                return villageCode;
            }

            public void setVillageCode(Object villageCode) {
                this.villageCode = villageCode;
            }

            /**
             * Integer.parseInt throws on a null or non-numeric value, so guard before adding
             * counts together.
             */
            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getCountYes() {
                return countYes;
            }

            public void setCountYes(String countYes) {
                this.countYes = countYes;
            }

            public String getCountNo() {
                return countNo;
            }

            public void setCountNo(String countNo) {
                this.countNo = countNo;
            }
        }
    }
}
