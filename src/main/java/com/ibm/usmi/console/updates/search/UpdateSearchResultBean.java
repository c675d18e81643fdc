package com.ibm.usmi.console.updates.search;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.search.UpdateResult;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.logging.Level;

import javax.faces.event.ActionEvent;

/**
 * Represents a single software update search result, for the Update Summary
 * search results page.
 * 
 */
public class UpdateSearchResultBean {
	private UpdateResult m_result = null;
	private IManageableUpdate m_update = null;
	private boolean m_installable = false;
	
	/**
	 * Create a new UpdateSearchResultBean.
	 * 
	 * @param result  UpdateResult to be used to populate this bean
	 * @param update  IManageableUpdate representing the manageable update
	 *                represented by the result
	 */
	public UpdateSearchResultBean(UpdateResult result, IManageableUpdate update) {
		m_result = result;
		m_update = update;
		
		// Builds a filter for systems the update applies to. The bean is installable only if the
		// caching service returns at least one reference.
		ResourceListCriteria rlc = new ResourceListCriteria();
		rlc.addResourceFilter(
				UpdateResourceFilterUtility.getSystemForAppliesToUpdateFilter(m_update));
		
		ResourceCachingService rcs = UpdateConsolePlugin.getServices().getCachingService();
		
		try {
            ResourceReference[] references = rcs.getResourceReferences(rlc);
            // A null or empty result leaves m_installable false.
            if (references != null && references.length > 0) {
                m_installable = true;
            }
        } catch (ResourceCachingException rce) {
            // A caching failure is logged, the constructor does not throw, and the bean reports
            // not installable.
            UpdateConsolePlugin.getLogger().logp(Level.SEVERE, getClass().getName(), 
            		"<init>", "RCS failed to get installable information for the update ''" //$NON-NLS-1$ //$NON-NLS-2$
                    + m_update.getUpdateId() + "''... " + rce); //$NON-NLS-1$
        }
	}

	/**
	 * Returns the UpdateResult object associated with the instance.
	 * 
	 * @return Returns the UpdateResult object.
	 */
	public UpdateResult getResult() {
		return m_result;
	}

	/**
	 * Sets the UpdateResult object.
	 * 
	 * @param result
	 *            The UpdateResult object.
	 */
	public void setResult(UpdateResult result) {
		// Replacing the result does not change the update or the installable flag computed in the
		// constructor.
		this.m_result = result;
	}
	
    /**
     * Launch the full properties page for this Update result
     *
     * @param event
     *            the concrete ACTION_EVENT source object.
     */
    public void onGetProperties(ActionEvent event) {
    	Hashtable<String, String> parameters = new Hashtable<String, String>();
        // Opens the resource navigator on this update's object ID, in properties view.
        parameters.put("root", String.valueOf(m_update.getObjectID()));         //$NON-NLS-1$
    	parameters.put("hint", "PROPERTIES");         //$NON-NLS-1$ //$NON-NLS-2$
    	UpdateBaseBean.launchPage("com.ibm.usmi.console.resnav.navigationElement", parameters); //$NON-NLS-1$
    }

    /**
     * Install the software update. Uses the task service to activate
     * the task.
     *
     * @param event
     *            the concrete ACTION_EVENT source object.
     */
	public void onInstallUpdate(ActionEvent event) {
		// The task is always given a single-element target holding this update.
		ArrayList<IManageableElement> target = new ArrayList<IManageableElement>(1);
		target.add(m_update);

		ITaskService taskService = UpdateConsolePlugin.getServices().getTaskService();
		ITask task = taskService.getByTaskID("com.ibm.usmi.console.updates.install"); //$NON-NLS-1$
		try {
			// On failure the error is logged and shown to the user, and nothing is rethrown.
			taskService.activateTask(task, null, target);
		} catch (MessageException e) {
			UpdateConsolePlugin.getLogger().logp(Level.SEVERE, getClass().getName(),
					"onInstallUpdate", "task activation failed: " + e, e); //$NON-NLS-1$ //$NON-NLS-2$
			UpdateBaseBean.displayMessage(e);
		}
	}

    /**
     * Execute the add to profile task. Uses the task service to activate
     * the task.
     *
     * @param event
     *            the concrete ACTION_EVENT source object.
     */    	
	public void onAddToProfile(ActionEvent event) {
		ArrayList<IManageableElement> target = new ArrayList<IManageableElement>(1);
		target.add(m_update);

		ITaskService taskService = UpdateConsolePlugin.getServices().getTaskService();
		// Same activation path as onInstallUpdate, only with the add-to-group task.
		ITask task = taskService.getByTaskID("com.ibm.usmi.console.group_mgmt_ui.addToExistingGroup"); //$NON-NLS-1$
		try {
			taskService.activateTask(task, null, target);
		} catch (MessageException e) {
			UpdateConsolePlugin.getLogger().logp(Level.SEVERE, getClass().getName(),
					"onAddToProfile", "task activation failed: " + e, e); //$NON-NLS-1$ //$NON-NLS-2$
			UpdateBaseBean.displayMessage(e);
		}
	}

	
	/**
	 * Indicates whether or not the fix represented by this result is installable
	 * on any systems in the managed inventory.
	 * 
	 * @return <code>true</code> if the fix is installable on any systems in the
	 * 		   managed inventory, otherwise <code>false</code>
	 */
	public boolean isInstallable() {
		return m_installable;
	}
}
