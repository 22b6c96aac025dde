/*
 * Callback pair: onSuccess receives an untyped result, onError carries no details.
 */
package com.prisanex.BettaFishWallpapersHD.modelmanager;

public interface ModelManagerListener {
		void onSuccess(Object object);

		void onError();
}
