/*
 * Routes process-manager commands for SSH-reached targets by command code, and passes cmd into
 * each branch. Info requests go to SSHProcMgrAttributes.getBaseInfo. Update requests build a
 * ProcessList for the moid from the SSH gatherer class name and schema. Kill requests go to a
 * SignalHandler created for the moid from a class name. Execute requests run an SSHCommandExecutor
 * built from sn and cmd. Unknown codes are ignored.
 */
package com.syrerio.twg.procman;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.procman.agent.ProcessList;
import com.syrerio.twg.procman.agent.SignalHandler;
import com.syrerio.twg.procman.agent.ssh.SSHCommandExecutor;
import com.syrerio.twg.procman.agent.ssh.SSHProcMgrAttributes;

@Copyright("\n\nLicensed Materials - Property of IBM\n"
           + "\n"
           + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n"
           + "\n"
           + "US Government Users Restricted Rights - Use, duplication or\n"
           + "disclosure restricted by GSA ADP Schedule Contract with\n"
           + "IBM Corp.\n" + "\n" + "\n")
public class SSHSessionContextPMCHandler implements TWGProcManCmdHandler {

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

        switch ((int) cmd.CommandCode()) {

            case TWGProcManConstants.GET_PROCMGR_INFO_CMD:
                SSHProcMgrAttributes.getBaseInfo(cmd);
                break;

            case TWGProcManConstants.GET_PROCMGR_UPDATES_CMD:
                // Unlike the SNMP handler, the schema here does not depend on moid. The gatherer
                // is named by a string literal, so renaming that class is not caught at compile
                // time.
                ProcessList procList = ProcessList.newInstance(moid,
                    "com.syrerio.twg.procman.agent.ssh.SSHProcessGatherer",
                    SSHProcMgrAttributes.getProcessSchema());

                if (procList != null) {
                    procList.getProcessUpdates(cmd);
                } else {
                    // A null list is reported only as return code 1.
                    cmd.SetReturnCode(1L);
                }
                break;

            case TWGProcManConstants.PROCMGR_SEND_KILL_CMD:
                SignalHandler signalHandler =
                    SignalHandler.newInstance(moid,
                        "com.syrerio.twg.procman.agent.ssh.SSHSignalHandler");
                signalHandler.signal(cmd);
                break;

            case TWGProcManConstants.PROCMGR_EXECUTE_COMMAND_CMD:
                // The executor runs the command and puts its result in cmd. This method itself
                // returns nothing.
                SSHCommandExecutor.newInstance(sn, cmd).run();
                break;

            default:
                break;
        }

        return;
    }

}
