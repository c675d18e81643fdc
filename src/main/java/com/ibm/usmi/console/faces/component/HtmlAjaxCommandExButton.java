package com.ibm.usmi.console.faces.component;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * Ajax command component of the button type.
 * <ul>
 * <P><b>Notes:</b>
 * <li>dialogId identifies the dialog box the button belongs to and can be empty.</li>
 * </ul>
 */
@Copyright
public class HtmlAjaxCommandExButton extends UIAjaxCommand {


    /**
     * Standard component type of this component
     */
    public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.HtmlAjaxCommandExButton";

    /**
     * A non-null local value takes precedence over the "dialogId" value binding. With neither set,
     * getDialogId returns null.
     */
    private String dialogId;

    /**
     * Return the type of the ajax command component (button).
     */

    public int getAjaxCommandType() {

        // 0 marks the button type. The link variant returns 1.
        return 0;
    }

    /**
     * Return the ID of the DialogBox being processed, from the local value or the value binding.
     * @return String The identifier of the dialog box.
     */
    public String getDialogId() {

        if (dialogId != null) {
            return (dialogId);
        }
        ValueBinding vb = getValueBinding("dialogId");
        if (vb != null) {
            return ((String) vb.getValue(getFacesContext()));
        } else {
            return (null);
        }

    }


    // ----------------------------------------------------- Save State method(s)

    /**
     * @see javax.faces.component.UIComponent#restoreState(javax.faces.context.FacesContext,
     * java.lang.Object)
     */
    public void restoreState(FacesContext context, Object state) {
        Object values[] = (Object[]) state;
        super.restoreState(context, values[0]);
        // Only the local value is restored here. Any value binding comes back with the superclass
        // state.
        this.dialogId = (String) values[1];
    }

    /**
     * @see javax.faces.component.UIComponent#saveState(javax.faces.context.FacesContext)
     */
    public Object saveState(FacesContext context) {
        Object values[] = new Object[3];
        values[0] = super.saveState(context);
        values[1] = this.dialogId;
        return values;
    }

    /**
     * Set the ID of the DialogBox being processed.
     * @param dialogId The identifier of the dialog box.
     */
    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }


}
