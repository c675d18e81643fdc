/*
 * Exposes fixed version and build constants through static getters; nothing is computed or changes
 * at runtime, so each getter always returns the same value.
 */
package com.syrerio.twg.libs;

public final class TWGVersion {
	private static final int VERSION = 602200915;
	/**
	 * Differs from VERSION, so callers must choose which one to show and which to compare.
	 */
	private static final int DISPLAY_VERSION = 602000000;
	private static final int VERSION_MAJOR = 6;
	private static final int VERSION_MINOR = 2;
	private static final int VERSION_LEVEL = 0;
	/**
	 * Held as a long because the value is beyond int range.
	 */
	private static final long BUILD_TIME = 1284568915890L;
	private static final String BUILD_ID = "${BUILDID}";

	public static int getVersion() {
		return VERSION;
	}	
	
	public static int getDisplayVersion() {
		return DISPLAY_VERSION;
	}

	public static int getVersionMajor() {
		return VERSION_MAJOR;
	}
	
	public static int getVersionMinor() {
		return VERSION_MINOR;
	}
	
	public static int getVersionLevel() {
		return VERSION_LEVEL;
	}	
	
	public static long getBuildTime() {
		return BUILD_TIME;
	}		

	public static String getBuildId() {
		return BUILD_ID;
	}
}
