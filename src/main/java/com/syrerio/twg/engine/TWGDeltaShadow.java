package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

/**
 * TWGDeltaShadow  An interface for getting a twgdb record by id
 * It will be implemented by the TWGDbManager, and passed to subclasses
 * of TWGDeltaRecords (a subclass wouldn't have direct access to the
 * TWGDbManager with this model).
 */
@Copyright ("\n\n" +
             "Licensed Materials - Property of Example Vendor\n\n" +
             "(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\n" +
             "US Government Users Restricted Rights - Use, duplication or\n" +
             "disclosure restricted by GSA ADP Schedule Contract with\n" +
             "Example Vendor.\n\n\n" )

public interface TWGDeltaShadow {

	// Returns the bytes of the record at recordIndex for the given locale.
	public byte[] GetDeltaShadowRecord(Locale loc, long recordIndex);
}
