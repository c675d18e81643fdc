/*
 * Tracks the controllers and views attached to a model in two vectors that stay null until the
 * first add, and each add skips an object already present by equals. Readers treat a null vector
 * as empty for counts but return null for enumerations and indexed lookups, so callers must handle
 * null before anything has been added. The bulk removers return a snapshot of what was held before
 * clearing. Add and remove operations write entry, exit and elapsed-time trace records around
 * their work.
 */
package com.syrerio.uif.core;

import java.util.Enumeration;
import java.util.Vector;

public class UFModel extends UFPlugInComponent {

    /***************************************************************/
    //                          Tracing section
    //          This section contains item common to all UIF classes
    //      that are providing tracing and timing data capabilities
    /**************************************************************/
    private int    myComponent = 0;
    /**
     * Per-instance trace sink, assigned in each constructor before any traced call is made.
     */
    private UFTraceBean uftb = null;

    /*************END TRACING SECTION**************************/



    public UFModel() {
        super();

         /*** Tracing section follows ***/
        myComponent = UIFTraceLoader.COMP_UIF;
        uftb = UIFTraceLoader.loadTraceBean();
        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY,
                         myComponent,
                      UIFTraceLoader.TYPE_CONSTRUCTOR,
                         this.getClass().getName());


        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT,
                         myComponent,
                      UIFTraceLoader.TYPE_CONSTRUCTOR,
                         this.getClass().getName());

        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME,
                     myComponent,
                    UIFTraceLoader.TYPE_ELAPSED_TIME,
                    "for constructor " + this.getClass().getName() + " was: "
                        + (endTime - startTime)  + " milliseconds");
        /*****************/

    } // end constructor



    /**
     * Makes the given controller the first entry of the controller list; a null argument is stored
     * as an element too.
     */
    public UFModel(UFController controller) {
        super();

        /*** Tracing section follows ***/
        myComponent = UIFTraceLoader.COMP_UIF;
        uftb = UIFTraceLoader.loadTraceBean();
        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY,
                         myComponent,
                      UIFTraceLoader.TYPE_CONSTRUCTOR,
                         this.getClass().getName());


        // Runs after uftb is assigned because addController records traces through it without a
        // null check.
        addController(controller);

        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT,
                         myComponent,
                      UIFTraceLoader.TYPE_CONSTRUCTOR,
                         this.getClass().getName());

        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME,
                     myComponent,
                    UIFTraceLoader.TYPE_ELAPSED_TIME,
                    "for constructor " + this.getClass().getName() + " was: "
                        + (endTime - startTime)  + " milliseconds");
        /*****************/


    } // end constructor UFModel


    /**
    * addController method
    *
    * @param     controller UFController
    */
    protected void addController(UFController controller) {
        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY,
                         myComponent,UIFTraceLoader.TYPE_METHOD_ENTRY,
                         this.getClass().getName() + "::addController()");
        // Created lazily, so getNumControllers reports 0 and the getters return null until this
        // first runs.
        if (ivControllers == null)
            ivControllers = new Vector();

        // Duplicate check by equals: adding the same controller twice leaves a single entry and a
        // count of 1.
        if (!ivControllers.contains(controller))
            ivControllers.addElement(controller);


        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT,
            myComponent , UIFTraceLoader.TYPE_METHOD_EXIT,
           this.getClass().getName() + "::addController()");

        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME,myComponent,
                    UIFTraceLoader.TYPE_ELAPSED_TIME,
                    "for " + this.getClass().getName() +
                    " addController() was: "
                         + (endTime - startTime)  + " milliseconds");


    } // end method addController

    /**
    * removeController method
    *
    * @param     controller UFController
    */
    protected void removeController(UFController controller) {
        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY,
                         myComponent,UIFTraceLoader.TYPE_METHOD_ENTRY,
                         this.getClass().getName() + "::removeController()");

        // Removes the first equal element, the only one since adds skip duplicates; a controller
        // not held, or a list never created, leaves everything unchanged.
        if (ivControllers != null)
            ivControllers.removeElement(controller);


        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT,
            myComponent , UIFTraceLoader.TYPE_METHOD_EXIT,
           this.getClass().getName() + "::removeController()");

        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME,myComponent,
                    UIFTraceLoader.TYPE_ELAPSED_TIME,
                    "for " + this.getClass().getName() +
                    " removeController() was: "
                         + (endTime - startTime)  + " milliseconds");


    } // end method removeController

    /**
    * removeAllControllers method
    *
    * @return    Enumeration
    */
    protected Enumeration removeAllControllers() {

         long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY,
                         myComponent,UIFTraceLoader.TYPE_METHOD_ENTRY,
                         this.getClass().getName() + "::removeAllControllers()");

        // Stays null when no controller was ever added, so callers must check before enumerating.
        Enumeration e = null;
        if (ivControllers != null) {
            // The clone is taken before clearing so the returned enumeration still lists the
            // removed controllers; with [c1, c2] the caller gets c1 then c2 while
            // getNumControllers drops to 0.
            e = ((Vector)ivControllers.clone()).elements();
            ivControllers.removeAllElements();
        }


         long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT,
            myComponent , UIFTraceLoader.TYPE_METHOD_EXIT,
           this.getClass().getName() + "::removeAllControllers()");

        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME,myComponent,
                    UIFTraceLoader.TYPE_ELAPSED_TIME,
                    "for " + this.getClass().getName() +
                    " removeAllControllers() was: "
                         + (endTime - startTime)  + " milliseconds");

        return e;
    } // end method removeAllControllers

    /**
    * getNumControllers method
    *
    * @return    int
    */
    public int getNumControllers() {
        // Zero both before the first add and after every controller has been removed.
        if (ivControllers != null)
            return ivControllers.size();
        else
            return 0;
    } // end method getNumControllers

    /**
    * getController method
    *
    * @param     i int
    *
    * @return    UFController
    */
    public UFController getController(int i) {
        // An index outside 0..size-1 makes elementAt throw ArrayIndexOutOfBoundsException; null
        // comes back only while the vector has never been created.
        if (ivControllers != null)
            return (UFController)ivControllers.elementAt(i);
        else
            return null;
    } // end method getController

    /**
    * getAllControllers method
    *
    * @return    Enumeration
    */
    public Enumeration getAllControllers() {
        // Enumerates the live vector rather than a copy, unlike removeAllControllers, so changes
        // made while enumerating can show up in it.
        if (ivControllers != null)
            return ivControllers.elements();
        else
            return null;
    } // end method getAllControllers

    /**
    * getController method
    *
    * @return    UFController
    */
    public UFController getController() {
        // Index 0 is the earliest-added controller still held; once controllers were added and all
        // removed, the vector is empty and this throws instead of returning null.
        return getController(0);
    } // end method getController

    /**
    * addView method
    *
    * @param     view UFView
    */
    protected void addView(UFView view) {


        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY,
                         myComponent,UIFTraceLoader.TYPE_METHOD_ENTRY,
                         this.getClass().getName() + "::addView()");



        // Same lazy creation and duplicate rule as the controller list, kept in a separate vector.
        if (ivViews == null)
            ivViews = new Vector();
        if (!ivViews.contains(view))
            ivViews.addElement(view);


        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT,
            myComponent , UIFTraceLoader.TYPE_METHOD_EXIT,
           this.getClass().getName() + "::addView()");

        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME,myComponent,
                    UIFTraceLoader.TYPE_ELAPSED_TIME,
                    "for " + this.getClass().getName() +
                    " addView() was: "
                         + (endTime - startTime)  + " milliseconds");



    } // end method addView

    /**
    * removeView method
    *
    * @param     view UFView
    */
    protected void removeView(UFView view) {


        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY,
                         myComponent,UIFTraceLoader.TYPE_METHOD_ENTRY,
                         this.getClass().getName() + "::removeView()");


        if (ivViews != null)
            ivViews.removeElement(view);



        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT,
            myComponent , UIFTraceLoader.TYPE_METHOD_EXIT,
           this.getClass().getName() + "::removeView()");

        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME,myComponent,
                    UIFTraceLoader.TYPE_ELAPSED_TIME,
                    "for " + this.getClass().getName() +
                    " removeView() was: "
                         + (endTime - startTime)  + " milliseconds");


    } // end method removeView

    /**
    * removeAllViews method
    *
    * @return    Enumeration
    */
    protected Enumeration removeAllViews() {


        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY,
                         myComponent,UIFTraceLoader.TYPE_METHOD_ENTRY,
                         this.getClass().getName() + "::removeAllViews()");


        Enumeration e = null;
        if (ivViews != null) {
            // Snapshot taken before clearing, as for controllers, so the caller still sees the
            // removed views.
            e = ((Vector)ivViews.clone()).elements();
            ivViews.removeAllElements();
        }


      long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT,
            myComponent , UIFTraceLoader.TYPE_METHOD_EXIT,
           this.getClass().getName() + "::removeAllViews()");

        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME,myComponent,
                    UIFTraceLoader.TYPE_ELAPSED_TIME,
                    "for " + this.getClass().getName() +
                    " removeAllViews() was: "
                         + (endTime - startTime)  + " milliseconds");


        return e;
    } // end method removeAllViews

    /**
    * getNumViews method
    *
    * @return    int
    */
    public int getNumViews() {
        if (ivViews != null)
            return ivViews.size();
        else
            return 0;
    } // end method getNumViews

    /**
    * getView method
    *
    * @param     i int
    *
    * @return    UFView
    */
    public UFView getView(int i) {
        if (ivViews != null)
            return (UFView)ivViews.elementAt(i);
        else
            return null;
    } // end method getView

    /**
    * getAllViews method
    *
    * @return    Enumeration
    */
    public Enumeration getAllViews() {
        // Like getAllControllers, this enumerates the live vector, not a copy.
        if (ivViews != null)
            return ivViews.elements();
        else
            return null;
    } // end method getAllViews

    /**
    * getView method
    *
    * @return    UFView
    */
    public UFView getView() {
        // Same bounds rule as getController(): the earliest-added view still held, or an exception
        // on a created but empty vector.
        return getView(0);
    } // end method getView

    /** Vector containing Controller instances */
    private Vector ivControllers = null;

    /** Vector containing View instances */
    private Vector ivViews = null;

} // end class UFModel
