package com.ibm.usmi.console.widgets.validators;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

/**
 * Parses locale-formatted numeric text and checks the result against the minimum and maximum
 * bounds.
 */
public class NumberValidator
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
     * A NumberValidator initialized in this manner will look to values
     * for the minimum and maximum representative numbers before calling
     * validate() -- those values being:
     *  min 
     *  max
     *  fieldName
     */
    public NumberValidator()
    {
       // Infinite bounds mean unbounded. Both still infinite is also the signal to read the
       // settings from the component attributes.
       m_min            = Double.NEGATIVE_INFINITY;
       m_max            = Double.POSITIVE_INFINITY;
       // Integer.MAX_VALUE leaves the number of fraction digits effectively unlimited.
       m_precision      = Integer.MAX_VALUE;
       m_fieldName      = null;
    }

    
    /**
     * Constructor that takes the following arguments:
     *  min 
     *  max
     *  fieldName
     */
    public NumberValidator(
        double min, 
        double max, 
        String fieldName)
    {
        m_min		= min;
        m_max		= max;
        m_precision	= Integer.MAX_VALUE;
        m_fieldName	= fieldName;
    }

    
    /**
     * Constructor that takes the following arguments:
     *  min 
     *  max
     *  precision
     *  fieldName
     */
    public NumberValidator(
        double min, 
        double max, 
        int precision,
        String fieldName)
    {
        this(min,max,fieldName);
        m_precision = precision;
    }
    
    
    /*
     * @see javax.faces.validator.Validator#validate(javax.faces.context.FacesContext, javax.faces.component.UIComponent, java.lang.Object)
     */
    public void validate(
        FacesContext context,
        UIComponent comp, 
        Object      value)
    throws ValidatorException
    {
        //=====================================================================
        // If this validation is not using the constructor that lets you pass
        // in the minimum, maximum, and field name, retrieve those values from
        // the UIComponent.
        //=====================================================================
        if((m_min == Double.NEGATIVE_INFINITY) && (m_max == Double.POSITIVE_INFINITY))
        {
            // This also runs when a constructor was given infinite bounds explicitly.
            Map componentAttributes = comp.getAttributes();
            
            String minString    = (String) componentAttributes.get("min"); 
            String maxString    = (String) componentAttributes.get("max");
            

            // A missing attribute keeps that bound infinite. Text that is not a number makes
            // Double.parseDouble throw NumberFormatException.
            if(minString != null)
                m_min = Double.parseDouble(minString);
                
            if(maxString != null)
                m_max = Double.parseDouble(maxString);
                
            m_fieldName = (String) componentAttributes.get("fieldName");
        }
        
        double doubleVal = 0;
        // Grouping is enabled, so in an English locale "1,234" parses as 1234, and formatted
        // bounds show separators.
        NumberFormat nf = getLocalizedNumberFormat(m_precision, true);
        
        String candidateValue;
        if(!(value instanceof Number))
        {
	        // Retrieve formatted number passed into this validator.
	        candidateValue = (value == null) ? null : value.toString();
	        
	        // Parse formatted number.
	        Number internalValue = parseNumber(candidateValue, comp);
	        
	        // If the number isn't populated, then an optional field wasn't 
	        // entered and should not be validated.
	        if (internalValue == null) 
	        {
	            // Blank or whitespace-only input parses to null: the optional field is left empty
	            // and no range check runs.
	            return;
	        }        
	        doubleVal = internalValue.doubleValue();
        }
        else
        {
        	// passing in a number object is allowed if the prior validator already ran.
        	doubleVal = ((Number)value).doubleValue();
        	// A Number is reformatted for the messages, e.g. 1234.5 in an English locale shows as
        	// "1,234.5".
        	candidateValue = nf.format(doubleVal);
        }
        
        //=====================================================================
        // Compare the value being validated to the minimum and/or maximum 
        // values specified in the constructor.  If validation fails, throw
        // a ValidatorException.
        //=====================================================================
        if (doubleVal < m_min)        
        {
        	// Message arguments are the field name, the entered text and the bound that was
        	// crossed, formatted for the locale.
        	String[] args = new String[3];
        	args[0] = m_fieldName;
        	args[1] = candidateValue;
        	args[2] = nf.format(m_min);
        	String msg = getFormattedString("NUMBER_OUT_OF_RANGE_LOW", args);
        	FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
        	throw new ValidatorException(facesMsg);
        }
        if (doubleVal > m_max)
        {
        	String[] args = new String[3];
        	args[0] = m_fieldName;
        	args[1] = candidateValue;
        	args[2] = nf.format(m_max);
        	String msg = getFormattedString("NUMBER_OUT_OF_RANGE_HIGH", args);
        	FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
        	throw new ValidatorException(facesMsg);
        }
    }

    
    protected Number parseNumber(String numStr)
    throws ValidatorException
    {
    	return parseNumber(numStr, null);
    }

    
    protected Number parseNumber(String numStr, UIComponent comp) 
    throws ValidatorException
    {
    	if (numStr != null)
    	{
            numStr = numStr.trim();
            
            // An empty string returns null so callers can tell "not entered" apart from a parsed
            // value.
            if(numStr.trim().equals(""))
                return null;
                
	        NumberFormat numberFormat = getLocalizedNumberFormat(m_precision, true);         
	        ParsePosition position = new ParsePosition(0);
	        // This parse overload does not throw. It stops at the first character it cannot use
	        // and records that point in position.
	        Number result = numberFormat.parse(numStr, position);
	        
	        // Unconsumed text means the input is rejected. For example, "12abc" parses 12 but
	        // stops at index 2 < 5. With precision 0, "1.5" stops at the '.' and is rejected too.
	        if (position.getIndex() < numStr.length()) 
	        {
	            String[] args = null;
	            if ((comp != null) && (comp instanceof UIInput))
	            {
	            	// The message shows the raw submitted text. For a multi-valued (List)
	            	// submission, the trimmed string is shown instead.
	            	Object submittedValue = ((UIInput) comp).getSubmittedValue();
	            	if (submittedValue instanceof List)
	            		submittedValue = numStr;
	            	args = new String[]{m_fieldName, submittedValue.toString()};
	            }
	            else
	            	args = new String[]{m_fieldName, numStr};
	        	
	            String msg = getFormattedString("NUMBER_MISFORMATTED", args);
	            FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
	            throw new ValidatorException(facesMsg);
	        }
	        return result;
    	}
    	else
    		return null;
    }

    /**
     * Returns a locale-specific number format with a specified level of precision.
     *
     * @param precision     decimal digits of precision
     * @param groupingUsed  whether grouping separators are used
     * @return              NumberFormat object
     */
    private NumberFormat getLocalizedNumberFormat(
        int 	precision,
        boolean groupingUsed) 
    {
        // Uses the locale captured when the validator was constructed.
        NumberFormat numberFormat = NumberFormat.getInstance(m_locale);
        numberFormat.setMaximumFractionDigits(precision);

        // If precision is 0 (meaning user must enter a non-decimal number),
        // set the number format to parse integers only.
        if (precision == 0) 
        {
            // Parsing stops at the decimal separator, so any fraction is left unconsumed and is
            // rejected as misformatted.
            numberFormat.setParseIntegerOnly(true);
        }

        numberFormat.setGroupingUsed(groupingUsed);

        return numberFormat;
    }
    
    
    @Override
    public void restoreState(FacesContext context, Object state)
    {
        Object _values[] = (Object[])state;
        
        int i = 0;
        
        super.restoreState(context, _values[i++]);
        
        // The read order must match saveState(): parent state, minimum, maximum, precision. A
        // state without the precision leaves the value the restoring instance was built with.
        m_min = (Double) _values[i++];
        m_max = (Double) _values[i++];
        if (i < _values.length) m_precision = (Integer) _values[i++];
    }

    @Override
    public Object saveState(FacesContext _context)
    {
        ArrayList<Object> list = new ArrayList<Object>();
        
        list.add(super.saveState(_context));
        list.add(m_min);
        list.add(m_max);
        list.add(m_precision);
        
        return list.toArray();
    }
 
    
    protected double	m_min;
    protected double	m_max;
    protected int		m_precision;
}
