/*
 * Sets a table filter's active flag from the submitted state of its header checkbox. It reads the
 * request parameter named by the filter's client id plus "HeaderCheck", and only the value "on"
 * makes the filter active; a missing parameter or any other value makes it inactive. Any exception
 * is caught and logged at SEVERE, so processAction does not throw.
 */
package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.UITableFilter;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.util.Map;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

@Copyright("""


Licensed Materials - Property of Example Corp

(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Corp.


""")

public class DefaultActiveFilterListener implements ActionListener
{
    private final static String CLASS_NAME = DefaultActiveFilterListener.class.getName();
	
    @Override
    public void processAction(ActionEvent e) throws AbortProcessingException
    {
        String methodName = "processAction";


        try
        {

            //get the current component.
            UIComponent component = e.getComponent();
            //find the UISortFilter
            UITableFilter activeColumn = UIUtils.findUISortFilter(component);
			FacesContext context = FacesContext.getCurrentInstance();	
			Map requestParams = context.getExternalContext().getRequestParameterMap();

			//Find the headerCheck
			String cid = activeColumn.getClientId(context);
			// Example: a filter whose client id is form:col1 is read from the parameter
			// form:col1HeaderCheck.
			cid = cid + "HeaderCheck";
			String hc = (String) requestParams.get(cid);
			// Calling equals on the literal handles a null hc, so a checkbox absent from the
			// request gives false with no exception.
			activeColumn.setActive("on".equals(hc));


        }
        catch (Exception ex)
        {
            // The logging call is guarded by the level check, so nothing is built when SEVERE is
            // off.
            if (Log.logger.isLoggable(Level.SEVERE))
                Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "exception", ex);
        }

    }
}
