// Stand-in for the ads service's banner sizes (not rebuilt).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
