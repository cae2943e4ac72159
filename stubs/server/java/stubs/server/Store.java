/*
 * Part of the stand-in school server (see SchoolServer): the in-memory store. Every top-level array of
 * the seed file becomes a table of JSON rows; calls add tables of their own (attendance, messages, ...)
 * as they write. Uploaded files are kept as bytes and served under /media/.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.SchoolServer.s;

final class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, byte[]> media = new HashMap<>();

    Store(JsonObject seed) {
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            if (!table.getValue().isJsonArray())
                continue;
            for (JsonElement row : table.getValue().getAsJsonArray())
                rows(table.getKey()).add(row.getAsJsonObject());
        }
    }

    List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** The row whose "id" equals the given value, or null. */
    JsonObject get(String table, Object id) {
        return first(table, "id", id);
    }

    JsonObject first(String table, String key, Object value) {
        List<JsonObject> found = where(table, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Rows whose value under key reads the same as the given value. */
    List<JsonObject> where(String table, String key, Object value) {
        List<JsonObject> found = new ArrayList<>();
        String wanted = String.valueOf(value);
        for (JsonObject row : rows(table))
            if (s(row, key).equals(wanted))
                found.add(row);
        return found;
    }

    /** Adds the row with the next free id and returns it. */
    JsonObject insert(String table, JsonObject row) {
        int max = 0;
        for (JsonObject r : rows(table))
            max = Math.max(max, SchoolServer.n(r, "id"));
        row.addProperty("id", max + 1);
        rows(table).add(row);
        return row;
    }

    /** Keeps an uploaded file and returns its path on this server. */
    String saveMedia(String folder, SchoolServer.Upload upload) {
        String name = folder + "/" + (media.size() + 1) + "_" + upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        media.put(name, upload.data);
        return "/media/" + name;
    }
}
