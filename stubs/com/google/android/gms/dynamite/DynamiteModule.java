/*
 * Stand-in for the Google Play services dynamite module loader (obfuscated member names), which
 * is not served here. Its version queries answer from this host.
 */
package com.google.android.gms.dynamite;

import android.content.Context;
import android.content.pm.PackageManager;

public class DynamiteModule {
    private static final String HOST_PACKAGE = "com.google.android.gms";

    /** Local version: MODULE_VERSION of the module's descriptor class in the app, else 0. */
    public static int a(Context context, String moduleId) {
        try {
            Class<?> descriptor = Class.forName("com.google.android.gms.dynamite.descriptors."
                    + moduleId + ".ModuleDescriptor", false, context.getClassLoader());
            return descriptor.getField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** Remote version: that of the installed Play services package, else 0. */
    public static int a(Context context, String moduleId, boolean forceStaging) {
        try {
            return context.getPackageManager().getPackageInfo(HOST_PACKAGE, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Picks where a module loads from. */
    public interface b_2 {
        b_3 a(Context context, String moduleId, a_2 versions);

        /** Answers the local and the remote version of a module. */
        interface a_2 {
            int a(Context context, String moduleId);

            int a(Context context, String moduleId, boolean forceStaging);
        }

        /** The choice: local version a, remote version b, source c (-1 local, 1 remote, 0 none). */
        class b_3 {
            public int a;
            public int b;
            public int c;
        }
    }
}
