package com.ibm.usmi.console.widgets.navigator.tasks.nontargeted;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;
import com.ibm.usmi.console.widgets.navigator.map.NavPluggableMapView;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.util.Map;

/**
 * Nontargeted UITask that will let us display groups of collection depths
 * within a navigator menu.
 */
public class NavDepthChangeTask extends NavUITaskAdapter {

	/** Standard copyright information */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n";

    /**
     * The task acts on the controller and collection captured at construction. Neither constructor
     * stores the snapshot.
     */
    private NavControllerBean m_navController;    
    private INavCollection m_navCollection;
    private int m_newDepth;

	/**
	 * Create a task for changing the collection depth.
	 * 
	 * @param aID
	 *            - repository id for the task
	 * @param aLabel
	 *            - task label
	 * @param aSnapshot
	 *            - snapshot to operate on
	 * @param newDepth
	 *            - depth to switch to
	 */
	public NavDepthChangeTask(String aID, String aLabel, NavSnapshot aSnapshot, int newDepth) {		
		// The snapshot's component bean must be a NavControllerBean, or the cast throws
		// ClassCastException.
		this(aID, aLabel, (NavControllerBean) aSnapshot.getNavBaseUIComponentBean(),
				aSnapshot.getNavCollection(), newDepth);		
	}

	public NavDepthChangeTask(String aID, String aLabel, NavControllerBean navController, INavCollection navCollection, int newDepth) {		
		super(aID);
		setLabel(aLabel);
        m_navController = navController;
        m_navCollection = navCollection;
		m_newDepth = newDepth;
	}
	
	/** start of IUITask implementation */

	/**
	 * Changes the collection depth to the new value.
	 * 
	 * @param aHash
	 *            the value returned from
	 *            <code>ITaskParent.createHashMapForTask</code>
	 */
	public void run(Map aHash) {
        String methodName = "run";
        
        // A NavException from deselectAll skips the depth change entirely; it is shown to the user
        // and logged. doDepthChange catches its own NavException, so a failure there does not
        // reach this handler.
        try {
            // deselect everything before the depth change
            m_navController.deselectAll((IPluggableView)null);
            
            // now the depth change will complete
            doDepthChange();

        } catch (NavException e) {
            ErrorMessageHelper.displayMessage(m_navController.getPortletSession(), m_navController.getLocale(), e);
            if (Log.logger.isEnabled(Level.ERROR)) {
                LogUtils.exception(Log.logger, getClass(), methodName, "problem deselecting all", e);
            }
        }		
	}

	/**
	 * Gets the icon for this task.
	 * 
	 * @return the checkmark image if the collection already has this depth,
	 *         otherwise null
	 */
    public String getIcon() {
        // Reads the live depth on every call, so the checkmark follows the collection's current
        // depth, not the depth when the task was built.
        if (m_navCollection.getAttributes().getDepth() == m_newDepth) {
        	return NavUtil.CHECKMARK_IMAGE;
        }
	    return null;
	}

	/** end of task implementation */

	public void doDepthChange() {
        String methodName = "doDepthChange";

        try {    
            INavCollectionAttributes collectionAttributes = m_navCollection.getAttributes();
            // Requesting the current depth is a no-op: no state save, no change notification and
            // no combobox reset.
            if (m_newDepth != collectionAttributes.getDepth()) {
                collectionAttributes.setDepth(m_newDepth);
                // The attributes are written back after setDepth so the change takes effect
                // whether or not getAttributes returned a copy.
                m_navCollection.setAttributes(collectionAttributes);
                
                // save the navigator state
                m_navController.saveNavState();
                
                m_navController.collectionChanged(m_navCollection, false);
                // clear the cached value of the depth combobox
                NavPluggableMapView.clearDepthComboSubmittedValue(m_navController);
            }
        } catch (NavException e) {
            ErrorMessageHelper.displayMessage(m_navController.getPortletSession(), m_navController.getLocale(), e);
            if (Log.logger.isEnabled(Level.ERROR)) {
                LogUtils.exception(Log.logger, getClass(), methodName, e);
            }
        }
	    
	}

}
