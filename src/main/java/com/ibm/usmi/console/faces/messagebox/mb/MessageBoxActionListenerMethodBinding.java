/*
 * Turns a button press inside a message box into a typed event on the enclosing UIMessageBox,
 * acting as a method binding that JSF invokes with the ActionEvent as its first argument. invoke
 * reads the event data that the pressed component carries as attributes, climbs the parent chain
 * to the message box, and picks a HelpEvent, CloseEvent or ResponseEvent from the event-kind
 * attribute, falling back to a plain ActionEvent. For a close it also marks the named messages
 * closed in the collection bound to messageCollection and stores a new list back through that
 * binding. The chosen event is queued on the message box rather than delivered at once.
 */
package com.ibm.usmi.console.faces.messagebox.mb;

import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.faces.component.UIMessageBox;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.event.CloseEvent;
import com.ibm.usmi.console.widgets.messagebox.event.HelpEvent;
import com.ibm.usmi.console.widgets.messagebox.event.ResponseEvent;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2005, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class MessageBoxActionListenerMethodBinding extends BaseMethodBinding
{

	/**
	 * Declares no fields; invoke works only from its arguments and the component tree.
	 */
	public MessageBoxActionListenerMethodBinding()
	{
		// Use default binding
	}

	/**
	 * Expects parms[0] to be the ActionEvent from the pressed component; any other argument shape
	 * fails with a cast or index exception.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Object invoke(FacesContext context, Object[] parms) throws EvaluationException, MethodNotFoundException
	{

		/*
		 * The message press button was pressed by the user. Alert the component that originated the event.
		 */
		UIComponent component = ((ActionEvent) parms[0]).getComponent();

		/*
		 * Retrieve the special messagebox properties used to pass the event data from the JSF runtime.
		 */
		Map<String, Object> componentAttributes = component.getAttributes();
		// Attributes are read from the pressed component before the parent climb, so each key must
		// be set on the button itself; a missing key gives null and only rules out the branches
		// below that need it.
		String messageId = (String) componentAttributes.get("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_ID");
		String messageSeverity = (String) componentAttributes.get("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL");
		String messageEvent = (String) componentAttributes.get("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT");
		String messageResponseId = (String) componentAttributes.get("com.ibm.usmi.console.faces.component.messagebox.RESPONSE_ID");
		// Unchecked cast: the attribute must hold a List whose elements are Strings, since they
		// are cast to String when the close branch iterates it.
		List<String> messagesClosed = (List<String>) componentAttributes.get("com.ibm.usmi.console.faces.component.messagebox.CLOSED_MESSAGE_IDS");

		/*
		 * Get the messagebox component
		 */
		while (!(component instanceof UIMessageBox))
		{
			// Precondition: the pressed component must have a UIMessageBox ancestor. After the
			// loop, component names that box, while componentAttributes still refers to the
			// pressed component's map.
			component = component.getParent();
		}

		/*
		 * Reset the attributes on the component.
		 */
		if (messageId != null)
			componentAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_ID", messageId);
		else
			componentAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_ID");
		// Each key is written back to the pressed component's map with the value just read, or
		// removed when that read gave null.
		if (messageSeverity != null)
			componentAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL", messageSeverity);
		else
			componentAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL");
		if (messageEvent != null)
			componentAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT", messageEvent);
		else
			componentAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT");
		if (messageResponseId != null)
			componentAttributes.put("com.ibm.usmi.console.faces.component.messagebox.RESPONSE_ID", messageResponseId);
		else
			componentAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.RESPONSE_ID");
		if (messagesClosed != null)
			componentAttributes.put("com.ibm.usmi.console.faces.component.messagebox.CLOSED_MESSAGE_IDS", messagesClosed);
		else
			componentAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.CLOSED_MESSAGE_IDS");

		// Fallback: if no branch below matches, for example the kind is the help constant but
		// messageId is null, listeners on the box receive a plain ActionEvent whose source is the
		// box.
		ActionEvent event = new ActionEvent(component);
		/*
		 * Create the appropriate event.
		 */
		if (messageEvent != null && messageEvent.equals("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_HELP") && messageId != null)
		{
			// UIMessageBox.getSeverity turns the severity attribute string into the int the event
			// carries.
			event = new HelpEvent(component, messageId, UIMessageBox.getSeverity(messageSeverity));
		} else if (messageEvent != null && messageEvent.equals("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_CLOSE") && messagesClosed != null)
		{
			// Requires the box to have a value binding named messageCollection, because the result
			// is used without a null check.
			ValueBinding vb = component.getValueBinding("messageCollection");
			Collection messageCollection = (Collection) vb.getValue(FacesContext.getCurrentInstance());
			// When the bound collection is null, nothing is marked, but the CloseEvent is still
			// built from the IDs.
			if (messageCollection != null)
			{
				// Example: IDs [a, b] over messages a, b, c set the closed flag on a and b and
				// leave c as it was.
				Iterator it = messagesClosed.iterator();
				while (it.hasNext())
				{
					String id = (String) it.next();
					closeMessage(messageCollection, id);
				}
				// A new ArrayList holding the same message objects in iteration order is pushed
				// back, so the bound property receives a new collection instance.
				Collection<ActionMessage> newMessageCollection = new ArrayList<ActionMessage>(messageCollection);
				vb.setValue(FacesContext.getCurrentInstance(), newMessageCollection);
			}
			// The list is copied into an exactly sized array, so the event holds the IDs in list
			// order.
			String[] temp = new String[messagesClosed.size()];
			messagesClosed.toArray(temp);

			event = new CloseEvent(component, UIMessageBox.getSeverity(messageSeverity), temp);
		} else if (messageEvent != null && messageEvent.equals("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_RESPOSNE") && messageId != null && messageResponseId != null)
		{
			// Needs the kind to equal the response constant exactly, with both the message ID and
			// the response ID present.
			event = new ResponseEvent(component, messageId, messageResponseId, UIMessageBox.getSeverity(messageSeverity));
		}

		/*
		 * Send the event onto the appropriate component.
		 */
		component.queueEvent(event);

		// The binding yields no value; its effects are the marked messages and the queued event.
		return null;
	}

	/**
	 * Sets the closed flag on every message whose ID equals id, so duplicates are all closed and
	 * an unknown id changes nothing. Each element must be an ActionMessage; closing k IDs over n
	 * messages scans k times n entries.
	 */
	private void closeMessage(Collection c, String id)
	{
		Iterator it = c.iterator();
		while (it.hasNext())
		{
			ActionMessage message = (ActionMessage) it.next();
			if (message.getId().equals(id))
			{
				message.setClosed(true);
			}
		}
	}

}
