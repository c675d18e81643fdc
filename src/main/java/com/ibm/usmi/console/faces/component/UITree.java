package com.ibm.usmi.console.faces.component;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlDataTableEx;
import com.ibm.faces.component.html.HtmlScriptCollector;
import com.ibm.faces.context.AjaxFacesContext;
import com.ibm.faces.renderkit.AjaxRenderKitFactory;
import com.ibm.faces.util.AjaxUtil;
import com.ibm.usmi.console.faces.listeners.TreeNodeListener;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.TreeUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.FactoryFinder;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.PhaseId;
import javax.faces.event.ValueChangeEvent;

/**
 * Tree allows the rendering of the Tree component with ability to update the
 * selected value with an hierarchy of tree data.
 */
@Copyright("\n"
        + "\n"
        + "Licensed Materials - Property of IBM\n"
        + "\n"
        + "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n"
        + "\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n" + "\n" + "\n")
public class UITree extends UIInput {

    private static Logger m_logger = Logger.getLogger(UITree.class.getName());

    // attribute names
    public static final String BINDING = "binding";

    public static final String HEIGHT = "height";

    public static final String ID = "id";

    public static final String NODESTYLECLASS = "nodeStyleClass";

    public static final String ONCLICK = "onclick";
    
    public static final String ONKEYPRESS = "onkeypress";

    public static final String RENDERED = "rendered";

    public static final String SHOWROOT = "showRoot";

    public static final String STYLECLASS = "styleClass";

    public static final String VALUE = "value";

    public static final String WIDTH = "width";

    public static final String CHECK_BOX_MODE = "checkBoxMode";

    public static final String CHECKED_ICON = "checkedIcon";

    public static final String COLLAPSE_ALT_TEXT = "collapseAltText";

    public static final String COLLAPSE_ICON = "collapseIcon";

    public static final String DEFAULT_CLOSED_ICON_SRC = "defaultOpenIconSrc";

    public static final String DEFAULT_LEAF_ICON_SRC = "defaultLeafIconSrc";

    public static final String DEFAULT_OPEN_ICON_SRC = "defaultOpenIconSrc";

    public static final String EXPAND_ALT_TEXT = "expandAltText";

    public static final String EXPAND_ICON = "expandIcon";

    public static final String MULTIPLE_SELECT = "multipleSelect";

    public static final String NOTIFY_SELECT = "notifySelect";

    public static final String PARENT_TABLE = "parentTableId";

    public static final String SELECTABLE = "selectable";

    public static final String SPACER_IMG_SRC = "spacerImgSrc";

    public static final String SUBMIT_FUNCTION = "submitFunction";

    public static final String UNCHECKED_ICON = "uncheckedIcon";

    public static final String TREE_TABLE = "treeTable";

    public static final String LAZY_LOAD = "lazyLoad";

    public static final String CHANGE_SELECT = "changeSelect";

    public static final String INCLUDE_AJAX = "includeAjax";

    public static final String RENDERER_TYPE = "com.ibm.usmi.console.faces.Tree";

    // Name of the message bundle where internationalization text may be found
    public static final String NLS = "com.ibm.usmi.console.faces.mri.TreeResources";

    // defaults
    private static final boolean DEFAULT_SHOWROOT = Boolean.TRUE;

    private static final boolean DEFAULT_SELECTABLE = Boolean.TRUE;

    private static final boolean DEFAULT_CHECKBOX_MODE = Boolean.FALSE;
    
    private static final boolean DEFAULT_LAZY_LOAD = Boolean.FALSE;
    
    private static final boolean DEFAULT_MULTIPLE_SELECT = Boolean.FALSE;
    
    private static final boolean DEFAULT_CHANGE_SELECT = Boolean.TRUE;

    private static final boolean DEFAULT_NOTIFY_SELECT = Boolean.FALSE;
    
    private static final boolean DEFAULT_INCLUDE_AJAX = Boolean.FALSE;

    private static final String DEFAULT_STYLECLASS = "tree";

    private static final String DEFAULT_NODESTYLECLASS = "jfuinode";

    private static final String DEFAULT_EXPAND_TEXT = "defaultExpand";

    private static final String DEFAULT_COLLAPSE_TEXT = "defaultCollapse";

    private static final String DEFAULT_STYLE_ROOT = "tree-root";

    private static final int DEFAULT_HEIGHT = 100;

    private static final int DEFAULT_WIDTH = 150;

    private static final String DEFAULT_SELECTED = "selected";

    // image files
    public static final String IMAGE_PATH = ".ibmjsfres/usmi/faces/img/";

    public static final String EXPAND_ICON_SRC = IMAGE_PATH
            + "plus.gif";

    public static final String COLLAPSE_ICON_SRC = IMAGE_PATH
            + "minus.gif";

    public static final String CHECKED_ICON_SRC = IMAGE_PATH
            + "checked.gif";

    public static final String UNCHECKED_ICON_SRC = IMAGE_PATH
            + "unchecked.gif";

    public static final String CLOSED_ICON_SRC = IMAGE_PATH
            + "closed_obj.gif";

    public static final String OPEN_ICON_SRC = IMAGE_PATH
            + "open_obj.gif";

    public static final String LEAF_ICON_SRC = IMAGE_PATH
            + "criteriaValue_obj.gif";

    public static final String SPACER_ICON_SRC = IMAGE_PATH
            + "blank.gif";

    // indicators
    private boolean m_startedEncode = false;      // !!!!! do not serialize

    private boolean m_behaviorSet = false;        // !!!!! do not serialize
    
    private String m_tableId = null;  // !!!!! do not serialize

    // dir style
    private String m_dirStyle = null; // !!!!! do not serialize

    private ITreeNode m_treeRoot = null;

    // only need to round trip if it's not the default
    private Integer m_height = null;

    private String m_onclick = null;
    
    private String m_onkeypress = null;

    private Boolean m_showRoot = null;

    private String m_styleClass = null;

    private String m_rootStyleClass = null;

    private String m_nodeStyleClass = null;

    private Integer m_width = null;

    private UIComponent m_parentTable = null;

    private Boolean m_selectable = null;

    private Boolean m_notifySelect = null;

    private Boolean m_multiSelect = null;

    private String m_collapseText = null;

    private String m_expandText = null;

    private String m_spacerImageSrc = null;

    private String m_defaultOpenIconImageSrc = null;

    private String m_defaultClosedIconImageSrc = null;

    private String m_defaultLeafIconImageSrc = null;

    private String m_expandIcon = null;

    private String m_collapseIcon = null;

    private String m_checkedIcon = null;

    private String m_unCheckedIcon = null;

    private String m_submitFunction = null;

    private Boolean m_checkBoxMode = null;

    private Boolean m_lazyLoad = null;

    private Boolean m_changeSelect = null;

    private String m_parentTableId = null;

    private Boolean m_treeTableMode = null;

    private Boolean m_includeAjax = null;

    /**
     * Every instance registers a TreeNodeListener, which receives the ValueChangeEvents queued by
     * updateTreeNode.
     */
    public UITree() {
        // sets the rendered type to "com.ibm.usmi.console.faces.Tree";
        setRendererType(RENDERER_TYPE);
        addValueChangeListener(new TreeNodeListener());
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.faces.component.UIComponentBase#encodeBegin(javax.faces.context.FacesContext)
     */
    @Override
    public void encodeBegin(FacesContext context) throws IOException {
        String methodName = "encodeBegin";
        // Add message for time tracking
        if (TreeUtils.PERFORMANCE_LOGGING) {            
            // Performance messages use SEVERE, the highest level, so they pass any logger level
            // whenever TreeUtils.PERFORMANCE_LOGGING is on.
            m_logger.logp(Level.SEVERE, this.getClass().getName(),
                    "encodeBegin",
                    "PERFORMANCE: Enter encode begin");            
        }

        // If the request is an ajax request need to determine if we should
        // render the content we are in
        if (skipAjaxRenderingAndChildren(context, this) == null) {
            // If the request is an ajax request and we are not being
            // rendered then check to see if don't want to refresh
            // the node command. If this component owns the refresh component
            // then it will try and refresh the node.
            if (!ownsAjaxRefreshedComponent(context, this)) {
                if (m_logger.isLoggable(Level.FINER))
                    m_logger
                            .logp(
                                    Level.FINER,
                                    this.getClass().getName(),
                                    "encodeBegin",
                                    "Component does not own refresh component and should skip ajax rendering?");
                return;
            }
            if (m_logger.isLoggable(Level.FINER))
                m_logger.logp(Level.FINER, this.getClass().getName(),
                        "encodeBegin", "Component owns refresh component.");
        }
        if (m_logger.isLoggable(Level.FINER))
            m_logger.logp(Level.FINER, this.getClass().getName(),
                    "encodeBegin", "Component should not skip ajax rendering?");

        // remember that we started encoding so encodeChildren and encodeEnd
        // only call the renderer if encodeBegin got this far
        m_startedEncode = true;

        // Set the default if not set icons
        String contextPath = UIUtils.getContextPath(context) + "/";
        if (getExpandIcon() == null) {
            setExpandIcon(contextPath + EXPAND_ICON_SRC);
        }
        if (getCollapseIcon() == null) {
            setCollapseIcon(contextPath + COLLAPSE_ICON_SRC);
        }
        if (getCheckedIcon() == null) {
            setCheckedIcon(contextPath + CHECKED_ICON_SRC);
        }
        if (getUnCheckedIcon() == null) {
            setUnCheckedIcon(contextPath + UNCHECKED_ICON_SRC);
        }
        if (getDefaultOpenIconImageSrc() == null) {
            setDefaultOpenIconImageSrc(contextPath + OPEN_ICON_SRC);
        }
        if (getDefaultClosedIconImageSrc() == null) {
            setDefaultClosedIconImageSrc(contextPath + CLOSED_ICON_SRC);
        }
        if (getDefaultLeafIconImageSrc() == null) {
            setDefaultLeafIconImageSrc(contextPath + LEAF_ICON_SRC);
        }

        // set the spacer image used to align the nodes
        if (getSpacerImageSrc() == null) {
            setSpacerImageSrc(contextPath + SPACER_ICON_SRC);
        }

        // Set the default alt text
        ResourceBundle bundle = ResourceBundle.getBundle(NLS, context
                .getExternalContext().getRequestLocale());

        String expandText = getExpandText();
        if (expandText == null) {
            expandText = ResourceHandler.getString(bundle, DEFAULT_EXPAND_TEXT);
            setExpandText(expandText);
        }

        String collapseText = getCollapseText();
        if (collapseText == null) {
            collapseText = ResourceHandler.getString(bundle,
                    DEFAULT_COLLAPSE_TEXT);
            setCollapseText(collapseText);
        }

        // set the treeTableMode
        m_treeTableMode = (getParentTable() != null);
        
        // if this is not a tree table and the ajax render kit is used,
        // add the ajaxRefreshSubmit component once
        if(!isTreeTable() && isAjaxEnabled() && !m_behaviorSet) {
            // add the ajaxRefreshSubmit here
            HtmlAjaxRefreshSubmit ajaxSubmit = new HtmlAjaxRefreshSubmit();
            ajaxSubmit.setId(getId() + "_treeAjaxSubmit");
            ajaxSubmit.setTarget(getId());
            ajaxSubmit.setOnerror("return treeTable_ajaxError(this, event);");
            getChildren().add(ajaxSubmit);
            m_behaviorSet = true;
        }
        
        // hook for subclasses to cache objects for later encoding
        getDataToEncode(context);
        
        super.encodeBegin(context);
        
        if (TreeUtils.PERFORMANCE_LOGGING) {            
            m_logger.logp(Level.SEVERE, this.getClass().getName(),
                    "encodeBegin",
                    "PERFORMANCE: Exit encode begin");            
        }
    }
    
    /**
     * This is an empty hook. Subclasses override it to gather data the renderer needs during this
     * encode.
     */
    public void getDataToEncode(FacesContext context) {
        
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.faces.component.UIComponentBase#encodeChildren(javax.faces.context.FacesContext)
     */
    @Override
    public void encodeChildren(FacesContext context) throws IOException {
        // Children render only if encodeBegin did not return early for an ajax request that skips
        // this tree.
        if (m_startedEncode) {
            super.encodeChildren(context);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.faces.component.UIComponentBase#encodeEnd(javax.faces.context.FacesContext)
     */
    @Override
    public void encodeEnd(FacesContext context) throws IOException {
        String methodName = "encodeEnd";
        // Add message for time tracking
        if (TreeUtils.PERFORMANCE_LOGGING) {
            m_logger.logp(Level.SEVERE, this.getClass().getName(),
                    "encodeEnd",
                    "PERFORMANCE: Enter encode end");            
        }

        if (m_startedEncode) {
            // only call renderer's end if encode begin was called
            super.encodeEnd(context);
            if (m_logger.isLoggable(Level.FINER))
                m_logger.logp(Level.FINER, this.getClass().getName(),
                        "encodeEnd", "Add Javascript to the page.");
            // add the front-end Javascript for the tree
            writeJavaScript(context);
        }
        
        // reset so we have a default value on next encode call
        m_startedEncode = false;        
        
        if (TreeUtils.PERFORMANCE_LOGGING) {
            m_logger.logp(Level.SEVERE, this.getClass().getName(),
                    "encodeEnd",
                    "PERFORMANCE: Exit encode end");            
        }
    }

    /**
     * Adds the Javascript needed to load at the end of the page when this Tree
     * component is used.
     * 
     * @param context
     *            the FacesContext
     */
    private void writeJavaScript(FacesContext context) {

        String methodName = "writeJavaScript";

        if (TreeUtils.PERFORMANCE_LOGGING) {
            m_logger.logp(Level.SEVERE, this.getClass().getName(),
                    "writeJavaScript",
                    "PERFORMANCE: Enter javascript");         
            
        }
        
        UIComponent parentTable = getParentTable();
        boolean startedRendering = false;
        // check to see if this is part of an ajax request
        if (isAjaxRequest(context)) {
            if (m_logger.isLoggable(Level.FINER))
                m_logger.logp(Level.FINER, this.getClass().getName(),
                        methodName, "Writing as ajax request");
            // if it's a table tree, only render the Javascript if
            // the table was refreshed

            if (isTreeTable()) {

                boolean isTableRendered = false;

                // get the component id that is being refreshed
                String compId = AjaxUtil.getAjaxComponentId(context);
                if (compId != null) {
                    // compute the component id of the table
                    String ajaxCompId = AjaxUtil.computeComponentId(context,
                            parentTable);
                    // The table's script is written only when the refreshed component encloses the
                    // table. A refreshed id "form:panel" matches a table id "form:panel:table1",
                    // and the trailing ':' keeps "form:panel2:table1" from matching.
                    if (ajaxCompId.startsWith(compId + ':')) {
                        if (m_logger.isLoggable(Level.FINER))
                            m_logger.logp(Level.FINER,
                                    this.getClass().getName(), methodName,
                                    "Table is rendered ''" + ajaxCompId
                                            + "'' for component ''" + compId
                                            + "''");
                        isTableRendered = true;
                    }

                }
                // This return happens before the rendering flag is touched, so nothing needs
                // resetting.
                if (!isTableRendered)
                    return;
            } else {
                // check the reference to see if the tree was refreshed
                final boolean treeRendered = AjaxUtil.isRendered(context, this);
                // For a plain tree this check only logs; the script is written whether or not the
                // tree was refreshed.
                if (!treeRendered) {
                    if (m_logger.isLoggable(Level.FINER))
                        m_logger.logp(Level.FINER, this.getClass().getName(),
                                methodName, "''Don't write the JavaScript if we didn't render the tree''");
                } else {
                    if (m_logger.isLoggable(Level.FINER))
                        m_logger.logp(Level.FINER, this.getClass().getName(),
                                methodName, "The Tree is already rendered.");
                }
            }
            // The rendering flag is switched on only if it was off. startedRendering records that,
            // so only the call that switched it on switches it off at the end.
            if (!AjaxUtil.isRendering(context)) {
                if (m_logger.isLoggable(Level.FINER))
                    m_logger.logp(Level.FINER, this.getClass().getName(),
                            methodName, "If we weren't rendering before, start rendering now");
                startedRendering = true;
                AjaxUtil.setRendering(context, true);
            }
        } else {
            if (m_logger.isLoggable(Level.FINER))
                m_logger.logp(Level.FINER, this.getClass().getName(),
                        methodName, "Not an ajax request");
        }
        // get all the Javascript to add to the page
        // get the properties that are used for other elements
        if (isTreeTable()) {
            if (m_logger.isLoggable(Level.FINER))
                m_logger.logp(Level.FINER, this.getClass().getName(),
                        methodName, "Rendering as a tree table");
            // save the table id for when we encode the children for the rows
            if (m_tableId == null) {
                // get the row id - need to drop off the last :
                // to get table id
                String componentId = parentTable.getClientId(context);
                // The last segment of the parent table's client id must parse as an integer, and
                // that segment is dropped to get the table id, so "form:table1:3" gives
                // "form:table1". If it does not parse, m_tableId stays null and this check runs
                // again on the next render.
                String[] vals = componentId.split(UIUtils.SEPARATOR_CHAR_STR);
                try {
                    // Trying to parse the last value, if it throws exception then it 
                    // isn't really tree table...
                    Integer.parseInt(vals[vals.length - 1]);
                    componentId = componentId.substring(0, componentId
                            .lastIndexOf(':'));
                    m_tableId = componentId;                
                } catch (NumberFormatException ex) {
                    m_logger.logp(Level.FINER, this.getClass().getName(),
                            methodName, "Exception parsing row id: " + ex);
                }
            }
        } else {
            m_logger.logp(Level.FINER, this.getClass().getName(),
                    methodName, "Not a tree table");
        }

        // In tree table mode the script collector is found from the parent table instead of from
        // this tree.
        HtmlScriptCollector scriptCollector = null;
        if (isTreeTable()) {
            scriptCollector = (HtmlScriptCollector)HtmlScriptCollector
            .find(parentTable);
        } else {
            scriptCollector = (HtmlScriptCollector)HtmlScriptCollector
            .find(this);
        }
        
        ResourceBundle bundle = ResourceBundle.getBundle(NLS, context
                .getExternalContext().getRequestLocale());
        String expandText = getExpandText();
        String collapseText = getCollapseText();
        String expandIcon = getExpandIcon();
        String collapseIcon = getCollapseIcon();
        String checkedIcon = getCheckedIcon();
        String unCheckedIcon = getUnCheckedIcon();
        String defaultOpenIcon = getDefaultOpenIconImageSrc();
        String defaultClosedIcon = getDefaultClosedIconImageSrc();
        // Flags are passed to the script as the strings "true" or "false".
        String nSelect = Boolean.toString(isNotifySelect());
        String mSelect = Boolean.toString(isMultiSelect());
        String submitFunction = getSubmitFunction();
        String lazyLoad = Boolean.toString(isLazyLoad());
        String changeSelect = Boolean.toString(isChangeSelect());
        String checkboxMode = Boolean.toString(isCheckBoxMode());
        String selectedText = ResourceHandler.getString(bundle,
                DEFAULT_SELECTED);

        // write the script to the page to render the component
        scriptCollector.addLibrary(UIUtils
                .getContextPath(context)
                + "/.ibmjsfres/usmi/faces/"
                + UIUtils.versionizeFilename("TreeTreeTable.js"));
        String script = null;
        
        String keyToggleFunction = "treeTable_keyPressToggle(e, node.treeId, node.id)";
        String clickToggleFunction = "treeTable_treeToggle(node.treeId, node.id)";
        // A custom onkeypress or onclick value is taken as a function name and called with the
        // event, so "myClick" becomes "myClick(e)". Without one, the built-in handlers get the
        // tree id and the node id.
        String keySelectFunction = getOnkeypress();
        if (keySelectFunction == null) {
            keySelectFunction = "treeTable_keyPressSelect(e, node.treeId, node.id)";
        } else {
            keySelectFunction = keySelectFunction + "(e)";
        }
        String clickSelectFunction = getOnclick();
        if (clickSelectFunction == null) {
            clickSelectFunction = "treeTable_clickNode(e, node.treeId, node.id)";
        } else {
            clickSelectFunction = clickSelectFunction + "(e)";
        }
        // Each handler is set as a property of the element whose id is this tree's client id. node
        // starts as the parent of the event target, using srcElement where target is absent. The
        // click-select handler keeps climbing to the enclosing LI.
        scriptCollector.addScript("document.getElementById(\"" + getClientId(context)
                + "\").node_keypress_toggle = function(e){ var node = e.target ? e.target.parentNode : e.srcElement.parentNode; "
                + keyToggleFunction + "; }");
        scriptCollector.addScript("document.getElementById(\"" + getClientId(context)
                + "\").node_onclick_toggle  = function(e){ var node = e.target ? e.target.parentNode : e.srcElement.parentNode; "
                + clickToggleFunction + "; }");
        scriptCollector.addScript("document.getElementById(\"" + getClientId(context)
                + "\").node_keypress_select = function(e){ var node = e.target ? e.target.parentNode : e.srcElement.parentNode; "
                + keySelectFunction + "; }");
        scriptCollector.addScript("document.getElementById(\"" + getClientId(context)
                + "\").node_onclick_select  = function(e){ var node = e.target ? e.target.parentNode : e.srcElement.parentNode; while(node.tagName != \"LI\"){ node = node.parentNode; }; "
                + clickSelectFunction + "; }");

        // Arguments are positional and must match the parameter order of the JavaScript init
        // functions. The tree table call passes the table id and the table's row classes. The tree
        // call passes this client id and no row classes.
        if (isTreeTable()) {
            // The parent table must be an HtmlDataTableEx here, or the cast fails.
            String rowClasses = ((HtmlDataTableEx)parentTable).getRowClasses();
            
            // create the script content
            script = "treeTable_initTree(\"" + m_tableId + "\",\""
                    + nSelect + "\",\"" + mSelect
                    + "\",\"" + expandText + "\",\"" + collapseText
                    + "\",\"" + expandIcon + "\",\"" + collapseIcon
                    + "\",\"" + checkedIcon + "\",\"" + unCheckedIcon + "\",\""
                    + defaultOpenIcon + "\",\"" + defaultClosedIcon + "\",\""
                    + rowClasses + "\",\"" + checkboxMode
                    + "\",\"" + lazyLoad + "\",\"" + changeSelect + "\",\""
                    + selectedText + "\",\"" + submitFunction + "\");";
            //      write it to the response
            scriptCollector.addScript(script);
        } else {
            // create the script content
            script = "tree_initTree(\"" + getClientId(context)
                    + "\",\"" + nSelect + "\",\"" + mSelect
                    + "\",\"" + expandText + "\",\"" + collapseText
                    + "\",\"" + expandIcon + "\",\"" + collapseIcon
                    + "\",\"" + checkedIcon + "\",\"" + unCheckedIcon + "\",\""
                    + defaultOpenIcon + "\",\"" + defaultClosedIcon + "\",\""
                    + checkboxMode + "\",\"" + lazyLoad
                    + "\",\"" + changeSelect + "\",\"" + selectedText + "\",\""
                    + submitFunction + "\");";
            //      write it to the response
            scriptCollector.addScript(script);
        }
        if (startedRendering && isAjaxRequest(context)) {
            AjaxUtil.setRendering(context, false);
        }

        if (TreeUtils.PERFORMANCE_LOGGING) {
            m_logger.logp(Level.SEVERE, this.getClass().getName(),
                    "writeJavaScript",
                    "PERFORMANCE: Exit javascript");         
        }
    }

    /**
     * Returns the root node
     * 
     * @return the root node
     */
    public ITreeNode getTreeRoot() {
        return m_treeRoot;
    }

    /**
     * Called from the Java Server Faces infrastructure to set the root node
     * 
     * @param treeRoot
     */
    public void setTreeRoot(ITreeNode treeRoot) {
        m_treeRoot = treeRoot;
    }

    /**
     * Set whether the tree is selectable.
     * 
     * @param selectable
     */
    public void setSelectable(boolean selectable) {
        m_selectable = new Boolean(selectable);
    }

    /**
     * Determine if nodes are selectable.
     * 
     * @return true if nodes are selectable.
     */
    public boolean isSelectable() {
        // check to see if a setter method was used explicitly
        if (m_selectable != null) {
            return m_selectable.booleanValue();
        }
        // check to see if there is a value binding for the facesBean
        ValueBinding valueBinding = getValueBinding(SELECTABLE);
        if (valueBinding != null) {
            Boolean value = (Boolean) valueBinding
                    .getValue(getFacesContext());
            if (value != null) {
                return value.booleanValue();
            }
        }
        return DEFAULT_SELECTABLE;
    }

    /**
     * Set whether the tree will send notifications on select.
     * 
     * @param notifySelect
     */
    public void setNotifySelect(boolean notifySelect) {
        m_notifySelect = new Boolean(notifySelect);
    }

    /**
     * Determine if the tree will send a notification on select.
     * 
     * @return true if there is a notification on select.
     */
    public boolean isNotifySelect() {
        // check to see if a setter method was used explicitly
        if (m_notifySelect != null) {
            return m_notifySelect.booleanValue();
        }
        // check to see if there is a value binding for the facesBean
        ValueBinding valueBinding = getValueBinding(NOTIFY_SELECT);
        if (valueBinding != null) {
            Boolean value = (Boolean) valueBinding
                    .getValue(getFacesContext());
            if (value != null) {
                return value.booleanValue();
            }
        }
        return DEFAULT_NOTIFY_SELECT;
    }

    /**
     * Set whether Multiple nodes can be selected
     * 
     * @param mulitSelect
     */
    public void setMultiSelect(boolean mulitSelect) {
        m_multiSelect = new Boolean(mulitSelect);
    }

    /**
     * Determine if multiple nodes can be selected
     * 
     * @return true if multiple node selection is allowed
     */
    public boolean isMultiSelect() {
        // check to see if a setter method was used explicitly
        if (m_multiSelect != null) {
            return m_multiSelect.booleanValue();
        }
        // check to see if there is a value binding for the facesBean
        ValueBinding valueBinding = getValueBinding(MULTIPLE_SELECT);
        if (valueBinding != null) {
            Boolean value = (Boolean) valueBinding
                    .getValue(getFacesContext());
            if (value != null) {
                return value.booleanValue();
            }
        }
        return DEFAULT_MULTIPLE_SELECT;
    }

    /**
     * Determines if the Tree is being rendered as part of a TreeTable.
     * 
     * @return true if rendering a Tree as tree table otherwise false.
     */
    public boolean isTreeTable() {
        return m_treeTableMode.booleanValue();
    }

    /**
     * Set the alt text for collapsing the tree
     * 
     * @param text
     */
    public void setCollapseText(String text) {
        m_collapseText = text;
    }

    /**
     * Returns the alt text for collapsing the tree
     * 
     * @return text
     */
    public String getCollapseText() {
        return getStringValueBinding(m_collapseText, COLLAPSE_ALT_TEXT,
                null);
    }

    /**
     * Set the alt text for expand the node of the tree
     * 
     * @param text
     */
    public void setExpandText(String text) {
        m_expandText = text;
    }

    /**
     * Returns the alt text for expanding the node of the tree
     * 
     * @return text
     */
    public String getExpandText() {
        return getStringValueBinding(m_expandText, EXPAND_ALT_TEXT, null);
    }

    /**
     * Set the spacer icon src used for alignment of the nodes
     * 
     * @param src
     */
    public void setSpacerImageSrc(String src) {
        m_spacerImageSrc = src;
    }

    /**
     * Returns the spacer icon src used for alignment of the nodes
     * 
     * @return src
     */
    public String getSpacerImageSrc() {
        return getStringValueBinding(m_spacerImageSrc, SPACER_IMG_SRC,
                null);
    }

    /**
     * Set the default open icon src - this is used if the type of node isn't
     * specified.
     * 
     * @param src
     */
    public void setDefaultOpenIconImageSrc(String src) {
        m_defaultOpenIconImageSrc = src;
    }

    /**
     * Returns the default open icon src
     * 
     * @return src
     */
    public String getDefaultOpenIconImageSrc() {
        return getStringValueBinding(m_defaultOpenIconImageSrc,
                DEFAULT_OPEN_ICON_SRC, null);
    }

    /**
     * Set the default closed icon src - this is used if the type of node isn't
     * specified.
     * 
     * @param src
     */
    public void setDefaultClosedIconImageSrc(String src) {
        m_defaultClosedIconImageSrc = src;
    }

    /**
     * Returns the default closed icon src
     * 
     * @return src
     */
    public String getDefaultClosedIconImageSrc() {
        return getStringValueBinding(m_defaultClosedIconImageSrc,
                DEFAULT_OPEN_ICON_SRC, null);
    }

    /**
     * Set the default leaf icon src - this is used if the type of node isn't
     * specified.
     * 
     * @param src
     */
    public void setDefaultLeafIconImageSrc(String src) {
        m_defaultLeafIconImageSrc = src;
    }

    /**
     * Returns the default leaf icon src
     * 
     * @return src
     */
    public String getDefaultLeafIconImageSrc() {
        return getStringValueBinding(m_defaultLeafIconImageSrc,
                DEFAULT_LEAF_ICON_SRC, null);
    }

    /**
     * Set the expand icon src
     * 
     * @param src
     */
    public void setExpandIcon(String src) {
        m_expandIcon = src;
    }

    /**
     * Returns the expand icon src
     * 
     * @return src
     */
    public String getExpandIcon() {
        return getStringValueBinding(m_expandIcon, EXPAND_ICON, null);
    }

    /**
     * Set the collapse icon src
     * 
     * @param src
     */
    public void setCollapseIcon(String src) {
        m_collapseIcon = src;
    }

    /**
     * Returns the collapse icon src
     * 
     * @return src
     */
    public String getCollapseIcon() {
        return getStringValueBinding(m_collapseIcon, COLLAPSE_ICON, null);
    }

    /**
     * Set the checked icon src
     * 
     * @param src
     */
    public void setCheckedIcon(String src) {
        m_checkedIcon = src;
    }

    /**
     * Returns the checked icon src
     * 
     * @return src
     */
    public String getCheckedIcon() {
        return getStringValueBinding(m_checkedIcon, CHECKED_ICON, null);
    }

    /**
     * Called by the JavaServer Faces infrastructure to set the parent table
     * component
     * 
     * @param parentTable
     */
    public void setParentTable(UIComponent parentTable) {
        m_parentTable = parentTable;
    }

    /**
     * Get the parent table for this Tree if this is rendered as part of a Tree
     * control.
     * 
     * @return the parent table component
     */
    public UIComponent getParentTable() {
        // Check to see if a parent table ID was set or bound
        if (getParentTableId() != null) {
            m_parentTable = PageCodeBase
                    .findComponentInRoot(m_parentTableId);
        }
        return m_parentTable;
    }

    /**
     * Set the parent table uic id that the tree renderer is part of
     * 
     * @param parentTableId
     */
    public void setParentTableId(String parentTableId) {
        m_parentTableId = parentTableId;
    }

    /**
     * Get the parent uic table id
     * 
     * @return the parent uic table id
     */
    public String getParentTableId() {
        // Check to see if there was a setter method used for the ID
        if (m_parentTableId == null) {
            m_parentTableId = getStringValueBinding(m_parentTableId,
                    PARENT_TABLE, null);
        }
        return m_parentTableId;
    }

    /**
     * Set the unchecked icon src
     * 
     * @param src
     */
    public void setUnCheckedIcon(String src) {
        m_unCheckedIcon = src;
    }

    /**
     * Get the unchecked icon src
     * 
     * @return src
     */
    public String getUnCheckedIcon() {
        return getStringValueBinding(m_unCheckedIcon, UNCHECKED_ICON, null);
    }

    /**
     * Set the submit function code to execute - if left blank the tree
     * Javascript will handle the submit of the page
     * 
     * @param func
     */
    public void setSubmitFunction(String func) {
        m_submitFunction = func;
    }

    /**
     * Returns the submit function code that is set to be called
     * 
     * @return function code
     */
    public String getSubmitFunction() {
        return getStringValueBinding(m_submitFunction, SUBMIT_FUNCTION, null);
    }

    /**
     * Indicates whether checkbox mode is enabled.
     * 
     * @param checkBox true if node selection is rendered with checkboxes.
     */
    public void setCheckBoxMode(boolean checkBox) {
        m_checkBoxMode = new Boolean(checkBox);
    }

    /**
     * Determines if checkBox mode is enabled for this tree.
     * 
     * @return true if checkbox mode is enabled.
     */
    public boolean isCheckBoxMode() {
        return getBooleanValueBinding(m_checkBoxMode, CHECK_BOX_MODE,
                DEFAULT_CHECKBOX_MODE);
    }

    /**
     * Gets the boolean value to use based on the value binding and the default
     * value
     * 
     * @param localValue
     *            value set using the set method
     * @param binding
     *            the value binding string
     * @param defaultValue
     *            the default value
     * @return the boolean value to use
     */
    private boolean getBooleanValueBinding(Boolean localValue,
            String binding, boolean defaultValue) {
        // check to see if a setter method was used explicitly
        if (localValue != null) {
            return localValue.booleanValue();
        }
        // check to see if there is a value binding for the facesBean
        ValueBinding valueBinding = getValueBinding(binding);
        if (valueBinding != null) {
            Boolean value = (Boolean) valueBinding
                    .getValue(getFacesContext());
            if (value != null) {
                return value.booleanValue();
            }
        }
        return defaultValue;
    }

    /**
     * Gets the string value to use based on the value binding and the default
     * value
     * 
     * @param localValue
     *            value set using the set method
     * @param binding
     *            the value binding string
     * @param defaultValue
     *            the default value
     * @return the string value to use
     */
    private String getStringValueBinding(String localValue, String binding,
            String defaultValue) {
        // check to see if a setter method was used explicitly
        if (localValue != null) {
            return localValue;
        }
        // check to see if there is a value binding for the facesBean
        ValueBinding valueBinding = getValueBinding(binding);
        if (valueBinding != null) {
            Object value = valueBinding.getValue(getFacesContext());
            if (value != null) {
                return value.toString();
            }
        }
        return defaultValue;
    }

    /**
     * Gets the int value to use based on the value binding and the default
     * value
     * 
     * @param localValue
     *            value set using the set method
     * @param binding
     *            the value binding string
     * @param defaultValue
     *            the default value
     * @return the int value to use
     */
    private int getIntValueBinding(Integer localValue, String binding,
            int defaultValue) {
        // check to see if a setter method was used explicitly
        if (localValue != null) {
            return localValue.intValue();
        }
        // check to see if there is a value binding for the facesBean
        ValueBinding valueBinding = getValueBinding(binding);
        if (valueBinding != null) {
            Integer value = (Integer) valueBinding
                    .getValue(getFacesContext());
            if (value != null) {
                return value.intValue();
            }
        }
        return defaultValue;
    }

    /**
     * Returns the height set for the table
     * 
     * @return height
     */
    public int getHeight() {
        return getIntValueBinding(m_height, HEIGHT, DEFAULT_HEIGHT);
    }

    /**
     * Called by the JavaServer Faces infrastructure to set the height value
     * 
     * @param height
     */
    public void setHeight(int height) {
        m_height = new Integer(height);
    }

    /**
     * Returns the node style class to use for the nodes.
     * 
     * @return nodeStyleClass
     */
    public String getNodeStyleClass() {
        return getStringValueBinding(m_nodeStyleClass, NODESTYLECLASS,
                DEFAULT_NODESTYLECLASS);
    }

    /**
     * Called by the JavaServer Faces infrastructure to set the node style
     * class.
     * 
     * @param nodeStyleClass
     */
    public void setNodeStyleClass(String nodeStyleClass) {
        m_nodeStyleClass = nodeStyleClass;
    }

    /**
     * Returns the onclick value to use
     * 
     * @return function name
     */
    public String getOnclick() {
        return getStringValueBinding(m_onclick, ONCLICK, null);
    }

    /**
     * Called by the JavaServer Faces infrastructure to set the onclick value
     * 
     * @param onclick
     */
    public void setOnclick(String onclick) {
        m_onclick = onclick;
    }
    
    /**
     * Returns the onkeypress value to use
     * 
     * @return function name
     */
    public String getOnkeypress() {
        return getStringValueBinding(m_onkeypress, ONKEYPRESS, null);
    }

    /**
     * Called by the JavaServer Faces infrastructure to set the onkeypress value
     * 
     * @param onkeypress
     */
    public void setOnkeypress(String onkeypress) {
        m_onkeypress = onkeypress;
    }

    /**
     * Returns whether the tree root should be shown
     * 
     * @return showRoot
     */
    public boolean getShowRoot() {
        return getBooleanValueBinding(m_showRoot, SHOWROOT, DEFAULT_SHOWROOT);
    }

    /**
     * Called by the JavaServer Faces infrastructure to set whether the tree
     * root is shown.
     * 
     * @param showRoot
     */
    public void setShowRoot(boolean showRoot) {
        m_showRoot = showRoot;
    }

    /**
     * Returns the flag indicating whether lazy loading is used.
     * 
     * @return true if lazy loading is used.
     */
    public boolean isLazyLoad() {
        return getBooleanValueBinding(m_lazyLoad, LAZY_LOAD, DEFAULT_LAZY_LOAD);
    }

    /**
     * Called by the JavaServer Faces infrastructure to set whether lazy loading
     * is used
     * 
     * @param lazyLoad
     *            true if lazy loading is used.
     */
    public void setLazyLoad(boolean lazyLoad) {
        m_lazyLoad = lazyLoad;
    }

    /**
     * Indicates whether a refresh command should be sent on select change.
     * 
     * @return true if a refresh should be sent.
     */
    public boolean isChangeSelect() {
        return getBooleanValueBinding(m_changeSelect, CHANGE_SELECT,
                DEFAULT_CHANGE_SELECT);
    }

    /**
     * Sets whether a refresh command should be sent on select change.
     * 
     * @param changeSelect
     *            true if a refresh command should be sent.
     */
    public void setChangeSelect(boolean changeSelect) {
        m_changeSelect = changeSelect;
    }

    /**
     * Returns the style to apply to this component.
     * 
     * @return styleClass
     */
    public String getStyleClass() {
        return getStringValueBinding(m_styleClass, STYLECLASS,
                DEFAULT_STYLECLASS);
    }

    /**
     * Called by the JavaServer Faces infrastructure to set the style class
     * used by this component
     * 
     * @param styleClass
     */
    public void setStyleClass(String styleClass) {
        m_styleClass = styleClass;
    }

    /**
     * Returns the width set for the tree
     * 
     * @return width
     */
    public int getWidth() {
        return getIntValueBinding(m_width, WIDTH, DEFAULT_WIDTH);
    }

    /**
     * Called by the JavaServer Faces infrastructure to set the width value
     * 
     * @param width
     */
    public void setWidth(int width) {
        m_width = new Integer(width);
    }

    /**
     * Returns the localized string used to indicate that initialization is
     * happening
     * 
     * @param locale
     * @return the initialization string
     */
    public String getInitializationMessage(Locale locale) {
        // NOTE: This should use NLS to get the string for the current
        // locale
        return "";
    }

    /**
     * Whether the current request is an ajax request
     * 
     * @param context
     *            current faces context
     * @return whether this is an ajax request
     */
    private boolean isAjaxRequest(FacesContext context) {
        // Only an AjaxFacesContext counts here, while skipAjaxRendering asks
        // AjaxUtil.isAjaxRequest instead.
        if (context instanceof AjaxFacesContext) {
            return true;
        }
        return false;
    }

    /**
     * Finds the first component, this one or one of its facets and children,
     * that should be rendered during an ajax request
     * 
     * @param context
     *            current faces context
     * @return the component to render, or null if all may be skipped
     */
    private UIComponent skipAjaxRenderingAndChildren(FacesContext context,
            UIComponent component) {
        // The search is depth-first over facets and children, and the first component found that
        // must render is returned.
        boolean thisComp = skipAjaxRendering(context, component);
        if (!thisComp) {
            return component;
        }
        for (Iterator<?> iter = component.getFacetsAndChildren(); iter
                .hasNext();) {
            Object child = iter.next();
            if (child instanceof UIComponent) {
                UIComponent childRendered = skipAjaxRenderingAndChildren(
                        context, (UIComponent) child);
                if (childRendered != null) {
                    return childRendered;
                }
            }
        }
        return null;
    }

    /**
     * Determines whether rendering of this component may be skipped during an
     * ajax request
     * 
     * @param context
     *            current faces context
     * @return whether rendering of this component may be skipped
     */
    private boolean skipAjaxRendering(FacesContext context,
            UIComponent component) {
        // Nothing is skipped outside an ajax request, while rendering is already under way, or
        // when AjaxUtil reports this component as rendered.
        if (!AjaxUtil.isAjaxRequest(context)) {
            return false;
        }
        if (AjaxUtil.isRendering(context)) {
            return false;
        }
        if (AjaxUtil.isRendered(context, component)) {
            return false;
        }
        return true;
    }

    /**
     * Determines if ajax rendering is enabled for this page
     * 
     * @return whether ajax is enabled
     */
    private boolean isAjaxEnabled() {
        // Ajax counts as enabled when the installed render kit factory is an AjaxRenderKitFactory.
        if (FactoryFinder.getFactory(FactoryFinder.RENDER_KIT_FACTORY) instanceof AjaxRenderKitFactory) {
            return true;
        }
        return false;
    }

    /**
     * Indicates whether an ajax:refreshSubmit component should be added to the
     * page.
     * 
     * @return whether an ajax:refreshSubmit component should be added to the
     *         page.
     */
    public boolean isIncludeAjax() {
        final boolean includeAjax = getBooleanValueBinding(m_includeAjax,
                INCLUDE_AJAX, DEFAULT_INCLUDE_AJAX);
        // Both the includeAjax flag and the ajax render kit are required.
        return includeAjax && isAjaxEnabled();
    }

    /**
     * Sets whether an ajax:refreshSubmit component should be added to the page.
     * 
     * @param includeAjax
     *            whether an ajax:refreshSubmit component should be added to the
     *            page
     */
    public void setIncludeAjax(boolean includeAjax) {
        m_includeAjax = includeAjax;
    }

    @Override
    public Object saveState(FacesContext context) {
        // The array layout is a contract with restoreState. Slot 0 holds the superclass state and
        // slots 1 to 29 hold one field each, in the same order on both sides. A new field needs a
        // larger array and the next free index in both methods. m_startedEncode, m_behaviorSet,
        // m_tableId and m_dirStyle are not stored, so a restored instance starts them from their
        // initializers.
        Object values[] = new Object[30];

        values[0] = super.saveState(context);
        values[1] = m_treeRoot;
        values[2] = m_height;
        values[3] = m_onclick;
        values[4] = m_showRoot;
        values[5] = m_styleClass;
        values[6] = m_nodeStyleClass;
        values[7] = m_width;
        values[8] = m_selectable;
        values[9] = m_notifySelect;
        values[10] = m_multiSelect;
        values[11] = m_parentTable;
        values[12] = m_collapseText;
        values[13] = m_expandText;
        values[14] = m_spacerImageSrc;
        values[15] = m_defaultOpenIconImageSrc;
        values[16] = m_defaultClosedIconImageSrc;
        values[17] = m_expandIcon;
        values[18] = m_collapseIcon;
        values[19] = m_checkedIcon;
        values[20] = m_unCheckedIcon;
        values[21] = m_submitFunction;
        values[22] = m_checkBoxMode;
        values[23] = m_rootStyleClass;
        values[24] = m_lazyLoad;
        values[25] = m_changeSelect;
        values[26] = m_parentTableId;
        values[27] = m_treeTableMode;
        values[28] = m_includeAjax;
        values[29] = m_onkeypress;

        return values;
    }

    @Override
    public void restoreState(FacesContext context, Object state) {
        // Slots are read by the index saveState wrote them at. Each cast must match the type
        // stored in that slot, or a ClassCastException is thrown.
        final Object values[] = (Object[]) state;

        super.restoreState(context, values[0]);
        m_treeRoot = (ITreeNode) values[1];
        m_height = (Integer) values[2];
        m_onclick = (String) values[3];
        m_showRoot = (Boolean) values[4];
        m_styleClass = (String) values[5];
        m_nodeStyleClass = (String) values[6];
        m_width = (Integer) values[7];
        m_selectable = (Boolean) values[8];
        m_notifySelect = (Boolean) values[9];
        m_multiSelect = (Boolean) values[10];
        m_parentTable = (UIComponent) values[11];
        m_collapseText = (String) values[12];
        m_expandText = (String) values[13];
        m_spacerImageSrc = (String) values[14];
        m_defaultOpenIconImageSrc = (String) values[15];
        m_defaultClosedIconImageSrc = (String) values[16];
        m_expandIcon = (String) values[17];
        m_collapseIcon = (String) values[18];
        m_checkedIcon = (String) values[19];
        m_unCheckedIcon = (String) values[20];
        m_submitFunction = (String) values[21];
        m_checkBoxMode = (Boolean) values[22];
        m_rootStyleClass = (String) values[23];
        m_lazyLoad = (Boolean) values[24];
        m_changeSelect = (Boolean) values[25];
        m_parentTableId = (String) values[26];
        m_treeTableMode = (Boolean) values[27];
        m_includeAjax = (Boolean) values[28];
        m_onkeypress = (String) values[29];

    }

    /**
     * Returns the style applied to the root node of the tree
     * 
     * @return styleClass
     */
    public String getRootStyleClass() {
        if (m_rootStyleClass != null) {
            return m_rootStyleClass;
        }
        // this is not a bindable value
        return DEFAULT_STYLE_ROOT;
    }

    /**
     * Sets the root style class
     * 
     * @param styleClass
     */
    public void setRootStyleClass(String styleClass) {
        m_rootStyleClass = styleClass;
    }

    /**
     * Determines if the given tree node UIComponent is in the AjaxRefreshed
     * component list. It determines this by checking the refresh component id
     * and seeing if the refreshed component id starts with the treenode id. If
     * the id does then the refresh component was the parent of the refreshed
     * component id and we should return true.
     * 
     * 
     * @param context
     *            current FacesContext
     * @param owner
     * @return whether this component is the parent of the refreshed component id
     */
    public static boolean ownsAjaxRefreshedComponent(FacesContext context,
            UIComponent owner) {
        String refreshTargetId = AjaxUtil.getAjaxComponentId(context);
        String ownerId = owner.getClientId(context);
        // This is a plain prefix test: an owner "form:tree" owns a refresh target
        // "form:tree:node3". If either id is null, the result is false.
        if (null != refreshTargetId && null != ownerId
                && refreshTargetId.startsWith(ownerId)) {
            return true;
        }
        return false;
    }

    public String getDir() {
        if (m_dirStyle == null) {
            return "LTR";
        }
        return m_dirStyle;
    }

    public void setDir(String dirStyle) {
        m_dirStyle = dirStyle;
    }

    /**
     * Whether or not this page is in bidi mode (ie "ltr" - "rtl")
     * 
     * @return whether this is a bidi page
     */
    public boolean isBidi() {
        // The comparison with "RTL" is exact, so "rtl" does not count. With no direction set,
        // getDir returns "LTR".
        if (getDir().equals("RTL")) {
            return true;
        }
        return false;
    }

    @Override
    public void validate(FacesContext context) {
        // Nodes are walked only when a value was submitted. The walk runs before super.validate,
        // so node updates and their queued events come before the standard validation.
        if (null != this.getSubmittedValue())
            validateTreeNodes();
        super.validate(context);
    }

    /**
     * Update the selection mode based on the node state
     */
    private void validateTreeNodes() {
        // The component value must be the root ITreeNode, and a null value does nothing. With
        // showRoot off, the root itself is never updated, only its descendants.
        ITreeNode root = (ITreeNode) getValue();

        if (getShowRoot())
            updateTreeNode(root);
        else
            updateTreeNodeChildren(root);
    }

    /**
     * Called after events are decoded. Will be called in preorder; the parent
     * will be called before its children
     * 
     * @param treeNode
     */
    private void updateTreeNodeChildren(ITreeNode treeNode) {
        if (null == treeNode)
            return;

        Enumeration<ITreeNode> childEnum = treeNode.children();
        while (childEnum.hasMoreElements())
            updateTreeNode(childEnum.nextElement());
    }

    /**
     * Called after events are decoded and a submitted value on the parent has
     * been set.
     * 
     * @param treeNode the node to validate
     */
    private void updateTreeNode(ITreeNode treeNode) {
        if (null == treeNode)
            return;

        // Save a copy of the original value and its event.
        // This is a shallow copy, and does not keep the submittedvalue info.
        if (treeNode.needsUpdate()) {
            // The snapshot is taken before update() so that the event's old value keeps the prior
            // available, highlighted, user data and node type values.
            ITreeNode oldValue = new OldNodeValue(treeNode);

            treeNode.update();

            // Notify change listeners
            ValueChangeEvent event = new ValueChangeEvent(this, oldValue,
                    treeNode);

            // force phaseId
            event.setPhaseId(PhaseId.INVOKE_APPLICATION);
            queueEvent(event);
        }
        // Descendants are visited only below nodes that report decoded children, and a parent is
        // always updated before its children.
        if (treeNode.hadDecodedChildren())
            updateTreeNodeChildren(treeNode);
    }

    /**
     * A basic wrapper for a TreeNode used in ValueChangeEvents.
     */
    private class OldNodeValue implements ITreeNode {
        private ITreeNode m_ref;

        private boolean m_highlighted;

        private boolean m_available;

        private String m_userData;

        private String m_nodeType;

        public OldNodeValue(ITreeNode ref) {
            m_ref = ref;
            m_available = m_ref.isAvailable();
            m_highlighted = m_ref.isHighlighted();
            m_userData = m_ref.getUserData();
            m_nodeType = m_ref.getNodeType();
        }

        public Enumeration<ITreeNode> children() {
            return m_ref.children();
        }

        public boolean getAllowsChildren() {
            return m_ref.getAllowsChildren();
        }

        public ITreeNode getChildAt(int childIndex) {
            return m_ref.getChildAt(childIndex);
        }

        public int getChildCount() {
            return m_ref.getChildCount();
        }

        public String getIconName() {
            return m_ref.getIconName();
        }

        public String getId() {
            return m_ref.getId();
        }

        public int getIndex(ITreeNode node) {
            return m_ref.getIndex(node);
        }

        public String getLabel() {
            return m_ref.getLabel();
        }

        public int getNodeDepth() {
            return m_ref.getNodeDepth();
        }

        public String getNodeType() {
            return m_nodeType;
        }

        public ITreeNode getParent() {
            return m_ref.getParent();
        }

        public String getHintText() {
            return m_ref.getHintText();
        }

        public String getUserData() {
            return m_userData;
        }

        public boolean isAvailable() {
            return m_available;
        }

        public boolean isHighlighted() {
            return m_highlighted;
        }

        public boolean isLeaf() {
            return m_ref.isLeaf();
        }

        public boolean isLoaded() {
            return m_ref.isLoaded();
        }

        public boolean isSelectable() {
            return m_ref.isSelectable();
        }

        public void setAvailable(boolean available) {
            m_available = available;
        }

        public void setHighlighted(boolean highlighted) {
            m_highlighted = highlighted;
        }

        public void setLoaded(boolean loaded) {
            m_ref.setLoaded(loaded);
        }

        public void setSubmittedAvailable(boolean typeCheckBox) {
        }

        public void setSubmittedHighlighted(boolean b) {
        }

        public void setSubmittedNodeType(String typeValue) {
        }

        public void setSubmittedUserData(String string) {
        }

        public void setNodeType(String nodeType) {
            m_nodeType = nodeType;
        }

        public void setUserData(String userData) {
            m_userData = userData;
        }

        /**
         * Every snapshot compares as equal to any object.
         */
        public int compareTo(Object o) {
            return 0;
        }

        public String getClosedIcon() {
            return m_ref.getClosedIcon();
        }

        public String getOpenIcon() {
            return m_ref.getOpenIcon();
        }

        public String getClosedLabel() {
            return m_ref.getClosedLabel();
        }

        public String getOpenLabel() {
            return m_ref.getOpenLabel();
        }

        public boolean isAjaxSelectionEnabled() {
            return m_ref.isAjaxSelectionEnabled();
        }

        public boolean isAjaxExpansionEnabled() {
            return m_ref.isAjaxExpansionEnabled();
        }

        public String getClientId() {
            return m_ref.getClientId();
        }

        public void setClientId(String id) {
            // do nothing
        }

        public boolean isDefaultAction() {
            return m_ref.isDefaultAction();
        }

        public UIComponent getContextMenu() {
            return m_ref.getContextMenu();
        }

        public void setContextMenu(UIComponent menu) {
            // do nothing
        }

        public String getStyleClass() {
            return m_ref.getStyleClass();
        }

        public void setStyleClass(String styleClass) {
            // do nothing
        }

        public boolean isSkipContextPathForIcons() {
            return m_ref.isSkipContextPathForIcons();
        }

        public boolean hadDecodedChildren() {
            return false;
        }

        public void setDecodedChildren(boolean decodedChildren) {
        }

        public boolean update() {
            return false;
        }

        public boolean needsUpdate() {
            return false;
        }

        public String toString() {
            StringBuffer buf = new StringBuffer(this.getClass().getName());
            buf.append("\nLoaded :      ");
            buf.append(this.isLoaded());
            buf.append("\nHighlighted : ");
            buf.append(this.isHighlighted());
            buf.append("\nSelectable :  ");
            buf.append(this.isSelectable());
            buf.append("\nAvailable :   ");
            buf.append(this.isAvailable());
            buf.append("\nLabel :       ");
            buf.append(this.getLabel());
            buf.append("\nClientID :    ");
            buf.append(this.getClientId());
            buf.append("\nNodeType :    ");
            buf.append(this.getNodeType());
            return buf.toString();
        }
    }
}
