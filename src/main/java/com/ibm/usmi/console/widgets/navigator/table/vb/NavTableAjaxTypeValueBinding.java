package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.vb.NavControllerBeanBasedValueBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/** 
 * The value binding that has the correct ajax type of the navigator.  This 
 * type can be 'none', 'request', 'submit'.  'none' meaning the table is not
 * ajaxized, 'request' meaning the table is ajaxized in request scope, 'submit'
 * meaning the table is ajaxized in submit scope (as an editable table).
 * 
 * @see com.ibm.usmi.console.widgets.navigator.NavControllerBean#isIncludeAjax()
 * @see com.ibm.usmi.console.widgets.navigator.NavControllerBean#isIncludeEditableTable()
 *  
 */
public class NavTableAjaxTypeValueBinding extends NavControllerBeanBasedValueBinding
{
    public final static String COPYRIGHT = 
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n";

    /**
     *  Constructor for externalization
     */
    public NavTableAjaxTypeValueBinding()
    {
        super();
    }

    /**
     * Constructor that sets this binding to read only
     * with string as the return type
     * 
     * @param controller - The navigator controller of this binding
     */
    public NavTableAjaxTypeValueBinding(NavControllerBean controller)
    {
        // Always read only with a String result. The value depends only on the controller, not on
        // a view.
        super(true, String.class, controller);
    }

    /**
     * Get the value for this binding based on the controller, the type will be
     * 'none', 'request', or 'submit'
     * 
     * @param context - The JSF FacesContext that this binding exists in
     * @param navController - The controller of the instantititated Nav.
     */
    public Object getValue(FacesContext context, 
        NavControllerBean navController)
        throws EvaluationException, PropertyNotFoundException
    {
        // Stays "none" whenever Ajax is off; the editable-table flag is not consulted then.
        Object result = "none";

        if (navController.isIncludeAjax())
        {
            // Ajax on plus an editable table gives "submit". Ajax on without one gives "request".
            if (navController.isIncludeEditableTable())
            {
                result = "submit";
            }
            else
            {    
                result = "request";
            }
        }
        return result;
    }
}
