/*
 * Supplies the button form of the ajax command. The inherited build() calls buildAjaxCommand, adds
 * the onclick behavior from buildBehavior as the button's child, and then appends the button to
 * the builder's component. The button carries the component's attributes, its own suffixed id and
 * the copied display settings.
 */
package com.ibm.usmi.console.faces.builder;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Builds an ajax command using the commandExButton
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AjaxCommandButtonExBuilder extends AjaxCommandBuilder {

    // ***************************************************************************
    // ---------------------------------------------------------------------------
    // CONSTRUCTORS
    // ---------------------------------------------------------------------------
    // ***************************************************************************

    /**
     * Constructor requires context and component parameters
     * @param context context
     * @param component component
     */
    public AjaxCommandButtonExBuilder(FacesContext context, UIComponent component) {
        super(context, component);
    }

    // ***************************************************************************
    // ---------------------------------------------------------------------------
    // PROTECTED METHODS
    // ---------------------------------------------------------------------------
    // ***************************************************************************

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.builder.AjaxCommandBuilder#buildAjaxCommand()
     */
    @Override
    protected UIComponent buildAjaxCommand() {
        // The button starts with a copy of every attribute on the builder's component, so it also
        // keeps settings that this method does not name.
        HtmlCommandExButton button = new HtmlCommandExButton();

        // copy atts to the button
        button.getAttributes().putAll(getComponent().getAttributes());

        // For a component with id save, the button id becomes save__ajaxButtonCommand, which
        // differs from the save__ajaxBehavior id the base class gives the behavior.
        button.setId(getId() + "__ajaxButtonCommand"); //$NON-NLS-1$

        // Each call reads one key from the builder's component and puts it on the button, storing
        // null when the key is absent.
        copyAttribute(button, "title");
        copyAttribute(button, "alt");
        copyAttribute(button, "styleClass");
        copyAttribute(button, "onmouseover");
        copyAttribute(button, "onmouseout");

        copyAttribute(button, "value");

        return button;
    }   
}
