package com.selbedex.nlhome.bean;

import java.io.Serializable;
import java.util.List;

/** Abnormal (heat) list response; sourceFlag "1" returnee / "2" special person, sourceId that person's id. */
public class HotBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<HeatListBean> heatList;

        public List<HeatListBean> getHeatList() {
            return heatList;
        }

        public void setHeatList(List<HeatListBean> heatList) {
            this.heatList = heatList;
        }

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

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public String getGohomeFlag() {
                return gohomeFlag;
            }

            public void setGohomeFlag(String gohomeFlag) {
                this.gohomeFlag = gohomeFlag;
            }

            public String getHeatTime() {
                return heatTime;
            }

            public void setHeatTime(String heatTime) {
                this.heatTime = heatTime;
            }

            public String getOutbreakLevel() {
                return outbreakLevel;
            }

            public void setOutbreakLevel(String outbreakLevel) {
                this.outbreakLevel = outbreakLevel;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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

            public void setHosptial(String hosptial) {
                this.hosptial = hosptial;
            }

            public String getSourceFlag() {
                return sourceFlag;
            }

            public void setSourceFlag(String sourceFlag) {
                this.sourceFlag = sourceFlag;
            }

            public int getSourceId() {
                return sourceId;
            }

            public void setSourceId(int sourceId) {
                this.sourceId = sourceId;
            }
        }
    }
}
