/*
 * Declares one callback that passes a status code, a message and an array of file counts to
 * whatever implements it.
 */
package com.syrerio.twg.swdagent;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
interface PkgEngListener
{
	void statusUpdate(
	int iStatus, String sMsg, int[] iaFileCounts);
}
