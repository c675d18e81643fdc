/*
 * Contract that both handlers in this package implement. processCommand receives the service node,
 * the command, the moid and the managed object, and returns nothing. The shown implementations
 * answer by writing into cmd.
 */
package com.syrerio.twg.procman;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;

@Copyright("\n\nLicensed Materials - Property of IBM\n"
           + "\n"
           + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n"
           + "\n"
           + "US Government Users Restricted Rights - Use, duplication or\n"
           + "disclosure restricted by GSA ADP Schedule Contract with\n"
           + "IBM Corp.\n" + "\n" + "\n")
public interface TWGProcManCmdHandler {

    /**
     * Process the given command.
     * 
     * @param sn
     * @param cmd
     * @param moid
     * @param managedObject
     */
    void processCommand(ServiceNode sn, Command cmd, long moid,
        TWGManagedObject managedObject);
}
