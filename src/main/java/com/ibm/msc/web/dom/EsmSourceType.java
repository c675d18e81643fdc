/*
 * Maps a SourceType XML element to and from a mutable object holding an ID, an access type, a
 * label and up to four optional nested parts: a parameter list, a related-type list, query
 * capabilities and a local class ID list. fromW3cElement walks the child nodes in a fixed order,
 * and the protected toW3cElement writes them back in that same order. The public toW3cElement
 * serializes a copy made by clone rather than this instance. The label is kept either as literal
 * text or as a resource ID and bundle pair, and both setLabel overloads keep just one of those
 * forms populated.
 */
package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class EsmSourceType
    implements Cloneable
    {
    public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Software\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Northwind Software 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Northwind Software.";

    private String          m_id            = null;
    private String          m_accessType    = null;
    /**
     * Either m_label holds literal text, or m_labelId and m_labelBundle name a resource;
     * fromW3cElement and both setLabel overloads null out the unused form, and toW3cElement picks
     * the resource form whenever m_labelId is non-null.
     */
    private String          m_label         = null;
    private String          m_labelId       = null;
    private String          m_labelBundle   = null;
    /**
     * The four optional parts stay null when the matching child element is absent, and a null part
     * is left out of the serialized element.
     */
    private EsmRelatedTypeList m_relatedTypes  = null;
    private EsmParameterList   m_parameters  = null;
    private EsmXmlAny       m_queryCapabilities  = null;
    private EsmIdList       m_localClassIdList = null;

    /**
     * Builds the whole state from a parsed element by delegating to fromW3cElement, so every rule
     * there applies here.
     */
    public EsmSourceType (Element sourceType)
        {
        fromW3cElement (sourceType);
        }

    /**
     * Child elements are read by position, not by name, so the first child element must be the
     * Label element. Whitespace text nodes before and between the children are skipped.
     */
    public void fromW3cElement (Element sourceType)
        {
        // DOM getAttribute returns an empty string rather than null for a missing attribute, so an
        // absent ID or AccessType is stored as an empty string.
        m_id = sourceType.getAttribute ("ID");
        m_accessType = sourceType.getAttribute ("AccessType");

        // The loop has no null check, so sourceType must have at least one child element; that
        // element is taken as the Label whatever its name.
        Node child = sourceType.getFirstChild ();
        while (!(child instanceof Element))
            child = child.getNextSibling ();

        // A Label with any first child node is treated as literal text and that node's value is
        // stored; only an empty Label falls through to the resource attributes. Example:
        // <Label>Disk</Label> gives m_label "Disk", while <Label ResourceID="k"
        // ResourceBundle="b"/> gives m_labelId "k" and m_labelBundle "b".
        Node text = child.getFirstChild();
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
            // For an empty Label without these attributes, getAttribute yields empty strings, so
            // m_labelId is non-null and toW3cElement later writes the resource form rather than a
            // text label.
            m_labelId = label.getAttribute ("ResourceID");
            m_labelBundle = label.getAttribute ("ResourceBundle");
            }

        // Advances to the next element after the Label; child may become null, which each optional
        // check below treats as no more elements. Each optional part is consumed only when the
        // current element has the expected name, so they must appear in the order ParameterList,
        // RelatedTypeList, QueryCapabilities, LocalClassIdList. Example: Label, QueryCapabilities,
        // ParameterList leaves parameters and related types null, reads QueryCapabilities, then
        // stops because ParameterList does not match LocalClassIdList.
        child = child.getNextSibling ();
        while ((child != null) && !(child instanceof Element))
            child = child.getNextSibling ();

        // Parameters is an optional element in the schema
        if ((child != null) && (child.getNodeName().equals ("ParameterList")))
            {
            // The cursor moves past this element only after it is consumed; an unmatched element
            // stays current for the next check.
            m_parameters = new EsmParameterList ((Element)child);
            child = child.getNextSibling ();
            while ((child != null) && !(child instanceof Element))
                child = child.getNextSibling ();
            }
        else
            {
            // Cleared explicitly so that calling fromW3cElement again on an existing object drops
            // a part left from an earlier parse.
            m_parameters = null;
            }

        // RelatedTypes is an optional element in the schema
        if ((child != null) && (child.getNodeName().equals ("RelatedTypeList")))
            {
            m_relatedTypes = new EsmRelatedTypeList ((Element)child);
            child = child.getNextSibling ();
            while ((child != null) && !(child instanceof Element))
                child = child.getNextSibling ();
            }
        else
            {
            m_relatedTypes = null;
            }

        // QueryCapabilities is an optional element in the schema
        if ((child != null) && (child.getNodeName().equals ("QueryCapabilities")))
            {
            // The wrapper is built with the element name as well as the element, unlike
            // setQueryCapabilities, which passes only the element.
            m_queryCapabilities = new EsmXmlAny ("QueryCapabilities", (Element)child);
            child = child.getNextSibling ();
            while ((child != null) && !(child instanceof Element))
                child = child.getNextSibling ();
            }
        else
            {
            m_queryCapabilities = null;
            }

        // LocalClassIdList is an optional element in the schema
        if ((child != null) && (child.getNodeName().equals ("LocalClassIdList")))
            {
            // Last optional part: the cursor is not advanced, so any further element is ignored.
            m_localClassIdList = new EsmIdList ((Element)child);
            }
        else
            {
            m_localClassIdList = null;
            }
        }

    /**
     * Serializes a clone with localeApplied set to true instead of this object, so whatever the
     * nested serializers do with that flag touches only the copy. If cloning throws
     * CloneNotSupportedException the exception is swallowed and null is returned.
     */
    public Element toW3cElement (Document document, float version, Locale locale, int expand)
        {
        EsmSourceType clone = null;

        try
            {
            clone = (EsmSourceType)clone();
            }
        catch (CloneNotSupportedException cnse)
            {
            }

        if (clone != null)
            return (clone.toW3cElement (document, version, locale, expand, true));

        return (null);
        }

    /**
     * Writes ID and AccessType, the Label, then each non-null optional part in the same order
     * fromW3cElement reads them.
     */
    protected Element toW3cElement (Document document, float version, Locale locale, int expand, boolean localeApplied)
        {
        Element sourceType = document.createElement ("SourceType");

        sourceType.setAttribute ("ID", m_id);
        sourceType.setAttribute ("AccessType", m_accessType);

        Element child = document.createElement ("Label");
        // The resource form is chosen whenever m_labelId is non-null; otherwise m_label becomes
        // the Label's text content.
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

        sourceType.appendChild (child);

        if (m_parameters != null)
            sourceType.appendChild (m_parameters.toW3cElement (document, version, locale, expand, localeApplied));

        if (m_relatedTypes != null)
            sourceType.appendChild (m_relatedTypes.toW3cElement (document, version, locale, expand, localeApplied));

        if (m_queryCapabilities != null)
            sourceType.appendChild (m_queryCapabilities.toW3cElement (document, version, locale, expand, localeApplied));

        if (m_localClassIdList != null)
            sourceType.appendChild (m_localClassIdList.toW3cElement (document, version, locale, expand, localeApplied));

        return (sourceType);
        }

    public String getId ()
        {
        return (m_id);
        }

    public void setId (String id)
        {
        m_id = id;
        }

    public String getAccessType ()
        {
        return (m_accessType);
        }

    public void setAccessType (String accessType)
        {
        m_accessType = accessType;
        }

    /**
    * Method getLabel
    *
    * @return String The label
    *
    */
    public String getLabel ()
        {
        return (m_label);
        }

    /**
    * Method setLabel
    *
    * @param  label  A String to use as the label
    *
    */
    public void setLabel (String label)
        {
        m_label = label;
        // Clearing the resource pair is what makes toW3cElement emit this literal text, since a
        // leftover m_labelId would take precedence.
        m_labelId = null;
        m_labelBundle = null;
        }

    /**
    * Method getLabelResourceId
    *
    * @return String The resource identifier of the literal value
    *
    */
    public String getLabelResourceId ()
        {
        return (m_labelId);
        }

    /**
    * Method getLabelResourceBundle
    *
    * @return String The bundle in which the label identified by the resource
    *         id resides
    *
    */
    public String getLabelResourceBundle ()
        {
        return (m_labelBundle);
        }

    /**
    * Method setLabel
    *
    * @param  labelId      The resource identifier to use as the label
    * @param  labelBundle  The bundle in which the label is located
    *
    */
    public void setLabel (String labelId, String labelBundle)
        {
        // Nulling m_label keeps the two label forms exclusive; toW3cElement writes the resource
        // form only while labelId is non-null.
        m_label = null;
        m_labelId = labelId;
        m_labelBundle = labelBundle;
        }

    public EsmParameterList getParameterList ()
        {
        return (m_parameters);
        }

    public void setParameterList (EsmParameterList parameters)
        {
        m_parameters = parameters;
        }

    public EsmRelatedTypeList getRelatedTypeList ()
        {
        return (m_relatedTypes);
        }

    public void setRelatedTypeList (EsmRelatedTypeList relatedTypes)
        {
        m_relatedTypes = relatedTypes;
        }

    public void setParameterList (EsmParameter[] parameters)
        {
        // Wraps the array in a new EsmParameterList, replacing any list set earlier.
        m_parameters = new EsmParameterList (parameters);
        }

    /**
     * Returns null when no QueryCapabilities part is held; otherwise returns the element exposed
     * by the wrapper.
     */
    public Element getQueryCapabilities ()
        {
        if (m_queryCapabilities != null)
            return (m_queryCapabilities.getW3cElement());

        return (null);
        }

    public void setQueryCapabilities (Element queryCapabilities)
        {
        m_queryCapabilities = new EsmXmlAny (queryCapabilities);
        }

    public EsmIdList getLocalClassList ()
        {
        return (m_localClassIdList);
        }

    public void setLocalClassList (EsmIdList localClassIdList)
        {
        m_localClassIdList = localClassIdList;
        }

	/**
	 * super.clone copies every field by reference, which is enough for the immutable strings; each
	 * non-null nested part is then replaced by its own clone() result so the copy and this object
	 * do not share those part objects. A CloneNotSupportedException from a part propagates to the
	 * caller.
	 */
	public Object clone ()
	    	throws CloneNotSupportedException
    		{
		EsmSourceType sourceType = null;

		sourceType = (EsmSourceType)super.clone();

        if (m_parameters != null)
            sourceType.m_parameters = (EsmParameterList)m_parameters.clone();

        if (m_relatedTypes != null)
            sourceType.m_relatedTypes = (EsmRelatedTypeList)m_relatedTypes.clone();

        if (m_queryCapabilities != null)
            sourceType.m_queryCapabilities = (EsmXmlAny)m_queryCapabilities.clone();

        if (m_localClassIdList != null)
            sourceType.m_localClassIdList = (EsmIdList)m_localClassIdList.clone();

		return (sourceType);
    		}

    public String toTraceString ()
        {
        return (toTraceString (""));
        }

    /**
     * Builds a multi-line dump: padding prefixes the header and closing brace, four extra spaces
     * indent the fields, and each line ends with CRLF. The fields shown are the ID, the three
     * label fields and the nested parameter list, followed by this object's toString(). Example:
     * padding "" gives "EsmSourceType", "{", lines such as "    id (...)", and a closing "}" with
     * no trailing line break. A null padding prints as the text null, since String.valueOf is
     * applied.
     */
    protected String toTraceString (String padding)
        {
        StringBuffer buffer = new StringBuffer ();
        String padding1 = new StringBuffer (String.valueOf (padding)).append ("    ").toString();

        buffer.append (new StringBuffer (String.valueOf (padding)).append ("EsmSourceType\r\n").toString());
        buffer.append (new StringBuffer (String.valueOf (padding)).append ("{\r\n").toString());

        buffer.append (new StringBuffer (String.valueOf (padding1)).append ("id (").append (m_id).append (")\r\n").toString());
        buffer.append (new StringBuffer (String.valueOf (padding1)).append ("label (").append (m_label).append (")\r\n").toString());
        buffer.append (new StringBuffer (String.valueOf (padding1)).append ("labelId (").append (m_labelId).append (")\r\n").toString());
        buffer.append (new StringBuffer (String.valueOf (padding1)).append ("labelBundle (").append (m_labelBundle).append (")\r\n").toString());

        if (m_parameters != null)
            buffer.append (new StringBuffer (String.valueOf (m_parameters.toTraceString (padding1))).append ("\r\n").toString());

        buffer.append (new StringBuffer (String.valueOf (padding1)).append ("toString (").append (toString()).append (")\r\n").toString());
        buffer.append (new StringBuffer (String.valueOf (padding)).append ("}").toString());

        return (buffer.toString());
        }
    }
