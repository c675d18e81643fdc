package com.ibm.usmi.console.portlet.uiaction;

import com.ibm.msc.web.dom.EsmItem;
import com.ibm.usmi.console.portlet.LocalizedStringFetcher;
import com.ibm.usmi.console.refresh.abe.ActionBrokerEngine;
import com.ibm.usmi.console.refresh.abe.BadRegExprException;
import com.ibm.usmi.console.refresh.abe.ContextSetException;
import com.ibm.usmi.console.refresh.abe.DuplicateActionsException;
import com.ibm.usmi.console.refresh.abe.IGroupValidator;
import com.ibm.usmi.console.refresh.abe.NonexistentActionsException;
import com.ibm.usmi.console.refresh.abe.UserAction;
import com.ibm.usmi.console.refresh.ate.ActionTaskEngine;
import com.ibm.usmi.console.refresh.ate.DuplicateTasksException;
import com.ibm.usmi.console.refresh.ate.TaskFailedException;
import com.ibm.usmi.console.refresh.ate.TaskFailedMessageException;
import com.ibm.usmi.console.refresh.ate.UnknownTaskClassException;
import com.ibm.usmi.console.refresh.util.DTDValidationException;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.console.utils.PortletContextRemoveListener;
import com.ibm.usmi.console.utils.ThreadContext;
import com.ibm.usmi.console.utils.VeSecApi;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExceptionLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.MessageLogEvent;
import com.ibm.usmi.utils.TextLogEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.GenericPortlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * This class manages the initialization of the <code>ActionBrokerEngine</code>
 * and <code>ActionTaskEngine</code> classes. It is essentially a
 * singleton interface that allows programmers to access the processing
 * engines for the Action Broker framework used in the user interface.
 * Each browser session running in a portlet environment has instances of the
 * engines created and cached in the session. The <code>initializeSingleton</code>
 * methods handle this processing.
 */
public class ActionBrokerSingleton
{
	/**
	* The variable <code>COPYRIGHT</code> holds a reference to
	* the copyright notice for this file.
	*/
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2000, 2005.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * The variable <code>classname</code> holds the class name for the current
	 * class.  This is used for the logger.
	 */
	public static final String classname = ActionBrokerSingleton.class.getName();

	/**
	* The static variable <code>SESSION_INSTANCE_ID</code> holds the identifier
	* value used for storing and retrieving the session instance of this class.
	*/
	public static final String SESSION_INSTANCE_ID = (classname + ".SESSION_INSTANCE_ID");

	/**
	* The static variable <code>SESSION_REMOVE_LISTENER_ID</code> holds the
	* identifier value used for storing and retrieving the
	* <code>PortletContextRemoveListener</code> instance used in portlet
	* sessions.
	*/
	public static final String SESSION_REMOVE_LISTENER_ID = (classname +
		".SESSION_REMOVE_LISTENER_ID");

	/**
	 * The variable <code>specProblemsFound</code> is set to <code>true</code> if
	 * any of the XML specification files produced errors during the load phase
	 * of initialization.
	 */
	private boolean specProblemsFound = false;

	/**
	 * The variable <code>specProblemsReported</code> is set to <code>true</code> if
	 * any of the XML specification file errors have been reported at least once.
	 */
	private boolean specProblemsReported = false;

	/**
	* The variable <code>abe</code> references the action broker engine
	* referenced in this session.
	*/
	private ActionBrokerEngine abe;

	/**
	* The variable <code>ate</code> references the action task engine
	* referenced in this session.
	*/
	private ActionTaskEngine ate;

	/**
	 * The variable <code>root</code> is the root directory for the web
	 * application.
	 */
	private File root;

	/**
	 * The <code>initThread</code> variable references a single thread that
	 * is responsible for managing the initialization of the
	 * <code>ActionBrokerEngine</code> and <code>ActionTaskEngine</code>.
	 */
	private Thread initThread;

	/**
	 * This static method acts as a singleton factory for the Action Broker
	 * Framework.  It fetches the ActionBrokerSingleton instance from the
	 * portlet context using a unique name for this session.  If the instance
	 * is not found there, an attempt is made to fetch it from the portlet
	 * session.  If it is not found in the session either, then it is created
	 * and stored in the session.  The instance is then placed in the context.
	 *
	 * @param request  a <code>PortletRequest</code> that is used for fetching or
	 *   creating the ActionBrokerEngine.
	 */
	public static synchronized void initializeSingleton(PortletRequest request)
	{
		// The method is static and synchronized, so one lock on the class serializes this method
		// and its servlet twin for every session. Two concurrent first requests of one session
		// therefore cannot both create an instance.
		ActionBrokerSingleton abs;
		PortletSession session;
		PortletContext context;
		String contextTag;
		String methodName = "initializeSingleton(PortletRequest request)";

		/*
		** This method will initialize all of the data runtime requires to
		** run a portlet.
		*/
		Jsr47Log.logger.debug(new EntryLogEvent(classname, methodName));

		/*
		** Obtain the portlet session and portlet context for this request.
		*/
		session = request.getPortletSession();
		context = session.getPortletContext();

		/*
		** Generate the tag and try to fetch the instance from the context.
		*/
		contextTag = (SESSION_INSTANCE_ID + session.getId());
		// The tag built above has no separator between the constant and the session ID. For a
		// session ID of abc123 it is classname + ".SESSION_INSTANCE_IDabc123". Because the ID is
		// part of the tag, each session has its own entry in the one shared context.
		if (Jsr47Log.logger.isTraceEnabled())
		{
			Jsr47Log.logger.trace(new TextLogEvent(classname, methodName,
				"Context tag: {0}", contextTag));
		}
		// There are three outcomes. If the instance is found in the context, it is copied into the
		// session (else branch below). If it is found only in the session, it is put back into the
		// context. If it is found in neither, it is created. In every case, on return the same
		// instance is held in the session under SESSION_INSTANCE_ID and in the context under the
		// tag.
		abs = (ActionBrokerSingleton) context.getAttribute(contextTag);
		if (abs == null)
		{
			/*
			** Not found in the context.  Fetch it from the session
			** if it is there.
			*/
			abs = (ActionBrokerSingleton) session.getAttribute(
				SESSION_INSTANCE_ID, PortletSession.APPLICATION_SCOPE);
			// The session lookup uses APPLICATION_SCOPE, so every portlet of this web application
			// reads the same plain attribute name within the session. getInstance(PortletSession)
			// reads with the same scope and must keep matching it.
			if (abs == null)
			{
				if (Jsr47Log.logger.isTraceEnabled())
				{
					Jsr47Log.logger.trace(new TextLogEvent(classname, methodName,
						"Singleton not found in context or session"));
				}
				// Creating the instance starts the loader thread, so this call returns quickly.
				// The first method that needs the engines is the one that waits.
				abs = new ActionBrokerSingleton(context);

				/*
				** Set the session remove listener and save it to the session.
				*/
				session.setAttribute(SESSION_REMOVE_LISTENER_ID,
					new PortletContextRemoveListener(contextTag, context));
				// The listener above is stored in the default portlet scope under its own name,
				// while the instance goes to application scope. The listener is built with the
				// same tag under which the instance is placed in the context below.
				session.setAttribute(SESSION_INSTANCE_ID, abs,
					PortletSession.APPLICATION_SCOPE);
			}

			/*
			** Place the session instance into the context for shared use by all
			** other members of the web application.
			*/
			context.setAttribute(contextTag, abs);
		}
		else
		{
			/*
			** The action broker already exists in the context.  Make certain that
			** it is in the session.
			*/
			session.setAttribute(SESSION_INSTANCE_ID, abs,
				PortletSession.APPLICATION_SCOPE);
		}

		Jsr47Log.logger.debug(new ExitLogEvent(classname, methodName));
	}

	/**
	 * This static method acts as a singleton factory for the Action Broker
	 * Framework.  It fetches the ActionBrokerSingleton instance from the
	 * servlet session.  If the instance is not found, then it creates the
	 * instance and stores it in the servlet session.
	 *
	 * @param request  an <code>HttpServletRequest</code> that is used for
	 *   fetching or creating the ActionBrokerEngine.
	 */
	public static synchronized void initializeSingleton(HttpServletRequest request)
	{
		// getSession with no argument creates a session if the request has none, so the instance
		// is always stored somewhere. The class-wide lock from the static synchronized modifier is
		// shared with the portlet variant.
		ActionBrokerSingleton abs;
		HttpSession session;
		ServletContext context;
		String methodName = "initializeSingleton(HttpServletRequest request)";

		/*
		** This method will initialize all of the data runtime requires to
		** run a servlet.
		*/
		Jsr47Log.logger.debug(new EntryLogEvent(classname, methodName));

		/*
		** Obtain the servlet session and servlet context for this request.
		*/
		session = request.getSession();
		context = session.getServletContext();

		/*
		** Fetch the action broker to see if it exists.
		*/
		abs = (ActionBrokerSingleton) session.getAttribute(SESSION_INSTANCE_ID);
		if (abs == null)
		{
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new TextLogEvent(classname, methodName,
					"Singleton not found in servlet session"));
			}
			abs = new ActionBrokerSingleton(context);
			// In the servlet case the instance is kept only in the session. Unlike the portlet
			// path, no context entry and no remove listener are made.
			session.setAttribute(SESSION_INSTANCE_ID, abs);
		}

		Jsr47Log.logger.debug(new ExitLogEvent(classname, methodName));
	}

	/**
	 * This static method returns the Action Broker Singleton instance for the
	 * reference portlet session.
	 *
	 * @param session  a <code>PortletSession</code> that is used for fetching
	 *   the ActionBrokerEngine.
	 * @return an <code>ActionBrokerSingleton</code> instance or
	 *   <code>null</code> if the session is not enabled for the Action Broker.
	 */
	public static ActionBrokerSingleton getInstance(PortletSession session)
	{
		ActionBrokerSingleton abs;

		// This neither creates an instance nor waits. It returns null until initializeSingleton
		// has run for this session. The instance it returns may still be loading, and its own
		// methods block when needed.
		abs = (ActionBrokerSingleton) session.getAttribute(
				SESSION_INSTANCE_ID, PortletSession.APPLICATION_SCOPE);
		return abs;
	}

	/**
	 * This static method returns the Action Broker Singleton instance for the
	 * reference servlet session.
	 *
	 * @param session  an <code>HttpSession</code> that is used for fetching
	 *   the ActionBrokerEngine.
	 * @return an <code>ActionBrokerSingleton</code> instance or <code>null</code>
	 *   if the session is not enabled for the Action Broker.
	 */
	public static ActionBrokerSingleton getInstance(HttpSession session)
	{
		ActionBrokerSingleton abs;

		// Reads the same attribute name that the servlet initializeSingleton writes, with no scope
		// argument. It returns null if that method has not run for the session.
		abs = (ActionBrokerSingleton) session.getAttribute(
			SESSION_INSTANCE_ID);
		return abs;
	}

	/**
	 * This method gets a list of <code>UserAction</code> instances
	 * which are allowed to execute for a specified user and data object.
	 * The data object is tested to make sure its class is supported. If
	 * the class is not supported, and empty <code>ArrayList</code>
	 * is returned.
	 * <P>
	 * The data object in <code>data</code> is any instance of a
	 * class that is supported by the Action Broker Engine. Basically
	 * any class can be set in <code>data</code>. To use this, the class
	 * and it subclasses' class names are used as keys in the
	 * specification. If Commercial Java supplies <code>Foo</code> with
	 * <code>SubFoo</code> as a subclass, and the specification has
	 * <code>Foo</code> as a data class with action A, then when two calls are made
	 * to the <code>getActions</code> method with (1) a <code>Foo</code>
	 * instance supplied in <code>data</code> and (2) a <code>SubFoo</code>
	 * instance supplied in <code>data</code>, then action A will be supplied in the
	 * list for both of the object instances.
	 * <P>
	 * If null is provided in <code>data</code>, then the method will
	 * call each handler trying to find one that will accept a null
	 * argument.
	 *
	 * @param request            a <code>PortletRequest</code> for this action
	 * @param data               an <code>Object</code> to be used for processing
	 * @return                   an arraylits for user actions (never <code>null</code>)
	 */
	public List getUserActions(PortletRequest request, Object data)
	{
		// Passing a null type means a non-null data object is matched by its class.
		return (getUserActions(request, null, data));
	}

	/**
	 * This method gets a list of <code>UserAction</code> instances
	 * which are allowed to execute for a specified user and data object.
	 * The data object is tested to make sure its class is supported. If
	 * the class is not supported, and empty <code>ArrayList</code>
	 * is returned.
	 * <P>
	 * The data object in <code>data</code> is any instance of a
	 * class that is supported by the Action Broker Engine. Basically
	 * any class can be set in <code>data</code>. To use this, the class
	 * and it subclasses' class names are used as keys in the
	 * specification. If Commercial Java supplies <code>Foo</code> with
	 * <code>SubFoo</code> as a subclass, and the specification has
	 * <code>Foo</code> as a data class with action A, then when two calls are made
	 * to the <code>getActions</code> method with (1) a <code>Foo</code>
	 * instance supplied in <code>data</code> and (2) a <code>SubFoo</code>
	 * instance supplied in <code>data</code>, then action A will be supplied in the
	 * list for both of the object instances.
	 * <P>
	 * If null is provided in <code>data</code>, then the method will
	 * call each handler trying to find one that will accept a null
	 * argument.
	 *
	 * @param request            a <code>HttpServletRequest</code> for this action
	 * @param data               an <code>Object</code> to be used for processing
	 * @return                   an arraylits for user actions (never <code>null</code>)
	 */
	public List getUserActions(HttpServletRequest request, Object data)
	{
		return (getUserActions(request, null, data));
	}

	/**
	 * This method get a list of <code>UserAction</code> instances
	 * which are allowed to execute for the item wrapper data object. This
	 * specifically uses data classes from ESM-4-HOUR
	 * 
	 *
	 * @param request            a <code>PortletRequest</code> for this action
	 * @param data               an <code>EsmItem</code> to be used for processing
	 * @return                   an arraylits for user actions (never <code>null</code>)
	 */
	public List getItemUserActions(PortletRequest request, EsmItem data)
	{
		// The explicit "Item" type makes the lookup use that name rather than the ItemWrapper
		// class. Specification entries for items must therefore be keyed by "Item".
		return (getUserActions(request, "Item", new ItemWrapper(data)));
	}

	/**
	 * This method get a list of <code>UserAction</code> instances
	 * which are allowed to execute for the item wrapper data object. This
	 * specifically uses data classes from ESM-4-HOUR
	 *
	 * @param request            an <code>HttpServletRequest</code> for this action
	 * @param data               an <code>EsmItem</code> to be used for processing
	 * @return                   an arraylits for user actions (never <code>null</code>)
	 */
	public List getItemUserActions(HttpServletRequest request, EsmItem data)
	{
		// As with the portlet version, the type name "Item" and not the wrapper's class selects
		// the entries.
		return (getUserActions(request, "Item", new ItemWrapper(data)));
	}

	/**
	 * This method gets a list of <code>UserAction</code> instances
	 * which are allowed to execute for a specified user, ignoring specification
	 * entries for data objects.
	 *
	 * @param request            a <code>PortletRequest</code> for this action
	 * @return                   an arraylits for user actions (never <code>null</code>)
	 */
	public List getUserActions(PortletRequest request)
	{
		// Both type and data are null, so only the no-data branch of the engine is used.
		return (getUserActions(request, null, null));
	}

	/**
	 * This method gets a list of <code>UserAction</code> instances
	 * which are allowed to execute for a specified user, ignoring specification
	 * entries for data objects.
	 *
	 * @param request            an <code>HttpServletRequest</code> for this action
	 * @return                   an arraylits for user actions (never <code>null</code>)
	 */
	public List getUserActions(HttpServletRequest request)
	{
		return (getUserActions(request, null, null));
	}

	/**
	 * This method gets a list of <code>UserAction</code> instances
	 * which are allowed to execute for a specified user and data object.
	 * The data object is tested to make sure its class is supported. If
	 * the class is not supported, and empty <code>ArrayList</code>
	 * is returned.
	 * <P>
	 * The data object in <code>data</code> is any instance of a
	 * class that is supported by the Action Broker Engine. Basically
	 * any class can be set in <code>data</code>. To use this, the class
	 * and it subclasses' class names are used as keys in the
	 * specification. If Commercial Java supplies <code>Foo</code> with
	 * <code>SubFoo</code> as a subclass, and the specification has
	 * <code>Foo</code> as a data class with action A, then when two calls are made
	 * to the <code>getActions</code> method with (1) a <code>Foo</code>
	 * instance supplied in <code>data</code> and (2) a <code>SubFoo</code>
	 * instance supplied in <code>data</code>, then action A will be supplied in the
	 * list for both of the object instances.
	 * <P>
	 * If null is provided in <code>data</code>, then the method will
	 * call each handler trying to find one that will accept a null
	 * argument.
	 *
	 * @param request            a <code>PortletRequest</code> for this action
	 * @param dataType           an <code>String</code> to be used for processing
	 * @param data               an <code>Object</code> to be used for processing
	 * @return                   an arraylits for user actions (never <code>null</code>)
	 */
	public List getUserActions(PortletRequest request, String dataType, Object data)
	{
		List actions;
		PortletSession session;
		String methodName = "getUserActions(PortletRequest request, String dataType, Object data)";
		Object[] paramList = { "(not shown)", dataType };

		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, paramList));

		/*
		** Wait for the action broker and action task engine to complete
		** their processing.
		*/
		blockUntilInitialized();
		// The session is fetched after the wait. With no argument, getPortletSession creates one
		// if none exists.
		session = request.getPortletSession();
		// With no data object the dataType argument is never consulted, and only actions that need
		// no data are asked for.
		if (data != null)
		{
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new TextLogEvent(classname, methodName,
				"Data object: {0}", data));
			}
			// A null type makes the engine look up the data by its class. A given type makes it
			// look up by that name instead.
			if (dataType == null)
			{
				actions = abe.getActions(request, session, data);
			}
			else
			{
				if (Jsr47Log.logger.isTraceEnabled())
				{
					Jsr47Log.logger.trace(new TextLogEvent(classname, methodName,
					"Data type: {0}", dataType));
				}
				actions = abe.getActions(request, session, dataType, data);
			}
		}
		else
		{
			actions = abe.getActions(request, session);
		}

		/*
		** If the action returned is null, then create an empty list.
		*/
		if (actions == null)
		{
			// A new empty list is made on every such call, so the return value is never null and
			// callers may add to it without affecting anyone else.
			actions = new ArrayList();
		}

		return (actions);
	}

	/**
	 * This method gets a list of <code>UserAction</code> instances
	 * which are allowed to execute for a specified user and data object.
	 * The data object is tested to make sure its class is supported. If
	 * the class is not supported, and empty <code>ArrayList</code>
	 * is returned.
	 * <P>
	 * The data object in <code>data</code> is any instance of a
	 * class that is supported by the Action Broker Engine. Basically
	 * any class can be set in <code>data</code>. To use this, the class
	 * and it subclasses' class names are used as keys in the
	 * specification. If Commercial Java supplies <code>Foo</code> with
	 * <code>SubFoo</code> as a subclass, and the specification has
	 * <code>Foo</code> as a data class with action A, then when two calls are made
	 * to the <code>getActions</code> method with (1) a <code>Foo</code>
	 * instance supplied in <code>data</code> and (2) a <code>SubFoo</code>
	 * instance supplied in <code>data</code>, then action A will be supplied in the
	 * list for both of the object instances.
	 * <P>
	 * If null is provided in <code>data</code>, then the method will
	 * call each handler trying to find one that will accept a null
	 * argument.
	 *
	 * @param request            an <code>HttpServletRequest</code> for this action
	 * @param dataType           an <code>String</code> to be used for processing
	 * @param data               an <code>Object</code> to be used for processing
	 * @return                   an arraylits for user actions (never <code>null</code>)
	 */
	public List getUserActions(HttpServletRequest request, String dataType,
		Object data)
	{
		List actions;
		HttpSession session;
		String methodName = "getUserActions(HttpServletRequest request, String dataType, Object data)";
		Object[] paramList = { "(not shown)", dataType };

		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, paramList));

		/*
		** Wait for the action broker and action task engine to complete
		** their processing.
		*/
		blockUntilInitialized();
		session = request.getSession();
		// The same branches as the portlet version: data decides whether dataType matters at all.
		if (data != null)
		{
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new TextLogEvent(classname, methodName,
					"Data object: {0}", data));
			}
			if (dataType == null)
			{
				actions = abe.getActions(request, session, data);
			}
			else
			{
				if (Jsr47Log.logger.isTraceEnabled())
				{
					Jsr47Log.logger.trace(new TextLogEvent(classname, methodName,
						"Data type: {0}", dataType));
				}
				actions = abe.getActions(request, session, dataType, data);
			}
		}
		else
		{
			actions = abe.getActions(request, session);
		}

		/*
		** If the action returned is null, then create an empty list.
		*/
		if (actions == null)
		{
			// The same guarantee as the portlet version: never null, and a fresh list on every
			// such call.
			actions = new ArrayList();
		}

		return (actions);
	}

	/**
	 * This method gets a boolean value indicating whether the
	 * specification contains a user action with the specified ID
	 * value.
	 *
	 * @param userActionID  a <code>String</code> for the user action ID value
	 * @return boolean <code>true</code> if the action exists and
	 *   <code>false</code> otherwise
	 */
	public boolean containsUserAction(String userActionID)
	{
		/*
		** Wait for the action broker and action task engine to complete
		** their processing. Once that is done, call the same method with
		** the same name in the action broker engine.
		*/
		blockUntilInitialized();
		// Waiting first means the answer comes from the fully loaded specification, not from one
		// still being read.
		return (abe.containsAction(userActionID));
	}

	/**
	 * This method generates a context map for the specified user action.
	 *
	 * @param request        a <code>PortletRequest</code> for this action
	 * @param userActionID   a <code>String</code> object for the action ID to process
	 * @param data           an <code>Object</code> object for processing
	 * @return Map      a <code>Map</code> object with the action context
	 * @exception MessageException thrown when the context map cannot be built or
	 *    if the requested action ID is not found
	 */
	public Map getTaskContext(PortletRequest request, String userActionID,
		Object data) throws MessageException
	{
		// Only ContextSetException is turned into a message here. The ID-not-found
		// MessageException thrown inside the try is not caught by that handler and goes straight
		// to the caller.
		Map map;
		PortletSession session;
		UserAction action;
		String methodName = "getTaskContext(PortletRequest request, String userActionID)";

		try
		{
			blockUntilInitialized();
			session = request.getPortletSession();

			/*
			** Make sure that the action exists.
			*/
			if (abe.containsAction(userActionID) == false)
			{
				// The problem is logged twice, once as plain text and once as a bundled message.
				// The thrown exception carries the same key and ID so the caller can show
				// localized text.
				Jsr47Log.logger.error(new TextLogEvent(this, methodName,
					"User action not found: {0}", userActionID));

				/*
				** Log a bundled message for this problem.  The log implementation
				** will take care of the bundle translation and parameter substitution
				** for the user action if the bundle exists.
				*/
				Jsr47Log.logger.error(new MessageLogEvent(this, methodName,
					"MESSAGE_ACTION_BROKER_ID_NOT_FOUND",
					LocalizedStringFetcher.getBundle(), userActionID));
				throw new MessageException(new GlobalizedMessage(
					"MESSAGE_ACTION_BROKER_ID_NOT_FOUND",
					LocalizedStringFetcher.getBundle(), new Object[] {
					userActionID }));
			}
			// getAction is only reached for an ID that containsAction has accepted.
			action = abe.getAction(userActionID);
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
					"User action ID: {0}", action.getValue()));
			}

			/*
			** Build the context for this request.
			*/
			map = action.buildContextMap(request, session, data);
		}
		catch (ContextSetException ex)
		{
			// The wrapped cause is logged at debug level only. The thrown MessageException does
			// not carry it, so the cause survives only in the log.
			Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName,
				ex.getMessage()), ex);
			if (ex.getWrappedException() != null)
			{
				Jsr47Log.logger.debug(new ExceptionLogEvent(this, methodName,
					ex.getWrappedException().getMessage()), ex.getWrappedException());
			}

			/*
			** Log a bundled message for this problem.  The log implementation
			** will take care of the bundle translation and parameter substitution
			** for the user action if the bundle exists.
			*/
			Jsr47Log.logger.error(new MessageLogEvent(this, methodName,
				"MESSAGE_ACTION_BROKER_CONTEXT_FAILED",
				LocalizedStringFetcher.getBundle(), userActionID));
			// Every context failure for an action becomes MESSAGE_ACTION_BROKER_CONTEXT_FAILED
			// with the action ID as its only parameter.
			throw new MessageException(new GlobalizedMessage(
				"MESSAGE_ACTION_BROKER_CONTEXT_FAILED",
				LocalizedStringFetcher.getBundle(), new Object[] {
				userActionID }));
		}
		finally
		{
			/*
			** Exit from the method.
			*/
			Jsr47Log.logger.debug(new ExitLogEvent(classname, methodName));
		}
		// map is set on every path that reaches this line, because the catch always throws.
		return (map);
	}

	/**
	 * This method generates a context map for the specified user action.
	 *
	 * @param request        an <code>HttpServletRequest</code> for this action
	 * @param userActionID   a <code>String</code> object for the action ID to process
	 * @param data           an <code>Object</code> object for processing
	 * @return Map      a <code>Map</code> object with the action context
	 * @exception MessageException thrown when the context map cannot be built or
	 *    if the requested action ID is not found
	 */
	public Map getTaskContext(HttpServletRequest request, String userActionID,
		Object data) throws MessageException
	{
		// The same steps as the portlet version, using the servlet session.
		Map map;
		HttpSession session;
		UserAction action;
		String methodName = "getTaskContext(HttpServletRequest request, String userActionID)";

		try
		{
			blockUntilInitialized();
			session = request.getSession();

			/*
			** Make sure that the action exists.
			*/
			if (abe.containsAction(userActionID) == false)
			{
				Jsr47Log.logger.error(new TextLogEvent(this, methodName,
						"User action not found: {0}", userActionID));

				/*
				** Log a bundled message for this problem.  The log implementation
				** will take care of the bundle translation and parameter substitution
				** for the user action if the bundle exists.
				*/
				Jsr47Log.logger.error(new MessageLogEvent(this, methodName,
						"MESSAGE_ACTION_BROKER_ID_NOT_FOUND", LocalizedStringFetcher.getBundle(),
						userActionID));
				throw new MessageException(new GlobalizedMessage("MESSAGE_ACTION_BROKER_ID_NOT_FOUND",
						LocalizedStringFetcher.getBundle(), new Object[] { userActionID }));
			}
			action = abe.getAction(userActionID);
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
						"User action ID: {0}", action.getValue()));
			}

			/*
			** Build the context for this request.
			*/
			map = action.buildContextMap(request, session, data);
		}
		catch (ContextSetException ex)
		{
			Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName, ex.getMessage()), ex);
			if (ex.getWrappedException() != null)
			{
				Jsr47Log.logger.debug(new ExceptionLogEvent(this, methodName,
						ex.getWrappedException().getMessage()), ex.getWrappedException());
			}

			/*
			** Log a bundled message for this problem.  The log implementation
			** will take care of the bundle translation and parameter substitution
			** for the user action if the bundle exists.
			*/
			Jsr47Log.logger.error(new MessageLogEvent(this, methodName,
					"MESSAGE_ACTION_BROKER_CONTEXT_FAILED", LocalizedStringFetcher.getBundle(),
					userActionID));
			// As in the portlet version, the cause is left out of the thrown exception.
			throw new MessageException(new GlobalizedMessage(
					"MESSAGE_ACTION_BROKER_CONTEXT_FAILED", LocalizedStringFetcher.getBundle(),
					new Object[] { userActionID }));
		}
		finally
		{
			/*
			** Exit from the method.
			*/
			Jsr47Log.logger.debug(new ExitLogEvent(classname, methodName));
		}

		return (map);
	}

	/**
	 * This method performs all actions and actions tasks associated with the
	 * specified <code>userActionID</code> value. There must be an action
	 * with this ID value or an exception will be thrown.
	 * <P>
	 * After the method gets the <code>UserAction</code> instance from
	 * <code>userActionID</code>, it uses the information and the other
	 * arguments to create a context map that it then passes to the each of the
	 * <code>ActionTask</code>s that appear in the <code>UserAction</code>.
	 * Then after all of the <code>ActionTask</code>s complete, the method returns.
	 *
	 * @param request        a <code>PortletRequest</code> for this action
	 * @param config         a <code>PortletConfig</code> for this action
	 * @param userActionID   a <code>String</code> object for the action ID to process
	 * @param data           an <code>Object</code> object for processing
	 * @param additionalContext an <code>Map</code> with other content to pass to the task call
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runUserAction(PortletRequest request, PortletConfig config,
		String userActionID, Object data, Map additionalContext) throws MessageException
	{
		// The flow is: wait for loading, check that the ID exists, build the context, merge
		// additionalContext, then run each task in turn. An unknown ID and a context failure both
		// become a MessageException carrying the action ID. Any other runtime exception passes
		// through unchanged, and the exit is logged on every path.
		UserAction action;
		String actionTask;
		PortletSession session;
		Map context;
		Set taskSet;
		String methodName = "runUserAction(PortletRequest request, String userActionID, Object data, Map additionalContext)";
		Object[] paramList = { "(not shown)", userActionID };

		/*
		** Log this call and then wait for the thread to complete its processing.
		*/
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, paramList));
		try
		{
			blockUntilInitialized();
			session = request.getPortletSession();

			/*
			** Make sure that the action exists.
			*/
			if (abe.containsAction(userActionID) == false)
			{
				Jsr47Log.logger.error(new TextLogEvent(this, methodName,
						"User action not found: {0}", userActionID));

				/*
				** Log a bundled message for this problem.  The log implementation
				** will take care of the bundle translation and parameter substitution
				** for the user action if the bundle exists.
				*/
				Jsr47Log.logger.error(new MessageLogEvent(this, methodName,
						"MESSAGE_ACTION_BROKER_ID_NOT_FOUND",
						LocalizedStringFetcher.getBundle(), userActionID));
				throw new MessageException(new GlobalizedMessage(
						"MESSAGE_ACTION_BROKER_ID_NOT_FOUND",
						LocalizedStringFetcher.getBundle(), new Object[] { userActionID }));
			}
			// getAction is only reached after the existence check above.
			action = abe.getAction(userActionID);
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
						"User action ID: {0}", action.getValue()));
			}
			try
			{
				/*
				** Build the context for this request.
				*/
				context = action.buildContextMap(request, session, data);
				
				/*
				** Check for additionalContext
				** Copy items from additionalContext into current context
				*/
				if (additionalContext != null) {
					// Entries from additionalContext are written over the map built by
					// buildContextMap. If both hold the same key, the caller's value wins: with
					// x=1 built and x=2 supplied, every task sees x=2. A null additionalContext
					// leaves the built map as it is.
					for (Iterator i = additionalContext.entrySet().iterator(); i.hasNext();) {
						Map.Entry me = (Map.Entry) i.next();
						context.put(me.getKey(), me.getValue());
					}
				}
				
				if (Jsr47Log.logger.isTraceEnabled())
				{
					Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
							"Action context: {0}", context));
				}
	
				/*
				** Process the tasks that were listed for this request.
				*/
				taskSet = action.getTaskSet();
	
				/*
				** Loop through the tasks to run each of them.
				*/
				for (Iterator it = taskSet.iterator(); it.hasNext(); )
				{
					// Tasks run in the iteration order of the set returned by getTaskSet. The same
					// context map instance is passed to each one. A MessageException from
					// runActionTask, for an unknown task or a task failure that carries a message,
					// ends the loop and skips the remaining tasks. A plain TaskFailedException is
					// only logged there, so the loop goes on with the next task.
					actionTask = (String) it.next();
					if (Jsr47Log.logger.isTraceEnabled())
					{
						Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
								"Action task ID: {0}", actionTask));
					}
	
					/*
					** Run the task with the context and the request.
					*/
					runActionTask(request, config, actionTask, context);
				}
			}
			catch (ContextSetException ex)
			{
				// Only buildContextMap declares ContextSetException in this block.
				// MessageExceptions thrown by the tasks pass this handler untouched and reach the
				// caller through the finally.
				Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName, ex.getMessage()), ex);
				if (ex.getWrappedException() != null)
				{
					Jsr47Log.logger.debug(new ExceptionLogEvent(this, methodName,
							ex.getWrappedException().getMessage()), ex.getWrappedException());
				}

				/*
				** Log a bundled message for this problem.  The log implementation
				** will take care of the bundle translation and parameter substitution
				** for the user action if the bundle exists.
				*/
				Jsr47Log.logger.error(new MessageLogEvent(this, methodName,
						"MESSAGE_ACTION_BROKER_CONTEXT_FAILED",
						LocalizedStringFetcher.getBundle(), userActionID));
				throw new MessageException(new GlobalizedMessage("MESSAGE_ACTION_BROKER_CONTEXT_FAILED",
						LocalizedStringFetcher.getBundle(), new Object[] { userActionID }));
			}
		}
		finally
		{
			// Runs on every path, including both thrown MessageExceptions.
			Jsr47Log.logger.debug(new ExitLogEvent(classname, methodName));
		}
	}

	/**
	 * This method performs all actions and actions tasks associated with the
	 * specified <code>userActionID</code> value. There must be an action
	 * with this ID value or an exception will be thrown. It uses the same
	 * arguments as that provided in the first method.
	 * <P>
	 * After the method gets the <code>UserAction</code> instance from
	 * <code>userActionID</code>, it uses the information and the other
	 * arguments to create a context map that it then passes to the each of the
	 * <code>ActionTask</code>s that appear in the <code>UserAction</code>.
	 * Then after all of the <code>ActionTask</code>s complete, the method returns.
	 *
	 * @param request        a <code>PortletRequest</code> for this action
	 * @param userActionID   a <code>String</code> object for the action ID to process
	 * @param data           an <code>Object</code> object for processing
	 * @param additionalContext an <code>Map</code> with other content to pass to the task call
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runUserAction(PortletRequest request,
		String userActionID, Object data, Map additionalContext) throws MessageException
	{
		// The configuration comes from the portlet bound to the current thread. That portlet must
		// extend GenericPortlet, or the cast throws ClassCastException before any action runs.
		PortletConfig config;

		/*
		** Fetch the portlet configuration and perform the request.
		*/
		config = ((GenericPortlet) ThreadContext.getCurrent().getPortlet()).getPortletConfig();
		runUserAction(request, config, userActionID, data, additionalContext);
	}

	/**
	 * This method performs all actions and actions tasks associated with the
	 * specified <code>userActionID</code> value. There must be an action
	 * with this ID value or an exception will be thrown. It uses the same
	 * arguments as that provided in the first method.
	 * <P>
	 * After the method gets the <code>UserAction</code> instance from
	 * <code>userActionID</code>, it uses the information and the other
	 * arguments to create a context map that it then passes to the each of the
	 * <code>ActionTask</code>s that appear in the <code>UserAction</code>.
	 * Then after all of the <code>ActionTask</code>s complete, the method returns.
	 *
	 * @param request        a <code>ActionRequest</code> for this action
	 * @param response       an <code>ActionResponse</code> for this action
	 * @param config         a <code>PortletConfig</code> for this action
	 * @param userActionID   a <code>String</code> object for the action ID to process
	 * @param data           an <code>Object</code> object for processing
	 * @param additionalContext an <code>Map</code> with other content to pass to the task call
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runUserAction(ActionRequest request, 
		ActionResponse response, PortletConfig config,
		String userActionID, Object data, Map additionalContext) throws MessageException
	{
		// The same flow as the PortletRequest version, except that the response is passed through
		// to every task.
		UserAction action;
		String actionTask;
		PortletSession session;
		Map context;
		Set taskSet;
		String methodName = "runUserAction(ActionRequest request, " +
			"ActionResponse response, " +
			"PortletConfig config, " +
			"String userActionID, Object data, Map additionalContext)";
		Object[] paramList = { "(not shown)", userActionID };

		/*
		** Log this call and then wait for the thread to complete its processing.
		*/
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, paramList));
		try
		{
			blockUntilInitialized();
			session = request.getPortletSession();

			/*
			** Make sure that the action exists.
			*/
			if (abe.containsAction(userActionID) == false)
			{
				Jsr47Log.logger.error(new TextLogEvent(this, methodName,
						"User action not found: {0}", userActionID));

				/*
				** Log a bundled message for this problem.  The log implementation
				** will take care of the bundle translation and parameter substitution
				** for the user action if the bundle exists.
				*/
				Jsr47Log.logger.error(new MessageLogEvent(this, methodName,
						"MESSAGE_ACTION_BROKER_ID_NOT_FOUND",
						LocalizedStringFetcher.getBundle(), userActionID));
				throw new MessageException(new GlobalizedMessage(
						"MESSAGE_ACTION_BROKER_ID_NOT_FOUND",
						LocalizedStringFetcher.getBundle(), new Object[] { userActionID }));
			}
			// Only reached for an ID the broker holds.
			action = abe.getAction(userActionID);
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
						"User action ID: {0}", action.getValue()));
			}
			try
			{
				/*
				** Build the context for this request.
				*/
				context = action.buildContextMap(request, session, data);
				
				/*
				** Check for additionalContext
				** Copy items from additionalContext into current context
				*/
				if (additionalContext != null) {
					// As in the other variants, caller entries replace built entries that have the
					// same key.
					for (Iterator i = additionalContext.entrySet().iterator(); i.hasNext();) {
						Map.Entry me = (Map.Entry) i.next();
						context.put(me.getKey(), me.getValue());
					}
				}
				
				if (Jsr47Log.logger.isTraceEnabled())
				{
					Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
							"Action context: {0}", context));
				}
	
				/*
				** Process the tasks that were listed for this request.
				*/
				taskSet = action.getTaskSet();
	
				/*
				** Loop through the tasks to run each of them.
				*/
				for (Iterator it = taskSet.iterator(); it.hasNext(); )
				{
					// A MessageException from a task stops the loop here as well; a plain task
					// failure does not.
					actionTask = (String) it.next();
					if (Jsr47Log.logger.isTraceEnabled())
					{
						Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
								"Action task ID: {0}", actionTask));
					}
	
					/*
					** Run the task with the context and the response.
					*/
					runActionTask(request, response, config, actionTask, context);
				}
			}
			catch (ContextSetException ex)
			{
				Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName, ex.getMessage()), ex);
				if (ex.getWrappedException() != null)
				{
					Jsr47Log.logger.debug(new ExceptionLogEvent(this, methodName,
							ex.getWrappedException().getMessage()), ex.getWrappedException());
				}

				/*
				** Log a bundled message for this problem.  The log implementation
				** will take care of the bundle translation and parameter substitution
				** for the user action if the bundle exists.
				*/
				Jsr47Log.logger.error(new MessageLogEvent(this, methodName,
						"MESSAGE_ACTION_BROKER_CONTEXT_FAILED",
						LocalizedStringFetcher.getBundle(), userActionID));
				throw new MessageException(new GlobalizedMessage("MESSAGE_ACTION_BROKER_CONTEXT_FAILED",
						LocalizedStringFetcher.getBundle(), new Object[] { userActionID }));
			}
		}
		finally
		{
			Jsr47Log.logger.debug(new ExitLogEvent(classname, methodName));
		}
	}

	/**
	 * This method performs all actions and actions tasks associated with the
	 * specified <code>userActionID</code> value. There must be an action
	 * with this ID value or an exception will be thrown. It uses the same
	 * arguments as that provided in the first method.
	 * <P>
	 * After the method gets the <code>UserAction</code> instance from
	 * <code>userActionID</code>, it uses the information and the other
	 * arguments to create a context map that it then passes to the each of the
	 * <code>ActionTask</code>s that appear in the <code>UserAction</code>.
	 * Then after all of the <code>ActionTask</code>s complete, the method returns.
	 *
	 * @param request        a <code>HttpServletRequest</code> for this action
	 * @param response       an <code>HttpServletResponse</code> for this action
	 * @param userActionID   a <code>String</code> object for the action ID to process
	 * @param data           an <code>Object</code> object for processing
	 * @param additionalContext an <code>Map</code> with other content to pass to the task call
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runUserAction(HttpServletRequest request, 
		HttpServletResponse response, String userActionID, Object data,
		Map additionalContext) throws MessageException
	{
		// The same flow, without a PortletConfig. The tasks receive the servlet request and
		// response.
		UserAction action;
		String actionTask;
		HttpSession session;
		Map context;
		Set taskSet;
		String methodName = "runUserAction(HttpServletRequest request, HttpServletResponse response, String userActionID, Object data, Map additionalContext)";
		Object[] paramList = { "(not shown)", userActionID };

		/*
		** Log this call and then wait for the thread to complete its processing.
		*/
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, paramList));
		try
		{
			blockUntilInitialized();
			session = request.getSession();

			/*
			** Make sure that the action exists.
			*/
			if (abe.containsAction(userActionID) == false)
			{
				Jsr47Log.logger.error(new TextLogEvent(this, methodName,
						"User action not found: {0}", userActionID));

				/*
				** Log a bundled message for this problem.  The log implementation
				** will take care of the bundle translation and parameter substitution
				** for the user action if the bundle exists.
				*/
				Jsr47Log.logger.error(new MessageLogEvent(this, methodName,
						"MESSAGE_ACTION_BROKER_ID_NOT_FOUND",
						LocalizedStringFetcher.getBundle(), userActionID));
				throw new MessageException(new GlobalizedMessage(
						"MESSAGE_ACTION_BROKER_ID_NOT_FOUND",
						LocalizedStringFetcher.getBundle(), new Object[] { userActionID }));
			}
			action = abe.getAction(userActionID);
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
						"User action ID: {0}", action.getValue()));
			}
			try
			{
				/*
				** Build the context for this request.
				*/
				context = action.buildContextMap(request, session, data);
				
				/*
				** Check for additionalContext
				** Copy items from additionalContext into current context
				*/
				if (additionalContext != null) {
					for (Iterator i = additionalContext.entrySet().iterator(); i.hasNext();) {
						Map.Entry me = (Map.Entry) i.next();
						// Caller entries replace built entries that have the same key.
						context.put(me.getKey(), me.getValue());
					}
				}
				
				if (Jsr47Log.logger.isTraceEnabled())
				{
					Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
							"Action context: {0}", context));
				}
	
				/*
				** Process the tasks that were listed for this request.
				*/
				taskSet = action.getTaskSet();
	
				/*
				** Loop through the tasks to run each of them.
				*/
				for (Iterator it = taskSet.iterator(); it.hasNext(); )
				{
					// Tasks run in set order. A MessageException from one task skips the rest.
					actionTask = (String) it.next();
					if (Jsr47Log.logger.isTraceEnabled())
					{
						Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
								"Action task ID: {0}", actionTask));
					}
	
					/*
					** Run the task with the context and the response.
					*/
					runActionTask(request, response, actionTask, context);
				}
			}
			catch (ContextSetException ex)
			{
				Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName, ex.getMessage()), ex);
				if (ex.getWrappedException() != null)
				{
					Jsr47Log.logger.debug(new ExceptionLogEvent(this, methodName,
							ex.getWrappedException().getMessage()), ex.getWrappedException());
				}

				/*
				** Log a bundled message for this problem.  The log implementation
				** will take care of the bundle translation and parameter substitution
				** for the user action if the bundle exists.
				*/
				Jsr47Log.logger.error(new MessageLogEvent(this, methodName,
						"MESSAGE_ACTION_BROKER_CONTEXT_FAILED",
						LocalizedStringFetcher.getBundle(), userActionID));
				throw new MessageException(new GlobalizedMessage("MESSAGE_ACTION_BROKER_CONTEXT_FAILED",
						LocalizedStringFetcher.getBundle(), new Object[] { userActionID }));
			}
		}
		finally
		{
			Jsr47Log.logger.debug(new ExitLogEvent(classname, methodName));
		}
	}

	/**
	 * This method performs all actions and actions tasks associated with the
	 * specified <code>userActionID</code> value. There must be an action
	 * with this ID value or an exception will be thrown. It uses the same
	 * arguments as that provided in the first method.
	 * <P>
	 * After the method gets the <code>UserAction</code> instance from
	 * <code>userActionID</code>, it uses the information and the other
	 * arguments to create a context map that it then passes to the each of the
	 * <code>ActionTask</code>s that appear in the <code>UserAction</code>.
	 * Then after all of the <code>ActionTask</code>s complete, the method returns.
	 *
	 * @param request        a <code>ActionRequest</code> for this action
	 * @param response       an <code>ActionResponse</code> for this action
	 * @param userActionID   a <code>String</code> object for the action ID to process
	 * @param data           an <code>Object</code> object for processing
	 * @param additionalContext an <code>Map</code> with other content to pass to the task call
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runUserAction(ActionRequest request, 
		ActionResponse response, String userActionID, Object data,
		Map additionalContext) throws MessageException
	{
		// The same GenericPortlet precondition as the other overloads that look up the
		// configuration.
		PortletConfig config;

		/*
		** Fetch the portlet configuration and perform the request.
		*/
		config = ((GenericPortlet) ThreadContext.getCurrent().getPortlet()).getPortletConfig();
		runUserAction(request, response, config, userActionID, data, additionalContext);
	}

	/**
	 * This method performs all actions and actions tasks associated with the
	 * specified <code>userActionID</code> value. There must be an action
	 * with this ID value or an exception will be thrown. It uses the same
	 * arguments as that provided in the first method.
	 * <P>
	 * After the method gets the <code>UserAction</code> instance from
	 * <code>userActionID</code>, it uses the information and the other
	 * arguments to create a context map that it then passes to the each of the
	 * <code>ActionTask</code>s that appear in the <code>UserAction</code>.
	 * Then after all of the <code>ActionTask</code>s complete, the method returns.
	 *
	 * @param request        a <code>PortletRequest</code> for this action
	 * @param config         a <code>PortletConfig</code> for this action
	 * @param userActionID   a <code>String</code> object for the action ID to process
	 * @param data           an <code>Object</code> object for processing
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runUserAction(PortletRequest request, PortletConfig config,
		String userActionID, Object data) throws MessageException
	{
		/*
		** Use the forementioned method to perform the request.
		*/
		runUserAction(request, config, userActionID, data, null);
	}

	/**
	 * This method performs all actions and actions tasks associated with the
	 * specified <code>userActionID</code> value. There must be an action
	 * with this ID value or an exception will be thrown. It uses the same
	 * arguments as that provided in the first method.
	 * <P>
	 * After the method gets the <code>UserAction</code> instance from
	 * <code>userActionID</code>, it uses the information and the other
	 * arguments to create a context map that it then passes to the each of the
	 * <code>ActionTask</code>s that appear in the <code>UserAction</code>.
	 * Then after all of the <code>ActionTask</code>s complete, the method returns.
	 *
	 * @param request        a <code>PortletRequest</code> for this action
	 * @param userActionID   a <code>String</code> object for the action ID to process
	 * @param data           an <code>Object</code> object for processing
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runUserAction(PortletRequest request, String userActionID,
		Object data) throws MessageException
	{
		// The same GenericPortlet precondition. additionalContext is null, so the tasks see only
		// the built context.
		PortletConfig config;

		/*
		** Fetch the portlet configuration and perform the request.
		*/
		config = ((GenericPortlet) ThreadContext.getCurrent().getPortlet()).getPortletConfig();
		runUserAction(request, config, userActionID, data, null);
	}

	/**
	 * This method performs all actions and actions tasks associated with the
	 * specified <code>userActionID</code> value. There must be an action
	 * with this ID value or an exception will be thrown. It uses the same
	 * arguments as that provided in the first method.
	 * <P>
	 * After the method gets the <code>UserAction</code> instance from
	 * <code>userActionID</code>, it uses the information and the other
	 * arguments to create a context map that it then passes to the each of the
	 * <code>ActionTask</code>s that appear in the <code>UserAction</code>.
	 * Then after all of the <code>ActionTask</code>s complete, the method returns.
	 *
	 * @param request        a <code>ActionRequest</code> for this action
	 * @param response       an <code>ActionResponse</code> for this action
	 * @param config         a <code>PortletConfig</code> for this action
	 * @param userActionID   a <code>String</code> object for the action ID to process
	 * @param data           an <code>Object</code> object for processing
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runUserAction(ActionRequest request, 
		ActionResponse response, PortletConfig config, String userActionID,
		Object data) throws MessageException
	{
		/*
		** Use the forementioned method to perform the request.
		*/
		runUserAction(request, response, config, userActionID, data, null);
	}

	/**
	 * This method performs all actions and actions tasks associated with the
	 * specified <code>userActionID</code> value. There must be an action
	 * with this ID value or an exception will be thrown. It uses the same
	 * arguments as that provided in the first method.
	 * <P>
	 * After the method gets the <code>UserAction</code> instance from
	 * <code>userActionID</code>, it uses the information and the other
	 * arguments to create a context map that it then passes to      the each of the
	 * <code>ActionTask</code>s that appear in the <code>UserAction</code>.
	 * Then after all of the <code>ActionTask</code>s complete, the method returns.
	 *
	 * @param request        a <code>HttpServletRequest</code> for this action
	 * @param response       an <code>HttpServletResponse</code> for this action
	 * @param userActionID   a <code>String</code> object for the action ID to process
	 * @param data           an <code>Object</code> object for processing
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runUserAction(HttpServletRequest request, 
		HttpServletResponse response, String userActionID, Object data)
		throws MessageException
	{
		/*
		** Use the previous method to perform the request.
		*/
		runUserAction(request, response, userActionID, data, null);
	}

	/**
	 * This method performs all actions and actions tasks associated with the
	 * specified <code>userActionID</code> value. There must be an action
	 * with this ID value or an exception will be thrown. It uses the same
	 * arguments as that provided in the first method.
	 * <P>
	 * After the method gets the <code>UserAction</code> instance from
	 * <code>userActionID</code>, it uses the information and the other
	 * arguments to create a context map that it then passes to the each of the
	 * <code>ActionTask</code>s that appear in the <code>UserAction</code>.
	 * Then after all of the <code>ActionTask</code>s complete, the method returns.
	 *
	 * @param request        a <code>ActionRequest</code> for this action
	 * @param response       an <code>ActionResponse</code> for this action
	 * @param userActionID   a <code>String</code> object for the action ID to process
	 * @param data           an <code>Object</code> object for processing
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runUserAction(ActionRequest request, 
		ActionResponse response, String userActionID, Object data)
		throws MessageException
	{
		// The same GenericPortlet precondition. No additional context is passed.
		PortletConfig config;

		/*
		** Fetch the portlet configuration and perform the request.
		*/
		config = ((GenericPortlet) ThreadContext.getCurrent().getPortlet()).getPortletConfig();
		runUserAction(request, response, config, userActionID, data, null);
	}

	/**
	 * This method performs all actions and actions tasks associated with the
	 * specified <code>userActionID</code> value. There must be an action
	 * with this ID value or an exception will be thrown. The item is wrapped
	 * in an <code>ItemWrapper</code> before it is processed.
	 *
	 * @param request        a <code>PortletRequest</code> for this action
	 * @param config         a <code>PortletConfig</code> for this action
	 * @param userActionID   a <code>String</code> object for the action ID to process
	 * @param data           an <code>EsmItem</code> object for processing
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runItemUserAction(PortletRequest request, PortletConfig config,
		String userActionID, EsmItem data) throws MessageException
	{
		// The action runs with the wrapper as its data object, not the EsmItem itself. No type
		// name is passed, so the context is built from the wrapper.
		runUserAction(request, config, userActionID, new ItemWrapper(data));
	}

	/**
	 * This method performs all actions and actions tasks associated with the
	 * specified <code>userActionID</code> value. There must be an action
	 * with this ID value or an exception will be thrown. The item is wrapped
	 * in an <code>ItemWrapper</code> before it is processed.
	 *
	 * @param request        a <code>PortletRequest</code> for this action
	 * @param userActionID   a <code>String</code> object for the action ID to process
	 * @param data           an <code>EsmItem</code> object for processing
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runItemUserAction(PortletRequest request, String userActionID,
		EsmItem data) throws MessageException
	{
		// The same GenericPortlet precondition as the other overloads.
		PortletConfig config;

		/*
		** Fetch the portlet configuration and perform the request.
		*/
		config = ((GenericPortlet) ThreadContext.getCurrent().getPortlet()).getPortletConfig();
		runUserAction(request, config, userActionID, new ItemWrapper(data));
	}

	/**
	 * This method performs all actions and actions tasks associated with the
	 * specified <code>userActionID</code> value. There must be an action
	 * with this ID value or an exception will be thrown. The item is wrapped
	 * in an <code>ItemWrapper</code> before it is processed.
	 *
	 * @param request        a <code>ActionRequest</code> for this action
	 * @param response       an <code>ActionResponse</code> for this action
	 * @param config         a <code>PortletConfig</code> for this action
	 * @param userActionID   a <code>String</code> object for the action ID to process
	 * @param data           an <code>EsmItem</code> object for processing
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runItemUserAction(ActionRequest request, 
		ActionResponse response, PortletConfig config, String userActionID,
		EsmItem data) throws MessageException
	{
		// The data object handed on is the wrapper, not the EsmItem.
		runUserAction(request, response, config, userActionID, new ItemWrapper(data));
	}

	/**
	 * This method performs all actions and actions tasks associated with the
	 * specified <code>userActionID</code> value. There must be an action
	 * with this ID value or an exception will be thrown. The item is wrapped
	 * in an <code>ItemWrapper</code> before it is processed.
	 *
	 * @param request        a <code>HttpServletRequest</code> for this action
	 * @param response       an <code>HttpServletResponse</code> for this action
	 * @param userActionID   a <code>String</code> object for the action ID to process
	 * @param data           an <code>EsmItem</code> object for processing
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runItemUserAction(HttpServletRequest request, 
		HttpServletResponse response, String userActionID, EsmItem data)
		throws MessageException
	{
		// The data object handed on is the wrapper, not the EsmItem.
		runUserAction(request, response, userActionID, new ItemWrapper(data));
	}

	/**
	 * This method performs all actions and actions tasks associated with the
	 * specified <code>userActionID</code> value. There must be an action
	 * with this ID value or an exception will be thrown. The item is wrapped
	 * in an <code>ItemWrapper</code> before it is processed.
	 *
	 * @param request        a <code>ActionRequest</code> for this action
	 * @param response       an <code>ActionResponse</code> for this action
	 * @param userActionID   a <code>String</code> object for the action ID to process
	 * @param data           an <code>EsmItem</code> object for processing
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runItemUserAction(ActionRequest request, 
		ActionResponse response, String userActionID, EsmItem data)
		throws MessageException
	{
		// The same GenericPortlet precondition. The EsmItem is wrapped before use.
		PortletConfig config;

		/*
		** Fetch the portlet configuration and perform the request.
		*/
		config = ((GenericPortlet) ThreadContext.getCurrent().getPortlet()).getPortletConfig();
		runUserAction(request, response, config, userActionID, new ItemWrapper(data));
	}

	/**
	 * This method performs all actions and actions tasks associated with the
	 * specified <code>userActionID</code> value without a data object. There
	 * must be an action with this ID value or an exception will be thrown.
	 *
	 * @param request        a <code>ActionRequest</code> for this action
	 * @param response       an <code>ActionResponse</code> for this action
	 * @param config         a <code>PortletConfig</code> for this action
	 * @param userActionID   a <code>String</code> object for the action ID to process
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runUserAction(ActionRequest request, 
		ActionResponse response, PortletConfig config, String userActionID)
		throws MessageException
	{
		/*
		** Use the forementioned method to perform the request.
		*/
		runUserAction(request, response, config, userActionID, null);
	}

	/**
	 * This method performs all actions and actions tasks associated with the
	 * specified <code>userActionID</code> value without a data object. There
	 * must be an action with this ID value or an exception will be thrown.
	 *
	 * @param request        a <code>HttpServletRequest</code> for this action
	 * @param response       an <code>HttpServletResponse</code> for this action
	 * @param userActionID   a <code>String</code> object for the action ID to process
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runUserAction(HttpServletRequest request, 
		HttpServletResponse response, String userActionID)
		throws MessageException
	{
		// The data object is null, so the context is built without one.
		runUserAction(request, response, userActionID, null);
	}

	/**
	 * This method performs all actions and actions tasks associated with the
	 * specified <code>userActionID</code> value without a data object. There
	 * must be an action with this ID value or an exception will be thrown.
	 *
	 * @param request        a <code>ActionRequest</code> for this action
	 * @param response       an <code>ActionResponse</code> for this action
	 * @param userActionID   a <code>String</code> object for the action ID to process
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runUserAction(ActionRequest request,
		ActionResponse response, String userActionID)
		throws MessageException
	{
		// The same GenericPortlet precondition. The data object is null.
		PortletConfig config;

		/*
		** Fetch the portlet configuration and perform the request.
		*/
		config = ((GenericPortlet) ThreadContext.getCurrent().getPortlet()).getPortletConfig();
		runUserAction(request, response, config, userActionID, null);
	}

	/**
	 * This method gets a boolean value indicating whether the
	 * specification contains an action task with the specified ID
	 * value.
	 *
	 * @param actionTaskID   a <code>String</code> for the action task ID value
	 * @return boolean <code>true</code> if the task exists and
	 *   <code>false</code> otherwise
	 */
	public boolean containsActionTask(String actionTaskID)
	{
		/*
		** Wait for the action broker and action task engine to complete
		** their processing. Once that is done, call the same method with
		** the same name in the action task engine.
		*/
		blockUntilInitialized();
		// Waiting first means the answer comes from the fully loaded task specification.
		return (ate.containsTask(actionTaskID));
	}

	/**
	 * This method runs the named action task with the supplied context map.
	 * A <code>MessageException</code> is thrown when the task does not exist
	 * or reports a failure message; other task failures are only logged.
	 *
	 * @param request        a <code>PortletRequest</code> that is passed to the
	 *    action task.
	 * @param config         a <code>PortletConfig</code> that is passed to the
	 *    action task.
	 * @param actionTaskID   a <code>String</code> representing the ID value for
	 *    the task to run.
	 * @param context        a <code>Map</code> that contains context key and
	 *    value strings.
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runActionTask(PortletRequest request, 
		PortletConfig config, String actionTaskID, Map context)
		throws MessageException
	{
		// The task existence check comes before runTask. An unknown ID therefore gives
		// MESSAGE_ACTION_TASK_ID_NOT_FOUND, and that exception is not caught by the task-failure
		// handlers below.
		String methodName = "runActionTask(PortletRequest request, PortletConfig config, String actionTaskID, Map context)";
		Object[] paramList = { "(not shown)", actionTaskID };

		/*
		** Log this call.
		*/
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, paramList));
		try
		{
			/*
			** Wait for the action broker and action task engine to complete their
			** processing. Once that is done, call the same method with the same
			** name in the action task engine.
			*/
			blockUntilInitialized();
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
						"Action context: {0}", context));
			}

			/*
			** Make sure that the task exists.
			*/
			request.getPortletSession();
			// The call above discards its result. getPortletSession with no argument creates a
			// session if none exists, so the task always runs with a session in place.
			if (ate.containsTask(actionTaskID) == false)
			{
				Jsr47Log.logger.error(new TextLogEvent(this, methodName,
						"Task not found: {0}", actionTaskID));

				/*
				** Log a bundled message for this problem.  The log implementation
				** will take care of the bundle translation and parameter substitution
				** for the user action if the bundle exists.
				*/
				Jsr47Log.logger.error(new MessageLogEvent(this, methodName,
						"MESSAGE_ACTION_TASK_ID_NOT_FOUND",
						LocalizedStringFetcher.getBundle(), actionTaskID));
				throw new MessageException(new GlobalizedMessage(
						"MESSAGE_ACTION_TASK_ID_NOT_FOUND",
						LocalizedStringFetcher.getBundle(), new Object[] { actionTaskID }));
			}
			// The context map is handed to the task engine as it is, without a copy.
			ate.runTask(actionTaskID, request, config, context);
		}
		catch (TaskFailedMessageException ex)
		{
			// The task reported a failure with a message, so it is turned into a MessageException
			// for the caller. If both the bundle key and the bundle name are present, the caller
			// gets the localized message with its parameters. If either one is null, only the
			// plain text of the task's message is passed on.
			String msg = ex.getMessage();
			String key = ex.getBundleKey();
			String bundle = ex.getBundleName();
			Object[] params = ex.getBundleParameters();

			Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName, ex.getMessage()), ex);
			if (ex.getWrappedException() != null)
			{
				Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName,
						ex.getWrappedException().getMessage()), ex.getWrappedException());
			}
			if ((key != null) && (bundle != null))
			{
				Jsr47Log.logger.error(new MessageLogEvent(this, methodName, key, bundle, params));
				throw new MessageException(key, bundle, params);
			}
			throw new MessageException(msg);
		}
		catch (TaskFailedException ex)
		{
			// A task failure without a message is logged and not rethrown. This method then
			// returns normally, and runUserAction carries on with its next task.
			Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName, ex.getMessage()), ex);
			if (ex.getWrappedException() != null)
			{
				Jsr47Log.logger.debug(new ExceptionLogEvent(this, methodName,
						ex.getWrappedException().getMessage()), ex.getWrappedException());
			}

			/*
			** Log a bundled message for this problem.  The log implementation
			** will take care of the bundle translation and parameter substitution
			** for the user action if the bundle exists.
			*/
			Jsr47Log.logger.error(new MessageLogEvent(this, methodName,
					"MESSAGE_ACTION_TASK_ID_FAILED",
					LocalizedStringFetcher.getBundle(), actionTaskID));
		}
		finally
		{
			/*
			** Exit from the method.
			*/
			Jsr47Log.logger.debug(new ExitLogEvent(classname, methodName));
		}
	}

	/**
	 * This method runs the named action task with the supplied context map.
	 * A <code>MessageException</code> is thrown when the task does not exist
	 * or reports a failure message; other task failures are only logged.
	 *
	 * @param request        an <code>HttpServletRequest</code> that is passed to the
	 *    action task.
	 * @param response       an <code>HttpServletResponse</code> that is passed to the
	 *    action task.
	 * @param actionTaskID   a <code>String</code> representing the ID value for
	 *    the task to run.
	 * @param context        a <code>Map</code> that contains context key and
	 *    value strings.
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runActionTask(HttpServletRequest request, 
		HttpServletResponse response, String actionTaskID, Map context)
		throws MessageException
	{
		// The same checks and exception handling as the portlet version, with the response passed
		// to the task.
		String methodName = "runActionTask(HttpServletRequest request, HttpServletResponse response, String actionTaskID, Map context)";
		Object[] paramList = { "(not shown)", actionTaskID };

		/*
		** Log this call.
		*/
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, paramList));
		try
		{
			/*
			** Wait for the action broker and action task engine to complete their
			** processing. Once that is done, call the same method with the same
			** name in the action task engine.
			*/
			blockUntilInitialized();
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
					"Action context: {0}", context));
			}

			/*
			** Make sure that the task exists.
			*/
			request.getSession();
			// The getSession call above creates a session if none exists. Its result is not used.
			if (ate.containsTask(actionTaskID) == false)
			{
				Jsr47Log.logger.error(new TextLogEvent(this, methodName,
					"Task not found: {0}", actionTaskID));

				/*
				** Log a bundled message for this problem.  The log implementation
				** will take care of the bundle translation and parameter substitution
				** for the user action if the bundle exists.
				*/
				Jsr47Log.logger.error(new MessageLogEvent(this, methodName,
					"MESSAGE_ACTION_TASK_ID_NOT_FOUND",
					LocalizedStringFetcher.getBundle(), actionTaskID));
				throw new MessageException(new GlobalizedMessage(
					"MESSAGE_ACTION_TASK_ID_NOT_FOUND",
					LocalizedStringFetcher.getBundle(), new Object[] {
					actionTaskID }));
			}
			ate.runTask(actionTaskID, request, response, context);
		}
		catch (TaskFailedMessageException ex)
		{
			String msg = ex.getMessage();
			String key = ex.getBundleKey();
			String bundle = ex.getBundleName();
			Object[] params = ex.getBundleParameters();

			Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName, ex.getMessage()), ex);
			if (ex.getWrappedException() != null)
			{
				Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName,
					ex.getWrappedException().getMessage()), ex.getWrappedException());
			}
			if ((key != null) && (bundle != null))
			{
				Jsr47Log.logger.error(new MessageLogEvent(this, methodName, key, bundle, params));
				// Both key and bundle must be present for a localized message. Otherwise only the
				// plain text is rethrown.
				throw new MessageException(new GlobalizedMessage(key, bundle, params));
			}
			throw new MessageException(msg);
		}
		catch (TaskFailedException ex)
		{
			Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName, ex.getMessage()), ex);
			if (ex.getWrappedException() != null)
			{
				Jsr47Log.logger.debug(new ExceptionLogEvent(this, methodName,
					ex.getWrappedException().getMessage()), ex.getWrappedException());
			}

			/*
			** Log a bundled message for this problem.  The log implementation
			** will take care of the bundle translation and parameter substitution
			** for the user action if the bundle exists.
			*/
			Jsr47Log.logger.error(new MessageLogEvent(this, methodName,
				"MESSAGE_ACTION_TASK_ID_FAILED",
				LocalizedStringFetcher.getBundle(), actionTaskID));
		}
		finally
		{
			/*
			** Exit from the method.
			*/
			Jsr47Log.logger.debug(new ExitLogEvent(classname, methodName));
		}
	}

	/**
	 * This method runs the named action task with the supplied context map,
	 * using the portlet configuration of the current portlet.
	 *
	 * @param request        a <code>PortletRequest</code> that is passed to the
	 *    action task.
	 * @param actionTaskID   a <code>String</code> representing the ID value for
	 *    the task to run.
	 * @param context        a <code>Map</code> that contains context key and
	 *    value strings.
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runActionTask(PortletRequest request, String actionTaskID, Map context)
		throws MessageException
	{
		// The same GenericPortlet precondition as the runUserAction overloads.
		PortletConfig config;

		/*
		** Fetch the portlet configuration and perform the request.
		*/
		config = ((GenericPortlet) ThreadContext.getCurrent().getPortlet()).getPortletConfig();
		runActionTask(request, config, actionTaskID, context);
	}

	/**
	 * This method runs the named action task with the supplied context map.
	 * A <code>MessageException</code> is thrown when the task does not exist
	 * or reports a failure message; other task failures are only logged.
	 *
	 * @param request        a <code>ActionRequest</code> that is passed to the
	 *    action task.
	 * @param response       an <code>ActionResponse</code> that is passed to the
	 *    action task.
	 * @param config         a <code>PortletConfig</code> that is passed to the
	 *    action task.
	 * @param actionTaskID   a <code>String</code> representing the ID value for
	 *    the task to run.
	 * @param context        a <code>Map</code> that contains context key and
	 *    value strings.
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runActionTask(ActionRequest request, 
		ActionResponse response, PortletConfig config, String actionTaskID,
		Map context) throws MessageException
	{
		// The same checks and exception handling, with response and config both passed to the
		// task.
		String methodName = "runActionTask(ActionRequest request, ActionResponse response, PortletConfig config, String actionTaskID, Map context)";
		Object[] paramList = { "(not shown)", actionTaskID };

		/*
		** Log this call.
		*/
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, paramList));
		try
		{
			/*
			** Wait for the action broker and action task engine to complete their
			** processing. Once that is done, call the same method with the same
			** name in the action task engine.
			*/
			blockUntilInitialized();
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
						"Action context: {0}", context));
			}

			/*
			** Make sure that the task exists.
			*/
			request.getPortletSession();
			if (ate.containsTask(actionTaskID) == false)
			{
				Jsr47Log.logger.error(new TextLogEvent(this, methodName,
						"Task not found: {0}", actionTaskID));

				/*
				** Log a bundled message for this problem.  The log implementation
				** will take care of the bundle translation and parameter substitution
				** for the user action if the bundle exists.
				*/
				Jsr47Log.logger.error(new MessageLogEvent(this, methodName,
						"MESSAGE_ACTION_TASK_ID_NOT_FOUND",
						LocalizedStringFetcher.getBundle(), actionTaskID));
				throw new MessageException("MESSAGE_ACTION_TASK_ID_NOT_FOUND",
						LocalizedStringFetcher.getBundle(), new Object[] { actionTaskID });
			}
			ate.runTask(actionTaskID, request, response, config, context);
		}
		catch (TaskFailedMessageException ex)
		{
			String msg = ex.getMessage();
			String key = ex.getBundleKey();
			String bundle = ex.getBundleName();
			Object[] params = ex.getBundleParameters();

			Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName, ex.getMessage()), ex);
			if (ex.getWrappedException() != null)
			{
				Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName,
						ex.getWrappedException().getMessage()), ex.getWrappedException());
			}
			if ((key != null) && (bundle != null))
			{
				Jsr47Log.logger.error(new MessageLogEvent(this, methodName, key, bundle, params));
				// Both key and bundle must be present for a localized message. Otherwise only the
				// plain text is rethrown.
				throw new MessageException(key, bundle, params);
			}
			throw new MessageException(msg);
		}
		catch (TaskFailedException ex)
		{
			Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName, ex.getMessage()), ex);
			if (ex.getWrappedException() != null)
			{
				Jsr47Log.logger.debug(new ExceptionLogEvent(this, methodName,
						ex.getWrappedException().getMessage()), ex.getWrappedException());
			}

			/*
			** Log a bundled message for this problem.  The log implementation
			** will take care of the bundle translation and parameter substitution
			** for the user action if the bundle exists.
			*/
			Jsr47Log.logger.error(new MessageLogEvent(this, methodName,
					"MESSAGE_ACTION_TASK_ID_FAILED",
					LocalizedStringFetcher.getBundle(), actionTaskID));
		}
		finally
		{
			/*
			** Exit from the method.
			*/
			Jsr47Log.logger.debug(new ExitLogEvent(classname, methodName));
		}
	}

	/**
	 * This method runs the named action task with the supplied context map,
	 * using the portlet configuration of the current portlet.
	 *
	 * @param request        a <code>ActionRequest</code> that is passed to the
	 *    action task.
	 * @param response       an <code>ActionResponse</code> that is passed to the
	 *    action task.
	 * @param actionTaskID   a <code>String</code> representing the ID value for
	 *    the task to run.
	 * @param context        a <code>Map</code> that contains context key and
	 *    value strings.
	 * @exception MessageException
	 *    thrown when this method can not complete successfully
	 */
	public void runActionTask(ActionRequest request, 
		ActionResponse response, String actionTaskID, Map context)
		throws MessageException
	{
		// The same GenericPortlet precondition as the other overloads.
		PortletConfig config;

		/*
		** Fetch the portlet configuration and perform the request.
		*/
		config = ((GenericPortlet) ThreadContext.getCurrent().getPortlet()).getPortletConfig();
		runActionTask(request, response, config, actionTaskID, context);
	}

	/**
	 * This method gets a boolean value indicating whether any problems in
	 * the action broker XML specification files were found.  If there were
	 * any problems, this method will return <code>true</code>.
	 *
	 * @return boolean  <code>true</code> if file specification problems were found
	 */
	public boolean specificationProblemsFound()
	{
		/*
		** Wait for the action broker and action task engine to complete their
		** processing before reporting the result.
		*/
		blockUntilInitialized();
		// The wait comes first so that the flag also covers the task reference cross-check made at
		// the end of the loader thread.
		return (specProblemsFound);
	}

	/**
	 * This object constructor instantiates the engines and cached handles
	 * used by the users of this class and package.
	 *
	 * @param context  a <code>PortletContext</code> for this web application
	 */
	private ActionBrokerSingleton(PortletContext context)
	{
		// getRealPath returns null when the web application is not deployed as an expanded
		// directory, and new File then throws NullPointerException. So this constructor needs an
		// unpacked application whose root holds the actions directory read by the loader thread.
		String methodName = "ActionBrokerSingleton(PortletContext context)";

		/*
		** Log this call.
		*/
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));

		/*
		** Save the real path of the web application root, under which the
		** engine XML files reside.
		*/
		this.root = new File(context.getRealPath("/"));

		/*
		** Create the action task engine and set its Class loader.
		*/
		ate = new ActionTaskEngine();
		// Task classes named in the specification are loaded through the class loader of this
		// class. They must therefore be visible to the web application that holds it.
		ate.setTaskClassLoader(getClass().getClassLoader());

		/*
		** Create the Action Broker Engine with a group validator.
		*/
		abe = new ActionBrokerEngine(new MyGroupValidator());

		/*
		** Start a thread to actively load the specification files.
		*/
		initThread = new MyInitThread(this);
		// Thread.start makes everything assigned before it visible to the new thread, so root, abe
		// and ate must be set above this line, because run() reads owner.abe and owner.ate. The
		// constructor returns while loading goes on in the background. For that reason every
		// public method that touches an engine first calls blockUntilInitialized.
		initThread.start();

		/*
		** Exit from the method.
		*/
		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
	}

	/**
	 * This object constructor instantiates the engines and cached handles
	 * used by the users of this class and package.
	 *
	 * @param context  a <code>ServletContext</code> for this web application
	 */
	private ActionBrokerSingleton(ServletContext context)
	{
		// The same steps as the portlet constructor. getRealPath has the same null case.
		String methodName = "ActionBrokerSingleton(ServletContext context)";

		/*
		** Log this call.
		*/
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));

		/*
		** Save the real path of the web application root, under which the
		** engine XML files reside.
		*/
		this.root = new File(context.getRealPath("/"));

		/*
		** Create the action task engine and set its Class loader.
		*/
		ate = new ActionTaskEngine();
		// Task classes are loaded through this class's loader, so they must be visible to the web
		// application.
		ate.setTaskClassLoader(getClass().getClassLoader());

		/*
		** Create the Action Broker Engine with a group validator.
		*/
		abe = new ActionBrokerEngine(new MyGroupValidator());

		/*
		** Start a thread to actively load the specification files.
		*/
		initThread = new MyInitThread(this);
		// Loading continues after the constructor returns. Callers wait in blockUntilInitialized.
		initThread.start();

		/*
		** Exit from the method.
		*/
		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
	}

	/**
	 * This method loads the <code>ActionBrokerEngine</code> from the
	 * specification XML files.
	 */
	private void loadActionBrokerEngine()
	{
		File file;
		File xml;
		String methodName = "loadActionBrokerEngine()";

		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));
		try
		{
			// The path is root/actions/broker. With a root of /web it is /web/actions/broker. The
			// trace below names it a directory.
			file = new File(root, "actions");
			xml = new File(file, "broker");
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
					"ActionBroker directory: {0}", xml));
			}
			abe.loadXmlFile(xml);
		}
		catch (DTDValidationException ex)
		{
			// Every catch in this method sets specProblemsFound and logs, and none of them
			// rethrows. Loading problems are therefore reported only through the flag and the log,
			// never to a request.
			specProblemsFound = true;
			Jsr47Log.logger.error(new TextLogEvent(this, methodName,
				"DTD validation errors: {0}", ex.getMessage()));
			// Each validation error is written as its own log entry after the summary line.
			for (Iterator it = ex.getValidationErrors().iterator(); it.hasNext(); )
			{
				Jsr47Log.logger.error(new TextLogEvent(this, methodName,
					"{0}", it.next()));
			}
		}
		catch (DuplicateActionsException ex)
		{
			specProblemsFound = true;
			Jsr47Log.logger.error(new TextLogEvent(this, methodName,
				"Duplicate actions: {0}", ex.getMessage()));
			Jsr47Log.logger.error(new TextLogEvent(this, methodName,
				"Duplicate action values: {0}", ex.getActionValues()));
		}
		catch (BadRegExprException ex)
		{
			specProblemsFound = true;
			Jsr47Log.logger.error(new TextLogEvent(this, methodName,
				"Bad regular expressions: {0}", ex.getMessage()));
			Jsr47Log.logger.error(new TextLogEvent(this, methodName,
				"Bad regular expression values: {0}", ex.getExpressions()));
		}
		catch (NonexistentActionsException ex)
		{
			/*
			** Report that this problem was found.
			*/
			specProblemsFound = true;

			/*
			** Indicate that any nonexistant action references were found.
			*/
			Jsr47Log.logger.error(new TextLogEvent(this, methodName,
				"Nonexistant actions references: {0}", ex.getMessage()));

			/*
			** Write the action references out to the log.
			*/
			Jsr47Log.logger.error(new TextLogEvent(this, methodName,
				"Nonexistant action ref values: {0}", ex.getActionValues()));
		}
		catch (Exception ex)
		{
			// The catch-all sits after the specific catches, so it only sees exceptions they do
			// not match, runtime exceptions included. The stack trace is kept in the log.
			specProblemsFound = true;
			Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName,
				ex.getMessage()), ex);
		}

		/*
		** Indicate how many specifications were loaded.
		*/
		if (Jsr47Log.logger.isTraceEnabled())
		{
			// The counts are logged whether or not loading failed, so they show how much of the
			// specification the engine holds afterwards.
			Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
				"Total user actions loaded: {0}", new Integer(abe.numberOfUserActions())));
			Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
				"Total action filters loaded: {0}", new Integer(abe.numberOfActionFilters())));
		}

		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
	}

	/**
	 * This method loads the <code>ActionTaskEngine</code> from the specification
	 * XML files.
	 */
	private void loadActionTaskEngine()
	{
		File file;
		File xml;
		String methodName = "loadActionTaskEngine()";

		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));
		try
		{
			// The path is root/actions/task, a sibling of the broker directory.
			file = new File(root, "actions");
			xml = new File(file, "task");
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
					"Action task directory: {0}", xml));
			}
			ate.loadXmlFile(xml);
		}
		catch (DTDValidationException ex)
		{
			specProblemsFound = true;
			Jsr47Log.logger.error(new TextLogEvent(this, methodName,
				"DTD validation errors: {0}", ex.getMessage()));
			for (Iterator it = ex.getValidationErrors().iterator(); it.hasNext(); )
			{
				Jsr47Log.logger.error(new TextLogEvent(this, methodName,
					"{0}", it.next()));
			}
		}
		catch (DuplicateTasksException ex)
		{
			specProblemsFound = true;
			Jsr47Log.logger.error(new TextLogEvent(this, methodName,
				"Duplicate tasks: {0}", ex.getMessage()));
			Jsr47Log.logger.error(new TextLogEvent(this, methodName,
				"Duplicate task values: {0}", ex.getTaskValues()));
		}
		catch (UnknownTaskClassException ex)
		{
			specProblemsFound = true;
			Jsr47Log.logger.error(new TextLogEvent(this, methodName,
				"Unknown task classes: {0}", ex.getMessage()));
			Jsr47Log.logger.error(new TextLogEvent(this, methodName,
				"Unknown task classes values: {0}", ex.getTaskClasses()));
		}
		catch (Exception ex)
		{
			// As in the broker loader, any unmatched exception only sets the flag and is logged.
			specProblemsFound = true;
			Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName,
				ex.getMessage()), ex);
		}

		/*
		** Indicate how many specifications were loaded.
		*/
		if (Jsr47Log.logger.isTraceEnabled())
		{
			// The count is logged whether or not loading failed.
			Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
				"Total action tasks loaded: {0}", new Integer(ate.numberOfReferencedTasks())));
		}

		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
	}

	/**
	 * This method blocks until the initialization of the thread that get
	 * started by the constructor is complete.
	 */
	private void blockUntilInitialized()
	{
		String methodName = "blockUntilInitialized()";

		/*
		** Wait for the initialization thread to complete.
		*/
		if (initThread.isAlive() == true)
		{
			try
			{
				/*
				** Log and join the thread.
				*/
				if (Jsr47Log.logger.isTraceEnabled())
				{
					Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
						"Waiting for thread to complete"));
				}
				// join has no time limit, so a request waits here for as long as the specification
				// files take to load. Several request threads may wait at once, and each one
				// returns when the loader thread ends.
				initThread.join();
				if (Jsr47Log.logger.isTraceEnabled())
				{
					Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
						"UsmiThread has completed"));
				}
			}
			catch (InterruptedException ex)
			{
				/*
				** Log what was received and continue.
				*/
				Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName,
					ex.getMessage()), ex);
				// An interrupt ends the wait early. It is logged here and not rethrown, so the
				// method returns normally and the caller goes on to use the engines.
				Jsr47Log.logger.error(new MessageLogEvent(this, methodName,
					"MESSAGE_UNEXPECTED_EXCEPTION",
					com.ibm.msc.utils.lang.UtilsResourceBundle.class.getName()));
			}
		}

		/*
		** If any problems were found, mark them as reported.
		*/
		if ((specProblemsFound == true) && (specProblemsReported == false))
		{
			specProblemsReported = true;
		}
	}

	/**
	 * This inner class is the group validator used by the Action Broker Engine
	 * in this web application.
	 */
	private class MyGroupValidator implements IGroupValidator
	{
		/**
		 * The variable <code>cachedGroups</code> holds a map of the group names
		 * and their membership values for the current user.
		 */
		Map cachedGroups = Collections.synchronizedMap(new HashMap());

		/**
		 * This constructor creates a new instance of this class.
		 */
		MyGroupValidator()
		{
		}

		/**
		 * This method gets a boolean value indicating whether the current
		 * user is a member of the specific named group.
		 * <P>
		 * If a value has been calculated before for the <code>groupName</code>,
		 * then the method returns that value.
		 *
		 * @param request    a <code>PortletRequest</code> for processing
		 * @param groupName  a <code>String</code> name for the desired group name
		 * @return <code>true</code> if the user is in that string name group
		 */
		public boolean isUserInGroup(PortletRequest request, String groupName)
		{
			// The cache key is the group name alone. This holds only because each validator serves
			// a single session.
			boolean test = false;
			String methodName = "isUserInGroup(IActionBrokerRequest request, String groupName)";

			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new EntryLogEvent(this, methodName, "not shown", groupName));
			}

			/*
			** If the group has already been calculated, then fetch the value
			** from the cache.  Otherwise, determine its value and post it
			** to the cache.
			*/
			if (cachedGroups.containsKey(groupName) == true)
			{
				// Entries are only ever added and never removed. A key that containsKey has seen
				// is therefore still present for get. There is one validator per singleton and one
				// singleton per session, so a cached answer belongs to that session's user and is
				// kept for the life of the singleton.
				test = ((Boolean) cachedGroups.get(groupName)).booleanValue();
			}
			else
			{
				/*
				** Ask VeSecApi whether the current user is in the reference group.
				*/
				try
				{
					// The request is cast to RenderRequest. Any Throwable, including a failed cast
					// or an error inside VeSecApi, is caught below. In that case test stays false
					// and nothing is cached, so the same group is asked about again on the next
					// call.
					test = VeSecApi.isCurrentUserInGroup((RenderRequest) request, groupName);

					/*
					** Cache the value.
					*/
					cachedGroups.put(groupName, new Boolean(test));
				}
				catch (Throwable e)
				{
					/*
					** Log the error but don't throw it back.
					*/
					Jsr47Log.logger.warn(new TextLogEvent(this, methodName,
						"isCurrentUserInGroup failed: {0}", e.toString()));
				}
			}

			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new ExitLogEvent(this, methodName, test));
			}
			return (test);
		}

		/**
		 * Group membership is not checked for servlet requests; this method
		 * always returns <code>false</code>.
		 *
		 * @param request    an <code>HttpServletRequest</code> for processing
		 * @param groupName  a <code>String</code> name for the desired group name
		 * @return <code>false</code>
		 */
		public boolean isUserInGroup(HttpServletRequest request, String groupName)
		{
			return (false);
		}
	}

	/**
	 * This inner class loads all of the specification files for the
	 * <code>ActionBrokerEngine</code> and <code>ActionTaksEngine</code>.
	 */
	private static class MyInitThread extends Thread
	{
		/**
		* The variable <code>owner</code> defines the parent object that
		* owns this inner class instance.
		*/
		final ActionBrokerSingleton owner;

		/**
		 * This constructor generates a new instance of this class.  It saves
		 * the singleton whose engines must have their specifications loaded.
		 *
		 * @param owner  an <code>ActionBrokerSingleton</code> for this class
		 */
		MyInitThread(ActionBrokerSingleton owner)
		{
			// The class is static, so it holds no implicit outer instance. It reaches the
			// singleton's private fields and load methods only through owner.
			this.owner = owner;
		}

		/**
		* This method implements the loading of all specifications for the
		* action broker engine and the task engine associated with it.
		*/
		public void run()
		{
			List list;
			Set taskRefs;
			String methodName = "run()";

			Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));

			/*
			** Load the action broker engine specification and the action task
			** engine specification.
			*/
			owner.loadActionBrokerEngine();
			// Both load methods catch their own exceptions and never throw. The task engine is
			// therefore loaded, and the cross-check below runs, even when the broker files failed.
			owner.loadActionTaskEngine();

			/*
			** Fetch the total set of task references from the Action Broker
			** Engine. Confirm that each of these references exist in the Action
			** Task Engine.
			*/
			taskRefs = owner.abe.getAllTaskReferences();
			// Every task ID the broker refers to must exist in the task engine. For example, if
			// the broker refers to tasks A and B and the task engine holds only A, the list ends
			// as [B], it is logged, and the problem flag is set.
			list = new ArrayList();
			for (Iterator it = taskRefs.iterator(); it.hasNext(); )
			{
				String taskRef = (String) it.next();
				if (owner.ate.containsTask(taskRef) == false)
				{
					list.add(taskRef);
				}
			}
			if (list.size() > 0)
			{
				Jsr47Log.logger.error(new TextLogEvent(this, methodName,
						"Action task references not found: {0}", list));
				// This write happens on the loader thread. Request threads see it only after
				// blockUntilInitialized, which is why specificationProblemsFound waits before
				// reading the flag.
				owner.specProblemsFound = true;
			}

			/*
			** If any problems were found, log them and exit.
			*/
			if (owner.specProblemsFound == true)
			{
				/*
				** Log a bundled message for this problem.  The log implementation
				** will take care of the bundle translation and parameter substitution
				** for the user action if the bundle exists.
				*/
				Jsr47Log.logger.error(new MessageLogEvent(this, methodName,
					"MESSAGE_ACTION_BROKER_FILE_ERRORS",
					LocalizedStringFetcher.getBundle()));
			}
			Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
		}
	}
}
