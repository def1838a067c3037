/*
 * Groups one response's banner, news and course lists plus a nested UserInfo holding study-time
 * figures and a new-message flag.
 */
package com.quavifen.jiaotonganquanketang.bean;

import java.util.List;

public class HomeBean {

    /**
     * Lists stay null when never set; nothing here substitutes an empty list.
     */
    private List<BannerBean> BannerList;
    private List<NewsBean> NewsList;
    private List<CourseBean> CourseList;
    /**
     * The field shares its name with the inner UserInfo type, so getUserInfo returns an instance
     * of that inner class.
     */
    private UserInfo UserInfo;

    public List<BannerBean> getBannerList() {
        return BannerList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        BannerList = bannerList;
    }

    public List<NewsBean> getNewsList() {
        return NewsList;
    }

    public void setNewsList(List<NewsBean> newsList) {
        NewsList = newsList;
    }

    public List<CourseBean> getCourseList() {
        return CourseList;
    }

    public void setCourseList(List<CourseBean> courseList) {
        CourseList = courseList;
    }

    public UserInfo getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        UserInfo = userInfo;
    }

    /**
     * Non-static inner class; creating it with new needs an enclosing HomeBean, as in home.new
     * UserInfo().
     */
    public class UserInfo {

        /**
         * Three int study-time values; unset ones read as 0.
         */
        private int StudyTime;
        private int StudyTimePer;
        private boolean HasNewMsg;
        private int StudyTimeTotal;

        public boolean isHasNewMsg() {
            return HasNewMsg;
        }

        public void setHasNewMsg(boolean hasNewMsg) {
            HasNewMsg = hasNewMsg;
        }

        public int getStudyTimeTotal() {
            return StudyTimeTotal;
        }

        public void setStudyTimeTotal(int studyTimeTotal) {
            StudyTimeTotal = studyTimeTotal;
        }

        public int getStudyTime() {
            return StudyTime;
        }

        public void setStudyTime(int studyTime) {
            StudyTime = studyTime;
        }

        public int getStudyTimePer() {
            return StudyTimePer;
        }

        public void setStudyTimePer(int studyTimePer) {
            StudyTimePer = studyTimePer;
        }
    }

}
