package com.ibm.usmi.console.advanceddiscovery.widgets;

import javax.faces.component.html.HtmlMessages;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * The message box of the discovery profile wizard's protocol pages (tag discErrorMessage): the
 * page's messages, in a box whose id (prefix_discErrorMessageBox) the widgets' buttons refresh.
 */
public class UIDiscErrorMessage extends HtmlPanelGrid {

    public static final String SUFFIX_ID_MESSAGE_BOX = "discErrorMessageBox";

    private boolean initialized;

    public UIDiscErrorMessage() {
        super();
        setRendererType(DiscErrorMessageTag.ERR_MSG_RENDERER_TYPE);
    }

    /** @return the id of the message box of the widgets with the prefix. */
    public static String getAjaxMessageBoxTarget(String prefix) {
        return UIDiscUnicast.createId(prefix, SUFFIX_ID_MESSAGE_BOX);
    }

    public void init(FacesContext fc) {
        if (initialized) {
            return;
        }
        ValueBinding vb = getValueBinding("prefix");
        String prefix = vb == null ? null : (String) vb.getValue(fc);
        if (getId() == null) {
            setId(getAjaxMessageBoxTarget(prefix));
        }
        setColumns(1);
        HtmlMessages messages = new HtmlMessages();
        messages.setErrorClass("errorMessage");
        getChildren().add(messages);
        initialized = true;
    }

    @Override
    public Object saveState(FacesContext fc) {
        return new Object[] { super.saveState(fc), initialized };
    }

    @Override
    public void restoreState(FacesContext fc, Object state) {
        Object[] values = (Object[]) state;
        super.restoreState(fc, values[0]);
        initialized = (Boolean) values[1];
    }
}
