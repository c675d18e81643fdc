/*
 * Declares a one-method callback contract through which implementers are handed TWGMonRecordedData
 * objects.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public interface TWGMonRecordingDataSink
{
	/**
	 * Declares no checked exceptions and returns nothing, so an implementer can only report
	 * failure through an unchecked exception.
	 */
	public void updateRecordedData(TWGMonRecordedData recdata);
}
