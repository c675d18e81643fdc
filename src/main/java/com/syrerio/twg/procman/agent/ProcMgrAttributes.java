/*
 * Builds a per-platform description of the process manager once, at class load: a version record,
 * a process-list schema of groups and fields, and the signals each group accepts. getBaseInfo
 * serializes each of these for the client's protocol version and appends the default locale
 * language. The getters hand out the same shared static objects.
 */
package com.syrerio.twg.procman.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGEnvironment;

import java.util.Locale;

/**
 * ProcMgrAttributes initializes the version, process schema and signal
 * definitions for the different ports.
 */
@Copyright("""
    

    Licensed Materials - Property of Example Inc.

    (C) Copyright Example Inc. 1999, 2011 All Rights Reserved.

    US Government Users Restricted Rights - Use, duplication or
    disclosure restricted by GSA ADP Schedule Contract with
    Example Inc.


    """)
public class ProcMgrAttributes
{
    /**
     * Set only by the static block below, so they are in place before getBaseInfo or any getter
     * can read them.
     */
    static ProcMgrVersion version;
    static ProcessListSchema schema;
    static ProcMgrSignalDefs signals;
    static int[][] processAttributes;
    
    static
    {
        // OS type 2 gets a multi-group schema, and every other value falls to the default
        // single-group layout.
        int OS = TWGEnvironment.getOSType();
        
        switch (OS)
        {
            case 2 :
                schema = new ProcessListSchema();
                schema.addGroup( 1,0x0f0ff0ff,true );
                schema.addGroup( 4,0,false );

                schema.addFieldtoGroup( 1,2,0x30000 );
                schema.addFieldtoGroup( 1,18,0x30000 );
                schema.addFieldtoGroup( 1,8,0x30000 );
                schema.addFieldtoGroup( 1,4,0x10000 );
                schema.addFieldtoGroup( 1,0,0x10033 );  // user name
                schema.addFieldtoGroup( 1,9,0x10000 );   // priority
                schema.addFieldtoGroup( 1,16,0x10ff3 );  // command line
                schema.addFieldtoGroup( 1,27,0x50080 );   //pid since creation
                schema.addFieldtoGroup( 1,19,0x30000 );
                schema.addFieldtoGroup( 1,20,0x30000 ); //user time

                schema.addFieldtoGroup( 4,0x08000002,0x30000 );
                schema.addFieldtoGroup( 4,20,0x30000 );
                schema.addFieldtoGroup( 4,25,0x30000 );
                schema.addFieldtoGroup( 4,19,0x10023 );
                schema.addFieldtoGroup( 4,21,0x10000 );
                schema.addFieldtoGroup( 4,23,0x30000 );
                schema.addFieldtoGroup( 4,22,0x10004 );
                schema.addFieldtoGroup( 4,0x08000018,0x60001 ); //PID
                
                // addSignal drops any signal whose group is below 1. Serializing for client
                // version 0x10000 omits signals in groups above 3, so the group 4 and 5 signals
                // here go only to newer clients.
                signals = new ProcMgrSignalDefs();
                signals.addSignal( 1,11 );
                signals.addSignal( 1,16 );
                signals.addSignal( 4,12 );
                signals.addSignal( 4,13 );
                signals.addSignal( 4,10 );
                if ( System.getProperty("os.version").compareTo("")>=0 )
                {
                	// The third argument is the group count reported to clients: 3 here, for
                	// groups 1, 4 and 5. The else branch reports 2 because group 5 is not added
                	// there.
                	version = new ProcMgrVersion ( 2,0x1fL,3 );
                	schema.addFieldtoGroup( 1,0x0800001a,0x30000 );
                	
                    // Add CPU Group
                	schema.addGroup( 5,0,false );

                    schema.addFieldtoGroup( 5,2,0x30000 );
                    schema.addFieldtoGroup( 5,13,0x30000 );
                    schema.addFieldtoGroup( 5,19,0x60000 );
                    schema.addFieldtoGroup( 5,0x08000018,0x60001 ); //PID
                    
                    // Add signals
                    signals.addSignal( 5,14 );
                    signals.addSignal( 5,15 );
                    signals.addSignal( 5,10 );
                }
                else
                {
                	version = new ProcMgrVersion ( 2,0x1fL,2 );
                }
                break;
                
            default:
                
                // Reports one group, matching the single group 1 built below.
                version = new ProcMgrVersion ( TWGEnvironment.getOSType(),0x1fl,1 );

                schema = new ProcessListSchema();
                schema.addGroup( 1,0x00000002,true );
                schema.addFieldtoGroup( 1,2,0x30000 );  //PID
                schema.addFieldtoGroup( 1,3,0x30000 );  //PPID
                schema.addFieldtoGroup( 1,1,0x18001 );  //USER NUM
                schema.addFieldtoGroup( 1,6,0x18001 );  //GROUP NUM
                schema.addFieldtoGroup( 1,8,0x30000 );  //START time
                schema.addFieldtoGroup( 1,9,0x70000 );  //STATE
                schema.addFieldtoGroup( 1,17,0x10004 ); //SIZE
                schema.addFieldtoGroup( 1,28,0x30000 ); //END TIME
                schema.addFieldtoGroup( 1,16,0x10ff3 ); //COMMAND LINE
                signals = new ProcMgrSignalDefs();
                signals.addSignal( 1,2 );
                signals.addSignal( 1,4 );
                
                break;
        }
    }
    
    public static void getBaseInfo( Command cmd )
    {
        final long client_version;
        
        // A request with no input parameters is treated as a 0x10000 client. Otherwise the client
        // version is the unsigned 32-bit value at offset 0 of the first parameter.
        if ( cmd.NumInputParms() == 0 )
            client_version = 0x10000;
        else
            client_version = IntelByteBuffer.ReadULONG( cmd.InputParm( 0 ),0 );
        
        // A 0x10000 client talking to an OS type 2 agent gets error code 0xffff0003 and no output
        // parameters.
        if ( client_version == 0x10000 &&
             version.os_type == 2)
            cmd.SetReturnCode( 0xffff0003L );
        else
        {
            // Output parameters go out in a fixed order: version, schema, signals, then locale.
            // ProcMgrVersion reports its older group count when client_version equals 0x10000, and
            // num_groups otherwise.
            cmd.AddOutputParm( version.serialize(client_version) );
            cmd.AddOutputParm( schema.serialize(client_version) );
            cmd.AddOutputParm( signals.serialize(client_version) );

            // Add the locale string
            String lang = Locale.getDefault().getLanguage();
            // The buffer is sized to exactly the compact Unicode length of the language code
            // before that code is written.
            IntelByteBuffer buf = new IntelByteBuffer( IntelByteBuffer.GetCompUnicodeLength(lang) );
            buf.WriteCompUnicode(lang);
            cmd.AddOutputParm( buf.GetBuffer() );
            
            cmd.SetReturnCode( 0 );
        }
    }
    /**
     * Returns the shared instance, so a change made through it, such as setGroupCount, alters what
     * every later getBaseInfo sends.
     */
    public static ProcMgrParameter getVerionInformation()
    {
        return version;
    }
    public static ProcessListSchema getProcessSchema()
    {
        return schema;
    }
    public static ProcMgrParameter getSignalDefinitions()
    {
        return signals;
    }
}
