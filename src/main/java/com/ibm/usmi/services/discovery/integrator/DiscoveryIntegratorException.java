package com.ibm.usmi.services.discovery.integrator;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * Exceptions produced by the {@link IDiscoveryIntegratorService}.
 *
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n")

public class DiscoveryIntegratorException
       extends ResourceCachingException
{

  /**
   * Constructs a new exception with the specified detail message.
   * @param message: the detail message.
   */
  public DiscoveryIntegratorException(String message)
  {
    // The exception is created with no cause attached.
    super(message);
  }

  /**
   * Constructs a new exception with the specified cause.
   * @param cause: the cause.
   */
  public DiscoveryIntegratorException(Throwable cause)
  {
    // The cause must not be null, because its message is read before the superclass constructor
    // runs. The detail message is copied from the cause, so a cause built with message "x" gives
    // "x" here, and a cause with no message gives a null message.
    super(cause.getMessage(), cause);
  }

  /**
   * Constructs a new exception with the specified detail message and cause.
   * @param message: the detail message.
   * @param cause: the cause.
   */
  public DiscoveryIntegratorException(String message, Throwable cause)
  {
    // Both the message and the cause are kept as given.
    super(message, cause);
  }
}
