// Stand-in for the app's backend: the files it serves at "upload/…" and "download/…" (the uploads
// the state holds, else the seeded files beside server-data.json) and the full addresses on
// itself that its replies give for those stored paths.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileApi {
    /** A stored path at the start of a text or after a "," or "|" that joins several. */
    private static final Pattern PATH = Pattern.compile("(^|[,|])((?:upload|download)/)");

    /** The file at the request's path, or null when there is none. */
    static Reply serve(Request req) {
        byte[] bytes = PATH.matcher(req.path).lookingAt() ? find(req.state, req.path) : null;
        if (bytes == null) {
            return null;
        }
        String type = URLConnection.guessContentTypeFromName(req.path);
        return new RawReply(type == null ? "application/octet-stream" : type, bytes);
    }

    private static byte[] find(State s, String path) {
        for (Map<String, byte[]> uploads : List.of(s.carCert.uploads, s.ledger.uploads, s.account.avatars)) {
            if (uploads.containsKey(path)) {
                return uploads.get(path);
            }
        }
        if (s.records.images.containsKey(path)) {
            return CarCertApi.decode(s.records.images.get(path));
        }
        ShipState.Upload upload = s.ship.upload(path);
        if (upload != null && !upload.data.isEmpty()) {
            return Base64.getDecoder().decode(upload.data);
        }
        try (InputStream in = FileApi.class.getResourceAsStream("/" + path)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    /** The reply with each stored path in it made a full address under base ("http://host/"). */
    static JsonElement addresses(JsonElement json, String base) {
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                entry.setValue(addresses(entry.getValue(), base));
            }
        } else if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, addresses(array.get(i), base));
            }
        } else if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(PATH.matcher(json.getAsString()).replaceAll("$1" + Matcher.quoteReplacement(base) + "$2"));
        }
        return json;
    }
}
