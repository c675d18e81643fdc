package com.ibm.usmi.console.faces.taglib;

import com.ibm.usmi.console.faces.utils.ChooserUtils;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

/**
 * This tag is used to add a TreeListChooser component to a JSF page.
 */
@Copyright(
        "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class TreeListChooserTag extends UIComponentTag {
    // =========================================================================
    // Static fields
    // =========================================================================
    
    /**
     * Name of the 'value' component property.
     */
    private static final String VALUE = "value";
    
    // =========================================================================
    // Private fields
    // =========================================================================
    
    /** Is add type unique or single? */
    private String m_addType = null;
    
    /** Label for the tree side of the component. */
    private String m_availableLabel = null;
    
    /** Model ID for the available tree side of the component. */
    private String m_availableTree = null;
    
    /** Optional tree side add constraints. */
    private String m_behavior = null;
    
    /** Height of the tree window. */
    private String m_height = null;
    
    /** JavaScript function to call after adding an item. */
    private String m_onAddItem = null;
    
    /** Label for the list side of the component. */
    private String m_selectedLabel = null;
    
    /** Should root be displayed in the tree? */
    private String m_showRoot = null;
    
    /** The number of items to display in the list window. */
    private String m_size = null;
    
    /** How to sort the items in the tree side of the component. */
    private String m_sortType = null;
    
    /** CSS style class for the component. */
    private String m_styleClass = null;
    
    /** Width of the tree window. */
    private String m_width = null;
    
    /** String representation of the current value of this component. */
    private String m_value = null;
    
    /** Should the tag do lazy loading */
    private String m_lazyLoad = null;
    
    // =========================================================================
    // Public member functions
    // =========================================================================
    
    /**
     * Create an TreeListChooser component.
     *
     * @return The name of the TreeListChooser component type.
     */
    public String getComponentType() {
        // The component type and renderer type share one identifier. Both must match the
        // registered TreeListChooser component and renderer.
        return "com.ibm.usmi.console.faces.TreeListChooser";
    }
    
    /**
     * Get the renderer type.
     *
     * @return The name of the renderer to use.
     */
    public String getRendererType() {
        return "com.ibm.usmi.console.faces.TreeListChooser";
    }
    
    /**
     * Set component-specific attributes for the
     * <code>TreeListChooser</code> component.
     *
     * @param component component on which to set attributes
     */
    @Override
    public void setProperties(UIComponent component) {
        // The inherited component setup runs before the chooser attributes are applied.
        super.setProperties(component);
        
        // Every attribute stays a string up to here. ChooserUtils receives each one with the
        // component property name it is stored under, and the helper chosen sets the expected
        // type.
        ChooserUtils.setString(component, "addType", m_addType);
        ChooserUtils.setString(component, "availableLabel", m_availableLabel);
        ChooserUtils.setString(component, "availableTree", m_availableTree);
        ChooserUtils.setString(component, "behavior", m_behavior);
        // height, size and width go through setInteger, so they must hold whole numbers such as
        // "300" rather than values like "300px".
        ChooserUtils.setInteger(component, "height", m_height);
        ChooserUtils.setString(component, "onAddItem", m_onAddItem);
        ChooserUtils.setString(component, "selectedLabel", m_selectedLabel);
        // showRoot and lazyLoad are the only flags here and go through setBoolean.
        ChooserUtils.setBoolean(component, "showRoot", m_showRoot);
        ChooserUtils.setInteger(component, "size", m_size);
        ChooserUtils.setString(component, "sortType", m_sortType);
        ChooserUtils.setString(component, "styleClass", m_styleClass);
        ChooserUtils.setInteger(component, "width", m_width);
        ChooserUtils.setBoolean(component, "lazyLoad", m_lazyLoad);
        // The component property name "value" is written as a literal here.
        ChooserUtils.setString(component, "value", m_value);
    }
    
    /**
     * Clean up template to prepare the template for reuse.
     */
    @Override
    public void release() {
        // The inherited tag state is reset first, then every attribute field is nulled. This keeps
        // a handler reused for another tag from applying stale attributes.
        super.release();
        
        m_addType = null;
        m_availableLabel = null;
        m_availableTree = null;
        m_behavior = null;
        m_height = null;
        m_onAddItem = null;
        m_selectedLabel = null;
        m_showRoot = null;
        m_size = null;
        m_sortType = null;
        m_styleClass = null;
        m_width = null;
        m_lazyLoad = null;
        m_value = null;
    }
    
    // =========================================================================
    // JavaBean getters/setters
    // =========================================================================
    
    
    /**
     * Get the tree side add type of unique or single.
     *
     * @return unique or single
     */
    public String getAddType() {
        return m_addType;
    }
    
    /**
     * Set the tree side add type of unique or single.
     *
     * @param addType unique or single
     */
    public void setAddType(String addType) {
        // Stored unchecked; whether it is "unique" or "single" is not verified here.
        m_addType = addType;
    }
    
    /**
     * Get the label for tree side
     *
     * @return label for tree side
     */
    public String getAvailableLabel() {
        return m_availableLabel;
    }
    
    /**
     * Set the label for tree side
     *
     * @param availableLabel Label for tree side
     */
    public void setAvailableLabel(String availableLabel) {
        m_availableLabel = availableLabel;
    }
    
    /**
     * Get the model ID for available tree side.
     *
     * @return Model ID for available tree side.
     */
    public String getAvailableTree() {
        return m_availableTree;
    }
    
    /**
     * Set the model ID for available tree side.
     *
     * @param availableTree Model ID for available tree side.
     */
    public void setAvailableTree(String availableTree) {
        // Model ID stored as given and applied to the component as the availableTree string.
        m_availableTree = availableTree;
    }
    
    
    /**
     * Get the available tree side behavior.
     *
     * @return available tree behavior
     */
    public String getBehavior() {
        return m_behavior;
    }
    
    /**
     * Set the available tree side behavior.
     *
     * @param behavior Available tree behavior
     */
    public void setBehavior(String behavior) {
        // Stored as given and applied as the behavior string property.
        m_behavior = behavior;
    }
    
    /**
     * Get the height of tree side
     *
     * @return height of tree side
     */
    public String getHeight() {
        return m_height;
    }
    
    /**
     * The height of tree side
     *
     * @param height The height of tree side
     */
    public void setHeight(String height) {
        // Kept as a string; it is applied through ChooserUtils.setInteger in setProperties.
        m_height = height;
    }
    
    /**
     * Get the label for list side
     *
     * @return label for list side
     */
    public String getSelectedLabel() {
        return m_selectedLabel;
    }
    
    /**
     * Sets the label for list side.
     *
     * @param selectedLabel label for list side
     */
    public void setSelectedLabel(String selectedLabel) {
        m_selectedLabel = selectedLabel;
    }
    
    /**
     * Get the showRoot state of tree side
     *
     * @return showRoot state of tree side
     */
    public String getShowRoot() {
        return m_showRoot;
    }
    
    /**
     * Sets the showRoot state of tree side.
     *
     * @param showRoot showRoot state of tree side
     */
    public void setShowRoot(String showRoot) {
        // Kept as a string; it is applied through ChooserUtils.setBoolean in setProperties.
        m_showRoot = showRoot;
    }
    
    /**
     * Get the size of the chooser component window (number of rows).
     *
     * @return chooser window size
     */
    public String getSize() {
        return m_size;
    }
    
    /**
     * Sets the size of the chooser component window (number of rows).
     *
     * @param size chooser window size (number of rows)
     */
    public void setSize(String size) {
        // Number of rows, kept as a string; it is applied through ChooserUtils.setInteger in
        // setProperties.
        m_size = size;
    }
    
    /**
     * sortType of tree side.
     *
     * @return sortType of tree side
     */
    public String getSortType() {
        return m_sortType;
    }
    
    /**
     * Sets the sortType of tree side.
     *
     * @param sortType sortType of tree side
     */
    public void setSortType(String sortType) {
        // Stored as given and applied as the sortType string property.
        m_sortType = sortType;
    }
    
    /**
     * Get the component style class name.
     *
     * @return component style class name
     */
    public String getStyleClass() {
        return m_styleClass;
    }
    
    /**
     * Sets the component style class name.
     *
     * @param styleClass component style class name
     */
    public void setStyleClass(String styleClass) {
        // This is a tag attribute of its own, applied as the component's styleClass string
        // property.
        m_styleClass = styleClass;
    }
    
    /**
     * Get the width of tree side
     *
     * @return width of tree side
     */
    public String getWidth() {
        return m_width;
    }
    
    /**
     * Sets the width of tree side.
     *
     * @param width width of tree side
     */
    public void setWidth(String width) {
        // Kept as a string; it is applied through ChooserUtils.setInteger in setProperties.
        m_width = width;
    }
    
    /**
     * Gets the flag to do lazy loading of the tree
     *
     * @return lazyLoad flag value
     */
    public String getLazyLoad() {
        return m_lazyLoad;
    }
    
    /**
     * Sets the flag that indicates if the tree should be lazyLoad.
     *
     * @param lazyLoad lazyLoad flag value
     */
    public void setLazyLoad(String lazyLoad) {
        // Kept as a string; it is applied through ChooserUtils.setBoolean in setProperties.
        m_lazyLoad = lazyLoad;
    }
    
    /**
     * Get the value of this component.
     *
     * @return string representation of the value of this component
     */
    public String getValue() {
        return m_value;
    }
    
    /**
     * Set the value of this component.
     * 
     * @param value string representation of the value of this component
     */
    public void setValue(String value) {
        // String form of the component value, applied under the component property name "value".
        this.m_value = value;
    }
    
    /**
     * Get the JavaScript function called after adding an item to the
     * selected list.
     */
    public String getOnAddItem() {
        return m_onAddItem;
    }
    
    /**
     * Set the JavaScript function called after adding an item to the
     * selected list.
     */
    public void setOnAddItem(String onAddItem) {
        // JavaScript function name passed to the component unchanged as the onAddItem string.
        m_onAddItem = onAddItem;
    }
}
