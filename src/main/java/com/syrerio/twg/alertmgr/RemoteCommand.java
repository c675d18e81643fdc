package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.procman.ExecuteCommand;

import java.util.StringTokenizer;
import java.util.TimeZone;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RemoteCommand implements TWGEventHandler
{
  /**
   * Indices of the three action parameters; GetInfo registers them and ProcessEvent and
   * ValidateParm look them up by the same values (0, 1, 2), so they must stay distinct and in
   * step.
   */
  static private final int TARGET = 0;
  static private final int COMMAND = TARGET+1;
  static private final int WORKDIR = COMMAND+1;

  private static final String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TWGEventServerBundle";
  /**
   * SERVICE_NODE_NAME is used to create instance of ServiceNode.
   * This instance of ServiceNode is used to send remote command actions.
   */
  public static final String SERVICE_NODE_NAME = "RmtCdAct";

  /** Holds the instance of ServiceNode for remote command actions. */
  static private ServiceNode remoteCommandServiceNode = null;

  public RemoteCommand()
  {
  }
  
  /**
   * RemoteCommand.GetInfo()
   * 
   * Provide information about the RemoteCommand action handler.
   * Allow user to specify name of target machine on which to start a program
   * working directory, and command line.
   */
  public boolean GetInfo(TWGActionInfo info)
  {
    info.setTitle("REMOTE_COMMAND_ACTION_TITLE",BUNDLE_NAME);
    info.addParm(new TWGActionParmTextBox(TARGET, 
                     "REMOTE_COMMAND_ACTION_LABEL_TARGET",
                     BUNDLE_NAME,
                     "REMOTE_COMMAND_ACTION_SUBLABEL_TARGET",
                     BUNDLE_NAME,
                     null));
    info.addParm(new TWGActionParmTextBox(COMMAND,
                                          "REMOTE_COMMAND_ACTION_LABEL_COMMAND",
                                          BUNDLE_NAME,
                                          "REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND",
                                          BUNDLE_NAME,
                                          null));
    info.addParm(new TWGActionParmTextBox(WORKDIR,
        "REMOTE_COMMAND_ACTION_LABEL_WORKDIR",
        BUNDLE_NAME,
        "REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR",
        BUNDLE_NAME,
        null));

    info.setPersistent();
    info.setExtendedLogging();

    return true;
  } // GetInfo


  /**
   * RemoteCommand.ProcessEvent()
   * <p>
   * Start specified program (with optional arguments) on the specified
   * target machine, starting in working directory.
   */
  public boolean ProcessEvent(TWGEvent event, 
                              TWGActionInfo info)
  {
    boolean result = false;
    String dbgmsg;
    TWGActionParmTextBox parmTB;

    parmTB = (TWGActionParmTextBox)info.getParm(TARGET);
    String target = parmTB.getValue();
    
    // Creation is retried on each event while the node is null, so a failure in Init does not
    // disable the handler for good.
    if (remoteCommandServiceNode == null)
    {
      createServiceNode();
    }

    String msg;
    try
    {
      // Nothing can be sent without a service node.
      if (remoteCommandServiceNode == null)
      {
        return(result);
      }
      String remoteDestination = null;

      // A null target leaves result false and sends nothing.
      remoteDestination = target;
      dbgmsg = "RemoteCommand: target=" + target;
      TWGRas.debug(128, dbgmsg);
      System.out.println(dbgmsg);
      if (remoteDestination == null)
      {
        return(result);
      }
      // Create an object to represent the application we want to run on
      // the remote machine.
      SubExecuteCommand execCmd = new SubExecuteCommand(info.getLogKey());
      // SubExecuteCommand.CommandComplete strips this trailing "::ProcMgr" segment to rebuild the
      // service manager address, so the suffix must stay the last "::" part.
      execCmd.SetDestinationAddress(remoteDestination + "::ProcMgr");
      
      // Get the input action parms and set up the command and working
      // directory in the command object.
      String cmdLine = null;
      // command
      parmTB = (TWGActionParmTextBox)info.getParm(COMMAND);
      if (parmTB != null)
      {
        // The locale result is not used; only the time zone feeds the expansion below.
        info.getTargetLocale();
        TimeZone timeZone = info.getTargetTimeZone();
        
        // The command text is expanded against the event in the target's time zone before anything
        // is sent.
        cmdLine = event.expandString(parmTB.getValue(),timeZone);
        execCmd.setCommandLine(cmdLine);
        
        // working directory
        parmTB = (TWGActionParmTextBox)info.getParm(WORKDIR);
        String workDir = parmTB.getValue();
        // An empty or null working directory leaves the command's default directory in place.
        if (workDir != null && !workDir.equals(""))
          execCmd.setCWD(workDir);

        // Build the command line to be executed.  If it couldn't be parsed
        // because it is badly formed, it is not sent to the remote system.
        if (execCmd.buildCommandLine())
        {
          // We need to get the process manager service node started on the target
          // machine.  We send to the service manager a 'StartProgramCommand' that
          // 'wraps' the execute command about to be sent to the process manager.
          // If the service starts successfully then the inner command is sent.
          StartProgramCommand startService = new StartProgramCommand(info.getLogKey(),execCmd);
          startService.SetDestinationAddress(remoteDestination + "::" +
                                             "SvcMgr");
          // The buffer is sized by GetASCIIZLength for "ProcMgr", so the name and the size must
          // change together.
          IntelByteBuffer buf = new IntelByteBuffer(IntelByteBuffer.GetASCIIZLength("ProcMgr"));
          buf.WriteASCIIZ("ProcMgr");
          startService.AddInputParm(buf.GetBuffer());
          try
          {          
            // The send is asynchronous, so true means only that the start request was handed to
            // the node. The program's outcome reaches the action log later through the
            // CommandComplete callbacks.
            remoteCommandServiceNode.SendAsynchCommand(startService);
            result = true;
          }
          catch (java.lang.InterruptedException ie)
          {
            msg = "Connection failed while sending command to process manager";            	
            System.out.println(msg);
            TWGRas.debug(128, msg);
            System.out.println(ie.getMessage());
            TWGRas.debug(128, ie.getMessage());
          } // end catch  
        }
        else
        {
          msg = "Build command line failed; Execution terminated";
          TWGRas.debug(128, msg);
          System.out.println(msg);
        }
      }
      else
		  {
        // A missing command parameter ends here with false and sends nothing.
        return false;
      } //if
    } //try
    catch (com.syrerio.twg.libs.ServiceNodeClosedException snce)
    {
      msg = "Service Node: " + SERVICE_NODE_NAME + " closed";      	
      System.out.println(msg);
      TWGRas.debug(128,msg);
      System.out.println(snce.getMessage());
      TWGRas.debug(128,snce.getMessage());
    } // end catch
    catch (com.syrerio.twg.libs.ServiceNodeException sne)
    {
      msg = "Service Node: " + SERVICE_NODE_NAME + " exception";      	
      System.out.println(msg);
      TWGRas.debug(128,msg);
      System.out.println(sne.getMessage());
      TWGRas.debug(128,sne.getMessage());
    } // end catch
    // Service node failures fall through to here with result still false.
    return(result);
  } // ProcessEvent


  /**
   * RemoteCommand.Init()
   * 
   * Creates the service node to be used for remote actions.
   * 
   * @return boolean - always true.
   */
  public boolean Init()
  {
    createServiceNode();

    return(true);
  } // Init


  /**
   * RemoteCommand.Term()
   * 
   * Close the service node we created for remote actions.
   * 
   * @return boolean - always true.
   */
  public boolean Term()
  {
    closeServiceNode();

    return(true);
  } // Term


  /**
   * RemoteCommand.ValidateParm()
   *
   * Validates the target address, command and working directory parameters.
   * @param ap action parameter to validate
   * @return error message, or null if the parameter is valid
   */
  public TWGMessage ValidateParm(TWGActionParm ap)
  {
  	String value;
  	TWGActionParmTextBox parmTB;
  	// The parameter index picks the rule; indices other than the three known ones are accepted
  	// unchecked.
  	int index = ap.getIndex();

    switch( index )
    {
      case TARGET:
        parmTB = (TWGActionParmTextBox)ap; 
        value = parmTB.getValue();	
        System.out.println(ap.getLabel() + " = " + ((parmTB.getValue()) == null?"null":parmTB.getValue()));

        if ( value == null || value.equals("") )
        {
          return( new TWGMessage("VALIDATE_INPUT_REQUIRED",BUNDLE_NAME) );
        } //if

        // destination must be qualified by protocol
        if ( value.indexOf( "::" ) == -1 )
        {
          return ( new TWGMessage( "VALIDATE_INVALID_PROTOCOL", BUNDLE_NAME ) );
        } //if
        
        // Every ':' is a delimiter and runs of them collapse, so "TCPIP::host" gives two tokens
        // while "TCPIP::host::x" gives three and fails as an invalid address.
        StringTokenizer st = new StringTokenizer( value, "::" );

        if ( st.countTokens() == 2 )
        {
          String protocol = st.nextToken();
          
          // lower-case 'tcpip' is rejected
          if ( protocol.startsWith("tcpip"))
          {
           
        	return ( new TWGMessage( "VALIDATE_INVALID_PROTOCOL", BUNDLE_NAME ) );
          }
          else 
          {
        	
          // NETBIOS, IPX and SNA_APPC match in any case. Any name whose upper-cased form starts
          // with TCPIP also passes, unless it was rejected above for starting with lower-case
          // "tcpip".
          if ( !protocol.equalsIgnoreCase("NETBIOS") && !protocol.equalsIgnoreCase("IPX") && !protocol.toUpperCase().startsWith("TCPIP") && !protocol.equalsIgnoreCase("SNA_APPC"))
          {
        	return ( new TWGMessage( "VALIDATE_INVALID_PROTOCOL", BUNDLE_NAME ) );
          } //if
          else
        	  return ( null );
          }
        }
        else
        {
          return ( new TWGMessage( "VALIDATE_INVALID_ADDRESS", BUNDLE_NAME ) );
        } // end else

      case COMMAND:
        parmTB = (TWGActionParmTextBox)ap; 
        value = parmTB.getValue();	
        System.out.println(ap.getLabel() + " = " + ((parmTB.getValue()) == null?"null":parmTB.getValue()));
        if ( value == null || value.equals("") )
        {
          return( new TWGMessage("VALIDATE_INPUT_REQUIRED",BUNDLE_NAME) );
        } //if
        // The command only has to be present and non-empty; its content is not checked here.
        break;

      case WORKDIR:
        parmTB = (TWGActionParmTextBox)ap; 
        value = parmTB.getValue();
        System.out.println(ap.getLabel() + " = " + ((parmTB.getValue()) == null?"null":parmTB.getValue()));
        // The working directory is optional, so any value, including empty, is valid.
        break;

      default:
        break;
    } // end switch
    
    return( null );
  } // ValidateParm


  /**
   * RemoteCommand.createServiceNode()
   * <p>
   * Creates the service node used by remote command actions.
   */
  private void createServiceNode()
  {
    String msg;
    try
    {
      // The factory class is loaded by name at run time, so a missing or inaccessible class is
      // caught below rather than failing at load time.
      Class cls = Class.forName("com.syrerio.twg.libs.ServiceNodeLocalImplFactory");
      ServiceNodeImplFactory fct =
      (ServiceNodeImplFactory) cls.newInstance();
      // The factory is installed through a static call before the node is built.
      com.syrerio.twg.libs.ServiceNode.SetServiceNodeFactory(fct);
      // If anything above throws, the field keeps its previous value (null on first use) and the
      // failure is only logged.
      remoteCommandServiceNode = new com.syrerio.twg.libs.ServiceNode(SERVICE_NODE_NAME);
      if (remoteCommandServiceNode != null)
      {
        msg = "Service node: " + SERVICE_NODE_NAME + " created successfully";
        TWGRas.debug(128, msg);
        System.out.println(msg);
      }
      else
      {
        msg = "Service node: " + SERVICE_NODE_NAME + " was not created";
        TWGRas.debug(128, msg);
        System.out.println(msg);
      } // end else
    }
    catch (com.syrerio.twg.libs.ServiceNodeException sne)
    {
      msg = "Service node: " + SERVICE_NODE_NAME + " could not be created";
      System.out.println(msg);
      TWGRas.debug(128, msg);
      System.out.println(sne.getMessage());
      TWGRas.debug(128, sne.getMessage());
    }
    catch (java.lang.ClassNotFoundException cnfe)
    {
      msg = "Service node factory class: " + "com.syrerio.twg.libs.ServiceNodeLocalImplFactory" + " could not be found";
      System.out.println(msg);
      TWGRas.debug(128, msg);
      System.out.println(cnfe.getMessage());
      TWGRas.debug(128, cnfe.getMessage());

    }
    catch (java.lang.IllegalAccessException iae)
    {
      msg = "Service node implementation factory: " + "com.syrerio.twg.libs.ServiceNodeLocalImplFactory" + " could not be accessed";
      System.out.println(msg);
      TWGRas.debug(128, msg);
      System.out.println(iae.getMessage());
      TWGRas.debug(128, iae.getMessage());
    }
    catch (java.lang.InstantiationException ie)
    {
      msg = "Service node implementation factory: " + "com.syrerio.twg.libs.ServiceNodeLocalImplFactory" + " could not be instantiated";
      System.out.println(msg);
      TWGRas.debug(128, msg);
      System.out.println(ie.getMessage());
      TWGRas.debug(128, ie.getMessage());
    }
  } // createServiceNode


  /**
   * RemoteCommand.closeServiceNode()
   * <p>
   * Close the service node used to handle remote command actions.
   */
  private void closeServiceNode()
  {
    String msg;
    if (remoteCommandServiceNode != null)
    {
      try
      {
        // Close failures are logged and not rethrown, so Term still returns true.
        remoteCommandServiceNode.Close();
        msg = "Service node: " + SERVICE_NODE_NAME + " closed successfully";
        TWGRas.debug(128, msg);
        System.out.println(msg);
      }
      catch (com.syrerio.twg.libs.ServiceNodeException sne)
      {
        msg = "Service node: " + SERVICE_NODE_NAME + " could not be closed";
        System.out.println(msg);
        TWGRas.debug(128, msg);
        System.out.println(sne.getMessage());
        TWGRas.debug(128, sne.getMessage());
      }
    }
  } // closeServiceNode


  ////////////////////////////////////////////////
  //////////////// Classes //////////////////////
  //////////////////////////////////////////////

  /**
   * StartProgramCommand
   */
  private static class StartProgramCommand extends Command
  {
    /** The command to run on the remote machine.  Only started if
        the process manager is successfully started on the remote
        machine. */
    SubExecuteCommand exec_cmd;
    private long logKey;
    
    /**
     * StartProgramCommand.StartProgramCommand().
     * <p>
     * Constructor for StartProgramCommand.
     */
    StartProgramCommand(long log_key, SubExecuteCommand exec)
    {
      super(257L);
      exec_cmd = exec;
      logKey = log_key;
    } // StartProgramCommand


    /**
     * StartProgramCommand.CommandComplete().
     * <p>
     * This method is called when the 'Start Service' request has been completed.
     */
    public void CommandComplete()
    {
      // The start request's return code is logged in hex before it decides whether the program is
      // run.
      String msg = "Return code from start request = X'" + Long.toHexString(ReturnCode()) + "'";
      TWGRas.debug(128, msg);
      System.out.println(msg);
      // If the process manager was started on the remote machine then we
      // can send the 'execute program' command.
      if (ReturnCode() == 0L)
      {
        msg = "Sending execute command request to process manager. ";
        TWGRas.debug(128, msg);
        System.out.println(msg);
        try
        {
          remoteCommandServiceNode.SendAsynchCommand(exec_cmd);
        }
        catch (java.lang.InterruptedException ie)
        {
          msg = "Connection failed while sending command to process manager";            	
          System.out.println(msg);
          TWGRas.debug(128, msg);
          System.out.println(ie.getMessage());
          TWGRas.debug(128, ie.getMessage());
          // The reported code is the start request's, not the program's.
          String[] parms = {"X'" + Long.toHexString(ReturnCode()) + "'"};
          TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey,
                                                                  -2L,
                                                                  "SOFTWARE_COMMUNICATION_ERROR", 
                                                                  BUNDLE_NAME,
                                                                  parms));
           } // end catch  
            catch (com.syrerio.twg.libs.ServiceNodeException sne)
            {
              msg = "Connection failed while sending command to process manager";            	
              System.out.println(msg);
              TWGRas.debug(128, msg);
              System.out.println(sne.getMessage());
              TWGRas.debug(128, sne.getMessage());
              String[] parms = {"X'" + Long.toHexString(ReturnCode()) + "'"};
              TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey,
                                                                      -2L,
                                                                      "SOFTWARE_COMMUNICATION_ERROR", 
                                                                      BUNDLE_NAME,
                                                                      parms));
            } // end catch
          }
          else
          {
            msg = "Process manager could not be started";
            TWGRas.debug(128, msg);
            System.out.println(msg);
            String[] parms = {"X'" + Long.toHexString(ReturnCode()) + "'"};
            TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey,
                                                                    -2L,
                                                                    "SOFTWARE_COMMUNICATION_ERROR", 
                                                                    BUNDLE_NAME,
                                                                    parms));
          } // end else
        } // CommandComplete
      } // class StartProgramCommand


      /**
       * SubExecuteCommand
       */
      private static class SubExecuteCommand extends ExecuteCommand
      {
        private long logKey;

        public SubExecuteCommand(long logKey)
        {
          this.logKey = logKey;
        }

        /**
         * SubExecuteCommand.CommandComplete().
         * <p>
         * Override the ExecuteCommand CommandComplete method to send the
         * 'stop service' command to the service manager.
         */
        public void CommandComplete()
        {
          String msg = "RemoteCommand.CommandComplete(), command return code = " + Long.toHexString(ReturnCode());
          TWGRas.debug(128, msg);
          System.out.println(msg);

          // Report the outcome to the action log.
          if (logKey != 0)
          {
            // Codes from 0xFFFF0000 upward, e.g. 0xFFFF0001, are logged as communication errors.
            // Lower non-zero codes are mapped to process manager resource strings.
            if (ReturnCode() >= 0xFFFF0000L)
            {
              // Communication error
              String[] parms = { "X'"+Long.toHexString(ReturnCode())+"'"};
              TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey,-2L,"COMMUNICATION_ERROR",BUNDLE_NAME,parms));
            }
            else
            {
              if (ReturnCode() != 0)
              {
                // Service manager failed
                String str = mapRCtoResource((int)ReturnCode());
                TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey,-2L,str,"com.syrerio.twg.procman.ProcManResources"));
              } // end if
              else
              {
                // Service Manager succeeded.  Now check to see if there is an application
                // return code.
                if (this.NumOutputParms() >= 1)
                {
                  String[] parms = { "X'"+Long.toHexString(getExecRC())+"'"};
                  TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey,-1L,"APPLICATION_RETURN_CODE",BUNDLE_NAME,parms));
                } // end if
              } // end else
            } // end else
          } // end if

          // At this point, the program finished.  We already sent the remote machine the 
          // 'Start Program' command, so send 'Stop Service' now.
          if ( RemoteCommand.remoteCommandServiceNode == null)
          {
            return;
          } //if
          
          String target = DestinationAddress();
          // The address was built as "<target>::ProcMgr", so cutting at the last "::" restores the
          // target. For example "TCPIP::host::ProcMgr" becomes "TCPIP::host", and the stop goes to
          // "TCPIP::host::SvcMgr".
          int index = target.lastIndexOf("::",target.length());
          target = target.substring(0,index);

          Command stopService = new com.syrerio.twg.libs.Command(258L); 
          stopService.SetDestinationAddress(target + "::" +
                                            "SvcMgr");
          byte[] buf = new byte[IntelByteBuffer.GetASCIIZLength("ProcMgr")];
          // The name is written at offset 0 into an array sized by GetASCIIZLength, as in the
          // start request.
          com.syrerio.twg.libs.IntelByteBuffer.WriteASCIIZ(buf,"ProcMgr",0);
          stopService.AttachInputParm(buf);
          try
          {
           remoteCommandServiceNode.SendAsynchCommand(stopService);
          }
          catch (InterruptedException e)
          {
           System.out.println(e.getMessage());
           TWGRas.debug(128, e.getMessage());
          }
          catch (ServiceNodeClosedException e)
          {	
           System.out.println(e.getMessage());
           TWGRas.debug(128, e.getMessage());
          }
          catch (ServiceNodeException e)
          {  
           System.out.println(e.getMessage());
           TWGRas.debug(128, e.getMessage());
          } 
                 
        } // CommandComplete
      } // class SubExecuteCommand
  } // End of class
