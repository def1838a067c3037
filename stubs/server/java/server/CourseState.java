// Stand-in for the app's backend (ApiService, paths V3_*): the courses with their chapters, the
// comments, ratings, likes, search histories, study times and course orders (CourseApi).
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseState {
    public List<Course> courses = new ArrayList<>();
    /** The course classes, two levels (CourseTypeTabBean). */
    public List<CourseClass> classes = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    /** One rating (1-5 stars) per user and course, on top of each course's seeded ratings. */
    public List<Rating> ratings = new ArrayList<>();
    /** Likes (V3_Course/Favor), one per user and course. */
    public List<Favor> favors = new ArrayList<>();
    /** Each user's search keys, newest first, until cleared. */
    public List<SearchKey> searches = new ArrayList<>();
    /** The seconds each user has studied of each lesson. */
    public List<Study> studies = new ArrayList<>();
    /** Studied seconds of each user not yet counted as a whole minute of User.studyTotal. */
    public Map<String, Integer> studySeconds = new HashMap<>();
    /** The course of each order (the order itself is in AccountState.orders). */
    public List<CourseOrder> orders = new ArrayList<>();
    /** The next id given to a comment. */
    public int nextId = 1;

    public static class Course {
        public int id;
        public String name;
        public String classId;
        public String className;
        public String imgPath;
        /** "" for a free course. */
        public String price = "";
        /** 1 a general course, 2 a boutique (paid) course. */
        public int typeId = 1;
        /** 1 video lessons, 2 a text (graphic) lesson. */
        public int formatType = 1;
        /** "" for everyone, else only for that company's users (V3_Course/GetComCourseList). */
        public String companyId = "";
        public boolean isPublic = true;
        public String suitCrowd = "";
        public String duration = "";
        /** The introduction (HTML). */
        public String body = "";
        public String h5Url = "";
        public int studyView;
        public int pageView;
        public int favorCount;
        public int validityDay;
        /** The average and number of the ratings given before the server's start. */
        public float baseStar;
        public int baseRatings;
        /** Users who bought the course before the server's start. */
        public List<String> buyers = new ArrayList<>();
        public List<Chapter> chapters = new ArrayList<>();
    }

    public static class Chapter {
        public int id;
        public String name;
        public List<Lesson> items = new ArrayList<>();
    }

    public static class Lesson {
        public int id;
        public String name;
        /** Length in seconds: of the video, or the reading time a text lesson asks for. */
        public int seconds;
        public String videoUrl = "";
        /** A text lesson's page (HTML), served at V3_Course/H5. */
        public String body = "";
    }

    public static class CourseClass {
        public String ClassId;
        public String ClassName;
        public List<SubClass> Items = new ArrayList<>();
    }

    public static class SubClass {
        public String ClassId;
        public String ClassName;
        public String ImgPath;
        public String ParentId;
    }

    public static class Comment {
        public int id;
        public int courseId;
        public String userId;
        public String body;
        public String addTime;
    }

    public static class Rating {
        public int courseId;
        public String userId;
        public int star;
    }

    public static class Favor {
        public int courseId;
        public String userId;
    }

    public static class SearchKey {
        public String userId;
        public String key;
    }

    public static class Study {
        public String userId;
        public int courseId;
        public int lessonId;
        public String taskId;
        public int seconds;
        /** Where the video was left, in seconds. */
        public long lastDuration;
        public String lastTime;
    }

    public static class CourseOrder {
        public int orderId;
        public String userId;
        public int courseId;
        public boolean paid;
    }
}
