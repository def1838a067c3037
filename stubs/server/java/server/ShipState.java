// Stand-in for the app's backend (ApiService, paths V3_*): ship inspection and record upload
// (ShippingApi): the routes with their points, the photos and recordings uploaded for them, and
// the record folders with their files.
package server;

import java.util.ArrayList;
import java.util.List;

public class ShipState {
    /** Point status: not reached yet. */
    public static final int NOT_REACHED = 1;
    /** Point status: a time span (the black five hours) that is running. */
    public static final int RUNNING = 2;
    /** Point status: reached, its task (text and photos, or recordings) still to submit. */
    public static final int REACHED = 3;
    /** Point status: task submitted. */
    public static final int SUBMITTED = 4;
    /** RouteItemType of a point with coordinates; other types are time spans. */
    public static final int TYPE_POSITION = 8;
    /** TaskType of a submitted task: text and photos, or recordings. */
    public static final int TASK_IMAGE_TEXT = 2;
    public static final int TASK_AUDIO = 4;

    public List<Route> routes = new ArrayList<>();
    /** Files uploaded through UploadImgAndAudioByBase64, to be named in a SubmitTask. */
    public List<Upload> uploads = new ArrayList<>();
    /** Record folders (FolderId null) and the files uploaded to them. */
    public List<RecordFile> recordFiles = new ArrayList<>();
    /** The next id of an upload, folder or file. */
    public long nextId = 1000;

    public Upload upload(String url) {
        for (Upload upload : uploads) {
            if (upload.url.equals(url)) {
                return upload;
            }
        }
        return null;
    }

    public RecordFile recordFile(long fileId) {
        for (RecordFile file : recordFiles) {
            if (file.fileId == fileId) {
                return file;
            }
        }
        return null;
    }

    public static class Route {
        public int id;
        public String companyId;
        public String name;
        public String startTime;
        public String endTime;
        public List<Point> points = new ArrayList<>();
    }

    public static class Point {
        public int id;
        public String name;
        public int type;
        public double latitude;
        public double longitude;
        /** Metres from the point within which a position reaches it. */
        public double radius;
        /** The time span of a black-five-hours point, e.g. "02:00-07:00". */
        public String blackTime;
        public int status;
        /** The type of the submitted task; 0 before one is submitted. */
        public int taskType;
        public String content;
        public List<String> imageUrls = new ArrayList<>();
        public List<Audio> audios = new ArrayList<>();
    }

    public static class Audio {
        public String url;
        public String fileName;
        public String createTime;
    }

    public static class Upload {
        public String url;
        public String fileName;
        public String companyId;
        /** The file's bytes, base64. */
        public String data;
    }

    public static class RecordFile {
        public long fileId;
        /** The folder a file is in; null for a folder. */
        public Long folderId;
        public String companyId;
        public String name;
        /** A file's extension, e.g. "pdf"; empty for a folder. */
        public String extension;
        public String createTime;
        /** A file's bytes, base64. */
        public String data;
    }
}
