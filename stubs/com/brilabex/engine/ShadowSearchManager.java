// Stand-in for the native navigation engine libbrilabex (not rebuilt): the search side of SearchManager.
// It hands out search and session handles; the searches themselves answer from no map data (see
// ShadowSession).
package com.brilabex.engine;

import com.brilabex.sdk.search.FlatData;
import com.brilabex.sdk.search.SearchManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicLong;

@Implements(value = SearchManager.class, isInAndroidSdk = false)
public class ShadowSearchManager {

    private static final AtomicLong sHandles = new AtomicLong();

    /** One handle for each built-in search (offline, online, flat, favorite, contact, history, custom place). */
    @Implementation
    protected Object Init() {
        try {
            Class<?> handles = Class.forName(SearchManager.class.getName() + "$SearchHandles", true,
                    SearchManager.class.getClassLoader());
            Constructor<?> constructor = handles.getDeclaredConstructor(long.class, long.class, long.class,
                    long.class, long.class, long.class, long.class);
            constructor.setAccessible(true);
            Object[] values = new Object[7];
            for (int i = 0; i < values.length; i++) {
                values[i] = sHandles.incrementAndGet();
            }
            return constructor.newInstance(values);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected long CreateSession(long search) {
        return sHandles.incrementAndGet();
    }

    @Implementation
    protected long AddFlatData(long search, FlatData flatData, long payload) {
        return sHandles.incrementAndGet();
    }
}
