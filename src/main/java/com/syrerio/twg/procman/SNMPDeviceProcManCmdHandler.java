/*
 * Routes process-manager commands for SNMP devices by command code. An info request is answered by
 * SNMPProcMgrAttributes.getBaseInfo. An updates request builds a ProcessList for this moid from
 * the SNMP gatherer class name and the moid's process schema, and that list then fills in cmd. Any
 * other code, including kill and execute, falls to the default branch and leaves cmd untouched.
 */
package com.syrerio.twg.procman;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.procman.agent.ProcessList;
import com.syrerio.twg.procman.agent.snmp.SNMPProcMgrAttributes;

@Copyright("\n\nLicensed Materials - Property of IBM\n"
           + "\n"
           + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n"
           + "\n"
           + "US Government Users Restricted Rights - Use, duplication or\n"
           + "disclosure restricted by GSA ADP Schedule Contract with\n"
           + "IBM Corp.\n" + "\n" + "\n")
public class SNMPDeviceProcManCmdHandler implements TWGProcManCmdHandler {

    /**
     * Process the given command.
     * 
     * @param sn
     * @param cmd
     * @param moid
     * @param managedObject
     */
    @Override
    public void processCommand(ServiceNode sn, Command cmd, long moid,
        TWGManagedObject managedObject) {

        // The command codes in TWGProcManConstants all fit in an int, so narrowing the long code
        // to int leaves them unchanged.
        switch ((int) cmd.CommandCode()) {

            case TWGProcManConstants.GET_PROCMGR_INFO_CMD:
                SNMPProcMgrAttributes.getBaseInfo(cmd);
                break;

            case TWGProcManConstants.GET_PROCMGR_UPDATES_CMD:
                ProcessList procList = ProcessList.newInstance(moid,
                    "com.syrerio.twg.procman.agent.snmp.SNMPProcessGatherer",
                    SNMPProcMgrAttributes.getProcessSchema(moid));

                // When newInstance returns null, the reply carries return code 1 and no process
                // data.
                if (procList != null) {
                    procList.getProcessUpdates(cmd);
                } else {
                    cmd.SetReturnCode(1L);
                }
                break;
            default:
                break;
        }
        return;
    }

}
