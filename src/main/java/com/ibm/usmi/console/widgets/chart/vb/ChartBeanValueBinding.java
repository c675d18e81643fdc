package com.ibm.usmi.console.widgets.chart.vb;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.chart.component.ChartBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Value binding that keeps only the ChartBean ID in its state. The bean itself lives in the
 * ChartBean registry and as a console session attribute under the same ID.
 */
public class ChartBeanValueBinding
         extends BaseValueBinding
         
{
   /**
    * COPYRIGHT
    */
   public static final String COPYRIGHT =
   "\n\nLicensed Materials - Property of IBM\n\n" + //$NON-NLS$
   "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + //$NON-NLS$
   "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS$
   "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS$
   "IBM Corp.\n\n\n"; //$NON-NLS$

   // ChartBean ID.
   private String     m_id;
   
   /**
    * Constructor.
    */
   public ChartBeanValueBinding()
   {
      super(false, ChartBean.class);
   }
   
   /*
    * (non-Javadoc)
    * @see javax.faces.el.ValueBinding#getValue(javax.faces.context.FacesContext)
    */
   public Object getValue(FacesContext facesContext)
            throws EvaluationException,
                   PropertyNotFoundException
   {
      // This returns null until setValue has stored an ID.
      return (getChartBean(m_id));
   }

   /*
    * (non-Javadoc)
    * @see javax.faces.el.ValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
    */
   public void setValue(
      FacesContext facesContext,
      Object object)
               throws EvaluationException,
                      PropertyNotFoundException
   {
      // Setting null unregisters and removes the current bean. A null value with no stored ID
      // falls to the else branch and throws IllegalArgumentException.
      if ((object == null) && (m_id != null))
      {
         // Check for an existing ChartBean. 
         Object chartBean = getValue(facesContext);
         // If no bean is found, listener removal is skipped, but the session attribute and the
         // registry entry are still removed.
         if (chartBean instanceof ChartBean)
         {
            // Get the chart bean.
            ChartBean bean = (ChartBean)chartBean;
            
            // Remove the chart bean as a console session listener.
            UsmcUIUtils.getConsoleSession().removeSessionListener(bean);
            
            ConsoleThreadContext ctc = ConsoleThreadContext.getCurrent();
            // Without a thread context, the portlet close listener is neither removed nor added;
            // the session listener is still handled.
            if(ctc!=null) {
               UsmcPortlet portlet = (UsmcPortlet) ctc.getPortlet();
               portlet.removeCloseListener(bean.getPortletSession(), bean);
            }
         }
         
         // Remove the ChartBean from the console session.
         UsmcUIUtils.removeConsoleSessionAttribute(m_id);
         ChartBean.removeChartBean(m_id);
      }
      else
      {
         // Make sure the value is of the correct type.
         if (!(object instanceof ChartBean))
         {
            // Throw an exception.
            throw new IllegalArgumentException("value is not of type ChartBean!"); //$NON-NLS$
         }
         
         // Get the chart bean.
         ChartBean bean = (ChartBean)object;
         // The ID comes from the bean. A bean set earlier under another ID is unregistered and
         // removed first.
         if ((m_id != null) && !m_id.equals(bean.getChartBeanId()))
         {
            setValue(facesContext, null);
         }
         m_id = bean.getChartBeanId();
         
         // Save the ChartBean into the console session.
         UsmcUIUtils.setConsoleSessionAttribute(m_id, bean);
         
         // Add the chart bean as a console session listener.
         UsmcUIUtils.getConsoleSession().addSessionListener(bean);
         
         ConsoleThreadContext ctc = ConsoleThreadContext.getCurrent();
         if(ctc!=null) {
            UsmcPortlet portlet = (UsmcPortlet) ctc.getPortlet();
            portlet.addCloseListener(bean.getPortletSession(), bean);
         }
         // The bean is added to the registry last, after the session attribute and both listeners.
         ChartBean.addChartBean(m_id, bean);
      }
   }
   
   /**
    * Looks up the ChartBean with the given ID.
    * 
    * @param id ID of the ChartBean
    * @return The ChartBean, or null if the ID is null
    */
   public static final ChartBean getChartBean(String id)
   {
      // Initialize the ChartBean.
      ChartBean bean = null;
      
      // A null ID returns null without consulting the registry.
      if (id != null)
      {
         // Lookup the ChartBean.
         bean = ChartBean.getChartBean(id);
      }
      
      // Return the chart bean.
      return (bean);
   }


   /*
    * (non-Javadoc)
    * @see javax.faces.el.ValueBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
    */
   public void restoreState(
      FacesContext context,
      Object state)
   {
      // The array layout mirrors saveState: index 0 is the superclass state and index 1 is the ID.
      Object[] values = (Object[])state;
      int i = 0;
      
      // Call the super implementation.
      super.restoreState(context, values[i++]);
      
      // Restore the ChartBean ID.
      m_id = (String)values[i++];
   }

   /*
    * (non-Javadoc)
    * @see javax.faces.el.ValueBinding#saveState(javax.faces.context.FacesContext)
    */
   public Object saveState(FacesContext context)
   {
      // The order of the adds must match the reads in restoreState.
      ArrayList<Object> list = new ArrayList();
      
      // Call the super implementation.
      list.add(super.saveState(context));
      
      // Add the ChartBean ID.
      list.add(m_id);
      
      // Return as an object array.
      return (list.toArray());
   }

   
}
