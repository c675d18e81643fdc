/*
 * Subclass of TWGObjectException whose four constructors pass their message and cause arguments
 * straight to the matching superclass constructors.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
  )
public class InvalidObjectIDException
  extends TWGObjectException
{
  public InvalidObjectIDException() {}
  
  public InvalidObjectIDException(String message)
  {
    super(message);
  }
  
  public InvalidObjectIDException(String message, Throwable cause)
  {
    super(message, cause);
  }
  
  public InvalidObjectIDException(Throwable cause)
  {
    super(cause);
  }
}
