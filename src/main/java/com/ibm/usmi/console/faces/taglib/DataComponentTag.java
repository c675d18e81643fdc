package com.ibm.usmi.console.faces.taglib;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;

/**
 *
 * Base tag definition for data components.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public abstract class DataComponentTag
    extends UIComponentBodyTagSupport
{

    /**
     * Instance variables..
     */
    private String ajaxRefreshRequest;
    private String tableId;
    private String target;
    private String styleClass;
    private String value;

    /**
     *
     * Returns The type of the Renderer
     *
     * @return null - no renderer is used
     */
    @Override
    public String getRendererType()
    {
        // Every subclass inherits a null renderer type, so its component renders itself unless the
        // subclass overrides this.
        return null;
    }

    /**
     * Sets the state to those which are valid when the class is initially created.
     */
    @Override
    public void release()
    {
        // The base tag resets its own state first. Each field cleared below starts as null on the
        // next use of this handler.
        super.release();
        ajaxRefreshRequest = null;
        tableId = null;
        target = null;
        styleClass = null;
        value = null;
    }

    /**
     * Sets properties for the base DataTableExJwl component.
     * @return - void
     */
    @Override
    protected void setProperties(UIComponent component)
    {
        super.setProperties(component);

        // Only ajaxRefreshRequest goes through the boolean helper. The page still passes it as
        // text, such as "true".
        setBooleanProperty(component, "ajaxRefreshRequest", ajaxRefreshRequest);
        // tableId and target are passed on as text. target names what an ajax request refreshes.
        setStringProperty(component, "tableId", tableId);
        setStringProperty(component, "target", target);
        setStringProperty(component, "value", value);
        setStringProperty(component, "styleClass", styleClass);
    }

    /**
     * Sets the ajaxRefreshRequest flag.
     * @param ajaxRefreshRequest (ie: "true").
     */
    public void setAjaxRefreshRequest(String ajaxRefreshRequest)
    {
        this.ajaxRefreshRequest = ajaxRefreshRequest;
    }

    /**
     * Sets the id of the table.
     * @param tableId
     */
    public void setTableId(String tableId)
    {
        this.tableId = tableId;
    }

    /**
     * Sets the ajaxTarget (target to be refreshed for ajax requests).
     * @param target
     */
    public void setTarget(String target)
    {
        this.target = target;
    }

    /**
     * Sets the css class of the component.
     * @param styleClass
     */
    public void setStyleClass(String styleClass)
    {
        this.styleClass = styleClass;
    }

    /**
     * Sets the value of the component.  This is an EL expression string.
     * @param value
     */
    public void setValue(String value)
    {
        this.value = value;
    }
}
