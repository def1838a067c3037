// Stand-in for the app's backend (ApiService, paths V3_*): the driver ledger of the Tasks tab
// (CarLedgerApi): the company cars with their drivers and safety officers, the pre-trip check
// questions, and what the drivers did: morning checks, sign-ins to cars, pre-trip checks, driving
// logs, and the declarations, accidents and warnings of the cars.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LedgerState {
    /** The cars of the ledger. */
    public List<Car> cars = new ArrayList<>();
    /** The questions of the pre-trip vehicle check (V3_Car/Driver_Question_GetList). */
    public List<Question> questions = new ArrayList<>();
    public List<MorningCheck> morningChecks = new ArrayList<>();
    /** Sign-ins to cars: the car a driver is signed in to and not out of is the bound car. */
    public List<Sign> signs = new ArrayList<>();
    public List<Inspection> inspections = new ArrayList<>();
    public List<Drive> drives = new ArrayList<>();
    /** Declarations (TypeId 1), accidents (2) and warnings (3) of the cars. */
    public List<CarRecord> carRecords = new ArrayList<>();
    /** Photos and signatures sent as data URIs: the path handed back → the image's bytes. */
    public Map<String, byte[]> uploads = new HashMap<>();
    /** The next id given to a record, log, check, sign-in or upload. */
    public int nextId = 1;

    public static class Car {
        public int carId;
        public String carNo;
        /** The text of the car's QR code, as ScanActivity parses it ("type=car&id=<CarId>"). */
        public String qrCode;
        /** Users who may drive the car, and the car's safety officers. */
        public List<String> driverIds = new ArrayList<>();
        public List<String> superviseIds = new ArrayList<>();
        /** CarInfoDetailBean's TypeId: 1 to 6, small/medium/large passenger or goods vehicle. */
        public int typeId;
        /** The rest of the car's record, under the JSON names of CarInfoDetailBean. */
        public Map<String, String> info = new HashMap<>();
    }

    public static class Question {
        public int quesId;
        public String title;
        /** 1: one option; any other: several, sent joined by "|". */
        public int type;
        public List<String> options = new ArrayList<>();
    }

    public static class MorningCheck {
        public String userId;
        /** yyyy-MM-dd and yyyy-MM-dd HH:mm:ss. */
        public String date;
        public String time;
        public String temperature;
        public String diastolicPressure;
        public String systolicPressure;
        public String alcoholConcentration;
    }

    public static class Sign {
        public int signId;
        public String userId;
        public int carId;
        public String date;
        public String signInTime;
        /** Empty while the driver is signed in. */
        public String signOutTime = "";
    }

    public static class Inspection {
        public int inspectId;
        public String userId;
        public int carId;
        public String date;
        public String time;
        /** The answers by question id. */
        public Map<Integer, String> answers = new HashMap<>();
    }

    public static class Drive {
        public int driveId;
        public String userId;
        public int carId;
        public String date;
        public String cargoWeight;
        /** The path of the driver's signature; empty until the log is signed. */
        public String signName = "";
        /** The clock-ins in order. */
        public List<ClockIn> clockIns = new ArrayList<>();
    }

    public static class ClockIn {
        /** 1 start, 2 stop point, 4 end. */
        public int typeId;
        public String addTime;
        public String address;
        public String lat;
        public String lng;
    }

    public static class CarRecord {
        public int recordId;
        /** 1 declaration, 2 accident, 3 warning. */
        public int typeId;
        public int carId;
        /** The driver who reported it, or who drove when the warning was raised. */
        public String userId;
        public String date;
        public String time;
        public String title;
        public String body;
        /** Comma-separated photo paths. */
        public String imgPaths = "";
        /** Warnings: what was broken and where. */
        public String breakType = "";
        public String address = "";
    }
}
