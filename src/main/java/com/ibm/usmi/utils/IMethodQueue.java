package com.ibm.usmi.utils;

/**
 * IMethodQueue is the generic interface for queuing methods. It enables
 * the concept of threading methods to be executed. It goes hand in hand with a
 * "carrier" class, IMethod, that threads the method through that IMethodQueue
 * uses to manage the execution of methods.
 */
public interface IMethodQueue
{
  /**
   * The COPYRIGHT field contains the copyright notice for this file.
   */
  public static final String COPYRIGHT =
    "Licensed Materials - Property of Acme Works\n" +
    "(C) Copyright Acme Works 2000, 2005.  All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure" +
    "restricted by GSA ADP Schedule Contract with Acme Works";

  /**
   * Each constant holds the exact name of a queue method declared below. Renaming a method means
   * changing its constant as well.
   */
  public static final String QUEUE = "queue";
  /**
   * Queues only when no entry with the same method name is present. Otherwise the method returns
   * false and adds nothing.
   */
  public static final String QUEUE_IF_NAME = "queueIfMethodNameNotQueued";
  /**
   * Here a duplicate needs both the same object and the same method name. The same name on another
   * object is still queued.
   */
  public static final String QUEUE_IF_OBJECT_NAME_ = "queueIfObjectAndMethodNameNotQueued";
  /**
   * Removes and returns the entry at the top of the queue.
   */
  public static final String DEQUEUE = "dequeue";
  /**
   * Removes every entry with that method name, not only the first one.
   */
  public static final String DEQUEUE_NAME = "dequeueByMethodName";
  public static final String DEQUEUE_IBJECT_NAME = "dequeueByObjectAndMethodName";
  /**
   * Empties the queue, so size() returns 0 afterwards.
   */
  public static final String DEQUEUE_ALL = "dequeueAll";

  /**
   * Returns the size of this queue
   *
   * @return int - the number of elements in this queue
   */
  public int size();

  /**
   * Returns the name of this queue
   *
   * @return String - the name of this queue
   */
  public String getName();

  /**
   * Queue a given method onto this queue
   *
   * @param method IMethod - the method to be queued
   */
  public void queue(IMethod method) throws MessageException;

  /**
   * Queue a given method onto this queue before given method name
   *
   * @param method IMethod - the method to be queued
   * @param methodName String - the method name to queue before
   */
  public void queueBeforeMethodName(IMethod method, String methodName)
    throws MessageException;

  /**
   * Queue a given method onto this queue if given method name is not
   * already queued
   *
   * @param method IMethod - the method to be queued
   *
   * @return true if method queued, false if already queued
   */
  public boolean queueIfMethodNameNotQueued(IMethod method)
    throws MessageException;

  /**
   * Queue a given method onto this queue if object and method name is
   * not already queued
   *
   * @param method IMethod - the method to be queued
   *
   * @return true if method queued, false if already queued
   */
  public boolean queueIfObjectAndMethodNameNotQueued(IMethod method)
    throws MessageException;

  /**
   * Returns true if method name is already queued, false otherwise
   *
   * @param methodName String - the method name to check
   *
   * @return true if method name is already queued, false otherwise
   */
  public boolean isMethodNameQueued(String methodName)
    throws MessageException;

  /**
   * Returns true if object and method name is already queued, false
   * otherwise
   *
   * @param methodName String - the method name to check
   * @param object Object - the object that needs to match
   *
   * @return true if object and method name is already queued, false otherwise
   */
  public boolean isObjectAndMethodNameQueued(String methodName, Object object)
    throws MessageException;

  /**
   * Removes the IMethod on top of this queue and returns it
   *
   * @return the dequeued method
   *
   */
  public IMethod dequeue()
    throws MessageException;

  /**
   * Removes all methods from this queue for the specified method name
   *
   * @param methodName String - the method name to remove
   *
   */
  public void dequeueByMethodName(String methodName)
    throws MessageException;

  /**
   * Removes all methods from this queue for the specified method name
   * and object
   *
   * @param methodName String - the method name to remove
   * @param object Object - the object that needs to match
   *
   */
  public void dequeueByObjectAndMethodName(String methodName, Object object)
    throws MessageException;

  /**
   * Removes all methods from this queue
   *
   */
  public void dequeueAll()
    throws MessageException;
}
