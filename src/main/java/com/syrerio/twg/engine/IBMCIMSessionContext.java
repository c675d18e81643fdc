/*
 * Adds one factory method to CIMSessionContext; it returns an SBLIM CIMClient for a given string
 * and may throw the SBLIM CIMException.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import org.sblim.wbem.cim.CIMException;
import org.sblim.wbem.client.CIMClient;

@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1997, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
  )
public abstract interface IBMCIMSessionContext
  extends CIMSessionContext
{
  public abstract CIMClient newIBMCIMClient(String paramString)
    throws CIMException;
}
