/*
 * Contract for a diagnostic test that writes three kinds of report (summary, last sample and
 * detail) to a Writer the caller supplies, passing on any IOException raised while writing.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.io.Writer;

@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
  )
public abstract interface IDiagTest
{
  public abstract void writeSummaryReport(Writer paramWriter)
    throws IOException;
  
  public abstract void writeLastSampleReport(Writer paramWriter)
    throws IOException;
  
  public abstract void writeDetailReport(Writer paramWriter)
    throws IOException;
}
