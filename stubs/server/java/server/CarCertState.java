// Stand-in for the app's backend (ApiService, paths V3_*): the cars, certificates and
// authentications of the Me tab (CarCertApi).
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarCertState {
    /** The car types a car can have (V3_User/Car_GetType). */
    public List<CarType> carTypes = new ArrayList<>();
    /** The natures of use a car can have (V3_User/Car_GetNature). */
    public List<CarNature> carNatures = new ArrayList<>();
    /** Every user's cars. */
    public List<Car> cars = new ArrayList<>();
    /** Every user's certificates. */
    public List<Cert> certs = new ArrayList<>();
    /** Real-name, driving-licence and vocation authentications, by user id. */
    public Map<String, UserAuth> userAuths = new HashMap<>();
    public Map<String, DriveAuth> driveAuths = new HashMap<>();
    public Map<String, JobAuth> jobAuths = new HashMap<>();
    /** City names by region id, for the issuing city of a vocation certificate. */
    public Map<String, String> cities = new HashMap<>();
    /** The faces that matched their user (V3_AI/FaceMatch), as upload paths. */
    public List<String> faceMatches = new ArrayList<>();
    /** Uploaded photos: the path handed back → the image's bytes. */
    public Map<String, byte[]> uploads = new HashMap<>();
    /** The next id given to a car, certificate or upload. */
    public int nextId = 1;

    public static class CarType {
        public int id;
        public String name;
    }

    public static class CarNature {
        public int id;
        public String name;
    }

    public static class Car {
        public int id;
        public String userId;
        public String carNo;
        public int typeId;
        public String owner;
        public int natureId;
        public String brand;
        public String carCode;
        public String engineNo;
        public String regDate;
        public String issueDate;
    }

    public static class Cert {
        public String id;
        public String userId;
        public String name;
        public String number;
        public String expireDate;
        public String photo;
        public String photoBack;
    }

    public static class UserAuth {
        public String realName;
        public String idCard;
        public String validFrom;
        public String validTo;
        public String photo;
        public String photoBack;
        public String photoFace;
    }

    public static class DriveAuth {
        public String realName;
        public String idCard;
        public String fileNumber;
        public String drivingModel;
        public String initialDate;
        public String dueDate;
        public String photo;
        public String photoBack;
        /** 0 under review, 1 passed, 2 refused. */
        public int status;
    }

    public static class JobAuth {
        public String realName;
        public String certType;
        public String certNo;
        public String initialDate;
        public String dueDate;
        public String cityId;
        public String photo;
        /** 0 under review, 1 passed, 2 refused. */
        public int status;
    }
}
