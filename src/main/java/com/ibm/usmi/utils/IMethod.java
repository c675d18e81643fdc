package com.ibm.usmi.utils;

import java.lang.reflect.Method;

/**
 * Carries a target object, a reflective Method and its arguments, so that a queue can run the call
 * later through invoke.
 */
public interface IMethod
{
  /*
   * The COPYRIGHT field contains the copyright notice for this file.
   */
  public static final String COPYRIGHT =
    "Licensed Materials - Property of Acme Works\n" +
    "(C) Copyright Acme Works 2000, 2005.  All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure" +
    "restricted by GSA ADP Schedule Contract with Acme Works";

  /**
   * Holds the name of the invoke method declared below.
   */
  public static final String INVOKE = "invoke";

  /**
   * Returns the object
   *
   * @return the object for the method to execute
   */
  public Object getObject();

  /**
   * Returns the method
   *
   * @return the method threaded through this object
   */
  public Method getMethod();

  /**
   * Returns the arguments
   *
   * @return the array of arguments built for invoking the method
   */
  public Object[] getArgs();

  /**
   * Invoke this Method
   *
   * @return the return value
   * @exception MessageException
   *
   */
  public Object invoke()
    throws MessageException;
}
