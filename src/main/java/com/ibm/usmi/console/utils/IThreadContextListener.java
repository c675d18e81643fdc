package com.ibm.usmi.console.utils;

/**
 * <code>IThreadContextListener</code> is an event callback for when the ThreadContext
 * of a thread is set, reset or propagated.
 */
public interface IThreadContextListener
{

  /**
   * The thread context of the specified thread is being reset.
   * 
   * @param threadContext - ThreadContext instance
   * @param thread - Thread instance
   */
  public void contextReset(ThreadContext threadContext, Thread thread);

  /**
   * ThreadContext information is being stored for the specified thread.
   * 
   * @param threadContext - ThreadContext instance
   * @param thread - Thread instance
   */
  public void contextSet(ThreadContext threadContext, Thread thread);
  
  /**
   * ThreadContext information has been propagated to another thread.
   *
   * @param threadContext - ThreadContext instance
   * @param thread - Thread instance 
   */
  public void contextPropagate(ThreadContext threadContext, Thread thread);

} // end of interface
