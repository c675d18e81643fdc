package com.ibm.sysmgmt.uim.provider.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The keys seen for one discovery target, kept in the persistent store of the cache id under that
 * same id, one line a key. A key marked for deletion carries the id of the run that marked it
 * until that run commits (the key goes) or not (the mark goes).
 */
public class PersistenceBasedDeleteCache implements IDeleteCache {
    /** Separates the tokens of a key, and a key from its mark. */
    public static final String TOKEN_SEPARATOR = "\t";

    public final String targetID;
    public final String targetType;
    public final String relatedID;

    private final String cacheID;
    private final IPersistentCacheExtension extension;
    private final int tokenCount;
    private IPersistentCacheStorage storage;
    /** Each key with the id of the run that marked it for deletion, "" while unmarked. */
    private final Map<String, String> keys = new LinkedHashMap<String, String>();

    /** @param tokenCount the tokens of a key; keys of another count are dropped on reading, none where 0 */
    public PersistenceBasedDeleteCache(String cachePrefix, String targetID, String targetType, String relatedID,
            IPersistentCacheExtension extension, int tokenCount) {
        this.targetID = targetID;
        this.targetType = targetType;
        this.relatedID = relatedID;
        this.cacheID = formatTargetCacheID(cachePrefix, targetID, targetType, relatedID);
        this.extension = extension;
        this.tokenCount = tokenCount;
    }

    /**
     * The id of the target's cache: the prefix and the target's GUID, as the kernel and the
     * agentless module name the stores that they destroy with the target. The type and the
     * related endpoint stay with the cache, not in its id.
     */
    public static String formatTargetCacheID(String cachePrefix, String targetID, String targetType, String relatedID) {
        return cachePrefix + targetID;
    }

    /** The target's cache, read from its store, through the extension named in META-INF/services. */
    public static PersistenceBasedDeleteCache open(String cachePrefix, String targetID, String targetType,
            String relatedID, int tokenCount) throws PersistentCacheException {
        IDeleteCache cache = ProviderUtilities.getDeleteCacheImplementation(targetID, targetType, relatedID, null,
                cachePrefix, tokenCount, true);
        if (cache == null) {
            throw new PersistentCacheException("No delete cache " + formatTargetCacheID(cachePrefix, targetID, targetType, relatedID));
        }
        return (PersistenceBasedDeleteCache) cache;
    }

    /** Opens the store and reads the keys again. */
    public void reopen() throws PersistentCacheException {
        keys.clear();
        storage = extension.getPersistentCacheStorage(cacheID);
        storage.open();
        byte[] data;
        try {
            data = storage.readData(cacheID);
        } catch (PersistentCacheException e) {
            storage.close();
            storage = null;
            throw e;
        }
        if (data == null) return;
        for (String line : new String(data).split("\n")) {
            int mark = line.indexOf(TOKEN_SEPARATOR);
            String key = line.substring(mark + 1);
            if (mark >= 0 && (tokenCount <= 0 || key.split(TOKEN_SEPARATOR, -1).length == tokenCount)) {
                keys.put(key, line.substring(0, mark));
            }
        }
    }

    /** Writes the keys to the store and closes it; nothing where the cache is not open. */
    public void closeCache() throws PersistentCacheException {
        if (storage == null) return;
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : keys.entrySet()) {
            sb.append(e.getValue()).append(TOKEN_SEPARATOR).append(e.getKey()).append('\n');
        }
        try {
            storage.writeData(cacheID, sb.toString().getBytes());
        } finally {
            storage.close();
            storage = null;
        }
    }

    /** The keys held, marked or not. */
    public List<String> getKeys() {
        return new ArrayList<String>(keys.keySet());
    }

    /** Holds the key as seen, taking back any mark it had. */
    public void addKey(String key) {
        keys.put(key, "");
    }

    public void markForDeletion(String key, String uniqueId) {
        keys.put(key, uniqueId);
    }

    public List<String> getKeysMarkedForDeletion(String uniqueId) {
        List<String> marked = new ArrayList<String>();
        for (Map.Entry<String, String> e : keys.entrySet()) {
            if (e.getValue().equals(uniqueId)) marked.add(e.getKey());
        }
        return marked;
    }

    /** Drops the keys that the run marked where it committed, else takes their marks back. */
    public void deleteKeysMarkedForDeletion(boolean commit, String uniqueId) {
        for (Iterator<Map.Entry<String, String>> it = keys.entrySet().iterator(); it.hasNext();) {
            Map.Entry<String, String> e = it.next();
            if (!e.getValue().equals(uniqueId)) continue;
            if (commit) it.remove();
            else e.setValue("");
        }
    }
}
