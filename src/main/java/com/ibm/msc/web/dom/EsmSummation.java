/*
 * Pairs an optional service type and an optional status with a timestamp, and maps them to and
 * from a Summation element. A timestamp of 0 stands for no timestamp in both directions: parsing a
 * missing or empty TimeStamp yields 0, and serialization omits the attribute when the value is 0.
 * The nested ServiceType and Status elements are read and written in that order, and the public
 * toW3cElement works on a deep copy produced by clone.
 */
package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EsmSummation
    implements Cloneable
    {
    public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Software\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Northwind Software 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Northwind Software.";

    private long            m_timestamp    = 0L;
    /**
     * Either or both parts may be null; a null part is neither written nor traced.
     */
    private EsmServiceType  m_serviceType  = null;
    private EsmStatus       m_status       = null;

    public EsmSummation (EsmServiceType serviceType, EsmStatus status)
        {
        m_serviceType = serviceType;
        m_status  = status;
        }

    /**
     * Fields start at their defaults here, so a part whose element is not matched stays null.
     */
    public EsmSummation (Element summationElt)
        {
        fromW3cElement (summationElt);
        }

    public void fromW3cElement (Element summationElt)
        {
        // Example: TimeStamp="1234" sets 1234, while an absent attribute reads as an empty string
        // and sets 0.
        String attribute = summationElt.getAttribute ("TimeStamp");

        if ((attribute != null) && (!attribute.equals ("")))
            m_timestamp = Long.parseLong (attribute);
        else
            m_timestamp = 0L;

        // Children are matched by exact position with no whitespace skipping: ServiceType must be
        // the very first child node, and Status must follow it directly, or be the first node when
        // ServiceType is absent. When an existing object is parsed again, a part whose element is
        // not matched keeps its earlier value, since neither check has an else branch.
        Node child = summationElt.getFirstChild ();
        if ((child != null) && (child.getNodeName().equals ("ServiceType")))
            {
            m_serviceType = new EsmServiceType ((Element)child);
            child = child.getNextSibling ();
            }

        if ((child != null) && (child.getNodeName().equals ("Status")))
            {
            m_status = new EsmStatus ((Element)child);
            child = child.getNextSibling ();
            }
        }

    /**
     * Serializes a deep copy with localeApplied set to true and returns null if cloning throws
     * CloneNotSupportedException.
     */
    public Element toW3cElement (Document document, float version, Locale locale, int expand)
        {
        EsmSummation clone = null;

        try
            {
            clone = (EsmSummation)clone();
            }
        catch (CloneNotSupportedException cnse)
            {
            }

        if (clone != null)
            return (clone.toW3cElement (document, version, locale, expand, true));

        return (null);
        }

    protected Element toW3cElement (Document document, float version, Locale locale, int expand, boolean localeApplied)
        {
        Element summation = document.createElement ("Summation");

        // A timestamp of 0 is not written, so after a round trip it cannot be told apart from a
        // missing one.
        if (m_timestamp != 0)
            summation.setAttribute ("TimeStamp", Long.toString (m_timestamp));

        if (m_serviceType != null)
            summation.appendChild (m_serviceType.toW3cElement (document, version, locale, expand, localeApplied));

        if (m_status != null)
            summation.appendChild (m_status.toW3cElement (document, version, locale, expand, localeApplied));

        return (summation);
        }

    /**
    * Method getTimeStamp
    *
    * @return long The time stamp
    *
    */
    public long getTimeStamp ()
        {
        return (m_timestamp);
        }

    /**
    * Method setTimeStamp
    *
    * @param  timestamp  A long
    *
    */
    public void setTimeStamp (long timestamp)
        {
        m_timestamp = timestamp;
        }

    /**
    * Method getStatus
    *
    * @return EsmStatus The status of the object
    *
    */
    public EsmStatus getStatus ()
        {
        return (m_status);
        }

    /**
    * Method setStatus
    *
    * @param  status  An EsmStatus object
    *
    */
    public void setStatus (EsmStatus status)
        {
        m_status = status;
        }

    /**
    * Method setServiceType
    *
    * @param  serviceType  An EsmServiceType object
    *
    */
    public void setServiceType (EsmServiceType serviceType)
        {
        m_serviceType = serviceType;
        }

    /**
    * Method getServiceType
    *
    * @return EsmServiceType The service type of the object
    *
    */
    public EsmServiceType getServiceType ()
        {
        return (m_serviceType);
        }

	/**
	 * Each non-null part is replaced on the copy by its own clone through the setters, so the copy
	 * and the original share neither part.
	 */
	public Object clone ()
	    	throws CloneNotSupportedException
    		{
		EsmSummation summation = null;

		summation = (EsmSummation)super.clone();

        if (m_serviceType != null)
        	summation.setServiceType ((EsmServiceType)m_serviceType.clone());

        if (m_status != null)
        	summation.setStatus ((EsmStatus)m_status.clone());

		return (summation);
		}

    public String toTraceString ()
        {
        return (toTraceString (""));
        }

    /**
     * Dumps the timestamp, then each non-null part nested with four extra spaces, then this
     * object's toString(), between a header and a closing brace.
     */
    protected String toTraceString (String padding)
        {
        StringBuffer buffer = new StringBuffer ();
        String padding1 = new StringBuffer (String.valueOf (padding)).append ("    ").toString();

        buffer.append (new StringBuffer (String.valueOf (padding)).append ("EsmSummation\r\n").toString());
        buffer.append (new StringBuffer (String.valueOf (padding)).append ("{\r\n").toString());

        buffer.append (new StringBuffer (String.valueOf (padding1)).append ("timestamp (").append (m_timestamp).append (")\r\n").toString());

        if (m_serviceType != null)
            buffer.append (new StringBuffer (String.valueOf (m_serviceType.toTraceString (padding1))).append ("\r\n").toString());

        if (m_status != null)
            buffer.append (new StringBuffer (String.valueOf (m_status.toTraceString (padding1))).append ("\r\n").toString());

        buffer.append (new StringBuffer (String.valueOf (padding1)).append ("toString (").append (toString()).append (")\r\n").toString());
        buffer.append (new StringBuffer (String.valueOf (padding)).append ("}").toString());

        return (buffer.toString());
        }
     }
