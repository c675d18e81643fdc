package com.ibm.msc.web.dom;

import java.util.Locale;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Encapsulation of the ESM Action List XML section. This class is represented
 * by the following Xml Schema definition.
 * <pre><xmp>
 * <xsd:complexType name="ActionList">
 *   <xsd:sequence>
 *     <xsd:element name="Label" type="ResourceString" />
 *     <xsd:element name="Description" type="ResourceString" />
 *     <xsd:choice minOccurs="0" maxOccurs="unbounded">
 *       <xsd:element name="Action" type="Action" />
 *       <xsd:element name="ActionList" type="ActionList" />
 *     </xsd:choice>
 *   </xsd:sequence>
 *   <xsd:attribute name="ID" type="xsd:string" use="required" />
 *   <xsd:attribute name="Displayable" use="optional">
 *     <xsd:simpleType base="xsd:string">
 *     <xsd:enumeration value="True" />
 *     <xsd:enumeration value="False" />
 *     </xsd:simpleType>
 *   </xsd:attribute>
 * </xsd:complexType>
 * </xmp></pre>
 */

public class EsmActionList
    implements Cloneable
{
    /**
     * Indicates the copywrite for this package
     */
    public static final String COPYRIGHT =
    		"Licensed Materials - Property of Example Corp\n5724-I01\n5733-VE1\n5765-G28\n" +
                        "(C) Copyright Example Corp. 2000, 2004.  All Rights Reserved. " +
                        "US Government Users Restricted Rights - Use, duplication or disclosure" +
                        "restricted by GSA ADP Schedule Contract with Example Corp.";

    private String m_id = null;
    /**
     * A label is held either as plain text in m_label or as the m_labelId and m_labelBundle pair.
     * The setters clear the other form, and toW3cElement writes the resource form whenever
     * m_labelId is non-null.
     */
    private String m_label = null;
    private String m_labelId = null;
    private String m_labelBundle = null;
    /**
     * The description follows the same rule as the label: m_description for plain text, or
     * m_descriptionId with m_descriptionBundle for the resource form, chosen by whether
     * m_descriptionId is null.
     */
    private String m_description = null;
    private String m_descriptionId = null;
    private String m_descriptionBundle = null;
    /**
     * Defaults to displayable. toW3cElement writes Displayable="False" only when this is cleared
     * and never writes "True".
     */
    private boolean m_documentable = true;
    /**
     * Null and an empty array both mean "none". The parser leaves these null rather than
     * allocating empty arrays.
     */
    private EsmAction[] m_actions = null;
    private EsmActionList[] m_actionLists = null;

    /**
     * This constructor is used to construct an empty action list object without
     * creating any nested action lists or actions.
     * @param id    String
     * @param label String
     * @param description String
     */
    public EsmActionList(final String id,
                         final String label,
                         final String description)
    {
        // Plain-text form with no children; both arrays stay null.
        m_id = id;
        m_label = label;
        m_description = description;
    }

    /**
     * This constructor is used to construct an empty action list object without
     * creating any nested action lists or actions.
     * @param id    String
     * @param labelId String - an attribute used to localize the label associated with the action list.  The localized version of the
     *  label is obtained by retrieving the resource from the resource bundle with the specified labelId.
     * @param labelBundle String - an attribute used to localize the label associated with the action list. The localized version of
     * the label is obtained by retrieving the resource from the resource bundle with the specified labelId.  The resource bundle specified
     * by this attribute must be associated with the application specified by the Context values.  If a value is not specified for this
     * attribute, it is assumed that the resource bundle is contained within the application itself.
     * @param descriptionId String - an attribute used to localize the description associated with the action list.  The localized version of
     * the description is obtained by retrieving the resource from the resource bundle with the specified descriptionId.
     * @param descriptionBundle String - an attribute used to localize the description associated with the action list. The localized version
     * of the description is obtained by retrieving the resource from the resource bundle with the specified descriptionId.  The resource bundle specified
     * by this attribute must be associated with the application specified by the Context values.  If a value is not specified for this
     * attribute, it is assumed that the resource bundle is contained within the application itself.
    */
    public EsmActionList(final String id,
                         final String labelId,
                         final String labelBundle,
                         final String descriptionId,
                         final String descriptionBundle)
    {
        // Resource form: m_label stays null, so toW3cElement writes ResourceID and ResourceBundle
        // instead of text.
        m_id = id;
        m_labelId = labelId;
        m_labelBundle = labelBundle;
        m_descriptionId = descriptionId;
        m_descriptionBundle = descriptionBundle;
    }

    /**
     * This constructor is used to construct an action list object with the specified actions.
     * @param id    String
     * @param label String
     * @param description String
     * @param actions EsmAction[]
     */
    public EsmActionList(final String id,
                         final String label,
                         final String description,
                         final EsmAction[] actions)
    {
        // The caller's array is stored as given, not copied, so later changes to it show through
        // in this list.
        m_id = id;
        m_label = label;
        m_description = description;
        m_actions = actions;
    }

    /**
     * This constructor is used to construct an action list object with the specified actions.
     * @param id    String
     * @param labelId String - an attribute used to localize the label associated with the action list.  The localized version of the
     *  label is obtained by retrieving the resource from the resource bundle with the specified labelId.
     * @param labelBundle String - an attribute used to localize the label associated with the action list. The localized version of
     * the label is obtained by retrieving the resource from the resource bundle with the specified labelId.  The resource bundle specified
     * by this attribute must be associated with the application specified by the Context values.  If a value is not specified for this
     * attribute, it is assumed that the resource bundle is contained within the application itself.
     * @param descriptionId String - an attribute used to localize the description associated with the action list.  The localized version of
     * the description is obtained by retrieving the resource from the resource bundle with the specified descriptionId.
     * @param descriptionBundle String - an attribute used to localize the description associated with the action list. The localized version
     * of the description is obtained by retrieving the resource from the resource bundle with the specified descriptionId.  The resource bundle specified
     * by this attribute must be associated with the application specified by the Context values.  If a value is not specified for this
     * attribute, it is assumed that the resource bundle is contained within the application itself.
     * @param actions EsmAction[]
    */
    public EsmActionList(final String id,
                         final String labelId,
                         final String labelBundle,
                         final String descriptionId,
                         final String descriptionBundle,
                         final EsmAction[] actions)
    {
        m_id = id;
        m_labelId = labelId;
        m_labelBundle = labelBundle;
        m_descriptionId = descriptionId;
        m_descriptionBundle = descriptionBundle;
        m_actions = actions;
    }

    /**
     * This constructor is used to construct an action list object with the specified nested action lists.
     * @param id    String
     * @param label String
     * @param description String
     * @param actionLists EsmActionList[]
     */
    public EsmActionList(final String id,
                         final String label,
                         final String description,
                         final EsmActionList[] actionLists)
    {
        m_id = id;
        m_label = label;
        m_description = description;
        m_actionLists = actionLists;
    }

    /**
     * This constructor is used to construct an action list object with the specified nested action lists.
     * @param id    String
     * @param labelId String - an attribute used to localize the label associated with the action list.  The localized version of the
     *  label is obtained by retrieving the resource from the resource bundle with the specified labelId.
     * @param labelBundle String - an attribute used to localize the label associated with the action list. The localized version of
     * the label is obtained by retrieving the resource from the resource bundle with the specified labelId.  The resource bundle specified
     * by this attribute must be associated with the application specified by the Context values.  If a value is not specified for this
     * attribute, it is assumed that the resource bundle is contained within the application itself.
     * @param descriptionId String - an attribute used to localize the description associated with the action list.  The localized version of
     * the description is obtained by retrieving the resource from the resource bundle with the specified descriptionId.
     * @param descriptionBundle String - an attribute used to localize the description associated with the action list. The localized version
     * of the description is obtained by retrieving the resource from the resource bundle with the specified descriptionId.  The resource bundle specified
     * by this attribute must be associated with the application specified by the Context values.  If a value is not specified for this
     * attribute, it is assumed that the resource bundle is contained within the application itself.
     * @param actionLists EsmActionList[]
    */
    public EsmActionList(final String id,
                         final String labelId,
                         final String labelBundle,
                         final String descriptionId,
                         final String descriptionBundle,
                         final EsmActionList[] actionLists)
    {
        m_id = id;
        m_labelId = labelId;
        m_labelBundle = labelBundle;
        m_descriptionId = descriptionId;
        m_descriptionBundle = descriptionBundle;
        m_actionLists = actionLists;
    }
    /**
     * This constructor is used to construct an action list object with the specified nested actions and actionLists.
     * @param id    String
     * @param labelId String - an attribute used to localize the label associated with the action list.  The localized version of the
     *  label is obtained by retrieving the resource from the resource bundle with the specified labelId.
     * @param labelBundle String - an attribute used to localize the label associated with the action list. The localized version of
     * the label is obtained by retrieving the resource from the resource bundle with the specified labelId.  The resource bundle specified
     * by this attribute must be associated with the application specified by the Context values.  If a value is not specified for this
     * attribute, it is assumed that the resource bundle is contained within the application itself.
     * @param descriptionId String - an attribute used to localize the description associated with the action list.  The localized version of
     * the description is obtained by retrieving the resource from the resource bundle with the specified descriptionId.
     * @param descriptionBundle String - an attribute used to localize the description associated with the action list. The localized version
     * of the description is obtained by retrieving the resource from the resource bundle with the specified descriptionId.  The resource bundle specified
     * by this attribute must be associated with the application specified by the Context values.  If a value is not specified for this
     * attribute, it is assumed that the resource bundle is contained within the application itself.
     * @param actions EsmAction[]
     * @param actionLists EsmActionList[]
    */
    public EsmActionList(final String id,
                         final String labelId,
                         final String labelBundle,
                         final String descriptionId,
                         final String descriptionBundle,
                         final EsmAction[] actions,
                         final EsmActionList[] actionLists)
    {
        m_id = id;
        m_labelId = labelId;
        m_labelBundle = labelBundle;
        m_descriptionId = descriptionId;
        m_descriptionBundle = descriptionBundle;
        m_actions = actions;
        m_actionLists = actionLists;
    }

    /**
     * This constructor is used to constuct an EsmActionList object from an Xml DOM
     * ActionList Element object.
     * @param actionList an Xml DOM Element object that represents an ActionList. This parameter cannot be null.
     */
    public EsmActionList(final Element actionList)
    {
        // All of the list, including nested actions and lists, is read from the element; see
        // fromW3cElement for the layout it expects.
        fromW3cElement(actionList);
    }

    /**
     * This method is used to construct an EsmActionList object from an Xml DOM
     * Element object that represents a quoted ESM ActionList.
     * @param actionList an Xml DOM Element object that represents an ActionList. This parameter cannot be null.
     */
    public void fromW3cElement(final Element actionList)
    {
        Node labelEle;
        Node descriptionEle;
        // DOM getAttribute returns an empty string, not null, when the attribute is missing.
        m_id = actionList.getAttribute("ID");
        String displayable = actionList.getAttribute("Displayable");
        // Only the exact value False hides the list. A missing attribute, True, or another
        // spelling such as false leaves it displayable.
        if (displayable != null && displayable.equals("False"))
        	m_documentable = false;
        else
        	m_documentable = true;
        // Label and Description are found by position, not by name. The first child node must be
        // the Label element and its next sibling the Description element, with no whitespace text
        // or comment nodes between them.
        Node childEle = actionList.getFirstChild();
        // first child element == Label element
        labelEle = childEle.getFirstChild();
        // A Label with any child node is read as plain text. Only the first child's value is kept,
        // so the text must be a single node.
        if (labelEle != null)
        {
            // get the text of the element
            m_label = labelEle.getNodeValue();
            m_labelId = null;
            m_labelBundle = null;
        }
        else
        {
            // A Label with no children is read as the resource form. Missing ResourceID or
            // ResourceBundle attributes come back as empty strings, so m_labelId is then non-null
            // and the resource form is written back out.
            Element ele = (Element)childEle;
            m_label = null;
            m_labelId = ele.getAttribute("ResourceID");
            m_labelBundle = ele.getAttribute("ResourceBundle");
        }
        // get the next child element == Description element
        childEle = childEle.getNextSibling();
        // The Description is read the same way as the Label: a child node means plain text, no
        // child means the resource form.
        descriptionEle = childEle.getFirstChild();
        if (descriptionEle != null)
        {
            // get the text of the element
            m_description = descriptionEle.getNodeValue();
            m_descriptionId = null;
            m_descriptionBundle = null;
        }
        else
        {
            Element ele = (Element)childEle;
            m_description = null;
            m_descriptionId = ele.getAttribute("ResourceID");
            m_descriptionBundle = ele.getAttribute("ResourceBundle");
        }
        // Reset first so that parsing an element with no Action or ActionList children leaves none
        // from an earlier state.
        m_actions = null;
        m_actionLists = null;
        // get the next child element
        childEle = childEle.getNextSibling();
        if (childEle != null)
        {
            // Actions and nested lists go into separate vectors, so their relative order in the
            // source is not kept. On output, every Action is written before every ActionList.
            Vector actions = new Vector();
            Vector actionLists = new Vector();
            // iterate the other children of the ActionList element
            while (childEle != null)
            {
                String childEleName = childEle.getNodeName();
                // Any other node, including whitespace text and comments, is skipped. Each Action
                // and ActionList child is parsed by its own constructor, so nesting is handled
                // recursively.
                if (childEleName.equals("Action"))
                    actions.add(new EsmAction((Element)childEle));
                else if (childEleName.equals("ActionList"))
                    actionLists.add(new EsmActionList((Element)childEle));
                childEle = childEle.getNextSibling();
            }
            // If no children of a kind are found, that array stays null.
            if (actions.size() > 0)
            {
                m_actions = new EsmAction[actions.size()];
                actions.copyInto(m_actions);
            }
            if (actionLists.size() > 0)
            {
                m_actionLists = new EsmActionList[actionLists.size()];
                actionLists.copyInto(m_actionLists);
            }
        }
    }

    /**
     * This method is used to transform an EsmActionList object into an Xml DOM Element object.
     * @param document     Document
     * @param esmVersion float
     * @param locale Locale
     * @param codepage int
     * @return the DOM element for the action list
    */
    public Element toW3cElement(final Document document,
    							final float esmVersion,
    							final Locale locale,
    							final int codepage)
    {
        // The five-argument form always runs on a copy of this list made by clone(), with isClone
        // set to true.
        EsmActionList self = null;
        try
        {
            // clone the object
            self = (EsmActionList) clone();
        }
        catch (CloneNotSupportedException e)
        {
            // Shouldn't happen because we implement
            // Cloneable
        }
        // If any clone call throws, self stays null and this method returns null instead of an
        // element.
        if (self != null)
            // call the clone toW3cElement method, telling it that
            // we are cloning
            return self.toW3cElement(document, esmVersion, locale, codepage, true);
        else
            return null;
    }

    /**
     * This method is used to transform an EsmActionList object into an Xml DOM Element object.
     * @param document     Document
     * @param esmVersion float
     * @param locale Locale
     * @param codepage int
     * @param isClone   boolean indicates if this is a clone of the EsmActionList object
     * @return the DOM element for the action list
    */
    protected Element toW3cElement(final Document document,
    							   final float esmVersion,
                                   final Locale locale,
                                   final int codepage,
                                   final boolean isClone)
    {
        Element ele;
        Text data;

        // Children are written in schema order: Label, then Description, then Actions, then nested
        // ActionLists.
        Element actionListEle = document.createElement("ActionList");
        // set the id attribute
        actionListEle.setAttribute("ID", m_id);

        // The attribute is omitted when displayable, which matches the default read back by
        // fromW3cElement.
        if (!m_documentable)
        	actionListEle.setAttribute("Displayable", "False");

        // add the Label element
        ele = document.createElement("Label");
        // A non-null m_labelId selects the resource form even if m_label is also set.
        if (m_labelId != null)
        {
            ele.setAttribute("ResourceID", m_labelId);
            ele.setAttribute("ResourceBundle", m_labelBundle);
        }
        else
        {
            // add text data node
            data = document.createTextNode(m_label);
            ele.appendChild(data);
        }
        actionListEle.appendChild(ele);
        // add the Description element
        ele = document.createElement("Description");
        if (m_descriptionId != null)
        {
            ele.setAttribute("ResourceID", m_descriptionId);
            ele.setAttribute("ResourceBundle", m_descriptionBundle);
        }
        else
        {
            // add text data node
            data = document.createTextNode(m_description);
            ele.appendChild(data);
        }
        actionListEle.appendChild(ele);
        // check to see if we have nested EsmAction objects
        if (m_actions != null)
        {
            // All Actions are written before any nested list, whatever order they were added or
            // parsed in.
            for (int i = 0; i < m_actions.length; i++)
            {
                // add the Action Xml element
                actionListEle.appendChild(m_actions[i].toW3cElement(document, esmVersion, locale, codepage, isClone));
            }
        }
        if (m_actionLists != null)
        {
            // Nested lists get the protected form directly with isClone passed through, so only
            // the top-level call makes a copy.
            for (int i = 0; i < m_actionLists.length; i++)
            {
                // add the ActionList Xml element
                actionListEle.appendChild(m_actionLists[i].toW3cElement(document, esmVersion, locale, codepage, isClone));
            }
            return actionListEle;
        }
        return actionListEle;
    }

    /**
     * Gets current id of this action list.
     * @return the id of this action list object
     */
    public String getId()
    {
        return m_id;
    }

    /**
     * Sets the id of this action list.
     * @param id the id of this action list object
     */
    public void setId(String id)
    {
        m_id = id;
    }

    /**
     * Determines if the action list is displayed in the ESM workspace for possible selection.
     * @return the displayable flag setting for this action list object
     */
    public boolean isDocumentable()
    {
        return m_documentable;
    }

    /**
     * Use this method to set if the actionList is displayed in the ESM workspace for possible execution.  If this flag
     * is not explicitly set the default behavior occurs, which is that the ActionList is displayed in the workspace.
     * @param displayable the documentable flag setting for this action list object
     */
    public void setDocumentable(boolean displayable)
    {
        m_documentable = displayable;
    }

    /**
     * Gets current label of this action list. This will return null if localized labels have been specified.
     * @return the label of this action list object
     * @see #getLabelResourceId()
     */
    public String getLabel()
    {
        return m_label;
    }

    /**
     * Sets the label of this action list. This will only have an affect when non-localized labels are used.
     * @param label the label of this action list object
     * @see #setLabel(String, String)
     */
    public void setLabel(String label)
    {
        // Clearing the resource pair makes toW3cElement write this text.
        m_label = label;
        m_labelId = null;
        m_labelBundle = null;
    }

    /**
     * Gets the labelId attribute associated with the label used to represent this action list. Returns null if localized
     * labels have not been specified.
     * @return String
     * @see #getLabel()
     */
    public String getLabelResourceId()
    {
        return m_labelId;
    }

    /**
     * Gets the labelBundle attribute associated with the label used to represent this action list. Returns null if localized
     * labels have not been specified.
     * @return String
     * @see #getLabel()
     */
    public String getLabelResourceBundle()
    {
        return m_labelBundle;
    }

    /**
     * Sets the label of this action list. This method supports the use of localized labels.
     * @param labelId String - an attribute used to localize the label associated with the action list.  The localized version of the
     *  label is obtained by retrieving the resource from the resource bundle with the specified labelId.
     * @param labelBundle String - an attribute used to localize the label associated with the action list. The localized version of
     * the label is obtained by retrieving the resource from the resource bundle with the specified labelId.  The resource bundle specified
     * by this attribute must be associated with the application specified by the Context values.  If a value is not specified for this
     * attribute, it is assumed that the resource bundle is contained within the application itself.
     * @see #setLabel(String)
     */
    public void setLabel(String labelId, String labelBundle)
    {
    	// With a null labelId, toW3cElement falls back to the text form, and m_label has just been
    	// cleared.
    	m_label = null;
        m_labelId = labelId;
        m_labelBundle = labelBundle;
    }

    /**
     * Gets current description of this action list. This will return null if localized descriptions have been specified.
     * @return the description of this action list object
     * @see #getDescriptionResourceId()
     */
    public String getDescription()
    {
        return m_description;
    }

    /**
     * Sets the description of this action list. This will only have an affect when non-localized descriptions are used.
     * @param description the description of this action list object
     * @see #setDescription(String, String)
     */
    public void setDescription(String description)
    {
        // Clearing the resource pair makes toW3cElement write this text.
        m_description = description;
        m_descriptionId = null;
        m_descriptionBundle = null;
    }

    /**
     * Gets the descriptionId attribute associated with the description used to represent this action list. Returns null if localized
     * labels have not been specified.
     * @return String
     * @see #getDescription()
     */
    public String getDescriptionResourceId()
    {
        return m_descriptionId;
    }

    /**
     * Gets the descriptionBundle attribute associated with the description used to represent this action list. Returns null if localized
     * labels have not been specified.
     * @return String
     * @see #getDescription()
     */
    public String getDescriptionResourceBundle()
    {
        return m_descriptionBundle;
    }

    /**
     * Sets the description of this action list. This method supports the use of localized descriptions.
     * @param descriptionId String - an attribute used to localize the description associated with the action list.  The localized version
     * of the description is obtained by retrieving the resource from the resource bundle with the specified descriptionId.
     * @param descriptionBundle String - an attribute used to localize the description associated with the action list. The localized
     * version of the description is obtained by retrieving the resource from the resource bundle with the specified descriptionId.
     * The resource bundle specified by this attribute must be associated with the application specified by the Context values.
     * If a value is not specified for this attribute, it is assumed that the resource bundle is contained within the application
     * itself.
     * @see #setDescription(String)
     */
    public void setDescription(String descriptionId, String descriptionBundle)
    {
    	// With a null descriptionId, toW3cElement falls back to the text form, and m_description
    	// has just been cleared.
    	m_description = null;
        m_descriptionId = descriptionId;
        m_descriptionBundle = descriptionBundle;
    }

    /**
     * This method is used to find an action with the specified id.
     * @param id the id of the action to retrieve. This parameter cannot be null.
     * @return specified action
     */
    public EsmAction getAction(final String id)
    {
        // The search is depth-first. Actions directly in this list are checked first, then each
        // nested list in array order, and the first match wins.
        EsmAction searchAction = null;
        // check for null actions
        if (m_actions != null)
        {
            for (int i = 0; i < m_actions.length; i++)
            {
                // id is the receiver of equals, so a null id throws NullPointerException once
                // there is an action to compare. Actions with a null id never match.
                if (id.equals(m_actions[i].getId()))
                {
                    searchAction = m_actions[i];
                    return searchAction;
                }
            }
        }
        // check for null actionLists
        if (m_actionLists != null)
        {
            for (int i = 0; i < m_actionLists.length; i++)
            {
               // Nested lists are searched for actions only; their own ids are not compared.
               searchAction = m_actionLists[i].getAction(id);
               if (searchAction != null)
                   return searchAction;
            }
            return searchAction;
        }
        return searchAction;
    }

    /**
     * This method is used to retrieve all actions contained in this action list, not including
     * those in any nested action list.
     * @return EsmAction[] List of actions at this level.
     * @see #getNestedActions()
     */
    public EsmAction[] getActions()
    {
        return m_actions;
    }

    /**
     * This method is used to retrieve all actions contained in this action list, including
     * those in any nested action lists.
     * @return EsmAction[] List of all actions in this action list and all nested action lists.
     * @see #getActions()
     */
    public EsmAction[] getNestedActions()
    {
        // The result is ordered as this list's actions, then each nested list's full result in
        // turn. For example, 2 own actions plus nested lists holding 3 and 1 give an array of 6
        // (indices 0-1, 2-4, 5). Returns null when there are no actions at any level.
        EsmAction[] all = (EsmAction[])null;
        if (m_actions != null && m_actions.length > 0)
            all = m_actions;
        if (m_actionLists != null)
        {
            for (int i = 0; i < m_actionLists.length; i++)
            {
                EsmAction[] list = m_actionLists[i].getNestedActions();
                if (list != null && list.length > 0)
                {
                    int len = 0;
                    if (all != null && all.length > 0)
                    {
                            len = all.length;                     
                    }
                    EsmAction[] temp = all;
                    // Each contributing nested list causes a new array of len + list.length, and
                    // the earlier entries are copied across.
                    all = new EsmAction[len + list.length];                 
                    for (int j = 0; j < len; j++)
                    {
                        all[j] = temp[j];
                    }
                    for (int j = 0; j < list.length; j++)
                    {
                        all[j + len] = list[j];
                    }
                }
            }
            return all;
        }
        return all;
    }

    /**
     * This method is used to set one action on the action list. Setting actions to a
     * new object will overwrite any existing actions contained in the action list.
     * @param action a single action to add to the action list. This parameter cannot be null.
     */
    public void setActions(final EsmAction action)
    {
        // Replaces all existing actions with a one-element array.
        m_actions = new EsmAction[] { action };
    }

    /**
     * This method is used to set actions on the action list. Setting actions to a
     * new object will overwrite any existing actions contained in the action list.
     * @param actions an array of actions to add to the action list. This parameter cannot be null.
     */
    public void setActions(final EsmAction[] actions)
    {
        // Stored as given; a null argument clears all actions.
        m_actions = actions;
    }

    /**
     * This method is used to add one action onto a list of existing action ojbects.
     * @param action a action object to add to the list of actions
     */
    public void addAction(final EsmAction action)
    {
        // Grows the array by one and keeps the existing entries.
        if (action != null)
        {
            // Calculate the new length list
            int len = 0;
            EsmAction[] temp = (EsmAction[])null;
            // A null or empty array is treated as length 0, so the result holds only the new
            // action.
            if (m_actions != null && m_actions.length > 0)
            {
                len = m_actions.length;
                temp = m_actions;
            }
            // For example, with 3 existing actions the new array has length 4 and the new action
            // goes at index 3.
            m_actions = new EsmAction[len+1];
            for (int i = 0; i < len; i++)
                m_actions[i] = temp[i];
            m_actions[len] = action;
        }
        else
            // A null action is ignored and existing actions are kept.
            return;
    }

    /**
     * This method is used to add actions onto a list of existing action ojbects.
     * @param actions a action object to add to the list of actions
     */
    public void addActions(final EsmAction[] actions)
    {
        // A null or empty argument leaves the list unchanged.
        if (actions != null && actions.length > 0)
        {
            // Calculate the new length list
            int len = 0;
            EsmAction[] temp = (EsmAction[])null;
            if (m_actions != null && m_actions.length > 0)
            {
                len = m_actions.length;
                temp = m_actions;
            }
            // For example, 2 existing actions plus 3 new ones give length 5, with the new ones at
            // indices 2 to 4 in their given order.
            m_actions = new EsmAction[len + actions.length];
            for (int i = 0; i < len; i++)
               m_actions[i] = temp[i];
            for (int i = 0; i < actions.length; i++)
               m_actions[i + len] = actions[i];
        }
    }

    /**
     * Gets an action list with corresponding id from the current action list.
     * @param id - the id of the action list to get from the current action list
     * @return EsmActionList
     */
    public EsmActionList getActionList(final String id)
    {
        EsmActionList searchActionList = null;
        // This list's own id is checked first, so the receiver itself can be returned. A null id
        // throws NullPointerException.
        if (id.equals(m_id))
            searchActionList = this;
        else
        {
            // check for null actionLists
            if (m_actionLists != null)
            {
                for (int i = 0; i < m_actionLists.length; i++)
                {
                   // The search is depth-first through nested lists in array order and returns the
                   // first match. Actions are not searched.
                   searchActionList = m_actionLists[i].getActionList(id);
                   if (searchActionList != null)
                       return searchActionList;
                }
                return null;
            }
        }
        return searchActionList;
    }

    /**
     * This method is used to determine if the current action list has an action list with the specified id.
     * @param id - the id of the action list to check for
     * @return boolean
     */
    public boolean hasActionList(final String id)
    {
        boolean searchFlag = false;
        // Same search as getActionList, reporting only whether a match exists.
        if (id.equals(m_id))
            searchFlag = true;
        else
        {
            // check for null actionLists
            if (m_actionLists != null)
            {
                for (int i = 0; i < m_actionLists.length; i++)
                {
                   searchFlag = m_actionLists[i].hasActionList(id);
                   if (searchFlag)
                       return searchFlag;
                }
                return false;
            }
            return false;
        }
        return searchFlag;
    }

    /**
     * Gets all of the action lists contained in and referred to, directly, by the current action list.
     * @return EsmActionList[]
     */
    public EsmActionList[] getActionLists()
    {
        return m_actionLists;
    }

    /**
     * This method is used to set an action list to the current action list. Setting action lists to a
     * new object will overwrite any existing action lists contained in the current action list.
     * @param actionList a single action list to be set to the current action list. This parameter cannot be null.
     */
    public void setActionLists(final EsmActionList actionList)
    {
        // Replaces all existing nested lists with a one-element array.
        m_actionLists = new EsmActionList[] { actionList };
    }

    /**
     * This method is used to set an array of action lists to the current action list. Setting action lists to a
     * new object will overwrite any existing action lists contained in the current action list.
     * @param actionLists an array of action list objects to be set to the current action list. This parameter cannot be null.
     */
    public void setActionLists(final EsmActionList[] actionLists)
    {
        // Stored as given; a null argument clears all nested lists.
        m_actionLists = actionLists;
    }

    /**
     * Adds an action list to the current action list.
     * @param actionList - EsmActionList to add to the current action list
     */
    public void addActionList(final EsmActionList actionList)
    {
        // A null actionList is ignored and existing lists are kept.
        if (actionList != null)
        {
            // Calculate the new length list
            int len = 0;
            EsmActionList[] temp = (EsmActionList[])null;
            if (m_actionLists != null && m_actionLists.length > 0)
            {
                len = m_actionLists.length;
                temp = m_actionLists;
            }
            // For example, with 2 existing lists the new array has length 3 and the added list
            // goes at index 2.
            m_actionLists = new EsmActionList[len + 1];
            for (int i = 0; i < len; i++)
               m_actionLists[i] = temp[i];
            m_actionLists[len] = actionList;
        }
    }

    /**
     * This method is used to add an array of action lists to the current action list.
     * @param actionLists an array of action lists to be added to the current action list. This parameter cannot be null.
     */
    public void addActionLists(final EsmActionList[] actionLists)
    {
        // A null or empty argument leaves the nested lists unchanged.
        if (actionLists != null && actionLists.length > 0)
        {
            // Calculate the new length list
            int len = 0;
            EsmActionList[] temp = (EsmActionList[])null;
            if (m_actionLists != null && m_actionLists.length > 0)
            {
                len = m_actionLists.length;
                temp = m_actionLists;
            }
            m_actionLists = new EsmActionList[len + actionLists.length];
            for (int i = 0; i < len; i++)
               m_actionLists[i] = temp[i];
            for (int i = 0; i < actionLists.length; i++)
               m_actionLists[i + len] = actionLists[i];
        }
    }
    /**
     * This method is used to return the depth of the current action list.
     * @return int
     */
    public int depth()
    {
        // Depth is counted in levels. A list with no arrays gives 0, a list with only actions
        // gives 1, and a list whose single nested list holds actions gives 2.
        int depth = 0;
        // A non-null actions array counts as a level even when it is empty.
        if (m_actions != null)
            ++depth;
        if (m_actionLists != null)
        {
            for (int i = 0; i < m_actionLists.length; i++)
            {
                int tempDepth = m_actionLists[i].depth();
                // The deepest nested branch sets the result, plus one for this level.
                if (depth < tempDepth + 1)
                {
                    depth = tempDepth + 1;
                }
            }
            return depth;
        }
        else
            return depth;
    }

    /**
     * This method is used to return the size of the current action list. 
     * @return int
     */
    public int size()
    {
    	// Counts direct children only. For example, 2 actions and 1 nested list give 3, however
    	// many items that nested list holds.
    	int size = 0;
    	if (m_actions != null)
    		size += m_actions.length;
    	if (m_actionLists != null)
    	    size += m_actionLists.length;
    	return size;
    }
    
    /**
     * This method is used to return a clone of the current action list
     */
    public Object clone()
    	throws CloneNotSupportedException
    {
        EsmActionList list = null;
        // super.clone copies the strings and the flag as they are. The arrays are replaced below,
        // so the copy never shares an array with this list.
        list = (EsmActionList)super.clone();
        if (m_actions != null)
        {
            EsmAction actionsCopy[] = new EsmAction[m_actions.length];
            for (int i = 0; i < m_actions.length; i++)
            {
                actionsCopy[i] = (EsmAction)m_actions[i].clone();
            }

            // Each action is copied through EsmAction.clone into a new array owned by the copy.
            list.setActions(actionsCopy);
        }
        if (m_actionLists != null)
        {
            EsmActionList actionListCopy[] = new EsmActionList[m_actionLists.length];
            for (int i = 0; i < m_actionLists.length; i++)
            {
                // Nested lists are cloned recursively, so the whole tree gets new EsmActionList
                // objects.
                actionListCopy[i] = (EsmActionList)m_actionLists[i].clone();
            }
            list.setActionLists(actionListCopy);
            return list;
        }
        return list;
    }
    
    /**
     * Returns output in a debug-friendly format.
     * @return the trace representation of this action list
     */
    public String toTraceString()
    {
        return toTraceString("");
    }

    /**
     * Helper method for toTraceString.
     * @param padding the indentation prefix for each line
     * @return the trace representation of this action list
     */
    protected String toTraceString(final String padding)
    {
        StringBuffer sb = new StringBuffer();
        // Each nesting level is indented four more spaces, and every line ends with CRLF.
        String newPadding = padding + "    ";

        sb.append(padding + "EsmActionList\r\n");
        sb.append(padding + "{\r\n");
        if (m_actions != null)
            for(int i=0; i<m_actions.length; i++)
                sb.append(m_actions[i].toTraceString(newPadding)+"\r\n");
        if (m_actionLists != null)
            for(int i=0; i<m_actionLists.length; i++)
                sb.append(m_actionLists[i].toTraceString(newPadding)+"\r\n");
        // Add the toString
        sb.append(newPadding+"toString ("+toString()+")\r\n");
        // Add the closing tag
        sb.append(padding + "}");
        
        return sb.toString();
    }
}
