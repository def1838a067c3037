// Stand-in for the app's backend (ApiService, paths V3_*): ship inspection and record upload
// (v3_Shipping/GetShipRoutes, GetGetShipRoutesDetail, UpdateStatusByLatAndLon, GetTask,
// SubmitTask, UploadImgAndAudioByBase64, GetRecords, CreateFolder, UploadByBase64, DeleteFile).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShippingApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final double EARTH_RADIUS_M = 6371000;

    public static void register(BackendServer server) {
        server.onUser("v3_Shipping/GetShipRoutes", ShippingApi::routes);
        server.onUser("v3_Shipping/GetGetShipRoutesDetail", ShippingApi::routeDetail);
        server.onUser("v3_Shipping/UpdateStatusByLatAndLon", ShippingApi::updateStatus);
        server.onUser("v3_Shipping/GetTask", ShippingApi::task);
        server.onUser("v3_Shipping/SubmitTask", ShippingApi::submitTask);
        server.onUser("v3_Shipping/UploadImgAndAudioByBase64", ShippingApi::uploadMedia);
        server.onUser("v3_Shipping/GetRecords", ShippingApi::records);
        server.onUser("v3_Shipping/CreateFolder", ShippingApi::createFolder);
        server.onUser("v3_Shipping/UploadByBase64", ShippingApi::uploadFile);
        server.onUser("v3_Shipping/DeleteFile", ShippingApi::deleteFile);
    }

    /** Query: page, limit, CompanyId. Data: that company's routes (ShipRoutesBean). */
    static Reply routes(Request req, User user) {
        String companyId = req.get("CompanyId", user.companyId);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ShipState.Route route : req.state.ship.routes) {
            if (route.companyId.equals(companyId)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("Id", route.id);
                row.put("Name", route.name);
                row.put("StartTime", route.startTime);
                row.put("EndTime", route.endTime);
                rows.add(row);
            }
        }
        return Reply.ok(page(req, rows));
    }

    /**
     * Query: ShipRouteId, Latitude, Longitude (where the ship is). Data: the route's points with
     * their status (ShipRoutesDetailBean).
     */
    static Reply routeDetail(Request req, User user) {
        ShipState.Route route = null;
        for (ShipState.Route r : req.state.ship.routes) {
            if (String.valueOf(r.id).equals(req.get("ShipRouteId", ""))
                    && r.companyId.equals(user.companyId)) {
                route = r;
            }
        }
        if (route == null) {
            return Reply.fail("航线不存在");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ShipState.Point point : route.points) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("RouteItemId", point.id);
            row.put("TaskType", point.taskType);
            row.put("RouteItemType", point.type);
            row.put("Name", point.name);
            row.put("LongitudeDMS", point.type == ShipState.TYPE_POSITION ? dms(point.longitude, "E", "W") : "");
            row.put("LatitudeDMS", point.type == ShipState.TYPE_POSITION ? dms(point.latitude, "N", "S") : "");
            row.put("BlcakTime", point.blackTime == null ? "" : point.blackTime);
            row.put("Status", statusText(point.status));
            row.put("StatusInt", point.status);
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    /**
     * Query: Latitude, Longitude. Every point of the user's company's routes not reached yet whose
     * radius holds the position becomes reached. Data: true if a point changed.
     */
    static Reply updateStatus(Request req, User user) {
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(req.get("Latitude", ""));
            longitude = Double.parseDouble(req.get("Longitude", ""));
        } catch (NumberFormatException e) {
            return Reply.fail("位置信息无效");
        }
        boolean changed = false;
        for (ShipState.Route route : req.state.ship.routes) {
            if (!route.companyId.equals(user.companyId)) {
                continue;
            }
            for (ShipState.Point point : route.points) {
                if (point.type == ShipState.TYPE_POSITION && point.status == ShipState.NOT_REACHED
                        && distance(latitude, longitude, point.latitude, point.longitude) <= point.radius) {
                    point.status = ShipState.REACHED;
                    changed = true;
                }
            }
        }
        return Reply.ok(changed);
    }

    /**
     * Query: ShipItemId (the point). Data: its submitted task (ShipTaskDetailBean): Content, Url
     * (the photos, comma separated) and AudioInfos.
     */
    static Reply task(Request req, User user) {
        ShipState.Point point = point(req, user);
        if (point == null) {
            return Reply.fail("任务不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Content", point.content == null ? "" : point.content);
        data.put("Url", String.join(",", point.imageUrls));
        List<Map<String, Object>> audios = new ArrayList<>();
        for (ShipState.Audio audio : point.audios) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("Url", audio.url);
            row.put("FileName", audio.fileName);
            row.put("CreateTime", audio.createTime);
            audios.add(row);
        }
        data.put("AudioInfos", audios);
        return Reply.ok(data);
    }

    /**
     * Form: ShipItemId, CompanyId, TaskType (2: Content and Imgs; 4: Audio), Imgs and Audio being
     * JSON lists of {Url, FileName} uploaded before. The point must be reached and not yet
     * submitted.
     */
    static Reply submitTask(Request req, User user) {
        ShipState.Point point = point(req, user);
        if (point == null) {
            return Reply.fail("任务不存在");
        }
        if (point.status == ShipState.SUBMITTED) {
            return Reply.fail("该任务已提交");
        }
        if (point.status != ShipState.REACHED) {
            return Reply.fail("尚未到达该任务点，不能提交");
        }
        int taskType = parseInt(req.get("TaskType", ""));
        List<String> urls = new ArrayList<>();
        List<ShipState.Audio> audios = new ArrayList<>();
        String content = req.get("Content", "").trim();
        if (taskType == ShipState.TASK_IMAGE_TEXT) {
            List<JsonObject> images = files(req.get("Imgs", "[]"));
            if (images == null) {
                return Reply.fail("图片格式错误");
            }
            for (JsonObject image : images) {
                String url = string(image, "Url");
                if (req.state.ship.upload(url) == null) {
                    return Reply.fail("图片不存在，请重新上传");
                }
                urls.add(url);
            }
            if (content.isEmpty() && urls.isEmpty()) {
                return Reply.fail("请输入内容或上传图片");
            }
        } else if (taskType == ShipState.TASK_AUDIO) {
            List<JsonObject> files = files(req.get("Audio", "[]"));
            if (files == null) {
                return Reply.fail("录音格式错误");
            }
            String now = LocalDateTime.now().format(TIME);
            for (JsonObject file : files) {
                ShipState.Upload upload = req.state.ship.upload(string(file, "Url"));
                if (upload == null) {
                    return Reply.fail("录音不存在，请重新上传");
                }
                ShipState.Audio audio = new ShipState.Audio();
                audio.url = upload.url;
                audio.fileName = string(file, "FileName").isEmpty() ? upload.fileName : string(file, "FileName");
                audio.createTime = now;
                audios.add(audio);
            }
            if (audios.isEmpty()) {
                return Reply.fail("请选择录音");
            }
        } else {
            return Reply.fail("任务类型错误");
        }
        point.taskType = taskType;
        point.content = content;
        point.imageUrls = urls;
        point.audios = audios;
        point.status = ShipState.SUBMITTED;
        return Reply.ok("提交成功", null);
    }

    /**
     * Form: FileItem (base64, or a data URI), CompanyId, FileItemName. The file is kept for a
     * SubmitTask. Data: its Url and FileName (ShipImageBean).
     */
    static Reply uploadMedia(Request req, User user) {
        String fileName = req.get("FileItemName", "");
        byte[] bytes = decode(req.get("FileItem"));
        if (bytes == null) {
            return Reply.fail("文件格式错误");
        }
        if (fileName.isEmpty()) {
            return Reply.fail("文件名不能为空");
        }
        ShipState.Upload upload = new ShipState.Upload();
        upload.url = "upload/ship/" + (req.state.ship.nextId++) + "/" + fileName;
        upload.fileName = fileName;
        upload.companyId = req.get("CompanyId", user.companyId);
        upload.data = Base64.getEncoder().encodeToString(bytes);
        req.state.ship.uploads.add(upload);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Url", upload.url);
        data.put("FileName", upload.fileName);
        return Reply.ok("上传成功", data);
    }

    /**
     * Query: page, limit, ParentId (empty: the user's company's folders; else the files of that
     * folder). Data: RecordsUploadBean rows, newest first.
     */
    static Reply records(Request req, User user) {
        String parentId = req.get("ParentId", "");
        Long folderId = null;
        if (!parentId.isEmpty() && !parentId.equals("0")) {
            ShipState.RecordFile folder = folder(req.state, parentId, user);
            if (folder == null) {
                return Reply.fail("文件夹不存在");
            }
            folderId = folder.fileId;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        List<ShipState.RecordFile> files = req.state.ship.recordFiles;
        for (int i = files.size() - 1; i >= 0; i--) {
            ShipState.RecordFile file = files.get(i);
            boolean inList = folderId == null
                    ? file.folderId == null && file.companyId.equals(user.companyId)
                    : folderId.equals(file.folderId);
            if (inList) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("FileId", file.fileId);
                row.put("Name", file.name);
                row.put("CreateTime", file.createTime);
                row.put("Extension", file.extension);
                rows.add(row);
            }
        }
        return Reply.ok(page(req, rows));
    }

    /** Form: CompanyId, FolderName. */
    static Reply createFolder(Request req, User user) {
        String name = req.get("FolderName", "").trim();
        if (name.isEmpty()) {
            return Reply.fail("请输入文件夹名称");
        }
        String companyId = req.get("CompanyId", user.companyId);
        for (ShipState.RecordFile file : req.state.ship.recordFiles) {
            if (file.folderId == null && file.companyId.equals(companyId) && file.name.equals(name)) {
                return Reply.fail("文件夹已存在");
            }
        }
        ShipState.RecordFile folder = new ShipState.RecordFile();
        folder.fileId = req.state.ship.nextId++;
        folder.companyId = companyId;
        folder.name = name;
        folder.extension = "";
        folder.createTime = LocalDateTime.now().format(TIME);
        req.state.ship.recordFiles.add(folder);
        return Reply.ok("创建成功", null);
    }

    /** Form: FolderId, FileItem (a data URI), CompanyId, FileItemName. */
    static Reply uploadFile(Request req, User user) {
        ShipState.RecordFile folder = folder(req.state, req.get("FolderId", ""), user);
        if (folder == null) {
            return Reply.fail("文件夹不存在");
        }
        String name = req.get("FileItemName", "").trim();
        if (name.isEmpty()) {
            return Reply.fail("文件名不能为空");
        }
        byte[] bytes = decode(req.get("FileItem"));
        if (bytes == null) {
            return Reply.fail("文件格式错误");
        }
        ShipState.RecordFile file = new ShipState.RecordFile();
        file.fileId = req.state.ship.nextId++;
        file.folderId = folder.fileId;
        file.companyId = folder.companyId;
        file.name = name;
        int dot = name.lastIndexOf('.');
        file.extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
        file.createTime = LocalDateTime.now().format(TIME);
        file.data = Base64.getEncoder().encodeToString(bytes);
        req.state.ship.recordFiles.add(file);
        return Reply.ok("上传成功", null);
    }

    /** Form: FileId. A folder goes with its files. */
    static Reply deleteFile(Request req, User user) {
        long fileId = parseLong(req.get("FileId", ""));
        ShipState.RecordFile file = req.state.ship.recordFile(fileId);
        if (file == null || !file.companyId.equals(user.companyId)) {
            return Reply.fail("文件不存在");
        }
        req.state.ship.recordFiles.removeIf(f -> f.fileId == fileId
                || (f.folderId != null && f.folderId == fileId));
        return Reply.ok("删除成功", null);
    }

    /** The point ShipItemId names, on a route of the user's company; null if there is none. */
    private static ShipState.Point point(Request req, User user) {
        int pointId = parseInt(req.get("ShipItemId", ""));
        for (ShipState.Route route : req.state.ship.routes) {
            for (ShipState.Point point : route.points) {
                if (point.id == pointId && route.companyId.equals(user.companyId)) {
                    return point;
                }
            }
        }
        return null;
    }

    private static ShipState.RecordFile folder(State state, String id, User user) {
        ShipState.RecordFile folder = state.ship.recordFile(parseLong(id));
        return folder != null && folder.folderId == null && folder.companyId.equals(user.companyId)
                ? folder : null;
    }

    /** The rows of the page asked for (page from 1, limit rows a page; all rows without them). */
    private static <T> List<T> page(Request req, List<T> rows) {
        int page = Math.max(1, parseInt(req.get("page", "1")));
        int limit = parseInt(req.get("limit", "0"));
        if (limit <= 0) {
            return rows;
        }
        int from = Math.min(rows.size(), (page - 1) * limit);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit)));
    }

    /** The bytes of base64 text or of a data URI ("data:...;base64,..."); null if it is neither. */
    private static byte[] decode(String item) {
        if (item == null) {
            return null;
        }
        String base64 = item;
        if (item.startsWith("data:")) {
            int comma = item.indexOf(',');
            if (comma < 0 || !item.substring(0, comma).endsWith(";base64")) {
                return null;
            }
            base64 = item.substring(comma + 1);
        }
        try {
            return Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The objects of a JSON list; null if the text is not one. */
    private static List<JsonObject> files(String json) {
        try {
            JsonElement element = new JsonParser().parse(json);
            List<JsonObject> list = new ArrayList<>();
            if (element.isJsonNull()) {
                return list;
            }
            JsonArray array = element.getAsJsonArray();
            for (JsonElement item : array) {
                list.add(item.getAsJsonObject());
            }
            return list;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static String statusText(int status) {
        switch (status) {
            case ShipState.RUNNING:
                return "进行中";
            case ShipState.REACHED:
                return "已打卡";
            case ShipState.SUBMITTED:
                return "已提交";
            default:
                return "未打卡";
        }
    }

    /** Degrees, minutes and seconds with the hemisphere, e.g. 31°23'13"N. */
    static String dms(double value, String positive, String negative) {
        long seconds = Math.round(Math.abs(value) * 3600);
        return (seconds / 3600) + "°" + (seconds % 3600 / 60) + "'" + (seconds % 60) + "\""
                + (value >= 0 ? positive : negative);
    }

    /** Metres between two positions on the earth (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(a));
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
