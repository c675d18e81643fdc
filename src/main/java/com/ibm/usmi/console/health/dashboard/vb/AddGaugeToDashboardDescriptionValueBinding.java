/*
 * Exposes the chart description held in an AddGaugeBean as a String value for a faces component.
 * getValue reads the description from the bean and setValue writes it back. saveState and
 * restoreState carry the bean through JSF state saving, so the binding still points at the same
 * bean after restoreState.
 */
package com.ibm.usmi.console.health.dashboard.vb;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.health.dashboard.task.AddGaugeBean;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class AddGaugeToDashboardDescriptionValueBinding extends BaseValueBinding
{
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

    private AddGaugeBean m_addGaugeBean;

    public AddGaugeToDashboardDescriptionValueBinding(AddGaugeBean addGaugeBean)
    {
        super(false, String.class);
        // The bean is kept by reference, so setValue changes the same AddGaugeBean object that was
        // passed in here.
        m_addGaugeBean=addGaugeBean;
    } // AddGaugeToDashboardDescriptionValueBinding(AddGaugeBean)

    /**
     * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#getValue(javax.faces.context.FacesContext)
     */
    public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException
    {
        return m_addGaugeBean.getChartDescription();
    } // getValue(FacesContext)

    /**
     * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
     */
    public void setValue(FacesContext context, Object value)
    {
        // Only String values are stored. A null or any other type is ignored without error, so a
        // null submission leaves the earlier description in place.
        if (value instanceof String)
        {
            m_addGaugeBean.setChartDescription((String) value);
        } // if (value instanceof String)
    } // setValue(FacesContext, Object)

    /**
     * @see javax.faces.el.ValueBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    public void restoreState(FacesContext context, Object state)
    {
        int index = 0;
        // The layout must match saveState: slot 0 holds the superclass state and slot 1 holds the
        // AddGaugeBean.
        Object[] stateArray = (Object[])state;
        super.restoreState(context, stateArray[index++]);
        m_addGaugeBean = (AddGaugeBean) stateArray[index++];
    } // restoreState(FacesContext, Object)

    /**
     * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#saveState(javax.faces.context.FacesContext)
     */
    public Object saveState(FacesContext context)
    {
        ArrayList<Object> values = new ArrayList<Object>();
        // Superclass state goes first so that restoreState can pass element 0 to
        // super.restoreState before it reads the bean from element 1.
        values.add(super.saveState(context));
        values.add(m_addGaugeBean);
        return values.toArray();
    } // saveState(FacesContext)

} // AddGaugeToDashboardDescriptionValueBinding
