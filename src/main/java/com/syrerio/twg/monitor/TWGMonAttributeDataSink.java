package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This interface allows the caller to supply an object that will receive
 * the updated Current Data.
 */
@Copyright("""


		Licensed Materials - Property of Example Systems

		(C) Copyright Example Systems 1999, 2011 All Rights Reserved.

		US Government Users Restricted Rights - Use, duplication or
		disclosure restricted by GSA ADP Schedule Contract with
		Example Systems.


		""")

public interface TWGMonAttributeDataSink
	{

	/**************************************
	 *
	 * Data Delivery
	 *
	 **************************************/

	/**
	 * This method is used to deliver current data to the receiving
	 * object.  The object being passed in may no longer be valid and
	 * cannot be assumed to be available after the return from this method
	 *
	 * @param currentDataArray The current data for this attribute
	 */
	void updateCurrentData(TWGMonCurrentData currentDataArray);


	}
