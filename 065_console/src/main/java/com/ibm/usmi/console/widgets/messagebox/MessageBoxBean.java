package com.ibm.usmi.console.widgets.messagebox;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.messagebox.event.CloseEvent;
import com.ibm.usmi.console.widgets.messagebox.event.HelpEvent;
import com.ibm.usmi.console.widgets.messagebox.event.ResponseEvent;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.faces.context.FacesContext;
import javax.portlet.ActionRequest;
import javax.portlet.PortletSession;

/**
 * Session-scoped list of ActionMessages. Mutators synchronize on the bean, and each change
 * triggers a refresh for the panel grid id.
 */
public class MessageBoxBean extends NavSessionScopedManagedBean
{
	private String sessionAttribute;
	private String previousViewId;

	private List<ActionMessage> m_messages = new ArrayList();
	
	private Locale m_locale = null;
	
	private String m_clientId = null;
	// panelGridId is set by a <useBean> tag within the xhtml. The id is used to identify
	// the form in the client code. Action events come back from the client with this Id
	private String m_panelGridId = null;


	public void setSessionAttribute(String sessionAttribute)
	{
		this.sessionAttribute = sessionAttribute;		
	}
	
	public String getSessionAttribute()
	{
		return sessionAttribute;	
	}
	
	/**
	 * @return the m_clientId
	 */
	public String getClientId()
	{
		return m_clientId;
	}


	/**
	 * @param cId the m_clientId to set
	 */
	public void setClientId(String cId)
	{
		this.m_clientId = cId;
	}
	
	/**
	 * @return the panelGridId
	 */
	public String getPanelGridId()
	{
		return m_panelGridId;
	}


	/**
	 * @param pgId the panelGridId to set
	 */
	public void setPanelGridId(String pgId)
	{
		this.m_panelGridId = pgId;
	}
	/**
	 * Each call records the current view id and returns the one recorded by the call before. The
	 * first call returns null.
	 */
	public String getPreviousViewId()
	{
		String temp = previousViewId;
		
		previousViewId = FacesContext.getCurrentInstance().getViewRoot().getViewId();
		
		return temp;
	}
	
	// Messages left in the portlet session are moved into the list before it is returned
	public synchronized List<ActionMessage> getMessages()
	{
        List<ActionMessage> facesMessages = (ArrayList)getPortletSession().getAttribute(sessionAttribute, PortletSession.PORTLET_SCOPE);
        // Removing the attribute means the same session messages are not moved in again on the
        // next call.
        getPortletSession().removeAttribute(sessionAttribute);
    	// These are appended without a duplicate check.
    	addMessages(facesMessages);
    	
		// This is the live list, not a copy.
		return m_messages;
	}                                                                      
	
	public synchronized void setMessages(List<ActionMessage> c)
	{
		// The copy must be taken before clear(). closeMessage passes m_messages itself, and
		// clearing first would empty both.
		List<ActionMessage> newMessages = new ArrayList(c);
		m_messages.clear();
		m_messages = newMessages;
		
		flagMessageChange();
	}
	
	/**
	 * Adds the message unless an equal message is already in the list.
	 * @param msgToAdd
	 *            - The ActionMessage to add
	 */
	public synchronized void addMessage(ActionMessage msgToAdd)
	{
		addMessage(msgToAdd, true);
	}
	
	/**
	 * Passing flagChange false lets a caller batch several adds and refresh once.
	 */
	public synchronized void addMessage(ActionMessage msgToAdd, boolean flagChange)
	{
		String methodName = "addMessage";
		
		
		if (Log.logger.isEnabled(Level.FINEST))
			Log.logger.trace(TraceType.ENTER, Level.FINEST, this.getClass(),
					methodName, methodName + " is being called by a message with ID = " + msgToAdd.getId());
		
		if (!isMessageInList(msgToAdd))
		{
			m_messages.add(msgToAdd);
			if (flagChange)
			{
				flagMessageChange();
			}
		}
	}

	public synchronized void removeMessage(String msgToRemove)
	{
		// The text is parsed first, so the match is on the parsed id and stripped text.
		removeMessage(ActionMessage.createActionMessage(msgToRemove));
	}
	
	/**
     * Removes the first message equal to the given one.
	 * @param msgToRemove
	 *            - The ActionMessage to remove
	 */
	public synchronized void removeMessage(ActionMessage msgToRemove)
	{
		ActionMessage msg;
		// Caching the size is fine only because the loop stops right after its one removal.
		for (int i =0, messagesSize = m_messages.size(); i < messagesSize; i++)
		{
			msg = m_messages.get(i);
			if (msg.equals(msgToRemove))
			{
				m_messages.remove(i);
				flagMessageChange();
				break;
			}
		}
	}
	
	public synchronized void removeFacesMessages()
    {
        removeFacesMessages(true);
    }
	
	/*
	 * Used to remove messages obtained when adding message(s) using FacesContext mechanism
	 */
    public synchronized void removeFacesMessages(boolean flagChange)
    {
        boolean messageRemoved = false;
        ActionMessage msg;
        // Walking backwards keeps removals from shifting indexes not yet visited.
        for (int i = m_messages.size() - 1; i >= 0; i--)
        {
            msg = m_messages.get(i);
            if (msg.isFacesMessage())
            {
                m_messages.remove(i);
                messageRemoved = true;
            }
        }
        // Refreshes only if something was actually removed.
        if (flagChange && messageRemoved)
        {
            flagMessageChange();
        }
    }
	
	public synchronized boolean isMessageInList(String msgToCheck)
	{
		return isMessageInList(ActionMessage.createActionMessage(msgToCheck));
	}
	
	/**
     * Returns true if the message to check is already within the list of messages, based on the result of
     * {@link ActionMessage#equalsActionMessage}. That call will return true iff the given action message has the
     * same id and message text as this action message
     * 
     * @param msgToCheck
     *            - The ActionMessage to look for
     * @return true if an equal message is in the list
     */
	public synchronized boolean isMessageInList(ActionMessage msgToCheck)
	{
		return isMessageInList(msgToCheck, m_messages);
	}
	
	/*
	 * Used for comparing a msg with a list of msgs to ensure msg='s is not in msgList.
	 */
	private boolean isMessageInList(ActionMessage msgToCheck, List<ActionMessage> msgList)
	{
		boolean msgToCheckAlreadyExists = false;
		
		for (ActionMessage message : msgList)
		{
			if (message.equals(msgToCheck))
			{
				msgToCheckAlreadyExists = true;
				break;
			}
		}
		return msgToCheckAlreadyExists;
	}
	
	public synchronized void addMessages(List<ActionMessage> messages)
	{
		String methodName = "addMessages";
		// A null or empty list returns without a refresh.
		if (messages == null || messages.isEmpty())
		{
			return;
		}
		if (Log.logger.isEnabled(Level.FINEST))
			Log.logger.trace(TraceType.ENTER, Level.FINEST, this.getClass(),
					methodName, methodName + " is being called");
		
		// Unlike addMessage there is no duplicate check, so equal messages can end up listed
		// twice.
		for (ActionMessage message : messages)
		{
			m_messages.add(message);
        }
		
		flagMessageChange();
    }
	
	/**
	 * Method for cases when a mass change to the message list is being done.
	 * 
	 * @param msgsToAdd
	 *            - messages to add unless already present or also to be removed
	 * @param msgsToRemove
	 *            - messages to remove
	 */
	public synchronized void changeMessages(List<ActionMessage> msgsToAdd, List<ActionMessage> msgsToRemove)
	{	
		boolean changesRequired = false;
		// Neither list may be null. A message that appears in both lists is never added.
		for (ActionMessage msgToAdd : msgsToAdd)
		{
			if (!isMessageInList(msgToAdd) && !isMessageInList(msgToAdd, msgsToRemove))
			{
				changesRequired = true;
				
				m_messages.add(msgToAdd);
			}
		}
		for (ActionMessage msgToRemove : msgsToRemove)
		{
			if (isMessageInList(msgToRemove))
			{
				changesRequired = true;
				
				// List.remove drops only the first equal element, even if the list holds
				// duplicates.
				m_messages.remove(msgToRemove);
			}
		}
		
		// Refreshes once for the whole batch.
		if (changesRequired)
		{
			flagMessageChange();
		}
	}
	
	public synchronized void removeAllMessages()
	{
		// Refreshes only when there was something to clear.
		if (!m_messages.isEmpty())
		{
			m_messages.clear();
			
			flagMessageChange();
		}
	}

	public void setLocale(Locale loc)
	{
		this.m_locale = loc;
	}

	public Locale getLocale()
	{
		return m_locale;
	}
	
	public void handleHelp(HelpEvent event)
	{
		FacesContext context = FacesContext.getCurrentInstance();
		ActionRequest request = (ActionRequest)context.getExternalContext().getRequest();
		
		ActionMessage message = null;
		
		// getMessages also pulls in any messages left in the portlet session.
		List messages  = getMessages();
		Iterator it = messages.iterator();
		while(it.hasNext())
		{
			message = (ActionMessage)it.next();
			
			if(message.getId().equals(event.getMessageId()))
			{
				break;	
			}
		}
		
		if (message == null || !message.getId().equals(event.getMessageId()))
		{
			return;
		}
		String pName = ConsoleThreadContext.getCurrent().getPortlet().getClass().getName();
		// Example: plugin "p" and topic "t" give "p/t.html".
		String topic = message.getHelpPlugin() + "/" + message.getHelpTopic() + ".html";
		// The topic is keyed by the portlet class name plus ".DEFERRED_ECLIPSE_HELP_TOPIC".
		request.getPortletSession().setAttribute(pName + ".DEFERRED_ECLIPSE_HELP_TOPIC", topic);
		
	}
	
	
	
	/**
	 * Close events take no action here.
	 */
	public void handleClose(CloseEvent event)
	{
	}
	
	/**
     * Respond to response menu option selection.
     * @param event
     *            - carries the id of the corrective task and of the message
     */
    public void handleResponse(ResponseEvent event)
    {
        String correctTaskId = event.getResponseId();
        String messageId     = event.getMessageId();
        ActionMessage aMsg = null;
        aMsg = getMessageFromId(messageId);
        
        ITaskService taskService = UsmiService.Task;
        // If the task service or the task is missing, the event does nothing.
        if (taskService != null)
        {
	        ITask correctiveTask = taskService.getByTaskID(correctTaskId);
	        if (correctiveTask != null)
	        {
	        	UsmiTask cTask = new UsmiTask(correctiveTask);
		        try
		        {
		        	if (aMsg != null)
		        	{
		        		// Data parameters are passed only when the message has a non-empty parms
		        		// list.
		        		if (aMsg.getParms() != null && aMsg.getParms().size() > 0)
		        		{
		        			cTask.setDataParameters(getDataParmList(aMsg));
		        		}
		        	}
		        	cTask.run(null);
		        	// The message is closed only after run returns. If anything is thrown it is
		        	// logged and the message stays open.
		        	closeMessage(event.getMessageId());
		        }
		        catch (Throwable t)
		        {
		        	if (Log.logger.isEnabled(Level.ERROR))
		        		Log.logger.trace(TraceType.ENTER, Level.ERROR, MessageBoxBean.class, "responseListenerMethod", "Exception caught executing task: " + cTask.getLabel(), t);
		        }
	        }
        }
    }
	/**
	 * Entries that are not Property are dropped. Example: [Property, "x", Property] yields two
	 * properties.
	 */
	private List<Property> getDataParmList(ActionMessage aMsg) {
		List<Object> list = aMsg.getParms();
		List<Property> propsList = new ArrayList<Property>();	
		if (list != null)
		{
			int listSize = list.size();
			for (int i = 0; i < listSize; i++)
			{
				if (list.get(i) instanceof Property)
				{
					propsList.add((Property)list.get(i));
				}
			}	
		}
		return propsList;
	}

	private void closeMessage(String id) 
	{
		List<ActionMessage> messages = getMessages();
		Iterator<ActionMessage> it   = messages.iterator();
		ActionMessage message;
		while(it.hasNext())
		{
			message = (ActionMessage)it.next();
			// Every message with this id is marked closed, not just the first.
			if (message.getId().equals(id))
			{
				message.setClosed(true);
			}
		}
		// Writing the list back fires the refresh.
		setMessages(messages);
	}

	private ActionMessage getMessageFromId(String messageId) {
		List messages  = getMessages();
		Iterator it = messages.iterator();
		ActionMessage message = null;
		boolean found = false;
		
		while(it.hasNext())
		{
			message = (ActionMessage)it.next();
			
			if(message.getId().equals(messageId))
			{
				found = true;
				break;	
			}
		}
		// The flag is needed because message holds the last visited entry even when nothing
		// matched.
		if (found)
		{
			return message;
		}
		return null;
	}
	
	private void flagMessageChange()
	{
		UsmcUIUtils.dynamicRefreshRequestContainer(getPortletSession(), getPanelGridId());
	}
	
	@Override
	public void destroy()
	{
		// Clearing runs once, but super.destroy is always called.
		if (!isDestroyed())
		{
			if (m_messages != null)
			{
				m_messages.clear();
				m_messages = null;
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
