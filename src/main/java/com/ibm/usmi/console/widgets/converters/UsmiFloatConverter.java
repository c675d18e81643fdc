package com.ibm.usmi.console.widgets.converters;

import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.NumberConverter;

/**
 * Converts a string (formatted using the java.text.NumberFormat format) to a Float object.
 */
public class UsmiFloatConverter extends UsmiConverter
{
	
	public static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of Example Corp" + "\n\n"+ "(C) Copyright Example Corp. 2000, 2010 All Rights Reserved." + "\n\n"+ "US Government Users Restricted Rights - Use, duplication or" + "\n"+ "disclosure restricted by GSA ADP Schedule Contract with" + "\n" + "Example Corp." + "\n\n\n";
	
	/**
	 * Creates an instance of the UsmiFloatConverter class with default settings
	 */
	public UsmiFloatConverter()
	{
		this(null, null);
	}
	
	
	/**
	 * Creates an instance of the UsmiFloatConverter class specific to the passed in locale
	 */
	public UsmiFloatConverter(Locale locale)
	{
		this(null, locale);
	}
	
	
	/**
	 * Creates an instance of the UsmiFloatConverter class associated with the label name of
	 * the target component.  When conversion errors occur, the label will appear in any error
	 * messages produced 
	 */
	public UsmiFloatConverter(String fieldLabel)
	{
		this(fieldLabel, null);
	}
	
	
	/**
	 * Creates an instance of the UsmiFloatConverter class with the passed in label and specific to
	 * the passed in locale
	 */
	public UsmiFloatConverter(String fieldLabel, Locale locale)
	{
		super(fieldLabel, locale);
		// The standard JSF NumberConverter is used, so none of the NumberConverterEx settings
		// exposed by UsmiNumberConverter are available here.
		m_converter = new NumberConverter();
	}
	
	
	/**
	 * Perform the conversion
	 */
	public Object getAsObject(FacesContext context, UIComponent component, String value)
	{
		// The return value is not used.
		parseNumber(value, component);
		// The general numeric error key is used because fractional input is expected here.
		Object returnObj = super.getAsObject(context, component, value, "NUMERIC_CONVERT_ERROR"); //convert the value with the wrapped number converter
		// Non-Number results, including null, are returned unchanged.
		if (returnObj instanceof Number) //if it's a number representation of this object
			returnObj = new Float(((Number)returnObj).floatValue()); //create the Float wrapper object
		return returnObj;
	}

}
