package com.ibm.usmi.console.widgets.form;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelDialog;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.form.vb.FormIsShowPanelValueBinding;
import com.ibm.usmi.console.widgets.form.vb.FormPanelDialogTitleValueBinding;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlPanelGrid;

import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlPanelGrid;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;

/**
 * The session bean of a console form (UIUsmcForm): the text direction of the user's locale and
 * the form's panel dialog, which a task shows with its contents and title (GuiService.showDialog)
 * and hides again; while it shows, the form's first Ajax panel is left out of the request.
 */
public class FormBean extends NavBaseUIComponentBean
{
	private final HtmlPanelDialog m_panelDialog;
	private final HtmlPanelGrid m_panelDialogSubcontainer;
	private final HtmlCommandExButton m_panelDialogCloseButton;
	private final UIComponent m_panelDialogRefresh;
	private String m_panelDialogTitle = "";
	private boolean m_showPanelDialog = false;
	private boolean m_hidingPanelDialog = false;
	private boolean m_firstRenderAfterHidingPanelDialog = false;

	public FormBean(UIUsmcForm form)
	{
		super(form);
		m_panelDialog = new HtmlPanelDialog();
		m_panelDialog.setId("modalPanelDialog");
		// The form hands this session's dialog to each request, so the saved view keeps none of it
		// (its dialog tasks' method bindings are their own objects, which a restore could not make).
		m_panelDialog.setTransient(true);
		m_panelDialog.setType("modal");
		m_panelDialog.setShowTitleBar(true);
		m_panelDialog.setMovable(true);
		m_panelDialog.setValueBinding("title", new FormPanelDialogTitleValueBinding(this));
		m_panelDialog.setValueBinding("initiallyShow", new FormIsShowPanelValueBinding(this));
		// a naming container: the pages' scripts find the dialog's fields as "<form>:modalPanelDialog_SUBCONTAINER:<id>"
		m_panelDialogSubcontainer = new NavHtmlPanelGrid();
		m_panelDialogSubcontainer.setColumns(1);
		m_panelDialogSubcontainer.setId("modalPanelDialog_SUBCONTAINER");
		m_panelDialogSubcontainer.setRendererType(FormPanelDialogContainerRenderer_TYPE);
		// the refresh that a dialog launch button's behavior ("get;stop") submits, the dialog's contents its answer
		UIFacesUtils.addAjaxRefreshSubmit(null, m_panelDialogSubcontainer);
		m_panelDialogRefresh = (UIComponent) m_panelDialogSubcontainer.getChildren().get(0);
		m_panelDialog.getChildren().add(m_panelDialogSubcontainer);
		m_panelDialogCloseButton = new HtmlCommandExButton();
		m_panelDialogCloseButton.setId("usmcPanelDialogCloseButton");
		m_panelDialogCloseButton.setType("button");
		m_panelDialogCloseButton.setStyle("display:none");
		m_panelDialog.getChildren().add(m_panelDialogCloseButton);
	}

	/** The type of the dialog container's renderer (FormPanelDialogContainerRenderer). */
	private static final String FormPanelDialogContainerRenderer_TYPE =
		"com.ibm.usmi.console.widgets.form.FormPanelDialogContainerRenderer";

	/** "rtl" for a locale written from right to left (Arabic, Hebrew, Persian, Urdu), else "ltr". */
	public String getDir()
	{
		String language = getLocale() == null ? "" : getLocale().getLanguage();
		return "ar".equals(language) || "he".equals(language) || "iw".equals(language)
						|| "fa".equals(language) || "ur".equals(language) ? "rtl" : "ltr";
	}

	public HtmlPanelDialog getPanelDialog() { return m_panelDialog; }
	public UIPanel getPanelDialogSubcontainer() { return m_panelDialogSubcontainer; }
	public UIComponent getPanelDialogCloseButton() { return m_panelDialogCloseButton; }
	public String getPanelDialogTitle() { return m_panelDialogTitle; }
	public boolean isShowPanelDialog() { return m_showPanelDialog; }
	public void setShowPanelDialog(boolean show) { m_showPanelDialog = show; }
	public boolean isHidingPanelDialog() { return m_hidingPanelDialog; }
	public void setHidingPanelDialog(boolean hiding) { m_hidingPanelDialog = hiding; }
	public boolean isFirstRenderAfterHidingPanelDialog() { return m_firstRenderAfterHidingPanelDialog; }
	public void setFirstRenderAfterHidingPanelDialog(boolean first) { m_firstRenderAfterHidingPanelDialog = first; }

	/** Shows the dialog with these contents in place of any earlier ones. */
	@SuppressWarnings("unchecked")
	public void showDialog(String title, UIComponent contents)
	{
		m_panelDialogTitle = title == null ? "" : title;
		m_panelDialogSubcontainer.getChildren().clear();
		m_panelDialogSubcontainer.getChildren().add(m_panelDialogRefresh);
		m_panelDialogSubcontainer.getChildren().add(contents);
		m_showPanelDialog = true;
		m_hidingPanelDialog = false;
	}

	/** Hides the dialog; its next rendering closes it on the page and refreshes the form's first Ajax panel. */
	public void hideDialog()
	{
		if (!m_showPanelDialog)
			return;
		m_showPanelDialog = false;
		m_hidingPanelDialog = true;
		m_firstRenderAfterHidingPanelDialog = true;
		m_panelDialogSubcontainer.getChildren().clear();
		m_panelDialogSubcontainer.getChildren().add(m_panelDialogRefresh);
	}

	public UIPanel findFirstAJAXablePanelInForm(UIUsmcForm form)
	{
		return findFirstAJAXablePanelInForm(form, false, true);
	}

	/**
	 * The first panel of the form (depth first) that refreshes by Ajax (holds an Ajax refresh
	 * submit), outside the dialog unless inDialog; with renderedOnly, only one that is rendered.
	 */
	public UIPanel findFirstAJAXablePanelInForm(UIUsmcForm form, boolean inDialog, boolean renderedOnly)
	{
		return form == null ? null : find(form, inDialog, renderedOnly);
	}

	private UIPanel find(UIComponent component, boolean inDialog, boolean renderedOnly)
	{
		if (component == m_panelDialog && !inDialog)
			return null;
		if (renderedOnly && !component.isRendered())
			return null;
		if (component instanceof UIPanel)
			for (Object child : component.getChildren())
				if (child instanceof HtmlAjaxRefreshSubmit)
					return (UIPanel) component;
		for (Iterator<?> it = component.getFacetsAndChildren(); it.hasNext();)
		{
			UIPanel found = find((UIComponent) it.next(), inDialog, renderedOnly);
			if (found != null)
				return found;
		}
		return null;
	}
}
