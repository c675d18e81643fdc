/*
 * Implements an event action that forwards an event to the "SerialBase" service over a named
 * serial connection. GetInfo declares a single text-box parameter, the connection name.
 * ProcessEvent installs the local service node factory, asks the service manager to start
 * SerialBase, and then sends one forward-alert command carrying a packet with the connection name
 * and the serialized event. ValidateParm checks that the name is not blank and that it matches a
 * connection in SerialBase's call-info reply. Init and Term hold no state.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.log.TWGRas;

@Copyright( "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class SerialForwardEvent implements TWGEventHandler
{
    /**
     * Slot index of the connection-name parameter; ProcessEvent reads slot 0.
     */
    private static final int    CONNECTION_NAME = 0;

    private static final String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TWGEventServerBundle";
    public static final String  SERVICE_NODE_NAME = "TWGForwardEvent";

    /**
     * Command code of the forward request sent to SerialBase in ProcessEvent.
     */
    public static final long   SERBASE_FORWARD_ALERT = 211L;
    /**
     * Command code of the call-info query that ValidateParm uses to list known connections.
     */
    public static final long   SERBASE_RETURNCALLINFO = 0xB;

    @Override
    public boolean GetInfo(TWGActionInfo info)
    {
        info.setTitle("SERIAL_FORWARD_EVENT_ACTION_TITLE",BUNDLE_NAME);

        // Declares the only parameter, so getParm(0) and the cast in ValidateParm both expect this
        // text box.
        info.addParm(new TWGActionParmTextBox(CONNECTION_NAME,
                   "SERIAL_FORWARD_EVENT_ACTION_LABEL_CONN_NAME", BUNDLE_NAME, null, null, null));

        return true;
    }

    @Override
    public boolean ProcessEvent(TWGEvent  event, TWGActionInfo info)
    {
        ServiceNodeImplFactory fct;
        String msg;
        boolean result = false;
        try
        {
            // The factory is set through a static setter and must be in place before any
            // ServiceNode is built; each reflective failure is logged and returns false.
            Class cls = Class.forName("com.syrerio.twg.libs.ServiceNodeLocalImplFactory");
            fct = (ServiceNodeImplFactory) cls.newInstance();
            ServiceNode.SetServiceNodeFactory(fct);
        } catch ( ClassNotFoundException cnfe )
            {
                msg = "Service node factory class: com.syrerio.twg.libs.ServiceNodeLocalImplFactory could not be found";
                TWGRas.debug(128L, msg);
                TWGRas.debug(128L, cnfe.getMessage());
                return result;
            } catch ( IllegalAccessException iae )
            {
                msg = "Service node implementation factory: com.syrerio.twg.libs.ServiceNodeLocalImplFactory could not be accessed";
                TWGRas.debug(128L, msg);
                TWGRas.debug(128L, iae.getMessage());
                return result;
            } catch ( InstantiationException ie )
                {
                    msg = "Service node implementation factory: com.syrerio.twg.libs.ServiceNodeLocalImplFactory could not be instantiated";
                    TWGRas.debug(128L, msg);
                    TWGRas.debug(128L, ie.getMessage());
                    return result;
                }
        try
        {

            ServiceNode node = new ServiceNode(SERVICE_NODE_NAME);

            if ( node != null )
            {
                String msg1 = "Service node: TWGForwardEvent created successfully";
                TWGRas.debug(128L, msg1);
                // The finally block closes the node on every path once it exists.
                try {

                // Send the start service command to the service manager and wait for reply
                String destination = "SerialBase";

                // Command 257 to the service manager carries the destination name as a single
                // ASCIIZ input parameter, in a buffer sized exactly for that string.
                Command startService = new Command (257L);
                startService.SetDestinationAddress ("SvcMgr");
                IntelByteBuffer buf = new IntelByteBuffer ( IntelByteBuffer.GetASCIIZLength(destination) );
                buf.WriteASCIIZ(destination);
                startService.AddInputParm(buf.GetBuffer());
                startService.SetTimeOut(1000);
                msg1 = "Sending start request to service manager";
                TWGRas.debug(128L, msg1);
                try {
                    // An interruption is only logged; the return code check below still decides
                    // whether to go on.
                    node.SendCommand(startService);
                    }
                catch (InterruptedException  ie)
                {
                    msg1 = "Connection failed while sending command to Service Manager";
                    TWGRas.debug(128L, msg1);
                    TWGRas.debug(128L, ie.getMessage());
                }

                if (startService.ReturnCode() == 0L)
                {
                    // The packet carries the connection name typed into parameter 0.
                    PagerPacket packet = new PagerPacket(0x83);
                    TWGActionParmTextBox parmTB = (TWGActionParmTextBox) info.getParm(0);
                    packet.setName(parmTB.getValue());

                    // Input parameters go in this order: the packet first, then the serialized
                    // event.
                    Command pageCmd = new Command (SerialForwardEvent.SERBASE_FORWARD_ALERT);
                    buf = packet.toIntelByteBuffer();
                    pageCmd.AddInputParm(buf.GetBuffer());

                    TWGBaseEvent baseEvent = new TWGBaseEvent(event);
                    pageCmd.AddInputParm(baseEvent.toIntelByteBuffer().GetBuffer());

                    pageCmd.SetDestinationAddress(destination);

                    try{
                        node.SendCommand(pageCmd);
                        // Only a zero return code makes the result true; the debug line is written
                        // either way.
                        result = (pageCmd.ReturnCode() == 0L);
                        TWGRas.debug(128L, "Event forwarded to serial port manager via connection '" +  parmTB.getValue() + "'");
                        }
                    catch (InterruptedException  ie)
                    {
                        msg1 = "Connection failed while sending command to serial port manager";
                        TWGRas.debug(128L, msg1);
                        TWGRas.debug(128L, ie.getMessage());
                    }
                }
                else
                {
                   msg1 = "Requested service "  + destination + " could not be started";
                   TWGRas.debug(128L, msg1);
                }

                } finally {
                node.Close();
                }
                msg1 = "Service node: TWGForwardEvent closed successfully";
                TWGRas.debug(128L, msg1);
            }
        } catch ( ServiceNodeException sne )
            {
                // A ServiceNodeException is logged and the current result is returned.
                msg = "Service node: LocalAct could not be created";
                TWGRas.debug(128L, msg);
                TWGRas.debug(128L, sne.getMessage());
            }
        return result;
    }

    @Override
    public boolean Init()
    {


        // There is nothing to set up, so start always reports success.
        return true;

    }

    @Override
    public boolean Term()
    {


        // There is nothing to release, so stop always reports success.
        return true;

    }

    @Override
    public TWGMessage ValidateParm(TWGActionParm ap)
    {

        String      value;
        TWGMessage  msg;
        ap.getIndex();

        TWGActionParmTextBox  parmTB = (TWGActionParmTextBox) ap;

        value = parmTB.getValue();
        // Check to see if the input is blank. If so then give a message

        if ( (value == null) || value.equals("") )
            {
                // A null or empty name is rejected before any service call is made.
                msg = new TWGMessage("VALIDATE_INPUT_REQUIRED",BUNDLE_NAME);
                return msg;
            }

       ServiceNode node;
       try
       {
       // This is the same factory setup as in ProcessEvent; any exception here is logged and null
       // is returned.
       Class cls = Class.forName("com.syrerio.twg.libs.ServiceNodeLocalImplFactory");
       ServiceNodeImplFactory fct = (ServiceNodeImplFactory) cls.newInstance();
       ServiceNode.SetServiceNodeFactory(fct);

        node = new ServiceNode("TWGConnectionTest");
       } catch (Exception e)
       {
            TWGRas.debug(128L, e.getMessage());
            TWGRas.debug(128L, "ERROR: Exception creating ServiceNode\n");
            return null;
       }

        // Create must succeed before commands can be sent; if it fails, null is returned.
        if( !node.Create())
        {
            TWGRas.debug(128L,"ERROR: Can't initialize connection\n");
            return null;
        }

       Command callinfoCmd = new Command( SERBASE_RETURNCALLINFO );
       IntelByteBuffer buf;
       boolean MatchFound = false;
       callinfoCmd.SetDestinationAddress("SerialBase");
       try
       {
           // A send failure is logged, and the return code below decides what follows.
           node.SendCommand( callinfoCmd );
           TWGRas.debug(128L, "Sending Return Callinfo command to Serial Base...");
       } catch (Exception e)
       {
            TWGRas.debug(128L, e.getMessage());
            TWGRas.debug(128L, "ERROR: Exception sending RETURNCALLINFO Command\n");
       }

       if (callinfoCmd.ReturnCode() == 0)
       {
           // Get the number of connections from the return documents
           buf = new IntelByteBuffer(callinfoCmd.OutputParm(3));
           // Output parameter 3 holds the entry count, and entry k sits at parameter k+4, so a
           // count of 2 reads parameters 4 and 5.
           int numCallEntries = buf.ReadLONG();

           if (numCallEntries >0)
               for(int EntryCounter =0; EntryCounter < numCallEntries; EntryCounter++)
               {
                   buf = new IntelByteBuffer(callinfoCmd.OutputParm(EntryCounter+4));
                   CallRecord connection= new CallRecord(buf);
                   String connectionName = connection.getNameAsString();

                   // If we find match for the connection name exit from the loop
                   if (connectionName.equals(value))
                   {
                       MatchFound = true;
                       break;
                   }

               }
       }
       else
            TWGRas.debug(128L, "No good response from Serial Base");

        try
        {
            // The node is closed before either result is returned; a close failure is only logged.
            node.Close();
            TWGRas.debug(128L, "Service node closed successfully\n");
        } catch (Exception e)
        {
            TWGRas.debug(128L, e.getMessage());
            TWGRas.debug(128L, "ERROR: Exception closing service node\n");
        }

       // Invalid connection name

        if (MatchFound == false)
        {
            // Also reached when SerialBase answered with a non-zero code, since no entries were
            // read.
            msg = new TWGMessage("VALIDATE_INVALID_CONN_NAME",BUNDLE_NAME);
            return msg;
        }

       // A match returns null, with no message.
       return null;
    }
}
