/*
 * Declares an empty interface with no methods, so implementing it adds no obligations and only
 * tags a class's type.
 */
package com.ibm.usmi.services.manageableelement;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The annotation attaches a legal notice string to the interface as metadata.
 */
@Copyright ( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved." +
		"\n\nUS Government Users Restricted Rights - Use, duplication or" +
		"\ndisclosure restricted by GSA ADP Schedule Contract with" +
		"\nIBM Corp.\n\n\n" )
public interface IPreDeleteListener {

}
