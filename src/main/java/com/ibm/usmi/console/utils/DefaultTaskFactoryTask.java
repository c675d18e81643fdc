package com.ibm.usmi.console.utils;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.group.DuplicateGroupIDException;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A factory owns a dynamic group whose ID is its task ID. Its members are TaskDefinitions whose
 * ParentID equals that ID.
 */
public abstract class DefaultTaskFactoryTask extends DefaultISCPageTask implements ITaskDisplayInfo, IGroupTranslator {
	
	/**
	 * Not final and shared by all instances through getTaskTypes.
	 */
	public static String[] UITaskType = new String[]{"Factory"};

	public static final String TASK_FACTORY_GROUP_TYPE = "TASK_FACTORY";
	
	/**
	 * Makes getGroup register this translator only once per instance.
	 */
	private boolean m_translating;

	// methods that are common to all task factories being defined

	public int getLaunchType() {
		return 1;
	}
	
	// This, of course, is always targeted - how else could we create 
	// context-sensitive tasks :-)
	public int isTargeted() {
		// Differs from the value 1 used by DefaultISCPageTask.
		return 3;
	}

	public boolean isMultiTargeted() {
		return true;
	}

	/**
	 * Task factories are custom tasks.
	 * 
	 * @return
	 */
	public boolean isCustomTask() {
		return true;
	}

	/**
	 * Return the component containing display information for this task
	 */
	public ITaskDisplayInfo getDisplayInfo() {
		return this;
	}
	
	/**
	 * Kick off the ISC page that actually allows specification of the task 
	 * context details.
	 */
	public void execute(IUserInterfaceActivationContext context) {
	    // the group must be created before we can invoke the 
	    // execute on the superclass ...
		getGroup();
		
		super.execute(context);
	}

	/**
	 * Returns the taskIDs associated with this factory task
	 * @return
	 */
	public String[] getChildTaskID() {
		// Returns null, not an empty array, when there is no group or no non-null member.
		String[] children = null;
		
		IGroup group = getGroup();
		if (group != null) {
			List childTaskIds = new ArrayList();
			IGroupMemberIterator i = group.getGroupMemberIterator();
			while (i.hasNext()) {
				ITask task = (ITask)i.next();
				if (task != null) {
					childTaskIds.add(task.getTaskID());
				}
			}
			if (childTaskIds.size() > 0) {
				children = (String[])childTaskIds.toArray(new String[childTaskIds.size()]);
			}
		}
		return children;
	}
	
	public Property getProperty(String propID, Locale locale) {
		Property prop = null;
		// Null is handled here because DefaultISCPageTask.getProperty calls
		// propID.equalsIgnoreCase. A null ID only ensures the group exists and returns null.
		if (propID != null) { 
			prop = super.getProperty(propID, locale);
		} 
		else {
			// a null propID is a special case - we want to make sure we've
			// initialized the correct properties in the task group ...
			getGroup();
		}
		return prop;
	}

	public IGroup ensureGroupCreated() {
		final String methodName = "ensureGroupCreated"; //$NON-NLS-1$
		
		// The task ID acts as the grouping ID 
		IGroup group = null;
		
		// Without the group service nothing is created, and callers get null.
		if (UsmiService.Group != null) {

			String taskId = getTaskID();
			group = UsmiService.Group.getByGroupID(taskId);
			// An existing group is reused as it stands. Properties and overrideGroupProperties
			// apply only when the group is created here.
			if (group == null) {
				// need to create a new dynamic group ...
				try {
					ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
					// define the context-sensitive search criteria for ensuring 
					// this task factory is applicable to the parent manageable element 
					String queryString = "ParentID=='" + taskId + "'";
					ResourceListCriteria resource = new ResourceListCriteria(
							"TaskDefinition",
							null, queryString);
					criteria.addResourceListCriteria(resource);
					// If a step below throws, the error is logged. The group is returned anyway:
					// null if creation failed, partly configured if a later step failed.
					group = UsmiService.Group.createDynamicGroup(taskId, "", taskId, //$NON-NLS-1$
							criteria, null);
					Property groupTypeProp = new Property(
							"GroupType", DefaultTaskFactoryTask.TASK_FACTORY_GROUP_TYPE, 1);
					Property memberTypeProp = new Property(
							"MemberType", "TaskDefinition", 1);
					Property hiddenProp = new Property(
							"Hidden", Boolean.TRUE, 15);
					group.setProperty(groupTypeProp);
					group.setProperty(memberTypeProp);
					group.setProperty(hiddenProp);
					group.setDefaultColumns(new String[] { "Group" },
							new String[] { "Description" });
					// Runs after the defaults, so it can replace them.
					overrideGroupProperties(group);
					
				} catch (ResourceCollectionException e) {
					if (Log.logger.isEnabled(Level.ERROR)) {
						Log.logger.trace(TraceType.NOTE, Level.ERROR,
								DefaultTaskFactoryTask.class, methodName,
								"********** unexpected exception:", e);
					}
				} catch (DuplicateGroupIDException dge) {
					if (Log.logger.isEnabled(Level.ERROR)) {
						Log.logger.trace(TraceType.NOTE, Level.ERROR,
								DefaultTaskFactoryTask.class, methodName,
								"********** unexpected exception:", dge);
					}
				}
			} 
		}
		
		return group;
	}
	
	/**
	 * Override any group properties that need to be set/overridden here.
	 * 
	 * For instance, if your task supports group actions, make sure to set the task's group properties here.
	 * 
	 * The default implementation provided by DefaultTaskFactoryTask is intentionally
	 * empty...
	 * 
	 * @param group
	 */
	protected void overrideGroupProperties(IGroup group) {
	}

	protected IGroup getGroup() {
		IGroup group = ensureGroupCreated();
		if (!m_translating && group != null) {
			// The flag is set before registering, so a repeat call skips setGroupTranslator.
			m_translating = true;
			group.setGroupTranslator(this);
		}
		return group;
	}

	// implement the IGroupTranslator interface to ensure task factories have 
	// the correct translation for their properties stored in the IGroup
	public String getString(Locale locale, String propertyID) {
		String value = null;
		// Only DisplayName and Description are translated. Other IDs give null, and a null
		// propertyID throws.
		if (propertyID.equals("DisplayName")) {
			value = getDisplayInfo().getTitle(locale);
		} else if (propertyID.equals("Description")) {
			value = getDisplayInfo().getDescription(locale);
		}
		return value;
	}
	
	
	public String[] getTaskTypes() {
		return UITaskType;
	}
	


	// ------- abtract methods that must still be implemented by the subclass ----
	
	public abstract ResourceListCriteria getTargetSpec();

	public abstract String getTitle(Locale locale);

	public abstract String getDescription(Locale locale);
	
	public abstract String getContextChooserDescription(final Locale locale);
	
	public abstract String getTaskID();

}
