/*
 * Validates a value by setting it as the display value of a navigation property, and turns any
 * NavException the property raises into a JSF validation error. The property is read from a value
 * binding on every call, so the current binding target decides the outcome. The error text comes
 * from the exception's contained message, localized to the request locale when that message is
 * globalized. The binding is kept across requests by saveState and restoreState, after the
 * parent's state.
 */
package com.ibm.usmi.console.widgets.validators;

import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.Message;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.ArrayList;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.validator.ValidatorException;

public class RequiresDisplayValueValidator
    extends
        UsmiValidator
{
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Vendor\n\n" +
        "(C) Copyright Example Vendor Inc. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor Inc.\n\n\n";

    public RequiresDisplayValueValidator()
    {
        // Default constructor needed for state restoration
    }
    
    public RequiresDisplayValueValidator(
        ValueBinding propertyVB)
    {
        m_propertyValueBinding = propertyVB;
    }
    
    public void validate(
        FacesContext context, 
        UIComponent comp, 
        Object value) 
    throws 
        ValidatorException
    {
        try
        {
            INavProperty property = (INavProperty)m_propertyValueBinding.getValue(context);
            
            // A binding that resolves to null skips the check, and the value is accepted.
            if(property != null)
            {
                // setDisplayValue decides acceptance: if it returns normally the value passes, and
                // a NavException it throws becomes the error below. The value is cast to String,
                // so it must be a String or null.
                property.setDisplayValue((String)value);
            }
        }
        catch(NavException ne)
        {
            Message msg = ne.getContainedMessage();
            // The plain m_text is the default, and a GlobalizedMessage replaces it with its string
            // for the locale that UIFacesUtils reports for this request.
            String errorMsg = msg.m_text;
            if (msg instanceof GlobalizedMessage)
            {
            	GlobalizedMessage gmsg = (GlobalizedMessage)msg;
                errorMsg = gmsg.getStringForLocale(UIFacesUtils.getLocale(context));
           	}
            
            // The same text serves as both summary and detail of the error message.
            FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, errorMsg, errorMsg);
            throw new ValidatorException(facesMsg);
        }
    }
    
    @Override
    public void restoreState(FacesContext _context, Object _vals)
    {
        Object _values[] = (Object[])_vals;
        
        int i = 0;
        
        // Slot 0 holds the parent's state and slot 1 the binding, matching the order saveState
        // writes.
        super.restoreState(_context, _values[i++]);
        
        m_propertyValueBinding =
            (ValueBinding)UIComponentBase.restoreAttachedState(_context, _values[i++]);
    }

    @Override
    public Object saveState(FacesContext _context)
    {
        ArrayList<Object> list = new ArrayList<Object>();
        
        list.add(super.saveState(_context));
        list.add(UIComponentBase.saveAttachedState(_context, m_propertyValueBinding));
        
        return list.toArray();
    }
    
    private ValueBinding            m_propertyValueBinding;
}
