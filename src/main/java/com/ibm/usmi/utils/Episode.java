package com.ibm.usmi.utils;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * An Episode is used by Event Handlers to log discrete events that could be 
 * used to diagnose the deployment or operations of other UIM components.
 */
public class  Episode  implements Serializable {

    /**
     * The COPYRIGHT field contains the copyright notice for this file.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of Acme Works\n"
        + "(C) Copyright Acme Works 2000, 2005.  "
        + "All Rights Reserved. US Government Users Restricted Rights - "
        + "Use, duplication or disclosurerestricted by GSA ADP Schedule "
        + "Contract with Acme Works";

    /**
     * Category for logging security related events
     */
    public static final String CATAGORY_SECURITY = "Security";

    /**
     * Category in which the logging is taking place.
     */
    public String m_category = null;

    /**
     * Host name on which this event is occurring
     */
    public String m_hostName = null;

    /**
     * Product (e.g. UIM) on which this event is occurring
     */
    public String m_product = null;

    /**
     * Component (e.g. RunAgainstTarget) on which this event is occurring
     */
    public String m_component = null;

    /**
     * The class in which the event occurred
     */
    public String m_className = null;

    /**
     * The method in which the event occurred
     */
    public String m_method = null;

    /**
     * Any symptoms (e.g. taskName) to help diagnosis this event
     */
    public Hashtable m_symptoms = null;

    /**
     * Timestamp of the event (in system time)
     */
    public long m_timeStamp;

    /**
     * Standard Constructor used to create an Event
     */
    public Episode(
        String category,
        String hostName,
        String product,
        String component,
        String className,
        String method) {

        m_category = category;
        m_hostName = hostName;
        m_product = product;
        m_component = component;
        m_className = className;
        m_method = method;
        // Milliseconds since the epoch at construction. Use a constructor that takes timeStamp to
        // record when the event actually happened.
        m_timeStamp = System.currentTimeMillis();
    }

    /**
     * Standard Constructor used to create an Event
     */
    public Episode(
        String category,
        String hostName,
        String product,
        String component,
        String className,
        String method,
        long timeStamp) {

        m_category = category;
        m_hostName = hostName;
        m_product = product;
        m_component = component;
        m_className = className;
        m_method = method;
        // Stored as given, with no range check.
        m_timeStamp = timeStamp;
    }
    /**
     * Standard Constructor used to create an Event
     */
    public Episode(
        String category,
        String hostName,
        String product,
        String component,
        String className,
        String method,
        Hashtable symptoms) {

        m_category = category;
        m_hostName = hostName;
        m_product = product;
        m_component = component;
        m_className = className;
        m_method = method;
        // The table is kept by reference, not copied. addSymptom and addSymptoms later write into
        // the caller's table.
        m_symptoms= symptoms;
        m_timeStamp = System.currentTimeMillis();

    }

    /**
     * Standard Constructor used to create an Event
     */
    public Episode(
        String category,
        String hostName,
        String product,
        String component,
        String className,
        String method,
        Hashtable symptoms,
        long timeStamp) {

        m_category = category;
        m_hostName = hostName;
        m_product = product;
        m_component = component;
        m_className = className;
        m_method = method;
        m_symptoms= symptoms;
        m_timeStamp = timeStamp;

    }
    /**
     * Add a specific symptom to this episode instance
     */
    public void addSymptom(String key, Object value) {
    
        // The table is created only when needed, so m_symptoms stays null until the first symptom
        // is added or a table is passed in.
        if (m_symptoms == null) {
            m_symptoms = new Hashtable();
        }
        // Hashtable rejects null keys and values, so a null key or value throws
        // NullPointerException. An existing key has its value replaced.
        m_symptoms.put(key, value);
    }
    
     /**
      * Add one or more symptoms to this Episode's symptom list.
      * Note: if the symptoms list already has an entry with a key of
      * one of the symptom entries passed in, its value will be
      * replaced.
      */
     public void addSymptoms(Hashtable symptoms) 
     {
         // Null or empty input leaves m_symptoms unchanged, and it stays null if it was null.
         if( symptoms != null && symptoms.size()>0 ) 
        {
	    if( m_symptoms == null ) 
            {
		m_symptoms = new Hashtable();
            }
	    Enumeration keys = symptoms.keys();
	     while (keys.hasMoreElements()) 
             {
	        // Keys are cast to String, so a non-String key throws ClassCastException.
	        // Entries copied earlier in the loop stay in m_symptoms.
	        String key = (String)keys.nextElement();
	        Object value = symptoms.get(key);
	        m_symptoms.put(key, value);
	    }
       }
     }
     
    /**
     * Create a printable representation of this Episode suitable
     * for logging.
     */
    public String toString() {
        // Symptoms and the time stamp are not part of this text.
        return "Category: " + m_category + "  Host: " + m_hostName + 
                "  Product: " + m_product
                + "  Component: " + m_component + "  Class: " + m_className 
                + "  Method: " + m_method;
    }
    
}
