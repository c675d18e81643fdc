package com.ibm.usmi.console.health.summary;

import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionUIComponentBeanBasedValueBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * <p>A superclass extending the NavSessionUIComponentBeanBasedValueBinding that casts the bean as a {@link com.ibm.usmi.console.health.summary.HealthSummaryBean}.</p>
 *
 */
public abstract class HealthSummaryBeanBasedValueBinding extends NavSessionUIComponentBeanBasedValueBinding {
    public static final String COPYRIGHT = Log.COPYRIGHT;

    /**
     * <p>Constructor for creating HealthSummaryBeanBasedValueBinding.</p>
     */
    public HealthSummaryBeanBasedValueBinding() {
        super();
    }

    /**
     * Constructor for creating HealthSummaryBeanBasedValueBinding.
     * @param readOnly whether the binding is read only
     * @param type the type of the bound value
     * @param navBaseUIComponentBean the health summary bean
     */
    public HealthSummaryBeanBasedValueBinding(boolean readOnly, Class type, HealthSummaryBean navBaseUIComponentBean) {
        // The arguments are passed through unchanged; the typed parameter only narrows which beans
        // callers can supply.
        super(readOnly, type, navBaseUIComponentBean);
    }

    /**
     * <p>Returns the current value of the component bean referenced by this ValueBinding.  Returns a generic component bean and coerces it to be a {@link com.ibm.usmi.console.health.summary.HealthSummaryBean}.</p>
     * @param context the FacesContext
     * @param bean the bean as a generic {@link com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean}.
     * @return an immutable Object that is the exposed contract for this NavBaseUIComponentBean.
     */
    public final Object getValue(FacesContext context, NavBaseUIComponentBean bean) throws EvaluationException, PropertyNotFoundException {
        // A null bean passes the cast unchanged. A bean of any other type throws
        // ClassCastException instead of EvaluationException.
        return this.getValue(context, (HealthSummaryBean) bean);
    }

    /**
     * <p>Overwrites the current value referenced by this ValueBinding and pass it to be a generic component bean.  Casts the bean as a {@link com.ibm.usmi.console.health.summary.HealthSummaryBean}.</p>
     * @param context the FacesContext
     * @param value the object to set off against the navigator component bean.
     * @param bean the bean as a generic {@link com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean}.
     */
    public final void setValue(FacesContext context, Object value, NavBaseUIComponentBean bean) throws EvaluationException, PropertyNotFoundException {
        this.setValue(context, value, (HealthSummaryBean) bean);
    }

    /**
     * By default this ignores the value, so writes do nothing unless a subclass overrides this
     * overload.
     */
    public void setValue(FacesContext context, Object value, HealthSummaryBean bean) throws EvaluationException, PropertyNotFoundException {
    }

    /**
     * Subclasses supply the exposed value from the typed bean. The final generic getValue always
     * routes here.
     */
    public abstract Object getValue(FacesContext context, HealthSummaryBean bean) throws EvaluationException, PropertyNotFoundException;
}
