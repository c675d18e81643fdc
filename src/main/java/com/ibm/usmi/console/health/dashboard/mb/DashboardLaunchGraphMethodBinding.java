package com.ibm.usmi.console.health.dashboard.mb;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.health.dashboard.ChartDefinition;
import com.ibm.usmi.console.health.dashboard.DashboardBean;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionUIComponentBeanBasedMethodBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ActionEvent;

/**
 * This is the launch graph method binding. It is used as a container for buttons on the
 * jsp to launch the graph view of a chart on the DashboardBean.
 *
 */
public class DashboardLaunchGraphMethodBinding 
  extends NavSessionUIComponentBeanBasedMethodBinding
{

  public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

  //////////////////////////////
  // Members
  //////////////////////////////

  DashboardBean m_bean = null;
  
  /**
   * Chart to graph. It is fixed at construction, so each button needs its own binding instance.
   */
  ChartDefinition m_chartDef = null;
  
  //////////////////////////////
  // Constructors
  //////////////////////////////
	
  /**
   * Default constructor.
   */
  public DashboardLaunchGraphMethodBinding()
  {
    super();
  }
	
  /**
   * The real constructor.
   *
   */
  public DashboardLaunchGraphMethodBinding(DashboardBean dashboardBean,
		  ChartDefinition chartDef)
  {
    super(dashboardBean);
    m_bean = dashboardBean;
	m_chartDef = chartDef;
  }
  
  /**
   * Handle the method-binding for the launch graph button. When
   * the button is clicked, this method will be called with an ActionEvent param
   * and launches the graph view for the chart definition.
   */
  public Object invoke(FacesContext context, Object [] parms, 
	  NavBaseUIComponentBean bean) throws EvaluationException, MethodNotFoundException
  {   
	ActionEvent ae = (ActionEvent) parms[0];
	// Failures, including a ClassCastException from the bean cast, are logged and not rethrown, so
	// invoke always returns null.
	try {      
	  // Any HtmlCommandExButton source launches the graph, whatever its id. Other event sources do
	  // nothing.
	  if (ae.getSource() instanceof HtmlCommandExButton) {		  
		// The graph is launched on the bean argument rather than on m_bean, and that argument must
		// be a DashboardBean.
		DashboardBean dashboardBean = (DashboardBean) bean;
		dashboardBean.launchGraphView(m_chartDef);		  
	  }
  	} catch (Throwable t) {
	  if (Log.logger.isEnabled(Level.ERROR)) {
		LogUtils.exception(Log.logger, getClass(), "invoke", t);
	  }
  	}

  	return null;
  }
}
