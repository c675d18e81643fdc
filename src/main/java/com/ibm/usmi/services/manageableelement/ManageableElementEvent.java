package com.ibm.usmi.services.manageableelement;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.EventObject;
import java.util.Set;

@Copyright("\n" +
        "\n" +
        "Licensed Materials - Property of Example Vendor\n" +
        "\n" +
        "(C) Copyright Example Vendor 1999, 2012 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor.\n" +
        "\n" +
        "\n" +
        "")
/**
 * ManageableElementEvent indicates that the state of 1 or more ManageableElements
 * have changed. A ManageableElementEvent will be posted to any listeners that implement
 * the com.ibm.usmi.services.manageableelement.IManageableElementListener interface 
 * when any of the events associated with ManageableElements occur such as: being created, 
 * deleted, or when property values of that ManageableElement change.
 */
public class ManageableElementEvent extends EventObject {

    public enum EventType { 
       /**
    	* A manageable element was created in the USMS infrastructure
    	*/
    	CREATED_EVENT, 
    	
    	/**
    	 * A manageable element was removed from the USMS infrastructure
    	 */
    	DELETED_EVENT, 
    	
    	/**
    	 * One or more properties on a manageable element were changed
    	 */
    	PROP_CHANGE_EVENT,
    	
    	/**
    	 * The manageable element was deleted from the USMS infrastructure
    	 */
    	ME_DELETE_EVENT
    	}

    private EventType eventType;
    private String[] propertyNames;

    /**
     * Captured once at construction, so later changes to the source's object ID are not reflected
     * in this event.
     */
    private long oid;

    /**
     * Stays 0 until setMergeCount is called.
     */
    private int mergecount = 0; 


    /**
     * The source must be non-null, because EventObject rejects a null source before the object ID
     * is read from it.
     */
    public ManageableElementEvent(IManageableElement source, EventType eventType, String[] propertyNames) {
        super(source);
        this.oid = source.getObjectID(); 
        this.eventType = eventType;
        this.propertyNames = propertyNames;
    }

    // Return the event type that triggered this event.
    public EventType getEventType() {
        return eventType;
    }

    // Returns property name(s) of the changed properties
    public String[] getChangedPropertyNames() {
        // Returns the stored array itself, which may be null when the event was built with null
        // names.
        return propertyNames;
    }

    @Override
    public String toString() {

        StringBuffer  buf = new StringBuffer();
        buf.append("\nEventType: ");
        buf.append(eventType);
        buf.append(" ");
        buf.append("Changed Properties: ");

        // The constructor stores whatever array it is given, so null must be handled here.
        if (propertyNames != null) {
            for (int i=0; i<propertyNames.length; i++) {
                buf.append("  " +propertyNames[i] );
            }
        } else {
            buf.append("   propertyNames are null ");
        }
        buf.append(" ");
        buf.append("OID: ");
        buf.append(oid);
        buf.append(" ");
        buf.append("mergecount: ");
        buf.append(mergecount);
        buf.append("\n");

        return buf.toString();
    }

    public long getOid() {

        return oid;

    }

    /**
     * Replaces the names with the set's contents in the set's iteration order; a null set throws
     * NullPointerException.
     */
    public void setChangedPropertyNames(Set<String> enqueuedpropchangedset) {

       propertyNames=enqueuedpropchangedset.toArray(new String[0]);

    }

    public void setMergeCount(int i) {

        mergecount = i;
         
    }

    public int getMergeCount() {

        return mergecount;

    }

}
