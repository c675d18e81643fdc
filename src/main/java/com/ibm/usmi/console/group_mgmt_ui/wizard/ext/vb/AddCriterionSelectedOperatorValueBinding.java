package com.ibm.usmi.console.group_mgmt_ui.wizard.ext.vb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.AddCriterionDialogBean;

import java.util.ArrayList;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * ValueBinding for selected-operator of {@link AddCriterionDialogBean}.
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public class AddCriterionSelectedOperatorValueBinding extends BaseValueBinding {
   /**
    * Empty constructor.
    */
   public AddCriterionSelectedOperatorValueBinding() {
   }
   
   /**
    * Constructor.
    * @param bean the backing bean.
    */
   public AddCriterionSelectedOperatorValueBinding(AddCriterionDialogBean bean) {
      super(false, String.class);
      // The bean is used only to fetch its binding; later reads and writes go through that
      // binding, not through this bean reference.
      m_beanBinding = bean.getAddCriterionDialogBeanValueBinding();
   }

   public void cleanUp() {
      // Takes the context from the current thread, so this must run inside a request. It sends
      // null through setValue below.
      setValue(FacesContext.getCurrentInstance(), null);
   }

   /**
    * Returns the bound property value of the dialog bean
    * 
    * @param  context      The FacesContext
    * @return              Selected-operator of {@link AddCriterionDialogBean}.
    * @throws EvaluationException
    * @throws PropertyNotFoundException
    */
   @Override
   public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
      
      // Looks up the dialog bean again on every call, so the value follows whichever bean the
      // context holds.
      AddCriterionDialogBean b = (AddCriterionDialogBean)m_beanBinding.getValue(context);
      return b.getSelectedOperator();
   
   }

   /**
    * Set the bound property value of the dialog bean
    * 
    * @param  context      The FacesContext
    * @param  value        The value of selected-operator of {@link AddCriterionDialogBean}.
    * @throws EvaluationException
    * @throws PropertyNotFoundException
    */
   @Override
   public void setValue(FacesContext context, Object value) throws EvaluationException, PropertyNotFoundException {
      
      AddCriterionDialogBean b = (AddCriterionDialogBean)m_beanBinding.getValue(context);
      // A value that is not a String fails this cast. Null passes the cast and is handed to the
      // bean, which is how cleanUp resets the operator.
      b.setSelectedOperator((String)value);
      
   }

   @Override
   public void restoreState(FacesContext context, Object state) {
      
      // The state must be the array built by saveState, read in the same slot order: base state,
      // then the bean binding.
      Object[] objs = (Object[]) state;
      int i = 0;
      super.restoreState(context, objs[i++]);
      m_beanBinding = (AddCriterionDialogBeanValueBinding)UIComponentBase.restoreAttachedState(context, objs[i++]);

   }

   @Override
   public Object saveState(FacesContext context) {
      
      ArrayList<Object> state = new ArrayList<Object>();
      state.add(super.saveState(context));
      // saveAttachedState lets the nested binding save its own state if it is a StateHolder. Keep
      // this order in step with restoreState.
      state.add( UIComponentBase.saveAttachedState(context, m_beanBinding) );
      return(state.toArray());

   }
   
   /**
    * The bean binding.
    * @see #AddCriterionSelectedOperatorValueBinding(AddCriterionDialogBean)
    */
   private AddCriterionDialogBeanValueBinding m_beanBinding;

}
