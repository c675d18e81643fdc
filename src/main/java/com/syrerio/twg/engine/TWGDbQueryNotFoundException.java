/*
 * Signals that a requested query was not found, as a subtype of TWGDbException, so handlers
 * catching TWGDbException also receive it; each of the four constructors forwards its message and
 * cause arguments unchanged to the matching superclass constructor.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGDbQueryNotFoundException extends TWGDbException
{

  public TWGDbQueryNotFoundException()
  {
    super();
  }

  public TWGDbQueryNotFoundException(String message)
  {
    super(message);
  }

  public TWGDbQueryNotFoundException(String message, Throwable cause) 
  {
    super(message, cause);
  }
 
  public TWGDbQueryNotFoundException(Throwable cause) 
  {
    super(cause);
  }

}
