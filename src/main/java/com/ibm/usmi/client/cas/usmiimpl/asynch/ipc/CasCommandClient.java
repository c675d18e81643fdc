/*
 * Implements the CAS command client as a stub: each call logs one fixed WARNING message and
 * reports success, and the command passed in is never read.
 */
package com.ibm.usmi.client.cas.usmiimpl.asynch.ipc;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cas.asynch.ipc.ICasCommandClient;
import com.syrerio.twg.libs.Command;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("""


        Licensed Materials - Property of IBM

        (C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.

        US Government Users Restricted Rights - Use, duplication or
        disclosure restricted by GSA ADP Schedule Contract with
        IBM Corp.


        """)
public class CasCommandClient implements ICasCommandClient {
    private static final String PLUGIN_ID = "com.ibm.usmi.client.cas";
    /**
     * One logger per instance, named after the package rather than the class, so its level is set
     * for the whole package.
     */
    private Logger logger = Logger.getLogger("com.ibm.usmi.client.cas.usmiimpl.asynch.ipc");
    private static final String CLASSNAME = CasCommandClient.class.getName();

    public CasCommandClient() {
        // The constructor only writes entry and exit trace records and sets up no other state.
        logger.entering(CLASSNAME, "==> Cas Client()");
        logger.exiting(CLASSNAME, "<== Cas Client()");
    }

    /**
     * Receives a command for the CAS; the command is only logged.
     * 
     * @param command The command.
     * @return Always true.
     */
    @Override
    public boolean sendCommand(Command command) {
        // Only this fixed text is logged, not the command's contents, so every call returns true
        // whatever command arrives.
        logger.logp(Level.WARNING, CLASSNAME, "<==> sendCommand", "Receiving Command data");
        return true;
    }

}
