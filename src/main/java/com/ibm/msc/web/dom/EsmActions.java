/*
 * Holds an ordered array of EsmActionList objects and converts it to and from an <Actions> DOM
 * element, one child element per list. Parsing builds one EsmActionList per child node.
 * Serializing first deep-copies this object through clone, then writes the copy and passes isClone
 * true down to each list. Lookups by action or list id, depth and size all walk the same array in
 * order and treat a null array as empty.
 */
package com.ibm.msc.web.dom;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class EsmActions implements Cloneable
    {
    public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems"
                                            + "\n" + "5724-I01"
                                            +"\n" + "5733-VE1"
                                            +"\n" + "5765-G28"
                                            +"\n" + "(C) Copyright Northwind Systems 2000, 2004.  All Rights Reserved."
                                            + " "
                                            + "US Government Users Restricted Rights - Use, duplication or disclosure"+"restricted by GSA ADP Schedule Contract with Northwind Systems.";

    /**
     * Null means no lists. Every method here checks for null before walking the array, and
     * fromW3cElement resets it to null for an element with no children.
     */
    private EsmActionList[] m_actionLists = null;
	
	

    public EsmActions()
        {
        super();
        }

    public EsmActions(EsmActionList[] actionLists)
        {
        super();
		
        m_actionLists = actionLists;
        }

    public EsmActions(Element actions)
        {
        super();
		
        fromW3cElement(actions);
        }

    /**
     * Replaces the current lists with one EsmActionList per child node, in document order. Every
     * child node is cast to Element, so the element must hold only element children; a text or
     * comment node makes the cast throw ClassCastException.
     */
    public void fromW3cElement(Element actions)
        {
		
        NodeList nList = actions.getChildNodes();

        if (nList.getLength() == 0)
            {
            m_actionLists = null;
            }

        for (int i = 0, count = nList.getLength(); i < count; i++)
            {
            Element m;

            // The array is sized from the child count on the first pass, so it is only allocated
            // when there is at least one child.
            if (i == 0)
                {
                m_actionLists = new EsmActionList[count];
                }

            m = ( Element ) nList.item(i);
            m_actionLists[i] = new EsmActionList(m);
            }
    }

    /**
     * Serializes a deep copy made by clone rather than this object. If cloning fails, the
     * exception is swallowed and null is returned.
     */
    public Element toW3cElement(Document document, float version, Locale locale, int docType)
        {
        EsmActions clone = null;
		
        try
            {
            clone = ( EsmActions ) this.clone();
            }
        catch (CloneNotSupportedException e)
            {
            }

        if (clone != null)
            {
            return clone.toW3cElement(document, version, locale, docType, true);
            }
        else
            {
            return null;
            }
        }

    /**
     * Builds an empty <Actions> element and appends each list's element in array order; a null
     * array yields the bare element.
     */
    protected Element toW3cElement(Document document, float version, Locale locale, int docType, boolean isClone)
        {
        Element actionLists = document.createElement("Actions");
		
        if (m_actionLists != null)
            {
            for (int i = 0; i < m_actionLists.length; i++)
                {
                actionLists.appendChild(m_actionLists[i].toW3cElement(document, version, locale, docType, isClone));
                }
            }

        return actionLists;
        }

    /**
     * Asks each list in array order and returns the first match. Returns null when no list has the
     * action or there are no lists.
     */
    public EsmAction getAction(String actionId)
        {
        EsmAction result = null;
        EsmActionList actionList = null;
		
        if (m_actionLists != null)
            {
            for (int i = 0; i < m_actionLists.length; i++)
                {
                result = m_actionLists[i].getAction(actionId);

                if (result != null)
                    {
                    break;
                    }
                }
            }

        return result;
        }

    public EsmActionList getActionList(String id)
        {
        EsmActionList result = null;
		
        if (m_actionLists != null)
            {
            for (int i = 0; i < m_actionLists.length; i++)
                {
                result = m_actionLists[i].getActionList(id);

                if (result != null)
                    {
                    break;
                    }
                }
            }

        return result;
        }

    /**
     * Stops at the first list that reports true, so the result is true if any list has the id.
     */
    public boolean hasActionList(String id)
        {
        boolean result = false;
		
        if (m_actionLists != null)
            {
            for (int i = 0; i < m_actionLists.length; i++)
                {
                result = m_actionLists[i].hasActionList(id);

                if (result == true)
                    {
                    break;
                    }
                }
            }

        return result;
        }

    public EsmActionList[] getActionLists()
        {
        return m_actionLists;
        }

    /**
     * Wraps the single list in a one-element array, discarding any previous lists.
     */
    public void setActionLists(EsmActionList actionList)
        {
        m_actionLists = new EsmActionList[] {actionList};
        }

    public void setActionLists(EsmActionList[] actionLists)
        {
        m_actionLists = actionLists;
        }

    /**
     * Counts levels: 0 with no lists, otherwise one more than the deepest nested list. For lists
     * reporting depths 0 and 2, the loop gives max(1, 0+1, 2+1) = 3.
     */
    public int depth()
        {
        int depth = 0;
        int nestedDepth;
		
        if (m_actionLists != null)
            {
            depth = 1;
			
            for (int i = 0; i < m_actionLists.length; i++)
                {
                nestedDepth = m_actionLists[i].depth();

                if (depth < (nestedDepth + 1))
                    {
                    depth = nestedDepth + 1;
                    }
                }
            }

        return depth;
        }
	
	public int size()
		{
		if( m_actionLists == null )
			{
			return 0;
			}
		else
			{
			return m_actionLists.length;
			}
		}

    /**
     * super.clone copies only the field reference, so the array is replaced with a new one holding
     * a clone of each list. The copy then shares no array or list objects with this one.
     */
    public Object clone() throws CloneNotSupportedException
        {
        EsmActions actions = null;
		
        actions = ( EsmActions ) super.clone();
        if (m_actionLists != null)
            {
            EsmActionList[] actionLists = new EsmActionList[m_actionLists.length];
			
            for (int i = 0; i < m_actionLists.length; i++)
                {
                actionLists[i] = ( EsmActionList ) m_actionLists[i].clone();
                }

            actions.setActionLists(actionLists);
            }
        return actions;
        }

    public String toTraceString()
        {
        return this.toTraceString("");
        }

    /**
     * Writes a brace-wrapped block at the given padding, with each list's trace indented four more
     * spaces. It ends with the toString this class inherits from Object.
     */
    protected String toTraceString(String padding)
        {
        StringBuffer sb = new StringBuffer();
        String paddingPlus = padding + "    ";

        sb.append(padding + "EsmActionList" + "\r\n");
        sb.append(padding + "{" + "\r\n");
        
        if (m_actionLists != null)
            {
            for (int i = 0; i < m_actionLists.length; i++)
                {
                sb.append(m_actionLists[i].toTraceString(paddingPlus) + "\r\n");
                }
            }

        sb.append(paddingPlus + "toString (" + this.toString() + ")" + "\r\n");

        sb.append(padding + "}");

        return sb.toString();
        }
    }
