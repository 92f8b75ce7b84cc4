/*
 * Response for one page of notices: data.list holds one ListBean per notice, with its id, its
 * title, its release time already formatted as text, and readFlag.
 */
package com.selbedex.nlhome.bean;

import java.util.List;

/** One page of notices; readFlag 1 = read by this account. */
public class NoticeArrayBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int currentPage;
        private int totalPage;
        private List<ListBean> list;

        /**
         * Returned as stored, so a reply without list leaves this null.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String title;
            private String releaseTimeStr;
            /**
             * Has a setter, so a ListBean can be marked read in place without fetching the page
             * again; being an int, it compares with ==.
             */
            private int readFlag;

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

            public String getReleaseTimeStr() {
                return releaseTimeStr;
            }

            public int getReadFlag() {
                return readFlag;
            }

            public void setReadFlag(int readFlag) {
                this.readFlag = readFlag;
            }
        }
    }
}
