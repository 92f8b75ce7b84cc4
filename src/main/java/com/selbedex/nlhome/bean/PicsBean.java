/*
 * Response whose data is a list directly, with no wrapper object: each DataBean holds a picture's
 * id, title and url, and only the url lacks a setter.
 */
package com.selbedex.nlhome.bean;

import java.util.List;

/** The outbreak pictures. */
public class PicsBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }
    }
}
