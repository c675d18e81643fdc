package com.syrerio.twg.rcconsole;

import com.syrerio.twg.engine.NativeManagedObjectGetIPCPaths;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;

/**
 * The remote control console's link to the remote control server (its node RCGateway): a service
 * node of the console's own sends the console's requests (the request code, then its data) and
 * takes the server's numbered messages, which ReceiveData hands out in order (RCDataManager).
 */
class RCTransport
{
   private static final String GATEWAY = "RCGateway";

   /** The console's node; the console also sends its own queries through it. */
   ServiceNode rcServiceNode;

   private RCDataManager data = new RCDataManager();

   private long next_cmd = 1;

   RCTransport() throws ServiceNodeException
   {
      rcServiceNode = new ServiceNode()
      {
         public boolean CommandReceived(Command cmd)
         {
            if (cmd.NumInputParms() < 1)
               return false;
            cmd.SetReturnCode(data.putData(cmd) ? 0 : 3);
            return true;
         }
      };
      data.setServiceNode(rcServiceNode);
   }

   /** The preferred IPC path of the system, as the server knows it; null when it has none. */
   String GetPathForTarget(long moid)
   {
      NativeManagedObjectGetIPCPaths cmd = new NativeManagedObjectGetIPCPaths(new long[] { moid });
      try
      {
         if (rcServiceNode.SendCommand(cmd) && cmd.ReturnCode() == 0 && !cmd.wasOffline(0))
            return cmd.GetPreferredPath(0);
      }
      catch (ServiceNodeException e)
      {
      }
      catch (InterruptedException e)
      {
      }
      return null;
   }

   long SendCommand(int request)
   {
      return SendCommandAndData(request, new byte[0]);
   }

   long SendCommandAndByte(int request, int value)
   {
      return SendCommandAndData(request, new byte[] { (byte) value });
   }

   long SendCommandAndShort(int request, int value)
   {
      byte[] b = new byte[2];
      IntelByteBuffer.WriteSHORT(b, value, 0);
      return SendCommandAndData(request, b);
   }

   /** The string as Unicode characters ended by a zero. */
   long SendCommandAndUnicodeString(int request, String s)
   {
      byte[] b = new byte[2 * (s.length() + 1)];
      for (int i = 0; i < s.length(); i++)
         IntelByteBuffer.WriteSHORT(b, s.charAt(i), 2 * i);
      return SendCommandAndData(request, b);
   }

   /**
    * Sends the request and its data to the server as one buffer (the request code first); the
    * result is the command's return code.
    */
   long SendCommandAndData(int request, byte[] b)
   {
      byte[] buffer = new byte[4 + b.length];
      IntelByteBuffer.WriteLONG(buffer, request, 0);
      System.arraycopy(b, 0, buffer, 4, b.length);
      Command cmd;
      synchronized (this)
      {
         cmd = new Command(next_cmd++);
      }
      cmd.AddInputParm(buffer);
      cmd.SetDestinationAddress(GATEWAY);
      try
      {
         rcServiceNode.SendCommand(cmd);
      }
      catch (ServiceNodeException e)
      {
         return RCConsole.RC_ERROR_CLOSED;
      }
      catch (InterruptedException e)
      {
         return RCConsole.RC_ERROR_CLOSED;
      }
      return cmd.ReturnCode();
   }

   /** The server's next message; null once the transport is closed. */
   byte[] ReceiveData()
   {
      return data.getData();
   }

   void Close()
   {
      data.Close();
      try
      {
         rcServiceNode.Close();
      }
      catch (ServiceNodeException e)
      {
      }
   }
}
