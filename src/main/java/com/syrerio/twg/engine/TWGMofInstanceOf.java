package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Callback that is given a component type, as a byte code, found in an instanceOf.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract interface TWGMofInstanceOf
{
	/**
	 * Called with type of component found in the instanceOf
	 * para.: component - type of component found
	 */
	public abstract void callback(byte component);
}
