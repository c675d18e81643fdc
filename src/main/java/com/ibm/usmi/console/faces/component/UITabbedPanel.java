/*
 * Builds a tabbed panel's component tree on its first rendering and rebuilds its tab row on every
 * rendering, reaching the page handler through a value binding saved with the component's state.
 * init reads the handler binding, fixes the component id, stores the handler under that id, reads
 * the button and ajax flags and calls createPanel once. After that each call clears the facets,
 * recreates the tab links with createTabs and shows only the dynamic page whose name matches the
 * handler's current tab. Tab links carry their page name and a TabListener that asks the enclosing
 * panel's handler to switch tabs. Static helpers read and write handlers in the session map.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.faces.ResourceHandler;
import com.ibm.usmi.console.faces.binding.TabbedPanelHandlerValueBinding;
import com.ibm.usmi.console.faces.binding.TabbedPanelMethodBinding;
import com.ibm.usmi.console.faces.binding.TabbedPanelVariableBinding;
import com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.TabbedPanelPageHandler;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.component.NamingContainer;
import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlCommandLink;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;
import javax.faces.model.DataModel;

/**
 * The tabbed panel: a row of tabs, one per page of its handler (AbstractTabbedPanelHandler),
 * the current page's title and description, the pages (its facets, and the handler's dynamic
 * pages, each shown only while its tab is current) and OK and Cancel buttons that call the
 * handler. The handler is kept in the session under the panel's id, as the wizard keeps its
 * state machine.
 */
public class UITabbedPanel extends HtmlPanelGrid implements NamingContainer
{
    public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.TabbedPanel";

    /**
     * The constructor sets this renderer type, so the renderer registered under it draws the panel
     * in place of the grid's default renderer.
     */
    public static final String RENDERER_TYPE = "com.ibm.usmi.console.faces.TabbedPanel";

    /**
     * Names of the value bindings that init reads: the handler and the two flags.
     */
    public static final String PROPERTY_HANDLER = "handler";
    public static final String PROPERTY_BUTTONS = "includeButtons";
    public static final String PROPERTY_AJAX = "includeAjax";

    /**
     * PAGE_CONTAINER is put before a dynamic page's name to form its wrapper id, TABS is put after
     * the panel id to form the tab row id, and PAGE_NAME is the tab link attribute that
     * TabListener reads.
     */
    private static final String PAGE_CONTAINER = "PageContainer";
    private static final String TABS = "_tabs";
    private static final String PAGE_NAME = "pageName";

    private TabbedPanelHandlerValueBinding m_handlerBinding;
    /**
     * Both flags start true; init overwrites a flag only when its binding exists, and then only
     * Boolean.TRUE keeps it on.
     */
    private boolean m_includeButtons = true;
    private boolean m_includeAjax = true;
    /**
     * Saved with the state, so after a restore init skips createPanel and only refreshes the
     * facets, tabs and page visibility.
     */
    private boolean m_initialized;

    public UITabbedPanel()
    {
        super();
        setRendererType(RENDERER_TYPE);
    }

    /**
     * Builds the panel on its first rendering, and its tab row on each.
     */
    public void init(FacesContext context)
    {
        if (!m_initialized)
        {
            ValueBinding vb = getValueBinding(PROPERTY_HANDLER);
            if (vb != null)
            {
                // setHandler wraps the bound value in a new handler value binding.
                setHandler(vb.getValue(context));
            }
            if (m_handlerBinding == null)
            {
                // Reached when there is no handler binding and setHandler was never called before
                // the first rendering.
                throw new IllegalArgumentException("UITabbedPanel has a null handler binding, ensure the handler has been specified and loaded properly.");
            }
            if (getId() == null)
            {
                // Without an id the panel takes one from the binding's hash code, for example
                // tabbedPanel_12345, before any child id is derived from it.
                setId("tabbedPanel_" + m_handlerBinding.hashCode());
            }
            // The handler is kept under the id the panel has now.
            AbstractTabbedPanelHandler handler = getHandler();
            m_handlerBinding.setValue(context, handler, getId());
            // The handler also learns the final panel id.
            handler.setTabbedPanelId(getId());
            vb = getValueBinding(PROPERTY_BUTTONS);
            if (vb != null)
            {
                m_includeButtons = Boolean.TRUE.equals(vb.getValue(context));
            }
            vb = getValueBinding(PROPERTY_AJAX);
            if (vb != null)
            {
                m_includeAjax = Boolean.TRUE.equals(vb.getValue(context));
            }
            // One column stacks the tab row, header, page container and buttons vertically.
            setColumns(1);
            setCellpadding("0");
            setCellspacing("0");
            setBorder(0);
            createPanel(context, handler);
            // reset runs only after createPanel has built the tree from the handler's dynamic
            // pages.
            handler.reset();
            m_initialized = true;
        }
        else
        {
            // The pages' tags make their facets anew on each rendering of the view; the pages
            // stand in the page container since the first.
            getFacets().clear();
        }
        // Tabs and dynamic page visibility are refreshed on every call, so tab titles and the
        // current tab follow the handler.
        createTabs(getHandler());
        showCurrentDynamicPage(getHandler());
    }

    @SuppressWarnings("unchecked")
    private void createPanel(FacesContext context, AbstractTabbedPanelHandler handler)
    {
        Map<String, UIComponent> facets = getFacets();
        List<UIComponent> pages = new java.util.ArrayList<UIComponent>(facets.values());
        facets.clear();
        getChildren().clear();

        HtmlPanelGrid tabs = new HtmlPanelGrid();
        tabs.setId(getId() + TABS);
        tabs.setCellpadding("0");
        tabs.setCellspacing("0");
        tabs.setBorder(0);
        tabs.setStyleClass("tabs");
        getChildren().add(tabs);

        HtmlPanelGrid header = new HtmlPanelGrid();
        header.setId(getId() + "_header");
        header.setColumns(1);
        // The header's rendered flag and the two texts' values are bound through
        // TabbedPanelVariableBinding to the handler binding with the names given here.
        header.setValueBinding("rendered", new TabbedPanelVariableBinding(m_handlerBinding, "hasHeader", Boolean.class));
        HtmlOutputText title = new HtmlOutputText();
        title.setId(getId() + "_title");
        title.setStyleClass("tabTitle");
        title.setValueBinding("value", new TabbedPanelVariableBinding(m_handlerBinding, "getTitle", String.class));
        header.getChildren().add(title);
        HtmlOutputText subtitle = new HtmlOutputText();
        subtitle.setId(getId() + "_subtitle");
        subtitle.setValueBinding("value", new TabbedPanelVariableBinding(m_handlerBinding, "getSubtitle", String.class));
        header.getChildren().add(subtitle);
        getChildren().add(header);

        HtmlPanelGrid pageContainer = new HtmlPanelGrid();
        pageContainer.setId(getId() + "_pageContainer");
        pageContainer.setColumns(1);
        pageContainer.setWidth("100%");
        pageContainer.setStyleClass("contentArea");
        pageContainer.getChildren().addAll(pages);
        List<ITabbedPanelDynamicPage> dynamicPages = handler.getDynamicPages();
        if (dynamicPages != null)
        {
            for (ITabbedPanelDynamicPage page : dynamicPages)
            {
                HtmlPanelGrid container = new HtmlPanelGrid();
                // Each dynamic page gets a wrapper whose id is the prefix plus the page name;
                // getPage and showCurrentDynamicPage find it by that id, so page names must be
                // distinct within the panel.
                container.setId(PAGE_CONTAINER + page.getPageName());
                container.setWidth("100%");
                // Hidden until showCurrentDynamicPage shows the current one.
                container.setRendered(false);
                container.getChildren().add(page.getPage());
                pageContainer.getChildren().add(container);
            }
        }
        getChildren().add(pageContainer);

        if (m_includeButtons)
        {
            // The button labels come from the wizard's resource bundle for the request locale.
            ResourceBundle bundle = ResourceBundle.getBundle(UIWizard.MRI, context.getExternalContext().getRequestLocale());
            HtmlPanelGrid buttons = new HtmlPanelGrid();
            buttons.setId(getId() + "_buttons");
            buttons.setColumns(2);
            buttons.getChildren().add(button(getId() + "_okButton", ResourceHandler.getString(bundle, "LABEL_OK"), "okButtonAction"));
            buttons.getChildren().add(button(getId() + "_cancelButton", ResourceHandler.getString(bundle, "LABEL_CANCEL"), "cancelButtonAction"));
            getChildren().add(buttons);
        }
    }

    private HtmlCommandButton button(String id, String label, String method)
    {
        HtmlCommandButton button = new HtmlCommandButton();
        button.setId(id);
        button.setValue(label);
        // The button's action names a handler method, reached through the handler binding.
        button.setAction(new TabbedPanelMethodBinding(m_handlerBinding, method));
        return button;
    }

    /**
     * The tab row, one link per page of the handler and a closing column, styled by the handler's
     * column classes.
     */
    @SuppressWarnings("unchecked")
    private void createTabs(AbstractTabbedPanelHandler handler)
    {
        // The tab row is found by id beneath the panel; when it is absent nothing is built.
        HtmlPanelGrid tabs = (HtmlPanelGrid) UIWizard.findComponent(this, getId() + TABS);
        if (tabs == null)
        {
            return;
        }
        tabs.getChildren().clear();
        DataModel pages = handler.getPages();
        int count = 0;
        // Assumes the pages model wraps a List of TabbedPanelPageHandler; count numbers the links
        // and ends equal to the number of pages.
        for (Iterator<?> it = ((List<?>) pages.getWrappedData()).iterator(); it.hasNext(); count++)
        {
            TabbedPanelPageHandler page = (TabbedPanelPageHandler) it.next();
            HtmlCommandLink link = new HtmlCommandLink();
            link.setId(getId() + "_tab" + count);
            // The page name is stored on the link so that TabListener can tell which tab was
            // clicked.
            link.getAttributes().put(PAGE_NAME, page.getPage().getPageName());
            link.addActionListener(new TabListener());
            HtmlOutputText text = new HtmlOutputText();
            text.setId(getId() + "_tabText" + count);
            text.setValue(page.getPropertiesTabTitle());
            link.getChildren().add(text);
            tabs.getChildren().add(link);
        }
        HtmlOutputText end = new HtmlOutputText();
        end.setId(getId() + "_tabEnd");
        end.setValue("");
        tabs.getChildren().add(end);
        // One extra column holds the empty closing cell, so three pages give four columns.
        tabs.setColumns(count + 1);
        tabs.setColumnClasses(handler.getColClasses());
    }

    private void showCurrentDynamicPage(AbstractTabbedPanelHandler handler)
    {
        List<ITabbedPanelDynamicPage> dynamicPages = handler.getDynamicPages();
        if (dynamicPages != null)
        {
            for (ITabbedPanelDynamicPage page : dynamicPages)
            {
                UIComponent component = getPage(page.getPageName());
                if (component != null)
                {
                    // The wrapper, not the page itself, is shown or hidden; only the page whose
                    // name equals the current tab is rendered.
                    component.getParent().setRendered(page.getPageName().equals(handler.getCurrentTab()));
                }
            }
        }
    }

    /**
     * Makes the page of the clicked tab current.
     */
    public static class TabListener implements ActionListener, Serializable
    {
        private static final long serialVersionUID = 1L;

        public void processAction(ActionEvent event)
        {
            UIComponent link = event.getComponent();
            // The panel is found as an ancestor of the clicked link, so the listener holds no
            // field beyond its serialVersionUID.
            UITabbedPanel panel = (UITabbedPanel) UIFacesUtils.findAncestorOfType(link, UITabbedPanel.class);
            panel.getHandler().newTab((String) link.getAttributes().get(PAGE_NAME));
        }
    }

    public boolean isIncludeButtons()
    {
        return m_includeButtons;
    }

    public void setIncludeButtons(boolean includeButtons)
    {
        m_includeButtons = includeButtons;
    }

    public boolean isIncludeAjax()
    {
        return m_includeAjax;
    }

    public void setIncludeAjax(boolean includeAjax)
    {
        m_includeAjax = includeAjax;
    }

    public void setMinimumHeight(String height)
    {
        // Replaces any style set before with a single min-height rule, for example "300px" gives
        // "min-height: 300px".
        setStyle("min-height: " + height);
    }

    public AbstractTabbedPanelHandler getHandler()
    {
        // Reads the handler through the binding on each call; before init or setHandler the
        // binding is null and this throws.
        return (AbstractTabbedPanelHandler) m_handlerBinding.getValue(FacesContext.getCurrentInstance());
    }

    public void setHandler(Object handler)
    {
        m_handlerBinding = new TabbedPanelHandlerValueBinding();
        // Uses the id at the time of the call; init stores the handler again once the id is final.
        m_handlerBinding.setValue(FacesContext.getCurrentInstance(), handler, getId());
    }

    public static AbstractTabbedPanelHandler getHandler(FacesContext context, String id)
    {
        // The session key is the id followed by "_handler"; setHandler and removeHandler use the
        // same key.
        return (AbstractTabbedPanelHandler) context.getExternalContext().getSessionMap().get(id + "_handler");
    }

    @SuppressWarnings("unchecked")
    public static void setHandler(FacesContext context, String id, AbstractTabbedPanelHandler handler)
    {
        context.getExternalContext().getSessionMap().put(id + "_handler", handler);
    }

    public static void removeHandler(FacesContext context, String id)
    {
        context.getExternalContext().getSessionMap().remove(id + "_handler");
    }

    public static UITabbedPanel getTabbedPanel(String id)
    {
        // Searches the whole current view, from its root, by id.
        return (UITabbedPanel) UIWizard.findComponent(FacesContext.getCurrentInstance().getViewRoot(), id);
    }

    /**
     * The component of the dynamic page of that name; null where there is none.
     */
    public UIComponent getPage(String name)
    {
        UIComponent container = UIWizard.findComponent(this, PAGE_CONTAINER + name);
        // The page is the wrapper's first child, as createPanel added it.
        return container == null ? null : (UIComponent) container.getChildren().get(0);
    }

    @Override
    public Object saveState(FacesContext context)
    {
        // Five slots in a fixed order; the handler binding goes through saveAttachedState and
        // restoreState casts it back from slot 1.
        return new Object[] { super.saveState(context), saveAttachedState(context, m_handlerBinding),
            Boolean.valueOf(m_includeButtons), Boolean.valueOf(m_includeAjax), Boolean.valueOf(m_initialized) };
    }

    @Override
    public void restoreState(FacesContext context, Object state)
    {
        Object[] values = (Object[]) state;
        super.restoreState(context, values[0]);
        m_handlerBinding = (TabbedPanelHandlerValueBinding) restoreAttachedState(context, values[1]);
        m_includeButtons = ((Boolean) values[2]).booleanValue();
        m_includeAjax = ((Boolean) values[3]).booleanValue();
        m_initialized = ((Boolean) values[4]).booleanValue();
    }
}
