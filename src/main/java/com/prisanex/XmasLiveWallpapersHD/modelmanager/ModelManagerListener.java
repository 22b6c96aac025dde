/*
 * Callback contract: onSuccess hands back an untyped result, onError carries nothing.
 */
package com.prisanex.XmasLiveWallpapersHD.modelmanager;

public interface ModelManagerListener {
    void onSuccess(Object object);
    void onError();
}
