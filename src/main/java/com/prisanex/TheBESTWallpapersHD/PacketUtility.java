/*
 * Reports the Java package name of the runtime class, subclasses included.
 */
package com.prisanex.TheBESTWallpapersHD;

public class PacketUtility {

	public String getPacketName() {
		return getClass().getPackage().getName();
	}

}
