package com.ibm.usmi.console.widgets.navigator.tasks.nontargeted;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Nontargeted UITask that switches the navigator to another view.
 */
public class NavViewChangeTask extends NavUITaskAdapter {

	/** Standard copyright information */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n";

    private NavControllerBean m_navController;    
    private String m_newView;

	/**
	 * Create a task for changing the current view.
	 * 
	 * @param aID
	 *            - repository id for the task
	 * @param aLabel
	 *            - task label
	 * @param aSnapshot
	 *            - snapshot to operate on
	 * @param newView
	 *            - view to switch to
	 */
	public NavViewChangeTask(String aID, String aLabel, NavSnapshot aSnapshot, String newView) {		
		// The snapshot's component bean must be a NavControllerBean, or the cast throws. The
		// snapshot itself is not kept.
		this(aID, aLabel, (NavControllerBean) aSnapshot.getNavBaseUIComponentBean(), newView);
	}

	public NavViewChangeTask(String aID, String aLabel, NavControllerBean navController, String newView) {		
		super(aID);
		setLabel(aLabel);
        m_navController = navController;
        m_newView = newView;
	}
	
	/** start of IUITask implementation */

	/**
	 * Changes the current view.
	 * 
	 * @param aHash
	 *            the value returned from
	 *            <code>ITaskParent.createHashMapForTask</code>
	 */
	public void run(Map aHash) {
            
        // No check is made whether this view is already current.
        m_navController.setCurrentView(m_newView);		
	}

	/**
	 * Gets the icon for this task.
	 * 
	 * @return the checkmark image if the new view is already the current view,
	 *         otherwise null
	 */
    public String getIcon() {
        // Evaluated on each call, so the checkmark follows the controller's current view when the
        // menu is rendered.
        if (m_navController.isCurrentView(m_newView)) {
        	return NavUtil.CHECKMARK_IMAGE;
        }
	    return null;
	}

    @Override
    public int getTaskType() {
        // use a plain single task type when some view lacks AJAX support
        if (!doAllViewsSupportAjax()) {
            // Returns type 1 if any externally applicable view lacks AJAX refresh submit;
            // otherwise uses the adapter's type. An empty view collection counts as full support.
            return 1;
        }
        return super.getTaskType();
    }
    
    /**
     * Stops at the first view without AJAX refresh submit support.
     */
    private boolean doAllViewsSupportAjax() {
        boolean support = true;
        
        Collection<IPluggableView> views = m_navController.getExternallyApplicablePluggableViews();
        Iterator<IPluggableView> iter = views.iterator();
        while(iter.hasNext()) {
            IPluggableView curView = iter.next();
            if (!curView.supportsAJAXRefreshSubmit()) {
                support = false;
                break;
            }           
        }
        
        return support;
    }
	/** end of task implementation */

	
}
