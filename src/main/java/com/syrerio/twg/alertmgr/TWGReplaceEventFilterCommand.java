package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;

/** TWGReplaceEventFilterCommand. Allows clients to replace configuration data for an Event Filter on this host.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGReplaceEventFilterCommand extends Command {


    /**
     * Send this command to the TWG Event Server
     * Command code 0x0a0a0104.
     * @param filter The filter to replace
     * @param locale The locale to be used by the Event Server.
     */
    public TWGReplaceEventFilterCommand(TWGEventFilter filter, Locale locale) {
 	// Mode defaults to 1.
 	this(filter, locale, 1);
    }
    
    /**
     * Input parms go by position: serialized filter, locale, then mode as a 4-byte LONG. 168427780
     * is 0x0a0a0104.
     */
    public TWGReplaceEventFilterCommand(TWGEventFilter filter, Locale locale, int mode) {
	super(168427780L);
	SetDestinationAddress("TWGEventServer");

	AttachInputParm(filter.toIntelByteBuffer().GetBuffer());
	AttachInputParm(TWGLocale.toByteBuffer(locale));
	byte [] buf = new byte[4];

	IntelByteBuffer.WriteLONG(buf, mode, 0);
	AttachInputParm(buf);
    }


// ------------------------------------------------------------------------
// constructors for early event filters.
// ------------------------------------------------------------------------
    public TWGReplaceEventFilterCommand(TWGEarlyEventFilter filter, Locale locale) {
 	this(filter, locale, 1);
    }
    
    /**
     * Same command code and parameter order as for TWGEventFilter; only the serialized filter
     * bytes differ.
     */
    public TWGReplaceEventFilterCommand(TWGEarlyEventFilter filter, Locale locale, int mode) {
	super(168427780L);
	SetDestinationAddress("TWGEventServer");

	AttachInputParm(filter.toIntelByteBuffer().GetBuffer());
	AttachInputParm(TWGLocale.toByteBuffer(locale));
	byte [] buf = new byte[4];

	IntelByteBuffer.WriteLONG(buf, mode, 0);
	AttachInputParm(buf);
    }
}
