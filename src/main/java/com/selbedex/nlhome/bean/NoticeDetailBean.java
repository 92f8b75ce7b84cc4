/*
 * Response for a single notice, reached through getData().getNotice(); NoticeBean carries the
 * title, the release time as preformatted text, and the content.
 */
package com.selbedex.nlhome.bean;

/** One notice. */
public class NoticeDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private NoticeBean notice;

        /**
         * Returned as stored, so each step of getData().getNotice() can be null and must be
         * checked before its fields are read.
         */
        public NoticeBean getNotice() {
            return notice;
        }

        public static class NoticeBean {
            private String title;
            private String releaseTimeStr;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getReleaseTimeStr() {
                return releaseTimeStr;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
