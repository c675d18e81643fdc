package com.ibm.usmi.console.group_mgmt_ui.wizard.ext.vb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.AddCriterionDialogBean;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * ValueBinding for attribute tree root from {@link AddCriterionDialogBean}.
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public class AddCriterionTreeRootValueBinding extends BaseValueBinding {
   /**
    * Empty constructor.
    */
   public AddCriterionTreeRootValueBinding() {
   }
   
   /**
    * Constructor.
    * @param bean the backing bean.
    */
   public AddCriterionTreeRootValueBinding(AddCriterionDialogBean bean) {
      // List is the value type handed to the base class here, unlike the String bindings beside
      // it.
      super(false, List.class);
      m_beanBinding = bean.getAddCriterionDialogBeanValueBinding();
   }

   public void cleanUp() {
      // Takes the context from the current thread, so this must run inside a request. This class
      // has no setValue of its own, so null goes to the base class's setValue.
      setValue(FacesContext.getCurrentInstance(), null);
   }

   /**
    * Returns the root of the attribute tree.
    * @param context FacesContext for the current request
    * @return root of the attribute tree.
    * @throws EvaluationException
    * @throws PropertyNotFoundException
    */
   @Override
   public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
      AddCriterionDialogBean b = (AddCriterionDialogBean)m_beanBinding.getValue(context);
      // The root is read through the attribute tree bean on every call, so it follows whatever
      // tree that bean holds now.
      return b.getAttributeTreeBean().getAttributeTreeRoot();

   }

   /**
    * Restore view state information into this instance.
    * @param context FacesContext for the current request
    * @param state state for this object.
    */
   @Override
   public void restoreState(FacesContext context, Object state) {
      // The state must be the array built by saveState, read in the same slot order: base state,
      // then the bean binding.
      Object[] objs = (Object[]) state;
      int i = 0;
      super.restoreState(context, objs[i++]);
      m_beanBinding = (AddCriterionDialogBeanValueBinding)UIComponentBase.restoreAttachedState(context, objs[i++]);

   }

   /**
    * Capture view state information from an instance of this class into
    *  an object and return the object.
    * @param context FacesContext for the current request
    * @return all the state for this instance 
    */
   @Override
   public Object saveState(FacesContext context) {
      ArrayList<Object> state = new ArrayList<Object>();
      state.add(super.saveState(context));
      // Keep this order in step with restoreState.
      state.add( UIComponentBase.saveAttachedState(context, m_beanBinding) );
      return(state.toArray());

   }
   
   /**
    * The bean binding.
    * @see #AddCriterionTreeRootValueBinding(AddCriterionDialogBean)
    */
   private AddCriterionDialogBeanValueBinding m_beanBinding;

}
