/*
 * JSP tag handler that creates the error message component and names its renderer through the two
 * type constants at the end of the class. The prefix attribute is held as a raw expression string
 * between setPrefix and setProperties, where it becomes a value binding on the component, so it is
 * resolved whenever the component reads it rather than when the tag runs. release clears it so a
 * reused handler starts with no prefix.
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
public class DiscErrorMessageTag extends UIComponentBodyTag {

    private String prefix;

    public String getComponentType() {
        return DiscErrorMessageTag.ERR_MSG_COMP_TYPE;
    }

    public String getRendererType() {
        return DiscErrorMessageTag.ERR_MSG_RENDERER_TYPE;
    }

    public void setPrefix(String prefix) {
	this.prefix = prefix;
    }

    public String getPrefix() {
	return prefix;
    }

    /**
     * @see javax.faces.webapp.UIComponentBodyTag#release()
     */
    @Override
    public void release() {
        super.release();
    	prefix = null;
    }

    /*
     * @see javax.faces.webapp.UIComponentTag#setProperties(javax.faces.component.UIComponent)
     */
    @Override
    protected void setProperties(UIComponent component) {
        super.setProperties(component);
        // Without a prefix attribute the component gets no prefix binding at all.
        if (prefix != null) {
            component.setValueBinding("prefix", FacesContext.getCurrentInstance().
                getApplication().createValueBinding(prefix));
        }
    }

    public static final String ERR_MSG_COMP_TYPE =
	"com.ibm.usmi.console.advanceddiscovery.widgets.DiscErrorMessageComponent";

    public static final String ERR_MSG_RENDERER_TYPE =
	"com.ibm.usmi.console.advanceddiscovery.widgets_ui.DiscErrorMessageRenderer";
}
