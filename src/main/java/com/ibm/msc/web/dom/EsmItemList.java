package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class defines a list of ESM items and may be used
 * wherever a valid ItemList element is required. Each EsmItem
 * contains an EsmKey and an EsmPropertyList.
 */
public class EsmItemList implements Cloneable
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
     * Null stands for an empty list, and every reader checks for null first. size and the add
     * methods treat an empty array the same way.
     */
    private EsmItem[] m_items = null;
    /**
     * Zero means no timestamp. It is never written as an attribute, so TimeStamp="0" read back
     * becomes absent.
     */
    private long      m_timestamp = 0;
    private String    m_sort = null;

    /**
     * Create an empty EsmItemList.
     */
    public EsmItemList()
    {
        super();
    }

    /**
     * Create an EsmItemList from an array of EsmItems.
     * @param items The array of EsmItems to initialize the EsmItemList
     * with.
     */
    public EsmItemList(EsmItem[] items)
    {
        super();
        m_items = items;
    }

    /**
     * Construct an EsmItemList from a W3C DOM element.
     * @param itemList A W3C DOM element containing an ItemList element.
     */
    public EsmItemList(Element itemList)
    {
        super();
        fromW3cElement(itemList);
    }

    /**
     * Initialize an EsmItemList from a W3C DOM element.
     * @param itemList A W3C DOM element containing an ItemList element.
     */
    public void fromW3cElement(Element itemList)
    {
        // DOM getAttribute returns an empty string for a missing attribute, so the empty check is
        // the absence test. A non-numeric value throws NumberFormatException.
        String s = itemList.getAttribute("TimeStamp");
        if (s != null && !s.equals(""))
        {
            m_timestamp = Long.parseLong(s);
        }
        else
        {
            m_timestamp = 0;
        }

        s = itemList.getAttribute("Sort");
        if (s != null && !s.equals(""))
        {
            m_sort = s;
        }
        else
        {
            m_sort = null;
        }

        // Each child element is read as an item; whitespace text between items is skipped.
        NodeList nl = itemList.getChildNodes();
        int count = 0;
        for (int i=0;i<nl.getLength();i++)
        {
            if (nl.item(i) instanceof Element) count++;
        }
        if (count > 0)
        {
            // With no child elements the list is set to null rather than to an empty array.
            m_items = new EsmItem[count];
            for (int i=0, j=0;i<nl.getLength();i++)
            {
                if (nl.item(i) instanceof Element)
                    m_items[j++] = new EsmItem((Element)nl.item(i));
            }
        }
        else
        {
            m_items = null;
        }
    }

    /**
     * Generate a W3C DOM element from a copy of this EsmItemList.
     * @param doc The document used to create the element.
     * @param version The version of the ESM Client Web Services ECI the
     * element is generated for.
     * @param locale The locale of the client, passed on to child elements.
     * @param direction The document type for which the element is generated.
     * @return An element representing this EsmItemList, or null if this
     * instance could not be copied.
     */
    public Element toW3cElement(Document doc, float version, Locale locale, int direction)
    {
        EsmItemList listCopy = null;
        try //to clone itself
        {
            // The element is built from a clone because generating a Key clears fields on the
            // instance being written (see EsmKey.fixParameters). This list keeps its own
            // timestamp, sort and item array.
            listCopy = (EsmItemList)clone();
        }
        catch (CloneNotSupportedException cnse)
        {
            //should not occur since this is an instanceof Cloneable
        }
        if (listCopy != null)
        {
            return listCopy.toW3cElement(doc, version, locale, direction, true);
        }
        else
        {
            // Reached only if clone throws, so callers must allow for a null element.
            return null;
        }
    }

    /**
     * Generate a W3C DOM element from this EsmItemList.
     * @param doc The document used to create the element.
     * @param version The version of the ESM Client Web Services ECI the
     * element is generated for.
     * @param locale The locale of the client, passed on to child elements.
     * @param direction The document type for which the element is generated.
     * @param deep True if this instance is a copy made for generating
     * the element; passed on to child elements.
     * @return An element representing this EsmItemList.
     */
    protected Element toW3cElement(Document doc, float version, Locale locale, int direction, boolean deep)
    {
        Element element = doc.createElement("ItemList");

        // This mirrors the parser: a zero timestamp and a null sort are left off the element.
        if (m_timestamp != 0)
        {
            element.setAttribute("TimeStamp",Long.toString(m_timestamp));
        }

        if (m_sort != null)
        {
            element.setAttribute("Sort",m_sort);
        }

        if (m_items != null)
        {
            // Items are appended in array order. A null entry throws NullPointerException here.
            for (int i=0;i<m_items.length;i++)
            {
                Element childElement = m_items[i].toW3cElement(doc, version, locale, direction, deep);
                element.appendChild(childElement);
            }
        }

        return element;
    }

    /**
     * Return a particular EsmItem from this EsmItemList, if present,
     * based on an EsmItem's navigational ID. An item may not have a
     * navigational ID.
     * @param navigationalId The navigational ID of the EsmItem to return.
     * @return The EsmItem with the specified navigational ID, or null
     * if no such item is present in this EsmItemList.
     */
    public EsmItem getItemByNavigationalId(int navigationalId)
    {
        EsmItem target = null;
        // This is a linear search, so the first matching item wins and later duplicates are never
        // returned.
        if (m_items != null)
        {
            for (int i=0;i<m_items.length;i++)
            {
                if (navigationalId == m_items[i].getNavigationalId())
                {
                    target = m_items[i];
                    break;
                }
            }
        }
        return target;
    }

    /**
     * Return a particular EsmItem from this EsmItemList, if present,
     * based on the identity ID of an EsmItem's key. An item may not
     * have an identity ID.
     * @param identityId The identity ID of the EsmItem to return.
     * @return The EsmItem with the specified identity ID, or null
     * if no such item is present in this EsmItemList.
     */
    public EsmItem getItemByIdentityId(int identityId)
    {
        EsmItem target = null;
        // A key with no IdentityID holds zero, so passing 0 returns the first item whose key has
        // none.
        if (m_items != null)
        {
            for (int i=0;i<m_items.length;i++)
            {
                if (identityId == m_items[i].getKey().getIdentityId())
                {
                    target = m_items[i];
                    break;
                }
            }
        }
        return target;
    }

    /**
     * Return a particular EsmItem from this EsmItemList, if present,
     * based on an EsmItem's Key ID.
     * @param keyId The key ID of the EsmItem defined in the Key
     * of the EsmItem to return.
     * @return The EsmItem with the specified key ID, or null
     * if no such item is present in this EsmItemList.
     */
    public EsmItem getItemByKeyId(String keyId)
    {
        EsmItem target = null;
        if (m_items != null)
        {
            for (int i=0;i<m_items.length;i++)
            {
                // keyId must not be null when the list has items, or equals throws
                // NullPointerException.
                if (keyId.equals(m_items[i].getKey().getId()))
                {
                    target = m_items[i];
                    break;
                }
            }
        }
        return target;
    }

    public long getTimeStamp()
    {
        return m_timestamp;
    }

    public void setTimeStamp(long timestamp)
    {
        m_timestamp = timestamp;
    }

    /**
     * Returns the internal array itself, so writing into it changes this list.
     */
    public EsmItem[] getItems()
    {
        return m_items;
    }

    /**
     * Stores the reference as given. Null empties the list.
     */
    public void setItems(EsmItem[] items)
    {
        m_items = items;
    }

    /**
     * Always builds a new array, so an array handed out earlier by getItems keeps its old
     * contents. Null or empty input is ignored, and null entries inside it are appended as they
     * are.
     */
    public void addItems(EsmItem[] items)
    {
        if (items != null && items.length > 0)
        {
            EsmItem[] oldItems = (EsmItem[])null;
            int oldItemsLength = 0;
            if (m_items != null && m_items.length > 0)
            {
                oldItemsLength = m_items.length;
                oldItems = m_items;
            }

            m_items = new EsmItem[oldItemsLength + items.length];
            for (int i=0;i<oldItemsLength;i++)
            {
                m_items[i] = oldItems[i];
            }
            for (int i=0;i<items.length;i++)
            {
                m_items[i + oldItemsLength] = items[i];
            }
        }
    }

    /**
     * A null item is ignored. Otherwise the array grows by one, e.g. 3 items become a new array of
     * 4 with the item at index 3.
     */
    public void addItem(EsmItem item)
    {
        if (item != null)
        {
            EsmItem[] oldItems = (EsmItem[])null;
            int oldItemsLength = 0;
            if (m_items != null && m_items.length > 0)
            {
                oldItemsLength = m_items.length;
                oldItems = m_items;
            }

            m_items = new EsmItem[oldItemsLength + 1];
            for (int i=0;i<oldItemsLength;i++)
            {
                m_items[i] = oldItems[i];
            }
            m_items[oldItemsLength] = item;
        }
    }

    /**
     * The other list's items are appended by reference, not cloned, so both lists then hold the
     * same EsmItem objects.
     */
    public void addItems(EsmItemList list)
    {
        if (list != null && list.m_items != null && list.m_items.length > 0)
        {
            EsmItem[] oldItems = (EsmItem[])null;
            int oldItemsLength = 0;
            if (m_items != null && m_items.length > 0)
            {
                oldItemsLength = m_items.length;
                oldItems = m_items;
            }
            m_items = new EsmItem[oldItemsLength + list.m_items.length];
            for (int i=0;i<oldItemsLength;i++)
            {
                m_items[i] = oldItems[i];
            }
            for (int i=0;i<list.m_items.length;i++)
            {
                m_items[i + oldItemsLength] = list.m_items[i];
            }
        }
    }

    /**
     * Return the number of items in this EsmItemList.
     * @return The number of items in this EsmItemList.
     */
    public int size()
    {
        if (m_items != null)
        {
            return m_items.length;
        }
        else
        {
            return 0;
        }
    }

    /**
     * Removal runs in two steps. First the text of the item's "Name" property is looked up as a
     * key ID, and nothing happens unless some item has that key ID. Then the first item whose key
     * equals the given item's key (EsmKey.equals, which may match on identity ID alone) is left
     * out of a new array one shorter.
     */
    public void removeItem(EsmItem item)
    {
        if (item != null)
        {
            String keyName = null;
            int itemCount = (m_items != null) ? m_items.length : 0;
            if (m_items != null && itemCount > 0)
            {
                // The Name property is cast to EsmPropertyText, so a property of another type
                // throws ClassCastException.
                keyName = ((EsmPropertyText)item.getPropertyList().
                    getProperty("Name")).getValue();
                if (getItemByKeyId(keyName) != null)
                {
                    // With a single item, the list becomes null once the Name lookup succeeds,
                    // without comparing keys.
                    if (itemCount > 1)
                    {
                        //replace m_items with a new array which is one
                        //element smaller than the existing array and
                        //include all items in the existing array except
                        //the one which should be removed.
                        EsmItem[] oldItems = m_items;
                        m_items = new EsmItem[itemCount - 1];
                        int index = 0;
                        boolean foundItem = false;
                        for (int i=0;i<itemCount;i++)
                        {
                            EsmItem oldItem = oldItems[i];
                            if (!foundItem &&
                                oldItem.getKey().equals(item.getKey()))
                            {
                                foundItem = true;
                            }
                            else if (index < itemCount - 1)
                            {
                                m_items[index] = oldItems[i];
                                index++;
                            }
                        }
                        if (!foundItem)
                        {
                            m_items = oldItems;
                        }
                    }
                    else
                    {
                        //remove the only item in m_items
                        m_items = null;
                    }
                }
            }
        }
    }

    /**
     * Create a deep copy of this class instance and return a
     * reference to it.
     * @return A reference to a deep copy of this class instance.
     */
    public Object clone() throws CloneNotSupportedException
    {
        EsmItemList newInst = null;
        // super.clone copies the timestamp and sort. The item array is then replaced, so the copy
        // never shares it.
        newInst = (EsmItemList)super.clone();

        if (m_items != null)
        {
            EsmItem[] newItems = new EsmItem[m_items.length];
            for (int i=0;i<m_items.length;i++)
            {
                // Each entry is cloned, so a null entry throws NullPointerException.
                newItems[i] = (EsmItem)m_items[i].clone();
            }
            newInst.setItems(newItems);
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
        // Each nesting level indents four spaces more than its parent.
        String paddingPlus = new StringBuffer(String.valueOf(padding)).append("    ").toString();

        sb.append(new StringBuffer(String.valueOf(padding)).append("EsmItemList {\r\n").toString());

        sb.append(new StringBuffer(paddingPlus).append("timestamp (").append(m_timestamp).append(")  ").toString());
        sb.append(new StringBuffer("sort (").append(m_sort).append(")\r\n").toString());

        if (m_items != null)
        {
            for (int i=0;i<m_items.length;i++)
            {
                if (m_items[i] != null)
                {
                    sb.append(new StringBuffer(String.valueOf(m_items[i].toTraceString(paddingPlus))).append("\r\n").toString());
                }
                else
                {
                    // Null entries are reported here instead of failing, unlike in clone and
                    // toW3cElement.
                    sb.append(new StringBuffer(paddingPlus).append("m_items[").append(i).append("] is null").toString());
                }
            }
        }

        sb.append(new StringBuffer(paddingPlus).append("toString (").append(this.toString()).append(")\r\n").toString());

        sb.append(new StringBuffer(String.valueOf(padding)).append("}").toString());

        return sb.toString();
    }
}
