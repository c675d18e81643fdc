package com.ibm.usmi.services.updates.search;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Declares no constructors, so only the inherited no-argument form is available.
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SearchEngineException extends Exception
{
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

}
