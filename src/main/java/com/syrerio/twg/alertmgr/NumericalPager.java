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

/*
* This class is responsible for forwarding an alert to a numerical pager
* by sending a Serial Base Paging command through a service node
* to the serial base service using a sub command and letting the
* sub command's completion routine do the logging.
*/
@Copyright("\n\n"+
           "Licensed Materials - Property of IBM\n" +
           "\n" +
           "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n" +
           "\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n" +
           "\n" +
           "\n" +
           "")

public class NumericalPager implements TWGEventHandler
{
   /**
    * These indices tie together the order of addParm calls in GetInfo, the getParm lookups in
    * ProcessEvent and the switch in ValidateParm. Renumbering one of them means changing all three
    * places.
    */
   private static final int COM_PORT = 0;
   private static final int DIAL_DIGITS = 1;
   private static final int NUM_MESSAGE = 2;
   private static final int MODEM_INIT = 3;
   private static final String BUNDLE_NAME =
       "com.syrerio.twg.alertmgr.TWGEventServerBundle";

   /** This is the name of the service node to be used to send
    * messages to the serial port.
    */
   public static final String SERVICE_NODE_NAME = "TWGNumericalPager";
   /** This is the command code to send to the serial port service.
    * to cause a paging to be sent.
    */
   public static final long SERBASE_FORWARD_ALERT = 0x00D3L;
   /** This is the general alert failure return code of the serial
    * port service.
    */
   public static final long SERIAL_GENERALALERTFAIL = 0xFF00L;

   /**
    * This field is static, so every handler instance shares one node. The static SubCommand class
    * also reads it to send commands and the stop request.
    */
   private static ServiceNode node;

   // queue to hold paging requests so only 1 is outstanding at a time
   private static QueueBatch queue = null;

   /** Implements the GetInfo method specified in interface TWGEventHandler.
    * This method uses the action info object to provide contant needed
    * to create the GUI.
    * <p>
    * This Java handler uses the first parameter to select one of the 4
    * serial ports available through the serial base service. The
    * second parameter is the digit string sent to the serial port
    * service to dial up a paging station. This string can contain commas,
    * number signs and numbers. The third parameter is the numerical message.
    * The forth parameter is the modem init string, it is sent as an
    * additional input parameter of the paging command.
    * @param info  Provides information and limitations about the action
    *              being described. This includes the persistence of the
    *              object and about all ot the inputs to the action.
    * @return Always returns true.
    * @see com.syrerio.twg.alertmgr.TWGActionInfo
    * @see com.syrerio.twg.alertmgr.TWGEventHandler#GetInfo
    */
   public boolean GetInfo(TWGActionInfo info)
   {
      info.setTitle("NUMERICAL_PAGER_ACTION_TITLE", BUNDLE_NAME);

      // There are four entries, "COM_PORT1" to "COM_PORT4". They are passed together with
      // BUNDLE_NAME as the item list. ProcessEvent turns the selected index back into a 1-based
      // port number.
      String[] comport = new String[4];
      for (int i = 0; i < comport.length; i++)
      {
         comport[i] = "COM_PORT" + (i + 1);
      }

      info.addParm(new TWGActionParmDropDown(COM_PORT,
                                         "NUMERICAL_PAGER_ACTION_LABEL_COM_PORT",
                                          BUNDLE_NAME,
                                          null, null,
                                          comport,
                                          BUNDLE_NAME,
                                          0));
      info.addParm(new TWGActionParmTextBox(DIAL_DIGITS,
                                         "NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS",
                                          BUNDLE_NAME,
                                          null, null,
                                          null));
      info.addParm(new TWGActionParmTextBox(NUM_MESSAGE,
                                         "NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE",
                                          BUNDLE_NAME,
                                          null, null,
                                          null));
      info.addParm(new TWGActionParmTextBox (MODEM_INIT,
                                         "NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT",
                                         BUNDLE_NAME,
                                         "NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT",
                                         BUNDLE_NAME,
                                         null));
      info.setPersistent();
      info.setExtendedLogging();
      return(true);
   }

   /** Implements the ProcessEvent method specified in the interface
    * TWGEventHandler. This causes the handler to actually forward an
    * alert to the serial port service through the service node
    * indicated in the SERVICE_NODE_NAME variable.
    * @param info This structure defines the event that caused
    *             the forwarder to be activated.
    * @param pairs The action parameters that were collected
    *             from the GUI (see the GetInfo method).
    * @return The method returns true if the paging request was queued.
    * @see com.syrerio.twg.alertmgr.TWGEventHandler#ProcessEvent
    * @see #GetInfo
    */
   public boolean ProcessEvent(TWGEvent info, TWGActionInfo pairs)
   {
      boolean result = false;

      // If Init failed to create the node, creation is retried on every event. If it is still
      // null, the method returns false and writes nothing to the log.
      if (node == null)
      {
         createServiceNode();
      }

      synchronized (NumericalPager.class)
      {
         if (queue == null)
         {
            // The queue is created lazily on the first event, not in Init. Term therefore never
            // touches it.
            queue = new QueueBatch("NumericPager", 1, true, 15000);
         }
      }

      String msg;

      try
      {
         if (node != null)
         {
            String destination;

            /**
             * The first thing to do is to try and start up the serial
             * port service. This code doesn't care if the service
             * is already running. This means that of 2 copies of this
             * action are running, then bothe will attempt to start the
             * service.
             */
            destination = "SerialBase";
            // Code 257 asks SvcMgr to start SerialBase. CommandComplete sends the matching stop
            // request (258) after each page.
            Command startService = new Command(257L);

            startService.SetDestinationAddress("SvcMgr");
            // The buffer is sized from the same string that WriteASCIIZ writes. Changing one
            // string without the other mismatches the buffer length.
            IntelByteBuffer buf = new IntelByteBuffer(
                               IntelByteBuffer.GetASCIIZLength(destination));

            buf.WriteASCIIZ(destination);
            startService.AddInputParm(buf.GetBuffer());
            startService.SetTimeOut(1000);

            msg = "Sending start request to service manager";
            TWGRas.debug(128L, msg);

            // An interrupted send is only logged. Execution still reaches the return-code check
            // below.
            try
            {
               node.SendCommand(startService);
            }
            catch (InterruptedException ie)
            {
               msg = "Connection failed while sending command to Service Manager";
               TWGRas.debug(128L, msg);
               TWGRas.debug(128L, ie.getMessage());
            }
            // The service counts as started only when the return code is zero. Any other value
            // lands in the else branch, and the event returns false.
            if (startService.ReturnCode() == 0)
            {
               /**
               * If the service was started then we are ready to
               * format and send the Serial port paging command.
               */
               // PagerPacket is used to build the SerialBase packet
               PagerPacket packet = new PagerPacket(130);

               // Determine the COM port that was selected
               TWGActionParmDropDown parmDD =
                   (TWGActionParmDropDown)pairs.getParm(COM_PORT);
               // The drop-down index is 0-based and the port is 1-based. Index 0 ("COM_PORT1")
               // becomes port 1. ValidateParm rejects -1 (nothing selected).
               short port = (short)(parmDD.getSelected() + 1);
               packet.setComPort(port);

               // Dial digits, a pause and then the numerical message
               TWGActionParmTextBox parmTB =
                    (TWGActionParmTextBox)pairs.getParm(DIAL_DIGITS);
               String dialDigits = 
                    AlphaNumericPager.removeSpecialChars(parmTB.getValue());
               // The 35-character limit only decides whether more text is appended. It does not
               // cap the final string. For "5551234" (7 chars), adding ",,,,," gives 12 chars, and
               // then the message is appended. With 35 digits, neither the pause nor the message
               // is added. With 32 digits, the pause makes 37 and the message is dropped. With 30
               // digits and a 64-digit message, the result is 99 chars.
               if (dialDigits.length() < 35)
               {
                  dialDigits = dialDigits + ",,,,,";
               }
               // This re-checks the length after the pause was added, so a pause can push the
               // string past 35 and suppress the message.
               if (dialDigits.length() < 35)
               {
                  parmTB = 
                    (TWGActionParmTextBox)pairs.getParm(NUM_MESSAGE);
                  dialDigits = 
                    dialDigits + AlphaNumericPager.removeSpecialChars(parmTB.getValue());
                }
               packet.setPhoneNumber(dialDigits);
               buf = packet.toIntelByteBuffer();

               // The log key travels with the command, so CommandComplete can close the matching
               // action-log entry later.
               SubCommand pagerCmd = new SubCommand(SERBASE_FORWARD_ALERT,
                                                pairs.getLogKey());

               pagerCmd.AddInputParm(buf.GetBuffer());
               parmTB = (TWGActionParmTextBox) pairs.getParm(MODEM_INIT);
               String modemInit = parmTB.getValue();   
               // The modem init string is optional. It becomes a second input parameter only when
               // it is non-empty. ValidateParm limits it to 40 characters, not 40 bytes.
               if ((modemInit != null) && !modemInit.equals(""))
               {
                  byte[] modemInitBytes = null;
                  try
                  {
                    modemInitBytes = modemInit.getBytes("UTF8");
                  }
                  catch (java.io.UnsupportedEncodingException uee)
                  {
                    // If UTF8 is unavailable, the platform default encoding is used instead.
                    modemInitBytes = modemInit.getBytes();
                  }
                  pagerCmd.AddInputParm(modemInitBytes);
              }
              pagerCmd.SetDestinationAddress("SerialBase");
              // The timeout is 240000 ms (4 minutes), compared with 1000 ms for the start request.
              pagerCmd.SetTimeOut(240000);

              //
              // Add the pager command to the queue, by doing this,
              // the paging requests are sent to the serial base
              // one at a time, instead of all at the same time.
              //
              queue.enqueue(pagerCmd);

              // tell the action manager everything is OK
              result = true;
            }
            else
            {
               /**
               * If the service could not be started then we need
               * to log the error.
               */
               msg = "Requested service " + destination + " could not be started";
               TWGRas.debug(128L, msg);
            }
         }
      }
         catch (ServiceNodeClosedException snce)
         {
            msg = "Service Node: " + SERVICE_NODE_NAME + " closed";
            TWGRas.debug(128L, msg);
            TWGRas.debug(128L, snce.getMessage());
         }
         catch (ServiceNodeException sne)
         {
            msg = "Service Node: " + SERVICE_NODE_NAME + " exception";
            TWGRas.debug(128L, msg);
            TWGRas.debug(128L, sne.getMessage());
         }

      return result;
   }

   /** Implements the Init method specified in the interface
    * TWGEventHandler. Creates the service node.
    * @return Always returns true.
    * @see com.syrerio.twg.alertmgr.TWGEventHandler#Init
    * @see #ProcessEvent
    */
   public boolean Init()
   {
      if (node == null)
      {
         createServiceNode();
      }
      return(true);
   }

   /** Implements the Term method specified in the interface
    * TWGEventHandler. Closes the service node.
    * @return Always returns true.
    * @see com.syrerio.twg.alertmgr.TWGEventHandler#Term
    * @see #Init
    */
   public boolean Term()
   {
      closeServiceNode();
      return(true);
   }


   /** This method is called to allow the action handler to validate
    * the input to any parameters collected from the user.
    * @param ap A specific instance of an action parameter whose
    *           value needs to be validated.
    * @return A message or null to indicate the value is OK.
    * @see #GetInfo
    */
   public TWGMessage ValidateParm(TWGActionParm ap)
   {
      TWGMessage result;
      int index = ap.getIndex();

      switch (index)
      {
          case COM_PORT:
          {
              TWGActionParmDropDown parmDD = (TWGActionParmDropDown)ap;
              int portIndex = parmDD.getSelected();

              if (portIndex == -1)
              {
                  TWGRas.debug(128L, ap.getLabel() + " = <nothing selected>");
                  result = new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
              }
              else
              {
                  TWGRas.debug(128L, ap.getLabel() + " = " + parmDD.getItem(portIndex));
                  result = null;
              }
              break;
          }
          case DIAL_DIGITS:
          {
              TWGActionParmTextBox parmTB = (TWGActionParmTextBox)ap;
              String value = parmTB.getValue();
              TWGRas.debug(128L, ap.getLabel() + " = " + (parmTB.getValue() == null ? "null" : parmTB.getValue()));
              if(value == null || value.equals("")) {
                result = new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
              } else {
                // The 35-character limit is measured after trimming and after removeSpecialChars.
                // It matches the threshold ProcessEvent uses when building the dial string.
                String phoneNumber = new String(value.trim());
                phoneNumber = AlphaNumericPager.removeSpecialChars(phoneNumber);

                // Input made only of characters that removeSpecialChars strips counts as missing
                // input, not as an invalid value.
                if (phoneNumber.length() == 0)
                {
                    result = new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
                }
                else if (phoneNumber.length() > 35)
                {
                    result = new TWGMessage("VALIDATE_INVALID_LENGTH", BUNDLE_NAME);
                }
                else
                {
                    result = null;
                }
              }
              break;
          }
          case NUM_MESSAGE:
          {
              TWGActionParmTextBox parmTB = (TWGActionParmTextBox)ap;
              String value = parmTB.getValue();
              TWGRas.debug(128L, ap.getLabel() + " = " + (parmTB.getValue() == null ? "null" : parmTB.getValue()));
              if(value == null || value.equals("")) {
                  result = new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
              } else {
                  // The character check runs on the stripped string. An empty result passes
                  // isDigital and is then caught by the zero-length test.
                  String digitalDisplay = value.trim();
                  digitalDisplay = AlphaNumericPager.removeSpecialChars(digitalDisplay);
                  if (isDigital(digitalDisplay)) {
                      int lenDigitalDisplay = digitalDisplay.length();
                      if (lenDigitalDisplay == 0)
                      {
                          result = new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
                      }
                      else if (lenDigitalDisplay > 64)
                      {
                          result = new TWGMessage("VALIDATE_INVALID_LENGTH", BUNDLE_NAME);
                      }
                      else
                      {
                          result = null;
                      }
                  } else {
                      result = new TWGMessage("VALIDATE_INVALID_CHAR", BUNDLE_NAME);
                  }
              }
              break;
          }
          case MODEM_INIT:
          {
              TWGActionParmTextBox parmTB = (TWGActionParmTextBox)ap;
              String value = parmTB.getValue();
              TWGRas.debug(128L, ap.getLabel() + " = " + (parmTB.getValue() == null ? "null" : parmTB.getValue()));
              // Null or empty is accepted because the modem init string is optional. The
              // 40-character limit applies to the raw, untrimmed value.
              if ((value != null) && !value.equals("") && (value.length() > 40))
              {
                  result = new TWGMessage("VALIDATE_INVALID_LENGTH", BUNDLE_NAME);
              }
              else
              {
                  result = null;
              }
              break;
          }
          default:
          {
              result = null;
          }
      }
      return(result);
   }

   /**
    * Null returns false. An empty string returns true. Allowed characters are digits, '#' and ','.
    * Character.isDigit also accepts non-ASCII Unicode digits.
    */
   public static boolean isDigital(String digits) {
      boolean result = false;
      if (digits != null) {
          int lenDigits = digits.length();
          char c;
          result = true;
          // The loop stops at the first rejected character.
          for (int index = 0; (index < lenDigits) && result; index++) {
              c = digits.charAt(index);
              if (!Character.isDigit(c) && (c != '#') && (c != ',')) {
                  result = false;
              }
          }
      }
      return(result);
    }

   // creates the local service node used to send commands to the
   // service manager and the serial port service.
   private void createServiceNode()
   {
      String msg;

      try
      {
         Class cls = Class.forName("com.syrerio.twg.libs.ServiceNodeLocalImplFactory");
         ServiceNodeImplFactory fct = (ServiceNodeImplFactory) cls.newInstance();

         // The local factory is set on the ServiceNode class before the node is constructed.
         ServiceNode.SetServiceNodeFactory(fct);

         node = new ServiceNode(SERVICE_NODE_NAME);
         if (node != null)
         {
            msg = "Service node: " + SERVICE_NODE_NAME + " created successfully";
            TWGRas.debug(128L, msg);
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
   }

   // closes the service node, if one was created.
   private void closeServiceNode()
   {
      if (node != null)
      {
         String msg;

         try
         {
            node.Close();
            msg = "Service node: " + SERVICE_NODE_NAME + " closed successfully";
            TWGRas.debug(128L, msg);
         }
         catch (ServiceNodeException sne)
         {
            msg = "Service node: " + SERVICE_NODE_NAME + " could not be closed";
            TWGRas.debug(128L, msg);
            TWGRas.debug(128L, sne.getMessage());
         }
         node = null;
      }
   }

   /**
    * This is a queued element that carries the paging command and the action-log key. It also owns
    * the post-page cleanup of stopping SerialBase.
    */
   private static class SubCommand extends com.syrerio.twg.libs.Command
                                  implements QueueElement
   {
      /** This is the handle to the log key that is being used to
       * track the logging of the action.
       */
      private long logKey;

      public SubCommand(long cmdCode, long logKey)
      {
         super(cmdCode);
         this.logKey = logKey;
      }

      /** This method is called when the serial port service
       * tells the command object that the request has been
       * completed. It will log the result of the request.
       */
      public void CommandComplete()
      {
          String msg = "NumericalPager.CommandComplete(), command return code = "+
                        Long.toHexString(this.ReturnCode());

          TWGRas.debug(128L, msg);

          // A log key of 0 means no action-log entry is written. The stop request below is still
          // sent.
          if (logKey != 0)
          {
             /**
             * The command can fail becuase the service could not
             * be reached or becuase the service could not queue the
             * request for some reason. If the command failed we need
             * to log some information indicating the command failed
             * itself.
             */
            if (ReturnCode() != 0)
            {
               // For example, a return code of 0xFF00 is reported as "X'ff00'", because
               // toHexString produces lowercase with no padding.
               String parms[] = {"X'" + Long.toHexString(this.ReturnCode()) + "'"};

               TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey,
                                            -2L,
                                            "SOFTWARE_COMMUNICATION_ERROR",
                                            BUNDLE_NAME,
                                            parms));
            }
            // command succeeded so need to check for our error code,
            // the first parameter came back containing the status of
            // the command.
            else if (NumOutputParms() >= 1)
            {
               long rc = IntelByteBuffer.ReadUSHORT(this.OutputParm(0), 0);

               if (rc != 0)
               {
                  // Exception or return code from serial port service that is non-zero
                  String parms[] = {"X'" + Long.toHexString(rc) + "'"};

                  TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey,
                                            -2L,
                                            "PAGING_FAILED",
                                            BUNDLE_NAME,
                                            parms));
               }
               else
               {
                  /**
                  * If we get here, everything came back OK and we need
                  * to log successful completion of the action.
                  */
                  TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey,
                                            -1L));
               }
            }// end else if
          }// end if logKey != 0

          /**
          * Now that the SerialBase call has been completed, stop the
          * SerialBase service to make the port available
          */
          if (node != null)
          {
             // SerialBase is stopped after every page, whatever the outcome, so the port is free
             // for the next queued request.
             Command stopService = new Command(258L);

             stopService.SetDestinationAddress("SvcMgr");
             byte buf[] = new byte[IntelByteBuffer.GetASCIIZLength("SerialBase")];
	          IntelByteBuffer.WriteASCIIZ(buf,"SerialBase",0);
             stopService.AttachInputParm(buf);
             try
             {
                // The stop request is sent asynchronously, so the completion callback does not
                // wait for SvcMgr. Errors here are only logged.
                node.SendAsynchCommand(stopService);
             }
             catch ( java.lang.InterruptedException e )
             {
                TWGRas.debug(128L, e.getMessage());
             }
             catch ( ServiceNodeClosedException e )
             {
               TWGRas.debug(128L, e.getMessage());
             }
             catch ( ServiceNodeException e )
             {
               TWGRas.debug(128L, e.getMessage());
             }
          }

      }// end CommandComplete

      /**
       * The queue calls this method to send the command. qType is not used. Send failures are only
       * written to the debug log; no action-log entry is made here.
       */
      public void process(int qType)
      {
         String msg;
         try
         {
            TWGRas.debug(128L, "Numerical Pager command sent to serial port manager queue length="+queue.elements());
            if (node == null)
            {
               TWGRas.debug(128L, "Service Node: " + SERVICE_NODE_NAME + " closed");
               return;
            }
            node.SendCommand(this);
         } catch (InterruptedException ie)
         {
            msg = "Connection failed while sending command to serial port manager";
            TWGRas.debug(128L, msg);
            TWGRas.debug(128L, ie.getMessage());
         }
         catch (ServiceNodeClosedException snce)
         {
            msg = "Service Node: " + SERVICE_NODE_NAME + " closed";
            TWGRas.debug(128L, msg);
            TWGRas.debug(128L, snce.getMessage());
         }
         catch (ServiceNodeException sne)
         {
            msg = "Service Node: " + SERVICE_NODE_NAME + " exception";
            TWGRas.debug(128L, msg);
            TWGRas.debug(128L, sne.getMessage());
         }

      }//end process

   }// end of class SubCommand
}
