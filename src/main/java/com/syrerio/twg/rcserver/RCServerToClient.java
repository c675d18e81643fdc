/*
 * Keeps one logical connection per destination system to its remote service over a ServiceNode and
 * moves numbered byte buffers in both directions. The first Open starts a background thread that
 * creates the node and runs its command loop. Send puts outgoing buffers on the wire, queues them
 * or batches them so that each connection has at most one command in flight. CommandComplete sends
 * the queued batch, resends timed-out commands and records sticky errors. Incoming commands reach
 * CommandReceived, which files each buffer by sequence number, and Receive hands the buffers out
 * strictly in order, decompressing marked payloads. All connection state is guarded by this
 * object's monitor, and wait/notify links the caller threads to the node's callbacks.
 */
package com.syrerio.twg.rcserver;

import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.SendAuthorizationCommand;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.io.ByteArrayOutputStream;
import java.util.Enumeration;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/*
 * RC client transport: communicates with the remote RWCService
 */
public class RCServerToClient implements CommandCompleteListener, CommandReceivedListener, Runnable
{
       /**
        * Transport status codes: zero is success and negative values are errors. Open, Send, Close
        * and Receive return them, and a connection can store one in last_error.
        */
       protected static final int TRANSP_SUCCESS        =  0;
       protected static final int TRANSP_ERROR_SYSTEM   = -1;
       protected static final int TRANSP_ERROR_BUFFER   = -2;
       protected static final int TRANSP_ERROR_NETFIN   = -3;
       protected static final int TRANSP_ERROR_TIMEOUT  = -4;
       protected static final int TRANSP_ERROR_NODATA   = -5;
       protected static final int TRANSP_ERROR_CLOSED   = -6;
       protected static final int TRANSP_ERROR_INUSE    = -7;
       protected static final int TRANSP_ERROR_NOLOG    = -8;

       /**
        * CommandComplete produces codes -11 to -13 by mapping remote return codes 55 and 56, and
        * any code it does not list, onto them.
        */
       protected static final int TRANSP_ERROR_NOTHREAD = -10;
       protected static final int TRANSP_ERROR_KK_REJECT= -11;
       protected static final int TRANSP_ERROR_KK_TIMEOUT= -12;
       protected static final int TRANSP_ERROR_SEND_FAIL= -13;
       
       /**
        * Not an error: Receive returns this when it hands out a buffer while more buffers are
        * still queued for the connection.
        */
       protected static final int TRANSP_WARN_MORE_DATA = -100;

       /**
        * MAX_RETRY_CNT bounds resends of a timed-out command: retry_num 0, 1 and 2 are resent, so
        * there are at most four attempts. MAX_BATCHED_CMDS caps the input parameters packed into
        * one queued command.
        */
       protected static final int MAX_RETRY_CNT = 3;
       protected static final int MAX_BATCHED_CMDS = 64;

       // network failure timeout is 20 minutes
       private   static final int NF_TIMEOUT   = 1200000;

       // authorization granted to client for 50 seconds
       private   static final int NF_AUTH_TIME = 50000;

       // flag to tell client that we support multiple buffers per send
       private   static final long FLGS_MULTIBUFFER_SEND = 0x00000001;
       /**
        * These bits travel as a 4-byte word. Send offers all three on a connection's first
        * command, and CommandReceived echoes back the ones the client set.
        */
       static final long FLGS_LZW_DI_CMDS = 0x00000002;
       static final long FLGS_ZLIB_DI_CMDS = 0x00000004;


       // commands taking longer than this reduce the number of bytes batched
       private static final long TRANSMIT_TIME_THRESHOLD = 2000;

       // name of local service
       private static final String LocalServiceName  = "Control";

       // name of remote service
       private static final String RemoteServiceName = "RWCService";
       
       // maximum waiting in bytes at various levels
       // of bad and good network connection.
       private static final long[] max_buffered_bytes = {
             0x00002000, // 8K - super bad connection
             0x00003000, // 12K
             0x00004000, // 16K
             0x00006000, // 24K
             0x00008000, // 32K
             0x0000C000, // 48K
             0x00010000  // 64K
       };       

       /**
        * Created by the background thread in run and reset to null by Close once the last
        * connection goes. Open tests it to decide whether to start that thread.
        */
       private RCServerToClientServiceNode serviceNode;

       /**
        * Adapter that routes every command the node receives to CommandReceived, as the default
        * listener, and each timer tick to PeriodicCallback.
        */
       static class RCServerToClientServiceNode extends ServiceNode
       {
           RCServerToClient server2client;
           public RCServerToClientServiceNode(RCServerToClient s2c) throws BadServiceNodeImplException, ServiceNodeClosedException, ServiceNodeException
           {
               super(LocalServiceName, true);
               server2client = s2c;
               RegisterDefaultCommandListener(s2c);
           }

           public boolean PeriodicCallback()
           {
               return server2client.PeriodicCallback();
           }
       }

       /**
        * One received buffer waiting for Receive to take it.
        */
       static class DataBuffer
       {
           /**
            * Sequence number of this buffer. Receive only takes the buffer whose count equals the
            * connection's last_command_received.
            */
           public long count;
           public long length;
           public byte[] data;
           /**
            * Set only on the first buffer filed from a command. It holds that command so its
            * postponed reply goes out when Receive consumes this buffer.
            */
           public Command cmd;
       }

       /**
        * Per-destination state, created by Open and removed by Close. Fields are read and written
        * under the RCServerToClient monitor, except the two decompressors, which Receive guards by
        * locking the connection object itself.
        */
       static class ActiveConnection
       {
           public String  system_name;
           public String  target;

           /**
            * Set by CommandComplete from the client's flag reply. While it is false, Send never
            * appends a second buffer to a queued command.
            */
           public boolean multibuffer_supported;
           
           /**
            * True while a command is in flight, and at most one is outstanding per connection.
            * CommandComplete clears it when nothing else is queued or when an error is stored.
            */
           public boolean cmd_outstanding;

           // compression supported by the client
           public boolean lzw_on_di_cmds;
           public boolean zlib_on_di_cmds;

           /**
            * Once true, Send and Receive return TRANSP_ERROR_CLOSED, and PeriodicCallback stops
            * sending authorizations and keep-alives to this connection.
            */
           public boolean close_in_progress;

           /**
            * Command built while another one is outstanding. Send appends buffers to it, and
            * CommandComplete sends it after the in-flight command succeeds.
            */
           public RCCommand next_to_send;
           /**
            * Bytes added by appending. Send compares it with the current max_buffered_bytes entry
            * to decide whether another buffer fits.
            */
           public long      next_to_send_bytes;
           
           public Vect    data_buffers;
           /**
            * Sticky: once it is non-zero, every later Send and Receive on this connection returns
            * it.
            */
           public long    last_error;
           /**
            * Time at which Receive first saw a backlog, or zero when no backlog is being timed.
            */
           public long    busy_start_time;

           /**
            * Next sequence number to assign to an outgoing buffer; it starts at 1.
            */
           public long    last_command_sent;
           /**
            * Sequence number Receive expects next. It also starts at 1, so a value below 2 means
            * nothing has been consumed yet.
            */
           public long    last_command_received;
           public long    last_command_size;

           /**
            * Index into max_buffered_bytes. CommandComplete moves it up or down one step according
            * to the round-trip time.
            */
           public int     max_buffered_bytes_index;
           
           public StreamLZCompressor input_compressor;
           public Inflater inflater;           
       }

       /**
        * Outgoing command whose command code is the sequence number of its first buffer; each
        * further input parameter is one number higher.
        */
       static class RCCommand extends Command
       {
            /**
             * Taken at construction. For a batch built in next_to_send, the round trip measured in
             * CommandComplete therefore includes the time it sat queued.
             */
            public long send_time;
            public int  retry_num;

            public RCCommand(long cmd_code)
            {
                super(cmd_code);
                // Every RCCommand gets the same timeout of 45*1000. A command that times out
                // completes with the code that CommandComplete checks for resending.
                SetTimeOut(45*1000);
                send_time = System.currentTimeMillis();
                retry_num = 0;
            }

            /**
             * Used for resends so that the attempt count carries over to the new command.
             */
            public RCCommand(long cmd_code, int retry)
            {
                super(cmd_code);
                SetTimeOut(45*1000);
                send_time = System.currentTimeMillis();
                retry_num = retry;
            }

       }

       /**
        * ActiveConnection entries, searched linearly by system_name or target. Open appends
        * without checking for an existing entry, so lookups use the earliest match.
        */
       private Vect active_list = new Vect();
       /**
        * Counts down once per PeriodicCallback; dropping below 1 triggers authorizations and
        * resets it to 10. It starts at 0, so the very first callback sends them.
        */
       private int  callback_count;

       private static RCServerToClient serverToClient = null;

       /**
        * Private constructor: instances come only from getServerToClient.
        */
       private RCServerToClient() {}

       /**
        * Creates the shared instance on the first call and returns that same instance afterwards.
        */
       protected static RCServerToClient getServerToClient()
       {
           if (serverToClient == null)
           {
               serverToClient = new RCServerToClient();
           }
           return serverToClient;
       }

       /**
        * Registers a connection to destination and sends it an authorization. Returns
        * TRANSP_SUCCESS, or TRANSP_ERROR_NETFIN if the node could not be started.
        */
       protected synchronized long Open(String destination)
       {
           long rc = TRANSP_SUCCESS;
           ActiveConnection new_connection;   
           SendAuthorizationCommand NFAuthorize;

           // if we haven't been started yet, start it up!   
           if (serviceNode == null)
           {
               // create a thread to run the service
               new Thread(this).start();

               // the main thread is going to wait here until the service accepts
               // commands!   
               try	{	wait(10000);	}
               catch	(InterruptedException e){}

               // The wait releases this monitor, so run can enter its synchronized block and call
               // notifyAll once the node exists or has failed. If 10 seconds pass without that,
               // serviceNode is still null and Open fails.
               if	(serviceNode == null)
               {
                   TWGRas.error(1024L, "ClientTransportOpen(" + destination + ") serviceNode == null");
                   rc = TRANSP_ERROR_NETFIN;
               }
           }

           if (serviceNode != null)
           {
               // A new connection starts with no client capabilities and no queued command. Its
               // batching limit is index 2, which is 16K.
               new_connection = new ActiveConnection();
               new_connection.system_name       = destination;
               new_connection.target            = destination + "::" + RemoteServiceName;
               new_connection.close_in_progress = false;
               new_connection.multibuffer_supported = false;
               new_connection.cmd_outstanding   = false;
               new_connection.lzw_on_di_cmds    = false;
               new_connection.zlib_on_di_cmds   = false;
               new_connection.next_to_send      = null;
               new_connection.next_to_send_bytes= 0;
               new_connection.data_buffers      = new Vect();
               new_connection.last_error        = 0;
               new_connection.max_buffered_bytes_index = 2;
               // Both counters start at 1. The first outgoing buffer is therefore command 1, and
               // Send recognises that case when the counter reaches 2.
               new_connection.last_command_sent = 1;
               new_connection.last_command_received = 1;
               new_connection.last_command_size = 0;
               new_connection.busy_start_time   = 0;
               new_connection.input_compressor  = null;
               new_connection.inflater          = null;

               // Once the entry is listed, PeriodicCallback repeats the authorization on every
               // tick until the first buffer from the client has been consumed.
               active_list.addElement(new_connection);

               // add authorization command to let client know we exist
               NFAuthorize = new SendAuthorizationCommand(NF_TIMEOUT);
               // Addressed to destination::RWCService. Send failures are ignored here because the
               // periodic callback sends the authorization again.
               NFAuthorize.SetDestinationAddress(new_connection.target);

               try { 
                       serviceNode.SendAsynchCommand(NFAuthorize);
                       if (TWGRas.isTraceREMOTE_CTL)
                           TWGRas.debug(1024L, "Sending authorization command");
                   }
               catch (InterruptedException e)  { }
               catch (ServiceNodeClosedException e)  { }
               catch (ServiceNodeException e)  { }
           }

           if (rc != 0)
           {
               TWGRas.error(1024L, "ClientTransportOpen(" + destination + ") = " + rc);
           }
           else  if (TWGRas.isTraceREMOTE_CTL)
           {
               TWGRas.debug(1024L, "ClientTransportOpen(" + destination + ") = TRANSP_SUCCESS");
           }

           return rc;
       }

       /**
        * Delivers one buffer to destination. With no command in flight the buffer goes out at
        * once. Otherwise it starts or joins next_to_send, and the caller blocks while that batch
        * is full. A closing connection or a stored error makes Send return early without sending.
        */
       protected synchronized long Send(String destination, byte[] buffer, int buffer_length )
       {
           ActiveConnection active = null;
           boolean done = false;
           long rc = TRANSP_SUCCESS;
           ///////////////////////////////////////////////////////////////////
           // search for connection (must find it!)
           ///////////////////////////////////////////////////////////////////
           if (serviceNode == null)
           {
               TWGRas.error(1024L, "ClientTransportSend(" + destination + ") = TRANSP_ERROR_NETFIN");
               return TRANSP_ERROR_NETFIN;                   
           }

           Enumeration e = active_list.elements();
           while (active == null && e.hasMoreElements())
           {
               active = (ActiveConnection)e.nextElement();
               if (active.system_name.equals(destination) == false) active = null;
           }
           if (active == null)
           {
               TWGRas.error(1024L, "ClientTransportSend(" + destination + ") = TRANSP_ERROR_NETFIN");
               return TRANSP_ERROR_NETFIN;                   
           }

           ///////////////////////////////////////////////////////////////////
           // make sure connection wasn't closed!
           // ... also if an error was detected, we return it here
           ///////////////////////////////////////////////////////////////////
           if (active.close_in_progress)
           {
               TWGRas.error(1024L, "ClientTransportSend(" + destination + ") = TRANSP_ERROR_CLOSED");
               return TRANSP_ERROR_CLOSED;
           }

           // Errors that CommandComplete records stay in last_error, so every later Send fails
           // with the same code until the connection is closed.
           if (active.last_error != 0)
           {
               TWGRas.error(1024L, "ClientTransportSend(" + destination + ") = " + active.last_error);
               return active.last_error;
           }

           ///////////////////////////////////////////////////////////////////
           // find out what we are going to do with this buffer...
           ///////////////////////////////////////////////////////////////////
           while (active.cmd_outstanding && done == false)
           {
               // While a command is in flight there are three cases: a batch exists and has room,
               // a batch exists and is full, or there is no batch yet. The wait releases the
               // monitor. CommandComplete's notifyAll wakes it, and the loop re-checks because the
               // in-flight command may have ended or the batch may have been sent.
               if (active.next_to_send != null)
               {
                   // if we could batch this to the current buffer
                   if (active.multibuffer_supported &&
                       (active.next_to_send_bytes+buffer_length < max_buffered_bytes[active.max_buffered_bytes_index]) &&
                       active.next_to_send.NumInputParms() < MAX_BATCHED_CMDS)
                   {
                       // Appending needs three things: the client accepts several buffers per
                       // command, the total stays under the current limit, and fewer than 64
                       // parameters are packed. Example: at index 2 the limit is 16384, so 15000
                       // queued bytes plus a 2000-byte buffer does not fit and the caller waits.
                       // Each appended buffer takes the next sequence number, which matches the
                       // receiver numbering parameter i as code plus i.
                       active.next_to_send.AddInputParm(buffer, 0, buffer_length);
                       active.next_to_send_bytes += buffer_length;
                       active.last_command_sent++;
                       done = true;
                   }
                   else
                   {
                       // wait for buffer to go out (callback will notify us)
                       if (TWGRas.isTraceREMOTE_CTL)
                           TWGRas.debug(1024L, "Maximum batched commands reached... waiting for room.");
                       try	{	wait();	}     catch	(InterruptedException ex) {}
                   }
               }
               else // slot is available for 1 buffer (up to batched command total)
               {
                   // Starts a new batch whose command code is the next sequence number. Only
                   // CommandComplete sends it, after the outstanding command succeeds.
                   active.next_to_send = new RCCommand(active.last_command_sent++);
                   active.next_to_send.setCommandCompleteListener(this);
                   active.next_to_send.AddInputParm(buffer, 0, buffer_length);                     
                   active.next_to_send.SetDestinationAddress(active.target);
                   done = true;
               }
           }

           // Reached when no command was outstanding, or when one ended during the wait. The
           // buffer is then sent directly and the connection is marked busy.
           if (done == false) // command isn't actually in progress yet.
           {
               active.cmd_outstanding = true;
               RCCommand cmd = new RCCommand(active.last_command_sent++);
               cmd.setCommandCompleteListener(this);
               cmd.AddInputParm(buffer, 0, buffer_length);
               cmd.SetDestinationAddress(active.target);

               // this is our first command and so we need to ask the client to
               // tell us what he supports.
               if (active.last_command_sent == 2)
               {
                   // by adding this parameter we are asking for the client's flags in response.
                   byte[] b = new byte[4];
                   // last_command_sent reads 2 only right after command 1 was numbered, so only
                   // the first command carries this 4-byte flag word as its second parameter. The
                   // client's answer comes back in output parameter 0 and CommandComplete reads
                   // it.
                   IntelByteBuffer.WriteULONG(b, (FLGS_MULTIBUFFER_SEND|FLGS_LZW_DI_CMDS|FLGS_ZLIB_DI_CMDS), 0);
               	       cmd.AddInputParm(b);
               }
               
               try  {
                       // The caller sees any send failure as TRANSP_ERROR_CLOSED.
                       serviceNode.SendAsynchCommand(cmd);
                       if (TWGRas.isTraceREMOTE_CTL)
                          TWGRas.debug(1024L, "Sending client asynch command (1 parm)");
                    }
               catch (InterruptedException ex)  {    rc = TRANSP_ERROR_CLOSED;       }
               catch (ServiceNodeClosedException ex)  {   rc = TRANSP_ERROR_CLOSED;      }
               catch (ServiceNodeException ex)  {   rc = TRANSP_ERROR_CLOSED;      }
               catch (NullPointerException ex)  {   rc = TRANSP_ERROR_CLOSED;      }
          }
          
          if (TWGRas.isTraceREMOTE_CTL)
              TWGRas.debug(1024L, "ClientTransportSend(" + destination + ") = " + rc);

          return rc;
       }

       /**
        * Marks the connection as closing, wakes a waiting Receive so it returns
        * TRANSP_ERROR_CLOSED, waits for the in-flight command to complete, then removes the entry.
        * Closing the last connection also shuts the service node down. A second Close for the same
        * destination while the first is still waiting returns TRANSP_ERROR_CLOSED.
        */
       protected long Close(String destination)
       {
           ActiveConnection active = null;
           long rc = TRANSP_SUCCESS;
           byte[] null_cmd = { 0,0};
           int wait_cnt = 0;

           synchronized (this)
           {
               // search for connection
               Enumeration e = active_list.elements();
               while (active == null && e.hasMoreElements())
               {
                   active = (ActiveConnection)e.nextElement();
                   if (active.system_name.equals(destination) == false) active = null;
               }
               if (active == null)
               {
                   TWGRas.error(1024L, "ClientTransportClose(" + destination + ") = TRANSP_ERROR_NETFIN");
                   return TRANSP_ERROR_NETFIN;
               }

               // if close has been called twice in a row by mistake return an error
               if (active.close_in_progress)
               {
                   TWGRas.error(1024L, "ClientTransportClose(" + destination + ") = TRANSP_ERROR_CLOSED");
                   return TRANSP_ERROR_CLOSED;
               }

               // Set before waiting, so Send, Receive and PeriodicCallback stop issuing work for
               // this connection during the wait.
               active.close_in_progress = true;

               // get out of waits if there are any...
               synchronized (active.data_buffers) {  active.data_buffers.notify();  }

               // wait for any outstanding command to come back in here...
               while (active.cmd_outstanding)
               {
                   if (TWGRas.isTraceREMOTE_CTL)
                       TWGRas.debug(1024L, "Waiting for outstanding command to complete...");
                   // CommandComplete clears cmd_outstanding and calls notifyAll, which ends this
                   // wait.
                   try	{	wait();	}     catch	(InterruptedException ex) {}
               }
               active_list.removeElement(active);
           }

           synchronized (this)
           {
                // if all clients have disconnected, we close the server service node if it
                // exists.
                if (active_list.size() == 0)
                {
                    if (TWGRas.isTraceREMOTE_CTL)
                        TWGRas.debug(1024L, "Closing down server...");
                    // With no connections left, the timer is switched off and the node closed.
                    // serviceNode becomes null, so the next Open starts a fresh thread and node.
                    if (serviceNode != null)
                    {
                            try { serviceNode.SetPeriodicCallback(0);
                                    serviceNode.Close();          } 
                            catch (ServiceNodeException e)    { } 
                            serviceNode = null;  
                    } 
                }
			
		            // clean up the closed connection's buffers
                active.data_buffers.removeAllElements();
            }

            if (TWGRas.isTraceREMOTE_CTL)
                TWGRas.debug(1024L, "ClientTransportClose(" + destination + ") = TRANSP_SUCCESS");
		
           return TRANSP_SUCCESS;
       }


       /*
        *  Thread function... where we startup the service and loop forever
        *  processing commands.
        */
       public void run()
       {
           // Set our priority to the highest
           Thread.currentThread().setPriority( Thread.MAX_PRIORITY );

           // Builds the node, which registers this object for incoming commands, and requests
           // periodic callbacks with 3000. Any failure leaves serviceNode null, and Open reports
           // that as TRANSP_ERROR_NETFIN.
           try { serviceNode = new RCServerToClientServiceNode(this);
                 serviceNode.SetPeriodicCallback(3000);
          }
        catch (BadServiceNodeImplException ex)  { serviceNode = null; }
        catch (ServiceNodeClosedException ex)   { serviceNode = null; }
        catch (ServiceNodeException ex1)        { serviceNode = null; }

        // release the hounds... we have started (or not)
        synchronized	(this)
        {
            // Wakes Open, which waits on this monitor, whether or not creating the node succeeded.
            notifyAll();
        }

        // ProcessCommands runs on this thread. The thread ends when that call returns or throws.
        if (serviceNode != null)
           try  { serviceNode.ProcessCommands();  }
           catch (InterruptedException e)  {      }
           catch (ServiceNodeClosedException e)  {      }
           catch (ServiceNodeException e)  {     }

       }

       /*
        *  Periodic callback timer request
        */
       public synchronized boolean PeriodicCallback()
       {
           byte[] null_cmd = { 0,0};

           // Trace: callback_count starts at 0, so the first call drops it to -1, sends
           // authorizations and resets it to 10. Later calls bring it to 9, 8, and so on down to
           // 0, so every tenth call sends again.
           callback_count--;

           Enumeration e = active_list.elements();
           while (e.hasMoreElements())
           {
               ActiveConnection current = (ActiveConnection)e.nextElement();

               //
               // only send authorization every 10 times, but send dummy commands when idle.
               //
               if ((callback_count < 1 || current.last_command_received < 2) && current.close_in_progress == false)
               {
                   // A connection whose first buffer has not been consumed gets an authorization
                   // on every callback; the others get one only every tenth callback.
                   SendAuthorizationCommand NFAuthorize = new SendAuthorizationCommand(NF_TIMEOUT);
                   NFAuthorize.SetDestinationAddress(current.target);
                   try { 
                          serviceNode.SendAsynchCommand(NFAuthorize);
                          if (TWGRas.isTraceREMOTE_CTL)
                              TWGRas.debug(1024L, "Sending authorization command to " + current.target);
                      }
                   catch (InterruptedException ex)  { }
                   catch (ServiceNodeClosedException ex)  { }
                   catch (ServiceNodeException ex1)  { }



                   // !! SHOULD WE PROCESS NEXT RQST HERE IF ONE EXISTS AND NOT OUTSTANDING?
                   if (current.cmd_outstanding == false && current.last_error == 0 &&
                       current.close_in_progress == false)
                   {
                       // The keep-alive is sent only inside this branch and only when no command
                       // is in flight and no error is stored. It consumes a sequence number like a
                       // real buffer, and it completes through CommandComplete like any other
                       // send.
                       RCCommand cmd = new RCCommand(current.last_command_sent++);
                       cmd.setCommandCompleteListener(this);
                       cmd.AddInputParm(null_cmd);
                       cmd.SetDestinationAddress(current.target);
                       try {
                               serviceNode.SendAsynchCommand(cmd);
                               // Marked busy only after the send succeeds, so a failed keep-alive
                               // leaves the connection idle.
                               current.cmd_outstanding = true;
                               if (TWGRas.isTraceREMOTE_CTL)
                                   TWGRas.debug(1024L, "Sending dummy keep alive to " + current.target);
                           }
                       catch (InterruptedException ex)  { }
                       catch (ServiceNodeClosedException ex1)  { }
                       catch (ServiceNodeException ex2)  {  }
                  }
           }

           }

	// restart the count so authorization goes out every 10 callbacks
        if (callback_count < 1) callback_count = 10;
        // Always returns true, and the node wrapper passes that result straight through.
        return true;
       }

       /*
        *  Called when one of our commands is complete.
        */
       public synchronized void CommandComplete(Command cmd)
       {
           ActiveConnection active = null;
           // Handles RCCommands sent by Send, PeriodicCallback or a resend, all of which set this
           // listener. It adapts the batch size, records the client's flags, resends timeouts,
           // sends the queued batch on success or stores an error, and finally wakes threads
           // waiting on this monitor.
           RCCommand rc_cmd = (RCCommand)cmd;

           if (cmd.ReturnCode() != 0) 
           {
           	TWGRas.error(1024L, "RCServerToClient.CommandComplete() : ReturnCode = " + Command.ReturnCodeToString(cmd.ReturnCode()));
           	TWGRas.error(1024L, "RCServerToClient.CommandComplete() : cmd.CommandCode = " + cmd.CommandCode());
           	TWGRas.error(1024L, "RCServerToClient.CommandComplete() : cmd.DestinationAddress = " + cmd.DestinationAddress());
           	TWGRas.error(1024L, "RCServerToClient.CommandComplete() : cmd.ReturnAddress = " + cmd.ReturnAddress());
           } 
           else if (TWGRas.isTraceREMOTE_CTL)
           {
           	TWGRas.debug(1024L, "RCServerToClient.CommandComplete() : ReturnCode = " + Command.ReturnCodeToString(cmd.ReturnCode()));
           }	

           // search for connection - if for some reason it is no longer active
           // we should jump right out of this method.
           Enumeration e = active_list.elements();
           while (active == null && e.hasMoreElements())
           {
               // command must have valid destination address
               // this may not be set on authorize command...
               active = (ActiveConnection)(e.nextElement());
               // A connection matches when the command's destination contains its target. A
               // completion for a connection that Close already removed is dropped without waking
               // anyone.
               if (cmd.DestinationAddress().indexOf(active.target) == -1)
               	   active = null;
           }
           if (active == null) return;

           /* 
            * See how long commands take: slow ones reduce the number of bytes
            * batched, fast ones using a large part of the current maximum raise it.
            */
            long cur_time = System.currentTimeMillis();
            // A round trip over 2000 ms lowers the limit one step, down to index 0 (8K). A round
            // trip under 1000 ms raises it one step, up to the last entry (64K), but only when the
            // command carried more than half the current limit. Example: at index 2 (16384), a
            // 10000-byte command back in 500 ms moves the index to 3 (24576).
            if ((cur_time - rc_cmd.send_time)  > TRANSMIT_TIME_THRESHOLD)
            {
        	if (active.max_buffered_bytes_index > 0)
        	{
        	    active.max_buffered_bytes_index--;
        	}
            } 
            else if (cur_time - rc_cmd.send_time < (TRANSMIT_TIME_THRESHOLD/2)) 
            {
        	long sum_len = 0;
        	for (int i = 0; i < cmd.NumInputParms(); i++)
        	    sum_len += cmd.InputParmLength(i);
        	
        	if (sum_len > (max_buffered_bytes[active.max_buffered_bytes_index]/2) &&
        	    active.max_buffered_bytes_index < max_buffered_bytes.length - 1)
        	{
        	    active.max_buffered_bytes_index++;
        	}
            }
           
           // Any completed command whose first output parameter is exactly 4 bytes is read as the
           // client's flag word. Flags are only ever turned on here, never cleared.
           if( cmd.OutputParmLength( 0 ) == 4 )
           {
                long flgs = IntelByteBuffer.ReadULONG( cmd.OutputParm( 0 ), 0 );

                if( (flgs & FLGS_MULTIBUFFER_SEND) != 0 )
                {
                    active.multibuffer_supported = true;
                }

                if( (flgs & FLGS_LZW_DI_CMDS) != 0 )
                {
                    active.lzw_on_di_cmds = true;
                }

                if( (flgs & FLGS_ZLIB_DI_CMDS) != 0 )
                {
                    active.zlib_on_di_cmds = true;
                }
           }

           // The resend keeps the command code and every input parameter, so sequence numbers and
           // any flag word stay the same. cmd_outstanding stays true while the resend is pending.
           if (cmd.ReturnCode() == 0xFFFF0002L) //cmd timed out
           {
               //if we haven't already retried this cmd too often, do it now.
               if( rc_cmd.retry_num < MAX_RETRY_CNT )
               {
                 RCCommand newcmd = new RCCommand(cmd.CommandCode(), rc_cmd.retry_num + 1);
                 newcmd.setCommandCompleteListener(this);

                 //Add any input parms from the original cmd
                 for(int i = 0; i < cmd.NumInputParms(); i++)
                   newcmd.AddInputParm(cmd.InputParm(i));

                 newcmd.SetDestinationAddress(cmd.DestinationAddress());

                 //Reissue cmd
                 try {
                  serviceNode.SendAsynchCommand(newcmd);
                  if (TWGRas.isTraceREMOTE_CTL)
                  	TWGRas.debug(1024L, "Resending client asynch command");
                   }
                 catch (InterruptedException ex)  { active.last_error = TRANSP_ERROR_NETFIN; }
                 catch (ServiceNodeClosedException ex1)  { active.last_error = TRANSP_ERROR_NETFIN; }
                 catch (ServiceNodeException ex2)  {  active.last_error = TRANSP_ERROR_NETFIN; }
               }
               else
               {
		  // Once MAX_RETRY_CNT resends are used up, the connection fails with
		  // TRANSP_ERROR_TIMEOUT. The cleanup below then leaves it idle, with its queued batch
		  // discarded.
		  active.last_error = (long)TRANSP_ERROR_TIMEOUT;
               }
           }
           else // command did not timeout
           { 
                 // note that OutputParmLength(0) could be zero on return codes other
                 // then 0 or 1
                 switch ((int)cmd.ReturnCode())
                 {
                   case 0: // command success
                           // On success the queued batch, if there is one, becomes the in-flight
                           // command and cmd_outstanding stays true. Only when nothing is queued
                           // does the connection become idle.
                           if (active.next_to_send != null)
                           {
                               try  { 
                                       serviceNode.SendAsynchCommand(active.next_to_send);
                                       if (TWGRas.isTraceREMOTE_CTL)
                                            TWGRas.debug(1024L, "Sending client asynch command");
                                       active.next_to_send = null;
                                       active.next_to_send_bytes = 0;
                                    }
                               catch (InterruptedException ex)  {   active.last_error = TRANSP_ERROR_NETFIN;  }
                               catch (ServiceNodeClosedException ex1)  {  active.last_error = TRANSP_ERROR_NETFIN;   }
                               catch (ServiceNodeException ex2)  {  active.last_error = TRANSP_ERROR_NETFIN;  }
                           }
                           else active.cmd_outstanding = false;
                          break;
                   // Other return codes become sticky transport errors. The listed ones get
                   // specific codes, and any other code becomes TRANSP_ERROR_SEND_FAIL.
                   case 1: active.last_error = (long)TRANSP_ERROR_BUFFER;    break;
                   case 3: active.last_error = (long)TRANSP_ERROR_CLOSED;    break;
                   case 2: active.last_error = (long)TRANSP_ERROR_INUSE;     break;
                   case 55:active.last_error = (long)TRANSP_ERROR_KK_REJECT; break;
                   case 56:active.last_error = (long)TRANSP_ERROR_KK_TIMEOUT;break;
                   default:active.last_error = (long)TRANSP_ERROR_SEND_FAIL; break;
                 } 
                   
           }
         
           // On any error the queued batch is discarded and the connection is marked idle. One
           // Receive waiting on data_buffers is woken so it can return last_error.
           if (active.last_error != 0)
           {
              if (active.next_to_send != null)
              {
                  active.next_to_send = null;
                  active.next_to_send_bytes = 0;
              }
              active.cmd_outstanding = false;
              synchronized (active.data_buffers)
              {
            	  active.data_buffers.notify();
              } 
           }
           // callback to any sleeping threads...
           notifyAll();
       }

       /*
        *  Callback for receiving commmand from client.
        */
       public boolean CommandReceived(ServiceNode sn, Command cmd)
       {
           // Command 1 with a 4-byte second parameter is the client's first buffer plus its flag
           // word. The reply carries back exactly those of the three known bits that the client
           // set: client 0x5 gets 0x5, and unknown bits are dropped.
           if (cmd.CommandCode() == 1 && cmd.InputParmLength( 1 ) == 4 )
           {
               long flgs = IntelByteBuffer.ReadULONG( cmd.InputParm( 1 ), 0 );
               long ourflgs = 0;

               // if we support it and the client does, turn on multibuffer send
               if( (flgs & FLGS_MULTIBUFFER_SEND) != 0 )
               {
                   ourflgs |= FLGS_MULTIBUFFER_SEND;
               }
               
               if( (flgs & FLGS_LZW_DI_CMDS) != 0 )
               {
                   ourflgs |= FLGS_LZW_DI_CMDS;
               }

               if( (flgs & FLGS_ZLIB_DI_CMDS) != 0 )
               {
                   ourflgs |= FLGS_ZLIB_DI_CMDS;             
               }
               
               // have the IP layer repond to this command as well...
               byte[] b = new byte[4];
               IntelByteBuffer.WriteULONG(b, ourflgs, 0);
               // The flag word is attached to this command's reply, whether that reply is sent now
               // or postponed below.
               cmd.AddOutputParm( b );
           }

           synchronized(this)
           {
               ActiveConnection active = null;
               DataBuffer p = null;
   
               // search for connection, we better be receiving data from something we are 'connected' to
               Enumeration e = active_list.elements();
               while (active == null && e.hasMoreElements())
               {
                   // A connection matches when the command's destination equals its target or is
                   // the trailing part after "::". If no connection matches, nothing is filed and
                   // the reply is not postponed.
                   active = (ActiveConnection)e.nextElement();
                   // a node on this system names the sender by its node name alone
                   if (active.target.equals(cmd.DestinationAddress()) == false &&
                       active.target.endsWith("::" + cmd.DestinationAddress()) == false) active = null;
               }
   
               // go thru and add all the buffers in the command to a list...
               for (int i = 0; (active != null) && (i < cmd.NumInputParms()); i++)
               {
                   // Parameter i of a batch carries sequence number command code plus i, which
                   // mirrors how Send numbers appended buffers. A code of 0 marks the parameter as
                   // skipped.
                   long cmd_code = (cmd.CommandCode()+i);
                   byte[] cmd_input_parm = cmd.InputParm(i);
                   int cmd_input_parm_len = cmd.InputParmLength(i);
                   // if cmd_code is < last_command_received, it could be a repeat of
                   // something we already received - so, hack it out.
                   if (cmd_code < active.last_command_received) cmd_code = 0;
                   // if first command code and more then one parameter ignore
                   if (cmd.CommandCode() == 1 && i > 0) cmd_code = 0;  // cmd '1' has only one parm
   
                   // Only parameters that kept a non-zero code are filed. Repeats below
                   // last_command_received, and the flag word behind command 1, are left out.
                   if (cmd_code != 0)
                   {
                       DataBuffer buffer = new DataBuffer();
                       buffer.length = 0;
                       buffer.cmd = null;
                       buffer.count = cmd_code;
                       buffer.data = cmd_input_parm;
                       buffer.length = cmd_input_parm_len;
                       active.data_buffers.addElement(buffer);
                       // Only the first filed buffer takes the command and postpones its reply, so
                       // the client's command is answered once, when Receive consumes that buffer.
                       if (p == null)
                       {
                           p = buffer;
                           cmd.PostponeReply();
                           p.cmd = cmd;
                       }
                   }
   
                   // if this is the command that should be received next, notify.
                   if (cmd_code == active.last_command_received)
                   {
                       // A waiting Receive is woken only when the buffer it needs next has
                       // arrived; buffers that arrive ahead of it are queued without a wake-up.
                       synchronized (active.data_buffers) { active.data_buffers.notify(); }
                   }
               }
           }

           // return success
           cmd.SetReturnCode(0);
           // Reports success to the node every time, including for unknown senders or commands
           // that carried only repeats.
           return true;
       }


       /* Returns the next buffer in sequence from the client, waiting
          until it arrives; the postponed reply of its command is then
          sent so the client can go on. */

        protected RCClientData Receive(String destination)
        {
           // Looks up the connection once, then loops. Under the monitor it checks for closing or
           // a stored error and takes the buffer numbered last_command_received. Outside the
           // monitor it sends any postponed reply, then waits up to 30 seconds on data_buffers
           // before trying again. An unknown destination returns TRANSP_ERROR_CLOSED at once.
           RCClientData data = new RCClientData();
           ActiveConnection active = null;
           DataBuffer buffer = null;
           Command postponed = null;
           data.rc = TRANSP_SUCCESS;
           data.data = null;

           Enumeration e;
           
           synchronized	(this)
           {
               // search for connection - this is a critical error if it isn't found.
               e = active_list.elements();
               while (active == null && e.hasMoreElements())
               {
                   active = (ActiveConnection)e.nextElement();
                   if (active.system_name.equals(destination) == false) active = null;
               }
               if (active == null)
               {
                   TWGRas.error(1024L, "ClientTransportReceive(" + destination + ") = active == null");
                   data.rc = TRANSP_ERROR_CLOSED;
               }
           }

           // while we have nothing and no error message and we are not closing...
           while (data.rc == TRANSP_SUCCESS && data.data == null)
           {
                buffer = null;
                // search the buffers for the received next packet
                synchronized (this)
                {
                   // if close has been called, we return ERROR_CLOSED
                   if (active.close_in_progress)
                       data.rc = TRANSP_ERROR_CLOSED;
                   else // an error will have been detected in send / close / etc
                       data.rc = active.last_error;

                   if (data.rc == TRANSP_SUCCESS)
                   {
                       e = active.data_buffers.elements();
                       while (buffer == null && e.hasMoreElements())
                       {
                           buffer = (DataBuffer)e.nextElement();
                           if (active.last_command_received != buffer.count) buffer = null;
                       }

                       if (buffer != null)
                       {
                           active.data_buffers.removeElement(buffer);
                           // Advancing the expected number lets the following call find the next
                           // buffer in sequence.
                           active.last_command_received ++;
                           
                           data.data = buffer.data;
                           if (buffer.cmd != null)
                           {
                               postponed = buffer.cmd;
                               buffer.cmd = null;
                           }
                           // check to see if more client commands are waiting...
                           if (active.data_buffers.size() > 0)
                           {
                               // for now, lets return MORE_DATA
                               data.rc = TRANSP_WARN_MORE_DATA;
                            
                               // if it has been busy for more than a second, we
                               // return what we have as success.
                               if (active.busy_start_time == 0)
                               {
                                   // With a backlog the result is TRANSP_WARN_MORE_DATA. Once a
                                   // backlog has lasted over 1000 ms, the current buffer is
                                   // reported as TRANSP_SUCCESS and the timer restarts. Example:
                                   // busy_start_time is set at t, and a call at t+1200 with
                                   // buffers still queued returns success and zeroes it.
                                   active.busy_start_time = System.currentTimeMillis();
                               }
                               else if ((System.currentTimeMillis() - active.busy_start_time) > 1000)
                               { 
                                   data.rc = TRANSP_SUCCESS;
                                   active.busy_start_time = 0;
                               }
                           }
                       }
                   }
                }

               if (postponed != null)
               {
                   // The postponed reply is sent outside the monitor, and the client's command
                   // stays unanswered until it goes out.
                   try { serviceNode.SendPostponedReply(postponed); }
                   catch (ServiceNodeClosedException ex1)  { }
                   catch (ServiceNodeException ex2)  { }
                   postponed = null;
               }
               
               if (data.rc == TRANSP_SUCCESS && data.data == null)
               {
                   // Close, CommandReceived and CommandComplete notify this object. After a
                   // 30-second timeout the loop simply checks again.
                   synchronized (active.data_buffers)
                   {
                   // wait for data with a timeout
                	try	{ active.data_buffers.wait(30*1000); }
                	catch	(InterruptedException ex) {}
                   }  
               }
           }

           // Buffers of 4 or more bytes are checked for two markers: 0xFFFFFFFF prefixes a zlib
           // stream and 0x0000FFFF an LZW stream. Any other buffer is returned unchanged.
           if (active != null && data.data != null && data.data.length > 3)
           {
               if ((data.data[0] == (byte)0xFF) && (data.data[1] == (byte)0xFF) && 
                   (data.data[2] == (byte)0xFF) && (data.data[3] == (byte)0xFF))
               {
                   // Locking the connection object serialises use of its per-connection
                   // decompressors between concurrent Receive callers.
                   synchronized (active)
                   {
                       if (TWGRas.isTraceREMOTE_CTL)
                           TWGRas.debug(1024L, "Inflating ZLIB buffer");
                       if (active.inflater == null)
                       {
                           active.inflater = new Inflater();
                       }
                       else
                       {
                           // The inflater is kept per connection and reset for each buffer, so
                           // every zlib payload is decoded as a separate stream.
                           active.inflater.reset();
                       }
                       
                       //0-3:ffffffff, 4-7:bytes needed when inflated, 8-8+n:data    
                       long decomp_size = (data.data.length >= 8) ? IntelByteBuffer.ReadULONG(data.data, 4) : -1;
                       byte[] tb = null;

                       // A buffer shorter than 8 bytes yields -1, and it fails with
                       // TRANSP_ERROR_SYSTEM just like a declared size over Integer.MAX_VALUE.
                       if (decomp_size < 0 || decomp_size > Integer.MAX_VALUE)
                       {
                           TWGRas.error(1024L, "Error decompressing ZLIB data.");
                           data.rc = TRANSP_ERROR_SYSTEM;
                           data.data = null;
                       }
                       else
                       {
                           // The compressed bytes start after the 8-byte header, so their length
                           // is the buffer length minus 4 minus 4.
                           active.inflater.setInput(data.data, 8, (data.data.length - 4 - 4));

                           try
                           {
                               ByteArrayOutputStream out = new ByteArrayOutputStream();
                               byte[] chunk = new byte[8192];
                               // Inflates in chunks of up to 8192 bytes and stops at the stream
                               // end, at the declared size, or when inflate produces nothing, so
                               // the output never exceeds decomp_size. Example: a decomp_size of
                               // 20000 reads 8192, 8192, then 3616.
                               while (!active.inflater.finished() && out.size() < decomp_size)
                               {
                                   int want = (int)Math.min((long)chunk.length, decomp_size - out.size());
                                   int n = active.inflater.inflate(chunk, 0, want);
                                   if (n == 0)
                                       break;
                                   out.write(chunk, 0, n);
                               }
                               tb = out.toByteArray();
                           }
                           catch (DataFormatException ex)
                           {
                        	   // Bad data fails the receive and the buffer is dropped; its
                        	   // sequence number has already been consumed and is not restored.
                        	   TWGRas.error(1024L, "Error decompressing ZLIB data.");
                        	   TWGRas.error(1024L, "ZLIB data = " + IntelByteBuffer.BytesToString(data.data, 8, (data.data.length - 4 - 4)));
                               tb = null;
                               data.rc = TRANSP_ERROR_SYSTEM;
                               data.data = null;                           
                           }
                       }
                       if (tb != null)
                       {
                           data.data = tb;
                       }
                   }
               }
               else if ((data.data[0] == (byte)0x00) && (data.data[1] == (byte)0x00) && 
       	                (data.data[2] == (byte)0xFF) && (data.data[3] == (byte)0xFF))
       	       {
                   synchronized (active)
                   {
                     if (TWGRas.isTraceREMOTE_CTL)
                         TWGRas.debug(1024L, "Decompressing LZW buffer");
                     // The LZW decompressor is created on first use and kept on the connection for
                     // later buffers.
                     if (active.input_compressor == null)
                  	 {
                  	     active.input_compressor = new StreamLZCompressor();
                  	 }
                     
                     byte[] tb;
                     try
                     {
               	         // The payload starts at offset 8, after the 4-byte marker and 4 more
               	         // header bytes. Only an ArrayIndexOutOfBoundsException is handled here as
               	         // bad data.
               	         tb = active.input_compressor.Decompress(data.data, 8, (data.data.length - 8));
                     }
                     catch (ArrayIndexOutOfBoundsException ex)
                     {
                         TWGRas.error(1024L, "Error decompressing LZW data.");
                         tb = null;
                         data.rc = TRANSP_ERROR_SYSTEM;
                         data.data = null;
                     } 
                     if (tb != null)
                     {
                         data.data = tb;
                     }
                  }
               }
           }

            // TRANSP_WARN_MORE_DATA counts as success for logging.
            if (data.rc != TRANSP_SUCCESS && data.rc != TRANSP_WARN_MORE_DATA)
            {
                TWGRas.error(1024L, "ClientTransportReceive(" + destination + ") = " + data.rc);
            }
            else if (TWGRas.isTraceREMOTE_CTL)
            {
            	TWGRas.debug(1024L, "ClientTransportReceive(" + destination + ") = TRANSP_SUCCESS");
            }
 
            return data;
        }

       /**
        * Sends command 257 to destination::SvcMgr with the remote service name as a
        * zero-terminated ASCII string, so the array is one byte longer than the name. It uses
        * serviceNode, so a prior Open must have started the node. Send failures are ignored.
        */
       protected void StartService(String destination)
       {
           Command start_cmd = new Command(257);
           start_cmd.SetDestinationAddress(destination+"::"+"SvcMgr");
           byte[] b = new byte[RemoteServiceName.length() + 1];
           IntelByteBuffer.WriteASCIIZ(b, RemoteServiceName, 0);
           start_cmd.AddInputParm(b);
           try { serviceNode.SendAsynchCommand(start_cmd); }
                 catch (InterruptedException ex) {}
                 catch (ServiceNodeClosedException ex1) {}
                 catch (ServiceNodeException ex2) {}
       }

       /**
        * Same as StartService, but with command 258.
        */
       protected void StopService(String destination)
       {
           Command stop_cmd = new Command(258);
           stop_cmd.SetDestinationAddress(destination+"::"+"SvcMgr");
           byte[] b = new byte[RemoteServiceName.length() + 1];
           IntelByteBuffer.WriteASCIIZ(b, RemoteServiceName, 0);
           stop_cmd.AddInputParm(b);
           try { serviceNode.SendAsynchCommand(stop_cmd); }
                 catch (InterruptedException ex)  { }
                 catch (ServiceNodeClosedException ex1) { }
                 catch (ServiceNodeException ex2) { } 
        }

       /**
        * Blocks until destination has no command in flight; CommandComplete's notifyAll wakes the
        * wait. Returns at once for an unknown destination. A queued batch is sent before
        * cmd_outstanding clears, so on return every buffer given to Send has completed or been
        * dropped by an error.
        */
       protected void WaitForCommands(String destination)
       {
           ActiveConnection active = null;

           synchronized (this)
           {
               // search for connection
               Enumeration e = active_list.elements();
               while (active == null && e.hasMoreElements())
               {
                   active = (ActiveConnection)e.nextElement();
                   if (active.system_name.equals(destination) == false) active = null;
               }

               if (active != null)
               {
                   // if current command is outstanding, wait for it to go out...
                   while (active.cmd_outstanding)
                   {
                       if (TWGRas.isTraceREMOTE_CTL)
                           TWGRas.debug(1024L, "Waiting for outstanding command to complete...");
                       try	{ wait(); }  catch	(InterruptedException ex) { }
                   }
               }
           }
       }


}
