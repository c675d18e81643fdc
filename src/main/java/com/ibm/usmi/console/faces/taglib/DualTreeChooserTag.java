package com.ibm.usmi.console.faces.taglib;

import com.ibm.usmi.console.faces.utils.ChooserUtils;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

/**
 * The dual tree chooser tag is a container for a page that displays two trees in the console.
 * The left tree is the available items for selection and the right tree is the target or chosen items.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DualTreeChooserTag
    extends UIComponentTag
{

    // Instance variables.
    private String m_addType = null;
    private String m_availableLabel = null;
    private String m_availableTree = null;
    private String m_behavior = null;
    private String m_height = null;
    private String m_selectedLabel = null;
    private String m_selectedTree = null;
    private String m_showRoot = null;
    private String m_styleClass = null;
    private String m_width = null;

    /**
     * Return the component type for this tag.
     * @return Returns the com.ibm.usmi.console.faces.DualTreeChooser type.
     */
    @Override
    public String getComponentType()
    {
        // The component type and the renderer type share one string, but each is looked up in its
        // own registry.
        return "com.ibm.usmi.console.faces.DualTreeChooser";
    }

    /**
     * Return the renderer type for this tag.
     * @return Returns the com.ibm.usmi.console.faces.DualTreeChooser type.
     */
    @Override
    public String getRendererType()
    {
        return "com.ibm.usmi.console.faces.DualTreeChooser";
    }

    /**
     * Take the specified UIComponent and set the properties for each instance variable using
     * the ChooserUtils setXXXX methods.
     */
    @Override
    public void setProperties(UIComponent component)
    {
        // The base attributes are applied first. Then each m_ field is passed on under the
        // attribute name written in its call.
        super.setProperties(component);
        ChooserUtils.setString(component,"addType", m_addType);
        ChooserUtils.setString(component,"availableLabel", m_availableLabel);
        ChooserUtils.setString(component,"availableTree", m_availableTree);
        ChooserUtils.setString(component,"behavior", m_behavior);
        // height and width go through setInteger and showRoot through setBoolean. All the other
        // attributes stay as text.
        ChooserUtils.setInteger(component,"height", m_height);
        ChooserUtils.setString(component,"selectedLabel", m_selectedLabel);
        ChooserUtils.setString(component,"selectedTree", m_selectedTree);
        ChooserUtils.setBoolean(component,"showRoot", m_showRoot);
        ChooserUtils.setString(component,"styleClass", m_styleClass);
        ChooserUtils.setInteger(component,"width", m_width);
    }

    /**
     * Reinitializes all of our local values.
     */
    @Override
    public void release()
    {
        // The base tag resets its own state first. All ten fields are cleared, matching the ten
        // that setProperties passes on.
        super.release();

        m_addType = null;
        m_availableLabel = null;
        m_availableTree = null;
        m_behavior = null;
        m_height = null;
        m_selectedTree = null;
        m_selectedLabel = null;
        m_showRoot = null;
        m_styleClass = null;
        m_width = null;
    }

    // Default methods that set and get the instance (local) variables.
    public String getAddType()
    {
        return m_addType;
    }

    /**
     * The JSP container calls these setters with the page's attribute text before setProperties
     * reads the fields.
     */
    public void setAddType(String addType)
    {
        m_addType = addType;
    }

    public String getAvailableLabel()
    {
        return m_availableLabel;
    }

    public void setAvailableLabel(String availableLabel)
    {
        m_availableLabel = availableLabel;
    }

    public String getAvailableTree()
    {
        return m_availableTree;
    }

    public void setAvailableTree(String availableTree)
    {
        m_availableTree = availableTree;
    }

    public String getBehavior()
    {
        return m_behavior;
    }

    public void setBehavior(String behavior)
    {
        m_behavior = behavior;
    }

    public String getHeight()
    {
        return m_height;
    }

    public void setHeight(String height)
    {
        m_height = height;
    }

    public String getSelectedLabel()
    {
        return m_selectedLabel;
    }

    public void setSelectedLabel(String selectedLabel)
    {
        m_selectedLabel = selectedLabel;
    }

    public String getSelectedTree()
    {
        return m_selectedTree;
    }

    public void setSelectedTree(String selectedTree)
    {
        m_selectedTree = selectedTree;
    }

    public String getShowRoot()
    {
        return m_showRoot;
    }

    public void setShowRoot(String showRoot)
    {
        m_showRoot = showRoot;
    }

    public String getStyleClass()
    {
        return m_styleClass;
    }

    public void setStyleClass(String styleClass)
    {
        m_styleClass = styleClass;
    }

    public String getWidth()
    {
        return m_width;
    }

    public void setWidth(String width)
    {
        m_width = width;
    }

}  // end DualTreeChooserTag
