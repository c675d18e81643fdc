/*
 * Sends a text page through a serial modem when an event fires. GetInfo declares five operator
 * parameters, ValidateParm checks each one, and Init creates the static service node that every
 * instance shares. ProcessEvent asks the service manager to start "SerialBase", then builds a
 * SubCommand that carries a PagerPacket (port, dial digits, PIN), the expanded message and the
 * optional modem init string, and places it on a static queue. When the queue processes the
 * SubCommand it sends it over the node, and CommandComplete reports the outcome to the action log
 * and asks for SerialBase to stop. Term closes the node.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.log.TWGRas;

import java.io.UnsupportedEncodingException;
import java.util.TimeZone;

@Copyright("\n" +
     "\n" +
     "Licensed Materials - Property of IBM\n" +
     "\n" +
     "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n" +
     "\n" +
     "US Government Users Restricted Rights - Use, duplication or\n" +
     "disclosure restricted by GSA ADP Schedule Contract with\n" +
     "IBM Corp.\n" +
     "\n" +
     "\n")

/**
 * The Alphanumeric Pager Action asks the administrator for five parameters:
 *  the com port to dial out on, the dial digits used to dial out to the
 *  TAP box, the PIN number associated with the alphanumeric pager to reach,
 *  a text message, and the modem initialization characters for the site.
 *  When this action is executed the text is sent to the pager phone number
 *  specified.
 */

public class AlphaNumericPager implements TWGEventHandler {
  // parameter indices
  public static final int COM_PORT = 0;
  /**
   * These indices are passed to addParm in GetInfo, looked up with getParm in ProcessEvent and
   * switched on in ValidateParm, so all three must stay in step.
   */
  public static final int DIAL_DIGITS = 1;
  public static final int PIN_NUMBER = 2;
  public static final int TEXT_MSG = 3;
  public static final int MODEM_INIT = 4;

  /** Name of the resource bundle for message text. */
  private static final String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TWGEventServerBundle";

  /**
   * Name of the service node, also used in every log message about the node.
   */
  public static final String SERVICE_NODE_NAME = "TWGAlphaNumericPager";

  /**
   * Command code given to each SubCommand sent to SerialBase.
   */
  public static final long SERBASE_FORWARD_ALERT = 0x000000D3L;

  public static final long SERIAL_GENERALALERTFAIL = 0x0000FF00L;

  /**
   * Shared by all instances and by the nested SubCommand; created lazily by Init or ProcessEvent
   * and set back to null only when Term closes it successfully.
   */
  private static ServiceNode node = null;

  /**
   * Created once, under the class lock in ProcessEvent; SubCommand.process reads it to log the
   * queue length.
   */
  private static QueueBatch queue = null;

  public boolean GetInfo(TWGActionInfo info) {
    String[] portChoices;

    info.setTitle("ALPHA_PAGER_ACTION_TITLE", BUNDLE_NAME);
    // Builds the bundle keys "COM_PORT1" to "COM_PORT4"; the selected index 0 to 3 later becomes
    // port 1 to 4.
    portChoices = new String[4];

    for (int i =0; i <portChoices.length; i++) {
      portChoices[i] = "COM_PORT" + (i+1);
    }

    info.addParm(new TWGActionParmDropDown(COM_PORT, "ALPHA_PAGER_ACTION_LABEL_COM_PORT", BUNDLE_NAME, null, null, portChoices, BUNDLE_NAME, 0));
    info.addParm(new TWGActionParmTextBox(DIAL_DIGITS, "ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS", BUNDLE_NAME, null, null, null));
    info.addParm(new TWGActionParmTextBox(PIN_NUMBER, "ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER", BUNDLE_NAME, null, null, null));
    info.addParm(new TWGActionParmTextBox(TEXT_MSG, "ALPHA_PAGER_ACTION_LABEL_TEXT_MSG", BUNDLE_NAME, null, null, null));
    // Only the modem init field has a sublabel, the one field that ValidateParm treats as
    // optional.
    info.addParm(new TWGActionParmTextBox(MODEM_INIT, "ALPHA_PAGER_ACTION_LABEL_MODEM_INIT", BUNDLE_NAME, "ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT", BUNDLE_NAME, null));
    info.setPersistent();
    info.setExtendedLogging();
    return true;

  } // End of GetInfo

  /**
   * Returns true once the page command is queued, not when it is delivered; the delivery result
   * reaches the action log later through SubCommand.CommandComplete.
   */
  public boolean ProcessEvent(TWGEvent event, TWGActionInfo info) {
    boolean result = false;

    // Re-creates the node if Init failed or Term has closed it since.
    if (node == null)
      createServiceNode();

    // The class lock makes sure that calls running at the same time create only one queue.
    synchronized (AlphaNumericPager.class) {
      if (queue == null) {
        queue = new QueueBatch("AlphaNumericPager", 1, true, 15000);
      }
    }

    String msg;
    try {
      // If the node could not be created, nothing is sent and false is returned.
      if (node != null) {

        String destination = "SerialBase";

        // Command 257 to "SvcMgr", carrying the name "SerialBase" as a zero-terminated ASCII
        // parameter, is the start request named in the debug message below.
        Command startService = new Command(257);
        startService.SetDestinationAddress("SvcMgr");

        IntelByteBuffer buf = new IntelByteBuffer(IntelByteBuffer.GetASCIIZLength(destination));
        buf.WriteASCIIZ(destination);
        startService.AddInputParm(buf.GetBuffer());

        // One-second timeout, in milliseconds, matching the pager command's 240000 for four
        // minutes.
        startService.SetTimeOut(1000);

        msg = "Sending start request to service manager";
        TWGRas.debug(128L, msg);

        try {
          // If the send is interrupted the failure is only logged; the return code check below
          // then decides whether to go on.
          node.SendCommand(startService);
        } catch (InterruptedException ie) {
          msg = "Connection failed while sending command to Service Manager";
          TWGRas.debug(128L, msg);
          TWGRas.debug(128L, ie.getMessage());
        }
        // Only a zero return code from the start request leads to the page being built; any other
        // code is logged and false is returned.
        if (startService.ReturnCode() == 0) {
          PagerPacket packet = new PagerPacket(132);
          short port;

          // retrieve data from info object and add to the packet object
          TWGActionParmDropDown parmDD = (TWGActionParmDropDown)info.getParm(COM_PORT);
          // The drop-down index is zero-based and the port number one-based: selecting the third
          // entry sends port 3.
          port = (short)(parmDD.getSelected() + 1);
          packet.setComPort(port);

          TWGActionParmTextBox parmTB = (TWGActionParmTextBox)info.getParm(DIAL_DIGITS);
          // The same characters ValidateParm removes are removed here, so "(12) 345-678" is sent
          // as "12345678".
          String dialDigits = removeSpecialChars(parmTB.getValue());
          packet.setPhoneNumber(dialDigits);

          parmTB = (TWGActionParmTextBox)info.getParm(PIN_NUMBER);
          String pagerId = parmTB.getValue();
          packet.setName(pagerId);

          // The serialized packet becomes the command's first input parameter, ahead of the
          // message and modem init bytes.
          buf = packet.toIntelByteBuffer();

          // The log key lets CommandComplete close the matching action log entry; a key of 0 means
          // no entry is written.
          SubCommand pagerCmd = new SubCommand(SERBASE_FORWARD_ALERT, info.getLogKey());
          pagerCmd.AddInputParm(buf.GetBuffer());


          // Expand string with variables inserted and convert to UTF8.
          parmTB = (TWGActionParmTextBox)info.getParm(TEXT_MSG);
          info.getTargetLocale();
          TimeZone timeZone = info.getTargetTimeZone();

          // The stored text is a template; expandString fills in values from the event, formatting
          // times in the target's time zone.
          String message = event.expandString(parmTB.getValue(), timeZone);

          byte[] messageBytes = null;
          try {
            // Encoding falls back to the platform default only if the runtime does not know UTF8.
            messageBytes = message.getBytes("UTF8");
          } catch (UnsupportedEncodingException uee) {
            messageBytes = message.getBytes();  // get default locale code page
          }
          // The message is always the second input parameter; the modem init string, when present,
          // is the third.
          pagerCmd.AddInputParm(messageBytes);
          
          // Get the modem init parameter and convert to UTF8.
          parmTB = (TWGActionParmTextBox)info.getParm(MODEM_INIT);
          String modemInit = parmTB.getValue();

          // A null or empty modem init string leaves out the third parameter entirely.
          if (modemInit != null && !modemInit.equals("")) {

            byte[] modemInitBytes = null;
            try {
              modemInitBytes = modemInit.getBytes("UTF8");
            } catch (UnsupportedEncodingException uee) {
              modemInitBytes = modemInit.getBytes();  // get default locale code page
            }
            pagerCmd.AddInputParm(modemInitBytes);
          }

          pagerCmd.SetDestinationAddress("SerialBase");

          // For now, we'll use a hard-coded timeout value of 4 minutes.
          pagerCmd.SetTimeOut(240000);
          // The command is queued rather than sent here; the queue later calls SubCommand.process,
          // which sends it.
          queue.enqueue(pagerCmd);
          result = true;
        }
        else {
          msg = "Requested service " + destination + " could not be started";
          TWGRas.debug(128L, msg);
        }

      }
    } catch (ServiceNodeClosedException snce) {
      msg = "Service Node: " + SERVICE_NODE_NAME + " closed";
      TWGRas.debug(128L, msg);
      TWGRas.debug(128L, snce.getMessage());
    } catch (ServiceNodeException sne) {
      msg = "Service Node: " + SERVICE_NODE_NAME + " exception";
      TWGRas.debug(128L, msg);
      TWGRas.debug(128L, sne.getMessage());
    }
    return result;

  } // End of ProcessEvent()

  public boolean Init() {

    // Creating the node here lets the first event skip that step.
    if (node == null)
      createServiceNode();
    return true;

  } // End of Init()

  public boolean Term() {

    // Closing the node also stops any queued command from being sent, because SubCommand.process
    // returns early when node is null.
    closeServiceNode();
    return true;

  } // End of Term()

  /**
   * Validates the input provided by the operator in response to the
   * parameter specified in the ActionParm argument.
   *
   * @return  If validation fails, TWGMessage is returned describing the reason
   * validation failed.  Otherwise, a null TWGMessage is returned.
   */
  public TWGMessage ValidateParm(TWGActionParm ap) {

    // Each case checks one parameter by index; an index with no case, or a value that passes,
    // returns null.
    TWGActionParmDropDown parmDD;
    TWGActionParmTextBox parmTB;

    int index = ap.getIndex();
    switch (index) {

    case COM_PORT:
      parmDD = (TWGActionParmDropDown)ap;
      int portIndex = parmDD.getSelected();

      // -1 means nothing is selected in the drop-down.
      if (portIndex == -1) {
        TWGRas.debug(128L, ap.getLabel() + " = " + "<nothing selected>");
        return new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
      }
      TWGRas.debug(128L, ap.getLabel() + " = " + parmDD.getItem(portIndex));

      break;

    case DIAL_DIGITS:
      parmTB = (TWGActionParmTextBox)ap;

      String value = parmTB.getValue();
      
      TWGRas.debug(128L, ap.getLabel() + " = " + (parmTB.getValue() == null ? "null" : parmTB.getValue()));

      if (value == null || value.equals("")) {
        return new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
      }

      // The number is trimmed and then stripped of spaces, brackets, parentheses and hyphens, so
      // "( ) -" counts as empty and is reported as required, while more than 35 remaining
      // characters is an invalid length.
      String tapAccessNumber = value.trim();

      // Determine actual number of digits to transmit.  Remove spaces
      // parentheses, hyphen, etc.  If there is nothing to transmit,
      // return an error.

      tapAccessNumber = removeSpecialChars(tapAccessNumber);
      if (tapAccessNumber.length() == 0) {
        return new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
      }

      if (tapAccessNumber.length() > 35)
        return new TWGMessage("VALIDATE_INVALID_LENGTH", BUNDLE_NAME);

      break;

    case PIN_NUMBER:

      parmTB = (TWGActionParmTextBox)ap;

      value = parmTB.getValue();
      
      TWGRas.debug(128L, ap.getLabel() + " = " + (parmTB.getValue() == null ? "null" : parmTB.getValue()));

      if (value == null || value.equals("")) {
        return new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
      }

      // The PIN is trimmed, so a PIN made only of spaces is reported as required; the limit after
      // trimming is 39 characters.
      String PIN = value.trim();

      if (PIN.length() == 0) {
        return new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
      }

      if (PIN.length() > 39)
        return new TWGMessage("VALIDATE_INVALID_LENGTH", BUNDLE_NAME);

      break;

    case TEXT_MSG:

      parmTB = (TWGActionParmTextBox)ap;

      value = parmTB.getValue();
      
      TWGRas.debug(128L, ap.getLabel() + " = " + (parmTB.getValue() == null ? "null" : parmTB.getValue()));

      if (value == null || value.equals("")) {
        return new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
      }

      // The 256-character limit applies to the text as entered, before ProcessEvent replaces
      // variables with event values.
      String text = value.trim();

      if (text.length() > 256)
        return new TWGMessage("VALIDATE_INVALID_LENGTH", BUNDLE_NAME);

      break;

    case MODEM_INIT:

      parmTB = (TWGActionParmTextBox)ap;

      value = parmTB.getValue();
      
      TWGRas.debug(128L, ap.getLabel() + " = " + (parmTB.getValue() == null ? "null" : parmTB.getValue()));

      // Modem init is optional; if given, it may be at most 40 characters, counted without
      // trimming.
      if (value != null && !value.equals("")) {
        if (value.length() > 40) {
          return new TWGMessage("VALIDATE_INVALID_LENGTH", BUNDLE_NAME);
        }
      }

      break;
    }

    return null;

  } // End of ValidateParm()

  /**
   * Remove special chars from the phone number.
   * @param phoneNumber the phone number.
   * @return a string containing only phone number chars.
   */
  static public String removeSpecialChars(String phoneNumber) {
    // Default hit list: space, square brackets, parentheses and hyphen.
    return removeSpecialChars(phoneNumber, " []()-");
  }

  /**
   * Remove any of the hitList chars from the phone number.
   * @param phoneNumber the phone number.
   * @param hitList the characters that must be removed from the phone number.
   * @return a string containing only phone number chars.
   */
  static public String removeSpecialChars(String phoneNumber, String hitList) {
    // A null number is returned as null.
    if (phoneNumber != null) {
      int index, lenPhoneNumber;

      lenPhoneNumber = phoneNumber.length();
      StringBuffer dialDigits = new StringBuffer(lenPhoneNumber);

      for (index = 0; index < lenPhoneNumber; index++) {
        char hit = phoneNumber.charAt(index);

        // A character is kept only if it is not in hitList: "555-0100" with the default list
        // becomes "5550100".
        if (-1 == hitList.indexOf(hit)) {
          dialDigits.append(hit);
        }
      } // End for
      return dialDigits.toString();
    } // End if
    else
      return phoneNumber;
  }

  /**
   * Creates a new instance of the Service Node to be used with this Alert Action.
   *
   */
  private void createServiceNode() {

    String msg;

    try {
      // The factory class is loaded by name; if loading, access or instantiation fails, the error
      // is logged and node stays null, so the next ProcessEvent call tries again.
      Class cls = Class.forName("com.syrerio.twg.libs.ServiceNodeLocalImplFactory");
      ServiceNodeImplFactory fct = (ServiceNodeImplFactory)cls.newInstance();

      // Set the service node factory for all other handlers.
      ServiceNode.SetServiceNodeFactory(fct);

      node = new ServiceNode(SERVICE_NODE_NAME);
      if (node != null) {
        msg = "Service node: " + SERVICE_NODE_NAME + " created successfully";
        TWGRas.debug(128L, msg);
      } else {
        msg = "Service node: " + SERVICE_NODE_NAME + " was not created";
        TWGRas.debug(128L, msg);
      }
    } catch (ServiceNodeException sne) {
      msg = "Service node: " + SERVICE_NODE_NAME + " could not be created";
      TWGRas.debug(128L, msg);
      TWGRas.debug(128L, sne.getMessage());
    } catch (ClassNotFoundException cnfe) {
      msg = "Service node factory class: "
          + "com.syrerio.twg.libs.ServiceNodeLocalImplFactory could not be found";
      TWGRas.debug(128L, msg);
      TWGRas.debug(128L, cnfe.getMessage());
    } catch (IllegalAccessException iae) {
      msg = "Service node implementation factory: "
          + "com.syrerio.twg.libs.ServiceNodeLocalImplFactory could not be accessed";
      TWGRas.debug(128L, msg);
      TWGRas.debug(128L, iae.getMessage());
    } catch (InstantiationException ie) {
      msg = "Service node implementation factory: "
          + "com.syrerio.twg.libs.ServiceNodeLocalImplFactory could not be instantiated";
      TWGRas.debug(128L, msg);
      TWGRas.debug(128L, ie.getMessage());
    }
  }

  /**
   * Closes the Service Node created by this AlphaNumericPager.
   *
   */
  private void closeServiceNode() {

    String msg;

    // node is cleared only after Close succeeds; if Close fails, node keeps its old value.
    if (node != null) {
      try {
        node.Close();
        node = null;

        msg = "Service node: " + SERVICE_NODE_NAME + " closed successfully";
        TWGRas.debug(128L, msg);
      } catch (ServiceNodeException sne) {
        msg = "Service node: " + SERVICE_NODE_NAME + " could not be closed";
        TWGRas.debug(128L, msg);
        TWGRas.debug(128L, sne.getMessage());
      }
    }
  }

  /**
   * A Command that is also a queue element, carrying the action log key for the event that
   * produced it.
   */
  private static class SubCommand extends Command implements QueueElement {

    private long logKey;

    public SubCommand(long cmdCode, long logKey) {
      super(cmdCode);
      this.logKey = logKey;
    }

    /**
     * Reports the page result to the action log, then asks for SerialBase to stop. A nonzero
     * command return code, such as 0x1f, logs SOFTWARE_COMMUNICATION_ERROR with "X'1f'". Otherwise
     * the unsigned short at offset 0 of the first output parameter decides: nonzero logs
     * PAGING_FAILED with its hex value, and zero logs success with -1. With return code 0 and no
     * output parameters, nothing is logged.
     */
    public void CommandComplete() {
      String msg;

      msg = "AlphaNumericPager.CommandComplete(), command return code = " + Long.toHexString(ReturnCode());
      TWGRas.debug(128L, msg);

      if (logKey != 0) {
        if (ReturnCode() != 0) {
           
          String[] parms = {"X'" + Long.toHexString(ReturnCode()) + "'"};
          TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, -2L, "SOFTWARE_COMMUNICATION_ERROR", BUNDLE_NAME, parms));
          
        } else if (this.NumOutputParms() >= 1) {
          long rc = IntelByteBuffer.ReadUSHORT(this.OutputParm(0), 0);
          if (rc != 0) {
            String[] parms = {"X'" + Long.toHexString(rc) + "'"};
            
            TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey,
                -2L, "PAGING_FAILED", BUNDLE_NAME, parms));
          } else {
            TWGActionLogManager
                .actionComplete(new TWGActionEndInfo(logKey, -1L));
          }
        } // End else
      }

      // The stop request, command 258, is sent asynchronously whatever the page result was; errors
      // in sending it are only logged.
      if (node != null) {

        // Stop serial base.
        Command stopService = new Command(258);
        stopService.SetDestinationAddress("SvcMgr");
        byte[] buf = new byte[IntelByteBuffer.GetASCIIZLength("SerialBase")];
        IntelByteBuffer.WriteASCIIZ(buf, "SerialBase", 0);
        stopService.AttachInputParm(buf);

        try {
          node.SendAsynchCommand(stopService);
        } catch (InterruptedException e) {
          TWGRas.debug(128L, e.getMessage());
        } catch (ServiceNodeClosedException e) {
          TWGRas.debug(128L, e.getMessage());
        } catch (ServiceNodeException e) {
          TWGRas.debug(128L, e.getMessage());
        }
      }

    }

    /**
     * Called by the queue with a queue type that this method ignores. The command is sent
     * synchronously on the shared node; it is dropped silently if the node has been closed.
     */
    public void process(int qType) {

      String msg;

      try {
        // Logs the queue length before sending, which shows how many pages are still waiting.
        TWGRas.debug(128L, "AlphaNumeric Pager command sent to serial port manager queue length=" + queue.elements());
        if (node == null)
          return;
        node.SendCommand(this);
      } catch (InterruptedException ie) {
        msg = "Connection failed while sending command to serial port manager";
        TWGRas.debug(128L, msg);
        TWGRas.debug(128L, ie.getMessage());
      } catch (ServiceNodeClosedException snce) {
        msg = "Service Node: " + SERVICE_NODE_NAME + " closed";
        TWGRas.debug(128L, msg);
        TWGRas.debug(128L, snce.getMessage());
      } catch (ServiceNodeException sne) {
        msg = "Service Node: " + SERVICE_NODE_NAME + " exception";
        TWGRas.debug(128L, msg);
        TWGRas.debug(128L, sne.getMessage());
      }

    }

  }

}
