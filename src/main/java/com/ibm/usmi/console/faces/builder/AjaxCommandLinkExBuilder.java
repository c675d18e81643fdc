/*
 * Supplies the link form of the ajax command, where an output text shows the label instead of a
 * command component. build() places the text and the onclick behavior side by side under the
 * builder's component, and the link's value is moved onto the text. The two overridden script
 * builders make the behavior write "ajaxCommand:<id>:" into the hidden input named from the
 * component's client id. A form submit is added only when no target is set.
 */
package com.ibm.usmi.console.faces.builder;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.TargetUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;

/**
 * Builds an ajax command for link buttons
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AjaxCommandLinkExBuilder extends AjaxCommandBuilder {

    // ***************************************************************************
    // ---------------------------------------------------------------------------
    // STATIC VARIABLES
    // ---------------------------------------------------------------------------
    // ***************************************************************************

    public static String AJAX_TEXT_LINK_SUFFIX = "__ajaxLinkCommandText"; //$NON-NLS-1$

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
    public AjaxCommandLinkExBuilder(FacesContext context, UIComponent component) {
        super(context, component);
    }

    // ***************************************************************************
    // ---------------------------------------------------------------------------
    // PUBLIC METHODS
    // ---------------------------------------------------------------------------
    // ***************************************************************************

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.builder.AjaxCommandBuilder#build()
     */
    @Override
    public void build() { 
        // Unlike the base build(), the behavior is not nested inside the command; the text and the
        // behavior both become direct children of the component, text first.
        getComponent().getChildren().add(buildAjaxCommand());
        getComponent().getChildren().add(buildBehavior());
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
        HtmlOutputText text = new HtmlOutputText();

        // For a component with id nav, the text gets the id nav__ajaxLinkCommandText.
        text.setId(getId() + AjaxCommandLinkExBuilder.AJAX_TEXT_LINK_SUFFIX); //$NON-NLS-1$

        text.setStyleClass("outputText"); //$NON-NLS-1$

        // The copy must come before the value is cleared below, or the text would receive null.
        copyAttribute(text, "value");

        // the value is moved to the text, so it is cleared on the link itself
        getComponent().getAttributes().put("value", null);

        return text;
    }

    /**
     * Builds the JavaScript that writes the link's request string into its hidden input.
     */
    private String buildLinkOnActionFunction() {
        // The script produced has the form updateInputHidden('<clientId><HIDDEN_ACTION>',
        // 'ajaxCommand:<id>:'); with nothing appended after the request string.
        String hiddenElementClientId = getComponent().getClientId(getContext()) + TargetUtils.HIDDEN_ACTION;
        String newValue = "ajaxCommand:" + getId(); //$NON-NLS-1$
        return buildJsOnActionFunction(hiddenElementClientId, newValue);
    }

    /**
     * The base buildBehavior chooses this when a target is set without ajax refresh. Overriding it
     * keeps the link from inheriting the form submit that buildJsSubmitOnActionFunction below
     * adds.
     */
    @Override
    protected String buildJsAjaxSubmitOnActionFunction() {
        return buildLinkOnActionFunction();
    }

    /**
     * Chosen when the component has no target; the hidden-input update comes first, so the request
     * string is set before the form-submit script runs.
     */
    @Override
    protected String buildJsSubmitOnActionFunction() {
        StringBuilder js = UIUtils.getFormSubmitJS(getContext(), getComponent());
        return buildLinkOnActionFunction() + js.toString();
    }

}
