package com.ibm.usmi.server.security.cts.services;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.EventObject;

/**
 * Generated when a CTS object is modified.
 */
@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class CTSEvent extends EventObject {
    /**
     * The event type is stored as given. The constructors do not check that it is one of these
     * values.
     */
    public static final int CREATE_EVENT_TYPE = 0;
    public static final int DELETE_EVENT_TYPE = 1;
    public static final int CHANGE_EVENT_TYPE = 2;
    public static final int CREATE_RELATIONSHIP_EVENT_TYPE = 3;
    public static final int DELETE_RELATIONSHIP_EVENT_TYPE = 4;

    /**
     * The constructor overload called sets the object type, never the caller. These values overlap
     * numerically with the event types, so the two must not be mixed.
     */
    public static final int AUTH_REGISTRY = 0;
    public static final int IDENTITY = 1;
    public static final int MAPPING = 2;

    /**
     * Changing this value stops events serialized before the change from deserializing.
     * EventObject's source is transient, so it is null after deserialization.
     */
    static final long serialVersionUID = 42L;
    private int m_eventType;
    private Object m_ctsObj; // the CTS object the event relates to
    private int m_ctsObjType; // the type of m_ctsObj

    /**
     * Constructor to create CTSEvent.
     * 
     * @param source
     *            the object on which the Event initially occurred.
     * 
     * @param eventType
     *            one of the *_EVENT_TYPE constants
     * 
     * @param ctsObj
     *            event is related to this AuthenticationRegistry
     */
    public CTSEvent(Object source, int eventType, IAuthRegistry ctsObj) {
        // EventObject throws IllegalArgumentException for a null source. The compile-time type of
        // ctsObj selects the overload, and a bare null literal does not compile.
        super(source);
        m_eventType = eventType;
        m_ctsObj = ctsObj;
        m_ctsObjType = AUTH_REGISTRY;
    }

    /**
     * Constructor to create CTSEvent.
     * 
     * @param source
     *            the object on which the Event initially occurred.
     * @param eventType
     *            one of the *_EVENT_TYPE constants
     * 
     * @param ctsObj
     *            event is related to this Identity
     */
    public CTSEvent(Object source, int eventType, IIdentity ctsObj) {
        super(source);
        m_eventType = eventType;
        m_ctsObj = ctsObj;
        m_ctsObjType = IDENTITY;
    }

    /**
     * Constructor to create CTSEvent.
     * 
     * @param source
     *            the object on which the Event initially occurred.
     * 
     * @param eventType
     *            one of the *_EVENT_TYPE constants
     * 
     * @param ctsObj
     *            event is related to this identity mapping
     */
    public CTSEvent(Object source, int eventType, IMapping ctsObj) {
        super(source);
        m_eventType = eventType;
        m_ctsObj = ctsObj;
        m_ctsObjType = MAPPING;
    }

    /**
     * Method to get event type.
     * 
     * @return event type
     */
    public int getEventType() {
        return m_eventType;
    }

    /**
     * Method to get CTS object.
     * 
     * @return CTS object
     */
    public Object getCtsObject() {
        // Callers should cast according to getCtsObjType; the declared type is only Object.
        return m_ctsObj;
    }

    /**
     * Method to get CTS object type.
     * 
     * @return CTS object type
     */
    public int getCtsObjType() {
        return m_ctsObjType;
    }
}
