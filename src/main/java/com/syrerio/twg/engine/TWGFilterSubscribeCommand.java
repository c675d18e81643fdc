package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Command to subscribe to a managed object set.
 *
 */

@Copyright(

"\n\nLicensed Materials - Property of IBM\n\n" +

"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +

"US Government Users Restricted Rights - Use, duplication or\n" +

"disclosure restricted by GSA ADP Schedule Contract with\n" +

"IBM Corp.\n\n\n"

)

public class TWGFilterSubscribeCommand extends Command {

    /**
     * If this bit is true, then include change notification
     * data in the event record.
     */

    public static final int DO_CHANGE_NOTIFY    = 0x01;

    /**
     * If this bit is true, then include address notification
     * data in the event record.
     */

    public static final int DO_INC_ADDRESS      = 0x02;

    /**
     * Subscribe to a managed object set by filter ID.
     *
     * @param flt_id            Filter ID in the managed object set
     * @param inc_chg_notify    True to include change notifications
     * @param inc_address       True to include addresses in all events
     * @param cmdcode       cookie code used for asynchronous command callback.
     */

    public TWGFilterSubscribeCommand( int flt_id,
                                      boolean inc_chg_notify,
                                      boolean inc_address, long cmdcode ) {

        super( 0x2004L );

        // The flags combine, so both options true gives 0x03.
        int  flgs = 0;

        if ( inc_chg_notify ) {
            flgs |= DO_CHANGE_NOTIFY;
        }

        if ( inc_address ) {
            flgs |= DO_INC_ADDRESS;
        }

        // Parameter layout, 4 bytes each: filter ID at 0, flag bits at 4, cmdcode at 8.
        byte[] prm = new byte[ 12 ];
        IntelByteBuffer.WriteLONG( prm, flt_id, 0 );
        IntelByteBuffer.WriteLONG( prm, flgs, 4 );
        // Only the low 32 bits of cmdcode fit in the slot at offset 8.
        IntelByteBuffer.WriteLONG( prm, (int)cmdcode, 8 ); //cast back to int

        AttachInputParm( prm );
        SetDestinationAddress( "TWGServer" );
    }

} //end command
