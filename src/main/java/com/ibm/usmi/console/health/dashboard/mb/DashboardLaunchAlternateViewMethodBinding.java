package com.ibm.usmi.console.health.dashboard.mb;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.health.dashboard.DashboardBean;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionUIComponentBeanBasedMethodBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ActionEvent;

/**
 * Launches the alternate dashboard view when its button fires. invoke acts on the bean argument,
 * which must be a DashboardBean, because this class keeps no bean field of its own.
 */
public class DashboardLaunchAlternateViewMethodBinding 
  extends NavSessionUIComponentBeanBasedMethodBinding
{

  public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

  //////////////////////////////
  // Constructors
  //////////////////////////////
	
  /**
   * Default constructor.
   */
  public DashboardLaunchAlternateViewMethodBinding()
  {
    super();
  }
	
  /**
   * The real constructor.
   *
   */
  public DashboardLaunchAlternateViewMethodBinding(DashboardBean dashboardBean)
  {
    super(dashboardBean);
  }
  
  /**
   * Handle the method-binding for the launch alternate view button. When
   * the button is clicked, this method will be called with an ActionEvent param
   * and launches the alternate view on the DashboardBean.
   */
  public Object invoke(FacesContext context, Object [] parms, 
	  NavBaseUIComponentBean bean) throws EvaluationException, MethodNotFoundException
  {   
	ActionEvent ae = (ActionEvent) parms[0];
	// Any failure, including a wrong bean type, is logged and not rethrown, so the caller always
	// gets null.
	try {      
	  String compID = ae.getComponent().getId();
	  // Only this id triggers the launch. Other components are ignored.
	  if (compID.equals("DashboardLaunchAlternateViewButton"))
	  {
		DashboardBean dashboardBean = (DashboardBean) bean;
		dashboardBean.launchAlternateView();		  
	  }
  	} catch (Throwable t) {
	  if (Log.logger.isEnabled(Level.ERROR)) {
		LogUtils.exception(Log.logger, getClass(), "invoke", t);
	  }
  	}

  	return null;
  }  
}
