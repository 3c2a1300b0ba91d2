package com.zenvetia.core.utils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Objects handed from one screen to the next by key instead of through a Bundle (the Bundle
 * carries only the key). Every handle — {@code DataCache.getInstance()},
 * {@code DataCache.ObjectCache.getInstance()} and {@link com.zenvetia.core.utils.ObjectCache} —
 * reads and writes the same entries. A key may also be noted under an owner (the screen whose
 * questions it holds); the many names of that call all do the same.
 */
public class DataCache {

    private static final Map<String, Object> ENTRIES = new ConcurrentHashMap<>();
    private static final Map<String, Set<String>> OWNER_KEYS = new ConcurrentHashMap<>();
    private static final DataCache INSTANCE = new DataCache();

    DataCache() {
    }

    public static DataCache getInstance() {
        return INSTANCE;
    }

    /** Stores the value; null removes the key. */
    public void put(String key, Object value) {
        if (value == null) {
            ENTRIES.remove(key);
        } else {
            ENTRIES.put(key, value);
        }
    }

    public Object get(String key) {
        return key == null ? null : ENTRIES.get(key);
    }

    public Object remove(String key) {
        return key == null ? null : ENTRIES.remove(key);
    }

    public void putObject(String key, Object value) {
        put(key, value);
    }

    /** Notes the key under its owner. */
    public void addKeyToGroup(String owner, String key) {
        Set<String> keys = OWNER_KEYS.get(owner);
        if (keys == null) {
            keys = Collections.synchronizedSet(new HashSet<>());
            OWNER_KEYS.put(owner, keys);
        }
        keys.add(key);
    }

    /** The keys noted under the owner. */
    public Set<String> getGroupKeys(String owner) {
        Set<String> keys = OWNER_KEYS.get(owner);
        return keys == null ? Collections.<String>emptySet() : keys;
    }

    public void addToGroup(String owner, String key) {
        addKeyToGroup(owner, key);
    }

    public void addOwner(String owner, String key) {
        addKeyToGroup(owner, key);
    }

    public void addKey(String owner, String key) {
        addKeyToGroup(owner, key);
    }

    public void addTag(String owner, String key) {
        addKeyToGroup(owner, key);
    }

    public void bindTag(String owner, String key) {
        addKeyToGroup(owner, key);
    }

    public void bind(String owner, String key) {
        addKeyToGroup(owner, key);
    }

    public void register(String owner, String key) {
        addKeyToGroup(owner, key);
    }

    public void registerKey(String owner, String key) {
        addKeyToGroup(owner, key);
    }

    public void putWithTag(String owner, String key) {
        addKeyToGroup(owner, key);
    }

    public void putString(String owner, String key) {
        addKeyToGroup(owner, key);
    }

    /** The same entries under the name the question screens use. */
    public static class ObjectCache extends DataCache {

        private static final ObjectCache INSTANCE = new ObjectCache();

        ObjectCache() {
        }

        public static ObjectCache getInstance() {
            return INSTANCE;
        }
    }
}
