/*
 * Holds an ordered array of source types that maps to and from a SourceTypeList element, with each
 * child element parsed as one EsmSourceType and written back in array order. The array may be
 * null, which size reports as zero and serialization turns into an empty SourceTypeList element.
 * Lookup by ID, deep cloning and the nested trace dump all walk the same array.
 */
package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class EsmSourceTypeList
    implements Cloneable
    {
    public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Software\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Northwind Software 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Northwind Software.";

    /**
     * Order follows the child elements; constructors and setters store the caller's array
     * reference directly, so later changes to that array show through here.
     */
    private EsmSourceType[] m_sourceTypes = null;

    public EsmSourceTypeList (EsmSourceType sourceType)
        {
        m_sourceTypes = new EsmSourceType[]{sourceType};
        }

    public EsmSourceTypeList (EsmSourceType[] sourceTypes)
        {
        m_sourceTypes = sourceTypes;
        }

    public EsmSourceTypeList (Element typeList)
        {
        fromW3cElement (typeList);
        }

    /**
     * Each child element is read as a SourceType; text or comment nodes between them are skipped.
     * No child elements leaves a null array rather than a zero-length one.
     */
    public void fromW3cElement (Element typeList)
        {
        // Two passes: the first counts element children to size the array exactly, the second
        // fills it with j tracking the next free slot. Example: text, element, text, element gives
        // nChildren 2 and fills slots 0 and 1 from node indexes 1 and 3.
        NodeList childNodes = typeList.getChildNodes();

        int nChildren = 0;
        for (int i = 0; i < childNodes.getLength(); i++)
            if (childNodes.item (i) instanceof Element) nChildren++;
        if (nChildren > 0)
            {
            m_sourceTypes = new EsmSourceType[nChildren];

            for (int i = 0, j = 0; i < childNodes.getLength(); i++)
                if (childNodes.item (i) instanceof Element)
                    m_sourceTypes[j++] = new EsmSourceType ((Element)childNodes.item (i));
            }
        else
            m_sourceTypes = null;
        }

    /**
     * Serializes a clone with localeApplied set to true, as EsmSourceType does; returns null if
     * cloning throws CloneNotSupportedException.
     */
    public Element toW3cElement (Document document, float version, Locale locale, int expand)
        {
        EsmSourceTypeList clone = null;

        try
            {
            clone = (EsmSourceTypeList)clone();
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
        Element typeList = document.createElement ("SourceTypeList");

        if (m_sourceTypes != null)
            {
            for (int i = 0; i < m_sourceTypes.length; i++)
                typeList.appendChild (m_sourceTypes[i].toW3cElement (document, version, locale, expand, localeApplied));
            }

        return (typeList);
        }

    /**
     * Linear scan returning the first entry whose ID equals id, so with duplicate IDs the earlier
     * one wins; returns null when the array is null or nothing matches. Each entry's getId() must
     * be non-null, since equals is called on it.
     */
    public EsmSourceType getSourceType (String id)
        {
        EsmSourceType sourceType = null;

        if (m_sourceTypes != null)
            {
            for (int i = 0; i < m_sourceTypes.length; i++)
                {
                if (m_sourceTypes[i].getId().equals (id))
                    {
                    sourceType = m_sourceTypes[i];
                    break;
                    }
                }
            }

        return (sourceType);
        }

    public EsmSourceType[] getSourceTypes ()
        {
        return (m_sourceTypes);
        }

    /**
     * Replaces the whole array with a one-element array rather than appending to it.
     */
    public void setSourceTypes (EsmSourceType sourceType)
        {
        m_sourceTypes = new EsmSourceType[]{sourceType};
        }

    public void setSourceTypes (EsmSourceType[] sourceTypes)
        {
        m_sourceTypes = sourceTypes;
        }

    public int size()
        {
        if (m_sourceTypes != null)
            return (m_sourceTypes.length);
        else
            return (0);
        }

	/**
	 * The shallow copy first shares m_sourceTypes with this list; a fresh array of cloned entries
	 * then replaces it, so editing one list's entries leaves the other untouched.
	 */
	public Object clone ()
	    	throws CloneNotSupportedException
    		{
		EsmSourceTypeList sourceTypeList = null;

		sourceTypeList = (EsmSourceTypeList)super.clone();

        if (m_sourceTypes != null)
        	{
        	EsmSourceType[] sourceTypes = new EsmSourceType[m_sourceTypes.length];

	        for (int i = 0; i < m_sourceTypes.length; i++)
	            sourceTypes[i] = (EsmSourceType)m_sourceTypes[i].clone();

	        sourceTypeList.setSourceTypes (sourceTypes);
            }

		return (sourceTypeList);
    		}

    public String toTraceString ()
        {
        return (toTraceString (""));
        }

    /**
     * Dumps each entry with four extra spaces of indentation, then this object's toString(),
     * between a header line and a closing brace.
     */
    protected String toTraceString (String padding)
        {
        StringBuffer buffer = new StringBuffer ();
        String padding1 = new StringBuffer (String.valueOf (padding)).append ("    ").toString();

        buffer.append (new StringBuffer (String.valueOf (padding)).append ("EsmSourceTypeList {\r\n").toString());

        if (m_sourceTypes != null)
            {
            for (int i = 0; i < m_sourceTypes.length; i++)
                buffer.append (new StringBuffer (String.valueOf (m_sourceTypes[i].toTraceString (padding1))).append ("\r\n").toString());
            }

        buffer.append (new StringBuffer (String.valueOf (padding1)).append ("toString (").append (toString()).append (")\r\n").toString());
        buffer.append (new StringBuffer (String.valueOf (padding)).append ("}").toString());

        return (buffer.toString());
        }
    }
