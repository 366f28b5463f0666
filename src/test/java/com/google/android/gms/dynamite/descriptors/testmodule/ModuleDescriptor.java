package com.google.android.gms.dynamite.descriptors.testmodule;

/** The descriptor an app holds for a module it carries itself (test fixture). */
public class ModuleDescriptor {
    public static final String MODULE_ID = "testmodule";
    public static final int MODULE_VERSION = 7;
}
