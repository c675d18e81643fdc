// Stand-in for com.ibm.faces.component.UIScriptCollector of the JSF widget library of the web
// console (no registry serves it): gathers the script libraries and scripts of the components
// inside it and writes them, each once, when it ends.
package com.ibm.faces.component;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.FacesException;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.faces.util.LifecycleUtil;

public class UIScriptCollector extends UIPanel {

    private final Set<String> libraries = new LinkedHashSet<String>();
    private Vector<String> scriptsBottom = new Vector<String>();
    private Vector<String> scriptsVeryBottom = new Vector<String>();
    private final Set<String> written = new LinkedHashSet<String>();
    private final List<Object[]> contributors = new ArrayList<Object[]>();

    public UIScriptCollector() {
        setRendererType(null);
    }

    @Override
    public String getFamily() {
        return "com.ibm.faces.ScriptCollector";
    }

    /** The collector that encloses the component, else the first one in its view. */
    public static UIScriptCollector find(UIComponent component) {
        for (UIComponent c = component; c != null; c = c.getParent())
            if (c instanceof UIScriptCollector)
                return (UIScriptCollector) c;
        FacesContext context = FacesContext.getCurrentInstance();
        return context == null || context.getViewRoot() == null ? null : first(context.getViewRoot());
    }

    private static UIScriptCollector first(UIComponent c) {
        if (c instanceof UIScriptCollector)
            return (UIScriptCollector) c;
        for (java.util.Iterator<?> it = c.getFacetsAndChildren(); it.hasNext();) {
            UIScriptCollector found = first((UIComponent) it.next());
            if (found != null)
                return found;
        }
        return null;
    }

    public void addLibrary(String url) {
        libraries.add(url);
    }

    /** A library that the library's resource servlet serves by name. */
    public void addLibraryReference(String name, FacesContext context) {
        String path = LifecycleUtil.getJSResourceURLPattern(context.getExternalContext().getInitParameter("com.ibm.faces.JS_RESOURCE_SERVLET_URL_PATTERN"));
        libraries.add(context.getExternalContext().getRequestContextPath() + path + (name.startsWith("/") ? name.substring(1) : name));
    }

    public void addScript(String script) {
        scriptsBottom.add(script);
    }

    public void addScriptOnce(String script) {
        if (!scriptsBottom.contains(script))
            scriptsBottom.add(script);
    }

    /** Writes the script now unless it was written before; a deferred one goes to the very end instead. */
    public void writeScriptOnce(String script, FacesContext context, boolean deferred) {
        if (deferred) {
            if (!scriptsVeryBottom.contains(script))
                scriptsVeryBottom.add(script);
        } else if (written.add(script)) {
            try {
                HxClientRenderUtil.writeScript(context.getResponseWriter(), this, script);
            } catch (IOException e) {
                throw new FacesException(e);
            }
        }
    }

    public void register(IScriptContributor contributor, UIComponent component) {
        contributors.add(new Object[] { contributor, component });
    }

    public Vector<String> getScriptsBottom() {
        return scriptsBottom;
    }

    public Vector<String> getScriptsVeryBottom() {
        return scriptsVeryBottom;
    }

    public void reset() {
        libraries.clear();
        scriptsBottom = new Vector<String>();
        scriptsVeryBottom = new Vector<String>();
        written.clear();
        contributors.clear();
    }

    @Override
    public void encodeBegin(FacesContext context) throws IOException {
        if (isRendered())
            HxClientRenderUtil.initJSLibraries(this, context);
    }

    @Override
    public void encodeEnd(FacesContext context) throws IOException {
        if (!isRendered())
            return;
        for (Object[] c : new ArrayList<Object[]>(contributors))
            ((IScriptContributor) c[0]).contributeScript(context, (UIComponent) c[1]);
        ResponseWriter w = context.getResponseWriter();
        for (String url : libraries) {
            w.startElement("script", this);
            w.writeAttribute("type", "text/javascript", null);
            w.writeURIAttribute("src", url, null);
            w.endElement("script");
        }
        // One script element: a script may name a function that a later one declares
        StringBuilder all = new StringBuilder();
        for (String script : scriptsBottom)
            all.append(script).append('\n');
        for (String script : scriptsVeryBottom)
            all.append(script).append('\n');
        if (all.length() > 0) {
            // marked for the Ajax refresh, which runs an answer's collected scripts
            w.startElement("script", this);
            w.writeAttribute("type", "text/javascript", null);
            w.writeAttribute("class", "hxCollected", null);
            w.write(all.toString());
            w.endElement("script");
        }
        reset();
    }
}
