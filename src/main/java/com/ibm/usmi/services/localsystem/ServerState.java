/*
 * Lists the server lifecycle and startup states that ILocalSystemService reports through
 * getServerStartupState and passes to startup listeners.
 */
package com.ibm.usmi.services.localsystem;

public enum ServerState {
	
    /**
     * Declaration order sets each constant's ordinal, so inserting or reordering constants changes
     * ordinal() and compareTo results.
     */
    STATE_UNKNOWN,
    STATE_CREATED,
    STATE_INITIALIZING,
    STATE_ACTIVE,
    STATE_TERMINATING,
    STATE_FINISHED,
    STATE_TRANSPORTSTARTED,
    STATE_TRANSPORTSTARTING,
    STATE_TRANSPORTSTOPPING,
    STATE_TRANSPORTSTOPPED,
    STATE_KERNEL_SERVICES_REGISTERED,
    STATE_KERNEL_SERVICES_UNREGISTERED,
    STATE_KERNEL_EXTENSION_POINTS_REGISTERED,
    STATE_UPGRADE;
	
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
}
