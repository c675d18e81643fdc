/*
 * Sends the same attribute request as its parent, whose constructors attach the locale, object IDs
 * and attribute IDs as input parameters, then swaps command code 8193 for 8260; results are read
 * with the inherited getters.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.LongValueSet;

import java.util.Locale;

/**
 * Same as TWGGetAttributeCommand, but sent with a different command code.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+
	"disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n")
public class TWGGetAttributeValuesCommand extends TWGGetAttributeCommand {
	public TWGGetAttributeValuesCommand(LongValueSet oids, String[] aids) {
		super(oids, aids);
		// Runs after super() has set code 8193 and attached the parameters, so only the code
		// changes.
		SetCommandCode(8260L);
	}

	public TWGGetAttributeValuesCommand(long oid, String[] aids) {
		super(oid, aids);
		SetCommandCode(8260L);
	}

	public TWGGetAttributeValuesCommand(long oid, String aid) {
		super(oid, aid);
		SetCommandCode(8260L);
	}

	public TWGGetAttributeValuesCommand(LongValueSet oids, String aid) {
		super(oids, aid);
		SetCommandCode(8260L);
	}

	/**
	 * Unlike the other constructors, this one encodes the given locale instead of the default.
	 */
	public TWGGetAttributeValuesCommand(Locale l, LongValueSet oids, String[] aids) {
		super(l, oids, aids);
		SetCommandCode(8260L);
	}

	
}
