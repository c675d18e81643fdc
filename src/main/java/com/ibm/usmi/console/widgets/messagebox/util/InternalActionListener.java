/*
 * Turns a click on a component inside a message box into a typed event queued on the enclosing
 * UIMessageBox. processAction reads the message id, level, event kind, response id and closed-id
 * list from the clicked component's attributes, walks up the parents to the message box, and picks
 * a HelpEvent, CloseEvent or ResponseEvent by the event kind. For close events it also marks the
 * matching ActionMessage objects closed in the collection bound to messageCollection and writes
 * that collection back. Being Serializable lets the listener be kept with the view's saved state.
 */
package com.ibm.usmi.console.widgets.messagebox.util;

import com.ibm.usmi.console.widgets.UIMessageBox;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.event.CloseEvent;
import com.ibm.usmi.console.widgets.messagebox.event.HelpEvent;
import com.ibm.usmi.console.widgets.messagebox.event.ResponseEvent;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

/**
 * <p>A Listener class for the action that is fired against the components</p>
 */
public class InternalActionListener
      implements ActionListener, Serializable
{
      public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Company\n\n(C) Copyright Sample Company 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Company.\n\n\n";

      public void processAction(ActionEvent ae) throws AbortProcessingException
      {
         // The source is the component that was clicked, not necessarily the message box; its
         // attribute map carries the message data.
         UIComponent ibmmb = ae.getComponent();
        
         // Get the attributes of the component that fired the event
         Map mbAttr = ibmmb.getAttributes();
        
         // Get the specific data values of the selected message.
         String messageid = (String) mbAttr.get ("com.ibm.usmi.console.widgets.messagebox.MESSAGE_ID");
         String level = (String) mbAttr.get ("com.ibm.usmi.console.widgets.messagebox.MESSAGE_LEVEL");
         String event = (String) mbAttr.get("com.ibm.usmi.console.widgets.messagebox.MESSAGE_EVENT");
         String messageResponseId = (String) mbAttr.get ("com.ibm.usmi.console.widgets.messagebox.RESPONSE_ID");
         // Expected to be a List of String ids; each element is cast to String when the close
         // branch walks it.
         List msglist = (List) mbAttr.get ("com.ibm.usmi.console.widgets.messagebox.CLOSED_MESSAGE_IDS");

         // Find the message box instance
         while (!(ibmmb instanceof UIMessageBox))
         {
            // Climbs the parent chain until a UIMessageBox is found. The attribute map was taken
            // from the original component before this loop, so the put and remove calls below
            // still act on that component's map.
            ibmmb = ibmmb.getParent();
         }

         // Update the values of the atributes
         if (messageid != null)
         {
            // Each value is written back to the same map it was read from. The else branches
            // remove keys whose lookup gave null, so a key explicitly mapped to null is cleared.
            mbAttr.put("com.ibm.usmi.console.widgets.messagebox.MESSAGE_ID", messageid);
         }
         else
         {
            mbAttr.remove("com.ibm.usmi.console.widgets.messagebox.MESSAGE_ID");
         }
         if (level != null)
         {
            mbAttr.put("com.ibm.usmi.console.widgets.messagebox.MESSAGE_LEVEL",  level);
         }
         else
         {
            mbAttr.remove("com.ibm.usmi.console.widgets.messagebox.MESSAGE_LEVEL");
         }

         if (event != null)
         {
            mbAttr.put("com.ibm.usmi.console.widgets.messagebox.MESSAGE_EVENT",  event);
         }
         else
         {
            mbAttr.remove("com.ibm.usmi.console.widgets.messagebox.MESSAGE_EVENT");
         }
         if (messageResponseId != null)
         {
            mbAttr.put("com.ibm.usmi.console.widgets.messagebox.RESPONSE_ID",  messageResponseId);
         }
         else
         {
            mbAttr.remove("com.ibm.usmi.console.widgets.messagebox.RESPONSE_ID");
         }
         if (msglist != null)
         {
            mbAttr.put("com.ibm.usmi.console.widgets.messagebox.CLOSED_MESSAGE_IDS",  msglist);
         }
         else
         {
            mbAttr.remove("com.ibm.usmi.console.widgets.messagebox.CLOSED_MESSAGE_IDS");
         }

         // Fallback: when no branch below matches, a plain ActionEvent with the message box as
         // source is queued.
         ActionEvent actionEvent = new ActionEvent(ibmmb);

         // A help event also needs a message id; with the help kind but no id, the plain
         // ActionEvent is kept.
         if (event != null && event.equals("com.ibm.usmi.console.widgets.messagebox.MESSAGE_EVENT_HELP") && messageid != null)
         {
            actionEvent = new HelpEvent (ibmmb, messageid, UIMessageBox.getSeverity(level));           
         }
         else if (event != null && event.equals("com.ibm.usmi.console.widgets.messagebox.MESSAGE_EVENT_CLOSE") && msglist != null)
         {
            // The message collection comes from the messageCollection value binding, evaluated in
            // the current FacesContext.
            ValueBinding vb = ibmmb.getValueBinding ("messageCollection");
            Collection collection = (Collection) vb.getValue(FacesContext.getCurrentInstance());
           
            if (collection != null)
            {
               // Update the message collection, to indicate which messages are to be closed
               Iterator iterator = msglist.iterator();
               while (iterator.hasNext())
               {
                  String messageid1 = (String) iterator.next();
                  // Each closed id is compared with every message in the collection.
                  closeMessage (collection, messageid1);
               }

               // Update the value binding.
               vb.setValue(FacesContext.getCurrentInstance(), collection);
            }
           
            // Get the closed message id array
            String messages[] = new String[msglist.size()];
            // The id array is built even when the bound collection was null, so the CloseEvent
            // still reports which ids were requested.
            msglist.toArray(messages);
            actionEvent = new CloseEvent (ibmmb, UIMessageBox.getSeverity(level), messages);
         }
         else if (event != null && event.equals("com.ibm.usmi.console.widgets.messagebox.MESSAGE_EVENT_RESPOSNE") && (messageid != null) && (messageResponseId != null))
         {
            // A response event requires both the message id and the response id; if either is
            // missing, the fallback event is kept.
            actionEvent = new ResponseEvent (ibmmb, messageid, messageResponseId, UIMessageBox.getSeverity(level));
         }

         // The queued event is delivered later in the JSF request lifecycle, not during this call.
         ibmmb.queueEvent(actionEvent);
      }
           
      /**
       * Mark the specified message to be closed
       */
      private void closeMessage (Collection messages, String messageid)
      {
         Iterator msgs = messages.iterator();
        
         while (msgs.hasNext())
         {
            ActionMessage message = (ActionMessage) msgs.next();
            // Every message with a matching id is marked, not only the first; messages with other
            // ids are left unchanged.
            if (message.getId().equals(messageid))
            {
               message.setClosed(true);
            }
         }
      }
}
