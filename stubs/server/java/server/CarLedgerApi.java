// Stand-in for the app's backend (ApiService, paths V3_*): the driver ledger of the Tasks tab
// (V3_Car) and its record lists in the Me tab (V3_User driver records), computed from LedgerState:
// the morning check and the pre-trip check of the day, signing in to and out of a car (the car
// signed in to is the bound car), the driving log with its clock-ins and signature, declarations
// and accidents, and the safety officer's view of a car.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static server.TaskApi.num;

public class CarLedgerApi {
    /** Rows per page of the paged record lists. */
    static final int PAGE_SIZE = 10;
    static final int START = 1;
    static final int STOP = 2;
    static final int END = 4;
    static final int DECLARATION = 1;
    static final int ACCIDENT = 2;
    static final int WARNING = 3;

    public static void register(BackendServer server) {
        server.onUser("V3_Car/GetIndex", CarLedgerApi::index);
        server.onUser("V3_Car/Driver_Exam_Sub", CarLedgerApi::morningCheck);
        server.onUser("V3_Car/Driver_GetDriverInfo", withCar(CarLedgerApi::driverInfo));
        server.onUser("V3_Car/Driver_GetBind", withCar(CarLedgerApi::bindInfo));
        server.onUser("V3_Car/Driver_Sign", withCar(CarLedgerApi::signIn));
        server.onUser("V3_Car/Driver_SignOut", CarLedgerApi::signOut);
        server.onUser("V3_Car/Car_Info", withCar(CarLedgerApi::carInfo));
        server.onUser("V3_Car/Driver_Question_GetList", CarLedgerApi::questions);
        server.onUser("V3_Car/Driver_Inspect_Sub", CarLedgerApi::inspect);
        server.onUser("V3_Car/Driver_GetRecord", withCar(CarLedgerApi::todayLog));
        server.onUser("V3_Car/Driver_Record", CarLedgerApi::clockIn);
        server.onUser("V3_Car/Driver_Record_SignName", CarLedgerApi::signLog);
        server.onUser("V3_Car/Car_Record_Sub", CarLedgerApi::submitRecord);
        server.onUser("V3_Car/Car_Record_GetList", asOfficer(CarLedgerApi::carRecordsOfCar));
        server.onUser("V3_Car/Car_Record_GetDetail", CarLedgerApi::warningDetail);
        server.onUser("V3_Car/Supervise_GetInfo", asOfficer(CarLedgerApi::superviseInfo));
        server.onUser("V3_Car/Supervise_GetRecord", asOfficer(CarLedgerApi::superviseLogs));
        server.onUser("V3_Car/Supervise_GetRecordDetail", CarLedgerApi::superviseLogDetail);
        server.onUser("V3_User/Driver_Sgin_GetList", CarLedgerApi::signList);
        server.onUser("V3_User/Driver_Inspect_GetList", CarLedgerApi::inspectList);
        server.onUser("V3_User/Driver_Inspect_Detail", CarLedgerApi::inspectDetail);
        server.onUser("V3_User/Driver_Drive_GetList", CarLedgerApi::driveList);
        server.onUser("V3_User/Driver_Drive_Detail", CarLedgerApi::driveDetail);
        server.onUser("V3_User/CarRecord_GetList", CarLedgerApi::carRecordsOfUser);
        server.onUser("V3_User/Car_Record_Detail", CarLedgerApi::recordDetail);
    }

    // ---- the ledger's front page

    /**
     * Data (TaskAccountBean): whether the morning check of today is done, the bound car, whether
     * today's pre-trip check of that car is done, and the driver's figures, from the logs and the
     * cars' records.
     */
    static Reply index(Request req, User user) {
        LedgerState s = req.state.ledger;
        LedgerState.Sign bound = boundSign(s, user);
        LedgerState.Car car = bound == null ? null : car(s, bound.carId);
        List<String> days = new ArrayList<>();
        for (LedgerState.Drive drive : s.drives) {
            if (drive.userId.equals(user.id) && !days.contains(drive.date)) {
                days.add(drive.date);
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("IsDriverExam", morningCheck(s, user) != null);
        row.put("BindCarId", car == null ? 0 : car.carId);
        row.put("BindCarNo", car == null ? "" : car.carNo);
        row.put("Driver_Inspect_question", car != null && inspection(s, user, car.carId) != null);
        row.put("RealName", user.realName);
        row.put("TotalDay", days.size());
        row.put("TotalMileage", String.format(Locale.ROOT, "%.1f", mileage(s, user.id)));
        row.put("Ranking", ranking(s, user.id));
        row.put("IllegalCount", count(s, user.id, WARNING));
        row.put("SafeCount", count(s, user.id, ACCIDENT));
        return Reply.ok(row);
    }

    /** Kilometres of the driver's logs: the straight distances from each clock-in to the next. */
    static double mileage(LedgerState s, String userId) {
        double metres = 0;
        for (LedgerState.Drive drive : s.drives) {
            if (!drive.userId.equals(userId)) {
                continue;
            }
            LedgerState.ClockIn last = null;
            for (LedgerState.ClockIn clockIn : drive.clockIns) {
                if (!isNumber(clockIn.lat) || !isNumber(clockIn.lng)) {
                    continue;
                }
                if (last != null) {
                    metres += TaskApi.distance(Double.parseDouble(last.lat.trim()), Double.parseDouble(last.lng.trim()),
                            Double.parseDouble(clockIn.lat.trim()), Double.parseDouble(clockIn.lng.trim()));
                }
                last = clockIn;
            }
        }
        return metres / 1000;
    }

    /**
     * The driver's place among the ledger's drivers (of its cars, or with logs): fewer warnings and
     * accidents first, then more kilometres.
     */
    static int ranking(LedgerState s, String userId) {
        Set<String> drivers = new LinkedHashSet<>();
        for (LedgerState.Car car : s.cars) {
            drivers.addAll(car.driverIds);
        }
        for (LedgerState.Drive drive : s.drives) {
            drivers.add(drive.userId);
        }
        int incidents = count(s, userId, WARNING) + count(s, userId, ACCIDENT);
        double mileage = mileage(s, userId);
        int rank = 1;
        for (String other : drivers) {
            int otherIncidents = count(s, other, WARNING) + count(s, other, ACCIDENT);
            if (!other.equals(userId) && (otherIncidents < incidents
                    || otherIncidents == incidents && mileage(s, other) > mileage)) {
                rank++;
            }
        }
        return rank;
    }

    /**
     * Form: Temperature, DiastolicPressure, SystolicPressure, AlcoholConcentration (numbers). The
     * day's morning check; one a day.
     */
    static Reply morningCheck(Request req, User user) {
        LedgerState s = req.state.ledger;
        String[][] fields = {{"Temperature", "请输入体温"}, {"DiastolicPressure", "请输入舒张压"},
                {"SystolicPressure", "请输入收缩压"}, {"AlcoholConcentration", "请输入酒精浓度"}};
        for (String[] field : fields) {
            if (!isNumber(req.get(field[0], ""))) {
                return Reply.fail(field[1]);
            }
        }
        if (morningCheck(s, user) != null) {
            return Reply.fail("今日晨检信息已提交");
        }
        LedgerState.MorningCheck check = new LedgerState.MorningCheck();
        check.userId = user.id;
        check.date = today();
        check.time = now();
        check.temperature = req.get("Temperature").trim();
        check.diastolicPressure = req.get("DiastolicPressure").trim();
        check.systolicPressure = req.get("SystolicPressure").trim();
        check.alcoholConcentration = req.get("AlcoholConcentration").trim();
        s.morningChecks.add(check);
        return Reply.ok("提交成功", null);
    }

    // ---- cars and signing in

    /** Form: CarId (from the car's QR code). Data (CardInfoBean): the user's roles for the car. */
    static Reply driverInfo(Request req, User user, LedgerState.Car car) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("IsDriver", car.driverIds.contains(user.id));
        row.put("IsSupervise", car.superviseIds.contains(user.id));
        row.put("CarNo", car.carNo);
        row.put("CarId", car.carId);
        return Reply.ok(row);
    }

    /**
     * Form: CarId. Data (CardBindInfo): the car, the user's sign-in and sign-out of it (the open
     * one, else today's last), and whether someone else is signed in to it.
     */
    static Reply bindInfo(Request req, User user, LedgerState.Car car) {
        LedgerState s = req.state.ledger;
        LedgerState.Sign sign = signOf(s, user, car.carId);
        LedgerState.Sign other = openSign(s, car.carId);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("CarNo", car.carNo);
        row.put("SignInTime", sign == null ? "" : sign.signInTime);
        row.put("SignOutTime", sign == null ? "" : sign.signOutTime);
        row.put("OtherPeople", other != null && !other.userId.equals(user.id));
        return Reply.ok(row);
    }

    /**
     * Form: CarId. Signs the user in to the car, which becomes the bound car. Only a driver of the
     * car, once a day, while no one else is signed in to it and the user to no other car.
     */
    static Reply signIn(Request req, User user, LedgerState.Car car) {
        LedgerState s = req.state.ledger;
        if (!car.driverIds.contains(user.id)) {
            return Reply.fail("您不是该车辆的司机");
        }
        LedgerState.Sign other = openSign(s, car.carId);
        if (other != null && !other.userId.equals(user.id)) {
            return Reply.fail("该车辆已被他人绑定");
        }
        LedgerState.Sign bound = boundSign(s, user);
        if (bound != null) {
            return Reply.fail(bound.carId == car.carId ? "已绑定该车辆" : "请先解除已绑定的车辆");
        }
        LedgerState.Sign sign = signOf(s, user, car.carId);
        if (sign != null && sign.date.equals(today())) {
            return Reply.fail("今日已签退该车辆");
        }
        sign = new LedgerState.Sign();
        sign.signId = s.nextId++;
        sign.userId = user.id;
        sign.carId = car.carId;
        sign.date = today();
        sign.signInTime = now();
        s.signs.add(sign);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("SignInTime", sign.signInTime);
        return Reply.ok("绑定成功", row);
    }

    /** Form: CarId. Signs the user out of the car and releases it. */
    static Reply signOut(Request req, User user) {
        LedgerState s = req.state.ledger;
        LedgerState.Sign bound = boundSign(s, user);
        if (bound == null || bound.carId != num(req.get("CarId", ""))) {
            return Reply.fail("未绑定该车辆");
        }
        bound.signOutTime = now();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("SignOutTime", bound.signOutTime);
        return Reply.ok("解绑成功", row);
    }

    /** Form: CarId. Data (CarInfoDetailBean): the car's record, for its drivers and officers. */
    static Reply carInfo(Request req, User user, LedgerState.Car car) {
        if (!car.driverIds.contains(user.id) && !car.superviseIds.contains(user.id)) {
            return Reply.fail("无权查看该车辆");
        }
        Map<String, Object> row = new LinkedHashMap<>(car.info);
        row.put("TypeId", car.typeId);
        row.put("CarNo", car.carNo);
        row.putIfAbsent("ImgPath", "");
        return Reply.ok(row);
    }

    // ---- the pre-trip check

    /** Data: the questions (DriverQuestionBean). */
    static Reply questions(Request req, User user) {
        List<Object> rows = new ArrayList<>();
        for (LedgerState.Question question : req.state.ledger.questions) {
            rows.add(questionJson(question, null));
        }
        return Reply.ok(rows);
    }

    /**
     * Form: Items, a JSON array of {QuesId, Answer} (several options joined by "|"). The day's
     * pre-trip check of the bound car; every question answered with its options, once a day.
     */
    static Reply inspect(Request req, User user) {
        LedgerState s = req.state.ledger;
        LedgerState.Sign bound = boundSign(s, user);
        if (bound == null) {
            return Reply.fail("请先绑定车辆");
        }
        if (inspection(s, user, bound.carId) != null) {
            return Reply.fail("今日出车检查已提交");
        }
        Map<Integer, String> answers = new LinkedHashMap<>();
        try {
            for (JsonElement item : new JsonParser().parse(req.get("Items", "[]")).getAsJsonArray()) {
                JsonObject row = item.getAsJsonObject();
                answers.put(row.get("QuesId").getAsInt(), row.get("Answer").getAsString());
            }
        } catch (JsonParseException | IllegalStateException | NullPointerException
                | UnsupportedOperationException e) {
            return Reply.fail("答案格式错误");
        }
        LedgerState.Inspection inspection = new LedgerState.Inspection();
        for (LedgerState.Question question : s.questions) {
            String answer = answers.get(question.quesId);
            if (answer == null || !valid(question, answer)) {
                return Reply.fail("还有未选答案");
            }
            inspection.answers.put(question.quesId, join(parts(answer)));
        }
        inspection.inspectId = s.nextId++;
        inspection.userId = user.id;
        inspection.carId = bound.carId;
        inspection.date = today();
        inspection.time = now();
        s.inspections.add(inspection);
        return Reply.ok("出车检查已提交", "" + inspection.inspectId);
    }

    // ---- the driving log

    /**
     * Form: CarId. Data (DrivingLogTodayBean): today's log of the user on the car (empty lists
     * before the start clock-in), with the time of today's pre-trip check.
     */
    static Reply todayLog(Request req, User user, LedgerState.Car car) {
        LedgerState s = req.state.ledger;
        return Reply.ok(logJson(req.state, car, user, todayDrive(s, user, car.carId)));
    }

    /**
     * Form: CarId, TypeId (1 start, 2 stop point, 4 end), Address, Lng, Lat, CargoWeight (the
     * start). A clock-in of today's log of the bound car, after the pre-trip check: the start
     * opens the log, stop points and the end follow it, and nothing follows the end.
     */
    static Reply clockIn(Request req, User user) {
        LedgerState s = req.state.ledger;
        int carId = num(req.get("CarId", ""));
        LedgerState.Sign bound = boundSign(s, user);
        if (bound == null || bound.carId != carId) {
            return Reply.fail("请先绑定车辆");
        }
        if (inspection(s, user, carId) == null) {
            return Reply.fail("请先完成出车检查");
        }
        int type = num(req.get("TypeId", ""));
        LedgerState.Drive drive = todayDrive(s, user, carId);
        if (type == START) {
            if (drive != null) {
                return Reply.fail("今日已上班打卡");
            }
            if (!isNumber(req.get("CargoWeight", ""))) {
                return Reply.fail("请输入载货重量");
            }
            drive = new LedgerState.Drive();
            drive.driveId = s.nextId++;
            drive.userId = user.id;
            drive.carId = carId;
            drive.date = today();
            drive.cargoWeight = req.get("CargoWeight").trim();
            s.drives.add(drive);
        } else if (type == STOP || type == END) {
            if (drive == null) {
                return Reply.fail("请先上班打卡");
            }
            if (clockIns(drive, END).size() > 0) {
                return Reply.fail("今日已下班打卡");
            }
        } else {
            return Reply.fail("打卡类型错误");
        }
        LedgerState.ClockIn clockIn = new LedgerState.ClockIn();
        clockIn.typeId = type;
        clockIn.addTime = now();
        clockIn.address = req.get("Address", "");
        clockIn.lat = req.get("Lat", "");
        clockIn.lng = req.get("Lng", "");
        drive.clockIns.add(clockIn);
        return Reply.ok("打卡成功", null);
    }

    /** Form: CarId, SignName (a data URI). Signs today's log once it has its end; closes it. */
    static Reply signLog(Request req, User user) {
        LedgerState s = req.state.ledger;
        LedgerState.Drive drive = todayDrive(s, user, num(req.get("CarId", "")));
        if (drive == null || clockIns(drive, END).isEmpty()) {
            return Reply.fail("请先下班打卡");
        }
        if (!drive.signName.isEmpty()) {
            return Reply.fail("日志已提交");
        }
        String path = store(s, req.get("SignName", ""), "sign");
        if (path == null) {
            return Reply.fail("请签名");
        }
        drive.signName = path;
        return Reply.ok("提交成功", null);
    }

    // ---- declarations, accidents and warnings

    /**
     * Form: TypeId (1 declaration, 2 accident), Title, Body, Imgurl (data URIs joined by "|").
     * A record of the bound car.
     */
    static Reply submitRecord(Request req, User user) {
        LedgerState s = req.state.ledger;
        LedgerState.Sign bound = boundSign(s, user);
        if (bound == null) {
            return Reply.fail("请先绑定车辆");
        }
        int type = num(req.get("TypeId", ""));
        if (type != DECLARATION && type != ACCIDENT) {
            return Reply.fail("申报类型错误");
        }
        String title = req.get("Title", "").trim();
        String body = req.get("Body", "").trim();
        if (title.isEmpty()) {
            return Reply.fail(type == DECLARATION ? "请输入车况问题" : "请输入事故概况");
        }
        if (body.isEmpty()) {
            return Reply.fail(type == DECLARATION ? "请描述车况问题" : "请描述事故经过");
        }
        List<String> paths = new ArrayList<>();
        for (String photo : req.get("Imgurl", "").split("\\|")) {
            if (photo.isEmpty()) {
                continue;
            }
            String path = store(s, photo, "ledger");
            if (path == null) {
                return Reply.fail("图片格式错误");
            }
            paths.add(path);
        }
        LedgerState.CarRecord record = new LedgerState.CarRecord();
        record.recordId = s.nextId++;
        record.typeId = type;
        record.carId = bound.carId;
        record.userId = user.id;
        String now = now();
        record.date = now.substring(0, 10);
        record.time = now.substring(11);
        record.title = title;
        record.body = body;
        record.imgPaths = String.join(",", paths);
        s.carRecords.add(record);
        return Reply.ok("提交成功", null);
    }

    /** Form: CarId, TypeId. Data: the car's records of that type (DrivingListBean), officers only. */
    static Reply carRecordsOfCar(Request req, User user, LedgerState.Car car) {
        LedgerState s = req.state.ledger;
        int type = num(req.get("TypeId", ""));
        List<Object> rows = new ArrayList<>();
        for (LedgerState.CarRecord record : s.carRecords) {
            if (record.carId == car.carId && record.typeId == type) {
                rows.add(0, recordRow(s, record));
            }
        }
        return Reply.ok(rows);
    }

    /** Form: TypeId. Data: the user's records of that type (DrivingListBean). */
    static Reply carRecordsOfUser(Request req, User user) {
        LedgerState s = req.state.ledger;
        int type = num(req.get("TypeId", ""));
        List<Object> rows = new ArrayList<>();
        for (LedgerState.CarRecord record : s.carRecords) {
            if (record.userId.equals(user.id) && record.typeId == type) {
                rows.add(0, recordRow(s, record));
            }
        }
        return Reply.ok(rows);
    }

    /** Form: RecordId. Data (DrivingAccidentDetailBean): a declaration or accident. */
    static Reply recordDetail(Request req, User user) {
        LedgerState s = req.state.ledger;
        LedgerState.CarRecord record = visibleRecord(s, user, num(req.get("RecordId", "")));
        if (record == null) {
            return Reply.fail("记录不存在");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("CarNo", carNo(s, record.carId));
        row.put("Date", record.date);
        row.put("Time", record.time);
        row.put("Title", record.title);
        row.put("Body", record.body);
        row.put("ImgPaths", record.imgPaths);
        return Reply.ok(row);
    }

    /** Form: RecordId. Data (DrivingWarmingDetailBean): a warning. */
    static Reply warningDetail(Request req, User user) {
        LedgerState s = req.state.ledger;
        LedgerState.CarRecord record = visibleRecord(s, user, num(req.get("RecordId", "")));
        if (record == null) {
            return Reply.fail("记录不存在");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("CarNo", carNo(s, record.carId));
        row.put("PersonName", realName(req.state, record.userId));
        row.put("Date", record.date);
        row.put("Time", record.time);
        row.put("BreakType", record.breakType);
        row.put("Address", record.address);
        row.put("ImgPaths", record.imgPaths);
        return Reply.ok(row);
    }

    // ---- the safety officer

    /**
     * Form: CarId. Data (SuperviseCardInfoBean): the car's driving logs, warnings and accidents,
     * newest first, for the car's safety officers.
     */
    static Reply superviseInfo(Request req, User user, LedgerState.Car car) {
        LedgerState s = req.state.ledger;
        List<Object> logs = new ArrayList<>();
        for (LedgerState.Drive drive : s.drives) {
            if (drive.carId == car.carId) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("AddTime", startTime(drive));
                logs.add(0, row);
            }
        }
        List<Object> warnings = new ArrayList<>();
        List<Object> accidents = new ArrayList<>();
        for (LedgerState.CarRecord record : s.carRecords) {
            if (record.carId != car.carId || (record.typeId != WARNING && record.typeId != ACCIDENT)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("AddTime", record.date + " " + record.time);
            row.put("Time", record.time);
            row.put("BreakType", record.typeId == WARNING ? record.breakType : record.title);
            (record.typeId == WARNING ? warnings : accidents).add(0, row);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("CarNo", car.carNo);
        row.put("Drive_Record", logs);
        row.put("Car_Warming", warnings);
        row.put("Car_Accident", accidents);
        return Reply.ok(row);
    }

    /** Form: CarId. Data: the car's driving logs (DrivingListBean), newest first, officers only. */
    static Reply superviseLogs(Request req, User user, LedgerState.Car car) {
        LedgerState s = req.state.ledger;
        List<Object> rows = new ArrayList<>();
        for (LedgerState.Drive drive : s.drives) {
            if (drive.carId == car.carId) {
                rows.add(0, driveRow(req.state, drive));
            }
        }
        return Reply.ok(rows);
    }

    /** Form: DriveId. Data (DrivingLogTodayBean): a log of a car the user is safety officer of. */
    static Reply superviseLogDetail(Request req, User user) {
        LedgerState s = req.state.ledger;
        LedgerState.Drive drive = drive(s, num(req.get("DriveId", "")));
        LedgerState.Car car = drive == null ? null : car(s, drive.carId);
        if (car == null || !car.superviseIds.contains(user.id)) {
            return Reply.fail("日志不存在");
        }
        return Reply.ok(logJson(req.state, car, req.state.userById(drive.userId), drive));
    }

    // ---- the user's record lists (the Me tab)

    /** Form: page. Data: the user's sign-ins (DrivingListBean), newest first. */
    static Reply signList(Request req, User user) {
        LedgerState s = req.state.ledger;
        List<Object> rows = new ArrayList<>();
        for (LedgerState.Sign sign : s.signs) {
            if (sign.userId.equals(user.id)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("CarNo", carNo(s, sign.carId));
                row.put("Time", sign.signInTime);
                row.put("AddTime", sign.signInTime);
                row.put("BreakType", sign.signOutTime.isEmpty() ? "未签退" : "签退 " + sign.signOutTime);
                rows.add(0, row);
            }
        }
        return Reply.ok(page(rows, req));
    }

    /** Form: page. Data: the user's pre-trip checks (DrivingListBean), newest first. */
    static Reply inspectList(Request req, User user) {
        LedgerState s = req.state.ledger;
        List<Object> rows = new ArrayList<>();
        for (LedgerState.Inspection inspection : s.inspections) {
            if (inspection.userId.equals(user.id)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("InspectId", inspection.inspectId);
                row.put("CarNo", carNo(s, inspection.carId));
                row.put("Time", inspection.time);
                row.put("AddTime", inspection.time);
                row.put("BreakType", "出车检查");
                rows.add(0, row);
            }
        }
        return Reply.ok(page(rows, req));
    }

    /**
     * Form: InspectId, page. Data (DriverQuestionDetailBean): one of the user's pre-trip checks
     * with its answers (all on page 1).
     */
    static Reply inspectDetail(Request req, User user) {
        LedgerState s = req.state.ledger;
        LedgerState.Inspection inspection = null;
        for (LedgerState.Inspection row : s.inspections) {
            if (row.inspectId == num(req.get("InspectId", "")) && row.userId.equals(user.id)) {
                inspection = row;
            }
        }
        if (inspection == null) {
            return Reply.fail("记录不存在");
        }
        List<Object> answers = new ArrayList<>();
        if (num(req.get("page", "1")) <= 1) {
            for (LedgerState.Question question : s.questions) {
                answers.add(questionJson(question, inspection.answers.get(question.quesId)));
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("Time", inspection.time);
        row.put("CarNo", carNo(s, inspection.carId));
        row.put("List_record", answers);
        return Reply.ok(row);
    }

    /**
     * Data: the user's driving logs (DrivingListBean), newest first. With a "CarId" in the form
     * (empty: any car) it is today's log instead (DrivingLogTodayBean).
     */
    static Reply driveList(Request req, User user) {
        LedgerState s = req.state.ledger;
        if (req.params.containsKey("CarId")) {
            LedgerState.Drive today = null;
            int carId = num(req.get("CarId", ""));
            for (LedgerState.Drive drive : s.drives) {
                if (drive.userId.equals(user.id) && drive.date.equals(today())
                        && (carId == 0 || drive.carId == carId)) {
                    today = drive;
                }
            }
            LedgerState.Sign bound = boundSign(s, user);
            LedgerState.Car car = car(s, today != null ? today.carId : bound != null ? bound.carId : carId);
            return car == null ? Reply.fail("请先绑定车辆") : Reply.ok(logJson(req.state, car, user, today));
        }
        List<Object> rows = new ArrayList<>();
        for (LedgerState.Drive drive : s.drives) {
            if (drive.userId.equals(user.id)) {
                rows.add(0, driveRow(req.state, drive));
            }
        }
        return Reply.ok(rows);
    }

    /** Form: DriveId. Data (DrivingLogTodayBean): one of the user's logs. */
    static Reply driveDetail(Request req, User user) {
        LedgerState s = req.state.ledger;
        LedgerState.Drive drive = drive(s, num(req.get("DriveId", "")));
        if (drive == null || !drive.userId.equals(user.id)) {
            return Reply.fail("日志不存在");
        }
        return Reply.ok(logJson(req.state, car(s, drive.carId), user, drive));
    }

    // ---- helpers

    /** A handler of the car named by the form's CarId. */
    interface CarHandler {
        Reply handle(Request req, User user, LedgerState.Car car);
    }

    /** Hands the car named by the form's CarId to the handler; without one the reply is a failure. */
    static UserHandler withCar(CarHandler handler) {
        return (req, user) -> {
            LedgerState.Car car = car(req.state.ledger, num(req.get("CarId", "")));
            return car == null ? Reply.fail("车辆不存在") : handler.handle(req, user, car);
        };
    }

    /** Hands the car named by the form's CarId to the handler if the user is its safety officer. */
    static UserHandler asOfficer(CarHandler handler) {
        return (req, user) -> {
            LedgerState.Car car = car(req.state.ledger, num(req.get("CarId", "")));
            if (car == null || !car.superviseIds.contains(user.id)) {
                return Reply.fail("您不是该车辆的安全员");
            }
            return handler.handle(req, user, car);
        };
    }

    /** The log as DrivingLogTodayBean; drive may be null (no clock-in yet). */
    static Map<String, Object> logJson(State state, LedgerState.Car car, User driver, LedgerState.Drive drive) {
        LedgerState s = state.ledger;
        LedgerState.Inspection inspection = null;
        for (LedgerState.Inspection row : s.inspections) {
            if (row.carId == car.carId && driver != null && row.userId.equals(driver.id)
                    && (drive == null ? row.date.equals(today()) : row.date.equals(drive.date))) {
                inspection = row;
            }
        }
        List<Object> start = new ArrayList<>();
        List<Object> stop = new ArrayList<>();
        List<Object> end = new ArrayList<>();
        if (drive != null) {
            for (LedgerState.ClockIn clockIn : drive.clockIns) {
                Map<String, Object> row = new LinkedHashMap<>();
                if (clockIn.typeId == START) {
                    row.put("CarNo", car.carNo);
                }
                row.put("AddTime", clockIn.addTime);
                row.put("Address", clockIn.address);
                (clockIn.typeId == START ? start : clockIn.typeId == STOP ? stop : end).add(row);
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("CarId", car.carId);
        row.put("CarNo", car.carNo);
        row.put("CargoWeight", drive == null ? "" : drive.cargoWeight);
        row.put("RealName", driver == null ? "" : driver.realName);
        row.put("SignName", drive == null ? "" : drive.signName);
        row.put("UserId", driver == null ? 0 : num(driver.id));
        row.put("end", end);
        row.put("lastCheckTime", inspection == null ? "" : inspection.time);
        row.put("start", start);
        row.put("stop", stop);
        return row;
    }

    static Map<String, Object> driveRow(State state, LedgerState.Drive drive) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("DriveId", drive.driveId);
        row.put("CarNo", carNo(state.ledger, drive.carId));
        row.put("Time", startTime(drive));
        row.put("AddTime", startTime(drive));
        row.put("BreakType", realName(state, drive.userId) + (drive.signName.isEmpty() ? " 未提交" : " 已提交"));
        return row;
    }

    static Map<String, Object> recordRow(LedgerState s, LedgerState.CarRecord record) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("RecordId", record.recordId);
        row.put("CarNo", carNo(s, record.carId));
        row.put("Time", record.date + " " + record.time);
        row.put("AddTime", record.date + " " + record.time);
        row.put("BreakType", record.typeId == WARNING ? record.breakType : record.title);
        return row;
    }

    static Map<String, Object> questionJson(LedgerState.Question question, String answer) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("QuesId", question.quesId);
        row.put("QTitle", question.title);
        row.put("QType", question.type);
        row.put("Options", question.options);
        row.put("Answer", answer == null ? "" : answer);
        return row;
    }

    /** An answer is one option (QType 1) or one or more distinct options joined by "|". */
    static boolean valid(LedgerState.Question question, String answer) {
        List<String> parts = parts(answer);
        if (parts.isEmpty() || (question.type == 1 && parts.size() != 1)) {
            return false;
        }
        for (String part : parts) {
            if (!question.options.contains(part) || parts.indexOf(part) != parts.lastIndexOf(part)) {
                return false;
            }
        }
        return true;
    }

    static List<String> parts(String answer) {
        List<String> parts = new ArrayList<>();
        for (String part : answer.split("\\|")) {
            if (!part.trim().isEmpty()) {
                parts.add(part.trim());
            }
        }
        return parts;
    }

    static String join(List<String> parts) {
        return String.join("|", parts);
    }

    static LedgerState.Car car(LedgerState s, int carId) {
        for (LedgerState.Car car : s.cars) {
            if (car.carId == carId) {
                return car;
            }
        }
        return null;
    }

    static String carNo(LedgerState s, int carId) {
        LedgerState.Car car = car(s, carId);
        return car == null ? "" : car.carNo;
    }

    static String realName(State state, String userId) {
        User user = state.userById(userId);
        return user == null ? "" : user.realName;
    }

    static LedgerState.MorningCheck morningCheck(LedgerState s, User user) {
        for (LedgerState.MorningCheck check : s.morningChecks) {
            if (check.userId.equals(user.id) && check.date.equals(today())) {
                return check;
            }
        }
        return null;
    }

    /** The user's sign-in not yet signed out of: its car is the bound car. */
    static LedgerState.Sign boundSign(LedgerState s, User user) {
        for (LedgerState.Sign sign : s.signs) {
            if (sign.userId.equals(user.id) && sign.signOutTime.isEmpty()) {
                return sign;
            }
        }
        return null;
    }

    /** Whoever is signed in to the car and not yet out. */
    static LedgerState.Sign openSign(LedgerState s, int carId) {
        for (LedgerState.Sign sign : s.signs) {
            if (sign.carId == carId && sign.signOutTime.isEmpty()) {
                return sign;
            }
        }
        return null;
    }

    /** The user's open sign-in to the car, else the user's last sign-in to it today. */
    static LedgerState.Sign signOf(LedgerState s, User user, int carId) {
        LedgerState.Sign last = null;
        for (LedgerState.Sign sign : s.signs) {
            if (sign.userId.equals(user.id) && sign.carId == carId) {
                if (sign.signOutTime.isEmpty()) {
                    return sign;
                }
                if (sign.date.equals(today())) {
                    last = sign;
                }
            }
        }
        return last;
    }

    static LedgerState.Inspection inspection(LedgerState s, User user, int carId) {
        for (LedgerState.Inspection inspection : s.inspections) {
            if (inspection.userId.equals(user.id) && inspection.carId == carId && inspection.date.equals(today())) {
                return inspection;
            }
        }
        return null;
    }

    static LedgerState.Drive todayDrive(LedgerState s, User user, int carId) {
        for (LedgerState.Drive drive : s.drives) {
            if (drive.userId.equals(user.id) && drive.carId == carId && drive.date.equals(today())) {
                return drive;
            }
        }
        return null;
    }

    static LedgerState.Drive drive(LedgerState s, int driveId) {
        for (LedgerState.Drive drive : s.drives) {
            if (drive.driveId == driveId) {
                return drive;
            }
        }
        return null;
    }

    static List<LedgerState.ClockIn> clockIns(LedgerState.Drive drive, int type) {
        List<LedgerState.ClockIn> rows = new ArrayList<>();
        for (LedgerState.ClockIn clockIn : drive.clockIns) {
            if (clockIn.typeId == type) {
                rows.add(clockIn);
            }
        }
        return rows;
    }

    static String startTime(LedgerState.Drive drive) {
        List<LedgerState.ClockIn> start = clockIns(drive, START);
        return start.isEmpty() ? drive.date : start.get(0).addTime;
    }

    /** A record its reporter (or driver), or a safety officer of its car, may read. */
    static LedgerState.CarRecord visibleRecord(LedgerState s, User user, int recordId) {
        for (LedgerState.CarRecord record : s.carRecords) {
            if (record.recordId == recordId) {
                LedgerState.Car car = car(s, record.carId);
                boolean officer = car != null && car.superviseIds.contains(user.id);
                return record.userId.equals(user.id) || officer ? record : null;
            }
        }
        return null;
    }

    static int count(LedgerState s, String userId, int type) {
        int n = 0;
        for (LedgerState.CarRecord record : s.carRecords) {
            if (record.userId.equals(userId) && record.typeId == type) {
                n++;
            }
        }
        return n;
    }

    /** Stores a data URI's image and returns its path ("upload/<dir>/<id>.jpg"), or null. */
    static String store(LedgerState s, String dataUri, String dir) {
        byte[] bytes = CarCertApi.decode(dataUri);
        if (bytes == null) {
            return null;
        }
        String path = "upload/" + dir + "/" + (s.nextId++) + ".jpg";
        s.uploads.put(path, bytes);
        return path;
    }

    static List<Object> page(List<Object> rows, Request req) {
        int page = Math.max(1, num(req.get("page", "1")));
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    static boolean isNumber(String value) {
        try {
            Double.parseDouble(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
