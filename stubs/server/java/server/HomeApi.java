// Stand-in for the app's backend (ApiService, paths V3_*): the V3_Home paths.
package server;

public class HomeApi {
    public static void register(BackendServer server) {
        server.on("V3_Home/Login", HomeApi::login);
        server.on("V3_Home/GetContent", HomeApi::getContent);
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
}
