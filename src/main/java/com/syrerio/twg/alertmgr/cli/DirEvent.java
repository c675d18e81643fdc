/*
 * Command-line tool that logs on to a management server, asks it for the published event types,
 * and prints them as sorted dotted paths, either to the console or to a file. main runs a fixed
 * sequence: it loads the localized messages, sets up console I/O and sends diagnostics to a log
 * file, and parses the switches into static fields. It then logs on (prompting for anything
 * missing), creates the service node, retrieves and prints the event types, and quits. The static
 * fields are the shared state that each step reads from the one before it. Login holds the logon
 * until the server's shadow refresh reports the current console, and EventTreeProcesor flattens
 * the returned event type tree into one label path per leaf.
 */
package com.syrerio.twg.alertmgr.cli;

import com.syrerio.twg.alertmgr.EventTypeNode;
import com.syrerio.twg.alertmgr.EventTypeTree;
import com.syrerio.twg.alertmgr.TWGGetEventTypePairsCommand;
import com.syrerio.twg.engine.TWGConActiveConsole;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConObjectListener;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGGatewayInitException;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGLinkInitException;
import com.syrerio.twg.log.TWGOutput;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class DirEvent {
  public static BufferedReader stdIn;
  public static PrintWriter interaction;
  /**
   * Captured when the class loads, before main redirects System.out, so it keeps the original
   * console stream; it is the default destination for the event list.
   */
  public static PrintStream conOut = System.out;

  /**
   * Created in main after the logon succeeds; quit calls Close on it, so quit is only reached once
   * it has been created.
   */
  public static ServiceNode sn;

  public static String server = null;
  public static String user = null;
  public static String passwd = null;

  /**
   * Set only when -pe is followed by a token that does not start with a dash; null means the list
   * goes to conOut.
   */
  public static String eventsFileName = null;

  public static boolean doEventRetrieval = false;

  private static ResourceBundle msg;

  /**
   * Number of genericEvents.N keys read from the message bundle, with N running from 1 to 22; a
   * bundle lacking any of them makes getString throw during retrieval.
   */
  public static final int GEN_EVT_COUNT = 22;
  public static final String genEventMsgBase = "genericEvents.";

  /**
  *  Main entry point for the cli
  */
  public static void main(String args[])
  {
    try {
      // Looks up the bundle for the default locale; if that lookup throws, it retries with
      // Locale.US.
      msg = ResourceBundle.getBundle("com.syrerio.twg.alertmgr.cli.DirEventResources", Locale.getDefault());
    } catch(Exception e) {
      msg = ResourceBundle.getBundle("com.syrerio.twg.alertmgr.cli.DirEventResources", Locale.US);
    }

    try {
      OutputStreamWriter osw = new OutputStreamWriter(System.out);
      // When the default writer encoding is Cp1252, the writer is rebuilt with Cp850, so prompts
      // and help text are encoded in that code page instead.
      if(osw.getEncoding().equals("Cp1252")) {
        osw = new OutputStreamWriter(System.out,"Cp850");
      }

      // Auto-flush is on, so each println reaches the console at once.
      interaction = new PrintWriter(osw,true);
      stdIn = new BufferedReader(new InputStreamReader(System.in));

      // redirect stdout and stderr to a log file
      String errFile = "DirEventsError.out";
      // From here on, System.out and System.err go to this file in the working directory, which is
      // truncated on each run; stack traces and diagnostic prints land there, and user-facing text
      // goes through interaction.
      PrintStream logOut = new PrintStream( new FileOutputStream(errFile) );

      System.setErr(logOut);
      System.setOut(logOut);

      TWGOutput.setEnabled(true);
    } catch( Exception e ) {
      e.printStackTrace();
      System.exit(1);
    }

    // Process command line arguments
    if( !ProcessCmdLineArguments(args) ) System.exit(0);

    // Logon to the server
    if( !connectToServer() ) {
      // Every logon failure ends here; the message is formatted with an empty string as its only
      // argument, so its {0} placeholder is filled with nothing.
      String errString = msg.getString("connect_err");
      String productInfo = "";
      Object[] prms = { productInfo };
      interaction.println( MessageFormat.format(errString,prms) );
      System.exit(1);
    }

    // instantiate service node
    try {
       sn = new ServiceNode();
       // A false return from Create is turned into an exception, so both kinds of failure share
       // the exit path below.
       if( !sn.Create() ) throw new ServiceNodeException();
    } catch( ServiceNodeException e ) {
      e.printStackTrace();
      System.exit(1);
    }

    // Without -pe (for example, with only -s and -u given), the tool still logs on, then prints
    // the short help and quits.
    if( doEventRetrieval ) {
      PrintStream eventsOut = conOut;
      try {
        // An explicit file name replaces the console as the destination; the file is created or
        // truncated.
        if( eventsFileName != null ) eventsOut = new PrintStream( new FileOutputStream(eventsFileName) );
      } catch( Exception e ) {
        e.printStackTrace();
        System.exit(1);
      }
      // A failed retrieval only prints a message, and the program still exits with status 0
      // through quit.
      if( !performEventRetrieval(eventsOut) ) {
        interaction.println( msg.getString("event_rtv_err") );
      }
    } else printShortHelp();
    
    quit(0);
  }

  /**
  *  This method sets class variables with values derived from command line
  *  argument processing
  *
  *  @param args command line arguments
  */
  private static boolean ProcessCmdLineArguments(String[] args)
  {
    // Check if we got some switches
    boolean rc = true;
    
    // With no arguments at all, the short help is printed and false is returned, which makes main
    // exit with status 0 before any logon.
    if( args.length == 0 ) {
      printShortHelp();
      return false;
    } else {
      int lpIdx = 0;
      // Scans left to right and stops at the first -? or unrecognized token. Example: -s host -pe
      // out.txt assigns host to the server, then takes out.txt as the events file, ending with the
      // index at 4.
      while( lpIdx < args.length && rc ) {
        // A value-taking switch in last position fails its length check and falls through to the
        // final branch, so it is reported as bad input.
        if (args[lpIdx].equalsIgnoreCase("-s") && (lpIdx+1) < args.length) {
          server = args[lpIdx+1];
          lpIdx+=2;
        } else if (args[lpIdx].equalsIgnoreCase("-u") && (lpIdx+1) < args.length) {
          user = args[lpIdx+1];
          lpIdx+=2;
        } else if (args[lpIdx].equalsIgnoreCase("-p") && (lpIdx+1) < args.length) {
          passwd = args[lpIdx+1];
          lpIdx+=2;
        } else if( args[lpIdx].equalsIgnoreCase("-pe") ) {
          doEventRetrieval = true;
          // The file argument is optional; a following token that starts with a dash is treated as
          // the next switch instead.
          if( lpIdx+1 < args.length && !args[lpIdx+1].startsWith("-") ) {
            // user provided files to print events to
            eventsFileName = args[lpIdx+1];
            ++lpIdx;
          }
          ++lpIdx;
        } else if (args[lpIdx].equals("-?")) {
           // -? prints the full help and stops parsing, so main exits without logging on.
           printArgHelp(null);
           rc = false;
        } else {
          // Any other token is echoed in the help as the rejected input.
          printArgHelp(args[lpIdx]);
          rc = false;
        }
      }
    }

    return rc;
  }

  /**
   * Prompts on the console only for the values not given on the command line, then logs on; any
   * exception, including a failed logon, yields false instead of propagating.
   */
  private static boolean connectToServer() {
    boolean rc = false;
    try {
      if( server == null ) {
        interaction.print( msg.getString("server") );
        // readLine returns null when input ends, and that null is passed on to the logon.
        server = stdIn.readLine();
      }
      if( user == null ) {
        interaction.print( msg.getString("name") );
        user = stdIn.readLine();
      }
      if( passwd == null ) {
        interaction.print( msg.getString("password") );
        passwd = stdIn.readLine();
      }
    
      Login.logonToServer(server,user,passwd);
      rc = true;
    } catch( Exception e ) {
      // don't sweat exceptions
    }
    return rc;
  }

  /**
   * Prints the full usage text; a non-null badValue adds a line naming the rejected token before
   * the usage lines.
   */
  public static void printArgHelp( String badValue ) {
    interaction.println( msg.getString("title_help") );
    interaction.println("========================================================");
    if (badValue != null) {
      interaction.println();
      interaction.println( msg.getString("input_err_help") + badValue );
      interaction.println();
    }
    interaction.println( msg.getString("usage_help_1") );
    interaction.println( msg.getString("usage_help_2") );
    interaction.println( msg.getString("usage_help_3") );
    interaction.println( msg.getString("usage_help_4") );
  }

  public static void printShortHelp() {
    interaction.println( msg.getString("short_help") );
  }

  /**
   * Closes the service node, shuts down the console service layer, then exits with rc; a close
   * failure is only logged, so shutdown still reaches terminate and exit.
   */
  public static void quit( int rc ) {
    // clean up the shop
    try {
      sn.Close();
    } catch( ServiceNodeException e ) {
      e.printStackTrace();
    }
    TWGConsoleServiceNode.terminate();
    System.exit( rc );
  }

  /**
   * Sends the event type query and flattens the returned tree into dotted label paths. It merges
   * in the 22 generic paths from the bundle, sorts the result, and prints a count line followed by
   * one bracketed path per line. It returns false if the command throws, reports failure, or
   * yields no leaf paths.
   */
  public static boolean performEventRetrieval( PrintStream eventsOut ) {

    boolean rc = true;

    TWGGetEventTypePairsCommand getEvtTypesCmd = new TWGGetEventTypePairsCommand( 0L,
                                                                                  Locale.getDefault() );
    try {
      rc = sn.SendCommand(getEvtTypesCmd);
    } catch( Exception e ) {
      System.out.println( e.getMessage() );
      e.printStackTrace();
      rc = false;
    }

    if( !rc ) {
      System.err.println( "GetEventType Command execution failed" );
      return false;
    }

    EventTreeProcesor etp = new EventTreeProcesor( getEvtTypesCmd.getTypes() );
    int eventTypeCount = etp.getUniquePathCount();
    // A null tree counts as zero paths and takes the else branch, so getLabeledPath is only called
    // on a non-null tree.
    if( eventTypeCount > 0 ) {
      String eventTypeList[] = etp.getLabeledPath();
      String genericMonitorEvents[] = new String[GEN_EVT_COUNT];
      // Keys are built as genericEvents.1 through genericEvents.22 and stored at indexes 0 to 21.
      for( int i = 1; i <= GEN_EVT_COUNT; i++ ) {
        genericMonitorEvents[i-1] = msg.getString( genEventMsgBase + i );
      }
 
      // The count printed below is the length of this merged array, not eventTypeCount.
      eventTypeList = StringValueSet.UnionArrays( eventTypeList,
                                                  eventTypeCount,
                                                  genericMonitorEvents,
                                                  genericMonitorEvents.length );
 
      // sort the list
      StringValueSet.Sort(eventTypeList,0,eventTypeList.length);

      eventsOut.println( msg.getString("event_count") + eventTypeList.length );
      for( int i = 0; i < eventTypeList.length; i++ )
         eventsOut.println("[" + eventTypeList[i] + "]");
    } else {
      System.err.println( "GetEventType Command retrieved nothing" );
      rc = false;
    }

    return rc;
  }

  /**
   * Listener used only during logon, to wait until a shadow refresh notification set has included
   * the console object marked as current.
   */
  private static class Login implements TWGConObjectListener {
    private boolean _initConsole;
    private boolean _refreshDone;

    // logs on and waits until the shadow refresh has reported the current console
    public static void logonToServer(String server, String user, String passwd)
                          throws InterruptedException, IOException,
                                 ServiceNodeException, TWGGatewayInitException,
                                 TWGLinkInitException 
    {
       Login login = new Login();

       TWGConsoleServiceNode.initialize();
       TWGConsoleServiceNode.logonToServer(server, user, passwd, 0);
       //how to detect logon error, if the passwords don't match? 

       TWGConObject.RegisterListener((TWGConObjectListener)login);
       TWGConsoleServiceNode.startShadowRefresh();

       // The flag is checked under the same lock that EndNotificationSet holds when it sets the
       // flag, so a notify that fires before the wait starts is not lost, and the loop waits again
       // after a spurious wakeup. An interrupt ends the wait early, and the logon returns anyway.
       synchronized( login ) {
          try {
             while(!login._refreshDone) {
               login.wait();
             }
          } catch( InterruptedException e ) {}
       }

       TWGConObject.DeregisterListener( (TWGConObjectListener) login );
    }


    /************************************************
    * Implements TWGConObjectListener interface
    */

    public void BeginNotificationSet() {}
    
    /**
     * Only records that the current console was seen; the waiting logon is released later, when
     * the whole notification set ends.
     */
    public void CreateObjectNotify(TWGConObject obj) {
      if( obj instanceof TWGConActiveConsole ) {
        TWGConActiveConsole ac = (TWGConActiveConsole)obj;
        if( ac.isCurrentConsole() ) {
          _initConsole = true;
        } 
      }
    }
    
    public void ModifiedObjectNotify(TWGConObject obj) {}
    
    public void DeleteObjectNotify(long oid) {}

    /**
     * Synchronized because it sets the flag and calls notify on the same monitor the logon thread
     * waits on; _initConsole is cleared, so later sets without the current console change nothing.
     */
    public synchronized void EndNotificationSet() {
      if (_initConsole){
        _initConsole = false;
       //notify for catching.
        _refreshDone = true;
        notify();
      }
    }
  }
  
  /**
   * Turns the event type tree into one string per leaf, each string being the labels from the top
   * node down to the leaf, joined by dots.
   */
  private static class EventTreeProcesor {

    private EventTypeTree tree;

    public EventTreeProcesor( EventTypeTree evtTree ) {
      this.tree = evtTree;
    }

    /**
     * Sums the leaf counts under each top-level node, where a node with no children counts as one
     * path.
     */
    public int getUniquePathCount() {

      if (tree==null) return 0;
      int size = 0;
      for (int i=0; i<tree.getNumNodes(); i++ ) {
        size += doRecursiveUniquePathCount( (EventTypeNode)tree.getEventTypeChildren(null).elementAt(i) );
      }

      return size;
    }

    /**
     * Allocates one buffer per leaf, then lets each top-level subtree fill a consecutive block of
     * buffers, starting where the previous block ended. Example: a top node A with children B (a
     * leaf) and C (with children D and E) gives A.B, A.C.D and A.C.E.
     */
    public String[] getLabeledPath() {

      if (tree==null) return null;
      int treePathCt = getUniquePathCount();

      StringBuffer evtList[] = new StringBuffer[treePathCt];
      for( int i = 0; i < treePathCt; i++ ) evtList[i] = new StringBuffer();

      int evtListIdx = 0;
      for( int treeIdx = 0; treeIdx < tree.getNumNodes(); treeIdx++ ) {
         evtListIdx += doRecursiveLabeling( (EventTypeNode)tree.getEventTypeChildren(null).elementAt(treeIdx), evtList, evtListIdx );
      }

      String strEvtList[] = new String[treePathCt];
      for( int i = 0; i < treePathCt; i++ ) {
         strEvtList[i] = new String( evtList[i].toString() );
      }
      return strEvtList;
    }

    private int doRecursiveUniquePathCount( EventTypeNode node ) {

      int subNodeNum = node.getNumNodes();
      if( subNodeNum == 0 ) return 1;

      int size = 0;
      for( int i = 0; i < node.getNumNodes(); i++ )
        size += doRecursiveUniquePathCount( (EventTypeNode)node.getNodes().elementAt(i) );

      return size;
    }

    /**
     * Appends the node's label and a dot to every slot its leaves own from pathIdx onward, then
     * recurses into each child at the next free slot, and returns the number of slots used. For C
     * with pathIdx 1: the count is 2, slots 1 and 2 get C., D fills slot 1, E fills slot 2, and 2
     * is returned.
     */
    private int doRecursiveLabeling( EventTypeNode node, StringBuffer pathArray[], int pathIdx ) {

      int subNodeNum = node.getNumNodes();
      if( subNodeNum == 0 ) {
         pathArray[pathIdx].append( node.getNamePair().getLabel() );
         return 1;
      }

      int totalPathNum = doRecursiveUniquePathCount( node );
      for( int i = 0; i < totalPathNum; i++ )
         pathArray[pathIdx + i].append( node.getNamePair().getLabel() + "." );

      int currPathIdx = pathIdx;
      for( int i = 0; i < subNodeNum; i++ )
         currPathIdx += doRecursiveLabeling( (EventTypeNode)node.getNodes().elementAt(i), pathArray, currPathIdx );

      return totalPathNum;
    }

  }

}
