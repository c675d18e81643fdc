package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.CreatePopupEventCmd;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

import java.util.TimeZone;

/**
 * Action that sends a ticker tape message to the user accounts given in the
 * 'user' parm.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Holdings\n\n(C) Copyright Acme Holdings 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Holdings.\n\n\n")
public class TickerTape implements TWGEventHandler
{
	// Parameter indexes
	private static final int MESSAGE = 0;
	/**
	 * Must match the indexes passed to addParm in GetInfo, because ProcessEvent and ValidateParm
	 * look parms up by these numbers.
	 */
	private static final int USER_ACCTS = 1;
	public static final String SERVICE_NODE_NAME = "TickerTape";
	public static final String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TWGEventServerBundle";

	/**
	 * This is the method that will be driven to retrieve information about the
	 * Action.
	 *
	 * @param info information on the parms used
	 * 
	 * @return True if successful
	 *         False if information could not be obtained
	 *         Suggest using the info parameter to return a custom message if that
	 *         is the case
	 */
	@Override
	public boolean GetInfo(
	    TWGActionInfo info)
	{
		String text = null;

		// Set the title of the action for use in log management
		//
		text = "TICKER_TAPE_ACTION_TITLE";
		// The title and both labels are keys resolved in BUNDLE_NAME, not display text.
		info.setTitle(text, BUNDLE_NAME);

		// Message
		//
		text = "TICKER_TAPE_ACTION_LABEL_MESSAGE";
		info.addParm(new TWGActionParmTextBox(MESSAGE, text, BUNDLE_NAME, null, null, null));

		// User
		//
		String label = "TICKER_TAPE_ACTION_LABEL_USER";
		String sublabel = "TICKER_TAPE_ACTION_SUBLABEL_USER";
		info.addParm(new TWGActionParmTextBox(USER_ACCTS, label, BUNDLE_NAME, sublabel, BUNDLE_NAME, null));
		
		info.setExtendedLogging();

		return true;
	}

	/**
	 * When an event is received that matches the action parameters this method
	 * is driven.
	 * 
	 * @param event The information corresponding to the event.
	 *              It is either the event that initiated this action,
	 *              or the input the action results from
	 * @param info  information about the action.
	 * 
	 * @return True if successful
	 */
	@Override
	public boolean ProcessEvent(
	    TWGEvent event,
	    TWGActionInfo info)
	{
		
		// Values reported to the log manager:
		//
		// logMsg - the log message defined in the msg catalog
		// status - the status code of the action
		//           = -1 - TWG Action successfully sent event
		//           = -2 - TWG Action failed
		//

		// Initialize values for TWGActionEndInfo
		//
		boolean result = false;

		// Create a ServiceNode from the local implementation.

		ServiceNode node = createServiceNode(); 
		// When no node can be created, nothing is sent, no end entry goes to the log manager, and
		// the action returns false.
		if (node != null)
		{
			
			// Determine the user IDs
	        //        
		    StringValueSet userAccts = null;

		    // The cast relies on GetInfo having registered a text box at USER_ACCTS.
		    TWGActionParmTextBox parmTB = (TWGActionParmTextBox) info.getParm(USER_ACCTS);

		    // Translate the user ID string into a StringValueSet
		    //
			UserIdListString sl = new UserIdListString(parmTB.getValue()); 
		    userAccts = sl.getSetOfUserIDs();

			// create the CreatePopupEventCmd parameters
		    //
		    boolean immedOnly = true; // Always send the event immediately
		    boolean persistent = true; // Persist until the text is removed
		    boolean first_ack = false;
		    boolean marque = true; // Display all messages in the marque

		    // "Title" string is what gets displayed in colored section at head of the Marque message
			
		    String title = "TICKER_MESSAGE_TITLE";
		    String bundle = BUNDLE_NAME;
		    String[] msgArgs = null;
		    String dataHandler = null;
		    DataValue[] dataHandlerParms = null;

		    // Parse tokens in the string and then create the object

		    info.getTargetLocale();
		    TimeZone timeZone = info.getTargetTimeZone();

		    parmTB = (TWGActionParmTextBox) info.getParm(MESSAGE);
		    
		    // Tokens in the message are expanded using the target's time zone, so times in the
		    // ticker text follow the target rather than the server.
		    String tickerText = event.expandString(parmTB.getValue(), timeZone);
						    
		    //text is what gets displayed in field at the bottom of the Marque message

		    CreatePopupEventCmd ticker = new CreatePopupEventCmd(title, tickerText, bundle, msgArgs,
		          dataHandler, dataHandlerParms, userAccts, immedOnly, persistent, first_ack, marque);
		
		    //
		    // Send the ticker event and evaluate the associated return value
		    //     

		    String logMsg = null;
		    String msg = "Sending ticker message '" + tickerText + "' to server for accounts: "
		          + userAccts;
		    
		    TWGRas.debug(128L, msg);
		    
			// A send failure sets logMsg and skips the switch on ticker.ReturnCode() below.
			// Otherwise the switch sets logMsg in every branch and decides result, status and the logged message.
			try
			{
				node.SendCommand(ticker);
			}
			catch (InterruptedException ie)
			{

				// Connection dropped while executing the command
				//
				Thread.currentThread().interrupt();
				logMsg = "TICKER_TAPE_ACTION_FAILED_CONN_DIED";
				msg = "Connection failed while sending command to TWGServer";
				TWGRas.debug(128L, msg);
				TWGRas.debug(128L, ie.getMessage());
			}
			catch (ServiceNodeException sne)
			{

				// Some other exception executing the command
				//
				logMsg = "TICKER_TAPE_ACTION_FAILED_CONN_DIED";
				msg = "Ticker Event failed; service node exception";
				TWGRas.debug(128L, msg);
				TWGRas.debug(128L, sne.getMessage());
			}

			long RC = ticker.ReturnCode();
			// Following the codes in the header comment, -2 means failed and -1 means sent. Only
			// return code 0 changes this value.
			long status = -2L;
			
			if (logMsg == null)
			switch ((int) RC)
			{
			
			case 0:
				result = true;
				logMsg = "TICKER_TAPE_ACTION_SUCCESSFUL";
				long eventId = ticker.getEventObjectID();
				status = -1L;
				msg = "Ticker Event has been sent; EventId = " + eventId;
				TWGRas.debug(128L, msg);
				break;

				case 2:
				logMsg = "TICKER_TAPE_ACTION_FAILED_INVALID_PARMS";
				msg = "Ticker Event failed; invalid parameters";
				TWGRas.debug(128L, msg);
				break;

				case 3:
				logMsg = "TICKER_TAPE_ACTION_FAILED_USER_LIST";
				msg = "Ticker Event failed; user not found";
				TWGRas.debug(128L, msg);
				break;

				default:
				logMsg = "TICKER_TAPE_ACTION_FAILED_UNKNOWN";
				msg = "Ticker Event failed; reason unknown";
				TWGRas.debug(128L, msg);
				break;
			}

			// Report the outcome to the TWGActionLogManager
			//  
			long logEntryKey = info.getLogKey();
			// A log key of 0 means there is no log entry to complete, so actionComplete is
			// skipped.
			if (logEntryKey != 0)
			{
				TWGActionEndInfo endInfo = new TWGActionEndInfo(
				    logEntryKey,
				    status,
				    logMsg,
				    BUNDLE_NAME);
				TWGActionLogManager.actionComplete(endInfo);
			}

			// Close the ServiceNode
			//
			closeServiceNode(node);

		}
		
		// True only when the server returned code 0.
		return result;
	}	

	/**
	 * Perform any needed init
	 * 
	 * @return True if successful
	 */
	@Override
	public boolean Init()
	{
		// Action Service Manager is responsible for handling any necessary init.
		return true;
	}

	// ************************************************************************************************************

	/**
	 * Perform any cleanup needed
	 * @return True if successful
	 */
	@Override
	public boolean Term()
	{

		// Action Service Manager is responsible for handling any necessary
		// cleanup.
		return true;
	}

	// ************************************************************************************************************

	/**
	 * Checks that the message and the user parms have been entered.
	 *
	 * @param ap The current state of the parm to validate
	 * 
	 * @return A message if a required value is missing, null otherwise
	 */
	@Override
	public TWGMessage ValidateParm(
	    TWGActionParm ap)
	{
		String value;
		int index = ap.getIndex();

		switch (index)
		{
			// Both parms are required. A null or empty value is rejected, but a value of only
			// spaces passes. Indexes without a case are accepted.
			case MESSAGE:
			TWGActionParmTextBox parmTB = (TWGActionParmTextBox) ap;
			value = parmTB.getValue();
			TWGRas.debug(128L, ap.getLabel() + " = " + (parmTB.getValue() == null ? "null" : parmTB.getValue()));
			if (value == null || value.equals(""))
			{
				return new TWGMessage("VALIDATE_INPUT_REQUIRED",BUNDLE_NAME);
			}
			break;

			case USER_ACCTS:
			parmTB = (TWGActionParmTextBox) ap;
			value = parmTB.getValue();
			TWGRas.debug(128L, ap.getLabel() + " = " + (parmTB.getValue() == null ? "null" : parmTB.getValue()));
			if (value == null || value.equals(""))
			{
				return new TWGMessage("VALIDATE_INPUT_REQUIRED",BUNDLE_NAME);
			}
			break;
			
			default:
			break;
		}
		return null;
	}

	/**
	 * Create a <code>ServiceNode</code> object for sending commands to the
	 * TWGServer
	 * 
	 * @return ServiceNode
	 */
	private ServiceNode createServiceNode()
	{

		ServiceNode node = null;
		String msg = null;

		try
		{
			//
			// Create the ServiceNode from the LocalImpl factory.
			//    

			Class cls = Class.forName("com.syrerio.twg.libs.ServiceNodeLocalImplFactory");
			ServiceNodeImplFactory fct = (ServiceNodeImplFactory) cls.newInstance();
			ServiceNode.SetServiceNodeFactory(fct);
			node = new ServiceNode(SERVICE_NODE_NAME);

			//
			//  Sanity check the service node
			//
			 
			if (node != null)
			{
				String msg1 = "Service node: " + SERVICE_NODE_NAME + " created successfully";
				TWGRas.debug(128L, msg1);
			} 
			else
			{
				msg = "Service node: " + SERVICE_NODE_NAME + " was not created";
				TWGRas.debug(128L, msg);
			}
		}
		catch (ServiceNodeException sne)
		{
			msg = "Service node: " + SERVICE_NODE_NAME + " could not be created";
			TWGRas.debug(128L, msg);
			TWGRas.debug(128L, sne.getMessage());
		}
		catch (ClassNotFoundException cnfe)
		{
			msg = "Service node factory class: com.syrerio.twg.libs.ServiceNodeLocalImplFactory could not be found";
			TWGRas.debug(128L, msg);
			TWGRas.debug(128L, cnfe.getMessage());

		}
		catch (IllegalAccessException iae)
		{
			msg = "Service node implementation factory: com.syrerio.twg.libs.ServiceNodeLocalImplFactory could not be accessed";
			TWGRas.debug(128L, msg);
			TWGRas.debug(128L, iae.getMessage());
		}
		catch (InstantiationException ie)
		{
			msg = "Service node implementation factory: com.syrerio.twg.libs.ServiceNodeLocalImplFactory could not be instantiated";
			TWGRas.debug(128L, msg);
			TWGRas.debug(128L, ie.getMessage());
		}

		// Null after any caught failure. ProcessEvent then skips sending.
		return node;
	}

	/**
	 * Close a <code>ServiceNode</code>
	 * 
	 * @param node the service node to close
	 */
	private void closeServiceNode(ServiceNode node)
	{

		String msg;

		if (node != null)
		{
			try
			{
				node.Close();
				msg = "Service node: " + SERVICE_NODE_NAME + " closed successfully";
				TWGRas.debug(128L, msg);
			}
			catch (ServiceNodeException sne)
			{
				// A close failure is only traced and never reaches the caller.
				msg = "Service node: " + SERVICE_NODE_NAME + " could not be closed";
				TWGRas.debug(128L, msg);
				TWGRas.debug(128L, sne.getMessage());
			}
		}
	}
}
