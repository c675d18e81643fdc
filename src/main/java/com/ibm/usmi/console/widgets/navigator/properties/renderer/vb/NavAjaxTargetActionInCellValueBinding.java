package com.ibm.usmi.console.widgets.navigator.properties.renderer.vb;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.ValueBinding;

/**
 * JSF value binding for the target action in a cell of the Ajax table widget.
 */
public class NavAjaxTargetActionInCellValueBinding extends NavAjaxAttributeBasedCellValueBinding
{
  public static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Acme Systems\n\n" +
    "(C) Copyright Acme Systems 2000, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Systems.\n\n\n";

   
  /**
   * Default Constructor.    
   */
  public NavAjaxTargetActionInCellValueBinding()
  {
  }
  
  /**
   * Constructor for NavAjaxTargetActionInCellValueBinding.
   * 
   * @param navController
   * @param propertyValueBinding The property value binding.
   */
  public NavAjaxTargetActionInCellValueBinding(NavControllerBean navController, ValueBinding propertyValueBinding)
  {
    // Actions are text, so the return type is String. The superclass makes this binding read-only.
    super(String.class, navController, propertyValueBinding);
  }
     
  /**	
   * Get the target action value.
   * 
   * @param context JSF context.
   * @param navController Nav controller bean.
   * @param node Instance node that the value is for.
   * @param property Cached property that the value is for.
   * @param task The task selected for the cached property.
   * @return The target action.
   */
  public Object getValue(FacesContext context, NavControllerBean navController, INavNode node, 
                         INavProperty property, INavTask task) throws EvaluationException, PropertyNotFoundException
  {
    // The superclass calls this only after it has found a node and its task; otherwise the cell
    // shows an empty string. The action depends only on the controller and task; node and property
    // are not used.
    return NavUtil.getTargetAction(navController, task);
  }
}
