package com.selbedex.nlhome.bean;

import java.util.List;

/** A special person's check-ins; animal is the temperature, body the symptoms. */
public class TempListBean2 extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<SignYsListBean> signYsList;

        public List<SignYsListBean> getSignYsList() {
            return signYsList;
        }

        public void setSignYsList(List<SignYsListBean> signYsList) {
            this.signYsList = signYsList;
        }

        public static class SignYsListBean {
            private String signTimeStr;
            private String animal;
            private String body;

            public String getSignTimeStr() {
                return signTimeStr;
            }

            public void setSignTimeStr(String signTimeStr) {
                this.signTimeStr = signTimeStr;
            }

            public String getAnimal() {
                return animal;
            }

            public void setAnimal(String animal) {
                this.animal = animal;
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
