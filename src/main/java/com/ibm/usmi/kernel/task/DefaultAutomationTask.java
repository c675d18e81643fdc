/*
 * Models an automation task made of named operations, each with its own parameter list, and
 * presents it to the task framework both as a manageable element with queryable properties and as
 * its own display information. Operation names and parameter lists are kept in two parallel arrays
 * indexed the same way, which the per-operation lookup and the flattened parameter view walk
 * together. Properties come from a fixed key set computed from the task itself, plus extension
 * elements registered per property ID in a synchronized map through which extension reads and
 * writes are routed. The task ID, built from display name and creator, is also the permission ID,
 * and setObjectID registers that permission, so name and creator should be set first. Property
 * changes are announced through the manageable element service, once per call for a single set and
 * once per batch for a list.
 */
package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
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
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.IDefaultAutomationTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Default automation task implementation; it also serves as its own display info.
 */
public class DefaultAutomationTask implements IDefaultAutomationTask, ITaskDisplayInfo {
  public static final String COPYRIGHT = "\n" //$NON-NLS-1$
      + "\n" //$NON-NLS-1$
      + "Licensed Materials - Property of IBM\n" //$NON-NLS-1$
      + "\n" //$NON-NLS-1$
      + "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n" //$NON-NLS-1$
      + "\n" //$NON-NLS-1$
      + "US Government Users Restricted Rights - Use, duplication or\n" //$NON-NLS-1$
      + "disclosure restricted by GSA ADP Schedule Contract with\n" //$NON-NLS-1$
      + "IBM Corp.\n" //$NON-NLS-1$
      + "\n" //$NON-NLS-1$
      + "\n"; //$NON-NLS-1$
  /**
   * Returned directly by getTaskTypes and wrapped in the TaskTypes property; it is a public
   * mutable static, so a change to its contents affects every instance.
   */
  public static String[] AutomationTaskType = { "AutomationTask" };
  /**
   * Stays Long.MIN_VALUE until setObjectID assigns the provider's ID; delete passes this value
   * when removing stored resources.
   */
  protected long oid = Long.MIN_VALUE;
  private String guid;

  // property ID -> manageable element providing that property
  protected Map<String, IManageableElement> propertyExtMap = Collections.synchronizedMap(new HashMap<String, IManageableElement>(7));
  // static list of properties this task will return
  final static String[] PROP_KEYS = { "ElementType", "ObjectType", "DisplayName", "Description", "Guid", "OID",
      "TaskID", "Hidden", "TASKMAPENTRY", "ParentID", "ChildID", "TaskTypes", "CATEGORY", "CONTEXTCHOOSERID" };
  /**
   * Logger name shared with the task service's class name, so messages from this class are logged
   * under that name.
   */
  private final static String LOGGER = "com.ibm.usmi.kernel.task.USMSTaskService";
  /**
   * Fully qualified class name; it ends every task ID and is the source class given when
   * getProperty logs a caught exception.
   */
  public final static String CLASSNAME = DefaultAutomationTask.class.getName();
  public static final String OPERATING_SYSTEM = "OperatingSystem";
  /**
   * Joins operation and parameter names in the display names built by getDataObjects, e.g.
   * start-timeout.
   */
  public static final String PARM_SEPARATOR = "-";

  /**
   * Parallel with operationParameters: the parameter list for operationNames[i] is
   * operationParameters[i], and operation lookups match names ignoring case.
   */
  protected String[] operationNames;
  protected List<Property>[] operationParameters;
  /**
   * Part of the task ID and returned as title, description and context chooser description.
   */
  protected String operationDisplayName = "Automation Task";
  protected boolean isTaskHidden;
  protected String createdByUser;
  /**
   * Off by default; while false getDataObjects returns an empty list.
   */
  private boolean allowParameterEditing = false;

  /**
   * Leaves operation names and parameters null, so they must be set through the setters before any
   * operation lookup or before getDataObjects runs with editing enabled.
   */
  public DefaultAutomationTask() {
  }


  /**
   * Stores the arrays as given, without copying, so later changes the caller makes to them show up
   * in this task.
   */
  public DefaultAutomationTask(String[] opNames, List<Property>[] parmList, String opDisplayName, boolean isHidden, String creator) {
    operationNames = opNames;
    operationParameters = parmList;
    operationDisplayName = opDisplayName;
    isTaskHidden = isHidden;
    createdByUser = creator;
  }


  /**
   * The permission is keyed by the task ID as it is at the moment of registration.
   */
  private void registerTaskPermission() {
    // create the task permission and register it
    USMSAuthorizationService authService = USMSAuthorizationService.getInstance();
    TaskPermission taskPerm = new TaskPermission(getTaskID());
    authService.registerPermission(taskPerm);
  }


  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.usmi.services.task.ITask#getTaskTypes()
   */
  @Override
  public String[] getTaskTypes() {
    // Returns the shared static array itself, not a copy.
    return AutomationTaskType;
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.services.task.ITask#getCustomTaskColumns()
   */
  @Override
  public String[] getCustomTaskColumns() {
    return null;
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.services.IUSMIResource#getResourceType()
   */
  @Override
  public String getResourceType() {
    return "TaskDefinition";
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.resources.IResource#getGUID()
   */
  @Override
  public String getGUID() {
    return guid;
  }


  /**
   * Also reached through setProperty when the property is named Guid.
   */
  public void setGUID(String guid) {
    this.guid = guid;
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.services.task.ITask#getTasks()
   */
  @Override
  public List<ITask> getTasks() {
    // Delegates to the singleton task service, passing this task as the query argument.
    ITaskService tasksvc = USMSTaskService.getInstance();
    return tasksvc.getTasks(this);
  }


  /**
   * Add a list of properties
   * 
   * @see com.ibm.usmi.services.manageableelement.IManageableElement#addProperties(com.ibm.usmi.services.manageableelement.IManageableElement)
   */
  @Override
  public void addProperties(IManageableElement propertyExts) {
    // A null element is ignored. Each ID the element reports is mapped to it, replacing any
    // element registered earlier for the same ID.
    if (null != propertyExts) {
      List<String> propertyIDList = propertyExts.getPropertyIDList();
      for (int i = 0; i < propertyIDList.size(); i++) {
        propertyExtMap.put(propertyIDList.get(i), propertyExts);
      }
    }
  }


  /**
   * @see com.ibm.usmi.services.manageableelement.IManageableElement#deleteProperties(java.util.List)
   */
  @Override
  public List<String> deleteProperties(List<String> propertyIDs) {
    // The result lists IDs that had no registered extension; base keys from PROP_KEYS are not held
    // in the map, so they are reported back unless an extension registered the same key. A
    // repeated ID is reported the second time because the first removal already took it.
    ArrayList<String> notDeletedProps = new ArrayList<String>();
    // iterate through the property IDs
    if (null != propertyIDs) {
      for (int i = 0; i < propertyIDs.size(); i++) {
        Object propertyIdObj = propertyIDs.get(i);
        // skip objects that aren't property IDs
        if (propertyIdObj instanceof String) {
          String propertyName = (String) propertyIdObj;
          // Delete the property and add the property ID to list of
          // properties not deleted if null value is returned
          if (propertyExtMap.remove(propertyName) == null) {
            notDeletedProps.add(propertyName);
          }
        }
      }
    }
    return notDeletedProps;
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.services.manageableelement.IManageableElement#getElementType()
   */
  @Override
  public String getElementType() {
    return "com.ibm.usmi.services.task.ITask";
  }


  /**
   * Set the Object ID and register the task permission.
   * 
   * @param objectId
   *          ID assigned by the service provider.
   */
  @Override
  public void setObjectID(long objectId) {
    // Registration uses the task ID, not the OID, so operation display name and creator should
    // already be set when this is called; each call registers again.
    oid = objectId;

    this.registerTaskPermission();
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.services.manageableelement.IManageableElement#getObjectID()
   */
  @Override
  public long getObjectID() {
    return oid;
  }


  /*
   * @see com.ibm.usmi.services.manageableelement.IManageableElement#getPropertyIDList()
   */
  @Override
  public List<String> getPropertyIDList() {
    // Base keys come first in PROP_KEYS order, then extension keys in the map's unspecified hash
    // order; an extension key equal to a base key appears twice.
    int numprops = PROP_KEYS.length + this.propertyExtMap.size();
    ArrayList<String> propIdList = new ArrayList<String>(numprops);
    for (int i = 0; i < PROP_KEYS.length; i++) {
      propIdList.add(PROP_KEYS[i]);
    }
    propIdList.addAll(this.propertyExtMap.keySet());
    return propIdList;
  }


  /**
   * @see com.ibm.usmi.services.manageableelement.IManageableElement#getProperty(java.lang.String,
   *      java.util.Locale)
   */
  @Override
  public Property getProperty(String propID, Locale locale) {
    // Base IDs are matched first with exact, case-sensitive comparison, so an extension registered
    // under a base ID is never consulted for it. UIWEIGHT, SORTWEIGHT and UICONTEXT are answered
    // here although PROP_KEYS does not list them. Unknown IDs and a null ID give null.
    Object o = null;
    if (propID != null) {
      if (o == null) {
        try {
          if (propID.equals("ElementType")) {
            o = new ElementTypeProperty(this.getElementType(), locale);
          } else if (propID.equals("ObjectType")) {
            o = new ResourceTypeProperty(this.getResourceType(), locale);
          } else if (propID.equals("DisplayName")) {
            // getDisplayInfo returns this object, so title and description are both the operation
            // display name.
            o = new NameProperty(getDisplayInfo().getTitle(locale), locale);
          } else if (propID.equals("Description")) {
            o = new DescriptionProperty(getDisplayInfo().getDescription(locale), locale);
          } else if (propID.equals("Guid")) {
            o = new GUIDProperty(getGUID(), locale);
          } else if (propID.equals("OID")) {
            o = new OIDProperty(Long.valueOf(getObjectID()), locale);
          } else if (propID.equals("TaskID")) {
            o = new TaskIDProperty(getTaskID(), locale);
          } else if (propID.equals("Hidden")) {
            o = new HiddenProperty(isHidden(), locale);
          } else if (propID.equals("TASKMAPENTRY")) {
            o = new TaskMapEntryProperty(isTaskMapEntry(), locale);
          } else if (propID.equals("ParentID")) {
            o = new ParentTaskIDProperty(this.getParentTaskID(), locale);
          } else if (propID.equals("ChildID")) {
            o = new ChildTaskIDProperty(this.getChildTaskID(), locale);
          } else if (propID.equals("TaskTypes")) {
            o = new TaskTypeProperty(this.getTaskTypes(), locale);
          } else if (propID.equals("UIWEIGHT")) {
            o = new TaskUIWeightProperty(this.getUIWeight(), locale);
          } else if (propID.equals("SORTWEIGHT")) {
            o = new TaskSortWeightProperty(this.getUISortWeight(), locale);
          } else if (propID.equals("UICONTEXT")) {
            o = new TaskUIContextProperty(this.getUIContext(), locale);
          } else if (propID.equals("CATEGORY")) {
            o = new TaskCategoryProperty(this.getCategory(), locale);
          } else if (propID.equals("CONTEXTCHOOSERID")) {
            o = new TaskContextChooserProperty(this.getContextChooserID(), locale);
          }
          // if it doesn't fall into any of the above get it from
          // the property extension that provides it.
          else if (propertyExtMap.containsKey(propID)) {
            IManageableElement manageableElement = propertyExtMap.get(propID);
            o = manageableElement.getProperty(propID, locale);
          }
        } catch (ResourceCollectionException exception) {
          java.util.logging.Logger.getLogger(LOGGER).throwing(CLASSNAME, "getProperty", exception);
        }
      }
    }

    return (Property) o;
  }


  /**
   * @see com.ibm.usmi.services.manageableelement.IManageableElement#getProperties(java.util.List, java.util.Locale)
   */
  @Override
  public List<Property> getProperties(List<String> IDs, Locale locale) {
    // IDs that are not Strings or that yield null from getProperty are left out, so the result can
    // be shorter than the input and does not say which IDs failed.
    List<Property> matchedProps = new ArrayList<Property>();
    // iterate through the property IDs
    if (null != IDs) {
      for (int i = 0; i < IDs.size(); i++) {
        Object propNameObj = IDs.get(i);
        // skip objects that aren't property IDs
        if (propNameObj instanceof String) {
          Property property = this.getProperty((String) propNameObj, locale);
          if (null != property) {
            matchedProps.add(property);
          }
        }
      }
    }
    return matchedProps;
  }


  public List<Property> getProperties(List<String> IDs) {
    // Uses the locale bound to the current thread by ThreadContextService.
    return this.getProperties(IDs, ThreadContextService.getLocale());
  }


  /**
   * @see com.ibm.usmi.services.manageableelement.IManageableElement#setProperty(com.ibm.sysmgmt.resource.collection.Property)
   */
  @Override
  public boolean setProperty(Property property) {
    // Fires a change notification for this one property only when it is applied.
    return this.setPropertyData(property, true);
  }


  /**
   * Guid is stored locally but result stays false, so no event fires and setProperties does not
   * report it as changed. Any other name is applied only when an extension provides it, the
   * extension's current property has isReadOnly() equal to 2, and the types match; the extension's
   * own setProperty then stores it.
   */
  protected boolean setPropertyData(Property property, boolean fireEvent) {
    boolean result = false;
    if (null != property) {
      // Set the properties
      if (property.getName().equals("Guid")) {
        setGUID(property.getValue());
      } else {
        // if it's not in our base set of properties check to see
        // whether the key property list has it.
        if (propertyExtMap.containsKey(property.getName())) {
          IManageableElement manageableElement = propertyExtMap.get(property.getName());

          // make sure that the updatable property is of the
          // same type and updatable
          Property oldProperty = manageableElement.getProperty(property.getName(), ThreadContextService.getLocale());

          // When either check fails the new value is dropped and false is returned.
          if (oldProperty.isReadOnly() == 2 && property.getType() == oldProperty.getType()) {
            manageableElement.setProperty(property);
            result = true;
          }
        }
      }
      // fireEvent is false when called from setProperties, which sends one batched notification
      // instead.
      if (fireEvent && result) {
        USMSManageableElementService.getInstance().notifyPropertiesChanged(this, new String[] { property.getName() });
      }
    }
    return result;
  }


  /**
   * @see com.ibm.usmi.services.manageableelement.IManageableElement#setProperties(java.util.List)
   */
  @Override
  public List<String> setProperties(List<Property> properties) {
    // Each property is applied without its own event; names of applied ones are collected and sent
    // in one notification, e.g. three inputs of which two apply give one event naming those two.
    // The notification is sent even when nothing changed, with an empty array.
    ArrayList<String> changedPropertyNames = new ArrayList<String>();
    // iterate through the property objects
    if (null != properties) {
      for (int i = 0; i < properties.size(); i++) {
        Object propertyObj = properties.get(i);
        // skip objects that aren't properties
        if (propertyObj instanceof Property) {
          Property property = (Property) propertyObj;
          if (this.setPropertyData(property, false)) {
            changedPropertyNames.add(property.getName());
          }
        }
      }
    }
    String[] changedPropNames = new String[changedPropertyNames.size()];
    changedPropertyNames.toArray(changedPropNames);
    USMSManageableElementService.getInstance().notifyPropertiesChanged(this, changedPropNames);
    return changedPropertyNames;
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.services.IUSMIResource#delete()
   */
  @Override
  public void delete() {
    // The task is removed from the task service before its stored resources are deleted by OID; a
    // task whose OID was never set passes Long.MIN_VALUE.
    USMSTaskService.getInstance().removeTask(this);
    // delete the resources stored for this task definition
    TaskDefinition taskDef = new TaskDefinition();
    taskDef.deleteAllResources(oid);
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.services.IUSMIResource#destroy()
   */
  @Override
  public void destroy() {
    // Clear the Cached Objects
    propertyExtMap.clear();
    // With the map set to null, destroy must be the last call; any later method that reads
    // propertyExtMap throws NullPointerException.
    propertyExtMap = null;
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.services.task.ITask#isHidden()
   */
  @Override
  public boolean isHidden() {
    return isTaskHidden;
  }


  /**
   * A task counts as a task map entry exactly when it is not hidden.
   */
  public boolean isTaskMapEntry() {
    // used the not operator on isHidden to know if a task is
    // TaskMapEntry
    return !this.isHidden();
  }


  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.usmi.services.task.ITask#getParentTaskID()
   */
  @Override
  public String getParentTaskID() {
    return null;
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.services.task.ITask#getChildTaskID()
   */
  @Override
  public String[] getChildTaskID() {
    return null;
  }


  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.usmi.services.task.ITask#getProgressCategories()
   */
  @Override
  public String[] getProgressCategories() {
    // A new array on each call, so callers may modify it.
    String[] categories = { "subcategory" };
    return categories;
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.services.task.ITask#getDataKeys()
   */
  @Override
  public String[] getDataKeys() {
    // Returns the shared static key array itself.
    return PROP_KEYS;
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.services.task.ITask#getDataObjectsForOperName(java.lang.String)
   */
  @Override
  public List<Property> getDataObjectsForOperName(String anOperName) throws MessageException {
    // Finds the first operation whose name equals anOperName ignoring case, e.g. STOP matches stop
    // at index 1 of {start, stop}, and returns operationParameters[1]. The stored list itself is
    // returned, so changes by the caller alter this task. An unknown name, or an empty parameter
    // array, gives a new empty list rather than an exception.
    List<Property> parmsPropertyList = new ArrayList<Property>();
    boolean foundOperName = false;
    int opNameIndex = 0;
    // find the index for the operation name
    for (opNameIndex = 0; opNameIndex < operationNames.length; opNameIndex++) {
      if (anOperName.equalsIgnoreCase(operationNames[opNameIndex])) {
        foundOperName = true;
        break;
      }
    }

    // After a miss the loop leaves opNameIndex equal to operationNames.length, so foundOperName,
    // not the index, decides whether to read.
    if (foundOperName && operationParameters.length > 0) {
      parmsPropertyList = operationParameters[opNameIndex];
    }
    return parmsPropertyList;
  }


  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.usmi.services.task.IDefaultAutomationTask#setDataObjectsForOperName(java.lang.String, com.ibm.sysmgmt.resource.collection.Property)
   */
  @Override
  public void setDataObjectsForOperName(String anOperName, Property aProp) throws MessageException {
    // Uses the same case-insensitive lookup as getDataObjectsForOperName, but an unknown name is
    // logged at FINEST and raised as MessageException.
    boolean foundOperName = false;
    int opNameIndex = 0;

    // find the index for the operation name
    for (opNameIndex = 0; opNameIndex < operationNames.length; opNameIndex++) {
      if (anOperName.equalsIgnoreCase(operationNames[opNameIndex])) {
        foundOperName = true;
        break;
      }
    }

    if (foundOperName) {
      List<Property> propsList = operationParameters[opNameIndex];
      // aProp replaces the first element that Property.equals finds equal to it; if none is equal
      // the list is left unchanged and nothing is reported.
      int index = propsList.indexOf(aProp);
      if (index != -1) {
        propsList.set(index, aProp);
      }
    } else {
      java.util.logging.Logger.getLogger(LOGGER).log(Level.FINEST, "DefaultAutomationTask.setDataObjectsForOperName()", "Exception Operation Name not found: " + anOperName);
      throw new MessageException("Error Setting Property for Operation Name. Operation Name does not exist: " + anOperName);
    }
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.services.task.ITask#getDataObjects()
   */
  @Override
  public List<Property> getDataObjects() {
    // Flattens every operation's parameters into fresh Property objects carrying only name and
    // value, each qualified by its operation name and displayed as operation-parameter, e.g.
    // parameter timeout of operation start becomes start-timeout. The stored parameter lists are
    // not changed. Relies on operationParameters having an entry for each operation name whenever
    // it is non-empty.
    String operName = null;
    ArrayList<Property> parmsPropertyList = new ArrayList<Property>();

    if (!this.allowParameterEditing) {
      return parmsPropertyList;
    }

    // concatenate all operation parameters
    for (int i = 0; i < operationNames.length; i++) {
      operName = operationNames[i];
      if (operationParameters.length > 0) {
        List<Property> propsList = operationParameters[i];

        for (Iterator<Property> it = propsList.iterator(); it.hasNext();) {
          Property parmsEntry = it.next();
          String parmName = parmsEntry.getName();
          String parmValue = parmsEntry.getValue();
          Property aProp = null;
          try {
            aProp = new Property(parmName, parmValue);
            aProp.setQualifier(parmName, operName);
            aProp.setDisplayName(operName + PARM_SEPARATOR + parmName);
          } catch (ResourceCollectionException e) {
            Logger.getLogger(LOGGER).throwing("DefaultAutomationTask.getDataObjects()", "Exception creating Property", e);
          }
          if (aProp != null) {
            parmsPropertyList.add(aProp);
          }
        }
      }
    }

    return parmsPropertyList;
  }


  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.usmi.services.task.ITask#getUIWeight()
   */
  @Override
  public int getUIWeight() {
    // Fixed value for all instances; it also backs the UIWEIGHT property.
    return 50;
  }


  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.usmi.services.task.ITask#getUISortWeight()
   */
  @Override
  public int getUISortWeight() {
    return 0;
  }


  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.usmi.services.task.ITask#getUIContext()
   */
  @Override
  public String[] getUIContext() {
    return null;
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.services.task.ITask#getPermissionId()
   */
  @Override
  public String getPermissionId() {
    // Same string as the task ID, so it matches the permission registered in setObjectID.
    return this.getTaskID();
  }


  @Override
  public String getCategory() {
    return null;
  }


  @Override
  public String getContextChooserID() {
    return null;
  }


  public boolean isTaskHidden() {
    return isTaskHidden;
  }


  /**
   * Changes both isHidden and isTaskMapEntry, which is derived from it.
   */
  public void setTaskHidden(boolean isTaskHidden) {
    this.isTaskHidden = isTaskHidden;
  }


  @Override
  public String getOperationDisplayName() {
    return operationDisplayName;
  }


  @Override
  public void setOperationDisplayName(String operationDisplayName) {
    // Changes the task ID and the title; a permission already registered stays under the previous
    // ID.
    this.operationDisplayName = operationDisplayName;
  }


  @Override
  public String[] getOperationNames() {
    return operationNames;
  }


  @Override
  public void setOperationNames(String[] operationNames) {
    this.operationNames = operationNames;
  }


  @Override
  public List<Property>[] getOperationParameters() {
    return operationParameters;
  }


  @Override
  public void setOperationParameters(List<Property>[] operationParameters) {
    this.operationParameters = operationParameters;
  }


  public String getCreatedByUser() {
    return createdByUser;
  }


  public void setCreatedByUser(String user) {
    this.createdByUser = user;
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.services.task.ITask#execute(com.ibm.usmi.services.task.IActivationContext)
   */
  @Override
  public void execute(IActivationContext context) {
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.services.task.ITask#terminateExecution(com.ibm.usmi.services.task.IActivationContext)
   */
  @Override
  public void terminateExecution(IActivationContext context) {
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.services.task.ITask#getDisplayInfo()
   */
  @Override
  public ITaskDisplayInfo getDisplayInfo() {
    // The task acts as its own display info, so title, description and context chooser description
    // all return operationDisplayName whatever the locale.
    return this;
  }


  @Override
  public String getTaskID() {
    // Joins display name, creator and class name with colons, e.g. display name Backup and creator
    // ops give Backup:ops:com.ibm.usmi.kernel.task.DefaultAutomationTask; a null creator becomes
    // the text null.
    return getOperationDisplayName() + ":" + this.getCreatedByUser() + ":" + CLASSNAME;
  }


  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.usmi.services.task.ITask#isCustomTask()
   */
  @Override
  public boolean isCustomTask() {
    return false;
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.services.task.ITask#isMultiTargeted()
   */
  @Override
  public boolean isMultiTargeted() {
    return false;
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.services.task.ITaskDisplayInfo#isTargeted()
   */
  @Override
  public int isTargeted() {
    return 1;
  }


  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.usmi.services.task.ITaskDisplayInfo#getTitle(java.util.Locale)
   */
  @Override
  public String getTitle(Locale loc) {
    return this.operationDisplayName;
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getTargetSpec()
   */
  @Override
  public ResourceListCriteria getTargetSpec() {
    // A new criteria object for the OperatingSystem type is built on each call.
    return (new ResourceListCriteria(OPERATING_SYSTEM));
  }


  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.usmi.services.task.ITaskDisplayInfo#getContextChooserDescription(java.util.Locale)
   */
  @Override
  public String getContextChooserDescription(Locale loc) {
   return this.operationDisplayName;
  }


  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.usmi.services.task.ITaskDisplayInfo#getDescription(java.util.Locale)
   */
  @Override
  public String getDescription(Locale loc) {
    return this.operationDisplayName;
  }


  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.usmi.services.IUSMIResource#getString(java.lang.String, java.util.Locale)
   */
  @Override
  public String getString(String key, Locale locale) {
    return null;
  }


  /**
   * Must be set true before getDataObjects returns any parameters.
   */
  public void setAllowParameterEditing(boolean bVal) {
    this.allowParameterEditing = bVal;
  }
}
