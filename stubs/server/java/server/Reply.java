// Stand-in for the app's backend (ApiService, paths V3_*): a reply in the shape of
// com.quavifen.baselib.base.BaseResponse, {"code","msg","data","count"}.
package server;

import java.util.Collection;

public class Reply {
    public static final String OK = "0";
    public static final String FAIL = "1";
    public static final String TOKEN_INVALID = "99";

    public final String code;
    public final String msg;
    public final Object data;
    public final int count;

    public Reply(String code, String msg, Object data, int count) {
        this.code = code;
        this.msg = msg;
        this.data = data;
        this.count = count;
    }

    public static Reply ok(Object data) {
        int count = data instanceof Collection ? ((Collection<?>) data).size() : 0;
        return new Reply(OK, "成功", data, count);
    }

    public static Reply ok(String msg, Object data) {
        int count = data instanceof Collection ? ((Collection<?>) data).size() : 0;
        return new Reply(OK, msg, data, count);
    }

    public static Reply fail(String msg) {
        return new Reply(FAIL, msg, null, 0);
    }

    public static Reply tokenInvalid() {
        return new Reply(TOKEN_INVALID, "登录已失效，请重新登录", null, 0);
    }
}
