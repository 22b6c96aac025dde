// Stand-in for the ads service's ad request (not rebuilt): it carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
