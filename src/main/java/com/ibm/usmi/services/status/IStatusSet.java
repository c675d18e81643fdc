package com.ibm.usmi.services.status;

import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

/**
 * Holds the status entries of one status id within one category. init must run before any other
 * method. Severities run from 0 (fatal) through 4 (harmless), most to least severe by name, with 5
 * for unknown and -1 for none. Because none is -1, a plain numeric minimum would rank none above
 * fatal, so none has to be left out of such comparisons. PROPID_IS_SET_IGNORED describes the
 * set-level ignore flag, and PROPID_SET_CONTAINS_IGNORED whether any entry is ignored. Property id
 * strings are matched as text and must keep their exact spelling.
 */
public interface IStatusSet extends IManageableElement {

    String COPYRIGHT = "\n\n"
            + "Licensed Materials - Property of Acme Systems\n\n"
            + "(C) Copyright Acme Systems Inc. 2008, 2011 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Acme Systems Inc.\n\n\n";

    //
    // ProviderMetaData Relative Constants
    //

    /**
     * Element Type
     */
    String ELEMENT_TYPE = "IStatusSet";

    /**
     * Resource Type for StatusSet
     */
    String RESOURCE_TYPE = "IStatusSet";

    /**
     * property name for Category ID String Associated with Status Set
     * 
     * @status prototype
     */
    String PROPID_CATEGORY_ID = "CategoryID"; // String

    /**
     * property string type for category id string for Status Set
     * 
     * @status prototype
     */
    int PROPTYPE_CATEGORY_ID = 1;

    /**
     * property name for Status id String Associated with Status Set
     * 
     * @status prototype
     */
    String PROPID_STATUS_ID = "StatusSetID"; // String

    /**
     * property string type for status id string for Status Set
     * 
     * @status prototype
     */
    int PROPTYPE_STATUS_ID = 1;

    /**
     * property name for Status Persistent Members property
     * 
     * @status prototype
     */
    String PROPID_PERSIST_MEMBERS = "PersistentMembers"; // List<Property>

    /**
     * property type Persistent Members Property
     * 
     * @status prototype
     */
    int PROPTYPE_PERSIST_MEMBERS = 20;

    /**
     * property name for Status Non Persistent Members property
     * 
     * @status prototype
     */
    String PROPID_NONPERSIST_MEMBERS = "NonpersistentMembers"; // List<Property>

    /**
     * property type Non Persistent Members Property
     * 
     * @status prototype
     */
    int PROPTYPE_NONPERSIST_MEMBERS = 20;

    /**
     * property name for Status Set All Members property
     * 
     * @status prototype
     */
    String PROPID_SS_STATUS_SET_ALL_MEMBERS = "AllMembers"; // List<Property>

    /**
     * property type All Members Property
     * 
     * @status prototype
     */
    int PROPTYPE_SS_STATUS_SET_ALL_MEMBERS = 20;

    /**
     * property names for Status description under a Status Set
     * 
     * @status prototype
     */
    String PROPID_STATUS_DESC = "Description";

    /**
     * property string type for Status description string
     * 
     * @status prototype
     */
    int PROPTYPE_STATUS_DESC = 1;

    /**
     * property name for Status Severity under a Status Set
     * 
     * @status prototype
     */
    String PROPID_STATUS_SEV = "Severity";

    /**
     * property string type for Status Severity id string
     * 
     * @status prototype
     */
    int PROPTYPE_STATUS_SEV = 7;

    /**
     * property name for Status Sortwt under a Status Set
     * 
     * @status prototype
     */
    String PROPID_SORTWT = "SortWeight";

    /**
     * property string type for Status sortwt id string
     * 
     * @status prototype
     */
    int PROPTYPE_SORTWT = 7;

    /**
     * property name for whether the Status Set is ignored
     * 
     * @status prototype
     */
    String PROPID_IS_SET_IGNORED = "IsSetIgnored";

    /**
     * property type for whether the Status Set is ignored
     * 
     * @status prototype
     */
    int PROPTYPE_IS_SET_IGNORED = 15;

    /**
     * property name for whether the Status Set contains ignored entries
     * 
     * @status prototype
     */
    String PROPID_SET_CONTAINS_IGNORED = "SetContainsIngored";

    /**
     * property type for whether the Status Set contains ignored entries
     * 
     * @status prototype
     */
    int PROPTYPE_SET_CONTAINS_IGNORED = 15;
    
    /**
     * Property name for taskId
     * 
     * @status Prototype
     */
    String PROPID_STATUS_TASKID="StatusTaskID";
    
    /**
     * Property type for taskId
     * 
     * @status Prototype
     */
    int PROPTYPE_STATUS_TASKID = 1;
    
    /**
     * Fatal status severity.
     * 
     * @status prototype
     */
    int STATUS_SEVERITY_FATAL = 0;

    /**
     * Critical status severity.
     * 
     * @status prototype
     */
    int STATUS_SEVERITY_CRITICAL = 1;

    /**
     * Minor status severity.
     * 
     * @status prototype
     */
    int STATUS_SEVERITY_MINOR = 2;

    /**
     * Warning status severity.
     * 
     * @status prototype
     */
    int STATUS_SEVERITY_WARNING = 3;

    /**
     * Harmless status severity.
     * 
     * @status prototype
     */
    int STATUS_SEVERITY_HARMLESS = 4;

    /**
     * Unknown status severity.
     * 
     * @status prototype
     */
    int STATUS_SEVERITY_UNKNOWN = 5;

    /**
     * None status severity.
     * 
     * @status prototype
     */
    int STATUS_SEVERITY_NONE = -1;

    // Call Methods
    // *****************************************************************************

    /**
     * Initialize the status object.  This method must be called before any other method can be called or the behaviors
     * of those methods will be undefined.
     */
    void init();

    /**
     * Get the status set list.
     * 
     * @return List of status list
     * 
     * @status prototype
     */
    List<IStatusEntry> getStatusEntries();

    /**
     * Get the entries for the given object ID.
     * 
     * @param oid
     * 
     * @return List of status list for the given object ID
     * 
     * @status prototype
     */
    List<IStatusEntry> getEntriesById(long oid);

    /**
     * Get the active entries for the given object ID.
     * 
     * @param oid
     * 
     * @return List of active status entries for the given object ID
     * 
     * @status prototype
     */
    List<IStatusEntry> getActiveEntriesById(long oid);

    /**
     * Get the ignored entries for the given object ID.
     * 
     * @param oid
     * 
     * @return List of ignored status entries for the given object ID
     * 
     * @status prototype
     */
    List<IStatusEntry> getIgnoredEntriesById(long oid);

    /**
     * Get list of IStatusEntry's whose status has been explicitly ignored
     * 
     * @return List of IStatusEntry's
     * 
     * @status prototype
     */
    List<IStatusEntry> getIgnoredStatusEntries();
    /**
     * Get which category this status is under
     * 
     * @return The category this status set belongs in.
     * @status prototype
     */
    String getStatusCategoryID();

    /**
     * Get the StatusID string
     * 
     * @return ID string
     * 
     * @status prototype
     */
    String getStatusID();

    /**
     * Get the severity of the status set
     * 
     * @return severity
     * 
     * @status prototype
     */
    int getSeverity();

    /**
     * Get the sort weight of the status set
     * 
     * @return sort weight
     * 
     * @status prototype
     */
    int getSortWeight();

    /**
     * Acts on one entry, not on the whole set. Entries for one object can be found with
     * getEntriesById or getActiveEntriesById.
     */
    void clearStatus(IStatusEntry entry);

    /**
     * Ignore flag for the whole set, separate from the per-entry flag set by
     * IStatusEntry.setIgnored.
     */
    void setIgnore(boolean ignore);

    /**
     * Reads the set-level flag only; ignored entries are listed by getIgnoredStatusEntries.
     */
    boolean getIgnore();

    /**
     * STATUS_MEMBER_ADDED_EVENT and STATUS_MEMBER_REMOVED_EVENT in StatusEvent describe entries
     * joining or leaving a set.
     */
    public void addListener(IStatusMembershipListener listener);

    /**
     * Pass the same listener instance that was given to addListener.
     */
    public void removeListener(IStatusMembershipListener listener);
}
