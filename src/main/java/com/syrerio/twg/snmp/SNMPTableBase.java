/*
 * Runs one SNMP request for a subclass and turns the reply into table rows. Load builds the
 * request through BuildVBL. When the reply comes back, update keeps the response only if the
 * request did not time out and no error was reported, and then queues this table on TWGMIB2Inv's
 * shared queue. After that, Parse hands each variable binding to ParseVBLItem.
 */
package com.syrerio.twg.snmp;

import com.ibm.usmi.snmp.client.SNMPPDU;
import com.syrerio.twg.log.TWGRas;

import java.util.Observable;
import java.util.Observer;

public abstract class SNMPTableBase implements Observer {

    public SNMPTableBase( TWGMIB2Inv owner ) {
        Owner = owner;
    }

    public SNMPPDU Load()
    {
        SNMPPDU Request = new SNMPPDU( 160, this );
        // Clears any previous reply so that one left over from an earlier request cannot be parsed
        // against the new one.
        Response = null;
        return BuildVBL( Request );
    }
    
    protected void Parse()
    {
        int count;
        int i;

        // Bindings are numbered from 1, so a reply with three bindings calls ParseVBLItem with 1,
        // 2 and 3; a reply with none sets Success false.
        if ( Response.GetVblCount() >= 1 )
        {
            Success = true;
            count = Response.GetVblCount();
            for( i=1; i<= count; i++)
            {
                ParseVBLItem( Response, i );
            }
        }
        else
        {
            if (TWGRas.isTraceSNMP) TWGRas.debug(4096L, "SNMPTRACE Parse Success = false");
            Success = false;
        }
        Response = null;
    }

    abstract public SNMPPDU BuildVBL( SNMPPDU Reques );

    public void update( Observable Base, Object arg) {
        SNMPPDU RspPDU;

        RspPDU = (SNMPPDU)Base;
        Response = null;
        if ( RspPDU.IsTimedOut() == false )
        {
            Response = RspPDU.GetResponsePDU();
            if ( Response != null )
            {
                if ( Response.GetError() != 0 )
                {
                    Response = null;
                    Success = false;
                }
            }
            else
                Success = false;
        }
        else
            Success = false;
        RspPDU = null;

        // The table is queued whatever the outcome, and Success and Response tell the later Parse
        // step what happened.
        TWGMIB2Inv.GetQ().enqueue( this );
    }

    public abstract void ParseVBLItem( SNMPPDU Response, int count );

    public abstract void Dump();

    public abstract void DumpDB();

    protected SNMPPDU Response;
    protected TWGMIB2Inv Owner;
    protected boolean Success;
}
