/*
 * Response bean for the heat list: status, code and message come from BaseBean, and the payload
 * sits two levels down in data.heatList. Each HeatListBean describes one person, and every
 * attribute except id and sourceId is kept as a String, so values such as age arrive as text. Only
 * id, name and body have setters; the other fields can only be read after parsing.
 */
package com.selbedex.nlhome.bean;

import java.io.Serializable;
import java.util.List;

/** Abnormal (heat) list response; sourceFlag "1" returnee / "2" special person, sourceId that person's id. */
public class HotBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Returned as stored with no empty-list default, so a reply without heatList leaves
         * getHeatList() null and callers must check before iterating.
         */
        private List<HeatListBean> heatList;

        public List<HeatListBean> getHeatList() {
            return heatList;
        }

        /**
         * Serializable so one entry can be handed on whole; the enclosing DataBean and HotBean are
         * not Serializable, so only entries travel this way.
         */
        public static class HeatListBean implements Serializable {
            private int id;
            private String name;
            private String sex;
            private String age;
            private String phone;
            private String address;
            private String county;
            private String gohomeFlag;
            private String heatTime;
            private String outbreakLevel;
            private String remark;
            private String body;
            private String hosptial;
            private String sourceFlag;
            /**
             * Kept as an int, unlike the String sourceFlag, so a match on this id compares with ==
             * rather than equals.
             */
            private int sourceId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSex() {
                return sex;
            }

            public String getAge() {
                return age;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }

            public String getCounty() {
                return county;
            }

            public String getGohomeFlag() {
                return gohomeFlag;
            }

            public String getHeatTime() {
                return heatTime;
            }

            public String getOutbreakLevel() {
                return outbreakLevel;
            }

            public String getRemark() {
                return remark;
            }

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public String getHosptial() {
                return hosptial;
            }

            public String getSourceFlag() {
                return sourceFlag;
            }

            public int getSourceId() {
                return sourceId;
            }
        }
    }
}
