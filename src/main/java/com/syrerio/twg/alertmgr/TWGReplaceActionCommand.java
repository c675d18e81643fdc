package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;

/** TWGReplaceActionCommand. Allows clients to replace configuration data for an action on this host.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGReplaceActionCommand extends Command {


    /**
     * Send this command to the TWG Event Server
     * Command code 0x0a0a0204.
     * @param action The action to replace
     * @param locale The locale to be used by the Event Server to validate the new data.
     */
    public TWGReplaceActionCommand(TWGAction action, Locale locale) {
 	// Mode defaults to 1.
 	this(action, locale, 1);
    }
    
    /**
     * Input parms go by position: serialized action, locale, then mode as a 4-byte LONG. 168428036
     * is 0x0a0a0204.
     */
    public TWGReplaceActionCommand(TWGAction action, Locale locale, int mode) {
	super(168428036L);
	SetDestinationAddress("TWGEventServer");

	AttachInputParm(action.toIntelByteBuffer().GetBuffer());
	AttachInputParm(TWGLocale.toByteBuffer(locale));
	byte [] buf = new byte[4];

	IntelByteBuffer.WriteLONG(buf, mode, 0);
	AttachInputParm(buf);
    }

    public int getNumBadParms() {
	// Return code 258 carries the bad-parm details: output parm 0 holds the count, parm 1 the
	// indexes, parm 2 the messages.
	if ( ReturnCode() == 258L && NumOutputParms() >= 2) {
	    return IntelByteBuffer.ReadLONG(OutputParm(0),0);
	}
	else
	    return 0;
    }
    public int [] getBadParmIndex() {
	if ( ReturnCode() == 258L && NumOutputParms() >= 2) {
	    int cnt = IntelByteBuffer.ReadLONG(OutputParm(0),0);
	    int [] index = new int[cnt];
	    IntelByteBuffer buf = new IntelByteBuffer(OutputParm(1));
	    for (int i=0; i<cnt; i++)
		index[i] = buf.ReadLONG();
	    return index;
	}
	else
	    return null;
    }
    /**
     * Needs a third output parm because the messages are there; the count still comes from parm 0.
     */
    public String [] getBadParmMessages() {
	if ( ReturnCode() == 258L && NumOutputParms() >= 3) {
	    int cnt = IntelByteBuffer.ReadLONG(OutputParm(0),0);
	    String [] msgs = new String[cnt];
	    IntelByteBuffer buf = new IntelByteBuffer(OutputParm(2));
	    for (int i=0; i<cnt; i++)
		msgs[i] = buf.ReadCompUnicode();
	    return msgs;
	}
	else
	    return null;
    }
}
