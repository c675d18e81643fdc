package com.ibm.usmi.console.widgets.converters;

import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.CharacterConverter;

/**
 * 
 * Provide a common converter for all convertions which can fail
 *
 * 
 */

public class UsmiCharacterConverter extends UsmiConverter {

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
    public UsmiCharacterConverter() {
    	this(null, null);
    }

    /**Constructor supplying a Locale.
     * 
     */
    public UsmiCharacterConverter(Locale locale) {
    	this(null, locale);
    }

    /**Constructor supplying a field label.
     * 
     */
    public UsmiCharacterConverter(String fieldLabel) {
    	this(fieldLabel, null);
    }

    /**Constructor supplying a field label.
     * 
     */
    public UsmiCharacterConverter(String fieldLabel, Locale locale) {
    	super(fieldLabel, locale);
    	// The wrapped converter does all the work; this subclass only swaps in the bundle message.
    	m_converter = new CharacterConverter();
    }
    
   

    /**
     * Will convert the string into a Character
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
    	 // Any failure, and an empty value when a value is required, reports GENERIC_CONVERT_ERROR
    	 // with the field name.
    	 return super.getAsObject(context, component, value,"GENERIC_CONVERT_ERROR");
	}
    
}
