package com.ibm.usmi.console.navigator.model;

import com.ibm.sysmgmt.resource.collection.Property;

import java.util.List;
import java.util.Map;

/**
 * Base task whose attributes are all settable. Subclasses override getTaskType(), getLabel() and
 * run(). Targets and data parameters are kept in fields, so an instance holds whatever was last
 * passed to setTargets() and setDataParameters().
 */
public class NavTaskAdapter extends NavAbstractTask
{
	/*
	 * Task type
	 */
	private int m_taskType;
	
	/*
	 * Flag indicating if task operates on targeted data
	 */
	private boolean m_targeted;
	
	/*
	 * Flag indicating if tasks operates on targeted and non-targeted data
	 */
	private boolean m_targetedAndNonTargeted;
	
	/*
	 * Flag indicating if task operates on multiple targets
	 */
	private boolean m_multiTargeted;
	
	/*
	 * Weight to use on the UI to organize the ordering of task (lowest
	 * weighted tasks are displayed towards the top or left of the UI)
	 */
	private int m_uiWeight;
	
	/*
	 * Weight to use to sub-group tasks
	 */
	private int m_sortWeight;
	
	/*
	 * Task icon
	 */
	private String m_icon;
	
	/*
	 * JSF navigation rules for task
	 */
	private String m_jsfNavRule;
	
	/*
	 * Enablement state for access control (default = true)
	 */
	private boolean m_enabled = true;
	
	/*
	 * Flag indicating if task is the default task for its designated scope
	 */
	private boolean m_default;
	
	/*
	 * Targeted node context for task
	 */
	private List<INavNode> m_targetContext;
	
	/*
	 * List of targets for the task
	 */
	private List<INavNode> m_targets;
	
	/*
	 * List of user-provided parameters
	 */
	private List<Property> m_parms;
	
	/**
	 * Creates an instance of the navigator task adapter with default
	 * internal values for indicating task attributes. Defaults are
	 * as follows:
	 * <dl>
	 * <dt>task type</dt><dd>0</dd>
	 * <dt>targeted</dt><dd>true</dd>
	 * <dt>targetedAndNonTargeted</dt><dd>false</dd>
	 * <dt>multiTargeted</dt><dd>false</dd>
	 * <dt>uiWeight (prominence)</dt><dd>50</dd>
	 * <dt>sortWeight (ordering)</dt><dd>0 (no preferred ordering)</dd>
	 * </dl>
	 * @param id Unique identifier internally used to identify this task, also
	 *   used as a resource key for a localized label; uniqueness of ids is not
	 *   enforced, it is up to the caller to ensure that ids are unique among
	 *   tasks for a given node type (or among common tasks).
	 */
	public NavTaskAdapter(String id)
	{
		// multiTargeted and targetedAndNonTargeted stay false and sortWeight stays 0 by field
		// defaults. enabled starts true from its initializer.
		super(id);
		
		// Set the default attribute values
		m_taskType = 0;
		m_targeted = true;
		m_uiWeight = 50;
	}
	
	/**
	 * Constructor that allows the configuration of all values.
	 * The task type is defaulted to 0.
	 * @param id Unique identifier internally used to identify this task, also
	 *   used as a resource key for a localized label; uniqueness of ids is not
	 *   enforced, it is up to the caller to ensure that ids are unique among
	 *   tasks for a given node type (or among common tasks).
	 * @param targeted True if the task operates on targeted data
	 * @param multiTargeted True if the task allows multiple targets; use the
	 *   {@link #getTargets()} method to get them.
	 * @param uiWeight Weight of the task used to determine the UI prominence
	 *   of the task. Lower weighted tasks are displayed towards the top or
	 *   left of task lists on the UI.
	 * @param sortWeight Weight of the task used to sub-organize tasks.
	 */
	public NavTaskAdapter(String id, boolean targeted, boolean multiTargeted, int uiWeight, int sortWeight)
	{
		// Task type 0, the same default as the one-argument constructor.
		this(id, 0, targeted, multiTargeted, uiWeight, sortWeight);
	}
	
	/**
	 * Constructor that allows the configuration of all values.
	 * @param id Unique identifier internally used to identify this task, also
	 *   used as a resource key for a localized label; uniqueness of ids is not
	 *   enforced, it is up to the caller to ensure that ids are unique among
	 *   tasks for a given node type (or among common tasks).
	 * @param taskType Task type
	 * @param targeted True if the task operates on targeted data
	 * @param multiTargeted True if the task allows multiple targets; use the
	 *   {@link #getTargets()} method to get them.
	 * @param uiWeight Weight of the task used to determine the UI prominence
	 *   of the task. Lower weighted tasks are displayed towards the top or
	 *   left of task lists on the UI.
	 * @param sortWeight Weight of the task used to sub-organize tasks.
	 */
	public NavTaskAdapter(String id, int taskType, boolean targeted, boolean multiTargeted, int uiWeight, int sortWeight)
	{
		// targetedAndNonTargeted is always false after this constructor, whatever targeted is, so
		// the rule that it implies targeted holds from the start.
		super(id);
		
		// Set the core attributes
		m_taskType = taskType;
		m_targeted = targeted;
		m_multiTargeted = multiTargeted;
		m_uiWeight = uiWeight;
		m_sortWeight = sortWeight;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#getTaskType()
	 */
	public int getTaskType()
	{
		return m_taskType;
	}
	
	/**
	 * Sets the task type.
	 * @param type New task type
	 */
	public void setTaskType(int type)
	{
		// Subclasses that override getTaskType(), such as NavURLTask and NavTaskCascade, ignore
		// this value.
		m_taskType = type;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#run()
	 */
	public void run(Map parms)
		throws NavException
	{
		// Default no-op implementation
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#getLabel()
	 */
	public String getLabel()
	{
		// The raw id is the default label. Subclasses with a resource bundle override this to
		// return localized text.
		return getId();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#getDescription()
	 */
	public String getDescription()
	{
		// Use an empty String here to prevent the return of null values
		// when this method is called
		return ""; //$NON-NLS-1$
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#getUIWeight()
	 */
	public int getUIWeight()
	{
		return m_uiWeight;
	}
	
	/**
	 * Sets the UI weight to use to organize the ordering of task lists on
	 * the UI. Lowest weighted tasks should be displayed towards the top or
	 * left of a list of tasks.
	 * @param weight New weight of the task used to determine the UI prominence
	 *   of the task. Lower weighted tasks are displayed towards the top or
	 *   left of task lists on the UI.
	 */
	public void setUIWeight(int weight)
	{
		m_uiWeight = weight;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#getSortWeight()
	 */
	public int getSortWeight()
	{
		return m_sortWeight;
	}
	
	/**
	 * Sets the weight of the task used to sub-organize tasks.
	 * @param weight New weight of the task used to sub-organize tasks within
	 *   groups.
	 */
	public void setSortWeight(int weight)
	{
		m_sortWeight = weight;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#getIcon()
	 */
	public String getIcon()
	{
		return m_icon;
	}
	
	/**
	 * Sets the task icon.
	 * @param icon Icon url
	 */
	public void setIcon(String icon)
	{
		m_icon = icon;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#getJSFNavigationRule()
	 */
	public String getJSFNavigationRule()
	{
		return m_jsfNavRule;
	}
	
	/**
	 * Sets the JSF navigation rule for the task.
	 * @param jsfNavRule JSf navigation rule
	 */
	public void setJsfNavRule(String jsfNavRule)
	{
		m_jsfNavRule = jsfNavRule;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#isEnabled()
	 */
	public boolean isEnabled()
	{
		return m_enabled;
	}
	
	/**
	 * Updates the task enablement state (used for access control).
	 * @param enabled New enablement state for task
	 */
	public void setEnabled(boolean enabled)
	{
		m_enabled = enabled;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#isDefault()
	 */
	public boolean isDefault()
	{
		return m_default;
	}
	
	/**
	 * Marks a task as the default task for its designated scope.
	 * @param isDefault True to mark the task as the default task,
	 *   false otherwise
	 */
	public void setDefault(boolean isDefault)
	{
		m_default = isDefault;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#isTargeted()
	 */
	public boolean isTargeted()
	{
		return m_targeted;
	}
	
	/**
	 * Updates the targeted state of the task.
	 * @param isTargeted True if the task is targeted, false if not
	 */
	public void setTargeted(boolean isTargeted)
	{
		m_targeted = isTargeted;
		// If non-targeted, always reset the targeted and non-targeted flag to false
		if (!m_targeted)
			m_targetedAndNonTargeted = false;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#isTargetedAndNonTargeted()
	 */
	public boolean isTargetedAndNonTargeted()
	{
		return m_targetedAndNonTargeted;
	}
	
	/**
	 * Updates the targeted and non-targeted state of the task.
	 * @param isTargetedAndNonTargeted True if the task provides both targeted
	 *   and non-targeted modes, false if not
	 */
	public void setTargetedAndNonTargeted(boolean isTargetedAndNonTargeted)
	{
		// Together with setTargeted(), this keeps the rule that targetedAndNonTargeted implies
		// targeted. Whichever setter runs last wins.
		m_targetedAndNonTargeted = isTargetedAndNonTargeted;
		// If targeted and non-targeted, always set the targeted attribute to true
		if (m_targetedAndNonTargeted)
			m_targeted = true;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#isMultiTargeted()
	 */
	public boolean isMultiTargeted()
	{
		return m_multiTargeted;
	}
	
	/**
	 * Updates the multi-targeted state of the task.
	 * @param isMultiTargeted True if the task allows multiple targets, false
	 *   if not
	 */
	public void setMultiTargeted(boolean isMultiTargeted)
	{
		m_multiTargeted = isMultiTargeted;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#getTargetContext()
	 */
	public INavNode getTargetContext()
	{
		// Only the first node of the context list is exposed. A null or empty list gives null.
		return (m_targetContext != null && m_targetContext.size() > 0) ?
			m_targetContext.get(0) : null;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#getTargets()
	 */
	public List<INavNode> getTargets()
	{
		// Returns the list as passed to setTargets(). It is null until then, and later changes the
		// caller makes to that list show here.
		return m_targets;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#setTargets(java.util.List, java.util.List)
	 */
	public void setTargets(List<INavNode> targetContext, List<INavNode> targets)
	{
		// Both lists are stored by reference, without copying. A null context makes
		// getTargetContext() return null.
		m_targetContext = targetContext;
		m_targets = targets;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#validateTarget(com.ibm.usmi.console.navigator.model.INavNode)
	 */
	public boolean validateTarget(INavNode target)
	{
		// By default every target is accepted.
		return true;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#getDataParameters()
	 */
	public List<Property> getDataParameters()
	{
		// Null until setDataParameters() is called. The list is returned as stored.
		return m_parms;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#setDataParameters(java.util.List)
	 */
	public void setDataParameters(List<Property> parms)
	{
		m_parms = parms;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#getContextChooserId()
	 */
	public String getContextChooserId()
	{
		// No context chooser by default.
		return null;
	}
	
	public String getContextChooserDescription()
	{
		// No description by default, matching the null chooser id.
		return null;
	}
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#getUIComponent()
	 */
	public Object getUIComponent()
	{
		// Null means the task supplies no component of its own.
		return null;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTask#destroyUIComponent(java.lang.Object)
	 */
	public void destroyUIComponent(Object component)
	{
		// Do nothing on cleanup here
	}
}
