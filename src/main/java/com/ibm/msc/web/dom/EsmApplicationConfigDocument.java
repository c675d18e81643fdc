/*
 * Models an application configuration document with up to three optional sections: a property
 * list, a service type list read from <RootTypeList>, and a source type list. Reading hands the
 * root to EsmDocument first, then scans the root's direct children by node name and builds
 * whichever sections appear. Serializing clones the whole document, lets EsmDocument build the
 * base document, then appends each non-null section.
 */
package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EsmApplicationConfigDocument extends EsmDocument implements Cloneable
    {
    public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems"
                                            + "\n" + "5724-I01"
                                            +"\n" + "5733-VE1"
                                            +"\n" + "5765-G28"
                                            +"\n" + "(C) Copyright Northwind Systems 2000, 2004.  All Rights Reserved."
                                            + " "
                                            + "US Government Users Restricted Rights - Use, duplication or disclosure"+"restricted by GSA ADP Schedule Contract with Northwind Systems.";

    private EsmPropertyList m_propertyList = null;
    private EsmServiceTypeList m_serviceTypeList = null;
    private EsmSourceTypeList m_sourceTypeList = null;

    public EsmApplicationConfigDocument()
        {
        super("ApplicationConfigDocument");
        }

    public EsmApplicationConfigDocument(Document document)
        {
        super("ApplicationConfigDocument");
        fromW3cDocument(document);
        }

    public EsmApplicationConfigDocument(Element element)
        {
        super("ApplicationConfigDocument");
        fromW3cElement(element);
        }

    /**
     * Only direct children are examined. Names other than the three recognised ones, including
     * text nodes, are ignored, and a repeated name keeps its last occurrence. Sections absent from
     * the element keep whatever value they already had.
     */
    public void fromW3cElement(Element root)
        {
        super.fromW3cElement(root);
		
        for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling())
            {
            if (child.getNodeName().equals("PropertyList"))
                {
                m_propertyList = new EsmPropertyList(( Element ) child);
                }
            else if (child.getNodeName().equals("RootTypeList"))
                {
                m_serviceTypeList = new EsmServiceTypeList(( Element ) child);
                }
            else if (child.getNodeName().equals("SourceTypeList"))
                {
                m_sourceTypeList = new EsmSourceTypeList(( Element ) child);
                }
            }
        }

    /**
     * Serializes a deep copy obtained from clone; a CloneNotSupportedException is swallowed and
     * yields null.
     */
    public Document toW3cDocument(float version, Locale locale, int docType)
		{
        EsmApplicationConfigDocument clone = null;

        try
            {
            clone = ( EsmApplicationConfigDocument ) this.clone();
            }
        catch (CloneNotSupportedException e)
            {
            }

        if (clone != null)
            {
            return clone.toW3cDocument(version, locale, docType, true);
            }
        else
            {
            return null;
            }
		}
	
    /**
     * Sections are appended in a fixed order, property list then service types then source types,
     * whatever order they were read in. Null sections are left out.
     */
    protected Document toW3cDocument(float version, Locale locale, int docType, boolean isClone)
		{
        Document document = super.toW3cDocument(version, locale, docType, isClone);
        Element root = document.getDocumentElement();
		
        if (m_propertyList != null)
            {
            root.appendChild(m_propertyList.toW3cElement(document, version, locale, docType, isClone));
            }

        if (m_serviceTypeList != null)
            {
            root.appendChild(m_serviceTypeList.toW3cElement(document, version, locale, docType, isClone));
            }

        if (m_sourceTypeList != null)
            {
            root.appendChild(m_sourceTypeList.toW3cElement(document, version, locale, docType, isClone));
            }

        return document;
		}

    /**
     * Requires a property list to be set; with none, the dereference throws NullPointerException.
     */
    public EsmProperty getProperty(String identityId)
        {
        return m_propertyList.getProperty(identityId);
        }

    public EsmPropertyList getPropertyList()
        {
        return m_propertyList;
        }

    public void setPropertyList(EsmPropertyList propertyList)
        {
        m_propertyList = propertyList;
        }

    /**
     * Accessor pair for the section that fromW3cElement reads from the <RootTypeList> child.
     */
    public EsmServiceTypeList getRootServiceTypeList()
        {
        return m_serviceTypeList;
        }

    public void setRootServiceTypeList(EsmServiceTypeList serviceTypeList)
        {
        m_serviceTypeList = serviceTypeList;
        }

    public EsmSourceTypeList getSourceTypeList()
        {
        return m_sourceTypeList;
        }

    public void setSourceTypeList(EsmSourceTypeList sourceTypeList)
        {
        m_sourceTypeList = sourceTypeList;
        }

    /**
     * Copies the base document through EsmDocument's clone, then swaps in a clone of each non-null
     * section. The copy shares no section objects with this one.
     */
    public Object clone() throws CloneNotSupportedException
        {
        EsmApplicationConfigDocument configDoc = null;
		
        configDoc = ( EsmApplicationConfigDocument ) super.clone();
		
        if( m_propertyList != null )
			{
			configDoc.setPropertyList( ( EsmPropertyList )m_propertyList.clone() );
			}

        if( m_serviceTypeList != null )
			{
			configDoc.setRootServiceTypeList( ( EsmServiceTypeList )m_serviceTypeList.clone() );
			}

        if( m_sourceTypeList != null )
			{
			configDoc.setSourceTypeList( ( EsmSourceTypeList )m_sourceTypeList.clone() );
			}

        return configDoc;
        }
    }
