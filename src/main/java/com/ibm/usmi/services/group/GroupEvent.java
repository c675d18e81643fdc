package com.ibm.usmi.services.group;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.EventObject;

/**
 * Object representing a Logical Group event.
 * <br>
 * This object is used as a parameter to the logical group callback routines and identifies:
 * <br>
 * - The type of event
 * <br>
 * - The logical group associated with the event
 * <br>
 * - The member OID associated with the event
 * <br>
 * - The count value for a MEMBER_COUNT_INCREASED or MEMBER_COUNT_DECREASED event
 * 
 * 
 */
@Copyright(
    "\n\nLicensed Materials - Property of Northwind\n\n"
    + "(C) Copyright Northwind Ltd. 1999, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Northwind Ltd.\n\n\n")
public class GroupEvent extends EventObject {

    /**
     * Indicates a member has been added to the group.
     * 
     * 
     */
    public final static int MEMBER_ADDED_EVENT = 0;

    /**
     * Indicates a member has been removed from the group.
     * 
     * 
     */
    public final static int MEMBER_REMOVED_EVENT = 1;
    
    /**
     * Indicates the non-relationship member count for the group has increased.
     * 
     * 
     */
    public final static int MEMBER_COUNT_INCREASED = 2;

    /**
     * Indicates the non-relationship member count for the group has decreased.
     * 
     * 
     */
    public final static int MEMBER_COUNT_DECREASED = 3;
    
    /**
     * Indicates the non-relationship member count for the group has just been evaluated.
     * 
     * 
     */
    public final static int NON_REL_COUNT_EVALUATED = 4;
    
    /**
     * oid is -1 for events built with the two-argument constructor. count stays 0 unless the
     * nonRelCount constructor is used.
     */
    private int eventType;
    private long oid;
    private int count = 0;
        
    /**
     * This form is for per-member events. count stays 0.
     */
    public GroupEvent(IGroup source, int type, long id) {
        // EventObject rejects a null source with IllegalArgumentException.
        super(source);
        this.oid = id;                 
        this.eventType = type;
    }
    
    /**
     * nonRelCount is what getCount later returns. The count-change and count-evaluated events read
     * it.
     */
    public GroupEvent(IGroup source, int type, long id, int nonRelCount) {
        super(source);
        this.oid = id;                 
        this.eventType = type;
        this.count = nonRelCount;
    }
    
    /**
     * This is the group-level form. It has no member id, so oid is -1 and count is 0.
     */
    public GroupEvent(IGroup source, int type) {
        super(source);
        this.oid = -1; // no member OID for this event
        this.eventType = type;        
    }

    /**
      * Return the type of event.
      *
      * This will be one of the <code>GroupEvent</code>
      * predefined event types. There are currently five
      * event types defined:
      *
      * <ul>
      * <li><code>MEMBER_ADDED_EVENT</code>
      * <li><code>MEMBER_REMOVED_EVENT</code>
      * <li><code>MEMBER_COUNT_INCREASED</code>
      * <li><code>MEMBER_COUNT_DECREASED</code>
      * <li><code>NON_REL_COUNT_EVALUATED</code>
      * </ul>
     * 
     * @return the event type
     * 
     */
    public int getEventType() {
        return eventType;
    }

    /**
     * Return a human readable description of the event.
     * 
     * @return the description
     * 
     */
    @Override
    public String toString() {
        StringBuffer sb= new StringBuffer();
        sb.append("\n");
        String eventTypeName = null;
        // A type outside 0 to 4 prints as Unknown Event instead of failing.
        switch (eventType) {
            case MEMBER_ADDED_EVENT:
                eventTypeName = "Member Added";
                break;
            case MEMBER_REMOVED_EVENT:
                eventTypeName = "Member Removed";
                break;
            case MEMBER_COUNT_INCREASED:
            	eventTypeName = "Member Count Increased";
            	break;
            case MEMBER_COUNT_DECREASED:
            	eventTypeName = "Member Count Decreased";
            	break;
            case NON_REL_COUNT_EVALUATED:
            	eventTypeName = "Non Relationship Member Count Evaluated";
            	break;
            default:
            	eventTypeName = "Unknown Event";
            	break;
        }      
        sb.append("\tEventType = " + eventType + ", " + eventTypeName + "\n");
        // This cast cannot fail, because every constructor takes an IGroup as source, and IGroup
        // extends IManageableElement.
        sb.append("\tGroup OID = " + ((IManageableElement)getSource()).getObjectID() + "\n");
        sb.append("\tMember OID = " + oid + "\n");
        return sb.toString();
    }

    /**
     * The value is -1 for events created without a member id.
     */
    public long getOid() {
        return oid;
    }

    public int getCount() {
        return count;
    }
    
}
