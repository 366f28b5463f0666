package android.app.wallpaper;

/**
 * Stands in for the Android 16 (API 36) class of this name, which the sdk 35 framework jar lacks
 * but Robolectric 4.18.1's ShadowWallpaperManager names in its signatures; without it
 * WallpaperManager cannot load in tests.
 */
public final class WallpaperDescription {
}
