// Stand-in for com.ibm.faces.event.PagerEvent of the JSF widget library of the web console (no
// registry serves it): a pager moved its table ("first", "prev", "next" or "last").
package com.ibm.faces.event;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

public class PagerEvent extends ActionEvent {

    private final String action;

    public PagerEvent(UIComponent pager, String action) {
        super(pager);
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
