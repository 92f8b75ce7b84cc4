/*
 * Response bean for the special-person list, reached through data.observersList. Each
 * ObserversListBean is one person: identity, illness and timeline fields, hospital details, and
 * two contact groups, duty and main. Every field but id and signFlag is a String, and only id,
 * name and body have setters.
 */
package com.selbedex.nlhome.bean;

import java.io.Serializable;
import java.util.List;

/** Special person (确诊/疑似/观察) list response; signFlag 1 = checked in today. */
public class SpecListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ObserversListBean> observersList;

        /**
         * Returned as stored; a missing observersList leaves this null, so check before iterating.
         */
        public List<ObserversListBean> getObserversList() {
            return observersList;
        }

        /**
         * Serializable so one person can be passed whole through Java serialization; DataBean and
         * the outer bean are not.
         */
        public static class ObserversListBean implements Serializable {
            private int id;
            private String name;
            private String sex;
            private String age;
            private String phone;
            private String address;
            private String county;
            /**
             * A String flag, so test it with equals rather than ==.
             */
            private String illnessFlage;
            /**
             * sickTime, gohomeTime, yesTime, reportTime and outtime are all text with no parsing
             * here, so ordering them means parsing to a date first; comparing the strings directly
             * only works if every value shares one fixed-width format.
             */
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
            /**
             * Two contact groups follow: dutyName and dutyPhone, then mainName, mainPhone and
             * mainAddress; each is a separate String with no link between them.
             */
            private String dutyName;
            private String dutyPhone;
            private String mainName;
            private String mainPhone;
            private String mainAddress;
            /**
             * An int, unlike the other flags, so callers compare it with == 1; an instance whose
             * signFlag is never set holds the Java default 0, which does not equal 1.
             */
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

            public String getIllnessFlage() {
                return illnessFlage;
            }

            public String getSickTime() {
                return sickTime;
            }

            public String getGohomeTime() {
                return gohomeTime;
            }

            public String getYesTime() {
                return yesTime;
            }

            public String getReportTime() {
                return reportTime;
            }

            public String getWuhan() {
                return wuhan;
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

            public String getHospital() {
                return hospital;
            }

            public String getOuttime() {
                return outtime;
            }

            public String getRemark() {
                return remark;
            }

            public String getDutyName() {
                return dutyName;
            }

            public String getDutyPhone() {
                return dutyPhone;
            }

            public String getMainName() {
                return mainName;
            }

            public String getMainPhone() {
                return mainPhone;
            }

            public String getMainAddress() {
                return mainAddress;
            }

            public int getSignFlag() {
                return signFlag;
            }
        }
    }
}
