/*
 * Runs component initializers declared as metadata on the app's InitializationProvider entry. Each
 * one's dependencies run first, and every result is cached by class. discoverAndInitialize reads
 * the provider's metadata bundle. parseMetadata keeps the keys whose value equals the startup
 * resource string and whose class is assignable to c1.b_2, then runs each through doInitialize
 * depth first. One lazily created singleton holds the initialized map, which discovery and later
 * lookups through getInitialized or get share. A set of classes currently in progress detects
 * dependency cycles and fails with IllegalStateException.
 */
package startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppInitializer {

    public final Context context;
    /**
     * Classes found during metadata discovery; parseMetadata fills it and isDiscovered reads it.
     */
    public final Set initializing;
    /**
     * Maps an initializer class to the value its b(context) call returned; doInitialize never
     * reruns a class that is present here.
     */
    public final Map initialized;
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully constructed instance
     * published by another thread.
     */
    public static volatile AppInitializer instance;
    public static final Object LOCK = new Object();


    public AppInitializer(Context context) {
        // Keeps the application context rather than the caller's, because the singleton outlives
        // any single component that asks for it.
        this.context = context.getApplicationContext();
        this.initializing = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {

        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating one. Only the first
        // caller's context is kept.
        if (instance == null) {

            synchronized(LOCK) {

                if (instance == null) {
                    instance = new AppInitializer(context);
                }

            }
        }

        return instance;
    }

    public void discoverAndInitialize() {


        try {
            // Opens a trace section.
            e1.b_2.a("Startup");
            ComponentName provider = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());

            // Without GET_META_DATA, metaData is null and nothing is discovered.
            ProviderInfo providerInfo = context.getPackageManager().getProviderInfo(provider, PackageManager.GET_META_DATA);
            this.parseMetadata(providerInfo.metaData);

        } catch (PackageManager.NameNotFoundException exception) {

            // The method declares no checked exceptions, so a missing provider component is
            // rethrown wrapped in c1.d_2.
            throw new c1.d_2(exception);

        } finally {
            // Closes the trace section.
            e1.b_2.b();
        }

    }

    public void parseMetadata(Bundle metadata) {

        // This is looked up before the null check, so the resource is read even when the bundle is
        // null.
        String androidStartUp = context.getString(StartupResIds.androidx_startup);
        if (metadata != null) {

            // One in-progress set serves the whole discovery pass, so a cycle between discovered
            // components is caught.
            Set inProgress = new HashSet();
            try {

                Iterator keys = metadata.keySet().iterator();
               while(keys.hasNext()) {
                    String key = (String) keys.next();
                    // Only keys whose string value equals the startup marker count; entries with
                    // another value, or with a non-string value that reads as null, are skipped.
                    if (androidStartUp.equals(metadata.getString(key, (String)null))) {
                        // A key naming a class that cannot be loaded aborts the whole pass through
                        // the catch below.
                        Class componentClass = Class.forName(key);
                        // Loadable classes that are not assignable to c1.b_2 are passed over
                        // without error.
                        if (c1.b_2.class.isAssignableFrom(componentClass)) {
                            initializing.add(componentClass);
                        }
                    }
                }

               // HashSet order is unspecified, but doInitialize handles dependencies itself, so
               // order only decides which independent component runs first.
               Iterator components = initializing.iterator();
               while(components.hasNext()) {
                    Class component = (Class) components.next();
                    this.doInitialize(component, inProgress);
                }

            } catch (ClassNotFoundException exception) {
            // Throw a nice exception.
                throw new c1.d_2(exception);

            }
        }

    }

    public Object getInitialized(Class component) {

        // Holds LOCK across the lookup and any initialization, so concurrent callers of this
        // method do not run the same initializer twice.
        synchronized(LOCK) {
            Object result = this.initialized.get(component);

            // A null result also covers an initializer that returned null; doInitialize then finds
            // the key and returns the cached null without rerunning it.
            if (result == null) {
                HashSet inProgress = new HashSet();
                result = this.doInitialize(component, inProgress);
            }

            return result;
        }
    }

    public Object get(Class component) {
        return getInitialized(component);
    }

    /**
     * Example: if A lists B as a dependency, A enters inProgress, the recursion initializes and
     * caches B, then A's value is cached and A leaves inProgress. If B listed A in turn, the
     * nested call would find A in progress and throw the cycle error, which reaches the caller
     * wrapped in c1.d_2 by A's catch block.
     */
    public final Object doInitialize(Class component, Set inProgress) {

        // Whether tracing is enabled.
        boolean tracing = e1.b_2.d();

        Object initialize;
        try {

            if (tracing) {
                e1.b_2.a(component.getSimpleName());
            }

            // The in-progress check comes before the cache check, so a class reached again inside
            // its own dependency chain is reported as a cycle.
            if (!inProgress.contains(component)) {
                if (!this.initialized.containsKey(component)) {

                    inProgress.add(component);

                    try {

                        // The class needs a no-argument constructor; reflection failures,
                        // including a missing constructor, are wrapped by the catch below.
                        c1.b_2 initializer = (c1.b_2)component.getDeclaredConstructor().newInstance();
                        // Classes this initializer depends on.
                        List dependencies = initializer.a();
                        Iterator iterator;
                        if (!dependencies.isEmpty()) {
                            iterator = dependencies.iterator();

                            while(iterator.hasNext()) {
                                Class dependency = (Class)iterator.next();
                                // Dependencies already cached are skipped here; doInitialize would
                                // also return them from the cache.
                                if (!this.initialized.containsKey(dependency)) {
                                    this.doInitialize(dependency, inProgress);
                                }
                            }
                        }

                        initialize = initializer.b(this.context);
                        // The class is removed only after b returns, so it counts as in progress
                        // through its whole dependency chain.
                        inProgress.remove(component);
                        this.initialized.put(component, initialize);

                    } catch (Throwable exception) {

                        throw new c1.d_2(exception);

                    }

                } else {
                    initialize = this.initialized.get(component);
                }

            } else {

                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", component.getName()));

            }
        } finally {

            // This runs on every exit path, including the cycle error and wrapped failures.
            e1.b_2.b();

        }

        return initialize;
    }

    /**
     * True only for classes found through metadata discovery, not for ones initialized on demand
     * through get.
     */
    public boolean isDiscovered(Class component) {

        return this.initializing.contains(component);

    }



}
