/*
 * Binds a faces component to the chart title of an AddGaugeBean. getValue returns the title, and
 * setValue replaces it when it is given a String. saveState packs the superclass state together
 * with the bean reference, and restoreState unpacks both in the same order.
 */
package com.ibm.usmi.console.health.dashboard.vb;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.health.dashboard.task.AddGaugeBean;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class AddGaugeToDashboardNameValueBinding extends BaseValueBinding
{
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

    private AddGaugeBean m_addGaugeBean;

    public AddGaugeToDashboardNameValueBinding(AddGaugeBean addGaugeBean)
    {
        super(false, String.class);
        // A reference to the caller's bean is stored, so any title written through this binding is
        // visible to everyone else who holds that bean.
        m_addGaugeBean=addGaugeBean;
    } // AddGaugeToDashboardNameValueBinding(AddGaugeBean)

    /**
     * @see javax.faces.el.ValueBinding#getValue(javax.faces.context.FacesContext)
     */
    public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException
    {
        return m_addGaugeBean.getChartTitle();
    } // getValue(FacesContext)

    /**
     * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
     */
    public void setValue(FacesContext context, Object value)
    {
        // Only String values are applied. For example, null or an Integer leaves the current title
        // unchanged, because instanceof is false for both.
        if (value instanceof String)
        {
            m_addGaugeBean.setChartTitle((String) value);
        } // if (value instanceof String)
    } // setValue(FacesContext, Object)

    /**
     * @see javax.faces.el.ValueBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    public void restoreState(FacesContext context, Object state)
    {
        int index = 0;
        // Element order is fixed by saveState: index 0 is passed to the superclass and index 1 is
        // cast back to AddGaugeBean.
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
        // If this add order changes, restoreState must be changed to read the elements in the same
        // order.
        values.add(super.saveState(context));
        values.add(m_addGaugeBean);
        return values.toArray();
    } // saveState(FacesContext)

} // AddGaugeToDashboardNameValueBinding
