/*
 * Adapts a TWGSubtask to the user-interface task and display-info interfaces, so it can be
 * registered as a manageable element and launched from a console. Most title, targeting and
 * category queries go to the wrapped subtask or its parent task, and the rest return fixed values.
 * Properties are looked up by name: a fixed set is built on demand in getProperty, and extension
 * properties are sent to whichever element supplied them through addProperties. execute gathers
 * launch keys into a map and passes it to the GUI service on the current thread context. The
 * object ID, GUID and extension map persist between calls, and destroy nulls the map, so no
 * property call may follow it.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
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
import com.ibm.usmi.services.task.IGuiService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.services.task.IUserInterfaceTask;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UserInterfaceSubtask implements IUserInterfaceTask, ITaskDisplayInfo
{
	/**
	 * Wrapped subtask, set by the constructor; almost every method dereferences it, so it must not
	 * be null.
	 */
	TWGSubtask subtask = null;
	
	/**
	 * Long.MIN_VALUE marks an ID not yet assigned through setObjectID; the same value is reported
	 * by getObjectID and the OID property.
	 */
	protected long oid = Long.MIN_VALUE;
	
	/**
	 * Maps each extension property ID to the element that supplied it, so several IDs can share
	 * one element; the synchronized wrapper guards each single put, get or remove.
	 */
	protected Map<String, IManageableElement> propertyExtMap = Collections.synchronizedMap(new HashMap<String, IManageableElement>(7));
	
    public static final String KEY_SERVICE_ACCESS_POINT = "serviceAccessPoint";
    public static final String VAL_SERVICE_ACCESS_POINT = "USMiJavaConsoleSAP";
    public static final String KEY_CONSOLE_CLASS = "consoleClass";
    public static final String VAL_CONSOLE_CLASS = "com.ibm.director.console.lic.DirectorConsole";
    public static final String KEY_SERVER_NAME = "serverName";
    public static final String KEY_TASKID = "taskId";
    public static final String KEY_SUBTASKID = "subtaskId";
    public static final String KEY_SYSTEMID = "systemId";
    
    /**
     * Fixed property IDs, each with a matching branch in getProperty; getPropertyIDList reports
     * them ahead of any extension IDs.
     */
    static final String[] PROP_KEYS = new String[] {
        "ElementType",
        "ObjectType",
        "DisplayName",
        "Description",
        "Guid",
        "OID",
        "TaskID",
        "Hidden",
        "ParentID",
        "ChildID",
        "TaskTypes",
        "UIWEIGHT",
        "SORTWEIGHT",
        "UICONTEXT",
        "CATEGORY",
        "TASKMAPENTRY",
        "CONTEXTCHOOSERID",
        "TaskFactoryParent",
    };

    /** Guid for this object **/
    private String guid;
    
    /**
     * Logger name under which getProperty records caught ResourceCollectionExceptions.
     */
    private static final String LOGGER = "com.ibm.usmi.kernel.task.USMSTaskService";
	
	public UserInterfaceSubtask(TWGSubtask insubtask)
	{
		subtask = insubtask;
	}

	public String getTitle(Locale loc) 
	{
		return subtask.getTitle(loc);
	}

	public String getDescription(Locale loc) 
	{
		return subtask.getDescription(loc);
	}

	public String getContextChooserDescription(Locale loc)
	{
		return subtask.getContextChooserDescription(loc);
	}
	
	/**
	 * Joins the parent task ID and the subtask ID with "@", so task "T1" with subtask "S2" gives
	 * "T1@S2"; with no parent task only the subtask ID is returned. getPermissionId and toString
	 * reuse this value.
	 */
	public String getTaskID() 
	{
		if (subtask.getTask() == null)
			return subtask.getID();
		
		return subtask.getTask().getID() + "@" + subtask.getID();
	}

	public long getObjectID()
	{
		return oid;
	}

	/**
	 * Maps the subtask flag to an int: 1 when targeted, 2 otherwise.
	 */
	public int isTargeted()
	{
		if (subtask.isTargeted() == true)
			return 1;
        else
        	return 2;
	}

	public boolean isMultiTargeted()
	{
		return subtask.isMultiTargeted();
	}

	/**
	 * Always true, so the TASKMAPENTRY property is always true as well.
	 */
	public boolean isTaskMapEntry()
	{
		return true;
	}
	
	/**
	 * Unlike getTaskID, this does not check for a parent task, so the subtask must have one.
	 */
	public ResourceListCriteria getTargetSpec() 
	{
		return subtask.getTask().getTargetSpec();
	}

	/**
	 * The subtask itself supplies display info, so the DisplayName and Description properties read
	 * its localized title and description.
	 */
	public ITaskDisplayInfo getDisplayInfo() 
	{
		return subtask;
	}

	public boolean isCustomTask() 
	{
		return false;
	}

	public int getLaunchType() 
	{
		return subtask.getLaunchType();
	}

	/**
	 * Builds the key/value launch data and hands it to the GUI service; the parent task must
	 * exist, because its ID is read without a null check.
	 */
	public void execute(IUserInterfaceActivationContext context) 
	{
		HashMap<String,String> keyValues = new HashMap<String,String>();
		String localServerName = "";
		try
		{
			// Sends the local host's IP address as the server name, falling back to the literal
			// "localhost" when the host cannot be resolved.
			localServerName = InetAddress.getLocalHost().getHostAddress();
		} 
		catch (UnknownHostException uhe)
		{
			localServerName = "localhost";
		}
		 
		String targets = "";
		
		// Put JWS launch data into the hash map
		keyValues.put(KEY_CONSOLE_CLASS, VAL_CONSOLE_CLASS);
		keyValues.put(KEY_SERVER_NAME, localServerName);
		keyValues.put(KEY_SERVICE_ACCESS_POINT, VAL_SERVICE_ACCESS_POINT);
		keyValues.put(KEY_TASKID, subtask.getTask().getID());
		keyValues.put(KEY_SUBTASKID, subtask.getID());
	        
	    // Joins the target object IDs with commas, and the final substring drops the trailing
	    // comma; targets 12 and 34 give "12,34". With no targets, or a null list, the systemId key
	    // is left out.
	    List<IManageableElement> targetList = context.getTargets();
	    if (targetList != null)
	    {
	    	for (int i=0; i<targetList.size(); i++)
	    	{
	    		IManageableElement element = targetList.get(i);
	    		targets += element.getObjectID() + ",";	// Add comma separator
	    	}
	    	if (targets.length() > 0)
	    	{
	    		targets = targets.substring(0, targets.length()-1);		// remove last comma
	    		keyValues.put(KEY_SYSTEMID, targets);
	    	}
	    }
	    
	    // Context data is added after the fixed keys, so an entry named like a fixed key, such as
	    // "taskId", replaces the fixed value.
	    if (context.getData() != null)
	    {
	    	List<Property> contextData = context.getData();
		    for (Property prop : contextData)
		    {
		    	keyValues.put(prop.getName(), prop.getValue());
		    }
	    }
	    
        // The launch happens only when both a thread context and a GUI service attribute exist;
        // otherwise execute returns without doing anything.
        IThreadContext ctxt = ThreadContextService.getCurrent();
        if (ctxt != null)
        { 
	        IGuiService gui = (IGuiService)ctxt.getAttribute( IGuiService.class.getName() );
	        if ( gui != null )
	        {
	            gui.launchJWS( keyValues );
	        }
        }
	}

	/**
	 * Returns the parent task's raw data, so a subtask without a task cannot supply data.
	 */
	public byte[] getData() 
	{
		TWGTask task = subtask.getTask();
		return task.getTaskData();
	}

	public void delete()
	{
        // Removes this element from the manageable-element registry; the extension map is left
        // alone, and destroy clears it separately.
        USMSManageableElementService.getInstance().unregisterElement(this);
	}

	public String getElementType()
	{
		return "com.ibm.usmi.services.task.ITask";
	}
	
	 /**
	  * Keeps the input order, skips entries that are not Strings and IDs for which getProperty
	  * returns null, and returns an empty list for a null input.
	  */
	 public List<Property> getProperties(List<String> IDs, Locale locale) 
	 {
        List<Property> matchedProps = new ArrayList<Property>();
        // iterate over passed IDs, for each valid ID, create Property
        if (IDs!=null) 
        {
            for (int i=0; i<IDs.size(); i++) 
            {
                Object propNameObj = IDs.get(i);
                if (propNameObj instanceof String) 
                {
                    String propName = (String)propNameObj;
                    Property property = getProperty(propName, locale);
                    // property may be null if propName invalid
                    if (property!=null) {
                        matchedProps.add(property);
                    }
                }
            }
        }

        return matchedProps;
    }

    /**
     * Fixed IDs are tested before the extension map, so an extension property that reuses a fixed
     * ID is never reached here. A null ID, an unknown ID, or a ResourceCollectionException (logged
     * through Logger.throwing) all yield null.
     */
    public Property getProperty(String propID, Locale locale) 
    {
 	   Object result = null;
 	   if (propID != null && result == null)
		{
	         try 
	         {
	              if (propID.equals("ElementType"))
	            	  result = new ElementTypeProperty(getElementType(), locale);
	              else if (propID.equals("ObjectType"))
	            	  result = new ResourceTypeProperty(getResourceType(), locale);
	              else if (propID.equals("DisplayName"))
	            	  result = new NameProperty(getDisplayInfo().getTitle(locale), locale);
	              else if (propID.equals("Description"))
	            	  result = new DescriptionProperty(getDisplayInfo().getDescription(locale), locale);
	              else if (propID.equals("Guid"))
	            	  result = new GUIDProperty(getGUID(), locale);
	              else if (propID.equals("OID"))
	            	  result = new OIDProperty(getObjectID(), locale);
	              else if (propID.equals("TaskID"))
	            	  result = new TaskIDProperty(getTaskID(), locale);
	              else if (propID.equals("Hidden"))
	            	  result = new HiddenProperty(isHidden(), locale);
	              else if (propID.equals("ParentID"))
	            	  result = new ParentTaskIDProperty(getParentTaskID(), locale);
	              else if (propID.equals("ChildID"))
	            	  result = new ChildTaskIDProperty(getChildTaskID(), locale);
	              else if (propID.equals("TaskTypes"))
	            	  result = new TaskTypeProperty(getTaskTypes(), locale);
	              else if (propID.equals("UIWEIGHT"))
	            	  result = new TaskUIWeightProperty(getUIWeight(), locale);
	              else if (propID.equals("SORTWEIGHT"))
	            	  result = new TaskSortWeightProperty(getUISortWeight(), locale);
	              else if (propID.equals("UICONTEXT"))
	            	  result = new TaskUIContextProperty(getUIContext(), locale);
	              else if (propID.equals("CATEGORY"))
	            	  result = new TaskCategoryProperty(getCategory(), locale);
	              else if (propID.equals("CONTEXTCHOOSERID"))
	            	  result = new TaskContextChooserProperty(getContextChooserID(), locale);
	              else if (propID.equals("TASKMAPENTRY"))
	            	  result = new TaskMapEntryProperty(isTaskMapEntry(), locale);
	              else if (propID.equals("TaskFactoryParent"))
	              {
	            	  // The factory ID stays empty unless the subtask is a child, in which case
	            	  // the parent task's factory is used.
	            	  String factoryId = "";
	            	  if (this.getSubtask().isChild())
	            		  factoryId = this.getSubtask().getTask().getParentFactory();
	            	  result = new Property("TaskFactoryParent", factoryId, 1);
	              }
	              else if (propertyExtMap.containsKey(propID)) 
	              {
	                  // The lookup goes to the element that registered this ID, and that element
	                  // builds the property.
	                  IManageableElement manageableElement = propertyExtMap.get(propID);
	                  result = manageableElement.getProperty(propID, locale);
	              }
	         } 
	         catch (ResourceCollectionException exception) 
	         {
	              Logger.getLogger(LOGGER).throwing(getClass().getName(), "getProperty", exception);
	         }
 		}
        return (Property)result;
    }

	 /**
	  * Sizes the list for the fixed IDs plus the extension IDs, then appends the fixed IDs in
	  * array order and the extension IDs in map order.
	  */
	 public List<String> getPropertyIDList() 
	 {
         ArrayList<String> riPropIdList = null;
         int numprops = PROP_KEYS.length + this.propertyExtMap.size();
         ArrayList<String> propIdList = new ArrayList<String>(numprops);
         if (riPropIdList != null)
             propIdList.addAll(riPropIdList);
         for (int i=0; i < PROP_KEYS.length; i++)
             propIdList.add(PROP_KEYS[i]);
         propIdList.addAll(propertyExtMap.keySet());
         return propIdList;
	 }

	/**
	 * Applies each Property without per-item events, then sends one notification listing every
	 * changed name. The notification is sent even when nothing changed, and the changed names are
	 * also returned.
	 */
	public List<String> setProperties(List<Property> properties)
	{
        ArrayList<String> changedPropertyNames = new ArrayList<String>();
   
        // iterate over properties, call setPropertyData for each valid
        // Property
        if (properties!=null) 
        {
            for (int i=0; i<properties.size(); i++) 
            {
                Object propertyObj = properties.get(i);
                if (propertyObj instanceof Property) 
                {
                    Property property = (Property)propertyObj;
                    // setPropertyData returns true if the property was changed
                    if (setPropertyData(property, false)) 
                    {
                        changedPropertyNames.add(property.getName());
                    }
                }
            }
        }
        // notify of changed properties
        String[] changedPropNames = new String[changedPropertyNames.size()];
        changedPropertyNames.toArray(changedPropNames);
        // Sends one batched notification here, because setPropertyData was called with fireEvent
        // false.
        USMSManageableElementService.getInstance().notifyPropertiesChanged(this, changedPropNames);
        return changedPropertyNames;
    }

    public boolean setProperty(Property property)
    {
        // A single property change notifies listeners on its own, unlike the batched path in
        // setProperties.
        return setPropertyData(property, true);
    }

    /*
     * sets the data on the property
     * @param property, the property
     * @param fireEvent, indicates whether to fire the event
     */
    protected boolean setPropertyData(Property property, boolean fireEvent)
    {
        // A Guid update stores the value but leaves result false, so it is never counted as
        // changed or notified. An extension property is updated only when its current value
        // reports isReadOnly() equal to 2 and has the same type as the new one. Any other name is
        // ignored.
        boolean result = false;
        if (property != null)
        {
            if (property.getName().equals("Guid"))
            {
                setGUID(property.getValue());
            }
            // handle property extension properties
            else if (propertyExtMap.containsKey(property.getName()))
            {
                IManageableElement manageableElement = propertyExtMap.get(property.getName());
                // The current value is read with the default locale, only to check its read-only
                // flag and type.
                Property oldProperty = manageableElement.getProperty(property.getName(), Locale.getDefault()); 

                if ((oldProperty.isReadOnly() == 2)
                &&  (property.getType() == oldProperty.getType()))
                {
                    manageableElement.setProperty(property);
                    result = true;
                }
            }
            // Listeners are notified only when the caller asked for it and a value actually
            // changed.
            if (fireEvent && result)
                // notify that the property has changed
                USMSManageableElementService.getInstance().notifyPropertiesChanged(this, new String[] {property.getName()});
        }
        return result;
    }
	
	//--------------------------------------------------------------------------------------------
	// UI task interface methods
	
	public String getPermissionId()
	{
		// Permissions are keyed by the same composite ID that getTaskID builds.
		return this.getTaskID();
	}
	
	public String getCategory()
	{
		// Category comes from the parent task, which must exist.
		return subtask.getTask().getCategory();
	}

	public String[] getChildTaskID()
	{
		return null;
	}

	public String getContextChooserID()
	{
		return null;
	}
	
	public String[] getCustomTaskColumns()
	{
		return null;
	}

	public String[] getDataKeys()
	{
		return null;
	}
	
	public List<Property> getDataObjects()
	{
		return null;
	}
	
	public String getParentTaskID()
	{
		return null;
	}
	
	public String[] getProgressCategories()
	{
	    // Always a one-element array holding "subcategory".
	    String [] categories = new String[1];
	    categories[0] = "subcategory";
	    return categories;
	}
	
	public String[] getTaskTypes()
	{
		// Every subtask reports only the "Interactive" task type.
		return new String[] {"Interactive"};
	}
	
	public String[] getUIContext()
	{
		return null;
	}
	
	public int getUISortWeight()
	{
		return 0;
	}
	
	public int getUIWeight()
	{
		return 50;
	}
	
	public boolean isHidden()
	{
		// The task is visible when the subtask enables double-click, drag-drop, multi-item
		// drag-drop or a main-menu entry, and hidden when it enables none of them.
		if ((subtask.isDoubleClick() == true) || (subtask.isDragDrop() == true) || (subtask.isDragDropMulti() == true) || (subtask.isMainMenu() == true))
			return false;
		else
			return true;
	}

	/**
	 * Registers every ID the element reports and maps each to that element; a later element
	 * reporting the same ID takes it over. A null element is ignored.
	 */
	public void addProperties(IManageableElement propertyExts) 
	{
        if (propertyExts != null)
        {
            List<String> propertyIDList = propertyExts.getPropertyIDList();
            for (int i=0; i<propertyIDList.size(); i++)
            {
                propertyExtMap.put(propertyIDList.get(i), propertyExts);
            }
        }
    }

	/**
	 * Removes extension mappings and returns each String ID that had none, including fixed IDs,
	 * which are never in the map; non-String entries are dropped silently.
	 */
	public List<String> deleteProperties(List<String> propertyIDs)
	{
        // build collection of improper property names
        // and remove remaining valid property names from propertyExtMap
        ArrayList<String> notDeletedProps = new ArrayList<String>();
        if (propertyIDs!=null)
        {
            for (int i=0; i<propertyIDs.size(); i++)
            {
                Object propertyIdObj = propertyIDs.get(i);
                if (propertyIdObj instanceof String) 
                {
                    String propertyName = (String)propertyIdObj;
                    if (propertyExtMap.remove(propertyName) == null)
                    {
                        notDeletedProps.add(propertyName);
                    }
                }
            }
        }
        return notDeletedProps;
    }
	
	/**
	 * After this call the map is null, so any method that touches propertyExtMap throws
	 * NullPointerException.
	 */
	public void destroy()
	{
        propertyExtMap.clear();
        propertyExtMap = null;
    }
	
    public String getGUID()
    {
        // Null until set through setGUID or a "Guid" property.
        return guid;
    }

    public void setGUID(String guid)
    {
        this.guid = guid;
    }
	
	public String getResourceType() 
	{
		// Constant value served as the ObjectType property.
		return "TaskDefinition";
	}

	public List<ITask> getTasks()
	{
		return null;		// no child tasks
	}
	
	public void setObjectID(long oid)
	{
		this.oid = oid;
	}

	/**
	 * Package-private accessor, used by the TaskFactoryParent branch of getProperty.
	 */
	TWGSubtask getSubtask()
	{
		return subtask;
	}
	
	public String toString()
	{
		// Prints the composite task ID from getTaskID, for example "UserInterfaceSubtask: T1@S2".
		return "UserInterfaceSubtask: " + this.getTaskID();
	}
}
