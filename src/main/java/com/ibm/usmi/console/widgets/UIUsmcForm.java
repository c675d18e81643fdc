package com.ibm.usmi.console.widgets;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.form.FormBean;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.Iterator;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlForm;
import javax.faces.component.html.HtmlPanelGroup;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * The console's form (usmc:form), rendered by UsmcFormRenderer: its session bean (FormBean) with
 * the form's panel dialog as the facet "panelDialogFacet", and the panel that receives the scripts
 * of the form's Ajax requests (the JavaScript container). includeDynamicRefresh (default true)
 * has the page watch for dynamic refresh changes; includeErrorMessageWidget (default true) shows
 * the session's message box (messageBoxBean), with the request's faces messages, as the facet
 * "errorMessageFacet".
 */
public class UIUsmcForm extends HtmlForm
{
	public static final String COMPONENT_TYPE = UIUsmcForm.class.getName();

	public static final String RENDERER_TYPE = "com.ibm.usmi.console.widgets.UsmcFormRenderer";

	/** The id of the panel that receives the Ajax requests' scripts. */
	public static final String JAVASCRIPT_CONTAINER_ID = "usmcJavascriptContainer";

	/** How long, in milliseconds, a request runs before the page shows that it is working. */
	private static final long DEFAULT_PROCESSING_INDICATOR_TIMEOUT = 500;

	public UIUsmcForm()
	{
		setRendererType(RENDERER_TYPE);
	}

	private Boolean m_includeDynamicRefresh;

	private Boolean m_includeErrorMessageWidget;

	public boolean isIncludeDynamicRefresh()
	{
		return flag(m_includeDynamicRefresh, "includeDynamicRefresh", true);
	}

	public void setIncludeDynamicRefresh(boolean includeDynamicRefresh)
	{
		m_includeDynamicRefresh = Boolean.valueOf(includeDynamicRefresh);
	}

	public boolean isIncludeErrorMessageWidget()
	{
		return flag(m_includeErrorMessageWidget, "includeErrorMessageWidget", true);
	}

	public void setIncludeErrorMessageWidget(boolean includeErrorMessageWidget)
	{
		m_includeErrorMessageWidget = Boolean.valueOf(includeErrorMessageWidget);
	}

	/** The value set, else its value binding's, else the default (the tag sets either through the attribute map). */
	private boolean flag(Boolean value, String name, boolean defaultValue)
	{
		if (value != null)
			return value.booleanValue();
		ValueBinding vb = getValueBinding(name);
		Object bound = vb == null ? null : vb.getValue(getFacesContext());
		return bound == null ? defaultValue : Boolean.TRUE.equals(bound) || "true".equals(bound);
	}

	@Override
	public Object saveState(FacesContext context)
	{
		return new Object[] {super.saveState(context), m_includeDynamicRefresh, m_includeErrorMessageWidget};
	}

	@Override
	public void restoreState(FacesContext context, Object state)
	{
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_includeDynamicRefresh = (Boolean) values[1];
		m_includeErrorMessageWidget = (Boolean) values[2];
	}

	/** The setting com.ibm.usmi.console.widgets.navigator processingIndicatorTimeout, else 500. */
	public long getProcessingIndicatorTimeout()
	{
		return UsmcUIUtils.retrieveIntegerSystemProperty("com.ibm.usmi.console.widgets.navigator",
						"processingIndicatorTimeout", (int) DEFAULT_PROCESSING_INDICATOR_TIMEOUT);
	}

	/** The form's session bean, made at the first rendering and kept by the form's client id. */
	public FormBean getFormBean()
	{
		FacesContext context = getFacesContext();
		ValueBinding vb = NavBaseUIComponentBean.getNavSessionUIComponentBeanRetrievalValueBinding(this);
		FormBean bean = (FormBean) vb.getValue(context);
		if (bean == null)
		{
			bean = new FormBean(this);
			vb.setValue(context, bean);
		}
		return bean;
	}

	/** Makes the bean and the JavaScript container, before the form renders. */
	@SuppressWarnings("unchecked")
	public void init(FacesContext context)
	{
		getFormBean();
		if (findComponent(JAVASCRIPT_CONTAINER_ID) == null)
		{
			HtmlPanelGroup container = new HtmlPanelGroup();
			container.setId(JAVASCRIPT_CONTAINER_ID);
			getChildren().add(container);
		}
	}

	/** Puts the bean's panel dialog, as this request's, in the dialog facet. */
	@SuppressWarnings("unchecked")
	public void updateAttributes(FacesContext context)
	{
		FormBean bean = getFormBean();
		if (getFacet("panelDialogFacet") != bean.getPanelDialog())
			getFacets().put("panelDialogFacet", bean.getPanelDialog());
		// this request's faces messages join the session's message box, which the error message
		// widget shows (a page without it shows the box with its own message box tag)
		MessageBoxBean messages = ErrorMessageHelper.getMessagingBean(context);
		if (messages != null)
		{
			messages.removeFacesMessages(false);
			for (Iterator<?> it = context.getMessages(); it.hasNext();)
			{
				ActionMessage message = new ActionMessage((FacesMessage) it.next());
				message.setFacesMessage(true);
				messages.addMessage(message, false);
			}
			if (isIncludeErrorMessageWidget() && getFacet("errorMessageFacet") == null)
			{
				UIMessageBox box = new UIMessageBox();
				box.setId("errorMessageBox");
				box.setValueBinding("messageCollection", context.getApplication().createValueBinding(
								"#{" + ErrorMessageHelper.MESSAGING_BEAN + ".messages}"));
				getFacets().put("errorMessageFacet", box);
			}
		}
	}

	/** The bean's panel dialog, shown since the view was kept, takes part in the request too. */
	@Override
	@SuppressWarnings("unchecked")
	public void processDecodes(FacesContext context)
	{
		FormBean bean = getFormBean();
		if (getFacet("panelDialogFacet") != bean.getPanelDialog())
			getFacets().put("panelDialogFacet", bean.getPanelDialog());
		super.processDecodes(context);
	}

	/** The console form that holds the component, or null. */
	public static UIUsmcForm find(UIComponent component)
	{
		UIComponent c = component;
		while (c != null && !(c instanceof UIUsmcForm))
			c = c.getParent();
		return (UIUsmcForm) c;
	}

	/** The console form of the current view, or null. */
	public static UIUsmcForm getFormInView()
	{
		return FacesContext.getCurrentInstance() == null ? null
						: (UIUsmcForm) UIFacesUtils.findComponentInRoot(UIUsmcForm.class);
	}

	public static FormBean getFormBeanInView()
	{
		UIUsmcForm form = getFormInView();
		return form == null ? null : form.getFormBean();
	}

	/** The JavaScript container of the current view's form, or null. */
	public static UIPanel getJavascriptContainer()
	{
		UIUsmcForm form = getFormInView();
		if (form == null)
			return null;
		form.init(FacesContext.getCurrentInstance());
		return (UIPanel) form.findComponent(JAVASCRIPT_CONTAINER_ID);
	}

	public static String getJavaScriptContainerClientId()
	{
		UIPanel container = getJavascriptContainer();
		return container == null ? null : container.getClientId(FacesContext.getCurrentInstance());
	}
}
