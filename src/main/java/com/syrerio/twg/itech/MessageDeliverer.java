package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedReader;
import java.io.OutputStream;

/**
 * Base for a transport that writes one message over streams the caller has already opened. Results
 * are mapped to NNTP-style numeric codes so callers can handle every transport alike.
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems.\n\n\n")
public abstract class MessageDeliverer
{
    /**
     * deliver the message, obeying the rules laid out in the message
     * 
     * 
     * @param ms the Codeset-converted message to deliver, including headers
     * @param natIn a readable trasnsport stream
     * @param natOut a writable transport stream
     * @param mpl listener informed of the delivery progress
     * @return NNTP codeset resulting from deliver function. Note that a
     *         MessageDeliverer should map its results to the NNTP codeset
     */
    public abstract int deliver(MessageStruct ms, BufferedReader natIn, OutputStream natOut, 
        MessageProgressListener mpl);
    
    /**
     * name for deliverer to be used in logs. e.g.
     * NNTP, HTTP, etc.
     */
    public abstract String delivererName();
}
