package com.ibm.usmi.console.utils;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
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
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.services.task.IUserInterfaceTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Base for user interface tasks. It answers the built-in properties named in PROP_KEYS from
 * overridable getters. Any other property ID goes to the IManageableElement registered for it
 * through addProperties.
 */
public abstract class DefaultUserInterfaceTask
        implements IUserInterfaceTask 
{

    /**
     * Key for the context map in the per-thread context. It is prefixed with the interface's class
     * name so it does not clash with other thread attributes.
     */
    public static final  String CONTEXT_MAP =
        IUserInterfaceTask.class.getName() + ".CONTEXT_MAP";
    
    // Default task type.
    public static String[] UITaskType = new String[] {
            "Interactive" };

    /**
     * Long.MIN_VALUE marks an object ID that setObjectID has not yet assigned.
     */
    private long            oid        = Long.MIN_VALUE;

    private String guid;
    
    /**
     * Maps each extension property ID to the element that supplies it. Individual calls on the map
     * are synchronized.
     */
    private Map<String, IManageableElement> propertyExtMap = 
        Collections.synchronizedMap(new HashMap<String, IManageableElement>(7));


    /**
     * IDs of the properties built into every task.
     */
    final static String[] PROP_KEYS = {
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
            "CONTEXTCHOOSERID"
    };

    /**
     * Returns the list of task types supported by the task.
     * 
     * @return the array of task type strings
     */
    public String[] getTaskTypes() 
    {
        // Returns the shared static array itself. Writing into it changes the task types of every
        // task that does not override this method.
        return UITaskType;
    }
    
    public String getResourceType() 
    {
        return "TaskDefinition";
    }
    
    public String getGUID()
    {
        return guid;
    }
    
    public void setGUID(String guid)
    {
        this.guid = guid;
    }
  
    /**
     * Returns null rather than an empty list, so callers must handle null.
     */
    public List<ITask> getTasks()
    {
        return null;
    }  

    /**
     * Registers propertyExts as the supplier of every ID in its property ID list; null is ignored.
     * An ID that is already mapped is taken over by the newer element. An ID equal to a built-in
     * key is stored, but getProperty never reaches it because the built-in checks run first.
     */
    public void addProperties(IManageableElement propertyExts)
    {
        if (propertyExts != null) {
            List<String> propertyIDList = propertyExts.getPropertyIDList();
            for (int i = 0; i < propertyIDList.size(); i++) {
                propertyExtMap.put(propertyIDList.get(i), propertyExts);
            }
        }
    }

    /**
     * Removes extension suppliers by ID and returns the IDs that had no supplier. Non-String
     * entries are skipped and not reported, and null input yields an empty list. Built-in IDs come
     * back as not deleted unless an extension had also registered them.
     */
    public List<String> deleteProperties(List<String> propertyIDs)
    {
        ArrayList<String> notDeletedProps = new ArrayList<String>();
        
        if (propertyIDs != null) {
            for (int i = 0; i < propertyIDs.size(); i++) {
                Object propertyIdObj = propertyIDs.get(i);
                if (propertyIdObj instanceof String) {
                    String propertyName = (String) propertyIdObj;
                    if (propertyExtMap.remove(propertyName) == null) {
                        notDeletedProps.add(propertyName);
                    }
                }
            }
        }
        return notDeletedProps;
    }

    public String getElementType()
    {
        return "com.ibm.usmi.services.task.ITask";
    }

    public void setObjectID(long oid)
    {
        this.oid = oid;
    }

    public long getObjectID()
    {
        return oid;
    }

    /**
     * Built-in keys always come first, in PROP_KEYS order, followed by extension IDs in the map's
     * unspecified order. An extension ID equal to a built-in key appears twice.
     */
    public List<String> getPropertyIDList() 
    {
        int numprops = PROP_KEYS.length + propertyExtMap.size();
        ArrayList<String> propIdList = new ArrayList<String>(numprops);
        
        for (int i = 0; i < PROP_KEYS.length; i++) 
        {
            propIdList.add(PROP_KEYS[i]);
        }
        propIdList.addAll(propertyExtMap.keySet());
        
        return propIdList;
    }


    /**
     * Returns null for a null or unknown ID. It also returns null when a property constructor
     * throws ResourceCollectionException, which is logged rather than passed on. Each call builds
     * a new Property from the current getter values, so a subclass changes a built-in property by
     * overriding its getter.
     */
    public Property getProperty(String propID,
                                Locale locale)
    {
        final String methodName = "getProperty";
        
        Property property = null;
        
        if (propID != null && property == null)
        {
            try
            {

                // Built-in IDs are matched before the extension map, so an extension registered
                // under the same ID is never consulted.
                if( propID.equals("ElementType")  )
                {
                    property = new ElementTypeProperty( getElementType(), 
                                                        locale,
                                                        null );
                }
                else if( propID.equals( "ObjectType") )
                {
                    property = new ResourceTypeProperty( getResourceType(),
                                                         locale, null );
                }
                else if( propID.equals( "DisplayName") )
                {
                    property = new NameProperty( getDisplayInfo().getTitle( locale ),
                                                 locale,
                                                 null );
                }
                else if( propID.equals( "Description" ) )
                {
                    property = new DescriptionProperty( getDisplayInfo().getDescription( locale ),
                                                        locale,
                                                        null );
                }
                else if( propID.equals( "Guid" ) )
                {
                    property = new GUIDProperty( getGUID(),
                                                 locale,
                                                 null );
                }
                else if( propID.equals( "OID" ) )
                {
                    property = new OIDProperty( new Long( getObjectID() ), 
                                                locale, 
                                                null );
                }
                else if( propID.equals( "TaskID" ) )
                {
                    // getTaskID must not return null here: new String(null) throws
                    // NullPointerException, and only ResourceCollectionException is caught below.
                    property = new TaskIDProperty( new String( getTaskID() ),
                                                   locale,
                                                   null );
                }
                else if( propID.equals( "Hidden" ) )
                {
                    property = new HiddenProperty( new Boolean( isHidden() ),
                                                   locale,
                                                   null );
                }
                else if( propID.equals( "TASKMAPENTRY" ) )
                {
                    property = new TaskMapEntryProperty( new Boolean( isTaskMapEntry() ),
                                                         locale,
                                                         null );
                }
                else if( propID.equals( "ParentID" ) )
                {
                    property = new ParentTaskIDProperty( getParentTaskID(),
                                                            locale,
                                                            null );
                }
                else if( propID.equals( "ChildID" ) )
                {
                    property = new ChildTaskIDProperty( getChildTaskID(),
                                                        locale,
                                                        null );
                }
                else if( propID.equals( "TaskTypes" ) )
                {
                    property = new TaskTypeProperty( getTaskTypes(),
                                                     locale, null );
                }
                else if( propID.equals( "UIWEIGHT" ) )
                {
                    property = new TaskUIWeightProperty( getUIWeight(), locale, null );
                }
                else if( propID.equals( "SORTWEIGHT" ) )
                {
                    property = new TaskSortWeightProperty( getUISortWeight(), 
                                                           locale, null );
                }
                else if( propID.equals( "UICONTEXT" ) )
                {
                    property = new TaskUIContextProperty( getUIContext(),
                                                           locale, null );
                }
                else if( propID.equals( "CATEGORY" ) )
                {
                    property = new TaskCategoryProperty( getCategory(),
                                                         locale, null );
                }
                else if( propID.equals( "CONTEXTCHOOSERID" ) )
                {
                    property = new TaskContextChooserProperty( getContextChooserID(),
                                                               locale, null );
                }
                else if( propertyExtMap.containsKey(propID) )
                {
                    IManageableElement manageableElement = propertyExtMap.get(propID);
                    property = manageableElement.getProperty(propID, locale);
                }

            }
            catch( ResourceCollectionException exception )
            {
                if (Log.logger.isEnabled(Level.ERROR))
                {
                    LogUtils.exception(Log.logger,
                                       DefaultUserInterfaceTask.class,
                                       methodName,
                                       "unexpected exception:",
                                       exception);
                }
            }
        } 

        return property;      
    } 

    /**
     * Looks up each String ID in order and drops null results, so the returned list can be shorter
     * than IDs and its positions need not match the input. Non-String entries are ignored, and a
     * null IDs list gives an empty result.
     */
    public List<Property> getProperties(List IDs, 
                                        Locale locale)
    {
        int idsSize = IDs != null ? IDs.size() : 0;
        List<Property> matchedProps = new ArrayList<Property>(idsSize);

        if (IDs != null) {
            for (int i = 0; i < idsSize; i++) {
                Object propNameObj = IDs.get(i);
                if (propNameObj instanceof String) 
                {
                    Property property = getProperty((String)propNameObj, locale);
                    if (property != null) {
                        matchedProps.add(property);
                    }
                }
            }
        }
        return matchedProps;
    }
    
    public List<Property> getProperties(List IDs)
    {
        return getProperties( IDs, NavLocale.current() );
    }

    /**
     * Set the property value.  This method ignores non-changeable properties.
     * @param property the property to set.
     */
    public boolean setProperty(Property property)
    {
        return setPropertyData(property, true);
    }

    /**
     * Set the property value, optionally sending a change notification.  This method ignores non-changeable properties.
     * @param property the property to set.
     * @param fireEvent whether to send a change notification when the property was changed.
     */
     protected boolean setPropertyData(Property property, boolean fireEvent)
     {
         boolean result = false;
         
         if (property != null) {
             // Guid is stored directly but leaves result false, so a Guid change is never reported
             // as changed and never fires a notification. An extension property is written only
             // when its current value reports isReadOnly() == 2 and has the same type as the new
             // one. Any other ID, including the other built-in ones, is ignored and returns false.
             if (property.getName().equals("Guid")) 
             {
                 setGUID(property.getValue());
             } else if (propertyExtMap.containsKey(property.getName())) {
                 IManageableElement manageableElement = propertyExtMap.get(property.getName());
                 Property oldProperty = manageableElement.getProperty(property.getName(), NavLocale.current());
                 if ((oldProperty.isReadOnly() == 2) && (property.getType() == oldProperty.getType())) {
                     manageableElement.setProperty(property);
                     result = true;
                 }
             }
             
             // Only an applied change is announced. setProperties passes false here and sends one
             // combined notification for the whole batch instead.
             if (fireEvent && result) {
                 UsmiService.ManageableElement.notifyPropertiesChanged(this, new String[]{property.getName()});
             }
         }
         return result;
     }
     
     /**
      * Set property values.  This method ignores non-changeable properties.
      * @param properties the list containing the properties to set.
      * @return the names of the properties that were changed.
      */
     public List<String> setProperties(List<Property> properties)
     {
         // A null list is treated as empty.
         int propertiesSize = properties != null ? properties.size() : 0;
         ArrayList<String> changedPropertyNames = new ArrayList<String>(propertiesSize);

         if (properties != null) {
             for (int i = 0; i < propertiesSize; i++) {
                 Property property = properties.get(i);
                 // Per-property events are suppressed here so listeners get a single batch below.
                 if (setPropertyData(property, false)) {
                     changedPropertyNames.add(property.getName());
                 }
             }
         }
         
         String[] changedPropNames = new String[changedPropertyNames.size()];
         changedPropertyNames.toArray(changedPropNames);
         
         // This notification is sent on every call, even when nothing changed; in that case the
         // name array is empty.
         UsmiService.ManageableElement.notifyPropertiesChanged(this, changedPropNames);
         
         return changedPropertyNames;
     }

    /**
     * Unregister this object as a service.
     */
    public void delete()
    {
        // Only unregisters the service; the extension map is kept until destroy.
        UsmiService.unregisterService(this);
    }

    /**
     * Release any resources held by this object.
     */
    public void destroy()
    {
        // After destroy the extension map is null, so any later call that reads or writes
        // extension properties throws NullPointerException. Call it only when the task will not be
        // used again.
        this.propertyExtMap.clear();
        this.propertyExtMap = null;
    }
     
  /**
   * Determine if the task is hidden in the user interface.
   * @return a boolean true=hidden false=visible
   */
  public boolean isHidden()
  {
    return false;
  }
  
  /**
   * Determine if the task is associated with a TaskMap entry.
   * @return true when the task is not hidden
   */
  public boolean isTaskMapEntry()
  {
    // Defaults to the inverse of isHidden, so overriding isHidden alone also flips TASKMAPENTRY.
    return !isHidden();
  }
   
  //--
  // Property ParentTaskID methods
  //--
  /**
   * Gets the value of the parent task ID property.
   * @return a String containing the Parent Task ID property value.
   */
  public String getParentTaskID() 
  {
    return null;
  }
  
  /**
   * Gets the value of the child task ID property.
   * @return a String[] containing the child Task IDs; null if none.
   */
  public String[] getChildTaskID() 
  {
      return null;
  } 

  /**
   * Gets the value of the progress categories property.
   * @return a String[] containing the categories.
   */
  public String[] getProgressCategories()
  {
      // Builds a new array on each call, so a caller can change it without affecting other calls.
      String[] categories = new String[] 
                                       {
                                               "subcategory"
      };
      return categories;
  }
  
  //--
  // Property TaskDataKeys methods
  //--
  /**
   * Gets the value of the task data keys property.
   * @return a String[] containing the Task Data Keys property value.
   */
  public String[] getDataKeys() 
  {
    return null;
  } // end getDataKeys() 
  
  /**
   * Gets the task data objects.
   * @return a List of Property objects; null if none.
   */
  public List<Property> getDataObjects() 
  {
    return null;
  }

  /**
   * Gets the value of the UI Weight property.
   * @return an int value containing the UI Weight
   */
  public int getUIWeight() 
  {
    return 50;
  } // end getUIWeight()
  
  /**
   * Gets the value of the UI Sort Weight property. 
   * @return an int value containing the UI Sort Weight
   */
  public int getUISortWeight() 
  {
    return 0;
  } // end getUISortWeight()
  
  /**
   * Gets the Task UI Context property
   * @return an array of Task IDs.
   */
  public String[] getUIContext() 
  {
    return null;
  } // end getUIContext()
  /**
   * Returns the permission id used to access privilege rules. This method by default will use the
   * getTaskID() value. A specific task implementation can override and provide their own permission
   * identifier which can then be used in the creation of role rules.
   */
  public String getPermissionId()
  {
    // Defaults to the task ID, so role rules keyed on the permission ID match the task ID unless a
    // subclass overrides this.
    return getTaskID();
  }
  /**
   * get the category assigned to this task
   * default is no category
   * @return null
   */
  public String getCategory()
  {
    return null;
  } // end getCategory()
  
  /**
   * Gets the value of the UI Context Chooser ID client property.
   * @return the context chooser ID; null if none.
   */
  public String getContextChooserID() 
  {
    return null;
  } 

 /**
  * Gets the property keys for additional task table columns of a custom task.
  * @return null to use the default property key set.
  */
public String[] getCustomTaskColumns() {
    return null;
}   

    /**
     * Execute the task logic.
     * 
     * @param context
     *            a IUserInterfaceActivationContext parameter that indicates the
     *            context in which the task is activated.
     */
    public void execute(IUserInterfaceActivationContext context) 
    {

    }

    //========================================================================
    //
    // M E T H O D S   S P E C I F I C   T O   T H E   C L A S S
    //
    //========================================================================
    public static INavGuiService getGuiService()
    {
        final String methodName = "getGuiService";
        
        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.entering( Log.logger, 
                               DefaultUserInterfaceTask.class, 
                               methodName );
        }

        // The GUI service comes from the current thread's context. It is found only on a thread
        // where it was stored under INavGuiService's class name; otherwise null is returned and a
        // warning is logged.
        INavGuiService guiService =
                    ( INavGuiService ) ThreadContextService.getCurrent().getAttribute( INavGuiService.class.getName() );

        if (guiService == null)
        {
            if (Log.logger.isEnabled(Level.WARNING))
            {               
                LogUtils.warning( Log.logger,
                                  DefaultUserInterfaceTask.class,
                                  methodName,
                                  "GUI Service retrieved is null!" );
            }
        }
        else
        {
            // The success note goes through info but is guarded by FINER, so it appears only when
            // FINER tracing is on.
            if (Log.logger.isEnabled(Level.FINER))
            {               
                LogUtils.info( Log.logger,
                               DefaultUserInterfaceTask.class,
                               methodName,
                               "GUI Service value retrieved!" );
            }
        }

        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.exiting( Log.logger,
                              DefaultUserInterfaceTask.class,
                              methodName,
                              guiService );
        }
        
        return guiService;
    }
    
    /**
     * Returns the first RemoteServiceAccessPoint with the given AccessType and AccessClass that
     * the System resource mepGUID reaches through an accessedVia relationship. When several match,
     * list order decides. Returns null when nothing matches or the lookup throws; every exception
     * is logged and not passed on.
     */
    protected IManageableComponent getRemoteServiceAccessPoint( String mepGUID,
                                                                String accessType,
                                                                String accessClass )
    {
        final String methodName = "getRemoteServiceAccessPoint";
        IManageableComponent remoteSAP = null;
        
        ResourceCollectionCriteria collectionCriteria = new ResourceCollectionCriteria();        
        ResourceListCriteria listCriteria = new ResourceListCriteria();
        // The arguments are placed inside single quotes in the filter text. For example,
        // accessType "A" and accessClass "B" give AccessType = 'A' && AccessClass = 'B'.
        ResourceFilter resourceFilter =
                       new ResourceFilter( "RemoteServiceAccessPoint", //$NON-NLS-1$
                                           null,
                                           "AccessType = '" + accessType +
                                           "'" + //$NON-NLS-1$ //$NON-NLS-2$
                                           " && AccessClass = '" + accessClass +//$NON-NLS-1$
                                           "'" );//$NON-NLS-1$ //$NON-NLS-2$

        RelationshipFilterClause filterClause =
            new RelationshipFilterClause( RelationshipFilterClause.INTERSECTION );        
        RelationshipFilter relationshipFilter =
            new RelationshipFilter( "accessedVia" ); //$NON-NLS-1$
        // The relationship source is the System resource identified by mepGUID, so only access
        // points linked to that system qualify.
        relationshipFilter.setSourceResourceFilter(
                new ResourceFilter( mepGUID, "System" )); //$NON-NLS-1$
        filterClause.addRelationshipFilter( relationshipFilter );
        resourceFilter.addRelationshipFilterClause( filterClause );
        listCriteria.addResourceFilter( resourceFilter );
        collectionCriteria.addResourceListCriteria( listCriteria );
        
        try
        {
            List meList;
            meList = UsmiService.ManageableElement.getByCriteria( collectionCriteria );
            if ( meList != null && meList.size() > 0 )
            {
               // If the first element is not an IManageableComponent, the ClassCastException is
               // caught below and null is returned.
               remoteSAP = (IManageableComponent)meList.get( 0 );
            }
        }
        catch ( Exception e )        
        {
            if (Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.exception( Log.logger,
                                    DefaultUserInterfaceTask.class,
                                    methodName,
                                    "unexpected exception:",
                                    e );
            }
        }

        return remoteSAP;
    }
    
    /**
     * The map is stored for the current thread only. getContextMapAttribute on another thread does
     * not see it and returns null if nothing was set there.
     */
    protected void setContextMapAttribute( Map contextMap )
    {
        ThreadContextService.getCurrent().setAttribute( CONTEXT_MAP, contextMap );        
    }
    
    protected Map getContextMapAttribute()
    {
        return ( Map ) ThreadContextService.getCurrent().getAttribute( CONTEXT_MAP );
    }

}
