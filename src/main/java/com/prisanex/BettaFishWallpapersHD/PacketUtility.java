/*
 * Returns the Java package name of the runtime class via reflection, so a subclass in another
 * package reports its own package.
 */
package com.prisanex.BettaFishWallpapersHD;

public class PacketUtility {
    public  String getPacketName()
    {
        return this.getClass().getPackage().getName();
    }

}
