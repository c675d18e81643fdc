package com.ibm.usmi.utils;

import com.ibm.usmi.console.utils.Jsr47Log;

/**
 * A stand alone thread that operates on an IMethod queue.
 *
 */
public class MethodThread extends java.lang.Thread implements IMethodThread {

    public static final String COPYRIGHT =
            "Licensed Materials - Property of Example Vendor\n" +
            "(C) Copyright Example Vendor Ltd. 2000, 2005.  All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure" +
            "restricted by GSA ADP Schedule Contract with Example Vendor Ltd.";

    // ----------------------------------------------------------
    // Constants
    // ----------------------------------------------------------

	private static final String CLASS_NAME = "MethodThread"; //$NON-NLS-1$

    // ----------------------------------------------------------
    // Variables
    // ----------------------------------------------------------
    protected transient IMethodQueue    methodQueue = null;
    /**
     * Set only by start(), after Thread.start() has returned. The queue methods use it to tell a
     * thread that has not started yet from one whose run() has already ended. Only the second is
     * rejected.
     */
    protected transient boolean         hasStarted  = false;
    /**
     * Set by queueStop and queueStopImmediate and never cleared. Once it is true, every queue
     * method throws for the rest of this object's life.
     */
    protected transient boolean         hasStopBeenQueued = false;
    /**
     * Set true whenever work or a stop is queued. Only run() sets it false, and only while it
     * waits on an empty queue. So it stays true while a method runs and between back-to-back
     * methods.
     */
    protected transient boolean         isBusy      = false;
    
    /**
     * The IMethod that run() last took from the queue. It is null while run() waits for work.
     */
    protected transient IMethod         currentMethod = null;
    
    
    // =======================================================================
    //
    // C tors/init
    //
    // =======================================================================
        
    /**
     * Create a new MethodThread with a new MethodQueue and start it.
     *
     * <B>Summary</B>:
     *     Create a new Thread with an MethodQueue and start the new Thread.
     *
     * <B>Pre-condition</B>:
     *     None.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     Method                     Object
     *     MethodQueue()()            MethodQueue
     *
     * <B>Exception(s) Thrown</B>:
     *     None.
     *
     * <B>Usage pattern:</B>
     *     MethodThread mthThread = new MethodThread("name");
     *
     * @param  name The name of the thread 
     * @exception MessageException
     */
    public MethodThread(String name) throws MessageException {
        // The one name is used both for the thread and for the new queue.
        super(name);
        String methodName = "MethodThread"; //$NON-NLS-1$

        if (Jsr47Log.logger.isTraceEnabled()) {
            Jsr47Log.logger.trace(new EntryLogEvent(this, methodName, name));
        }
        // setDaemon must come before start(), because Thread throws IllegalThreadStateException
        // once the thread is alive. As a daemon, this thread does not keep the JVM running, so
        // work still queued at exit may never run.
        setDaemon(true);
        // The queue must be assigned before start(), because run() reads methodQueue as soon as
        // the thread begins.
        methodQueue = new MethodQueue(name);
        start();

        if (Jsr47Log.logger.isTraceEnabled()) {
            Jsr47Log.logger.trace(new ExitLogEvent(this, methodName));
        }        
    }

    /**
     * Create a new MethodThread with a new MethodQueue and possibly start it.
     *
     * <B>Summary</B>:
     *     Create a new Thread with an MethodQueue and start the new Thread
     *     if requested to do so.
     *
     * <B>Pre-condition</B>:
     *     None.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     Method                      Object
     *     MethodQueue()()             MethodQueue
     *
     * <B>Exception(s) Thrown</B>:
     *     None.
     *
     * <B>Usage pattern:</B>
     *     MethodThread mthThread = new MethodThread("name", false);
     *
     * @param  name The name of the thread 
     * @param  autoStart
     * @exception MessageException
     */
    public MethodThread(String name, boolean autoStart) throws MessageException {
        super(name);
        String methodName = "MethodThread"; //$NON-NLS-1$

        if (Jsr47Log.logger.isTraceEnabled()) {
            Jsr47Log.logger.trace(new EntryLogEvent(this, methodName, name));
        }
        setDaemon(true);
        methodQueue = new MethodQueue(name);
        // With autoStart false, queue calls are still accepted, since hasStarted is false. The
        // work waits until start() is called.
        if (autoStart) {
            start();
        }

        if (Jsr47Log.logger.isTraceEnabled()) {
            Jsr47Log.logger.trace(new ExitLogEvent(this, methodName));
        }        
    }
    
    /**
     * Create a new MethodThread with the supplied MethodQueue and start it.
     *
     * <B>Summary</B>:
     *     Create a new Thread with an MethodQueue and start the new Thread.
     *
     * <B>Pre-condition</B>:
     *     None.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     None.
     *
     * <B>Exception(s) Thrown</B>:
     *     MSC_METHOD_ILLEGAL_VALUE
     *
     * <B>Usage pattern:</B>
     *     MethodThread mthThread = new MethodThread(methodQueue);
     *
     *  @param methodQueue queue to be used with new thread
     * @exception MessageException
     */
    public MethodThread(IMethodQueue methodQueue) throws MessageException {
        // The thread takes the supplied queue's name.
        super(methodQueue == null ? CLASS_NAME : methodQueue.getName());
        String methodName = "MethodThread"; //$NON-NLS-1$

        if (Jsr47Log.logger.isTraceEnabled()) {
            Jsr47Log.logger.trace(new EntryLogEvent(this, methodName, methodQueue));
        }
        setDaemon(true);
        if (methodQueue == null) {
            String[] subs = {"1", "null", "MethodThread", this.getClass().getName()}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            throw new MessageException(new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",  //$NON-NLS-1$
                                                   "com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subs)); //$NON-NLS-1$
        } else {
            // The supplied queue is stored as given, not copied, so other holders of the same
            // queue see the same entries.
            this.methodQueue = methodQueue;
        }
        // Started only after the queue is assigned, because run() reads it at once.
        start();

        if (Jsr47Log.logger.isTraceEnabled()) {
            Jsr47Log.logger.trace(new ExitLogEvent(this, methodName));
        }
    }

    /**
     * Create a new MethodThread with the supplied MethodQueue and possibly start it.
     *
     * <B>Summary</B>:
     *     Create a new Thread with the supplied MethodQueue and start the new Thread
     *     if requested to do so.
     *
     * <B>Pre-condition</B>:
     *     None.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     None.
     *
     * <B>Exception(s) Thrown</B>:
     *     MSC_METHOD_ILLEGAL_VALUE
     *
     * <B>Usage pattern:</B>
     *     MethodThread mthThread = new MethodThread(methodQueue, false);
     *
     *  @param methodQueue queue to be used with new thread
     *  @param autoStart
     * @exception MessageException
     */
    public MethodThread(IMethodQueue methodQueue, boolean autoStart) throws MessageException {
        super(methodQueue == null ? CLASS_NAME : methodQueue.getName());
        String methodName = "MethodThread"; //$NON-NLS-1$

        if (Jsr47Log.logger.isTraceEnabled()) {
            Jsr47Log.logger.trace(new EntryLogEvent(this, methodName, methodQueue));
        }
        setDaemon(true);
        if (methodQueue == null) {
            String[] subs = {"1", "null", "MethodThread", this.getClass().getName()}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            throw new MessageException(new GlobalizedMessage("MSC_METHOD_ILLEGAL_VALUE",  //$NON-NLS-1$
                                                   "com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subs)); //$NON-NLS-1$
        } else {
            // Stored as given, as in the constructor above.
            this.methodQueue = methodQueue;
        }
        // Without autoStart, queued work waits until start() is called; see queue(IMethod).
        if (autoStart) {
            start();
        }

        if (Jsr47Log.logger.isTraceEnabled()) {
            Jsr47Log.logger.trace(new ExitLogEvent(this, methodName));
        }
    }

    // =======================================================================
    //
    // Methods
    //
    // =======================================================================

    /**
     * Start this MethodThread processing methods queued to it.
     *
     * <B>Summary</B>:
     *     Start this MethodThread processing methods queued to it.
     *     This method will override the Thread.start() method therefore
     *     all calls the Thread.start() or java.lang.Thread.start() will 
     *     be caught by this method and a call to java.lang.Thread.start()
     *     will be garunteed to be issued.
     *
     * <B>Pre-condition</B>:
     *     True.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     Method                 Object
     *     Thread.start()         java.lang.Thread
     *
     * <B>Exception(s) Thrown</B>:
     *     None.
     *
     * <B>Usage pattern:</B>
     *     mthTest.start();
     *
     * @param   None.
     * @return  None
     */

    public void start() {
        // If super.start() throws on a repeated start, this line is skipped and the flag keeps its
        // earlier value.
        super.start();
        hasStarted = true;
    }

    /**
     * The number of methods currently on the input queue for this thread to run.
     * <B>Summary</B>:
     *     The number of methods currently on the input queue for this thread to run.
     * <B>Pre-condition</B>:
     *     True.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     Method                 Object
     *     MethodQueue.size()     MethodQueue
     *
     * <B>Exception(s) Thrown</B>:
     *     None.
     *
     * <B>Usage pattern:</B>
     *     mthThread.size();
     *
     * @return The number of methods currently on the input queue for this
     *         thread to run.
     */
    public synchronized int size() {
        // Takes the same lock that run() holds around its dequeue, so the count matches what the
        // worker sees.
        return methodQueue.size();
    }


    /**
     * Queue an IMethod for this thread to run.
     * <B>Summary</B>:
     *     Queue an IMethod for this thread to run.
     * <B>Pre-condition</B>:
     *     True.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     Method                 Object
     *     MethodQueue.queue()    MethodQueue
     *     Object.notifyAll()     Object
     *
     * <B>Exception(s) Thrown</B>:
     *     MSC_METHOD_NOTVALID    If the thread has been stopped/stopping
     *                            or if it was started and is no longer alive.
     *
     * <B>Usage pattern:</B>
     *     mthThread.queue(methodExample);
     *
     * @param method The method to queue.
     * @exception MessageException
     */
    public synchronized void queue(IMethod method)
                    throws MessageException {
        // Rejects work after a stop was queued or after run() has ended. Before start(), work is
        // accepted and waits. A thread that was never started is never treated as stopped here.
        if (hasStopBeenQueued() || ((hasStarted) && (!isAlive()))) {
            String[] subs = {"queue", this.getClass().getName()}; //$NON-NLS-1$ //$NON-NLS-2$
            throw new MessageException(new GlobalizedMessage("MSC_METHOD_NOTVALID",  //$NON-NLS-1$
                                                    "com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subs)); //$NON-NLS-1$
        } else {
            methodQueue.queue (method);
            // Marked busy at once, so ThreadFactory.getThread will not hand this thread out
            // between the queue call and run() picking the work up.
            isBusy = true;
            // Wakes run() from wait(). It rechecks the queue size before going on.
            notifyAll();
        }
    }


    /**
     * Queue an IMethod for this thread to run at an earlier time than others
     * in the queue. The method will be placed in the queue before a method
     * that targets the same method name if it exists.
     * <B>Summary</B>:
     *     Queue an IMethod for this thread to run at an earlier time than 
     *     others in the queue. The method will be placed in the queue before 
     *     a method that targets the same method name if it exists.
     * <B>Pre-condition</B>:
     *     True.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     Method                 Object
     *     MethodQueue.queueBeforeMethodName()    MethodQueue
     *     Object.notifyAll()     Object
     *
     * <B>Exception(s) Thrown</B>:
     *     MSC_METHOD_NOTVALID    If the thread has been stopped/stopping
     *                            or if it was started and is no longer alive.
     *
     * <B>Usage pattern:</B>
     *     mthThread.queueBeforeMethodName(methodExample, "sampleMethodName");
     *
     * @param method The method to queue to run now.
     * @param methodName name of method to insert method before in queue
     * @exception MessageException
     */
    public synchronized void queueBeforeMethodName(IMethod method, String methodName)
                                   throws MessageException {
        // Same acceptance rule as queue(IMethod).
        if (hasStopBeenQueued() || ((hasStarted) && (!isAlive()))) {
            String[] subs = {"queue", this.getClass().getName()}; //$NON-NLS-1$ //$NON-NLS-2$
            throw new MessageException(new GlobalizedMessage("MSC_METHOD_NOTVALID",  //$NON-NLS-1$
                                                    "com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subs)); //$NON-NLS-1$
        } else {
            // The queue decides the placement relative to methodName. The busy flag and the
            // wake-up follow as in queue(IMethod).
            methodQueue.queueBeforeMethodName (method, methodName);
            isBusy = true;
            notifyAll();
        }    
    }
    
    /**
     * Conditionally queue an IMethod for this thread to run.
     * If the requested method matches the name of a method already in the
     * waiting queue for this thread it will not be queued.
     * <B>Summary</B>:
     *     Conditionally queue an IMethod for this thread to run. 
     *     If the requested method matches the name of a method already in the 
     *     waiting queue for this thread it will not be queued.
     * <B>Pre-condition</B>:
     *     True.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     Method                  Object
     *     MethodQueue.queue()     MethodQueue
     *     Object.notifyAll()      Object
     *
     * <B>Exception(s) Thrown</B>:
     *     MSC_METHOD_NOTVALID     If the thread has been stopped/stopping
     *                             or if it was started and is no longer alive.
     *
     * <B>Usage pattern:</B>
     *     mthThread.queueIfMethodNameNotQueued(methodExample);
     *
     * @param method The method to queue.
     * @return true if method was queued otherwise false
     * @exception MessageException
     */
    public synchronized boolean queueIfMethodNameNotQueued(IMethod method)
                                   throws MessageException {
        String methodName = "queueIfMethodNameNotQueued"; //$NON-NLS-1$
        boolean result=true;
        
        if (Jsr47Log.logger.isTraceEnabled()) {
            Jsr47Log.logger.trace(new EntryLogEvent(this, methodName, method));
        }
        if (hasStopBeenQueued() || ((hasStarted) && (!isAlive()))) {
            String[] subs = {"queueIfMethodNameNotQueued", this.getClass().getName()}; //$NON-NLS-1$ //$NON-NLS-2$
            throw new MessageException(new GlobalizedMessage("MSC_METHOD_NOTVALID",  //$NON-NLS-1$
                                                    "com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subs)); //$NON-NLS-1$
        }
        else {
            // The name check and the queue call happen under one hold of this object's lock, so no
            // other call on this MethodThread can queue a same-named method between them. Only
            // entries still waiting are compared. The method run() is currently invoking has
            // already been dequeued, so a same-named call can still be queued behind it.
            if (!isMethodNameQueued(method.getMethod().getName())) {
                methodQueue.queue (method);
                isBusy = true;
                notifyAll();
            }
            else {
                // Nothing was queued, so isBusy and the waiting worker are left as they were.
                result=false;
            }
        } 
        if (Jsr47Log.logger.isTraceEnabled()) {
            Jsr47Log.logger.trace(new ExitLogEvent(this, methodName));
        }
        return result;
    }
    
    /**
     * Conditionally queue an IMethod for this thread to run.
     * If the requested method matches the name of a method already in the
     * waiting queue for this thread and it contains the same targeted object
     * it will not be queued.
     * <B>Summary</B>:
     *     Conditionally queue an IMethod for this thread to run. 
     *     If the requested method matches the name of a method already in the 
     *     waiting queue for this thread and it contains the same targeted 
     *     object it will not be queued.
     * <B>Pre-condition</B>:
     *     True.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     Method                    Object
     *     MethodQueue.queue()       MethodQueue
     *     Object.notifyAll()        Object
     *
     * <B>Exception(s) Thrown</B>:
     *     MSC_METHOD_NOTVALID       If the thread has been stopped/stopping
     *                               or if it was started and is no longer alive.
     *
     * <B>Usage pattern:</B>
     *     mthThread.queueIfObjectAndMethodNameNotQueued(methodExample);
     *
     * @param method The method to queue.
     * @return true if method was queued otherwise false
     * @exception MessageException
     */
    public synchronized boolean queueIfObjectAndMethodNameNotQueued(IMethod method)
                                   throws MessageException {
        String methodName = "queueIfObjectAndMethodNameNotQueued"; //$NON-NLS-1$
        boolean result = true;
        
        if (Jsr47Log.logger.isTraceEnabled()) {
            Jsr47Log.logger.trace(new EntryLogEvent(this, methodName, method));
        }
        if (hasStopBeenQueued() || ((hasStarted) && (!isAlive()))) {
            String[] subs = {"queueIfObjectAndMethodNameNotQueued", this.getClass().getName()}; //$NON-NLS-1$ //$NON-NLS-2$
            throw new MessageException(new GlobalizedMessage("MSC_METHOD_NOTVALID",  //$NON-NLS-1$
                                                    "com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subs)); //$NON-NLS-1$
        }
        else {
            // As in queueIfMethodNameNotQueued, but a match needs both the same method name and
            // the same target object.
            if (!isObjectAndMethodNameQueued(method.getMethod().getName(), method.getObject())) {
                methodQueue.queue (method);
                isBusy = true;
                notifyAll();
            }
            else {
                result = false;
            }
        } 
        if (Jsr47Log.logger.isTraceEnabled()) {
            Jsr47Log.logger.trace(new ExitLogEvent(this, methodName));
        }
        return result;        
    }
    
    /**
     * Check to see if a method of the same name is already 
     * queued for this thread.
     * <B>Summary</B>:
     *     Check to see if a method of the same name is already 
     *     queued for this thread.
     * <B>Pre-condition</B>:
     *     True.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     Method                             Object
     *     MethodQueue.isMethodNameQueued()   MethodQueue
     *
     * <B>Exception(s) Thrown</B>:
     *     As thrown by MethodQueue.
     *
     * <B>Usage pattern:</B>
     *     mthThread.isMethodNameQueued("setSubject");
     *
     * @param methodName full qualified name of method
     * @return true if the same method is already queued otherwise false
     * @exception MessageException
     */
    public synchronized boolean isMethodNameQueued(String methodName) throws MessageException {
        // Only waiting entries count; the method being run has already left the queue.
        return methodQueue.isMethodNameQueued(methodName);        
    }
    
    /**
     * Check to see if a method of the same name is already 
     * queued for this thread operating on the same object instance.
     * <B>Summary</B>:
     *     Check to see if a method of the same name is already 
     *     queued for this thread operating on the same object instance.
     * <B>Pre-condition</B>:
     *     True.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     Method                             Object
     *     MethodQueue.isObjectAndMethodNameQueued() MethodQueue
     *
     * <B>Exception(s) Thrown</B>:
     *     As thrown by MethodQueue.
     *
     * <B>Usage pattern:</B>
     *     mthThread.isObjectAndMethodNameQueued("setSubject", target);
     *
     * @param methodName full qualified name of method
     * @param target the targeted object
     * @return true if the same method is already queued otherwise false
     * @exception MessageException
     */
    public synchronized boolean isObjectAndMethodNameQueued(String methodName, Object target)
                                   throws MessageException {
        // Only waiting entries count, as in isMethodNameQueued.
        return methodQueue.isObjectAndMethodNameQueued(methodName, target);        
    }
    
    /**
     * Dequeue an IMethod for this thread to run.
     *
     * <B>Summary</B>:
     *     Dequeue the next IMethod for this thread to run.
     *
     * <B>Pre-condition</B>:
     *     True.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     Method                 Object
     *     MethodQueue.dequeue()  MethodQueue
     *
     * <B>Exception(s) Thrown</B>:
     *     None.
     *
     * <B>Usage pattern:</B>
     *     mthThread.dequeue();
     *
     * @param none
     * @return IMethod The next IMethod to run or null if there is no
     *         IMethod to run.
     * @exception MessageException
     */
    public synchronized IMethod dequeue() throws MessageException {
        // Takes this object's lock, as run() does, so a caller's dequeue and the worker's dequeue
        // are serialized.
        return methodQueue.dequeue();
    }

    /**
     * Dequeue all IMethods for this thread with the specified method name.
     *
     * <B>Summary</B>:
     *     Dequeue all IMethods for this thread with the specified method name.
     *
     * <B>Pre-condition</B>:
     *     True.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     Method                      Object
     *     MethodQueue.dequeueByMethodName()
     *                                 MethodQueue
     *
     * <B>Exception(s) Thrown</B>:
     *     As thrown by MethodQueue.
     *
     * <B>Usage pattern:</B>
     *     mthThread.dequeueByMethodName("com.acme.finance.Bank.withdraw");
     *
     * @param  methodName full qualified name of method
     * @return none
     */
    public synchronized void dequeueByMethodName(String methodName)
                                   throws MessageException {
        // Removes waiting entries only; a method already taken by run() keeps running. isBusy is
        // left alone, and run() clears it when it finds the queue empty.
        methodQueue.dequeueByMethodName(methodName);
    }

    /**
     * Dequeue all IMethods for this thread with the specified method name
     * and the targeted object matches that provided.
     *
     * <B>Summary</B>:
     *     Dequeue all IMethods for this thread with the specified method 
     *     name and the targeted object matches that provided.
     *
     * <B>Pre-condition</B>:
     *     True.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     Method                         Object
     *     MethodQueue.dequeueByObjectAndMethodName()
     *                                    MethodQueue
     *
     * <B>Exception(s) Thrown</B>:
     *     None
     *
     * <B>Usage pattern:</B>
     *     mthThread.dequeueByObjectAndMethodName("com.acme.finance.Bank.withdraw", aObject);
     *
     * @param methodName full qualified name of method
     * @return none
     * @exception MessageException
     */
    public synchronized void dequeueByObjectAndMethodName(String methodName, Object target)
                                   throws MessageException {
        // Same rule as dequeueByMethodName, but only entries whose target is this object are
        // removed.
        methodQueue.dequeueByObjectAndMethodName(methodName, target);
    }
    
    /**
     * Dequeue all IMethods for this thread.
     *
     * <B>Summary</B>:
     *     Dequeue all IMethods for this thread.
     *
     * <B>Pre-condition</B>:
     *     True.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     Method                    Object
     *     MethodQueue.dequeueAll()  MethodQueue
     *
     * <B>Exception(s) Thrown</B>:
     *     None.
     *
     * <B>Usage pattern:</B>
     *     mthThread.dequeueAll();
     *
     * @param  none
     * @return none
     */
    public synchronized void dequeueAll() throws MessageException {
        // Waiting entries only; the running method finishes, and isBusy is cleared later by run().
        methodQueue.dequeueAll();
    }

    /**
     * Check whether this thread has been started.
     *
     * <B>Summary</B>:
     *     Check whether this thread has been started.
     *
     * <B>Pre-condition</B>:
     *     True.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     None.
     *
     * <B>Exception(s) Thrown</B>:
     *     None.
     *
     * <B>Usage pattern:</B>
     *     mthThread.hasBeenStarted();
     *
     * @param  none
     * @return boolean true if the thread has been started, false otherwise
     */
    public synchronized boolean hasBeenStarted() {
        // Turns true only after start() has returned.
        return hasStarted;
    }

    /**
     * Check whether a Stop Method has been queued for this thread.
     *
     * <B>Summary</B>:
     *     Check whether a Stop Method has been queued for this thread.
     *
     * <B>Pre-condition</B>:
     *     True.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     None.
     *
     * <B>Exception(s) Thrown</B>:
     *     None.
     *
     * <B>Usage pattern:</B>
     *     mthThread.hasStopBeenQueued();
     *
     * @param  none
     * @return boolean true if a stop has been queued, false otherwise
     */
    public synchronized boolean hasStopBeenQueued() {
        return hasStopBeenQueued;
    }

    /**
     * Check whether the thread is busy.
     *
     * <B>Summary</B>:
     *     Check whether this thread is busy.
     *
     * <B>Pre-condition</B>:
     *     True.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     None.
     *
     * <B>Exception(s) Thrown</B>:
     *     None.
     *
     * <B>Usage pattern:</B>
     *     mthThread.isBusy();
     *
     * @param  none
     * @return boolean true if the thread is busy, false otherwise
     */
    public synchronized boolean isBusy() {
        // Before start() and after run() ends, isAlive() is false. So this returns false even when
        // work is queued or the flag is still set.
        if (isBusy && isAlive()) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Check whether the thread is in the process of Stopping or has been
     *          Stopped...
     *
     * <B>Summary</B>:
     *     Check whether this thread is in the process of Stopping
     *     or has been Stopped.
     *
     * <B>Pre-condition</B>:
     *     True.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     None.    
     *
     * <B>Exception(s) Thrown</B>:
     *     None.
     *
     * <B>Usage pattern:</B>
     *     mthThread.isStoppedOrStopping();
     *
     * @param  none
     * @return boolean true if the thread is in the process of Stopping or has
     *                 been stopped, false otherwise
     */
    public synchronized boolean isStoppedOrStopping() {
        // The same condition the queue methods use to reject work. A thread that was never started
        // counts as neither stopped nor stopping.
        if (hasStopBeenQueued || ((hasStarted) && (!isAlive()))) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Check whether the thread is waiting to process messages.
     *
     * <B>Summary</B>:
     *     Check whether this thread is waiting to process messages.
     *
     * <B>Pre-condition</B>:
     *     True.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     None.
     *
     * <B>Exception(s) Thrown</B>:
     *     None.
     *
     * <B>Usage pattern:</B>
     *     mthThread.isWaiting();
     *
     * @param  none
     * @return boolean true if the thread is waiting for work to do, false otherwise
     */
    public synchronized boolean isWaiting() {
        // True for a live thread that is waiting, or about to wait, on an empty queue. It is false
        // before start() and after run() ends.
        if (isBusy || !isAlive()) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Queue a special IMethod which is recognized by the run()ing thread
     * as a request to shutdown.
     *
     * <B>Summary</B>:
     *     Queue a special IMethod which is recognized by the run()ing thread
     *     as a request to shutdown. If hasStopBeenQueued() returns true
     *     then an exception thrown.
     *
     * <B>Pre-condition</B>:
     *     None.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     Method                    Object
     *     MethodQueue.queue()       MethodQueue
     *     Object.notifyAll()        Object
     *
     * <B>Exception(s) Thrown</B>:
     *     MSC_METHOD_NOTVALID       If hasStopBeenQueued() is true
     *                               or the thread is not alive.
     *
     * <B>Usage pattern:</B>
     *     mthThread.queueStop();
     *
     * @param  None
     * @return None
     * @exception MessageException
     */
    public synchronized void queueStop()
                  throws MessageException {
        // Unlike queue(), this rejects a thread that has not been started yet. It also rejects a
        // second stop request.
        if (hasStopBeenQueued() || !isAlive()) {
            String[] subs = {"queueStop", this.getClass().getName()}; //$NON-NLS-1$ //$NON-NLS-2$
            throw new MessageException(new GlobalizedMessage("MSC_METHOD_NOTVALID",  //$NON-NLS-1$
                                                    "com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subs)); //$NON-NLS-1$
        }
        else {
            // A no-argument UsmiMethod is what this class queues as its stop request. It goes to
            // the tail, so everything queued earlier still runs before the thread ends.
            UsmiMethod Stop = new UsmiMethod();
            methodQueue.queue (Stop);
            isBusy = true;
            // From here on every queue method throws, so nothing can be placed behind the stop.
            hasStopBeenQueued = true;
            notifyAll();
        }
    }

    /**
     * Queue a special IMethod which is recognized by the sleeping thread
     * as a request to shutdown. All current methods in the queue are dequeued.
     * <B>Summary</B>:
     *     Queue a special IMethod to immediately shutdown the thread.
     *     If the thread is not alive then an exception is thrown.
     * <B>Pre-condition</B>:
     *     None.
     *
     * <B>Post-condition</B>:
     *     True.
     *
     * <B>Invoked Method(s)</B>:
     *     Method                    Object
     *     MethodQueue.dequeueAll()  MethodQueue
     *     MethodQueue.queue()       MethodQueue
     *     Object.notifyAll()        Object
     *
     * <B>Exception(s) Thrown</B>:
     *     MSC_METHOD_NOTVALID       If the thread is not alive.
     *
     * <B>Usage pattern:</B>
     *     mthThread.queueStopImmediate();
     *
     * @param  None
     * @return None
     * @exception MessageException
     */
    public synchronized void queueStopImmediate()
                  throws MessageException {
        // Waiting entries are dropped first, so the stop becomes the only entry. The method run()
        // is invoking now still finishes. The queue is emptied even when the call then throws
        // because the thread is not alive.
        methodQueue.dequeueAll();
        // hasStopBeenQueued is not checked, so this may follow queueStop. The earlier stop entry
        // is among those just dropped.
        if (! isAlive()) {
            String[] subs = {"queueStopImmediate", this.getClass().getName()}; //$NON-NLS-1$ //$NON-NLS-2$
            throw new MessageException(new GlobalizedMessage("MSC_METHOD_NOTVALID",  //$NON-NLS-1$
                                               "com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subs)); //$NON-NLS-1$
        } else {
            UsmiMethod Stop = new UsmiMethod();
            methodQueue.queue (Stop);
            isBusy = true;
            hasStopBeenQueued = true;
            notifyAll();
        }
    }

    /**
     * Provide the IMethod object associated with current run of this thread.
     */
    public IMethod getCurrentMethod() {
        // Not synchronized. It returns null while run() is waiting for work.
        return currentMethod;
    }

    /**
     * Run methods queued to this thread as they arrive.
     * This overrides the default run method for a java.lang.Thread.
     * <B>Summary</B>:
     *     Run methods queued to this thread as they arrive.
     * <B>Pre-condition</B>:
     *     None.
     *
     * <B>Post-condition</B>:
     *     Inaccessible.
     *
     * <B>Invoked Method(s)</B>:
     *     Method                    Object
     *     Object.wait()             Object
     *     IMethod.invoke()          IMethod
     *
     * <B>Exception(s) Thrown</B>:
     *     None. Invocation failures are logged as MSC_METHOD_INVOKEFAIL.
     *
     * <B>Usage pattern:</B>
     *     mthThread.run();
     *
     * @param  None
     * @return None
     */
    public void run() {

        String methodName = "run"; //$NON-NLS-1$

        // Entry Trace
        if (Jsr47Log.logger.isTraceEnabled()) {
            Jsr47Log.logger.trace(new EntryLogEvent(this, methodName, this));
        }
         
        
        // Repeat until the stop method is dequeued.
        //
        while (true) {
            // These starting values give the catch block something to name if the failure comes
            // before the method is read: this thread and "Null".
            Object mthObject = this; // stable name for catch exception        
            String aMethodName = "Null"; // stable name for catch exception //$NON-NLS-1$
            IMethod mthMethod = null;
            try {

                // Synchronized block on this thread, this
                // guarantees that only one chunk of code will read and
                // write the queue state shared with the main application.
                //
                synchronized (this) {
                    // Cleared so that getCurrentMethod returns null while waiting, rather than the
                    // finished method.
                    currentMethod = null;
                    // If the methodThread has nothing to do then wait for work.
                    //
                    while (methodQueue.size() == 0) {
                        // The only place isBusy becomes false, and only while the queue is empty.
                        isBusy = false;
                        // The size is rechecked in a loop after every wake-up, because wait() can
                        // return with no new work.
                        wait();
                    }

                    // Set before dequeuing, so isBusy() stays true while the method runs outside
                    // the lock.
                    isBusy = true;

                    //
                    // Method Queue is not empty.
                    // Dequeue the next IMethod object.
                    //
                    mthMethod = methodQueue.dequeue();
                    currentMethod = mthMethod;
                }

                //
                // We have an IMethod reference, (Note it can be null), 
                // run it.
                //
                if (mthMethod != null) {
                    // The lock is released before the method runs, so callers can queue, inspect
                    // or stop while it executes. A null from dequeue just starts another pass.
                    mthObject = mthMethod.getObject();
                    // A stop request is an IMethod whose target object is the IMethod itself and
                    // whose method name is "stop". Anything else is invoked.
                    aMethodName = mthMethod.getMethod().getName();

                    //
                    // Check for Stop...
                    //
                    if ((mthObject != mthMethod) ||
                        (!(aMethodName.equals("stop")))) { //$NON-NLS-1$

                        //
                        // Run the IMethod.
                        //
                        mthMethod.invoke();
                    } else {
                        // Leaving the loop ends run(), and the thread dies. Entries still queued
                        // are never run.
                        break; // end of main loop...
                    }
                }
            }

            //
            // One of our method invocations threw an error.
            //
            catch (Throwable exp) {
                // Any Throwable from invoke, Errors included, is logged and the loop goes on to
                // the next entry. One failing method does not end the thread.
                String[] subs = {aMethodName, (mthObject == null) ? "null" : mthObject.getClass().getName()}; //$NON-NLS-1$
                MessageException se = new MessageException(new GlobalizedMessage("MSC_METHOD_INVOKEFAIL",  //$NON-NLS-1$
                                                   "com.ibm.msc.utils.lang.UtilsResourceBundle", 5, subs), exp); //$NON-NLS-1$
                Jsr47Log.logger.error(new MessageLogEvent(this, "run"), se); //$NON-NLS-1$
            }

        }

        // Exit Trace
        if (Jsr47Log.logger.isTraceEnabled()) {
            // Reached only through a stop request.
            Jsr47Log.logger.trace(new ExitLogEvent(this, methodName));
        }
        
    }

}
