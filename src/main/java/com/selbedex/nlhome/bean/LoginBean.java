/*
 * Login response whose DataBean payload holds token, observersFlag, userName and telephone with
 * getters only, so after parsing these values are read-only; observersFlag is an int and compares
 * with ==.
 */
package com.selbedex.nlhome.bean;

/** Login response: the session token and the account's role flag. */
public class LoginBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private int observersFlag;
        private String userName;
        private String telephone;

        public String getToken() {
            return token;
        }

        public int getObserversFlag() {
            return observersFlag;
        }

        public String getUserName() {
            return userName;
        }

        public String getTelephone() {
            return telephone;
        }
    }
}
