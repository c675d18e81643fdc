package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.StringTokenizer;

/** TWGSetFailoverServersCommand. Allows clients to set the failover destinations for this TWG Event Server.
 *  The order in which the failover destinations are specified is kept.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGSetFailoverServersCommand extends Command {

    /**
     * Send this command to the TWG Event Server
     * @param destinations An ordered array of strings containing the failover destinations
     * - supply null to clear failover destinations
     */
    public TWGSetFailoverServersCommand(String [] destinations) {
	// 168427533 is 0x0a0a000d; both constructors use it.
	super(168427533L);
	SetDestinationAddress("TWGEventServer");

	attachDestinations(destinations);
    } 

  /**
     * Send this command to the TWG Event Server
     * @param destinationsString A comma separated list of failover destinations
     *  supply null to clear failover destinations
     */
    public TWGSetFailoverServersCommand(String destinationsString) {
	super(168427533L);
	SetDestinationAddress("TWGEventServer");
	
	// A null string leaves the array null, which clears the destinations.
	String [] destinations = null;
	if (destinationsString != null) {
		StringTokenizer st = new StringTokenizer(destinationsString, ",");
		int cnt = st.countTokens();
		destinations = new String[cnt]; 
		for (int i=0; i < cnt; i++) {
		    // Tokens are trimmed and StringTokenizer skips empty ones, so " a,,b " gives two
		    // entries. An empty string gives a zero count, the same as null.
		    destinations[i] = st.nextToken().trim();
		}
	}
	attachDestinations(destinations);
    } 

/**
 * One input parm: a LONG count, then each destination as compressed Unicode in the given order. A
 * null array sends only a zero count.
 */
private void attachDestinations(String [] destinations) {
int size;
	if (destinations == null) {
		byte [] buf = new byte[4];
		IntelByteBuffer.WriteLONG(buf, 0, 0);
		AttachInputParm(buf);
	}
	else {
		// Get Size of Buffer
		size = 4;
		for (int i=0; i < destinations.length; i++) {
			size += IntelByteBuffer.GetCompUnicodeLength(destinations[i]);
		}
		IntelByteBuffer buf = new IntelByteBuffer(size);
		buf.WriteLONG(destinations.length);
		for (int j=0; j < destinations.length; j++) {
			buf.WriteCompUnicode(destinations[j]);	
		}
		AttachInputParm(buf.GetBuffer());
	}
    }
}
