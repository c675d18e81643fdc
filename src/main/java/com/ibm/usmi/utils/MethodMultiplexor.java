package com.ibm.usmi.utils;

import java.util.Arrays;

/**
 * A class that implements the multiplexing of methods on
 * UsmiThreads.  This class does not handle the recovery if
 * one of the threads dies unexpected without returning
 * its result.
 */
public class MethodMultiplexor 
{
   public static final String COPYRIGHT =
         "Licensed Materials - Property of Example\n" +
      "(C) Copyright Example Corp. 2000, 2005.  All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure" +
      "restricted by GSA ADP Schedule Contract with Example Corp.";

   private static final String INVOKE_METHOD = "invokeMethod";
   
   /**
    * Holds the thread blocked in invoke. It is non-null only while an invoke is in progress, and
    * terminate uses it to decide whether to notify.
    */
   protected UsmiThread m_thread = null;
   // Per-method state: 0 ready, 1 holding, 2 running, 3 complete,
   // -1 broken, -2 terminated.
   protected int[] m_states = null;
   protected Object[] m_returns = null; 
   protected IMethod[] m_methods = null;
   protected IMethodThread[] m_threads = null;
   
   
   /**
    * Constructor.
    * 
    * @param methods An array of methods to multiplex.
    */
   public MethodMultiplexor(IMethod[] methods)
      throws MessageException
   {
      if (methods == null || methods.length <= 0) {
         String[] variables = {"1", "null",
               "MethodMultiplexor", getClass().getName() };
         throw new MessageException(
               new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",
               "com.ibm.msc.utils.lang.UtilsResourceBundle",
               5, variables));
      }
      
      // The array is copied, so later changes to the caller's array do not change which methods
      // run. Every element must be non-null.
      m_methods = new IMethod[methods.length];
      for (int i=0; i < methods.length; i++) {
         if (methods[i] == null) {
            String[] vars = {"1", "null",
                  "MethodMultiplexor", getClass().getName() };
            throw new MessageException(
                  new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",
                  "com.ibm.msc.utils.lang.UtilsResourceBundle",
                  5, vars));
         }
         m_methods[i] = methods[i];
      }
      
      m_threads = new IMethodThread[methods.length];
      for (int i=0; i < methods.length; i++) {
         // Takes one idle thread per method from ThreadFactory. Each thread is handed back in
         // invokeMethod once its method ends.
         m_threads[i] = ThreadFactory.getIdleThread();
      }
      
      m_states = new int[methods.length];
      Arrays.fill(m_states,0);
      
      m_returns = new Object[methods.length];
      Arrays.fill(m_returns,null);
   }


   /**
    * Invokes the methods using the threads provided.
    *
    * @return An array of objects representing the return values from each
    *         invoked method.  A null value may be returned for methods
    *         that are void.  The thrown exception will be in place of a 
    *         returning value if an exception occurred for the individual
    *         method.
    * @exception MessageException if the executed process generates 
    *            an exception.
    */
   public synchronized Object[] invoke() 
      throws MessageException
   {
      // Every state must still be 0, and nothing sets a state back to 0, so each instance can be
      // invoked only once.
      if (!isReadyToInvoke()) {
         String[] parms = { "getThreads", getClass().getName() };
         throw new MessageException(
               new GlobalizedMessage("MSC_METHOD_NOTVALID",
               "com.ibm.msc.utils.lang.UtilsResourceBundle",
               5, parms));
      }
      try {

         // The caller must be running on a UsmiThread. Otherwise the cast fails and surfaces as
         // MSC_METHOD_INVOKEFAIL.
         m_thread = (UsmiThread) UsmiThread.currentThread();
         
         for (int i=0; i < m_methods.length; i++) {
            // Every state must read 1 before any worker thread runs invokeMethod, because
            // invokeMethod rejects any other state.
            Arrays.fill(m_states, 1);
            Object[] args = { new Integer(i) };
            IMethod method = new UsmiMethod(this,INVOKE_METHOD,args);
            m_threads[i].queue(method);
         }
         
         // wait releases this monitor, which lets invokeMethod and terminate lock it, record
         // results and notify. The loop rechecks because a notify can arrive before all methods
         // have finished.
         while (!isFinalized()) {
            wait();
         }
      }
      catch (Throwable th) {
         String[] parms = { "invoke", getClass().getName() };
         throw new MessageException(
               new GlobalizedMessage("MSC_METHOD_INVOKEFAIL",
               "com.ibm.msc.utils.lang.UtilsResourceBundle",
               5, parms), th);
      }
      finally {
         m_thread = null;
      }
      
      // The internal array itself is returned. Entry i holds the return value of method i, or the
      // Throwable it threw.
      return m_returns;
   } 
   
   /**
    * Invokes individual methods using the threads provided.
    *
    * @param index index value for method to be invoked.  Zero corresponds to
    *             the first method in the multiplexor's method list.
    */
   public void invokeMethod(int index) 
      throws MessageException
   {
      int state = -1;
      Object returnObj = null;

      Object target = this;
      String name = MessageException.NULL;
      
      // index is the position invoke gave both the method and its thread.
      if (index < 0 || index >= m_methods.length) {
         String[] variables = {"1", Integer.toString(index),
               INVOKE_METHOD, getClass().getName() };
         throw new MessageException(
               new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",
               "com.ibm.msc.utils.lang.UtilsResourceBundle", 
               5, variables));
      }
      
      // Only the thread assigned to this index may run the method, and only while its state is 1.
      // A method therefore cannot run twice or on another thread.
      if ((m_threads[index] != UsmiThread.currentThread()) || 
            m_states[index] != 1) {
         String[] parms = { INVOKE_METHOD, getClass().getName() };
         throw new MessageException(
               new GlobalizedMessage("MSC_METHOD_NOTVALID",
               "com.ibm.msc.utils.lang.UtilsResourceBundle",
               5, parms));
      }
      
      try {
         m_states[index] = 2;
         target = m_methods[index].getObject();
         name = m_methods[index].getMethod().getName();
         returnObj = m_methods[index].invoke();
         // state stays -1 unless invoke completes. A failed method is marked broken, and its
         // Throwable becomes its return value.
         state = 3;
      }
      catch (Throwable th) {
         String[] parms = { name, target.getClass().getName() };
         new MessageException(
               new GlobalizedMessage("MSC_METHOD_INVOKEFAIL",
               "com.ibm.msc.utils.lang.UtilsResourceBundle",
               5, parms), th);
         returnObj = th;
      }
      finally {
         // Runs under this monitor so the update and notifyAll pair with the wait in invoke. The
         // thread goes back to the factory and the slot is cleared whether the method succeeded or
         // failed.
         synchronized(this) {
            ThreadFactory.returnUsedThread(m_threads[index]);
            m_threads[index] = null;
            if (m_states[index] != -2) {
            }
            m_states[index] = state;            
            m_returns[index] = returnObj;
            notifyAll();
         }
      }
   }

   /**
    * Marks the methods as terminated if not all of them have
    * finished yet, and wakes the thread waiting in invoke.
    * The return values of already completed methods are kept.
    *
    * @exception MessageException if the executed process generates 
    *            an exception.
    */
   public synchronized void terminate() 
      throws MessageException
   {
      try {
         // Once every method has finished, states are left unchanged. Otherwise they are set to
         // -2, which makes isFinalized true so invoke stops waiting. m_returns is not touched.
         if (!isFinalized()) {
            for (int i=0; i < m_states.length; i++) {
               if (m_states[i] != -2 || m_states[i] != -1 ||
                     m_states[i] == 3) {
                  m_states[i] = -2;
               }
            }
         }
      }
      catch (Throwable th) {
         String[] parms = { "terminate", getClass().getName() };
         throw new MessageException(
               new GlobalizedMessage("MSC_METHOD_INVOKEFAIL",
               "com.ibm.msc.utils.lang.UtilsResourceBundle",
               5, parms), th);
      }
      finally {
         // signal any UsmiThread that is waiting in invoke for
         // the methods to complete.
         if (m_thread != null) notifyAll();
         m_thread = null;
      }
   }
  
   /**
    * True only before invoke has begun, when every state is 0.
    */
   public boolean isReadyToInvoke() {
      boolean result = true;
      for (int i=0; i < m_states.length; i++) {
         if (m_states[i] != 0) {
            result = false;
            break;
         }
      }
      return result;
   }

   /**
    * True only if every method completed normally (state 3). A broken or terminated method makes
    * it false.
    */
   public boolean haveAllReturned() {
      boolean result = true;
      for (int i=0; i < m_states.length; i++) {
         if (m_states[i] != 3) {
            result = false;
            break;
         }
      }
      return result;
   }

   /**
    * True when no state is 0, 1 or 2, that is, when every method is complete, broken or
    * terminated.
    */
   public boolean isFinalized() {
      boolean result = true;
      for (int i=0; i < m_states.length; i++) {
         if (m_states[i] == 0 || m_states[i] == 1 ||
               m_states[i] == 2) {
            result = false;
            break;
         }
      }
      return result;
   }

   public IMethodThread[] getThreads() 
      throws MessageException
   {
      return m_threads;
   }
}
