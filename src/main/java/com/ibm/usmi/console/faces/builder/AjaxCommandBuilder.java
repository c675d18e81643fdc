package com.ibm.usmi.console.faces.builder;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.usmi.console.faces.renderkit.HtmlRenderer;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.TargetUtils;

import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.context.FacesContext;

/**
 * Builds an ajax command
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class AjaxCommandBuilder extends Builder {

    // ***************************************************************************
    // ---------------------------------------------------------------------------
    // STATIC VARIABLES
    // ---------------------------------------------------------------------------
    // ***************************************************************************

    private static String AJAX_BEHAVIOR_ID = "__ajaxBehavior";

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
    public AjaxCommandBuilder(FacesContext context, UIComponent component) {
        super(context, component);
    }

    // ***************************************************************************
    // ---------------------------------------------------------------------------
    // PUBLIC METHODS
    // ---------------------------------------------------------------------------
    // ***************************************************************************
    
    /**
     * Builds the ajax command. Subclasses must implement buildAjaxCommand
     * 
     * @see com.ibm.usmi.console.faces.builder.Builder#build()
     */
    @Override
    public void build() {
        // Each call appends one new command to the component's children. The behavior is nested
        // inside the command, not placed beside it.
        UIComponent command = buildAjaxCommand();
        command.getChildren().add(buildBehavior());

        getComponent().getChildren().add(command);
    }

    // ***************************************************************************
    // ---------------------------------------------------------------------------
    // PROTECTED METHODS
    // ---------------------------------------------------------------------------
    // ***************************************************************************

    /**
     * Subclass builds the ajax command component
     * 
     * @return the ajax command component
     */
    protected abstract UIComponent buildAjaxCommand();

    /**
     * The hidden input id is the builder's component id followed by TargetUtils.HIDDEN_ACTION.
     */
    protected UIInput buildInputHidden() {
        HtmlInputHidden inputHidden = new HtmlInputHidden();
        inputHidden.setId(getId() + TargetUtils.HIDDEN_ACTION);
        return inputHidden;
    }

    /**
     * Initializes the behavior for the ajax request
     * 
     * @return the behavior
     */
    protected HtmlBehavior buildBehavior() {

        // create behavior
        HtmlBehavior behavior = new HtmlBehavior();
        // The id is the component id plus "__ajaxBehavior". For example, "save" gives
        // "save__ajaxBehavior".
        behavior.setId(getId() + AJAX_BEHAVIOR_ID);
        behavior.setEvent("onclick"); //$NON-NLS-1$

        // With a target attribute the click runs an ajax GET against that target. Without one, the
        // behavior falls back to the plain submit script.
        String target = TargetUtils.getTargetAttribute(getComponent());

        if (null != target) {

            String targetAction = null;
            String dialogId = (String) getComponent().getAttributes().get("dialogId");
            String behaviorAction = null;

            // A dialogId attribute puts HIDE before GET and prefixes the target with the dialog
            // id. For example, dialogId "dlg" and target "panel" give "dlg;panel".
            if (null != dialogId) {
                behaviorAction = "HIDE;GET;STOP"; //$NON-NLS-1$
                targetAction = dialogId + ";" + target; //$NON-NLS-1$
            }
            else {
                behaviorAction = "GET;STOP"; //$NON-NLS-1$
                targetAction = target;
            }

            behavior.setBehaviorAction(behaviorAction);

            behavior.setTargetAction(targetAction);

            // The ajax refresh case writes into the target's hidden input. Otherwise the
            // overridable ajax-submit script is used.
            if (TargetUtils.isAjaxRefreshRequestSet(getComponent())) {
                behavior.setOnActionFunction(buildJsRequestOnActionFunction());
            }
            else {
                behavior.setOnActionFunction(buildJsAjaxSubmitOnActionFunction());
            }
        }
        else {// no target
            behavior.setOnActionFunction(buildJsSubmitOnActionFunction());
        }
        return behavior;
    }

    /**
     * Generated the returning JavaScript String inserting the resulting value of onRequestActionFunction into the JS requestString currently formatted as the following:<br>
     * <code>ajaxCommand:myOutputTextWithDialog__ajaxLinkCommandText:' + {function goes here} </code> <br>
     * The result is inserted into the hidden input to be used by serverside processing
     * 
     * This is for Ajax Refresh
     * 
     * @return JavaScript string
     */
    private String buildJsRequestOnActionFunction() {
        UIComponent component = getComponent();
        Map componentAttributes = component.getAttributes();

        // This is the target's client id, not this component's. It is used only when no
        // hiddenElementID is given.
        String targetClientId = TargetUtils.getTargetComponentClientId(getContext(), component); // target

        String hiddenElementClientId = null;
        String hiddenElementID = (String) componentAttributes.get("hiddenElementID"); //$NON-NLS-1$
        // A non-empty hiddenElementID names a component, which is resolved relative to this one.
        // An empty or absent value falls back to the target's client id plus ':' plus
        // HIDDEN_TARGET_ACTION.
        if ((null != hiddenElementID) && (hiddenElementID.length() != 0)) {
            UIComponent hiddenComponent = HtmlRenderer.getComponentFromID(getContext(), component, hiddenElementID);
            hiddenElementClientId = hiddenComponent.getClientId(getContext());
        }
        else {
            hiddenElementClientId = targetClientId + ':' + TargetUtils.HIDDEN_TARGET_ACTION;
        }

        String onRequestActionFunction = (String) componentAttributes.get("onRequestActionFunction"); //$NON-NLS-1$

        String newValue = "ajaxCommand:" + getId(); //$NON-NLS-1$

        String result = null;

        // Without onRequestActionFunction the request string ends at "ajaxCommand:<id>:". With
        // one, the function's result is concatenated after it on the client.
        if (null == onRequestActionFunction) {
            result = buildJsOnActionFunction(hiddenElementClientId, newValue);
        }
        else {
            result = buildJsOnActionFunction(hiddenElementClientId, newValue, onRequestActionFunction);
        }
        return result;
    }

    /**
     * By default the ajax submit case produces the same script as a plain submit. Subclasses
     * override this to make the two differ.
     */
    protected String buildJsAjaxSubmitOnActionFunction() {
        return buildJsSubmitOnActionFunction();
    }

    protected String buildJsSubmitOnActionFunction() {
        // This uses this component's own client id plus HIDDEN_ACTION, not the target's hidden
        // input.
        String hiddenElementClientId = getComponent().getClientId(getContext()) + TargetUtils.HIDDEN_ACTION;
        String newValue = "ajaxCommand:" + getId(); //$NON-NLS-1$
        return buildJsOnActionFunction(hiddenElementClientId, newValue);
    }

    /**
     * Builds the JavaScript that writes the request string into the hidden input, without a function.
     * 
     * @param hiddenElementClientId
     * @param newValue
     * @return JavaScript string
     */
    protected String buildJsOnActionFunction(String hiddenElementClientId, String newValue) {
        return buildJsOnActionFunction(hiddenElementClientId, newValue, null);
    }

    /**
     * Generated the returned JavaScript String inserting the resulting value of onRequestActionFunction into the JS requestString currently formatted as the following:<br>
     * <code>ajaxCommand:myOutputTextWithDialog__ajaxLinkCommandText:' + {function goes here} </code> <br>
     * The result is inserted into the hidden input to be used by serverside processing
     * 
     * @param hiddenElementClientId
     * @param requestString
     * @param function
     * @return JavaScript string
     */
    protected String buildJsOnActionFunction(String hiddenElementClientId, String requestString, String function) {
        StringBuilder script = new StringBuilder();

        // Example: hidden id "f:h", request "ajaxCommand:save" and function "fn()" give
        // updateInputHidden('f:h', 'ajaxCommand:save:' + fn()); The id and request string go
        // inside single quotes as they are, so neither may contain a single quote.
        script.append("updateInputHidden(" + '\'');
        script.append(hiddenElementClientId);
        script.append("', '"); //$NON-NLS-1$
        script.append(requestString).append(":'"); //$NON-NLS-1$

        // The function is appended after the closing quote. It runs as JavaScript in the browser,
        // and its result is joined to the request string.
        if (null != function) {
            script.append(" + " + function); //$NON-NLS-1$ 
        }

        script.append(");"); //$NON-NLS-1$

        return script.toString();
    }

    /**
     * Copies the value under the same key from the builder's component onto the given component.
     */
    protected void copyAttribute(UIComponent component, String key) {
        Object value = getComponent().getAttributes().get(key);
        component.getAttributes().put(key, value);
    }

}
