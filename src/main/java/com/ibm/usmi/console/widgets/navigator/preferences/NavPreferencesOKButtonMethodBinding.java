/*
 * OK action for the preferences page. It first writes the bean's edited values to the store
 * through saveAll and then closes the page through the GUI service found in the current console
 * thread context. It combines the apply step with the cancel binding's closing step, in that
 * order.
 */
package com.ibm.usmi.console.widgets.navigator.preferences;

import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionUIComponentBeanBasedMethodBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

/**
 * Action method binding fired when the OK button for the preferences JSP is pushed.
 */
public class NavPreferencesOKButtonMethodBinding extends NavSessionUIComponentBeanBasedMethodBinding
{

  public NavPreferencesOKButtonMethodBinding()
  {
    super();
  }

  public NavPreferencesOKButtonMethodBinding(NavBaseUIComponentBean navBaseComponentBean)
  {
    super(navBaseComponentBean);
  }

  @Override
  public Object invoke(FacesContext context, Object[] actionArguments, NavBaseUIComponentBean navComponentBean) throws EvaluationException, MethodNotFoundException
  {
      // The binding must be attached to a NavPreferencesBean, or this cast throws
      // ClassCastException.
      NavPreferencesBean preferencesBean = (NavPreferencesBean)navComponentBean;
      // The save happens before the context check. Values are stored even when there is no thread
      // context and the page stays open.
      preferencesBean.saveAll();
      
      // close the preferences page
  	  ConsoleThreadContext ctx = ConsoleThreadContext.getCurrent();
  	  if (ctx != null)
  	  {
  	  	// Assumes the context holds an INavGuiService under the interface's fully qualified class
  	  	// name.
  	  	INavGuiService guiService = (INavGuiService)ctx.getAttribute(INavGuiService.class.getName());
  	  	guiService.closePage();
  	  }
      
      // No result value is returned.
      return null;
  }
}
