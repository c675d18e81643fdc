package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A document which wraps an EsmItemList.
 */
public class EsmItemListDocument extends EsmDocument implements Cloneable
{
    public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft" + "\n" +
                                           "5724-I01" + "\n" +
                                           "5733-VE1" + "\n" +
                                           "5765-G28" + "\n" +
                                           "(C) Copyright Examplesoft 2000, 2004.  All Rights Reserved. " +
                                           "US Government Users Restricted Rights - " +
                                           "Use, duplication or disclosure" + "restricted by GSA ADP Schedule " +
                                           "Contract with Examplesoft.";

    /**
     * Null when no ItemList was given or parsed. The lookup methods and toKeyListDocument then
     * throw NullPointerException.
     */
    private EsmItemList m_itemList;

    /**
     * Create an empty EsmItemListDocument.
     */
    public EsmItemListDocument()
    {
        super("ItemListDocument");
        m_itemList = null;
    }

    /**
     * Create an EsmItemListDocument from an EsmItemList.
     * @param itemList The EsmItemList to initialize an 
     * EsmItemListDocument with.
     */
    public EsmItemListDocument(EsmItemList itemList)
    {
        super("ItemListDocument");
        m_itemList = itemList;
    }

    /**
     * Construct an EsmItemListDocument from a W3C DOM document.
     * @param doc A W3C DOM document containing a ItemListDocument
     * element.
     */
    public EsmItemListDocument(Document doc)
    {
        super("ItemListDocument");
        fromW3cDocument(doc);
    }

    /**
     * Construct an EsmItemListDocument from a W3C DOM element.
     * @param elemItemListDoc A W3C DOM element containing an ItemListDocument element.
     */
    public EsmItemListDocument(Element elemItemListDoc)
    {
        super("ItemListDocument");
        fromW3cElement(elemItemListDoc);
    }

    /**
     * Initialize this EsmItemListDocument from the W3C document
     * element passed in.
     * @param element A W3C element that contains an ItemListDocument element.
     */
    public void fromW3cElement(Element element)
    {
        super.fromW3cElement(element);

        // Children are matched by name, so other nodes such as whitespace are skipped. If several
        // ItemList children exist, the last one wins; with none, the field keeps its current
        // value.
        for (Node child=element.getFirstChild();child!=null;child=child.getNextSibling())
        {
            if (child.getNodeName().equals("ItemList"))
            {
                m_itemList = new EsmItemList((Element)child);
            }
        }
    }

    /**
     * Generate a W3C DOM document from a copy of this EsmItemListDocument.
     * @param version The version of the ESM Client Web Services ECI the
     * document is generated for.
     * @param locale The locale of the client, passed on to child elements.
     * @param direction The document type for which the document is generated.
     * @return A document representing this EsmItemListDocument, or null if
     * this instance could not be copied.
     */
    public Document toW3cDocument(float version, Locale locale, int direction)
    {
        EsmItemListDocument docCopy = null;
        try //to clone itself
        {
            // Generation runs on a clone because writing keys clears fields on the instance being
            // written (see EsmKey.fixParameters). This document keeps its own values.
            docCopy = (EsmItemListDocument)clone();
        }
        catch (CloneNotSupportedException cnse)
        {
            //should not occur since this is an instanceof Cloneable
        }
        if (docCopy != null)
        {
            return docCopy.toW3cDocument(version, locale, direction, true);
        }
        else
        {
            // Reached only if clone throws, so callers must allow for a null document.
            return null;
        }
    }

    /**
     * Generate a W3C DOM document from this EsmItemListDocument.
     * @param version The version of the ESM Client Web Services ECI the
     * document is generated for.
     * @param locale The locale of the client, passed on to child elements.
     * @param direction The document type for which the document is generated.
     * @param deep True if this instance is a copy made for generating
     * the document; passed on to child elements.
     * @return A document representing this EsmItemListDocument.
     */
    protected Document toW3cDocument(float version, Locale locale, int direction, boolean deep)
    {
        Document doc = super.toW3cDocument(version, locale, direction, deep);
        Element root = doc.getDocumentElement();

        // With no item list, the document holds only what the base class writes.
        if (m_itemList != null)
        {
            Element child = m_itemList.toW3cElement(doc, version, locale, direction, deep);
            root.appendChild(child);
        }

        return doc;
    }

    public EsmItem getItemByNavigationalId(int navigationalId)
    {
        return m_itemList.getItemByNavigationalId(navigationalId);
    }

    public EsmItem getItemByIdentityId(int identityId)
    {
        return m_itemList.getItemByIdentityId(identityId);
    }

    public EsmItem getItemByKeyId(String keyId)
    {
        return m_itemList.getItemByKeyId(keyId);
    }

    public EsmItemList getItemList()
    {
        return m_itemList;
    }

    public void setItemList(EsmItemList itemList)
    {
        m_itemList = itemList;
    }

    /**
     * Build a key list document from the keys of the items in this document.
     * @return An EsmKeyListDocument holding the key of each item.
     */
    public EsmKeyListDocument toKeyListDocument()
    {
        // Requires an item list with at least one item. An empty list returns null from getItems,
        // and items.length then throws NullPointerException.
        EsmItem[] items = m_itemList.getItems();
        EsmKey[] keys = new EsmKey[items.length];
        for (int i=0;i<keys.length;i++)
        {
            // The keys are shared with the items, not cloned.
            keys[i] = items[i].getKey();
        }
        EsmKeyList keyList = new EsmKeyList(keys);
        return new EsmKeyListDocument(keyList);
    }

    /**
     * Create a deep copy of this class instance and return a
     * reference to it.
     * @return A reference to a deep copy of this class instance.
     */
    public Object clone() throws CloneNotSupportedException
    {
        EsmItemListDocument newInst = null;
        newInst = (EsmItemListDocument)super.clone();

        if (m_itemList != null)
        {
            // The item list is cloned so the copy can be serialized without touching this
            // document's items.
            newInst.setItemList((EsmItemList)m_itemList.clone());
        }

        return newInst;
    }

    public String toTraceString()
    {
        return this.toTraceString("");
    }

    protected String toTraceString(String padding)
    {
        StringBuffer sb = new StringBuffer();
        String paddingPlus = new StringBuffer(String.valueOf(padding)).append("    ").toString();

        sb.append(new StringBuffer(String.valueOf(padding)).append("EsmItemListDocument {\r\n").toString());

        if (m_itemList != null)
        {
            sb.append(new StringBuffer(String.valueOf(m_itemList.toTraceString(paddingPlus))).append("\r\n").toString());
        }

        sb.append(new StringBuffer(paddingPlus).append("toString (").append(this.toString()).append(")\r\n").toString());

        sb.append(new StringBuffer(String.valueOf(padding)).append("}").toString());

        return sb.toString();
    }
}
