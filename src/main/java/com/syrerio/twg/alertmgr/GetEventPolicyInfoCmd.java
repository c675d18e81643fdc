package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Hashtable;
import java.util.Locale;

/**
 * This class provides a method to create and send a command to get event policy 
 * summary information for the eventpolicies specified <p>
 *    
 */

@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n" 
        + "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" 
        + "US Government Users Restricted Rights - Use, duplication or\n" 
        + "disclosure restricted by GSA ADP Schedule Contract with\n" 
        + "IBM Corp.\n\n\n"
)
public class GetEventPolicyInfoCmd
        extends Command
{
    public static final int CommandCode = 0x0a0a0603;

    /**
     * This field belongs to each instance. It holds the table built from this command's output
     * the first time getName or getInfo is called on it.
     */
    private Hashtable infoTable = null;

    /**
     * Constructs GetEventPolicyInfoCmd that formulates and infuses CommandCode
     * argument to its base class Commad
     * @param locale The locale of the returned information
     * @param gids  The Global Unique ID of those eventpolicies for which information
     *              is to be returned
     */
    public GetEventPolicyInfoCmd( Locale locale, GlobalUniqueID gids[] )
    {
        super( CommandCode );
        SetDestinationAddress( "TWGEventServer" );

        // Input parm order is the locale, then a 4-byte count, then one parm per GID. The receiver
        // depends on this order.
        AttachInputParm( TWGLocale.toByteBuffer(locale) );

        byte buf[] = new byte[4];
        IntelByteBuffer.WriteLONG(buf, gids.length, 0);
        AttachInputParm(buf);

        for (int i = 0; i < gids.length; i++) 
        {
            // Each GID goes in its own input parm, not packed into the count parm.
            AttachInputParm(gids[i].toIntelByteBuffer().GetBuffer());
        }
    }

    /**
     * Returns the number of parms returned
     * @return Number of Output parms returned in this Command

     */
    public int numRecordsReturned()
    {
        return NumOutputParms();
    }

    /**
     * Return the name of the eventpolicy specified by gid 
     * @param gid  The Global Unique ID of the eventpolicies for which name is to be returned
     * @return The name of the eventpolicies specified by gid
     */
    public String getName(GlobalUniqueID gid )
    {
        if( infoTable == null )
        {
            infoTable = createInfoTable();
        }


        if( infoTable != null )
        {
            // Returns null for a GID that has no entry in the table.
            return (String)infoTable.get( gid );
        } else
        {
            return null;
        }
    }  

    /**
     * Create a hashtable of name keyed by gids 
     * @return The hashtable of eventpolicy names keyed by gid
     */
    public Hashtable getInfo()
    {
        if( infoTable == null )
        {
            infoTable = createInfoTable();
        }
        return infoTable; 

    }

    /**
     * In each output parm, bytes 4-7 hold the GID offset and bytes 8-11 hold the name offset. Both
     * offsets count from the start of that parm.
     */
    private Hashtable createInfoTable()
    {
        Hashtable table = new Hashtable();

        for( int i=0; i<NumOutputParms(); i++ )
        {
            IntelByteBuffer.ReadLONG( OutputParm(i), 0 );
            int gidOffset = IntelByteBuffer.ReadLONG( OutputParm(i), 4 );
            int nameOffset = IntelByteBuffer.ReadLONG( OutputParm(i), 8 );
            GlobalUniqueID gid = new GlobalUniqueID( new IntelByteBuffer(OutputParm(i)), gidOffset );
            String name = IntelByteBuffer.ReadUTF8( OutputParm(i),  nameOffset  );

            // If two parms carry the same GID, the later parm's name replaces the earlier one.
            table.put( gid, name ); 
        }


        return table;
    }

}
