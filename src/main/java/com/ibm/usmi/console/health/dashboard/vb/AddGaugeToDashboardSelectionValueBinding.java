/*
 * Binds the key of the selected chart type in an AddGaugeBean to a faces component as an Integer.
 * getValue reads the key, and setValue stores a new key only when it is given an Integer. The bean
 * reference is saved after the superclass state and is restored from the same positions.
 */
package com.ibm.usmi.console.health.dashboard.vb;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.health.dashboard.task.AddGaugeBean;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class AddGaugeToDashboardSelectionValueBinding extends BaseValueBinding
{
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

    private AddGaugeBean m_addGaugeBean;

    public AddGaugeToDashboardSelectionValueBinding(AddGaugeBean addGaugeBean)
    {
        // Integer is the declared value type, which matches the Integer instanceof check in
        // setValue.
        super(false, Integer.class);
        m_addGaugeBean=addGaugeBean;
    } // AddGaugeToDashboardSelectionValueBinding(AddGaugeBean)

    /**
     * @see javax.faces.el.ValueBinding#getValue(javax.faces.context.FacesContext)
     */
    public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException
    {
        return m_addGaugeBean.getSelectedChartTypeKey();
    } // getValue(FacesContext)

    /**
     * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
     */
    public void setValue(FacesContext context, Object value)
    {
        // Values are not converted. A String such as "3" or a null is ignored, and the earlier
        // selection remains.
        if (value instanceof Integer)
        {
            m_addGaugeBean.setSelectedChartTypeKey((Integer) value);
        } // if (value instanceof Integer)
    } // setValue(FacesContext, Object)

    /**
     * @see javax.faces.el.ValueBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    public void restoreState(FacesContext context, Object state)
    {
        int index = 0;
        // Cast of the Object[] that saveState produced through toArray: element 0 is the
        // superclass state and element 1 is the bean.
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
        // The order must stay superclass state, then bean, because restoreState reads the elements
        // by position.
        values.add(super.saveState(context));
        values.add(m_addGaugeBean);
        return values.toArray();
    } // saveState(FacesContext)

} // AddGaugeToDashboardSelectionValueBinding
