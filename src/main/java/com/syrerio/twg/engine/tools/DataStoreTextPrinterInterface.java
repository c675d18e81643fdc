package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;

/**
* Converts the data of a persistent object to readable text
**/
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface DataStoreTextPrinterInterface
{

	/**
	 * Created through newInstance, so implementations need an accessible no-argument constructor.
	 * The caller catches exceptions and prints a stack trace.
	 */
	public StringBuffer dataToText(byte[] data);

}
