package app.resources;

// Resource identifier constants.
public final class StringIds {

    /**
     * Consecutive identifiers in one resource block; each value must match the generated resource
     * table or lookups resolve to the wrong entry.
     */
    public static final int resourceId1 = 0x7f0f0058;

    public static final int resourceId2 = 0x7f0f0059;

    public static final int resourceId3 = 0x7f0f005a;

    public static final int resourceId4 = 0x7f0f005b;

    public static final int resourceId5 = 0x7f0f005c;

    public static final int resourceId6 = 0x7f0f005d;

    public static final int resourceId7 = 0x7f0f005e;
}
