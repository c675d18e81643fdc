// Stand-in for IlvDHTMLResponseWriter of the outside diagram library: writes script text for a component into the JSF response.
package ilog.views.faces.dhtml.renderkit;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class IlvDHTMLResponseWriter {
    private final ResponseWriter out;
    private final UIComponent component;

    public IlvDHTMLResponseWriter(FacesContext context, UIComponent component) {
        this.out = context.getResponseWriter();
        this.component = component;
    }

    public void startScriptSection() throws IOException {
        out.startElement("script", component);
        out.writeAttribute("type", "text/javascript", null);
    }

    public void write(String text) throws IOException {
        out.write(text);
    }

    public void endScriptSection() throws IOException {
        out.endElement("script");
    }
}
