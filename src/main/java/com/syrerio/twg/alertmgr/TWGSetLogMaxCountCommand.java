package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/** TWGSetLogMaxCountCommand. Sets the maximum number of records kept in the event or action log.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGSetLogMaxCountCommand extends Command {

    /**
     * Values for the log argument, choosing which log gets the new maximum.
     */
    public static final int EVENT = 1;
    public static final int ACTION = 2;

    /**
     * Send this command to the TWG Event Server
     * Command code 0x0a0a0003.
     * @param log log to be adjusted.
     * @param count The number of records allowed in log.
     */
    public TWGSetLogMaxCountCommand(int log, int count) {
	super(168427523L);
	SetDestinationAddress("TWGEventServer");
	// The log selector goes first and the count second, each as its own 4-byte parm. 168427523 is
	// 0x0a0a0003.
	byte [] buf = new byte[4];
	IntelByteBuffer.WriteLONG(buf, log, 0);
	AttachInputParm(buf);
	buf = new byte[4];
	IntelByteBuffer.WriteLONG(buf, count, 0);
	AttachInputParm(buf);
    } 
}
