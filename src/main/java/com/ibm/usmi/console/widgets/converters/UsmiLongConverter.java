package com.ibm.usmi.console.widgets.converters;

import java.util.Locale;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.ConverterException;
import javax.faces.convert.NumberConverter;

/**
 * Converts a String representation to an long object (Long)
 */
public class UsmiLongConverter extends UsmiConverter
{
	
	public static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of Example Corp" + "\n\n"+ "(C) Copyright Example Corp. 2000, 2010 All Rights Reserved." + "\n\n"+ "US Government Users Restricted Rights - Use, duplication or" + "\n"+ "disclosure restricted by GSA ADP Schedule Contract with" + "\n" + "Example Corp." + "\n\n\n";
	
	
	/**
	 * Creates an instance of the UsmiLongConverter class with default settings
	 */
	public UsmiLongConverter()
	{
		this(null, null);
	}
	
	
	/**
	 * Creates an instance of the UsmiLongConverter class specific to the passed in locale
	 */
	public UsmiLongConverter(Locale locale)
	{
		this(null, locale);
	}
	
	
	/**
	 * Creates an instance of the UsmiLongConverter class associated with the label name of 
	 * the target editable text component.  When conversion errors occur, the label will appear in 
	 * any error messages produced 
	 */
	public UsmiLongConverter(String fieldLabel)
	{
		this(fieldLabel, null);
	}
	
	
	/**
	 * Creates an instance of the UsmiLongConverter class with the passed in label and specific to
	 * the passed in locale
	 */
	public UsmiLongConverter(String fieldLabel, Locale locale)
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
		// Only Number results are rewrapped; anything else, including null, passes through
		// unchanged.
		if (returnObj instanceof Number) //if it's a number representation of this object
		{
			if (!(returnObj instanceof Long) && Math.abs(((Number)returnObj).doubleValue()) >= 0x1p63) //outside the long range
				throw new ConverterException(fixFacesMessage(new FacesMessage(FacesMessage.SEVERITY_ERROR, null, null), "NON_DECIMAL_CONVERT_ERROR", component));
			returnObj = new Long(((Number)returnObj).longValue()); //create the object
		}
		return returnObj;
	}
}
