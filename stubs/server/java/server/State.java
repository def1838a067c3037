// Stand-in for the app's backend (ApiService, paths V3_*): the server's state in memory,
// seeded from server-data.json on the class path.
package server;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class State {
    public static final Duration TOKEN_LIFETIME = Duration.ofDays(7);

    public List<User> users = new ArrayList<>();
    public List<Token> tokens = new ArrayList<>();
    /** Content texts (HTML) by type, e.g. "Service", "Privacy". */
    public Map<String, String> contents = new HashMap<>();
    /**
     * The last SMS code sent to each phone (V3_User/SendCode sends to the logged-in user's phone);
     * paths that take a Code check it here.
     */
    public Map<String, String> smsCodes = new HashMap<>();
    /** WeChat openids bound to a phone (V3_Home/WxLoginBindPhone): openid → user id. */
    public Map<String, String> wechatUsers = new HashMap<>();
    /** Companies a user can bind, with their departments. */
    public List<Company> companies = new ArrayList<>();
    /** Users' bindings to companies (one per user and company). */
    public List<CompanyBind> companyBinds = new ArrayList<>();
    /** Learning records and personal archives (RecordsApi). */
    public RecordsState records = new RecordsState();
    /** Ship inspection routes and record folders (ShippingApi). */
    public ShipState ship = new ShipState();
    /** The app's latest release, announced by version.xml (VersionApi). */
    public AppVersion appVersion = new AppVersion();

    /** Cars, certificates and authentications of the Me tab (CarCertApi). */
    public CarCertState carCert = new CarCertState();

    /** Profiles, help pages, feedback, orders and invoices of the Me tab (MineAccountApi). */
    public AccountState account = new AccountState();

    /** Practice sets of the tasks, practice answers and mock-exam papers (ExerciseApi). */
    public ExerciseState exercise = new ExerciseState();

    /** The exams of the tasks and the users' exam papers (ExamApi). */
    public ExamState exams = new ExamState();

    /** The tasks of the Tasks tab with their study, trainings and questionnaires (TaskApi). */
    public TaskState tasks = new TaskState();

    /** The driver ledger: cars, morning checks, sign-ins, checks, logs and records (CarLedgerApi). */
    public LedgerState ledger = new LedgerState();

    /** The courses with their comments, ratings, study times and orders (CourseApi). */
    public CourseState course = new CourseState();

    /** News and laws, job posts, areas and consultations of the discover tab (FindApi). */
    public FindState find = new FindState();

    /** Banners, messages and activities of the home tab (HomeContentApi). */
    public HomeState home = new HomeState();

    /** The Me tab's study banner and exam entry, sent with the user (UserApi.getIndexInfo). */
    public MineLinks mineLinks = new MineLinks();

    public static State load(String resource) {
        InputStream in = State.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("not on the class path: " + resource);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, State.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
    }

    public User userByPhone(String phone) {
        for (User user : users) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    public User userById(String id) {
        for (User user : users) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    /** The user the token belongs to, or null if the token is missing, unknown or expired. */
    public User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Token t : tokens) {
            if (t.token.equals(token)) {
                return t.expired() ? null : userById(t.userId);
            }
        }
        return null;
    }

    public String issueToken(User user) {
        Token t = new Token();
        t.token = UUID.randomUUID().toString().replace("-", "");
        t.userId = user.id;
        t.expires = Instant.now().plus(TOKEN_LIFETIME).toString();
        tokens.add(t);
        return t.token;
    }
}
