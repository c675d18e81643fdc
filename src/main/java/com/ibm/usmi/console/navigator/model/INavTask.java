package com.ibm.usmi.console.navigator.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;
import java.util.Map;

/**
 * INavTask is the interface for a task in the navigator. A task is functionality that can
 * perform an operation based on a collection selection.
 * 
 * <pre>
 * The view representation for tasks is implementation dependent.
 *  
 *  This interface consists of methods for setting the various properties of a task,
 *  for determining whether the task is enabled and for running the task.
 * </pre>
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2006, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public interface INavTask extends java.lang.Comparable<INavTask> {
    /**
     * INavCollection and INavCollectionListener declare a field with this same name. A class
     * implementing more than one of them must qualify it, because an unqualified reference is
     * ambiguous and will not compile.
     */
    String C = "(c) Copyright Example Vendor Inc. 2007, 2009";

    // task types
    public static final int TASKTYPE_NONE				= 0;
    /**
     * These are codes for getTaskType and run from 0 to 13 with no gaps. A new type takes the next
     * unused number, so existing codes keep their meaning.
     */
    public static final int TASKTYPE_ISC_PAGE			= 1;
    public static final int TASKTYPE_URL				= 2;
    public static final int TASKTYPE_NATIVE_LAUNCH		= 3;
    public static final int TASKTYPE_DIALOG				= 4;
    public static final int TASKTYPE_JSF_NAV_RULE		= 5;
    public static final int TASKTYPE_PROPERTIES_TAB		= 6;
    public static final int TASKTYPE_PROPERTIES_LINK	= 7;
    public static final int TASKTYPE_NONINTERACTIVE		= 8;
    /**
     * Cascade tasks carry their entries as subtasks, read through hasSubtasks and getSubtasks.
     */
    public static final int TASKTYPE_CASCADE			= 9;
    /**
     * Under the getSubtasks contract, a separator reports an empty subtask list rather than null.
     */
    public static final int TASKTYPE_SEPARATOR			= 10;
    public static final int TASKTYPE_PORTLET			= 11;
    public static final int TASKTYPE_CLIENT_EVENT		= 12;
    public static final int TASKTYPE_JAVASCRIPT			= 13;
    
    // UI weighting min and max to determine placement on UIs
    public static final int UIWEIGHT_MIN				= 0;
    /**
     * This equals UIWEIGHT_MIN (0), and per getUIWeight a weight of 0 places the task on the
     * properties page. A task at the minimum weight therefore lands there too.
     */
    public static final int UIWEIGHT_PROPERTIES_LINK	= 0;
    /**
     * Normal tasks use 50 and important ones 75, both within the 0 to 100 range set by
     * UIWEIGHT_MIN and UIWEIGHT_MAX.
     */
    public static final int UIWEIGHT_NORMAL				= 50;
    public static final int UIWEIGHT_IMPORTANT			= 75;
    public static final int UIWEIGHT_MAX				= 100;
    
    // Launch info contants
    
    /** Task<->server identifier for url. */
    public static final String LAUNCH_URL                       = "url";
    /**
     * These are keys into the map from getLaunchParameters and setLaunchParameter. That map is
     * Map<String, String>, so every value is stored as text.
     */
    public static final String LAUNCH_BROWSER_WINDOW_ID         = "browserWindowId";
    public static final String LAUNCH_PAGE_ID                   = "pageId";
    public static final String LAUNCH_PORTLET_NAME              = "portletName";
    public static final String LAUNCH_PORTLET_APP_UID           = "portletAppUID";
    public static final String LAUNCH_PORTLET_REUSE             = "portletReuse";
    public static final String LAUNCH_CLIENT_EVENT              = "event";
    public static final String LAUNCH_APPLICATION_PARMS         = "applicationParms";
    public static final String LAUNCH_JAVASCRIPT                = "javascript";
    
    // -- dialog specific
    public static final String LAUNCH_DIALOG_TITLE              = "dialogTitle";
    /**
     * Width and height are strings in the launch map, for example "400". Readers must parse them
     * to numbers themselves.
     */
    public static final String LAUNCH_DIALOG_WIDTH              = "dialogWidth";
    public static final String LAUNCH_DIALOG_HEIGHT             = "dialogHeight";

    
    /**
     * Gets the id for the task.
     * 
     * @return the id
     */
    public String getId();

    /**
     * Gets the type for the task.  Any of the task types. For example
     * TASKTYPE_URL, TASKTYPE_DIALOG, TASKTYPE_CASCADE,
     * TASKTYPE_SEPARATOR, etc.
     * 
     * @return the type
     */
    public int getTaskType();

    /**
     * Returns the server determination for the task. If true this task always runs on
     * the server.
     * 
     * @return	true if the task is for server 
     */
    public boolean isServerTask();

    /**
     * Gets the label for the task.
     * 
     * @return the label
     */
    public String getLabel();

    /**
     * Gets the description for the task.
     * 
     * @return the description
     */
    public String getDescription();

    /**
     * Gets the icon for the task.
     * 
     * @return the icon
     */
    public String getIcon();

    /**
     * Gets the UI weight for the task. A 0 value indicates that the task goes into the
     * properties page. Other values will place the task on the selection widgets.
     * 
     * @return the weight of the task
     */
    public int getUIWeight();

    /**
     * Gets the sort weight for the task. This is the weight used to sort the
     * task in a list.
     * 
     * @return the weight of the task
     */
    public int getSortWeight();

    /**
     * Determines if the task has subtasks.
     * 
     * @return has subtasks flag
     */
    public boolean hasSubtasks();

    /**
     * Gets the subtasks for the task. If the current task does not have 
     * subtasks (ie Separators) then an empty list will be provided.
     * 
     * @return the subtasks
     */
    public List<INavTask> getSubtasks();
    
    /**
     * Sets the subtasks for the task.
     * 
     * @param subtasks	the list of subtasks
     */
    public void setSubtasks(List<INavTask> subtasks);
    
    /**
     * Adds a subtask to the task's list.
     * 
     * @param subtask	the subtask to add
     */    
    public void addSubtask(INavTask subtask);

    /**
     * Runs the task for the selection. This method is invoked by the framework as a result
     * of the user activating a task from a UI.
     * 
     * @param selection			the collection selection that applies to the task
     * @param params			parameters that can be used to run the task.  This argument
     * 							can be null.
     * @return the resulting parameters for the task
     * @throws NavException		launch failure
     */
    public Map<String, Object> run(INavCollectionSelection selection, Map<String, Object> params) 
    	throws NavException;
       
    /**
     * Alternative method for launching task so that parameters can be given a specific datatype.
     * 
     * @param params			parameters that can be used to run the task.  This argument
     * 							can be null.
     * @throws NavException		launch failure
     */
    public void run(Map params) 
	throws NavException;
    


    /**
     * Determines if the task is resolved and not a placeholder.
     * 
     * @return true if resolved and false if not
     */
    public boolean isResolved();
    
    /**
     * Determines if this task is enabled and can be launched.
     * 
     * @return true if enabled and false if not
     */
    public boolean isEnabled();
    
    /**
     * Determines if this task is the default task.
     * 
     * @return true if default and false if not
     */
    public boolean isDefault();
    
    /**
     * Returns true if this task must be targeted on a single object.
     * 
     * @return true the targeted true
     */
    public boolean isTargeted();
    
    /**
     * Returns true if this task can be applied to a set of nodes or can be applied only on one object for
     * an invocation 
     * 
     * @return true if the task can be applied to a set of nodes true  
     */
    public boolean isTargetedAndNonTargeted();
    
    /**
     * Returns true if this task can be targeted on multiple objects.
     * 
     * @return true if multi targeted
     */
    public boolean isMultiTargeted();
    
    /**
     * Sets the nodes that the task applies to and the nodes that provide
     * their context.
     * 
     * @param targets the nodes that the task applies to
     * @param contextTargets the context nodes for the targets
     */
    public void setTargets(List<INavNode> targets, List<INavNode> contextTargets);
    
    /**
     * Returns the collection selection which was used to target this task.
     * 
     * @return the list of selected nodes or an empty list
     */
    public List<INavNode> getTargets();
    
    /**
     * @return the targetting collection, if applicable, or null.
     */
    public INavNode getTargetContext();
    
    /**
     * Runs the validate on a single node to determine if it qualifies for the task.
     * 
     * @param node	node to check
     * @return true if the node is valid for the task
     */
    public boolean validateTarget(INavNode node);
    
    /**
     * Allows for replacing named parameters with particular literal values
     * of attributes of the selected nodes and/or the collection, as computed by the
     * given INavCollectionSelection.
     * 
     * @param selection context for resolving constants
     */
    public void resolveLaunchParameters(INavCollectionSelection selection); 
    
    /**
     * Gets a map containing information about what to
     * launch for this task, as well as other various configuration parameters.
     * Only applicable to some tasks.
     * 
     * @return The Map object
     */
    public Map<String, String> getLaunchParameters();
    
    /**
     * Sets the parameters associated with launching this task; which is
     * appropriate when the task launches something that requires
     * additional information. Examples of why a call to this method
     * might exist is to pass parameters to an ISC page, or to launch a URL.
     * 
     * @param p The map of parameters
     */
    public void setLaunchParameters(Map<String, String> p);
    
    /**
     * Sets a single launch parameter of the task.
     *
     * @param p the name of the parameter
     * @param v the value to set
     */
    public void setLaunchParameter(String p, String v);
    
    /**
     * Gets a list of com.ibm.sysmgmt.resource.collection.Property objects
     * containing data for the entire task which is to be used in some
     * context (e.g. passed to a JSF nav rule, or to a portlet).
     * 
     * @return The List of property type objects
     */
    public List<Property> getDataParameters();
    
    /**
     * Sets the list of {@link Property} objects.
     * 
     * @param p The List of properties to set
     */
    public void setDataParameters(List<Property> p);
    
    /**
     * Gets the navigation rule for launching this task, if JSF-based.
     * @return JSF navigation rule
     */
    public String getJSFNavigationRule();
    
    /**
     * @return Id of the context chooser to use, if any.
     */
    public String getContextChooserId();
    
    /**
     * @return Description of the context chooser to use, if any.
     */
    public String getContextChooserDescription();
    
    /**
     * Gets the UI Component that represents the Task. The component is
     * returned untyped.
     * 
     * @return Untyped UI component
     */
    public Object getUIComponent();
    
    /**
     * @param  object The untyped UI component.
     */
    public void destroyUIComponent(Object object);
}
