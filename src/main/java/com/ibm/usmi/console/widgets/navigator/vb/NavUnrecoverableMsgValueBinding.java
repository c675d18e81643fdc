package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * The value binding to get the unrecoverable message for this navigator
 * collection.
 */
public class NavUnrecoverableMsgValueBinding extends NavControllerBeanBasedValueBinding
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

	//----------------- Constuctors ------------------//
	
	/**
	 * The default constructor. 
	 */
	public NavUnrecoverableMsgValueBinding() {
		
	}
	
	//----------------------------------------------------------------------------
	// Summary:
	//  Constructor
	//
	// Parameters:
	//  navController : NavControllerBean
	//      parent nav controller for this message value binding
	//----------------------------------------------------------------------------
	public NavUnrecoverableMsgValueBinding(NavControllerBean navController)
	{
		// Declares String as the value type.
		super(true, String.class, navController);
	}

	/**
	 * Gets the unrecoverable message for this view.
	 * <p>
	 * The returned value is the status message of the navigator collection
	 * when its status is an error, otherwise an empty string.
	 * <p>
	 *
	 * @param context  The FacesContext of the current request.
	 * @param navController - the nav controlloer.
	 * <p>
	 * @return        The unrecoverable message.
	 *
	 */
	@Override
	public Object getValue(FacesContext context, NavControllerBean navController)
	throws EvaluationException, PropertyNotFoundException
	{
	    // The default is an empty string, not null. It is returned when there is no collection, no
	    // status, or a status other than the error value.
	    String msg = "";
	    INavCollection myNavColl = navController.getNavCollection();
	    
	    if (myNavColl == null) return msg;
	    INavStatus status = myNavColl.getStatus();
	        
	    if (status != null)
	    {                    
	        // -1 is the error status value
	        if (status.getValue() == -1)
	        {
	            // The status message is passed through unchanged.
	            msg = status.getMessage();                
	        } 
	    }
	    
	    return msg;
	}

}
