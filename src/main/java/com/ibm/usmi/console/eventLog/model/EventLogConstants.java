/*
 * Holds the shared string keys of the event log package: event property names, notification and
 * message keys read through EventLogBean.getString, the navigator collection ids, the resource
 * bundle name and the permission id. Classes in the package compare against these values or pass
 * them on as ids, so changing a value changes what those classes match or look up.
 */
package com.ibm.usmi.console.eventLog.model;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class is used by the event log package to describe event
 * properties
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")

public class EventLogConstants {
    // event properties
    public static final String DATETIME = "DateTime";
    public static final String RECEIVED_TIME = "ReceivedTime";
    public static final String OCCURRED_TIME = "OccurredTime";
    public static final String COMPONENT_TYPE = "ComponentType";
    public static final String COMPONENT_CATEGORY = "ComponentCategory";
    public static final String COMP_INSTANCE = "ComponentInstance";
    public static final String CONDITION = "Condition";
    public static final String CONDITION_VALUE = "ConditionValue";
    public static final String EVENT_TEXT = "EventText";
    public static final String SOURCE = "Source";
    public static final String SEVERITY = "Severity";
    public static final String CATEGORY = "Category";
    public static final String SENDER_NAME = "SenderName";
    
    // Notifications
    public static final String NO_FILTER_SERVICE = "NoFilterService";
    /**
     * Each notification key is a plain string with no shared prefix, so every key must stay
     * distinct from the others in this class that are looked up the same way.
     */
    public static final String NO_FILTER_SERVICE_LONG = "NoFilterServiceLong";
    public static final String NO_FILTERS = "NoFilters";
    public static final String NO_NAME = "NoName";
    public static final String NO_EVENT_SERVICES = "NoEventServices";
    
    // MRI definitions
    public static final String DELETE = "Delete";
    /**
     * CREATE_FLTR and CREATE_FILTER hold the same string, so either constant yields the same key.
     */
    public static final String CREATE_FLTR = "CreateFilter";
    public static final String DELETE_DESC = "DeleteDesc";
    public static final String REFRESH = "Refresh";
    public static final String REPLY = "MSG_REPLY_TASK";
    /**
     * One of the three collection ids that EventLogExtension lists, builds and authorizes. Only
     * this id receives the FILTER_ID selection parameter.
     */
    public static final String EVENT_LOG = "EVENT_LOG";
    public static final String EVENT_LOG_PROPERTIES = "EVENT_LOG_PROPERTIES";
    public static final String EVENTS = "Events";
    public static final String CREATE_FILTER = "CreateFilter";
    public static final String DELETE_QUESTION = "DeleteQuestion";
    public static final String CONFIRM_DELETE = "ConfirmDelete";
    /**
     * The OK label goes into the confirmation dialog's first button, and the Cancel label into the
     * second.
     */
    public static final String OK_BUTTON_LABEL = "OK";
    public static final String CANCEL_BUTTON_LABEL = "Cancel";
    /**
     * Bundle name passed with the class loader to column descriptors, node properties and the
     * FILTER_ID parameter, so their labels resolve against it.
     */
    public static final String RESOURCE_BUNDLE = "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource";
    
    /**
     * Keeps the trailing '=' because EventLogExtension matches parameters by prefix. For example,
     * "PROPTARGET=x" matches, but "PROPTARGETS" does not.
     */
    public static final String PROPTARGET = "PROPTARGET=";
    public static final String DATA_APPLIED = "PREFS_SAVE_SUCCESSFUL";
    public static final String NO_DEFAULT_FILTER = "NO_DEFAULT_FILTER";
    /**
     * Looked up through the authorization service for each of the three collection ids, so one
     * grant covers all of them.
     */
    public static final String EVENT_LOG_PERMISSION_ID = "com.ibm.usmi.console.eventLog";
    
    // MRI definitions
    public static final String EVENT_LOG_FILTERS = "EVENT_LOG_FILTERS";
    /**
     * Id of the filter key column and property. The filter collection hides this column, and the
     * node returns the key as a Long.
     */
    public static final String EVENT_LOG_FILTER_KEY = "EventLogFilterKey";
    public static final String EVENT_LOG_FILTER_NAME = "EventLogFilterName";
    
}
