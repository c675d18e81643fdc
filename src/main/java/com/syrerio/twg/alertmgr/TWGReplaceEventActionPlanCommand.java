package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;

/** TWGReplaceEventActionPlanCommand. Allows clients to replace Event ActionPlans on this host.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGReplaceEventActionPlanCommand extends Command {


    /**
     * Send this command to the TWG Event Server
     * Command code 0x0a0a0305.
     * @param plan The ActionPlan contents
     * @param locale The locale to be used by the Event Server.
     */
    public TWGReplaceEventActionPlanCommand(TWGEventActionPlan plan, Locale locale) {
 	// Mode defaults to 1.
 	this(plan, locale, 1);
    }
    
    /**
     * Input parms go by position: serialized plan, locale, then mode as a 4-byte LONG. 168428293
     * is 0x0a0a0305.
     */
    public TWGReplaceEventActionPlanCommand(TWGEventActionPlan plan, Locale locale, int mode) {
	super(168428293L);
	SetDestinationAddress("TWGEventServer");

	AttachInputParm(plan.toIntelByteBuffer().GetBuffer());
	AttachInputParm(TWGLocale.toByteBuffer(locale));
	byte [] buf = new byte[4];

	IntelByteBuffer.WriteLONG(buf, mode, 0);
	AttachInputParm(buf);
    }

}
