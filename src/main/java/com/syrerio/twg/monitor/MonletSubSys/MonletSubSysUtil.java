package com.syrerio.twg.monitor.MonletSubSys;

import com.syrerio.twg.monlet.core.CommonConstants;

/**
 * Static utility methods for translating return codes.
 */
public abstract class MonletSubSysUtil implements CommonConstants {

	/**
	 * 0 stays 0, codes 1, 2 and 4 to 7 become the caller's pathError, and anything else becomes
	 * 17. For example, xlatePath(5) gives 19 and xlateHandle(3) gives 17.
	 */
	private static int xlate(int msCode, int pathError) {
		switch (msCode) {
		case 0:
			return 0;
		case 1:
		case 2:
		case 4:
		case 5:
		case 6:
		case 7:
			return pathError;
		default:
			return 17;
		}

	}

	public static int xlateHandle(int msCode) {
		return xlate(msCode, 16);
	}

	public static int xlatePath(int msCode) {
		return xlate(msCode, 19);
	}

	/**
	 * Codes not listed, including negatives, map to 1.
	 */
	public static int xlateBsmn(int bsmnReturnCode) {
		switch (bsmnReturnCode) {
		case 0:
			return 0;
		case 7:
			return 19;
		case 8:
			return 20;
		case 9:
			return 17;
		case 10:
			return 31;
		case 11:
			return 15;
		case 12:
			return 13;
		default:
			return 1;
		}
	}

	/**
	 * Xlate from the MonletAdapter SSR error codes into the appropriate status
	 * code.
	 * 
	 * @param monletReturnCode MonletAdapter return code
	 * @return the translated status code
	 */
	public static int xlateSsr(int monletReturnCode) {
		// Codes not listed map to 1.
		switch (monletReturnCode) {
		case 0:
			return 0;
		case 1:
		case 2:
		case 4:
			return 14;
		case 3:
		case 8:
			return 17;
		case 5:
		case 6:
			return 16;
		case 7:
			return 15;
		case 9:
			return 13;
		default:
			return 1;
		}

	}

}
