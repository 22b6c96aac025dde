// Fills a gap of the host, not of the apps: Robolectric 4.18.1's WallpaperManager shadow names
// this SDK 36 type, which SDK 35's android-all lacks. Only the Robolectric runs see it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
