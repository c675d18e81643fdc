/*
 * Acts as a bean container: it keeps an ordered, duplicate-free list of child objects, registers
 * children that are ChildStateListener instances for child events, and broadcasts per-child and
 * whole-batch events as children are added or removed. Beans named in the start list are loaded
 * through UFBeanLoader, which is handed this manager. Lookups by class search the children first
 * and then, once the manager has been added to a parent context, that parent's services. The child
 * list and change support are rebuilt by pInit, which runs in the constructor and again when an
 * Added event for this manager arrives, so state held before that event is discarded. Most public
 * operations are wrapped in entry, exit and elapsed-time trace records.
 */
package com.syrerio.uif.core;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class UFManager extends UFComponent
    implements  UFManagerStatusEventSource,
                Serializable,
                BeanContext,
                Aggregate
{


    /***************************************************************/
    //                          Tracing section
    //          This section contains item common to all UIF classes
    //      that are providing tracing and timing data capabilities
    /**************************************************************/
    private int    myComponent = 0;
    /**
     * Trace sink assigned once in the constructor; every traced method below calls it without a
     * null check, so it must be set before any of them runs.
     */
    private UFTraceBean uftb = null;

    /*************END TRACING SECTION**************************/

 /** Change support */
    private transient PropertyChangeSupport ivChanges = null;

    /** Vector of all plugins, iviews, etc.. */
    private transient Vector ivBeanList = null;

    /**
     * Stream handed out by getDebugStream; pInit points it back at System.out, so an Added event
     * undoes any stream set earlier through setDebugStream.
     */
    private transient PrintStream ivDebugStream;
    private transient Hashtable ivImageHash = null;
    /**
     * Parent context, set only from an Added ChildStateEvent whose source is this manager and
     * cleared on Removed; getBeanContext returns it and getInstanceOf falls back to it when no
     * child matches.
     */
    transient BeanContext ivContext = null;
    /**
     * Names of beans to load; unlike the other fields it is not touched by pInit, so it survives
     * an Added event.
     */
    private Vector ivStartList = null;

    public UFManager() {
        super();

         /*** Tracing section follows ***/
        myComponent = UIFTraceLoader.COMP_UIF;
        uftb = UIFTraceLoader.loadTraceBean();
        // The entry and exit records each return a time value, and their difference is reported as
        // elapsed milliseconds, so the entry call must come before pInit and the exit call after
        // it for the figure to cover the work.
        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY,
                         myComponent,UIFTraceLoader.TYPE_CONSTRUCTOR,
                         this.getClass().getName());


        // Builds the change support and child list; every method that touches ivChanges or
        // ivBeanList depends on this having run.
        pInit();

        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT,
                         myComponent,UIFTraceLoader.TYPE_CONSTRUCTOR,
                         this.getClass().getName());

        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME,
                     myComponent,
                    UIFTraceLoader.TYPE_ELAPSED_TIME,
                    "for constructor " + this.getClass().getName() + " was: "
                        + (endTime - startTime)  + " milliseconds");
/*****************/

    }




    /**
     * Creates new objects rather than clearing the old ones, so listeners added to ivChanges and
     * children held in ivBeanList are dropped whenever this runs.
     */
    private void pInit() {

        ivDebugStream = System.out;

        ivChanges = new PropertyChangeSupport(this);

        ivBeanList = new Vector();

        ivImageHash = new Hashtable();

        // Also clears the parent context, which is why childStateChanged assigns ivContext only
        // after calling this method.
        ivContext = null;

    }




    public void exit() {
    }

    public PrintStream getDebugStream() {
        return ivDebugStream;
    }

    /**
     * Returns the stream being replaced so the caller can restore it later; the new value is
     * stored as given, null included.
     */
    public PrintStream setDebugStream(PrintStream newStream) {
        PrintStream oldStream = ivDebugStream;
        ivDebugStream = newStream;
        return oldStream;
    }

    /**
     * Reacts only to events whose source is this manager itself; events from any other source
     * change nothing and only produce trace records.
     */
    public void childStateChanged(ChildStateEvent cse)
                 throws ChildVetoException {

        /***Tracing section follows ***/
        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY,
                         myComponent,UIFTraceLoader.TYPE_METHOD_ENTRY,
                         this.getClass().getName() + "::childStateChanged()");
        /***** end tracing section **/


        if (cse.getSource() == this) {
            // Type names are matched as exact, case-sensitive strings; any other name leaves the
            // manager's state untouched.
            if (cse.getTypeName().equals("Added")) {

                /**Tracing section follows **/
                uftb.traceRecord(UFTraceBean.PREFIX_BLANK,
                         myComponent,
                 UIFTraceLoader.TYPE_EVENT_RECEIVED, "BeanContext.ADDED");
                 /** End tracing section **/

                pInit();
                // Must follow pInit, because pInit nulls ivContext; in the reverse order the
                // context just received would be lost.
                ivContext = cse.getBeanContext();
            } else if (cse.getTypeName().equals("Removed")) {

                /*Tracing follows **/
                uftb.traceRecord(UFTraceBean.PREFIX_BLANK,
                         myComponent,
                 UIFTraceLoader.TYPE_EVENT_RECEIVED,
                 "BeanContext.REMOVED");
                 /** End tracing ***/

                ivContext = null;
            }
        }

        /** Trace data follows **/
        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT,
         myComponent , UIFTraceLoader.TYPE_METHOD_EXIT,
         getClass().getName() + "::childStateChanged()");

        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME,myComponent,
                    UIFTraceLoader.TYPE_ELAPSED_TIME,
                    "for " + getClass().getName() +
                    " childStateChanged() was: "
                         + (endTime - startTime)  + " milliseconds");
         /** End trace **/


    }


    /**
    * addPropertyChangeListener method
    */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        // Listeners added here receive the StartList change fired by setStartList.
        ivChanges.addPropertyChangeListener(l);
    }

    /**
    * removePropertyChangeListener method
    */
    public void removePropertyChangeListener(PropertyChangeListener l) {
        ivChanges.removePropertyChangeListener(l);
    }

     public void addManagerStatusListener(UFManagerStatusListener listener) {
         // Listeners are keyed by the event's fully qualified class-name string; the matching
         // remove method must pass the identical string for the listener to be dropped.
         addEventListener(listener,"com.syrerio.uif.core.UFManagerStatusEvent");
     }

    public void removeManagerStatusListener(UFManagerStatusListener listener) {
        removeEventListener(listener,"com.syrerio.uif.core.UFManagerStatusEvent");
    }



    /**
    * UFManagerStatusListener assist methods.
    * addUFManagerStatusListener method
    */
    public void addUFManagerStatusListener(UFManagerStatusListener listener) {
    }

    /**
    * removeUFManagerStatusListener method
    */
    public void removeUFManagerStatusListener(UFManagerStatusListener
                                              listener) {
    }


    /**
    * loadPlugIns method
    *
    * @param     relPath String
    */
    public void loadPlugIns(String relPath)
                throws MalformedURLException,UFLoaderException {
    // TODO:not used right now
    } // end method loadPlugIns


    /**
    * loadBeans method
    */
    public void loadBeans()
                throws UFLoaderException,ChildVetoException, Exception {
        /**Tracing section follows ***/
        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY,
                     myComponent,UIFTraceLoader.TYPE_METHOD_ENTRY,
                     this.getClass().getName() + "::loadBeans()");


        /**END TRACING SECTION***/

        try {
            // The loader is given this manager, and the start list it receives is a copy or null,
            // so the loader cannot alter ivStartList through that argument.
            UFBeanLoader loader = new UFBeanLoader(this);
            loader.loadBeans(getStartList());
        } catch (UFLoaderException ex) {
            // Loader and veto failures propagate unchanged and bypass the handler; only other
            // exceptions are reported before being rethrown.
            throw ex;
        }
        catch (ChildVetoException ex) {
            throw ex;
        }
        catch (Exception ex) {
              UFExceptionHandler.GeneralExceptionHandler(ex,true,
                    "UFManager::loadBeans() caught: " + ex);
            // When any exception leaves the method, the exit and elapsed-time records below are
            // not written.
            throw ex;
        }



        /** Trace data follows **/
        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT,
                    myComponent,
                     UIFTraceLoader.TYPE_METHOD_EXIT,
                     this.getClass().getName() + "::loadBeans()");


        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME,myComponent,
                    UIFTraceLoader.TYPE_ELAPSED_TIME,
                    "for " + this.getClass().getName() +
                    " loadBeans() was: "
                    + (endTime - startTime)  + " milliseconds");
         /** End trace **/

    } // end method loadBeans

    /**
    * finalize method
    */
    protected void finalize() throws Throwable {
            super.finalize();
     } // end method finalize

    /**
    * getStartList method
    */
    public Vector getStartList() {
        // Returns a shallow copy, so adding or removing names in the result leaves the stored list
        // unchanged while the elements are shared; returns null when no list was set.
        Vector ret = null;
        if (ivStartList != null)
            ret = (Vector)ivStartList.clone();
        return ret;
    } // end method getStartList


    /**
    * setStartList method
    */
    public void setStartList(Vector v) {
        // Stores the caller's vector itself, not a copy, so later changes the caller makes to it
        // reach the stored list without any property event.
        Vector oldList = ivStartList;
        ivStartList = v;
        // PropertyChangeSupport fires nothing when old and new are equal and non-null, so setting
        // the same vector again notifies no listener.
        ivChanges.firePropertyChange("StartList",oldList,ivStartList);
    } // end method setStartList

    /**
    * instantiateChild method
    */
    public Object instantiateChild(String beanName) throws IOException,
            ClassNotFoundException,Exception {
        /*****tracing section follows ****/
        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY,
                             myComponent,
                      UIFTraceLoader.TYPE_METHOD_ENTRY,
             this.getClass().getName() + "::instantiateChild()");



        /********end tracing ****/

        Object obj = null;
        try {
            // A new loader is created on each call, so no loader state carries over between
            // instantiations.
            UFBeanLoader loader = new UFBeanLoader(this);
            obj = loader.loadBean(beanName);
        } catch (ChildVetoException e) {
            // Veto and loader failures both become a ClassNotFoundException carrying only this
            // fixed message, so callers cannot tell the two apart from the exception.
            throw new ClassNotFoundException("Error loading bean.");
        } catch (UFLoaderException e) {
            throw new ClassNotFoundException("Error loading bean.");
        }  catch (Exception ex) {
                 UFExceptionHandler.GeneralExceptionHandler(ex,true,
        "UFManager::instantiateChild() caught: " + ex);
               throw ex;
        }

         /**Tracing section follows ***/
        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT,
             myComponent , UIFTraceLoader.TYPE_METHOD_EXIT,
             this.getClass().getName() + "::instantiateChild()");

        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME,myComponent,
                UIFTraceLoader.TYPE_ELAPSED_TIME,
                "for " + this.getClass().getName() +
                " instantiateChild() was: "
                + (endTime - startTime)  + " milliseconds");

        /**** End tracing ********/


        return obj;
    } // end method instantiateChild

// Container management methods
    /**
    * addChildren method
    */
    public synchronized void addChildren(Object[] targetChildren) throws ChildVetoException {


         /************ tracing section ******************/
         long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY,
                  myComponent,UIFTraceLoader.TYPE_METHOD_ENTRY,
                 this.getClass().getName() +
                "::addChildren() [" + (targetChildren == null ? 0 : targetChildren.length) +
                                " children to add]");

        /**********end tracing section ***************/


        try {


            // A null array does nothing beyond the trace records, which then report zero children.
            if (targetChildren != null) {
                // Locks the list as well as this manager because getInstanceOf reads ivBeanList
                // while holding only the list's lock.
                synchronized(ivBeanList) {

                    ChildVetoException veto = null;
                    for (int i = 0; i < targetChildren.length; i++) {
                        Object child = targetChildren[i];
                        // Vector.contains compares with equals, so a child equal to one already
                        // held is skipped entirely: it is neither registered nor announced.
                        if (!ivBeanList.contains(child)) {
                            if (child instanceof ChildStateListener) {
                                // Registration comes before the broadcast, so the new child is
                                // already a ChildStateEvent listener when its own Added event goes
                                // out; children that are not ChildStateListener are stored with no
                                // per-child event.
                                addChildStateListener((ChildStateListener)child);
                                ChildStateEvent added = ChildStateEvent.childAdded(this, child);
                                broadcastEvent(added);
                            }
                            ivBeanList.addElement(child);
                        }
                    } // end for each target
                    // The batch event carries the whole argument array, skipped duplicates
                    // included; with A already held, adding [A, B] appends only B yet reports [A,
                    // B].
                    NestedStateEvent nse = NestedStateEvent.childrenAdded(this, targetChildren);
                    broadcastEvent(nse);
                    if (veto != null) throw veto;
                }
            }
        }   catch (ChildVetoException ex) {
              throw ex;
        }

        /**Tracing section follows ***/
        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT,
            myComponent , UIFTraceLoader.TYPE_METHOD_EXIT,
           this.getClass().getName() + "::addChildren()");


        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME,myComponent,
                    UIFTraceLoader.TYPE_ELAPSED_TIME,
                    "for " + this.getClass().getName()
         + " addChildren() was: "      + (endTime - startTime)  + " milliseconds");
    /**END TRACING SECTION***/

    } // end method addChildren

    /**
    * removeChildren method
    */
    public synchronized void removeChildren(Object[] targetChildren)
           throws ChildVetoException {



        /********tracing section follows ******************/
        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY,
                 myComponent,
          UIFTraceLoader.TYPE_METHOD_ENTRY,
          this.getClass().getName() +
               "::removeChildren() [" + (targetChildren == null ? 0 : targetChildren.length) + " children to remove]");

        /**********END TRACING *******************************/


        try {

            if (targetChildren != null) {
                synchronized(ivBeanList) {
                    ChildVetoException veto = null;
                    for (int i = 0; i < targetChildren.length; i++) {
                        Object obj = targetChildren[i];
                        // Objects not currently held, compared by equals, are skipped with no
                        // listener change and no per-child event.
                        if (ivBeanList.contains(obj)) {
                            // Remove any listeners.
                            if (obj instanceof BeanContextListener) {
                                // Unregisters the child as a BeanContextEvent listener;
                                // addChildren never registers children for that type, so this only
                                // undoes registrations made through addBeanContextListener.
                                removeBeanContextListener(
                                                (BeanContextListener)obj);
                            }
                            if (obj instanceof ChildStateListener) {
                                ChildStateEvent removed =
                            ChildStateEvent.childRemoved(this, obj);
                                // The broadcast precedes unregistering, so the child is still a
                                // ChildStateEvent listener when its own Removed event is sent.
                                broadcastEvent(removed);
                                removeChildStateListener((ChildStateListener)obj);
                            }
                            ivBeanList.removeElement(obj);
                        }
                    }
                    // As in addChildren, the batch event carries the full argument array,
                    // including objects that were not held.
                    NestedStateEvent nse =
                                NestedStateEvent.childrenRemoved(this,
                                                                targetChildren);
                    broadcastEvent(nse);
                    if (veto != null) throw veto;
                }
            }
        }  catch (ChildVetoException ex) {
              throw ex;
        }

/*****Tracing section follows *********/
        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT,
                    myComponent , UIFTraceLoader.TYPE_METHOD_EXIT,
                this.getClass().getName() + "::removeChildren()");

        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME,myComponent,
                    UIFTraceLoader.TYPE_ELAPSED_TIME,
                    "for " + this.getClass().getName() +
                    " removeChildren() was: "
                         + (endTime - startTime) + " milliseconds");

/*****END Tracing ******/                         


    } // end method removeChildren

    /**
    * getChildren method
    */
    public synchronized Object[] getChildren() {
        Object[] retBuf = null;
        synchronized(ivBeanList) {
            // Copies into a new array under the list lock, giving the caller a snapshot in
            // insertion order that later adds or removes do not change.
            retBuf = new Object[ivBeanList.size()];
            Enumeration e = ivBeanList.elements();
            int i = 0;
            while (e.hasMoreElements()) {
                retBuf[i++] = e.nextElement();
            }
        }
        return retBuf;
    } // end method getChildren

    /**
    * isChild method
    *
    * @param     c Object
    */
    public synchronized boolean isChild(Object c) {
        boolean contains;
        synchronized (ivBeanList) {
            // Membership is tested with equals, not identity.
            contains = ivBeanList.contains(c);
        }
        return contains;
    } // end method isChild


     /**
      * Add ChildStateListeners
      */
    public void addChildStateListener(ChildStateListener l) {
        // addChildren and removeChildren call this pair to register and unregister children, using
        // the ChildStateEvent class-name key.
        addEventListener(l,"com.syrerio.uif.core.ChildStateEvent");
    }

     /**
      * Remove ChildStateListeners
      */
    public void removeChildStateListener(ChildStateListener l) {
        removeEventListener(l,"com.syrerio.uif.core.ChildStateEvent");
    }

     /**
      * Add NestedStateListeners
      */
    public void addNestedStateListener(NestedStateListener l) {
        addEventListener(l,"com.syrerio.uif.core.NestedStateEvent");
    }

     /**
      * Remove NestedStateListeners
      */
    public void removeNestedStateListener(NestedStateListener l) {
        removeEventListener(l,"com.syrerio.uif.core.NestedStateEvent");
    }

     /**
      * Add BeanContextListeners
      */
    public void addBeanContextListener(BeanContextListener l) {
        addEventListener(l,"com.syrerio.uif.core.BeanContextEvent");
    }

     /**
      * Remove BeanContextListeners
      */
    public void removeBeanContextListener(BeanContextListener l) {
        removeEventListener(l,"com.syrerio.uif.core.BeanContextEvent");
    }



     /**
      * Aggregate contextServices()
      */
    public Aggregate contextServices() {
        // Returns the manager itself, so a child whose context is this manager gets this class's
        // getInstanceOf as its lookup, which searches these children and then this manager's own
        // parent, chaining up the context tree.
        return this;
    }


     /**
      * BeanContext getBeanContext()
      */
    public BeanContext getBeanContext() {
        return ivContext;
    }

    /**
     * Get instance of a particular class.
     */
    public Object getInstanceOf(Class service) {

         /*********tracing *************************/
         long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY,
                  myComponent,UIFTraceLoader.TYPE_METHOD_ENTRY,
                 this.getClass().getName() + "::getInstanceOf()");

         /********end tracing section *************/


        Object obj = null;
        // The search runs in insertion order and the first match wins; with children ["x", 5] and
        // service Number.class the result is the Integer 5, while Object.class would give "x".
        boolean found = false;
        synchronized (ivBeanList) {
        for (int i = 0; i < ivBeanList.size(); i++) {
            Object candidate = ivBeanList.elementAt(i);
            if (service.isInstance(candidate)) {
                obj = candidate;
                found = true;
                break;
            }
        }
        }
        // The parent is consulted only when no child matched and a context is set; with neither,
        // the result is null.
        if (false == found && ivContext != null) {
            Aggregate contextService = ivContext.contextServices();
            if (service != null) {
                obj = contextService.getInstanceOf(service);
            }
        }



        /**Tracing section follows ***/
        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT,
            myComponent , UIFTraceLoader.TYPE_METHOD_EXIT,
            this.getClass().getName() + "::getInstanceOf()");

        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME,myComponent,
                    UIFTraceLoader.TYPE_ELAPSED_TIME,
                   "for " + this.getClass().getName() +
                    " getInstanceOf() was: "
                         + (endTime - startTime)  + " milliseconds");
        /** end tracing **/

        return obj;
    }

     /**
      * Enumeration getAllInstancesOf(class)
      */
    public Enumeration getAllInstancesOf(Class service) {
        return null;
    }


    /**
     * Checks to see if this object is an instance of the argument type.
     */
    public boolean isInstanceOf(Class service) {
        // Tests the manager itself, not its children; Aggregate.class gives true because the class
        // implements it.
        return service.isInstance(this);
    }

}
