/*
 * Keeps a table's user-action entries in step with the selected item and builds menu entries for
 * an item's actions, taking the action list from the per-session Action Broker. For each table,
 * the portlet session holds the table under its session ID. Under that ID plus
 * USER_ACTION_HANDLER_EXT_ID, it also holds the UserActionHandler whose actions were last added.
 * addActionsToTable first removes those actions and that handler, then adds the item's new actions
 * with a fresh handler. removeTasksFromTable does only the removal, and createActionMenuItems
 * returns MenuItemInfo entries whose command names carry ABTE_ID_PREFIX.
 */
package com.ibm.usmi.console.portlet.uiaction;

import com.ibm.msc.web.dom.EsmItem;
import com.ibm.psw.wcl.components.menu.MenuItemInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.usmi.console.portlet.LocalizedStringFetcher;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.MessageLogEvent;
import com.ibm.usmi.utils.TextLogEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class UserActionHelper 
{
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
    "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure" +
    "restricted by GSA ADP Schedule Contract with IBM Corp.";
    

  public static final String classname = UserActionHelper.class.getName();


  /**
   * Suffix appended to the table session ID to form the session ID
   * under which the table's user action handler is stored.
   */
  public static final String USER_ACTION_HANDLER_EXT_ID = "USER_ACTION_HANDLER_EXT_ID";
  

  public static final String POPUP_COUNT = UserActionHelper.class.getName() + ".POPUP_COUNT";

  
  
  /**
   * Prepended directly to an action ID with no separator: ID "restart" gives command name
   * "ABTE_IDrestart".
   */
  public static final String ABTE_ID_PREFIX = "ABTE_ID";
 
  
  /**
   * @param request
   * @param tableSessionID
   * @param item
   * @param msgBox
   * 
   * Replace the user actions of the table stored at tableSessionID
   * with the actions available for the item.
   */
  public static void addActionsToTable(PortletRequest request, 
    String tableSessionID, EsmItem item, WMessageBox msgBox)

  {
    
    String method = "addActionsToTable(PortletRequest request, String tableSessionID, " +
      "EsmItem item, WMessageBox msgBox)";
    
    Object [] paramList = new Object[3];
    paramList[0] = "(not shown)";
    paramList[1] = tableSessionID;
    // item must not be null, since its key is read here before any other step.
    paramList[2] = item.getKey().getId();
    Jsr47Log.logger.debug(new EntryLogEvent(classname, method, paramList));

    PortletSession session = request.getPortletSession();
    
    // The table must already be stored in the session under tableSessionID; if it is absent, only
    // errors are logged and the table is left unchanged.
    WTable table = (WTable) session.getAttribute(tableSessionID);
    
    if (table != null)
    {

      // Remove the list of old task items if they exist.
      String lastHandlerID = tableSessionID + USER_ACTION_HANDLER_EXT_ID;
      
      // The handler key is the table ID plus the suffix: "myTable" gives
      // "myTableUSER_ACTION_HANDLER_EXT_ID".
      UserActionHandler lastHandler = (UserActionHandler) 
        session.getAttribute(lastHandlerID);
     
      if (lastHandler != null)
      {

        if (Jsr47Log.logger.isTraceEnabled())
        {
          Jsr47Log.logger.trace(new TextLogEvent(classname, method,
            "Old task handler found at session ID {0}, removing old user actions from table", 
            lastHandlerID));
        }

        // Each old action is removed by its action ID, so the old entries disappear before new
        // ones are added. This prevents the previous item's actions from lingering.
        List oldTasks = lastHandler.getActions();
        for (Iterator cur = oldTasks.iterator();cur.hasNext();)
        {
          BrokerAction taskItem = (BrokerAction) cur.next();

          table.removeUserAction(taskItem.getActionID());
        }

        // The old handler is dropped even if the new item has no actions, so an empty result
        // leaves the table with no user actions and no stored handler.
        session.removeAttribute(lastHandlerID);
      }
      
     
      ActionBrokerSingleton abs = ActionBrokerSingleton.getInstance(session);
      
      List actions = abs.getItemUserActions(request, item);
      
      // One handler is shared by all of this item's actions; it receives the command for whichever
      // action the user picks.
      if (actions.size() > 0)
      {
        UserActionHandler listener = 
          new UserActionHandler(actions, item, msgBox);
    
        for (Iterator cur = actions.iterator(); cur.hasNext();)
        {

          BrokerAction action = (BrokerAction) cur.next();
          table.addUserAction(action.getLabel(), action.getActionID(),
                              "WTABLE_ACTION_ITEM", listener);
        }
  
        // Storing the handler is what lets the next call, or removeTasksFromTable, find and remove
        // these exact actions.
        session.setAttribute(lastHandlerID, listener);
      }
      else
      {
        if (Jsr47Log.logger.isTraceEnabled())
        {
          Jsr47Log.logger.trace(new TextLogEvent(classname, method,
            "No user actions available"));
        }
        
      }
    }
    else
    {
      Jsr47Log.logger.error(new TextLogEvent(classname, method, "Could not find table at session ID {0}", tableSessionID));
     
      Jsr47Log.logger.error(new MessageLogEvent(classname, method, "MESSAGE_UNEXPECTED_EXCEPTION", LocalizedStringFetcher.getBundle()));
    }
    
    Jsr47Log.logger.debug(new ExitLogEvent(classname, method));
  }  
  

  /**
   * @param request
   * @param tableSessionID
   * 
   * Remove the user actions previously added to the table stored
   * at tableSessionID.
   */
  public static void removeTasksFromTable(PortletRequest request, 
    String tableSessionID)
  {
    
    String method = "removeTasksFromTable(PortletRequest request, String tableSessionID)";
    
    Object [] paramList = new Object[2];
    paramList[0] = "(not shown)";
    paramList[1] = tableSessionID;

    Jsr47Log.logger.debug(new EntryLogEvent(classname, method));

    PortletSession session = request.getPortletSession();
    // Uses the same key rule as addActionsToTable, so the two methods must stay in agreement on
    // the suffix.
    String lastHandlerID = tableSessionID + USER_ACTION_HANDLER_EXT_ID;

    WTable table = (WTable) session.getAttribute(tableSessionID);
    if (table != null)
    {
      // Remove the list of old task items if they exist.
      UserActionHandler lastHandler = (UserActionHandler) 
        session.getAttribute(lastHandlerID);

      // With no stored handler, nothing was added earlier and nothing is removed.
      if (lastHandler != null)
      {
        if (Jsr47Log.logger.isTraceEnabled())
        {
          Jsr47Log.logger.trace(new TextLogEvent(classname, method,
            "Old task handler found at session ID {0}, removing old user actions from table", 
            lastHandlerID));
        }
        
        List oldTasks = lastHandler.getActions();
        for (Iterator cur = oldTasks.iterator();cur.hasNext();)
        {
          BrokerAction taskItem = (BrokerAction) cur.next();

          table.removeUserAction(taskItem.getActionID());
        }

        // Removing the handler marks the table as having no added actions, so a repeated call does
        // nothing.
        session.removeAttribute(lastHandlerID);
      }
    }
    else
    {
      Jsr47Log.logger.error(new TextLogEvent(classname, method, "Could not find table at session ID {0}", tableSessionID));
      Jsr47Log.logger.error(new MessageLogEvent(classname, method, "MESSAGE_UNEXPECTED_EXCEPTION", LocalizedStringFetcher.getBundle()));
    }
    
    Jsr47Log.logger.debug(new ExitLogEvent(classname, method));
  }  
  
 
  /**
   * Create a list of menu items for the user actions available for the item.
   * 
   * @param request
   * @param item
   * @return The list of MenuItemInfo objects
   */
 
  public static List createActionMenuItems(PortletRequest request, EsmItem item)
  {

    
    String method = "createActionMenuItems(PortletRequest request, EsmItem item)";

    Object [] paramList = new Object[2];
    paramList[0] = "(not shown)";
    paramList[1] = item.getKey().getId();

    Jsr47Log.logger.debug(new EntryLogEvent(classname, method));

  
    // Always returns a list, empty when the broker reports no actions, so callers need not check
    // for null.
    List menuItemList = new ArrayList();
    
    PortletSession session = request.getPortletSession();
    
    ActionBrokerSingleton abs = ActionBrokerSingleton.getInstance(session);
    
    List actions = abs.getItemUserActions(request, item);
    
    if (actions.size() > 0)
    {

      for (Iterator cur = actions.iterator(); cur.hasNext();)
      {

        BrokerAction action = (BrokerAction) cur.next();
        
        // Each entry shows the action label and uses the prefixed action ID as its command name,
        // for example label "Restart" with command "ABTE_IDrestart".
        MenuItemInfo mitem = new MenuItemInfo();
        
        mitem.setText(action.getLabel());
        
        
        // The command name is the action ID with the ABTE_ID prefix.
        mitem.setCommandName(new StringBuffer(ABTE_ID_PREFIX).append(action.getActionID()).toString());
                  
        // Entries keep the broker's order of actions.
        menuItemList.add(mitem);
        
        if (Jsr47Log.logger.isTraceEnabled())
        {
          Jsr47Log.logger.trace(new TextLogEvent(classname, method,
          "Added user action ID {0} to menu item list",
          action.getActionID()));
        }
        
      }
      
    }
    else
    {
      if (Jsr47Log.logger.isTraceEnabled())
      {
        Jsr47Log.logger.trace(new TextLogEvent(classname, method, 
        "No user actions available"));
      }
      
    }    
    
    Jsr47Log.logger.debug(new ExitLogEvent(classname, method));

    return menuItemList;
  }
}
