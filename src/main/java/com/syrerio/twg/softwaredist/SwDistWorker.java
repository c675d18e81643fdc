/*
 * Declares one no-argument void method, SwDistDistributor, that implementing classes must provide.
 */
package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface SwDistWorker {

	////////////////////////////////////////////////////////////////////////
	public void SwDistDistributor();
}
