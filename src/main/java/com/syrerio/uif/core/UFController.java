package com.syrerio.uif.core;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Keeps an ordered list of views with no duplicates. A controller can hold several views, and view
 * 0 is the one returned by getView().
 */
public class UFController extends UFPlugInComponent {

    private int myComponent = 0;
    private UFTraceBean uftb = null;
    /**
     * Stays null until the first addView. Every reader treats null as "no views".
     */
    private Vector ivViews = null;  // Vector of UFViews of this Bean.

    /**
     * Constructs a UFController with no views.
     *
     */
    public UFController() {
        myComponent = UIFTraceLoader.COMP_UIF;
        uftb = UIFTraceLoader.loadTraceBean();

        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY, myComponent,
                UIFTraceLoader.TYPE_CONSTRUCTOR, getClass().getName());

        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT, myComponent,
                UIFTraceLoader.TYPE_CONSTRUCTOR, getClass().getName());
        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME, myComponent,
                UIFTraceLoader.TYPE_ELAPSED_TIME,
                "for constructor " + getClass().getName()
                + " was: " + (endTime - startTime) + " milliseconds");

    }

    /**
     * Constructs a UFController with the given view.
     *
     * @param view  First view of this UFController.
     */
    protected UFController(UFView view) {
        myComponent = UIFTraceLoader.COMP_UIF;
        uftb = UIFTraceLoader.loadTraceBean();

        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY, myComponent,
                UIFTraceLoader.TYPE_CONSTRUCTOR, getClass().getName());

        addView(view);

        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT, myComponent,
                UIFTraceLoader.TYPE_CONSTRUCTOR, getClass().getName());
        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME, myComponent,
                UIFTraceLoader.TYPE_ELAPSED_TIME,
                "for constructor " + getClass().getName()
                + " was: " + (endTime - startTime) + " milliseconds");

    }

    /**
     * Add a new view to the controller.
     *
     * @param view    Add a new view to the controller
     */
    protected void addView(UFView view) {
        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY, myComponent,
                UIFTraceLoader.TYPE_METHOD_ENTRY,
                getClass().getName() + "::addView()");

        if (ivViews == null) {
            ivViews = new Vector();
        }

        // A view already present, by equals, is not added again, so it keeps its first position.
        if (!ivViews.contains(view)) {
            ivViews.addElement(view);
        }

        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT, myComponent,
                UIFTraceLoader.TYPE_METHOD_EXIT,
                getClass().getName() + "::addView()");
        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME, myComponent,
                UIFTraceLoader.TYPE_ELAPSED_TIME,
                "for " + getClass().getName() + " addView() was: " + (endTime - startTime) + " milliseconds");
    }

    /**
     * Removes a view from the controller.
     */
    protected void removeView(UFView view) {
        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY, myComponent,
                UIFTraceLoader.TYPE_METHOD_ENTRY,
                getClass().getName() + "::removeBean()");

        if (ivViews != null) {
            ivViews.removeElement(view);
        }

        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT, myComponent,
                UIFTraceLoader.TYPE_METHOD_EXIT,
                getClass().getName() + "::removeView()");
        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME, myComponent,
                UIFTraceLoader.TYPE_ELAPSED_TIME,
                "for " + getClass().getName() + " removeView() was: " + (endTime - startTime) + " milliseconds");
    }

    /**
     * Removes all views from the controller.
     *
     * @return  Enumeration Enumeration of all UFViews removed
     */
    protected Enumeration removeAllViews() {
        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY, myComponent,
                UIFTraceLoader.TYPE_METHOD_ENTRY,
                getClass().getName() + "::removeAllViews()");
        Enumeration e = null;

        // Returns null, not an empty enumeration, if no view was ever added.
        if (ivViews != null) {
            // Enumerate a copy so the removed views are still returned
            e = ((Vector) ivViews.clone()).elements();
            ivViews.removeAllElements();
        }

        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT, myComponent,
                UIFTraceLoader.TYPE_METHOD_EXIT,
                getClass().getName() + "::removeAllViews()");
        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME, myComponent,
                UIFTraceLoader.TYPE_ELAPSED_TIME,
                "for " + getClass().getName() + " removeAllViews() was: " + (endTime - startTime) + " milliseconds");

        return e;
    }

    /**
     * Get number of controller's views.
     *
     * @return int  Number of controller's views
     */
    public int getNumViews() {
        if (ivViews != null) {
            return ivViews.size();
        } else {
            return (0);
        }
    }

    /**
     * Get the view identified by i.
     *
     * @return UFView  View identified by i, or null if there is none
     */
    public UFView getView(int i) {
        UFView ufv = null;

        try {
            // An index out of range, including a negative one, or a list that was never created
            // gives null instead of an exception.
            ufv = (UFView) ivViews.elementAt(i);
        } catch (ArrayIndexOutOfBoundsException ax) {
        } catch (NullPointerException ax) {
        }

        return (ufv);
    }

    /**
     * Get an enumeration of all views.
     *
     * @return Enumeration  Enumeration of all views
     */
    public Enumeration getAllViews() {
        if (ivViews != null) {
            // This enumeration reads the live list, so a later removeAllViews empties what it
            // still has to return.
            return ivViews.elements();
        } else {
            return null;
        }
    }

    /**
     * Get the first view of the controller.
     *
     * @return UFView  View of the controller
     */
    public UFView getView() {
        // Null when the controller has no views.
        return getView(0);
    }

    /**
     * Adds a new view into the controller. Note that in general, a given
     * controller supports multiple views.
     */
    protected void setView(UFView view) {
        // Appends the view; existing views are not replaced.
        addView(view);
    }

    /**
     * Does nothing by default.
     *
     */
    public void makeVisible() {
    }

    /**
     * Release all resources created and owned by this plug-in.
     *
     */
    public void dispose() {
        // Views are disposed in list order before the list is cleared. The superclass is disposed
        // last, after its views are gone. getNumViews is read again on each pass.
        for (int i = 0; i < getNumViews(); i++) {
            getView(i).dispose();
        }

        removeAllViews();

        super.dispose();
    }
}
