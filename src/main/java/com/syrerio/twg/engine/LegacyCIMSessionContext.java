/*
 * Adds one factory method to CIMSessionContext; it returns a CIMOMHandle for a given string and
 * may throw the com.sun.wbem CIMException, unlike the SBLIM-based factory in IBMCIMSessionContext.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cim.cimfac.CIMOMHandle;
import com.sun.wbem.cim.CIMException;

@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1997, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
  )
public abstract interface LegacyCIMSessionContext
  extends CIMSessionContext
{
  public abstract CIMOMHandle newLegacyCIMClient(String paramString)
    throws CIMException;
}
