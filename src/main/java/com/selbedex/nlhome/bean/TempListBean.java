/*
 * Response bean for one returnee's check-ins under data.signList; each SignListBean holds the time
 * as preformatted text, animal and body, all Strings, with only body writable.
 */
package com.selbedex.nlhome.bean;

import java.util.List;

/** A returnee's check-ins; animal is the temperature, body the symptoms. */
public class TempListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SignListBean> signList;

        /**
         * Returned as stored, so a reply without signList gives null rather than an empty list.
         */
        public List<SignListBean> getSignList() {
            return signList;
        }

        public static class SignListBean {
            private String signTimeStr;
            private String animal;
            private String body;

            public String getSignTimeStr() {
                return signTimeStr;
            }

            public String getAnimal() {
                return animal;
            }

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }
        }
    }
}
