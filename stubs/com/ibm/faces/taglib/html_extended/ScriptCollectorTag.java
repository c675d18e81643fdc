// Stand-in for com.ibm.faces.taglib.html_extended.ScriptCollectorTag of the JSF widget library of the web console (no registry
// serves it): the tag hx:scriptCollector, which gathers the scripts of a page; it creates a HtmlScriptCollector.
package com.ibm.faces.taglib.html_extended;

import com.ibm.faces.component.html.HtmlScriptCollector;
import com.ibm.faces.util.TagUtil;

public class ScriptCollectorTag extends javax.faces.webapp.UIComponentTag {

    @Override
    public String getComponentType() {
        return TagUtil.componentType(HtmlScriptCollector.class);
    }

    @Override
    public String getRendererType() {
        return null;
    }
}
