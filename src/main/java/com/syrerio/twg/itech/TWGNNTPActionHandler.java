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

/**
 * Tivoli Web Gateway NNTP code
 * TWGNNTPActionHandler:
 * 
 * This object implements TWGEventHandler to set up delivery of
 *   NNTP messages.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGNNTPActionHandler implements TWGEventHandler {

	/* News Group */
	private static final int NEWS_GROUP = 0;

	/* parm indexes */
	private static final int REPLY_TO = 1;

	/* Host name */
	private static final int HOST = 2;

	/* port */
	private static final int PORT = 3;

	/* subject */
	private static final int SUBJECT = 4;

	/** parm index. */
	private static final int BODY = 5;

	/** Default number for NNTP usage. */
	static int DEFAULT_NNTP_PORT = 119;

	/* Ping time out */
	private static final int PING_TIME_OUT = 1000;

	/** Service node name. */
	static String NNTP_SERVICE_NODE_NAME = "NNTPActionHandlerSN";

	/** Name of localized text messages to choose from. */
	static String BUNDLE_NAME = "com.syrerio.twg.itech.TWGNNTPActionHandlerNLS";

	/** Message template; when null a default subject and body are built. */
	TWGTemplate messageTemplate = null;

	/**
	 * Populate (initialize) action parameters.
	 */
	@Override
	public boolean GetInfo(TWGActionInfo info) {

		info.setTitle("NNTP_ACTION_TITLE", BUNDLE_NAME);

		// The indexes 0 to 5 set here are the ones read back by getParm(): ProcessEvent uses 0 to
		// 3, mockSubject 4 and mockContent 5. The port box defaults to "119", matching
		// DEFAULT_NNTP_PORT.
		info.addParm(new TWGActionParmTextBox(NEWS_GROUP, "NNTP_NEWSGROUP",
				BUNDLE_NAME, null, null, null));

		// reply to e-mail address
		info.addParm(new TWGActionParmTextBox(REPLY_TO, "NNTP_REPLYTO",
				BUNDLE_NAME, null, null, null));

		// message server (NNTP server)
		info.addParm(new TWGActionParmTextBox(HOST, "NNTP_NNTPHOST",
				BUNDLE_NAME, null, null, null));

		// message server port number
		info.addParm(new TWGActionParmTextBox(PORT, "NNTP_PORT", BUNDLE_NAME,
				null, null, "119"));

		// Subject line
		info.addParm(new TWGActionParmTextBox(SUBJECT, "NNTP_SUBJECT",
				BUNDLE_NAME, null, null, null));

		// Body
		info.addParm(new TWGActionParmTextArea(BODY, "NNTP_BODY", BUNDLE_NAME,
				null, null, null));

		info.setPersistent();
		info.setExtendedLogging();
		return true;
	} // GetInfo

	/**
	 * Processes an Alert. This is where the work is done.
	 * 
	 * @param event
	 *            The the alert object
	 * @param info
	 *            The Action object
	 */
	@Override
	public boolean ProcessEvent(TWGEvent event, TWGActionInfo info) {
		String subject = "";
		String content = "";

		long logKey = info.getLogKey();

		TWGRas.debug(65536L,
				"TWGNNTPActionHandler: ProcessEvent was called");

		/* If no template, build default subject and content */
		if (messageTemplate == null) {
			// With no template, subject and content are built from the event; with one, both stay
			// "" here.
			subject = mockSubject(event, info);
			content = mockContent(event, info);
		}

		// make sure valid host
		String messageServerStr = ((TWGActionParmTextBox) info
				.getParm(HOST)).getValue();
		try {
			// The host must answer a 1000 ms reachability probe before anything is queued.
			InetAddress ina = InetAddress.getByName(messageServerStr);
			if (!ina.isReachable(PING_TIME_OUT)) {
				TWGRas
						.debug(
								128L,
								"message server ip address "
										+ messageServerStr
										+ " is not pingable.");
				// set message back to action
				if( logKey != 0L) {
					// Reported and stopped only when the log key is non-zero; with a zero key the
					// failure is only traced and delivery still proceeds.
					TWGActionLogManager
							.actionComplete(new TWGActionEndInfo(
									logKey, - 2L,
									"message server ip address is not pingable."));
					return false;
				}
			}
		}

		catch (Exception e) {
			TWGRas.debug(128L,
					" Problem with the message server host  " + messageServerStr
							+ ".  " + e.toString());
			// Same rule as above: with a zero log key a lookup or probe exception is only traced
			// and processing continues.
			if (logKey != 0L) {
				// set message back to action
				TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey,
						-2L, e.toString()));
				return false;
			}
		}

		// port number
		int port;
		try {
			// A non-numeric port falls back to 119 rather than failing the action; ValidateParm
			// rejects such values when they are entered.
			port = Integer
					.parseInt(((TWGActionParmTextBox) info.getParm(PORT))
							.getValue());
		} catch (NumberFormatException e) {
			port = DEFAULT_NNTP_PORT; // NNTP
		}

		// timeout (hard-coded to 10 seconds)
		long timeout = 10000L;

		// newsgroup list
		String rcptList = ((TWGActionParmTextBox) info.getParm(NEWS_GROUP))
				.getValue();

		// reply-to
		String replyTo = ((TWGActionParmTextBox) info.getParm(REPLY_TO))
				.getValue();

		try {
			// The 10000 ms timeout becomes the watcher's sleep interval; the constructor resolves
			// the host again and may throw UnknownHostException.
			TWGMessagePoster poster = new TWGMessagePoster(messageServerStr,
					port, new NNTPDeliverer(), timeout);

			String localenc = NLSEncoding.getEncoding(info.getTargetLocale());
			// true means the message was queued; the outcome is reported later through
			// MessageListen.postStatus().
			poster.deliverMessage(localenc, content, rcptList, replyTo,
					subject, new MessageListen(subject, info));
			return true;
		} catch (UnknownHostException e) {
			TWGRas.debug(65536L,
					"NNTPActionHandler.ProcessAlert: UnknownHost: "
							+ messageServerStr);
			TWGActionLogManager.actionComplete(new TWGActionEndInfo(info
					.getLogKey(), -2L, "UNKNOWN_HOST",
					"com.syrerio.twg.itech.TWGNNTPActionHandlerNLS",
					new String[] { messageServerStr }));
			return false;
		}
	} // ProcessEvent

	/**
	 * Callback reporting the result of a post to the action log.
	 */
	class MessageListen implements TWGMessageListener {

		/** Subject of post. */
		String subject;

		/** Information related to the action. */
		TWGActionInfo info;

		/**
		 * Constructor which stores info about the subject and action to return
		 *  result value.
		 * 
		 * @param subject
		 * @param info
		 */
		MessageListen(String subject, TWGActionInfo info) {
			this.subject = subject;
			this.info = info;
		}

		/**
		 * Report the status to the TWGActionLogManager.
		 */
		@Override
		public void postStatus(int retCode) {
			// -2 and -3 come from TWGMessagePoster (I/O error, watcher timeout); any other code
			// comes from the deliverer and is logged under an "NNTP" key.
			TWGRas.debug(65536L, "Return code for subject=" + subject
					+ ": " + retCode);

			// the action may already have been canceled...so, if it has
			// don't call actionComplete...
			if (info.getLogKey() != 0L) {

				// check for IO error
				if (retCode == -2) {
					TWGActionLogManager.actionComplete(new TWGActionEndInfo(
							info.getLogKey(), -2L, "IO_EXCEPTION",
							"com.syrerio.twg.itech.TWGNNTPActionHandlerNLS"));
				} else if (retCode == -3) {
					// check for timeout
					TWGActionLogManager.actionComplete(new TWGActionEndInfo(
							info.getLogKey(), -2L, "TIME_OUT",
							"com.syrerio.twg.itech.TWGNNTPActionHandlerNLS"));
				} else if (retCode == 240) {
					// 240 is the only code logged with status -1L; every other code ends the
					// action with -2L.
					TWGActionLogManager.actionComplete(new TWGActionEndInfo(
							info.getLogKey(), -1L, makeNNTPMessage(retCode),
							"com.syrerio.twg.itech.TWGNNTPActionHandlerNLS"));
				} else {
					// must be an NNTP issue....
					TWGActionLogManager.actionComplete(new TWGActionEndInfo(
							info.getLogKey(), -2L, makeNNTPMessage(retCode),
							"com.syrerio.twg.itech.TWGNNTPActionHandlerNLS"));
				} // check return value for different message types
			} // we have a valid log key value
		}

		/**
		 * Create the message key for TWGActionLogManager from an NNTP return code.
		 * Example: NNTP441
		 * 
		 * @param code
		 * @return Message
		 */
		private String makeNNTPMessage(int code) {
			// e.g. code 441 yields the key "NNTP441", looked up in the NNTP NLS bundle.
			return "NNTP" + code;
		}
	} // MessageListen

	/**
	 * Create the default content of the news post.  It will look like:
	 *  
	 *       Event text:          &lt;text&gt;
	 *       Date:                &lt;date&gt; &lt;time&gt;
	 *       Severity:            &lt;severity&gt;
	 *       Event Class:         &lt;type&gt;
	 *       Source:              &lt;system&gt;
	 *       Sender:              &lt;sender&gt;
	 *   
	 * @param event
	 * @param info
	 * @return
	 */
	private String mockContent(TWGEvent event, TWGActionInfo info) {

		// Labels come from the event manager console bundle, in the action's target locale.
		ResourceBundle rb = ResourceBundle.getBundle(
				"com.syrerio.twg.alertmgr.TWGEventmgrConsoleBundle", info
						.getTargetLocale());
		info.getTargetLocale();
		TimeZone timeZone = info.getTargetTimeZone();
		TWGActionParm parm;

		// Get Subject
		parm = info.getParm(4);
		((TWGActionParmTextBox) parm).getValue();

		// Get Body
		parm = info.getParm(5);
		String body = ((TWGActionParmTextArea) parm).getValue();
		if (body == null) {
			body = "";
		}

		// A null body becomes empty; the event fields always follow after one blank line.
		body += "\n\n";
		String retStr = body;

		/* labels */
		String eventText = rb.getString("EventmgrEventText");
		String date = rb.getString("EventmgrDate");
		String severity = rb.getString("EventmgrSeverity");
		String eventType = rb.getString("EventmgrEventType");
		String managedObj = rb.getString("EventmgrManagedObj");
		String senderName = rb.getString("EventmgrSenderName");

		/* Calculate the maximum word length */

		int maxLength = eventText.length();
		// The widest label sets the value column; the sender label counts only when the event has
		// a sender, since its line is added only then.
		int length = date.length();

		if (length > maxLength) {
			maxLength = length;
		}

		length = severity.length();
		if (length > maxLength) {
			maxLength = length;
		}

		length = eventType.length();
		if (length > maxLength) {
			maxLength = length;
		}

		length = managedObj.length();
		if (length > maxLength) {
			maxLength = length;
		}

		if (event.getSenderName() != null) {
			length = senderName.length();
			if (length > maxLength) {
				maxLength = length;
			}
		}
		// Four extra spaces separate the widest label from its value, e.g. labels of 10 and 6
		// characters give maxLength 14, padding 4 and 8 spaces, so every value starts at column
		// 15.
		maxLength += 4;

		/* Prepare message body */
		StringBuffer spaces = new StringBuffer("");
		for (int i = 0; i < maxLength - eventText.length(); i++) {
			spaces.append(" ");
		}

		// The &text, &date, &time, &severity, &type, &system and &sender tokens stay literal here
		// and are filled in by event.expandString() at the end.
		retStr += rb.getString("EventmgrEventText") + spaces.toString()
				+ "&text" + "\n";

		spaces = new StringBuffer("");
		for (int i = 0; i < maxLength - date.length(); i++) {
			spaces.append(" ");
		}

		retStr += rb.getString("EventmgrDate") + spaces.toString()
				+ "&date &time" + "\n";

		spaces = new StringBuffer("");
		for (int i = 0; i < maxLength - severity.length(); i++) {
			spaces.append(" ");
		}

		retStr += rb.getString("EventmgrSeverity") + spaces.toString()
				+ "&severity" + "\n";

		spaces = new StringBuffer("");
		for (int i = 0; i < maxLength - eventType.length(); i++) {
			spaces.append(" ");
		}

		retStr += rb.getString("EventmgrEventType") + spaces.toString()
				+ "&type" + "\n";

		spaces = new StringBuffer("");
		for (int i = 0; i < maxLength - managedObj.length(); i++) {
			spaces.append(" ");
		}

		retStr += rb.getString("EventmgrManagedObj") + spaces.toString()
				+ "&system" + "\n";

		if (event.getSenderName() != null) {
			spaces = new StringBuffer("");
			for (int i = 0; i < maxLength - senderName.length(); i++) {
				spaces.append(" ");
			}

			retStr += rb.getString("EventmgrSenderName") + spaces.toString()
					+ "&sender" + "\n";
		}

		// Expansion uses the action's target time zone for &date and &time.
		retStr = event.expandString(retStr, timeZone);
		return retStr;

	} // mockContent()

	/**
	 * Do the expansion for how the "subject line" should look.
	 * 
	 * @param event TEC event to parse for tags
	 * @param info Information about TWG Action
	 * @return Subject line
	 */
	private String mockSubject(TWGEvent event, TWGActionInfo info) {
		String retStr = "";

		TWGActionParm parm;
		// Reads the SUBJECT (4) parameter; the localized NO_SUBJECT text is used only when that
		// parameter is missing, not when its value is empty.
		parm = info.getParm(4);
		Locale locale = info.getTargetLocale();
		ResourceBundle bundle = ResourceBundle.getBundle(
				"com.syrerio.twg.itech.TWGNNTPActionHandlerNLS", locale);
		TimeZone timeZone = info.getTargetTimeZone();

		/* Subject of the post */
		retStr = parm != null ? event.expandString(((TWGActionParmTextBox) parm)
				.getValue(), timeZone)
				: bundle.getString("NO_SUBJECT");

		return retStr;
	} // mockSubject()

	/**
	 * Validates user input from parameters. Based on parameter identify,
	 *  further sanity-check what the user inputed.
	 *  
	 * @param ap Action parameter
	 * @return Text message error or null if all is well
	 */
	@Override
	public TWGMessage ValidateParm(TWGActionParm ap) {
		String parm = null;
		boolean gotParmStr = false;

		// dynamically cast to get parameter

		// check for TextBox parameter type
		if (ap instanceof TWGActionParmTextBox) {
			// Only text box and text area parameters carry a string; any other type is answered
			// with VALIDATE_INPUT_REQUIRED.
			parm = ((TWGActionParmTextBox) ap).getValue();
			gotParmStr = true;
		} // if TWGActionParmTextBox
		else if (ap instanceof TWGActionParmTextArea) {
			parm = ((TWGActionParmTextArea) ap).getValue();
			gotParmStr = true;
		} // else if TWGActionParmTextArea

		/* Unknown parameter type */
		if (gotParmStr == false) {
			// Log message from localized text...
			return new TWGMessage("VALIDATE_INPUT_REQUIRED",
					"com.syrerio.twg.alertmgr.TWGEventServerBundle");
		} // if gotParmStr

		ap.getLabel();

		// Blank or whitespace-only values are rejected for every index except BODY, which may be
		// left empty.
		int parmIndex = ap.getIndex();

		/* Port: check parameter for integer. */
		if (parmIndex == PORT) {

			if (parm == null || parm.trim().length() == 0) {
				return new TWGMessage("VALIDATE_INPUT_REQUIRED",
						"com.syrerio.twg.alertmgr.TWGEventServerBundle");
			}

			// if parmeter is port...check for numeric port
			// first convert to int
			try {
				// The value is parsed untrimmed, so " 119" fails here even though it passed the
				// emptiness test; no range is checked.
				Integer.parseInt(parm);
			} // try
			catch (NumberFormatException nfe) {
				return new TWGMessage("VALIDATE_INVALID_PORT",
						"com.syrerio.twg.alertmgr.TWGEventServerBundle");
			} // catch
		} // if port
		else if (parmIndex == NEWS_GROUP) {
			if (parm == null || parm.trim().length() == 0) {
				return new TWGMessage("VALIDATE_INPUT_REQUIRED",
						"com.syrerio.twg.alertmgr.TWGEventServerBundle");
			}

		} // if NEWS_GROUP
		else if (parmIndex == REPLY_TO) {
			if (parm == null || parm.trim().length() == 0) {
				return new TWGMessage("VALIDATE_INPUT_REQUIRED",
						"com.syrerio.twg.alertmgr.TWGEventServerBundle");
			}

		} // REPLY_TO
		else if (parmIndex == HOST) {
			if (parm == null || parm.trim().length() == 0) {
				return new TWGMessage("VALIDATE_INPUT_REQUIRED",
						"com.syrerio.twg.alertmgr.TWGEventServerBundle");
			}
		} // if HOST
		else if (parmIndex == SUBJECT) {
			if (parm == null || parm.trim().length() == 0) {
				return new TWGMessage("VALIDATE_INPUT_REQUIRED",
						"com.syrerio.twg.alertmgr.TWGEventServerBundle");
			}
		} // if SUBJECT

		return null;
	} // ValidateParm()

	/**
	 * Init() initializes the handler; nothing to do here.
	 */
	@Override
	public boolean Init() {
		return true;
	}

	/**
	 * Term() terminates the handler; nothing to do here.
	 */
	@Override
	public boolean Term() {
		return true;
	}

} // TWGNNTPActionHandler
