package com.syrerio.twg.procman.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The ProcMgrSignalDefs object is used to put together all of the valid 
 * signals that can be used on the system.
 */
@Copyright("""
    

    Licensed Materials - Property of Example Inc.

    (C) Copyright Example Inc. 1999, 2013 All Rights Reserved.

    US Government Users Restricted Rights - Use, duplication or
    disclosure restricted by GSA ADP Schedule Contract with
    Example Inc.


    """)
public class ProcMgrSignalDefs implements ProcMgrParameter
{
    private static final Logger logger = Logger.getLogger( ProcMgrSignalDefs.class.getPackage().getName() );

    int bufferSize = 8;
    Vector signals = new Vector();
    
    class Signal 
    {
        public long signal_id;
        public int group_sig;
        
        public Signal( int group,long signal )
        {
            group_sig = group;
            signal_id = signal;
        }
    }
    
    /**
     * Adds a signal to the valid signal list.  Group numbers start at one (1).
     * @param group The group which the signal belongs to
     * @param signal The signal / action id
     */
    public void addSignal( int group, long signal )
    {
    	final String METHODNAME = "addSignal(group, signal)";
    	
        if( group < 1 ) {
        	logger.logp(Level.SEVERE, "ProcMgrSignalDefs", METHODNAME, 
					"Error, group id must be 1 or greater");
        	return;
        }
        
        signals.addElement( new Signal( group,signal ) );
        bufferSize += 16 + IntelByteBuffer.GetCompUnicodeLength("");
    }
    
    /**
     *  Serializes the signal definition list.  
     * @param serverType The version of the client
     * @return A byte array containing the data
     */
    public byte[] serialize( long serverType )
    {
        if( serverType == 0x10000 )
        {
            int signals_unsupported = 0;
            IntelByteBuffer buf = new IntelByteBuffer( bufferSize );
            buf.WriteULONG( 0L );
            buf.WriteULONG( signals.size() );

            Enumeration e = signals.elements();
            while( e.hasMoreElements() )
            {
                Signal s = (Signal)e.nextElement();
                if( s.group_sig > 3 )
                {
                    signals_unsupported++;
                    continue;
                }
                buf.WriteULONG( 0L );
                buf.WriteULONG( 0L );
                buf.WriteULONG( s.signal_id );
                buf.WriteULONG( s.group_sig );
                buf.WriteCompUnicode( "" );
            }
            // Overwrite the count with the number of signals actually written
            buf.WriteULONG( signals.size() - signals_unsupported,4 );

            return buf.GetBuffer();
        }
        
        IntelByteBuffer buf = new IntelByteBuffer( bufferSize );
        buf.WriteULONG( 0L );
        buf.WriteULONG( signals.size() );
        
        Enumeration e = signals.elements();
        while( e.hasMoreElements() )
        {
            Signal s = (Signal)e.nextElement();
            buf.WriteULONG( 0L );
            buf.WriteULONG( 0L );
            buf.WriteULONG( s.signal_id );
            buf.WriteULONG( s.group_sig );
            buf.WriteCompUnicode( "" );
        }
        return buf.GetBuffer();
    }
    
    protected void finalize() throws Throwable
    {
        signals.removeAllElements();
        signals = null;
        super.finalize();
    }
}
