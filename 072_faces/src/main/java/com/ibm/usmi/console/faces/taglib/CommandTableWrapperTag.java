package com.ibm.usmi.console.faces.taglib;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;

/**
 *
 * Provides a tag definition for a wrapper for a DataTable which provides
 * toolbar buttons for the table.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CommandTableWrapperTag
    extends DataTableExJWLTag
{
    /**
     * Instance variables..
     */
    private String actionListener;
    /**
     * Every attribute is held as the raw text from the page. It only reaches the component in
     * setProperties.
     */
    private String action;
    private String includeSelectAll;
    private String selectAllOnClick;
    private String deselectAllOnClick;
    private String includeFilter;
    private String clearFiltersOnClick;
    private String includeSort;
    private String clearSortsOnClick;
    private String includeConfigureColumns;
    private String includeSearch;
    private String value;
    private String styleClass;
    private String hideScrollbar;
    private String showToolbarIcons;

    /**
     * Returns the Component's Type
     *
     * @return The Type of the Component (String)
     */
    @Override
    public String getComponentType()
    {
        // The component is the enhanced data table itself. This tag adds the toolbar attributes
        // and pairs the table with the wrapper renderer below.
        return "HtmlEnhancedDataTable";
    }

    /**
     *
     * Returns The type of the Renderer
     *
     * @return The type of the Renderer (String)
     */
    @Override
    public String getRendererType()
    {
        // The renderer type is looked up apart from the component type, so renaming one does not
        // rename the other.
        return "CommandTableWrapperRenderer";
    }

    /**
     * Gets the onclick javascript value for the deselect all button on the toolbar.
     * @return deselectAllOnClick
     */
    public String getDeselectAllOnClick()
    {
        return deselectAllOnClick;
    }

    /**
     * Sets the onclick javascript value for the deselect all button on the toolbar.
     * @param deselectAllOnClick
     */
    public void setDeselectAllOnClick(String deselectAllOnClick)
    {
        this.deselectAllOnClick = deselectAllOnClick;
    }

    /**
     * Gets the generic action listener for buttons on the toolbar.
     * @return actionListener
     */
    public String getActionListener()
    {
        return actionListener;
    }

    /**
     * Generic action listener for buttons on the toolbar.
     * @param actionListener
     */
    public void setActionListener(String actionListener)
    {
        this.actionListener = actionListener;
    }

    /**
     * Gets the onclick javascript value for the select all button on the toolbar.
     * @return selectAllOnClick
     */
    public String getSelectAllOnClick()
    {
        return selectAllOnClick;
    }

    /**
     * Sets the onclick javascript value for the select all button on the toolbar.
     * @param selectAllOnClick
     */
    public void setSelectAllOnClick(String selectAllOnClick)
    {
        this.selectAllOnClick = selectAllOnClick;
    }

    /**
     * Sets whether the toolbar icons are shown.
     * @param showToolbarIcons
     */
    public void setShowToolbarIcons(String showToolbarIcons)
    {
        this.showToolbarIcons = showToolbarIcons;
    }

    /**
     * Sets the value of the component.
     * @param value
     */
    @Override
    public void setValue(String value)
    {
        // This overrides the base setter, so the value is stored in this class and applied by this
        // class's setProperties.
        this.value = value;
    }

    /**
     * Sets the css class of the component.
     * @param styleClass
     */
    @Override
    public void setStyleClass(String styleClass)
    {
        // This overrides the base setter, so the style class is stored in this class and applied
        // by this class's setProperties.
        this.styleClass = styleClass;
    }

    /**
     * Gets whether or not filtering is enabled on a DataTableExJWL
     * @return includeFilter
     */
    public String getIncludeFilter()
    {
        return includeFilter;
    }

    /**
     * Sets whether or not filtering is enabled on a DataTableExJWL
     * @param includeFilter
     */
    public void setIncludeFilter(String includeFilter)
    {
        this.includeFilter = includeFilter;
    }

    /**
     * Gets whether or not selecting all the rows is enabled on a DataTableExJWL
     * @return includeSelectAll
     */
    public String getIncludeSelectAll()
    {
        return includeSelectAll;
    }

    /**
     * Sets whether or not selecting all the rows is enabled on a DataTableExJWL
     * @param includeSelectAll
     */
    public void setIncludeSelectAll(String includeSelectAll)
    {
        this.includeSelectAll = includeSelectAll;
    }

    /**
     * Gets the onclick javascript value for the clear filters button on the toolbar.
     * @return clearFiltersOnClick
     */
    public String getClearFiltersOnClick()
    {
        return clearFiltersOnClick;
    }

    /**
     * Sets the onclick javascript value for the clear filters button on the toolbar.
     * @param clearFiltersOnClick
     */
    public void setClearFiltersOnClick(String clearFiltersOnClick)
    {
        this.clearFiltersOnClick = clearFiltersOnClick;
    }

    /**
     * Gets the onclick javascript value for the clear sorts button on the toolbar.
     * @return clearSortsOnClick
     */
    public String getClearSortsOnClick()
    {
        return clearSortsOnClick;
    }

    /**
     * Sets the onclick javascript value for the clear sorts button on the toolbar.
     * @param clearSortsOnClick
     */
    public void setClearSortsOnClick(String clearSortsOnClick)
    {
        this.clearSortsOnClick = clearSortsOnClick;
    }

    /**
     * Gets whether or not sorting is enabled.
     * @return includeSort
     */
    public String getIncludeSort()
    {
        return includeSort;
    }

    /**
     * Sets whether or not sorting is enabled.
     * @param includeSort
     */
    public void setIncludeSort(String includeSort)
    {
        this.includeSort = includeSort;
    }

    /**
     * Get's the action for the button.
     * @return action
     */
    public String getAction()
    {
        return action;
    }

    /**
     * Sets the action for the button.
     * @param action
     */
    public void setAction(String action)
    {
        this.action = action;
    }

    /**
     * Sets whether or not configure columns support will be enabled.
     * @param includeConfigureColumns
     */
    public void setIncludeConfigureColumns(String includeConfigureColumns)
    {
        this.includeConfigureColumns = includeConfigureColumns;
    }

    /**
     * Sets whether or not search support will be enabled.
     * @param includeSearch
     */
    public void setIncludeSearch(String includeSearch)
    {
        this.includeSearch = includeSearch;
    }

    /**
     * Sets whether or not the table scrollbar should be hidden.
     */
    public void setHideScrollbar(String hideScrollbar)
    {
        this.hideScrollbar = hideScrollbar;
    }

    /**
     * Sets the state to those which are valid when the class is initially created.
     */
    @Override
    public void release()
    {
        // The base tag resets its own state first. Each field cleared below starts as null on the
        // next use of this handler.
        super.release();
        actionListener = null;
        action = null;
        includeSelectAll = null;
        includeFilter = null;
        includeSort = null;
        selectAllOnClick = null;
        deselectAllOnClick = null;
        clearFiltersOnClick = null;
        clearSortsOnClick = null;
        hideScrollbar = null;
        includeConfigureColumns = null;
        includeSearch = null;
        value = null;
        styleClass = null;
        showToolbarIcons = null;
    }

    /**
     * Sets properties for the base DataTableExJwl component.
     * @return - void
     */
    @Override
    protected void setProperties(UIComponent component)
    {
        super.setProperties(component);

        // These run after super.setProperties, so the base table's attributes are already in
        // place. value and styleClass are applied here because their setters above store into this
        // class's fields.
        setStringProperty(component, "includeSelectAll", includeSelectAll);
        setStringProperty(component, "includeFilter", includeFilter);
        setStringProperty(component, "includeSort", includeSort);
        setStringProperty(component, "includeSearch", includeSearch);
        setStringProperty(component, "includeConfigureColumns", includeConfigureColumns);        
        setStringProperty(component, "selectAllOnClick", selectAllOnClick);
        setStringProperty(component, "deselectAllOnClick", deselectAllOnClick);
        setStringProperty(component, "clearFiltersOnClick", clearFiltersOnClick);
        setStringProperty(component, "clearSortsOnClick", clearSortsOnClick);
        setStringProperty(component, "value", value);
        setStringProperty(component, "styleClass", styleClass);
        setStringProperty(component, "hideScrollbar", hideScrollbar);
        // showToolbarIcons has a setter and no getter; it is read only here.
        setStringProperty(component, "showToolbarIcons", showToolbarIcons);

        // Set any custom properties
        setActionListenerProperty(component, actionListener);
        // The action and the action listener go through their own helpers rather than
        // setStringProperty. They are applied last, after all the plain attributes.
        setActionProperty(component, action);
    }

}
