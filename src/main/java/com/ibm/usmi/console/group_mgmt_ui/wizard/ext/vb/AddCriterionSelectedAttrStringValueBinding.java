/*
 * Exposes the dialog bean's selected attribute string as a String-valued JSF binding. It reads the
 * string through a second binding that resolves the dialog bean for the current request. That
 * inner binding is taken from the bean at construction and carried across requests by saveState
 * and restoreState, which must keep the same slot order.
 */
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
 * ValueBinding for selected-attrstring of {@link AddCriterionDialogBean}.
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public class AddCriterionSelectedAttrStringValueBinding extends BaseValueBinding {
   /**
    * Empty constructor.
    */
   public AddCriterionSelectedAttrStringValueBinding() {
   }
   
   /**
    * Constructor.
    * @param bean the backing bean.
    */
   public AddCriterionSelectedAttrStringValueBinding(AddCriterionDialogBean bean) {
      super(false, String.class);
      m_beanBinding = bean.getAddCriterionDialogBeanValueBinding();
   }

   public void cleanUp() {
      // This class does not override setValue, so clearing to null uses the base class's handling.
      setValue(FacesContext.getCurrentInstance(), null);
   }

   /**
    * Returns the bound property value of the dialog bean
    * 
    * @param  context      The FacesContext
    * @return              Selected-attrstring of {@link AddCriterionDialogBean}.
    * @throws EvaluationException
    * @throws PropertyNotFoundException
    */
   @Override
   public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
      
      // The bean is resolved on each call rather than held, so the result follows whatever bean
      // the inner binding yields for this context; a null bean fails on the next line.
      AddCriterionDialogBean b = (AddCriterionDialogBean)m_beanBinding.getValue(context);
      return b.getSelectedAttrString();
   
   }

   @Override
   public void restoreState(FacesContext context, Object state) {
      
      // The state is the two-element array built by saveState: slot 0 is the base-class state,
      // slot 1 is the attached bean binding.
      Object[] objs = (Object[]) state;
      int i = 0;
      super.restoreState(context, objs[i++]);
      // Rebuilds the inner binding from its saved form; it must be read after the base state to
      // match the save order.
      m_beanBinding = (AddCriterionDialogBeanValueBinding)UIComponentBase.restoreAttachedState(context, objs[i++]);

   }

   @Override
   public Object saveState(FacesContext context) {
      
      ArrayList<Object> state = new ArrayList<Object>();
      state.add(super.saveState(context));
      // Stored in attached form so restoreAttachedState can recreate the binding object.
      state.add( UIComponentBase.saveAttachedState(context, m_beanBinding) );
      // Returned as an array because restoreState casts the state back to Object[].
      return(state.toArray());

   }
   
   /**
    * The bean binding.
    * @see #AddCriterionSelectedAttrStringValueBinding(AddCriterionDialogBean)
    */
   private AddCriterionDialogBeanValueBinding m_beanBinding;

}
