package com.ibm.usmi.console.updates.wizards;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class AbstractContextChooserPageBean extends AbstractUpdateWizardPage
{

	private List<INavNode> m_selection = null;
	private List<Long> m_selectedOIDs = null;
	private List<IManageableElement> m_selectedElements = null;
	private INavTask m_task = null;

	// properties used to build a collection tab
	private String m_homeID = "RESOURCE_NAVIGATOR"; //default to something
	private String m_userHomes = "";
	private String m_modelID = "USMI"; //default to USMI
	private boolean m_selectionRequired = true;

	private String m_noSelectionMessageKey = null;

	/**
	 * Create a context chooser page.  No selection is required by default.
	 */
	public AbstractContextChooserPageBean()
	{
		// The field defaults to true, but every constructor shown sets it to false. Callers must
		// call setSelectionRequired(true) to make validateInput reject an empty selection.
		m_selectionRequired = false;
	}

	/**
	 * Create a context chooser page.  Like the empty constructor above but
	 * also takes the key of the message to display when no selection is made.
	 * @param noSelectionMessageKey A localization key for a message
	 * to display when no selection in a visible selection.
	 */ 
	public AbstractContextChooserPageBean(String noSelectionMessageKey)
	{
		this();
		// This stays null with the no-argument constructor, and validateInput passes it to
		// displayMessage as is.
		m_noSelectionMessageKey = noSelectionMessageKey;
	}

	/**
	 * Assign a task id to this page.  If the task can be
	 * found in the service's task list then set the task
	 * of the collection pages bean on this chooser page
	 * @param taskId
	 */
	public void assignTaskId(String taskId)
	{
		ITaskService taskService =
			MgrUpdatesConsoleBundleActivator.getServices().getTaskService();
		ITask task = taskService.getByTaskID(taskId);
		// An unknown id is only logged at SEVERE. Any task set earlier is kept.
		if(task != null)
		{
			setTask(new UsmiTask(task));
		}
		else
		{
			m_logger.logp(Level.SEVERE, this.getClass().getName(), "assignTaskId",
					"task id not found: "+ taskId);
		}
	}

	public void setTask(INavTask taskToSet)
	{
		m_task = taskToSet;
	}

	/**
	 * returns the navigator home to use as the default for the collection page
	 */
	public String getHome()
	{
		return m_homeID;
	}

	/**
	 * Sets the home to use as the default home on the collection page
	 */
	public void setHome(String home)
	{
		m_homeID = home;
	}

	/**
	 * returns the user homes for the collection page
	 */
	public String getUserHomes()
	{
		return m_userHomes;
	}

	/**
	 * Sets the user homes for the collection page
	 */
	public void setUserHomes(String home)
	{
		m_userHomes = home;
	}

	/**
	 * Returns the model to be used for the collection page.
	 */
	public String getModel()
	{
		return m_modelID;
	}

	/**
	 * sets the model id to be used for the collection page.
	 */
	public void setModel(String modelToUse)
	{
		m_modelID = modelToUse;
	}

	public INavTask getTask()
	{
		return m_task;
	}

	/**
	 * @return whether a selection is required for the chooser page.
	 */
	public boolean isSelectionRequired()
	{
		return m_selectionRequired;
	}

	public void setSelectionRequired(boolean required)
	{
		m_selectionRequired = required;
	}

	public List<INavNode> getSelection()
	{
		return m_selection;
	}

	public void setSelection(List<INavNode> chooserSelections)
	{
		// The node list is the source for both caches. Clearing them makes the getters rebuild
		// from the new nodes.
		m_selection = chooserSelections;
		m_selectedOIDs = null; //Reset the cache
		m_selectedElements = null; //Reset the cache
	}

	/**
	 * Get the oids for the tree nodes that are the selected tree nodes from the
	 * chooser
	 * @return the selected objects as a list of oids
	 */
	public List<Long> getSelectedOIDs()
	{
		// The list is built once and cached until the next setter call. A null selection gives an
		// empty list, not null.
		if(m_selectedOIDs == null)
		{
			m_selectedOIDs = new ArrayList<Long>();
			if(m_selection != null)
			{
				for(INavNode node : m_selection)
				{
					// Each node's unique id is converted with Long.valueOf, in selection order.
					m_selectedOIDs.add(Long.valueOf(node.getNodeId().getUniqueId()));
				}
			}
		}
		return m_selectedOIDs;
	}

	/**
	 * Set the selected oids for the page by getting the associated manageable element.
	 */
	public void setSelectedOIDs(List<Long> selection)
	{
		IManageableElementService elementService =
			MgrUpdatesConsoleBundleActivator.getServices().getManageableElementService();

		// the oids are saved as member variables to easily retrieve
		List<IManageableElement> elements = elementService.getByID(selection);
        // All three views are replaced together so they describe the same selection. The given
        // list is stored, not copied.
        m_selection = buildNodeList(elements);
        m_selectedOIDs = selection;
		m_selectedElements = elements;
	}

	/**
	 * Wraps each element in a UsmiMeNode, keeping the element order.
	 */
	private List<INavNode> buildNodeList(List<IManageableElement> elements)
	{
		List<INavNode> nodes = new ArrayList<INavNode>(elements.size());
		for(IManageableElement element : elements)
		{
			nodes.add(new UsmiMeNode(element));
		}
		return nodes;
	}

	public void setSelectedElements(List<IManageableElement> selection)
	{
        // A null list throws NullPointerException here, before any field changes. Each OID comes
        // from getObjectID.
        List<Long> elementOIDs = new ArrayList<Long>(selection.size());
		for(IManageableElement element : selection)
        {
			elementOIDs.add(Long.valueOf(element.getObjectID()));
        }
		m_selection = buildNodeList(selection);
		m_selectedOIDs = elementOIDs;
		m_selectedElements = selection;
	}

	/**
	 * Get the manageable element associated with the currently
	 * selected model tree nodes...
	 * @return The list of manageable elements for which the user has selected model tree nodes
	 */
	public List<IManageableElement> getSelectedElements()
	{
		if(m_selectedElements == null)
		{
			IManageableElementService elementService =
				MgrUpdatesConsoleBundleActivator.getServices().getManageableElementService();
			List<Long> elementOIDs = this.getSelectedOIDs();
			// The element lookup happens only when the cache is empty, and the result is kept
			// until the next setter call.
			m_selectedElements = elementService.getByID(elementOIDs);
		}
		return m_selectedElements;
	}

	/********************************************************************************************
	 * 					Page validation methods
	 *******************************************************************************************/
	public PageStatus validate(boolean displayMessages)
	{
		// Overrides the base page, which always reports VALID, so a missing required selection
		// becomes ERROR.
		if(!validateInput(displayMessages))
		{
			return PageStatus.ERROR;
		}
		return PageStatus.VALID;
	}

	public boolean validateInput(boolean displayMessages)
	{
		String methodName = "validateInput";
		if(m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(this.getClass().getName(), "validateInput");
		}

		// Fails only when a selection is required and the node list is null or empty. Cached OIDs
		// or elements are not checked.
		if(m_selectionRequired && (m_selection == null || m_selection.isEmpty()))
		{
			this.displayMessage(displayMessages, m_noSelectionMessageKey);

			if(m_logger.isLoggable(Level.FINER))
			{
				m_logger.exiting(this.getClass().getName(), "validateInput");
			}

			return false;
		}

		if(m_logger.isLoggable(Level.FINER))
		{
			m_logger.exiting(this.getClass().getName(), "validateInput");
		}

		return true;
	}
}
