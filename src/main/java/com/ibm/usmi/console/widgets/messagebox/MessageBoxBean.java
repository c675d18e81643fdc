/*
 * Session-scoped backing bean that keeps the list of action messages shown in a console message
 * box and requests a refresh of its panel grid whenever that list changes. Pending messages arrive
 * from two places: a list stored in the portlet session under sessionAttribute, and the portlet's
 * WMessageBox card. Each call to getMessages drains both into the bean's own list. The mutators
 * are synchronized on the bean, and each change goes through flagMessageChange. The event handlers
 * look messages up by id: help stores a deferred help topic, and a response runs a corrective task
 * against the message's targets and then marks that message closed.
 */
package com.ibm.usmi.console.widgets.messagebox;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.portlet.MSCPortlet;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.messagebox.event.CloseEvent;
import com.ibm.usmi.console.widgets.messagebox.event.HelpEvent;
import com.ibm.usmi.console.widgets.messagebox.event.ResponseEvent;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.faces.context.FacesContext;
import javax.portlet.ActionRequest;
import javax.portlet.PortletSession;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class MessageBoxBean extends NavSessionScopedManagedBean {
  // FFDC
  private static final int FFDC_LINE1 = 1;

  /**
   * Name of the portlet-scope session attribute holding a pending List of ActionMessage, which
   * getMessages merges in and then removes.
   */
  private String sessionAttribute;
  private String previousViewId;
  /**
   * Live list returned by getMessages and changed in place by every mutator; destroy sets it to
   * null.
   */
  private List<ActionMessage> messages = new ArrayList<ActionMessage>();
  private Locale m_locale = null;
  private String m_clientId = null;
  private String m_panelGridId = null;

  public void setSessionAttribute(String sessionAttribute) {
    this.sessionAttribute = sessionAttribute;
  }

  public String getSessionAttribute() {
    return this.sessionAttribute;
  }

  public String getClientId() {
    return m_clientId;
  }
  public void setClientId(String cId) {
    m_clientId = cId;
  }

  public String getPanelGridId() {
    return m_panelGridId;
  }
  public void setPanelGridId(String pgId) {
    this.m_panelGridId = pgId;
  }

  /**
   * Swaps rather than reads. It returns the view id saved by the previous call and stores the
   * current view id, so the first call returns null.
   */
  public String getPreviousViewId() {
    String temp = this.previousViewId;
    this.previousViewId = FacesContext.getCurrentInstance()
        .getViewRoot()
        .getViewId();    
    return temp;
  }
  
  @SuppressWarnings("unchecked")
  public synchronized List<ActionMessage> getMessages() {
    final String methodName = "getMessages";

    if (Log.logger.isEnabled(Level.FINER)) LogUtils.entering(Log.logger, this.getClass(), methodName);

    // The destroyed check comes before any session access, so a destroyed bean never reads or
    // clears session attributes.
    if (isDestroyed()) {
      if (Log.logger.isEnabled(Level.FINER)) LogUtils.finer(Log.logger, this.getClass(), methodName, "bean has been destroyed, returned emptyMessages list");
      return Collections.emptyList();
    }
    PortletSession portletSession = this.getPortletSession();

    List<ActionMessage> sessionMessages = (List<ActionMessage>) portletSession.getAttribute(sessionAttribute, PortletSession.PORTLET_SCOPE);
    // The one-argument removeAttribute uses portlet scope, the same scope read above, so each
    // pending list is merged only once.
    portletSession.removeAttribute(sessionAttribute);

    // sessionMessages can be null, addMessages protects against this state
    addMessages(sessionMessages);
    // The messages that ErrorMessageHelper's portlet request and session methods left in the
    // portlet's message card (MSCPortlet.getMessageBox) are moved in the same way.
    WMessageBox card = (WMessageBox) portletSession.getAttribute(MSCPortlet.PORTLET_MSGBOX);
    if (card != null) {
      // Unlike the session list, card messages go through addMessage, which skips any text already
      // in the list. Passing false skips a refresh per message; a refresh is requested only if the
      // session list added something.
      for (Iterator<MessageInfo> it = card.getMessages(); it.hasNext();) addMessage(ActionMessage.createActionMessage(it.next().getMsgText()), false);
      card.removeAllMessages();
    }

    if (Log.logger.isEnabled(Level.FINER)) LogUtils.exiting(Log.logger, this.getClass(), methodName, "messages:=" + messages);
    // Returns the live list, not a copy, so callers that iterate it do so outside the bean's lock.
    return messages;
  }

  /**
   * Replaces the contents in place, so references obtained from getMessages see the new contents;
   * closeMessage copies the list first because of this.
   */
  public synchronized void setMessages(List<ActionMessage> c) {
    messages.clear();
    messages.addAll(c);
    flagMessageChange();
  }

  public synchronized void addMessage(ActionMessage msgToAdd) {
    addMessage(msgToAdd, true);
  }

  /**
   * Adds only when no equal message is present, and requests a refresh only for an actual add and
   * when flagChange is true.
   */
  public synchronized void addMessage(ActionMessage msgToAdd, boolean flagChange) {
    final String methodName = "addMessage";
    if (Log.logger.isEnabled(Level.FINEST)) {
      Log.logger.trace(TraceType.ENTER, Level.FINEST,
          this.getClass(), methodName,
          methodName
              + " is being called by a message with ID = " +
              msgToAdd.getId());
    }

    if (!isMessageInList(msgToAdd)) {
      messages.add(msgToAdd);

      if (flagChange) {
        flagMessageChange();
      }
    }
  }

  public synchronized void removeMessage(String msgToRemove) {
    // The text is wrapped with createActionMessage, so matching relies on ActionMessage.equals
    // between that wrapper and the stored messages.
    removeMessage(ActionMessage.createActionMessage(msgToRemove));
  }

  public synchronized void removeMessage(ActionMessage msgToRemove) {
    int messagesSize = messages.size();

    for (int i = 0; i < messagesSize; i++) {
      ActionMessage msg = messages.get(i);
      // Only the first equal message is removed, and a refresh is requested only when something
      // was removed.
      if (msg.equals(msgToRemove)) {
        messages.remove(i);
        flagMessageChange();
        break;
      }

    }
  }

  public synchronized void removeFacesMessages() {
    removeFacesMessages(true);
  }

  public synchronized void removeFacesMessages(boolean flagChange) {
    boolean messageRemoved = false;

    if (null != messages) {
      int messagesSize = messages.size();
      // Walks backwards so that removing index i does not shift the entries not yet visited.
      for (int i = messagesSize - 1; i >= 0; i--) {
        ActionMessage msg = messages.get(i);
        if (msg.isFacesMessage()) {
          messages.remove(i);
          messageRemoved = true;
        }
      }
    } else {
      // A null list, as left by destroy, is treated as a change, so a refresh is still requested
      // when flagChange is true.
      messageRemoved = true;
    }

    if (flagChange && messageRemoved) {
      flagMessageChange();
    }

  }

  public synchronized boolean isMessageInList(String msgToCheck) {
    return isMessageInList(ActionMessage.createActionMessage(msgToCheck));
  }

  public synchronized boolean isMessageInList(ActionMessage msgToCheck) {
    return isMessageInList(msgToCheck, messages);
  }

  /**
   * Linear scan using equals; an empty msgList gives false.
   */
  private boolean isMessageInList(ActionMessage msgToCheck, List<ActionMessage> msgList) {
    boolean msgToCheckAlreadyExists = false;

    for (ActionMessage message : msgList) {
      if (message.equals(msgToCheck)) {
        msgToCheckAlreadyExists = true;
        break;
      }
    }

    return msgToCheckAlreadyExists;
  }

  public synchronized void addMessages(List<ActionMessage> msgs) {
    final String methodName = "addMessages";

    if (Log.logger.isEnabled(Level.FINER)) LogUtils.entering(Log.logger, this.getClass(), "addMessages", "msgs:=" + msgs);

    // A null or empty argument changes nothing and requests no refresh; otherwise one refresh
    // covers the whole batch.
    if (msgs != null && !msgs.isEmpty()) {

      for (ActionMessage message : msgs) {
        messages.add(message);
      }

      flagMessageChange();
    }

    if (Log.logger.isEnabled(Level.FINER)) LogUtils.exiting(Log.logger, this.getClass(), "addMessages");

  }

  public synchronized void changeMessages(List<ActionMessage> msgsToAdd, List<ActionMessage> msgsToRemove) {
    boolean changesRequired = false;

    // Only add a message if it is neither
    // already in the list, NOR
    // in the list of messages to be removed
    for (ActionMessage msgToAdd : msgsToAdd) {
      // Adds win over nothing in msgsToRemove: with list [C], add [A,B] and remove [B,C], A is
      // added, B is skipped, C is removed, and the result is [A].
      if (!isMessageInList(msgToAdd) && !isMessageInList(msgToAdd, msgsToRemove)) {
        changesRequired = true;
        messages.add(msgToAdd);
      }
    }

    // only remove them if the message is already in the list
    for (ActionMessage msgToRemove : msgsToRemove) {
      if (isMessageInList(msgToRemove)) {
        changesRequired = true;
        // remove(Object) drops only the first equal occurrence.
        messages.remove(msgToRemove);
      }
    }

    // At most one refresh, and only if an add or remove actually happened.
    if (changesRequired) {
      flagMessageChange();
    }

  }

  public synchronized void removeAllMessages() {
    if (!messages.isEmpty()) {
      messages.clear();
      flagMessageChange();
    }
  }

  public void setLocale(Locale loc) {
    m_locale = loc;
  }

  public Locale getLocale() {
    return m_locale;
  }

  public void handleHelp(HelpEvent event) {
    // Console session context for this window
    FacesContext context = FacesContext.getCurrentInstance();
    // The cast assumes the help event is handled during a portlet action request.
    ActionRequest request = (ActionRequest) context.getExternalContext().getRequest();

    ActionMessage message = null;
    // getMessages also drains pending session and card messages as a side effect.
    List messages = getMessages();
    for (Iterator it = messages.iterator(); it.hasNext();) {
      message = (ActionMessage) it.next();

      // After the loop, message holds the last entry examined, not necessarily a match, so the id
      // is checked again below.
      if (message.getId().equals(event.getMessageId()))
        break;
    }

    // no message with the requested id
    if (message == null || !message.getId().equals(event.getMessageId()))
      return;

    // Store the help topic in the portlet session for deferred display
    String pName = ConsoleThreadContext.getCurrent().getPortlet().getClass().getName();
    // With help plugin "p" and help topic "t", the stored topic is "p/t.html", keyed by the
    // running portlet's class name plus ".DEFERRED_ECLIPSE_HELP_TOPIC".
    String topic = message.getHelpPlugin() + "/" + message.getHelpTopic() + ".html";
    request.getPortletSession().setAttribute(pName + ".DEFERRED_ECLIPSE_HELP_TOPIC", topic);

  }

  /**
   * Close events are accepted but change nothing.
   */
  public void handleClose(CloseEvent event) {
  }

  public void handleResponse(ResponseEvent event) {
    Log.logger.trace(TraceType.ENTER, Level.FINE, MessageBoxBean.class, "handleResponse", "handleResponse called.");

    // The response id is used as a task id and looked up in the task service.
    final String correctTaskId = event.getResponseId();
    final String messageId = event.getMessageId();

    ActionMessage aMsg = getMessageFromId(messageId);

    ITaskService taskService = UsmiService.Task;

    // Without a task service, or when no task has that id, the event is ignored and the message
    // stays open.
    if (taskService != null) {
      ITask correctiveTask = taskService.getByTaskID(correctTaskId);

      if (correctiveTask != null) {
        UsmiTask cTask = new UsmiTask(correctiveTask);

        try {
          if (aMsg != null && aMsg.getParms() != null && aMsg.getParms().size() > 0) {
            // Only Property entries of the message parameters reach the task; see getDataParmList.
            cTask.setDataParameters(getDataParmList(aMsg));
          } else {
            if (Log.logger.isEnabled(Level.WARNING)) {
              String traceString = "correctTaskId=" + correctTaskId + " messageId=" + messageId + " aMsg=" + aMsg;
              Log.logger.trace(TraceType.NOTE, Level.WARNING, MessageBoxBean.class, "handleResponse", traceString);
            }
          }

          if (aMsg != null && aMsg.getTargets() != null && aMsg.getTargets().size() > 0) {
            Log.logger.trace(TraceType.ENTER, Level.FINE,
                MessageBoxBean.class,
                "handleResponse",
                "The corrective task ''{0}'' will be launched with ''{1}'' targets.",
                new String[] {correctTaskId, String.valueOf(aMsg.getTargets().size())}
            );

            // set the targets to the elements associated with the message
            List<INavNode> targets = new LinkedList<INavNode>();
            for (IManageableElement target : aMsg.getTargets()) {
              targets.add(new UsmiMeNode(target));
            }
            // Each manageable element is wrapped as a navigator node before being set as the task
            // targets.
            cTask.setTargets(null, targets);

          } else if (aMsg == null) {
            Log.logger.trace(TraceType.NOTE, Level.FINE,
                MessageBoxBean.class,
                "handleResponse",
                "Received an event -- and pulled message ID: " + messageId
                    + " however, when we tried to retrieve the action message based on that message ID, the value returned was null"
            );
          } else if (aMsg.getTargets() == null) {
            Log.logger.trace(TraceType.NOTE, Level.FINE,
                MessageBoxBean.class,
                "handleResponse",
                "Received an event -- and pulled message ID: " + messageId
                    + " however, when we tried to retrieve the action message based on that message ID, the list of targets associated with the message was null"
            );

          } else if (aMsg.getTargets().size() == 0) {
            Log.logger.trace(TraceType.NOTE, Level.FINE,
                MessageBoxBean.class,
                "handleResponse",
                "Received an event -- and pulled message ID: " + messageId
                    + " however, when we tried to retrieve the action message based on that message ID, the number of targets was 0"
            );

          }
          // The message is closed only after run returns; if run throws, the catch below logs it
          // and the message stays open.
          cTask.run(null);
          this.closeMessage(event.getMessageId());
        } catch (Throwable t) {
          if (Log.logger.isEnabled(Level.ERROR)) Log.logger.trace(TraceType.ENTER,
              Level.ERROR,
              MessageBoxBean.class,
              "responseListenerMethod",
              "Exception caught executing task: " + cTask.getLabel(),
              t
          );
          // The failing message and task go to FFDC as extra context.
          FfdcLogger.debugp(
              t,
              this,
              MessageBoxBean.class.getName(),
              "handleResponse",
              FFDC_LINE1,
              new Object[] {aMsg, cTask}
          );
        }
      }

    }

  }

  @SuppressWarnings("unchecked")
  private List<Property> getDataParmList(ActionMessage aMsg) {
    List<Object> list = aMsg.getParms();

    List<Property> propsList = new ArrayList<Property>();

    if (list != null) {
      int listSize = list.size();

      for (int i = 0; i < listSize; i++) {
        // Entries of other types are dropped silently: parameters [p, "x"] with p a Property give
        // [p].
        if (list.get(i) instanceof Property) {

          propsList.add((Property) list.get(i));
        }
      }
    }

    return propsList;
  }

  private void closeMessage(String id) {
    List<ActionMessage> messages = getMessages();

    // find the one with the id of the one we submitted and if found close the message
    for (Iterator<ActionMessage> it = messages.iterator(); it.hasNext();) {
      ActionMessage message = it.next();
      // Every message with the id is marked closed, not just the first.
      if (message.getId().equals(id))
        message.setClosed(true);
    }

    // save the changes; copy first since setMessages clears the backing list
    setMessages(new ArrayList<ActionMessage>(messages));
  }

  /**
   * Returns the first message with the id, or null; the found flag is needed because message still
   * holds the last entry examined when nothing matches.
   */
  private ActionMessage getMessageFromId(String messageId) {
    List messages = getMessages();

    Iterator it = messages.iterator();
    ActionMessage message = null;
    boolean found = false;
    while (it.hasNext()) {
      message = (ActionMessage) it.next();

      if (message.getId().equals(messageId)) {
        found = true;
        break;
      }
    }

    if (found)
      return message;

    return null;
  }

  /**
   * Requests a dynamic refresh of the message panel grid.
   */
  private void flagMessageChange() {
    // Uses the panel grid id current at call time, which may be null if setPanelGridId was never
    // called.
    UsmcUIUtils.dynamicRefreshRequestContainer(getPortletSession(), getPanelGridId());
  }

  @Override
  public void destroy() {
    // Cleanup runs once, but super.destroy is called every time.
    if (!isDestroyed()) {
      if (messages != null) {
        messages.clear();
        messages = null;
      }
      sessionAttribute = null;
      previousViewId = null;
      m_locale = null;
      m_clientId = null;
      m_panelGridId = null;
    }
    super.destroy();
  }
}
