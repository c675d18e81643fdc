/*
 * Supplies the JSF bindings for a panel that shows the steps of one job activation.
 * ActivationListValueBinding turns a list of activations into dropdown items, each labelled with
 * its localized date and time and valued by its activation id. ActivationSelectValueBinding reads
 * and writes the selected id through static methods on SubstepsTabTask.
 * ActivationListMethodBinding handles a change in the dropdown by retargeting a SubstepBean, while
 * HomeParmsValueBinding reads that bean's id string. DetailDialogMethodBinding closes the details
 * dialog and moves the request to rendering.
 */
package com.ibm.usmi.console.scheduler.steps.model;

import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.console.scheduler.property.SubactivationDetailsTask;
import com.ibm.usmi.console.scheduler.property.SubstepsTabTask;
import com.ibm.usmi.services.scheduler.IJobActivation;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

/**
 * Only a holder for the static nested binding classes; it has no state of its own.
 */
public class SubstepPanelBindings
{
	/**
	 * value binding to support the dropdown list of activations
	 */
	public static class ActivationListValueBinding extends BaseValueBinding
	{
		/** class name */
		private static final String CLASS = ActivationListValueBinding.class.getName(); //$NON-NLS-1$
		
		/** package name */
		private static final String PKG = ActivationListValueBinding.class.getPackage().getName(); //$NON-NLS-1$
		
		/** logger */
		private static final Logger logger = Logger.getLogger(PKG);
		
		private List<IJobActivation> mActivations;
			
		/**
		 * The list is kept by reference, so later changes to it appear in the next getValue.
		 */
		public ActivationListValueBinding(List<IJobActivation> pActivations)
		{
			super(true, List.class);
			mActivations = pActivations;
		}
		
		/* (non-Javadoc)
		 * @see javax.faces.el.ValueBinding#getValue(javax.faces.context.FacesContext)
		 */
		public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException
		{
			final String METHOD = "getValue"; //$NON-NLS-1$
			if (logger.isLoggable(Level.FINEST))
			{
				logger.entering(CLASS, METHOD);
			}
			
			SelectItem item = null;
			List<SelectItem> list = new ArrayList<SelectItem>();
			// Builds a new item list on every call, one item per activation in list order; each
			// item's value is the activation id, which the selection binding and the change
			// handler expect as a Long.
			for ( IJobActivation activation : mActivations)
			{
				item = new SelectItem();
				item.setLabel(getLabel(activation));
				item.setValue(activation.getActivationID());
				list.add(item);
			}
			
			if (logger.isLoggable(Level.FINEST))
			{
				logger.exiting(CLASS, METHOD, list);
			}
			return list;
		}
		
		private String getLabel( IJobActivation pActivation )
		{
			Date act_date = null;
			// A null activation yields the empty label kept here.
			String actDateTime = "";
		    javax.faces.context.FacesContext facesContext = FacesContext.getCurrentInstance();
		    // Requires a current FacesContext with a view root; the label's date and time are
		    // formatted in that view's locale.
		    java.util.Locale locale = facesContext.getViewRoot().getLocale();
			if (pActivation != null)
			{
				act_date = pActivation.getDate();
		    	// Short date and time styles in the view locale and the JVM default time zone. They are
		    	// joined through the "timeAt" message in the string fetcher's locale.
		    	DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, locale);
               	DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
               	dateFormat.setTimeZone(TimeZone.getDefault());
               	timeFormat.setTimeZone(TimeZone.getDefault());
               	actDateTime = 
               		SchedulerUIStringFetcher.getString("timeAt", 
               				SchedulerUIStringFetcher.getLocale(),
               				dateFormat.format(act_date).toString(),
               				timeFormat.format(act_date).toString());
       		}
			return actDateTime;
		}
	}

	
	/**
	 * value binding for the selected activation in the dropdown list
	 */
	public static class ActivationSelectValueBinding extends BaseValueBinding
	{
		public ActivationSelectValueBinding()
		{
			super(true, Long.class);
		}

		/* (non-Javadoc)
		 * @see javax.faces.el.ValueBinding#getValue(javax.faces.context.FacesContext)
		 */
		public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException
		{
			// The selected value is read from SubstepsTabTask's static target activation, so that
			// target must be set before the dropdown renders.
			return new Long(SubstepsTabTask.getTargetAct().getActivationID());
		}
		
		/* (non-Javadoc)
		 * @see javax.faces.el.ValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
		 */
		public void setValue(FacesContext context, Object value) throws EvaluationException,  PropertyNotFoundException
		{
			// The incoming value must be a Long, matching the item values built by
			// ActivationListValueBinding.
			SubstepsTabTask.setTargetAct((Long)value);
		}
	}
	
	/**
	 * method binding to support the activation dropdown list
	 */
	public static class ActivationListMethodBinding extends BaseMethodBinding
	{
		
		private SubstepBean m_bean;
		
		
		public ActivationListMethodBinding(SubstepBean bean)
		{
			super();
			m_bean = bean;
		}

		/* (non-Javadoc)
		 * @see javax.faces.el.MethodBinding#invoke(javax.faces.context.FacesContext, java.lang.Object[])
		 */
		public Object invoke(FacesContext context, Object[] args) throws EvaluationException, MethodNotFoundException
		{
	        // Expects the first argument to be the dropdown's ValueChangeEvent; its new value is
	        // the selected item's Long activation id, and the bean's target activation and
	        // collection are switched to match.
	        ValueChangeEvent vce = (ValueChangeEvent) args[0];
	        Long actId = (Long) vce.getNewValue();
			m_bean.setTargetAct(actId);
	        
	        return null;
		}
	}
	
	/**
	 * this method binding closes the detail dialog
	 */
	public static class DetailDialogMethodBinding extends BaseMethodBinding
	{
		
		private SubactivationDetailsTask m_dialogTask;
		
		public DetailDialogMethodBinding(SubactivationDetailsTask task)
		{
			super();
			m_dialogTask = task;
		}

		/* (non-Javadoc)
		 * @see javax.faces.el.MethodBinding#invoke(javax.faces.context.FacesContext, java.lang.Object[])
		 */
		public Object invoke(FacesContext context, Object[] args) throws EvaluationException, MethodNotFoundException
		{
	        m_dialogTask.close();
	        // Tells JSF to go directly to render response once the current phase ends, so the page
	        // is redrawn after the dialog is closed.
	        context.renderResponse();

			return null;
		}
	}
	
	/**
	 * value binding to support the loading up of dialog
	 */
	public static class HomeParmsValueBinding extends BaseValueBinding
	{
		private SubstepBean m_bean;
		
		public HomeParmsValueBinding(SubstepBean bean)
		{
			super(true, String.class);
			m_bean = bean;
		}

		/* (non-Javadoc)
		 * @see javax.faces.el.ValueBinding#getValue(javax.faces.context.FacesContext)
		 */
		public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException
		{
			// Yields the activation id as a string, or null when the bean has no target
			// activation.
			return m_bean.getHomeParms();
		}
	}
	
}
