package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;

/**
 * Use this command to retrieve a single event from the server using
 * its log key.
 *
 * @see com.syrerio.twg.alertmgr.TWGGetEventKeysCommand
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") public class TWGGetEventCommand
    extends Command
    {
    //-------------------------------------------------------------
    // Constructor
    //-------------------------------------------------------------

    /**
     * Constructs a new TWGGetEventCommand object
     *
     * @param  pLogKey        The event log key
     * @param  pLocale        User's locale
     */
    public TWGGetEventCommand (long pLogKey, Locale pLocale)
        {
        super(168427526L);

        SetDestinationAddress("TWGEventServer");

		// The log key is input parameter 0, sent as 8 bytes, and the locale is parameter 1.
		byte parms[] = new byte[8];
		IntelByteBuffer.WriteLong64(parms, pLogKey, 0);
		AttachInputParm(parms);
		AttachInputParm(TWGLocale.toByteBuffer(pLocale));
        }

    //-------------------------------------------------------------
    // Public Methods
    //-------------------------------------------------------------

    /**
     * Returns the event.
     *
     * @return TWGEvent object
     */
    public TWGEvent getEvent()
        {
		// The event is decoded from output parameter 0. A nonzero return code or an empty reply
		// gives null.
		if (ReturnCode()==0 && NumOutputParms()!=0)
			return new TWGEvent(new IntelByteBuffer(OutputParm(0)));
        return null;
        }
    }
