package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 *
 * EsmProperty derived types for typed name value property element objects.
 *
 */
public class EsmProperty implements Cloneable
{

	/**
     * The copyright.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" 
            + "5724-I01\n5733-VE1\n5765-G28\n" 
            + "(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. "
		    + "US Government Users Restricted Rights - Use, duplication or disclosure"
		    + "restricted by GSA ADP Schedule Contract with IBM Corp.";

    protected String m_tag = null;
    protected String m_id = null;
    protected int m_priority = 0;
    protected long m_sort = 0;
    protected long m_timestamp = 0;
    /**
     * Stored as the Displayable attribute. It defaults to true, and only false is written out.
     */
    private boolean m_documentable = true;
    protected String m_label = null;        // label text
    protected String m_labelId = null;      // label resource identifier
    protected String m_labelBundle = null;  // label resource bundle
    protected String m_literal = null;      // value text
    protected String m_literalId = null;    // value resource identifier
    protected String m_literalBundle = null;// value resource bundle

    /**
     * Creates an EsmProperty object initialized with an ID and a label.
     */
    protected EsmProperty (String id, String label)
    {
        m_tag = "Property";
        m_id = id;
        m_label = label;
    }

    /**
     * Creates an EsmProperty object initialized with an ID, a label, and a literal.
     */
    public EsmProperty (String id, String label, String literal)
    {
        m_tag = "Property";
        m_id = id;
        m_label = label;
        m_literal = literal;
    }

    /**
     * Creates an EsmProperty object initialized with an ID and a label
     * reference.
     */
    protected EsmProperty (String id, String labelId, String labelBundle,
            boolean resource)
    {
        // The resource argument is never read in any constructor; it only selects the
        // resource-reference overload over the ones taking label text.
        m_tag = "Property";
        m_id = id;
        m_labelId = labelId;
        m_labelBundle = labelBundle;
    }

    /**
     * Creates an EsmProperty object initialized with an ID, a label reference,
     * and a literal.
     */
    public EsmProperty (String id, String labelId, String labelBundle,
            boolean resource, String literal)
    {
        m_tag = "Property";
        m_id = id;
        m_labelId = labelId;
        m_labelBundle = labelBundle;
        m_literal = literal;
    }

    /**
     * Creates an EsmProperty object initialized with an ID, a label reference,
     * and a literal reference.
     */
    public EsmProperty (String id, String labelId, String labelBundle,
            boolean resource, String literalId, String literalBundle)
    {
        m_tag = "Property";
        m_id = id;
        m_labelId = labelId;
        m_labelBundle = labelBundle;
        m_literalId = literalId;
        m_literalBundle = literalBundle;
    }

    /**
     * Creates an EsmProperty object with the given element tag.
     */
    protected EsmProperty (String tag)
    {
        m_tag = tag;
    }

    /**
     * Creates an EsmProperty object with a tag, an ID, a label, and a literal.
     */
    protected EsmProperty (String tag, String id, String label, String literal)
    {
        m_tag = tag;
        m_id = id;
        m_label = label;
        m_literal = literal;
    }

    /**
     * Creates an EsmProperty object with a tag, an ID, and a label reference.
     */
    protected EsmProperty (String tag, String id, String labelId,
            String labelBundle, boolean resource)
    {
        m_tag = tag;
        m_id = id;
        m_labelId = labelId;
        m_labelBundle = labelBundle;
    }

    /**
     * Creates an EsmProperty object with a tag, an ID, a label reference,
     * and a literal.
     */
    protected EsmProperty (String tag, String id, String labelId,
            String labelBundle, boolean resource, String literal)
    {
        m_tag = tag;
        m_id = id;
        m_labelId = labelId;
        m_labelBundle = labelBundle;
        m_literal = literal;
    }

    /**
     * Creates an EsmProperty object with a tag, an ID, a label reference,
     * and a literal reference.
     */
    protected EsmProperty (String tag, String id, String labelId,
            String labelBundle, boolean resource, String literalId,
            String literalBundle)
    {
        m_tag = tag;
        m_id = id;
        m_labelId = labelId;
        m_labelBundle = labelBundle;
        m_literalId = literalId;
        m_literalBundle = literalBundle;
    }

    /**
     * Creates an EsmProperty object from a W3C Element.
     */
    public EsmProperty (Element property)
    {
        fromW3cElement (property);
    }

    /**
     * Sets the fields of this EsmProperty object using the input W3C Element.
     */
    public void fromW3cElement (Element property)
    {
        // The tag comes from the element name, so a subclass tag survives a round trip.
        m_tag = property.getNodeName ();
        m_id = property.getAttribute ("ID");

        String attribute = property.getAttribute ("PriorityGroup");
        if (attribute != null && ! attribute.equals (""))
            m_priority = Integer.parseInt (attribute);
        else
            m_priority = 0;

        attribute = property.getAttribute ("Sort");
        if (attribute != null && ! attribute.equals (""))
            m_sort = Long.parseLong (attribute);
        else
            m_sort = 0;

        attribute = property.getAttribute ("TimeStamp");
        if (attribute != null && ! attribute.equals (""))
            m_timestamp = Long.parseLong (attribute);
        else
            m_timestamp = 0;

        attribute = property.getAttribute ("Displayable");
        if (attribute != null && attribute.equals ("False"))
            m_documentable = false;
        else
            m_documentable = true;

        // Child elements are read by position: the first is the label and the next the literal;
        // whitespace text nodes before and between them are skipped. Fewer than two child
        // elements throws NullPointerException.
        Node child = property.getFirstChild ();
        while ( ! ( child instanceof Element ) )
        {
            child = child.getNextSibling ();
        }
        Node text = child.getFirstChild ();
        // Any child inside the element marks label text. An element with no children is read as a
        // resource reference, with empty strings for a missing ResourceID or ResourceBundle.
        if (text != null) {
            m_label = text.getNodeValue ();
            m_labelId = null;
            m_labelBundle = null;
        } else {
            Element label = (Element) child;
            m_label = null;
            m_labelId = label.getAttribute ("ResourceID");
            m_labelBundle = label.getAttribute ("ResourceBundle");
        }

        child = child.getNextSibling ();
        while ( ! ( child instanceof Element ) )
        {
            child = child.getNextSibling ();
        }
        // toW3cElement writes an empty Literal when both m_literal and m_literalId are null.
        // Reading that back takes the resource branch, so the literal returns as an ID and bundle
        // of empty strings rather than null.
        text = child.getFirstChild ();
        if (text != null) {
            m_literal = text.getNodeValue ();
            m_literalId = null;
            m_literalBundle = null;
        } else {
            Element literal = (Element) child;
            m_literal = null;
            m_literalId = literal.getAttribute ("ResourceID");
            m_literalBundle = literal.getAttribute ("ResourceBundle");
        }
    }

    /**
     * Makes a W3C Element tree representation of the EsmProperty object.
     */
    public Element toW3cElement (Document document, float version, Locale locale,
                              int docType)
    {
        // The protected form runs on a copy made by clone() with isClone true, so field changes it
        // makes do not reach this object. It returns null only when clone() throws, and that
        // exception is discarded.
        EsmProperty clone = null;
        try {
            clone = (EsmProperty) clone ();
        } catch (CloneNotSupportedException e) {
        }
        if (clone != null)
            return (clone.toW3cElement (document, version, locale, docType,
                                        true));
        else
            return null;
    }

    /**
     * Builds the W3C Element for this property, called on a copy.
     */
    protected Element toW3cElement (Document document, float version,
                                    Locale locale, int docType, boolean isClone)
    {
        Element property = document.createElement (m_tag);
        property.setAttribute ("ID", m_id);
        // Priority, sort and time stamp are written only when non-zero. fromW3cElement reads a
        // missing one as 0, so zero round-trips.
        if (m_priority != 0)
            property.setAttribute ("PriorityGroup", Integer.toString (m_priority));
        if (m_sort != 0)
            property.setAttribute ("Sort", Long.toString (m_sort));
        if (m_timestamp != 0)
            property.setAttribute ("TimeStamp", Long.toString (m_timestamp));
        // Only a false flag is written. fromW3cElement treats anything but the exact string
        // "False" as true.
        if (! m_documentable)
            property.setAttribute ("Displayable", "False");

        // Label is always written before Literal, matching the positional reading in
        // fromW3cElement. A non-null m_labelId takes precedence over m_label.
        Element child = document.createElement ("Label");
        if (m_labelId != null) {
            child.setAttribute ("ResourceID", m_labelId);
            child.setAttribute ("ResourceBundle", m_labelBundle);
        } else {
            Text text = document.createTextNode (m_label);
            child.appendChild (text);
        }
        property.appendChild (child);

        child = document.createElement ("Literal");
        if (m_literalId != null) {
            child.setAttribute ("ResourceID", m_literalId);
            child.setAttribute ("ResourceBundle", m_literalBundle);
        } else if (m_literal != null) {
            Text text = document.createTextNode (m_literal);
            child.appendChild (text);
        }
        property.appendChild (child);

        return (property);
    }

    /**
     * Gets the property identifier.
     */
    public String getId ()
    {
        return (m_id);
    }

    /**
     * Sets the property identifier.
     */
    public void setId (String id)
    {
        m_id = id;
    }

    /**
     * Gets the time stamp for the property.
     */
    public long getTimeStamp ()
    {
        return (m_timestamp);
    }

    /**
     * Sets the time stamp for the property.
     */
    public void setTimeStamp (long timestamp)
    {
        m_timestamp = timestamp;
    }

    /**
     * Gets the priority of the property.
     */
    public int getPriority ()
    {
        return (m_priority);
    }

    /**
     * Sets the priority of the property.
     */
    public void setPriority (int priority)
    {
        m_priority = priority;
    }

    /**
     * Gets the sort priority of the property.
     */
    public long getSortPriority ()
    {
        return (m_sort);
    }

    /**
     * Sets the sort priority of the property.
     */
    public void setSortPriority (long sort)
    {
        m_sort = sort;
    }

    /**
     * Gets true if property value should be displayed for documents.
     */
    public boolean isDocumentable ()
    {
        return (m_documentable);
    }

    /**
     * Sets true if property value should be displayed for documents.
     */
    public void setDocumentable (boolean documentable)
    {
        m_documentable = documentable;
    }

    /**
     * Gets the label of the property.
     */
    public String getLabel ()
    {
        return (m_label);
    }

    /**
     * Gets the label resource identifier of the property.
     */
    public String getLabelResourceId ()
    {
        return (m_labelId);
    }

    /**
     * Gets the label resource bundle of the property.
     */
    public String getLabelResourceBundle ()
    {
        return (m_labelBundle);
    }

    /**
     * Sets the label of the property.
     */
    public void setLabel (String label)
    {
        // Setting one label form clears the other, because toW3cElement uses the resource
        // reference whenever m_labelId is non-null.
        m_label = label;
        m_labelId = null;
        m_labelBundle = null;
    }

    /**
     * Sets the label resource ID and bundle of the property.
     */
    public void setLabel (String labelId, String labelBundle)
    {
        m_label = null;
        m_labelId = labelId;
        m_labelBundle = labelBundle;
    }

    /**
     * Sets the label of the property using a copy from an existing label.
     */
    public void setLabel (EsmProperty property)
    {
        // All three fields are copied, nulls included, so this object takes over whichever label
        // form the source uses.
        m_label = property.m_label;
        m_labelId = property.m_labelId;
        m_labelBundle = property.m_labelBundle;
    }

    /**
     * Gets the literal value of the property.
     */
    public String getLiteral ()
    {
        return (m_literal);
    }

    /**
     * Gets the literal resource identifier for the property.
     */
    public String getLiteralResourceId ()
    {
        return (m_literalId);
    }

    /**
     * Gets the literal resource bundle for the property.
     */
    public String getLiteralResourceBundle ()
    {
        return (m_literalBundle);
    }

    /**
     * Sets the literal value of the property.
     */
    public void setLiteral (String literal)
    {
        // Clears the resource form, which toW3cElement would otherwise use instead of the text.
        m_literal = literal;
        m_literalId = null;
        m_literalBundle = null;
    }

    /**
     * Sets the literal resource identifier and bundle for the property.
     */
    public void setLiteral (String literalId, String literalBundle)
    {
        m_literal = null;
        m_literalId = literalId;
        m_literalBundle = literalBundle;
    }

    /**
     * Resets the property value to empty. Does not change label or tag.
     */
    public void reset ()
    {
        // The literal becomes an empty string, not null, so getLiteral returns non-null after a
        // reset. The Literal element is then written with an empty text node. ID, priority, sort,
        // time stamp and the display flag are also left unchanged.
        m_literal = "";
        m_literalId = null;
        m_literalBundle = null;
    }

    /**
     * Creates copy using super.clone.
     */
    public Object clone () throws CloneNotSupportedException
    {
        EsmProperty property = null;
        // A shallow copy is enough here because every field is a primitive or an immutable String.
        // Subclasses holding mutable objects must copy them in their own clone.
        property = (EsmProperty) super.clone ();
        return property;
    }

    /**
     * For debug -- Returns a tagged string.
     */
    public String toTraceString ()
    {
        return (toTraceString (""));
    }

    /**
     * For debug -- Returns a string with an initial padding for nested output.
     */
    protected String toTraceString (String padding)
    {
        StringBuffer sb = new StringBuffer ();
        // Each nesting level adds four spaces. With padding "  ", the header line starts at two
        // spaces and the field line at six. Sort and the display flag are left out, and lines end
        // with "\r\n".
        String paddingPlus = padding + "    ";
        sb.append (padding + m_tag + " {" + "\r\n");
        sb.append (paddingPlus + "id (" + m_id + ")" + "  ");
        sb.append ("priority (" + m_priority + ")" + "  ");
        sb.append ("timestamp (" + m_timestamp + ")" + "  ");
        sb.append ("label (" + m_label + ")" + "  ");
        sb.append ("labelId (" + m_labelId + ")" + "  ");
        sb.append ("labelBundle (" + m_labelBundle + ")" + "  ");
        sb.append ("literal (" + m_literal + ")" + "  ");
        sb.append ("literalId (" + m_literalId + ")" + "  ");
        sb.append ("literalBundle (" + m_literalBundle + ")" + "\r\n");
        // Unless a subclass overrides it, toString gives Object's class-name-and-hash form.
        sb.append (paddingPlus + "toString (" + toString () + ")" + "\r\n");
        sb.append (padding + "}");
        return (sb.toString ());
    }
}
