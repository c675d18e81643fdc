package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <p>
 * This class represents the Key Document.  This document holds
 * a Key and its property list.
 * </p>
 *
 */

public class EsmKeyDocument extends EsmDocument
                           implements Cloneable
{
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n"+
                                         "5724-I01\n"+
                                         "5733-VE1\n"+
                                         "5765-G28\n"+
                                         "(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. "+
                                         "US Government Users Restricted Rights - Use, duplication or disclosure"+
                                         "restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Either field may be null. A null field is left out when serializing, and it stays null if the
   * parsed element has no matching child.
   */
  private EsmKey m_key = null;
  private EsmPropertyList m_propertyList = null;

  /**
   * <p>
   * Constructor #1 - Empty Key Document
   *                  Represents a <code>Key</code>
   *                  Does not populate any information
   * </p>
   *
   * @see EsmPropertyList
   *
   */

  public EsmKeyDocument()
  {
    super("KeyDocument");
  }

  /**
   * Only the key is set. The property list stays null, so no PropertyList element is written.
   */
  public EsmKeyDocument(EsmKey key)
  {
    super("KeyDocument");
    m_key = key;
  }

  /**
   * <p>
   * Constructor #2 - Key Document with EsmKey and EsmPropertyList populated
   *                  Represents a <code>KeyDocument>
   *
   * @param key <code>EsmKey</code> associated with the <code>KeyDocument</code>
   * @param propertyList <code>EsmPropertyList</code> associated with the <code>KeyDocument</code>
   *
   * @see EsmKey
   * @see EsmPropertyList
   *
   */

  public EsmKeyDocument(EsmKey key,
                        EsmPropertyList propertyList)
  {
    super("KeyDocument");
    m_key = key;
    m_propertyList = propertyList;
  }

  /**
   * <p>
   * Constructor #3 - Key Document with key and timestamp populated
   *                  Represents a <code>EsmKeyDocument</code>
   *                  Does not populate any other information
   *
   * @param key <code>EsmKey</code> associated with the <code>EsmKeyDocument</code>
   * @param timestamp <code>long</code> associated with the <code>EsmKeyDocument</code>
   *
   * @see EsmPropertyList
   *
   */

  public EsmKeyDocument(EsmKey key,
                        long timestamp)
  {
    // The timestamp goes to EsmDocument. The property list stays null.
    super("KeyDocument",
          timestamp);
    m_key = key;
  }

  /**
   * <p>
   * Constructor #5 - EsmKeyDocument populated from the provided DOM
   *
   * @param document <code>Document</code>
   *
   * @see Document
   *
   */

  public EsmKeyDocument(Document document)
  {
    super("KeyDocument");
    fromW3cDocument(document);
  }

  /**
   * <p>
   * Constructor #6 - EsmKeyDocument populated from the provided DOM
   *
   * @param element <code>Element</code>
   *
   * @see Element
   *
   */

  public EsmKeyDocument(Element element)
  {
    super("KeyDocument");
    fromW3cElement(element);
  }

  /**
   * <p>
   * This method populates this <code>EsmKeyDocument</code> from the provided <code>DOM</code>
   *
   * @param   element                  <code>KeyDocument</code> DOM Element
   *
   */

  public void fromW3cElement(Element element)
  {
    // Base attributes are read first. Children are then matched by node name: a repeated Key or
    // PropertyList child replaces the earlier one, and other names are ignored. Text nodes are
    // named "#text", so they never reach the casts below.
    super.fromW3cElement(element);

    // initialize node
    Node node = element.getFirstChild();

    // load EsmKey, EsmPropertyList documents
    while(node != null)
    {
      if (node.getNodeName().equals("Key"))
      {
        m_key = new EsmKey((Element)node);
      }
      else if (node.getNodeName().equals("PropertyList"))
      {
        m_propertyList = new EsmPropertyList((Element)node);
      }
      // iterate node
      node = node.getNextSibling();
    }
  }

  /**
   * <p>
   * This method serializes a clone of this <code>EsmKeyDocument</code> into a new <code>DOM</code>
   *
   */

   public Document toW3cDocument(float version, Locale locale, int markShadowAs)
   {
     // Serializes a deep clone and passes isClone true down, so the children serialize copies
     // rather than this document's own objects. Null is returned if cloning throws
     // CloneNotSupportedException.
     EsmKeyDocument clonedEsmKeyDocument = null;

     try
     {
       // clone
       clonedEsmKeyDocument = (EsmKeyDocument) this.clone();
     }
     catch (CloneNotSupportedException e)
     {
       // ignore it, should never happen since implements cloneable
     }

     // The four-argument overload appends PropertyList before Key. fromW3cElement accepts either
     // order.
     if (clonedEsmKeyDocument != null)
       return clonedEsmKeyDocument.toW3cDocument(version, locale, markShadowAs, true);
     else
       return null;
  }

   /**
    * <p>
    * This method serializes this <code>EsmKeyDocument</code> into a new <code>DOM</code>
    *
    */

    protected Document toW3cDocument(float version, Locale locale, int markShadowAs, boolean isClone)
    {
      // create document
      Document document = super.toW3cDocument(version, locale, markShadowAs, isClone);

      // retrieve the document element
      Element documentElement = document.getDocumentElement();

      // add property list if present
      if (m_propertyList != null)
        documentElement.appendChild(m_propertyList.toW3cElement(document, version, locale, markShadowAs, isClone));

      // add key if present
      if (m_key != null)
        documentElement.appendChild(m_key.toW3cElement(document, version, locale, markShadowAs, isClone));

      // return document
      return document;
    }

  /**
   * <p>
   * Retrieves the key of the document
   * </p>
   *
   * @return <code>Key</code> of the <code>KeyDocument</code>
   *
   */

  public EsmKey getKey()
  {
    // Returns the held object, not a copy, so changes to it change this document.
    return m_key;
  }

  /**
   * <p>
   * Sets the key of the document
   * </p>
   *
   * @param   key <code>Key</code> for the <code>KeyDocument</code>
   *
   */

  public void setKey(EsmKey key)
  {
    m_key = key;
  }

  /**
   * <p>
   * Retrieves the <code>EsmProperty</code> associated with the
   * provided <code>identityID</code>
   * </p>
   *
   * @return <code>{@link EsmProperty}</code> associated with the <code>EsmKeyDocument</code>
   *
   */

  public EsmProperty getProperty(String identityId)
  {
    // Requires a property list to be set; with none, this call throws NullPointerException.
    return m_propertyList.getProperty(identityId);
  }

  /**
   * <p>
   * Retrieves the <code>EsmPropertyList</code> associated with the <code>EsmKeyDocument</code>
   * </p>
   *
   * @return <code>{@link EsmPropertyList}</code> associated with the <code>EsmKeyDocument</code>
   *
   */

  public EsmPropertyList getPropertyList()
  {
    return m_propertyList;
  }

  /**
   * <p>
   * Sets the <code>EsmPropertyList</code> associated with the <code>EsmKeyDocument</code>
   * </p>
   *
   * @param  propertyList <code>{@link EsmPropertyList}</code> associated with the <code>EsmKeyDocument</code>
   *
   */

  public void setPropertyList(EsmPropertyList propertyList)
  {
    m_propertyList = propertyList;
  }

  /**
   * <p>
   * This method returns a deep clone of this <code>EsmKeyDocument</code>
   * </p>
   *
   * @return   Clone of <code>{@link EsmKeyDocument}</code>
   *
   */

   public Object clone() throws CloneNotSupportedException
   {
     EsmKeyDocument clonedEsmKeyDocument = null;

     // super.clone copies the two references. They are then replaced by clones, so the copy shares
     // neither the key nor the property list with this document.
     clonedEsmKeyDocument = (EsmKeyDocument) super.clone();

     // clone property list if present
     if (m_propertyList != null)
       clonedEsmKeyDocument.setPropertyList((EsmPropertyList)m_propertyList.clone());

     // clone key if present
     if (m_key != null)
       clonedEsmKeyDocument.setKey((EsmKey)m_key.clone());

     // return cloned object
     return clonedEsmKeyDocument;
   }
}
