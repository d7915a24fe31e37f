// Stand-in for ARouter's launcher (com.alibaba.android.arouter): path routing over a table of @Route classes registered at start-up.
package com.alibaba.android.arouter.launcher;

import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

/**
 * No dex scan or build plugin works here, so the app registers its routed classes once at start-up with
 * {@link #register(Class[])}; each one's path is read from its own @Route.
 */
public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static final Map<String, Class<?>> routes = new HashMap<>();

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static void register(Class<?>... targets) {
        for (Class<?> target : targets) {
            routes.put(target.getAnnotation(Route.class).path(), target);
        }
    }

    public static Class<?> find(String path) {
        Class<?> target = routes.get(path);
        if (target == null) {
            Log.w("ARouter", "no route for " + path);
        }
        return target;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }
}
