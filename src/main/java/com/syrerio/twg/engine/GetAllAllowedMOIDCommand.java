package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

/**
 * The GetAllAllowedMOIDCommand class runs the db query to return an array of 
 * managed object OIDs assigned to a users managed object groups.  The user_oid
 * parameter is optional.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class GetAllAllowedMOIDCommand extends Command {
   /**
    * Constructor taking no arguments
    */
   public GetAllAllowedMOIDCommand() {
	super(8227);
	SetDestinationAddress("TWGServer");
   }

    /**
     * Argument Constructor taking a user oid
     *
     *@param user_oid the oid of the user whose allowed managed objects are requested
     */
    public GetAllAllowedMOIDCommand(long user_oid) {
	// Chains to the no-argument constructor for the command code and destination. The user id is
	// then the only input parameter, and without it no parameter is sent.
	this();

	// construct this command's parameter
	byte[] buf = new byte[8];
        IntelByteBuffer.WriteLong64(buf, user_oid, 0);
        AttachInputParm(buf);
    }

    /**
     * Returns command information
     *
     * @return
     *   An array of object identifiers of the allowed manage objects or null
     * 
     */
    public LongValueSet getAllowedManagedObjectIDs() {
	// A zero-length reply returns null, not an empty set, so callers must check for null.
	if (OutputParmLength(0) > 0)
	    return IntelByteBuffer.ReadLongValueSet(OutputParm(0),0);
	return null;
    }
}
