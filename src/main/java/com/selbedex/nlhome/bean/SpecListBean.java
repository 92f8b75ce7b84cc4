package com.selbedex.nlhome.bean;

import java.io.Serializable;
import java.util.List;

/** Special person (确诊/疑似/观察) list response; signFlag 1 = checked in today. */
public class SpecListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ObserversListBean> observersList;

        public List<ObserversListBean> getObserversList() {
            return observersList;
        }

        public void setObserversList(List<ObserversListBean> observersList) {
            this.observersList = observersList;
        }

        public static class ObserversListBean implements Serializable {
            private int id;
            private String name;
            private String sex;
            private String age;
            private String phone;
            private String address;
            private String county;
            private String illnessFlage;
            private String sickTime;
            private String gohomeTime;
            private String yesTime;
            private String reportTime;
            private String wuhan;
            private String body;
            private String hospstatus;
            private String hospital;
            private String outtime;
            private String remark;
            private String dutyName;
            private String dutyPhone;
            private String mainName;
            private String mainPhone;
            private String mainAddress;
            private int signFlag;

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

            public String getIllnessFlage() {
                return illnessFlage;
            }

            public void setIllnessFlage(String illnessFlage) {
                this.illnessFlage = illnessFlage;
            }

            public String getSickTime() {
                return sickTime;
            }

            public void setSickTime(String sickTime) {
                this.sickTime = sickTime;
            }

            public String getGohomeTime() {
                return gohomeTime;
            }

            public void setGohomeTime(String gohomeTime) {
                this.gohomeTime = gohomeTime;
            }

            public String getYesTime() {
                return yesTime;
            }

            public void setYesTime(String yesTime) {
                this.yesTime = yesTime;
            }

            public String getReportTime() {
                return reportTime;
            }

            public void setReportTime(String reportTime) {
                this.reportTime = reportTime;
            }

            public String getWuhan() {
                return wuhan;
            }

            public void setWuhan(String wuhan) {
                this.wuhan = wuhan;
            }

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public String getHospstatus() {
                return hospstatus;
            }

            public void setHospstatus(String hospstatus) {
                this.hospstatus = hospstatus;
            }

            public String getHospital() {
                return hospital;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public String getOuttime() {
                return outtime;
            }

            public void setOuttime(String outtime) {
                this.outtime = outtime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getDutyName() {
                return dutyName;
            }

            public void setDutyName(String dutyName) {
                this.dutyName = dutyName;
            }

            public String getDutyPhone() {
                return dutyPhone;
            }

            public void setDutyPhone(String dutyPhone) {
                this.dutyPhone = dutyPhone;
            }

            public String getMainName() {
                return mainName;
            }

            public void setMainName(String mainName) {
                this.mainName = mainName;
            }

            public String getMainPhone() {
                return mainPhone;
            }

            public void setMainPhone(String mainPhone) {
                this.mainPhone = mainPhone;
            }

            public String getMainAddress() {
                return mainAddress;
            }

            public void setMainAddress(String mainAddress) {
                this.mainAddress = mainAddress;
            }

            public int getSignFlag() {
                return signFlag;
            }

            public void setSignFlag(int signFlag) {
                this.signFlag = signFlag;
            }
        }
    }
}
