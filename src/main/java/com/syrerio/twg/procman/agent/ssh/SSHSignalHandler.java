/*
 * Sends kill signals to remote processes over SSH. The Command form decodes the group, signal, key
 * and managed object id from input parameters, decoding the key by the group's key type in
 * SSHProcMgrAttributes' schema. It then delegates to the other overload and stores the result as
 * the command's return code. That overload acts only on group 1, requires a key made only of
 * digits, and maps signal 4 to kill and signal 2 to kill -9.
 */
package com.syrerio.twg.procman.agent.ssh;

import com.ibm.net.ssh.SecureProcess;
import com.ibm.net.ssh.SecureSession;
import com.syrerio.twg.engine.SSHSessionContext;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.procman.agent.SignalHandler;

import java.io.IOException;

public class SSHSignalHandler extends SignalHandler
{

    public SSHSignalHandler()
    {
    }

    /**
     * Reads the group, signal, key and managed object id from the command
     * and sends the signal.
     */
    public long signal( Command command )
    {
        Object key = null;
        // Parameters 0, 1 and 2 hold the group index, the signal number and the encoded key.
        int idx = ( int )IntelByteBuffer.ReadULONG( command.InputParm( 0 ), 0 );
        long signal = IntelByteBuffer.ReadULONG( command.InputParm( 1 ), 0 );
        long key_type = SSHProcMgrAttributes.getProcessSchema().getGroupKeyType( idx );
        byte keyBuf[] = command.InputParm( 2 );

        // String keys come from 0x30000, floats widened to Double from 0x50000, and unsigned longs
        // from 0x10000, 0x20000 or 0x40000. Any other type returns -637534202 before the managed
        // object id is read.
        if( key_type == 0x30000L )
        {
            key = ( new String( IntelByteBuffer.ReadCompUnicode( keyBuf, 0 ) ) );
        }
        else if( key_type == 0x50000L )
        {
            key = ( new Double( IntelByteBuffer.ReadFloat( keyBuf, 0 ) ) );
        }
        else if( key_type == 0x10000L || key_type == 0x20000L || key_type == 0x40000L )
        {
            key = ( new Long( IntelByteBuffer.ReadULONG( keyBuf, 0 ) ) );
        }
        else
        {
            long rc = -637534202L;
            command.SetReturnCode( rc );
            return rc;
        }

        long moid = IntelByteBuffer.ReadULONG( command.InputParm( 3 ), 0 );
        long rc = 0L;
        rc = signal( moid, idx, key, signal );

        command.SetReturnCode( rc );
        return rc;
    }

    /**
     * Sends the signal to the process identified by key over the SSH session
     * of the managed object.
     */
    public long signal( long moid, int idx, Object key, long signal )
    {

        if( TWGRas.isTracePROCESS_MGR )
        {
            TWGRas.entry( 32L, "SSHSignalHandler.signal() entering" );
        }

        // This default is returned when the group is not 1, the object is unknown or not an SSH
        // context, or it has no session.
        int rc = ( - 637534202 );

        if( idx == 1 )
        {
            TWGManagedObject mObject = 
                        TWGManagedObject.getManagedObjectByID( (int)moid );

            if( mObject != null && mObject instanceof SSHSessionContext )
            {
                
                SecureSession sshSession = 
                               ( ( SSHSessionContext )mObject ).getSecureSession();

                if( sshSession != null )
                {

                    SecureProcess process = null;
                    // Only a plain process id may reach the remote shell
                    String pid = String.valueOf( key );
                    // A key such as 1234 passes, while 12;ls does not. That case, like any signal
                    // other than 2 or 4, leaves process null and yields -637534201.
                    if( pid.matches( "\\d+" ) )
                    {
                        // 4 sends a plain kill, 2 sends kill -9
                        if( signal == 4L )
                        {
                            process = sshSession.executeCommand( "kill " + pid );
                        }
                        else if( signal == 2L )
                        {
                            process = sshSession.executeCommand( "kill -9 " + pid );
                        }
                    }

                    // 0 only means the kill command was started; its exit status is never read.
                    if( process != null )
                    {
                        rc = 0;
                        try 
                        {
                            process.close();
                        }
                        catch( IOException ex )
                        {
                        }
                    }
                    else
                    {
                        rc = ( - 637534201 );
                    }

                    sshSession.disconnect();  
                }
            }
        }

        if( TWGRas.isTracePROCESS_MGR )
        {
            TWGRas.exit( 32L,
                         "SSHSignalHandler.signal() exiting, errorCode = " + rc );
        }

        return rc;
       
    }

}
