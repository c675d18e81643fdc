package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGActionEndInfo;
import com.syrerio.twg.alertmgr.TWGActionInfo;
import com.syrerio.twg.alertmgr.TWGActionLogManager;
import com.syrerio.twg.alertmgr.TWGActionParm;
import com.syrerio.twg.alertmgr.TWGActionParmTextArea;
import com.syrerio.twg.alertmgr.TWGActionParmTextBox;
import com.syrerio.twg.alertmgr.TWGEvent;
import com.syrerio.twg.alertmgr.TWGEventHandler;
import com.syrerio.twg.alertmgr.TWGMessage;
import com.syrerio.twg.libs.NLSEncoding;
import com.syrerio.twg.log.TWGRas;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class TWGNNTPActionHandler implements TWGEventHandler
{
	/**
	 * These indices identify each configuration parameter. GetInfo registers each parameter under
	 * its index, and ProcessEvent and ValidateParm look parameters up by the same values, so all
	 * three must stay in step.
	 */
	private static final int NEWS_GROUP = 0;
	private static final int REPLY_TO = 1;
	private static final int HOST = 2;
	private static final int PORT = 3;
	private static final int SUBJECT = 4;
	private static final int BODY = 5;
	/**
	 * Used when the configured port text is not a parseable integer. It matches the "119"
	 * pre-filled in the port box by GetInfo.
	 */
	static int DEFAULT_NNTP_PORT = 119;
	private static final int PING_TIME_OUT = 1000;    // when the system sends a ping to the message server, how
													// long (in milliseconds) it waits for a response.

	static String NNTP_SERVICE_NODE_NAME = "NNTPActionHandlerSN";
	/**
	 * Base name of the handler's message bundle. Every key used with it here must exist in the
	 * base class or in each locale variant: the title, parameter labels, UNKNOWN_HOST,
	 * IO_EXCEPTION, TIME_OUT, NO_SUBJECT and NNTP<code>.
	 */
	static String BUNDLE_NAME = "com.syrerio.twg.itech.TWGNNTPActionHandlerNLS";
	TWGTemplate messageTemplate = null;



	/**
	 * The Event Processor will call this method
	 * to obtain information about the event handler's
	 * configuration requirements.
	 *
	 * @param info the action information to fill in
	 * @return always true
	 */
	public boolean GetInfo(TWGActionInfo info)
	{
		// Set the event handler's title.
		info.setTitle("NNTP_ACTION_TITLE", BUNDLE_NAME);

		// Add the configuration parameters.
		info.addParm(new TWGActionParmTextBox(NEWS_GROUP, "NNTP_NEWSGROUP", BUNDLE_NAME,null, null, null));
		info.addParm(new TWGActionParmTextBox(REPLY_TO, "NNTP_REPLYTO", BUNDLE_NAME,null, null, null));
		info.addParm(new TWGActionParmTextBox(HOST, "NNTP_NNTPHOST", BUNDLE_NAME,null, null, null));
		info.addParm(new TWGActionParmTextBox(PORT, "NNTP_PORT", BUNDLE_NAME,null, null, "119"));
		info.addParm(new TWGActionParmTextBox(SUBJECT, "NNTP_SUBJECT", BUNDLE_NAME,null, null, null));
		info.addParm(new TWGActionParmTextArea(BODY, "NNTP_BODY", BUNDLE_NAME,null, null,null));

	    	// Indicate that this action is persistent so we can receive the status code of its post
		info.setPersistent();
	
		// Enable extended logging so the status of the post can be reported
		info.setExtendedLogging();
		
		return (true);
	}


	/**
	 * This method is called to process an event.
	 */
	public boolean ProcessEvent(TWGEvent alert, TWGActionInfo info)
	{
		String subject = "";
		String content = "";
		long logKey = info.getLogKey();
		
		TWGRas.debug(65536L, "TWGNNTPActionHandler: ProcessEvent was called");
		
		// Subject and content are built only when no template is set. Otherwise both stay the
		// empty strings set above.
		if(messageTemplate == null)
		{
			// No template, so build the subject and content from the action parameters.
				subject = mockSubject(alert, info);
				content = mockContent(alert, info);
		}
		// check ping message server
		// create an InetAddress to pass to the isReachable() call
		// for the ping
		String messageServerStr = ((TWGActionParmTextBox)info.getParm(HOST)).getValue();
		try
		{
			// The host is resolved and pinged before the port is parsed or a poster is created. An
			// unreachable server therefore ends the action with status -2 before any NNTP
			// connection is tried.
			InetAddress ina = InetAddress.getByName(messageServerStr);

			if (ina.isReachable(PING_TIME_OUT) == false)
			{
				TWGRas.debug(128L, "message server ip address " +  messageServerStr +
											 " is not pingable.");
				// Completion is logged and false returned only for a nonzero log key. With a zero
				// key the failure is only traced, and processing goes on to the post.
				if (logKey != 0)
				{
					TWGActionLogManager.actionComplete(
										new TWGActionEndInfo(logKey, -2L,
										"message server ip address is not pingable."));
					return(false);
				}
			}
		}
		catch (Exception e)
		{
			// This catches name-resolution failures and I/O errors from isReachable, which are
			// handled like an unreachable host, with the exception text as the logged message.
			TWGRas.debug(128L, " Problem with the message server host  " +  messageServerStr +
							  ".  " + e.toString());
			if (logKey != 0)
			{
				TWGActionLogManager.actionComplete(
								new TWGActionEndInfo(logKey, -2L, e.toString()));
				return(false);
			}
		}
	
		int port;
		try
		{
			// A blank or non-numeric port falls back to DEFAULT_NNTP_PORT. ValidateParm rejects
			// such values when the configuration is saved.
			port = Integer.parseInt(((TWGActionParmTextBox)info.getParm(PORT)).getValue());
		}
		catch(NumberFormatException e)
		{
			port = DEFAULT_NNTP_PORT;
		}
		long timeout = 10000;
		String rcptList = ((TWGActionParmTextBox)info.getParm(NEWS_GROUP)).getValue();
	
		String replyTo = ((TWGActionParmTextBox)info.getParm(REPLY_TO)).getValue();
	
		//make the actual send call.
		try 
		{
		    // The outcome of the post reaches the action log through MessageListen.postStatus.
		    // Returning true below means only that deliverMessage returned without an
		    // UnknownHostException.
		    TWGMessagePoster poster = new TWGMessagePoster(messageServerStr, port, new NNTPDeliverer(), timeout);
	
		    // The poster needs to know what encoding to use for the data it
		    // sends.  Get the encoding for the locale.
		    String localenc = NLSEncoding.getEncoding(info.getTargetLocale());
	
		    poster.deliverMessage(localenc, content, rcptList, replyTo, subject, new MessageListen(subject, info));
		}
		catch(UnknownHostException e)
		{
		    TWGRas.debug(65536L, "NNTPActionHandler.ProcessAlert: UnknownHost: " + messageServerStr);
		    // The UNKNOWN_HOST text takes the host name as its {0} argument.
		    TWGActionLogManager.actionComplete(
			    new TWGActionEndInfo(info.getLogKey(), -2L,
		    			"UNKNOWN_HOST", "com.syrerio.twg.itech.TWGNNTPActionHandlerNLS", new String[] {messageServerStr}));
		    return(false);
		}
		return(true);
	}


	/**
	 * Listens for the response code that comes back from the post.
	 * It then completes the action with a status whose message key is built
	 * from the return code according to the naming scheme used in the NLS file.
	 **/
	class MessageListen implements TWGMessageListener
	{
		String subject;
		TWGActionInfo info;
	
		MessageListen(String subject, TWGActionInfo info)
		{
			this.subject = subject;
			this.info = info;
		}
	
		/**
		 * Maps the code to a log completion. -2 and -3 are logged under IO_EXCEPTION and TIME_OUT.
		 * 240 completes with status -1, and every other code with status -2 under the key
		 * NNTP<code>. Nothing is logged when the log key is 0.
		 */
		public void postStatus(int retCode)
		{
			TWGRas.debug(65536L, "Return code for subject=" + subject + ": " + retCode);
			if (info.getLogKey() != 0)
			{
				if (retCode == -2)
				{
					TWGActionLogManager.actionComplete(
													   new TWGActionEndInfo(info.getLogKey(), -2L,
																			"IO_EXCEPTION","com.syrerio.twg.itech.TWGNNTPActionHandlerNLS"));
				}
				else if (retCode == -3)
				{
					TWGActionLogManager.actionComplete(
													   new TWGActionEndInfo(info.getLogKey(), -2L,
																			"TIME_OUT","com.syrerio.twg.itech.TWGNNTPActionHandlerNLS"));
				}
				//240 is success.
				else if (retCode == 240)
				{
					TWGActionLogManager.actionComplete(new TWGActionEndInfo(info.getLogKey(), -1L,
																			makeNNTPMessage(retCode), "com.syrerio.twg.itech.TWGNNTPActionHandlerNLS" ));										
				}
				else
				{
					TWGActionLogManager.actionComplete(
													   new TWGActionEndInfo(info.getLogKey(), -2L,
																			makeNNTPMessage(retCode),"com.syrerio.twg.itech.TWGNNTPActionHandlerNLS"));
				}
			}
		}

		private String makeNNTPMessage(int code)
		{
			// For example, a reply code of 441 gives the key "NNTP441". The bundles define
			// NNTP240, NNTP440 and NNTP441.
			String msg = "NNTP" + code;
			return(msg);
		}		
	}
	
	
	/**
	 * Create the content of the message that is sent.
	 *
	 * @return the message content
	 */
	private String mockContent(TWGEvent alert, TWGActionInfo info)
	{
        // The field labels come from the event manager console bundle, not this handler's bundle,
        // in the target locale.
        ResourceBundle rb =
        ResourceBundle.getBundle("com.syrerio.twg.alertmgr.TWGEventmgrConsoleBundle", info.getTargetLocale());
        info.getTargetLocale();
        TimeZone timeZone = info.getTargetTimeZone();

        TWGActionParm parm = info.getParm(SUBJECT);
        ((TWGActionParmTextBox) parm).getValue();

        parm = info.getParm(BODY);
        String body = ((TWGActionParmTextArea) parm).getValue();
        if (body == null) {
        	body = "";
        }
        // A blank line separates the user's body from the generated event summary. A null body
        // leaves only the two newlines.
        body += "\n\n";
        String retStr = body;

        // Prepare the strings which will generate the content of the message.
        String eventText = rb.getString("EventmgrEventText");
        String date = rb.getString("EventmgrDate");
        String severity = rb.getString("EventmgrSeverity");
        String eventType = rb.getString("EventmgrEventType");
        String managedObj = rb.getString("EventmgrManagedObj");
        String senderName = rb.getString("EventmgrSenderName");

        // The label column is as wide as the longest label plus 4. For example, labels 10 and 8
        // characters long give maxLen 14, so they get 4 and 6 spaces and their values line up. The
        // sender label counts only when the event has a sender name, the same condition that
        // decides whether its line is written.
        int maxLen = eventText.length();
        int len = date.length();
        if (len > maxLen) {
            maxLen = len;
        }

        len = severity.length();
        if (len > maxLen) {
            maxLen = len;
        }

        len = eventType.length();
        if (len > maxLen) {
            maxLen = len;
        }

        len = managedObj.length();
        if (len > maxLen) {
            maxLen = len;
        }

        if (alert.getSenderName() != null) {
            len = senderName.length();
            if (len > maxLen) {
                maxLen = len;
            }
        }

        maxLen += 4;

        // Variable used to build a string of spaces to separate the event
        // message elements from the element values.
        StringBuffer spaces;
        //  Event text
        spaces = new StringBuffer("");
        for (int i = 0; i < (maxLen - eventText.length()); i++) {
            spaces.append(" ");
        }
        // The &-tokens stay in place here and are replaced with event data by alert.expandString
        // at the end.
        retStr = retStr + 
             rb.getString("EventmgrEventText") + spaces.toString() + "&text\n";

        //  Date
        spaces = new StringBuffer("");
        for (int i = 0; i < (maxLen - date.length()); i++) {
            spaces.append(" ");
        }
        retStr = retStr +
            rb.getString("EventmgrDate") + spaces.toString() + "&date &time\n";

        //  Severity
        spaces = new StringBuffer("");
        for (int i = 0; i < (maxLen - severity.length()); i++) {
            spaces.append(" ");
        }
        retStr = retStr +
            rb.getString("EventmgrSeverity") + spaces.toString() + "&severity\n";

        //  Event type
        spaces = new StringBuffer("");
        for (int i = 0; i < (maxLen - eventType.length()); i++) {
            spaces.append(" ");
        }
        retStr = retStr +
             rb.getString("EventmgrEventType") + spaces.toString() + "&type\n";

        //  Managed object target
        spaces = new StringBuffer("");
        for (int i = 0; i < (maxLen - managedObj.length()); i++) {
            spaces.append(" ");
        }
        retStr = retStr +
        rb.getString("EventmgrManagedObj") + spaces.toString() + "&system\n";

        //  Sender name
        if (alert.getSenderName() != null) {
            spaces = new StringBuffer("");
            for (int i = 0; i < (maxLen - senderName.length()); i++) {
                spaces.append(" ");
            }
            retStr = retStr +
               rb.getString("EventmgrSenderName") + spaces.toString() +
               "&sender\n";
        }

        // Expansion runs once over the whole text, in the target time zone. Variables typed into
        // the user's body are therefore substituted along with the generated lines.
        retStr = alert.expandString(retStr, timeZone);

		return(retStr);
	}


	/**
	 * Create the subject of the message that is sent.
	 *
	 * @return	the message subject
	 */
	private String mockSubject(TWGEvent alert, TWGActionInfo info) {

	    String retStr = "";

	    TWGActionParm parm = info.getParm(SUBJECT);
	    Locale locale = info.getTargetLocale();
        ResourceBundle rb = ResourceBundle.getBundle("com.syrerio.twg.itech.TWGNNTPActionHandlerNLS", locale);
        TimeZone timeZone = info.getTargetTimeZone();
        // The default NO_SUBJECT text is used only when no SUBJECT parameter exists. A present but
        // empty subject is expanded as it is.
        if (parm != null) {
            String subject = ((TWGActionParmTextBox) parm).getValue();
            retStr = alert.expandString(subject, timeZone);
        } else {
            retStr = rb.getString("NO_SUBJECT");
        }
	    return retStr;
	}
	

	/**
	 * The Event Processor will call this method before
	 * the user saves the action's configuration parameters.
	 *
	 * @param	ap	the configuration parm that
	 * needs to be validated.
	 * @return	An instance of a  message.  If the user
	 * input is valid, this is null. If the user input is not valid, then it
	 * returns an error message explaining which value is not valid.
	 */
	public TWGMessage ValidateParm(TWGActionParm ap)
	{
		// If we find something wrong...
		// return a new TWGMessage(key,bundle)

		String parm = null;
		boolean gotParmStr = false;
		if (ap instanceof TWGActionParmTextBox) {
			parm = ((TWGActionParmTextBox)ap).getValue();
			gotParmStr = true;
		} else if (ap instanceof TWGActionParmTextArea) {
			parm = ((TWGActionParmTextArea)ap).getValue();
			gotParmStr = true;
		}
		// A parameter of any other type is rejected as missing input.
		if (!gotParmStr) {
			return new TWGMessage("VALIDATE_INPUT_REQUIRED", "com.syrerio.twg.alertmgr.TWGEventServerBundle");
		}
		ap.getLabel();
		int parmIndex = ap.getIndex();

		// Only whether the text parses as an int is checked. For example, "119" passes and "abc"
		// gets VALIDATE_INVALID_PORT.
		if (parmIndex == PORT) {
			if (parm == null || parm.trim().length() == 0) {
				return new TWGMessage("VALIDATE_INPUT_REQUIRED", "com.syrerio.twg.alertmgr.TWGEventServerBundle");
			}
			try {
				Integer.parseInt(parm);
			} catch (NumberFormatException e) {
				return new TWGMessage("VALIDATE_INVALID_PORT", "com.syrerio.twg.alertmgr.TWGEventServerBundle");
			}
		} else if (parmIndex == NEWS_GROUP) {
			if (parm == null || parm.trim().length() == 0) {
				return new TWGMessage("VALIDATE_INPUT_REQUIRED", "com.syrerio.twg.alertmgr.TWGEventServerBundle");
			}
		} else if (parmIndex == REPLY_TO) {
			if (parm == null || parm.trim().length() == 0) {
				return new TWGMessage("VALIDATE_INPUT_REQUIRED", "com.syrerio.twg.alertmgr.TWGEventServerBundle");
			}
		} else if (parmIndex == HOST) {
			if (parm == null || parm.trim().length() == 0) {
				return new TWGMessage("VALIDATE_INPUT_REQUIRED", "com.syrerio.twg.alertmgr.TWGEventServerBundle");
			}
		} else if (parmIndex == SUBJECT) {
			if (parm == null || parm.trim().length() == 0) {
				return new TWGMessage("VALIDATE_INPUT_REQUIRED", "com.syrerio.twg.alertmgr.TWGEventServerBundle");
			}
		}


		// BODY and any other index are accepted without checks, so an empty body is allowed.
		return (null);
	}


	/**
	 * The event processor calls this method before it forwards any
	 * events to the action handler.
	 *
	 * @return boolean indicating whether the event processor
	 * should continue with the initialization process.
	 */
	public boolean Init()
	{
		return(true);
	}


	/**
	 * The event processor calls this method when it is removing
	 * handler from its active list.
	 *
	 * @return boolean indicating whether the event processor
	 * should continue with the removal process.
	 */
	public boolean Term()
	{
		return(true);
	}

}
