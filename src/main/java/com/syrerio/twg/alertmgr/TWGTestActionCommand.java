/*
 * Packs an action key and a locale into a command addressed to TWGEventServer: the key goes in as
 * an 8-byte buffer and the locale as the buffer TWGLocale builds from it.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGTestActionCommand extends Command
{

	// sends the action key and locale to the event server
	public TWGTestActionCommand(long key, Locale locale)
	{
		super(168428039L);
		SetDestinationAddress("TWGEventServer");
		// Sized for the key's 64 bits; WriteLong64 fills it starting at offset 0.
		byte[] keyBuffer = new byte[8];

		IntelByteBuffer.WriteLong64(keyBuffer, key, 0);
		
		// The key parameter is attached before the locale parameter.
		AttachInputParm(keyBuffer);
		AttachInputParm(TWGLocale.toByteBuffer(locale));

	}
}
