/*
 * Returns the Java package of the runtime class, which can be a subclass.
 */
package com.prisanex.XmasLiveWallpapersHD;

public class PacketUtility {

    public String getPacketName() {
        return this.getClass().getPackage().getName();
    }
}
