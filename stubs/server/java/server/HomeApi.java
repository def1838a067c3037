// Stand-in for the app's backend (ApiService, paths V3_*): the V3_Home paths.
package server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public class HomeApi {
    public static void register(BackendServer server) {
        server.on("V3_Home/Login", HomeApi::login);
        server.on("V3_Home/GetContent", HomeApi::getContent);
        server.on("V3_Home/SendCode", HomeApi::sendCode);
        server.on("V3_Home/Register", HomeApi::register);
        server.on("V3_Home/Forget", HomeApi::forget);
        server.on("V3_Home/WxLoginVali", HomeApi::wxLoginVali);
        server.on("V3_Home/WxLoginBindPhone", HomeApi::wxLoginBindPhone);
    }

    /** Form: Phone, Password, From. Data: the new token. */
    static Reply login(Request req) {
        State state = req.state;
        String phone = req.get("Phone", "");
        String password = req.get("Password", "");
        if (phone.isEmpty() || password.isEmpty()) {
            return Reply.fail("请输入手机号和密码");
        }
        User user = state.userByPhone(phone);
        if (user == null) {
            return Reply.fail("该手机号未注册");
        }
        if (!user.password.equals(password)) {
            return Reply.fail("密码错误");
        }
        return Reply.ok("登录成功", state.issueToken(user));
    }

    /** Form: Type. Data: the content text (HTML) of that type. */
    static Reply getContent(Request req) {
        String text = req.state.contents.get(req.get("Type", ""));
        if (text == null) {
            return Reply.fail("内容不存在");
        }
        return Reply.ok(text);
    }

    /**
     * Form: Phone, TypeId (1 register, 2 bind a WeChat account, 3 reset the password). A new
     * 6-digit code is kept for the phone; Register, Forget and WxLoginBindPhone accept it once.
     */
    static Reply sendCode(Request req) {
        State state = req.state;
        String phone = req.get("Phone", "");
        String typeId = req.get("TypeId", "");
        if (!phone.matches("1\\d{10}")) {
            return Reply.fail("请输入正确的手机号");
        }
        if (typeId.equals("1") && state.userByPhone(phone) != null) {
            return Reply.fail("该手机号已注册");
        }
        if (typeId.equals("3") && state.userByPhone(phone) == null) {
            return Reply.fail("该手机号未注册");
        }
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        state.smsCodes.put(phone, code);
        return Reply.ok("验证码已发送", null);
    }

    /** Form: Phone, Code, Password, From. Data: the new user's token. */
    static Reply register(Request req) {
        State state = req.state;
        String phone = req.get("Phone", "");
        String password = req.get("Password", "");
        if (password.isEmpty()) {
            return Reply.fail("请输入密码");
        }
        if (state.userByPhone(phone) != null) {
            return Reply.fail("该手机号已注册");
        }
        if (!takeCode(state, phone, req.get("Code", ""))) {
            return Reply.fail("验证码错误");
        }
        User user = newUser(state, phone, password, phone, "");
        return Reply.ok("注册成功", state.issueToken(user));
    }

    /** Form: Phone, Code, Password: the new password. */
    static Reply forget(Request req) {
        State state = req.state;
        String phone = req.get("Phone", "");
        String password = req.get("Password", "");
        User user = state.userByPhone(phone);
        if (user == null) {
            return Reply.fail("该手机号未注册");
        }
        if (password.isEmpty()) {
            return Reply.fail("请输入密码");
        }
        if (!takeCode(state, phone, req.get("Code", ""))) {
            return Reply.fail("验证码错误");
        }
        user.password = password;
        return Reply.ok("密码已重置", null);
    }

    /**
     * Form: OpenId, UnionId, From. Data (WxInfoBean): Status 0 when no phone is bound to the
     * openid yet, else Status 1 and a new Token of the bound user.
     */
    static Reply wxLoginVali(Request req) {
        State state = req.state;
        String openId = req.get("OpenId", "");
        if (openId.isEmpty()) {
            return Reply.fail("微信授权失败");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        User user = state.userById(state.wechatUsers.getOrDefault(openId, ""));
        if (user == null) {
            info.put("Status", 0);
            return Reply.ok("请绑定手机号", info);
        }
        info.put("Status", 1);
        info.put("Token", state.issueToken(user));
        return Reply.ok("登录成功", info);
    }

    /**
     * Form: OpenId, UnionId, Avatar, NickName, Sex, Phone, Sign, Code, From. Binds the openid to
     * the phone's user (a new user without password when the phone is not registered). Data: the
     * token.
     */
    static Reply wxLoginBindPhone(Request req) {
        State state = req.state;
        String openId = req.get("OpenId", "");
        String phone = req.get("Phone", "");
        if (openId.isEmpty()) {
            return Reply.fail("微信授权失败");
        }
        if (!takeCode(state, phone, req.get("Code", ""))) {
            return Reply.fail("验证码错误");
        }
        User user = state.userByPhone(phone);
        if (user == null) {
            user = newUser(state, phone, "", req.get("NickName", phone), req.get("Avatar", ""));
        }
        state.wechatUsers.put(openId, user.id);
        return Reply.ok("绑定成功", state.issueToken(user));
    }

    /** True, and the code used up, when code is the one last sent to phone. */
    private static boolean takeCode(State state, String phone, String code) {
        if (code.isEmpty() || !code.equals(state.smsCodes.get(phone))) {
            return false;
        }
        state.smsCodes.remove(phone);
        return true;
    }

    /** A new user starts unverified, with no company, as the seed's unverified user (1202). */
    private static User newUser(State state, String phone, String password, String nickName, String avatar) {
        long id = 1000;
        for (User u : state.users) {
            id = Math.max(id, Long.parseLong(u.id));
        }
        User user = new User();
        user.id = String.valueOf(id + 1);
        user.phone = phone;
        user.password = password;
        user.nickName = nickName;
        user.avatar = avatar;
        user.realName = "";
        user.idCard = "";
        user.companyId = "";
        user.companyName = "";
        user.driveAuth = -1;
        user.jobAuth = -1;
        user.studyTotal = "0";
        user.rankIndex = "0";
        state.users.add(user);
        return user;
    }
}
