package com.ibm.director.server.automation.evtact.group;

import com.ibm.director.server.automation.evtact.common.EventActLogger;
import com.ibm.director.server.automation.evtact.common.EventActService;
import com.ibm.director.server.automation.evtact.common.TWGActionEndInfoUpdate;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Removes all members of one static group, found by name, and records the outcome in the event
 * action log through the supplied TWGActionEndInfoUpdate.
 */
@Copyright("\n\n" +
		"Licensed Materials - Property of IBM\n\n" + 
		"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class EventActGroup {
	private TWGActionEndInfoUpdate endInfo = null;
	private String gID;
	/**
	 * Read once when the class loads. If the service is null then, every removeAll reports the
	 * error outcome.
	 */
	private static IGroupService grpService = EventActService.Group;
	private static Logger mLogger;
	private String mClassName;
	
	static {
        mLogger = EventActLogger.getLogger(EventActGroup.class);
    }
	
	{
        mClassName = EventActGroup.class.getName();
    }
	
	/**
	 * The constructor gets initialized with an Action log EndInfo update instance
	 * and a Group name to which the event action is going to perform the 'action'
	 * @param mEndInfo
	 * @param gid
	 */
	public EventActGroup(TWGActionEndInfoUpdate mEndInfo, String gid){
		if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName,"EventActGroup",new Object[] {mEndInfo,gid});
        }
		endInfo = mEndInfo;
        gID = gid;
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName,"EventActGroup");       
        }

	}
	
	/**
	 * This method removes existing members who are all part of the group.
	 * Prior to removal members, it checks if the group to which this event action
	 * is getting fire on is not a dynamic group. If it is dynamic group then the
	 * event action is stopped immediately and update the event action log with 
	 * comments
	 *
	 */
	public void removeAll(){
		// Defaults to the error outcome. Only a successful removal or an already empty static
		// group switches these to -1 with the complete keyword.
		long status = -2L;
		String keyword = "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS";
		if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName,"removeAll");
        }
		// Without the group service the error is reported and the method returns at once, skipping
		// the exit trace.
		if(grpService == null){
			this.updateActionStatus(keyword, status);
			return;
		}else {
			IGroup grp = null;
			List<IGroup> allgrp = grpService.getAll();
			// Names are matched exactly and case-sensitively, and the first match wins.
			for(IGroup onegrp:allgrp){
				if(onegrp.getName().equals(gID)){
					grp = onegrp;
					break;
				}
			}
			if(grp != null){
				// Dynamic groups are left unchanged and reported with the error outcome.
				if(!grp.isDynamic()){
					if(grp.hasMembers()){
						List<Long> grpMemIds = grp.getGroupMemberIdentifiers();
						// A false result keeps the error outcome.
						boolean removed = grp.removeMembers(grpMemIds);
						if(removed){keyword = "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE";
						 status = -1L;
						 mLogger.finest("The members in the group "+ gID + " has been removed successfully.");
						}
						else{mLogger.finest("The members in the group "+ gID + " has not been removed successfully.");}
					}
					else{
						 // An empty static group counts as success.
						 mLogger.finest("The group "+ gID + " does not have members.");
						 keyword = "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE";
						 status = -1L;
						}
					mLogger.finest("The group with the group name " + gID + " was retrieved successfully with the IGroupService");
				}else{
					mLogger.finest("The group "+ gID + " is dynamic group and it is not applicable for this event action.");
				}
			}else{
				mLogger.finest("The group with the group name " + gID + " was not retrieved successfully with the IGroupService");
			}
			// Each call reports exactly once, whether or not the group was found.
			this.updateActionStatus(keyword, status);
		}
		if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName,"removeAll");
        }
	}
	
	private void updateActionStatus(String keyw, long status){
		if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName,"updateActionStatus",new Object[] {keyw,status});
        }
		// Keyword and status must be set before the update, since it reads them at that moment.
		// The constructor stores endInfo unchecked, so a null value fails here.
		endInfo.setKeyword(keyw);
		endInfo.setStatus(status);
		endInfo.updateEventActionCompletionStatus();
		if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName,"updateActionStatus");
        }
	}
}
