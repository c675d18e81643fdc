// Stand-in for com.ibm.faces.component.UIPager of the JSF widget library of the web console (no
// registry serves it): moves the table it stands in by a page ("first", "prev", "next", "last"
// sent under its client id) and tells its action listeners with a PagerEvent.
package com.ibm.faces.component;

import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesEvent;

import com.ibm.faces.event.PagerEvent;

public class UIPager extends UICommand {

    public UIPager() {
        setRendererType(null);
    }

    @Override
    public String getFamily() {
        return "com.ibm.faces.Pager";
    }

    /** The table the pager belongs to. */
    protected UIData getData() {
        UIComponent c = getParent();
        while (c != null && !(c instanceof UIData))
            c = c.getParent();
        return (UIData) c;
    }

    @Override
    public void decode(FacesContext context) {
        String action = (String) context.getExternalContext().getRequestParameterMap().get(getClientId(context));
        if (action != null && getData() != null)
            queueEvent(new PagerEvent(this, action));
    }

    @Override
    public void broadcast(FacesEvent event) throws AbortProcessingException {
        if (event instanceof PagerEvent) {
            UIData data = getData();
            int rows = Math.max(data.getRows(), 1), count = data.getRowCount(), first = data.getFirst();
            int last = count > 0 ? (count - 1) / rows * rows : 0;
            String action = ((PagerEvent) event).getAction();
            if ("first".equals(action))
                first = 0;
            else if ("prev".equals(action))
                first = Math.max(first - rows, 0);
            else if ("next".equals(action))
                first = count < 0 ? first + rows : Math.min(first + rows, last);
            else if ("last".equals(action))
                first = last;
            data.setFirst(first);
        }
        super.broadcast(event);
    }
}
