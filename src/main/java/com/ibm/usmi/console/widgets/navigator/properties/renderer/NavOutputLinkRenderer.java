package com.ibm.usmi.console.widgets.navigator.properties.renderer;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlBehaviorKeyPress;
import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.faces.renderkit.html_extended.LinkRenderer;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.swing.text.html.HTML;

/** Widget-specific implementation of the OutputLink renderer.
 */
public class NavOutputLinkRenderer
    extends LinkRenderer
{
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example\n\n" +
        "(C) Copyright Example Corp. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP " +
        "Schedule Contract with\nExample Corp.\n\n\n";

    /**
     * The renderer type is the fully qualified class name, so no other renderer can share it.
     */
    public static final String RENDERER_TYPE =
        NavOutputLinkRenderer.class.getName();

    /**
     * A component without a "disabled" attribute renders as a live link.
     */
    public static final boolean DISABLED_DEFAULT = false;

    public NavOutputLinkRenderer() {
        super();
    }

    // ------------------------------------------------------------------------
    // Methods defined in the LinkRenderer superclass.
    // ------------------------------------------------------------------------

    public void encodeBegin(
        FacesContext    context,
        UIComponent     component) throws IOException
    {
        // This component might display a static string, if disabled.
        boolean linkEnabled = !isDisabled(context, component);

        // If the link is enabled, we go ahead and render the standard
        // widget. If the link is not enabled we simply render a
        // string representation of the label value (i.e. the hyperlink
        // text will be rendered simply as static text).
        if (linkEnabled) {
            // This must run before super.encodeBegin, so the onclick script is already on the link
            // and the behavior children are already hidden when the superclass encodes it.
            setupBehaviors(context, component);
            super.encodeBegin(context, component);

            ResponseWriter writer = context.getResponseWriter();

            // The superclass might not render the popup menu extension, so let's
            // do it here.
            String oncontextmenu = (String) component.getAttributes().get("oncontextmenu");
            // writeAttribute only works while the link's start tag is still open, so this has to
            // come right after super.encodeBegin and before any content is written.
            if (oncontextmenu != null) {
                writer.writeAttribute("oncontextmenu", oncontextmenu, "oncontextmenu");
            }
        } else {
            ResponseWriter writer = context.getResponseWriter();

            // A span takes the place of the link. encodeEnd closes it only if isDisabled still
            // returns true, so both calls must see the same "disabled" value.
            writer.startElement(HTML.Tag.SPAN.toString(), component);

            // To ensure that none of the behaviors are accidentially rendered
            // we will actively disable them...
            setBehaviorsRendered(context, component, false);
        }
    }

    /**
     * Closes whatever encodeBegin opened. isDisabled is read again here, so a "disabled" value
     * that changed between the two calls would leave the tags mismatched.
     */
    public void encodeEnd(
        FacesContext    context,
        UIComponent     component) throws IOException
    {
        if (!isDisabled(context, component)) {
            super.encodeEnd(context, component);
        } else {
            ResponseWriter writer = context.getResponseWriter();

            writer.endElement(HTML.Tag.SPAN.toString());
        }

        // Now let's restore the initial state of the behavior components
        setBehaviorsRendered(context, component, true);
    }

    // ------------------------------------------------------------------------
    // Helper methods.
    // ------------------------------------------------------------------------

    // Wires up the onclick behaviors on the output link and hides all
    // behavior children from rendering.
    private void setupBehaviors(
        FacesContext    context,
        UIComponent     component)
    {
        // Only an HtmlOutputLinkEx gets the onclick script. For any other component the behavior
        // children are just hidden.
        HtmlOutputLinkEx outputLink = null;
        if (component instanceof HtmlOutputLinkEx) {
            outputLink = (HtmlOutputLinkEx) component;
        }

        List children = component.getChildren();
        Iterator iterator = children.iterator();
        UIComponent child = null;
        while (iterator.hasNext()) {
            child = (UIComponent) iterator.next();

            // Only onclick behaviors are wired into the link. Behaviors for other events, and
            // keypress behaviors, are hidden without being wired.
            if (child instanceof HtmlBehavior) {
                if (outputLink != null) {
                    HtmlBehavior behavior = (HtmlBehavior) child;

                    if (behavior.getEvent().equals("onclick")) {
                        // Enable the onclick behavior on the link.
                        UIFacesUtils.setupJavaScriptToInvokeReusableBehavior(null, outputLink, behavior);
                    }
                }

                // In any case we need to prevent the behaviors from being rendered.
                child.setRendered(false);
            } else if (child instanceof HtmlBehaviorKeyPress) {
                // Prevent the keypress behavior from rendering.
                child.setRendered(false);
            }
        }
    }

    /**
     * Sets the rendered flag on every HtmlBehavior and HtmlBehaviorKeyPress child, whatever its
     * event. encodeEnd calls this with true in both branches, so each encodeBegin starts with the
     * behaviors visible and hides them again.
     */
    private void setBehaviorsRendered(
        FacesContext    context,
        UIComponent     component,
        boolean         rendered)
    {
        List children = component.getChildren();
        Iterator iterator = children.iterator();
        UIComponent child = null;
        while (iterator.hasNext()) {
            child = (UIComponent) iterator.next();

            if ((child instanceof HtmlBehavior) ||
                (child instanceof HtmlBehaviorKeyPress))
            {
                child.setRendered(rendered);
            }
        }
    }

    /**
     * Falls back to DISABLED_DEFAULT (false) when the attribute is not set.
     */
    private boolean isDisabled(
        FacesContext    context,
        UIComponent     component)
    {
        // Time to retrieve the property...
        final boolean disabled =
            UIFacesUtils.getBooleanAttribute(
                component,
                "disabled",
                DISABLED_DEFAULT);

        return disabled;
    }
}
