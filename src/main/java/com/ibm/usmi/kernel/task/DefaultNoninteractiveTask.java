package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.properties.ChildTaskIDProperty;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.properties.GUIDProperty;
import com.ibm.usmi.properties.HiddenProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.properties.ParentTaskIDProperty;
import com.ibm.usmi.properties.ResourceTypeProperty;
import com.ibm.usmi.properties.TaskCategoryProperty;
import com.ibm.usmi.properties.TaskContextChooserProperty;
import com.ibm.usmi.properties.TaskIDProperty;
import com.ibm.usmi.properties.TaskMapEntryProperty;
import com.ibm.usmi.properties.TaskSortWeightProperty;
import com.ibm.usmi.properties.TaskTypeProperty;
import com.ibm.usmi.properties.TaskUIContextProperty;
import com.ibm.usmi.properties.TaskUIWeightProperty;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.INonInteractiveTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Provides a basic implementation for non-Interactive tasks.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" +

"(C) Copyright Sample Vendor 2008, 2011 All Rights Reserved.\n\n" +

"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Sample Vendor.\n\n\n")
public abstract class DefaultNoninteractiveTask implements
                INonInteractiveTask {

    /********************************************/
    /*       Member variables                   */
    /********************************************/

    public static final String[] InteractiveTaskType = { "Noninteractive" }; // Default supported task types

    /**
     * Stays null until setGUID is called or a "Guid" property is set.
     */
    private String guid;

    /**
     * Reported as Long.MIN_VALUE by getObjectID and the "OID" property until setObjectID is
     * called.
     */
    protected long oid = Long.MIN_VALUE;

    /**
     * Map relating property names to the IManageableElements that handle
     * them.
     */
    protected Map <String,IManageableElement> propertyExtMap;

    /**
     * Fixed property IDs, listed in this order first by getPropertyIDList. Each one needs a
     * matching branch in getProperty, or it is listed but resolves to null.
     */
    static final String []PROP_KEYS = {
        "ElementType",
        "ObjectType",
        "DisplayName",
        "Description",
        "Guid",
        "OID",
        "TaskID",
        "Hidden",
        "TASKMAPENTRY",
        "ParentID",
        "ChildID",
        "TaskTypes",
        "UIWEIGHT",
        "SORTWEIGHT",
        "UICONTEXT",
        "CATEGORY",
        "CONTEXTCHOOSERID",
        "SupportsSubJobs",
    };

    /**
     * This class logs under the task service's logger name rather than its own.
     */
    private static final String LOGGER = "com.ibm.usmi.kernel.task.USMSTaskService";

    // indicates whether this task supports sub jobs
    private boolean supportsSubJobs = false;

    /*
     * The remote enablement type used by the task, or null if it has not been set.
     */
    private String remoteEnablementType = null;


    /********************************************/
    /* Constructors/Destructors                 */
    /********************************************/

    /**
     * Creates a task with an empty property extension map.
     * 
     */
    public DefaultNoninteractiveTask () {
        // Synchronized so each put, get and remove on the map is atomic on its own. The capacity
        // of 7 is only the starting size and grows as extensions register.
        propertyExtMap = Collections.synchronizedMap(new HashMap <String,IManageableElement> (7));
    }

    /********************************************/
    /*      Other methods                       */
    /********************************************/

    /**
     * Returns the supported task types.
     * 
     * A null return value indicates that there are no task types.
     * 
     */
    public String [] getTaskTypes () {
        // Returns the shared static array itself. A caller that writes into it changes the task
        // types of every instance.
        return InteractiveTaskType;
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITask#getCustomTaskColumns()
     */
    public String [] getCustomTaskColumns() {
        // No custom task columns by default.
        return null;
    }

    /**
     * Used by getProperty to determine the ObjectType of this IManageable.
     * 
     * @return a String that identifies what type of resource this class manages.
     */
    public String getResourceType () {
        // Reported through the "ObjectType" property.
        return "TaskDefinition";
    }

    /**
     * Get the Task guid.
     * 
     */
    public String getGUID() {
        return guid;
    }

    /**
     * Set the Task guid.
     * 
     */
    public void setGUID(String guid) {
        this.guid = guid;
    }

    /**
     * Returns the List of tasks associated with this ITaskDefinition object.
     * 
     * @return a List of tasks for the ITaskDefinition object.
     */
    public List<ITask> getTasks(){

         // The task service decides which tasks belong to this definition.
         ITaskService tasksvc = USMSTaskService.getInstance();

         return tasksvc.getTasks(this);

    }
    
    /************************************************/
    /*      IManageableElement methods overridden   */
    /************************************************/
    /*
     * Add the properties of the given element to this managed element.
     * 
     * @param propertyExts - the element handling the added properties.
     */
    public void addProperties (IManageableElement propertyExts) {
        // A null element is ignored.
        if (propertyExts != null) {
            List <String> propertyIDList = propertyExts.getPropertyIDList();
            for (int i=0; i<propertyIDList.size(); i++) {
                // Each property ID maps to its handling element. If a later element registers the
                // same ID, it replaces the earlier handler.
                propertyExtMap.put(propertyIDList.get(i), propertyExts);
            }
        }
    }
    
    /**
     * Remove the specified list of Properties to the Manageable Element.
     *
     * @param propertyIDs the List of property IDs.
     *
     * @return List<String> A String List containing the IDs of all properties that could not be deleted.
     */
    public List <String> deleteProperties(List <String> propertyIDs){
        // Entries that are not Strings are skipped and do not appear in this list. IDs with no
        // registered handler are reported here.
        ArrayList <String> notDeletedProps = new ArrayList <String> ();
        if (propertyIDs != null) {
            for (int i=0; i<propertyIDs.size(); i++) {
                Object propertyIdObj = propertyIDs.get(i);
                if (propertyIdObj instanceof String) {
                    String propertyName = (String)propertyIdObj;
                    // Only extension properties can be removed. A fixed key such as "Guid" is
                    // never in the map, so it is always reported as not deleted.
                    if (this.propertyExtMap.remove(propertyName) == null) {
                        notDeletedProps.add(propertyName);
                    }
                }
            }
        }
        return notDeletedProps;
    }

    /**
     * Return the type of service this IManageableElement represents.
     * 
     * @return String Type of service used to manage this element.
     */
    public String getElementType() {
        return ITask.class.getName();
    }

     /**
     * Set the unique object ID of this object.
     * 
     * @param oid - long value of the object ID
     */
    public void setObjectID(long oid){
        this.oid = oid;
    }

     /**
      * Get the USMI unique object ID of this object.
      * 
      * @return long value of the object ID
      */
    public long getObjectID(){
        return oid;
    }

     /**
      * Return all of the Property IDs that this IManageableElement has directly or indirectly.
      * 
      * @return List<String> List of property ID Strings.
      */
    public List <String> getPropertyIDList() {
        // Sized for the fixed keys plus the extensions. An extension that reuses a fixed key
        // appears twice in the result.
        int numprops = PROP_KEYS.length + this.propertyExtMap.size();

        // Create the list with an initial size large enough to hold all the properties
        // so we don't need to resize the ArrayList.
        ArrayList <String> propIdList = new ArrayList <String> (numprops);

        // Fixed keys always come before extension keys.
        for (int i=0; i<PROP_KEYS.length; i++) {
            propIdList.add(PROP_KEYS[i]);
        }

        // Add all the extension properties
        propIdList.addAll(this.propertyExtMap.keySet());

        return propIdList;
    }

    /**
      * Return a Property that this IManageableElement has directly or indirectly.
      * 
      * @param propID Property ID String.
      * @param locale the locale used for the string values.
      * 
      * @return Property.
      * 
      */
    public Property getProperty(String propID, Locale locale){

        Property prop = null;
        // A null ID yields null. Fixed keys are tested before the extension map, so an extension
        // that registers a fixed key is never consulted for it. One exception: if getDisplayInfo()
        // returns null, the "DisplayName" and "Description" tests fail and fall through to the
        // extension map.
        if ((propID != null) && (prop == null)){
           try{
               if (propID.equals("ElementType")){
                   prop = new ElementTypeProperty(this.getElementType(), locale);
               }else if (propID.equals("ObjectType")){
                   prop = new ResourceTypeProperty(this.getResourceType(), locale);
               }else if ((propID.equals("DisplayName")) && (this.getDisplayInfo() != null)){
                   prop = new NameProperty(this.getDisplayInfo().getTitle(locale), locale);
               }else if ((propID.equals("Description")) && (this.getDisplayInfo() != null)){
                   prop = new DescriptionProperty(this.getDisplayInfo().getDescription(locale), locale);
               }else if (propID.equals("Guid")){
                   prop = new GUIDProperty(this.getGUID(), locale);
               }else if (propID.equals("OID")){
                   prop = new OIDProperty(Long.valueOf(this.getObjectID()), locale);
               } else if (propID.equals("TaskID")){
                   prop = new TaskIDProperty(this.getTaskID(), locale);
               }else if (propID.equals("Hidden")){
                   prop = new HiddenProperty(this.isHidden(), locale);
               }else if (propID.equals("TASKMAPENTRY")){
                   prop = new TaskMapEntryProperty(this.isTaskMapEntry(), locale);
               }else if (propID.equals("ParentID")){
                   prop = new ParentTaskIDProperty(getParentTaskID(), locale);
               }else if (propID.equals("ChildID")){
                   prop = new ChildTaskIDProperty(getChildTaskID(), locale);
               }else if (propID.equals("TaskTypes")){
                   prop = new TaskTypeProperty(this.getTaskTypes(), locale);
               }else if (propID.equals("UIWEIGHT")) {
                   prop = new TaskUIWeightProperty(getUIWeight(), locale);
               }else if (propID.equals("SORTWEIGHT")) {
                   prop = new TaskSortWeightProperty(getUISortWeight(), locale);
               }else if (propID.equals("UICONTEXT")) {
                   prop = new TaskUIContextProperty(getUIContext(), locale);
               }else if (propID.equals("CATEGORY")) {
                   prop = new TaskCategoryProperty(getCategory(), locale);
               }else if (propID.equals("CONTEXTCHOOSERID")) {
                   prop = new TaskContextChooserProperty(getContextChooserID(), locale);
               }else if (propID.equals("SupportsSubJobs")){
           		    // Always reported as hidden. The value is taken from the field set through
           		    // setPropertyData.
           		    Property supportsSubJobsProperty = new Property("SupportsSubJobs", Boolean
                       .valueOf(this.supportsSubJobs), 15);
                    supportsSubJobsProperty.setHidden(true);
                    prop = supportsSubJobsProperty;
               }else if (propertyExtMap.containsKey(propID)) {
                   // Delegates to the element that registered this ID in addProperties.
                   IManageableElement manageableElement = propertyExtMap.get(propID);
                   prop = manageableElement.getProperty(propID, locale);
               }
           }catch (ResourceCollectionException exception) {
               // The exception is logged, and the caller receives null, as for an unknown ID.
               Logger.getLogger(LOGGER).throwing(
                   this.getClass().getName(), "getProperty", exception);
           }
        }
        return prop;
    }
    
    /**
     * Finds the properties specified.
     * 
     * @param IDs
     *        the list of properties that wish to be retrieved.
     * @param locale
     *        the locale used to retrieve the string values of the required properties.
     * @return a List of <code>Property</code> objects that match the specified
     *         Property IDs
     */
    public List <Property> getProperties (List <String> IDs, Locale locale) {
        // Unknown IDs, non-String entries and null properties are dropped. The result can
        // therefore be shorter than IDs, and positions need not line up.
        List <Property> matchedProps = new ArrayList <Property> ();
        if (IDs != null) {
            for (int i=0; i<IDs.size(); i++) {
                Object propNameObj = IDs.get(i);
                if (propNameObj instanceof String) {
                    Property property = getProperty((String)propNameObj, locale);
                    if (property != null) {
                        matchedProps.add(property);
                    }
                }
            }
        }
        return matchedProps;
    }

    /**
     * Finds the properties specified.  Properties will be returned using the thread context locale.
     *
     * @param IDs
     *        the list of properties that wish to be retrieved.
     *
     * @return a List of <code>Property</code> objects that match the specified
     *         Property IDs
     */
    public List <Property> getProperties (List <String> IDs) {
        // Uses the calling thread's locale.
        return getProperties(IDs, ThreadContextService.getLocale());
    }

    /**
     * Set a unique property value for a specific property.
     * 
     * @param property    The property and value to be set
     */
    public boolean setProperty(Property property){
        // Fires a change notification for this single property when it is applied.
        return setPropertyData(property, true);
    }

    /**
     * The fireEvent flag lets setProperties apply many properties and send one combined
     * notification. Returns true only when the value was applied.
     */
    protected boolean setPropertyData(Property property, boolean fireEvent){
        boolean result = false;
        if (property != null) {
            if (property.getName().equals("Guid")) {
                setGUID(property.getValue());
            }else if (property.getName().equals("SupportsSubJobs")){
                // Any value that is not a Boolean is ignored, and the method returns false.
                if (property.getValueObject() instanceof Boolean){
                    supportsSubJobs=((Boolean)property.getValueObject()).booleanValue();
                    result = true;
                }
            } else if (this.propertyExtMap.containsKey(property.getName())) {
                // An extension property is changed only through the element that registered it.
                IManageableElement manageableElement = propertyExtMap.get(property.getName());
                Property oldProperty = manageableElement.getProperty(property.getName(), ThreadContextService.getLocale());
                // The existing value is fetched in the thread locale. The new value is passed on
                // only when isReadOnly() returns 2 and the type is unchanged. Otherwise it is
                // rejected with false.
                if (oldProperty.isReadOnly() == 2 &&
                    (property.getType() == oldProperty.getType())) {
                    manageableElement.setProperty(property);
                    result = true;
                }
            }
            // The event names only this property.
            if (fireEvent && result) {
                USMSManageableElementService.getInstance().notifyPropertiesChanged(this, new String[]{property.getName()});
            }
        }
        return result;
    }

    /**
     * Set a props on an element.  This method replaces the properties that
     * already existed on this object.
     *
     * @param properties    List of Propertys the properties and values to be set
     * @see IManageableElement#setProperties
     *
     * @return List<String> List of property IDs that were changed.
     */
    public List <String> setProperties(List <Property> properties) {
        // Each element is applied without its own event, and only properties that returned true
        // are reported.
        ArrayList <String> changedPropertyNames = new ArrayList <String> ();
        if (properties != null) {
            for (int i=0; i<properties.size(); i++) {
                Object propertyObj = properties.get(i);
                if (propertyObj instanceof Property) {
                    Property property = (Property)propertyObj;
                    if (setPropertyData(property, false)) {
                        changedPropertyNames.add(property.getName());
                    }
                }
            }
        }
        String[] changedPropNames = new String[changedPropertyNames.size()];
        changedPropertyNames.toArray(changedPropNames);
        // Sent even when nothing changed, with an empty name array.
        USMSManageableElementService.getInstance().notifyPropertiesChanged(this, changedPropNames);
        return changedPropertyNames;
    }

    /**
     * Delete this Manageable element.
     */
    public void delete(){
        // Removal is handled by the task service.
        USMSTaskService.getInstance().removeTask(this);
    }

     /**
      * Destroy the MEs properties, use for internal purposes.
      */
     public void destroy(){
         // Clear the Map and its contents before setting it to null;  this ensures we
         // do not keep any references aliving for the GC.
         propertyExtMap.clear();
         // After destroy, any method that uses propertyExtMap throws NullPointerException.
         propertyExtMap = null;
     }
    
	/**
	 * Report whether the task is a hidden task.
	 * Default implementation is to report all tasks non-hidden.
	 *
	 * @return boolean  True if the task is hidden.
	 */
	public boolean isHidden() { return false; }

	/**
	 * Should the task be mapped via the scheduler task map.
	 * Default implementaton is to report all non-hidden tasks as "mappable".
	 *
	 * @return boolean  True if the task is not hidden.
	 */
	public boolean isTaskMapEntry() { return  !this.isHidden(); }

	/**
   * Parent task id of the task.
	 *
   * @return String  Parent task id or null.
	 */
	public String getParentTaskID() { return null; }

	/**
   * Child task id(s) of the task.
	 *
   * @return String [] Array of child task ids or null.
	 */
	public String [] getChildTaskID() { return null; }

    /**
     * Returns the progress categories for this task. The default is a single
     * "subcategory" entry.
     */
    public String[] getProgressCategories(){
        // A new array is built on each call, so callers may modify it.
        String[] categories={"subcategory"};
        return categories;
    }

    /**
     * Returns the data keys of this task. Default
     * implementation returns null.
     */
    public String[] getDataKeys() {return null;}

    /**
     * Returns the data objects of this task. Default
     * implementation returns null.
     */
    public List <Property> getDataObjects() {return null;}

    /**
     * Get the UI weight for this task
     * 
     */
    public int getUIWeight() {
        // Default UI weight of 50, used by the "UIWEIGHT" property.
        return 50;
    }


    /**
     * Get the sort weight for this task.  This is used only in UI presentations.
     *
     */
    public int getUISortWeight() {
        // Default sort weight of 0, used by the "SORTWEIGHT" property.
        return 0;
    }

    /**
     * Get the UI context for this task
     * 
     */
    public String[] getUIContext() {
        return null;
    }

    /**
     * Gets the task permission id of this task.
     * TaskID must be used for this.
     * 
     */
    public String getPermissionId() {
        // The permission ID always equals the task ID unless a subclass overrides this.
        return getTaskID();
    }

    /**
     * Gets the usmi task category.
     * 
     */
    public String getCategory() {
        return null;
    }

    /**
     * Gets the usmi task context chooser ID.
     * 
     */
    public String getContextChooserID() {
        return null;
    }

    /**
     * Gets localised text from the catalog for a given key.
     * 
     * @return null in this default implementation.
     */
    public String getString(String key, Locale locale) {
        return null;
    }


    /**
     * Answer the String representing what remoteEnablementType is being used by the task .
     * 
     * @return String remoteEnablementType
     */
    public String getRemoteEnablementType(){
        return this.remoteEnablementType;
    }
	
    /**
     * Set the remoteEnablementType to the input type.
     * 
     * @param enabType String the type of remote enablement.
     */
    public void setRemoteEnablementType(String enabType){
        this.remoteEnablementType=enabType;
    }
}
