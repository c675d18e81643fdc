/*
 * Defines an alert action that shows a pop-up message to a list of user accounts. GetInfo declares
 * four input parameters keyed by the index constants, ValidateParm checks each entry against those
 * same indices, and ProcessEvent reads them back to build and send a popup command. ProcessEvent
 * creates a local service node, expands the message text against the triggering event, and maps
 * the server's return code to a log message key. If the action has a log key, it records
 * completion through TWGActionLogManager and then closes the node. Init and Term do nothing and
 * return true.
 */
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

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PopupText implements TWGEventHandler
{
	/**
	 * These four indices link the parameters created in GetInfo to the getParm lookups and casts
	 * in ProcessEvent and to the switch in ValidateParm, so all three places must agree on each
	 * value.
	 */
	private static final int WINDOW_TITLE    = 0;
	private static final int MESSAGE         = 1;
	private static final int USER_ACCTS      = 2;
	private static final int DELIVERY        = 3;
	/**
	 * Resource bundle for every key used here: the action title, the field labels, the drop-down
	 * choices, validation messages and the completion log keys.
	 */
	private static final String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TWGEventServerBundle";
	public static final String SERVICE_NODE_NAME = "PopupText";

	// ActionInfo -- called to get user parameter input
	@Override
	public boolean GetInfo(TWGActionInfo info)
	{

		info.setTitle("POPUP_TEXT_ACTION_TITLE", BUNDLE_NAME);

		info.addParm(new TWGActionParmTextBox(
			WINDOW_TITLE,
			"POPUP_TEXT_ACTION_LABEL_WINDOW",
			BUNDLE_NAME,
			null, null,
			null));

		info.addParm(new TWGActionParmTextBox(
			MESSAGE,
			"POPUP_TEXT_ACTION_LABEL_MESSAGE",
			BUNDLE_NAME,
			null, null,
			null));

		info.addParm(new TWGActionParmTextBox(
			USER_ACCTS,
			"POPUP_TEXT_ACTION_LABEL_USER",
			BUNDLE_NAME,
			"POPUP_TEXT_ACTION_SUBLABEL_USER",
			BUNDLE_NAME,
			null));

		// Order matters: ProcessEvent treats selected index 1 as next-logon delivery and every
		// other index as immediate, so swapping these entries would reverse the behaviour.
		String[] deliveryChoices = new String[2];
		deliveryChoices[0] = "POPUP_IMMED_ONLY";
		deliveryChoices[1] = "POPUP_NEXT_LOGON";

		info.addParm(new TWGActionParmDropDown(
			DELIVERY,
			"POPUP_TEXT_ACTION_LABEL_DELIVERY",
			BUNDLE_NAME,
			null, null,
			deliveryChoices,
			BUNDLE_NAME,
			0));

		return(true);
	}


	// ProcessEvent -- executes this plugin
	@Override
	public boolean ProcessEvent(TWGEvent event, TWGActionInfo info)
	{
		boolean result = false;
		String msg;
		
		try
		{
			// Construct a local service node implementation factory.
			
			Class cls = Class.forName("com.syrerio.twg.libs.ServiceNodeLocalImplFactory");
			// A failure in Class.forName or newInstance is caught by a handler below, so the
			// method returns false and writes no action-log completion entry.
			ServiceNodeImplFactory fct = (ServiceNodeImplFactory) cls.newInstance();

			// Set the implementation factory for the desired service node.
			
			ServiceNode.SetServiceNodeFactory(fct);

			// Create the service node.
			
			ServiceNode serviceNode = new ServiceNode(SERVICE_NODE_NAME);
			
			if (serviceNode != null)
			{	
				msg = "Service node: " + SERVICE_NODE_NAME + " created successfully";
				TWGRas.debug(128L, msg);
				
				// Use default data handler (data handler not used).
				
				String dataHandler = null;
				DataValue[] dataHandlerParms = null;
				TWGActionParmTextBox parmTB = null;
				TWGActionParmDropDown parmDD = null;
				
				StringValueSet userAccts = null;
				parmTB = (TWGActionParmTextBox)info.getParm(USER_ACCTS);
				// The raw user field text is parsed into a set of user IDs, and that set becomes
				// the popup's recipient list.
				UserIdListString sl = new UserIdListString(parmTB.getValue());
				userAccts = sl.getSetOfUserIDs();

				parmTB = (TWGActionParmTextBox)info.getParm(WINDOW_TITLE);
				String title = parmTB.getValue();

				parmDD = (TWGActionParmDropDown)info.getParm(DELIVERY);
				int indexDelivery = parmDD.getSelected();
				parmDD.getItem(indexDelivery);
				
				// For example, selection 0 keeps immedOnly true, while selection 1 sets it to
				// false. Any other value, including -1, also leaves it true.
				boolean immedOnly = true;  // false only for next logon delivery
				if (indexDelivery == 1)  // NEXT LOGON
				{
					immedOnly = false;
				}
				
				// The message text is expanded against the event using the target time zone, so
				// time values in the expansion follow the target's zone rather than the server's.
				parmTB = (TWGActionParmTextBox)info.getParm(MESSAGE);
				info.getTargetLocale();
				TimeZone timeZone = info.getTargetTimeZone();
				
				// expand the message text against the event
				String message = event.expandString(parmTB.getValue(), timeZone);
				
				// send popup command  -- send response request to server
				CreatePopupEventCmd popup = new CreatePopupEventCmd(
					title,
					message,
					null,
					null,
					dataHandler,
					dataHandlerParms,
					userAccts,
					immedOnly,
					true);  // send response request to server

				msg = "Sending popup request to server for : " + userAccts;
				TWGRas.debug(128L, msg);
				
				// RC stays -1 if SendCommand is interrupted, and in that case logMsg is set by the
				// catch block instead of the switch.
				long RC = -1;
				String logMsg = null;
				try
				{
					serviceNode.SendCommand(popup);
	
					// log result in popup log
					RC = popup.ReturnCode();
					// Only return code 0 sets result to true. Codes 2 and 3 map to specific
					// failure keys. Any other code, for example 5, falls to POPUP_FAILED_UNKNOWN
					// with result still false.
					switch((int)RC)
					{
						case 0:
							logMsg = "POPUP_SUCCESSFUL";	
							result = true;
							long eventId = popup.getEventObjectID();
							msg = "Event has been sent; EventId = " + eventId;
							TWGRas.debug(128L, msg);
							break;
	
						case 2:
							logMsg = "POPUP_FAILED_INVALID_PARMS";
							msg = "Popup Event failed; invalid parameters";
							TWGRas.debug(128L, msg);
							break;
	
						case 3:
							logMsg = "POPUP_FAILED_USER_LIST";
							msg = "Popup Event failed; user not found";
							TWGRas.debug(128L, msg);
							break;
	
						default:
							logMsg = "POPUP_FAILED_UNKNOWN";
							msg = "Popup Event failed; reason unknown";
							TWGRas.debug(128L, msg);
							break;
					}
				}
				catch (InterruptedException ie)
				{				
					// Restoring the interrupt flag lets code further up the stack see the
					// interruption. Execution then carries on to write the log entry and close the
					// node.
					Thread.currentThread().interrupt();
					logMsg = "POPUP_FAILED_CONN_DIED";				
					msg = "Connection failed while sending command to TWGServer";
					TWGRas.debug(128L, msg);
					TWGRas.debug(128L, ie.getMessage());				
				}
	
				// A log key of 0 skips the completion entry entirely, so logMsg is only reported
				// when the caller supplied a key.
				long logEntryKey = info.getLogKey();
				if (logEntryKey != 0)
				{
					TWGActionEndInfo endInfo =
						new TWGActionEndInfo(logEntryKey,
							-1,
							logMsg, 
							BUNDLE_NAME);						
					TWGActionLogManager.actionComplete(endInfo);
				}
	
				// The node is closed after logging, both on the normal path and on the
				// interrupted-send path.
				serviceNode.Close();
				
				msg = "Service node: " + SERVICE_NODE_NAME + " closed successfully";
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
			msg = "Service node factory class: com.syrerio.twg.libs.ServiceNodeLocalImplFactory"
					+ " could not be found";
			
			TWGRas.debug(128L, msg);
			TWGRas.debug(128L, cnfe.getMessage());				
		}
		catch (IllegalAccessException iae)
		{
			msg = "Service node implementation factory: com.syrerio.twg.libs"
					+ ".ServiceNodeLocalImplFactory could not be accessed";
			
			TWGRas.debug(128L, msg);
			TWGRas.debug(128L, iae.getMessage());				
		}
		catch (InstantiationException ie)
		{
			msg = "Service node implementation factory: com.syrerio.twg.libs"
					+ ".ServiceNodeLocalImplFactory could not be instantiated";
			
			TWGRas.debug(128L, msg);
			TWGRas.debug(128L, ie.getMessage());				
		}
		// The result is true only when the popup command came back with return code 0. Every
		// exception path returns false.
		return(result);
	}

	// not used here
	@Override
	public boolean Init()
	{ 
		return(true); 
	}

	// not used here
	@Override
	public boolean Term()
	{ 
		return(true); 
	}

	// Action parameter validation
    @Override
    public TWGMessage ValidateParm(TWGActionParm ap)
    {
	    TWGMessage msg;

	    // A null return means the parameter is valid. An index outside the four constants matches
	    // no case and also returns null.
	    int index = ap.getIndex();
	    switch(index)
	    {
	        case WINDOW_TITLE:  
	        {
	            TWGActionParmTextBox parm = (TWGActionParmTextBox)ap;
	            String value = parm.getValue();
	            String label = ap.getLabel();
	                
	            TWGRas.debug(128L,
	                "Validating parm " + index + ": Label = " + label + " Value = " + value);

	            // A null value and an empty string are both rejected with the same required-input
	            // message. A value of only spaces passes this check.
	            if (value == null || value.equals("")) 
	            {
	                msg = new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
	                return msg;
	            } 
	            break;
	        }
	        
	        case MESSAGE:  
	        {
	            TWGActionParmTextBox parm = (TWGActionParmTextBox)ap;
	            String value = parm.getValue();
	            String label = ap.getLabel();
	                
	            TWGRas.debug(128L,
	                "Validating parm " + index + ": Label = " + label + " Value = " + value);

	            if (value == null || value.equals("")) 
	            {
	                msg = new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
	                return msg;
	            }
	            break;
	        }
	        case USER_ACCTS:
	        {
	            TWGActionParmTextBox parm = (TWGActionParmTextBox)ap;
	            String value = parm.getValue();
	            String label = ap.getLabel();
	                
	            TWGRas.debug(128L,
	                "Validating parm " + index + ": Label = " + label + " Value = " + value);

	            if (value == null || value.equals("")) 
	            {
	                msg = new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
	                return msg;
	            }
	            break;
	        }
	        case DELIVERY:
	        {
	            TWGActionParmDropDown parm = (TWGActionParmDropDown)ap;
	            int selected = parm.getSelected();
	            // A selection of -1 means no drop-down item is chosen. Any other index is accepted
	            // and its item text is logged.
	            if (selected == -1) 
	            {
	                TWGRas.debug(128L,
	                    ap.getLabel() + " = " + "<nothing selected>");
	                msg = new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
	                return msg;
	            } 
	            else 
	            {
	                TWGRas.debug(128L,
	                    ap.getLabel() + " = " + parm.getItem(selected));
	            }
	            break;
	        }
	    }
	    return null;   // no error
    }
}
