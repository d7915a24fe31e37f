// Stand-in for the Android 16 framework class android.app.wallpaper.WallpaperDescription, absent from the
// SDK 35 host: Robolectric 4.18.1's WallpaperManager shadow names it in its method signatures, so
// WallpaperManager cannot load without it. Nothing here creates or reads one.
package android.app.wallpaper;

public final class WallpaperDescription {
}
