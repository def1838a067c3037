// Stand-in for the app's backend (ApiService, paths V3_*): the profile, help pages, feedback,
// orders and invoices of the Me tab (MineAccountApi).
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountState {
    /** The personal file of each user (V3_User/GetUserInfo), by user id. */
    public Map<String, Profile> profiles = new HashMap<>();
    /** Dictionary entries by code, e.g. "Education" (V3_Home/GetDictionaryList). */
    public Map<String, List<String>> dictionaries = new HashMap<>();
    /** Frequently asked questions (V3_User/GetFaq). */
    public List<Faq> faqs = new ArrayList<>();
    /** The about-us page (V3_User/GetAbout). */
    public About about = new About();
    /** Feedback received (V3_User/Feedback). */
    public List<Feedback> feedbacks = new ArrayList<>();
    /** Every user's course orders. */
    public List<Order> orders = new ArrayList<>();
    /** Invoices applied for (V3_User/Order_Invoice_Apply). */
    public List<Invoice> invoices = new ArrayList<>();
    /** Uploaded avatars: the path handed back → the image's bytes. */
    public Map<String, byte[]> avatars = new HashMap<>();
    /** The next id given to an invoice or an avatar. */
    public int nextId = 1;

    public static class Profile {
        public String sex;
        public String departName;
        public String postName;
        public String education;
        public String birthday;
        public String employmentDate;
        public String drivingModel;
        public String initialDate;
        public String homeAddress;
        public String homePerson;
    }

    public static class Faq {
        public String title;
        public String body;
    }

    public static class About {
        public String name;
        public String body;
        public String tel;
    }

    public static class Feedback {
        public String userId;
        public String typeId;
        public String content;
        public String contact;
        /** The sizes in bytes of the photos sent with it. */
        public List<Integer> photoSizes = new ArrayList<>();
    }

    public static class Order {
        public int id;
        public String userId;
        public String orderNo;
        public String courseName;
        public String amount;
        public String payTime;
        public String payWay;
        /** 0 no invoice yet, 1 applied for and under review, 2 issued. */
        public int invoiceStatus;
        public int invoiceId;
    }

    public static class Invoice {
        public int id;
        public int orderId;
        /** 0 a person, 1 a company. */
        public int userType;
        /** 0 an ordinary invoice, 1 a special one. */
        public int invoiceType;
        public String title;
        public String taxpayerNumber;
        public String body;
        public String name;
        public String phone;
        public String email;
    }
}
