/*
 * Callback pair for an asynchronous load: onSuccess receives the result as an untyped Object, and
 * onError receives nothing.
 */
package com.prisanex.BeautyBeachWallpapersHD.modelmanager;

public interface ModelManagerListener {
    void onSuccess(Object object);

    void onError();
}
