/*
 * Routes action events from the inventory properties tab to the tab bean by the ID of the
 * component that fired them. The collect and OK buttons start collection, the ajax button updates
 * the inventory, and the tree button refreshes the navigator table. The load and refresh IDs do
 * both, update first. Any exception is logged and rethrown wrapped in an EvaluationException.
 */
package com.ibm.usmi.console.inventory.properties;

import com.ibm.usmi.console.faces.binding.BaseMethodBinding;

import java.util.ArrayList;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ActionEvent;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

public class InvPropMethodBinding extends BaseMethodBinding {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n\n" +
    "(C) Copyright Examplesoft Inc. 2000, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Examplesoft Inc.\n\n\n";

	public static Logger logger = Logger.getLogger("com.ibm.usmi.console.inventory");
	public final static String COLLECTID = "collectButtonID";
	public final static String LOADDATA = "loadprofileData";
	public final static String REFRESH= "refreshdata";
	public final static String TREEBUTTONID = "treeButtonId1";
	public final static String CCOK = "cc_OK";

	/**
	 * Target bean. Only the one-argument constructor sets it, and saveState does not keep it.
	 */
	InventoryPropertiesTab bean;
	
	public InvPropMethodBinding(InventoryPropertiesTab bean) {
		this.bean=bean;
	}
	
	public InvPropMethodBinding() {
	}

	public Object invoke(FacesContext context, Object[] parms)
	throws EvaluationException, MethodNotFoundException {

		invoke(context,parms,this.bean);

		return null;
	}
	
	public Object invoke(FacesContext context, Object[] parms, InventoryPropertiesTab bean)
	throws EvaluationException, MethodNotFoundException {
		String methodName = "invoke";
		// parms[0] must be the ActionEvent. A bad cast or an empty array fails outside the try, so
		// that error is not wrapped.
		ActionEvent ae = (ActionEvent)parms[0];
        ActionRequest request = 
            (ActionRequest)context.getExternalContext().getRequest();
        ActionResponse response = 
            (ActionResponse)context.getExternalContext().getResponse();
    	String compID = "";

        try {
	        compID = ae.getComponent().getId();
        	// IDs are matched exactly and case-sensitively. An ID that matches no branch does
        	// nothing, and invoke still returns null.
        	if (compID.equals(COLLECTID) || compID.equals(CCOK)) {
        		bean.collect(ae,request, response);
        	} else if (compID.equals("ajaxbuttonID1") ) {
        		bean.updateInventory(ae,request, response);
        	} else if ( compID.equals(TREEBUTTONID) ) {
        		bean.refreshNavTable(ae,request, response);
        	} else if ( compID.equals(LOADDATA) || compID.equals(REFRESH) ) {
        			bean.updateInventory(ae,request, response);
        			bean.refreshNavTable(ae,request, response);
        	}
        } catch (Exception e) {
			logger.severe("MLL failed to find button component button:"+compID+" exception: \n"+e);
			// Unlike in the view-results binding, failures reach the caller as an
			// EvaluationException after they are logged.
			throw new EvaluationException(e);
       }
      return null;
	}

    public void restoreState(FacesContext context, Object state) {
		// No variables to restore.
    }

    /**
     * Returns an empty array; no state is saved, so restoreState has nothing to read.
     */
    public Object saveState(FacesContext context) {
        ArrayList list = new ArrayList();
        return list.toArray();
    }
}
