package com.ibm.usmi.console.health.summary;

import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionUIComponentBeanBasedActionListener;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * <p>A superclass extending the NavSessionUIComponentBeanBasedActionListener that casts the bean as a {@link com.ibm.usmi.console.health.summary.HealthSummaryBean}.</p>
 *
 */
public abstract class HealthSummaryBeanBasedActionListener extends NavSessionUIComponentBeanBasedActionListener {
    public static final String COPYRIGHT = Log.COPYRIGHT;

    /**
     * <p>Constructor for creating HealthSummaryBeanBasedActionListener.</p>
     */
    public HealthSummaryBeanBasedActionListener() {
        super();
    }

    /**
     * Constructor for creating HealthSummaryBeanBasedActionListener.
     * @param navBaseUIComponentBean the health summary bean
     */
    public HealthSummaryBeanBasedActionListener(HealthSummaryBean navBaseUIComponentBean) {
        super(navBaseUIComponentBean);
    }

    /**
     * <p>Processes an action with a supplied component bean.  Casts the bean as a {@link com.ibm.usmi.console.health.summary.HealthSummaryBean}.  Prevents subclasses from being able to override the processAction(ActionEvent, NavBaseUIComponentBean) method.</p>
     * @param ae ActionEvent
     * @param bean the bean as a generic {@link com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean}.
     * @throws AbortProcessingException if an error occurs processing the action.
     */
    public final void processAction(ActionEvent ae, NavBaseUIComponentBean bean) throws AbortProcessingException {
        // A null bean passes this cast unchanged. A bean of any other type throws
        // ClassCastException here, not AbortProcessingException.
        this.processAction(ae, (HealthSummaryBean) bean);
    }

    /**
     * Subclasses implement this typed overload. The final generic overload above always routes
     * here, so they never see the untyped bean.
     */
    public abstract void processAction(ActionEvent ae, HealthSummaryBean bean) throws AbortProcessingException;
}
