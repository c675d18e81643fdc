/*
 * Holds the console's process-wide state and offers static entry points over it: loaded link
 * drivers, the remote service node factory and the single console service node. The calls run in
 * order: initialize reads the properties file and loads each configured link driver, then
 * logonToServer installs a factory for one chosen driver and creates the console node. After that,
 * startShadowRefresh and the wizard methods send asynchronous commands through the node. Completed
 * commands come back through CommandComplete and are queued. Each queued shadow update response
 * records the new version and sends the next request, so the updates form a continuous polling
 * loop until a failure calls terminate. The state lives in one StaticFields holder, fetched from
 * StaticFieldHandler when isWeb reports true and otherwise kept in a class-wide instance.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeRemoteImplFactory;
import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.libs.TWGBadPasswordException;
import com.syrerio.twg.libs.TWGBadUserIDException;
import com.syrerio.twg.libs.TWGDataLink;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGInitParmException;
import com.syrerio.twg.libs.TWGLinkNotSupportedException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

/**
 * Helper class for administrative console
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class TWGConsoleServiceNode extends ServiceNode implements
					 CommandCompleteListener {
  // Define all static fields in an internal class.  The 'First Initialization'
  // construct that follows demonstrates the correct mechanism for accessing 
  // the internal class.
  private static class StaticFields {
    /**
     * Receives ShadowUpdateResponse elements from CommandComplete; their process method drives the
     * shadow update loop.
     */
    private final QueueBatch work_queue = new QueueBatch("TWGConsoleServiceNode");
    private final Properties console_prop = new Properties();
    /**
     * linknames, linkclass and linkinit are parallel: position k in each describes the same
     * driver, and logonToServer reads linkclass and linkinit at its driver_index.
     */
    private Vector linknames = new Vector();
    private Vector linkclass = new Vector();
    private Vector linkinit = new Vector();
    private boolean suppressLoginInfo = false;
    /**
     * Set only after every configured driver has loaded, so a driver failure leaves it false and a
     * later initialize call reads the file again.
     */
    private boolean init_done = false;
    private boolean logon_done = false;
    private TWGConsoleServiceNode console_sn = null;
    private ServiceNodeRemoteImplFactory snrif = null;
    /**
     * -1 means no driver with that name was found; otherwise it holds the position of the first
     * matching driver in the link vectors.
     */
    private int sslLinkIndex = -1;
    private int tcpLinkIndex = -1;
  }
  
    //==================== First Initialization ====================
    private static StaticFields staticFields = null;
  
  /**
   * The web branch looks up and stores the holder without a lock, while the other branch creates
   * it lazily under the class lock so that concurrent first callers share one instance.
   */
  private static StaticFields getStaticFields(){
    if (StaticFieldHandler.isWeb()){
      StaticFields sf = (StaticFields) StaticFieldHandler.getStaticFields("TWGConsoleServiceNode");
      if (sf == null){
        sf = new StaticFields();
        StaticFieldHandler.putStaticFields("TWGConsoleServiceNode", sf);
      }
      return sf;
    } else {
      synchronized(TWGConsoleServiceNode.class){
        if (staticFields == null){
          staticFields = new StaticFields();
        }
      }
      return(staticFields);
    }
  }
  //==================== End of First Initialization ====================

  
  // Configuration parameters
  public final static String CON_PROPERTIES = TWGEnvironment.getDataDirectory() + File.separator + "TWGConsole.prop";

  public final static String GATEWAY_LINK = "twg.gateway.link";
  public final static String SUPPRESS_LOGININFO = "twg.suppress.logininfo";

  /**
   * Timestamp sent with each update request; it is 0 for a new node and is replaced by the value
   * ProcessUpdateRequest returns.
   */
  private long shadow_version = 0;
  /**
   * Set by terminate before Close, so that responses failing during the close do not call
   * terminate again.
   */
  private boolean inTerminate = false;

  // Initialize the console configuration
  public static void initialize() throws IOException, TWGGatewayInitException {
    StaticFields sf = getStaticFields();
    if (sf.init_done) return;
    // A missing properties file makes the constructor throw an IOException before any vector is
    // touched.
    InputStream conprop = new FileInputStream(CON_PROPERTIES);
    if (conprop != null) {
      try {
        sf.console_prop.load(conprop);
      } finally {
        conprop.close();
      }
      conprop = null;
    }

    String linkparms;
    boolean done = false;
    // Clearing first keeps a retry after a failed load from adding duplicate entries.
    sf.linknames.removeAllElements();
    sf.linkclass.removeAllElements();
    sf.linkinit.removeAllElements();
    // Reads twg.gateway.link.1, .2, … and stops at the first missing number. For example, entries
    // 1, 2 and 4 load only 1 and 2. Each pass either adds one element to every vector or throws,
    // so i equals the new entry's vector position.
    for (int i = 0; !done; i++) {
      String lclass;
      if ((lclass = sf.console_prop.getProperty(GATEWAY_LINK + "." + (i + 1))) != null) {
        linkparms = sf.console_prop.getProperty(GATEWAY_LINK + "." + (i + 1) + ".initparam");
        // A missing initparam is stored as an empty string, so linkinit never holds null.
        if (linkparms == null) linkparms = "";
        try {
          Class lnk = Class.forName(lclass);
          // The driver is instantiated only to read its name; the class name is what gets stored
          // for the factory.
          TWGDataLink dlink = (TWGDataLink) lnk.newInstance();
          sf.linknames.addElement(dlink.TWGGetLinkDriverName(Locale.getDefault()));
          sf.linkclass.addElement(lclass);
          sf.linkinit.addElement(linkparms);
          // Example: TCPIP configured as link.1 and SSL as link.2 gives tcpLinkIndex 0 and
          // sslLinkIndex 1.
          if (sf.sslLinkIndex == -1) {
            if (dlink.TWGGetLinkDriverName(Locale.getDefault()).equals("SSL"))
              sf.sslLinkIndex = i;
          }
          if (sf.tcpLinkIndex == -1)
            if (dlink.TWGGetLinkDriverName(Locale.getDefault()).equals("TCPIP"))
              sf.tcpLinkIndex = i;
        } catch (ClassNotFoundException cnfx) {
          throw new TWGGatewayInitException("Error loading link driver - " + lclass, cnfx);
        } catch (IllegalAccessException x) {
          throw new TWGGatewayInitException("Error constructing link driver - " + lclass, x);
        } catch (InstantiationException x) {
          throw new TWGGatewayInitException("Error instantiating link driver - " + lclass, x);
        }
      } else {
        done = true;
      }
    }
			
    // Only "true", in any letter case, turns suppression on; an absent or other value leaves the
    // flag unchanged.
    String tmpobj = sf.console_prop.getProperty(SUPPRESS_LOGININFO, "false");
    if (tmpobj != null) {
      if (tmpobj.equalsIgnoreCase("true"))
        sf.suppressLoginInfo = true;
    }

    sf.init_done = true;
  }

  public static boolean suppressLoginInfo() {
    StaticFields sf = getStaticFields();
    return sf.suppressLoginInfo;
  }

  // Return boolean whether an SSL link is available to the user
  public static boolean isSSLLinkAvailable() {
    StaticFields sf = getStaticFields();
    return sf.sslLinkIndex != -1;
  }

  // Return a list of available link driver names
  public static String[] getLinkDriverNames() {
    StaticFields sf = getStaticFields();
    String[] lst = new String[sf.linknames.size()];
    for (int i = 0; i < lst.length; i++)
      lst[i] = (String) sf.linknames.elementAt(i);
    return lst;
  }

  // Returns the driver index to ask the gateway user to use for logon
  public static int getAvailableLinkDriverIndex(boolean isSSLRequired)
			throws TWGLinkNotSupportedException {
    StaticFields sf = getStaticFields();
    // Example: isSSLRequired true with no SSL driver loaded gives -1, and the exception is thrown.
    int index = (isSSLRequired) ? sf.sslLinkIndex : sf.tcpLinkIndex;
    if (index == -1)
      throw new TWGLinkNotSupportedException("Requested link type not available");

    return index;
  }

  // Logon to the server, which starts the console service node 
  public static void logonToServer(String hostname,
                                   String userid,
                                   String password,
                                   int driver_index)
        throws IOException,
               TWGInitParmException,
               TWGLinkNotSupportedException,
               TWGBadUserIDException,
               TWGBadPasswordException,
               UnknownHostException,
               ServiceNodeException,
               InterruptedException
  {
    StaticFields sf = getStaticFields();
    // initialize must have completed first; an index past the loaded drivers is rejected, while a
    // negative index reaches elementAt, which throws ArrayIndexOutOfBoundsException.
    if (!sf.init_done)
      throw new TWGLinkNotSupportedException();
    if (driver_index >= sf.linkclass.size())
      throw new TWGLinkNotSupportedException();
    sf.snrif = new ServiceNodeRemoteImplFactory((String) sf.linkclass.elementAt(driver_index), 
             (String) sf.linkinit.elementAt(driver_index),
             hostname, userid, password);
    // The factory is installed globally before the console node is constructed below.
    ServiceNode.SetServiceNodeFactory(sf.snrif);
    sf.logon_done = true;
    sf.console_sn = new TWGConsoleServiceNode();
  }

  // Start shadow update requests
  public static void startShadowRefresh()
                throws ServiceNodeException,
                InterruptedException {
    StaticFields sf = getStaticFields();
    // Needs logonToServer first, since console_sn is dereferenced here; the node, which implements
    // CommandCompleteListener, is handed to the command.
    TWGUpdateRequestCommand urc = new TWGUpdateRequestCommand(sf.console_sn);
    urc.SetDestinationAddress("TWGServer");
    urc.AddTimestampAndLocale(sf.console_sn.shadow_version, Locale.getDefault());
    sf.console_sn.SendAsynchCommand(urc);
  }

  // Load the wizard data
  public static void getWizardProperties(CommandCompleteListener ccl) 
                throws ServiceNodeException, InterruptedException {
    StaticFields sf = getStaticFields();
    // Here the caller's listener ccl, not the console node, is handed to the command.
    long cmdcode = 8257L;
    TWGWizardLoadSaveCommand wrc = new TWGWizardLoadSaveCommand(cmdcode, ccl);
    wrc.SetDestinationAddress("TWGServer");
    sf.console_sn.SendAsynchCommand(wrc);
  }

  // Save a wizard data element
  public static void putWizardProperty(String key, String value, CommandCompleteListener ccl) 
                throws ServiceNodeException, InterruptedException {
    StaticFields sf = getStaticFields();
    long cmdcode = 8258L;
    TWGWizardLoadSaveCommand wpc = new TWGWizardLoadSaveCommand(cmdcode, ccl);
    // Each call sends exactly one key/value pair.
    wpc.addInputProperty(key, value);
    wpc.SetDestinationAddress("TWGServer");
    sf.console_sn.SendAsynchCommand(wpc);
  }

  // Return the currently open console_sn
  public static TWGConsoleServiceNode getConsoleServiceNode() throws ServiceNodeClosedException {
    StaticFields sf = getStaticFields();
    if (sf.console_sn == null)
      throw new ServiceNodeClosedException();
    return sf.console_sn;
  }

  // Terminate the console
  public static void terminate() {
    StaticFields sf = getStaticFields();
    if (sf.console_sn != null) {
      sf.console_sn.inTerminate = true;	// suppress recursive terminate call
      try {
        // Exceptions from Close are ignored so that the node reference is still cleared and the
        // factory still shut down.
        sf.console_sn.Close();
      } catch (ServiceNodeException ssnx) { }
      sf.console_sn = null;
    }
    // Each step checks for null first, so a repeated terminate call does nothing.
    if (sf.snrif != null) {
      ServiceNode.SetServiceNodeFactory(null);
      sf.snrif.Shutdown();
      sf.snrif = null;
    }
  }

  // Private constructor; the instance is created by logonToServer
  private TWGConsoleServiceNode() 
        throws BadServiceNodeImplException,
               ServiceNodeClosedException,
               ServiceNodeException {
    super();
  }

  // Implement CommandCompleteListener method
  public void CommandComplete(Command cmd) {
    StaticFields sf = getStaticFields();
    // The completion is not handled on the calling thread; it is wrapped and queued on work_queue.
    sf.work_queue.enqueue(new ShadowUpdateResponse(this, cmd));
  }

  public static Properties getConsoleProperties() {
    StaticFields sf = getStaticFields();
    return sf.console_prop;
  }

  private static class ShadowUpdateResponse implements QueueElement {
    TWGConsoleServiceNode consoleSn;
    private Command cmd;
    ShadowUpdateResponse(TWGConsoleServiceNode sn, Command command) { consoleSn = sn; cmd = command; }
    public void process(int queueType) {
      // Only command code 8192 is acted on; completions with any other code are dropped.
      if (cmd.CommandCode() == 8192L) {
        // return code 4294901762 skips the update processing but still requests the next update
        if (cmd.ReturnCode() != 4294901762L) {
          // Return code 0 applies the updates; any other value, apart from the skip code, ends the
          // loop and terminates the console unless it is already terminating.
          if (cmd.ReturnCode() != 0) {
            if (!consoleSn.inTerminate) terminate();	// suppress recursive terminate call
            return;
          }
          // List contains shadow updates
          consoleSn.shadow_version = TWGConObject.ProcessUpdateRequest((TWGUpdateRequestCommand)cmd);
        }
        // The next request carries the version just recorded, which keeps the polling loop going.
        TWGUpdateRequestCommand urc = new TWGUpdateRequestCommand(consoleSn);
        urc.SetDestinationAddress("TWGServer");
        urc.AddTimestampAndLocale(consoleSn.shadow_version, Locale.getDefault());
        // If interrupted, no further request is sent and the loop stops without terminating the
        // console; a ServiceNodeException terminates it instead.
        try {
          consoleSn.SendAsynchCommand(urc);
        } catch (InterruptedException ix) {
          // do nothing
        } catch (ServiceNodeException snx) {		// an already closed service node should not restart
          if (!consoleSn.inTerminate) terminate();	// suppress recursive terminate call
          return;
        }
      }
    }
  }
}
