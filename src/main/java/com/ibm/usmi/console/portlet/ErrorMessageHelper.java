package com.ibm.usmi.console.portlet;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.msc.web.dom.EsmMessageList;
import com.ibm.portal.exceptions.LocalizedException;
import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.CommandInfo;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.ui.framework.ActionDescriptor;
import com.ibm.ui.framework.TaskInformation;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.usmi.console.portlet.auiml.GenericWebApplicationAdapter;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.portlet.auiml.utils.AuimlHelpers;
import com.ibm.usmi.console.portlet.message.NLSMessageTextParser;
import com.ibm.usmi.console.portlet.utils.state.SequencingEngine;
import com.ibm.usmi.console.utils.AbstractMessageDoctor;
import com.ibm.usmi.console.utils.AbstractMessagePrescription;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.console.utils.MessageTreatedListener;
import com.ibm.usmi.console.utils.ThreadContext;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.Message;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.TextLogEvent;
import com.ibm.usmi.utils.TranslatedMessage;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.console.utils.ConsoleSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;

/**
 * Helper class for message display and removal.
 * <p>
 * If a portlet is based on generic AUIML portal infrastructure (i.e. class
 * <code>GenericWebApplicationAdapter</code>), display-related method of
 * this class displays the messages in the message areas of the view and 
 * the removal-related methods of this class remove the messages in the message 
 * area of the view.
 * </p>
 * <p>
 * If a portlet is based on MSC portlet infrastructure (i.e. class
 * <code>MSCPortlet</code>), display-related method of
 * this class displays the messages in the standard WCL <code>WMessageBox</code>
 * component that displays them in a web-based way and the removal-related 
 * methods of this class remove the messages in the message area of the view.
 * </p>
 */
public class ErrorMessageHelper
{
	/**
	 * Copyright indicator
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n(C) Copyright Example Corp. 2000, 2005.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Corp.";
	
	
	/**
	 * the loggers
	 */
	public static final String classname = ErrorMessageHelper.class.getName();
	
	/**
	 * the key to the message queue stored in the session
	 */
	public final static String MESSAGE_QUEUE
		= new StringBuffer(classname).
			append(".MESSAGE_QUEUE").toString();
	
    public static final String VEC_ECLIPSE_HELP_PLUGIN = 
        "com.ibm.eserver.vsm.vsm_web_ui.help.doc";
    public static final String VEC_HELP_TOPIC_FILE_EXTENSION = ".html";

	
	/**
	 * Table storing pairs of GenericWebApplicationAdapter, 
	 * MyTaskInformationActionListener for current AUIML portlet
	 */
	private static Hashtable m_taskInformationActionListeners
			= new Hashtable();
	
	
	/**
	 * Adds messages to the queue
	 * 
	 * @param request         portlet request
	 * @param exc             message exception
	 */
	public static void addMessageToQueue(PortletRequest request, 
										 LocalizedException exc)
	{
		getMessageQueue(request).add(exc);
	}
	
	/**
	 * Adds messages to the queue
	 * 
	 * @param request         portlet request
	 * @param esuMessageList  message list
	 */
	public static void addMessageToQueue(PortletRequest request, 
										 EsmMessageList esuMessageList)
	{
		getMessageQueue(request).add(esuMessageList);
	}
	
	
	/**
	 * Adds messages to the queue
	 * 
	 * @param request         portlet request
	 * @param exc             message exception
	 */
	public static void addMessageToQueue(PortletRequest request, 
										 MessageException exc)
	{
		getMessageQueue(request).add(exc);
	}
	
	
	/**
	 * Adds messages to the queue
	 * 
	 * @param session         portlet session
	 * @param exc             message exception
	 */
	public static void addMessageToQueue(PortletSession session, 
										 MessageException exc)
	{
		getMessageQueue(session).add(exc);
	}
	
	
	/**
	 * Returns message queue, creates it if necessary.
	 * 
	 * @param request  portlet request
	 * @return         message queue
	 */
	private static List getMessageQueue(PortletRequest request)
	{
		return getMessageQueue(request.getPortletSession());
	}
	
	
	/**
	 * Returns message queue, creates it if necessary.
	 * 
	 * @param session  portlet session
	 * @return         message queue
	 */
	private static List getMessageQueue(PortletSession session)
	{
		// The queue is created lazily on first use and stored in the session under MESSAGE_QUEUE,
		// so adds from several requests accumulate until a display call clears them. The key is
		// the class name plus ".MESSAGE_QUEUE", for example
		// "com.ibm.usmi.console.portlet.ErrorMessageHelper.MESSAGE_QUEUE".
		List queue = (List) session.getAttribute(MESSAGE_QUEUE);
		if (queue == null)
		{
			queue = new ArrayList();
			session.setAttribute(MESSAGE_QUEUE, queue);
		}
		return queue;
	}
	
	
	/**
	 * Displays the messages in the queue and clear it. Additionally it will
	 * sequence to the state matching the link.
	 * 
	 * @param request            portlet request
	 * @param sequencingEngine   sequencing engine
	 *
	 */
	public static void displayAndTreatMessageQueue(
						PortletRequest request, 
						SequencingEngine sequencingEngine,
						MessageTreatedListener listener)
	{
		displayMessageQueue(request, sequencingEngine, listener);
	}
	
	
	/**
	 * Displays the messages in the queue and clear it. 
	 * 
	 * @param request  portlet request
	 */
	public static void displayMessageQueue(PortletRequest request)
	{
		displayMessageQueue(request, null, null);
	}
	
	
	/**
	 * Displays the messages in the queue and clear it. 
	 * 
	 * @param request  portlet request
	 */
	private static void displayMessageQueue(PortletRequest request, 
					   SequencingEngine sequencingEngine,
					   MessageTreatedListener listener)
	{
		// Reads the attribute directly rather than through getMessageQueue, so displaying an empty
		// session creates no list.
		List queue = (List) request.getPortletSession().
							getAttribute(MESSAGE_QUEUE);
		if (queue != null)
		{
			Iterator it = queue.iterator();
			// Entries are shown in the order they were queued. With a sequencing engine each one
			// goes through the treat path and may get prescription buttons; without one it is
			// shown plain.
			while (it.hasNext())
			{
				Object obj = it.next();
				if (obj instanceof EsmMessageList)
				{
					if (sequencingEngine != null)
					{
						displayAndTreatMessage(request, (EsmMessageList) obj, 
											   sequencingEngine, listener);
					}
					else
					{
						displayMessage(request, (EsmMessageList) obj);
						
					}
				}
	            else if (obj instanceof MessageException)
	            {
					if (sequencingEngine != null)
					{
						displayAndTreatMessage(request, (MessageException) obj, 
											   sequencingEngine, listener);
					}
					else
					{
						displayMessage(request, (MessageException) obj);
					}
	            }
	            else if (obj instanceof LocalizedException)
	            {
					if (sequencingEngine != null)
					{
						displayAndTreatMessage(request, (MessageException) obj, 
											   sequencingEngine, listener);
					}
					else
					{
						displayMessage(request, (MessageException) obj);
					}
	            }
			}
			
			// clear the queue
			request.getPortletSession().removeAttribute(MESSAGE_QUEUE);
		}	
	}
	
	
	/**
	 * Displays the given messages in the card.
	 * 
	 * @param locale   locale of the user
	 * @param msgBox   message box card
	 * @param msgList  list of messages to display
	 */
	private static void displayMessage(Locale locale, WMessageBox msgBox,
									   EsmMessageList msgList)
	{
		String methodName = "displayMessage"
							+ "(Locale locale, WMessageBox msgBox"
							+ ", EsmMessageList msgList)";
		// Only the locale is logged; the box and the list are logged as placeholder text.
		Object[] paramList = { locale, "not shown", "not shown" };
		Jsr47Log.logger.debug(new EntryLogEvent(classname, methodName, paramList));

		displayMessage(locale, msgBox, msgList.getMessages());
        
		Jsr47Log.logger.debug(new ExitLogEvent(classname, methodName));
	}
	
	
	/**
	 * Displays the given messages in the card.
	 * 
	 * @param request  portlet request
	 * @param msgList  list of messages to display
	 */
	public static void displayMessage(PortletRequest request, 
									  EsmMessageList msgList)
	{
		displayMessage(request.getLocale(),
					   MSCPortlet.getMessageBox(request.getPortletSession()),
					   msgList);
	}

	
	/**
	 * Displays the given backend message in WMessageBox card.
	 *
	 * Please Note: This method should only be called by MSC-based portlets.
	 * 
	 * @param locale   locale of the user
	 * @param msgBox   message box card
	 * @param msgList  list of response messages to display
	 */
	public static void displayBackendMessage(Locale locale, 
											 WMessageBox msgBox,
											 EsmMessageList msgList)
	{
		displayBackendMessage(null,locale,msgBox,msgList, null,null);
	}
	
	
	/**
	 * Displays the given backend message in WMessageBox card.
	 *
	 * Please Note: This method should only be called by MSC-based portlets.
	 * 
	 * @param request  portlet request
	 * @param locale   locale of the user
	 * @param msgBox   message box card
	 * @param msgList  list of response messages to display
     * @param sequencingEngine
	 */
	private static void displayBackendMessage(PortletRequest request,
											 Locale locale, 
											 WMessageBox msgBox,
											 EsmMessageList msgList,
                                             SequencingEngine sequencingEngine,
											 MessageTreatedListener listener)
	{
		String methodName = "displayBackendMessage"
							+ "(Locale locale, WMessageBox msgBox"
							+ ", EsmMessageList msgList)";
		Object[] paramList = { locale, "not shown", "not shown" };
		Jsr47Log.logger.debug(new EntryLogEvent(classname, methodName, paramList));

        // Step 1
        // Put all the new esu messages into a list.
		ArrayList newMsgs = new ArrayList();
		// Put all messages currently displayed in this card into a list.
		ArrayList currMsgs = new ArrayList();
		// The resultant list of messages (after processing)
		// that this card will display.
		ArrayList nextMsgs = new ArrayList();

		Message[] esuMessages = msgList.getMessages();
		for (int i = 0; i < esuMessages.length; i++)
		{
			Message esuMessage = esuMessages[i];
			
        		// Step 1 builds candidates from the incoming list, skipping entries whose id is
        		// MESSAGE_GATHERING_DATA; an entry with a null id is kept. Buttons are built only
        		// when both a request and a sequencing engine are given, so the public locale and
        		// box overload always yields plain messages.
        		if (esuMessage.m_id == null ||
        			!esuMessage.m_id.equals("MESSAGE_GATHERING_DATA"))
        		{
        			CommandInfo[] commandInfo = (CommandInfo[]) null;
        			if (request != null && sequencingEngine != null)
        			{
	        			commandInfo = createCommandInfo(request, esuMessage, 
	        											sequencingEngine, listener);
        			}
	            	// The last constructor argument is true here and false in every other
	            	// InternalMessageInfo built in this class; Step 2 uses isBackendMsg to tell
	            	// the two kinds apart.
	            	InternalMessageInfo imi = 
	            		new InternalMessageInfo(
	            				locale,
	            				getTextMessage(locale, esuMessage),
	            				commandInfo,
	            				true);
	            	imi.setMessage(esuMessage);
	           		newMsgs.add(imi);
        	}
		}

		// Prepare list of messages currently displayed in the card.
		Iterator it = msgBox.getMessages();
		while (it.hasNext())
		{
			currMsgs.add(it.next());
		}

		// Remove all the messages currently displayed in this card.
		msgBox.removeAllMessages();

        // Step 2
		// Process currently displayed messages.
		for (int i = 0; i < currMsgs.size(); i++)
		{
			MessageInfo mi = (MessageInfo) currMsgs.get(i);
			// Keep all non-backend InternalMessageInfo messages.
            if (!(mi instanceof InternalMessageInfo))
            {
                // keep all non-inernal messages.
                nextMsgs.add(mi);
            }
			else
            {
    			InternalMessageInfo imi = (InternalMessageInfo)mi;
    			if (!imi.isBackendMsg())
    			{
    				nextMsgs.add(imi);
    			}
				// Keep all currently displayed backend messages that also
				// appear in the new messages list.
    			else if (msgListContains(newMsgs, imi))
    			{
    				nextMsgs.add(imi);
    			}
            }
		}

        // Step 3
		// Process new messages.
		for (int i = 0; i < newMsgs.size(); i++)
		{
			InternalMessageInfo imi = (InternalMessageInfo)newMsgs.get(i);
			// Discard all new messages that already appear in the messages
			// result list.
			if (!msgListContains(nextMsgs, imi))
			{
				imi.getMessage();
				imi.setMessage(null);
				nextMsgs.add(imi);
			}
		}

        // Step 4
		// Populate the card with the messages listed in the result list.
		for (int i = 0; i < nextMsgs.size(); i++)
		{
			msgBox.addMessage((MessageInfo)nextMsgs.get(i));
		}

		Jsr47Log.logger.debug(new ExitLogEvent(classname, methodName));
	}
	

    /**
     * To populate the card with messages listed in the given result list.
     * @param request
     * @param msgList
     */
	public static void displayBackendMessage(PortletRequest request,
											 EsmMessageList msgList)
	{
		displayBackendMessage(request.getLocale(),
									  MSCPortlet.getMessageBox(request.getPortletSession()),
									  msgList);
    }

	/**
	 * To display the messages and treat the message with the given portlet request 
	 * and sequencing engine, using the listener if necessary;
	 * @param request
	 * @param msgList
	 * @param sequencingEngine
	 * @param listener
	 */
	public static void displayAndTreatBackendMessage(
			PortletRequest request, EsmMessageList msgList, SequencingEngine sequencingEngine,
			MessageTreatedListener listener) {
				displayBackendMessage(request,request.getLocale(),
										MSCPortlet.getMessageBox(request.getPortletSession()),
										msgList, sequencingEngine, listener);
		
	}
	
		
	/**
	 * Displays the given message in the card.
	 * 
	 * @param locale     locale of the user
	 * @param msgBox     message box card
	 * @param bundleKey  key for the message
	 * @param bundleName bundle name
	 * @param params     parameter values
	 * @param buttonInfo  command info for button
	 */
	private static void displayMessage(Locale locale, WMessageBox msgBox, 
									   String bundleKey, String bundleName, 
									   Object[] params, CommandInfo[] buttonInfo)
	{
		String methodName = "displayMessage"
			+ "(Locale locale, WMessageBox msgBox, String bundleKey"
			+ ", String bundleName, Object[] params))";
		Object[] paramList = { locale, "(not shown)", bundleKey, bundleName, "not shown" };
		Jsr47Log.logger.debug(new EntryLogEvent(classname, methodName, paramList));

		String text = com.ibm.usmi.utils.LocalizedStringFetcher.getString(bundleKey, 
													   bundleName, 
													   locale, 
													   params,
													   bundleKey);
		// Duplicate detection runs on the localized text, not on the bundle key.
		if (isMessageNotDisplayed(msgBox, text))
		{
			MessageInfo msg = new InternalMessageInfo(locale, 
						text, buttonInfo, false);
			msgBox.addMessage(msg);
		}
		
		Jsr47Log.logger.debug(new ExitLogEvent(classname, methodName));
	}
	
	
	/**
	 * Displays the  message in the card.
	 * 
	 * @param request    portlet request
	 * @param bundleKey  key for the message
	 * @param bundleName bundle name
	 * @param params     parameter values
	 */
	public static void displayMessage(PortletRequest request,
									  String bundleKey, String bundleName, 
									  Object[] params)
	{		
		displayMessage(request.getLocale(),
				       MSCPortlet.getMessageBox(request.getPortletSession()),
					   bundleKey, bundleName, params, null);
	}

    
	/**
	 * Displays the given message in the card.
	 * 
	 * @param locale   locale of the user
	 * @param msgBox   message box card
	 * @param message  message to display
	 * @param buttonInfo  information for custom buttons
	 */
	private static void displayMessage(Locale locale, WMessageBox msgBox, 
									   String message, CommandInfo[] buttonInfo)
	{
		String methodName = "displayMessage"
			+ "(Locale locale, WMessageBox msgBox, String message)";
		Object[] paramList = { locale, "(not shown)", message };
		Jsr47Log.logger.debug(new EntryLogEvent(classname, methodName, paramList));
		
		if (isMessageNotDisplayed(msgBox, message))
		{
			MessageInfo msg = new InternalMessageInfo(locale, 
					message, buttonInfo, false);
			msgBox.addMessage(msg);
		}
		
		Jsr47Log.logger.debug(new ExitLogEvent(classname, methodName));
	}
	
	
	
	/**
	 * Displays the  message in the card.
	 * 
	 * @param request    portlet request
	 * @param message    message to display
	 * @param buttonInfo information for custom buttons
	 */
	public static void displayMessage(PortletRequest request,
									  String message,
                                      CommandInfo[] buttonInfo)
	{		
        CommandInfo[] myButtonInfo = (CommandInfo[]) null;
        
        // A null or empty button array shows the message with no buttons and no Close button.
        // Otherwise the buttons are copied into an array one longer, with Close in the last slot;
        // for example, 2 buttons give length 3 with Close at index 2.
        if (buttonInfo != null && buttonInfo.length > 0)
        {
			myButtonInfo = new CommandInfo[buttonInfo.length + 1];
			for (int i = 0; i < buttonInfo.length; i++)
			{
				myButtonInfo[i] = buttonInfo[i];
			}
			
		    ResourceBundle res = ResourceBundle.getBundle("com.ibm.psw.wcl.nls.WclMessageResources",
														  request.getLocale());
			String closeButtonLabel = res.getString("CLOSE_TEXT");
			// Suffixed with the identity hash of the caller's array, so each button set gets its
			// own close command.
			String closeActionCommand = 
					new StringBuffer("CLOSE_ACTION-").
							append(buttonInfo.hashCode()).toString();
			
			// create the custom button for closing the message
			myButtonInfo[myButtonInfo.length - 1] =
						new CommandInfo(closeActionCommand, closeButtonLabel, 
								new ICommandListener()
							    {
							    	public void commandPerformed(CommandEvent ce)
									{										
										// The click arrives in a later request, so that request is
										// taken from the event rather than from the enclosing
										// call.
										PortletRequest request = 
											ce.getTriggerContext().getRequest();
						        		
									    // Removal goes by the id before the first space of the
									    // message text.
									    ErrorMessageHelper.removeMessage(
									    		request, message);
									}
								}
						);
        }
        
		displayMessage(request.getLocale(),
					   MSCPortlet.getMessageBox(request.getPortletSession()),
					   message, myButtonInfo);
	}
	
	
    /**
     * Displays the given message in the card.
     * 
     * @param request  portlet request
     * @param message  message to display
     */
    public static void displayMessage(PortletRequest request, String message)
    {
        displayMessage(request.getLocale(),
                       MSCPortlet.getMessageBox(request.getPortletSession()),
                       message, null);
    }
    
    
    /**
     * Displays the given message in the card of the session, in the locale of the current thread.
     * 
     * @param session  portlet session
     * @param message  message to display
     */
    public static void displayMessage(PortletSession session, String message)
    {
        displayMessage(ThreadContext.getCurrent().getLocale(),
                       MSCPortlet.getMessageBox(session), message, null);
    }
    
    
    /**
     * Displays the given <code>String</code> message in the message area.
     * 
     * In order for this method to work, the AUIML page JSP file must 
     * contain the standard AUIML <auiml:messageArea> custom tag.
     * 
     * @param adapter  AUIML infrastructure for which to display the message
     * @param message  message to display
     */
    public static void displayMessage(GenericWebApplicationAdapter adapter, 
                                      String message)
    {
        displayMessage(adapter.getUserTaskManager(), message);
    }


    /**
     * Displays the displayable messages of the given <code>MessageException</code>, in the
     * adapter's locale, in the message area of the AUIML page.
     *
     * @param adapter  AUIML infrastructure for which to display the messages
     * @param ex       MessageException to display
     */
    public static void displayMessage(GenericWebApplicationAdapter adapter,
                                      MessageException ex)
    {
        Message[] messages = ex.getDisplayableMessages(
                ThreadContext.getCurrent().getApplicationLoader(), adapter.getLocale());
        if (messages != null)
        {
            for (int i = 0; i < messages.length; i++)
            {
                if (messages[i].m_id == null ||
                    !messages[i].m_id.equals("MESSAGE_GATHERING_DATA"))
                {
                    displayMessage(adapter, messages[i].m_text);
                }
            }
        }
    }

    
    /**
     * Displays the given <code>String</code> message in the message area.
     * 
     * In order for this method to work, the AUIML page JSP file must 
     * contain the standard AUIML <auiml:messageArea> custom tag.
     * 
     * @param utm  user task manager for which to display the message
     * @param message  message to display
     */
    public static void displayMessage(UserTaskManager utm, String message)
    {
        // Duplicate check on the trimmed text, so the same text is never added twice to the task
        // manager.
        if (isMessageNotDisplayed(utm, message))
        {
            TaskInformation info = 
                        AuimlHelpers.getTMSBasedTaskInformation(message, 
                                                                utm.getLocale());
            utm.addTaskInformation(info);
        }
    }


    /**
	 * Displays the given <code>MessageException</code> message in the 
     * WMessageBox standard WCL component for MSC portlet.
	 * 
	 * @param locale   locale of the user
	 * @param msgBox   message box card
	 * @param ex       MessageException exception to display
	 */
	private static void displayMessage(Locale locale, WMessageBox msgBox, 
			           				   MessageException ex, CommandInfo[] buttonInfo)
	{
		String methodName = "displayMessage"
							+ "(Locale locale, WMessageBox msgBox"
							+ ", MessageException ex)";
		Object[] paramList = { locale, "not shown", "not shown" };
		Jsr47Log.logger.debug(new EntryLogEvent(classname, methodName, paramList));

		// The exception is expanded into its displayable messages using the current thread's
		// application loader and the user's locale.
		displayMessage(locale, msgBox,
				       ex.getDisplayableMessages(
				    		  ThreadContext.getCurrent().getApplicationLoader(), locale));
        
		Jsr47Log.logger.debug(new ExitLogEvent(classname, methodName));
	}
	

	/**
	 * Displays the given <code>MessageException</code> message in the 
     * WMessageBox standard WCL component for MSC portlet.
	 * 
	 * @param request  portlet request
	 * @param ex       MessageException exception to display
	 */
	public static void displayMessage(PortletRequest request, 
									  MessageException ex)
	{
		displayMessage(request, ex, null);
	}

	/**
	 * Displays the given <code>MessageException</code> message in the 
     * WMessageBox standard WCL component for MSC portlet.
	 * 
	 * @param request  portlet request
	 * @param ex       MessageException exception to display
	 */
	private static void displayMessage(PortletRequest request, 
									  MessageException ex, CommandInfo[] buttonInfo)
	{
		displayMessage(request.getLocale(),
					   MSCPortlet.getMessageBox(request.getPortletSession()),
					   ex, buttonInfo);
	}


	
	/**
	 * Displays the given <code>Message</code> message in the 
     * WMessageBox standard WCL component for MSC portlet.
	 * 
	 * @param locale   locale of the user
	 * @param msgBox   message box card
	 * @param message  Message message to display
	 */
	private static void displayMessage(Locale locale, WMessageBox msgBox, 
	                                   Message message, 
                                       CommandInfo[] buttonInfo)
	{
		String methodName = "displayMessage"
							+ "(Locale locale, WMessageBox msgBox"
							+ ", Message message)";
		Object[] paramList = { locale, "not shown", "not shown" };
		Jsr47Log.logger.debug(new EntryLogEvent(classname, methodName, paramList));
        
        // A GlobalizedMessage is resolved through its bundle key in the user's locale, and the
        // duplicate check runs on that localized text.
        if (message instanceof GlobalizedMessage)
        {
            GlobalizedMessage gmsg = (GlobalizedMessage) message;
            displayMessage(locale, msgBox, 
                           gmsg.m_resourceId,
                           gmsg.m_resourceBundle,
                           gmsg.m_substitutionVars, buttonInfo);
        }
        else
        {
        	displayMessage(locale, msgBox,
                   message.m_text, buttonInfo);
        }
        
		Jsr47Log.logger.debug(new ExitLogEvent(classname, methodName));
	}
	
	
	/**
	 * Displays the given <code>Message</code> messages in the 
     * WMessageBox standard WCL component for MSC portlet.
	 * 
	 * @param locale   locale of the user
	 * @param msgBox   message box card
	 * @param messages array of Message messages to display
	 */
	private static void displayMessage(Locale locale, WMessageBox msgBox, 
	                                    Message[] messages)
	{
		if (messages != null)
		{
			for (int i = 0; i < messages.length; i++)
			{
				// A null array shows nothing. MESSAGE_GATHERING_DATA entries are skipped and null
				// ids are shown.
				if (messages[i].m_id == null ||
					!messages[i].m_id.equals("MESSAGE_GATHERING_DATA"))
				{
					displayMessage(locale, msgBox, messages[i], (CommandInfo[]) null);
				}
			}
		}
	}

	
	/**
	 * Displays the given <code>Message</code> message in the 
     * WMessageBox standard WCL component for MSC portlet.
	 * 
	 * @param request  portlet request
	 * @param message  message to display
	 */
	private static void displayMessage(PortletRequest request, Message message)
	{
		displayMessage(request, message, (CommandInfo[]) null);
	}

	
	/**
	 * Displays the given <code>Message</code> message in the 
     * WMessageBox standard WCL component for MSC portlet.
	 * 
	 * @param request    portlet request
	 * @param message    message to display
	 * @param buttonInfo command info for buttons
	 */
	private static void displayMessage(PortletRequest request, Message message,
										CommandInfo[] buttonInfo)
	{
		displayMessage(request.getLocale(),
					   MSCPortlet.getMessageBox(request.getPortletSession()),
					   message, buttonInfo);
	}

	
	/**
	 * Displays the given <code>MessageException</code> message in the 
     * WMessageBox standard WCL component for MSC portlet.
	 * 
	 * @param locale         locale of the user
	 * @param msgBox         message box card
	 * @param ex             MessageException to display
	 */
	public static void displayMessage(Locale locale, WMessageBox msgBox, 
									  MessageException ex)
	{
		displayMessage(locale, msgBox, ex, null);
	}
    
	
	/**
	 * Removes all messages from the message area.
	 * @param request   portlet request
	 */
	public static void removeAllMessages(PortletRequest request)
	{
		removeAllMessages(request.getPortletSession());
	}


	/**
	 * Removes all messages from the message area.
	 * @param session   portlet session
	 */
	public static void removeAllMessages(PortletSession session)
	{
		MSCPortlet.getMessageBox(session).removeAllMessages();
		// a faces page shows the card's messages in its messaging bean (MessageBoxBean.getMessages)
		MessageBoxBean bean = getMessagingBean(session);
		if (bean != null)
		{
			bean.removeAllMessages();
		}
	}


    /**
	 * Removes all messages from the message area for the given AUIML infrastructure.
	 * @param adapter   AUIML infrastructure from which to remove all messages
	 */
	public static void removeAllMessages(GenericWebApplicationAdapter adapter)
	{
		adapter.getUserTaskManager().removeAllTaskInformation();
	}


    
    /**
     * Removes the given message identified by the bundle key.
     * 
     * @param locale      locale of the user
     * @param msgBox      message box card
     * @param bundleKey   key for the message
     * @param bundleName  bundle name
     * @param params      parameter values
     */
    private static void removeMessage(Locale locale, WMessageBox msgBox, 
                                      String bundleKey, String bundleName, 
                                      Object[] params)
    {
        String methodName = "removeMessage"
            + "(Locale locale, WMessageBox msgBox, String bundleKey"
            + ", String bundleName, Object[] params)";
        Object[] paramList = { locale, "(not shown)", bundleKey, bundleName };
        Jsr47Log.logger.debug(new EntryLogEvent(classname, methodName, paramList));

        String text = com.ibm.usmi.utils.LocalizedStringFetcher.getString(bundleKey, 
                                                       bundleName, 
                                                       locale, 
                                                       params,
                                                       bundleKey);
        removeMessage(msgBox, text);
        
        Jsr47Log.logger.debug(new ExitLogEvent(classname, methodName));
    }
    
    
    /**
     * Removes the given message identified by the bundle key.
     * 
     * @param request     portlet request
     * @param bundleKey   key for the message
     * @param bundleName  bundle name
     * @param params      parameter values
     */
    public static void removeMessage(PortletRequest request, String bundleKey, String bundleName, Object[] params)
    {        
        removeMessage(request.getLocale(),
                      MSCPortlet.getMessageBox(request.getPortletSession()),
                      bundleKey, bundleName, params);
    }
    
    
    /**
     * Removes the given message.
     * 
     * @param request     portlet request
     * @param message     message to remove
     */
    public static void removeMessage(PortletRequest request, Message message)
    {
    	removeMessage(request, getTextMessage(request.getLocale(), message));
    }

    
    /**
     * Removes the given message.
     * 
     * @param request     portlet request
     * @param message     message to remove
     */
    public static void removeMessage(PortletRequest request, String message)
    {
        removeMessage(request.getPortletSession(), message);
    }

    
    /**
     * Removes the given message.
     * 
     * @param session     portlet session
     * @param message     message to remove
     */
    public static void removeMessage(PortletSession session, String message)
    {
        removeMessage(MSCPortlet.getMessageBox(session), message);
        MessageBoxBean bean = getMessagingBean(session);
        if (bean != null)
        {
            bean.removeMessage(message);
        }
    }

    
    /**
     * Removes the given message, identified by the message ID that
     * precedes the first space of the text.
     * 
     * @param msgBox      message box card
     * @param message     message to remove
     */
    private static void removeMessage(WMessageBox msgBox, String message)
    {
        String methodName = "removeMessage(WMessageBox msgBox, String message)";
        Object[] paramList = { "not shown", message };
        Jsr47Log.logger.debug(new EntryLogEvent(classname, methodName, paramList));

        String trimmed = message.trim();
        // The id is the text before the first space of the trimmed message, so "ABC123E Disk full"
        // removes id ABC123E. A message without a space removes nothing.
        int index = trimmed.indexOf(" ");
        if (index >= 0)
        {
            String id = trimmed.substring(0, index);
            if (Jsr47Log.logger.isTraceEnabled())
            {
                Jsr47Log.logger.trace(new TextLogEvent(classname, methodName, 
                                         "Message ID to remove: {0}", id));
            }
            msgBox.removeMessage(id);
        }
        
        Jsr47Log.logger.debug(new ExitLogEvent(classname, methodName));
    }

    
    /**
     * Removes the given message from the message area.
     * @param adapter     AUIML infrastructure from which to remove the message
     * @param message     message to remove
     */
    public static void removeMessage(GenericWebApplicationAdapter adapter,
                                     String message)
    {
        message = message.trim();
        UserTaskManager utm = adapter.getUserTaskManager();
        TaskInformation[] taskInfo = utm.getTaskInformation();
        if (taskInfo != null)
        {
            for (int i = 0; i < taskInfo.length; i++)
            {
                TaskInformation info = taskInfo[i];
                // Only the first task information with exactly the same trimmed text is removed.
                if (info.getMessage().equals(message))
                {
                    utm.removeTaskInformation(info);
                    break;
                }
            }
        }
    }

    
    /**
     * Removes the given message from the message area.
     * @param adapter     AUIML infrastructure from which to remove the message
     * @param message     message to remove
     */
    protected static void removeMessage(GenericWebApplicationAdapter adapter,
                                        Message message)
    {
        // Converted to text in the adapter's locale, which must match the displayed text exactly
        // after trimming.
        removeMessage(adapter, getTextMessage(adapter.getLocale(), message));
    }

    
    /**
     * Returns whether given message is already displayed in the card.
     * 
     * @param msgBox      the card with messages
     * @param message     message to search for
     * 
     * @return true if the message is not already added to the card
     */
    private static boolean isMessageNotDisplayed(WMessageBox msgBox, String message)
    {
        String methodName = "isMessageNotDisplayed"
                        + "(WMessageBox msgBox, String message)";
        Object[] paramList = { "not shown", message };
        Jsr47Log.logger.debug(new EntryLogEvent(classname, methodName, paramList));

        // Leading and trailing whitespace is ignored on both sides of the comparison.
        message = message.trim();
        boolean result = true;
        Iterator it = msgBox.getMessages();
        while (it.hasNext())
        {
            MessageInfo info = (MessageInfo) it.next();
            String id = info.getMsgID().trim();
            String msg = info.getMsgText().trim();
            if (id != null && id.length() > 0)
            {
                if (Jsr47Log.logger.isTraceEnabled())
                {
                    Jsr47Log.logger.trace(new TextLogEvent(classname, methodName, 
                                             "Testing displayed message id {0}, message text: {1}", 
                                             id, msg));
                }
                // With an id, a displayed entry counts as the same message when the candidate
                // starts with that id and ends with its text. For example, "ABC123E Disk full"
                // matches an entry with id ABC123E and text Disk full. Without an id, the trimmed
                // texts must be equal. An empty box yields true.
                if (message.startsWith(id) && message.endsWith(msg))
                {
                    result = false;
                    break;
                }
            }
            else
            {
                if (Jsr47Log.logger.isTraceEnabled())
                {
                    Jsr47Log.logger.trace(new TextLogEvent(classname, methodName, 
                                             "Testing displayed message text: {1}", 
                                             msg));
                }
                if (message.equals(msg))
                {
                    result = false;
                    break;
                }
            }
        }

        Jsr47Log.logger.debug(new ExitLogEvent(classname, methodName, result));

        return result;
    }


    /**
     * Returns whether given message is already displayed in the card.
     * 
     * @param adapter  the AUIML infrastructure for which to get
     *                 the user task manager
     * @param message  message to search for
     * 
     * @return true if the message is not already added to the card
     */
    private static boolean isMessageNotDisplayed(GenericWebApplicationAdapter adapter,
                                                 String message)
    {
        return isMessageNotDisplayed(adapter.getUserTaskManager(), message);
    }


    /**
     * Returns whether given message is already displayed in the card.
     * 
     * @param utm      the user task manager for which to get
     * @param message  message to search for
     * 
     * @return true if the message is not already added to the card
     */
    private static boolean isMessageNotDisplayed(UserTaskManager utm,
                                                 String message)
    {
        message = message.trim();
        TaskInformation[] taskInfo = utm.getTaskInformation();
        if (taskInfo != null)
        {
            for (int i = 0; i < taskInfo.length; i++)
            {
                TaskInformation info = taskInfo[i];
                // Exact equality against the trimmed text; a null task information array means
                // nothing is displayed yet.
                if (info.getMessage().equals(message))
                {
                    return false;
                }
            }
            return true;
        }
        return true;
    }


    /**
		 * Returns whether the given list contains the given MessageInfo.
		 * <p>
		 * Please Note: This method should only be called by MSC-based portlets.
		 */
	private static boolean msgListContains(ArrayList list, MessageInfo mi)
	{
		for (int i = 0; i < list.size(); i++)
		{
			MessageInfo tmpMI = (MessageInfo) list.get(i);
			// Two entries match when both their trimmed id and trimmed text are equal. Surrounding
			// whitespace is ignored, but case is not.
			if (mi.getMsgID().trim().equals(tmpMI.getMsgID().trim())
			    && mi.getMsgText().trim().equals(tmpMI.getMsgText().trim()))
				return true;
	    	}
		return false;
	}
	
	
    /**
	 * Displays and treats the message with the given portlet request and sequencing engine,
     * using the listener if necessary.
     *
     * @param request
     * @param message
     * @param sequencingEngine
     * @param listener
     *
     */
	public static final void displayAndTreatMessage(
			PortletRequest request, Message message, SequencingEngine sequencingEngine,
			MessageTreatedListener listener) {
				displayAndTreatMessage(request, new Message[]{message},
									   sequencingEngine, listener);
			}

	/**
	 * Displays and treats the messages with the given portlet request and sequencing engine, 
     * using the listener if necessary. 
	 *
	 * @param request
	 * @param messages
	 * @param sequencingEngine
	 *
	 */
	public static final void displayAndTreatMessage(
			PortletRequest request, Message[] messages,
			SequencingEngine sequencingEngine, MessageTreatedListener listener) {
				String methodName = "displayAndTreatMessage";
				// A null request or a null array shows nothing. Each message gets buttons only if
				// some doctor writes a prescription for it.
				if (request != null && messages != null)
				{
					for (int i = 0; i < messages.length; i++)
					{
						AbstractMessagePrescription prescription = 
								getPrescription(messages[i], request);
					
						if (prescription != null)
						{
							displayMessage(request,messages[i], 
									createCommandInfo(prescription, sequencingEngine, listener));
							// With no listener given, a default MyMessageTreatedListener is
							// registered, so every prescription gets exactly one listener from
							// this call.
							if (listener != null)
								prescription.addMessageTreatedListener(listener);
							else
								prescription.addMessageTreatedListener(new MyMessageTreatedListener());
							if (LogICL.logger.isEnabled(Level.FINEST))
							{
								LogICL.logger.trace(TraceType.NOTE, Level.FINEST, ErrorMessageHelper.class, methodName,
										"a prescription has been written for " + messages[i]);
							}
						}
						else
							displayMessage(request, messages[i]);
					}
				}
			}
	
	
	/**
	 * Displays and treats the message with the given portlet 'generic adapter' and listener, 
	 * using the listener if necessary.
	 * 
	 * @param parentAdapter
	 * @param message
	 */
	public static final void displayAndTreatMessage(
			GenericWebApplicationAdapter parentAdapter, Message message,
			MessageTreatedListener listener) {
				displayAndTreatMessage(parentAdapter, new Message[]{message}, listener);
			}
	
	/**
	 * 
	 * Displays and treats the message with the given portlet 'generic adapter' 
	 * using the listener if necessary.
	 * 
	 * @param parentAdapter
	 * @param messages
	 */
	public static void displayAndTreatMessage(
			GenericWebApplicationAdapter parentAdapter, Message[] messages,
			MessageTreatedListener listener)
	{
		String methodName = "displayAndTreatMessage";
		if (parentAdapter != null && messages != null)
		{
			for (int i = 0; i < messages.length; i++)
			{
				if (messages[i].m_id == null ||
					!messages[i].m_id.equals("MESSAGE_GATHERING_DATA"))
				{
					AbstractMessagePrescription prescription = 
							getPrescription(messages[i],(PortletRequest) parentAdapter.getRequest());
					if (prescription != null)
					{
						TaskInformation info = AuimlHelpers.getTMSBasedTaskInformation(
											 prescription.getCustomTreatmentMessage(), 
											 parentAdapter.getLocale());
						// One action listener per adapter is cached in the static table and shared
						// by every message shown on that adapter; it lives until
						// removeTaskInfoActionListener drops it. Hashtable lookup uses the
						// adapter's equals and hashCode.
						MyTaskInformationActionListener myTaskInfoActionListener = 
								(MyTaskInformationActionListener) 
								m_taskInformationActionListeners.get(parentAdapter);
						if (myTaskInfoActionListener == null)
						{
							myTaskInfoActionListener = 
								new MyTaskInformationActionListener(parentAdapter);
							m_taskInformationActionListeners.put(parentAdapter,
																 myTaskInfoActionListener);
						}
										
						String[] customButtonLabels = prescription.getTreatmentButtonLabels();
						GenericWebApplicationAdapter[] adapters = 
										prescription.getTreatmentHandlers(parentAdapter);
						// create the custom button for the message
						for (int labelIndex = 0; labelIndex < customButtonLabels.length; labelIndex++)
						{
							// The command name combines the index with the hash of this task
							// information. For example, label 1 gives
							// "...AbstractMessageDoctor-ACTION-1-" followed by the hash, which
							// ties the command to this info inside the shared listener.
							String actionCommand = AbstractMessageDoctor.class.getName() + 
							"-ACTION-" + labelIndex + "-" + info.hashCode();
							// Handlers are taken by label index, so getTreatmentHandlers must
							// return at least as many adapters as there are labels.
							myTaskInfoActionListener.addAdapter(actionCommand, 
																adapters[labelIndex]);
							
							ActionDescriptor action = new ActionDescriptor(
									actionCommand, 
							        customButtonLabels[labelIndex],
							        null,
							        myTaskInfoActionListener);
							info.addAction(action);
						}
											
					    // The Close label comes from the WCL message bundle in the prescription's
					    // locale, not the adapter's locale.
					    ResourceBundle res = ResourceBundle.getBundle("com.ibm.psw.wcl.nls.WclMessageResources",
					    											  prescription.getLocale());
					    String closeButtonLabel = res.getString("CLOSE_TEXT");
					    String closeActionCommand = AbstractMessageDoctor.class.getName() + "-CLOSE_ACTION" +
						"-" + info.hashCode();						
						// Registered with the info so that the shared listener knows which task
						// information this close command refers to.
						myTaskInfoActionListener.addCloseAction(closeActionCommand, 
																info);
						ActionDescriptor action = new ActionDescriptor(
								closeActionCommand, 
						        closeButtonLabel,
						        null,
						        myTaskInfoActionListener);
						info.addAction(action);
							
						// Added only after all actions are attached, so the info is complete when
						// it reaches the task manager.
						parentAdapter.getUserTaskManager().
							addTaskInformation(info);
						
						// With no listener given, a MyMessageTreatedListener bound to this adapter
						// is registered instead, so a treated message always has a listener.
						if (listener != null)
							prescription.addMessageTreatedListener(listener);
						else
							prescription.addMessageTreatedListener(
									new MyMessageTreatedListener(parentAdapter));
						
						if (LogICL.logger.isEnabled(Level.FINEST))
						{
							LogICL.logger.trace(TraceType.NOTE, Level.FINEST, ErrorMessageHelper.class, methodName,
									"a prescription has been written for " + messages[i]);
						}
					}
					else
					{
						// Without a prescription the message is shown as plain text, and only if
						// no task information already has the same trimmed text.
						String textMessageToDisplay = 
							getTextMessage(parentAdapter.getLocale(), messages[i]);
						if (isMessageNotDisplayed(parentAdapter, textMessageToDisplay))
						{
							TaskInformation info = 
								AuimlHelpers.getTMSBasedTaskInformation(
											     textMessageToDisplay, 
											     parentAdapter.getLocale());
							
							parentAdapter.getUserTaskManager().addTaskInformation(info);
						}
					}
				}
			}
		}
	}
	
	/**
	 * To remove the task information action listener registered for the
	 * given portlet 'generic adapter'
	 * @param parentAdapter
	 */
	public static void removeTaskInfoActionListener(
			GenericWebApplicationAdapter parentAdapter)
	{
		// The next treated message on this adapter will create and cache a fresh listener.
		m_taskInformationActionListeners.remove(parentAdapter);
	}
	

    /**
     * Displays and treats the given MessageException message 
     * with the given portlet request, using the sequencing engine
     * to decide which portlet to sequence to, if situation calls for it.
     *
     * @param request           portlet request
     * @param message           MessageException 
     * @param sequencingEngine  sequencing engine for portlet sequencing
     * @param listener
     *
     */
	public static final void displayAndTreatMessage(
								PortletRequest request, 
								MessageException message,
								SequencingEngine sequencingEngine,
								MessageTreatedListener listener)
	{
	    displayAndTreatMessage(request, 
	            message.getDisplayableMessages(ThreadContext.getCurrent().
					   getApplicationLoader(), request.getLocale()),
	            sequencingEngine, listener);
	}


    /**
     * Displays and treats the given MessageException
     * with the given 'generic adapter', using the listener 
     * if necessary.
     *
     * @param parentAdapter
     * @param message           MessageException 
	 * @param listener
     *
     */
	public static final void displayAndTreatMessage(
					GenericWebApplicationAdapter parentAdapter, 
					MessageException message,
					MessageTreatedListener listener)
	{
	    displayAndTreatMessage(parentAdapter, 
	            message.getDisplayableMessages(ThreadContext.getCurrent().
					   getApplicationLoader(), parentAdapter.getLocale()),
	            listener);
	}

        
	/**
	 * This is the messageBox displayer
	 * @param request
	 * @param esuMessageList
	 * @param sequencingEngine
	 * @param listener
	 */
    public static final void displayAndTreatMessage(PortletRequest request,
    		EsmMessageList esuMessageList, SequencingEngine sequencingEngine,
			MessageTreatedListener listener) {
    	
				displayAndTreatMessage(request, esuMessageList.getMessages(), 
									   sequencingEngine, listener);
    }
    
    
    /**
     * Displays and treats the given EsmMessageList message with the given 'generic adapter'.
     *
     * @param parentAdapter
     * @param msgList
	 * @param listener
     *
     */
	public static final void displayAndTreatMessage(
								GenericWebApplicationAdapter parentAdapter,
								EsmMessageList msgList,
								MessageTreatedListener listener)
	{
		displayAndTreatMessage(parentAdapter, msgList.getMessages(), listener);
	}
    
    
	/**
	 * To returns the created command info for the message, 
	 * the sequencing engine and the listener if necessary.
	 * @param request
	 * @param message
	 * @param sequencingEngine
	 * @param listener
	 * @return the command info, or null if the message has no prescription
	 */
	private static CommandInfo[] createCommandInfo(PortletRequest request,
										   Message message,
										   SequencingEngine sequencingEngine,
										   MessageTreatedListener listener)
	{
    	AbstractMessagePrescription prescription = getPrescription(message, request);
    	if (prescription != null)
	   		return createCommandInfo(prescription, sequencingEngine, listener);
	   	else
		   	return null;
	}
	
	
	/**
	 * To returns the created command info.
	 * @param prescription
	 * @param sequencingEngine
	 * @param listener
	 * @return the command info, or null if no prescription is given
	 */
	private static CommandInfo[] createCommandInfo(AbstractMessagePrescription prescription,
						 SequencingEngine sequencingEngine,
						 MessageTreatedListener listener)
	{
		if (prescription != null) {
			String[] customButtonLabels = prescription.getTreatmentButtonLabels();
			String[] adapters = prescription.getTreatmentHandlerClassNames();
			// One slot per treatment label plus one for Close, which is always last. For example,
			// two labels give a length of 3: slots 0 and 1 hold sequencing buttons and slot 2
			// holds Close. If getTreatmentHandlerClassNames returns null, the label slots stay
			// null and only Close is set.
			CommandInfo[] buttonInfo = new CommandInfo[customButtonLabels.length + 1]; 
			// create the custom button for the message
			for (int labelIndex = 0; labelIndex < customButtonLabels.length; labelIndex++) {
				// The array's identity hash ties all commands of one button set together. The
				// index in the "-ACTION-" part tells buttons within the set apart.
				String actionCommand = AbstractMessageDoctor.class.getName() + 
				"-ACTION-" + labelIndex + "-" + buttonInfo.hashCode();
				
				if (adapters != null) {
					// Handler class names are indexed in parallel with the labels, so that array
					// must be at least as long as the label array.
					final String adapterClassName = adapters[labelIndex];
				
					buttonInfo[labelIndex] = new CommandInfo(actionCommand, 
							 customButtonLabels[labelIndex],
							 new ICommandListener() {
								public void commandPerformed(CommandEvent ce) {									
									PortletRequest request = 
										ce.getTriggerContext().getRequest();
									
									// Clicking a treatment button moves the sequencing engine to
									// the AUIML portlet state of the handler class, passing the
									// prescription along.
									sequencingEngine.setCurrentAUIMLPortletState(
											request, adapterClassName, 
											prescription);
								}
							 }
						 );
				}
			}
										
			ResourceBundle res = ResourceBundle.getBundle("com.ibm.psw.wcl.nls.WclMessageResources",
														  prescription.getLocale());
			String closeButtonLabel = res.getString("CLOSE_TEXT");
			String closeActionCommand = AbstractMessageDoctor.class.getName() + "-CLOSE_ACTION" +
										"-" + buttonInfo.hashCode();
									
			// create the custom button for closing the message
			buttonInfo[buttonInfo.length - 1] =
						new CommandInfo(closeActionCommand, closeButtonLabel, 
								new ICommandListener()
							    {
							    	public void commandPerformed(CommandEvent ce)
									{										
										PortletRequest request = 
											ce.getTriggerContext().getRequest();
						        		
									    // Close removes by the prescription's custom treatment
									    // message, which means by the id before its first space,
									    // not by the original message text.
									    ErrorMessageHelper.removeMessage(
									    		request, prescription.getCustomTreatmentMessage());
									}
								}
						);
			return buttonInfo;
		}
		else
		{
			return null;
		}
	}
	
	
	/**
	 * Returns the message prescription for the given message and
     * portlet request, or null if no doctor can treat it.
	 * 
	 * @param message    message for which to retrieve the prescription 
	 * @param request    portlet request
	 * @return           the message prescription
	 */
	private static AbstractMessagePrescription getPrescription(Message message,
						                                PortletRequest request)
	{
		AbstractMessageDoctor[] doctors = getDoctors(message, request);
		if (doctors != null && doctors.length > 0)
		{
			// The first doctor in array order whose isTreatable returns a prescription wins. Later
			// doctors are not asked.
			for (int i = 0; i < doctors.length; i++)
			{
				if (doctors[i] != null)
				{
					AbstractMessageDoctor doctor = doctors[i];
					AbstractMessagePrescription prescription = 
								doctor.isTreatable(message, request);
					if (prescription != null)
					{
						return prescription;
					}
				}
			}
			return null;
		}
		else
			return null;
	}
	

	/**
	 * using reflection, create (only once) all the message doctors defined
	 * in the 'messageDoctors' bundle
	 * @param message
	 * @param request
	 * @return array of doctors class
	 */
	private static AbstractMessageDoctor m_doctors[] = null;
	private static AbstractMessageDoctor[] getDoctors(Message message, 
			PortletRequest request) {	
		
        String methodName = "getDoctors";		
		String[] doctorClassNames = getDoctorClassNames();
		
		// Doctors are instantiated once, on the first call that finds a non-empty class name list,
		// and then reused for the life of the class. If the bundle is missing or empty, m_doctors
		// stays null and loading is tried again on the next call. A class that fails to load or
		// instantiate leaves a null slot, which getPrescription skips.
		if(m_doctors == null && doctorClassNames != null && doctorClassNames.length > 0) {
			m_doctors = new AbstractMessageDoctor[doctorClassNames.length];
			for (int i = 0; i < doctorClassNames.length; i++) {
				try {
					Class doctorClass = Class.forName(doctorClassNames[i]);
					Object tmpDoctor = doctorClass.newInstance();
					
						m_doctors[i] = (AbstractMessageDoctor) tmpDoctor;
					
				} 
				catch (ClassNotFoundException e1) {
					if (LogICL.logger.isEnabled(Level.ERROR))
					{
						LogICL.logger.trace(TraceType.CATCH, Level.ERROR,
							ErrorMessageHelper.class, methodName, "cannot find doctor class",
								e1);
					}
				} catch (SecurityException e2) {
					if (LogICL.logger.isEnabled(Level.ERROR))
					{
						LogICL.logger.trace(TraceType.CATCH, Level.ERROR,
							ErrorMessageHelper.class, methodName, "security problem with doctor",
								e2);
					}
				} catch (InstantiationException e3) {
					if (LogICL.logger.isEnabled(Level.ERROR))
					{
						LogICL.logger.trace(TraceType.CATCH, Level.ERROR,
							ErrorMessageHelper.class, methodName, "cannot instantiate doctor",
								e3);
					}
				} catch (IllegalAccessException e4) {
					if (LogICL.logger.isEnabled(Level.ERROR))
					{
						LogICL.logger.trace(TraceType.CATCH, Level.ERROR,
							ErrorMessageHelper.class, methodName, "cannot access doctor",
								e4);
					}
				} catch (IllegalArgumentException e5) {
					if (LogICL.logger.isEnabled(Level.ERROR))
					{
						LogICL.logger.trace(TraceType.CATCH, Level.ERROR,
							ErrorMessageHelper.class, methodName, "illegal argument problem with doctor class",
								e5);
					}
				}
			}
		}
		
		return m_doctors;		
	}

	
	/**
	 * Gets the string list of doctorClassNames
	 * @return A string array of class names, or null if the bundle is missing
	 */
	private static String[] getDoctorClassNames() {
		
        String methodName = "getDoctorClassNames";

        // getting list of messageDoctors declared in application's
        // bundles file
    	try
        {
            ResourceBundle bundle = ResourceBundle.getBundle(
				"com.ibm.usmi.console.utils.messageDoctors");
        	
            ArrayList list = new ArrayList(Arrays.asList(new String[]{}));
            
            // The values, not the keys, are the doctor class names. ResourceBundle.getKeys gives
            // no defined order, so the doctor order, and therefore which prescription wins,
            // follows that enumeration rather than the file order.
            Enumeration keyList = bundle.getKeys();
            while (keyList.hasMoreElements())
            {
                Object key = keyList.nextElement();
                list.add(bundle.getString((String)key));
            }
        	
        	// An empty bundle yields an empty array, which getDoctors treats like a missing one.
        	return (String[]) list.toArray(new String[list.size()]);        	
        }
        catch (MissingResourceException e)
        {
			// A missing bundle is logged and yields null, which leaves every message without a
			// doctor.
			if (LogICL.logger.isEnabled(Level.ERROR))
			{
				LogICL.logger.trace(TraceType.CATCH, Level.ERROR,
					ErrorMessageHelper.class, methodName, "cannot list of messageDoctors",
						e);
			}
        }
		return null;		
	}


    /**
     * To get the text message based on the Locale.
     * @param locale
     * @param message
     * @return text message
     */
	private static String getTextMessage(Locale locale,
												 Message message) {
		// A GlobalizedMessage is localized with the current thread's application loader; any other
		// message uses its raw text.
		if (message instanceof GlobalizedMessage)
		{
			GlobalizedMessage gmsg = (GlobalizedMessage) message;
			return gmsg.getStringForLocale(
				ThreadContext.getCurrent().getApplicationLoader(), locale);
		}
		else
			return message.m_text;
	}
	

	/**
	 * The id that leads a message text ("ABC123E text" gives "ABC123E"), or "" when it has none,
	 * so that text.substring(id.length()) is the rest.
	 */
	public static String getMessageId(String message)
	{
		NLSMessageTextParser parser = new NLSMessageTextParser();
		parser.setupEventMsgText(true, message);
		return parser.getMsgId() == null ? "" : parser.getMsgId();
	}

	/**
	 * Gives the message box message the help of the translated message: its help plug-in and
	 * topic, else the help registered for its id; with neither, the message stays without help.
	 */
	public static void setHelpInformation(TranslatedMessage message, ActionMessage actionMessage)
	{
		String plugin = message.helpPlugin;
		String topic = message.helpTopic;
		if (plugin == null || topic == null)
		{
			INavHelpId helpId = NavHelpIdService.getInstance().getTaskHelpId(message.m_id);
			if (helpId == null)
				return;
			plugin = helpId.getPluginId();
			topic = helpId.getTopicId();
		}
		actionMessage.setHelpPlugin(plugin);
		actionMessage.setHelpTopic(topic);
		actionMessage.setHelpAvailable(true);
	}


	// ---- The faces pages' message box: the session's messaging bean ----

	/** The name of the session's messaging bean (MessageBoxBean), as the pages bind it. */
	public static final String MESSAGING_BEAN = "messageBoxBean";

	/**
	 * The portlet session attribute under which messages wait while the session has no messaging
	 * bean yet; the bean (its sessionAttribute) takes them in when it is next read.
	 */
	public static final String MESSAGE_QUEUE_ATTRIBUTE = "com.ibm.usmi.console.widgets.messagebox.queue";

	/** The messaging bean of the faces request's session, made where the pages declare it. */
	public static MessageBoxBean getMessagingBean(FacesContext context)
	{
		return (MessageBoxBean) context.getApplication().getVariableResolver().resolveVariable(context, MESSAGING_BEAN);
	}

	/** The messaging bean of the session; that of the faces request where the session has none yet, else null. */
	public static MessageBoxBean getMessagingBean(PortletSession session)
	{
		Object bean = session.getAttribute(MESSAGING_BEAN);
		if (bean == null && FacesContext.getCurrentInstance() != null)
		{
			return getMessagingBean(FacesContext.getCurrentInstance());
		}
		return (MessageBoxBean) bean;
	}

	/**
	 * Shows the message in the session's message box, or queues it for the box where there is none yet, or where the
	 * box knows no portlet session to ask its refresh in (outside a faces request, before the box was read in one: the
	 * error of a page's first render, after the faces request ended); the box takes the queue at its next read.
	 */
	@SuppressWarnings("unchecked")
	public static void displayMessage(PortletSession session, ActionMessage message)
	{
		MessageBoxBean bean = getMessagingBean(session);
		if (bean != null && bean.getPortletSession() != null)
		{
			bean.addMessage(message);
			return;
		}
		synchronized (session)
		{
			List<ActionMessage> queue = (List<ActionMessage>) session.getAttribute(MESSAGE_QUEUE_ATTRIBUTE);
			if (queue == null)
			{
				queue = new ArrayList<ActionMessage>();
			}
			queue.add(message);
			session.setAttribute(MESSAGE_QUEUE_ATTRIBUTE, queue);
		}
	}

	public static void displayMessage(PortletSession session, Locale locale, Message message)
	{
		displayMessage(session, toActionMessage(locale, message));
	}

	/** Shows the displayable messages of the exception (else its own) in the session's message box. */
	public static void displayMessage(PortletSession session, Locale locale, MessageException ex)
	{
		Message[] messages = ex.getDisplayableMessages();
		if (messages == null || messages.length == 0)
		{
			messages = new Message[] { ex.getContainedMessage() != null ? ex.getContainedMessage() : new Message(ex.getMessage()) };
		}
		for (Message message : messages)
		{
			displayMessage(session, locale, message);
		}
	}

	public static void displayMessage(PortletSession session, MessageException ex)
	{
		displayMessage(session, ThreadContext.getCurrent().getLocale(), ex);
	}

	/** Shows a translated message of a faces page in the message box of the request's session. */
	public static void displayMessage(PortletRequest request, TranslatedMessage message)
	{
		displayMessage(request.getPortletSession(), request.getLocale(), message);
	}

	/**
	 * Shows the message in the message box of the portlet that launched a task or wizard: the
	 * launch properties carry, under "launchingPortletSessionID_", the key under which the console
	 * session holds that portlet's session. Without it, the request's own session shows it.
	 */
	public static void displayMessageOnPortlet(PortletRequest request, List<Property> launchingPortletProps, ActionMessage message)
	{
		displayMessage(launchingPortletSession(request, launchingPortletProps), message);
	}

	public static void displayMessageOnPortlet(PortletRequest request, List<Property> launchingPortletProps, TranslatedMessage message)
	{
		displayMessage(launchingPortletSession(request, launchingPortletProps), request.getLocale(), message);
	}

	private static PortletSession launchingPortletSession(PortletRequest request, List<Property> launchingPortletProps)
	{
		if (launchingPortletProps != null)
		{
			for (Property prop : launchingPortletProps)
			{
				if (prop != null && "launchingPortletSessionID_".equals(prop.getName()) && prop.getValueObject() != null)
				{
					try
					{
						ISession consoleSession = ConsoleSession.getSession(request);
						Object session = consoleSession == null ? null : consoleSession.getAttribute(String.valueOf(prop.getValueObject()));
						if (session instanceof PortletSession)
						{
							return (PortletSession) session;
						}
					}
					catch (MessageException e)
					{
						// the message goes to the request's own session
					}
				}
			}
		}
		return request.getPortletSession();
	}

	public static void displayMessage(FacesContext context, String message)
	{
		displayMessage(facesSession(context), ActionMessage.createActionMessage(message));
	}

	public static void displayMessage(FacesContext context, Locale locale, Message message)
	{
		displayMessage(facesSession(context), locale, message);
	}

	public static void displayMessage(FacesContext context, MessageException ex)
	{
		displayMessage(facesSession(context), context.getExternalContext().getRequestLocale(), ex);
	}

	public static void removeAllMessages(FacesContext context)
	{
		MessageBoxBean bean = getMessagingBean(context);
		if (bean != null)
		{
			bean.removeAllMessages();
		}
	}

	public static void removeMessage(PortletSession session, ActionMessage message)
	{
		MessageBoxBean bean = getMessagingBean(session);
		if (bean != null)
		{
			bean.removeMessage(message);
		}
	}

	/** Adds and removes the messages (ActionMessages) of the session's message box in one change. */
	@SuppressWarnings("unchecked")
	public static void changeMessages(PortletSession session, List<Object> toAdd, List<Object> toRemove)
	{
		MessageBoxBean bean = getMessagingBean(session);
		if (bean != null)
		{
			bean.changeMessages((List<ActionMessage>) (List<?>) toAdd, (List<ActionMessage>) (List<?>) toRemove);
		}
	}

	private static PortletSession facesSession(FacesContext context)
	{
		return ((PortletRequest) context.getExternalContext().getRequest()).getPortletSession();
	}

	/**
	 * The message box message of a message: its text in the locale, its id, its severity in the
	 * box's terms and, for a translated message, its help.
	 */
	private static ActionMessage toActionMessage(Locale locale, Message message)
	{
		String text = message instanceof GlobalizedMessage
				? ((GlobalizedMessage) message).getStringForLocale(locale) : message.m_text;
		int severity;
		switch (message.m_severity)
		{
		case Message.COMPLETION:
			severity = ActionMessage.SEVERITY_SUCCESS;
			break;
		case Message.INFORMATION:
		case Message.DIAGNOSTIC:
			severity = ActionMessage.SEVERITY_INFO;
			break;
		case Message.WARNING:
			severity = ActionMessage.SEVERITY_WARN;
			break;
		default:
			severity = ActionMessage.SEVERITY_ERROR;
		}
		String id = message.m_id != null ? message.m_id : getMessageId(text == null ? "" : text);
		ActionMessage actionMessage = new ActionMessage(id == null || id.length() == 0 ? String.valueOf(text) : id, severity, text);
		if (message instanceof TranslatedMessage)
		{
			setHelpInformation((TranslatedMessage) message, actionMessage);
		}
		return actionMessage;
	}
}
