/*
 * Response bean for a list of people, reached through data.observersList, with BaseBean supplying
 * status and message. Each ObserversListBean is one person, with identity, location, travel and
 * health fields, and every field but id is a String, so numbers and dates arrive as text. Only id,
 * name, observeTime, body, vehicle and contact have setters, so the rest keep the values set at
 * parse time.
 */
package com.selbedex.nlhome.bean;

import java.io.Serializable;
import java.util.List;

/** Returnee (or special person to check in) list response. */
public class ReturnListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ObserversListBean> observersList;

        /**
         * Returned as stored with no empty-list default; a reply lacking observersList leaves this
         * null.
         */
        public List<ObserversListBean> getObserversList() {
            return observersList;
        }

        /**
         * Serializable so a single entry can be passed whole through Java serialization; DataBean
         * itself is not Serializable.
         */
        public static class ObserversListBean implements Serializable {
            private int id;
            private String name;
            private String sex;
            /**
             * Text, not a number: comparing ages needs Integer.parseInt first, and an empty string
             * there throws NumberFormatException.
             */
            private String age;
            private String observeTime;
            private String address;
            private String phone;
            private String category;
            /**
             * Location is kept as three name/code pairs (county, village, hamlet), each name
             * beside its code; the two halves of a pair are separate fields and nothing here keeps
             * them in step.
             */
            private String county;
            private String countyCode;
            private String village;
            private String villageCode;
            private String hamlet;
            private String hamletCode;
            /**
             * Writable through setBody, so an entry already held in a list can be changed in place
             * without a new request.
             */
            private String body;
            private String card;
            private String gohomeFlag;
            private String vehicle;
            private String shift;
            private String contact;
            private String outbreakLevel;
            /**
             * Like observeTime, a String with no parsing here, so its date format is whatever the
             * reply sent.
             */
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

            public String getAge() {
                return age;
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

            public String getPhone() {
                return phone;
            }

            public String getCategory() {
                return category;
            }

            public String getCounty() {
                return county;
            }

            public String getCountyCode() {
                return countyCode;
            }

            public String getVillage() {
                return village;
            }

            public String getVillageCode() {
                return villageCode;
            }

            public String getHamlet() {
                return hamlet;
            }

            public String getHamletCode() {
                return hamletCode;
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

            public String getGohomeFlag() {
                return gohomeFlag;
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

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getOutbreakLevel() {
                return outbreakLevel;
            }

            public String getReportTime() {
                return reportTime;
            }
        }
    }
}
