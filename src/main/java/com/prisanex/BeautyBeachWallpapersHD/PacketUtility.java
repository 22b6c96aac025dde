/*
 * Reports the Java package of the runtime class, so a subclass declared in another package returns
 * its own package name.
 */
package com.prisanex.BeautyBeachWallpapersHD;

public class PacketUtility {

    public String getPacketName() {
        return  getClass().getPackage().getName();
    }
}
