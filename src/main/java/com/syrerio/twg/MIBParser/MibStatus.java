package com.syrerio.twg.MIBParser;

/**
 * MIB API - The <code>MibStatus</code> class names an object type's status: 1 mandatory, 2
 * optional, 3 obsolete, 4 deprecated, 5 current (the codes that <code>TWGMIBItem2</code> keeps).
 */
public class MibStatus {

    private static final String[] NAMES = { "mandatory", "optional", "obsolete", "deprecated",
	    "current" };

    /**
     * @param status the status code
     * @return the status clause's keyword, or "unknown" for another code
     */
    public static String toString(int status) {
	return (status >= 1 && status <= NAMES.length) ? NAMES[status - 1] : "unknown";
    }
}
