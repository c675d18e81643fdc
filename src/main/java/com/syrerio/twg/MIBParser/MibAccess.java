package com.syrerio.twg.MIBParser;

/**
 * MIB API - The <code>MibAccess</code> class names an object type's access level: 1
 * not-accessible, 2 read-only, 3 read-write, 4 write-only, 5 read-create (the codes that
 * <code>TWGMIBItem2</code> keeps).
 */
public class MibAccess {

    private static final String[] NAMES = { "not-accessible", "read-only", "read-write",
	    "write-only", "read-create" };

    /**
     * @param access the access code
     * @return the access clause's keyword, or "unknown" for another code
     */
    public static String toString(int access) {
	return (access >= 1 && access <= NAMES.length) ? NAMES[access - 1] : "unknown";
    }
}
