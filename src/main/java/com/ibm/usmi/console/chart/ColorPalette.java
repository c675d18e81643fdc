package com.ibm.usmi.console.chart;

public class ColorPalette {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	/**
	 * Shared by all callers, so successive calls hand out successive colors.
	 */
	private static int index = 0;

	private static int[][] colors = {
		{ 0x22, 0x59, 0x72 },
		{ 0x48, 0x99, 0x77 },
		{ 0xdd, 0xce, 0x5d },
		{ 0xc7, 0x86, 0x39 },
		{ 0x98, 0x60, 0x30 },
		{ 0x8D, 0x86, 0x8E },
		{ 0x83, 0xA2, 0xB0 },
		{ 0xBB, 0xD9, 0x00 },
	};

	// Returns the next RGB color, wrapping around at the end of the palette.
	public static synchronized int[] getNextColor() {
		// The palette entry itself is returned, not a copy, so changing the array changes the
		// palette.
		int[] color = colors[index++];
		if (index == colors.length) {
			index = 0;
		}
		return color;
	}

}
