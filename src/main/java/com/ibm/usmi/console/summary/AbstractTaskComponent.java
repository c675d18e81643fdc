package com.ibm.usmi.console.summary;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.util.AjaxUtil;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.summary.SummaryPageExtensionUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.portlet.PortletRequest;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Renders one summary component as a titled box of task links, and handles a click on any of those
 * links by choosing how to launch the task from the interfaces it implements.
 */
public abstract class AbstractTaskComponent implements ISummaryComponent, ISummaryTaskAction, ISummaryExtensionProvider
{
    public static final String copyright ="\n\n" +
    		"Licensed Materials - Property of IBM\n\n" +
    		"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n"+
    		"US Government Users Restricted Rights - Use, duplication or\n"+
    		"disclosure restricted by GSA ADP Schedule Contract with\n"+
    		"IBM Corp.\n\n\n";
	private String categoryID = null;
	private int sortWeight = 0;
	private ITaskService m_taskService = null;
	/**
	 * Stays null until getSummaryPageExtensionPoint is called; getTasks and getTask dereference
	 * it, so they throw NullPointerException before then.
	 */
	private TaskSummaryExtensionPoint m_taskSummaryExtensionPoint = null;

	// Logger
	private static Logger m_logger = null;

	// ID constants used to create the UI Controls
	private static final String ID_TITLE = "_title";
	private static final String ID_TITLE_PANEL = "_titlePanel";
	private static final String ID_TASKS_PANEL = "_taskPanel";
	private static final String ID_TASKS_TABLE = "_taskTable";
	private static final String ID_TASKS_LINK = "_taskLink";

	// Style classes
	private static final String STYLECLASS_TITLE_PANEL = "main-task summaryLinkBox";
	private static final String STYLECLASS_TASKS_PANEL = "nav-child-container summaryLinkBox";
	private static final String STYLECLASS_TASKS_LINK = "summaryLink";

	//Control properties
	private static final String TABLE_WIDTH = "100%";
	private static final int TABLE_BORDER = 0;
	private static final String TABLE_PADDING = "2";
	private static final String TABLE_SPACING = "0";
	private static final String PANEL_LAYOUT_PAGE = "pageDirection";
	private static final String RENDERED = "rendered";


	///////////////////////////////////////////////////////////////////////////////////////////////
	//                                  LIFE CYCLE METHODS
	/**
	 * Create your UI component
	 */
	public AbstractTaskComponent(String parentCategoryID, int sortWeight)
	{
		this.categoryID = parentCategoryID;
		this.sortWeight = sortWeight;
		m_taskService = UsmiService.Task;

		// The logger is static but set by every constructor, so no instance method that logs may
		// run before the first instance exists.
		m_logger = Logger.getLogger(AbstractTaskComponent.class.getName());
	}

	/**
	 * Get the text label for this UI component.
	 */
	public abstract String getLabel(Locale locale);

	public String getParentCategoryID()
	{
		return categoryID;
	}

	/**
	 * Generate the UI component(s)
	 */
	public UIComponent getUIComponent(Locale locale)
	{
		// Component IDs can not contain periods or dollar signs.
    	String id = SummaryPageExtensionUtils.replaceInvalidJSFComponentIdCharacters 
    						(getComponentID()+"_"+getParentCategoryID());
		FacesContext context = FacesContext.getCurrentInstance();
		Application application = context.getApplication();

		// The container id is the key for the bean entries and the prefix of every child id, so
		// each component and category pair renders with distinct ids.
		HtmlPanelBox container = new HtmlPanelBox();
		container.setId(id);
		container.setLayout(PANEL_LAYOUT_PAGE);
		container.setCellpadding("0");
		container.setCellspacing("0");
		container.setStyleClass(STYLECLASS_RIGHT_COLUMN);

		HtmlPanelBox titlePanel = new HtmlPanelBox();
		titlePanel.setStyleClass(STYLECLASS_TITLE_PANEL);
		titlePanel.setId(id+"_titlePanel");
		titlePanel.setLayout(this.PANEL_LAYOUT_PAGE);
		titlePanel.setWidth("100%");

		HtmlOutputText title = new HtmlOutputText();
		title.setValue(getLabel(locale));
		title.setId(id+"_title");
		titlePanel.getChildren().add(title);
		container.getChildren().add(titlePanel);

		HtmlPanelBox linkPanel = new HtmlPanelBox();
		linkPanel.setStyleClass(STYLECLASS_TASKS_PANEL);
		linkPanel.setId(id+"_taskPanel");
		linkPanel.setLayout(PANEL_LAYOUT_PAGE);
		linkPanel.setWidth("100%");

		HtmlPanelGrid linkTable = new HtmlPanelGrid();
		linkTable.setId(id + ID_TASKS_TABLE);
		linkTable.setWidth(TABLE_WIDTH);
		linkTable.setBorder(TABLE_BORDER);
		linkTable.setCellpadding(TABLE_PADDING);
		linkTable.setCellspacing(TABLE_SPACING);
		linkTable.setColumns(1);

		// Tasks are registered with the bean on every render, keyed by the container id.
		SummaryTaskBean bean = SummaryTaskBean.getInstance();
		// Layout the tasks in the order they were returned
		List<ISummaryTask> tasks = getTasks();
		// supportAjax returns false, so the link table stays the ajax container and includeAjax
		// stays false.
		UIPanel ajaxContainer = linkTable;
		boolean includeAjax = false;
		if (supportAjax())
		{
			// only disable ajax if we can't find a parent panel 
			UIPanel ajaxedPanel = findAjaxedParent(context);
			if (ajaxedPanel != null)
			{
				ajaxContainer = ajaxedPanel;
				includeAjax = true;
			}
		}
		// count is both the link id suffix and the list position in the rendered binding; it
		// matches the order in which addTask is called for this id.
		int count = 0;
		for(ISummaryTask task : tasks)
		{
			//Save off each task just once
			bean.addTask(id, task);

			// Create a link control (it will act like a button control
			String linkId = id+ID_TASKS_LINK+count;
			String linkLabel = task.getLabel(locale); //use locale instead of browser locale
			TaskMethodBinding taskMethodBinding = 
					new TaskMethodBinding (this,task.getTaskID(),task.getSummaryTaskID()); 
			
			// For id "comp_cat" and count 2 this gives
			// #{summaryTaskBean.tasks["comp_cat"][2].visible}.
			ValueBinding renderValueBinding = 
					application.createValueBinding("#{summaryTaskBean.tasks["+"\""+id+"\"]["+count+"].visible}");
			HtmlPanelBox comp = (HtmlPanelBox)UIFacesUtils.addAjaxifiedLink(
					context, linkId, linkTable, ajaxContainer, linkLabel, null, taskMethodBinding, 
					includeAjax, true, null, STYLECLASS_TASKS_LINK, null);
			comp.setWidth("100%");
			// Binding rendered, rather than setting it once, lets each link's visibility be
			// evaluated from the bean whenever the view renders.
			comp.setValueBinding(RENDERED, renderValueBinding);
			count++;
		}
		linkPanel.getChildren().add(linkTable);
		container.getChildren().add(linkPanel);

		return container;
	}

	public int getUISortWeight()
	{
		return sortWeight;
	}

	/**
	 * Tell the summary page where this component goes by default:
	 * LEFT (column), RIGHT (column) or FULL (width)
	 */
	public LayoutType getLayout()
	{
		// Kept in step with STYLECLASS_RIGHT_COLUMN set on the container in getUIComponent.
		return LayoutType.RIGHT;
	}

	/**
	 * When a task link is clicked (that is, a Command Link control),
	 * process the request within the APPLICATION (This is DIFFERENT from the way the Navigator normally
	 * processes requests.  It requires that the task implementer implements the ISummaryTask
	 * interface
	 */
	public void buttonPressed(String taskID, String summaryTaskId){

		// Links carry both ids; taskID is resolved through the task service, summaryTaskId through
		// this component's own task map.
		String methodName = "buttonPressed";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(getClass().getName(), methodName);

		ITask task = m_taskService.getByTaskID(taskID);
		// This task MUST implement ISummaryTask.
		ISummaryTask summaryTask = getTask(summaryTaskId);
		// The order of the checks matters: a task that is both configurable and targeted takes
		// this branch. If getTask returns null, no instanceof matches and the plain activation
		// path runs.
		if (summaryTask instanceof ISummaryConfigurableTask){
			ISummaryConfigurableTask configurableTask = 
				(ISummaryConfigurableTask)summaryTask;
			Map<String, String> parameters = null;
			// If the implementing task introduces the concept of showing a custom
			// configuration provider, we call prepare to do that.  It will return
			// all of the properties required to display the correct provider page
			configurableTask.prepare();
			// Absorb the parameters that were set by the implementer and return them
			// for use on the launch parameter in the launchPage call
			parameters = configurableTask.createParameters();
			// The GUI service comes from the current thread context and is used without a null
			// check.
			INavGuiService gui = (INavGuiService)ThreadContextService.
				getCurrent().getAttribute(INavGuiService.class.getName());
			gui.launchPage(taskID, parameters);
		} else if (summaryTask instanceof ISummaryTargetedTask) {
			ISummaryTargetedTask targetedTask = (ISummaryTargetedTask)summaryTask;
			
			// Get task targets and target context
			List<INavNode> taskTargets = null;
			List<INavNode> taskTargetContext = null;
			List<Property> taskProperties = null;

			List<IManageableElement> extensionTargets = targetedTask.getTargets();
			// Null and empty lists both leave the value null, so UsmiTask receives null rather
			// than an empty list.
			if ( extensionTargets != null && !extensionTargets.isEmpty() ) {
	    		taskTargets = new ArrayList<INavNode>(extensionTargets.size());
	    		for (IManageableElement element : extensionTargets) {
	    			taskTargets.add(new UsmiMeNode(element));
	    		}
	    	}
			List<IManageableElement> extensionTargetContext = targetedTask.getTargetContext();
	    	if ( extensionTargetContext != null && !extensionTargetContext.isEmpty() ) {
	    		taskTargetContext = new ArrayList<INavNode>(extensionTargetContext.size());
	    		for (IManageableElement element : extensionTargetContext) {
	    			taskTargetContext.add(new UsmiMeNode(element));
	    		}
	    	}

			List<Property> extensionProperties = targetedTask.getDataParameters();
			if ( extensionProperties != null && !extensionProperties.isEmpty() ) {
				// Copied, so the list handed to UsmiTask is separate from the one the extension
				// returned.
				taskProperties = new ArrayList<Property>();
				taskProperties.addAll(extensionProperties);
			}
			
			// Let the UsmiTask.run method determine if a panel will be launched
			// or if an exception will be thrown.
			UsmiTask usmiTask = new UsmiTask(task);
			// Context is the first argument and targets the second.
			usmiTask.setTargets(taskTargetContext, taskTargets);
			usmiTask.setDataParameters(taskProperties);
			
			// Only NavException is caught; it is logged and shown to the user as a message instead
			// of failing the request.
			try {
				usmiTask.run(null);
			} catch (NavException ne) {
				m_logger.logp(Level.SEVERE, 
						          getClass().getName(), 
						          "buttonPressed", 
						          "unable to launch task: " + taskID, 
						          ne);
				// Now let the usmi console error message handler 
				// convert to a popup message display
				PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
				ErrorMessageHelper.displayMessage(request, ne);				
			}
		}
		else{
			// A MessageException is logged and shown to the user in the same way as in the
			// targeted branch.
			try{
				m_taskService.activateTask(task, null, null);
			} catch (MessageException me) {
				m_logger.logp(Level.SEVERE, 
						          getClass().getName(), 
						          "buttonPressed", 
						          "unable to launch task: " + taskID, 
						          me);
	    		// Now let the usmi console error message handler 
				// convert to a popup message display
				PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
				ErrorMessageHelper.displayMessage(request, me);
			}
		}
		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(getClass().getName(), methodName);
	}

	/**
	 * Returns the tasks sorted by ascending weight, or an empty list when none are registered for
	 * this component.
	 */
	protected List<ISummaryTask> getTasks()
	{
		return m_taskSummaryExtensionPoint.getTasks(this.getComponentID());
	}

	protected ISummaryTask getTask(String summaryTaskID)
	{
		return m_taskSummaryExtensionPoint.getTask(this.getComponentID(),summaryTaskID);
	}

	/**
	 * The extension point handler for this page
	 */
	public ISummaryExtensionPoint getSummaryPageExtensionPoint()
	{
		// Created lazily, once per instance; loading still needs a separate call to init.
		if (m_taskSummaryExtensionPoint == null)
			m_taskSummaryExtensionPoint = new TaskSummaryExtensionPoint();
		return m_taskSummaryExtensionPoint;
	}

	/**
	 * The ID of the extension point to which the component/task registers
	 */
	public String getExtensionPointID(){
		return ISummaryTask.EXTENSIONPOINT_SUMMARYTASK;
	}

	/**
	 * The extension point handler for tasks.  The registration plug-ins
	 * will access this to access the task's extended properties
	 */
	private class TaskSummaryExtensionPoint implements ISummaryExtensionPoint
	{
		/**
		 * Maps each parent component ID to its tasks keyed by summary task ID. Hashtable rejects
		 * null keys and values, so a task that returns a null ID makes init throw
		 * NullPointerException.
		 */
		private final Map<String,Map<String,ISummaryTask>> m_componentToTaskMap =
			new Hashtable<String,Map<String,ISummaryTask>>();

		/**
		 * A flat index by summary task ID across all components, used only to detect duplicates.
		 */
		private final Map<String, ISummaryTask> m_taskCache =
			new Hashtable<String, ISummaryTask>();

		public List<ISummaryTask> getTasks(String componentID)
		{
			String methodName = "getTasks";
			if (m_logger.isLoggable(Level.FINER))
				m_logger.entering(getClass().getName(), methodName);

			List<ISummaryTask> tasks = null;
			if (m_componentToTaskMap.containsKey(componentID))
			{
				// Values come out of a HashMap in no fixed order, so tasks with equal weight have
				// no guaranteed order after the sort.
				tasks = new ArrayList<ISummaryTask>(m_componentToTaskMap.get(componentID).values());
				Collections.sort(tasks,new TaskComparator());
			}
			else
				tasks = new ArrayList<ISummaryTask>();

			if (m_logger.isLoggable(Level.FINER))
				m_logger.exiting(getClass().getName(), methodName);
			
			return tasks;
		}

		public ISummaryTask getTask(String componentID,String summaryTaskId){

			String methodName = "getTask";
			if (m_logger.isLoggable(Level.FINER))
				m_logger.entering(getClass().getName(), methodName);
			// Throws NullPointerException if no task was registered for componentID; returns null
			// for an unknown summaryTaskId.
			ISummaryTask task = m_componentToTaskMap.get(componentID).get(summaryTaskId);
			
			if (m_logger.isLoggable(Level.FINER))
				m_logger.exiting(getClass().getName(), methodName);
			
			return task;
		}

		/**
		 * Loads only the configuration elements whose pageID attribute equals pageID. A null
		 * pageID throws NullPointerException, and calling init a second time logs a duplicate
		 * warning for every task already loaded.
		 */
		public void init(String pageID)
		{
			String methodName = "loadTasks";
			if (m_logger.isLoggable(Level.FINER))
				m_logger.entering(getClass().getName(), methodName);

			// Retrieve all extensions and push these values into our extension point
			IExtensionRegistry registry = Platform.getExtensionRegistry();
			IExtensionPoint point = registry.getExtensionPoint(ISummaryTask.EXTENSIONPOINT_SUMMARYTASK);
			IExtension[] extensions = point.getExtensions();

			// For each extension, identify the extension class...
			for (IExtension extension : extensions)
			{
				ISummaryTask task = null;
				IConfigurationElement[] config = extension.getConfigurationElements();
				for(int i = 0; i < config.length; i++)
				{
					String taskClass = config[i].getAttribute("class");
					String taskPageID = config[i].getAttribute("pageID");

					// Elements with no pageID attribute never match and are skipped.
					if (pageID.equals(taskPageID))
					{
						try
						{
							// Get an instance of the configuration element
							task = (ISummaryTask)config[i].createExecutableExtension("class");
							String parentID = task.getParentComponentID();
							String id = task.getSummaryTaskID();
							// The first task registered with a given ID wins, whichever component
							// it belongs to; later ones are dropped.
							if (! m_taskCache.containsKey(id)){
								if (!m_componentToTaskMap.containsKey(parentID))
									m_componentToTaskMap.put(parentID, new HashMap<String,ISummaryTask>());
								// Load up the component to task map, and cache the task 
								m_componentToTaskMap.get(parentID).put(id,task);		
								m_taskCache.put(id, task);
							}
	
							else{// Duplicate task ID
								if (m_logger.isLoggable(Level.WARNING))
									m_logger.logp( Level.WARNING, getClass().getName(),
											            methodName, "Duplicate Task ''{0}'' already exists, " +
									    			"extension will not be loaded: ", id);
							}
						}
						catch(CoreException ce){
							// A task that fails to load is logged and skipped; the remaining
							// elements still load.
							m_logger.logp(Level.SEVERE, getClass().getName(), methodName,
								"Could not load a task for : " + taskClass, ce);
	
						}
						catch(ClassCastException cce)
						{
							m_logger.logp(Level.SEVERE, getClass().getName(), methodName,
												"The extension class must implement the " +
												ISummaryTask.class.getName() + " interface : " + taskClass, cce);
						}
					}
				}
			}
			if (m_logger.isLoggable(Level.FINER))
				m_logger.exiting(getClass().getName(), methodName);
		}
		public String getExtensionPointID() {
			return ISummaryTask.EXTENSIONPOINT_SUMMARYTASK;
		}
	}
	/**
	 * Allow the tasks to be sorted (based upon their sort weight) when 
	 * they are placed in the UI components
	 */
	public static class TaskComparator  implements Comparator<ISummaryTask>
	{
		/**
		 * Sorts ascending by weight. Comparing the values directly avoids the overflow that
		 * subtraction would risk. For example, 10 against 20 gives -1, so 10 comes first.
		 */
		public int compare(ISummaryTask component1, ISummaryTask component2)
		{
			// First and foremost, sort by integer rank
			int weight1 = component1.getUISortWeight();
			int weight2 = component2.getUISortWeight();
			if (weight1 > weight2)
				return 1;

			else if (weight1 < weight2)
				return -1;

			return 0;
		}
	}

   /**
    * Searches depth first through facets and children and returns the first component whose client
    * id matches, or null. A null context returns null, while a null clientId throws
    * NullPointerException.
    */
   private static UIComponent findComponentWithClientId(FacesContext context, UIComponent base, String clientId)
    {
        if (context == null) { 
            return null;
        }
        if (clientId.equals(base.getClientId(context)))
        {
            return base;
        }
        UIComponent kid = null;
        UIComponent result = null;

        Iterator<?> kids = base.getFacetsAndChildren();
        while (kids.hasNext() && (result == null))
        {
            kid = (UIComponent) kids.next();
            if (clientId.equals(kid.getClientId(context)))
            {
                result = kid;
                break;
            }
            result = findComponentWithClientId(context, kid, clientId);
            if (result != null)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Returns null when there is no current FacesContext.
     */
    private static UIComponent findComponentInRootWithClientId(String clientId)
    {
        UIComponent ret = null;

        FacesContext context = FacesContext.getCurrentInstance();
        if (context != null)
        {
            UIComponent root = context.getViewRoot();
            ret = findComponentWithClientId(context,root, clientId);
        }
        
        return ret;
    }   

    // ajax processing
    private UIPanel findAjaxedParent(FacesContext context) 
    {
    	// Returns null when the request has no ajax component id. It also returns null, and logs
    	// the not-a-UIPanel warning, when that id matches nothing in the view.
    	UIPanel ajaxContainer = null;
		String ajaxId = AjaxUtil.getAjaxComponentId(context);
		if (ajaxId != null)
		{
		    // Only a panel can act as the ajaxed container for the task links
		    UIComponent ajaxedParent = findComponentInRootWithClientId(ajaxId);
		    if (ajaxedParent instanceof UIPanel)
		    {
		    	ajaxContainer = (UIPanel)ajaxedParent;
		    }
		    else
		    {
		    	if (m_logger.isLoggable(Level.WARNING))
		    		m_logger.logp(Level.WARNING, getClass().getName(), "findAjaxedParent", "The parent ajaxed component for " + getComponentID() +
    				 			" is not a UIPanel.  Ajax is disabled for tasks on this panel");
		    }
		}
		return ajaxContainer;
    }
    
    /**
     * Returning false means findAjaxedParent is never reached from getUIComponent.
     */
    private boolean supportAjax()
    {
    	return false;
    }
}
