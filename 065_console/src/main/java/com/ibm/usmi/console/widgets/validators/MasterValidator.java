/*
 * Picks the validator for a navigation property at validation time and hands the value to it. Each
 * validate call reads the property from the value binding given to the constructor, so it sees
 * whatever the binding resolves to at that moment. The factory then chooses the delegate for that
 * property. saveState and restoreState keep the binding across requests, stored after the parent's
 * state.
 */
package com.ibm.usmi.console.widgets.validators;

import com.ibm.usmi.console.widgets.navigator.INavControllerCachedProperty;
import com.ibm.usmi.console.widgets.navigator.properties.NavPropertyValidatorFactory;

import java.util.ArrayList;

import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

public class MasterValidator
    extends
        UsmiValidator
{
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Vendor\n\n" +
        "(C) Copyright Example Vendor Inc. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor Inc.\n\n\n";

    public MasterValidator()
    {
        // Default constructor needed for state restoration
    }
    
    public MasterValidator(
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
        Validator validator     = null;
        
        // With no binding, or a binding that resolves to null, the method returns without
        // throwing, so the value is accepted unchecked.
        if(m_propertyValueBinding != null)
        {
            INavControllerCachedProperty property = (INavControllerCachedProperty)m_propertyValueBinding.getValue(context);
            
            if(property != null)
            {
                // A ValidatorException thrown by the delegate passes through to the caller
                // unchanged.
                validator = NavPropertyValidatorFactory.getPropertyValidator(property);
                validator.validate(context, comp, value);
            }
        }
    }
    
    @Override
    public void restoreState(FacesContext _context, Object _vals)
    {
        Object _values[] = (Object[])_vals;
        
        int i = 0;
        
        // Slots are read in the order saveState writes them: index 0 is the parent's state and
        // index 1 is the binding.
        super.restoreState(_context, _values[i++]);
        
        m_propertyValueBinding = (ValueBinding)UIComponentBase.restoreAttachedState(_context, _values[i++]);
    }

    @Override
    public Object saveState(FacesContext _context)
    {
        ArrayList<Object> list = new ArrayList<Object>();
        
        list.add(super.saveState(_context));
        // The binding is stored with saveAttachedState so that restoreAttachedState in
        // restoreState can rebuild it.
        list.add(UIComponentBase.saveAttachedState(_context, m_propertyValueBinding));
        
        return list.toArray();
    }
    
    private ValueBinding            m_propertyValueBinding;     
}
