/*
 * Renders the open messages of a bound collection inside a div that the component draws itself,
 * builds command controls for each message, and dispatches the action events that reach it to
 * bound listeners. On each rendering encodeChildren filters out closed messages and rebuilds the
 * child controls through buildControls and mark. It then walks the shown messages and the children
 * in step, writing each message's image, title and text followed by the controls whose ids carry
 * that message's index. When an event is queued on the box, queueEvent picks its phase from
 * isImmediate, and broadcast routes it by event class to the help, close or response handling,
 * then to the action listener binding and the application's default listener.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.messagebox.util.InternalActionListener;
import com.ibm.usmi.console.faces.messagebox.util.RenderUtils;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.ActionMessageResponse;
import com.ibm.usmi.console.widgets.messagebox.event.CloseEvent;
import com.ibm.usmi.console.widgets.messagebox.event.HelpEvent;
import com.ibm.usmi.console.widgets.messagebox.event.ResponseEvent;
import com.ibm.usmi.console.widgets.messagebox.util.MessageBoxUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.ActionSource;
import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;
import javax.faces.event.FacesEvent;
import javax.faces.event.PhaseId;

/**
 * The message box: it shows the messages (ActionMessage) of its <code>messageCollection</code>
 * binding that are not closed, each with its severity image, title, text, a help link where help
 * is available, a button per response and a close link. A link or button carries the message's
 * attributes, and its InternalActionListener queues a HelpEvent, CloseEvent or ResponseEvent on
 * this box, which hands it to the matching listener binding (and a response to its own listener).
 * The box renders itself.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UIMessageBox extends UIComponentBase implements ActionSource
{
    public static final String COMPONENT_FAMILY = "com.ibm.usmi.console.faces.MessageBox";

    /**
     * Prefix for the attribute keys below, so that they stay apart from other attribute names on
     * the same controls.
     */
    private static final String PREFIX = "com.ibm.usmi.console.faces.component.messagebox.";
    /**
     * Keys under which mark stores a control's message id, severity text, event kind, response id
     * and closed-id list in the control's attribute map.
     */
    private static final String MESSAGE_ID = PREFIX + "MESSAGE_ID";
    private static final String MESSAGE_LEVEL = PREFIX + "MESSAGE_LEVEL";
    private static final String MESSAGE_EVENT = PREFIX + "MESSAGE_EVENT";
    private static final String RESPONSE_ID = PREFIX + "RESPONSE_ID";
    private static final String CLOSED_MESSAGE_IDS = PREFIX + "CLOSED_MESSAGE_IDS";
    /**
     * Event-kind values that mark stores under MESSAGE_EVENT, one per kind of control.
     */
    private static final String EVENT_HELP = PREFIX + "MESSAGE_EVENT_HELP";
    private static final String EVENT_CLOSE = PREFIX + "MESSAGE_EVENT_CLOSE";
    // The listeners match the response event by this spelling.
    private static final String EVENT_RESPONSE = PREFIX + "MESSAGE_EVENT_RESPOSNE";

    /**
     * Bindings set from the tag; broadcast invokes each with the event as its single argument. The
     * help, close and response bindings are chosen by event class, while action and actionListener
     * take part for every action event.
     */
    private MethodBinding m_helpListener;
    private MethodBinding m_closeListener;
    private MethodBinding m_responseListener;
    private MethodBinding m_action;
    private MethodBinding m_actionListener;
    /**
     * Null until setImmediate is called; isImmediate then falls back to the immediate value
     * binding, so a stored value overrides the binding.
     */
    private Boolean m_immediate;

    public UIMessageBox()
    {
        // With no renderer type the framework calls this component's own encode methods instead of
        // looking up a renderer.
        setRendererType(null);
    }

    /** The box renders itself, whatever renderer type its tag names; its controls decode themselves. */
    @Override
    public void decode(FacesContext context)
    {
    }

    @Override
    public String getFamily()
    {
        return COMPONENT_FAMILY;
    }

    /**
     * The severity that a control's level attribute names (an ActionMessage severity as text);
     * plain where there is none.
     */
    public static int getSeverity(String level)
    {
        try
        {
            // Example: " 3 " trims to 3 and is returned; null or "high" falls back to plain. Any
            // parsed integer is returned as it is, even one that matches no severity.
            return level == null ? ActionMessage.SEVERITY_PLAIN : Integer.parseInt(level.trim());
        }
        catch (NumberFormatException e)
        {
            return ActionMessage.SEVERITY_PLAIN;
        }
    }

    public MethodBinding getHelpListener()
    {
        return m_helpListener;
    }

    public void setHelpListener(MethodBinding helpListener)
    {
        m_helpListener = helpListener;
    }

    public MethodBinding getCloseListener()
    {
        return m_closeListener;
    }

    public void setCloseListener(MethodBinding closeListener)
    {
        m_closeListener = closeListener;
    }

    public MethodBinding getResponseListener()
    {
        return m_responseListener;
    }

    public void setResponseListener(MethodBinding responseListener)
    {
        m_responseListener = responseListener;
    }

    public MethodBinding getAction()
    {
        return m_action;
    }

    public void setAction(MethodBinding action)
    {
        m_action = action;
    }

    public MethodBinding getActionListener()
    {
        return m_actionListener;
    }

    public void setActionListener(MethodBinding actionListener)
    {
        m_actionListener = actionListener;
    }

    public boolean isImmediate()
    {
        if (m_immediate != null)
        {
            return m_immediate.booleanValue();
        }
        ValueBinding vb = getValueBinding("immediate");
        // Only a binding that yields Boolean.TRUE counts; the string "true" or a missing binding
        // gives false.
        return vb != null && Boolean.TRUE.equals(vb.getValue(getFacesContext()));
    }

    public void setImmediate(boolean immediate)
    {
        m_immediate = Boolean.valueOf(immediate);
    }

    public void addActionListener(ActionListener listener)
    {
        addFacesListener(listener);
    }

    public ActionListener[] getActionListeners()
    {
        // The cast relies on getFacesListeners returning an array of the requested listener type.
        return (ActionListener[]) getFacesListeners(ActionListener.class);
    }

    public void removeActionListener(ActionListener listener)
    {
        removeFacesListener(listener);
    }

    /**
     * The messages of the messageCollection binding; none without it.
     */
    @SuppressWarnings("unchecked")
    public Collection<ActionMessage> getMessageCollection()
    {
        ValueBinding vb = getValueBinding("messageCollection");
        Object value = vb == null ? null : vb.getValue(getFacesContext());
        // A missing binding, a null value or a value that is not a collection gives an empty list,
        // so callers can iterate without null checks; the element cast is unchecked.
        return value instanceof Collection ? (Collection<ActionMessage>) value : Collections.<ActionMessage>emptyList();
    }

    private boolean isCloseLinkVisible()
    {
        Object value = getAttributes().get("closeLinkVisible");
        // A missing attribute means visible; otherwise only Boolean.TRUE or the exact string
        // "true" shows the close links, so "TRUE" or "yes" hides them.
        return value == null || Boolean.TRUE.equals(value) || "true".equals(value);
    }

    @Override
    public void queueEvent(FacesEvent event)
    {
        // Only action events whose source is the box itself get a phase here: an immediate box
        // broadcasts during apply request values, otherwise at invoke application. Events from
        // other components pass through with their own phase.
        if (event.getComponent() == this && event instanceof ActionEvent)
        {
            event.setPhaseId(isImmediate() ? PhaseId.APPLY_REQUEST_VALUES : PhaseId.INVOKE_APPLICATION);
        }
        super.queueEvent(event);
    }

    @Override
    public void broadcast(FacesEvent event) throws AbortProcessingException
    {
        // The superclass call delivers the event to listeners added through addActionListener
        // before any binding below runs.
        super.broadcast(event);
        if (!(event instanceof ActionEvent))
        {
            return;
        }
        FacesContext context = getFacesContext();
        Object[] args = { event };
        // Help and close events go only to their own binding, and only when it is set.
        if (event instanceof HelpEvent && m_helpListener != null)
        {
            m_helpListener.invoke(context, args);
        }
        else if (event instanceof CloseEvent && m_closeListener != null)
        {
            m_closeListener.invoke(context, args);
        }
        else if (event instanceof ResponseEvent)
        {
            // A response event first reaches the listener of the matching response object, then
            // the response binding.
            ActionMessageResponse response = findResponse((ResponseEvent) event);
            if (response != null && response.getListener() != null)
            {
                response.getListener().processAction((ActionEvent) event);
            }
            if (m_responseListener != null)
            {
                m_responseListener.invoke(context, args);
            }
        }
        // These last two steps run for every action event, after the kind-specific handling.
        if (m_actionListener != null)
        {
            m_actionListener.invoke(context, args);
        }
        // The application's default listener, which handles the component's action, is called only
        // when an action binding is set.
        ActionListener defaultListener = context.getApplication().getActionListener();
        if (defaultListener != null && m_action != null)
        {
            defaultListener.processAction((ActionEvent) event);
        }
    }

    /**
     * Searches the whole collection, closed messages included, for the event's message id and then
     * that message's response id; the first match wins and null comes back when either id is not
     * found. Ids are compared with equals on the message and response, so those ids must not be
     * null.
     */
    private ActionMessageResponse findResponse(ResponseEvent event)
    {
        for (ActionMessage message : getMessageCollection())
        {
            if (message.getId().equals(event.getMessageId()))
            {
                for (ActionMessageResponse response : message.getMessageResponses())
                {
                    if (response.getId().equals(event.getResponseId()))
                    {
                        return response;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public boolean getRendersChildren()
    {
        // True so that the framework leaves child encoding to encodeChildren, which interleaves
        // the controls with the message text.
        return true;
    }

    /**
     * Builds the controls of the messages shown now: for message i the links help_i and close_i
     * and the buttons response_i_j.
     */
    @SuppressWarnings("unchecked")
    private void buildControls(List<ActionMessage> messages)
    {
        // Clearing first drops the previous rendering's controls, so the children always match the
        // list passed in. Ids use the position in that list. Example: close links visible, message
        // 0 with no help and no responses, message 1 with help and two responses gives close_0,
        // help_1, response_1_0, response_1_1, close_1.
        List<UIComponent> children = getChildren();
        children.clear();
        boolean closeVisible = isCloseLinkVisible();
        for (int i = 0; i < messages.size(); i++)
        {
            ActionMessage message = messages.get(i);
            // The severity travels as text, which getSeverity parses back.
            String level = String.valueOf(message.getSeverity());
            if (message.isHelpAvailable())
            {
                UICommand help = RenderUtils.createHtmlCommandLink("help_" + i);
                help.getChildren().add(text("helpText_" + i, "Help"));
                children.add(mark(help, message.getId(), level, EVENT_HELP, null, null));
            }
            ActionMessageResponse[] responses = message.getMessageResponses();
            for (int j = 0; j < responses.length; j++)
            {
                UICommand button = RenderUtils.createHtmlCommandButton("response_" + i + "_" + j);
                button.setValue(responses[j].getDisplayText());
                children.add(mark(button, message.getId(), level, EVENT_RESPONSE, responses[j].getId(), null));
            }
            if (closeVisible)
            {
                UICommand close = RenderUtils.createHtmlCommandLink("close_" + i);
                close.getChildren().add(text("closeText_" + i, "Close"));
                // The close control carries a one-element list holding its own message id.
                List<String> ids = new ArrayList<String>();
                ids.add(message.getId());
                children.add(mark(close, message.getId(), level, EVENT_CLOSE, null, ids));
            }
        }
    }

    private static UIComponent text(String id, String value)
    {
        HtmlOutputText text = RenderUtils.createHtmlOutputText(id);
        text.setValue(value);
        return text;
    }

    /**
     * Puts the routing data in the control's attributes, skipping a null message id, a null
     * response id and a null closed list, and adds a new InternalActionListener instance to the
     * control.
     */
    @SuppressWarnings("unchecked")
    private static UICommand mark(UICommand control, String messageId, String level, String event, String responseId, List<String> closed)
    {
        Map<String, Object> attributes = control.getAttributes();
        if (messageId != null)
            attributes.put(MESSAGE_ID, messageId);
        attributes.put(MESSAGE_LEVEL, level);
        attributes.put(MESSAGE_EVENT, event);
        if (responseId != null)
        {
            attributes.put(RESPONSE_ID, responseId);
        }
        if (closed != null)
        {
            attributes.put(CLOSED_MESSAGE_IDS, closed);
        }
        control.addActionListener(new InternalActionListener());
        return control;
    }

    /**
     * Maps the four known severities to their image file names; plain and any other value give
     * null, and encodeChildren then writes no img element.
     */
    private static String image(FacesContext context, int severity)
    {
        switch (severity)
        {
        case ActionMessage.SEVERITY_SUCCESS:
            return MessageBoxUtil.getImageFileName(context, MessageBoxUtil.SUCCESS_GIF);
        case ActionMessage.SEVERITY_INFO:
            return MessageBoxUtil.getImageFileName(context, MessageBoxUtil.INFO_GIF);
        case ActionMessage.SEVERITY_WARN:
            return MessageBoxUtil.getImageFileName(context, MessageBoxUtil.WARNING_GIF);
        case ActionMessage.SEVERITY_ERROR:
            return MessageBoxUtil.getImageFileName(context, MessageBoxUtil.ERROR_GIF);
        default:
            return null;
        }
    }

    @Override
    public void encodeBegin(FacesContext context) throws IOException
    {
        // A box that is not rendered writes nothing here, in encodeChildren or in encodeEnd, so
        // the div is opened and closed together.
        if (!isRendered())
        {
            return;
        }
        ResponseWriter writer = context.getResponseWriter();
        writer.startElement("div", this);
        // The client id becomes the div's id; styleClass and style are copied only when set.
        writer.writeAttribute("id", getClientId(context), "id");
        Object styleClass = getAttributes().get("styleClass");
        if (styleClass != null)
        {
            writer.writeAttribute("class", styleClass, "styleClass");
        }
        Object style = getAttributes().get("style");
        if (style != null)
        {
            writer.writeAttribute("style", style, "style");
        }
    }

    @Override
    public void encodeChildren(FacesContext context) throws IOException
    {
        if (!isRendered())
        {
            return;
        }
        // Closed messages are dropped before the controls are built, so the indexes in control ids
        // count only shown messages.
        List<ActionMessage> shown = new ArrayList<ActionMessage>();
        for (ActionMessage message : getMessageCollection())
        {
            if (!message.isClosed())
            {
                shown.add(message);
            }
        }
        buildControls(shown);
        ResponseWriter writer = context.getResponseWriter();
        Iterator<?> controls = getChildren().iterator();
        // A single cursor over the children, advanced only when a control is written, so each
        // message takes the run of controls that carry its index.
        UIComponent next = controls.hasNext() ? (UIComponent) controls.next() : null;
        for (int i = 0; i < shown.size(); i++)
        {
            ActionMessage message = shown.get(i);
            writer.startElement("div", this);
            // The class names the numeric severity, for example severity 3 gives
            // "messageBoxMessage severity3".
            writer.writeAttribute("class", "messageBoxMessage severity" + message.getSeverity(), null);
            String image = image(context, message.getSeverity());
            if (image != null)
            {
                writer.startElement("img", this);
                writer.writeAttribute("src", image, null);
                // An empty alt text marks the image as decorative.
                writer.writeAttribute("alt", "", null);
                writer.endElement("img");
            }
            if (message.getTitle() != null)
            {
                writer.startElement("b", this);
                writer.writeText(message.getTitle(), null);
                writer.endElement("b");
                writer.writeText(" ", null);
            }
            // A null text is written as empty, so the div still holds the title and controls.
            writer.writeText(message.getMessageText() == null ? "" : message.getMessageText(), null);
            // The controls were built in message order; those of this message follow.
            String suffix = "_" + i;
            // Example for i = 1: help_1, close_1 and response_1_0 match, while response_10_0 does
            // not, because the prefix includes the underscore after the index.
            while (next != null && (next.getId().equals("help" + suffix) || next.getId().equals("close" + suffix)
                || next.getId().startsWith("response" + suffix + "_")))
            {
                writer.writeText(" ", null);
                encode(context, next);
                next = controls.hasNext() ? (UIComponent) controls.next() : null;
            }
            writer.endElement("div");
        }
    }

    /**
     * Encodes a control and its subtree by hand: a component that renders its children encodes
     * them itself, and the children of any other are walked recursively.
     */
    private static void encode(FacesContext context, UIComponent component) throws IOException
    {
        component.encodeBegin(context);
        if (component.getRendersChildren())
        {
            component.encodeChildren(context);
        }
        else
        {
            for (Iterator<?> it = component.getChildren().iterator(); it.hasNext();)
            {
                encode(context, (UIComponent) it.next());
            }
        }
        component.encodeEnd(context);
    }

    @Override
    public void encodeEnd(FacesContext context) throws IOException
    {
        if (isRendered())
        {
            // Closes the div that encodeBegin opened.
            context.getResponseWriter().endElement("div");
        }
    }

    @Override
    public Object saveState(FacesContext context)
    {
        // Method bindings go through saveAttachedState so that they are saved whatever their kind;
        // restoreState must read the same seven slots in this order.
        return new Object[] { super.saveState(context), saveAttachedState(context, m_helpListener),
            saveAttachedState(context, m_closeListener), saveAttachedState(context, m_responseListener),
            saveAttachedState(context, m_action), saveAttachedState(context, m_actionListener), m_immediate };
    }

    @Override
    public void restoreState(FacesContext context, Object state)
    {
        Object[] values = (Object[]) state;
        super.restoreState(context, values[0]);
        m_helpListener = (MethodBinding) restoreAttachedState(context, values[1]);
        m_closeListener = (MethodBinding) restoreAttachedState(context, values[2]);
        m_responseListener = (MethodBinding) restoreAttachedState(context, values[3]);
        m_action = (MethodBinding) restoreAttachedState(context, values[4]);
        m_actionListener = (MethodBinding) restoreAttachedState(context, values[5]);
        // The flag may be null, which keeps the fallback to the immediate binding after a restore.
        m_immediate = (Boolean) values[6];
    }
}
