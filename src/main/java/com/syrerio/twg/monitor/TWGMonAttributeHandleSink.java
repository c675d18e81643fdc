package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This interface allows the caller to supply an object that will receive
 * the handle information for a specific long path as it is determined.
 */
@Copyright("""


		Licensed Materials - Property of Example Systems

		(C) Copyright Example Systems 1999, 2011 All Rights Reserved.

		US Government Users Restricted Rights - Use, duplication or
		disclosure restricted by GSA ADP Schedule Contract with
		Example Systems.


		""")

public interface TWGMonAttributeHandleSink
	{

	/**************************************
	 *
	 * Handle Delivery
	 *
	 **************************************/
	/**
	 * This method is used to deliver handle information to the
	 * receiving object.
	 */
	void updateHandleInfo(
		int agentID,
		String longPath);

	}
