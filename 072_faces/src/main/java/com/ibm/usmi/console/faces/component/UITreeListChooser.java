package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.TreeUtils;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * Composite input that shows a dual list chooser whose available side is a tree. init builds the
 * children once. Rendering and the client script then expect this layout: a panel grid, then the
 * chooser, then the tree in the chooser's "availableItems" facet. Each attribute getter prefers a
 * value set through its setter over a value binding.
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of Example Vendor\n\n" +
        "(C) Copyright Example Vendor 2007, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor.\n\n\n")
public final class UITreeListChooser extends UIInput
{
    /**
     * The component type.
     */
    public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.TreeListChooser"; //$NON-NLS-1$

    /**
     * The renderer type.
     */
    public static final String RENDERER_TYPE = "com.ibm.usmi.console.faces.TreeListChooser"; //$NON-NLS-1$

    /**
     * The logger
     */
    private static Logger m_logger = Logger.getLogger("com.ibm.usmi.console.faces.component"); //$NON-NLS-1$

    /*
     * Attributes
     */
    public static final String BINDING = "binding"; //$NON-NLS-1$

    public static final String ID = "id"; //$NON-NLS-1$

    public static final String RENDERED = "rendered"; //$NON-NLS-1$

    /**
     * These names are used as value binding names by the getters. setChooserAttribute uses the
     * same names as literals for the chooser, so both spellings must stay equal.
     */
    public static final String ADDTYPE = "addType"; //$NON-NLS-1$

    public static final String AVAILABLELABEL = "availableLabel"; //$NON-NLS-1$

    public static final String AVAILABLETREE = "availableTree"; //$NON-NLS-1$

    public static final String BEHAVIOR = "behavior"; //$NON-NLS-1$

    public static final String HEIGHT = "height"; //$NON-NLS-1$

    public static final String ONADDITEM = "onAddItem"; //$NON-NLS-1$

    public static final String SELECTEDLABEL = "selectedLabel"; //$NON-NLS-1$

    public static final String SHOWROOT = "showRoot"; //$NON-NLS-1$

    public static final String SIZE = "size"; //$NON-NLS-1$

    public static final String SORTTYPE = "sortType"; //$NON-NLS-1$

    public static final String STYLECLASS = "styleClass"; //$NON-NLS-1$

    public static final String WIDTH = "width"; //$NON-NLS-1$

    public static final String LAZYLOAD = "lazyLoad"; //$NON-NLS-1$

    /**
     * Behavior values.
     */
    public static final String BEHAVIOR_NODE = "node"; //$NON-NLS-1$
    public static final String BEHAVIOR_CHILDREN = "children"; //$NON-NLS-1$
    public static final String BEHAVIOR_PARENTS = "parents"; //$NON-NLS-1$
    public static final String BEHAVIOR_ALL = "all"; //$NON-NLS-1$

    /**
     * Internal component id suffixes
     */
    private static final String CHOOSER_ID = "_chooser"; //$NON-NLS-1$
    private static final String AVAILABLE_TREE_ID = "_availableTree"; //$NON-NLS-1$

    /**
     * Javascript file for the tree chooser.
     */
    private static final String TREE_CHOOSER_JS = "/.ibmjsfres/usmi/faces/" + UIUtils.versionizeFilename("TreeChooser.js"); //$NON-NLS-1$ //$NON-NLS-2$

    /*
     * Member fields
     */
    private String m_addType = null;

    private String m_availableLabel = null;

    private ITreeNode m_availableTree = null;

    private String m_behavior = null;

    private Integer m_height = null;

    private String m_onAddItem = null;

    private String m_selectedLabel = null;

    private Boolean m_showRoot = null;

    private Integer m_size = null;

    private String m_sortType = null;

    private String m_styleClass = null;

    private Integer m_width = null;

    private Boolean m_lazyLoad = null;

    /**
     * Saved with the state. After a view is restored, a call to init then adds no second panel
     * grid next to the restored children.
     */
    private boolean m_initialized = false;

    /**
     * Default constructor
     */
    public UITreeListChooser()
    {
        super();

        // Both type constants hold the same string, and the constructor always assigns the
        // renderer type.
        setRendererType(RENDERER_TYPE);
    }

    /**
     * Initializes the component, which includes creating its children. This is
     * done only once, even if the user calls this method multiple times.
     * 
     * @param context
     *            {@link FacesContext} for the request we are processing
     * @throws IOException
     *             Thrown by ResponseWriter.
     */
    public void init(FacesContext context) throws IOException
    {
        // A second call adds nothing, and that includes a call after restoreState has brought the
        // flag back as true.
        if (!m_initialized)
        {
            // The id must be set before createChooser, because every child id is built from it. A
            // null id would give "null_panel" and similar ids.
            if (getId() == null)
                this.setId("treeListChooser"); //$NON-NLS-1$

            createChooser(context);

            // Walks the structure that createChooser has just built: the panel grid, its only
            // chooser, then the tree facet.
            UIComponent container = (UIComponent) this.getChildren().get(0);
            UIComponent chooser = (UIComponent) container.getChildren().get(0);
            UITree availableTree = (UITree) chooser.getFacet("availableItems"); //$NON-NLS-1$
            // The handler names below and the declaration written by writeJavaScript both use this
            // variable, which is derived from this component's client id. The two must stay in
            // step.
            String treeListJsVar = TreeUtils
                    .getJsTreeChooserVariable(this.getClientId(context));
            availableTree.setOnclick(treeListJsVar
                    + ".onclickAvailableTreeList"); //$NON-NLS-1$
            availableTree.setOnkeypress(treeListJsVar
                    + ".onkeypressAvailableTreeList"); //$NON-NLS-1$

            m_initialized = true;
        }
    }

    /**
     * Just before the component is rendered we need to tell it which select
     * list is for adding items and which is for removing.
     */
    public void encodeEnd(FacesContext context) throws IOException
    {
        // init must have run before rendering. With no children, get(0) throws
        // IndexOutOfBoundsException.
        UIComponent container = (UIComponent) this.getChildren().get(0);
        UIComponent chooser = (UIComponent) container.getChildren().get(0);
        UITree availableTree = (UITree) chooser.getFacet("availableItems"); //$NON-NLS-1$

        String result = writeJavaScript(availableTree.getClientId(context),
                chooser.getClientId(context), context);

        // The client script is emitted before the renderer's encodeEnd runs.
        writeJavaScript(context, result);

        super.encodeEnd(context);
    }

    /**
     * @see UIComponentBase#saveState
     */
    public Object saveState(FacesContext context)
    {
        // The entry order is a contract with restoreState. Index 0 holds the superclass state,
        // then the initialized flag, then the fields in declaration order, 15 entries in all. A
        // new field must be added at the same position in both methods.
        ArrayList<Object> state = new ArrayList<Object>();

        state.add(super.saveState(context));
        // Boxed with Boolean.valueOf so this entry is never null. restoreState unboxes it without
        // a check.
        state.add(Boolean.valueOf(m_initialized));
        state.add(m_addType);
        state.add(m_availableLabel);
        state.add(m_availableTree);
        state.add(m_behavior);
        state.add(m_height);
        state.add(m_onAddItem);
        state.add(m_selectedLabel);
        state.add(m_showRoot);
        state.add(m_size);
        state.add(m_sortType);
        state.add(m_styleClass);
        state.add(m_width);
        state.add(m_lazyLoad);

        return state.toArray();
    }

    /**
     * @see UIComponentBase#restoreState
     */
    public void restoreState(FacesContext context, Object state)
    {
        int i = 0;
        Object values[] = (Object[]) state;

        super.restoreState(context, values[i++]);
        // Auto-unboxing a null would throw NullPointerException here, but saveState never stores a
        // null in this slot.
        m_initialized = (Boolean) values[i++];
        m_addType = (String) values[i++];
        m_availableLabel = (String) values[i++];
        m_availableTree = (ITreeNode) values[i++];
        m_behavior = (String) values[i++];
        m_height = (Integer) values[i++];
        m_onAddItem = (String) values[i++];
        m_selectedLabel = (String) values[i++];
        m_showRoot = (Boolean) values[i++];
        m_size = (Integer) values[i++];
        m_sortType = (String) values[i++];
        m_styleClass = (String) values[i++];
        m_width = (Integer) values[i++];
        m_lazyLoad = (Boolean) values[i++];
    }

    /**
     * Creates the dual list chooser with its available tree inside a panel
     * grid and configures the chooser attributes.
     * 
     * @param context
     *            {@link FacesContext} for the request we are processing
     */
    private void createChooser(FacesContext context)
    {
        final String methodName = "createChooser"; //$NON-NLS-1$
        // The FINER check skips the entering call when tracing is off.
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(this.getClass().getName(), methodName);
        String id = getId();
        // With id "x" the children get the ids "x_panel", "x_chooser" and "x_availableTree".
        String containerID = id + "_panel"; //$NON-NLS-1$
        String availableID = id + AVAILABLE_TREE_ID;
        String chooserID = id + CHOOSER_ID;

        HtmlPanelGrid container = new HtmlPanelGrid();
        container.setId(containerID);
        // One column with no padding, spacing or border, at full width, so the grid adds no
        // visible frame around the chooser.
        container.setColumns(1);
        container.setCellpadding("0"); //$NON-NLS-1$
        container.setCellspacing("0"); //$NON-NLS-1$
        container.setBorder(0);
        container.setWidth("100%"); //$NON-NLS-1$

        UIDualListChooser chooser = new UIDualListChooser();
        chooser.setId(chooserID);
        // The chooser is bound to the same "value" expression as this component.
        chooser.setValueBinding("value", getValueBinding("value")); //$NON-NLS-1$ //$NON-NLS-2$
        // Fields are passed here, not getters. A binding is therefore handed to the chooser and
        // evaluated there, not resolved once now. The defaults apply only when neither a field nor
        // a binding exists: "move", "user", 8 rows and empty labels.
        setChooserAttribute(chooser, "addType", //$NON-NLS-1$
                m_addType, "move"); //$NON-NLS-1$
        setChooserAttribute(chooser, "sortType", //$NON-NLS-1$
                m_sortType, "user"); //$NON-NLS-1$
        setChooserAttribute(chooser, "size", m_size, //$NON-NLS-1$
                8);
        setChooserAttribute(chooser, "availableLabel", //$NON-NLS-1$
                m_availableLabel, ""); //$NON-NLS-1$
        setChooserAttribute(chooser, "selectedLabel", //$NON-NLS-1$
                m_selectedLabel, ""); //$NON-NLS-1$


        // These come from the getters, so any bindings for the tree, style class, height and width
        // are evaluated once, here, when the children are built.
        UITree availableTree = TreeUtils.createTree(availableID,
                getAvailableTree(), getStyleClass(), getHeight(), getWidth(),
                Boolean.TRUE.equals(getShowRoot()));

        // The field is read directly, so only an explicitly set lazyLoad reaches the tree. When it
        // is null, setLazyLoad is never called and the tree keeps its own setting.
        if (availableTree != null && m_lazyLoad != null)
        {
            availableTree.setLazyLoad(m_lazyLoad);
        }

        // This facet name must match the "availableItems" lookups in init and encodeEnd.
        chooser.getFacets().put("availableItems", availableTree); //$NON-NLS-1$
        container.getChildren().add(chooser);

        // The container must be the first child, because init and encodeEnd reach it with
        // getChildren().get(0).
        this.getChildren().add(container);
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(this.getClass().getName(), methodName);
    }

    /**
     * Use a {@link UIScriptCollector} to write the supplied script.
     * 
     * @param context
     *            {@link FacesContext} for the request we are processing
     * @param script
     *            the String that will be written if there is no script
     *            collector.
     * @throws IOException
     *             Thrown by {@link ResponseWriter}.
     */
    private void writeJavaScript(FacesContext context, String script)
            throws IOException
    {
        final String methodName = "writeJavaScript"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(this.getClass().getName(), methodName);

        UIScriptCollector scriptCollector = UIScriptCollector.find(this);

        // Both branches add the tree chooser library before the inline script, so the declaration
        // comes after the code it calls.
        if (scriptCollector != null)
        {
            // The base client libraries are set up on the collector before the tree chooser
            // library is added.
            HxClientRenderUtil.initJSLibraries(scriptCollector, context);
            // The resource path starts with "/", so here the context path is prefixed to make it
            // absolute within the application.
            scriptCollector
                    .addLibrary(UIUtils.getContextPath(context)
                            + TREE_CHOOSER_JS);
            scriptCollector.addScript(script);
        }
        else
        {
            if (m_logger.isLoggable(Level.WARNING))
                m_logger
                        .logp(
                                Level.WARNING,
                                this.getClass().getName(),
                                methodName,
                                "Failed to use script collector, writing directly to response."); //$NON-NLS-1$

            UIFacesUtils.writeScriptResource(context, TREE_CHOOSER_JS);
            UIFacesUtils.writeScriptInline(context, script);
        }
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(this.getClass().getName(), methodName);
    }

    /**
     * Builds the JavaScript that initializes the client side tree chooser.
     * 
     * @param availableClientId
     *            available tree client id
     * @param chooserClientId
     *            dual list chooser client id
     * @param context
     *            {@link FacesContext} for the request we are processing
     */
    private String writeJavaScript(String availableClientId,
            String chooserClientId, FacesContext context)
    {
        final String methodName = "writerJavaScript"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(this.getClass().getName(), methodName,
                    new Object[]
                    { availableClientId, chooserClientId });

        String treeListJsVar = TreeUtils
                .getJsTreeChooserVariable(this.getClientId(context));

        // getBehavior yields "children" when neither a local value nor a binding is set.
        TreeUtils.TreeBehavior behavior = TreeUtils.TreeBehavior
                .parseBehavior(getBehavior());

        // The chooser and tree client ids tie the client object to the rendered elements, so they
        // must be the ids of the components that are actually rendered.
        String onAddItem = getOnAddItem();
        String result = TreeUtils.getJsTreeChooserDeclaration(treeListJsVar,
                chooserClientId, availableClientId,
                onAddItem != null ? onAddItem : "", false, behavior); //$NON-NLS-1$


        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(this.getClass().getName(), methodName, result);

        return result;
    }

    /**
     * Get the addType attribute.
     * 
     * @return the addType
     */
    public String getAddType()
    {
        // Precedence for this and the other getters: a value set through the setter wins.
        // Otherwise the binding of the same name is evaluated on every call. The result is null
        // when neither exists. Setting null through a setter brings back the binding lookup.
        if (m_addType != null)
            return m_addType;

        ValueBinding valueBinding = getValueBinding(ADDTYPE);
        if (valueBinding != null)
            return TreeUtils.getStringValue(getFacesContext(), valueBinding);

        return null;
    }

    /**
     * Set the addType attribute.
     * 
     * @param addType
     *            the addType to set
     */
    public void setAddType(String addType)
    {
        m_addType = addType;
    }

    /**
     * Get the available label attribute to display above the available tree.
     * 
     * @return the availableLabel
     */
    public String getAvailableLabel()
    {
        // Same precedence, written the other way round: the binding is consulted only while no
        // local label is set.
        if (m_availableLabel == null)
        {
            ValueBinding valueBinding = getValueBinding(AVAILABLELABEL);
            if (valueBinding != null)
                return TreeUtils.getStringValue(getFacesContext(),
                        valueBinding);
        }
        return m_availableLabel;
    }

    /**
     * Set the available label attribute to display above the available tree.
     * 
     * @param availableLabel
     *            the availableLabel to set
     */
    public void setAvailableLabel(String availableLabel)
    {
        m_availableLabel = availableLabel;
    }

    /**
     * Get the available tree attribute.
     * 
     * @return the availableTree
     */
    public ITreeNode getAvailableTree()
    {
        if (m_availableTree != null)
            return m_availableTree;

        ValueBinding valueBinding = getValueBinding(AVAILABLETREE);
        if (valueBinding != null)
        {
            return (ITreeNode) valueBinding.getValue(getFacesContext());
        }
        return null;
    }

    /**
     * Set the available tree attribute.
     * 
     * @param availableTree
     *            the availableTree to set
     */
    public void setAvailableTree(ITreeNode availableTree)
    {
        m_availableTree = availableTree;
    }

    /**
     * The selection behavior of the tree chooser. Will be one of "node",
     * "children", "parents" or "all".
     * 
     * @return the behavior attribute.
     */
    public String getBehavior()
    {
        if (m_behavior != null)
            return m_behavior;

        // Unlike the other string getters, a missing binding gives BEHAVIOR_CHILDREN rather than
        // null.
        ValueBinding valueBinding = getValueBinding(BEHAVIOR);
        if (valueBinding != null)
            return TreeUtils.getStringValue(getFacesContext(), valueBinding);
        else
            return BEHAVIOR_CHILDREN;
    }

    /**
     * The selection behavior of the tree chooser. Will be one of "node",
     * "children", "parents" or "all".
     * 
     * @param behavior
     *            the behavior to set
     */
    public void setBehavior(String behavior)
    {
        m_behavior = behavior;
    }

    /**
     * Get the height in pixels of the tree scroll area.
     * 
     * @return the height
     */
    public Integer getHeight()
    {
        if (m_height != null)
            return m_height;

        ValueBinding valueBinding = getValueBinding(HEIGHT);
        if (valueBinding != null)
        {
            // The binding must yield an Integer, or the cast throws ClassCastException. When it
            // yields null, m_height is returned, and it is null at this point.
            Integer height = (Integer) valueBinding
                    .getValue(getFacesContext());
            if (height != null)
                return height;
        }

        return m_height;
    }

    /**
     * Set the height in pixels of the tree scroll area.
     * 
     * @param height
     *            the height to set
     */
    public void setHeight(Integer height)
    {
        m_height = height;
    }

    /**
     * Get the onAddItem JavaScript function attribute.
     * 
     * @return the onAddItem
     */
    public String getOnAddItem()
    {
        if (m_onAddItem != null)
            return m_onAddItem;

        ValueBinding valueBinding = getValueBinding(ONADDITEM);

        if (valueBinding != null)
            return TreeUtils.getStringValue(getFacesContext(), valueBinding);

        return null;
    }

    /**
     * Set the onAddItem JavaScript function attribute.
     * 
     * @param onAddItem
     *            the onAddItem to set
     */
    public void setOnAddItem(String onAddItem)
    {
        m_onAddItem = onAddItem;
    }

    /**
     * Get the selected label attribute to display above the chosen list.
     * 
     * @return the selectedLabel
     */
    public String getSelectedLabel()
    {
        if (m_selectedLabel == null)
        {
            ValueBinding valueBinding = getValueBinding(SELECTEDLABEL);
            if (valueBinding != null)
                return TreeUtils.getStringValue(getFacesContext(),
                        valueBinding);
        }

        return m_selectedLabel;
    }

    /**
     * Set the selected label attribute to display above the chosen list.
     * 
     * @param selectedLabel
     *            the selectedLabel to set
     */
    public void setSelectedLabel(String selectedLabel)
    {
        m_selectedLabel = selectedLabel;
    }

    /**
     * Return showRoot. If a root node is displayed.
     * 
     * @return the showRoot
     */
    public Boolean getShowRoot()
    {
        if (m_showRoot != null)
            return m_showRoot;

        ValueBinding valueBinding = getValueBinding(SHOWROOT);
        if (valueBinding != null)
        {
            Boolean showRoot = (Boolean) valueBinding
                    .getValue(getFacesContext());
            if (showRoot != null)
                return showRoot;
        }

        return m_showRoot;
    }

    /**
     * Set if a root node is displayed.
     * 
     * @param showRoot
     */
    public void setShowRoot(Boolean showRoot)
    {
        // A null argument throws NullPointerException on unboxing. This setter therefore cannot
        // clear showRoot back to the binding lookup.
        m_showRoot = new Boolean(showRoot.booleanValue());
    }

    /**
     * Get the number of items displayed in the tree list form element.
     * 
     * @return the size
     */
    public Integer getSize()
    {
        if (m_size != null)
            return m_size;

        ValueBinding valueBinding = getValueBinding(SIZE);
        if (valueBinding != null)
        {
            Integer size = (Integer) valueBinding.getValue(getFacesContext());
            if (size != null)
                return size;
        }

        return null;
    }

    /**
     * Set the number of items displayed in the tree list form element.
     * 
     * @param size
     *            the size to set
     */
    public void setSize(Integer size)
    {
        m_size = size;
    }

    /**
     * Get the behavior of items in the selected list after they are added.
     * 
     * @return the sortType
     */
    public String getSortType()
    {
        if (m_sortType != null)
            return m_sortType;

        ValueBinding valueBinding = getValueBinding(SORTTYPE);
        if (valueBinding != null)
            return TreeUtils.getStringValue(getFacesContext(), valueBinding);

        return null;
    }
    
    
    /**
     * Get the style class from the style class attribute.
     * 
     * @return the styleClass
     */
    public String getStyleClass()
    {
        if (m_styleClass != null)
            return m_styleClass;

        ValueBinding valueBinding = getValueBinding(STYLECLASS);
        if (valueBinding != null)
            return TreeUtils.getStringValue(getFacesContext(), valueBinding);

        return null;
    }

    /**
     * Set the style class of the available tree.
     * 
     * @param styleClass
     *            the styleClass to set
     */
    public void setStyleClass(String styleClass)
    {
        m_styleClass = styleClass;
    }

    /**
     * Set the behavior of items in the selected list after they are added.
     * 
     * @param sortType
     *            the sortType to set
     */
    public void setSortType(String sortType)
    {
        m_sortType = sortType;
    }

    /**
     * Get the width in pixels of the tree scroll area.
     * 
     * @return the width
     */
    public Integer getWidth()
    {
        if (m_width != null)
            return m_width;

        ValueBinding valueBinding = getValueBinding(WIDTH);
        if (valueBinding != null)
        {
            Integer width = (Integer) valueBinding.getValue(getFacesContext());
            if (width != null)
                return width;
        }
        return m_width;
    }

    /**
     * Set the width in pixels of the tree scroll area.
     * 
     * @param width
     *            the width to set
     */
    public void setWidth(Integer width)
    {
        m_width = width;
    }

    /**
     * Get the tree's lazyLoad parameter.
     * 
     * @return the lazyLoad parameter
     */
    public Boolean getLazyLoad()
    {
        if (m_lazyLoad != null)
            return m_lazyLoad;

        ValueBinding valueBinding = getValueBinding(LAZYLOAD);
        if (valueBinding != null)
        {
            Boolean lazyLoad = (Boolean) valueBinding
                    .getValue(getFacesContext());
            if (lazyLoad != null)
                return lazyLoad;
        }

        return m_lazyLoad;
    }

    /**
     * Sets the lazyLoad parameter on the tree.
     * 
     * @param lazyLoad
     *            Parameter value passed to the Tree used to load nodes
     *            dynamically
     */
    public void setLazyLoad(Boolean lazyLoad)
    {
        m_lazyLoad = lazyLoad;
    }

    /**
     * Sets the value of an attribute on the chooser. If the UITreeListChooser
     * attribute value is not null it is set as the value of the chooser's
     * corresponding attribute. If the attribute value is null, a value binding
     * is looked up for the corresponding attribute. If a value binding is found
     * it is set as binding on the chooser's corresponding attribute.
     * Otherwise, the value is set to the supplied default value.
     * 
     * @param chooser
     *            UIDualListChooser component that will have the attribute set.
     * @param attributeName
     *            Name of the chooser attribute.
     * @param attributeValue
     *            Value of the attribute.
     * @param defaultValue
     *            Default value
     */
    private void setChooserAttribute(UIDualListChooser chooser,
            String attributeName, Object attributeValue, Object defaultValue)
    {
        Map attributes = chooser.getAttributes();
        if (attributeValue != null)
        {
            attributes.put(attributeName, attributeValue);
        }
        else
        {
            // The attribute name also serves as this component's binding name, so the literals
            // passed in must match constants such as ADDTYPE. A binding set on the chooser is
            // evaluated when the chooser reads the attribute, not here.
            ValueBinding valueBinding = getValueBinding(attributeName);
            if (valueBinding != null)
            {
                chooser.setValueBinding(attributeName, valueBinding);
            }
            else
            {
                attributes.put(attributeName, defaultValue);
            }
        }
    }

}
