package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This interface allows the caller to supply an object that will receive
 * the updated meta data in the form of a TWGMonMetaData object.
 */
@Copyright("""


		Licensed Materials - Property of Example Systems

		(C) Copyright Example Systems 1999, 2011 All Rights Reserved.

		US Government Users Restricted Rights - Use, duplication or
		disclosure restricted by GSA ADP Schedule Contract with
		Example Systems.


		""")

public interface TWGMonAttributeMetaDataSink
	{

	/**************************************
	 *
	 * Meta Data Delivery
	 *
	 **************************************/
	/**
	 * This method is used to deliver meta data update to the receiving
	 * object.  The Meta Data being passed in may no longer be valid and
	 * cannot be assumed to be available after this method returns.
	 *
	 * @param metaData The Meta Data in use for this object
	 */
	void updateMetaData(TWGMonMetaData metaData);


	}
