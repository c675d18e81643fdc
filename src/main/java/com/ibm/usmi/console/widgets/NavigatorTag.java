/*
 * Tag handler for the navigator component. The page container sets each attribute as a string
 * through the setters, the base tag calls setProperties when the component is created, and release
 * clears the fields before reuse. setProperties copies each field onto the component under a named
 * property. For each property it picks the string, boolean, int or value-binding helper inherited
 * from UIComponentBodyTagSupport. The getters only return the stored strings. The component type
 * and renderer type tie the tag to UINavigator and NavigatorRenderer.
 */
package com.ibm.usmi.console.widgets;

import com.ibm.usmi.console.faces.taglib.UIComponentBodyTagSupport;

import javax.faces.component.UIComponent;

//! The tag component used to invoke the navigator component.
public class NavigatorTag extends UIComponentBodyTagSupport
{
    static public final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007"; //$NON-NLS-1$

    //! Define the attributes which will be associated with this component tag
    private String  m_ajaxTargetId;
    /**
     * The field and its accessors are spelled "emtpy", but setProperties writes it under the key
     * emptyTableMsg. Renaming one side changes either the page attribute name or the property the
     * component reads.
     */
    private String  m_emtpyTableMsg;
    private String  m_enabled;
    private String  m_width;
    private String  m_modelID;
    private String  m_homeID;
    private String  m_homeParms;
    
    /**
     * Feature switches from the page. All but m_includeFooter are copied with setBooleanProperty;
     * m_includeFooter is passed through setStringProperty and reaches the component as a string.
     */
    private String m_includeAjax;
    private String m_includeColumnChooser;
    private String m_includeContextChooser;
    private String m_includeDynamicRefresh;
    private String m_includeEmbeddedNumRows;
    private String m_includeEditableTable;
    private String m_includeEmptyRows;
    private String m_includeExpandThumbnail;
    private String m_includeFilter;
    private String m_includeFooter;
    private String m_includeMapView;
    private String m_includeNavigationalHistory;
    private String m_hyperlinkNavigationalHistory;
    private String m_includeSearch;
    private String m_includePropertiesView;
    private String m_includeSort;
    private String m_includeToolbar;
    /**
     * The two policies are copied as strings. m_nonNavigationActionsAllowed is copied as a
     * boolean.
     */
    private String m_navigationPolicy;
    private String m_nonNavigationActionsAllowed;
    private String m_selectionPolicy;
    /**
     * Root, depth and hint are all copied as strings, so depth is not turned into a number by this
     * tag.
     */
    private String m_root;
    private String m_depth;
    private String m_hint;
    /**
     * Copied through setValueBindingProperty rather than as a plain string, unlike the other
     * attributes.
     */
    private String m_initialSelection;
    /**
     * Taken so that pages setting it compile; the navigator reads no initial properties view task.
     */
    private String m_initialPropertiesViewTaskID;
    
    /**
     * Rows is the only attribute copied with setIntProperty.
     */
    private String m_rows;
    
    /**
     * The faces application creates the component from this type, so the tag always yields a
     * component registered as UINavigator.COMPONENT_TYPE.
     */
    public String getComponentType()
    {
        return UINavigator.COMPONENT_TYPE;
    }

    /**
     * This is NavigatorRenderer's class name, so the navigator is drawn by that renderer, whose
     * encodeBegin initializes the component and resets its home collection.
     */
    public String getRendererType()
    {
        return NavigatorRenderer.RENDERER_TYPE;
    }

    public String getEmtpyTableMsg()
    {
        return m_emtpyTableMsg;
    }

    /**
     * Under JavaBeans naming, the page attribute this setter receives is spelled emtpyTableMsg, as
     * the method name is.
     */
    public void setEmtpyTableMsg(String emtpyTableMsg)
    {
        m_emtpyTableMsg = emtpyTableMsg;
    }

    public String getEnabled()
    {
        return m_enabled;
    }

    //! \brief      Sets the enabled state
    public void setEnabled(String enabled)
    {
        m_enabled = enabled;
    }

    public String getWidth()
    {
        return m_width;
    }

    //! \brief      Sets width
    public void setWidth(String width)
    {
        m_width = width;
    }

    public String getHomeID()
    {
        return m_homeID;
    }

    /**
     * The home ID is copied to the component under homeID. setHomeParms below feeds homeParms the
     * same way.
     */
    public void setHomeID(String homeID)
    {
        m_homeID = homeID;
    }

    public String getHomeParms()
    {
        return m_homeParms;
    }

    //! \brief      Sets home parms
    public void setHomeParms(String homeParms)
    {
        m_homeParms = homeParms;
    }

    public String getModelID()
    {
        return m_modelID;
    }

    //! \brief      Sets the model id
    public void setModelID(String modelID)
    {
        // Copied to the component unchanged under modelID.
        m_modelID = modelID;
    }

    public String getIncludeAjax()
    {
        return m_includeAjax;
    }

    /**
     * Copied as a boolean under includeAjax. The related target id is copied separately as the
     * string ajaxTargetId.
     */
    public void setIncludeAjax(String ajax)
    {
        m_includeAjax = ajax;
    }
    
    public String getAjaxTargetId()
    {
        return m_ajaxTargetId;
    }

    public void setAjaxTargetId(String ajaxTargetId)
    {
        m_ajaxTargetId = ajaxTargetId;
    }

    public String getIncludeColumnChooser()
    {
        return m_includeColumnChooser;
    }

    public void setIncludeColumnChooser(String includeColumnChooser)
    {
        m_includeColumnChooser = includeColumnChooser;
    }

    public String getIncludeContextChooser()
    {
        return m_includeContextChooser;
    }

    public void setIncludeContextChooser(String contextChooser)
    {
        m_includeContextChooser = contextChooser;
    }

    public String getIncludeDynamicRefresh()
    {
        return m_includeDynamicRefresh;
    }

    public void setIncludeDynamicRefresh(String includeDynamicRefresh)
    {
        m_includeDynamicRefresh = includeDynamicRefresh;
    }

    public String getIncludeEmbeddedNumRows()
    {
        return m_includeEmbeddedNumRows;
    }

    public void setIncludeEmbeddedNumRows(String includeEmbeddedNumRows)
    {
        m_includeEmbeddedNumRows = includeEmbeddedNumRows;
    }

    public String getIncludeEditableTable()
    {
        return m_includeEditableTable;
    }

    public void setIncludeEditableTable(String includeEditableTable)
    {
        m_includeEditableTable = includeEditableTable;
    }

    public void setInitialPropertiesViewTaskID(String initialPropertiesViewTaskID)
    {
        m_initialPropertiesViewTaskID = initialPropertiesViewTaskID;
    }

    public String getIncludeEmptyRows()
    {
        return m_includeEmptyRows;
    }

    public void setIncludeEmptyRows(String includeEmptyRows)
    {
        m_includeEmptyRows = includeEmptyRows;
    }

    public String getIncludeExpandThumbnail()
    {
        return m_includeExpandThumbnail;
    }

    public void setIncludeExpandThumbnail(String includeExpandThumbnail)
    {
        m_includeExpandThumbnail = includeExpandThumbnail;
    }

    public String getIncludeFilter()
    {
        return m_includeFilter;
    }

    public void setIncludeFilter(String filter)
    {
        m_includeFilter = filter;
    }

    public String getIncludeFooter()
    {
        return m_includeFooter;
    }

    public void setIncludeFooter(String footer)
    {
        m_includeFooter = footer;
    }

    public String getIncludeMapView()
    {
        return m_includeMapView;
    }

    public void setIncludeMapView(String mapView)
    {
        m_includeMapView = mapView;
    }
    
    /**
     * Both navigational history switches are copied with setBooleanProperty, under
     * includeNavigationalHistory and hyperlinkNavigationalHistory.
     */
    public void setIncludeNavigationalHistory(String navigationalHistory)
    {
    	m_includeNavigationalHistory = navigationalHistory; 
    }
    
    public String getIncludeNavigationalHistory()
    {
    	return m_includeNavigationalHistory; 
    }
    
    public void setHyperlinkNavigationalHistory(String hyperlinkNavigationalHistory)
    {
    	m_hyperlinkNavigationalHistory = hyperlinkNavigationalHistory; 
    }
    
    public String getHyperlinkNavigationalHistory()
    {
    	return m_hyperlinkNavigationalHistory; 
    }
    
    public String getIncludePropertiesView()
    {
        return m_includePropertiesView;
    }

    public void setIncludePropertiesView(String propertiesView)
    {
        m_includePropertiesView = propertiesView;
    }

    public String getIncludeSearch()
    {
        return m_includeSearch;
    }

    public void setIncludeSearch(String search)
    {
        m_includeSearch = search;
    }

    public String getIncludeSort()
    {
        return m_includeSort;
    }

    public void setIncludeSort(String sort)
    {
        m_includeSort = sort;
    }

    public String getIncludeToolbar()
    {
        return m_includeToolbar;
    }

    public void setIncludeToolbar(String toolbar)
    {
        m_includeToolbar = toolbar;
    }

    public String getNavigationPolicy()
    {
        return m_navigationPolicy;
    }

    public void setNavigationPolicy(String policy)
    {
        m_navigationPolicy = policy;
    }

    public String getNonNavigationActionsAllowed()
    {
        return m_nonNavigationActionsAllowed;
    }

    public void setNonNavigationActionsAllowed(String navigationActionsAllowed)
    {
        m_nonNavigationActionsAllowed = navigationActionsAllowed;
    }

    public String getSelectionPolicy()
    {
        return m_selectionPolicy;
    }

    public void setSelectionPolicy(String policy)
    {
        m_selectionPolicy = policy;
    }

    public String getRoot()
    {
        return m_root;
    }

    public void setRoot(String root)
    {
    	m_root = root; 
    }

    public String getDepth()
    {
        return m_depth;
    }

    public void setDepth(String depth)
    {
    	m_depth = depth; 
    }

    public String getHint()
    {
        return m_hint;
    }

    public void setHint(String hint)
    {
    	m_hint = hint; 
    }

    public String getInitialSelection()
    {
        return m_initialSelection;
    }

    /**
     * The raw string is handed to setValueBindingProperty in setProperties, not to a string or
     * boolean helper.
     */
    public void setInitialSelection(String initialSelection)
    {
        m_initialSelection = initialSelection;
    }
    
    public String getRows()
    {
        return m_rows;
    }

    /**
     * setProperties converts this with setIntProperty, so the attribute should hold a whole
     * number.
     */
    public void setRows(String rows)
    {
        m_rows = rows;
    }
    
    /**
     * The container calls release before reusing or discarding the handler. Each nulled field is
     * one setProperties would otherwise copy again on the next use.
     */
    public void release()
    {
        super.release();
        m_emtpyTableMsg = null;
        m_enabled = null;
        m_width = null;
        m_modelID = null;
        m_homeID = null;
        m_homeParms = null;
        m_includeColumnChooser = null;
        m_includeContextChooser = null;
        m_includeDynamicRefresh = null;
        m_includeEmbeddedNumRows = null;
        m_includeEditableTable = null;
        m_includeEmptyRows = null;
        m_includeExpandThumbnail = null;
        m_includeFilter = null;
        m_includeFooter = null;
        m_includeMapView = null;
        m_includeSearch = null;
        m_includeSort = null;
        m_includeToolbar = null;
        m_navigationPolicy = null;
        m_nonNavigationActionsAllowed = null;
        m_selectionPolicy = null;
        m_root = null;
        m_depth = null;
        m_hint = null;
        m_initialSelection = null;
        m_initialPropertiesViewTaskID = null;
        
        m_rows = null;
    }

    protected void setProperties(UIComponent component)
    {
        // The base class copies its own properties first, before the navigator-specific ones.
        super.setProperties(component);
        // The property key keeps the correct spelling emptyTableMsg, even though the field is
        // m_emtpyTableMsg.
        setStringProperty(component, "emptyTableMsg", m_emtpyTableMsg); //$NON-NLS-1$ 
        setBooleanProperty(component, "enabled", m_enabled); //$NON-NLS-1$
        setStringProperty(component, "ajaxTargetId", m_ajaxTargetId); //$NON-NLS-1$
        setStringProperty(component, "width", m_width); //$NON-NLS-1$
        setStringProperty(component, "modelID", m_modelID); //$NON-NLS-1$
        setStringProperty(component, "homeID", m_homeID); //$NON-NLS-1$
        setStringProperty(component, "homeParms", m_homeParms); //$NON-NLS-1$
        // From here, each include switch goes to a property of the same name.
        setBooleanProperty(component, "includeAjax", m_includeAjax);
        setBooleanProperty(component, "includeColumnChooser", m_includeColumnChooser); //$NON-NLS-1$
        setBooleanProperty(component, "includeContextChooser", m_includeContextChooser); //$NON-NLS-1$
        setBooleanProperty(component, "includeDynamicRefresh", m_includeDynamicRefresh); //$NON-NLS-1$
        setBooleanProperty(component, "includeEmbeddedNumRows", m_includeEmbeddedNumRows); //$NON-NLS-1$
        setBooleanProperty(component, "includeEditableTable", m_includeEditableTable); //$NON-NLS-1$
        setBooleanProperty(component, "includeEmptyRows", m_includeEmptyRows); //$NON-NLS-1$
        setBooleanProperty(component, "includeExpandThumbnail", m_includeExpandThumbnail); //$NON-NLS-1$
        setBooleanProperty(component, "includeFilter", m_includeFilter); //$NON-NLS-1$
        // This include switch alone is copied as a string, not a boolean.
        setStringProperty(component, "includeFooter", m_includeFooter); //$NON-NLS-1$
        setBooleanProperty(component, "includeMapView", m_includeMapView); //$NON-NLS-1$
        setBooleanProperty(component, "includeNavigationalHistory", m_includeNavigationalHistory); //$NON-NLS-1$
        setBooleanProperty(component, "hyperlinkNavigationalHistory", m_hyperlinkNavigationalHistory); //$NON-NLS-1$
        setBooleanProperty(component, "includePropertiesView", m_includePropertiesView); //$NON-NLS-1$
        setBooleanProperty(component, "includeSearch", m_includeSearch); //$NON-NLS-1$
        setBooleanProperty(component, "includeSort", m_includeSort); //$NON-NLS-1$
        setBooleanProperty(component, "includeToolbar", m_includeToolbar); //$NON-NLS-1$
        // The only numeric conversion in this method.
        setIntProperty(component, "rows", m_rows); //$NON-NLS-1$
        setStringProperty(component, "navigationPolicy", m_navigationPolicy); //$NON-NLS-1$
        setBooleanProperty(component, "nonNavigationActionsAllowed", m_nonNavigationActionsAllowed); //$NON-NLS-1$
        setStringProperty(component, "selectionPolicy", m_selectionPolicy); //$NON-NLS-1$
        setStringProperty(component, "root", m_root); //$NON-NLS-1$
        // Depth goes to the component as a string.
        setStringProperty(component, "depth", m_depth); //$NON-NLS-1$
        setStringProperty(component, "hint", m_hint); //$NON-NLS-1$
        // Last property copied. initialSelection is the only one passed through the value-binding
        // helper.
        setValueBindingProperty(component, "initialSelection", m_initialSelection); //$NON-NLS-1$
    }
}
