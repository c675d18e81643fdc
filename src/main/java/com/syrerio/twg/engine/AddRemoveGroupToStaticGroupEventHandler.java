/*
 * Implements an event action that changes the members of a named static group. GetInfo declares
 * three parameters (two text boxes and a three-choice drop-down), ValidateParm requires both
 * names, and ProcessEvent reads them after event substitution. Adding or removing a source group
 * takes two asynchronous server commands: a ResolveFilterMembersCommand to get the source group's
 * member IDs, then, from the CCHandler completion listener, an AddRemoveMOIDsFromStaticGroupCmd
 * against the target. The action log entry is closed in ProcessEvent when the action fails before
 * sending, or in CCHandler when a command fails or the update finishes.
 */
package com.syrerio.twg.engine;

import com.ibm.director.server.automation.evtact.common.TWGActionEndInfoUpdate;
import com.ibm.director.server.automation.evtact.group.EventActGroup;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGActionEndInfo;
import com.syrerio.twg.alertmgr.TWGActionInfo;
import com.syrerio.twg.alertmgr.TWGActionLogManager;
import com.syrerio.twg.alertmgr.TWGActionParm;
import com.syrerio.twg.alertmgr.TWGActionParmDropDown;
import com.syrerio.twg.alertmgr.TWGActionParmTextBox;
import com.syrerio.twg.alertmgr.TWGEvent;
import com.syrerio.twg.alertmgr.TWGEventHandler;
import com.syrerio.twg.alertmgr.TWGEventServer;
import com.syrerio.twg.alertmgr.TWGMessage;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.TimeZone;

/**
 * This class implements the event handler that allows the adding
 * or removal of a group to the list of MOIDs contained in a static group.
 * <P>
 * There are three input parameters:
 * <P>
 * The name of the source group.
 * The name of the target static group.
 * The option of whether to insert or remove the source group from the target group,
 * or to remove all members from the target group.
 * <P>
 * For example, to add all the members of the selection group called "My Group"
 * to the static group called "Target Group", specify the following values:
 * Source group name:  My Group
 * Target group name:  Target Group
 * AddSourceGroupToStatic
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AddRemoveGroupToStaticGroupEventHandler implements TWGEventHandler {

    /**
     * Parameter indexes used by addParm and getParm; ValidateParm switches on the literals 0 and
     * 1, so renumbering these also means changing that switch.
     */
    private static final int SOURCE_GROUP_NAME = 0;
    private static final int TARGET_GROUP_NAME = 1;
    private static final int ADD_REMOVE_OPTION = 2;
    
    /**
     * Positions in the drop-down's choice array built in GetInfo; getSelected is compared against
     * these, so the order of addrem_opts must match them.
     */
    private static final int ADD_SOURCE_INDEX  = 0;
    private static final int REMOVE_SOURCE_INDEX = 1;
    private static final int REMOVE_ALL_MOID_INDEX = 2;

    private static final String BUNDLE_NAME = "com.syrerio.twg.engine.EngineNLS"; //$NON-NLS-1$


    /**
     * Describes the action to the framework: title, the three parameters with their label keys
     * from BUNDLE_NAME, and the persistent and extended-logging flags. Always returns true.
     */
    public boolean GetInfo(TWGActionInfo info)
    {
        info.setTitle("AddRemoveGroupToStaticGroupHandler", BUNDLE_NAME);
        info.addParm(new TWGActionParmTextBox(SOURCE_GROUP_NAME,"SourceGroupNameFieldLabel", BUNDLE_NAME,
                                                "SourceGroupNameFieldSubLabel", BUNDLE_NAME, ""));

        info.addParm(new TWGActionParmTextBox(TARGET_GROUP_NAME,"TargetGroupNameFieldLabel", BUNDLE_NAME,
                                                "TargetGroupNameFieldSubLabel", BUNDLE_NAME, ""));
        
        // The entries are resource keys looked up in BUNDLE_NAME, and their order fixes the
        // meaning of ADD_SOURCE_INDEX, REMOVE_SOURCE_INDEX and REMOVE_ALL_MOID_INDEX.
        String addrem_opts[] = {"AddSourceGroupToStatic","RemoveSourceGroupFromStatic","RemoveAllMOIDsFromStatic"};
        info.addParm(new TWGActionParmDropDown(ADD_REMOVE_OPTION,"AddRemoveGroupOptionFieldLabel", BUNDLE_NAME,
                                                "AddRemoveGroupOptionFieldSubLabel", BUNDLE_NAME, 
                                                addrem_opts, BUNDLE_NAME, 0));
        
        info.setPersistent();
        
        info.setExtendedLogging();
        
        return true;
    }

    /**
     * Returns true once a resolve command has been sent or remove-all has run. Returns false if
     * the service node is missing, the option is unknown or sending throws; in those cases the log
     * entry is completed below with status -2.
     */
    public boolean ProcessEvent(TWGEvent event, TWGActionInfo info)
    {
        boolean
            result = false;
        boolean err = false;
        
        long status = -2L;
        String msg = null;
        String logMsg = null;

        
       
        try {
            ServiceNode sn = TWGEventServer.getServiceNode();
            if (sn != null) {
                TWGActionParmTextBox textParm = null;

                textParm = (TWGActionParmTextBox) info.getParm(SOURCE_GROUP_NAME);
                info.getTargetLocale();
                TimeZone tz = info.getTargetTimeZone();
                // Each configured name goes through expandString with the target time zone before
                // use, so event data can be substituted into the group names.
                final String src_grp_name = event.expandString(textParm.getValue(), tz);
                
                textParm = (TWGActionParmTextBox) info.getParm(TARGET_GROUP_NAME);
                final String tgt_grp_name = event.expandString(textParm.getValue(), tz);

                TWGActionParmDropDown aParm = (TWGActionParmDropDown) info.getParm(ADD_REMOVE_OPTION);
                int addrem_opt =aParm.getSelected();              
                
                // The listener gets the log key so it can close the log entry after the
                // asynchronous commands finish; it also carries the target name and the
                // insert/remove choice to the second command.
                CCHandler hnd = new CCHandler(info.getLogKey());
                hnd.tgt_group_name = tgt_grp_name;
                
                Command cmd = null;
                
                // we resolve the source group and then execute the
                // add or remove in the command complete handler
                if (addrem_opt == ADD_SOURCE_INDEX) {
                    hnd.do_insert = true;
                    cmd = new ResolveFilterMembersCommand(src_grp_name);
                } else if (addrem_opt == REMOVE_SOURCE_INDEX) {
                    hnd.do_insert = false;
                    cmd = new ResolveFilterMembersCommand(src_grp_name);
                } else if (addrem_opt == REMOVE_ALL_MOID_INDEX) {                    
                    cmd = null;
                    // No need to resolve any group.  Just remove all members from the static group.
                    TWGActionEndInfoUpdate endInfoU = new TWGActionEndInfoUpdate(info.getLogKey(),0L,"keyword",BUNDLE_NAME,null);
                    // Remove-all runs synchronously here with no resolve step; the update object
                    // carries the log key and a 0 status into EventActGroup.
                    EventActGroup eag = new EventActGroup(endInfoU,tgt_grp_name);
                    eag.removeAll();
                    result = true;
                } else {
                    // An unknown selection leaves cmd null, so nothing is sent and the failure is
                    // logged below.
                    logMsg = "AddRemoveGroupToStaticBadOption";
                    err = true;
                }

                // cmd is null for the remove-all and bad-option paths, so only the two resolve
                // cases reach the send.
                if (cmd != null) {
                    cmd.setCommandCompleteListener(hnd);                    
                    sn.SendAsynchCommand(cmd);
                    // result is set only after SendAsynchCommand returns, so if either exception
                    // below is thrown it stays false.
                    result = true;
                } 
            } else {
                // A missing service node is logged as an error and then handled like a send
                // failure.
                msg = "Error: AddRemoveGroupToStaticGroupEventHandler cannot find service node";
                logMsg = "AddRemoveStaticSendMsgErr";
                TWGRas.error(128L,msg);
            }

        } catch (InterruptedException ix) {
            msg = "Error sending AddRemoveGroupToStaticGroupEventHandler: " + ix;
            logMsg = "AddRemoveStaticSendMsgErr";
            TWGRas.debug(128L,msg );
            
        } catch (ServiceNodeException snx) {
            msg = "Error sending AddRemoveGroupToStaticGroupEventHandler: " + snx;
            logMsg = "AddRemoveStaticSendMsgErr"; 
            TWGRas.debug(128L,msg);
            
        }
        
        // If the action failed here, complete it now
        if (logMsg != null) {
            long logEntryKey = info.getLogKey();
            // Only update if action was actually logged
            if (logEntryKey != 0) {
                // status is still -2 on every failure path in this method.
                TWGActionEndInfo endInfo = new TWGActionEndInfo(logEntryKey, status, logMsg, BUNDLE_NAME);
                TWGActionLogManager.actionComplete(endInfo);
            } 
        }
        
        return result;
    }

    /**
     * PeriodicNote, Init and Term do no work and report success.
     */
    public boolean PeriodicNote(int note)
    {
        return(true);
    }

    public boolean Init()
    {
        return(true);
    }

    public boolean Term()
    {
        return(true);
    }
    
    /**
     * Returns a message only when a group name is null or blank; for a filled name or any other
     * index, including the drop-down, it returns null.
     */
    public TWGMessage ValidateParm(TWGActionParm parm)
    {
        int
            index;
        
        String
            value;

        TWGActionParmTextBox
            textParm;
        TWGMessage msg = null;
        
        index = parm.getIndex();

        switch(index)
        {
            //Source group name
            case 0:
                //Check if parameter was completed.
                textParm = (TWGActionParmTextBox)parm;
                value = textParm.getValue();
                if (value == null || value.trim().length() == 0)
                    msg  = new TWGMessage("AddRemoveSrcGroupInputRequired",BUNDLE_NAME);
                break;
                
            //Target static group name
            case 1:
                //Check if parameter was completed.
                textParm = (TWGActionParmTextBox)parm;
                value = textParm.getValue();
                if (value == null || value.trim().length() == 0)
                    msg  = new TWGMessage("AddRemoveTgtGroupInputRequired",BUNDLE_NAME);
                break;      
        }

        return msg;
    }
    
    /**
     * The completion listener for both stages of an add or remove: it holds the log key plus the
     * target name and insert flag that ProcessEvent fills in before the first command is sent.
     */
    private static class CCHandler implements CommandCompleteListener {
        private long logEntryKey;
        private String tgt_group_name;
        private boolean do_insert;
        
        private CCHandler(long logkey) {
            logEntryKey = logkey;
        }
        
        /**
         * Runs once for the resolve command and, if that succeeds and the update is sent, once
         * more for the update command, since the update reuses this same listener.
         */
        public void CommandComplete(Command cmd) {

            long status = -2L;
            String logMsg = null;

            // The command's type tells which stage finished; any command other than
            // ResolveFilterMembersCommand is treated as the static group update.
            if (cmd instanceof ResolveFilterMembersCommand) {
                // Successful completion of resolving the selection group
                if (cmd.ReturnCode() == 0L) {
                    LongValueSet src_moids  = ((ResolveFilterMembersCommand) cmd).getMemberManagedObjectIDs();
                    // The resolved member IDs arrive as a LongValueSet and are copied into the
                    // IntValueSet form the update command takes.
                    IntValueSet moids = new IntValueSet(src_moids);
                    
                    // moids is never null here, so the command is flagged insert or remove, never
                    // remove-all. For example, do_insert false with a resolved list gives
                    // DO_MOID_REMOVE.
                    AddRemoveMOIDsFromStaticGroupCmd cmd2 = new AddRemoveMOIDsFromStaticGroupCmd(tgt_group_name,moids,do_insert);
                    cmd2.setCommandCompleteListener(this);
                    try {
                        TWGEventServer.getServiceNode().SendAsynchCommand(cmd2);                    
                    } catch (InterruptedException ix) {
                        logMsg = "AddRemoveStaticSendMsgErr";
                    } catch (ServiceNodeException snx) {
                        logMsg = "AddRemoveStaticSendMsgErr";
                    }
                } else {
                    TWGRas.debug(128L,"Group resolve failed, rc=" + cmd.ReturnCode());
                    logMsg = "AddRemoveStaticSendMsgErr";
                }
                
                // After a successful send logMsg stays null, so the log entry is left open here
                // and closed when the update command completes.
                if ((logEntryKey != 0) && (logMsg != null)) {
                    TWGActionEndInfo endInfo = new TWGActionEndInfo(logEntryKey, status, logMsg, BUNDLE_NAME);
                    TWGActionLogManager.actionComplete(endInfo);
                }
            } else {
                // Handle the completion of the static group update
                if (cmd.ReturnCode() == 0L) {
                    TWGRas.debug(128L,"Static group successfully updated");
                    logMsg = "AddRemoveStaticSuccessfulUpdate";
                    // Only a successful update reports status -1; every failure keeps -2.
                    status = -1L;
                } else {
                    TWGRas.debug(128L,"Static group update failed, rc=" + cmd.ReturnCode());
                    logMsg = "AddRemoveStaticSendMsgErr";
                }
                if (logEntryKey != 0) {
                    TWGActionEndInfo endInfo = new TWGActionEndInfo(logEntryKey, status, logMsg, BUNDLE_NAME);
                    TWGActionLogManager.actionComplete(endInfo);
                }
                
            }
        }
        
    }
}
