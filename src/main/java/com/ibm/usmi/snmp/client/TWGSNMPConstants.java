package com.ibm.usmi.snmp.client;

/**
 * Constants of the SNMP task. The first commit names none of its command
 * codes, so a command shows as its code.
 */
public final class TWGSNMPConstants {

    private TWGSNMPConstants() {
    }

    /** The command code as the SNMP task's trace shows it. */
    public static String showCommand(int commandCode) {
        return "command " + commandCode;
    }
}
