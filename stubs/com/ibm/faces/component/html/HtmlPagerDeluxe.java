// Stand-in for com.ibm.faces.component.html.HtmlPagerDeluxe of the JSF widget library of the web
// console (no registry serves it): first, previous, next and last buttons and the page number.
package com.ibm.faces.component.html;

import java.io.IOException;

import javax.faces.component.UIData;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import com.ibm.faces.component.UIPager;

public class HtmlPagerDeluxe extends UIPager {

    private static final String[] BUTTONS = { "first", "prev", "next", "last" };

    @Override
    public void encodeEnd(FacesContext context) throws IOException {
        UIData data = getData();
        if (!isRendered() || data == null)
            return;
        ResponseWriter w = context.getResponseWriter();
        String id = getClientId(context);
        int rows = Math.max(data.getRows(), 1), count = data.getRowCount();
        w.startElement("span", this);
        w.writeAttribute("id", id, "id");
        for (int i = 0; i < BUTTONS.length; i++) {
            if (i == 2) {
                w.writeText(" " + (data.getFirst() / rows + 1) + (count >= 0 ? " / " + Math.max((count + rows - 1) / rows, 1) : "") + " ", null);
            }
            w.startElement("input", this);
            w.writeAttribute("type", "submit", null);
            w.writeAttribute("name", id, null);
            w.writeAttribute("value", BUTTONS[i], null);
            w.writeAttribute("title", BUTTONS[i], null);
            w.endElement("input");
        }
        w.endElement("span");
    }
}
