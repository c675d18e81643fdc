/*
 * JSP tag handler for the SLP discovery widget, naming its component and renderer types through
 * the constants at the end of the class. The prefix and editingDefault attributes are held as
 * expression strings until setProperties turns them into value bindings on the component, so they
 * are evaluated when the component reads them. The renderer reads prefix from the component's
 * attributes to build its child ids. release clears both fields so a reused handler starts empty.
 */
package com.ibm.usmi.console.advanceddiscovery.widgets;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.webapp.UIComponentBodyTag;

@Copyright (
"\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n"
)
public class DiscSLPTag extends UIComponentBodyTag {

    private String prefix;
    private String editingDefault;

    public String getComponentType() {
        return DiscSLPTag.SLP_COMP_TYPE;
    }

    public String getRendererType() {
        return DiscSLPTag.SLP_RENDERER_TYPE;
    }

    public void setPrefix(String prefix) {
	this.prefix = prefix;
    }

    public String getPrefix() {
	return prefix;
    }

    public String getEditingDefault() {
        return editingDefault;
    }

    public void setEditingDefault(String editingDefault) {
        this.editingDefault = editingDefault;
    }

    /**
     * @see javax.faces.webapp.UIComponentBodyTag#release()
     */
    @Override
    public void release() {
        super.release();
    	prefix = null;
    	editingDefault = null;
    }

    /*
     * @see javax.faces.webapp.UIComponentTag#setProperties(javax.faces.component.UIComponent)
     */
    @Override
    protected void setProperties(UIComponent component) {
        super.setProperties(component);
        component.setValueBinding("prefix", FacesContext.getCurrentInstance().
                    getApplication().createValueBinding(prefix));
        // Unlike prefix, editingDefault is bound only when the tag set it, so a page that omits
        // the attribute leaves the component without that binding.
        if (editingDefault != null) {
            component.setValueBinding("editingDefault", FacesContext.getCurrentInstance().
                        getApplication().createValueBinding(editingDefault));
        }
    }

    public static final String SLP_COMP_TYPE =
	"com.ibm.usmi.console.advanceddiscovery.widgets.DiscSLPComponent";

    public static final String SLP_RENDERER_TYPE =
	"com.ibm.usmi.console.advanceddiscovery.widgets_ui.DiscSLPRenderer";
}
