// Stand-in for Cloud Firestore (not the real SDK).
// Unset firestore.dir or no file: data is null; an unreadable or unparsable file fails the task.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

public class DocumentReference {
    private final String collection;
    private final String id;

    DocumentReference(String collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        String dir = System.getProperty("firestore.dir");
        File file = dir == null ? null : new File(dir, collection + File.separator + id + ".json");
        if (file == null || !file.exists()) return new Task<>(new DocumentSnapshot(null), null);
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return new Task<>(new DocumentSnapshot(toMap(new JSONObject(text))), null);
        } catch (Exception e) {
            return new Task<>(null, e);
        }
    }

    private static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.opt(key);
            map.put(key, value instanceof JSONObject ? toMap((JSONObject) value) : value == JSONObject.NULL ? null : value);
        }
        return map;
    }
}
