package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.Serializable;

/***
 * This class defines a TWG change query command that communicates the
 * arguments (parameters) needed by the TWG server to alter an already
 * opened TWG database query as specified by the value of
 * TWG_DB_CHANGE_QUERY_CMD.  The placement of parms to RPC is as
 * following:
 * <PRE>
 * Intel format:
 *     OFFSET   TYPE     Parm
 *       0      LONG      header length
 *       4      char[8]   query identifier
 *       12     query parms -extension- ( see TWGDBQueryParms )
 * </PRE>
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGDbChangeQueryCmd implements Serializable {
    
    // class constants

    /**
     * @serial
     */
    static final long serialVersionUID = 8915284755178488850L;

    /**
     * The Execute command for changing an opened db query
     */
    public static final int TWG_DB_CHANGE_QUERY_CMD = 0x00020007;

    /**
     * The Execute command for changing an opened db query for Intel servers
     */
    public static final int TWG_DB_CHANGE_QUERY_CMD_INTEL = 0x00040007;

    /**
     * Constants for the fields in the TWGDbCHangeQueryCmd class
     */
    private final static int PREC_HDRLEN_OFF = 0;
    /**
     * The id buffer is both the header length and its full size: a 4-byte LONG length at offset 0
     * plus the 8-byte query id at offset 4, so 4 + 8 = 12.
     */
    private final static int PREC_HDRLEN = 12;
    /**
     * The query id starts right after the 4-byte header length field.
     */
    private final static int PREC_QUERYID = 4;

    // constructor data

    /***
     * A unique identifier for the opened query database.
     *
     * @serial
     */
    private Long              queryId;

    /***
     * The query parameters (extension)
     *
     * @serial
     */
    private TWGDbQueryParms   query_parms;



    // constructors and finalizers

    /***
     * This specialized constructor allows the caller to construct a
     * query command.
     * @param qId a unique identifier for the opened query database.
     * @param query_parms additional query filtering parameters
     */
    public TWGDbChangeQueryCmd(long qId, TWGDbQueryParms query_parms) {
	this.queryId      = new Long(qId);
	this.query_parms  = query_parms;
    }

    /***
     * This constructor allows the caller to construct a
     * query command.
     * @param idBuf buffer containing the query identifier
     * @param parmsBuf buffer containing the query parameters
     * @exception TWGDbException if an error is detected
     */
    protected TWGDbChangeQueryCmd(byte[] idBuf, byte[] parmsBuf) throws TWGDbException {
        // idBuf must hold the 12-byte header; parmsBuf is only parsed if that header passes the
        // checks.
        initParmsByBuf(idBuf, parmsBuf);
    }



    // access data

    /***
     * This get method returns queryId.
     * @return The query Id used to change the opened database.
     */
    public Long getQueryId() {
	return queryId;
    }

    /***
     * This get method returns query_parms.
     * @return The filtering parameters used in the query.
     */
    public TWGDbQueryParms getQueryParms() {
	return query_parms;
    }



    // private functions

    /***
     * This method initializes local data after reading all parameter
     * data from the given buffers.
     * @exception TWGDbException if an error is detected
     */
    private void initParmsByBuf(byte[] idBuf, byte[] parmsBuf)
	throws TWGDbException {

        // First verify that the parm buffer length is ok.
        int hdrlen = 0;

        // This is the header length the sender wrote into the first 4 bytes, not idBuf.length.
        hdrlen = IntelByteBuffer.ReadLONG(idBuf, PREC_HDRLEN_OFF);

        // Only a short header is rejected; a longer one is accepted and only its first 12 bytes
        // are read.
        if (hdrlen < PREC_HDRLEN)
            throw new TWGDbException
                ( " received header length " + hdrlen
		  + " is less than " + " minimum requirement: "
                  + PREC_HDRLEN);

        // Now read in the values from the buffers
        long query_id = IntelByteBuffer.ReadLong64(idBuf,PREC_QUERYID);

        // A query id of 0 is treated as "no query", so the parms buffer is never parsed in that
        // case.
        if (query_id != 0) {
	    this.queryId        = new Long(query_id);
	    this.query_parms    = new TWGDbQueryParms(parmsBuf);
        }
        else {
	    throw new TWGDbException(" no query id received to run query!");
        }
    }

    /***
     * This method does nothing; the buffers are filled by
     * setIntelByteBufferParms.
     * @exception TWGDbException if an error is detected
     * @see #setIntelByteBufferParms(Command)
     */
    private void setBufferParms(byte[] idBuf, byte[] parmsBuf) throws TWGDbException {
    }


    // Life cycle and database helper methods

    /***
     * This method fills the variable portion of the command object that will
     * send the client parameters to the server.
     * @exception TWGDbException must be caught by callers
     * @param cmd the command object
     */
    public void setIntelByteBufferParms(Command cmd)
        throws com.syrerio.twg.engine.TWGDbException {

        // The id buffer is sized to exactly the 12-byte header; see PREC_HDRLEN.
        byte[] idBuf     = new byte[getQueryIdBufLen()];

	// Initialize a header length value.
	IntelByteBuffer.WriteLONG(idBuf, PREC_HDRLEN, PREC_HDRLEN_OFF);

        // Fill in the query Id.
        IntelByteBuffer.WriteLong64(idBuf, queryId.longValue(), PREC_QUERYID);

	// Order matters: the id buffer is added as an input parm before the query parms, which is the
	// (idBuf, parmsBuf) order the buffer constructor reads back.
	cmd.AddInputParm(idBuf);

	// The query parms append their own buffers to cmd after the id buffer.
	query_parms.setIntelByteBufferParms(cmd);
    }
    
    private int getQueryIdBufLen() {
        return PREC_HDRLEN;
    }

    /***
     * This method calculates and returns the query parameter buffer length.
     * @return number of bytes in a query parameter buffer
     */
    private int getQueryParmBufLen() {
        return query_parms.getQueryParmBufLen();
    }
}
