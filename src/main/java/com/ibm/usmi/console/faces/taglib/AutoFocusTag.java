package com.ibm.usmi.console.faces.taglib;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;

/**
 *
 * Web application tag to support <code>AutoFocus</code> UI components.
 * AutoFocus initially sets focus to a specific element on the page or allows
 * the page to choose an element to focus automatically.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class AutoFocusTag
    extends UIComponentBodyTagSupport
{

//variables
    private String mFor;

    /**
     *
     * @return String - component type id for UI component
     */
    @Override
    public String getComponentType()
    {
        // The tag creates its component by this string, so it must match the type registered for
        // AutoFocus.
        return "com.ibm.usmi.console.faces.component.AutoFocus";
    }

    /**
     *
     * @return null - no renderer is used for this component
     */
    public String getRendererType()
    {
        // With no renderer type, the component must encode itself.
        return null;
    }

    /**
     *
     * @param pComponent - set properties on the component
     */
    @Override
    public void setProperties( final UIComponent pComponent )
    {
        super.setProperties( pComponent );
        // This runs after super.setProperties, so the base attributes are applied first. mFor is
        // null when the page leaves out the for attribute.
        setStringProperty( pComponent, "for", mFor );
    }

    /**
     * Resets the tag's state.
     */
    @Override
    public void release()
    {
        super.release();
        // Tag handlers can be reused, so the focus target must not carry over to the next use.
        mFor = null;
    }

    /**
     *
     * @param pFor - the element to give focus to
     */
    public void setFor( final String pFor )
    {
        mFor = pFor;
    }
}
