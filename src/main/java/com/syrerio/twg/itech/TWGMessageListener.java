package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Used by a thread that wishes to receive message status updates through postStatus.
 */

@Copyright
    (
     "\n\nLicensed Materials - Property of IBM\n\n" +
     "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
     "US Government Users Restricted Rights - Use, duplication or\n" +
     "disclosure restricted by GSA ADP Schedule Contract with\n" +
     "IBM Corp.\n\n\n"
     )  

   public interface TWGMessageListener {

	// Negative codes, outside the range of SMTP reply codes; -2 matches what SMTPDeliverer.deliver
	// returns when an exception ends the exchange.
	public static final int IO_EXCEPTION = -2;
	public static final int TIMEOUT = -3;

	abstract public void postStatus(int returnCode);

}
