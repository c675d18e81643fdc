/*
 * Supplies the list of available chart types from an AddGaugeBean as a List value. This class
 * defines no setValue of its own. The bean reference is stored in the component state as the
 * second element after the superclass state, so a restored binding reads from the same bean.
 */
package com.ibm.usmi.console.health.dashboard.vb;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.health.dashboard.task.AddGaugeBean;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class AddGaugeToDashboardSelectItemsValueBinding extends BaseValueBinding
{
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

    private AddGaugeBean m_addGaugeBean;

    /**
     * This constructor runs the superclass's no-argument constructor instead of super(true,
     * List.class) and leaves m_addGaugeBean null. getValue therefore needs restoreState to have
     * supplied the bean first.
     */
    public AddGaugeToDashboardSelectItemsValueBinding()
    {
    } // AddGaugeToDashboardSelectItemsValueBinding()

    public AddGaugeToDashboardSelectItemsValueBinding(AddGaugeBean addGaugeBean)
    {
        super(true, List.class);
        m_addGaugeBean=addGaugeBean;
    } // AddGaugeToDashboardSelectItemsValueBinding(AddGaugeBean)

    /**
     * @see javax.faces.el.ValueBinding#getValue(javax.faces.context.FacesContext)
     */
    public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException
    {
        // Returns whatever getChartTypes yields, with no copying or filtering.
        return m_addGaugeBean.getChartTypes();
    } // getValue(FacesContext)

    /**
     * @see javax.faces.el.ValueBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    public void restoreState(FacesContext context, Object state)
    {
        int index = 0;
        Object[] stateArray = (Object[])state;
        // Restores in the order written by saveState: superclass state from element 0, then the
        // bean from element 1.
        super.restoreState(context, stateArray[index++]);
        m_addGaugeBean = (AddGaugeBean) stateArray[index++];
    } // restoreState(FacesContext, Object)

    /**
     * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#saveState(javax.faces.context.FacesContext)
     */
    public Object saveState(FacesContext context)
    {
        // This is a raw List, but the contents are the same as in the sibling bindings: superclass
        // state first, then the bean.
        List values = new ArrayList();
        values.add(super.saveState(context));
        values.add(m_addGaugeBean);
        return values.toArray();
    } // saveState(FacesContext)

} // AddGaugeToDashboardSelectItemsValueBinding
