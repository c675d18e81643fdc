/*
 * Handles action events for the view-results page. When the clicked component's ID is one of the
 * two OK-button IDs, it marks the bean's tree for refresh and then passes the event to the bean's
 * context-chooser callback. Other IDs are ignored. Exceptions from that handling are logged, not
 * rethrown, so a call that gets past the event cast returns null.
 */
package com.ibm.usmi.console.inventory.pagecode;

import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.faces.component.UITree;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;

import java.util.ArrayList;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ActionEvent;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

public class ViewResultsBinding extends BaseMethodBinding {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n\n" +
    "(C) Copyright Examplesoft Inc. 2000, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Examplesoft Inc.\n\n\n";

	public static Logger logger = Logger.getLogger("com.ibm.usmi.console.inventory");
	public final static String OK = "ccOK";
	public final static String LOADDATA = "loadprofileData";
	public final static String TREEBUTTONID = "treeButtonId1";
	public final static String CCOK = "cc_OK";

	/**
	 * Target of every action. Only the one-argument constructor sets it, and saveState does not
	 * keep it.
	 */
	ViewResults bean;
	
	public ViewResultsBinding(ViewResults bean) {
		this.bean=bean;
	}
	
	public ViewResultsBinding() {
	}

	public Object invoke(FacesContext context, Object[] parms)
	throws EvaluationException, MethodNotFoundException {

		// Delegates using the bean given at construction; with the no-argument constructor that
		// bean is null.
		invoke(context,parms,this.bean);

		return null;
	}
	
	public Object invoke(FacesContext context, Object[] parms, ViewResults bean)
	throws EvaluationException, MethodNotFoundException {
		String methodName = "invoke";
		// parms[0] must be an ActionEvent. This index and cast sit outside the try, so a wrong or
		// empty array throws straight to the caller.
		ActionEvent ae = (ActionEvent)parms[0];
        ActionRequest request = 
            (ActionRequest)context.getExternalContext().getRequest();
        ActionResponse response = 
            (ActionResponse)context.getExternalContext().getResponse();
    	String compID = "";

        try {
	        compID = ae.getComponent().getId();
        	if (compID.equals(OK) || compID.equals(CCOK)) {
        		UITree uii = bean.getTreeComponent();
        		// The refresh marker goes on the tree before the chooser callback runs, so the
        		// tree is already flagged when the bean handles the new context.
        		UIFacesUtils.setRefreshMarker(uii);
        		bean.contextChooserCalled(ae);
        	} 
        } catch (Exception e) {
			logger.severe("MLL failed to find button component button:"+compID+" exception: \n"+e);
			
       }
      return null;
	}

    public void restoreState(FacesContext context, Object state) {
		// No variables to restore.
    }

    public Object saveState(FacesContext context) {
        // Saves an empty array, so nothing carries over between requests.
        ArrayList list = new ArrayList();
        return list.toArray();
    }
}
