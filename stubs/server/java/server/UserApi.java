// Stand-in for the app's backend (ApiService, paths V3_*): the V3_User paths.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserApi {
    public static void register(BackendServer server) {
        server.onUser("V3_User/GetIndexInfo", UserApi::getIndexInfo);
    }

    /** Data: the user, with the JSON names of com.quavifen.baselib.bean.UserInfo. */
    static Reply getIndexInfo(Request req, User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("UserId", user.id);
        info.put("Phone", user.phone);
        info.put("NickName", user.nickName);
        info.put("RealName", user.realName);
        info.put("Avatar", user.avatar);
        info.put("IDCard", user.idCard);
        info.put("User_CompanyId", user.companyId);
        info.put("CompanyName", user.companyName);
        info.put("UserAuth", user.userAuth);
        info.put("DriveAuth", user.driveAuth);
        info.put("JobAuth", user.jobAuth);
        info.put("IsBoatsMan", user.boatsMan);
        info.put("Duration_Total", user.studyTotal);
        info.put("RankIndex", user.rankIndex);
        info.put("StudyLinkInfo", req.state.mineLinks.study);
        info.put("ExamLinkInfo", req.state.mineLinks.exam);
        return Reply.ok(info);
    }
}
