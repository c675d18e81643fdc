package com.ibm.usmi.utils;

/**
 * Encapsulates the minimum information for constructing
 * a log event.
 *
 */
public abstract class LogEvent {

    /** Class signature member */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of Acme Systems\n"
            + "(C) Copyright Acme Systems 2000, 2005.  "
                + "All Rights Reserved. US Government Users Restricted Rights - "
                    + "Use, duplication or disclosure"
                        + "restricted by GSA ADP Schedule Contract with Acme Systems.";

    /** Log operation is trace entry */
    public static final int ENTRY = 0;

    /** Log operation is a trace exception */
    public static final int EXCEPTION = 1;

    /** Log operation is a trace exit */
    public static final int EXIT = 2;

    /** Log operation is a message */
    public static final int MESSAGE = 3;

    /** Log operation is a trace text message */
    public static final int TEXT = 4;

    /**
     * The type must be one of ENTRY..TEXT to match the switch in Jsr47Logger.logEvent, which logs
     * nothing for any other value.
     */
    private int m_loggingType;

    /**
     * It must not be null: Jsr47Logger uses a String as the class name and takes the runtime class
     * name of any other object.
     */
    private Object m_loggingClass; // may be a class name "String" or the logging object

    private String m_loggingMethod;

    /**
     * Which fields are read depends on the type: ENTRY reads parms, EXCEPTION text, EXIT retValue,
     * MESSAGE key, inserts and resourceBundle, TEXT text and inserts. Arrays are held by
     * reference.
     */
    protected Object[] m_parms = null; // ref to passed in method parms

    protected String m_text = null; // ref to passed in text

    protected Object m_retValue = null; // ref to return value

    protected String m_key = null; // ref to passed in key

    protected Object[] m_inserts = null; // ref to passed in inserts

    protected String m_resourceBundle = null; // ref to passed in resource bundle

    /**
     * Class constructor.
     * 
     * @param type
     *            The logging operation type.
     * @param loggingClass
     *            The class name that initiated this log msg
     * @param loggingMethod
     *            The method name that initiated this log msg
     */
    public LogEvent(int type, Object loggingClass, String loggingMethod) {
        m_loggingType = type;
        m_loggingClass = loggingClass;
        m_loggingMethod = loggingMethod;
    }

    /**
     * @return Returns the class name that initiated this log msg
     */
    public Object getLoggingClass() {
        return m_loggingClass;
    }

    /**
     * @return Returns the method name that initiated this log msg
     */
    public String getLoggingMethod() {
        return m_loggingMethod;
    }

    /**
     * @return Returns the logging operation type.
     */
    public int getLoggingType() {
        return m_loggingType;
    }

    /**
     * @return Returns object parms for this log entry
     */
    public Object[] getParms() {
        return m_parms;
    }

    /**
     * @return Returns the text for this log entry
     */
    public String getText() {
        return m_text;
    }

    /**
     * @return Returns a return value for this log entry
     */
    public Object getReturnValue() {
        return m_retValue;
    }

    /**
     * @return Returns the message inserts for this log entry
     */
    public Object[] getInserts() {
        return m_inserts;
    }

    /**
     * @return Returns the message key for this log entry
     */
    public String getKey() {
        return m_key;
    }

    /**
     * Returns a string containing basic logging event info.
     * 
     * @return Returns a string containing basic logging event info.
     */
    public String toString() {
        // This returns Object's default form, with no event fields.
        return super.toString();
    }

    /**
     * @return Returns the resource bundle name for this log entry
     */
    public String getResourceBundle() {
        return m_resourceBundle;
    }
}
