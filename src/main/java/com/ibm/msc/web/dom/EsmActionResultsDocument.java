package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Provides a container for XML that encapsulates the results of executing an ESM action event. The results can take on
 * one of the following types contained in an XMLAny element:
 * <p>
 * <li>WorkDeskElement document
 * <li>ProfileDocument
 * <li>ActionList
 * <p>
 * If there is no results associated with the action result document then the Status attribute is valued as 'Completed'
 * or 'Failed'. If the status attribute is not present or is null then the status is determined by the existence of
 * messages that may be associated with the action result. If there are messages then 'Failed' is assumed, otherwise
 * 'Submitted' is returned.<br>
 * This class is represented by the following Xml Schema definition.
 * <pre><xmp>
 * <xsd:element name="ActionResultsDocument"
 *                                          type="ActionResultsDocument"
 *                                          abstract="true" />
 * <xsd:complexType name="ActionResultsDocument">
 *     <xsd:sequence>
 *         <xsd:element ref="DOCTYPE" minOccurs="0"
 *                                    maxOccurs="1" />
 *         <xsd:element ref="Messages" minOccurs="0"
 *                                     maxOccurs="1" />
 *         <xsd:element ref="Context" minOccurs="0"
 *                                    maxOccurs="1" />
 *         <xsd:element ref="ActionResult"
 *                                        minOccurs="1"
 *                                        maxOccurs="1" />
 *     </xsd:sequence>
 * </xsd:complexType>
 * <xsd:element name="ActionResultsDocument"
 *                                          type="ActionResultsDocument"
 *                                          substitutionGroup="ActionResultsDocument" />
 *
 * <xsd:element name="ActionResult"
 *                                 type="ActionResult" abstract="true" />
 * <xsd:complexType name="ActionResult">
 *     <xsd:choice>
 *         <xsd:element ref="Key" minOccurs="0"
 *                                maxOccurs="1" />
 *         <xsd:element ref="XMLAny" minOccurs="0"
 *                                   maxOccurs="1" />
 *     </xsd:choice>
 * </xsd:complexType>
 * <xsd:element name="ActionResult" type="ActionResult"
 *                                 substitutionGroup="ActionResult" />
 * </xmp></pre>
 */
public class EsmActionResultsDocument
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
     * A null m_status means getStatus derives the value from the messages. m_key and m_xmlAny
     * stand for the schema's choice between Key and XMLAny.
     */
    private String m_status = null;
    private EsmKey m_key = null;
    private EsmXmlAny m_xmlAny = null;
        
    /**
     * Constructor that creates an empty ESMActionResultsDocument object. This object can be used to hold the
     * state of a completed action.
     */
    public EsmActionResultsDocument()
    {
        super("ActionResultsDocument");
    }
    
    /**
     * Constructor that creates an ESM action results document with the given status.
     * @param status String 'Completed' or 'Failed'
     */
    public EsmActionResultsDocument(final String status)
    {
        // The status is stored without checking, so any value passed here is written out as it is.
        super("ActionResultsDocument");
        m_status = status;
    }

    /**
     * Constructor that creates an ESM action results document with the given <code>key</code>.
     * @param key EsmKey Key of the associated document
     */
    public EsmActionResultsDocument(final EsmKey key)
    {
        super("ActionResultsDocument");
        m_key = key;
    }
    
    /**
     * Constructor that creates an ESM action results document with the given <code>key</code>
     * and <code>status</code>.
     * @param key EsmKey Key of the associated document
     * @param status String 'Completed' or 'Failed'
     */
    public EsmActionResultsDocument(final EsmKey key, final String status)
    {
        super("ActionResultsDocument");
        m_key = key;
        m_status = status;
    }
    
    /**
     * Constructor that creates an ESM action results document. The contents are used
     * by the attached action results document.
     * @param xmlAny EsmXmlAny Any XML that is to be returned as the associated document.
     */
    public EsmActionResultsDocument(final EsmXmlAny xmlAny)
    {
        super("ActionResultsDocument");
        m_xmlAny = xmlAny;
    }

    /**
     * Creates an ESM action results document from the given Xml DOM document.
     * @param document in the document object model form. This parameter cannot be null.
     */
    public EsmActionResultsDocument(final Document document)
    {
        super("ActionResultsDocument");
        fromW3cDocument(document);
    }
    
    /**
     * Creates an ESM action results document from the given Xml DOM element document.
     * @param element a DOM element representing an ESM action results document. This parameter cannot be null.
     */
    public EsmActionResultsDocument(final Element element)
    {
        super("ActionResultsDocument");
        fromW3cElement(element);
    }
    
    /**
     * This method is used to construct an ESM action results document encapsulation from the W3C DOM
     * encapsulation of an ESM action results document.
     * @param root a DOM element representing an ESM action results document. This parameter cannot be null.
     */
    public void fromW3cElement(final Element root)
    {
    	super.fromW3cElement(root);
    	
    	Node childEle = root.getFirstChild();
    	// DOM getAttribute returns an empty string when Status is missing.
    	m_status = root.getAttribute("Status");
    	// An empty status is stored as null so that getStatus derives the value instead of
    	// returning an empty string.
    	if (m_status == null || m_status.equals(""))
    		m_status = null;
    	// The scan stops at the first Key or XMLAny child, and any later ones are ignored.
    	while (childEle != null)
    	{
            if (childEle.getNodeName().equals("Key"))
            {
                m_key = new EsmKey((Element)childEle);
                // Clearing the other field keeps the two exclusive, as the schema choice requires.
                // If neither child is present, both keep their earlier values.
                m_xmlAny = null;
                break;
            }
            else if (childEle.getNodeName().equals("XMLAny"))
            {
            	m_xmlAny = new EsmXmlAny((Element)childEle);
            	m_key = null;
            	break;
            }
            childEle = childEle.getNextSibling();
        }
    }

    /**
     * This method is used to transform this ESM action results document into a
     * namespace-aware Xml DOM document.
     *
     * @param esmVersion
     *            float
     * @param locale
     *            Locale
     * @param codepage
     *            int
     * @return Document is the document object model representation of the XML contents of this ESM action results.
     */
    public Document toW3cDocument(final float esmVersion,
    							  final Locale locale,
    							  final int codepage)
    {
        EsmActionResultsDocument self = null;
        try
        {
            // clone the object
            self = (EsmActionResultsDocument) clone();
        }
        catch (CloneNotSupportedException e)
        {
            // Shouldn't happen because we implement
            // Cloneable
        }
        if (self != null)
            // call the clone toW3cDocument method, telling it that
            // we are cloning
            return self.toW3cDocument(esmVersion, locale, codepage, true);
        else
            return null;
    }

    /**
     * This method is used to transform this ESM action results document into a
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
     *         contents of this ESM action results document.
     */
    protected Document toW3cDocument(final float esmVersion,
                                     final Locale locale,
                                     final int codepage,
                                     final boolean isClone)
    {
        Document document = super.toW3cDocument(esmVersion, locale, codepage, isClone);

        // Output order is the Status attribute, then Key, then XMLAny. setKey and setXmlAny do not
        // clear each other, so both are written when both are set.
        Element actionResultsDocumentEle = document.getDocumentElement();
        // Add the status attribute if present
        if (m_status != null)
        {
        	// Only an explicit status is written; the derived Failed or Submitted value never
        	// reaches the XML.
        	actionResultsDocumentEle.setAttribute("Status", m_status);
        }
        // Add the key if present
        if (m_key != null)
        {
            // add the Key element
        	actionResultsDocumentEle.appendChild(m_key.toW3cElement(document, esmVersion, locale, codepage, isClone));
        }
        // Add the Xml Any if present.
        if (m_xmlAny != null)
        {
            // add the XMLAny element
        	actionResultsDocumentEle.appendChild(m_xmlAny.toW3cElement(document, esmVersion, locale, codepage, isClone));
        }
        return document;
    }
    
    //------------------------------------------------------
    // Specific methods for the Action Results document
    //------------------------------------------------------
    
    /**
     * Gets the status of the state of the processing associated with the results.
     * @return status -- the set status, or 'Failed' if messages are attached, otherwise 'Submitted'
     */
    public String getStatus()
    {
    	// With no explicit status, hasMessages() decides. For example, one attached message gives
    	// Failed, and none gives Submitted.
    	if (m_status == null)
    	{
    	    if (hasMessages())
    	    {
    	    	// There are messages attached to the XML object
    	    	return "Failed";
    	    }
    	    return "Submitted";
    	}
    	// An explicit status is returned as set, even if messages are attached.
    	return m_status;
    }

    /**
     * Sets the status, in retrospect, treatment the processing yielded. The status must be the value 'Completed' or
     * 'Failed'. If other than these two values are provided the resulting document will be invalid per the ESM
     * document Schema.
     * @param status -- 'Completed' or 'Failed'
     */
    public void setStatus(final String status)
    {
    	// The value is not checked; anything other than Completed or Failed is still written out.
    	m_status = status;
    }

    /**
     * Returns the key which identifies the results document associated with the action result object.
     * @return the key associated with this action results document.
     * @see #getXmlAny()
     */
    public EsmKey getKey()
    {
    	return m_key;
    }

    /**
     * Sets the key of the results document to be returned from the action results.
     * @param key the key associated with this action results document
     */
    public void setKey(final EsmKey key)
    {
    	// m_xmlAny is left as it is.
    	m_key = key;
    }
    
    /**
     * Returns the action result object. This is an XML element document that represents either an ItemProfile, a
     * ProfileList, or an ActionList.
     *
     * @return the object associated with the results from the processing of the action.
     * @see #getXmlAny()
     */
    public EsmXmlAny getAction()
    {
    	// Same field as getXmlAny.
    	return m_xmlAny;
    }

    /**
     * Sets the action result object. This is an XML element document that represents either an ItemProfile, a
     * ProfileList, or an ActionList.
     * @param xmlAny the XML document associated with the action results.
     * @see #setXmlAny(EsmXmlAny)
     */
    public void setAction(final EsmXmlAny xmlAny)
    {
    	// Same field as setXmlAny; m_key is left as it is.
    	m_xmlAny = xmlAny;
    }
    
    /**
     * Returns the action result object. This is an XML element document that represents either an ItemProfile, a
     * ProfileList, or an ActionList.
     *
     * @return the object associated with the results from the processing of the action.
     */
    public EsmXmlAny getXmlAny()
    {
    	return m_xmlAny;
    }

    /**
     * Sets the action result object. This is an XML element document that represents either an ItemProfile, a
     * ProfileList, or an ActionList.
     * @param xmlAny the XML document associated with the action results.
     */
    public void setXmlAny(final EsmXmlAny xmlAny)
    {
    	m_xmlAny = xmlAny;
    }
    
    /**
     * This method is used to return a clone of the action results document.
     * @return object - the cloned action results document
     */
    public Object clone()
     throws CloneNotSupportedException
    {
        EsmActionResultsDocument itemActionDoc = null;
        // The key and the XMLAny content are cloned so that the copy shares neither with this
        // document.
        itemActionDoc = (EsmActionResultsDocument)super.clone();
        if (m_key != null)
        { 
            EsmKey key = (EsmKey)m_key.clone();
            itemActionDoc.setKey(key);
        }
        if (m_xmlAny != null)
        {
            EsmXmlAny xmlAny = (EsmXmlAny)m_xmlAny.clone();
            itemActionDoc.setXmlAny(xmlAny);
        }
        return itemActionDoc;
    }
    
}
