package com.ibm.usmi.console.widgets.validators;

import java.util.ArrayList;
import java.util.Map;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

/**
 * Checks the trimmed length of the value's text against the minimum and maximum, where -1 means no
 * bound. An exact match in the valid-values list is accepted even when its length is out of range.
 */
public class LengthValidator
    extends 
        UsmiValidator
{
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Vendor\n\n" +
        "(C) Copyright Example Vendor Inc. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor Inc.\n\n\n";
    
    /**
     * Constructor; takes no arguments
     *  
     * A LengthValidator initialized in this manner will look to values for the
     * minimum and maximum representative numbers before calling validate().
     * That means it will check for the following component attributes:
     *  - minLength
     *  - maxLength
     *  - fieldName
     */
    public LengthValidator()
    {
        // With both bounds at -1 and no valid values, validate() reads its settings from the
        // component attributes.
        m_minLength     = -1;
        m_maxLength     = -1;
        m_validValues   = null;
        m_fieldName     = null;
    }

    
    /**
     * Constructor that takes the following arguments:
     *  int         min 
     *  int         max
     *  Object[]    valid values
     *  String      field name
     */
    public LengthValidator(
        int         minLength, 
        int         maxLength, 
        Object[]    validValues,
        String      fieldName)
    {
        m_minLength     = minLength;
        m_maxLength     = maxLength;
        m_validValues   = validValues;
        m_fieldName     = fieldName;
    }

    
    /*
     * @see javax.faces.validator.Validator#validate(javax.faces.context.FacesContext, javax.faces.component.UIComponent, java.lang.Object)
     */
    public void validate(
        FacesContext    context, 
        UIComponent     comp, 
        Object          value)
    throws ValidatorException
    {
        //=====================================================================
        // If this validation is not using the constructor that lets you pass
        // in the minimum, maximum, and field name, retrieve those values from
        // the UIComponent.
        //=====================================================================
        if((m_minLength == -1) && (m_maxLength == -1) && 
           (m_validValues == null))
        {
            Map componentAttributes = comp.getAttributes();
            
            String minLengthString  = (String) componentAttributes.get("minLength"); 
            String maxLengthString  = (String) componentAttributes.get("maxLength");
            
            // A missing attribute leaves that bound at -1 (unbounded). Text that is not an integer
            // makes Integer.parseInt throw NumberFormatException.
            if(minLengthString != null)
                m_minLength = Integer.parseInt(minLengthString);
                
            if(maxLengthString != null)
                m_maxLength = Integer.parseInt(maxLengthString);

            // The field name is only replaced in this branch. A constructor-supplied name is kept.
            m_fieldName = (String) componentAttributes.get("fieldName");
        }
        
        //=====================================================================
        // If the value is null, convert it to an empty string.  If it is still
        // empty and the user must enter this value (if the minimum length is
        // non-zero), throw a ValidationException.
        //=====================================================================
        String val = (value == null) ? null : value.toString();
        
        if(val == null)
            val = "";
        
        // Leading and trailing spaces do not count, so "  " has length 0 and is treated as empty.
        val = val.trim();
                
        int length = val.length();
        
        // Empty input is a "required" error only when the minimum is above 0. With a minimum of 0
        // or -1, empty input passes the length check too.
        if((length == 0) && (m_minLength > 0))
        {
            String[] args = new String[1];
            args[0] = m_fieldName;
            
            String msg = getFormattedString("REQUIRED",args);
            
            FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
            throw new ValidatorException(facesMsg);
        }
            
        //=====================================================================
        // Compare the value being validated to the minimum and/or maximum 
        // values specified in the constructor.  If validation fails, throw
        // a ValidatorException.
        //=====================================================================
        if (((m_minLength != -1) && (length < m_minLength)) ||
            ((m_maxLength != -1) && (length > m_maxLength)))
        {   
            //=================================================================
            // Check against the list of valid values for the field.
            //=================================================================
            if(m_validValues != null)
            {
                // Only consulted when the length is out of range. Entries are compared with
                // equals() against the trimmed text.
                for(int i=0; i < m_validValues.length; i++)
                {       
                    if(m_validValues[i].equals(val))
                    {
                        return;
                    }
                }
            }
        
            // Build the error message in the following order of precedence:
            if((m_minLength >= 0) && (m_maxLength >= 0))
            {
                // Both bounds set: e.g. min 2, max 5 and "abcdef" (length 6) reports the range 2
                // to 5 along with the entered text.
                String[] args = new String[4];
                
                args[0] = m_fieldName;
                args[1] = val;
                args[2] = String.valueOf(m_minLength);
                args[3] = String.valueOf(m_maxLength);
                
                String msg = getFormattedString("STRING_LENGTH_OUT_OF_RANGE_BOTH", args);
                
                FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
                throw new ValidatorException(facesMsg);
            }
            else if(m_minLength >= 0)
            {
                // Only the minimum is set, so the message shows just the minimum.
                String[] args = new String[3];
                
                args[0] = m_fieldName;
                args[1] = val;
                args[2] = String.valueOf(m_minLength);
                
                String msg = getFormattedString("STRING_LENGTH_OUT_OF_RANGE_MIN", args);
                
                FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
                throw new ValidatorException(facesMsg);
            }
            else // m_maxLength >= 0
            {   
                // Only the maximum is set, so the message shows just the maximum.
                String[] args = new String[3];
                
                args[0] = m_fieldName;
                args[1] = val;
                args[2] = String.valueOf(m_maxLength);
                
                String msg = getFormattedString("STRING_LENGTH_OUT_OF_RANGE_MAX", args);
                
                FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
                throw new ValidatorException(facesMsg);
            }
        }
    }
    
    @Override
    public void restoreState(FacesContext context, Object state)
    {
        // The read order must match saveState(): parent state, minimum, maximum, valid values. The
        // field name is restored by the parent.
        Object _values[] = (Object[])state;
        
        int i = 0;
        
        super.restoreState(context, _values[i++]);
        
        m_minLength     = (Integer) _values[i++];
        m_maxLength     = (Integer) _values[i++];
        m_validValues   = (Object[]) _values[i++];
    }

    @Override
    public Object saveState(FacesContext _context)
    {
        // Element 0 is the parent's state. The order of the entries after it is what
        // restoreState() reads.
        ArrayList<Object> list = new ArrayList<Object>();
        
        list.add(super.saveState(_context));
        list.add(m_minLength);
        list.add(m_maxLength);
        list.add(m_validValues);
        
        return list.toArray();
    }
    
    
    protected int       m_minLength;
    protected int       m_maxLength;
    protected Object[]  m_validValues;
}
