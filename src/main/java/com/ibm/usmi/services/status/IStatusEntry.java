package com.ibm.usmi.services.status;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This class exposes API to access all properties of IStatusEntry from an external provider.
 */
@Copyright("\n\n"
        + "Licensed Materials - Property of Acme Systems\n\n"
        + "(C) Copyright Acme Systems Inc. 2009, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Systems Inc.\n\n\n")
public interface IStatusEntry {

    //
    // Properties
    //

    /**
     * Property name for the image set for the entry.
     *
     *@status Exposed
     */
    public static final String PROPID_IMAGESET =  "ImageSet";

    
    /**
     * Property name for the taskList for the entry.
     *
     *@status Exposed
     */
    public static final String TASK_LIST =  "TaskList";
    
  /**
   * Type of entry to be used in db.
   * 
   * @status Exposed
   *
   */  
    public enum EntryType {
    	/**
    	 * Component ID based entries.
    	 * @status Exposed
    	 */
    	COMPONENT_ID_ENTRY (1),
    	/**
    	 * Component ID + Factory ID based entries.
    	 * @status Exposed
    	 */      	
    	COMPONENT_FACTORY_ID_ENTRY (2),
    	/**
    	 * Statuses from legacy system.
    	 * @status Exposed
    	 */   	
    	LEGACY_ENTRY (3);

    	/**
    	 * Stable numeric code for the entry type, the value used in the database. Codes are 1 to 3
    	 * while ordinal() gives 0 to 2, so persist and compare this key, never the ordinal. Code
    	 * that trusts the ordinal then reads LEGACY_ENTRY (3) as COMPONENT_FACTORY_ID_ENTRY's
    	 * ordinal plus one.
    	 */
    	int key;
    	
    	/**
    	 * Enum constructors are implicitly private. Each constant supplies its own code, so
    	 * inserting or reordering constants does not change stored values as long as the codes
    	 * stay.
    	 */
    	private EntryType(int key){
    		// Nothing checks that codes are distinct, so a new constant needs a key not already
    		// used by another constant.
    		this.key = key;
    	}
    	
    	/**
    	 * Use this, not ordinal() or name(), when writing the type out. There is no reverse lookup
    	 * here, so turning a stored key back into a constant means scanning values() for a
    	 * matching key.
    	 */
    	public int getKey(){
    		// Always the code given to the constructor: 1, 2 or 3 for the three constants.
    		return key;
    	}
    }

    /**
     * 
     * returns the if entry was created via legacy or not. A provider creates
     * a legacy new entry when there is no info of source resource and instance is
     * calling status API.
     *
     * @return EntryType
     *
     * @status Exposed
     */
    public EntryType getEntryType();
	    

    /**
     * OID from status table
     *
     * @return long value of OID
     *
     * @status Exposed
     */
    long getID();

    /**
     * Returns reference of ManagedElement associated with this entry.
     *
     * @return the reference to the ManagedElement. Could be null.
     *
     * @status Exposed
     */
    IManageableElement getManageableElement();

    /**
     * Returns the instance ID of the object being managed by the manageable endpoint.
     *
     * @return the instance ID and can be null.
     *
     * @status Exposed
     */
    String getInstanceID();

    /**
     * Returns the OID of object being managed by the manageable endpoint.
     *
     * @return the moID
     *
     * @status Exposed
     */
    long getManagedEndPointID();

    /**
     * Returns the name of ManagableComponent having status set.
     *
     * @param locale
     * @return the name and can be null.
     *
     * @status Exposed
     */
    String getComponentName(Locale locale);

    /**
     * 
     * @return IManageableEndpoint
     * 
     * @status Exposed
     */
    IManageableEndpoint getManageableEndPoint();

    /**
     * got the time stamp for the entry
     *
     * @return long value of time stamp
     *
     * @status Exposed
     */
    long getTimeStamp();

    /**
     * Get the Description string
     *
     * @param locale - Locale to use for resource bundles
     *
     * @return Description string
     *
     * @status Exposed
     */
    String getDetails(Locale locale) ;

    /**
     * Get the Description key
     *
     * @return Description key
     *
     * @status Exposed
     * Some status entries, when created , do have 
     * description key available.
     */
    String getDetailsKey() ; 

    /**
     * Get the event log key
     *
     * @return event log key
     *
     * @status Exposed
     */
    long getEventLogKey() ;

    
    /**
     * Check if the entry is persisted.
     *
     * @return boolean value. True if persisted, otherwise false
     *
     * @status Exposed
     */
    boolean isPersisted();

    /**
     * Check if the entry is AutoClearable.
     *
     * @return boolean value. True if autoClearable, otherwise false
     *
     * @status Exposed
     */
    boolean isAutoClear();

    /**
     * check if status is ignored or not.
     *
     * @return true if ignored, otherwise false
     *
     * @status Exposed
     */
    boolean isIgnored();

    /**
     * set status as ignored or not.
     *
     * @param value - true if to be ignored, or false
     *
     * @status Exposed
     */
    void setIgnored(boolean value);

    /**
     *
     * @return statuSet associated with the entry.
     *
     * @status Exposed
     */
    IStatusSet getStatusSet();

    /**
     *
     * @return StatusCategory associated with the entry.
     * Return null if statusCategory does not exist.
     *
     * @status Exposed
     */
    IStatusCategory getStatusCategory();

    
    /**
     * returns true if mpe or instance' id matches as per policy.
     * 
     * @param id
     * 
     * @return true , if any of the combination matches, otherwise false.
     * @status Exposed
     */
    boolean matchesId(long id);
    
    
    /**
     *  returns a list of matching id(s) based on the entry type.
     *  For eg Entry type of forinstanceid, will return the instanceid, mpeid
     * 
     *@return matching Id list
     *
     * @status Exposed
     */
    long[] getMatchingIds();
    
    /**
     * @return A unique ID that refers to this particular status entry
     * 
     * @status Exposed
     */
    String getEntryId();

    /**
     * @return Map of all the meta properties that have been set on
     * this entry when the entry was created. This meanss that this
     * is the complete list. Note that if a collector explicitly sets
     * a meta property after create the entry, then a call to this
     * method will _not_ return meta properties that was added after
     * creation. 
     * 
     * @status Exposed
     */
    Map<String, Object> getMetaProperties();
    
    /**
     * Get property for a given property ID
     * @param id - ID of the property
     * @param locale - for REST interface all properties will return the string version
     *                 of the property
     * @return Property in case the property is found null otherwise
     * @status Exposed
     */
    public Property getProperty(String id, Locale locale) throws ResourceCollectionException;
    
    /**
     * Get the PropertyId to PropertyValue Mapping List, For example a deviceStatus entry
     * would have a DeviceDisplayName property which will have an string value representing 
     * the Device Name
     * @param locale - 
     * @return List<Property> List of Property,  An empty collection if no meta property is found
     * @throws ResourceCollectionException 
     * @status Exposed
     */
    public List<Property> getProperties(Locale locale) throws ResourceCollectionException;
    
    /**
     * Check getMetaProperties
     * @param metaProperties - Map of all current meta properties
     * @status Exposed
     */
    void setMetaProperties(Map<String, Object> metaProperties);
    
    /**
     * Add new property
     * @param key  - name of meta property to add
     * @param value - value of meta property
     */
    void setMetaProperty(String key, Object value);
    
    /**
     * This method will return byte[] representation of status entry
     * @return byte[] representation of status entry
     * @status internal
     */
    byte[] save(); 
}
