package com.selbedex.nlhome.bean;

import java.io.Serializable;
import java.util.List;

/** Returnee (or special person to check in) list response. */
public class ReturnListBean extends BaseBean {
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
            private String observeTime;
            private String address;
            private String phone;
            private String category;
            private String county;
            private String countyCode;
            private String village;
            private String villageCode;
            private String hamlet;
            private String hamletCode;
            private String body;
            private String card;
            private String gohomeFlag;
            private String vehicle;
            private String shift;
            private String contact;
            private String outbreakLevel;
            private String reportTime;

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

            public String getObserveTime() {
                return observeTime;
            }

            public void setObserveTime(String observeTime) {
                this.observeTime = observeTime;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public String getCountyCode() {
                return countyCode;
            }

            public void setCountyCode(String countyCode) {
                this.countyCode = countyCode;
            }

            public String getVillage() {
                return village;
            }

            public void setVillage(String village) {
                this.village = village;
            }

            public String getVillageCode() {
                return villageCode;
            }

            public void setVillageCode(String villageCode) {
                this.villageCode = villageCode;
            }

            public String getHamlet() {
                return hamlet;
            }

            public void setHamlet(String hamlet) {
                this.hamlet = hamlet;
            }

            public String getHamletCode() {
                return hamletCode;
            }

            public void setHamletCode(String hamletCode) {
                this.hamletCode = hamletCode;
            }

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public String getCard() {
                return card;
            }

            public void setCard(String card) {
                this.card = card;
            }

            public String getGohomeFlag() {
                return gohomeFlag;
            }

            public void setGohomeFlag(String gohomeFlag) {
                this.gohomeFlag = gohomeFlag;
            }

            public String getVehicle() {
                return vehicle;
            }

            public void setVehicle(String vehicle) {
                this.vehicle = vehicle;
            }

            public String getShift() {
                return shift;
            }

            public void setShift(String shift) {
                this.shift = shift;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getOutbreakLevel() {
                return outbreakLevel;
            }

            public void setOutbreakLevel(String outbreakLevel) {
                this.outbreakLevel = outbreakLevel;
            }

            public String getReportTime() {
                return reportTime;
            }

            public void setReportTime(String reportTime) {
                this.reportTime = reportTime;
            }
        }
    }
}
