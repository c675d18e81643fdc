package com.ibm.director.server.automation.evtact.syslog;

import com.ibm.director.server.automation.evtact.common.EventActLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGActionEndInfo;
import com.syrerio.twg.alertmgr.TWGActionInfo;
import com.syrerio.twg.alertmgr.TWGActionLogManager;
import com.syrerio.twg.alertmgr.TWGActionParm;
import com.syrerio.twg.alertmgr.TWGActionParmDropDown;
import com.syrerio.twg.alertmgr.TWGActionParmTextBox;
import com.syrerio.twg.alertmgr.TWGEvent;
import com.syrerio.twg.alertmgr.TWGExtendedEventHandler;
import com.syrerio.twg.alertmgr.TWGMessage;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation of TWGExtendedEventHandler. These methods are called
 * by the Director server to initiate the action specified by the user.
 */
@Copyright(
		"\n\nLicensed Materials - Property of Acme Example\n\n" +
		"(C) Copyright Acme Example 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Acme Example.\n\n\n" )
public class SyslogEventHandler implements TWGExtendedEventHandler  {

    private static final Logger logger = EventActLogger.getLogger();
	
	/**
	 * Indices of the panel parameters. GetInfo registers each one under this number, and
	 * ProcessEvent, ValidateParm and process look it up by the same number, so values must stay
	 * unique and match everywhere.
	 */
	private static final int PRIMARY_DEST_ADDR = 0;
	private static final int PRIMARY_PORT_NUM = 1;
	private static final int PRIMARY_PROTOCOL = 2;
	private static final int SECONDARY_DEST_ADDR = 3;
	private static final int SECONDARY_PORT_NUM = 4;
	private static final int SECONDARY_PROTOCOL = 5;
	private static final int FACILITY = 6;
	private static final int DETAIL = 7;
 	
	private SyslogUtil utilObj = null;

	private static final String DEFAULT_PORT = "514";

	private static final String TCP_PROTOCOL_TEMPLATE = "SYSLOG_ACTION_PROTOCOL_CHOICE_TCP";
	private static final String UDP_PROTOCOL_TEMPLATE = "SYSLOG_ACTION_PROTOCOL_CHOICE_UDP";
	/**
	 * Positions in the protocol choices array built in GetInfo. ProcessEvent compares the stored
	 * selection against them, so reordering the array without these constants swaps TCP and UDP.
	 */
	private static final int TCP_PROTOCOL_INDEX = 0;
	private static final int UDP_PROTOCOL_INDEX = 1;
	private static final int DEFAULT_PROTOCOL_INDEX = TCP_PROTOCOL_INDEX;

	private static final String SIMPLE_DETAIL = "SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE";
	private static final String FULL_DETAIL = "SYSLOG_ACTION_DETAIL_CHOICE_FULL";
	/**
	 * Positions in the detail choices array. process passes the selected position straight to
	 * sendEventToSyslogServer as the message type, so 0 means simple and 1 means full.
	 */
	private static final int SIMPLE_DETAIL_INDEX = 0;
	private static final int FULL_DETAIL_INDEX = 1;
	private static final int DEFAULT_DETAIL_INDEX = SIMPLE_DETAIL_INDEX;

	// location of resource bundle with MRI strings
	private static final String BUNDLE_NAME = "com.ibm.director.server.automation.evtact.mri.EventActionResource";

	// queue to switch thread from dispatch thread to log/notification thread
	private static QueueBatch forwarder_queue;
	
	// list of all the possible facilities
	private static List<String> facilityList;

	// Create forwarding queue
	static {
		
		// One static queue is shared by every handler instance, so forwarding runs off the thread
		// that calls ProcessEvent.
		forwarder_queue = new QueueBatch("Forward to Syslog Event Queue Thread",1,true,15000);
		facilityList = SyslogConstants.Facility_List;
	}

	/* 
	 *	constructor
	 */
	public SyslogEventHandler()	{
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, "SyslogEventHandler", "SyslogEventHandler()", "entry/exit");
	}

	/**
	 * Requests a description and configuration information about a new, existing, or edited action.
	 *
	 * @param info Object for the action used to build GUI panels on desktop.
	 *
	 * @return true to create or modify action.
	 */
	public boolean GetInfo( TWGActionInfo info ) {

		if (logger.isLoggable(Level.FINEST))
			logger.logp( Level.FINEST, "SyslogEventHandler", "GetInfo(TWGActionInfo info=" + info + ")", "start" );

		boolean RC = true;
		// Description that will be displayed as the title bar of the GUI panel.
		info.setTitle( "SYSLOG_ACTION_TITLE", BUNDLE_NAME );

		//
		// Create the widgets for the panel
		//

		// dest
		info.addParm( new TWGActionParmTextBox( PRIMARY_DEST_ADDR,
				"SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR", BUNDLE_NAME,
				"SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR", BUNDLE_NAME, null) );

		// port
		info.addParm( new TWGActionParmTextBox( PRIMARY_PORT_NUM,
				"SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM", BUNDLE_NAME,
				"SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM", BUNDLE_NAME, DEFAULT_PORT) );

		// protocol type
	    String [] choices = new String[2];
	    choices[TCP_PROTOCOL_INDEX] = TCP_PROTOCOL_TEMPLATE;
	    choices[UDP_PROTOCOL_INDEX] = UDP_PROTOCOL_TEMPLATE;
		info.addParm( new TWGActionParmDropDown( PRIMARY_PROTOCOL,
				"SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL", BUNDLE_NAME, null, null,
				choices, BUNDLE_NAME, DEFAULT_PROTOCOL_INDEX) ) ;

		// 2nd dest
		info.addParm( new TWGActionParmTextBox( SECONDARY_DEST_ADDR,
				"SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR", BUNDLE_NAME,
				"SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR", BUNDLE_NAME, null) );

		// 2nd port
		info.addParm( new TWGActionParmTextBox( SECONDARY_PORT_NUM,
				"SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM", BUNDLE_NAME,
				"SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM", BUNDLE_NAME, DEFAULT_PORT) );

		// 2nd protocol
		info.addParm( new TWGActionParmDropDown( SECONDARY_PROTOCOL,
				"SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL", BUNDLE_NAME, null, null,
				choices, BUNDLE_NAME, DEFAULT_PROTOCOL_INDEX) ) ;

		// facility
		String [] parmFacList = facilityList.toArray(new String[facilityList.size()]);
		// Preselects "USER"; indexOf yields -1 if the facility list has no such entry.
		int defaultFacilityIndex = facilityList.indexOf("USER");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, "SyslogEventHandler", "GetInfo(TWGActionInfo info=" + info + ")", "facilityKeys = " +
					facilityList + ", defaultFacilityIndex = " + defaultFacilityIndex);
		// No bundle is given for the facility items, so the list entries are shown as they are.
		// ProcessEvent passes the chosen entry directly to setAgentConfig.
		info.addParm( new TWGActionParmDropDown( FACILITY,
				"SYSLOG_ACTION_LABEL_FACILITY", BUNDLE_NAME, null, null,
				parmFacList, null, defaultFacilityIndex) ) ;

		// detail
	    String [] detail_choices = new String[2];
	    detail_choices[SIMPLE_DETAIL_INDEX] = SIMPLE_DETAIL;
	    detail_choices[FULL_DETAIL_INDEX] = FULL_DETAIL;						 
		info.addParm( new TWGActionParmDropDown( DETAIL,
				"SYSLOG_ACTION_LABEL_DETAIL_SELECTION", BUNDLE_NAME, null, null,
				detail_choices, BUNDLE_NAME, DEFAULT_DETAIL_INDEX) ) ;


		// turn on extended logging
		info.setExtendedLogging();

		// allow deletion or modification of action if used in an event action plan
		info.setPersistent();

		//
		// End of configuration information
		//
		if (logger.isLoggable(Level.FINEST))
			logger.logp( Level.FINEST, "SyslogEventHandler", "GetInfo(TWGActionInfo)", "end - return value=" + RC );
		return RC;
	}

	/**
	 * Creates defaults for the action when the action is about to be created.
	 *
	 * @param newInfo Object for the action with default values which were set in GetInfo(); not used by this implementation.
	 *
	 * @return false to not create this action.
	 */
	public boolean Create( TWGActionInfo newInfo ) {

		if (logger.isLoggable(Level.FINEST))
			logger.logp( Level.FINEST, "SyslogEventHandler", "Create(TWGActionInfo newInfo=" + newInfo + ")", "start" );
		// Returning false declines creation; newInfo is not examined.
		boolean RC = false;
		if (logger.isLoggable(Level.FINEST))
			logger.logp( Level.FINEST, "SyslogEventHandler", "Create(TWGActionInfo)", "end - return value=" + RC );
		return RC;
	}

	/**
	 * Deletes any resources used by this action installation.
	 *
	 * @param info Object for the action.
	 */
	public void Destroy( TWGActionInfo info ) {

		if (logger.isLoggable(Level.FINEST))
			logger.logp( Level.FINEST, "SyslogEventHandler", "Destroy(TWGActionInfo info=" + info + ")", "start" );

		utilObj = null;

		if (logger.isLoggable(Level.FINEST))
			logger.logp( Level.FINEST, "SyslogEventHandler", "Destroy(TWGActionInfo)", "end" );
	}

	/**
	 * Processes the action.
	 *
	 * @param event Object for the event.
	 * @param info Object for the action.
	 *
	 * @return false if the action did not start.
	 */
	public boolean ProcessEvent( TWGEvent event, TWGActionInfo info ) {

		if (logger.isLoggable(Level.FINEST))
			logger.logp( Level.FINEST, "SyslogEventHandler", "ProcessEvent(TWGEvent event=" + event + ", TWGActionInfo info=" + info + ")", "start" );

		// Retrieving an internal action ID for a customization, which
		// is unique within a customization regardless of the action instance
		long CustomizationKey = info.getCustomizationKey();

		if (utilObj != null) {
			utilObj = null;
		}
		// A fresh SyslogUtil for each event. It is configured for the primary and, if that scan
		// fails, reconfigured for the secondary.
		utilObj = new SyslogUtil();
		
		int checkRC = 0;
		
		// facility id
		TWGActionParmDropDown parmFacility = (TWGActionParmDropDown)info.getParm(FACILITY);
		int facilitySelection = parmFacility.getSelected();
		String facility = parmFacility.getItem(facilitySelection);
		
		//hostname
		TWGActionParmTextBox parmDest = (TWGActionParmTextBox)info.getParm(PRIMARY_DEST_ADDR);
		String primaryHostName = parmDest.getValue();		
		
		//port
		TWGActionParmTextBox parmPort = (TWGActionParmTextBox)info.getParm(PRIMARY_PORT_NUM);
		String primaryPortString = parmPort.getValue();
		
		//protocol type
		TWGActionParmDropDown parmProtocol = (TWGActionParmDropDown)info.getParm(PRIMARY_PROTOCOL);
		int primaryProtocolSelection = parmProtocol.getSelected();

		int primaryPort = 0;
		try
		{
			// A blank or non-numeric port logs the exception and leaves the port at 0, which is
			// still passed to setAgentConfig.
			primaryPort = Integer.valueOf(primaryPortString == null ? null : primaryPortString.trim());
		}
		catch (NumberFormatException e)
		{
			logger.logp( Level.SEVERE, "ForwardSyslogEventQueueElement", "process(int)", "", e );
		}

		// A selection matching neither index skips setAgentConfig, so scanPort then runs on a
		// SyslogUtil that was never configured.
		if(TCP_PROTOCOL_INDEX == primaryProtocolSelection){
			utilObj.setAgentConfig(primaryHostName, primaryPort, facility, "TCP");
		} else if (UDP_PROTOCOL_INDEX == primaryProtocolSelection){
			utilObj.setAgentConfig(primaryHostName, primaryPort, facility, "UDP");
		}

		// A return of 0 means the destination passed the check. Any other value triggers the
		// secondary fallback.
		checkRC = utilObj.scanPort();

		if( checkRC != 0 ){  // did the port check fail for the primary port
			// Lets go with the secondary if provided...hostname
			parmDest = (TWGActionParmTextBox)info.getParm(SECONDARY_DEST_ADDR);
			String secondaryHostName = parmDest.getValue();		
			
			//port
			parmPort = (TWGActionParmTextBox)info.getParm(SECONDARY_PORT_NUM);
			String secondaryPortString = parmPort.getValue();
			
			//protocol type
			parmProtocol = (TWGActionParmDropDown)info.getParm(SECONDARY_PROTOCOL);
			int secondaryProtocolSelection = parmProtocol.getSelected();

			int secondaryPort = 0;
			boolean haveSecondaryPort = false;
			try
			{
				secondaryPort = Integer.valueOf(secondaryPortString == null ? null : secondaryPortString.trim());
				haveSecondaryPort = true;
			}
			catch (NumberFormatException e)
			{
				logger.logp( Level.SEVERE, "ForwardSyslogEventQueueElement", "process(int)", "", e );
			}

			// The secondary is tried only with a non-blank host and a port that parsed. Otherwise
			// checkRC keeps the primary's failure and the event is not queued.
			if(secondaryHostName != null
					&& secondaryHostName.trim().length() > 0
					&& haveSecondaryPort == true){

				if(TCP_PROTOCOL_INDEX == secondaryProtocolSelection){
					utilObj.setAgentConfig(secondaryHostName, secondaryPort, facility, "TCP");
				} else if (UDP_PROTOCOL_INDEX == secondaryProtocolSelection){
					utilObj.setAgentConfig(secondaryHostName, secondaryPort, facility, "UDP");
				}
				// recompute if secondary provided
				checkRC = utilObj.scanPort();
			}
		}

		boolean result = false;
		// When both checks fail, nothing is queued and false is returned, so the action counts as
		// not started.
		if (checkRC == 0)
		{
			// enqueue the forwarding of the event
			forwarder_queue.enqueue(new ForwardSyslogEventQueueElement(event, info));
			result = true;
		}

		if (logger.isLoggable(Level.FINEST))
			logger.logp( Level.FINEST, "SyslogEventHandler", "ProcessEvent(TWGEvent, TWGActionInfo)", "end - action started return value = " + result );
		return result;
	}

	/**
	 * Action initialization.
	 *
	 * @return false to indicate an error; true otherwise.
	 */
	public boolean Init( ) {

		if (logger.isLoggable(Level.FINEST))
			logger.logp( Level.FINEST, "SyslogEventHandler", "Init()", "start" );

		// nothing to do

		if (logger.isLoggable(Level.FINEST))
			logger.logp( Level.FINEST, "SyslogEventHandler", "Init()", "end - return value=true" );
		return true;
	}

	/**
	 * Action termination.
	 *
	 * @return false if an error occurs during termination; true otherwise.
	 */
	public boolean Term( ) {

		if (logger.isLoggable(Level.FINEST))
			logger.logp( Level.FINEST, "SyslogEventHandler", "Term()", "start" );

		// nothing to do

		if (logger.isLoggable(Level.FINEST))
			logger.logp( Level.FINEST, "SyslogEventHandler", "Term()", "end - return value=true" );
		return true;
	}

	/**
	 * Validates user input before it is used.
	 *
	 * @param ap Parameter representing input from the GUI panel.
	 *
	 * @return null if all input is acceptable, or an MRI string to be displayed as an error message.
	 */
	public TWGMessage ValidateParm( TWGActionParm ap )  {

		if (logger.isLoggable(Level.FINEST))
			logger.logp( Level.FINEST, "SyslogEventHandler", "ValidateParm(TWGActionParm ap=" + ap + ")", "start" );

		int index = ap.getIndex();
		switch (index) {
		case PRIMARY_DEST_ADDR:
		case SECONDARY_DEST_ADDR:
			TWGActionParmTextBox parmTB = (TWGActionParmTextBox)ap;
			String destList = parmTB.getValue();
			// Both destinations are required here, even though ProcessEvent reads the secondary
			// only after the primary check fails.
			if((destList == null)||(destList.trim().equals(""))) {
				// required field
				TWGMessage returnTWGMessage = new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
				if (logger.isLoggable(Level.FINEST))
					logger.logp( Level.FINEST, "SyslogEventHandler", "ValidateParm(TWGActionParm)",
							"end - The destination is required, but it does not exist - return value=" +
							returnTWGMessage );
				return returnTWGMessage;
			}
			break;
		case PRIMARY_PORT_NUM:
		case SECONDARY_PORT_NUM:
			parmTB = (TWGActionParmTextBox)ap;
			String portList = parmTB.getValue();
			boolean error = false;
			// A blank port passes validation; only a non-blank value that Integer.parseInt rejects
			// is an error. For example "abc" is refused, while "" is accepted and becomes port 0
			// in ProcessEvent.
			if( (portList != null) && (!portList.trim().equals("")) ) {
				try {
					@SuppressWarnings("unused")
					int t = Integer.parseInt( portList.trim( ) );
				} catch( NumberFormatException e )	{
		            logger.logp( Level.FINEST, "SyslogEventHandler", "ValidateParm(TWGActionParm)",
		            		"", e );
					error = true;
				}
			}
			if(error) {
				TWGMessage returnTWGMessage = new TWGMessage("VALIDATE_INVALID_PORT", BUNDLE_NAME);
				if (logger.isLoggable(Level.FINEST))
					logger.logp( Level.FINEST, "SyslogEventHandler", "ValidateParm(TWGActionParm)",
							"end - The port is invalid - return value=" +
							returnTWGMessage );
				return returnTWGMessage;
			}
			break;
		// Nothing to check: both come from fixed drop-down choices.
		case FACILITY:
		case DETAIL:
			break;
		}

		if (logger.isLoggable(Level.FINEST))
			logger.logp( Level.FINEST, "SyslogEventHandler", "ValidateParm(TWGActionParm)",
					"end - non-error exit - return value=" +
					null );
		return null;
	}

	/**
	 * An inner class; it keeps its own reference to the SyslogUtil that the handler's utilObj
	 * held when the element was created.
	 */
	private class ForwardSyslogEventQueueElement implements QueueElement
	{
		private TWGActionInfo info = null;
		private TWGEvent event = null;
		private final SyslogUtil util;

		ForwardSyslogEventQueueElement(TWGEvent event, TWGActionInfo info)
		{
			this.event = event;
			this.info = info;
			this.util = utilObj;
		}

		/**
		 * Forwards the event to the syslog server in the queue thread
		 * context and records the action result.
		 */

		public void process( int type )
		{
			if (logger.isLoggable(Level.FINEST))
				logger.logp( Level.FINEST, "ForwardSyslogEventQueueElement", "process(int type=" + type + ")", "start" );

			// Read before the try so the catch block can still complete the history entry.
			long logKey = info.getLogKey();
			long customKey = info.getCustomizationKey();
			Locale locale = info.getTargetLocale();
			TimeZone timeZone = info.getTargetTimeZone();

			TWGActionParmDropDown parmDetail = (TWGActionParmDropDown)info.getParm(DETAIL);

			int msgType = parmDetail.getSelected();

			try
			{
				int sendRC = 0;
				
				// util was taken when this element was queued, so the send uses the SyslogUtil
				// that the ProcessEvent call which queued it configured.
				try
				{
					sendRC = util.sendEventToSyslogServer (msgType, event, timeZone, locale );
				}
				finally
				{
					// Close resources used to send message to agent
					util.shutdownAgent();
				}

				if (logger.isLoggable(Level.FINEST))
					logger.logp( Level.FINEST, "ForwardSyslogEventQueueElement", "process(int type=" + type + ")", "SysLog return code for custom key " + customKey
							+ " = " + sendRC );

				// only log when we have a log key
				if (logKey != 0)
				{
					// Any nonzero return code is recorded as a failure.
					switch(sendRC)
					{
					case 0:
						// success
						TWGActionLogManager.actionComplete(new TWGActionEndInfo (logKey, -1L,
								"SYSLOG_ACTION_HISTORY_SUCCESS", BUNDLE_NAME ) );
						break;
					default:
						// failure
						TWGActionLogManager.actionComplete(new TWGActionEndInfo (logKey,
								-2L, "SYSLOG_ACTION_HISTORY_FAILED", BUNDLE_NAME ) );
						break;
					}
				}
			}
			catch (Throwable t)
			{
				// Any error from the send or from shutdownAgent is recorded as a failure, using
				// the exception's message, which may be null.
				logger.logp( Level.SEVERE, "ForwardSyslogEventQueueElement", "process(int)", "", t );

				// only log when we have a log key
				if (logKey != 0)
				{
					// unexpected failure from above
					TWGActionLogManager.actionComplete(new TWGActionEndInfo (logKey,
							-2L,
							t.getMessage()));
				}
			}

			if (logger.isLoggable(Level.FINEST))
				logger.logp( Level.FINEST, "ForwardSyslogEventQueueElement", "process(int)", "end" );
		}
	}

}
