/*
 * Holds one wrong-question record: category, record and paper ids, title, question count and
 * status, all Strings with plain getters and setters.
 */
package com.quavifen.jiaotonganquanketang.bean;

public class MyWrongListBean {

        private String CategoryName;
        /**
         * RecordId and PaperId are separate ids; keep them apart when passing one on.
         */
        private String RecordId;
        private String PaperId;
        private String Title;
        /**
         * TotalNumber is text here, not an int as in MyExercisesListBean.
         */
        private String TotalNumber;
        /**
         * Status is a raw string; no set of allowed values is enforced.
         */
        private String Status;

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String recordId) {
            RecordId = recordId;
        }

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String paperId) {
            PaperId = paperId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getTotalNumber() {
            return TotalNumber;
        }

        public void setTotalNumber(String totalNumber) {
            TotalNumber = totalNumber;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }
    }
