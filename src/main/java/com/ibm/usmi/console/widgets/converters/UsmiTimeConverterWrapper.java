package com.ibm.usmi.console.widgets.converters;

import com.ibm.faces.converter.DateTimeConverterEx;
import com.ibm.usmi.console.utils.ConsoleThreadContext;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;

/**
 * Converts a string representation of time to a Java Date object and vice versa,
 * delegating all work to a wrapped UsmiDateTimeConverter.
 */
public class UsmiTimeConverterWrapper extends DateTimeConverterEx
{
	
	public static final String COPYRIGHT = "\n\n" +
			"Licensed Materials - Property of Example Corp" + "\n\n" +
			"(C) Copyright Example Corp. 2008, 2010 All Rights Reserved." + "\n\n" +
			"US Government Users Restricted Rights - Use, duplication or" + "\n"+
			"disclosure restricted by GSA ADP Schedule Contract with" + "\n" +
			"Example Corp." + "\n\n\n";
	/**
	 * Holds all conversion settings; every overridden accessor below reads or writes this object,
	 * not the inherited fields.
	 */
	private UsmiDateTimeConverter m_converter;
		
	/**
	 * Creates an instance of the UsmiTimeConverterWrapper class converting times in the short style.
	 * The locale of the current console thread context, if any, is used for conversions 
	 */
	public UsmiTimeConverterWrapper()
	{
		// The default converter formats times only, in the short style.
		m_converter = new UsmiDateTimeConverter();
		m_converter.setType("time");
		m_converter.setTimeStyle("short");
		// The thread context locale replaces the converter's locale only when it is non-null.
		// Otherwise the converter keeps its own default.
		Locale loc = ConsoleThreadContext.getCurrent().getLocale();
		if (loc != null)
			m_converter.setLocale(loc);
	}
	
	
	/**
	 * Creates an instance of the UsmiTimeConverterWrapper class that will use the passed in Converter object to perform the actual
	 * conversions
	 * @param converter - The Converter object used for the conversions
	 */
	public UsmiTimeConverterWrapper(UsmiDateTimeConverter converter)
	{
		// The caller's converter is used directly, so the locale change below also applies to that
		// object. A locale set on it beforehand is lost whenever the thread context has one.
		m_converter = converter;
		Locale loc = ConsoleThreadContext.getCurrent().getLocale();
		if (loc != null)
			m_converter.setLocale(loc);
	}
	
	/**
	 * Converts a String to a Date object using the wrapped converter.
	 * @param context - The current FacesContext object
	 * @param component - The JSF component for which the String value resides
	 * @param value - The String representation of the Date object
	 * @return A Date object representing the passed in String value
	 */
	public Object getAsObject(FacesContext context, UIComponent component, String value)
	{
		// No checking or message handling is added here; all results and exceptions come from the
		// wrapped converter.
		return m_converter.getAsObject(context, component, value);
	}
	
	/**
	 * Converts a Date object to a String using the wrapped converter.
	 * @param context - The current FacesContext object
	 * @param component - The JSF component for which the object value resides
	 * @param value - The Date object to convert to a String
	 * @return A String representation of the Date object
	 */
	public String getAsString(FacesContext context, UIComponent component, Object value)
	{
		return m_converter.getAsString(context, component, value);
	}

	@Override
	public void restoreState(FacesContext context, Object state)
	{
		// The array order must match saveState: element 0 is the superclass state and element 1 is
		// the attached converter.
		Object values[] = (Object[])state;
		int i = 0;
		super.restoreState(context, values[i++]);
		// This replaces the converter built by the constructor. The thread context locale is not
		// applied again here, so the restored converter keeps its saved locale.
		m_converter = (UsmiDateTimeConverter) UIComponentBase.restoreAttachedState(context,values[i++]);
	}
    @Override
    public Object saveState(FacesContext context)
    {
    	ArrayList<Object> list = new ArrayList<Object>();
    	list.add(super.saveState(context));
    	// saveAttachedState is used because the wrapped converter is a separate object, and its
    	// type and state must be recorded so it can be rebuilt on restore.
    	list.add(UIComponentBase.saveAttachedState(context,m_converter));
    	return list.toArray();
    } 
	
	/**
	 * Gets the style that will be used to format Dates for the given locale.
	 */
	@Override
	public String getDateStyle()
	{
		return m_converter.getDateStyle();
	}
	
	/**
	 * Sets the style that will be used to format Dates for the given locale
	 */
	@Override
	public void setDateStyle(String dateStyle)
	{
		m_converter.setDateStyle(dateStyle);
	}
	
	/**
	 * Gets the locale for which date values will be formatted.
	 * @return the locale for which date values will be formatted
	 */
	@Override
	public Locale getLocale()
	{
		return m_converter.getLocale();
	}
	
	/**
	 * Sets the locale for which date values will be formatted.
	 * @param locale the locale for which date values will be formatted
	 */
	@Override
	public void setLocale(Locale locale)
	{
		m_converter.setLocale(locale);
	}
	
	/**
	 * Gets the pattern that will be used to format a date.
	 */
	@Override
	public String getPattern()
	{
		return m_converter.getPattern();
	}

	/**
	 * Sets the pattern to use to convert date objects to strings.
	 * @param pattern Pattern to use to convert dates
	 */
	@Override
	public void setPattern(String pattern)
	{
		m_converter.setPattern(pattern);
	}

	/**
	 * Gets the style that will be used to format Times for the given locale.
	 */
	@Override
	public String getTimeStyle()
	{
		return m_converter.getTimeStyle();
	}

	/**
	 * Sets the style that will be used to format Times for the given locale
	 */
	@Override
	public void setTimeStyle(String timeStyle)
	{
		m_converter.setTimeStyle(timeStyle);
	}

	/**
	 * Gets the TimeZone that will be used to format dates and times.
	 */
	@Override
	public TimeZone getTimeZone()
	{
		return m_converter.getTimeZone();
	}

	/**
	 * Sets the TimeZone that will be used to format dates and times.
	 */
	@Override
	public void setTimeZone(TimeZone timeZone)
	{
		m_converter.setTimeZone(timeZone);
	}

	/**
	 * Gets the type of value to be parsed or formatted; one of "date", "time", or
	 * "both".
	 */
	@Override
	public String getType()
	{
		return m_converter.getType();
	}

	/**
	 * Sets the type of value to be parsed or formatted
	 */
	@Override
	public void setType(String type)
	{
		m_converter.setType(type);
	}

	/**
	 * The "Set" flags are forwarded as well, so they report and change the wrapped converter's
	 * flags, not the inherited ones.
	 */
	@Override
	public boolean isDateStyleSet()
	{
		return m_converter.isDateStyleSet();
	}

	public boolean isLocaleSet()
	{
		return m_converter.isLocaleSet();
	}

	@Override
	public boolean isPatternSet()
	{
		return m_converter.isPatternSet();
	}

	@Override
	public boolean isTimeStyleSet()
	{
		return m_converter.isTimeStyleSet();
	}

	public boolean isTimeZoneSet()
	{
		return m_converter.isTimeZoneSet();
	}

	@Override
	public void setDateStyleSet(boolean b)
	{
		m_converter.setDateStyleSet(b);
	}

	@Override
	public void setLocaleSet(boolean b)
	{
		m_converter.setLocaleSet(b);
	}

	@Override
	public void setPatternSet(boolean b)
	{
		m_converter.setPatternSet(b);
	}

	@Override
	public void setTimeStyleSet(boolean b)
	{
		m_converter.setTimeStyleSet(b);
	}

	@Override
	public void setTimeZoneSet(boolean b)
	{
		m_converter.setTimeZoneSet(b);
	}

	@Override
	public boolean isTypeSet() {
	
		return m_converter.isTypeSet();
	}
	
	@Override
	public void setTypeSet(boolean b){
		m_converter.setTypeSet(b);	
	}
	
}
