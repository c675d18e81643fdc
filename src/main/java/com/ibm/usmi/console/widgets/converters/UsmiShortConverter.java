package com.ibm.usmi.console.widgets.converters;

import java.util.Locale;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.ConverterException;
import javax.faces.convert.NumberConverter;

/**
 * Converts a String representation to an short object (Short)
 */
public class UsmiShortConverter extends UsmiConverter
{
	
	public static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of Example Corp" + "\n\n"+ "(C) Copyright Example Corp. 2000, 2010 All Rights Reserved." + "\n\n"+ "US Government Users Restricted Rights - Use, duplication or" + "\n"+ "disclosure restricted by GSA ADP Schedule Contract with" + "\n" + "Example Corp." + "\n\n\n";
	
	
	/**
	 * Creates an instance of the UsmiShortConverter class with default settings
	 */
	public UsmiShortConverter()
	{
		this(null, null);
	}
	
	
	/**
	 * Creates an instance of the UsmiShortConverter class specific to the passed in locale
	 */
	public UsmiShortConverter(Locale locale)
	{
		this(null, locale);
	}
	
	
	/**
	 * Creates an instance of the UsmiShortConverter class associated with the label name of 
	 * the target editable text component.  When conversion errors occur, the label will appear in 
	 * any error messages produced 
	 */
	public UsmiShortConverter(String fieldLabel)
	{
		this(fieldLabel, null);
	}
	
	
	/**
	 * Creates an instance of the UsmiShortConverter class with the passed in label and specific to
	 * the passed in locale
	 */
	public UsmiShortConverter(String fieldLabel, Locale locale)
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
		Object returnObj = super.getAsObject(context, component, value, "SHORT_CONVERT_ERROR"); //convert the value with the wrapped number converter
		if (returnObj instanceof Number) //if it's a number representation of this object
		{
			double num = ((Number)returnObj).doubleValue();
			if (num > Short.MAX_VALUE || num < Short.MIN_VALUE) //value does not fit in a short
				throw new ConverterException(fixFacesMessage(new FacesMessage(FacesMessage.SEVERITY_ERROR, null, null), "SHORT_CONVERT_ERROR", component));
			returnObj = new Short(((Number)returnObj).shortValue()); //create the object
		}
		return returnObj;
	}
}
