/*
 * Defines an event action that forwards a copy of a received event to a primary address and to
 * optional comma-separated secondary addresses. GetInfo declares three parameters, ValidateParm
 * checks the two address fields, and ProcessEvent reads the stored values, builds the destination
 * array and passes a ForwardEventObject to the server's event forwarder. When the forwarder
 * reports a return code, the nested listener records the outcome in the action log under the key
 * captured in ProcessEvent.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.TimeZone;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class ForwardEventHandler implements TWGEventHandler {
	
	/**
	 * Parameter indexes. GetInfo registers each parameter under one of these, and ProcessEvent and
	 * ValidateParm fetch or switch on the same value, so the three must stay distinct.
	 */
	private static final int PRI_DEST_ADDR = 0;
	private static final int SEC_DEST_ADDR = 1;
	private static final int TIME_TO_LIVE = 2;

	/**
	 * Spinner bounds and step for the time to live. ProcessEvent passes the chosen value on
	 * unchanged as the ForwardEventObject life span.
	 */
	private static final long TIME_TO_LIVE_LOW = 0;
	private static final long TIME_TO_LIVE_HIGH = 10080;
	private static final long TIME_TO_LIVE_INC = 10;
	
	private static final long TIME_TO_LIVE_DEFAULT = 60;
	
	public static final String SERVICE_NODE_NAME = "ForwardEvent";

	private static final String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TWGEventServerBundle";
    
	/**
	 * Declares a title, two address text boxes with no preset value, and a spinner from 0 to 10080
	 * in steps of 10 that defaults to 60. All their texts are looked up in BUNDLE_NAME, and the
	 * info object is marked persistent before the method returns true.
	 */
	@Override
	public boolean GetInfo(TWGActionInfo ActionInfoObject) {
		ActionInfoObject.setTitle("FORWARD_EVENT_ACTION_TITLE", BUNDLE_NAME);
		
		ActionInfoObject.addParm(new TWGActionParmTextBox(PRI_DEST_ADDR, "FORWARD_EVENT_ACTION_LABEL_DEST_ADDR", BUNDLE_NAME, "FORWARD_EVENT_ACTION_SUBLABEL_DEST_ADDR", BUNDLE_NAME, null));
		ActionInfoObject.addParm(new TWGActionParmTextBox(SEC_DEST_ADDR, "FORWARD_EVENT_ACTION_LABEL_SEC_DEST_ADDR", BUNDLE_NAME, "FORWARD_EVENT_ACTION_SUBLABEL_SEC_DEST_ADDR", BUNDLE_NAME, null));
		ActionInfoObject.addParm(new TWGActionParmLongSpinner(TIME_TO_LIVE, "FORWARD_EVENT_ACTION_LABEL_TIME_TO_LIVE", BUNDLE_NAME, "FORWARD_EVENT_ACTION_SUBLABEL_TIME_TO_LIVE", BUNDLE_NAME, TIME_TO_LIVE_LOW, TIME_TO_LIVE_HIGH, TIME_TO_LIVE_INC, TIME_TO_LIVE_DEFAULT));
        
		ActionInfoObject.setPersistent();
		
		return true;
	}
	
	/**
	 * Returns true only when a forwarder exists and the event was handed to it. Both address
	 * values are first expanded against the event in the target time zone, so they may hold
	 * substitution text.
	 */
	@Override
	public boolean ProcessEvent(TWGEvent event, TWGActionInfo info) {
		boolean result = false;
		
		info.getTargetLocale();
		TimeZone thisTimeZone = info.getTargetTimeZone();
		
		TWGActionParmTextBox parmTB1 = (TWGActionParmTextBox)info.getParm(PRI_DEST_ADDR);
		String priDestination = event.expandString(parmTB1.getValue(), thisTimeZone);
		
		TWGActionParmTextBox parmTB2 = (TWGActionParmTextBox)info.getParm(SEC_DEST_ADDR);
		String secDestinationList = event.expandString(parmTB2.getValue(), thisTimeZone);
		String[] destinations = null;
		int numDest = 0;
		
		//Always have to have the first guy in the list.
		if(priDestination != null) numDest++;
		
		//If we have secondary destinations, parse them into tokens.  The
		//total size of our array will be (1 for the primary) + (# of tokens).
		if(secDestinationList != null) {
			StringTokenizer st = new StringTokenizer(secDestinationList, ",");
			
			// Example: primary 'TCPIP::a' and secondary 'TCPIP::b, TCPIP::c' give two tokens, so
			// numDest is 3. The array becomes the primary followed by 'TCPIP::b' and 'TCPIP::c',
			// each trimmed of the blanks around the commas, with slot 0 always kept for the
			// primary.
			numDest += st.countTokens();
			destinations = new String[numDest];
			
			//We'll put the first guy in the list.
			destinations[0] = priDestination.trim();
			
			for(int i=1; i<numDest; i++) destinations[i] = st.nextToken().trim();
		}			
		else {
			//No secondary destinations, attempt to connect to the primary only.
			destinations = new String[numDest];
			destinations[0] = priDestination.trim();
		}
		
		TWGActionParmLongSpinner parmLS = (TWGActionParmLongSpinner)info.getParm(TIME_TO_LIVE);
		long timeToLive = parmLS.getValue();
		
		if(destinations != null) {
            // Only the new TWGEvent built from the received one is marked as forwarded and sent;
            // setForwardedEvent is not called on the received event here.
            TWGEvent newEvent = new TWGEvent(event);
            newEvent.setForwardedEvent();
            
            ForwardEventObject forwardEventObj = new ForwardEventObject(newEvent, destinations, timeToLive);
		    // The listener holds just the action log key, which is all it needs to close this
		    // run's log entry later.
		    forwardEventObj.setListener(new ActionCompleteListener(info.getLogKey()));
		    
            if(TWGRas.isTraceALERTS) {

                String msg = "Forwarding event to " + priDestination + " " + secDestinationList + " via Event Forwarder";
                TWGRas.debug(128L, msg);
            }
            
            
            TWGEventForwarder eventForwarder = TWGEventServer.getEventForwarder();
            if(eventForwarder != null) {
                eventForwarder.forwardEvent(forwardEventObj);
                result = true;
            }
            else {
                String msg = "Unable to forward event, TWGEventServer.getEventForwarder() returned null";
                TWGRas.error(128L, msg);
            }			
		}

		return result;
	}
	
	@Override
	public boolean Init() {
		return true;
	}
	
	@Override
	public boolean Term() {
		return true;
	}
	
	/**
	 * Returns null when the parameter is acceptable, otherwise the message to show. Only the two
	 * address fields are checked; other indexes, such as the spinner, always pass. An address must
	 * be non-empty and give exactly two tokens whose first is NETBIOS, IPX or SNA_APPC in any
	 * case, or begins with TCPIP.
	 */
	@Override
	public com.syrerio.twg.alertmgr.TWGMessage ValidateParm(com.syrerio.twg.alertmgr.TWGActionParm ActionParmObject) {
		TWGMessage validate = null;
		int index = ActionParmObject.getIndex();
		switch(index) {
		case PRI_DEST_ADDR:
		case SEC_DEST_ADDR:
			TWGActionParmTextBox parmTB = (TWGActionParmTextBox)ActionParmObject;
			String value = parmTB.getValue();
			TWGRas.debug(128L, ActionParmObject.getLabel() + " = " + (parmTB.getValue() == null ? "null" : parmTB.getValue()));
			if(value != null && !value.equals("")) {
				// StringTokenizer treats each ':' as its own delimiter and skips empty tokens. So
				// 'TCPIP::host' gives two tokens, while 'host' alone gives one and is reported as
				// an invalid address.
				StringTokenizer st = new StringTokenizer(value, "::");
				if(st.countTokens() == 2) {
					String protocol = st.nextToken();
					if(protocol.equalsIgnoreCase("NETBIOS") ||
					   protocol.equalsIgnoreCase("IPX") ||
					   protocol.toUpperCase().startsWith("TCPIP") ||
					   protocol.equalsIgnoreCase("SNA_APPC")) {
					   // Supported protocol, address is valid.
					}
					else {
						validate = new TWGMessage("VALIDATE_INVALID_PROTOCOL", BUNDLE_NAME);
					}
				}
				else {
					validate = new TWGMessage("VALIDATE_INVALID_ADDRESS", BUNDLE_NAME);
				}
			}
			else {
				validate = new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
			}				
			break;
		default:
			break;
		}
		
		return validate;
	}	
    
    // Completion listener that records the forwarding result in the action log
    private static class ActionCompleteListener implements TWGActionCompleteListener, Serializable {
		private static final long serialVersionUID = 4505940671329392241L;

		// Action log key
        long logKey;
        
        ActionCompleteListener(long key) {
            this.logKey = key;
        }
        
        /**
         * A log key of 0 means there is no log entry to update. Return code 0 ends the entry with
         * -1. Code 1001 ends it with -2 plus the FORWARD_EVENT_BUFFERED message from BUNDLE_NAME,
         * and any other code ends it with -2 and no message.
         */
        @Override
        public void actionComplete(long returnCode) {
            final String FORWARD_EVENT_BUFFERED = "FORWARD_EVENT_BUFFERED";
            
            if(TWGRas.isTraceALERTS) {
                String msg = "ForwardEventHandler.actionComplete, return code = " + returnCode;
                TWGRas.debug(128L, msg);
            }


            // Update Action log
            if(logKey != 0) {
                if(returnCode==0) {
                    TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -1L));
                }
                else if(returnCode==1001) {
                    TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -2L, 
                                                                            FORWARD_EVENT_BUFFERED, BUNDLE_NAME));                    
                }
                else {
                    TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -2L));
                }
            }
        }
    }
}
