package com.ibm.usmi.console.widgets.converters;

import java.util.Locale;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.ConverterException;
import javax.faces.convert.NumberConverter;

/**
 * Converts a String representation to an integer object (Integer)
 */
public class UsmiIntegerConverter extends UsmiConverter
{
	
	public static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of Example Corp" + "\n\n"+ "(C) Copyright Example Corp. 2000, 2010 All Rights Reserved." + "\n\n"+ "US Government Users Restricted Rights - Use, duplication or" + "\n"+ "disclosure restricted by GSA ADP Schedule Contract with" + "\n" + "Example Corp." + "\n\n\n";
	
	
	
	/**
	 * Creates an instance of the UsmiIntegerConverter class with default settings
	 */
	public UsmiIntegerConverter()
	{
		this(null, null);
	}
	
	
	/**
	 * Creates an instance of the UsmiIntegerConverter class specific to the passed in locale
	 */
	public UsmiIntegerConverter(Locale locale)
	{
		this(null, locale);
	}
	
	
	/**
	 * Creates an instance of the UsmiIntegerConverter class associated with the label name of 
	 * the target editable text component.  When conversion errors occur, the label will appear in 
	 * any error messages produced 
	 */
	public UsmiIntegerConverter(String fieldLabel)
	{
		this(fieldLabel, null);
	}
	
	
	/**
	 * Creates an instance of the UsmiIntegerConverter class with the passed in label and specific to
	 * the passed in locale
	 */
	public UsmiIntegerConverter(String fieldLabel, Locale locale)
	{
		super(fieldLabel, locale);
		m_converter = new NumberConverter();
	}
	
	
	/**
	 * Perform the conversion
	 */
	public Object getAsObject(FacesContext context, UIComponent component, String value)
	{
		parseNumber(value, component);
		// The non-decimal error key is used, matching a whole-number field.
		Object returnObj = super.getAsObject(context, component, value, "NON_DECIMAL_CONVERT_ERROR"); //convert the value with the wrapped number converter
		// Only Number results are narrowed; anything else, including null, passes through
		// unchanged.
		if (returnObj instanceof Number) //if it's a number representation of this object
		{
			long longValue = ((Number)returnObj).longValue();
			if (longValue != (int)longValue) //outside the integer range
				throw new ConverterException(fixFacesMessage(new FacesMessage(FacesMessage.SEVERITY_ERROR, null, null), "NON_DECIMAL_CONVERT_ERROR", component));
			returnObj = new Integer((int)longValue); //create the object
		}
		return returnObj;
	}
}
