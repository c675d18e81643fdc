/*
 * Presents a TWG subtask to the management service as a non-interactive task element. Most display
 * and targeting answers are read from the wrapped subtask or its parent task, and execution
 * activates the subtask's job on the selected targets. Properties are served by name: fixed keys
 * are computed on demand, and any other key is delegated to an extension element stored in a
 * synchronized map. Changes made through setProperties or setProperty are reported to the
 * manageable element service. The object ID and GUID are held locally and change only through
 * their setters or a Guid property.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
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
import com.ibm.usmi.properties.TaskSortWeightProperty;
import com.ibm.usmi.properties.TaskTypeProperty;
import com.ibm.usmi.properties.TaskUIContextProperty;
import com.ibm.usmi.properties.TaskUIWeightProperty;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.INonInteractiveTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.syrerio.twg.libs.LongValueSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n")
public class NonInteractiveSubtask implements INonInteractiveTask {
	TWGSubtask subtask = null;
	/**
	 * Stays at Long.MIN_VALUE until setObjectID is called.
	 */
	protected long oid = Long.MIN_VALUE;
	private String guid;
	/**
	 * Maps each extension property ID to the element that supplies it. Several keys may point to
	 * the same element, and the map is synchronized for concurrent property calls.
	 */
	protected Map<String, IManageableElement> propertyExtMap = Collections.synchronizedMap(
			new HashMap<String, IManageableElement>(7));

	/**
	 * Fixed property names answered directly by getProperty and listed first by getPropertyIDList.
	 */
	static final String[] PROP_KEYS = { "ElementType",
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
		                                "CONTEXTCHOOSERID",
		                                "TaskFactoryParent" };
	/**
	 * Logger name used when getProperty records a failed property lookup.
	 */
	private static final String LOGGER = "com.ibm.usmi.kernel.task.USMSTaskService";

	public NonInteractiveSubtask(TWGSubtask insubtask) {
		subtask = insubtask;
	}

	/**
	 * A subtask with a parent task gets a compound ID: task ID T and subtask ID S give T@S.
	 * Without a parent task, only S is returned.
	 */
	public String getTaskID() {
		if (subtask.getTask() == null) {
			return subtask.getID();
		} else {
			String taskid;
			
			taskid = subtask.getTask().getID() + "@" + subtask.getID(); //$NON-NLS-1$
			return taskid;
		}
	}

	public long getObjectID() {
		return oid;
	}

	/**
	 * Returns 1 for a targeted subtask and 2 otherwise.
	 */
	public int isTargeted() {
		if (subtask.isTargeted())
        {
            return 1;
        }

        return 2;
	}

	public boolean isMultiTargeted() {
		return subtask.isMultiTargeted();
	}

	public ResourceListCriteria getTargetSpec() {
		return subtask.getTask().getTargetSpec();
	}

	public ITaskDisplayInfo getDisplayInfo() {
		return subtask;
	}

	public boolean isCustomTask() {
		return false;
	}

	/**
	 * The task is hidden when its parent task hides its icon. It is also hidden when the subtask
	 * allows none of double-click, drag-and-drop, multi-target drag-and-drop or main-menu launch.
	 */
	public boolean isHidden() {
        return (subtask.getTask().isTaskIconHidden() ||
        		(!subtask.isDoubleClick() &&
        		 !subtask.isDragDrop() &&
        		 !subtask.isDragDropMulti() &&
        		 !subtask.isMainMenu()));
        
	}

	public boolean isSchedulable() {
		return subtask.isScheduled();
	}

	/**
	 * Sorts activation targets into endpoints and groups by position. Both arrays keep the full
	 * target length, so a slot belonging to the other kind, or to neither, stays 0. With targets
	 * [endpoint 5, group 9], moids is [5, 0] and foids is [0, 9].
	 */
	public void execute(IActivationContext context) {
        long jobid = subtask.getJobID();
        List<IManageableElement> l = context.getActivationCollection().getTargets();
        long [] moids = new long [l.size()];
        long [] foids = new long [l.size()];
		
        for(int i = 0; i < l.size(); i++) {
        	IManageableElement ime = l.get(i);
        	if(ime instanceof IManageableEndpoint) {
        		moids[i] = ime.getObjectID();
        	}
        	else if(ime instanceof IGroup) {
        		foids[i] = ime.getObjectID();
        	}
        }
        
		LongValueSet lvsmep = new LongValueSet(moids, 0, moids.length);
		LongValueSet lvsgrp = new LongValueSet(foids, 0, foids.length);
        
        // The job is looked up by the subtask's job ID on every call and activated with the two ID
        // sets.
        TWGJob job = TWGJob.find(jobid);
        job.activate(lvsmep, lvsgrp, null, null);
	}

	/**
	 * Cancels every active activation of the subtask's job; the context argument is not consulted.
	 */
	public void terminateExecution(IActivationContext context) {
        long jobid = subtask.getJobID();
		TWGJob job = TWGJob.find(jobid);
		job.cancelAllActiveActivations();
	}

	/**
	 * The data comes from the parent task, not from the subtask.
	 */
	public byte[] getData() {
		TWGTask task = subtask.getTask();
		return task.getTaskData();
	}

	public void delete() {
		USMSManageableElementService.getInstance().unregisterElement(this);
	}

	public String getElementType() {
		return "com.ibm.usmi.services.task.ITask"; 
	}

	/**
	 * Resolves each requested name through getProperty, skipping non-string entries and names that
	 * resolve to null. The result keeps request order but may be shorter than the request.
	 */
	public List<Property> getProperties(List<String> IDs, Locale locale) {

		List<Property> matchedProps = new ArrayList<Property>();

		if (IDs != null) {
			for (int i = 0; i < IDs.size(); i++) {
				Object propNameObj = IDs.get(i);
				if (propNameObj instanceof String) {
					Property property = getProperty((String) propNameObj,
							locale);
					if (property != null) {
						matchedProps.add(property);
					}
				}
			}
		}

		return matchedProps;
	}

	/**
	 * Fixed keys are built fresh from the subtask on each call. Any other key goes to the
	 * extension element registered for it. An unknown key, or a ResourceCollectionException,
	 * yields null.
	 */
	public Property getProperty(String propID, Locale locale) {
		
		Object o = null;
		
        if ((propID != null) && (o == null)) {
            try {
            	if ( propID.equals("ElementType") ) {
                    o = new ElementTypeProperty(getElementType(), locale);  
            	} else if ( propID.equals("ObjectType") ) {
            		o = new ResourceTypeProperty(getResourceType(), locale);  
            	} else if ( propID.equals("DisplayName") ) {
            		o = new NameProperty(getDisplayInfo().getTitle(locale), locale);
            	} else if ( propID.equals("Description") ) {
            		o = new DescriptionProperty(getDisplayInfo().getDescription(locale), 
            				locale);
            	} else if ( propID.equals("Guid") ) {
            		o = new GUIDProperty(getGUID(), locale);  
            	} else if ( propID.equals("OID") ) {
            		o = new OIDProperty (getObjectID(), locale);  
                } else if ( propID.equals("TaskID") ) {
                     o = new TaskIDProperty(getTaskID(), locale);
                } else if ( propID.equals("Hidden") ) {
                    o = new HiddenProperty(isHidden(), locale);
                } else if ( propID.equals("ParentID") ) {
                    o = new ParentTaskIDProperty(getParentTaskID(), locale);
                } else if ( propID.equals("ChildID") ) {
                    o = new ChildTaskIDProperty(getChildTaskID(), locale);
                } else if ( propID.equals("TaskTypes") ) {
                    o = new TaskTypeProperty(getTaskTypes(), locale);
                } else if ( propID.equals("UIWEIGHT") ) {
                    o = new TaskUIWeightProperty(getUIWeight(), locale);
                } else if ( propID.equals("SORTWEIGHT") ) {
                    o = new TaskSortWeightProperty(getUISortWeight(), locale);
                } else if ( propID.equals("UICONTEXT") ) {
                    o = new TaskUIContextProperty(getUIContext(), locale);   
                } else if ( propID.equals("CATEGORY") ) {
                    o = new TaskCategoryProperty(getCategory(), locale);
                } else if ( propID.equals("CONTEXTCHOOSERID") ) {
                    o = new TaskContextChooserProperty(getContextChooserID(), locale);
                } else if (propID.equals("TaskFactoryParent")){
                    // A child subtask reports its parent task's factory; otherwise the empty
                    // initial value is used.
                    String factoryId = "";
                    if (getSubtask().isChild())
                    {
                        factoryId = getSubtask().getTask().getParentFactory();
                    }
                    o = new Property("TaskFactoryParent", factoryId, 1);
                } else if (propertyExtMap.containsKey(propID)) {
					IManageableElement manageableElement = propertyExtMap.get(propID);
                    
					o = manageableElement.getProperty(propID, locale);
                }
          		
            } catch (ResourceCollectionException exception) {
                // The exception is only logged, so the caller receives null.
                Logger.getLogger(LOGGER).throwing(
                    this.getClass().getName(), "getProperty", exception); //$NON-NLS-1$
            }
        }
		return (Property)o;
	}	

	public List<String> getPropertyIDList() {
		ArrayList<String> riPropIdList = null;
		
        // The list holds PROP_KEYS in declared order, followed by the extension keys in map
        // iteration order.
        int numprops = PROP_KEYS.length + propertyExtMap.size();
        ArrayList<String> propIdList = new ArrayList<String>(numprops);
        
        if (riPropIdList != null) {
        	propIdList.addAll(riPropIdList);
        }
        
        for (int i = 0; i < PROP_KEYS.length; i++) {
            propIdList.add(PROP_KEYS[i]);
        }

        propIdList.addAll(propertyExtMap.keySet());
        
        return propIdList;
	}

	/**
	 * Applies each Property without per-property events, then sends one notification naming every
	 * property that changed. The notification is sent even when nothing changed, with an empty
	 * array. Non-Property entries are skipped.
	 */
	public List<String> setProperties(List<Property> properties) {
        // The names of changed properties, for event notification.
        ArrayList<String> changedPropertyNames = new ArrayList<String>();
		
        if (properties != null) {
            for (int i = 0; i < properties.size(); i++) {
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

        USMSManageableElementService.getInstance().notifyPropertiesChanged(this, changedPropNames);
        
        return changedPropertyNames;
	}

	/**
	 * Unlike setProperties, a successful change here fires its own notification at once.
	 */
	public boolean setProperty(Property property) {
        return setPropertyData(property, true);
	}

	/**
	 * Only a Guid or a registered extension property is handled. A Guid value is stored but leaves
	 * the result false, so no event is fired for it. An extension property is written only when
	 * its current value reports isReadOnly 2 and the new type equals the old type. Otherwise
	 * nothing changes and false is returned.
	 */
	protected boolean setPropertyData(Property property, boolean fireEvent) {
        boolean result = false;

        if (property != null) {
        	if (property.getName().equals("Guid")) {
        		setGUID(property.getValue());
        	} else if (propertyExtMap.containsKey(property.getName())) {
				IManageableElement manageableElement = 
            		propertyExtMap.get(property.getName());
            	
				Property oldProperty = 
            		manageableElement.getProperty(property.getName(), Locale.getDefault());
                if (oldProperty.isReadOnly() == 2 &&
                		property.getType() == oldProperty.getType()) {
                	manageableElement.setProperty(property);
                    result = true;
                }
            }
            if (fireEvent && result) {
                USMSManageableElementService.getInstance().notifyPropertiesChanged(this, new String[]{property.getName()});
            }
        }

        return result;
	}

	/**
	 * Registers the element under each ID it lists; an ID already present is taken over by this
	 * element.
	 */
	public void addProperties(IManageableElement propertyExts) {
        if (propertyExts != null) {
            List<String> propertyIDList = propertyExts.getPropertyIDList();

            for (int i = 0; i < propertyIDList.size(); i++) {
                propertyExtMap.put(propertyIDList.get(i), 
                propertyExts);
            }
        }		
	}

	/**
	 * Removes extension entries by ID and returns, in request order, the IDs that had no entry.
	 * Non-string entries are skipped and not reported.
	 */
	public List<String> deleteProperties(List<String> propertyIDs) {
        ArrayList<String> notDeletedProps = new ArrayList<String>();

        if (propertyIDs != null) {
            for (int i = 0; i < propertyIDs.size(); i++) {
                Object propertyIdObj = propertyIDs.get(i);
                if (propertyIdObj instanceof String) {
                    String propertyName = (String)propertyIdObj;
                    if (propertyExtMap.remove(propertyName) == null) {
                        notDeletedProps.add(propertyName);
                    }
                }
            }
        }

        return notDeletedProps;
	}

	public void destroy() {
        propertyExtMap.clear();
        propertyExtMap = null;
	}

	public String getGUID() {
		return guid;
	}
	
    public void setGUID(String guid) {
        this.guid = guid;
    }

	public String getResourceType() {
		return "TaskDefinition"; //$NON-NLS-1$
	}

	public List<ITask> getTasks() {
		return null;
	}

	public void setObjectID(long oid)
	{
		this.oid = oid;
	}

	/**
	 * Task IDs beginning with PMNIT_ProcMon share one fixed permission ID; every other task uses
	 * its own task ID.
	 */
	public String getPermissionId() {
		String taskid = getTaskID();
		if ((taskid != null) && taskid.startsWith("PMNIT_ProcMon")) { //$NON-NLS-1$
			return "com.ibm.director.console.processtaskswebui.ProcessTasksTask"; //$NON-NLS-1$
		} else {
			return this.getTaskID();
		}
	}

	public String getCategory() {
		return subtask.getTask().getCategory();
	}

	public String[] getChildTaskID() {
		return null;
	}

	@Override
	public String getContextChooserID() {
		return null;
	}

	@Override
	public String[] getCustomTaskColumns() {
		return null;
	}

	@Override
	public String[] getDataKeys() {
		return null;
	}

	@Override
	public List<Property> getDataObjects() {
		return null;
	}

	@Override
	public String getParentTaskID() {
		return null;
	}

	/**
	 * A new one-element array is built on every call, so callers may change it freely.
	 */
	@Override
	public String[] getProgressCategories() {
        final String [] categories = { "subcategory" }; //$NON-NLS-1$
		return categories;
	}

	@Override
	public String[] getTaskTypes() {
        return DefaultNoninteractiveTask.InteractiveTaskType;
	}

	@Override
	public String[] getUIContext() {
		return null;
	}

	@Override
	public int getUISortWeight() {
		return 0;
	}

	@Override
	public int getUIWeight() {
		return 50;
	}

	@Override
	public String getString(String key, Locale locale) {
		return null;
	}

	/**
	 * Package-level access to the wrapped subtask, used by getProperty for the factory-parent
	 * lookup.
	 */
	TWGSubtask getSubtask() {
		return subtask;
	}
}
