package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <p>
 * This class represents the Key List Document.  This document is comprised
 * of EsmKeyList.
 * </p>
 *
 */

public class EsmKeyListDocument extends EsmDocument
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
   * Null means no KeyList element is written.
   */
  private EsmKeyList m_keyList = null;

  /**
   * <p>
   * Constructor #1 - Empty Key List Document
   *                  Represents a <code>KeyList<code>
   *                  Does not populate any information
   * </p>
   *
   */

  public EsmKeyListDocument()
  {
    super("KeyListDocument");
  }

  public EsmKeyListDocument(EsmKeyList keyList)
  {
    super("KeyListDocument");
    m_keyList = keyList;
  }

  /**
   * <p>
   * Constructor #3 - EsmKeyListDocument populated from the provided DOM
   *
   * @param document <code>Document</code>
   *
   * @see Document
   *
   */

  public EsmKeyListDocument(Document document)
  {
    super("KeyListDocument");
    fromW3cDocument(document);
  }

  /**
   * <p>
   * Constructor #4 - EsmKeyListDocument populated from the provided DOM
   *
   * @param element <code>Element</code>
   *
   * @see Element
   *
   */

  public EsmKeyListDocument(Element element)
  {
    super("KeyListDocument");
    fromW3cElement(element);
  }

  /**
   * <p>
   * This method populates this <code>EsmKeyListDocument</code> from the provided <code>DOM</code>
   *
   * @param   element                  <code>KeyListDocument</code> DOM Element
   *
   */

  public void fromW3cElement(Element element)
  {
    // Base attributes are read first. A later KeyList child replaces an earlier one, and other
    // children are ignored. Text nodes are named "#text", so they never reach the cast.
    super.fromW3cElement(element);

    // initialize node
    Node node = element.getFirstChild();

    // load EsmKeyList
    while(node != null)
    {
      if (node.getNodeName().equals("KeyList"))
        m_keyList = new EsmKeyList((Element)node);

      // iterate node
      node = node.getNextSibling();
    }
  }


  /**
   * <p>
   * This method serializes a clone of this <code>EsmKeyListDocument</code> into a new <code>DOM</code>
   *
   */

   public Document toW3cDocument(float version, Locale locale, int markShadowAs)
   {
     // Serializes a deep clone with isClone true. Null is returned if cloning throws
     // CloneNotSupportedException.
     EsmKeyListDocument clonedEsmKeyListDocument = null;

     try
     {
       // clone
       clonedEsmKeyListDocument = (EsmKeyListDocument) this.clone();
     }
     catch (CloneNotSupportedException e)
     {
       // ignore it, should never happen since implements cloneable
     }

     if (clonedEsmKeyListDocument != null)
       return clonedEsmKeyListDocument.toW3cDocument(version, locale, markShadowAs, true);
     else
       return null;
  }

  /**
   * <p>
   * This method serializes this <code>EsmKeyListDocument</code> into a new <code>DOM</code>
   *
   */

   protected Document toW3cDocument(float version, Locale locale, int markShadowAs, boolean isClone)
   {
     // create document
     Document document = super.toW3cDocument(version, locale, markShadowAs, isClone);

     // retrieve the document element
     Element documentElement = document.getDocumentElement();

     // add key list if present
     if (m_keyList != null)
       documentElement.appendChild(m_keyList.toW3cElement(document, version, locale, markShadowAs, isClone));

     // return document
     return document;
   }

  /**
   * <p>
   * Retrieves the <code>EsmKey</code> with the provided <code>identityId</code>
   * </p>
   *
   * @return <code>{@link EsmKey}</code>
   *
   */

  public EsmKey getKey(int identityId)
  {
    // Requires a key list to be set, else this throws NullPointerException. Returns null when no
    // key has the identity id.
    return m_keyList.getKey(identityId);
  }

  /**
   * <p>
   * Retrieves the <code>EsmKeyList</code>
   * </p>
   *
   * @return <code>{@link EsmKeyList}</code>
   *
   */

  public EsmKeyList getKeyList()
  {
    // Returns the held list, not a copy.
    return m_keyList;
  }

  /**
   * <p>
   * Sets the <code>EsmKeyList</code>
   * </p>
   *
   * @param  keyList <code>{@link EsmKeyList}</code>
   *
   */

  public void setKeyList(EsmKeyList keyList)
  {
    m_keyList = keyList;
  }

  /**
   * <p>
   * This method returns a deep clone of this <code>EsmKeyListDocument</code>
   *
   */

   public Object clone() throws CloneNotSupportedException
   {
     EsmKeyListDocument clonedEsmKeyListDocument = null;

     // The key list reference copied by super.clone is replaced with a clone, so the copy shares
     // no keys with this document.
     clonedEsmKeyListDocument = (EsmKeyListDocument) super.clone();

     // clone key list if present
     if (m_keyList != null)
       clonedEsmKeyListDocument.setKeyList((EsmKeyList)m_keyList.clone());

     // return cloned object
     return clonedEsmKeyListDocument;
   }
}
