/*
 * Holds app-wide string constants; the nested FragmentTag class supplies the tag strings that name
 * each screen section's fragment.
 */
package com.quavifen.jiaotonganquanketang.constants;

/**
 * App常量类
 */
public class AppInfo {
    /**
     * All ten values differ, so each can identify one fragment without collision; only
     * Info_Pager_News uses the info_ prefix instead of tag_.
     */
    public static final class FragmentTag{
        public static final String Info_Home      = "tag_home";
        public static final String Info_Class      = "tag_class";
        public static final String Info_CourseCenter      = "tag_courseCenterFragment";
        public static final String Info_SafetyManager      = "tag_safetyManager";
        public static final String Info_SkillAppaiser      = "tag_skillAppaiser";
        public static final String Info_Mine      = "tag_mine";
        public static final String Info_News      = "tag_news";
        public static final String Info_Constructor      = "tag_constructor";
        public static final String Info_Other      = "tag_other";
        public static final String Info_Pager_News = "info_pager_news";
    }
}
