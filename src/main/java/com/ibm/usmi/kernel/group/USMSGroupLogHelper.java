package com.ibm.usmi.kernel.group;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.group.USMSGroup.MEEventTask.MEEventType;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * An internal helper class designed to handle all the logging for a USMSGroup.<br>
 * <br>
 * The purpose is to abstract out all the logging from the USMSGroup logic code for convenience.<br>
 * <br>
 * It will first check if there is a specific Logger instance set for the Group ID of the Group in question.  If there is, only that will be used.<br>
 * Then it will fall back on using the "ALL_GROUPS" Logger instance if present.<br>
 * If neither the specific Group ID Logger or the "ALL_GROUPS" Loggers are turned on, then no logging will occur.<br>
 * <br>
 * <strong>Note:</strong>StackTrace lines coming from within this class are filtered out of the stack traces.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class USMSGroupLogHelper
    {
    //////////////////////////////////////////////////////////////////////////
    ///////////////////////////Class Constants////////////////////////////////
    //////////////////////////////////////////////////////////////////////////
    //Constants
    private static final String LOGGER                     = "com.ibm.usmi.kernel.group.USMSGroupLogHelper";
    /**
     * Both names sit under the same logger hierarchy, and the per-group logger is LOGGER + "." +
     * groupID. Under java.util.logging, setting LOGGER itself to FINE therefore turns on every
     * group through the per-group check.
     */
    private static final String ALL_GROUP_LOGGER           = "com.ibm.usmi.kernel.group.USMSGroupLogHelper.ALL_GROUPS";
    
    /** For matching against lines of each stackTrace so this class calls can be filtered out. */
    private final static String groupLogHelperRegEx = ".*com\\.ibm\\.usmi\\.kernel\\.group\\.USMSGroupLogHelper.*";
    
    
    //////////////////////////////////////////////////////////////////////////
    //////////////////////Instance Variables and Constructor//////////////////
    //////////////////////////////////////////////////////////////////////////
    //Instance variables
    /** The group that this instance will do logging for. */
    private USMSGroup group                               = null;
    
    /** The cached details string of the Group that this instance is for, so it is not computed multiple times. */
    private String groupDetails;
    
    /**
     * The callstacks of where each IGroupMembershipListener (keys in the map) was registered.
     * The values in the map are the callstacks.
     */
    private Map<IGroupMembershipListener, String> listenerCallstacks = Collections.synchronizedMap(new HashMap<IGroupMembershipListener, String>());

    /**
     * Constructor for the USMSGroupLogHelper.
     * @param group The USMSGroup for this Helper.
     */
    protected USMSGroupLogHelper(USMSGroup group)
        {
        // The helper reads the group's fields on every message, so details logged early can show
        // null IDs until the group fills them in.
        this.group = group;
        }
    
    //////////////////////////////////////////////////////////////////////////
    /////////////////////////Private Helper Methods///////////////////////////
    //////////////////////////////////////////////////////////////////////////
    /**
     * Simple method to save recomputation and cleanliness on messages that want to include details about the Group they're relevant to.
     * @return The group details in the format of: USMSGroup(ID/OID/GUID).  Only cached once the groupID and GUID are set.
     */
    private String getGroupDetails()
        {
        //Already computed
        if (groupDetails != null)
            return groupDetails;
        
        //Calculate groupDetails
        String tempGroupDetails = "USMSGroup(" + group.groupID + "/" + group.oid + "/" + group.guid + ")";
        // Until both groupID and guid are set, the string is rebuilt on every call. The oid is not
        // part of this check, so the cached text keeps whatever oid held at that moment. For
        // example, groupID "G1", oid 42 and guid "abc" give "USMSGroup(G1/42/abc)".
        if(group.groupID != null && group.guid != null) //Only cache once these have been set
            groupDetails = tempGroupDetails;
        
        //Even if not cached at this time, go ahead and return what was calculated.
        return tempGroupDetails;
        }

    /**
     * @return The Logger instance to use for this log message.  Null if none should be used.
     */
    private Logger getLogger()
        {
        //First check if we have instructed this to log for this specific Group
        Logger logger = Logger.getLogger(LOGGER + "." + group.getGroupID());  //Use a separate Logger for each Group ID
        // isLoggable honours levels inherited from parent loggers. When the group-specific logger
        // is enabled, only it is used and ALL_GROUPS is never consulted.
        if(logger != null && logger.isLoggable(Level.FINE))
            return logger;
        
        //Now check the ALL_GROUPS Logger
        logger = Logger.getLogger(ALL_GROUP_LOGGER);
        // Levels are looked up on every call, so a level change made at run time applies from the
        // next message on.
        if(logger != null && logger.isLoggable(Level.FINE))
            return logger;
        
        //Neither Logger is enabled for FINE
        return null;
        }
    
    //////////////////////////////////////////////////////////////////////////
    ///////////////////Debug messages to be called from USMSGroup/////////////
    //////////////////////////////////////////////////////////////////////////
    /**
     * Fine level message indicating that the Group registered for MEEvents and gone active.
     */
    protected void groupGoesActive()
        {
        Logger logger = getLogger();
        // The message is only built when a logger is enabled, so no string concatenation happens
        // while logging is off.
        if(logger != null)
            logger.log(Level.FINE, getGroupDetails() + " has registered an MEListener and gone active.");
        }

    /**
     * Fine level message indicating that the Group unregistered for MEEvents and gone inactive.
     */
    protected void groupGoesInactive()
        {
        Logger logger = getLogger();
        if(logger != null)
            logger.log(Level.FINE, getGroupDetails() + " has unregistered an MEListener and gone inactive.");
        }
    
    /**
     * Log a message to indicated that a real time IGroupMembershipListener has been registered with this Group and keep its callstack of where it was registered from.
     * @param listener The IGroupMembershipListener that was registered.
     */
    protected void realTimeChangeListenerRegistered(IGroupMembershipListener listener)
        {
        //The callstack is always recorded, even when logging is off
        String callstack = getCallStack();
        
        // The callstack was captured above regardless of the level, because the map below needs it
        // even when nothing is logged.
        Logger logger = getLogger();
        if(logger != null)
            logger.log(Level.FINE, getGroupDetails() + " has registered IGroupMembershipListener: " + listener.getClass().getName() + "\n" + callstack);

        //For tracking stats on the IGroupMembershipListener being registered.  
        synchronized(listenerCallstacks)
            {
            // Keys follow the listener's equals/hashCode. Registering the same listener again
            // replaces its earlier callstack instead of adding a second entry.
            listenerCallstacks.put(listener, callstack);
            }
        }
    
    /**
     * Log a message to indicated that a real time IGroupMembershipListener was unregistered and remove this listener from the internal list of registered listeners.
     * @param listener The IGroupMembershipListener that is being unregistered.
     */
    protected void realTimeChangeListenerUnregistered(IGroupMembershipListener listener)
        {
        //Get the registerGroupMembershipListener call stack
        String registerCallstack = null;
        // The entry is removed whether or not logging is on. The returned callstack is null for a
        // listener that was never recorded or was already removed, and the message then shows
        // "null".
        synchronized(listenerCallstacks)
            {
            //Remove the real time IGroupMembershipListener listener from the map since unregistration indicates that they are shutting it down.
            registerCallstack = listenerCallstacks.remove(listener);
            }

        Logger logger = getLogger();
        if(logger != null)
            {
            // Unlike registration, the unregister stack is only captured when it will actually be
            // logged.
            String unregisterCallstack = getCallStack();
            
            logger.log(Level.FINE, getGroupDetails() + " has unregistered IGroupMembershipListener: " + listener.getClass().getName() + "\n"
                                    + unregisterCallstack   +   "\n\nListener was originally registered from:\n" + registerCallstack);
            }
        
        }
    
    /**
     * Get the stack trace of where the current thread was called from.  This is filtered to remove any of the USMSGroupLogHelper traces as "uninteresting" as they go almost automatically.
     * @return The String representation of the filtered StackTrace.
     */
    private String getCallStack()
        {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // new Throwable captures the current thread's stack without throwing. Its printed form
        // starts with a "java.lang.Throwable" header line followed by one "at ..." line per frame.
        new Throwable().printStackTrace(pw);
        pw.close();
        String callstack = sw.toString();
        
        //Filter out stackTrace lines coming from the USMSGroupLogHelper since they are of no interest and will always be there
        StringBuffer sb = new StringBuffer();
        // Any frame line containing this class name is dropped, which includes getCallStack and
        // the public helper method that called it.
        Pattern pt = Pattern.compile(groupLogHelperRegEx, Pattern.DOTALL);
        //Split lines up into an array to make this easier
        String[] stackStrings = callstack.split("\n");
        
        // Index 0 is the Throwable header line, not a frame.
        for(int i = 1; i < stackStrings.length; i++)  //Start from index 1 to skip the first line of the stack trace which will always just be the standard java.lang.Throwable line
            {
            if(! pt.matcher(stackStrings[i]).matches())
                sb.append("\n").append(stackStrings[i]);
            }
        // Each kept line is prefixed with a newline, so the result starts with "\n", and it is
        // empty if every line was filtered out.
        return sb.toString();
        }
    
    /**
     * Get information about the current registered real time IGroupMembershipListeners.  This information is returned but the caller handles doing anything with it.
     * @return String representation information about where each of the IGroupMembershipListeners was registered.
     */
    protected String getRealTimeIGroupMembershipListenerInfo()
        {
        StringBuffer sb = new StringBuffer();
        // Iterating a synchronized map's key set requires holding the map's own lock. Without it,
        // a concurrent register or unregister could break the iteration.
        synchronized(listenerCallstacks)
            {
            // The count and the listed entries are read under the same lock, so they always agree.
            sb.append(getGroupDetails()).append(" currently has ").append(listenerCallstacks.size()).append(" real time IGroupMembershipListeners registered.");
            for(Iterator<IGroupMembershipListener> it = listenerCallstacks.keySet().iterator(); it.hasNext();)
                {
                IGroupMembershipListener listener = it.next();
                String callstack = listenerCallstacks.get(listener);
                
                // The stored callstack already begins with a newline, so it is appended directly
                // after "registered from:".
                sb.append("\n").append(listener.getClass().getName()).append(" was registered from:").append(callstack);
                }
            }
        return sb.toString();
        }
    
    /**
     * A method called immediately before a grouping engine MEEvent is processed.<br>
     * <br>
     * This log a FINE level message showing the USMSGroup ID, OID & GUID, as well as the MEEvent details, the event source, and the event type.<br>
     * <br>
     * For an invalid MEEvent only a message that processing will be skipped is logged.
     * @param type The MEEventType.
     * @param event The ManageableElementEvent, not meant to be null (though it is checked for safety)
     * @param isValid Whether or not this is a valid event.
     */
    protected void beforeProcessingMEEvent(MEEventType type, ManageableElementEvent event, boolean isValid)
        {
        //NOOP MEEvents or events with null event objects are not logged
        if(MEEventType.NOOP != type && event != null)
            {
            // NOOP events and null events return before the logger is even looked up.
            Logger logger = getLogger();
            if(logger != null)
                {
                //Check if the group will skip processing for this MEEvent
                if(! isValid)
                    logger.log(Level.FINE, getGroupDetails() + " will skip any processing for " + "invalid MEEvent:" + event);
                else
                    {
                    //Now assemble the message to log with all the details.
                    String msg = getGroupDetails() + "================BEFORE PROCESSING ME EVENT(" + event.getOid() + ")================" + "\n" +
                                    getGroupDetails() + " has received " + type + " MEEvent:" + event;
                    
                    //Try to get details of the Manageable Element that generated the event
                    if(event.getSource() != null && event.getSource() instanceof IManageableElement)
                        {
                        // The element is described only when the event source is an
                        // IManageableElement; for any other source the message holds just the
                        // event text.
                        IManageableElement me = (IManageableElement)event.getSource();
                        msg += "ME(" + me.getObjectID() + "/" + me.getGUID() + "/" +me.getResourceType() + ")";
                        }
                    
                    logger.log(Level.FINE, msg);
                    }
                }
            }
        }
    
    /**
     * A method called immediately after a grouping engine MEEvent is processed.<br>
     * <br>
     * This acts as a divider in the activity showing clearly when events were totally processed (and for what USMSGroup) in the log.
     * @param type The MEEventType.
     * @param event The ManageableElementEvent, not meant to be null.
     * @param isValid Whether or not this ManageableElementEvent was valid (not used here).
     */
    protected void afterProcessingMEEvent(MEEventType type, ManageableElementEvent event, boolean isValid)
        {
        //NOOP MEEvents are not logged
        if(MEEventType.NOOP != type)
            {
            // isValid is ignored here, so invalid events still get the AFTER divider even though
            // BEFORE only logged a skip message.
            Logger logger = getLogger();
            if(logger != null)
                logger.log(Level.FINE, getGroupDetails() + "=================AFTER PROCESSING ME EVENT(" + event.getOid() + ")=================");
            }
        }
    
    //////////////////////////////////////////////////////////////////////////
    //////////Debug messages to be called from USMSGroup.MEEventTask//////////// 
    //////////////////////////////////////////////////////////////////////////
    /**
     * A debug level message that indicates that the Group will process dynamic membership as a result of an event, and whether that Group has complex criteria.
     * @param me The ManageableElement that the membership is being processed for, may be null.
     * @param type The MEEventType.
     */
    protected void processDynamicMembership(IManageableElement me, MEEventType type)
        {
        Logger logger = getLogger();
        if(logger != null)
            {
            // A null element is written as the text "null" rather than being skipped.
            String meDetails = me == null ? "null" : "ME(" + me.getObjectID() + "/" + me.getGUID() + "/" +me.getResourceType() + ")";
            // Appending "out" turns "with" into "without" when the group has no complex criteria.
            logger.log(Level.FINE, getGroupDetails() + " with" + (group.containsComplexCriteria ? "" : "out") + " complex criteria will be processing dynamic membership for " + type + " " + meDetails);
            }
        }
    
    /**
     * A debug level message that is called when a Group reprocesses criteria to reevaluate its membership.
     */
    protected void reevaluatingDynamicMembership()
        {
        Logger logger = getLogger();
        if(logger != null)
            logger.log(Level.FINE, getGroupDetails() + " will be reprocessing criteria to reevaluate membership");
        }
    
    //////////////////////////////////////////////////////////////////////////
    /////////////Debug messages to be called from USMSGroup.Tasks/////////////
    //////////////////////////////////////////////////////////////////////////
    /**
     * A debug level message indicating that the Group will be removing the member with the specified OID.
     * @param oldOID The OID of the old member being removed.
     */
    protected void memberRemoved(Long oldOID)
        {
        Logger logger = getLogger();
        if(logger != null)
            logger.log(Level.FINE, getGroupDetails() + " had member removed with OID: " + oldOID);
        }
    
    /**
     * A debug level message indicating that the Group will be adding the member with the specified OID.
     * @param newOID The OID of the member being added.
     */
    protected void memberAdded(Long newOID)
        {
        Logger logger = getLogger();
        if(logger != null)
            logger.log(Level.FINE, getGroupDetails() + " had member added with OID: " + newOID);
        }
    
    /**
     * A debug level message indicating that the registered IPollingGroupMembershipCountChangeListeners were notified of the specified change in membership.
     * @param numberOfListeners The number of IPollingGroupMembershipCountChangeListeners that were notified.
     * @param beforeCount The number members in the Group before this polling task notified any IPollingGroupMembershipCountChangeListeners.
     * @param afterCount The number of members in the Group after this polling task notified any IPollingGroupMembershipCountChangeListeners.
     */
    protected void pollingCountChangeListenersNotified(int numberOfListeners, int beforeCount, int afterCount)
        {
        Logger logger = getLogger();
        if(logger != null)
            logger.log(Level.FINE, getGroupDetails() + " notified " + numberOfListeners + " polling count change listeners of membership count changing from " + beforeCount + " to " + afterCount);
        }
    
    /**
     * A debug level message indicating that the registered IPollingGroupMembershipChangeListeners were notified of change in membership.
     * @param numberOfListeners The number of IPollingGroupMembershipChangeListeners that were notified.
     * @param isAdd True if these members are being added, false if they are being removed.
     * @param memberString The members that were added or removed.
     */
    protected void pollingMemberChangeListenersNotified(int numberOfListeners, boolean isAdd, String memberString)
        {
        Logger logger = getLogger();
        if(logger != null)
            logger.log(Level.FINE, getGroupDetails() + " notified " + numberOfListeners + " polling member change listeners of the " + (isAdd ? "addition" : "subtraction") + " of these members: " + memberString);
        }
    
    }
