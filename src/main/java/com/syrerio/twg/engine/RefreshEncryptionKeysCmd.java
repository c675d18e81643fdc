package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;

import java.util.HashMap;

/**
 * A command for refreshing encryption keys found on an agent or set of agents.
 */
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class RefreshEncryptionKeysCmd extends Command
{
	/**
	 * Timeout grows with the target count. For 3 IDs: 15000 + 3 * 5000 = 30000.
	 */
	private static final int BASE_CMD_TIMEOUT	= 15000;
	private static final int TIMEOUT_PER_MOID	= 5000;

	private LongValueSet	set;
	private HashMap			results = null;

	/**
	 * Constructor.
	 * @param moids The Managed Object ID List containing the objects to operate on
	 */
	public RefreshEncryptionKeysCmd( LongValueSet moids )
	{
		super( 8259L );
		set = moids;

		byte[] buf = new byte[IntelByteBuffer.GetLongValueSetLength(moids)];
		IntelByteBuffer.WriteLongValueSet(buf, moids, 0);
		AttachInputParm(buf);

		SetDestinationAddress("TWGServer");
		SetTimeOut( BASE_CMD_TIMEOUT + moids.Length() * TIMEOUT_PER_MOID );
	}

	/** Returns the result code for the given object,
	 * or 5 if no result is available.
	 * @param oid Managed Object ID of desired result
	 * @return The result code associated with that oid
	 **/
	public int getResultByOID( long oid )
	{
		// Returns 5 when the command failed, produced no output, or has no entry for this ID.
		if ( ( ReturnCode() == 0 ) && processCommandResults() )
		{
			Integer rc = (Integer)results.get(new Long(oid));
			if ( rc != null )
				return rc.intValue();
		}

		TWGRas.debug(4L,
			"RefreshEncryptionKeysCmd.getResultByOID " +
			"Failed to get result.  rc=" + ReturnCode() );
		return 5;
	}

	/**
	 * Returns the object ID list that was used to define
	 * the targets for this command.
	 * @return The Object Id list that was set as the target
	 */
	public LongValueSet getTargets()
	{
		return set;
	}

	//
	// Process the command output parameters.
	// Caches the result code for each object ID.
	private boolean processCommandResults()
	{
		// Output is parsed once, and later calls reuse the map.
		if ( results != null )	return true;

		if ( NumOutputParms() > 0 )
		{
			// Each parameter is a 64-bit object ID followed by a 32-bit result. A malformed
			// parameter is logged and skipped so the rest stay available.
			results = new HashMap(NumOutputParms());
			for ( int i=0; i < NumOutputParms(); i++ )
			{
				try
				{
					IntelByteBuffer parm = new IntelByteBuffer(OutputParm(i));
					long oid = parm.ReadLong64();
					int result = parm.ReadLONG();
					results.put(new Long(oid), new Integer(result));
				}
				catch( Exception e)
				{
					TWGRas.debug(4L,
						"RefreshEncryptionKeysCmd.processCommandResults " +
						"Bad output parm value.", e );
				}
			}
			return true;
		}
		else
		{
			TWGRas.debug(4L, "RefreshEncryptionKeysCmd.processCommandResults " +
				"No results.  Returning FALSE");
			// Results stays null here, so a later call tries parsing again.
			return false;
		}
	}

}
