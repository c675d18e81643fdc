/*
 * Sends an e-mail through an SMTP server when an event triggers the action, and reports the
 * outcome to the action log. GetInfo registers six parameters under the index constants;
 * ValidateParm checks each one as it is entered, and ProcessEvent reads them back by the same
 * indices. ProcessEvent builds the body with mockContent, expands event variables in the subject,
 * and sends one message with JavaMail. It then logs -1 with MESSAGE_SENT on success, or -2 with an
 * error key, and returns false. MessageListen maps numeric status codes to the same log outcomes
 * for callers that report results through TWGMessageListener.
 */
package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventDetail;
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

import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")


public class TWGSMTPActionHandler implements TWGEventHandler
{   
 /**
  * Parameter indices shared by GetInfo, ProcessEvent and ValidateParm; a parameter is found only
  * by its index, so all three must stay consistent.
  */
 public final static int DEST_ADDR = 0;
 public final static int REPLY_TO = 1;
 public final static int HOST = 2;
 public final static int PORT = 3;
 public final static int SUBJECT = 4;
 public final static int BODY = 5;

 /**
  * Fallback used by ProcessEvent when the PORT text does not parse as an integer.
  */
 static int DEFAULT_SMTP_PORT = 25;
 static String NNTP_SERVICE_NODE_NAME = "SMTPActionHandlerSN";
 static String BUNDLE_NAME = "com.syrerio.twg.itech.TWGSMTPActionHandlerNLS";

 /**
  * While this is null, ProcessEvent builds the message body with mockContent.
  */
 TWGTemplate messageTemplate = null;

 public TWGSMTPActionHandler()
 {
  super();
 }

 /**
  * Registers the action title and the six parameters. BODY is a text area and the others are text
  * boxes, and ProcessEvent casts each parameter to exactly that type. PORT is prefilled with "25".
  */
 public boolean GetInfo(TWGActionInfo actionInfo)
 {
  actionInfo.setTitle("SMTP_ACTION_TITLE", BUNDLE_NAME);

  actionInfo.addParm(new TWGActionParmTextBox(DEST_ADDR, "SMTP_DEST_ADDR", BUNDLE_NAME,
                       null, null, null));
  actionInfo.addParm(new TWGActionParmTextBox(REPLY_TO, "SMTP_REPLYTO", BUNDLE_NAME, null, null, null));
  actionInfo.addParm(new TWGActionParmTextBox(HOST, "SMTP_HOST", BUNDLE_NAME, null, null, null));
  actionInfo.addParm(new TWGActionParmTextBox(PORT, "SMTP_PORT", BUNDLE_NAME, 
                       null, null, "25"));
  actionInfo.addParm(new TWGActionParmTextBox(SUBJECT, "SMTP_SUBJECT", BUNDLE_NAME, null, null, null));
  actionInfo.addParm(new TWGActionParmTextArea(BODY, "SMTP_BODY", BUNDLE_NAME, null, null, null));
  actionInfo.setExtendedLogging();
  return(true);
 }

/**
 * Returns false after logging a failure for address or messaging errors, and true after logging
 * MESSAGE_SENT once the transport has sent the message.
 */
public boolean ProcessEvent(TWGEvent alert, TWGActionInfo info) 
  {
   
    String subject = "";
    String content = "";

   // Copy info into local variables

   TWGActionParm parm;

   parm = info.getParm(SUBJECT);
   // The cast relies on SUBJECT having been registered as a text box in GetInfo.
   subject = ((TWGActionParmTextBox)parm).getValue();
   System.out.println("SMTPAH.ProcessEvent:subject=" + subject);

   java.lang.String    encodingName  = "UTF-8";
   int OSType = TWGEnvironment.getOSType();

   // The body is built from the raw subject and body parameters before the subject is expanded
   // below.
   if (messageTemplate == null)
      content = mockContent(alert, info);

   String messageServerStr = ((TWGActionParmTextBox)info.getParm(HOST)).getValue();
   int port = 0;
   try
   {
    // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text such as
    // "abc", so all of these fall back to port 25.
    port = Integer.parseInt(((TWGActionParmTextBox)info.getParm(PORT)).getValue());
   }catch(NumberFormatException e)
   {
    port = DEFAULT_SMTP_PORT;
   }
   long timeout = 10000;
   String rcptList = ((TWGActionParmTextBox)info.getParm(DEST_ADDR)).getValue();
   String replyTo = ((TWGActionParmTextBox)info.getParm(REPLY_TO)).getValue();

   try 
   {
    String smtphost = messageServerStr;
    String from = replyTo;
    String to = rcptList;
    Properties prop = new Properties();
    prop.put("mail.smtp.host", smtphost);
    prop.put("mail.smtp.port", (new Integer(port)).toString());
    // The session takes its host and port only from these properties; no authenticator is
    // supplied.
    javax.mail.Session session1 = javax.mail.Session.getInstance(prop, null);
    MimeMessage msg = new MimeMessage(session1);
    // The REPLY_TO parameter becomes the From address, and the whole DEST_ADDR text becomes one To
    // address; a malformed value raises AddressException, which is handled below.
    msg.setFrom(new InternetAddress(from));
    msg.addRecipient(Message.RecipientType.TO, new InternetAddress(to));

    // Replaces event variables in the subject using the target time zone; with no event, the
    // subject is sent exactly as typed.
    if (alert != null)
        subject = alert.expandString(subject, info.getTargetTimeZone());

    // Japanese and French targets on OS type 1 use the default charset; all others use UTF-8
    Locale locale = info.getTargetLocale();

    if(locale.JAPANESE.getLanguage().equals(locale.getLanguage())&&1==OSType)
     {
      msg.setSubject(subject);
      msg.setText(content);
     }
    else if(locale.FRENCH.getLanguage().equals(locale.getLanguage())&&1==OSType)
    {
     msg.setSubject(subject);
     msg.setText(content);
    }
    else
    {
     // Every other combination, for example a Japanese locale on a different OS type, encodes both
     // subject and text as UTF-8.
     msg.setSubject(subject, encodingName);
     msg.setText(content, encodingName);
    }
    Transport trans = session1.getTransport("smtp");
    // Connects with empty user name and password; no port is given here, so the port comes from
    // mail.smtp.port in the session properties.
    trans.connect(smtphost,"","");
    try
    {
     trans.sendMessage(msg, msg.getAllRecipients());
    }
    finally
    {
     // Closing in finally releases the connection even when sendMessage throws.
     trans.close();
    }
   }
   catch(javax.mail.internet.AddressException e)
   {
    // AddressException is a subclass of MessagingException, so it must be caught before the
    // broader handler to be logged as ADDRESS_EXCEPTION.
    TWGActionLogManager.actionComplete(new TWGActionEndInfo(info.getLogKey(), -2L, "ADDRESS_EXCEPTION", "com.syrerio.twg.itech.TWGSMTPActionHandlerNLS", new String[]{e.getLocalizedMessage()}));
    return false;
   }
   catch(IllegalArgumentException iae) 
   { 
     // An IllegalArgumentException raised while building the message is logged under the same
     // address key.
     TWGActionLogManager.actionComplete(new TWGActionEndInfo(info.getLogKey(), -2L, "ADDRESS_EXCEPTION", "com.syrerio.twg.itech.TWGSMTPActionHandlerNLS", new String[]{iae.getLocalizedMessage()}));
     return false;
   }
   catch(MessagingException me)
   {
    // Any other mail failure, such as a refused connection or a rejected send, is logged with the
    // exception text as the message argument.
    TWGActionLogManager.actionComplete(new TWGActionEndInfo(info.getLogKey(), -2L, "MESSAGE_EXCEPTION", "com.syrerio.twg.itech.TWGSMTPActionHandlerNLS", new String[]{me.getLocalizedMessage()}));
    return false;
   }

   // No delivery error: set action status to success
   TWGActionLogManager.actionComplete(new TWGActionEndInfo(info.getLogKey(), -1L, "MESSAGE_SENT", "com.syrerio.twg.itech.TWGSMTPActionHandlerNLS"));
   return true;
  }

 /**
  * Holds the subject and action info so that a later status callback can log against the right
  * action log key.
  */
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
   * Maps a status code to a log entry. 0, 250 and 251 log success (-1); -2 logs IO_EXCEPTION, -3
   * logs TIME_OUT, and any other code logs failure (-2). For example, 550 logs -2 with key
   * "SMTP550". Nothing is logged when the log key is 0.
   */
  public void postStatus(int retCode)
  {
   TWGRas.debug(65536L, "Return code for subject=" + subject + ": " + retCode);
   // If last action log id is not 0 set status according to retCode
   if (this.info.getLogKey() != 0)
   {
    if (retCode == 0)
      TWGActionLogManager.actionComplete(new TWGActionEndInfo(this.info.getLogKey(), -1L, "MESSAGE_SENT", "com.syrerio.twg.itech.TWGSMTPActionHandlerNLS"));
    else if (retCode == -2)
      TWGActionLogManager.actionComplete(new TWGActionEndInfo(this.info.getLogKey(), -2L, "IO_EXCEPTION", "com.syrerio.twg.itech.TWGSMTPActionHandlerNLS"));
    else if (retCode == -3)
      TWGActionLogManager.actionComplete(new TWGActionEndInfo(this.info.getLogKey(), -2L, "TIME_OUT", "com.syrerio.twg.itech.TWGSMTPActionHandlerNLS"));
    else if (retCode == 250 || retCode == 251)    // SMTP 250/251: requested mail action completed, treated as success
       TWGActionLogManager.actionComplete(new TWGActionEndInfo(this.info.getLogKey(), -1L, this.makeSMTPMessage(retCode), "com.syrerio.twg.itech.TWGSMTPActionHandlerNLS"));
     else
       TWGActionLogManager.actionComplete(new TWGActionEndInfo(this.info.getLogKey(), -2L, this.makeSMTPMessage(retCode), "com.syrerio.twg.itech.TWGSMTPActionHandlerNLS"));
   }
  }

  /**
   * Builds the message key looked up in the handler's bundle; for example, code 251 gives
   * "SMTP251".
   */
  private String makeSMTPMessage(int code)
  {
   // Form the message to display
   String msg = "SMTP" + code;

   return msg;
  }
 }

 // Builds the message body from the action body text and the event fields
 private String mockContent(TWGEvent alert, TWGActionInfo info)
 {
  // Field labels come from the event console bundle in the target locale, so column widths depend
  // on the translated text.
  java.util.ResourceBundle rb = java.util.ResourceBundle.getBundle("com.syrerio.twg.alertmgr.TWGEventmgrConsoleBundle", info.getTargetLocale());
  TWGActionParm parm;
  Locale locale = info.getTargetLocale();
  java.util.TimeZone timeZone = info.getTargetTimeZone();

  parm = info.getParm(SUBJECT);
  String subject = ((TWGActionParmTextBox)parm).getValue();
  if (subject==null) subject = "";

  String retStr = "";

  parm = info.getParm(BODY);
  String body = ((TWGActionParmTextArea)parm).getValue();
  if (body==null) body = "";
  // A blank line separates the user's body text from the event table.
  body = body + "\n\n";

  retStr = retStr + body;

  String eventTextLabel = rb.getString("EventmgrEventText");
  String dateLabel = rb.getString("EventmgrDate");
  String severityLabel = rb.getString("EventmgrSeverity");
  String eventTypeLabel = rb.getString("EventmgrEventType");
  String managedObjLabel = rb.getString("EventmgrManagedObj");
  String senderNameLabel = rb.getString("EventmgrSenderName");

  // The column width is the longest label plus 4. For example, with a longest label of 10
  // characters the width is 14, so a 4-character label is padded with 10 spaces. The sender label
  // counts only when a sender name exists.
  int maxLength = eventTextLabel.length();
  int length = dateLabel.length();
  if (length > maxLength)
   maxLength = length;
  length = severityLabel.length();
  if (length > maxLength)
   maxLength = length;
  length = eventTypeLabel.length();
  if (length > maxLength)
   maxLength = length;
  length = managedObjLabel.length();
  if (length > maxLength)
   maxLength = length;
  if (alert != null && alert.getSenderName() != null)
   {
    length = senderNameLabel.length();
    if (length > maxLength)
     maxLength = length;
   }
  maxLength += 4;
  StringBuffer spaces = new StringBuffer("");
  int i = 0;
  for (i = 0; i < maxLength - eventTextLabel.length(); i++)
   spaces.append(" ");

  // Each row ends in an &-placeholder that expandString fills in later, so the labels are not
  // expanded.
  if (alert != null)
  {
   retStr = retStr + rb.getString("EventmgrEventText") + spaces.toString() + "&text" + "\n";
   spaces = new StringBuffer("");
   for (i = 0; i < maxLength - dateLabel.length(); i++)
    spaces.append(" ");
   retStr = retStr + rb.getString("EventmgrDate") + spaces.toString() + "&date &time" + "\n";
   spaces = new StringBuffer("");
   for (i = 0; i < maxLength - severityLabel.length(); i++)
    spaces.append(" ");
   retStr = retStr + rb.getString("EventmgrSeverity") + spaces.toString() + "&severity" + "\n";
   spaces = new StringBuffer("");
   for (i = 0; i < maxLength - eventTypeLabel.length(); i++)
    spaces.append(" ");
   retStr = retStr + rb.getString("EventmgrEventType") + spaces.toString() + "&type" + "\n";
   spaces = new StringBuffer("");
   for (i = 0; i < maxLength - managedObjLabel.length(); i++)
    spaces.append(" ");
   retStr = retStr + rb.getString("EventmgrManagedObj") + spaces.toString() + "&system" + "\n";
  }
  if (alert != null && alert.getSenderName() != null)
  {
   spaces = new StringBuffer("");
   for (i = 0; i < maxLength - senderNameLabel.length(); i++)
    spaces.append(" ");
   retStr = retStr + rb.getString("EventmgrSenderName") + spaces.toString() + "&sender" + "\n";
  }
  // Expansion runs before the event details are appended, so placeholder-like text inside detail
  // values is left as is.
  if (alert != null)
   retStr = alert.expandString(retStr, timeZone);

  // Each detail adds one "label=value" line.
  if (alert != null && alert.getNumDetails() > 0)
  {
   retStr = retStr + "\n";

   java.util.List details = alert.getDetails();

   for (java.util.Iterator itor = details.iterator(); itor.hasNext();)
   {
    IEventDetail detail = (IEventDetail) itor.next();

    retStr = retStr + detail.getLabel() + "=";
    Object v = detail.getData();

    // Types 1–7 and 12 are appended with their string form, so a null value shows as "null". Type
    // 8 holds a Byte[] that is unboxed and converted by IntelByteBuffer. Types 9–11 are wrapped in
    // double quotes. Any other type shows as "?".
    switch (detail.getDataType())
    {
     case 1 :
     case 2 :
     case 3 :
     case 4 :
     case 5 :
     case 6 :
     case 7 :
     case 12 :

      retStr = retStr + v;
      break;
     case 8 :
      if (v != null)
      {
       Byte[] boxedBytes = (Byte[]) v;
       byte[] bytes = new byte[boxedBytes.length];
       for (int j = 0; j < bytes.length; ++j)
        {
         bytes[j] = boxedBytes[j];
        }
       retStr = retStr + com.syrerio.twg.libs.IntelByteBuffer.BytesToString(bytes);
      }
      else
       retStr = retStr + v;
      break;
     case 9 :
     case 10 :
     case 11 :

      retStr = retStr + "\"" + v + "\"";
      break;

     default :
      retStr = retStr + "?";
      break;
    }
    retStr = retStr + "\n";
   }
  }

  // Inserts CR before every LF, so "a\nb" becomes "a\r\nb", giving CRLF line ends.
  StringBuffer sb = new StringBuffer();
  for (int index = 0; index < retStr.length(); index ++)
  {
    if (retStr.charAt(index) == '\n')
     sb.append('\r');
    sb.append(retStr.charAt(index));  		
  }
  retStr = sb.toString();

  return retStr;
 }

 /**
  * Returns one line made of the localized TEXT label, a tab and the event text. The alert must be
  * non-null because its text is read directly.
  */
 private String mockSubject(TWGEvent alert, TWGActionInfo info)
 {
  System.out.println("mockSubject called");
  String retStr = "";

  ResourceBundle rb = java.util.ResourceBundle.getBundle("com.syrerio.twg.itech.TWGSMTPActionHandlerNLS");
  String textPrompt = rb.getString("TEXT");

  String text = alert.getText();

  retStr = retStr + textPrompt + "\t" + text + "\n";

  return retStr;
}


 /**
  * Returns null when the value is acceptable, or a TWGMessage naming the error. A parameter that
  * is neither a text box nor a text area is reported as missing input. SUBJECT and BODY accept any
  * value, including an empty one.
  */
 public TWGMessage ValidateParm(TWGActionParm ap)
 {
  String parm = null;
  boolean gotParmStr = false;

  if (ap instanceof com.syrerio.twg.alertmgr.TWGActionParmTextBox)
  {
   parm = ((com.syrerio.twg.alertmgr.TWGActionParmTextBox)ap).getValue();
   gotParmStr = true;
  }
  else if (ap instanceof com.syrerio.twg.alertmgr.TWGActionParmTextArea)
  {
   parm = ((com.syrerio.twg.alertmgr.TWGActionParmTextArea)ap).getValue();
   gotParmStr = true;
  }

  if (gotParmStr == false)
      return(new TWGMessage("VALIDATE_INPUT_REQUIRED", "com.syrerio.twg.alertmgr.TWGEventServerBundle"));

  String label = ap.getLabel();
  int parmIndex = ap.getIndex();

  if (parmIndex == PORT)
   {
    if (parm==null || parm.trim().length()== 0)
     {
      return(new TWGMessage("VALIDATE_INPUT_REQUIRED", "com.syrerio.twg.alertmgr.TWGEventServerBundle"));
     }
    else
    {
     try
     {
      // Only the emptiness check trims the value, so " 25" fails parseInt and is reported as an
      // invalid port, as are "0" and "70000".
      int parseval = Integer.parseInt(parm);
      if (parseval < 1 || parseval > 65535)
       return(new TWGMessage("VALIDATE_INVALID_PORT", "com.syrerio.twg.alertmgr.TWGEventServerBundle"));
     }catch (NumberFormatException e)
     {
      return(new TWGMessage("VALIDATE_INVALID_PORT", "com.syrerio.twg.alertmgr.TWGEventServerBundle"));
     }
    }
   }
  else if (parmIndex == DEST_ADDR)
   {
    if (parm==null || parm.trim().length()== 0)
     return(new TWGMessage("VALIDATE_INPUT_REQUIRED", "com.syrerio.twg.alertmgr.TWGEventServerBundle"));
   }
  else if (parmIndex == REPLY_TO)
   {
    if (parm==null || parm.trim().length()== 0)
     {
      return(new TWGMessage("VALIDATE_INPUT_REQUIRED", "com.syrerio.twg.alertmgr.TWGEventServerBundle"));
     }
   }
  else if (parmIndex == HOST)
   {
    if (parm==null || parm.trim().length()== 0)
      return(new TWGMessage("VALIDATE_INPUT_REQUIRED", "com.syrerio.twg.alertmgr.TWGEventServerBundle"));
   }

  return(null); // no error
 }

 /**
  * Init and Term need no setup or cleanup and always report success.
  */
 public boolean Init() 
 {
  return(true);
 }

 public boolean Term()
 {
  return(true);
 }
}
