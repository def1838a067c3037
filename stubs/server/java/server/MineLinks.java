// Stand-in for the app's backend (ApiService, paths V3_*): the Me tab's study banner and exam
// entry, sent with the user (UserApi.getIndexInfo) under the JSON names of UserInfo's link beans.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

public class MineLinks {
    /** Title, Img, RedirectUrl (UserInfo.StudyLinkInfoBean). */
    public Map<String, String> study = new LinkedHashMap<>();
    /** Title, RedirectUrl (UserInfo.ExamLinkInfoBean). */
    public Map<String, String> exam = new LinkedHashMap<>();
}
