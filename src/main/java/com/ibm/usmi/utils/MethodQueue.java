package com.ibm.usmi.utils;

import com.ibm.usmi.console.utils.Jsr47Log;

import java.util.Vector;

/**
 * This class implements the IMethodQueue interface using a Vector object.
 */
public class MethodQueue implements IMethodQueue
{
public static final String  COPYRIGHT = 
 "Licensed Materials - Property of Sample Vendor\n" +
 "(C) Copyright Sample Vendor 2000, 2005.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure"
  + "restricted by GSA ADP Schedule Contract with Sample Vendor.";

  //**************************************************************************
  // Attributes
  //**************************************************************************

  
  private   transient String        name = ""; //$NON-NLS-1$

  /**
   * Holds the queued IMethod entries in FIFO order: index 0 is the head taken by dequeue(), and
   * new entries are appended at the end. Every method that reads or changes it is synchronized on
   * this queue.
   */
  private   transient Vector        methodVector = null;
  
  // Class constants.
  //
  private static final String       CLASS_NAME = "MethodQueue"; //$NON-NLS-1$

  //**************************************************************************
  // Constructors
  //**************************************************************************

  /**
   * This constructor will create an empty MethodQueue with the given name.
   * 
   * @param name The name of the MethodQueue.
   */
  public MethodQueue(String name)
  {
    // TRACE Entry
    //
    String methodName = "MethodQueue";          //$NON-NLS-1$  
    
    // The trace check comes first so that no log event object is built when tracing is off.
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new EntryLogEvent(this, methodName, name));
    }

    // Initialize the attributes.
    //
    
    this.name = name;
    // An initial capacity of 15 is only a starting size; Vector grows itself as more methods are
    // queued.
    methodVector = new Vector(15);
 
    // TRACE Exit
    //
    
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new ExitLogEvent(this, methodName));
    }
  }

  //**************************************************************************
  // Methods
  //**************************************************************************

  /**
   * Returns the size of the queue.
   * 
   * @return The number of queued methods.
   */
  public synchronized int size()
  {
    // Synchronized so the count is consistent with queue and dequeue calls made on other threads.
    return methodVector.size();
  }
  
  /**
   * This method is used to retrieve the name of the MethodQueue.
   * 
   * @return String that contains the name of the MethodQueue.
   */
  public String getName()
  {
    // Not synchronized, because name is only assigned in the constructor.
    return name;
  }
  
  /**
   * Queues method on queue.
   * 
   * @param method IMethod instance that represents the method to queue.
   * 
   * @throws MessageException
   */
   
  public synchronized void queue(IMethod method)
    throws MessageException
  {
    // TRACE Entry
    //
    String methodName = "queue";      //$NON-NLS-1$
    
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new EntryLogEvent(this, methodName, method));
    }
    
    //  Validate parameters.
    //
    if (method == null)
    {

      // Every queue variant rejects null with the same message key and substitutions; only the
      // method name in the third slot differs.
      String[]  subs = { "1", "null", "queue", getClass().getName() }; //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
      
      throw new MessageException(
                  new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE", //$NON-NLS-1$
                                   "com.ibm.msc.utils.lang.UtilsResourceBundle", //$NON-NLS-1$
                                   5, 
                                   subs));
    }
    
    methodVector.addElement(method);
    
    // TRACE Text
    //
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
            "" + "Name: " + name + "  Size: " + size())); //$NON-NLS-1$ //$NON-NLS-2$
    }
        
    // TRACE Exit
    //
    
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new ExitLogEvent(this, methodName));
    }
  }
  
  /**
   * Queues method on queue. If a method with the same name already exists, 
   * then the newly queued method will be queued before that method.

   * @param method IMethod instance that represents the method to queue.
   * 
   * @param methodName Name of method to queue before.
   * 
   * @throws MessageException
   */
   
  public synchronized void queueBeforeMethodName(IMethod method, String methodName)
    throws MessageException
  {
    // TRACE Entry
    //
    String          logMethodName = "queue";      //$NON-NLS-1$
    
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new EntryLogEvent(this, logMethodName, method));
    }
    
    //  Validate parameters.
    //
    if (method == null)
    {

      String[]  subs = { "1", "null", "queue", getClass().getName() }; //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
      
      throw new MessageException(
                  new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE", //$NON-NLS-1$
                                   "com.ibm.msc.utils.lang.UtilsResourceBundle", //$NON-NLS-1$
                                   5, 
                                   subs));
    }
    
    //  Look for specified method name in the queue.
    //
    boolean methodNameFound = false;
    // Read only when a match was found, so its starting value of 0 is never used on its own.
    int     index = 0;
    
    // The loop does not stop at the first match, so the last entry with the name wins. A null or
    // unknown methodName never matches, and the method is appended.
    for (int i = 0; i < methodVector.size(); i++)
    {
      //  The next method to check.
      //
      IMethod next = (IMethod)methodVector.elementAt(i);
      
      //  If the method has the same name, then remember the index of the 
      //  method.  Note that the last found name is the desired index.
      //
      if (next.getMethod().getName().equals(methodName))
      {
        methodNameFound = true;
        index           = i;
      }
    }
    
    //  If the method was found in the vector, then insert the newly queued 
    //  method before that method.
    //
    if (methodNameFound)
    {
      // Example: queued names [a, b, a] with methodName a gives index 2, so the queue becomes [a,
      // b, new, a]. The new entry runs after the first a but before the last one.
      methodVector.insertElementAt(method, index);
    }
    //  Otherwise, the methodName does not exist, so just add the method to the
    //  end of the vector
    //
    else
    {
      methodVector.addElement(method);
    }
    
    // TRACE Text
    //
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new TextLogEvent(this, logMethodName,
            "" + "Name: " + name + "  Size: " + size())); //$NON-NLS-1$ //$NON-NLS-2$
    }
        
    // TRACE Exit
    //
    
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new ExitLogEvent(this, logMethodName));
    }
  }
  
  /**
   * Queues method on queue only if a same name method is not already on the 
   * queue.
   * 
   * @param method IMethod instance that represents the method to queue.
   * 
   * @return boolean True if the method was queued.
   * 
   * @throws MessageException
   */
   
  public synchronized boolean queueIfMethodNameNotQueued(IMethod method)
    throws MessageException
  {
    // TRACE Entry
    //
    String    methodName = "queueIfMethodNameNotQueued";      //$NON-NLS-1$
    boolean   result = true;
    
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new EntryLogEvent(this, methodName, method));
    }
    
    //  Validate parameters.
    //
    if (method == null)
    {

      String[]  subs = { "1", "null", "queueIfMethodNameNotQueued", getClass().getName() }; //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
      
      throw new MessageException(
                  new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE", //$NON-NLS-1$
                                   "com.ibm.msc.utils.lang.UtilsResourceBundle", //$NON-NLS-1$
                                   5, 
                                   subs));
    }
    
    // Only the name is compared, so a method aimed at a different object is still rejected. The
    // check and the add happen under one lock, so no other thread can queue the same name in
    // between.
    if (!(isMethodNameQueued(method.getMethod().getName())))
    {
      methodVector.addElement(method);
    }
    else
    {
      result = false;
    }
    
    // TRACE Text
    //
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
            "" + "Name: " + name + "  Size: " + size())); //$NON-NLS-1$ //$NON-NLS-2$
    }
        
    // TRACE Exit
    //
    
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new ExitLogEvent(this, methodName));
    }
    
    return result;
  }
  
  /**
   * Queues method on queue only if a method with the same object and name is 
   * not already on the queue.
   * 
   * @param method IMethod instance that represents the method to queue.
   * 
   * @return boolean True if the method was queued.
   * 
   * @throws MessageException
   */
   
  public synchronized boolean queueIfObjectAndMethodNameNotQueued(IMethod method)
    throws MessageException
  {
    // TRACE Entry
    //
    String    methodName = "queueIfObjectAndMethodNameNotQueued";      //$NON-NLS-1$
    boolean   result = true;
    
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new EntryLogEvent(this, methodName, method));
    }
    
    //  Validate parameters.
    //
    if (method == null)
    {

      String[]  subs = { "1", "null", "queueIfObjectAndMethodNameNotQueued", getClass().getName() }; //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
      
      throw new MessageException(
                  new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE", //$NON-NLS-1$
                                   "com.ibm.msc.utils.lang.UtilsResourceBundle", //$NON-NLS-1$
                                   5, 
                                   subs));
    }
    
    // The target object is matched by identity (==), not equals(). Two equal but distinct objects
    // can therefore each have the same method queued.
    if (!(isObjectAndMethodNameQueued(method.getMethod().getName(), method.getObject())))
    {
      methodVector.addElement(method);
    }
    else
    {
      result = false;
    }
    
    // TRACE Text
    //
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
            "" + "Name: " + name + "  Size: " + size())); //$NON-NLS-1$ //$NON-NLS-2$
    }
        
    // TRACE Exit
    //
    
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new ExitLogEvent(this, methodName));
    }
    
    return result;
  }
  
  /**
   * Checks if queue contains a method with the given name.
   * 
   * @param methodName The name of the method to check for.
   * 
   * @return boolean True if queue contains method of the given name.
   * 
   * @throws MessageException
   */
   
  public synchronized boolean isMethodNameQueued(String methodName)
    throws MessageException
  {
    IMethod   method = null;
    
    for (int i = 0; i < methodVector.size(); i++)
    {
      method = (IMethod)methodVector.elementAt(i);
    
      // Returns false on an empty queue. A null methodName never matches, because
      // String.equals(null) is false.
      if (method.getMethod().getName().equals(methodName))
      {
        return true;
      }
    }
    
    return false;
  }
  
  /**
   * Checks if queue contains a method with the given object and name.
   * 
   * @param methodName The name of the method to check for.
   * @param obj The object of the method to check for.
   * 
   * @return boolean True if queue contains method of the given object and name.
   * 
   * @throws MessageException
   */
   
  public synchronized boolean isObjectAndMethodNameQueued(String methodName, Object obj)
    throws MessageException
  {
    IMethod   method = null;
    
    for (int i = 0; i < methodVector.size(); i++)
    {
      method = (IMethod)methodVector.elementAt(i);
    
      // Identity comparison: obj must be the very instance held by the queued IMethod. A null obj
      // matches only entries whose object is null.
      if ((method.getObject() == obj) && (method.getMethod().getName().equals(methodName)))
      {
        return true;
      }
    }
    
    return false;
  }
  
  /**
   * Dequeues the first method on queue.
   * 
   * @return IMethod instance that represents the method that was dequeued.
   * 
   * @throws MessageException
   */
   
  public synchronized IMethod dequeue()
    throws MessageException
  {
    // TRACE Entry
    //
    String      methodName = "dequeue";      //$NON-NLS-1$
    
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new EntryLogEvent(this, methodName));
    }
    
    // Obtain the first element of the queue.  If the queue size is zero, then
    // we just return null.
    //
    IMethod method = null;
    
    // An empty queue yields null rather than an exception, so callers must handle a null result.
    if (methodVector.size() > 0)
    {
      method = (IMethod)methodVector.firstElement();
      // Removing index 0 shifts every remaining element down one place, so each dequeue costs time
      // in proportion to the queue length.
      methodVector.removeElementAt(0);
    }
    
    // TRACE Text
    //
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
            "" + "Name: " + name + "  Size: " + size())); //$NON-NLS-1$ //$NON-NLS-2$
    }
        
    // TRACE Exit
    //
    
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new ExitLogEvent(this, methodName, method));
    }
    
    return method;
  }
  
  /**
   * Dequeues all occurrences of the named method.
   * 
   * @param targetMethodName The name of the method to dequeue.
   * 
   * @throws MessageException
   */
   
  public synchronized void dequeueByMethodName(String targetMethodName)
    throws MessageException
  {
    // TRACE Entry
    //
    String      methodName = "dequeueByMethodName";      //$NON-NLS-1$
    
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new EntryLogEvent(this, methodName, targetMethodName));
    }
    
    // Remove every queued method with the given name.
    //
    IMethod method = null;
    
    for (int i = 0; i < methodVector.size(); i++)
    {
      method = (IMethod)methodVector.elementAt(i);
      
      if (method.getMethod().getName().equals(targetMethodName))
      {
        methodVector.removeElementAt(i);
        // removeElementAt shifts later elements left, so the same index must be checked again.
        // Example: for [a, a, b], removing a at 0 moves the second a to 0. Without the step back
        // it would be skipped and left queued.
        i--;
      }
      else
      {
        method = null;
      }
    }
    
    // TRACE Text
    //
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
            "" + "Name: " + name + "  Size: " + size())); //$NON-NLS-1$ //$NON-NLS-2$
    }
        
    // TRACE Exit
    //
    
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new ExitLogEvent(this, methodName, method));
    }
  }
  
  /**
   * Dequeues all occurrences of the named method for the given object.
   * 
   * @param targetMethodName The name of the method to dequeue.
   * 
   * @param object The object of the method to dequeue.
   * 
   * @throws MessageException
   */
   
  public synchronized void dequeueByObjectAndMethodName(String targetMethodName, Object object)
    throws MessageException
  {
    // TRACE Entry
    //
    String      methodName = "dequeueByObjectAndMethodName";      //$NON-NLS-1$
    
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new EntryLogEvent(this, methodName, targetMethodName));
    }
    
    // Remove every queued method with the given object and name.
    //
    IMethod method = null;
    
    for (int i = 0; i < methodVector.size(); i++)
    {
      method = (IMethod)methodVector.elementAt(i);
      
      // As in isObjectAndMethodNameQueued, the object must be the same instance; entries with the
      // same name on other objects stay queued.
      if ((method.getObject() == object) && (method.getMethod().getName().equals(targetMethodName)))
      {
        methodVector.removeElementAt(i);
        i--;
      }
      else
      {
        method = null;
      }
    }
    
    // TRACE Text
    //
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new TextLogEvent(this, methodName,
            "" + "Name: " + name + "  Size: " + size())); //$NON-NLS-1$ //$NON-NLS-2$
    }
        
    // TRACE Exit
    //
    
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new ExitLogEvent(this, methodName, method));
    }
  }
  
  /**
   * Dequeues all methods.
   * 
   * @throws MessageException
   */
   
  public synchronized void dequeueAll()
    throws MessageException
  {
    // TRACE Entry
    //
    String    methodName = "dequeueAll";      //$NON-NLS-1$
    
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new EntryLogEvent(this, methodName));
    }
    
    // Clears the queue in one step; an empty queue is simply left empty.
    methodVector.removeAllElements();
    
    // TRACE Exit
    //
    
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new ExitLogEvent(this, methodName));
    }
  }
}
