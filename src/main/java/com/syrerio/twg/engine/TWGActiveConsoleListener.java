package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface TWGActiveConsoleListener
{

/**
 * This listener interface is implemented by clients interested in knowing about active console
 * state changes.
 */

public void activeConsoleChanged(TWGActiveConsole ac, int mask);


}
