/*
 * Stand-in for the Flurry SDK's sender index (the SDK is not served): for each key the ids of the
 * data blocks stored under it, kept in files next to the blocks (one list per key and a main list
 * of the keys), so that blocks survive a restart until they are sent.
 */
package analytics.frame;

import android.content.Context;

import common.AppContext;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SenderIndex {
    public static final Integer maxBlocks = 50;
    public final String name;
    public final HashMap indexMap = new HashMap();

    public SenderIndex(String name) {
        this.name = name;
    }

    public static String indexFileName(String name) {
        return ".YFlurrySenderIndex.info.".concat(name);
    }

    private static File file(String name) {
        return AppContext.context.getFileStreamPath(name);
    }

    private static List<IndexEntry> entries(List ids) {
        List<IndexEntry> entries = new ArrayList<>();
        for (Object id : ids) {
            IndexEntry entry = new IndexEntry();
            entry.name = (String) id;
            entries.add(entry);
        }
        return entries;
    }

    public synchronized void saveIndex(String key, String prefix, List ids) {
        new TypedHolder(file(prefix + key), prefix, 1, new AppUtils(1)).writeToFile(entries(ids));
    }

    public synchronized void saveKeys() {
        new TypedHolder(file(indexFileName(name)), name, 1, new AppUtils(0)).writeToFile(entries(new ArrayList(indexMap.keySet())));
    }

    /** Forgets a sent (or lost) block: its id leaves the key's list and its file is deleted. */
    public synchronized void deleteBlock(String id, String key) {
        DataBlock.openStore(id).deleteFile();
        List ids = (List) indexMap.get(key);
        if (ids == null || !ids.remove(id)) {
            return;
        }
        if (!ids.isEmpty()) {
            saveIndex(key, ".YFlurrySenderIndex.info.", ids);
            return;
        }
        indexMap.remove(key);
        file(indexFileName(key)).delete();
        saveKeys();
    }

    /** The ids in an index file of the SDK's earlier format (a count, then the ids), or null. */
    public List readLegacyIndex(String name) {
        File legacy = file(".FlurrySenderIndex.info.".concat(name));
        if (!legacy.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(legacy))) {
            int count = in.readUnsignedShort();
            List<String> ids = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                ids.add(in.readUTF());
            }
            return ids;
        } catch (IOException e) {
            return null;
        }
    }

    public static void deleteLegacyIndex(String name) {
        file(".FlurrySenderIndex.info.".concat(name)).delete();
    }
}
