package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.LongValueSet;

/** @brief TWG Console and Subtask Listener

Listener interface for lifetime changes of active consoles and subtasks.
**/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface TWGConsoleAndSubtaskListener {

    /** Called when a console logs on.
    @param user the logged-in user
    @param console the newly active console
    **/
    void consoleLogon(TWGUser user, TWGActiveConsole console);

    /** Called when a console logs off or terminates.
    @param user the logged-in user
    @param console the newly inactive console
    @param reason the termination reason
    **/
    void consoleLogoff(TWGUser user, TWGActiveConsole console, long reason);

    /** Called when a subtask activates.
    @param parent_task the subtask's task
    @param subtask the newly activated subtask
    @param user the user that called the subtask
    @param server_con the console on which the subtask runs
    **/
    void subtaskActivation(TWGTask parent_task, TWGSubtask subtask, TWGUser user,
                           TWGActiveConsole server_con, LongValueSet server_concat,
                           LongValueSet com_con);

    /** Called when a subtask deactivates.
    @param parent_task the subtask's task
    @param subtask the completed subtask
    @param user the user that called the subtask
    @param server_con the console on which the subtask ran
    @param reason the reason why the subtask is deactivating
    **/

    void subtaskDeactivation(TWGTask parent_task, TWGSubtask subtask, TWGUser user,
                             TWGActiveConsole server_con, LongValueSet server_concat,
                             LongValueSet com_con, long reason);


}
