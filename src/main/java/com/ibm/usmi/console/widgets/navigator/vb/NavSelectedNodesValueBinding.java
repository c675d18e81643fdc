package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 *  This is a value binding impl providing the currently selected nodes
 *  from the NavControllerBean.
 */
public class NavSelectedNodesValueBinding extends NavControllerBeanBasedValueBinding {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

	//----------------- Constuctors ------------------//
	
	/**
	 * The default constructor. 
	 */
	public NavSelectedNodesValueBinding() {
		
	}
	
	/**
	 * The constructor.
	 * 
	 * @param navController  the navigator controller (to use as the parent)
	 */
	public NavSelectedNodesValueBinding(NavControllerBean navController) {
		// Declares List as the value type, matching the list of nodes that getValue hands back.
		super(true, List.class, navController);
	}
	
	/**
	 * Gets the value of the resource for this value binding.
	 * <p>
	 * The returned value would be either a List<INavNode> or null
	 * if there are no selected nodes.
	 * 
	 * @param context      The FacesContext of the current request.
	 * @param navController  The navigator controller (to use as the parent)
	 * 
	 * @return Object  returning  List of nodes or null
	 */
	@Override
	public Object getValue(FacesContext context, NavControllerBean navController)
		throws EvaluationException, PropertyNotFoundException {
		// Passes the controller's selection straight through. Per the doc above this is null when
		// nothing is selected, so callers must handle null as well as a list.
		return navController.getSelectedNodes();
	}
	
}
