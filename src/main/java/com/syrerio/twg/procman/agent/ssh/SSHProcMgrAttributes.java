/*
 * Holds the fixed description that the SSH process manager reports: a version, a process-list
 * schema and its signal definitions. The static block fills the schema and signal definitions
 * once, when the class loads. getBaseInfo serializes all three at the version the caller requests,
 * adds the JVM default language, and puts them into the command's output parameters. The getters
 * return the same shared instances on every call.
 */
package com.syrerio.twg.procman.agent.ssh;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.procman.agent.ProcMgrParameter;
import com.syrerio.twg.procman.agent.ProcMgrSignalDefs;
import com.syrerio.twg.procman.agent.ProcMgrVersion;
import com.syrerio.twg.procman.agent.ProcessListSchema;

import java.util.Locale;

public class SSHProcMgrAttributes
{

    /**
     * Version reported for this process manager, built from the values 0, 15 and 1.
     */
    private static ProcMgrVersion version = new ProcMgrVersion( 0,
                                                                ( long )15,
                                                                ( long )1 );
    private static ProcessListSchema schema = new ProcessListSchema();
    private static ProcMgrSignalDefs signals = null;

    public SSHProcMgrAttributes()
    {
    }

    public static void getBaseInfo( Command command )
    {
        // Parameter 0 is the format version the caller wants; the local name hides the field,
        // hence the class-qualified references below.
        long version = IntelByteBuffer.ReadULONG( command.InputParm( 0 ), 0 );
        command.AddOutputParm( SSHProcMgrAttributes.version.serialize( version ) );
        command.AddOutputParm( SSHProcMgrAttributes.schema.serialize( version ) );
        command.AddOutputParm( SSHProcMgrAttributes.signals.serialize( version ) );
        String lang = Locale.getDefault().getLanguage();
        IntelByteBuffer bbuf = new IntelByteBuffer( lang.length() + 2 );
        bbuf.WriteCompUnicode( lang );
        command.AddOutputParm( bbuf.GetBuffer() );
        command.SetReturnCode( 0L );
    }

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

    static
    {
        // Group 1 is the only group SSHSignalHandler acts on, and its key type is the one the
        // handler reads through getGroupKeyType. 0x30000 is decoded there as a string key.
        schema.addGroup( 1, 2, false );
        schema.addFieldtoGroup( 1, 2, 0x30000L );
        schema.addFieldtoGroup( 1, 3, 0x30000L );
        schema.addFieldtoGroup( 1, 1, 0x18001L );
        schema.addFieldtoGroup( 1, 6, 0x18001L );
        schema.addFieldtoGroup( 1, 8, 0x30000L );
        schema.addFieldtoGroup( 1, 9, 0x70000L );
        schema.addFieldtoGroup( 1, 17, 0x10004L );
        schema.addFieldtoGroup( 1, 28, 0x30000L );
        signals = new ProcMgrSignalDefs();
        // Signals 2 and 4 match the kill -9 and plain kill branches in SSHSignalHandler.
        signals.addSignal( 1, 2L );
        signals.addSignal( 1, 4L );
    }
}
