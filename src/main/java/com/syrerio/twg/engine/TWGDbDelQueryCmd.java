package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.Serializable;

/**
 * This class is used to represent the command to delete a query.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDbDelQueryCmd implements Serializable
{
    /** Command code of this command. */
    public static final int TWG_DB_DEL_QUERY_CMD = 0x20006;

    /** Command code of this command using an intel byte buffer */
    public static final int TWG_DB_DEL_QUERY_CMD_INTEL = 0x40006;

    /**
     * Buffer layout: a 4-byte header length at offset 0, then an 8-byte query id at offset 4. The
     * total is 4 + 8 = 12.
     */
    private static final int PREC_HDRLEN_OFF = 0;
    private static final int PREC_HDRLEN = 12;
    private static final int PREC_QUERYID = 4;

    /**
     * Both constructors either set this or throw, so it is never null afterwards.
     */
    private Long queryId = null;
    static final long serialVersionUID= 50377836198239107L;

    /** create object that is part of the command which will be run on server */
    public TWGDbDelQueryCmd(long qId)
    {
        this.queryId = new Long(qId);
    }

    /**
     * This constructor is used by the command to create the local object
     * version of this object
     * 
     * @param buf The message buffer received from the (remote or local)
     *        command generator
     */
    public TWGDbDelQueryCmd(byte[] buf) throws TWGDbException
    {
        initParmsByBuf(buf);
    }

    /** get current query id */
    public Long getQueryId()
    {
        return (this.queryId);
    }

    /**
     * Initialize the parameters based on the contents of the byte buffer passed
     * in.
     * 
     * @param buf The message buffer received from the (remote or local)
     *        command generator
     */
    private void initParmsByBuf(byte[] buf) throws TWGDbException
    {
        int hdrlen;
        long query_id;

        hdrlen = IntelByteBuffer.ReadLONG(buf, PREC_HDRLEN_OFF);
        // A header shorter than 12 is rejected. A longer one is accepted, and bytes past the query
        // id are ignored.
        if (hdrlen < PREC_HDRLEN)
        {
            throw new TWGDbException(" received header length " + hdrlen + " is less than " + " minimum requirement: "
                    + PREC_HDRLEN);
        }

        query_id = IntelByteBuffer.ReadLong64(buf, PREC_QUERYID);
        // A query id of 0 means none was sent, so it is rejected.
        if (query_id != 0)
        {
            this.queryId = new Long(query_id);
        }
        else
        {
            throw new TWGDbException(" no query id received to run query!");
        }
    }

    /*****************************************************************
     * IntelByteBuffer methods
     *****************************************************************/

    public void setIntelByteBufferParms(Command cmd) throws TWGDbException
    {
        byte[] buf = getBufferParms();
        cmd.AddInputParm(buf);
    }

    private byte[] getBufferParms()
    {
        int len = PREC_HDRLEN;
        byte[] buf = new byte[len];

        // The header length written is always 12, the full buffer size.
        IntelByteBuffer.WriteLONG(buf, PREC_HDRLEN, PREC_HDRLEN_OFF);
        IntelByteBuffer.WriteLong64(buf, this.queryId.longValue(), PREC_QUERYID);
        return buf;
    }
}
