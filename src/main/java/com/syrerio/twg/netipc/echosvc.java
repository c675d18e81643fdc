/*
 * Runs a standalone ServiceNode named "echosvc" that answers the echo window's test commands. main
 * installs a new local factory, prints local system details and creates the node. Each incoming
 * command except code 2 has its first input parameter read as a byte array and dropped. Every
 * command is then completed with return code 4915, the value the echo send loop checks.
 */
package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeImplFactory;

public class echosvc extends ServiceNode
{
  /**
   * Keeps a static reference to the node created in main.
   */
  private static ServiceNode sn = null;

  public static void main(String []argv)
  {
    // load the service node factory here
    try
    {
      Class cls = Class.forName("com.syrerio.twg.libs.ServiceNodeLocalImplFactory");
      try
      {
        // Unlike echo.init, a new factory is always installed, replacing any already set.
        ServiceNodeImplFactory fct = (ServiceNodeImplFactory)cls.newInstance();
        ServiceNode.SetServiceNodeFactory(fct);
        System.out.println("Factory loaded");
        System.out.println("System name: '" +fct.LocalSystemName()+ "'");
  
        System.out.print("MAC address: ");
        printBytes(fct.LocalMACAddress());
        System.out.println();

        System.out.print("Unique ID: ");
        printBytes(fct.LocalUniqueID());
        System.out.println();

        System.out.println("Feature Flags: " +Integer.toHexString(fct.GetFeatureFlags()));

	sn = new echosvc();
	if(sn.Create())
		System.out.println("ServiceNode created");
	else
		System.out.println("ServiceNode create failed");
      }
      catch (InstantiationException x)
      {
        System.out.println("Instantiation exception");
      }
      catch (IllegalAccessException x)
      {
        System.out.println("Illegal access error");
      }
      catch (ServiceNodeException x)
      {
        System.out.println("Service Node error");
      }
    }
    catch (ClassNotFoundException x)
    {
      System.out.println("Class load error");
    }

  }

  // create our object
  public echosvc()
    throws BadServiceNodeImplException,ServiceNodeClosedException,ServiceNodeException
  {
    super("echosvc");
  }

  // read the data sent with the command and answer with return code 4915
  @Override
public boolean CommandReceived(Command cmd)
  {
    byte[] dummy = null;
    long cmdcode = (long)0;
    String line = "";
    
    cmdcode = cmd.CommandCode();
    // command code 2 carries no data
    if (cmdcode != 2)
    {
    try
      {
        dummy = (byte[])cmd.GetObjectFromInputParm(0);
      }
      catch (Exception e)
      {
        System.out.println(e.getMessage());
      }
    }
    // finish the command.
    cmd.SetReturnCode(4915L);
    dummy = null;
    return true;
  }

  // utility method to print a byte array of data in hex
  public static void printBytes(byte [] b)
  {
    // Writes each byte as two lowercase hex digits, exactly as echo.printBytes does.
    for(int i=0;i<b.length;i++)
    {
      String s = Integer.toHexString(0xFF & b[i]);
      if(s.length() < 2)
        System.out.print("0");
      System.out.print(s);
    }
  }

}
