package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * This class provides a method to create and send a command to get event policy data for the
 * resources with OIDs specified <p>
 *    
 */
@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n" 
        + "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" 
        + "US Government Users Restricted Rights - Use, duplication or\n" 
        + "disclosure restricted by GSA ADP Schedule Contract with\n" 
        + "IBM Corp.\n\n\n"
)
public class GetDistEventPolicyConfigCmd
        extends Command
{

    public static final int CommandCode = 0x0a0a0602;

    /**
     * Default constructor 
     */
    public GetDistEventPolicyConfigCmd()
    {
        super( CommandCode );
        SetDestinationAddress( "TWGEventServer" );
    }
    /**
     * Constructs GetDistEventPolicyConfigCmd. This constructor formulates and  
     * infuses CommandCode argument to its base class Commad
     * @param oids List of object ids of the resources for which policy event
     *  configurations are to be returned
     */
    public GetDistEventPolicyConfigCmd(long[] oids) 
    {
        super(CommandCode);
        SetDestinationAddress("TWGEventServer");
        // Input parm layout is a 4-byte OID count followed by 8 bytes per OID. For example, 3 OIDs
        // give 4 + 3*8 = 28 bytes.
        byte inputParms[] = new byte[4 + (oids.length*8)];
        IntelByteBuffer.WriteLONG(inputParms,oids.length, 0 );
        // The OIDs start at offset 4, right after the count written at offset 0.
        IntelByteBuffer.WriteLong64Array(inputParms, oids,4);
        AttachInputParm(inputParms);
        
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
     * Get the oid of the resource returned for this output parm/record
     * @param outputParmNum Number of the output parm to process
     * @return Object ID of the resource
     */
    public long getObjectID(int outputParmNum )
    {
        long oid = 0;
        // An index at or past NumOutputParms() is not read, and 0 is returned instead.
        if( outputParmNum < NumOutputParms() )
        {
            OutputParm( outputParmNum );
            oid = IntelByteBuffer.ReadLong64( OutputParm( outputParmNum ), 0 );
        }
        return oid;
    }

    /**
     * Return the event policy configs (the roll up of the eventpolicies and thresholds )
     * for the object at outputParmNum. 
     * @param outputParmNum Number of the output parm to process
     * @return A list of TWGDistEventPolicyConfig for the resource returned here
     */
    public TWGDistEventPolicyConfig[] getDistEventPolicyConfigs(int outputParmNum )
    {
        TWGDistEventPolicyConfig EPCs[] = null;
        // Returns null when outputParmNum is at or past NumOutputParms(). Records have no fixed
        // size, so each one is located only by walking all the records before it.
        if( outputParmNum < NumOutputParms() )
        {

            /* First eight bytes are the object ID, followed by the record count */
            int recCount = IntelByteBuffer.ReadLONG(OutputParm(outputParmNum), 8);
            // Records start at byte 12: the 8-byte object ID plus the 4-byte record count.
            int index = 12;
            byte buffer[] = OutputParm(outputParmNum);
            IntelByteBuffer  epcBytes = new IntelByteBuffer( buffer, 0 );
            EPCs = new TWGDistEventPolicyConfig[recCount];
            for (int rc = 0; rc <recCount;rc++)
            {
                EPCs[rc] = new TWGDistEventPolicyConfig( );
                // The reader returns how many bytes the record used, which moves index to the
                // start of the next record.
                int datasize = EPCs[rc].readTWGDistEventPolicyConfig( epcBytes, index );
                index += datasize;
            }
        }
        return EPCs;
    }



}
