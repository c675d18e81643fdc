package com.ibm.usmi.services.status;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.EventObject;

/**
 * Membership change event. Types 0 to 3 stand for a member added or removed and a set added or
 * removed. The source is a status set unless the deprecated constructor was given some other
 * object.
 */
@Copyright("\n\n"
        + "Licensed Materials - Property of Acme Systems\n\n"
        + "(C) Copyright Acme Systems Inc. 2006, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Systems Inc.\n\n\n")
public class StatusEvent extends EventObject {

    /**
     * Keep this value while the serialized form stays compatible. The entry field is transient and
     * not part of that form.
     */
    private static final long serialVersionUID = -4794075968445834381L;
    /**
     *
     * Status event type value indicating that a status member has been added
     * to a Status set
     *
     * @status prototype
     */
    public static final int STATUS_MEMBER_ADDED_EVENT  = 0;

    /**
    *
    * Status event type value indicating that a status member has been removed
    * from a Status set
    *
     * @status prototype
    */
    public static final int STATUS_MEMBER_REMOVED_EVENT  = 1;

    /**
    *
    * Status event type value indicating that a status Set has been added
    * to a Status Category
    *
     * @status prototype
    */
    public static final int STATUS_SET_ADDED_EVENT  = 2;

    /**
    *
    * Status event type value indicating that a status Set has been removed from
    * a Status Category
    *
     * @status prototype
    */
    public static final int STATUS_SET_REMOVED_EVENT  = 3;

    /**
     * Type of Status event either status added or status removed.
     *
     * @status prototype
     */
    private int eventType;

    /**
     * The affected status member OID value
     *
     * @status prototype
     */
    @Deprecated
    private Long memberOid=null;
    
    /**
     * Category ID value
     * 
     */
    private String categoryID = null;
    
    /**
     * Transient, so it is dropped on serialization and getEntry returns null afterwards.
     * EventObject's source is transient as well. A deserialized event therefore has a null source,
     * and getStatusCategoryID then works only if a category id was set.
     */
    private transient IStatusEntry entry=null;
    
    /**
     * Construct a status event.  Note that this call must be distinctly
     * separate from the actual call to a status add/remove thread. The source
     * object specified in constructor, could change after the thread has processed
     * a deletion. eg: if a StatusSet that has no StatusEntries, gets added
     * to the collection, then the constructed event in the status method,
     * passes in a null eventList and a null StatusSet. And if this method
     * gets called at the time when an SS's ES list is null, it does not get fired.
     * Hence you need to ensure that the constructed event is passed in along with
     * the Status Set.
     *
     * @param set The StatusSet affected.
     * @param memberOid The object ID of the definition of the status set that is affected.
     * @param eventType The type of event.
     *
     *
     * @status prototype
     */
    @Deprecated
    public StatusEvent (Object set, long memberOid,
                           int eventType) {
        // The source may be any object here. getStatusCategoryID casts it to IStatusSet, so call
        // setStatusCategoryID when the source is of another type, or a ClassCastException follows.
        super(set);
        this.eventType = eventType;
        // Autoboxed to Long. The entry stays null when this constructor is used.
        this.memberOid = memberOid;
    }

    /**
     * Construct a status event.  Note that this call must be distinctly
     * separate from the actual call to a status add/remove thread. The source
     * object specified in constructor, could change after the thread has processed
     * a deletion. eg: if a StatusSet that has no StatusEntries, gets added
     * to the collection, then the constructed event in the status method,
     * passes in a null eventList and a null StatusSet. And if this method
     * gets called at the time when an SS's ES list is null, it does not get fired.
     * Hence you need to ensure that the constructed event is passed in along with
     * the Status Set.
     *
     * @param set The StatusSet affected.
     * @param entry The status entry that is affected.
     * @param eventType The type of event.
     *
     *
     * @status prototype
     */
    public StatusEvent (IStatusSet set, IStatusEntry entry,
                           int eventType) {
        // memberOid stays null here, so getMember returns null for events built this way.
        super(set);
        this.eventType = eventType;
        this.entry = entry;
    }

    /**
     * Construct a status event from another status event. This call will create a new event a copy the properties
     * of the passed in event.
     *
     * @param event The event from which to copy.
     *
     * @status prototype
     */
    public StatusEvent(StatusEvent event) {
        // A shallow copy: the new event shares the same source and entry objects with the
        // original.
        super(event.getSource());
        this.eventType = event.eventType;
        this.entry = event.entry;
        this.categoryID = event.categoryID;
        this.memberOid = event.memberOid;
    }

    /**
     * Retrieve the type of change for this event.
     *
     * @return The type of change.
     * @status prototype
     */
    public int getEventType()
    {
        // One of the four event type constants in normal use. The constructors do not check the
        // value, so any int can arrive here.
        return this.eventType;
    }

    /**
     * Retrieve associated OID of the status entry
     * 
     * @return OID of the status entry
     * @status prototype
     */
    @Deprecated
    public Long getMember()
    {
        // Non-null only for events built by the deprecated constructor or copied from one.
        return this.memberOid;
    }
    
    
    /**
     * returns the status entry
     * @return returns the status entry
     */
    public IStatusEntry getEntry() {
    	// Null for the deprecated constructor and after deserialization.
    	return this.entry;
    }
    
    /**
     * Sets StatusCategoryID in which this status event will be fired
     * @param id The ID of the status category in which to fire an event.
     */
    public void setStatusCategoryID(String id) {
        // Overrides the category taken from the source. Passing null makes getStatusCategoryID
        // fall back to the source again.
        categoryID = id;
    }
    
    /**
     * Get the category ID in which this event will be fired
     * If the categoryID is not set, then category ID of the status set that
     * is the source of this event will be returned.
     * @return The category ID in which this event will be fired.
     */
    public String getStatusCategoryID() {
        // An explicitly set category always wins over the source's category.
        if (categoryID != null) {
            return categoryID;
        }
        
        // Fallback that requires the source to be a non-null IStatusSet. Otherwise this line
        // throws ClassCastException or NullPointerException.
        return ((IStatusSet)getSource()).getStatusCategoryID();
    }
}
