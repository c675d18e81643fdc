// Stand-in for IlvDHTMLRenderer of the outside diagram library: a JSF renderer that loads the scripts its component depends on; the rendering work is javax.faces's.
package ilog.views.faces.dhtml.renderkit;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

public class IlvDHTMLRenderer extends Renderer {
    private final IlvDependencyManager dependencies = new IlvDependencyManager();

    @Override
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
        resolveDependencies(component, dependencies);
    }

    /** Lets a renderer name the scripts that its component needs. */
    protected void resolveDependencies(UIComponent component, IlvDependencyManager manager) {
    }

    /** Writes a script element for each script that the component needs. */
    protected void emitScriptsLoad(ResponseWriter out) throws IOException {
        for (String src : dependencies.getScripts()) {
            out.startElement("script", null);
            out.writeAttribute("type", "text/javascript", null);
            out.writeURIAttribute("src", src, null);
            out.endElement("script");
        }
    }
}
