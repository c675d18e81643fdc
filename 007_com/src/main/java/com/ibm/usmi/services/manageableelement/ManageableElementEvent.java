/*
 * Carries a change notification for a manageable element: the element is the event source, and the
 * event also records which kind of change happened, the property names involved and the element's
 * object ID.
 */
package com.ibm.usmi.services.manageableelement;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.EventObject;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ManageableElementEvent extends EventObject {
	   static public enum EventType
       {
           CREATED_EVENT,    // element has been created
           DELETED_EVENT,    // element has been deleted. It is invalid.
           PROP_CHANGE_EVENT // set or add properties has been called on the element
       };
       
       private EventType eventType;
       private String[] propertyNames;
       private long oid;
       
       public ManageableElementEvent(final IManageableElement aSource,
                                     final EventType aType,
                                     final String[] propertyNames) {
           super(aSource);
           // The ID is read once here, so getOid keeps returning the value from construction even
           // if setObjectID is called later; a null source is rejected first by EventObject.
           this.oid = aSource.getObjectID();
           eventType = aType;
           // The array is stored as given, not copied, and getChangedPropertyNames hands back that
           // same array; nothing here rejects null.
           this.propertyNames = propertyNames;
       }
       
       public EventType getEventType() { return eventType; }
       
       public String[] getChangedPropertyNames() { return propertyNames; }
       
       public String toString() {
           // No separator is inserted: the event type name runs straight into the source's
           // toString output.
           return getEventType().toString() + getSource().toString();
       }

	public long getOid() {
		return oid;
	}	
}
