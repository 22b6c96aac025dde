/*
 * Callback pair: onSuccess receives a result object, while onError receives nothing.
 */
package com.prisanex.TheBESTWallpapersHD.modelmanager;

public interface ModelManagerListener {

	public abstract void onSuccess(Object object);

	public abstract void onError();

}
