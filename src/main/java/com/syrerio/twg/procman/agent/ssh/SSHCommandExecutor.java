/*
 * Runs a command line on a remote host over SSH for the process manager's command framework. The
 * constructor takes the managed object id from the incoming command's parameters. exec then uses
 * either the session held by that managed object or a new session logged in with the given
 * credentials. It checks the working directory over SFTP, starts the command, can collect its
 * output and wait for its exit status, then disconnects. A timeout queues a
 * ProcMgr.CommandInterruptor, and the wait loop works with the inherited waiting, timedout and
 * execRC fields it shares with that interruptor.
 */
package com.syrerio.twg.procman.agent.ssh;

import com.ibm.net.ssh.AuthKeyInteractive;
import com.ibm.net.ssh.FileAttributes;
import com.ibm.net.ssh.SecureFTP;
import com.ibm.net.ssh.SecureProcess;
import com.ibm.net.ssh.SecureSession;
import com.syrerio.twg.engine.SSHSessionContext;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGQueueTimer;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.procman.agent.ProcMgr;

import java.io.IOException;
import java.io.InputStream;

public class SSHCommandExecutor extends ProcMgr.CommandExecutor
{

    /**
     * Id used to look up the SSHSessionContext managed object; it stays 0 when the command carries
     * too few input parameters.
     */
    private long moid;

    /**
    * Executor Constructor
    */
    public SSHCommandExecutor( ServiceNode sn, Command command )
    {
        super( sn, command );
        // Parameter 1 is a flag word. For example, flags 0x41 with 8 parameters reads the id from
        // parameter 7, while flags 0x01 with 7 parameters reads it from parameter 6.
        int nFlags = IntelByteBuffer.ReadLONG( command.InputParm( 1 ), 0 );

        // With flag 0x40 set the managed object id moves to parameter 7
        if( ( ( nFlags & 0x40 ) != 0 ) &&
            command.NumInputParms() > 7 )
        {
            moid = IntelByteBuffer.ReadULONG( command.InputParm( 7 ), 0 );
        }
        else
        {
            // This branch is also reached when 0x40 is set but only 7 or fewer parameters exist,
            // so parameter 6 is tried instead.
            if( command.NumInputParms() > 6 )
            {
                moid = IntelByteBuffer.ReadULONG( command.InputParm( 6 ), 0 );
            }
        }
    }


    /**
    * New Instance Creater
    */
    public static ProcMgr.CommandExecutor newInstance( ServiceNode sn,
                                                       Command command )
    {
        // Factory that the process manager calls to get an SSH-backed executor for one command.
        return new SSHCommandExecutor( sn, command );
    }


    /**
    * Runs the command line over the SSH session of the managed object.
    */
    public int exec( String cmdLine, String[] outBuf, int run_flags,
                     long timeout_seconds, String process_owner_name,
                     String[] environment, String user_name, String password,
                     String current_working_directory )
    {
        if( TWGRas.isTracePROCESS_MGR )
        {
            TWGRas.entry( 32L, "Entering SSHCommandExecutor.exec()" );
        }

        // outBuf needs at least two slots: index 0 carries error text and index 1 carries captured
        // standard output.
        outBuf[0] = "";
        outBuf[1] = "";

        boolean user_login_name_is_valid = true;
        execRC = 0;
        String tempUserName = null;
        String tempPassword = null;
        boolean specific_authentication = false;

        // Run flag bit 2 forces a separate login with user_name and password instead of the
        // managed object's own session.
        if( ( run_flags & 2 ) != 0 )
        {
            specific_authentication = true;
        }
        else
        {
            // Without that bit, only SWDIST or FTRANS trigger a separate login. Any other
            // non-empty name makes exec return -637530352, and a null or empty name falls back to
            // the object's session.
            if( user_name != null && user_name.length() > 0 )
            {
                if( user_name.equals( "SWDIST" ) ||
                    user_name.equals( "FTRANS" ) )
                {
                    specific_authentication = true;
                }
                else
                {
                    user_login_name_is_valid = false;
                }
            }
        }

        SecureSession sshSession = null;

        if( user_login_name_is_valid )
        {
            //Get or create our SSH session
            TWGManagedObject mObject = 
                   TWGManagedObject.getManagedObjectByID( ( int ) this.moid );

            // If the id is unknown or the object is not an SSH context, sshSession stays null and
            // exec takes the invalid-login return.
            if( mObject != null && mObject instanceof SSHSessionContext )
            {
                SSHSessionContext sshSessionContext =  ( SSHSessionContext )
                                                        mObject;

                if( !specific_authentication )
                {
                    // Use the session held by the managed object.
                    sshSession = sshSessionContext.getSecureSession();
                } 
                else 
                {
                    // Otherwise open a new session with the given credentials.
                    tempUserName = user_name;
                    tempPassword = password;
                    sshSession = new SecureSession();
                    AuthKeyInteractive aki =
                        new AuthKeyInteractive( tempUserName,
                                                tempPassword.toCharArray() );
                    int sessResult = sshSession.connect(
                                          sshSessionContext.getInetAddress(),
                                          aki );

                    // look to see if we could validate credentials
                    if( sessResult != 1 ) 
                    {
                        // unable to authenticate
                        sshSession.disconnect();
                        sshSession = null;
                    }
                }       
            }
        }    

        if( user_login_name_is_valid && sshSession != null ) 
        {
            // Check that the working directory, if one was supplied,
            // is a directory
            if( current_working_directory != null && 
                current_working_directory.length() > 0 )
            {
                // The directory is only validated here; it is not passed to executeCommand below.
                SecureFTP sftp = sshSession.openSFTP();

                if( sftp != null )
                {
                    FileAttributes att = 
                        sftp.getAttributes( current_working_directory, 4 );

                    if( !att.isDirectory() )
                    {
                        TWGRas.error( 32L,
                                      "SSHCommandExecutor.exec() - Error, Current working directory specified is not valid. cwd = " +
                                  current_working_directory );
    
                        // This return happens before any command is started.
                        return -637530367; 
                    }

                    try {
                        sftp.close();
                    } catch( IOException ex ) 
                    { 
                    }
                }
            }
            
            SecureProcess process = null;
            Exception excp = null;

            if( TWGRas.isTracePROCESS_MGR )
            {
                TWGRas.debug( 32L,
                              "SSHCommandExecutor.exec() - timeout = " +
                              timeout_seconds );
            }

            if( timeout_seconds > 0L )
            {
                // The timeout is converted to milliseconds for the timer, so 30 seconds becomes
                // 30000.
                TWGQueueTimer.enqueue( new ProcMgr.CommandInterruptor( this ),
                                       timeout_seconds * 1000L, false );
            }

            if( TWGRas.isTracePROCESS_MGR )
            {
                TWGRas.debug( 32L,
                              "SSHCommandExecutor.exec() - calling Runtime.exec()" );
            }

            // With an environment the command gets a vt100 terminal of 24 rows by 80 columns.
            if( environment == null )
            {
                process = sshSession.executeCommand( cmdLine );
            }
            else
            {
                process = sshSession.executeCommand( cmdLine, "vt100", 24, 80,
                                                     environment );
            }

            if( process != null )
            {
                // Bit 1 (capture output) or bit 4 each lead to waiting for the exit status. With
                // neither bit, the process is neither read nor waited for, and only the session is
                // disconnected.
                if( ( run_flags & 5 ) != 0 )
                {
                    waiting = true;

                    if( ( run_flags & 1 ) != 0 )
                    {
                        // Standard output is read one byte at a time and each byte becomes one
                        // char, so multibyte text is not decoded. An IOException ends the capture
                        // and keeps what was read so far.
                        StringBuffer outString = new StringBuffer();

                        InputStream outStream = process.getInputStream();
                        int j;

                        try
                        {
                            while( ( j = outStream.read() ) >= 0 )
                            {
                                outString.append( ( char ) j );
                            }

                            outStream.close();
                        }
                        catch( IOException e5 )
                        {
                        }

                        outBuf[1] = outString.toString();

                        if( TWGRas.isTracePROCESS_MGR )
                        {
                            TWGRas.debug( 32L,
                                          "SSHCommandExecutor.exec() - errBuf = " +
                                          outBuf[0] );
                            TWGRas.debug( 32L,
                                          "SSHCommandExecutor.exec() - outBuf length = " +
                                          outBuf[1].length() );

                            // Captured output is traced in full only when it is shorter than 1024
                            // characters.
                            if( outBuf[1].length() < 1024 )
                            {
                                TWGRas.debug( 32L,
                                              "SSHCommandExecutor.exec() - outBuf =\n" +
                                              outBuf[1] );
                            }
                        }
                    }

                    // waitFor is retried after each interruption that is not a timeout. The loop
                    // ends once waitFor returns and clears waiting, or when waiting was already
                    // cleared.
                    do
                    {
                        if( !waiting )
                        {
                            break;
                        }

                        try
                        {
                            execRC = process.waitFor();
                            waiting = false;
                        }
                        catch( InterruptedException e6 )
                        {
                            if( timedout )
                            {
                                // -65534 is the timeout result and is returned instead of the exit
                                // status.
                                return -65534;
                            }
                        }

                    } while( true );

                    try
                    {
                        process.close();
                    }
                    catch( IOException ex )
                    {
                    }
                }

                // The session is disconnected here even when it is the managed object's own
                // session.
                sshSession.disconnect();
            }
            else
            {
                outBuf[0] = "SSH exec not supported";
                execRC = -1;
                TWGRas.error( 32L,
                              "SSHCommandExecutor.exec() - SSH exec not supported" );
            }
        }
        else 
        {
            TWGRas.error( 32L,
                          "SSHCommandExecutor.exec() - Error, user login name and/or password invalid" );
            return -637530352;
        }

        // A started command always yields 0 here; its exit status is left in execRC.
        return 0;
    }

}
