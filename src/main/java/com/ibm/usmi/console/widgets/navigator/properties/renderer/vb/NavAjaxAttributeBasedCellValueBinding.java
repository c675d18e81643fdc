package com.ibm.usmi.console.widgets.navigator.properties.renderer.vb;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.INavControllerCachedProperty;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.navigator.vb.NavControllerBeanBasedValueBinding;

import java.util.ArrayList;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.ValueBinding;

/**
 * Base JSF value binding for cells of the Ajax table widget whose value depends
 * on the task selected for a node property.
 */
public abstract class NavAjaxAttributeBasedCellValueBinding extends NavControllerBeanBasedValueBinding
{
  public static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Acme Systems\n\n" +
    "(C) Copyright Acme Systems 2000, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Systems.\n\n\n";

  /**
   * ValueBinding used to get the model property
   */
  private ValueBinding m_propertyValueBinding = null;
				
  /**
   * Default Constructor.    
   */
  public NavAjaxAttributeBasedCellValueBinding()
  {
  }
  
  /**
   * Constructor for NavAjaxAttributeBasedCellValueBinding.
   * 
   * @param returnType Java class of return type.
   * @param navController
   * @param propertyValueBinding The property value binding.
   */
  public NavAjaxAttributeBasedCellValueBinding(Class returnType, NavControllerBean navController, ValueBinding propertyValueBinding)
  {
    // Cell bindings are always read-only, because the first superclass argument is true.
    super(true, returnType, navController);

    m_propertyValueBinding = propertyValueBinding;
  }
     
  /**	
   * @see javax.faces.el.ValueBinding#getValue(FacesContext)
   */
  public final Object getValue(FacesContext context, NavControllerBean navController)
    throws EvaluationException, PropertyNotFoundException
  {
    final String methodName = "getValue";
    
    // A binding left null, as after the no-argument constructor, yields an empty string rather
    // than null.
    if (m_propertyValueBinding != null) 
    {
      // The bound value must be an INavControllerCachedProperty; any other type fails this cast.
      INavControllerCachedProperty property = (INavControllerCachedProperty)m_propertyValueBinding.getValue(context);
      if (property != null) 
      {       
        // A relationship row is resolved to its source node.
        Object object = property.getCollectionItem();
        if (object instanceof INavRelationship)
        {
          INavRelationship relationship = (INavRelationship)object;
          object = relationship.getSourceNode();
        }
        
        // The property belongs to an instance node, so get the task for it.
        if (object instanceof INavNode)
        {
          // Items that are neither a relationship nor a node fall through to the empty string
          // below.
          INavNode node = (INavNode)object;
          try
          {
            // The task is looked up on every call, so subclasses always receive it already
            // resolved for this node and property.
            INavTask task = NavUtil.getTaskForNodeProperty(context, navController, node, property);
            return getValue(context, navController, node, property, task);
          }
          catch (NavException e)
          {
            // Only NavException is caught here. Other exceptions, including those from the
            // subclass getValue, propagate to JSF.
            if (Log.logger.isEnabled(Level.ERROR))
              LogUtils.exception(Log.logger, this.getClass(), methodName, e);
            
            // Return empty string if we dont get the task so the table 
            // has something to display.
            return "";
          }
        }
      }
    }

    // Return an empty string rather than null.
    return "";
  }

  /**	
   * Get the value for the cell so that it can be rendered.
   * 
   * @param context JSF context.
   * @param navController Nav controller bean.
   * @param node Instance node that the value is for.
   * @param property Cached property that the value is for.
   * @param task The task selected for the cached property.
   * @return The value of the property.
   */
  public abstract Object getValue(FacesContext context, NavControllerBean navController, INavNode node, 
                                  INavProperty property, INavTask task) throws EvaluationException, PropertyNotFoundException;
    		
  /**
   * Restore the state of this object after a serialization
   */
  public void restoreState(FacesContext context, Object state)
  {
    int i=0;
    
    // The state must be the array built by saveState: index 0 holds the superclass state and index
    // 1 the property binding. Changing the order in either method breaks restore.
    Object[] values = (Object[])state;

    super.restoreState(context, values[i++]);
    m_propertyValueBinding = (ValueBinding)UIComponentBase.restoreAttachedState(context, values[i++]);
  }

  /**
   * Save the state of this object so that it can be serialized
   */
  public Object saveState(FacesContext context)
  {
    // The order must match restoreState: superclass state first, then the property binding.
    ArrayList list = new ArrayList();

    Object o0 = super.saveState(context);
    list.add(o0);

    Object o1 = UIComponentBase.saveAttachedState(context, m_propertyValueBinding);
    list.add(o1);

    return list.toArray();
  }
}
