/*
 * Cancel action for the preferences page. It closes the page through the GUI service held in the
 * current console thread context. It never calls saveAll, so edits still held in the preferences
 * bean are not written to the store.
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
 * Action method binding fired when the cancel button for the preferences JSP is pushed.
 */
public class NavPreferencesCancelButtonMethodBinding extends NavSessionUIComponentBeanBasedMethodBinding
{

  public NavPreferencesCancelButtonMethodBinding()
  {
    super();
  }

  public NavPreferencesCancelButtonMethodBinding(NavBaseUIComponentBean navBaseComponentBean)
  {
    super(navBaseComponentBean);
  }

  @Override
  public Object invoke(FacesContext context, Object[] actionArguments, NavBaseUIComponentBean navComponentBean) throws EvaluationException, MethodNotFoundException
  {
    // close the preferences page
	ConsoleThreadContext ctx = ConsoleThreadContext.getCurrent();
	// With no console thread context nothing happens and the page stays open.
	if (ctx != null)
	{
	  // Assumes the context stores an INavGuiService under the interface's fully qualified class
	  // name.
	  INavGuiService guiService = (INavGuiService)ctx.getAttribute(INavGuiService.class.getName());
	  guiService.closePage();
	}         
    // No result value is returned.
    return null;
  }
}
