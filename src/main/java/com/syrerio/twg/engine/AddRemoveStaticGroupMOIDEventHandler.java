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
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.TimeZone;

/**
 * <p>This action modifies a static group by either adding or removing
 * the managed object ID of the event source, or by removing all
 * members of the group.  Add, remove a specific MOID, or remove all MOIDs
 * can be specified in the action configuration menu.  This 
 * action is persistent.</p> 
 * 
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")

public class AddRemoveStaticGroupMOIDEventHandler implements TWGEventHandler
{
      
    // The array index numbers that identify the configuration input
    // parameters for this action.  These numbers are the 1st 
    // parameter of the parm constructors within GetInfo.
    private static final int GROUP_NAME = 0; // input is text field
    /**
     * These indices must equal the positions given to the parm constructors in GetInfo, because
     * info.getParm and ap.getIndex look parms up by them.
     */
    private static final int ADD_REMOVE_OPTION = 1; // input is drop down menu
    
    // drop down menu values
    private static final int ADD_MOID_INDEX = 0;
    /**
     * The drop-down values are positions in addrem_opts, so they must keep the same order as that
     * array.
     */
    private static final int REMOVE_MOID_INDEX = 1;
    private static final int REMOVE_ALL_MOID_INDEX = 2;
    
    private static final String BUNDLE_NAME = "com.syrerio.twg.engine.EngineNLS"; // bundle where localized strings are located
    
    /**
     * Get action definition information for the ES.
     * 
     * @param info The TWGActionInfo object to provide information about
     * this action to the ES. The object has already been initialized.
     * @return true
     */ 

    @Override
    public boolean GetInfo( TWGActionInfo info ) 
    {
       info.setTitle("AddRemoveStaticGroupMOIDHandler", BUNDLE_NAME);

       // Add configuration parameters to specify the target static group
       // and whether to add or remove the alert source's MOID.

       info.addParm(new TWGActionParmTextBox(GROUP_NAME, 
           "GroupNameFieldLabel", BUNDLE_NAME, 
           "GroupNameFieldSubLabel", BUNDLE_NAME, ""));
       // getSelected returns a position in this array, so entries 0, 1 and 2 must line up with
       // ADD_MOID_INDEX, REMOVE_MOID_INDEX and REMOVE_ALL_MOID_INDEX.
       String[] addrem_opts = new String[3];
       addrem_opts[0] = "AddSenderMOIDToStatic";
       addrem_opts[1] = "RemoveSenderMOIDFromStatic";
       addrem_opts[2] = "RemoveAllMOIDsFromStatic";
       info.addParm(new TWGActionParmDropDown(ADD_REMOVE_OPTION, 
           "AddRemoveOptionFieldLabel", BUNDLE_NAME, 
           "AddRemoveOptionFieldSubLabel", BUNDLE_NAME, addrem_opts, 
           BUNDLE_NAME, ADD_MOID_INDEX));

       info.setPersistent();
       info.setExtendedLogging();
       info.disableTesting(); // turn off Test option

       return true;
    }
	   
    /**
     * This method is called to process an event. The event handler reads the
     * name of the static group and whether the event source should be added
     * to or removed from the group, and sends the update as an asynchronous
     * command.  If an error is detected, the action will be marked as
     * complete, but no group modifications performed. 
     * 
     * @param event The TWGEvent object with information about the event or alert.
     * @param info The TWGActionInfo object with information about this event 
     * handler and its configuration options. 
     * @return true if successful, false otherwise.
     */

    @Override
    public boolean ProcessEvent( TWGEvent event, TWGActionInfo info )
    {
       // Stays false unless a command is sent or remove-all runs; every error path returns false.
       boolean result = false;
       boolean err = false;
       String msg = null;
       String logMsg = null;
       // Only error paths reach the log block below, so this method always logs with this status;
       // successes are logged by CCHandler or by the remove-all utility.
       long status = -2L; // completed with error
       long logEntryKey;
       
       try {
        	
           ServiceNode sn = TWGEventServer.getServiceNode();
        	
           if(sn!=null) { 	   

               // extract and process the group name, if expanded
	    	   
    		   TWGActionParmTextBox parmTB = (TWGActionParmTextBox)info.getParm(GROUP_NAME);
    		   info.getTargetLocale();
    		   TimeZone timeZone = info.getTargetTimeZone();
    	       String grp_name = event.expandString(parmTB.getValue(), timeZone);

    	       // get the add/remove option
    	       
    	       TWGActionParmDropDown parmDD = (TWGActionParmDropDown)info.getParm(ADD_REMOVE_OPTION);	    	   
    	       int addrem_opt = parmDD.getSelected();
    	       
               long moid = event.getManagedObjectId();
    	       
    	       // based on the add/remove option, determine if there is
    	       // a managed object ID from which to add the member, and 
    	       // determine if the static group will do the remove or add

            boolean do_insert = false;
    	       IntValueSet moids = null;
    	    
    	       if (addrem_opt == ADD_MOID_INDEX) {
    	    	   // A zero ID means the event has no managed object to add, so the action ends
    	    	   // with an error and no command is sent.
    	    	   if (moid == 0) {
    	    		   logMsg = "AddRemoveStaticNoMOIDInAdd";
    	    		   err = true;
    	    	   } else {
    	    		   moids = new IntValueSet();
                // IntValueSet takes int values, so the long ID is cast before insertion.
                moids.InsertValue((int)moid);
                do_insert = true;
    	    	   }	    	   
    	       } else if (addrem_opt == REMOVE_MOID_INDEX) {
    	    	   // Removal also needs a source object; with a zero ID nothing is removed.
    	    	   if (moid == 0) {
                logMsg = "AddRemoveStaticNoMOIDInRemove";
                err = true;
    	    	   } else {
    	    		   moids = new IntValueSet();
                moids.InsertValue((int)moid);
                do_insert = false;
    	    	   }	    	   
    	       } else if (addrem_opt == REMOVE_ALL_MOID_INDEX) {
    	    	   // use the action logging utility directly since this 
    	    	   // operation does not need to wait for the command to
    	    	   // complete
               TWGActionEndInfoUpdate endInfoU = new TWGActionEndInfoUpdate(info.getLogKey(),
                         0, "keyword", BUNDLE_NAME, null);
               EventActGroup eag = new EventActGroup(endInfoU, grp_name);
               eag.removeAll();
               // logMsg stays null on this path, so the log block below does not complete the
               // action here.
               result = true;
    	       } else {
               // Any selection outside 0..2 is an error, and nothing is changed in the group.
               logMsg = "AddRemoveStaticBadOption";
               err = true; // "unknown option"
    	       }

    	       // create the command providing the group name, the set of source
    	       // managed object IDs and whether the IDs should be added
    	      
    	       if (!err && (addrem_opt != REMOVE_ALL_MOID_INDEX)) {
               AddRemoveMOIDsFromStaticGroupCmd cmd =
                       new AddRemoveMOIDsFromStaticGroupCmd(grp_name, moids, do_insert);
               // The listener completes the action log entry when the command finishes; until then
               // the action stays open, so logMsg is left null here.
               cmd.setCommandCompleteListener(new CCHandler(info.getLogKey()));
               sn.SendAsynchCommand(cmd);
               result = true;
    	       }
    	   } else { // service node is null
               // A missing service node ends the action with an error and returns false without
               // touching the group.
               msg = "Error: AddRemoveStaticGroupMOIDEventHandler cannot find service node";
               logMsg = "AddRemoveStaticSendMsgErr"; // "Command failed"
               TWGRas.error(128L, msg);
    	   }
       } catch(InterruptedException ix) {
	 	    // A failed send leaves result false and completes the action with the error status
	 	    // below.
	 	    msg = "Error sending AddRemoveStaticGroupMOIDEventHandler: " + ix;
	        logMsg = "AddRemoveStaticSendMsgErr"; // "Command failed"
         TWGRas.debug(128L, msg);
       } catch (ServiceNodeException snx) {
	    	msg = "Error sending AddRemoveStaticGroupMOIDEventHandler: " + snx;
	        logMsg = "AddRemoveStaticSendMsgErr"; // "Command failed"
         TWGRas.debug(128L, msg);
       }    
	    	    
       // if a completion status message has been set above in
       // processing this action, log that message and
       // mark the action as complete

       if (logMsg!=null) {
    	  logEntryKey = info.getLogKey();
    	  // A zero key means there is no log entry to complete, so the message is dropped.
    	  if (logEntryKey != 0) {
             TWGActionEndInfo endInfo = new TWGActionEndInfo(logEntryKey, 
    	    		  status, logMsg, BUNDLE_NAME);
             TWGActionLogManager.actionComplete(endInfo);
    	  }
       }
       
       return result;       	 	   
    }    

    /**
     * Periodic notification method.  This event handler does nothing
     * on the notification.
     *   
     * @param minutes
     * @return true
     */

    public boolean PeriodicNote(int minutes)
    {
       return true;
    }

    /**
     * Initialize the task.
     * 
     * @return true
     */
    @Override
    public boolean Init()
    {
       return true;
    }

    /**
     * Terminate and cleanup resources.  This event handler does not
     * need to perform any cleanup functionality, so this method
     * always returns true.
     * 
     * @return true 
     */
    @Override
    public boolean Term()
    {
       return true;
    }
    
    /**
     * Validate a parameter.  This method verifies that the first parm
     * (the group name) contains some text.
     *
     * @return null if the parameter is valid,
     *         otherwise a message from the EngineNLS bundle.
     **/

    @Override
    public TWGMessage ValidateParm(TWGActionParm ap)
    {
        int index = ap.getIndex();
        TWGMessage msg = null;

        switch (index) {
        case GROUP_NAME:
            // verify group name contains some text
            
      	      TWGActionParmTextBox parmTB = (TWGActionParmTextBox)ap;
      	      String value = parmTB.getValue();
      	      // A name of only whitespace is rejected like an empty one.
      	      if ((value == null) || (value.trim().length() == 0)) {
                  msg = new TWGMessage("AddRemoveStaticInputRequired", BUNDLE_NAME);
            }
     	      break;
     	      
     	// Other parms, the drop-down included, are accepted without checks.
     	default:
     	      break;
        }
        
        return msg;
    }
        
    /**
     * This inner class is created to handle the command complete
       for each operation to update the static group.
     */

     private static class CCHandler implements CommandCompleteListener {
      	 private long logEntryKey;
      	 
      	 private CCHandler(long logkey) {
      		logEntryKey = logkey; 
      	 }
         
         public void CommandComplete(Command cmd) {
           long status = -2L; // completed with error
           String logMsg = null;
           // Only return code 0 counts as success; any other code is logged as a failed update
           // together with its value.
           if (cmd.ReturnCode() == 0) {
               TWGRas.debug(128L, "Static group successfully updated");
               logMsg = "AddRemoveStaticSuccessfulUpdate";
     	      status = -1L; // completed normally
           } else {
               TWGRas.debug(128L, "Static group update failed, rc=" + cmd.ReturnCode());
               logMsg = "AddRemoveStaticSendMsgErr"; // "Command failed"
           }

           // With a zero key there is no log entry, so the result is only traced.
           if (logEntryKey != 0) {
               TWGActionEndInfo endInfo = new TWGActionEndInfo(logEntryKey, 
     	            status, logMsg, BUNDLE_NAME);

       	    TWGActionLogManager.actionComplete(endInfo);       	    
           }
        }
      }              
     
}
