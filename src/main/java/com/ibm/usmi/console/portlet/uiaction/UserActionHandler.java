/*
 * Runs the Action Broker user action picked by the user against one selected item and shows broker
 * failures in a message box. UserActionHelper.addActionsToTable builds one instance per item and
 * registers it as the listener for each of that item's table actions. It also stores the instance
 * in the portlet session so the same action list can later be removed from the table.
 * commandPerformed takes the action ID from the event's command name and hands it, with the
 * request and item, to the session's broker.
 */
package com.ibm.usmi.console.portlet.uiaction;

import com.ibm.msc.web.dom.EsmItem;
import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.Message;
import com.ibm.usmi.utils.MessageException;

import java.util.List;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class UserActionHandler implements ICommandListener
{
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
    "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure" +
    "restricted by GSA ADP Schedule Contract with IBM Corp.";
    

  /**
   * The actions list is the list returned by the broker for selectedItem; getActions gives it back
   * so the helper can remove exactly these entries from the table. msgBox may be null, in which
   * case errors are not shown.
   */
  public UserActionHandler(List actions, EsmItem selectedItem, WMessageBox msgBox)
  {
    this.actions = actions;
    this.selectedItem = selectedItem;
    this.msgBox = msgBox;
  }
  
      
  /**
   * Only MessageException is caught here; any other exception from the broker propagates to the
   * caller.
   */
  public void commandPerformed(CommandEvent event)
  {
    String method = "commandPerformed(CommandEvent event)";
    Jsr47Log.logger.debug(new EntryLogEvent(this, method));

    PortletRequest request = event.getTriggerContext().getRequest();
    PortletSession session = request.getPortletSession();
    
    Object source = event.getSource();
    
    String actionID = event.getCommandName();
   
    // The broker is fetched through the portlet session, so actions run against the same
    // per-session instance that supplied the action list.
    ActionBrokerSingleton abs = ActionBrokerSingleton.getInstance(session);
           
    try 
    {
      abs.runItemUserAction(request, actionID, selectedItem);
    }
    catch (MessageException excp)
    {
      // A LocalizedMessage is shown only when its locale equals the request locale, and its text
      // is used unchanged. A GlobalizedMessage is rendered for the request locale. Any other
      // message type adds nothing.
      if (msgBox != null)
      {
        Message msg = excp.getContainedMessage();
        if (msg instanceof LocalizedMessage)
        {
          if (((LocalizedMessage)msg).m_locale.equals(request.getLocale()))
            msgBox.addMessage(new MessageInfo(request.getLocale(), excp.getContainedMessage().m_text, null, 0, null, true));
        }
        else if (msg instanceof GlobalizedMessage)
        {
          msgBox.addMessage(new MessageInfo(request.getLocale(), 
            ((GlobalizedMessage)excp.getContainedMessage()).getStringForLocale(request.getLocale()),
            null, 0, null, true));  
        }
      }
    }
 
    Jsr47Log.logger.debug(new ExitLogEvent(this, method));
  }
  
  
  /**
   * Returns the same list passed to the constructor, which the helper iterates to remove table
   * actions by ID.
   */
  public List getActions()
  {
    return actions;
  }
    
  private List actions;
  private EsmItem selectedItem;
  private WMessageBox msgBox;
}
