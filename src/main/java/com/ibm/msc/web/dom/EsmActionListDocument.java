package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Portion of the ESM XML document encapsulation that, if present, is the sole contents of the associated XML.
 * This encapsulation is associated with the following Xml Schema definition.
 * <pre><xmp>
 * <xsd:element name="ActionListDocument" type="ActionListDocument" abstract="true" />
 * <xsd:complexType name="ActionListDocument">
 *    <xsd:sequence>
 *       <xsd:element ref="DOCTYPE" minOccurs="0" maxOccurs="1" />
 *       <xsd:element ref="Messages" minOccurs="0" maxOccurs="1" />
 *       <xsd:element ref="Context" minOccurs="0" maxOccurs="1" />
 *       <xsd:element ref="Key" minOccurs="0" maxOccurs="1" />
 *       <xsd:element ref="ActionList" minOccurs="1" maxOccurs="1" />
 *    </xsd:sequence>
 * </xsd:complexType>
 * <xsd:element name="ActionListDocument" type="ActionListDocument" substitutionGroup="ActionListDocument" />
 * </xmp></pre>
 * @see com.ibm.msc.web.dom.EsmActionList
 * @see com.ibm.msc.web.dom.EsmDocument
 * @see com.ibm.msc.web.dom.EsmKey
 */
public class EsmActionListDocument
	extends EsmDocument
	implements Cloneable
{
	/**
     * Indicates the copywrite for this package.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp\n5724-I01\n5733-VE1\n5765-G28\n" +
                        "(C) Copyright Example Corp. 2000, 2004.  All Rights Reserved. " +
                        "US Government Users Restricted Rights - Use, duplication or disclosure" +
                        "restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Either may be null; toW3cDocument then leaves out the matching element.
     */
    private EsmKey m_key = null;
    private EsmActionList m_actionList = null;

    /**
     * Constructor that creates an empty ESM action list document. This constructor
     * is used when setting the information for the action list document.
     * @see #setKey(EsmKey)
     * @see #setActionList(EsmActionList)
     */
    public EsmActionListDocument()
    {
        super("ActionListDocument");
    }
    
    /**
     * Constructor that creates an ESM action list document with the given key and action list.
     * @param key EsmKey
     * @param actionList EsmActionList
     * @see #setKey(EsmKey)
     * @see #setActionList(EsmActionList)
     */
    public EsmActionListDocument(final EsmKey key, final EsmActionList actionList)
    {
        super("ActionListDocument");
        m_key = key;
        m_actionList = actionList;
    }
    
    /**
     * Creates an ESM action list document from the given Xml DOM element document.
     * @param element the DOM element representing an ESM action list. This parameter cannot be null.
     */
    public EsmActionListDocument(final Element element)
    {
        super("ActionListDocument");
        fromW3cElement(element);
    }
    
    /**
     * Creates an ESM action list document from the given Xml DOM document.
     * @param document in the document object model form. This parameter cannot be null.
     */
    public EsmActionListDocument(final Document document)
    {
        super("ActionListDocument");
        fromW3cDocument(document);
    }
    
    /**
     * This method is used to construct an ESM action list document encapsulation from the W3C DOM
     * encapsulation of an ESM action list document.
     * @param root a DOM element representing an ESM action list. This parameter cannot be null.
     */
    public void fromW3cElement(final Element root)
    {
    	// The superclass reads its part of the root first; this method then scans the children for
    	// Key and ActionList.
    	super.fromW3cElement(root);
    	
    	// Fields are not cleared first. A Key or ActionList absent from root keeps this object's
    	// existing value, and if one appears more than once, the last occurrence wins.
    	Node childEle = root.getFirstChild();
    	while (childEle != null)
    	{
            // Children are matched by node name only; any other child is skipped here.
            if (childEle.getNodeName().equals("Key"))
            {
                m_key = new EsmKey((Element)childEle);
            }
            else if (childEle.getNodeName().equals("ActionList"))
            {
            	m_actionList = new EsmActionList((Element)childEle);
            }
            childEle = childEle.getNextSibling();
        }
    }

    /**
     * This method is used to transform this ESM action list document into a
     * namespace-aware Xml DOM document.
     *
     * @param esmVersion
     *            float
     * @param locale
     *            Locale
     * @param codepage
     *            int
     * @return Document is the document object model representation of the XML contents of this ESM action list.
     */
    public Document toW3cDocument(final float esmVersion,
    							  final Locale locale,
    							  final int codepage)
    {
        // The four-argument form always runs on a clone of this document, with isClone set to
        // true.
        EsmActionListDocument self = null;
        try
        {
            // clone the object
            self = (EsmActionListDocument) clone();
        }
        catch (CloneNotSupportedException e)
        {
            // Shouldn't happen because we implement
            // Cloneable
        }
        // If cloning throws, self stays null and this method returns null instead of a document.
        if (self != null)
            // call the clone toW3cDocument method, telling it that
            // we are cloning
            return self.toW3cDocument(esmVersion, locale, codepage, true);
        else
            return null;
    }

    /**
     * This method is used to transform this ESM action list document into a
     * namespace-aware Xml DOM document.
     * @param esmVersion
     *            float
     * @param locale
     *            Locale
     * @param codepage
     *            int
     * @param isClone
     *            boolean indicates if this is a clone of the document
     * @return Document is the document object model representation of the XML
     *         contents of this ESM action list.
     */
    protected Document toW3cDocument(final float esmVersion,
                                     final Locale locale,
                                     final int codepage,
                                     final boolean isClone)
    {
        // Key and ActionList are appended after the children the superclass builds, Key first,
        // matching the schema sequence.
        Document document = super.toW3cDocument(esmVersion, locale, codepage, isClone);
        // Add the key if present
        Element actionListDocumentEle = document.getDocumentElement();
        if (m_key != null)
        {
        	// add Key element
            actionListDocumentEle.appendChild(m_key.toW3cElement(document, esmVersion, locale, codepage, isClone));

        }
        if (m_actionList != null)
        {
            // add the action list element
        	actionListDocumentEle.appendChild(m_actionList.toW3cElement(document, esmVersion, locale, codepage, isClone));
        }
        return document;
    }
    
    /**
     * Gets the key which provides unique identification of the document.
     * @return the key has three components; entityType, structurePaths, and values.
     * The structurePath represents a hierarchical treatment of the document.
     */
    public EsmKey getKey()
    {
    	return m_key;
    }

    /**
     * Sets the key which uniquely identifies the document.
     * @param key -- the key has three components; entityType, structurePaths, and values.
     * The structurePath represents a hierarchical treatment of the document.
     */
    public void setKey(final EsmKey key)
    {
    	m_key = key;
    }

    /**
     * This method is used to find an action with the specified id.
     * @param id String the id of the action to retrieve. This parameter cannot be null.
     * @return the action from the action list of this action list document with the id provided.
     */
    public EsmAction getAction(final String id)
    {
    	// An action list must be set first; if m_actionList is null, this throws
    	// NullPointerException.
    	return m_actionList.getAction(id);
    }
    
    /**
     * Gets the action list associated with this action list document.
     * @return the action list of this action list document.
     */
    public EsmActionList getActionList()
    {
        return m_actionList;
    }
    
    /**
     * Sets the action list associated with this action list document.
     * @param actionList the action list to set to this action list document.
     */
    public void setActionList(final EsmActionList actionList)
    {
    	m_actionList = actionList;
    }

    /**
     * This method is used to return a clone of the action list document.
     * @return object - the cloned action list document
     */
    public Object clone()
     throws CloneNotSupportedException
    {
        EsmActionListDocument actionListDoc = null;
        // The key and the action list are cloned so that the copy does not share them with this
        // document.
        actionListDoc = (EsmActionListDocument)super.clone();
        if (m_key != null)
        { 
            EsmKey key = (EsmKey)m_key.clone();
            actionListDoc.setKey(key);
        }
        if (m_actionList != null)
        {
            EsmActionList actionList = (EsmActionList)m_actionList.clone();
            actionListDoc.setActionList(actionList);
        }
        return actionListDoc;
    }
}
