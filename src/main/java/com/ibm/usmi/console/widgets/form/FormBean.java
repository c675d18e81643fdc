package com.ibm.usmi.console.widgets.form;

import com.ibm.faces.component.html.HtmlPanelDialog;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.navigator.NavUIMRI;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;
import com.ibm.usmi.console.widgets.navigator.utils.IAjaxable;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;

import java.awt.ComponentOrientation;
import java.io.Serializable;
import java.util.Iterator;

import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlPanelGroup;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

/**
 * The state of a console form (UIUsmcForm): its panel dialog, which a page shows with a title
 * and contents (showDialog) and hides again (hideDialog), the dialog's subcontainer and close
 * button, and the text direction of the user's locale.
 */
public class FormBean extends NavBaseUIComponentBean
{
    private final HtmlPanelDialog m_panelDialog;
    private final HtmlPanelGroup m_panelDialogSubcontainer;
    private final HtmlCommandButton m_panelDialogCloseButton;
    private String m_panelDialogTitle;
    private boolean m_showPanelDialog;
    private boolean m_hidingPanelDialog;
    private boolean m_firstRenderAfterHidingPanelDialog;

    public FormBean(UIUsmcForm form)
    {
        super(form);
        m_panelDialog = new HtmlPanelDialog();
        m_panelDialog.setId(form.getId() + "_panelDialog");
        m_panelDialog.setType("modal");
        m_panelDialog.setShowTitleBar(true);
        m_panelDialogSubcontainer = new HtmlPanelGroup();
        m_panelDialogSubcontainer.setId(form.getId() + "_panelDialogSubcontainer");
        m_panelDialog.getChildren().add(m_panelDialogSubcontainer);
        m_panelDialogCloseButton = new HtmlCommandButton();
        m_panelDialogCloseButton.setId(form.getId() + "_panelDialogClose");
        m_panelDialogCloseButton.setValue(NavUIStringFetcher.getString(NavUIMRI.CLOSE_BUTTON_LABEL, getLocale()));
        m_panelDialogCloseButton.setImmediate(true);
        m_panelDialogCloseButton.addActionListener(new CloseListener());
        m_panelDialog.getChildren().add(m_panelDialogCloseButton);
    }

    /** Hides the dialog of the form whose close button was pressed. */
    public static class CloseListener implements ActionListener, Serializable
    {
        private static final long serialVersionUID = 1L;

        public void processAction(ActionEvent event)
        {
            UIUsmcForm form = UIUsmcForm.find(event.getComponent());
            if (form != null && form.getFormBean() != null)
            {
                form.getFormBean().hideDialog();
            }
        }
    }

    /** Shows the dialog with this title and these contents. */
    @SuppressWarnings("unchecked")
    public void showDialog(String title, UIComponent contents)
    {
        m_panelDialogTitle = title;
        m_panelDialogSubcontainer.getChildren().clear();
        m_panelDialogSubcontainer.getChildren().add(contents);
        m_showPanelDialog = true;
    }

    /** Hides the dialog; the next rendering tells the browser to close it. */
    public void hideDialog()
    {
        m_showPanelDialog = false;
        m_hidingPanelDialog = true;
        m_firstRenderAfterHidingPanelDialog = true;
        m_panelDialogSubcontainer.getChildren().clear();
    }

    /** "rtl" for a locale written right to left, else "ltr". */
    public String getDir()
    {
        return ComponentOrientation.getOrientation(getLocale()).isLeftToRight() ? "ltr" : "rtl";
    }

    /**
     * The first panel of the form, depth first, that refreshes by Ajax (an IAjaxable that
     * includes Ajax), outside the panel dialog; null where there is none.
     */
    public UIPanel findFirstAJAXablePanelInForm(UIComponent form)
    {
        for (Iterator<?> it = form.getFacetsAndChildren(); it.hasNext();)
        {
            UIComponent kid = (UIComponent) it.next();
            if (kid == m_panelDialog)
            {
                continue;
            }
            if (kid instanceof UIPanel && kid instanceof IAjaxable && ((IAjaxable) kid).isIncludeAjax())
            {
                return (UIPanel) kid;
            }
            UIPanel found = findFirstAJAXablePanelInForm(kid);
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }

    public HtmlPanelDialog getPanelDialog()
    {
        return m_panelDialog;
    }

    public UIPanel getPanelDialogSubcontainer()
    {
        return m_panelDialogSubcontainer;
    }

    public UICommand getPanelDialogCloseButton()
    {
        return m_panelDialogCloseButton;
    }

    public String getPanelDialogTitle()
    {
        return m_panelDialogTitle;
    }

    public boolean isShowPanelDialog()
    {
        return m_showPanelDialog;
    }

    public void setShowPanelDialog(boolean showPanelDialog)
    {
        m_showPanelDialog = showPanelDialog;
    }

    public boolean isHidingPanelDialog()
    {
        return m_hidingPanelDialog;
    }

    public void setHidingPanelDialog(boolean hidingPanelDialog)
    {
        m_hidingPanelDialog = hidingPanelDialog;
    }

    public boolean isFirstRenderAfterHidingPanelDialog()
    {
        return m_firstRenderAfterHidingPanelDialog;
    }

    public void setFirstRenderAfterHidingPanelDialog(boolean first)
    {
        m_firstRenderAfterHidingPanelDialog = first;
    }
}
