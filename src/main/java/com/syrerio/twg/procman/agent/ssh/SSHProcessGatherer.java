/*
 * Collects the process list of a remote host by running ps over the managed object's SSH session.
 * The output goes to the inherited getOutputAndLoadData for parsing. The callback picks the ps
 * column list from the MO.OpSys attribute, reads the output as ISO8859_1, then closes the process
 * and disconnects. It reports true only when that parse call returns without an IOException.
 */
package com.syrerio.twg.procman.agent.ssh;

import com.ibm.net.ssh.SecureProcess;
import com.ibm.net.ssh.SecureSession;
import com.syrerio.twg.engine.SSHSessionContext;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.procman.agent.unix.GenericProcessGatherer;

import java.io.IOException;

public class SSHProcessGatherer extends GenericProcessGatherer
{

    /**
     * Managed object id supplied by the caller; it is narrowed to int when looked up.
     */
    private long moid;

    public SSHProcessGatherer( long moid )
    {
        super();
        this.moid = moid;
    }

    protected boolean gatherProcessDataCallback()
    {
        boolean returnCode = false;

        if( TWGRas.isTracePROCESS_MGR )
        {
            TWGRas.entry( 32L,
                          "Entering SSHProcessGatherer.gatherProcessDataCallback()" );
        }
        
        TWGManagedObject mObject = 
                    TWGManagedObject.getManagedObjectByID( (int)this.moid );

        // A missing or non-SSH object, a missing MO.OpSys attribute or a null session runs nothing
        // and returns false.
        if( mObject != null && mObject instanceof SSHSessionContext )
        {   
             TWGString osTypeString = ( TWGString )mObject.getAttributeValue( 
                                                      "MO.OpSys", null );
            if( osTypeString != null )
            {
                String osType = osTypeString.getValue();
                SecureSession sshSession = 
                               ( ( SSHSessionContext )mObject ).getSecureSession();
                
                if( sshSession != null )
                {
                    if( TWGRas.isTracePROCESS_MGR )
                    {
                        TWGRas.debug( 32L,
                                "SSHProcessGatherer.gatherProcessDataCallback() - issuing ps\n\t" );
                    }

                    SecureProcess process = null;

                    // HP-UX and the default case use the same columns. UNIXWARE drops pri and
                    // comm, SOLARIS drops args, and AIX reports vsz instead of rss. Every case
                    // asks for a 256-column terminal.
                    if( osType.equals( "HPUX" ) )
                    {
                        String[] HP_ENV = { "UNIX95=true" };
                        process = sshSession.executeCommand( 
                            "ps -eo user,pid,ppid,pri,rss,cputime,comm=COMM,args",
                            "vt100", 24, 256, null );
                    }
                    else if( osType.equals( "UNIXWARE" ) )
                    {
                        process = sshSession.executeCommand( 
                            "ps -eo user,pid,ppid,rss,cputime,args",
                            "vt100", 24, 256, null );
                    }
                    else if( osType.equals("SOLARIS") )
                    {
                        process = sshSession.executeCommand(
                            "ps -eo user,pid,ppid,pri,rss,cputime,comm",
                            "vt100", 24, 256, null );
                    }
                    else if( osType.equals("AIX") )
                    {
                        process = sshSession.executeCommand(
                            "ps -eo user,pid,ppid,pri,vsz,cputime,comm=COMM,args",
                            "vt100", 24, 256, null );
                    }
                    else
                    {
                        process = sshSession.executeCommand(
                        "ps -eo user,pid,ppid,pri,rss,cputime,comm=COMM,args",
                        "vt100", 24, 256, null );
                    }
                    if( TWGRas.isTracePROCESS_MGR )
                    {
                        TWGRas.debug( 32L,
                            "SSHProcessGatherer.gatherProcessDataCallback() - calling getOutputAndLoadData()" );
                    }

                  if( process != null )
                {
                     try 
                     {
                         // ISO8859_1 maps each output byte to exactly one char before parsing.
                         getOutputAndLoadData( process.getInputStream(),
                                               "ISO8859_1" );
                         returnCode = true;
                     }
                     catch( IOException ex )
                     {
                        TWGRas.error( 32L,
                            "SSHProcessGatherer.gatherProcessDataCallback IO Exception " + ex.getMessage() );
                        ex.printStackTrace();
                     }

                     try 
                     {
                         process.close();
                     }
                     catch( IOException ex ) 
                     {
                     }
                  }

                  // The shared session is disconnected whether or not ps started.
                  sshSession.disconnect();      
                }
            }
        }

        if( TWGRas.isTracePROCESS_MGR )
        {
            TWGRas.exit( 32L,
                         "Exiting SSHProcessGatherer.gatherProcessDataCallback()" );
        }

        return returnCode;
    }
}
