/*
 * Converts a list of event responses into an XML document of automation actions and writes it to a
 * file. The constructor wraps each IEventResponse in an EventResponeXMLData entry, or loads twenty
 * sample entries when the list is null, and then creates an empty DOM document. createXMLFile
 * builds an EVENT_ACTIONS root carrying namespace and schema attributes, replaces any earlier
 * root, and passes the document to the inherited printToFile. Each action becomes an EVENT_ACTION
 * element. Its type-specific child is chosen by matching the entry's type class against the known
 * class keys, and that child maps positional parameter values to named elements. A type class that
 * matches no key falls back to an indexed list of generic parameters.
 */
package com.ibm.usmi.kernel.events.xml.automation.actions;

import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationXMLConstants;
import com.ibm.usmi.kernel.events.xml.automation.util.BasicXMLCreator;
import com.ibm.usmi.services.events.extended.IEventResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ActionXMLCreator extends BasicXMLCreator
{

	/**
	 * One entry per action, in the order of the input list. loadData fills it once from the
	 * constructor, and every element-building method reads it.
	 */
	protected List<EventResponeXMLData> mActionData;
	/**
	 * Holds the caller's list by reference. It is read only inside loadData during construction,
	 * so later changes to that list never reach mActionData.
	 */
	protected List<IEventResponse> mActions;
	
	/**
	 * A null actions list is allowed and selects the built-in sample entries. A null logger is
	 * replaced with an anonymous logger.
	 */
	public ActionXMLCreator(List<IEventResponse> actions, Logger logger)
	{
		// mClassName is passed as the source class in every entering and exiting trace call below.
		mClassName = ActionXMLCreator.class.getName();
		if ( logger != null )
		{
			mLogger = logger;
		} else
		{
			// From here on mLogger is never null, so the other methods call isLoggable on it
			// without checking.
			mLogger = Logger.getAnonymousLogger();
		}
		// setLogger is called on the class, so the logger is shared by all EventResponeXMLData
		// instances. The constructor that runs last decides which logger they use.
		EventResponeXMLData.setLogger(mLogger);
		
		mActionData = new ArrayList<EventResponeXMLData>();
		mActions = actions;
		
		// The order here matters. mLogger and mActionData must both exist before loadData, which
		// logs and adds entries. The document is created afterwards, although no content is built
		// until createXMLFile runs.
		loadData();
		
		// The document stays empty here. createDOMTree attaches the root element only when
		// createXMLFile is called.
		mDom = createDocument();
	}	
	
	/**
	 * Returns the value produced by printToFile. Each call rebuilds the root from mActionData, so
	 * calling this again with another file writes the same content rather than a duplicate tree.
	 */
	public String createXMLFile(File file)
	{
		if ( mLogger.isLoggable(Level.FINER) )
		{
			mLogger.entering(mClassName,"createXMLFile", file);
		}
		if ( file != null )
		{
			mLogger.finest("createXMLFile Started .. " + file.getName());
		}
		
		// createDOMTree must run before printing because the document built by the constructor has
		// no root element.
		createDOMTree(mDom);
	
		// The return value is also written to the FINER exit trace before it is returned to the
		// caller.
		String errMsg = printToFile(file, mDom);
		if ( mLogger.isLoggable(Level.FINER) )
		{
			mLogger.exiting(mClassName,"createXMLFile", errMsg);
		}
		return errMsg;
	}

	/**
	 * Fills the action data from the given actions, or with a fixed set of
	 * sample actions when no actions were given.
	 */
	private void loadData()
	{
		if ( mLogger.isLoggable(Level.FINER) )
		{
			mLogger.entering(mClassName,"loadData");
		}
		// A non-null list, even an empty one, takes this branch. An empty list therefore produces
		// no entries and no sample data.
		if ( mActions != null )
		{
			// Sets the shared logger again, even though the constructor has already done so with
			// the same logger.
			EventResponeXMLData.setLogger(mLogger);
			ListIterator<IEventResponse> it = mActions.listIterator();
			while (it.hasNext())
			{
				IEventResponse act = it.next();
				if ( mLogger.isLoggable(Level.FINEST) )
				{
					mLogger.finest("loadData:" + act.getKey() + ", " + act.getTitle());
				}
				// Each IEventResponse is wrapped as it comes, with no filtering or de-duplication,
				// so duplicates in the input list appear twice in the XML.
				EventResponeXMLData actDat = new EventResponeXMLData( act);
				mActionData.add(actDat);
			}
		}else {
			// With no input list, twenty fixed entries are added, named Action1 to Action20. The
			// first nineteen each use a different class key from AutomationXMLConstants and the
			// last uses a custom class name. None of these entries is built from an
			// IEventResponse.
			mActionData.add(
					new EventResponeXMLData("Action1", "0x01", null , 
							AutomationXMLConstants.NUMERICAL_PAGER_CLASS_KEY , "sent email", "ENGLISH" , "EST")
							);
			
			mActionData.add(
					new EventResponeXMLData("Action2", "0x02", null , 
							AutomationXMLConstants.ALPHANUM_PAGER_CLASS_KEY , null, "ENGLISH" , "EST")
							);

			mActionData.add(
					new EventResponeXMLData("Action3", "0x03", null , 
							AutomationXMLConstants.ADD_RM_GRP_CLASS_KEY , "sent email", "ENGLISH" , "EST")
							);

			mActionData.add(
					new EventResponeXMLData("Action4", "0x04", null , 
							AutomationXMLConstants.ADD_RM_GRP_EVT_SYS_CLASS_KEY , null, "ENGLISH" , "EST")
							);

			mActionData.add(
					new EventResponeXMLData("Action5", "0x05", null , 
							AutomationXMLConstants.SEND_SNMP_REQ_IPHOST_CLASS_KEY , "sent email", "ENGLISH" , "EST")
							);

			mActionData.add(
					new EventResponeXMLData("Action6", "0x06", null , 
							AutomationXMLConstants.SEND_SNMP_TRAP_IPHOST_CLASS_KEY , null, "ENGLISH" , "EST")
							);

			mActionData.add(
					new EventResponeXMLData("Action7", "0x07", null , 
							AutomationXMLConstants.SEND_SNMP_TRAP_NETVIEW_CLASS_KEY , "sent email", "ENGLISH" , "EST")
							);

			mActionData.add(
					new EventResponeXMLData("Action8", "0x08", null , 
							AutomationXMLConstants.START_PRGM_SYS_CLASS_KEY , null, "ENGLISH" , "EST")
							);

			mActionData.add(
					new EventResponeXMLData("Action9", "0x09", null , 
							AutomationXMLConstants.START_PRGM_EVT_SYS_CLASS_KEY , null, "ENGLISH" , "EST")
							);
			
			mActionData.add(
					new EventResponeXMLData("Action10", "0x10", null , 
							AutomationXMLConstants.EMAIL_CLASS_KEY , "sent email" , "ENGLISH" , "EST")
							);

			mActionData.add(
					new EventResponeXMLData("Action11", "0x11", null , 
							AutomationXMLConstants.LOG_TO_FILE_CLASS_KEY , null , "ENGLISH" , "EST")
					);
			
			mActionData.add(
					new EventResponeXMLData("Action12", "0x12", null , 
							AutomationXMLConstants.FORWARD_EIF_EVENT_CLASS_KEY , null , "ENGLISH" , "EST")
					);
			
			mActionData.add(
					new EventResponeXMLData("Action13", "0x13", null , 
							AutomationXMLConstants.MOBILE_EMAIL_CLASS_KEY , "sent email" , "ENGLISH" , "EST")
					);

			mActionData.add(
					new EventResponeXMLData("Action14", "0x14", null , 
							AutomationXMLConstants.POST_NEWSGROUP_CLASS_KEY , null , "ENGLISH" , "EST")
					);
			
			mActionData.add(
					new EventResponeXMLData("Action15", "0x15", null , 
							AutomationXMLConstants.RESEND_MODIFY_EVT_CLASS_KEY , null , "ENGLISH" , "EST")
					);

			mActionData.add(
					new EventResponeXMLData("Action16", "0x16", null , 
							AutomationXMLConstants.SET_SYS_VAR_CLASS_KEY , null , "ENGLISH" , "EST")
					);

			mActionData.add(
					new EventResponeXMLData("Action17", "0x17", null , 
							AutomationXMLConstants.START_TASK_SYS_CLASS_KEY , "sent email" , "ENGLISH" , "EST")
					);
		
			mActionData.add(
					new EventResponeXMLData("Action18", "0x18", null , 
							AutomationXMLConstants.TIMED_ALARM_GEN_EVT_CLASS_KEY , null , "ENGLISH" , "EST")
					);
		
			mActionData.add(
					new EventResponeXMLData("Action19", "0x19", null , 
							AutomationXMLConstants.TIMED_ALARM_START_PRGM_CLASS_KEY , "My time alarm start a program action" , "ENGLISH" , "EST")
					);

			// This is the only sample entry that passes a non-null third argument, and the only
			// one whose class name is not an AutomationXMLConstants key.
			mActionData.add(
					new EventResponeXMLData("Action20", "0x20", "My Custom Action" , 
							"abc.123.com.MyAction" , "This is my custom action" , "ENGLISH" , "PST")
					);
		}
		// The size is included in the exit trace. It is 20 for the sample path, or the length of
		// the list for the input path.
		if ( mLogger.isLoggable(Level.FINER) )
		{
			mLogger.exiting(mClassName,"loadData", "mActionData size=" +  mActionData.size());
		}
	}
	
	/**
	 * Returns a new, empty document. If the parser configuration fails it returns null, after
	 * printing the error to standard error and logging it at SEVERE.
	 */
	@Override
	public Document createDocument()
	{
		if ( mLogger.isLoggable(Level.FINER) )
		{
			mLogger.entering(mClassName,"createDocument");
		}
		DocumentBuilderFactory dbf =
			DocumentBuilderFactory.newInstance();

		//Using factory get an instance of document builder
		Document dom =null;
		try
		{
			// Uses the default DocumentBuilderFactory settings without changing any of them, and
			// only creates a new document, so no input is parsed.
			DocumentBuilder db = dbf.newDocumentBuilder();
			dom = db.newDocument();
		} catch (ParserConfigurationException pce)
		{
			// The exception is not rethrown, so the caller receives null instead of an exception.
			System.err.println("Error while trying to instantiate DocumentBuilder " + pce);
			mLogger.severe("Error while trying to instantiate DocumentBuilder " + pce);

		}
		if ( mLogger.isLoggable(Level.FINER) )
		{
			mLogger.exiting(mClassName,"createDocument");
		}
		// dom is still null here when newDocumentBuilder threw.
		return dom;
	}


	/**
	 * Builds the EVENT_ACTIONS root element with its namespace and schema
	 * attributes and appends it to the document.
	 */
	private void createDOMTree(Document dom)

	{
		if ( mLogger.isLoggable(Level.FINER) )
		{
			mLogger.entering(mClassName,"createDOMTree");
		}
		//create the root element
		Element rootEle = createActionsElement(dom, null);
		// Declares the action namespace as the default namespace on the root element. This
		// attribute and the two that follow are set only on the root that createDOMTree builds,
		// not on elements from direct calls to createActionsElement.
		rootEle.setAttribute(AutomationXMLConstants.XMLNS_TAG,AutomationXMLConstants.ACTION_NAMESPACE );
		rootEle.setAttribute(AutomationXMLConstants.XMLNS_XSI_TAG,AutomationXMLConstants.XML_SCHEMA_INSTANCE );
		rootEle.setAttribute(AutomationXMLConstants.XSI_SCHEMA_LOCATION_TAG,AutomationXMLConstants.ACTION_SCHEMA_LOCATION);

		// A DOM document accepts only one document element, so appending a second root would fail.
		// Removing the previous root lets createXMLFile run more than once on the same document.
		if ( dom.getDocumentElement() != null )
		{
			dom.removeChild(dom.getDocumentElement());
		}
		// The root was built while detached (null parent), so appending it here is the point at
		// which it enters the document.
		dom.appendChild(rootEle);
		if ( mLogger.isLoggable(Level.FINER) )
		{
			mLogger.exiting(mClassName,"createDOMTree");
		}

	}
	
	/**
	 * Creates the EVENT_ACTIONS element holding one EVENT_ACTION per action,
	 * appending it to the parent element when one is given.
	 */
	public Element createActionsElement(Document dom, Element parentEle)
	{
		if ( mLogger.isLoggable(Level.FINER) )
		{
			mLogger.entering(mClassName,"createActionsElement");
		}
		// The container is created from the document passed in, so it can be used with a document
		// other than mDom, as main does.
		Element actionsEle = dom.createElement(AutomationXMLConstants.EVENT_ACTIONS_KEY);
		// With a parent, the container is attached first and filled afterwards. With a null parent
		// it stays detached, and the caller must attach the returned element.
		if ( parentEle != null )
		{
			parentEle.appendChild(actionsEle);
		}
		//loop over the actions data, individually creating and adding them
		Iterator<EventResponeXMLData> it = mActionData.iterator();
		// Children are appended in mActionData order. An empty list produces an EVENT_ACTIONS
		// element with no children.
		while (it.hasNext())
		{
			EventResponeXMLData data = it.next();
			// Each call builds one complete EVENT_ACTION subtree from a single entry.
			Element actionEle = createActionElement(dom, data);			
			actionsEle.appendChild(actionEle);
		}
		if ( mLogger.isLoggable(Level.FINER) )
		{
			mLogger.exiting(mClassName,"createActionsElement");
		}
		return actionsEle;
	}
	
	/**
	 * Creates an EVENT_ACTION element with name, description, action type,
	 * history, language and timezone.
	 */
	public Element createActionElement(Document dom, EventResponeXMLData data)
	{
		if ( mLogger.isLoggable(Level.FINER) )
		{
			mLogger.entering(mClassName,"createActionElement", data);
		}
		// The child order below is fixed: name, description, action type, history, language,
		// timezone. The written XML follows this order.
		Element actionEle = dom.createElement(AutomationXMLConstants.EVENT_ACTION_KEY);
		
		String id = data.getId();
		// The ID attribute is added only when the entry has an id. The other children are always
		// requested, even when their values are null.
		if ( id != null )
		{
			actionEle.setAttribute(AutomationXMLConstants.ID_KEY, id);
		}
		
		// How createElementWithText handles a null value depends on the inherited helper.
		createElementWithText(dom, actionEle, AutomationXMLConstants.NAME_KEY, data.getName());
		
		createElementWithText(dom, actionEle, AutomationXMLConstants.DESCRIPTION_KEY, data.getDescription());
		
		//Create the ACTION_TYPE element
		//  + corresponding specific element type
		createActionType(dom, actionEle, data);
		
		// History, language and timezone come after the type element, so the type subtree sits
		// between description and history.
		createElementWithText(dom, actionEle, AutomationXMLConstants.HISTORY_KEY, data.getHistory());
		
		createElementWithText(dom, actionEle, AutomationXMLConstants.LANGUAGE_KEY, data.getLang());

		createElementWithText(dom, actionEle, AutomationXMLConstants.TIMEZONE_KEY, data.getZone());
	
		if ( mLogger.isLoggable(Level.FINER) )
		{
			mLogger.exiting(mClassName,"createActionElement", actionEle);
		}
		return actionEle;
	}
	
	
	/**
	 * Sets each attribute only when its value is non-null. The first String argument goes to the
	 * name attribute and the second goes to the class-name attribute.
	 */
	protected void createNameAndClassAttributes(Element element,
			String name, String className)
	{
		if ( mLogger.isLoggable(Level.FINER) )
		{
			mLogger.entering(mClassName,"createNameAndClassAttributes", "name="+name + " className=" + className);
		}
		// A null element makes the whole call do nothing, so callers need not check
		// createElement's result first.
		if ( element == null )
		{
			return;
		}
		
		// Setting an attribute again replaces its value, so calling this twice on the same element
		// keeps only the latest non-null values.
		if ( className != null  )
		{
			element.setAttribute(AutomationXMLConstants.CLASS_NAME_ATTRIBUTE_KEY, className);
		}

		if ( name != null  )
		{
			element.setAttribute(AutomationXMLConstants.NAME_ATTRIBUTE_KEY, name);
		}
	}

	/**
	 * Creates the element for the action's type class together with its
	 * parameters; unknown type classes become a general action type.
	 */
	private void createActionType(Document dom, Element actionEle, EventResponeXMLData data)
	{
		if ( mLogger.isLoggable(Level.FINER) )
		{
			mLogger.entering(mClassName,"createActionType", data.getTypeClass());
		}
		// classType must not be null, because classType.equals in the branches below would then
		// throw NullPointerException.
		String classType = data.getTypeClass();
		// Looks up a value for the type class in AutomationXMLConstants.actionsList. Keys that are
		// not listed give null, and in that case no name attribute is written.
		String className = AutomationXMLConstants.actionsList.get(data.getTypeClass());
		
		Element actTypeEle = null;
		
		// The branches compare exact, case-sensitive strings and the first match wins. Each branch
		// creates the type element and then fills it with that type's positional parameters. For
		// example, EMAIL_CLASS_KEY leads to the send-email element, with recipient at index 0
		// through body at index 5.
		if ( classType.equals(AutomationXMLConstants.NUMERICAL_PAGER_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.SEND_NUMERIC_PAGE_ACTION_TYPE_KEY);
			createSendNumericPageParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.ALPHANUM_PAGER_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.SEND_ALPHANUMERIC_PAGE_ACTION_TYPE_KEY);
			createSendAlphaNumPageParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.ADD_RM_GRP_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.STATIC_GROUP_ADD_OR_REMOVE_GROUP_MEMBERS_ACTION_TYPE_KEY);
			createAddOrRemoveGroupMembersParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.ADD_RM_GRP_EVT_SYS_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.STATIC_GROUP_ADD_OR_REMOVE_EVENT_GENERATING_SYSTEM_ACTION_TYPE_KEY);
			createAddOrRemoveGroupEventSystemParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.FORWARD_EIF_EVENT_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.SEND_TIVOLI_ENTERPRISE_CONSOLE_EVENT_ACTION_TYPE_KEY);
			createSendTivoliEnterpriseConsoleEventParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.FORWARD_EIF_PROBE_EVENT_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.SEND_EVENT_TO_TIVOLI_EIF_PROBE_ACTION_TYPE_KEY);
			createSendEventToTivoliEifProbeParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.START_PRGM_MGT_SRV_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.START_PROGRAM_ON_MANAGEMENT_SERVER_ACTION_TYPE_KEY);
			createStartProgramOnManagementServerParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.MOBILE_EMAIL_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.SEND_EMAIL_MOBILE_PHONE_ACTION_TYPE_KEY);
			createdSendEmailMobilePhoneParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.EMAIL_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.SEND_EMAIL_ACTION_TYPE_KEY);
			createdSendEmailParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.START_PRGM_EVT_SYS_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.START_PROGRAM_SYSTEM_THAT_GENERATED_EVENT_ACTION_TYPE_KEY);
			createStartProgramSystemThatGeneratedEventParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.SEND_SNMP_REQ_IPHOST_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.SEND_SNMP_INFORM_REQUEST_IP_HOST_ACTION_TYPE_KEY);
			createSendSnmpInformRequestIpHostParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.SEND_SNMP_TRAP_NETVIEW_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.SEND_SNMP_TRAP_RELIABLY_NET_VIEW_HOST_ACTION_TYPE_KEY);
			createSendSnmpTrapParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.POST_NEWSGROUP_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.POST_NEWSGROUP_ACTION_TYPE_KEY);
			createPostNewsgroupParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.START_PRGM_SYS_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.START_PROGRAM_ON_SYSTEM_ACTION_TYPE_KEY);
			createStartProgramOnSystemParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.RESEND_MODIFY_EVT_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.MODIFY_EVENT_AND_SEND_ACTION_TYPE_KEY);
			createModifyEventAndSendParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.SEND_SNMP_TRAP_IPHOST_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.SEND_SNMP_TRAP_IP_HOST_ACTION_TYPE_KEY);
			createSendSnmpTrapIpHostParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.START_TASK_SYS_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.START_TASK_SPECIFIED_SYSTEM_ACTION_TYPE_KEY);
			createStartTaskSpecifiedSystemParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.START_TASK_EVT_SYS_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.START_TASK_ON_SYSTEM_THAT_GENERATES_EVENT_ACTION_TYPE_KEY);
			createStartTaskEventSystemParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.TIMED_ALARM_GEN_EVT_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.TIMED_ALARM_THAT_GENERATES_EVENT_ACTION_TYPE_KEY);
			createTimedAlarmThatGeneratesEventParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.TIMED_ALARM_START_PRGM_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.TIMED_ALARM_THAT_STARTS_PROGRAM_ACTION_TYPE_KEY);
			createTimedAlarmThatStartsProgramParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.SET_SYS_VAR_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.SET_EVENT_SYSTEM_VARIABLE_ACTION_TYPE_KEY);
			createSetEventSystemVariableParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.LOG_TO_FILE_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.LOG_TO_LOG_FILE_ACTION_TYPE_KEY);
			createLogToLogFileParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.SEND_EVENT_TO_SYSLOG_SERVER_CLASS_KEY) )
		{
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.SEND_EVENT_TO_SYSLOG_SERVER_ACTION_TYPE_KEY);
			createSendEventToSyslogServerParameters(dom, actTypeEle, data);
		}else if ( classType.equals(AutomationXMLConstants.EVENT_LOGGER_CLASS_KEY) )
		{
			// This branch creates only the type element and adds no parameters element.
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.ADD_TO_THE_EVENT_LOG_ACTION_TYPE_KEY);
		}
		else
		{
			// Any class key not matched above, such as a custom class name, ends here. All of its
			// details are written as generic indexed parameters.
			actTypeEle = createElement(dom, actionEle, AutomationXMLConstants.GENERAL_ACTION_TYPE_KEY);
			createGeneralParameters(dom, actTypeEle, data);

		}
		
		
		// Given this argument order, the value looked up in actionsList becomes the name attribute
		// and the raw type class key becomes the class-name attribute.
		createNameAndClassAttributes(actTypeEle, className, classType);

		if ( mLogger.isLoggable(Level.FINER) )
		{
			mLogger.exiting(mClassName,"createActionType");
		}		
	}
	
	/**
	 * Writes every detail of the action as an indexed parameter with value and label.
	 */
	private void createGeneralParameters(Document dom, Element actionEle,
			EventResponeXMLData data)
	{
		if ( mLogger.isLoggable(Level.FINER) )
		{
			mLogger.entering(mClassName,"createGeneralParameters", "Size=" + data.getDetailsSize());
		}
		// The number of details determines how many parameter elements are written. This is the
		// only builder that iterates rather than reading fixed indexes.
		int size = data.getDetailsSize();
		// With zero details, the general-parameter wrapper is left out entirely, and the type
		// element stays empty apart from its attributes.
		if ( size > 0 )
		{
			Element gParamEle = createElement(dom, actionEle, AutomationXMLConstants.GENERL_PARAMETER_KEY);
			Element paramEle =null;
			for(int i=0; i<size; i++)
			{
				paramEle = createElement(dom, gParamEle, AutomationXMLConstants.PARAMETER_KEY);
				// The index is written as zero-based decimal text. Three details give parameters
				// with INDEX values "0", "1" and "2", each paired with the value and label at the
				// same position.
				createElementWithText(dom, paramEle, AutomationXMLConstants.INDEX_KEY, ( i + "" ));
				createElementWithText(dom, paramEle, AutomationXMLConstants.VALUE_KEY, ( data.getParameterValue(i)  ));
				createElementWithText(dom, paramEle, AutomationXMLConstants.LABEL_KEY, ( data.getDetailLabel(i)  ));
			}
		}
		if ( mLogger.isLoggable(Level.FINER) )
		{
			mLogger.exiting(mClassName,"createGeneralParameters", data.getTypeClass());
		}
	}
	
	/**
	 * Syslog server parameters; the secondary destination is written only
	 * when its address is set.
	 */
	private void createSendEventToSyslogServerParameters(Document dom, Element actionEle,
			EventResponeXMLData data)
	{
		// Reads parameter values by fixed position: 0 to 2 for the primary destination, 3 to 5 for
		// the secondary, 6 for the facility and 7 for the event data selection.
		Element paramEle = createElement(dom, actionEle, AutomationXMLConstants.SEND_EVENT_TO_SYSLOG_SERVER_PARAMETERS_KEY);		

		createElementWithText(dom, paramEle, AutomationXMLConstants.PRIMARY_DESTINATION_ADDR_KEY, data.getParameterValue(0));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.PRIMARY_DESTINATION_PORT_KEY, data.getParameterValue(1));

		createElementWithText(dom, paramEle, AutomationXMLConstants.PRIMARY_DESTINATION_PROTOCOL_KEY, data.getParameterValue(2));

		// Only the secondary address controls whether the secondary block is written. Its port and
		// protocol are never checked on their own.
		String secDestAddr = data.getParameterValue(3);
		// When the address is null or the empty string, indexes 4 and 5 are not read at all, and
		// facility and selection still come from indexes 6 and 7.
		if ( secDestAddr != null && ! secDestAddr.isEmpty() )
		{
			if ( mLogger.isLoggable(Level.FINEST) )
			{
				mLogger.finest("SECONDARY_DESTINATION_ADDR not null value is:" + secDestAddr);
			}
			createElementWithText(dom, paramEle, AutomationXMLConstants.SECONDARY_DESTINATION_ADDR_KEY, secDestAddr);
			createElementWithText(dom, paramEle, AutomationXMLConstants.SECONDARY_DESTINATION_PORT_KEY, data.getParameterValue(4));
			createElementWithText(dom, paramEle, AutomationXMLConstants.SECONDARY_DESTINATION_PROTOCOL_KEY, data.getParameterValue(5));
		}
		
		// The facility is always written, whether or not a secondary destination was present.
		createElementWithText(dom, paramEle, AutomationXMLConstants.FACILITY_NAME_KEY, data.getParameterValue(6));

		createElementWithText(dom, paramEle, AutomationXMLConstants.EVENT_DATA_SELECTION_KEY, data.getParameterValue(7));		
		
	}

	/**
	 * Numeric page parameters: serial port device, pager number, message and
	 * modem init string.
	 */
	private void createSendNumericPageParameters(Document dom, Element actionEle,
			EventResponeXMLData data)
	{
		// The four values are read from indexes 0 to 3 in the order shown, so the order of details
		// in the entry must match these positions.
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.SEND_NUMERIC_PAGE_PARAMETERS_KEY);
		
		// The same element key is used for the serial port device in the alphanumeric page builder
		// below.
		createElementWithText(dom, paramEle, AutomationXMLConstants.SERAIL_PORT_DEVICE_NAME_KEY, data.getParameterValue(0));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.PAGER_NUMBER_KEY, data.getParameterValue(1));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.NUMERICAL_MESSAGE_KEY, data.getParameterValue(2));		

		createElementWithText(dom, paramEle, AutomationXMLConstants.MODEM_INIT_STRING_KEY, data.getParameterValue(3));
	
	}
	
	/**
	 * Alphanumeric page parameters: serial port device, network access number,
	 * pager id, text message and modem init string.
	 */
	private void createSendAlphaNumPageParameters(Document dom, Element actionEle,
			EventResponeXMLData data)
	{
		// Five values are read from indexes 0 to 4. The pager network number and the pager id take
		// the two slots that follow the serial device.
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.SEND_ALPHANUMERIC_PAGE_PARAMETERS_KEY);
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.SERAIL_PORT_DEVICE_NAME_KEY, data.getParameterValue(0));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.PAGER_NETWORK_ACCESS_NUMBER_KEY, data.getParameterValue(1));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.PAGER_ID_PIN_KEY, data.getParameterValue(2));

		createElementWithText(dom, paramEle, AutomationXMLConstants.TEXT_MSG_TO_SEND_KEY, data.getParameterValue(3));		
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.MODEM_INIT_STRING_KEY, data.getParameterValue(4));
	}
	
	
	/**
	 * Static group member parameters: source group, target group and add/remove option.
	 */
	private void createAddOrRemoveGroupMembersParameters(Document dom, Element actionEle,
			EventResponeXMLData data)
	{
		// Reads indexes 0, 1 and 2. Index 2 holds the add-or-remove option that is written as
		// GROUP_MEMBER_ADD_REMOVE_OPT.
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.STATIC_GROUP_ADD_OR_REMOVE_GROUP_MEMBERS_PARAMETERS_KEY);
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.SOURCE_GRP_KEY, data.getParameterValue(0));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.TARGET_STATIC_GRP_KEY, data.getParameterValue(1));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.GROUP_MEMBER_ADD_REMOVE_OPT_KEY, data.getParameterValue(2));
	}
	
	
	/**
	 * Static group event system parameters: target group and add/remove option.
	 */
	private void createAddOrRemoveGroupEventSystemParameters(Document dom, Element actionEle,
			EventResponeXMLData data)
	{
		// Unlike the group-members builder, this has no source group, so the target group is at
		// index 0 and the option at index 1.
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.STATIC_GROUP_ADD_OR_REMOVE_EVENT_GENERATING_SYSTEM_PARAMETERS_KEY);
				
		createElementWithText(dom, paramEle, AutomationXMLConstants.TARGET_STATIC_GRP_KEY, data.getParameterValue(0));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.EVENT_SYSTEM_ADD_REMOVE_OPT_KEY, data.getParameterValue(1));
	}

	
	/**
	 * Tivoli Enterprise Console parameters: server location, port, event caching
	 * and configuration.
	 */
	private void createSendTivoliEnterpriseConsoleEventParameters(Document dom, Element actionEle,
			EventResponeXMLData data)
	{
		// The layout is identical to the EIF probe builder below (location, port, caching, config
		// at 0 to 3). Only the wrapper element key differs.
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.SEND_TIVOLI_ENTERPRISE_CONSOLE_EVENT_PARAMETERS_KEY);
				
		createElementWithText(dom, paramEle, AutomationXMLConstants.SERVER_LOCATION_KEY, data.getParameterValue(0));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.SERVER_PORT_KEY, data.getParameterValue(1));

		createElementWithText(dom, paramEle, AutomationXMLConstants.EVENT_CACHING_KEY, data.getParameterValue(2));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.CONFIG_PARAM_KEY, data.getParameterValue(3));				
	}	

	
	/**
	 * Tivoli EIF probe parameters: server location, port, event caching and
	 * configuration.
	 */
	private void createSendEventToTivoliEifProbeParameters(Document dom, Element actionEle,
			EventResponeXMLData data)
	{
		// Uses the same four child keys and indexes as the console event builder above.
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.SEND_EVENT_TO_TIVOLI_EIF_PROBE_PARAMETERS_KEY);
				
		createElementWithText(dom, paramEle, AutomationXMLConstants.SERVER_LOCATION_KEY, data.getParameterValue(0));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.SERVER_PORT_KEY, data.getParameterValue(1));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.EVENT_CACHING_KEY, data.getParameterValue(2));				
	
		createElementWithText(dom, paramEle, AutomationXMLConstants.CONFIG_PARAM_KEY, data.getParameterValue(3));				
	}	

	/**
	 * Program on the management server: file name and path.
	 */
	private void createStartProgramOnManagementServerParameters(Document dom, Element actionEle,
			EventResponeXMLData data)
	{
		// Index 0 holds the program file name and index 1 its path, the same layout as the
		// event-system program builder.
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.START_PROGRAM_ON_MANAGEMENT_SERVER_PARAMETERS_KEY);
				
		createElementWithText(dom, paramEle, AutomationXMLConstants.PRGM_FILE_NAME_KEY, data.getParameterValue(0));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.PRGM_PATH_KEY, data.getParameterValue(1));				
	}


	/**
	 * Mobile phone e-mail parameters: recipient, reply-to, mail server, port,
	 * subject and body.
	 */
	private void createdSendEmailMobilePhoneParameters(Document dom, Element actionEle,
			EventResponeXMLData data)
	{
		// The six values at indexes 0 to 5 use the same child keys as createdSendEmailParameters.
		// Only the wrapper element key differs.
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.SEND_EMAIL_MOBILE_PHONE_PARAMETERS_KEY);

		createElementWithText(dom, paramEle, AutomationXMLConstants.SENT_TO_EMAIL_ADDR_KEY, data.getParameterValue(0));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.REPLAY_TO_EMAIL_ADDR_KEY, data.getParameterValue(1));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.MAIL_SERVER_KEY, data.getParameterValue(2));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.MAIL_SERVER_PORT_KEY, data.getParameterValue(3));				

		createElementWithText(dom, paramEle, AutomationXMLConstants.SUBJECT_OF_MSG_KEY, data.getParameterValue(4));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.BODY_OF_MSG_KEY, data.getParameterValue(5));				
		
	}
	
	/**
	 * Program on the system that generated the event: file name and path.
	 */
	private void createStartProgramSystemThatGeneratedEventParameters(Document dom,
			Element actionEle, EventResponeXMLData data)
	{
		// The layout matches createStartProgramOnManagementServerParameters: file name at 0, path
		// at 1.
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.START_PROGRAM_SYSTEM_THAT_GENERATED_EVENT_PARAMETERS_KEY);

		createElementWithText(dom, paramEle, AutomationXMLConstants.PRGM_FILE_NAME_KEY, data.getParameterValue(0));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.PRGM_PATH_KEY, data.getParameterValue(1));				
	}

	/**
	 * NetView SNMP trap parameters: destination host and community name.
	 */
	private void createSendSnmpTrapParameters(Document dom,
			Element actionEle, EventResponeXMLData data)
	{
		// Only the host and the community name are written. This builder has no SNMP version or
		// SNMPv3 profile handling.
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.SEND_SNMP_TRAP_RELIABLY_NET_VIEW_HOST_PARAMETERS_KEY);

		createElementWithText(dom, paramEle, AutomationXMLConstants.DEST_IP_HOST_NAME_KEY, data.getParameterValue(0));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.COMMUNITY_NAME_KEY, data.getParameterValue(1));				
	}
	
	/**
	 * Newsgroup posting parameters: newsgroup, reply-to, news host, port,
	 * subject and body.
	 */
	private void createPostNewsgroupParameters(Document dom,
			Element actionEle, EventResponeXMLData data)
	{
		// Six positional values: newsgroup 0, reply-to 1, news host 2, port 3, subject 4, body 5.
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.POST_NEWSGROUP_PARAMETERS_KEY);

		createElementWithText(dom, paramEle, AutomationXMLConstants.NEWSGROUP_KEY, data.getParameterValue(0));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.REPLAY_TO_ADDR_KEY, data.getParameterValue(1));				

		createElementWithText(dom, paramEle, AutomationXMLConstants.NEWS_HOST_KEY, data.getParameterValue(2));

		createElementWithText(dom, paramEle, AutomationXMLConstants.PORT_KEY, data.getParameterValue(3));				

		createElementWithText(dom, paramEle, AutomationXMLConstants.SUBJECT_FOR_NEWS_POSTING_KEY, data.getParameterValue(4));

		createElementWithText(dom, paramEle, AutomationXMLConstants.BODY_OF_NEWS_POSTING_KEY, data.getParameterValue(5));				
	}
	
	/**
	 * Program on a given system: protocol and host, program file name and path.
	 */
	private void createStartProgramOnSystemParameters(Document dom,
			Element actionEle, EventResponeXMLData data)
	{
		// The host is split out of index 0, so the program file name and path come from indexes 1
		// and 2. That is one slot later than in the other program builders.
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.START_PROGRAM_ON_SYSTEM_PARAMETERS_KEY);

		// the first value holds protocol and host name as "protocol::hostname"
		String val = data.getParameterValue(0);
		// Both stay null when index 0 is null. In that case neither the protocol element nor the
		// host element is written.
		String proto=null;
		String host=null;
		if ( val != null ){
			// StringTokenizer treats each ':' as a separate delimiter and skips empty tokens. So
			// "ssh::hostA" gives two tokens, and a single colon, as in "ssh:hostA", also splits
			// into two.
			StringTokenizer st = new StringTokenizer(val,"::");
			// With exactly two tokens, the first becomes the protocol and the second the host. For
			// example, "ssh::hostA" gives proto "ssh" and host "hostA".
			if ( st.countTokens() == 2 ){
				proto = st.nextToken();
				host = st.nextToken();
				
			}else
			{
				// Any other token count ends up here, such as a host that contains a colon. For
				// "ssh::hostA:22" there are three tokens, proto is "ssh", indexOf gives 3, and
				// host becomes "hostA:22".
				proto = st.nextToken();
				int beginIndex = val.indexOf("::");
				// A single token with no "::" means the value is a bare host name, so the
				// provisional protocol from nextToken is discarded.
				if ( beginIndex < 0 )
				{
					// with no "::" the value holds no protocol, only the host name
					proto = null;
					host = val;
				}else
				{
					// Everything after the first "::" is kept as the host, including any further
					// colons.
					host = val.substring(beginIndex+2);
				}
			}
			// A bare host name still produces a protocol element, with a null value.
			createElementWithText(dom, paramEle, AutomationXMLConstants.PROTOCOL_KEY, proto);
			createElementWithText(dom, paramEle, AutomationXMLConstants.IP_HOST_NAME_KEY, host);
		}
		// This index is read whether or not index 0 was null.
		createElementWithText(dom, paramEle, AutomationXMLConstants.PRGM_FILE_NAME_KEY, data.getParameterValue(1));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.PRGM_PATH_KEY, data.getParameterValue(2));
		
	}
	
	
	/**
	 * Modify and resend event parameters: new text, new severity and detail slot.
	 */
	private void createModifyEventAndSendParameters(Document dom,
			Element actionEle, EventResponeXMLData data)
	{
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.MODIFY_EVENT_AND_SEND_PARAMETERS_KEY);

		createElementWithText(dom, paramEle, AutomationXMLConstants.NEW_EVT_TEXT_KEY, data.getParameterValue(0));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.NEW_EVT_SEVERITY_KEY, data.getParameterValue(1));

		createElementWithText(dom, paramEle, AutomationXMLConstants.DETAIL_SLOT_KEY, data.getParameterValue(2));
	}

	/**
	 * E-mail parameters: recipient, reply-to, mail server, port, subject and body.
	 */
	private void createdSendEmailParameters(Document dom,
			Element actionEle, EventResponeXMLData data)
	{
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.SEND_EMAIL_PARAMETERS_KEY);
		createElementWithText(dom, paramEle, AutomationXMLConstants.SENT_TO_EMAIL_ADDR_KEY, data.getParameterValue(0));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.REPLAY_TO_EMAIL_ADDR_KEY, data.getParameterValue(1));

		createElementWithText(dom, paramEle, AutomationXMLConstants.MAIL_SERVER_KEY, data.getParameterValue(2));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.MAIL_SERVER_PORT_KEY, data.getParameterValue(3));

		createElementWithText(dom, paramEle, AutomationXMLConstants.SUBJECT_OF_MSG_KEY, data.getParameterValue(4));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.BODY_OF_MSG_KEY, data.getParameterValue(5));
	}

	/**
	 * SNMP inform request parameters. Version 3 writes an SNMPv3 profile,
	 * other versions write the community name.
	 */
	private void createSendSnmpInformRequestIpHostParameters(Document dom,
			Element actionEle, EventResponeXMLData data)
	{
		// The inform request writes its version with SNMP_VERSION23_KEY, while the trap builder
		// below uses SNMP_VERSION_KEY. Otherwise the two builders read the same indexes.
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.SEND_SNMP_INFORM_REQUEST_IP_HOST_PARAMETERS_KEY);

		createElementWithText(dom, paramEle, AutomationXMLConstants.DEST_IP_HOST_NAME_KEY, data.getParameterValue(0));
		
		// The version is read from index 2. Index 1 holds the community name and is used only
		// outside version 3.
		String snmpVersion= data.getParameterValue(2);
		// Only the exact, case-sensitive string "snmpVersion3" selects the profile branch. A null
		// version goes to the other branch and is written there as the version.
		if ( snmpVersion != null && snmpVersion.equals("snmpVersion3"))
		{
			createElementWithText(dom, paramEle, AutomationXMLConstants.SNMP_VERSION23_KEY, snmpVersion);
		
			Element profileEle = createElement(dom, paramEle, AutomationXMLConstants.SNMPV3_PROFILE_KEY);
		
			createElementWithText(dom, profileEle, AutomationXMLConstants.USER_ID_KEY, data.getParameterValue(3));		

			String authProto = data.getParameterValue(4);
			
			createElementWithText(dom, profileEle, AutomationXMLConstants.AUTH_PROTOCOL_KEY, authProto);	
			// When the auth protocol is "None", the auth password and both privacy fields (indexes
			// 5 to 7) are left out. A null auth protocol also skips them.
			if ( authProto != null && ! authProto.equals("None") )
			{	
				createElementWithText(dom, profileEle, AutomationXMLConstants.AUTH_PASSWORD_ENCRYPTED_KEY, 
						data.getParameterValue(5));

				String privacyProto = data.getParameterValue(6);
						
				createElementWithText(dom, profileEle, AutomationXMLConstants.PRIVACY_PROTOCOL_KEY, privacyProto );
				
				// The privacy password at index 7 is written only when a privacy protocol other
				// than "None" is present. For example, auth "MD5" with privacy "None" writes
				// indexes 3 to 6 but not 7.
				if ( privacyProto != null && ! privacyProto.equals("None") )
				{
					createElementWithText(dom, profileEle, AutomationXMLConstants.PRIVACY_PASSWORD_ENCRYPTED_KEY,
							data.getParameterValue(7));
				}
								
			}
			
		}else {
			// v1 or v2: community name only
			createElementWithText(dom, paramEle, AutomationXMLConstants.SNMP_VERSION23_KEY, snmpVersion);
			// The version element is written before the community name, so the non-v3 layout is
			// host, version, community.
			createElementWithText(dom, paramEle, AutomationXMLConstants.COMMUNITY_NAME_KEY, data.getParameterValue(1));		
		}	
	}
	
	/**
	 * SNMP trap parameters. Version 3 writes an SNMPv3 profile, other versions
	 * write the community name.
	 */
	private void createSendSnmpTrapIpHostParameters(Document dom,
			Element actionEle, EventResponeXMLData data)
	{
		// Uses the same index layout as the inform request builder: host 0, community 1, version
		// 2, user 3, auth 4 and 5, privacy 6 and 7.
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.SEND_SNMP_TRAP_IP_HOST_PARAMETERS_KEY);
		createElementWithText(dom, paramEle, AutomationXMLConstants.DEST_IP_HOST_NAME_KEY, data.getParameterValue(0));
		
		// Any value other than "snmpVersion3", including null, selects the community-name branch.
		String snmpVersion= data.getParameterValue(2);
		if ( snmpVersion != null && snmpVersion.equals("snmpVersion3"))
		{
			// The version element goes directly under the parameters element and comes before the
			// SNMPv3 profile element.
			createElementWithText(dom, paramEle, AutomationXMLConstants.SNMP_VERSION_KEY, snmpVersion);
		
			Element profileEle = createElement(dom, paramEle, AutomationXMLConstants.SNMPV3_PROFILE_KEY);
			
			createElementWithText(dom, profileEle, AutomationXMLConstants.USER_ID_KEY, data.getParameterValue(3));		

			String authProto = data.getParameterValue(4);
			
			createElementWithText(dom, profileEle, AutomationXMLConstants.AUTH_PROTOCOL_KEY, authProto);	
			if ( authProto != null && ! authProto.equals("None") )
			{	
				createElementWithText(dom, profileEle, AutomationXMLConstants.AUTH_PASSWORD_ENCRYPTED_KEY, 
						data.getParameterValue(5));

				String privacyProto = data.getParameterValue(6);
						
				createElementWithText(dom, profileEle, AutomationXMLConstants.PRIVACY_PROTOCOL_KEY, privacyProto );
				
				if ( privacyProto != null && ! privacyProto.equals("None") )
				{
					createElementWithText(dom, profileEle, AutomationXMLConstants.PRIVACY_PASSWORD_ENCRYPTED_KEY,
							data.getParameterValue(7));
				}
								
			}
			
		}else {
			// v1 or v2: community name only
			createElementWithText(dom, paramEle, AutomationXMLConstants.SNMP_VERSION_KEY, snmpVersion);
			// In this branch indexes 3 to 7 are never read, even when they are present.
			createElementWithText(dom, paramEle, AutomationXMLConstants.COMMUNITY_NAME_KEY, data.getParameterValue(1));		
		}
		
	}	

	/**
	 * Task on a specified system: task, task id and system name.
	 */
	private void createStartTaskSpecifiedSystemParameters(Document dom,
			Element actionEle, EventResponeXMLData data)
	{
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.START_TASK_SPECIFIED_SYSTEM_PARAMETERS_KEY);
		
		// The task is read from index 0 and the task id from index 1.
		createElementWithText(dom, paramEle, AutomationXMLConstants.TASK_KEY, data.getParameterValue(0));

		// The system name that follows comes from index 3, so four details must be present for all
		// three elements to get values.
		createElementWithText(dom, paramEle, AutomationXMLConstants.TASK_ID_KEY, data.getParameterValue(1));

		// the value at index 2 is not written
		createElementWithText(dom, paramEle, AutomationXMLConstants.SYSTEM_NAME_KEY, data.getParameterValue(3));
		

	}
	
	/**
	 * Task on the system that generated the event: task and task id.
	 */
	private void createStartTaskEventSystemParameters(Document dom,
			Element actionEle, EventResponeXMLData data)
	{
		// The same task and task id positions as the specified-system builder, with no system
		// name.
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.START_TASK_ON_SYSTEM_THAT_GENERATES_EVENT_PARAMETERS_KEY);
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.TASK_KEY, data.getParameterValue(0));

		createElementWithText(dom, paramEle, AutomationXMLConstants.TASK_ID_KEY, data.getParameterValue(1));

	}	
	
	/**
	 * Timed alarm event parameters: alarm id, triggers, event text, subtype
	 * and severity.
	 */
	private void createTimedAlarmThatGeneratesEventParameters(Document dom,
			Element actionEle, EventResponeXMLData data)
	{
		// Five positional values: alarm id 0, triggers 1, event text 2, subtype 3, severity 4.
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.TIMED_ALARM_THAT_GENERATES_EVENT_PARAMETERS_KEY);
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.TIMED_ALARM_ID_KEY, data.getParameterValue(0));

		createElementWithText(dom, paramEle, AutomationXMLConstants.TIMED_ALARM_TRIGGERS_KEY, data.getParameterValue(1));

		createElementWithText(dom, paramEle, AutomationXMLConstants.EVENT_TEXT_KEY, data.getParameterValue(2));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.ALARM_EVT_SUBTYPE_KEY, data.getParameterValue(3));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.PROBLEM_SEVERITY_KEY, data.getParameterValue(4));
	}
	
	
	/**
	 * Timed alarm program parameters: alarm id, triggers, program spec and path.
	 */
	private void createTimedAlarmThatStartsProgramParameters(Document dom,
			Element actionEle, EventResponeXMLData data)
	{
		// Alarm id and triggers share positions 0 and 1 with the event-generating alarm builder.
		// The program spec and path follow at 2 and 3.
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.TIMED_ALARM_THAT_STARTS_PROGRAM_PARAMETERS_KEY);
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.TIMED_ALARM_ID_KEY, data.getParameterValue(0));

		createElementWithText(dom, paramEle, AutomationXMLConstants.TIMED_ALARM_TRIGGERS_KEY, data.getParameterValue(1));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.PROGRAM_SPEC_KEY, data.getParameterValue(2));

		createElementWithText(dom, paramEle, AutomationXMLConstants.PROGRAM_PATH_KEY, data.getParameterValue(3));		
	}
	
	/**
	 * Event system variable parameters: name, new value, reset value and time
	 * until reset.
	 */
	private void createSetEventSystemVariableParameters(Document dom,
			Element actionEle, EventResponeXMLData data)
	{
		// Four values in order: variable name 0, new value 1, reset value 2, time until reset 3.
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.SET_EVENT_SYSTEM_VARIABLE_PARAMETERS_KEY);
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.VARIABLE_NAME_KEY, data.getParameterValue(0));

		createElementWithText(dom, paramEle, AutomationXMLConstants.NEW_VALUE_KEY, data.getParameterValue(1));

		createElementWithText(dom, paramEle, AutomationXMLConstants.RESET_VALUE_KEY, data.getParameterValue(2));
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.TIME_UNTIL_RESET_KEY, data.getParameterValue(3));

	}
	
	/**
	 * Log file parameters: file name, maximum size and comment.
	 */
	private void createLogToLogFileParameters(Document dom,
			Element actionEle, EventResponeXMLData data)
	{
		// Three values: log file name 0, maximum size 1, comment 2.
		Element paramEle = createElement(dom, actionEle,  AutomationXMLConstants.LOG_TO_LOG_FILE_PARAMETERS_KEY);
		
		createElementWithText(dom, paramEle, AutomationXMLConstants.LOG_FILE_NAME_KEY, data.getParameterValue(0));

		createElementWithText(dom, paramEle, AutomationXMLConstants.MAX_LOG_SIZE_KEY, data.getParameterValue(1));

		createElementWithText(dom, paramEle, AutomationXMLConstants.LOG_COMMENT_KEY, data.getParameterValue(2));
	}

	
	/**
	 * Returns PasswordUtil.passwordEncode of the given text. main shows that
	 * PasswordUtil.passwordDecode reverses this encoding.
	 */
	public String getEncryptString(String plainText)

	{
		if ( mLogger.isLoggable(Level.FINER) )
		{
			mLogger.entering(mClassName,"getEncryptString");
		}
		
		String encrypted=null;
			  // The result is returned without any check, so whatever passwordEncode returns for
			  // the input reaches the caller unchanged.
			  encrypted = PasswordUtil.passwordEncode(plainText);

		
		if ( mLogger.isLoggable(Level.FINER) )
		{
			// The encoded result is included in the FINER exit trace.
			mLogger.exiting(mClassName,"getEncryptString", encrypted);
		}
		return encrypted;
	}
	


	/**
	 * Builds the twenty sample actions, writes them under a "Plan" element to a fixed Windows
	 * path, and prints the encoding round-trip results.
	 */
	public static void main( String[] args )
	{
		// Both arguments are null, so the sample entries and an anonymous logger are used.
		ActionXMLCreator creator = new ActionXMLCreator(null, null);
		File file = new File("C:\\actions.xml");
		System.out.println("w=" + file.canWrite() + " r=" + file.canRead() + " e=" + file.exists() + " path="
				+ file.getPath());

		// getDOM comes from the base class. Here a "Plan" element is used as the root instead of
		// the root that createDOMTree would build.
		Document dom = creator.getDOM();
		Element planEle = dom.createElement("Plan");
		dom.appendChild(planEle);

		// Passing planEle attaches the EVENT_ACTIONS container under it. Because createDOMTree is
		// not called, the container has no namespace or schema attributes.
		creator.createActionsElement(dom, planEle);

		// printToFile is called directly rather than through createXMLFile, so the "Plan" root is
		// not replaced.
		String errMsg = creator.printToFile(file, dom);

		System.out.println("err="+errMsg);

		// Encodes a sample string and prints it alongside its decoded value, to show that the
		// encoding round-trips.
		String encrypted = creator.getEncryptString("mypass");
		System.out.println("ev="+encrypted + "pwd="+ PasswordUtil.passwordDecode(encrypted));

		// Encodes the already-encoded text once more. Decoding it once therefore prints the first
		// encoding, not the original text.
		String encryptedTwice = creator.getEncryptString(encrypted);
		System.out.println("evev="+encryptedTwice + "evev pwd="+ PasswordUtil.passwordDecode(encryptedTwice));
	}

}
