/*
 * Alert action that e-mails an event through an SMTP server using JavaMail. GetInfo registers six
 * parameters (destination, reply-to, host, port, subject, body) under index constants, and
 * ValidateParm checks each one as it is entered. ProcessEvent reads the parameters back, expands
 * event variables in the subject and body, builds a MimeMessage and sends it. It then records
 * success or failure through TWGActionLogManager. The inner listener maps numeric delivery result
 * codes to action-complete log entries.
 */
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
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * 
 * Event action handler that sends an alert as an e-mail through an SMTP server.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems.\n\n\n")
public class MobileEmailAlert implements TWGEventHandler
{
   
	/**
	 * Parameter index constants. GetInfo registers each parameter under one of these, and
	 * ProcessEvent and ValidateParm look up or branch on the same values, so any change must keep
	 * all three in step.
	 */
	public static final int DEST_ADDR = 0;
	
	public static final int REPLY_TO = 1;
	
	public static final int HOST = 2;
	
	public static final int PORT = 3;
	
	public static final int SUBJECT = 4;
	
	public static final int BODY = 5;
	
    /**
     * Fallback used by ProcessEvent when the PORT text is not an integer, e.g. "25a" or an empty
     * field gives 25.
     */
    static int DEFAULT_SMTP_PORT = 25;
    
    ////// Constants  ///////////////////
	static String NNTP_SERVICE_NODE_NAME = "SMTPActionHandlerSN";
	/**
	 * Base name of the resource bundle holding the title and parameter label keys registered in
	 * GetInfo.
	 */
	static String BUNDLE_NAME = "com.syrerio.twg.itech.TWGSMTPActionHandlerNLS";
	
	/**
	 * When null, ProcessEvent builds the body with mockContent; when it is not null, the body
	 * stays the empty string.
	 */
	TWGTemplate messageTemplate = null;
	
	public MobileEmailAlert(){
		
	}
	/**
	 * GetInfo is called by the framework
	 */
	@Override
	public boolean GetInfo(TWGActionInfo ai)
	{
         // The parameters are added in index order. Only PORT gets a non-null final argument,
         // "25"; every other parameter passes null there.
         ai.setTitle("MOBILE_EMAIL_ACTION_TITLE", BUNDLE_NAME);
		 ai.addParm(new TWGActionParmTextBox(MobileEmailAlert.DEST_ADDR, "SMTP_DEST_ADDR", BUNDLE_NAME,
				null, null, null));
		 ai.addParm(new TWGActionParmTextBox(MobileEmailAlert.REPLY_TO, "SMTP_REPLYTO", BUNDLE_NAME,
    			null, null, null));
		 ai.addParm(new TWGActionParmTextBox(MobileEmailAlert.HOST, "SMTP_HOST", BUNDLE_NAME,
				null, null, null));
    	 ai.addParm(new TWGActionParmTextBox(MobileEmailAlert.PORT, "SMTP_PORT", BUNDLE_NAME,
				null, null, "25"));
		 ai.addParm(new TWGActionParmTextBox(MobileEmailAlert.SUBJECT, "SMTP_SUBJECT", BUNDLE_NAME,
					null, null, null));
		 // BODY is the only text area, so ValidateParm and mockContent read it as
		 // TWGActionParmTextArea rather than as a text box.
		 ai.addParm(new TWGActionParmTextArea(MobileEmailAlert.BODY, "SMTP_BODY", BUNDLE_NAME,
				null, null, null));
        ai.setExtendedLogging();
        return true;
	}
    
	/**
	 * ProcessEvent is called by the framework
	 */
	@Override
	public boolean ProcessEvent(TWGEvent te, TWGActionInfo ai)
	{		
		// The subject is read raw here and expanded later, after the message object exists.
		String subject = "";
		String content = "";
		TWGActionParm tap = ai.getParm(MobileEmailAlert.SUBJECT);
		subject = ((TWGActionParmTextBox) tap).getValue();
		
		// This charset is passed explicitly only in the OS type 2 branch below.
		String orig_encoding = "UTF-8";
		
    	int envType = TWGEnvironment.getOSType();

        if (messageTemplate == null)
            content = mockContent(te, ai); // this is what we send
		
		// send the email
		String messageServerStr = ((TWGActionParmTextBox) ai.getParm(MobileEmailAlert.HOST)).getValue();
		int port = 25;
		
		String tmp_port = ((TWGActionParmTextBox) ai.getParm(MobileEmailAlert.PORT)).getValue();
		// parseInt throws on null or non-numeric text, so "smtp" falls back to DEFAULT_SMTP_PORT.
		// A value like "70000" is accepted here, because the 1 to 65535 range is enforced only in
		// ValidateParm.
		try {
			port = Integer.parseInt(tmp_port);
		} catch (NumberFormatException n)
		{
			port = DEFAULT_SMTP_PORT;
		}
		
		long timeout = 10000;
		// The whole DEST_ADDR string goes into a single InternetAddress and becomes the one TO
		// recipient. The reply-to value becomes the From address.
		String rcptList = ((TWGActionParmTextBox) ai.getParm(MobileEmailAlert.DEST_ADDR)).getValue();
		String replyTo = ((TWGActionParmTextBox) ai.getParm(MobileEmailAlert.REPLY_TO)).getValue();
    	
			try
			{
		         // no further checks of the addresses are done here
				 String smtphost = messageServerStr;
				 String from = replyTo;
				 String to = rcptList;
				 Properties prop = new Properties();
				  //set the host smtp address
		          prop.put("mail.smtp.host",smtphost);
		          // JavaMail reads the host and port from these mail.smtp properties, with the
		          // port stored as a decimal string.
		          prop.put("mail.smtp.port",new Integer(port).toString());
				  
		          // A null Authenticator supplies no credentials through the session.
		          Session session = Session.getInstance(prop,null);
			    	
			    	MimeMessage msg = new MimeMessage(session);
		    			   
				  msg.setFrom(new InternetAddress(from));

			   	  msg.addRecipient(Message.RecipientType.TO, new InternetAddress(to));
				  // Event variables in the subject are expanded for the target time zone, the same
				  // substitution mockContent applies to the body.
				  subject = te.expandString(subject, ai.getTargetTimeZone());
				  // OS type 2 gets the charset set explicitly
				  if (envType == 2)
		            {
		                msg.setSubject(subject, orig_encoding);
		                msg.setText(content, orig_encoding);
		            } else
		            {   msg.setSubject (subject);
		                // Without a charset argument, JavaMail chooses the encoding for subject
		                // and text itself.
		                msg.setText(content);
		            }
				  // connect is given empty user and password strings. close runs in finally, so
				  // the connection is released even when sendMessage throws, and that exception
				  // then reaches the handlers below.
				  Transport trans = session.getTransport("smtp");
		          try
		          {
		              trans.connect(smtphost,"","");
		              trans.sendMessage(msg,msg.getAllRecipients());
		          } finally
		          {
		              trans.close();
		          }
			}catch (AddressException ae)
			 {
					// Each failure logs completion with status -2, a message key and the
					// exception's text, then returns false. IllegalArgumentException shares the
					// ADDRESS_EXCEPTION key.
					TWGActionLogManager.actionComplete(new TWGActionEndInfo(ai.getLogKey(), -2L, "ADDRESS_EXCEPTION",
							"com.syrerio.twg.itech.MobileEmailAction_NLS", new String[] { ae.getLocalizedMessage() }));
				  return false;
			 }
			   catch (IllegalArgumentException iae)
			{
					TWGActionLogManager.actionComplete(new TWGActionEndInfo(ai.getLogKey(), -2L, "ADDRESS_EXCEPTION",
							"com.syrerio.twg.itech.MobileEmailAction_NLS", new String[] { iae.getLocalizedMessage() }));
				  return false;
			}
			  catch (MessagingException mex)
			 {
					TWGActionLogManager.actionComplete(new TWGActionEndInfo(ai.getLogKey(), -2L, "MESSAGE_EXCEPTION",
							"com.syrerio.twg.itech.MobileEmailAction_NLS", new String[] { mex.getLocalizedMessage() }));
				  return false;
			 }
	
		 		// Reached only when sendMessage returned normally. Status -1 with MESSAGE_SENT is
		 		// the same pair the listener logs for code 0.
		 		TWGActionLogManager.actionComplete(new TWGActionEndInfo(ai.getLogKey(), -1L, "MESSAGE_SENT",
						"com.syrerio.twg.itech.MobileEmailAction_NLS"));
				
        return(true);
    }

	/**
	 * Turns one delivery result code into a single action-complete log entry, keeping the subject
	 * for the debug trace.
	 */
	class MessageListen implements TWGMessageListener{
		String subject;
		TWGActionInfo ai;
		MessageListen(String s, TWGActionInfo ai)
		{
			this.subject = s;
			this.ai = ai;
		}
		@Override
		public void postStatus(int msg){
			TWGRas.debug(65536L, "Return code for subject="+subject+": "+msg);
			// A log key of 0 skips logging entirely; only the debug line is written.
			if (ai.getLogKey() != 0)
			{
				// Code 0 and SMTP 250 or 251 count as success (status -1); IO_EXCEPTION, TIMEOUT
				// and every other code log status -2. For example, 550 logs key "SMTP550" with -2,
				// while 251 logs "SMTP251" with -1.
				if (msg == 0)
				{
			   TWGActionLogManager.actionComplete(new TWGActionEndInfo(ai.getLogKey(), -1L, "MESSAGE_SENT",
						"com.syrerio.twg.itech.MobileEmailAction_NLS"));
				}
				else if (msg == MessageProgressListener.IO_EXCEPTION)
				{
					TWGActionLogManager.actionComplete(new TWGActionEndInfo(ai.getLogKey(), -2L, "IO_EXCEPTION",
							"com.syrerio.twg.itech.MobileEmailAction_NLS"));
				}
				else if (msg == MessageProgressListener.TIMEOUT)
				{
					TWGActionLogManager.actionComplete(new TWGActionEndInfo(ai.getLogKey(), -2L, "TIME_OUT",
							"com.syrerio.twg.itech.MobileEmailAction_NLS"));
				}
				else if (msg == 250 || msg == 251)
				{
					TWGActionLogManager.actionComplete(new TWGActionEndInfo(ai.getLogKey(), -1L, makeSMTPMessage(msg),
							"com.syrerio.twg.itech.MobileEmailAction_NLS"));
				}
				else
				{
					TWGActionLogManager.actionComplete(new TWGActionEndInfo(ai.getLogKey(), -2L, makeSMTPMessage(msg),
							"com.syrerio.twg.itech.MobileEmailAction_NLS"));
				}
			}
		}
		    
		/**
		 * Builds the message key from the numeric code, e.g. 421 gives "SMTP421".
		 */
		private String makeSMTPMessage(int inCode){
			return "SMTP" + inCode;
		}
	}
   
  
   	/**
   	 * Builds the body from the BODY text area. A null value becomes the default template "&text ",
   	 * a newline is appended, and event variables are then expanded for the target time zone.
   	 */
   	private String mockContent(TWGEvent te, TWGActionInfo ai){
   		
   		ResourceBundle.getBundle("com.syrerio.twg.alertmgr.TWGEventmgrConsoleBundle", ai.getTargetLocale());
   		TWGActionParm tap = ai.getParm(MobileEmailAlert.SUBJECT);
    	ai.getTargetLocale();
    	TimeZone timeZone = ai.getTargetTimeZone(); 
   	    String subject =((TWGActionParmTextBox) tap).getValue();		
   	    if (subject == null) subject = "";
   	    String str = "";
   	    		
   	    tap = ai.getParm(MobileEmailAlert.BODY);
	    String content = ((TWGActionParmTextArea) tap).getValue();
			
		// the default text
		if(content == null)
			content = "&text ";
			
		// The newline is appended before expansion, so it goes through expandString together with
		// the template.
		content += "\n";
			
		str = te.expandString(content, timeZone);
   		
   	  	return str;
   	}
   	/**
   	 * Formats the bundle's TEXT prompt, a tab, the event's raw text and a newline, e.g. prompt
   	 * "Text:" with text "disk full" gives "Text:\tdisk full\n".
   	 */
   	private String mockSubject(TWGEvent te, TWGActionInfo ai){
   		System.out.println("mockSubject called");
		String str = "";
		ResourceBundle rb = ResourceBundle.getBundle("com.syrerio.twg.itech.MobileEmailAction_NLS");

   		String textPrompt = rb.getString("TEXT");
		String text = te.getText();
		str+=textPrompt+"\t"+text+"\n";
   		return str;
   	}
   	/**
	 * ValidateParm is called by the framework
	 * 
	 * @param ap
	 *            TWGActionParm which is being validated
	 * 
	 * @return <CODE>null</CODE> if validation is successful, else return a
	 *         TWGMessage explaining invalid parameter
	 */
	@Override
	public TWGMessage ValidateParm(TWGActionParm ap)
	{
		// gotParmStr separates parameters whose value could be read from every other kind, which
		// is rejected as missing input.
		String parm = null;
        boolean gotParmStr = false;
        
        if (ap instanceof TWGActionParmTextBox ) {
                parm = ((TWGActionParmTextBox) ap).getValue();
                gotParmStr = true;
        }
        else if (ap instanceof TWGActionParmTextArea) {
                parm = ((TWGActionParmTextArea) ap).getValue();
                gotParmStr = true;
        }

        if(!gotParmStr)
                return new TWGMessage("VALIDATE_INPUT_REQUIRED", "com.syrerio.twg.alertmgr.TWGEventServerBundle");

        ap.getLabel();
        int parmIndex = ap.getIndex();
        int parseval;
		// The blank check trims, but parseInt gets the untrimmed text, so " 25" fails with
		// VALIDATE_INVALID_PORT. "0" and "65536" are out of range and fail the same way.
		if (parmIndex == MobileEmailAlert.PORT)
		{
			if (parm == null || parm.trim().length() == 0)
			{
                return new TWGMessage("VALIDATE_INPUT_REQUIRED", "com.syrerio.twg.alertmgr.TWGEventServerBundle");
              
			} else {
				try {
					parseval = Integer.parseInt(parm);
				    if (!(1 <= parseval && parseval <= 65535)) 
				    {
				      return new TWGMessage("VALIDATE_INVALID_PORT", "com.syrerio.twg.alertmgr.TWGEventServerBundle");
				    }
				} catch (NumberFormatException e) {  // one non-legal character is enough
				    	return new TWGMessage("VALIDATE_INVALID_PORT", "com.syrerio.twg.alertmgr.TWGEventServerBundle");
				}
			}
		} else if (parmIndex == MobileEmailAlert.DEST_ADDR) {
			if (parm == null || parm.trim().length() == 0)
			{
				 return new TWGMessage("VALIDATE_INPUT_REQUIRED", "com.syrerio.twg.alertmgr.TWGEventServerBundle");
			}
		} else if (parmIndex == MobileEmailAlert.REPLY_TO) {
			if (parm == null || parm.trim().length() == 0)
			{
				return new TWGMessage("VALIDATE_INPUT_REQUIRED", "com.syrerio.twg.alertmgr.TWGEventServerBundle");
			}
		} else if (parmIndex == MobileEmailAlert.HOST) {
			if (parm == null || parm.trim().length() == 0)
			{
				return new TWGMessage("VALIDATE_INPUT_REQUIRED", "com.syrerio.twg.alertmgr.TWGEventServerBundle");
			}
		}
		// null tells the framework the parameter is valid.
		return null;
	}

    @Override
    public boolean Init() {
        return true;
    }

    @Override
    public boolean Term() {
        return true;
    }

   
}
