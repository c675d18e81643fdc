package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * This Class represents the Managed Object Set Notification
 * Command sent by the Server Daemon.
 * Application developers must ensure that their classes which implement
 * the TWGMOSNotificationListener interface call this class when their
 * Managed Object Set Notification method is invoked.  This class will
 * then abstract the command.
 *
 */

@Copyright(

"\n\nLicensed Materials - Property of IBM\n\n" +

"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +

"US Government Users Restricted Rights - Use, duplication or\n" +

"disclosure restricted by GSA ADP Schedule Contract with\n" +

"IBM Corp.\n\n\n"

)

public class TWGFilterNotifyCmd {

    //If the nth input parm equals recordID, the input parm is of a type
    //associated with the value in recordID.
    public static final int BASE_REC_ID    = 0;
    /**
     * These values must match the record IDs found at offset 0 of each input parm.
     */
    public static final int FILTER_DELETE  = 1;
    public static final int NEW_OBJ_IDS    = 2;
    public static final int CHG_OBJ_IDS    = 3;
    public static final int REM_OBJ_IDS    = 4;

    //Fields
    private Command      cmd;
    private int          filter_id;
    private boolean      is_delete;
    private IntValueSet  add_mo_ids;
    private IntValueSet  chg_mo_ids;
    private IntValueSet  rem_mo_ids;


    /**
     * Create a Command object from the TWGEngine
     * Managed Object Set Notification Command.
     *
     * @param       command         A <code>com.syrerio.twg.libs.Command</code> object
     *                              containing the notification data.
     */

    public TWGFilterNotifyCmd( Command command ) {

        cmd            = command;
        // -1 means no BASE_REC_ID record was seen, and a null set means no record of that kind
        // arrived.
        filter_id      = -1;
        is_delete      = false;
        add_mo_ids     = null;
        chg_mo_ids     = null;
        rem_mo_ids     = null;

        // Each input parm is one record: a 4-byte record ID at offset 0, then its payload at
        // offset 4. Records may come in any order.
        for( int i = 0; i < cmd.NumInputParms(); i++ ) {

            byte[] buf = cmd.InputParm( i );
            final int  rec_id = IntelByteBuffer.ReadLONG( buf, 0 );

            // Unknown record IDs are skipped. A second record with the same ID overwrites the
            // value from the first.
            if( rec_id == BASE_REC_ID ) {
                filter_id = IntelByteBuffer.ReadLONG( buf, 4 );
            } else
            if( rec_id == FILTER_DELETE ) {
                // A FILTER_DELETE record has no payload that is read; only its presence counts.
                is_delete = true;
            } else
            if( rec_id == NEW_OBJ_IDS ) {
                add_mo_ids = IntelByteBuffer.ReadIntValueSet( buf, 4 );
            } else
            if( rec_id == CHG_OBJ_IDS ) {
                chg_mo_ids = IntelByteBuffer.ReadIntValueSet( buf, 4 );
            } else
            if( rec_id == REM_OBJ_IDS ) {
                rem_mo_ids = IntelByteBuffer.ReadIntValueSet( buf, 4 );
            }
        }
    }

    /**
     * Fetch the filter ID associated with this notification command.
     */

    public int getFilterID() {
        return filter_id;
    }

    /**
     * Return a boolean indicating if this notification is for a
     * filter delete operation, if true, all other data in this object
     * may be ignored.
     */

    public boolean isDeleteNotification() {
        return is_delete;
    }

    /**
     * Return a <code>com.syrerio.twg.libs.IntValueSet</code> object
     * representing the set of Managed Object IDs added to the filter.
     * This method may return null if the notification data contained
     * no set of added Managed Object IDs.
     */

    public IntValueSet getAddedManagedObjectIDs() {
        return add_mo_ids;
    }

    /**
     * Return a <code>com.syrerio.twg.libs.IntValueSet</code> object
     * representing the set of Managed Object IDs which changed in
     * the filter.
     * This method may return null if the notification data contained
     * no set of changed Managed Object IDs.
     */

    public IntValueSet getChangedManagedObjectIDs() {
        return chg_mo_ids;
    }

    /**
     * Return a <code>com.syrerio.twg.libs.IntValueSet</code> object
     * representing the set of Managed Object IDs which were removed from
     * the filter.
     * This method may return null if the notification data contained
     * no set of removed Managed Object IDs.
     */

    public IntValueSet getRemovedManagedObjectIDs() {
        return rem_mo_ids;
    }


} //end command
