// Stand-in for the app's backend (ApiService, paths V3_*): a user in the server's state.
package server;

public class User {
    public String id;
    public String phone;
    public String password;
    public String nickName;
    public String realName;
    public String avatar;
    public String idCard;
    public String companyId;
    public String companyName;
    public boolean userAuth;
    public int driveAuth;
    public int jobAuth;
    public boolean boatsMan;
    /** Total study time, as the app shows it. */
    public String studyTotal;
    public String rankIndex;
}
