// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): processor families.
package com.ibm.tivoli.remoteaccess;

public enum ProcessorArchEnum {
    x86, x86_64, itanium, powerpc, mips, alpha, sparc, s390, arm, unknown;

    /** The family that uname -m names. */
    static ProcessorArchEnum of(String machine) {
        String m = machine.trim().toLowerCase();
        if (m.matches("i[3-6]86|x86")) return x86;
        if (m.equals("x86_64") || m.equals("amd64")) return x86_64;
        if (m.startsWith("ia64")) return itanium;
        if (m.startsWith("ppc") || m.startsWith("power")) return powerpc;
        if (m.startsWith("mips")) return mips;
        if (m.startsWith("alpha")) return alpha;
        if (m.startsWith("sparc") || m.startsWith("sun4")) return sparc;
        if (m.startsWith("s390")) return s390;
        if (m.startsWith("arm") || m.startsWith("aarch64")) return arm;
        return unknown;
    }
}
