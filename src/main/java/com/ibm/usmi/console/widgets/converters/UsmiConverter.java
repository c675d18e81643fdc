package com.ibm.usmi.console.widgets.converters;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.utils.ConsoleThreadContext;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.component.StateHolder;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;
import javax.faces.convert.DateTimeConverter;
import javax.faces.convert.NumberConverter;

/**
 * 
 * Provide a common converter for all convertions which can fail
 * and provide the method to figure out what message should be provided
 * 
 *
 */

public abstract class UsmiConverter implements javax.faces.convert.Converter, StateHolder{

    public static final String    COPYRIGHT =   "\n\n" +
    "Licensed Materials - Property of IBM\n" +
    "\n" +
    "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n" +
    "\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n";

    /**
     * Base name of the resource bundle holding every message key used by these converters.
     */
    private static String BUNDLE = "com.ibm.usmi.console.widgets.navigator.NavUIMRI";
    
    /**
     * Static, so every converter instance in the process shares one cached bundle per locale.
     */
    private static HashMap<Locale, ResourceBundle> m_bundleMap = new HashMap<Locale, ResourceBundle>();
    
    /** The field label for this component. */
    String m_fieldLabel;
    /** If the value is required */
    boolean m_valueRequired;
    
    
    /** The locale. */
    Locale m_locale = null;
    /**
     * the converter that we are wrapping so that we can provide different messages to
     * the converter.
     */
    Converter m_converter;
	/**Constructor.
     * 
     */
    public UsmiConverter() {
    	this(null, null);
    }

    /**Constructor supplying a Locale.
     * 
     */
    public UsmiConverter(Locale locale) {
    	this(null, locale);
    }

    /**Constructor supplying a field label.
     * 
     */
    public UsmiConverter(String fieldLabel) {
    	this(fieldLabel, null);
    }

    /**Constructor supplying a field label.
     * 
     */
    public UsmiConverter(String fieldLabel, Locale locale) {
        m_fieldLabel   = fieldLabel;
        m_locale = locale;
        // With no locale given, the thread's locale at construction time is used.
        if (m_locale == null) {
        	m_locale = ThreadContextService.getLocale();
        }
        if (m_converter instanceof NumberConverter) {
    		((NumberConverter)m_converter).setLocale(m_locale);
    	}
    	if (m_converter instanceof DateTimeConverter) {
    		((DateTimeConverter)m_converter).setLocale(m_locale);
    	}
        
    }

	public boolean isValueRequired() {
		return m_valueRequired;
	}
	public void setValueRequried(boolean valueRequired) {
		this.m_valueRequired = valueRequired;
	}

    /**
     * Will convert the value to a String using the wrapped converter,
     * replacing the message of any conversion error
     *
     * @param FacesContext
     * @param UIComponent
     * @param Object
     *
     * @return String
     */
    public String getAsString(FacesContext context,UIComponent component,Object value) {

    	String returnStr = null;

        try {
        	returnStr =  m_converter.getAsString(context, component, value);
        } catch (ConverterException ce) {
        	// Same replacement as in getAsObject, with STRING_CONVERT_ERROR as the key.
        	FacesMessage message = fixFacesMessage(ce.getFacesMessage(), "STRING_CONVERT_ERROR",component);
        	throw new ConverterException(message);
        }

        return returnStr;
	}
    /**
     * Will convert the string into an object using the wrapped converter,
     * replacing the message of any conversion error with the one for the given key
     * 
     * @param FacesContext
     * @param UIComponent
     * @param String
     * 
     * @return Object
     * 
     * @throws ConverterException
     */
    public Object getAsObject(FacesContext context,UIComponent component,String value,String messageKey) {
    	
    	// A required value that is null or empty fails before the wrapped converter sees it,
    	// always with GENERIC_CONVERT_ERROR and the field name as the only argument.
    	if (m_valueRequired && (value == null || value.length() == 0)) {
            String[] args= {this.getFieldName(component)};
            String msg = getFormattedString("GENERIC_CONVERT_ERROR", args);
            FacesMessage facesMsg = new FacesMessage
            (FacesMessage.SEVERITY_ERROR, msg, msg);
            throw new ConverterException(facesMsg);
    	}
    	Object returnObj = null;
        try {

        	returnObj =  m_converter.getAsObject(context, component, value);
        } catch (ConverterException ce) {
        	// The wrapped converter's text is dropped; only its severity survives, under the
        	// message for messageKey.
        	FacesMessage message = fixFacesMessage(ce.getFacesMessage(), messageKey,component);
        	throw new ConverterException(message);
        }
        return returnObj;
	}
    
	/**
     * All bundles are cached for multiple use. This is important from a performance standpoint
     * when dealing with a number of entries for the same name but in a different locale.<br>
     * Returns the Resource Bundle for the current Locale
	 */
	ResourceBundle getBundle()
	{
		ResourceBundle bundle = null;
		
		// Make sure the Locale is set
		setLocale();
        if(m_locale != null)
        {
        	synchronized (m_bundleMap) {
        	// Get the resource bundle for this locale
        	bundle = m_bundleMap.get(m_locale);
        	// The first lookup for a locale loads the bundle and caches it; later ones reuse it.
        	if(bundle == null)
        	{
                bundle = ResourceBundle.getBundle(BUNDLE, m_locale);
                m_bundleMap.put(m_locale, bundle);
        	}
        	}
        }
        else
        {
            if( Log.logger.isEnabled (Level.WARNING) ) {
                Log.logger.trace(TraceType.NOTE, Level.WARNING, this.getClass(),"getBundle",
                                 "No Locale used to retreive the Resource Bundle");
            } // end if

        	// Without a locale the default bundle is loaded on every call and never cached.
        	bundle = ResourceBundle.getBundle(BUNDLE);
        }
        
        return bundle;
	}

	/**
     * Substitute parameter values into a message keyed in the resource bundle
     * 
     * @param the message key
     * @param the substitution params
     * @return the formatted string
     */
    String getFormattedString(String key, Object[] params) {

        String message = getBundle().getString(key);

        MessageFormat msgFormatter = new MessageFormat(message); 
        msgFormatter.setLocale(m_locale); 
        return (msgFormatter.format(params)); 
    }
    
    /**
     * If the locale is null we need to get it
     */
    void setLocale()
    {
		// Make sure the Locale is set
        if (m_locale == null) {
            // Only reached when no locale was found at construction; falls back to the console
            // thread context.
            m_locale = ConsoleThreadContext.getCurrent().getLocale();
        }
    }
    
    
    /** Parse the value as a number. */
    protected Number parseNumber(String numStr)  throws ConverterException {
    	return parseNumber(numStr,null);
    }
    /** Parse the value as a number. */
    protected Number parseNumber(String numStr,UIComponent comp)  throws ConverterException {
        // A precision of 100 keeps fractions and grouping on, so "1,234.5" parses fully in an
        // English locale.
        NumberFormat numberFormat = getLocalizedNumberFormat(100,true);
        ParsePosition position = new ParsePosition(0);
        Number result = numberFormat.parse(numStr, position);
        // parse stops at the first unusable character; "12abc" stops at index 2, which is below
        // length 5, so the value is rejected.
        if (position.getIndex() < numStr.length()) {
            // Have not parsed all of the input, invalid number
            String[] args = null;
            // The field's submitted text is preferred over numStr in the message.
            if (comp != null && comp instanceof UIInput) {
            	args = new String[]{this.getFieldName(comp),((UIInput)comp).getSubmittedValue().toString()};
            } else {
            	 args = new String[]{this.getFieldName(comp),numStr};
            }
            String msg = getFormattedString("NUMBER_MISFORMATTED", args);
            FacesMessage facesMsg = new FacesMessage
            (FacesMessage.SEVERITY_ERROR, msg, msg);
            throw new ConverterException(facesMsg);
        }
        return result;
    }
    
    /** Return a NumberFormat correctly localized, with the given
     * <CODE>maximumFractionDigits</CODE> precision and grouping flag. 
     * @param precision the maximum number of fraction digits allowed by the
     *        result format.
     * @param groupingUsed indicates whether grouping separators are used.
     */
    private NumberFormat getLocalizedNumberFormat(int precision, boolean groupingUsed) {
        NumberFormat numberFormat = NumberFormat.getInstance(m_locale);
        numberFormat.setMaximumFractionDigits(precision);
        if (precision == 0) {
            numberFormat.setParseIntegerOnly(true);
        } // end if
        numberFormat.setGroupingUsed(groupingUsed);
        return numberFormat;
    }
    
    protected FacesMessage fixFacesMessage(FacesMessage message,String messageKey,UIComponent component) {

    	//determine if we have a different message than the default....
    	setLocale();
    	// The field name fills placeholder {0} of the message.
    	Object[] args= {getFieldName(component)};
    	String messageStr = getBundle().getString(messageKey);

        MessageFormat msgFormatter = new MessageFormat(messageStr); 
        msgFormatter.setLocale(m_locale); 
    	String formattedMsg = msgFormatter.format(args);
    	if (message != null && message.getSeverity() != null) {
    		return new FacesMessage(message.getSeverity(),formattedMsg,formattedMsg);
    	}
		// With no severity to copy, FacesMessage's default severity applies.
		return new FacesMessage(formattedMsg,formattedMsg);
    }
    
    protected String getFieldName(UIComponent component) {
    	// The label is resolved once, from the "fieldName" attribute or else the component id, and
    	// then kept for every later component.
    	if (component != null && m_fieldLabel == null) {
    	  m_fieldLabel = (String)component.getAttributes().get("fieldName");
          if (m_fieldLabel == null) m_fieldLabel = component.getId();
    	}
        return m_fieldLabel;
	}
    
	public void restoreState(FacesContext context, Object state) {
	     // Reads the two-element array written by saveState; the order in both must match.
	     Object values[] = (Object[]) state;
	      m_fieldLabel  = (String)values[0];
	      m_valueRequired = (Boolean)values[1];
	}


	public Object saveState(FacesContext context) {
	      Object values[] = new Object[2];
	      values[0] = m_fieldLabel;
	      values[1] = m_valueRequired;
	      return  (values);
	}


	/**
	 * Not transient, so the framework keeps this converter's state between requests through
	 * saveState and restoreState.
	 */
	public boolean isTransient() {return false;}
	public void setTransient(boolean tran) {}
   
}
