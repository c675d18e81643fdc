/*
 * Models a Status element: an ID, a type, a health count and a total, a label held as text or as a
 * resource reference, and any number of trailing Id entries. fromW3cElement reads the attributes,
 * then takes the first child element as the Label and every later element as an EsmId; the
 * protected toW3cElement writes the same shape back and always includes Total. The public
 * toW3cElement serializes a copy made by clone. The Literal accessors return the same values as
 * the matching Label accessors.
 */
package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class EsmStatus
    implements Cloneable
    {
    public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Software\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Northwind Software 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Northwind Software.";

    // Description fields
    private String m_id = null;
    private String m_type = null;
    /**
     * Health is required when parsing; total is zero when the Total attribute is missing or empty,
     * or when a constructor without a total is used.
     */
    private long   m_health = 0L;
    private long   m_total = 0L;
    private String m_label = null;
    /**
     * Either m_label or the m_labelId and m_labelBundle pair is in use; the setters and
     * fromW3cElement clear the other form, and serialization chooses the resource form whenever
     * m_labelId is non-null.
     */
    private String m_labelId = null;
    private String m_labelBundle = null;
    /**
     * Trailing Id elements in document order, or null when the Label has no element siblings.
     */
    private EsmId[] m_ids = null;

    /**
     * Literal-label form; the total keeps its default of zero and m_ids stays null.
     */
    public EsmStatus (String id, String label, String type, long health)
        {
        m_id = id;
        m_label = label;
        m_type = type;
        m_health  = health;
        }

    /**
     * Resource-label form; m_label stays null so serialization writes ResourceID and
     * ResourceBundle.
     */
    public EsmStatus (String id, String labelId, String labelBundle, String type, long health)
        {
        m_id = id;
        m_labelId = labelId;
        m_labelBundle = labelBundle;
        m_type = type;
        m_health  = health;
        }

    /**
     * As the literal-label constructor, with an explicit total.
     */
    public EsmStatus (String id, String label, String type, long health, long total)
        {
        m_id = id;
        m_label = label;
        m_type = type;
        m_health  = health;
        m_total = total;
        }

    public EsmStatus (String id, String labelId, String labelBundle, String type, long health, long total)
        {
        m_id = id;
        m_labelId = labelId;
        m_labelBundle = labelBundle;
        m_type = type;
        m_health  = health;
        m_total = total;
        }

    public EsmStatus (Element status)
        {
        fromW3cElement (status);
        }

    public void fromW3cElement (Element status)
        {
        m_id = status.getAttribute ("ID");
        m_type = status.getAttribute ("Type");

        String attribute = status.getAttribute ("Health");
        // Health must be a decimal long: a missing attribute reads as an empty string, and
        // Long.parseLong then throws NumberFormatException, which ends the parse.
        m_health = Long.parseLong (attribute);

        attribute = status.getAttribute ("Total");
        // Total is optional, and absent or empty gives 0; because toW3cElement always writes
        // Total, a parsed element without it is written back with Total="0".
        if ((attribute != null) && (!attribute.equals ("")))
            m_total = Long.parseLong (attribute);
        else
            m_total = 0L;

        Node child = status.getFirstChild ();
        // Requires at least one child element, which is taken as the Label by position; leading
        // text nodes are skipped.
        while (!(child instanceof Element))
            child = child.getNextSibling ();

        Node text = child.getFirstChild();
        // Label handling matches EsmSourceType: any first child means literal text, otherwise the
        // ResourceID and ResourceBundle attributes are read, as empty strings when absent.
        if (text != null)
            {
            m_label = text.getNodeValue();
            m_labelId = null;
            m_labelBundle = null;
            }
        else
            {
            Element label = (Element)child;
            m_label = null;
            m_labelId = label.getAttribute ("ResourceID");
            m_labelBundle = label.getAttribute ("ResourceBundle");
            }

        // Get the children nodes (ids) that follow the label.
        // Every element after the Label is read as an Id; whitespace text nodes are skipped. A
        // Label alone leaves m_ids null.
        int nChildren = 0;
        for (Node node = child.getNextSibling (); node != null; node = node.getNextSibling ())
            if (node instanceof Element) nChildren++;
        if (nChildren > 0)
            {
            m_ids = new EsmId[nChildren];
            int i = 0;
            // The second walk fills the array in document order; i cannot pass nChildren because
            // both walks test the same siblings.
            for (Node node = child.getNextSibling (); node != null; node = node.getNextSibling ())
                if (node instanceof Element) m_ids[i++] = new EsmId((Element)node);
            }
        else
            {
            m_ids = null;
            }
        }

    /**
     * Serializes a deep copy with localeApplied set to true; returns null if cloning throws
     * CloneNotSupportedException.
     */
    public Element toW3cElement (Document document, float version, Locale locale, int expand)
        {
        EsmStatus clone = null;

        try
            {
            clone = (EsmStatus)clone();
            }
        catch (CloneNotSupportedException cnse)
            {
            }

        if (clone != null)
            return (clone.toW3cElement (document, version, locale, expand, true));

        return (null);
        }

    /**
     * Every attribute is written in all cases, the two longs as decimal strings, followed by the
     * Label and then each Id element in array order.
     */
    protected Element toW3cElement (Document document, float version, Locale locale, int expand, boolean localeApplied)
        {
        Element element = document.createElement ("Status");

        element.setAttribute ("ID", m_id);
        element.setAttribute ("Type", m_type);
        element.setAttribute ("Health", Long.toString (m_health));
        element.setAttribute ("Total", Long.toString (m_total));

        Element child = document.createElement ("Label");
        if (m_labelId != null)
            {
            child.setAttribute ("ResourceID", m_labelId);
            child.setAttribute ("ResourceBundle", m_labelBundle);
            }
        else
            {
            Text text = document.createTextNode (m_label);
            child.appendChild (text);
            }

        element.appendChild (child);

        if (m_ids != null)
            {
            for (int i = 0; i < m_ids.length; i++)
                element.appendChild (m_ids[i].toW3cElement (document, version, locale, expand, localeApplied));
            }

        return (element);
        }

    public String getId ()
        {
        return (m_id);
        }

    public void setId (String id)
        {
        m_id = id;
        }

    public String getType ()
        {
        return (m_type);
        }

    public void setType (String type)
        {
        m_type = type;
        }

    public long getHealth()
        {
        return (m_health);
        }

    public void setHealth(long health)
        {
        m_health = health;
        }

    public long getTotal()
        {
        return (m_total);
        }

    public void setTotal(long total)
        {
        m_total = total;
        }

    public String getLiteral()
        { return (getLabel());
        }

    public String getLabel()
        { return (m_label);
        }

    public String getLiteralResourceId()
        { return (getLabelResourceId());
        }

    public String getLabelResourceId()
        { return (m_labelId);
        }

    public String getLiteralResourceBundle()
        { return (getLabelResourceBundle());
        }

    public String getLabelResourceBundle()
        { return (m_labelBundle);
        }

    public void setLabel (String label)
        {
        m_label = label;
        m_labelId = null;
        m_labelBundle = null;
        }

    public void setLabel (String labelId, String labelBundle)
        {
        m_label = null;
        m_labelId = labelId;
        m_labelBundle = labelBundle;
        }

    /**
     * Returns the first Id whose getId() equals id, or null when none match or m_ids is null; id
     * must be non-null because equals is called on it.
     */
    public EsmId getLiteralId(String id)
        {
        EsmId result = null;

        if (m_ids != null)
            {
            for (int i = 0; i < m_ids.length; i++)
                {
                if (id.equals(m_ids[i].getId()))
                    {
                    result = m_ids[i];
                    break;
                    }
                }
            }

        return (result);
        }

    public EsmId[] getIds()
        { return (m_ids);
        }

    /**
     * A null argument clears the list instead of storing a one-element array holding null, so
     * size() then reports 0.
     */
    public void setIds(EsmId id)
        {
        if (id == null)
            m_ids = null;
        else
            m_ids = new EsmId[]{id};
        }

    public void setIds(EsmId[] ids)
        { m_ids = ids;
        }

    public int size()
        {
        if (m_ids != null)
            return (m_ids.length);
        else
            return (0);
        }

	/**
	 * After the shallow copy, the Id array is rebuilt from per-entry clones and set on the copy,
	 * so the two objects share no EsmId instances.
	 */
	public Object clone ()
	    	throws CloneNotSupportedException
    		{
		EsmStatus status = null;

		status = (EsmStatus)super.clone();

        if (m_ids != null)
        	{
        	EsmId[] ids = new EsmId[m_ids.length];

	        for (int i = 0; i < m_ids.length; i++)
	            ids[i] = (EsmId)m_ids[i].clone();

	        status.setIds (ids);
            }

		return (status);
    		}

    public String toTraceString ()
        {
        return (toTraceString (""));
        }

    /**
     * Scalar fields go on one line separated by two spaces, then the toString() line, then each Id
     * dumped with four extra spaces of indentation, all inside braces.
     */
    protected String toTraceString (String padding)
        {
        StringBuffer buffer = new StringBuffer ();
        String padding1 = new StringBuffer (String.valueOf (padding)).append ("    ").toString();

        buffer.append (new StringBuffer (String.valueOf (padding)).append ("EsmStatus {\r\n").toString());

        buffer.append (new StringBuffer (String.valueOf (padding1)).append ("id (").append (m_id).append (")  ").toString());
        buffer.append (new StringBuffer ("type (").append (m_type).append (")  ").toString());
        buffer.append (new StringBuffer ("health (").append (m_health).append (")  ").toString());
        buffer.append (new StringBuffer ("total (").append (m_total).append (")  ").toString());
        buffer.append (new StringBuffer ("label (").append (m_label).append (")  ").toString());
        buffer.append (new StringBuffer ("labelId (").append (m_labelId).append (")  ").toString());
        buffer.append (new StringBuffer ("labelBundle (").append (m_labelBundle).append (")\r\n").toString());
        buffer.append (new StringBuffer (String.valueOf (padding1)).append ("toString (").append (toString()).append (")\r\n").toString());

        if (m_ids != null)
            {
            for (int i = 0; i < m_ids.length; i++)
                buffer.append (new StringBuffer (String.valueOf (m_ids[i].toTraceString (padding1))).append ("\r\n").toString());
            }

        buffer.append (new StringBuffer (String.valueOf (padding)).append ("}").toString());

        return (buffer.toString());
        }
    }
