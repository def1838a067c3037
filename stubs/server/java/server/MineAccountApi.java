// Stand-in for the app's backend (ApiService, paths V3_*): the profile, account, help, feedback,
// order and invoice paths of the Me tab (V3_User/GetUserInfo, SaveNickName, SaveEducation,
// SaveEmploymentDate, SaveHomeAddress, SaveHomePerson, SaveAvatar, SendCode, ChangePhone,
// ChangePassword, Account_Cancel, GetFaq, GetAbout, Feedback, Order_GetList, Order_GetDetail,
// Order_Invoice_Apply, Inovice_GetDetail; V3_Home/GetDictionaryList).
package server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public class MineAccountApi {
    public static void register(BackendServer server) {
        server.onUser("V3_User/GetUserInfo", MineAccountApi::userInfo);
        server.onUser("V3_User/SaveNickName", MineAccountApi::saveNickName);
        server.onUser("V3_User/SaveEducation",
                (req, user) -> saveField(req, "Education", "请选择学历", v -> profile(req.state, user).education = v));
        server.onUser("V3_User/SaveEmploymentDate",
                (req, user) -> saveField(req, "EmploymentDate", "请选择上岗日期", v -> profile(req.state, user).employmentDate = v));
        server.onUser("V3_User/SaveHomeAddress",
                (req, user) -> saveField(req, "Address", "请输入家庭住址", v -> profile(req.state, user).homeAddress = v));
        server.onUser("V3_User/SaveHomePerson",
                (req, user) -> saveField(req, "HomePerson", "请输入家庭成员（联系方式）", v -> profile(req.state, user).homePerson = v));
        server.onUser("V3_User/SaveAvatar", MineAccountApi::saveAvatar);
        server.on("V3_Home/GetDictionaryList", MineAccountApi::dictionaryList);
        server.onUser("V3_User/SendCode", MineAccountApi::sendCode);
        server.onUser("V3_User/ChangePhone", MineAccountApi::changePhone);
        server.onUser("V3_User/ChangePassword", MineAccountApi::changePassword);
        server.onUser("V3_User/Account_Cancel", MineAccountApi::cancelAccount);
        server.onUser("V3_User/GetFaq", MineAccountApi::faqs);
        server.onUser("V3_User/GetAbout", MineAccountApi::about);
        server.onUser("V3_User/Feedback", MineAccountApi::feedback);
        server.onUser("V3_User/Order_GetList", MineAccountApi::orderList);
        server.onUser("V3_User/Order_GetDetail", MineAccountApi::orderDetail);
        server.onUser("V3_User/Order_Invoice_Apply", MineAccountApi::applyInvoice);
        server.onUser("V3_User/Inovice_GetDetail", MineAccountApi::invoiceDetail);
    }

    /** Data: the personal file (MyInfoBean). */
    static Reply userInfo(Request req, User user) {
        AccountState.Profile p = profile(req.state, user);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("NickName", user.nickName);
        info.put("RealName", user.realName);
        info.put("Avatar", user.avatar);
        info.put("Sex", p.sex);
        info.put("DepaterName", p.departName);
        info.put("PostName", p.postName);
        info.put("IDCard", user.idCard);
        info.put("Education", p.education);
        info.put("Birthday", p.birthday);
        info.put("EmploymentDate", p.employmentDate);
        info.put("DrivingModel", p.drivingModel);
        info.put("InitialDate", p.initialDate);
        info.put("HomeAddress", p.homeAddress);
        info.put("HomePerson", p.homePerson);
        info.put("Phone", user.phone);
        return Reply.ok(info);
    }

    /** Form: NickName. */
    static Reply saveNickName(Request req, User user) {
        String nickName = req.get("NickName", "").trim();
        if (nickName.isEmpty()) {
            return Reply.fail("请输入昵称");
        }
        if (nickName.length() > 20) {
            return Reply.fail("昵称不能超过20个字");
        }
        user.nickName = nickName;
        return Reply.ok("修改成功", null);
    }

    interface Setter {
        void set(String value);
    }

    /** Form: the one field key; an empty value is refused with emptyMsg. */
    static Reply saveField(Request req, String key, String emptyMsg, Setter setter) {
        String value = req.get(key, "").trim();
        if (value.isEmpty()) {
            return Reply.fail(emptyMsg);
        }
        setter.set(value);
        return Reply.ok("修改成功", null);
    }

    /** Form: Avatar, a data URI ("data:image/jpeg;base64,…"). Data: the new avatar's path. */
    static Reply saveAvatar(Request req, User user) {
        byte[] image = decodeImage(req.get("Avatar", ""));
        if (image == null) {
            return Reply.fail("图片格式错误");
        }
        AccountState account = req.state.account;
        String path = "upload/avatar/" + user.id + "-" + account.nextId++ + ".jpg";
        account.avatars.put(path, image);
        user.avatar = path;
        return Reply.ok("修改成功", path);
    }

    /** Form: Code, e.g. "Education". Data: that dictionary's entries (DictionaryBean). */
    static Reply dictionaryList(Request req) {
        List<String> names = req.state.account.dictionaries.get(req.get("Code", ""));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (names != null) {
            for (int i = 0; i < names.size(); i++) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("DictionaryId", i + 1);
                row.put("DictionaryName", names.get(i));
                row.put("DictionaryValue", names.get(i));
                row.put("ParentId", 0);
                row.put("Sort", i + 1);
                row.put("AddTime", "2024.01.01");
                rows.add(row);
            }
        }
        return Reply.ok(rows);
    }

    /** Sends a new 6-digit code to the user's own phone; the paths that take a Code check it. */
    static Reply sendCode(Request req, User user) {
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        req.state.smsCodes.put(user.phone, code);
        return Reply.ok("验证码已发送", null);
    }

    /**
     * Form: OldCode (sent to the current phone by V3_User/SendCode), NewPhone, NewCode (sent to
     * the new phone by V3_Home/SendCode).
     */
    static Reply changePhone(Request req, User user) {
        State state = req.state;
        String newPhone = req.get("NewPhone", "");
        if (!codeMatches(state, user.phone, req.get("OldCode", ""))) {
            return Reply.fail("原手机号验证码错误");
        }
        if (!newPhone.matches("1\\d{10}")) {
            return Reply.fail("请输入正确的手机号");
        }
        if (state.userByPhone(newPhone) != null) {
            return Reply.fail("该手机号已注册");
        }
        if (!codeMatches(state, newPhone, req.get("NewCode", ""))) {
            return Reply.fail("新手机号验证码错误");
        }
        state.smsCodes.remove(user.phone);
        state.smsCodes.remove(newPhone);
        user.phone = newPhone;
        return Reply.ok("修改成功", null);
    }

    /** Form: OldPassword, NewPassword. */
    static Reply changePassword(Request req, User user) {
        String newPassword = req.get("NewPassword", "");
        if (!user.password.equals(req.get("OldPassword", ""))) {
            return Reply.fail("原密码错误");
        }
        if (newPassword.length() < 6) {
            return Reply.fail("新密码不能少于6位");
        }
        user.password = newPassword;
        return Reply.ok("修改成功", null);
    }

    /**
     * Form: Code (sent to the user's phone by V3_User/SendCode), Password. The user and the
     * user's tokens are removed, so the phone can no longer log in.
     */
    static Reply cancelAccount(Request req, User user) {
        State state = req.state;
        if (!codeMatches(state, user.phone, req.get("Code", ""))) {
            return Reply.fail("验证码错误");
        }
        if (!user.password.equals(req.get("Password", ""))) {
            return Reply.fail("密码错误");
        }
        state.smsCodes.remove(user.phone);
        state.users.remove(user);
        state.tokens.removeIf(t -> t.userId.equals(user.id));
        return Reply.ok("注销成功", null);
    }

    /** Data: the questions (FaqBean). */
    static Reply faqs(Request req, User user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (AccountState.Faq faq : req.state.account.faqs) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("Title", faq.title);
            row.put("Body", faq.body);
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    /** Data: the about-us page (AboutUsBean). */
    static Reply about(Request req, User user) {
        AccountState.About about = req.state.account.about;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Name", about.name);
        data.put("Body", about.body);
        data.put("Tel", about.tel);
        return Reply.ok(data);
    }

    /** Form: TypeId (1 建议, 2 投诉), Content, Contact, Imgurl (data URIs joined by "|"). */
    static Reply feedback(Request req, User user) {
        String content = req.get("Content", "").trim();
        if (content.isEmpty()) {
            return Reply.fail("请输入反馈内容");
        }
        if (content.length() > 300) {
            return Reply.fail("反馈内容不能超过300字");
        }
        AccountState.Feedback feedback = new AccountState.Feedback();
        String imgs = req.get("Imgurl", "");
        if (!imgs.isEmpty()) {
            for (String img : imgs.split("\\|")) {
                byte[] image = decodeImage(img);
                if (image == null) {
                    return Reply.fail("图片格式错误");
                }
                feedback.photoSizes.add(image.length);
            }
        }
        feedback.userId = user.id;
        feedback.typeId = req.get("TypeId", "");
        feedback.content = content;
        feedback.contact = req.get("Contact", "");
        req.state.account.feedbacks.add(feedback);
        return Reply.ok("提交成功，感谢您的反馈", null);
    }

    /** Form: page (from 1), limit. Data: the user's orders, newest first (MineOrderBean). */
    static Reply orderList(Request req, User user) {
        int page = Math.max(1, parseInt(req.get("page", "1"), 1));
        int limit = Math.max(1, parseInt(req.get("limit", "20"), 20));
        List<AccountState.Order> mine = new ArrayList<>();
        for (AccountState.Order order : req.state.account.orders) {
            if (order.userId.equals(user.id)) {
                mine.add(0, order);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(mine.size(), page * limit); i++) {
            AccountState.Order order = mine.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("OrderId", order.id);
            row.put("InvoiceId", order.invoiceId);
            row.put("InvoiceStatus", order.invoiceStatus);
            row.put("OrderNo", order.orderNo);
            row.put("CourseName", order.courseName);
            row.put("Amount", order.amount);
            row.put("TimeFormat", order.payTime);
            row.put("PayWayFormat", order.payWay);
            rows.add(row);
        }
        return new Reply(Reply.OK, "成功", rows, mine.size());
    }

    /** Form: OrderId. Data: what an invoice for it would show (InvoiceOrderInfoBean). */
    static Reply orderDetail(Request req, User user) {
        AccountState.Order order = order(req.state, user, req.get("OrderId", ""));
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("OrderNo", order.orderNo);
        data.put("CourseName", order.courseName);
        data.put("Amount", order.amount);
        data.put("Body", "培训费");
        data.put("InvoiceType", "普票");
        return Reply.ok(data);
    }

    /**
     * Form: OrderId, UserType (0 a person, 1 a company), InvoiceType, Body, InvoiceTitle,
     * TaxpayerNumber (a company only), ContactName, Contact (phone), Email, OrderType. The
     * stand-in has no one reviewing invoices: the invoice is issued at once.
     */
    static Reply applyInvoice(Request req, User user) {
        State state = req.state;
        AccountState.Order order = order(state, user, req.get("OrderId", ""));
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        if (order.invoiceStatus != 0) {
            return Reply.fail("该订单已申请开票");
        }
        int userType = parseInt(req.get("UserType", "0"), 0);
        String title = req.get("InvoiceTitle", "").trim();
        String taxpayerNumber = req.get("TaxpayerNumber", "").trim();
        if (title.isEmpty()) {
            return Reply.fail(userType == 1 ? "请输入单位名称" : "请输入发票抬头");
        }
        if (userType == 1 && taxpayerNumber.isEmpty()) {
            return Reply.fail("请输入税号");
        }
        String name = req.get("ContactName", "").trim();
        String phone = req.get("Contact", "").trim();
        String email = req.get("Email", "").trim();
        if (name.isEmpty()) {
            return Reply.fail("请输入收票人姓名");
        }
        if (phone.isEmpty()) {
            return Reply.fail("请输入联系电话");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Reply.fail("请输入正确的电子邮箱");
        }
        AccountState.Invoice invoice = new AccountState.Invoice();
        invoice.id = state.account.nextId++;
        invoice.orderId = order.id;
        invoice.userType = userType;
        invoice.invoiceType = parseInt(req.get("InvoiceType", "0"), 0);
        invoice.title = title;
        invoice.taxpayerNumber = userType == 1 ? taxpayerNumber : "";
        invoice.body = req.get("Body", "培训费");
        invoice.name = name;
        invoice.phone = phone;
        invoice.email = email;
        state.account.invoices.add(invoice);
        order.invoiceId = invoice.id;
        order.invoiceStatus = 2;
        return Reply.ok("申请成功", null);
    }

    /** Form: InvoiceId. Data: the invoice with its order (InvoiceDetailBean). */
    static Reply invoiceDetail(Request req, User user) {
        String id = req.get("InvoiceId", "");
        for (AccountState.Invoice invoice : req.state.account.invoices) {
            AccountState.Order order = order(req.state, user, String.valueOf(invoice.orderId));
            if (String.valueOf(invoice.id).equals(id) && order != null) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("OrderNo", order.orderNo);
                data.put("CourseName", order.courseName);
                data.put("Amount", order.amount);
                data.put("Body", invoice.body);
                data.put("UserType", invoice.userType);
                data.put("InvoiceType", invoice.invoiceType);
                data.put("TaxpayerNumber", invoice.taxpayerNumber);
                data.put("InvoiceTitle", invoice.title);
                data.put("Name", invoice.name);
                data.put("Phone", invoice.phone);
                data.put("Tel", "");
                data.put("Email", invoice.email);
                return Reply.ok(data);
            }
        }
        return Reply.fail("发票不存在");
    }

    private static AccountState.Profile profile(State state, User user) {
        return state.account.profiles.computeIfAbsent(user.id, id -> new AccountState.Profile());
    }

    private static AccountState.Order order(State state, User user, String id) {
        for (AccountState.Order order : state.account.orders) {
            if (String.valueOf(order.id).equals(id) && order.userId.equals(user.id)) {
                return order;
            }
        }
        return null;
    }

    private static boolean codeMatches(State state, String phone, String code) {
        return !code.isEmpty() && code.equals(state.smsCodes.get(phone));
    }

    /** The bytes of a JPEG or PNG data URI (or bare base64), or null if it is not one. */
    private static byte[] decodeImage(String data) {
        int comma = data.indexOf(',');
        String base64 = data.startsWith("data:") && comma > 0 ? data.substring(comma + 1) : data;
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return null;
        }
        boolean jpeg = bytes.length > 3 && (bytes[0] & 0xff) == 0xFF && (bytes[1] & 0xff) == 0xD8;
        boolean png = bytes.length > 8 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        return jpeg || png ? bytes : null;
    }

    private static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
