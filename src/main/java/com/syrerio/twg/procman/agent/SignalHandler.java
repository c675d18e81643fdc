package com.syrerio.twg.procman.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is responsible for signalling a process on this machine (by PID).
 *
 * SignalHandler is a singleton class.  Use newInstance() to get the instance
 * reference of the class.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SignalHandler
{
    /**
     * Handle to Logger
     * @see java.util.logging.Logger
     */
    protected static final Logger logger =
        Logger.getLogger(SignalHandler.class.getPackage().getName());
    
    /**
     * Cached singleton instance
     */
    static SignalHandler _instance = null ;
    
    /**
     * Read once when the class loads. When true, every signal goes through the synchronized
     * sync_signal.
     */
    static boolean SYNC_SIGNAL = (TWGEnvironment.getOSType() == 4);
    
    /**
     *Singleton creation method.
     * This method returns an instance of SignalHandler class.
     *@return   SignalHandler  _instance   The instance of this class.
     */
    public static synchronized SignalHandler newInstance()
    {
        return newInstance(0, null);
    }
    
    /**
     *Singleton creation method.
     * This method returns an instance of SignalHandler class.
     *@param moid   when nonzero together with className, className is instantiated
     *@param className  class name of the SignalHandler implementation to create
     *@return   SignalHandler  _instance   The instance of this class.
     */
    public static synchronized SignalHandler newInstance(long moid, String className)
    {
        final String METHODNAME = "newInstance(moid, className)"; //$NON-NLS-1$
        // Without both a nonzero moid and a className, the cached instance is reused and created
        // only on first use.
        if(moid == 0 || className == null)
        {
            if(_instance == null)
            {
                // On OS type 2 a subclass is loaded by name. If that fails, _instance stays null,
                // null is returned and the next call tries again.
                if (TWGEnvironment.getOSType() == 2)
                {
                    try
                    {
                        Class cls = Class.forName("com.syrerio.twg.procman.agent.as400.AS400SignalHandler");
                        _instance = (SignalHandler)cls.newInstance();
                    }
                    catch (Exception exception)
                    {
                        logger.logp(Level.SEVERE,//$NON-NLS-1$
                                    "SignalHandler",  //$NON-NLS-1$
                                    METHODNAME, "cannot create AS400 instance" + exception);  //$NON-NLS-1$
                    }
                }
                else
                {
                    _instance = new SignalHandler();
                }
            }
        }
        else
        {
            if (logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST  ,//$NON-NLS-1$
                            "SignalHandler",  //$NON-NLS-1$
                            METHODNAME,"className = " + className);  //$NON-NLS-1$
            }
            
            // A named class replaces the cached instance on every such call. If creation fails,
            // the previous instance, possibly null, is returned.
            try
            {
                Class cls = Class.forName(className);
                _instance = (SignalHandler)cls.newInstance();
            }
            catch (Exception exception)
            {
                logger.logp(Level.SEVERE,//$NON-NLS-1$
                            "SignalHandler",  //$NON-NLS-1$
                            METHODNAME, "cannot create instance" + exception);  //$NON-NLS-1$
            }
        }
        
        return _instance;
    }
    
    /**
     * Signal a process on this local machine (Wrapper for signal() below.)
     * @param cmd    A reference of command object.
     *@return   long   rc             A return code from execution request.
     * - 0 = Process Signaled.
     * - <0 = Error.
     */
    public long signal(Command cmd)
    {
        // Input parameter 0 holds the group, 1 the signal and 2 the key, which is encoded
        // according to the group's key type.
        int group = (int)IntelByteBuffer.ReadULONG(cmd.InputParm(0), 0);
        
        long signal = IntelByteBuffer.ReadULONG(cmd.InputParm(1), 0);
        
        // An unknown group gives -1, which falls through to the invalid-key branch below.
        long key_type =
            ProcMgrAttributes.getProcessSchema().getGroupKeyType(group);
        
        byte[] buf = cmd.InputParm(2);
        
        Object key;
        boolean validKey = true;
        
        // The key type picks how parameter 2 is decoded. The special key-field case of
        // getGroupKeyType gives 65536, which is read as a ULONG.
        if (key_type == 196608L)
        {
            key = new String(IntelByteBuffer.ReadCompUnicode(buf, 0));
        }
        else if (key_type == 327680L)
        {
            key = new Double(IntelByteBuffer.ReadFloat(buf, 0));
        }
        else if ((key_type == 65536L) ||
        (key_type == 131072L) ||
        (key_type == 262144L))
        {
            key = new Long(IntelByteBuffer.ReadULONG(buf, 0));
        }
        else
        {
            validKey = false;
            key = null;
        }
        
        // The same code is stored on the command and returned, so callers see it either way.
        if (validKey == false)
        {
            // invalid key type
            cmd.SetReturnCode( -637534202L );
            return( -637534202L );
        }
        
        long rc = signal(group, key, signal);
        cmd.SetReturnCode(rc);
        return rc;
    }
    
    /**
     * Signal a process on this local machine.
     * @param group  Group ID of a process's group within the process table.
     * @param key    Object identifying a process within its group.
     * @param signal The signal being sent to a process.
     *@return   long   rc             A return code from execution request.
     * - 0 = Process Signaled.
     * - <0 = Error.
     */
    public long signal(int group, Object key, long signal)
    {
        if (SYNC_SIGNAL)
        {
            return sync_signal(group, key, signal);
        }
        
        // Only group 1 can be signalled.
        if(group != 1)
        {
            // invalid group
            return -637534202L;
        }
        try
        {
            // Signal 4 runs kill with its default signal, and signal 2 runs kill -9. 0 is returned
            // once the command starts, and its exit status is not checked.
            if(signal == 4L)
            {
                // The key becomes text through String.valueOf, so a Long key gives its digits.
                closeStreams(Runtime.getRuntime().exec(new String[] {"kill", String.valueOf(key)}));
                return 0L;
            }
            else if (signal == 2L)
            {
                closeStreams(Runtime.getRuntime().exec(new String[] {"kill", "-9", String.valueOf(key)}));
                return 0L;
            }
            // unsupported signal
            return -637534206L;
        }
        catch(IOException e)
        {
            // signalling the process failed
            return -637534201L;
        }
    }
    
    /**
     * Synchronized on the instance so that only one kill is started at a time. Otherwise it
     * behaves the same as signal.
     */
    private synchronized long sync_signal(int group, Object key, long signal)
    {
        if(group != 1)
        {
            // invalid group
            return -637534202L;
        }
        try
        {
            if(signal == 4L)
            {
                closeStreams(Runtime.getRuntime().exec(new String[] {"kill", String.valueOf(key)}));
                return 0L;
            }
            else if (signal == 2L)
            {
                closeStreams(Runtime.getRuntime().exec(new String[] {"kill", "-9", String.valueOf(key)}));
                return 0L;
            }
            // unsupported signal
            return -637534206L;
        }
        catch(IOException e)
        {
            // signalling the process failed
            return -637534201L;
        }
    }

    /** The kill command's streams are closed so that no descriptors stay open. */
    private static void closeStreams(Process process)
    {
        try { process.getOutputStream().close(); } catch (IOException e) { }
        try { process.getInputStream().close(); } catch (IOException e) { }
        try { process.getErrorStream().close(); } catch (IOException e) { }
    }
}
