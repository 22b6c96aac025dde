package com.prisanex.AtoZAnimalsFlashcards;

public class PacketUtility {
	public String getPacketName(){
		// Package of this class: com.prisanex.AtoZAnimalsFlashcards.
		return this.getClass().getPackage().getName();
	}
}
