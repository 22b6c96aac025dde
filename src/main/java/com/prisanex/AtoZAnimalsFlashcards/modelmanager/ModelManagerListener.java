/*
 * Callback pair for an asynchronous model operation: onSuccess hands back an untyped result, and
 * onError reports failure without any details.
 */
package com.prisanex.AtoZAnimalsFlashcards.modelmanager;

public interface ModelManagerListener 
{
	 public void onSuccess(Object object);

	 public void onError();
}
