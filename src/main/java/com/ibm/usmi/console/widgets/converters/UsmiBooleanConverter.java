package com.ibm.usmi.console.widgets.converters;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;

import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.BooleanConverter;

/**
 * 
 * Provide a common converter for all convertions which can fail
 *
 * 
 */

public class UsmiBooleanConverter extends UsmiConverter {

	  public final static String  COPYRIGHT =   
		  "\n\n" +
		  "Licensed Materials - Property of IBM\n" +
		  "\n" +
		  "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n" +
		  "\n" +
		  "US Government Users Restricted Rights - Use, duplication or\n" +
		  "disclosure restricted by GSA ADP Schedule Contract with\n" +
		  "IBM Corp.\n\n\n";

	/**Constructor.
     * 
     */
    public UsmiBooleanConverter() {
    	this(null, null);
    }

    /**Constructor supplying a Locale.
     * 
     */
    public UsmiBooleanConverter(Locale locale) {
    	this(null, locale);
    }

    /**Constructor supplying a field label.
     * 
     */
    public UsmiBooleanConverter(String fieldLabel) {
    	this(fieldLabel, null);
    }

    /**Constructor supplying a field label.
     * 
     */
    public UsmiBooleanConverter(String fieldLabel, Locale locale) {
    	super(fieldLabel, locale);
    	// The wrapped converter does the parsing and formatting; this class only localizes the
    	// displayed text.
    	m_converter = new BooleanConverter();
    }


    /**
     *  Will format the Boolean value as a localized string using the locale of the context
     *  
     *  @param FacesContext
     *  @param UIComponent
     *  @param Object
     *  
     *  @return String
     */
    public String getAsString(FacesContext context,UIComponent component,Object value) {
    	// Formats through the wrapped converter first, so a failure there already carries the
    	// STRING_CONVERT_ERROR message.
    	String result = super.getAsString(context, component, value);
    	if (result != null) {
    		// Reparses the formatted text: "true" in any case shows TRUE_STRING, and any other
    		// text, including an empty one, shows FALSE_STRING.
    		result = convertBoolean(result,UIFacesUtils.getLocale(context));
    	}
		return result;
	}
    /**
     * Will convert the string into a Boolean
     * 
     * @param FacesContext
     * @param UIComponent
     * @param String
     * 
     * @return Object
     * 
     * @throws ConverterException
     */
    public Object getAsObject(FacesContext context,UIComponent component,String value) {
    	 // Every parse failure is reported with GENERIC_CONVERT_ERROR.
    	 return super.getAsObject(context, component, value,"GENERIC_CONVERT_ERROR");
	}
    

    
    
    /**
     * *****************************************************************
     * Convert a boolean to a String to be displayed
     *
     * @param String boolean value that has already been parsed to be
     *        true or false.
     *
     * @return String Localized boolean String.
     *         The string saying either TRUE or FALSE
     */
    public final static String convertBoolean (String val,Locale locale) {
        return (convertBoolean(Boolean.valueOf(val),locale) );
    }

    /**
     * *****************************************************************
     * Convert a boolean to a String to be displayed
     *
     * @param Boolean boolean value that has already been parsed to be
     *        true or false.
     *
     * @return String Localized boolean String.
     *         The string saying either TRUE or FALSE
     */
    public final static String convertBoolean (Boolean val,Locale locale) {
        String returnVal = null;

        // val must not be null; unboxing it throws NullPointerException.
        if (val.booleanValue()) {
            returnVal = NavUIStringFetcher.getString ("TRUE_STRING",locale);
        } else {
            returnVal = NavUIStringFetcher.getString ("FALSE_STRING",locale);
        }
        
        return returnVal;
    }
}
