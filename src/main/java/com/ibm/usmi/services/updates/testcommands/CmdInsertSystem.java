/*
 * Builds a simulated Server resource and a matching OperatingSystem resource for one host name,
 * links them with a runsOn relationship and passes all three to the resource caching service in a
 * single collection update. The host name comes from the -n option or defaults to localhost, and
 * each name-like property of both resources is set from it. Errors while building or saving are
 * reported to the CLI rather than thrown, and the exit code is whatever the command data holds
 * afterwards.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContext;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.properties.DeleteableProperty;
import com.ibm.usmi.properties.IPHostProperty;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

/**
 * Update Command to insert simulated system resources in support of compliance testing.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class CmdInsertSystem implements SingleCmdInterface
{

  @SuppressWarnings("deprecation")
  public int doCommand(CommandData data) throws Exception
  {
    PrintWriter cliOut = data.getPWriter();
    // Default used when -n|--name is absent; the value becomes the resource key and the Name,
    // DisplayName, SystemId and host name properties below.
    String hostname = "localhost";

    if (data.getOptions().argumentGiven("n|name"))
    {
      // Hostname given on command line.
      hostname = data.getOptions().argumentValue("n|name");
    }

    ResourceInstance server = null;
    ResourceInstance os = null;

    ResourceCachingService rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();

    // The Server instance is keyed by the host name with its resource type as third argument; the
    // OperatingSystem instance below reuses the same key with its own type.
    server = new ResourceInstance(hostname, null, "Server");

    try
    {

      /***********************************************************************************************************
       * BUILD SERVER RESOURCE
       **********************************************************************************************************/
      server.setProperty(new Property("Name", hostname));

      server.setProperty(new Property("PrimaryHostName", hostname));

      server.setProperty(new Property("SystemId", hostname));

      server.setProperty(new Property("Model", "MGSE-9406"));

      server.setProperty(new Property("DisplayName", hostname));

      server.setProperty(new Property("SerialNumber", "18954B"));

      server.setProperty(new Property("Manufacturer", "placeholder"));

      // SourceTokens is multi-valued, so it takes a String array together with an explicit type
      // code rather than the single-value constructor used above.
      Property mepSourceToken = new Property("SourceTokens", new String[] { "SystemsMEP.MEP" }, 20);
      server.setProperty(mepSourceToken);

      /***********************************************************************************************************
       * BUILD OPERATING SYSTEM RESOURCE
       **********************************************************************************************************/

      os = new ResourceInstance(hostname, null, "OperatingSystem");

      os.setProperty(new Property("Name", hostname));

      os.setProperty(new Property("DisplayName", hostname));

      String osType = System.getProperty("os.name");
      os.setProperty(new Property("OSTypeString", osType));
      // OSType is chosen from the running JVM's os.name: a value such as 'Windows' lowercases to a
      // 'win' prefix and gets 67, while 'Linux' gets 0.
      if (osType.toLowerCase().startsWith("win"))
      {
        os.setProperty(new Property("OSType", "67"));
      }
      else
      {
        os.setProperty(new Property("OSType", "0"));
      }

      // The _os suffix keeps the OS SystemId distinct from the server's, e.g. host 'lab1' yields
      // 'lab1' for the server and 'lab1_os' for the OS.
      os.setProperty(new Property("SystemId", hostname + "_os"));

      os.setProperty(new AccessStateProperty("Unlocked", UpdateServicesConstants.DEFAULT_SERVER_LOCALE,
                                                               new HashMap<>(0)));

      os.setProperty(new Property("Locked", Boolean.valueOf(false), 15));

      os.setProperty(new IPHostProperty(new String[] { hostname }, UpdateServicesConstants.DEFAULT_SERVER_LOCALE));

      DeleteableProperty delete = new DeleteableProperty(Boolean.TRUE, UpdateServicesConstants.DEFAULT_SERVER_LOCALE, new HashMap(0));
      os.setProperty(delete);


      // Create a Resource Collection holding the ResourceInstances

      ResourceCollection collection = new ResourceCollection();
      // Only the server is placed in the context, while both resources are added to the collection
      // itself.
      ResourceCollectionContext context = new ResourceCollectionContext();
      context.addResourceInstance(server);
      collection.setResourceCollectionContext(context);

      collection.addResourceInstance("Server", server);

      collection.addResourceInstance("OperatingSystem", os);

      // The OS is the source and the server the target, so the relationship reads OS runsOn
      // Server.
      RelationshipInstance os_runsOn_cs = new RelationshipInstance(null, "runsOn", true);
      os_runsOn_cs.setSourceReference(os);
      os_runsOn_cs.setTargetReference(server);

      collection.addRelationshipInstance("runsOn", os_runsOn_cs);

      // Persists both resources and the relationship in one call; if it throws, the success line
      // below is skipped and the catch reports the error.
      rcs.updateResourceCollection(collection);

      if (data.getOptions().argumentGiven("c|compliance"))
      {
        cliOut.println("Insert compliance resources...not implemented!");
      }

      cliOut.println("Server resource inserted: " + hostname);
    }
    catch (Exception e)
    {
      // The failure is published as a CLI message and the stack trace goes to the command's
      // writer; nothing is rethrown, so the caller sees only the return code.
      UpdateLogUtilities.publishCLIMessage("An error occurred while inserting system '" + hostname + "'. Error: " + e.getMessage(), 50,
                                           data.getCliContext());
      e.printStackTrace(cliOut);
    }
    return data.getRetCode();
  }

  /**
   * Prints the usage of the insertsystem command.
   */
  public void printHelp(CommandData data) throws IOException
  {
    final String ltab = "\n   ";
    final String ltabtab = "\n      ";
    data.getPWriter()
        .println(
                 "Update Test Command: insertsystem" + ltab + "==>Insert a ComputerSystem independent of any discovery operation.\n"
                     + ltab + "Usage:" + ltabtab + "insertsystem -h|--help" + ltabtab + "insertsystem [-n name]");
    data.getPWriter().println(
                              ltab + "Options:" + ltabtab + "-n | --name hostname" + ltabtab + "Hostname defaults to 'localhost' if -n not "
                                  + "specifed.\n");
  }
}
