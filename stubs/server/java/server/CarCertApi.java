// Stand-in for the app's backend (ApiService, paths V3_*): the user's cars and certificates
// (V3_User/Car_*, Cert_*), the real-name, driving-licence and vocation authentications
// (V3_User/User_*Auth*), ID card recognition (V3_AI/IdcardDiscern) and the face match against the
// real-name face (V3_AI/FaceMatch), computed from CarCertState.
package server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CarCertApi {
    /** Rows per page of the car and certificate lists. */
    static final int PAGE_SIZE = 10;
    static final String DATA_URI = "data:image/";

    public static void register(BackendServer server) {
        server.onUser("V3_User/Car_GetList", CarCertApi::carList);
        server.onUser("V3_User/Car_GetDetail", CarCertApi::carDetail);
        server.onUser("V3_User/Car_GetType", (req, user) -> carTypes(req.state.carCert));
        server.onUser("V3_User/Car_GetNature", (req, user) -> carNatures(req.state.carCert));
        server.onUser("V3_User/Car_Edit", CarCertApi::editCar);
        server.onUser("V3_User/Car_Del", CarCertApi::deleteCar);
        server.onUser("V3_User/Cert_GetList", CarCertApi::certList);
        server.onUser("V3_User/Cert_GetDetail", CarCertApi::certDetail);
        server.onUser("V3_User/Cert_Edit", CarCertApi::editCert);
        server.onUser("V3_User/Cert_Del", CarCertApi::deleteCert);
        server.onUser("V3_User/User_Auth_Detail", CarCertApi::userAuthDetail);
        server.onUser("V3_User/User_Auth", CarCertApi::userAuth);
        server.onUser("V3_User/User_DriveAuth_Detail", CarCertApi::driveAuthDetail);
        server.onUser("V3_User/User_DriveAuth", CarCertApi::driveAuth);
        server.onUser("V3_User/User_JobAuth_Detail", CarCertApi::jobAuthDetail);
        server.onUser("V3_User/User_JobAuth", CarCertApi::jobAuth);
        server.onUser("V3_AI/IdcardDiscern", CarCertApi::idcardDiscern);
        server.onUser("V3_AI/FaceMatch", CarCertApi::faceMatch);
    }

    // region cars

    /** Form: page (from 1). Data: that page of the user's cars, as CarBean. */
    static Reply carList(Request req, User user) {
        CarCertState s = req.state.carCert;
        List<Object> rows = new ArrayList<>();
        for (CarCertState.Car car : s.cars) {
            if (car.userId.equals(user.id)) {
                rows.add(carJson(s, car));
            }
        }
        return Reply.ok(page(rows, req));
    }

    /** Form: CarId. Data: the car, as CarBean. */
    static Reply carDetail(Request req, User user) {
        CarCertState.Car car = findCar(req, user);
        return car == null ? Reply.fail("车辆不存在") : Reply.ok(carJson(req.state.carCert, car));
    }

    /** Data: the car types, as CarTypeBeanItem. */
    static Reply carTypes(CarCertState s) {
        List<Object> rows = new ArrayList<>();
        for (CarCertState.CarType type : s.carTypes) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("CarTypeId", type.id);
            row.put("CarTypeName", type.name);
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    /** Data: the natures of use, as CarNatureBean. */
    static Reply carNatures(CarCertState s) {
        List<Object> rows = new ArrayList<>();
        for (CarCertState.CarNature nature : s.carNatures) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("NatureId", nature.id);
            row.put("NatureName", nature.name);
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    /**
     * Form: CarId (empty adds a car), CarNo, TypeId, Owner, Nature, Brand, CarCode, EngineNo,
     * RegDate, IssueDate. A user cannot add the same plate number twice.
     */
    static Reply editCar(Request req, User user) {
        CarCertState s = req.state.carCert;
        String carNo = req.get("CarNo", "").trim();
        String[][] required = {{"CarNo", "请输入车牌号"}, {"TypeId", "请选择车辆类型"}, {"Nature", "请选择使用性质"},
                {"Brand", "请输入车辆品牌"}, {"CarCode", "请输入车辆识别代码"}, {"EngineNo", "请输入发动机号码"},
                {"RegDate", "请选择注册日期"}, {"IssueDate", "请选择发证日期"}};
        String missing = missing(req, required);
        if (missing != null) {
            return Reply.fail(missing);
        }
        CarCertState.CarType type = carType(s, req.get("TypeId"));
        if (type == null) {
            return Reply.fail("请选择车辆类型");
        }
        CarCertState.CarNature nature = carNature(s, req.get("Nature"));
        if (nature == null) {
            return Reply.fail("请选择使用性质");
        }
        CarCertState.Car car;
        if (req.get("CarId", "").isEmpty()) {
            car = null;
        } else {
            car = findCar(req, user);
            if (car == null) {
                return Reply.fail("车辆不存在");
            }
        }
        for (CarCertState.Car other : s.cars) {
            if (other != car && other.userId.equals(user.id) && other.carNo.equalsIgnoreCase(carNo)) {
                return Reply.fail("该车辆已添加");
            }
        }
        if (car == null) {
            car = new CarCertState.Car();
            car.id = s.nextId++;
            car.userId = user.id;
            s.cars.add(car);
        }
        car.carNo = carNo;
        car.typeId = type.id;
        car.owner = req.get("Owner", "");
        car.natureId = nature.id;
        car.brand = req.get("Brand");
        car.carCode = req.get("CarCode");
        car.engineNo = req.get("EngineNo");
        car.regDate = req.get("RegDate");
        car.issueDate = req.get("IssueDate");
        return Reply.ok("保存成功", null);
    }

    /** Form: CarId. */
    static Reply deleteCar(Request req, User user) {
        CarCertState.Car car = findCar(req, user);
        if (car == null) {
            return Reply.fail("车辆不存在");
        }
        req.state.carCert.cars.remove(car);
        return Reply.ok("删除成功", null);
    }

    static CarCertState.Car findCar(Request req, User user) {
        String id = req.get("CarId", "");
        for (CarCertState.Car car : req.state.carCert.cars) {
            if (String.valueOf(car.id).equals(id) && car.userId.equals(user.id)) {
                return car;
            }
        }
        return null;
    }

    static CarCertState.CarType carType(CarCertState s, String id) {
        for (CarCertState.CarType type : s.carTypes) {
            if (String.valueOf(type.id).equals(id)) {
                return type;
            }
        }
        return null;
    }

    static CarCertState.CarNature carNature(CarCertState s, String id) {
        for (CarCertState.CarNature nature : s.carNatures) {
            if (String.valueOf(nature.id).equals(id)) {
                return nature;
            }
        }
        return null;
    }

    static Map<String, Object> carJson(CarCertState s, CarCertState.Car car) {
        CarCertState.CarType type = carType(s, String.valueOf(car.typeId));
        CarCertState.CarNature nature = carNature(s, String.valueOf(car.natureId));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("CarId", car.id);
        row.put("CarNo", car.carNo);
        row.put("RegDate", car.regDate);
        row.put("Owner", car.owner);
        row.put("TypeName", type == null ? "" : type.name);
        row.put("NatureName", nature == null ? "" : nature.name);
        row.put("IssueDate", car.issueDate);
        row.put("Brand", car.brand);
        row.put("CarCode", car.carCode);
        row.put("EngineNo", car.engineNo);
        return row;
    }

    // endregion

    // region certificates

    /** Form: page (from 1). Data: that page of the user's certificates, as CardBean. */
    static Reply certList(Request req, User user) {
        List<Object> rows = new ArrayList<>();
        for (CarCertState.Cert cert : req.state.carCert.certs) {
            if (cert.userId.equals(user.id)) {
                rows.add(certJson(cert));
            }
        }
        return Reply.ok(page(rows, req));
    }

    /** Form: CertId. Data: the certificate, as CardBean. */
    static Reply certDetail(Request req, User user) {
        CarCertState.Cert cert = findCert(req, user);
        return cert == null ? Reply.fail("证件不存在") : Reply.ok(certJson(cert));
    }

    /**
     * Form: CertId (empty adds a certificate), CertName, CertNo, ExpireDate, Photo, PhotoBack. A
     * photo is a data URI (stored, and its path kept) or the path of a photo stored before.
     */
    static Reply editCert(Request req, User user) {
        CarCertState s = req.state.carCert;
        String[][] required = {{"CertName", "请输入证件名称"}, {"CertNo", "请输入证件编号"}, {"ExpireDate", "请选择到期时间"}};
        String missing = missing(req, required);
        if (missing != null) {
            return Reply.fail(missing);
        }
        CarCertState.Cert cert = null;
        if (!req.get("CertId", "").isEmpty()) {
            cert = findCert(req, user);
            if (cert == null) {
                return Reply.fail("证件不存在");
            }
        }
        if (!isPhoto(s, req.get("Photo", "")) || !isPhoto(s, req.get("PhotoBack", ""))) {
            return Reply.fail("请上传证件照片");
        }
        if (cert == null) {
            cert = new CarCertState.Cert();
            cert.id = String.valueOf(s.nextId++);
            cert.userId = user.id;
            s.certs.add(cert);
        }
        cert.name = req.get("CertName").trim();
        cert.number = req.get("CertNo").trim();
        cert.expireDate = req.get("ExpireDate");
        cert.photo = storePhoto(s, req.get("Photo"), "cert");
        cert.photoBack = storePhoto(s, req.get("PhotoBack"), "cert");
        return Reply.ok("保存成功", null);
    }

    /** Form: CertId. */
    static Reply deleteCert(Request req, User user) {
        CarCertState.Cert cert = findCert(req, user);
        if (cert == null) {
            return Reply.fail("证件不存在");
        }
        CarCertState s = req.state.carCert;
        s.certs.remove(cert);
        s.uploads.remove(cert.photo);
        s.uploads.remove(cert.photoBack);
        return Reply.ok("删除成功", null);
    }

    static CarCertState.Cert findCert(Request req, User user) {
        String id = req.get("CertId", "");
        for (CarCertState.Cert cert : req.state.carCert.certs) {
            if (cert.id.equals(id) && cert.userId.equals(user.id)) {
                return cert;
            }
        }
        return null;
    }

    static Map<String, Object> certJson(CarCertState.Cert cert) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("CertId", cert.id);
        row.put("CertName", cert.name);
        row.put("CertNo", cert.number);
        row.put("ExpireDate", cert.expireDate);
        row.put("Photo", cert.photo);
        row.put("PhotoBack", cert.photoBack);
        return row;
    }

    // endregion

    // region authentications

    /** Data: the real-name authentication, as AuthBean (the user's name and ID number before one). */
    static Reply userAuthDetail(Request req, User user) {
        CarCertState.UserAuth auth = req.state.carCert.userAuths.get(user.id);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("RealName", auth == null ? str(user.realName) : auth.realName);
        row.put("IDCard", auth == null ? str(user.idCard) : auth.idCard);
        row.put("IDValiDateStart", auth == null ? "" : auth.validFrom);
        row.put("IDValiDateEnd", auth == null ? "" : auth.validTo);
        row.put("Photo", auth == null ? "" : auth.photo);
        row.put("Photo_Back", auth == null ? "" : auth.photoBack);
        return Reply.ok(row);
    }

    /**
     * Form: realName, idCard, IDValiDateStart, IDValiDateEnd, Photo, Photo_Back, Photo_Face (data
     * URIs). The user counts as authenticated from then on.
     */
    static Reply userAuth(Request req, User user) {
        CarCertState s = req.state.carCert;
        String[][] required = {{"realName", "请输入本人姓名"}, {"idCard", "请输入本人身份证号"},
                {"IDValiDateStart", "请选择身份证有效期"}, {"IDValiDateEnd", "请选择身份证截止日期"}};
        String missing = missing(req, required);
        if (missing != null) {
            return Reply.fail(missing);
        }
        if (!isPhoto(s, req.get("Photo", "")) || !isPhoto(s, req.get("Photo_Back", ""))) {
            return Reply.fail("请上传身份证照片");
        }
        if (!isPhoto(s, req.get("Photo_Face", ""))) {
            return Reply.fail("人脸识别失败");
        }
        CarCertState.UserAuth auth = new CarCertState.UserAuth();
        auth.realName = req.get("realName").trim();
        auth.idCard = req.get("idCard").trim();
        auth.validFrom = req.get("IDValiDateStart");
        auth.validTo = req.get("IDValiDateEnd");
        auth.photo = storePhoto(s, req.get("Photo"), "auth");
        auth.photoBack = storePhoto(s, req.get("Photo_Back"), "auth");
        auth.photoFace = storePhoto(s, req.get("Photo_Face"), "auth");
        s.userAuths.put(user.id, auth);
        user.userAuth = true;
        user.realName = auth.realName;
        user.idCard = auth.idCard;
        return Reply.ok("认证成功", null);
    }

    /**
     * Form: Photo_Face (a data URI), the face just captured, against the face stored at the
     * real-name authentication. This stand-in of the matching service compares no faces: any
     * picture matches once a face is stored, none before; a matched face is kept.
     */
    static Reply faceMatch(Request req, User user) {
        CarCertState.UserAuth auth = req.state.carCert.userAuths.get(user.id);
        if (auth == null || auth.photoFace == null) {
            return Reply.fail("请先完成实名认证");
        }
        if (decode(req.get("Photo_Face", "")) == null) {
            return Reply.fail("人脸识别失败");
        }
        req.state.carCert.faceMatches.add(storePhoto(req.state.carCert, req.get("Photo_Face"), "face"));
        return Reply.ok("人脸比对成功", null);
    }

    /** Data: the driving-licence authentication, as DriverAuthBean (Status -1: none yet). */
    static Reply driveAuthDetail(Request req, User user) {
        CarCertState.DriveAuth auth = req.state.carCert.driveAuths.get(user.id);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("RealName", auth == null ? str(user.realName) : auth.realName);
        row.put("IDCard", auth == null ? str(user.idCard) : auth.idCard);
        row.put("FileNumber", auth == null ? "" : auth.fileNumber);
        row.put("DrivingModel", auth == null ? "" : auth.drivingModel);
        row.put("InitialDate", auth == null ? "" : auth.initialDate);
        row.put("DueDate", auth == null ? "" : auth.dueDate);
        row.put("Photo", auth == null ? "" : auth.photo);
        row.put("PhotoBack", auth == null ? "" : auth.photoBack);
        row.put("Status", auth == null ? user.driveAuth : auth.status);
        return Reply.ok(row);
    }

    /**
     * Form: photo, photoBack (data URIs), realName, iDCard, driveModel, fileNumber, initialDate,
     * dueDate. The application waits for review (status 0).
     */
    static Reply driveAuth(Request req, User user) {
        CarCertState s = req.state.carCert;
        CarCertState.DriveAuth old = s.driveAuths.get(user.id);
        if (old != null && (old.status == 0 || old.status == 1)) {
            return Reply.fail(old.status == 0 ? "车主认证审核中" : "已完成车主认证");
        }
        String[][] required = {{"realName", "请输入证件姓名"}, {"iDCard", "请输入身份证号"}, {"fileNumber", "请输入档案编号"},
                {"driveModel", "请选择准驾车型"}, {"initialDate", "请选择初次领证日期"}, {"dueDate", "请选择到期时间"}};
        String missing = missing(req, required);
        if (missing != null) {
            return Reply.fail(missing);
        }
        if (!isPhoto(s, req.get("photo", "")) || !isPhoto(s, req.get("photoBack", ""))) {
            return Reply.fail("请上传驾驶证");
        }
        CarCertState.DriveAuth auth = new CarCertState.DriveAuth();
        auth.realName = req.get("realName").trim();
        auth.idCard = req.get("iDCard").trim();
        auth.fileNumber = req.get("fileNumber").trim();
        auth.drivingModel = req.get("driveModel");
        auth.initialDate = req.get("initialDate");
        auth.dueDate = req.get("dueDate");
        auth.photo = storePhoto(s, req.get("photo"), "drive");
        auth.photoBack = storePhoto(s, req.get("photoBack"), "drive");
        auth.status = 0;
        s.driveAuths.put(user.id, auth);
        user.driveAuth = 0;
        return Reply.ok("提交成功，等待审核", null);
    }

    /** Data: the vocation authentication, as VocationAuthBean (Status -1: none yet). */
    static Reply jobAuthDetail(Request req, User user) {
        CarCertState s = req.state.carCert;
        CarCertState.JobAuth auth = s.jobAuths.get(user.id);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("RealName", auth == null ? str(user.realName) : auth.realName);
        row.put("Photo", auth == null ? "" : auth.photo);
        row.put("AuthorityCityId", auth == null ? "" : auth.cityId);
        row.put("CityName", auth == null ? "" : str(s.cities.get(auth.cityId)));
        row.put("CertType", auth == null ? "" : auth.certType);
        row.put("CertNo", auth == null ? "" : auth.certNo);
        row.put("InitialDate", auth == null ? "" : auth.initialDate);
        row.put("DueDate", auth == null ? "" : auth.dueDate);
        row.put("Status", auth == null ? user.jobAuth : auth.status);
        return Reply.ok(row);
    }

    /**
     * Form: Photo (data URI), RealName, CertType, CertNo, InitialDate, DueDate, CityId (a city of
     * the region list). The application waits for review (status 0).
     */
    static Reply jobAuth(Request req, User user) {
        CarCertState s = req.state.carCert;
        CarCertState.JobAuth old = s.jobAuths.get(user.id);
        if (old != null && (old.status == 0 || old.status == 1)) {
            return Reply.fail(old.status == 0 ? "职业认证审核中" : "已完成职业认证");
        }
        String[][] required = {{"RealName", "请输入证件姓名"}, {"CertType", "请选择资格证类型"}, {"CertNo", "请输入资格证号码"},
                {"InitialDate", "请选择初次领证日期"}, {"DueDate", "请选择到期时间"}, {"CityId", "请选择发证机关城市"}};
        String missing = missing(req, required);
        if (missing != null) {
            return Reply.fail(missing);
        }
        if (!s.cities.containsKey(req.get("CityId"))) {
            return Reply.fail("请选择发证机关城市");
        }
        if (!isPhoto(s, req.get("Photo", ""))) {
            return Reply.fail("请上传从业资格证");
        }
        CarCertState.JobAuth auth = new CarCertState.JobAuth();
        auth.realName = req.get("RealName").trim();
        auth.certType = req.get("CertType");
        auth.certNo = req.get("CertNo").trim();
        auth.initialDate = req.get("InitialDate");
        auth.dueDate = req.get("DueDate");
        auth.cityId = req.get("CityId");
        auth.photo = storePhoto(s, req.get("Photo"), "job");
        auth.status = 0;
        s.jobAuths.put(user.id, auth);
        user.jobAuth = 0;
        return Reply.ok("提交成功，等待审核", null);
    }

    /**
     * Form: typeId (1 portrait side, 2 national-emblem side), photo (data URI). No recognition
     * service here: a readable photo gives an AuthBean with every field empty.
     */
    static Reply idcardDiscern(Request req, User user) {
        if (decode(req.get("photo", "")) == null) {
            return Reply.fail("请上传身份证照片");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("RealName", "");
        row.put("IDCard", "");
        row.put("IDValiDateStart", "");
        row.put("IDValiDateEnd", "");
        row.put("Photo", "");
        row.put("Photo_Back", "");
        return Reply.ok(row);
    }

    // endregion

    /** The message of the first required field ({name, message}) left empty in the form, or null. */
    static String missing(Request req, String[][] required) {
        for (String[] field : required) {
            if (req.get(field[0], "").trim().isEmpty()) {
                return field[1];
            }
        }
        return null;
    }

    /** Whether the value is a photo: a base64 data URI, or the path of a photo stored before. */
    static boolean isPhoto(CarCertState s, String value) {
        return s.uploads.containsKey(value) || decode(value) != null;
    }

    /**
     * Stores a photo sent as a data URI and returns its path ("upload/<dir>/<id>.jpg"); a path
     * stored before is returned as it is. The value must pass isPhoto.
     */
    static String storePhoto(CarCertState s, String value, String dir) {
        if (s.uploads.containsKey(value)) {
            return value;
        }
        byte[] bytes = decode(value);
        String path = "upload/" + dir + "/" + (s.nextId++) + ".jpg";
        s.uploads.put(path, bytes);
        return path;
    }

    /** The bytes of a base64 data URI, or null when it is not one or holds nothing. */
    static byte[] decode(String dataUri) {
        if (dataUri == null || !dataUri.startsWith(DATA_URI) || !dataUri.contains(";base64,")) {
            return null;
        }
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(dataUri.substring(dataUri.indexOf(";base64,") + 8));
            return bytes.length == 0 ? null : bytes;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The rows of the requested page ("page" from 1, PAGE_SIZE rows). */
    static List<Object> page(List<Object> rows, Request req) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(req.get("page", "1")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    static String str(String value) {
        return value == null ? "" : value;
    }
}
