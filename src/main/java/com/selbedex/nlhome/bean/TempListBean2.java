/*
 * Same shape as TempListBean, but the list sits under data.signYsList and uses SignYsListBean, so
 * the two cannot be read through one type and code showing both must handle each class.
 */
package com.selbedex.nlhome.bean;

import java.util.List;

/** A special person's check-ins; animal is the temperature, body the symptoms. */
public class TempListBean2 extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SignYsListBean> signYsList;

        /**
         * Returned as stored; null when the reply carries no signYsList, so check before
         * iterating.
         */
        public List<SignYsListBean> getSignYsList() {
            return signYsList;
        }

        public static class SignYsListBean {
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
