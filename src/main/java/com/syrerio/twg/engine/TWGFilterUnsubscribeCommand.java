package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Command to unsubscribe to a managed object set.
 *
 */

@Copyright(

"\n\nLicensed Materials - Property of IBM\n\n" +

"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +

"US Government Users Restricted Rights - Use, duplication or\n" +

"disclosure restricted by GSA ADP Schedule Contract with\n" +

"IBM Corp.\n\n\n"

)

public class TWGFilterUnsubscribeCommand extends Command {

    /**
     * Unsubscribe to a managed object set by filter ID.
     *
     * @param flt_id            Filter ID in the managed object set
     */

    public TWGFilterUnsubscribeCommand( int flt_id ) {

        super( 0x2005L );

        // A single 4-byte parameter holding the filter ID at offset 0, the same position the
        // subscribe command uses.
        byte[] prm = new byte[ 4 ];
        IntelByteBuffer.WriteLONG( prm, flt_id, 0 );

        AttachInputParm( prm );
        // Sent to the same destination as TWGFilterSubscribeCommand.
        SetDestinationAddress( "TWGServer" );
    }

} //end command
