package com.ibm.usmi.console.widgets;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.form.FormBean;
import com.ibm.usmi.console.widgets.form.vb.FormIsShowPanelValueBinding;
import com.ibm.usmi.console.widgets.form.vb.FormPanelDialogTitleValueBinding;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;
import com.ibm.usmi.console.widgets.messagebox.event.CloseEvent;
import com.ibm.usmi.console.widgets.messagebox.event.HelpEvent;
import com.ibm.usmi.console.widgets.messagebox.event.ResponseEvent;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.Map;

import javax.faces.application.Application;
import javax.faces.component.NamingContainer;
import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlForm;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlPanelGroup;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * The console's form: it holds a container for the scripts that pages add by Ajax, the message
 * box of the session's messaging bean (facet errorMessageFacet, where includeErrorMessageWidget
 * is set) and the form's panel dialog (facet panelDialogFacet); its state is its FormBean, kept
 * in the session under the form's client id. The form renderer calls init before it writes the
 * form.
 */
public class UIUsmcForm extends HtmlForm
{
    public static final String COMPONENT_TYPE = "com.ibm.usmi.console.widgets.UIUsmcForm";

    public static final String RENDERER_TYPE = "com.ibm.usmi.console.widgets.UsmcFormRenderer";

    private static final String JAVASCRIPT_CONTAINER = "usmcJavaScriptContainer";
    private static final String FORM_BEAN = "com.ibm.usmi.console.widgets.FormBean.";
    private static final String PANEL_DIALOG_CONTAINER_RENDERER = "com.ibm.usmi.console.widgets.form.FormPanelDialogContainerRenderer";

    private Boolean m_includeDynamicRefresh;
    private Boolean m_includeErrorMessageWidget;

    public UIUsmcForm()
    {
        super();
        setRendererType(RENDERER_TYPE);
    }

    /**
     * Makes the form's bean, script container, message box and panel dialog where they are not
     * there yet.
     */
    @SuppressWarnings("unchecked")
    public void init(FacesContext context)
    {
        FormBean bean = getFormBean();
        if (bean == null)
        {
            bean = new FormBean(this);
            context.getExternalContext().getSessionMap().put(FORM_BEAN + getClientId(context), bean);
            bean.getNavSessionUIComponentBeanRetrievalValueBinding().setValue(context, bean);
        }
        if (findComponent(JAVASCRIPT_CONTAINER) == null)
        {
            HtmlPanelGroup container = new HtmlPanelGroup();
            container.setId(JAVASCRIPT_CONTAINER);
            getChildren().add(container);
        }
        Map<String, UIComponent> facets = getFacets();
        if (isIncludeErrorMessageWidget() && facets.get("errorMessageFacet") == null)
        {
            facets.put("errorMessageFacet", createMessageBox(context));
        }
        if (facets.get("panelDialogFacet") == null)
        {
            HtmlPanelGrid container = new HtmlPanelGrid();
            container.setId(getId() + "_panelDialogContainer");
            container.setRendererType(PANEL_DIALOG_CONTAINER_RENDERER);
            bean.getPanelDialog().setValueBinding("rendered", new FormIsShowPanelValueBinding(bean));
            bean.getPanelDialog().setValueBinding("title", new FormPanelDialogTitleValueBinding(bean));
            container.getChildren().add(bean.getPanelDialog());
            facets.put("panelDialogFacet", container);
        }
    }

    /** The session's message box, in a grid whose refresh the messaging bean asks for. */
    @SuppressWarnings("unchecked")
    private UIComponent createMessageBox(FacesContext context)
    {
        Application application = context.getApplication();
        HtmlPanelGrid grid = new HtmlPanelGrid();
        grid.setId(getId() + "_messageBoxGrid");
        grid.setWidth("100%");
        UIMessageBox box = new UIMessageBox();
        box.setId(getId() + "_messageBox");
        box.getAttributes().put("styleClass", "taskInfo");
        box.setValueBinding("messageCollection", application.createValueBinding("#{" + ErrorMessageHelper.MESSAGING_BEAN + ".messages}"));
        box.setHelpListener(application.createMethodBinding("#{" + ErrorMessageHelper.MESSAGING_BEAN + ".handleHelp}", new Class[] { HelpEvent.class }));
        box.setCloseListener(application.createMethodBinding("#{" + ErrorMessageHelper.MESSAGING_BEAN + ".handleClose}", new Class[] { CloseEvent.class }));
        box.setResponseListener(application.createMethodBinding("#{" + ErrorMessageHelper.MESSAGING_BEAN + ".handleResponse}", new Class[] { ResponseEvent.class }));
        grid.getChildren().add(box);
        MessageBoxBean messagingBean = ErrorMessageHelper.getMessagingBean(context);
        if (messagingBean != null)
        {
            // The facet's client id is the form's id and the grid's.
            messagingBean.setPanelGridId(getClientId(context) + NamingContainer.SEPARATOR_CHAR + grid.getId());
        }
        return grid;
    }

    /** Reads includeDynamicRefresh and includeErrorMessageWidget from their bindings again. */
    public void updateAttributes(FacesContext context)
    {
        m_includeDynamicRefresh = booleanAttribute(context, "includeDynamicRefresh");
        m_includeErrorMessageWidget = booleanAttribute(context, "includeErrorMessageWidget");
    }

    private Boolean booleanAttribute(FacesContext context, String name)
    {
        ValueBinding vb = getValueBinding(name);
        Object value = vb != null ? vb.getValue(context) : getAttributes().get(name);
        return Boolean.valueOf(Boolean.TRUE.equals(value) || "true".equals(value));
    }

    public boolean isIncludeDynamicRefresh()
    {
        if (m_includeDynamicRefresh == null)
        {
            m_includeDynamicRefresh = booleanAttribute(getFacesContext(), "includeDynamicRefresh");
        }
        return m_includeDynamicRefresh.booleanValue();
    }

    public boolean isIncludeErrorMessageWidget()
    {
        if (m_includeErrorMessageWidget == null)
        {
            m_includeErrorMessageWidget = booleanAttribute(getFacesContext(), "includeErrorMessageWidget");
        }
        return m_includeErrorMessageWidget.booleanValue();
    }

    /** The delay (ms) before the browser shows its processing indicator for a request. */
    public long getProcessingIndicatorTimeout()
    {
        return UsmcUIUtils.retrieveIntegerSystemProperty("com.ibm.usmi.console.widgets.navigator", "processingIndicatorTimeout", 1000);
    }

    /** The form's bean; null before the form's first rendering. */
    public FormBean getFormBean()
    {
        FacesContext context = getFacesContext();
        return (FormBean) context.getExternalContext().getSessionMap().get(FORM_BEAN + getClientId(context));
    }

    /** The console form that holds the component; null where there is none. */
    public static UIUsmcForm find(UIComponent component)
    {
        return (UIUsmcForm) UIFacesUtils.findAncestorOfType(component, UIUsmcForm.class);
    }

    /** The console form of the current view; null where there is none. */
    public static UIUsmcForm getFormInView()
    {
        return (UIUsmcForm) UIFacesUtils.findComponentInRoot(UIUsmcForm.class);
    }

    public static FormBean getFormBeanInView()
    {
        UIUsmcForm form = getFormInView();
        return form == null ? null : form.getFormBean();
    }

    /** The script container of the form in view, into which pages put scripts to run. */
    public static UIPanel getJavascriptContainer()
    {
        UIUsmcForm form = getFormInView();
        return form == null ? null : (UIPanel) form.findComponent(JAVASCRIPT_CONTAINER);
    }

    public static String getJavaScriptContainerClientId()
    {
        UIPanel container = getJavascriptContainer();
        return container == null ? null : container.getClientId(FacesContext.getCurrentInstance());
    }

    @Override
    public Object saveState(FacesContext context)
    {
        return new Object[] { super.saveState(context), m_includeDynamicRefresh, m_includeErrorMessageWidget };
    }

    @Override
    public void restoreState(FacesContext context, Object state)
    {
        Object[] values = (Object[]) state;
        super.restoreState(context, values[0]);
        m_includeDynamicRefresh = (Boolean) values[1];
        m_includeErrorMessageWidget = (Boolean) values[2];
    }
}
