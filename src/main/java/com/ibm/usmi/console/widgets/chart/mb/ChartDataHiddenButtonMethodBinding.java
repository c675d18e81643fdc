package com.ibm.usmi.console.widgets.chart.mb;

import com.ibm.usmi.console.chart.data.IChartData;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;

import java.util.ArrayList;
import java.util.HashMap;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

/**
 * This class defines the method binding for the hidden data button, which
 * runs the default task of the chart data.
 */
public class ChartDataHiddenButtonMethodBinding extends BaseMethodBinding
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

   // Chart data.
   private IChartData m_chartData;

   /**
    * Constructor.
    * 
    * @param chartData The chart data
    */
   public ChartDataHiddenButtonMethodBinding(IChartData chartData)
   {
      // Save the chart data.
      m_chartData = chartData;
   }

   /*
    * (non-Javadoc)
    * @see javax.faces.el.MethodBinding#invoke(javax.faces.context.FacesContext, java.lang.Object[])
    */
   public Object invoke(FacesContext facesContext, Object[] args)
         throws EvaluationException, MethodNotFoundException
   {
      // Process the action.
      m_chartData.getDefaultTask().run(new HashMap());

      // Return.
      return (null);
   }

   /*
    * (non-Javadoc)
    * @see javax.faces.el.MethodBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
    */
   public void restoreState(
      FacesContext context,
      Object state)
   {
      // The state is the array built by saveState. Index 0 holds the superclass state and index 1
      // holds the chart data, so the reads here must stay in the same order as the adds there.
      Object[] values = (Object[]) state;
      int i = 0;

      // Call the super implementation.
      super.restoreState(context, values[i++]);

      // Restore the chart data.
      m_chartData = (IChartData)values[i++];
   }

   /*
    * (non-Javadoc)
    * @see javax.faces.el.MethodBinding#saveState(javax.faces.context.FacesContext)
    */
   public Object saveState(FacesContext context)
   {
      // The order of the adds fixes the layout that restoreState reads back: superclass state
      // first, then the chart data. Adding a field means appending it in both methods at the same
      // position.
      ArrayList<Object> list = new ArrayList();

      // Call the super implementation.
      list.add(super.saveState(context));

      // Add the chart data.
      list.add(m_chartData);

      // Return as an object array.
      return (list.toArray());
   }
}
