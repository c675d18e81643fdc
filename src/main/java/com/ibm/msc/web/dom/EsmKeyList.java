package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * <p>
 * This class represents the Key List.  This list is comprised
 * of EsmKeys.
 * </p>
 *
 */

public class EsmKeyList implements Cloneable
{
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n"+
                                         "5724-I01\n"+
                                         "5733-VE1\n"+
                                         "5765-G28\n"+
                                         "(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. "+
                                         "US Government Users Restricted Rights - Use, duplication or disclosure"+
                                         "restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Null means no keys, and size() reports 0 for it. Parsing an element with no children also
   * leaves null. addKey, addKeys and removeKey each build a new array instead of writing into the
   * old one, so an array obtained earlier from getKeys keeps its contents. addKeys copies
   * references, so both lists then share the same EsmKey objects. removeKey drops only the first
   * entry equal to the given key, and addKey ignores a null key.
   */
  private EsmKey m_keys[] = null;

  public EsmKeyList()
  {
  }

  public EsmKeyList(EsmKey keys[])
  {
    // The array is stored, not copied, so later changes by the caller show through.
    m_keys = keys;
  }

  public EsmKeyList(Element keyList)
  {
    fromW3cElement(keyList);
  }

  /**
   * <p>
   * This method populates this <code>EsmKeyList</code> from the provided <code>DOM</code>
   *
   * @param   element                <code>KeyList</code> DOM Element
   *
   */

  public void fromW3cElement(Element element)
  {
    // Each child element is read as a key; whitespace text between them is skipped. The array is
    // sized to the child element count.
    NodeList nodeList = element.getChildNodes();

    int length = 0;
    for (int i = 0; i < nodeList.getLength(); i++)
      if (nodeList.item(i) instanceof Element) length++;
    if (length > 0)
    {
      // create keys list with correct size
      m_keys = new EsmKey[length];

      // add each key in the node list to the keys list
      for (int i = 0, j = 0; i < nodeList.getLength(); i++)
        if (nodeList.item(i) instanceof Element)
          m_keys[j++] = new EsmKey((Element)nodeList.item(i));
    }
    else m_keys = null;
  }

  /**
   * <p>
   * This method serializes this <code>KeyList</code> into the provided <code>DOM</code>
   *
   * @param   document               DOM object into which to serialize
   *
   */

  public Element toW3cElement(Document document,
                              float version,
                              Locale locale,
                              int markShadowAs)
  {
    // Serializes a deep clone with isClone true. Null is returned only if cloning throws
    // CloneNotSupportedException.
    EsmKeyList clonedEsmKeyList = null;

    try
    {
      // clone into a new object
      clonedEsmKeyList = (EsmKeyList) this.clone();
    }
    catch (CloneNotSupportedException e)
     {
       // ignore it, should never happen since implements cloneable
     }

    if (clonedEsmKeyList != null)
      return clonedEsmKeyList.toW3cElement(document, version, locale, markShadowAs, true);
    else
      return null;
  }

  /**
   * <p>
   * This method serializes this <code>KeyList</code> into the provided <code>DOM</code>
   *
   * @param   document               DOM object into which to serialize
   *
   */

  protected Element toW3cElement(Document document,
                                 float version,
                                 Locale locale,
                                 int markShadowAs,
                                 boolean isClone)
  {
    // create xml key list element
    Element keyListElement = document.createElement("KeyList");

    // A null array gives an empty KeyList element. Entries must not be null.
    if (m_keys != null)
    {
      // add each key element
      for (int i = 0; i < m_keys.length; i++)
        keyListElement.appendChild(m_keys[i].toW3cElement(document, version, locale, markShadowAs, isClone));
    }

    // return serialized element
    return keyListElement;
  }

  /**
   * <p>
   * Retrieves the <code>EsmKey</code> from the keys array
   * </p>
   *
   * @return <code>{@link EsmKey}</code> identified by the provided <code>identityId</code>
   *
   */

  public EsmKey getKey(int identityId)
  {
    EsmKey key = null;

    if (m_keys != null)
    {
      // iterate keys to find one with requested identity id
      for (int i = 0; i < m_keys.length; i++)
      {
        // This is a linear search in which the first key with a matching identity id wins; setting
        // i to the length ends the loop. Returns null if none matches or there are no keys.
        if (identityId == m_keys[i].getIdentityId())
        {
          key = m_keys[i];
          i = m_keys.length;
        }
      }
    }

    return key;
  }

  /**
   * <p>
   * Retrieves the keys array
   * </p>
   *
   * @return <code>{@link EsmKey}</code> array
   *
   */

  public EsmKey[] getKeys()
  {
    // Returns the live array, not a copy.
    return m_keys;
  }

  /**
   * <p>
   * Sets the keys array
   * </p>
   *
   * @param keys <code>{@link EsmKey}</code> array
   *
   */

  public void setKeys(EsmKey keys[])
  {
    m_keys = keys;
  }

  /**
   * <p>
   * Retrieves the size of the keys array
   * </p>
   *
   * @return number of keys, 0 if there are none
   *
   */

  public int size()
  {
    if (m_keys != null)
      return m_keys.length;
    else
      return 0;
  }

  /**
   * <p>
   * Adds a <code>EsmKey</code> to the <code>EsmKeyList</code>
   * </p>
   *
   * @param  key <code>{@link EsmKey}</code> to be added to the <code>EsmKeyList</code>
   *
   */

  public void addKey(EsmKey key)
  {
    // check to make sure key provided
    if (key != null)
    {
      // save existing list
      EsmKey prevKeys[] = (EsmKey[])null;

      // reset counter
      int count = 0;

      // determine if previous list exists
      if ((m_keys != null) && ((count = m_keys.length) > 0))
        prevKeys = m_keys;

      // increase key list count by 1
      m_keys = new EsmKey[count+1];

      // restore existing keys
      for (int i = 0; i < count; i++)
        m_keys[i] = prevKeys[i];

      // add new key to list
      m_keys[count] = key;
    }
  }

  /**
   * <p>
   * Adds the keys of another <code>EsmKeyList</code> to this <code>EsmKeyList</code>
   * </p>
   *
   * @param  keyList <code>{@link EsmKeyList}</code> container of the keys to be appended to this <code>{@link EsmKeyList}</code>
   *
   */

  public void addKeys(EsmKeyList keyList)
  {
    // check to make sure key list and key array provided
    if ((keyList != null) && (keyList.m_keys != null) && (keyList.m_keys.length > 0))
    {
      // save existing list
      EsmKey prevKeys[] = (EsmKey[])null;

      // reset counter
      int count = 0;

      // determine if previous list exists
      if ((m_keys != null) && ((count = m_keys.length) > 0))
        prevKeys = m_keys;

      // increase key list count
      m_keys = new EsmKey[count+keyList.m_keys.length];

      // restore existing keys
      for (int i = 0; i < count; i++)
        m_keys[i] = prevKeys[i];

      // add new keys to list
      for (int i = 0; i < keyList.m_keys.length; i++)
        m_keys[i+count] = keyList.m_keys[i];
    }
  }

  /**
   * <p>
   * Removes the specified <code>EsmKey</code> from the <code>EsmKeyList</code>
   * </p>
   *
   * @param  key <code>{@link EsmKey}</code> to be removed from the <code>EsmKeyList</code>
   *
   */

  public void removeKey(EsmKey key)
  {
    // check to make key provided
    if ((key != null) && (m_keys != null) && (m_keys.length > 0))
    {
      // get existing key array
      int length = m_keys.length;

      // check to make sure list has elements in it
      if (length > 1)
      {
        // get existing key array
        EsmKey prevKeys[] = m_keys;

        // initialize new keys array based
        m_keys = new EsmKey[length-1];

        // initialize element index
        int elementIndex = 0;

        // assume key not found
        boolean keyRemoved = false;

        // find the key to be removed, and remove it
        for (int i = 0; i < length; i++)
        {
          // capture the existing key
          EsmKey existingKey = prevKeys[i];

          // only remove key ref. the first time we find it
          if ((keyRemoved) || (!existingKey.equals(key)))
          {
            // key not in the list, so keep the list as it was
            if (elementIndex == m_keys.length)
            {
              m_keys = prevKeys;
              break;
            }
            // copy the key into the new list - increment the element index
            m_keys[elementIndex++] = prevKeys[i];
          }
          else keyRemoved = true;
        }
      }
      else if (m_keys[0].equals(key)) m_keys = null; // only one key, so assign empty list
    }
  }

  /**
   * <p>
   * Creates a deep copy of this <code>EsmKeyList</code>
   *
   * @return Cloned <code>{@link EsmKeyList}</code>
   *
   */

  public Object clone() throws CloneNotSupportedException
  {
    // super.clone shares the array, so it is replaced with a new array of cloned keys. Entries
    // must not be null.
    EsmKeyList clonedEsmKeyList = null;

    // clone parent
    clonedEsmKeyList = (EsmKeyList) super.clone();

    // check to make keys exist
    if (m_keys != null)
    {
      // initialize keys from existing
      EsmKey clonedKeys[] = new EsmKey[m_keys.length];

      // clone keys
      for (int i = 0; i < m_keys.length; i++)
        clonedKeys[i] = (EsmKey) m_keys[i].clone();

      // restore cloned keys
      clonedEsmKeyList.setKeys(clonedKeys);
    }

    // return cloned object
    return clonedEsmKeyList;
  }
}
