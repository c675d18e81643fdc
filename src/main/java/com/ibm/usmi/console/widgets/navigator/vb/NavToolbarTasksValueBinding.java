package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * This value binding models the tasks to be loaded into a toolbar.
 */
public class NavToolbarTasksValueBinding extends NavControllerBeanBasedValueBinding {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
	
	//----------------- Constuctors ------------------//
	
	/**
	 * The default constructor. 
	 */
	public NavToolbarTasksValueBinding() {
		
	}
	
	/**
	 * The constructor.
	 * 
	 * @param navController  the navigator controller (to use as the parent)
	 */
	public NavToolbarTasksValueBinding(NavControllerBean navController) {
		super(true, List.class, navController);
	}
	
	/**
	 * Gets the tasks to be loaded onto a toolbar.
	 * <p>
	 * The returned value would be either a list of global tasks or null
	 * if they could not be retrieved.
	 * 
	 * @param context      The FacesContext of the current request.
	 * @param navController  The navigator controller (to use as the parent)
	 * 
	 * @return Object  returning List<INavTask> or null
	 */
	@Override
	public Object getValue(FacesContext context, NavControllerBean navController)
		throws EvaluationException, PropertyNotFoundException {
		
		String methodName = "getValue";

		// A NavException is logged and turned into null instead of being thrown. A failed task
		// lookup then leaves the toolbar without tasks rather than failing the request.
		try {
			return navController.getGlobalTasks(true, true);
		}
		catch (NavException e) {
			// The level check skips building the log call when error logging is off.
			if (Log.logger.isEnabled(Level.ERROR))
			{
				LogUtils.exception(Log.logger, getClass(), methodName, 
						"problem getting the global tasks to build the toolbar", e);
			}
			
			return null;
		}

	}
	
}
