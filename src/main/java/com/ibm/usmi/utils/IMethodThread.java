/*
 * Declares a Runnable that is also an IMethodQueue and adds queries on its state: alive, busy,
 * waiting, started, stopped or stopping, and whether a stop is queued. It also exposes the method
 * currently in hand and two ways to queue a stop, each of which may throw MessageException.
 */
package com.ibm.usmi.utils;

public interface IMethodThread extends Runnable, IMethodQueue {

  public static final String COPYRIGHT =
      "Licensed Materials - Property of Acme Systems\n" + "(C) Copyright Acme Systems 2000, 2005.  "
          + "All Rights Reserved. US Government Users Restricted Rights - "
          + "Use, duplication or disclosure"
          + "restricted by GSA ADP Schedule Contract with Acme Systems.";

  public static final String RUN = "run";
  public static final String STOP = "stop";

  public boolean isAlive();

  public boolean isBusy();

  public boolean isStoppedOrStopping();

  public boolean isWaiting();

  public boolean hasBeenStarted();
  
  public boolean hasStopBeenQueued();

  public void queueStop() throws MessageException;

  public void queueStopImmediate() throws MessageException;
  
  public IMethod getCurrentMethod();
  
}
