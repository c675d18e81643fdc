/*
 * Apply action for the preferences page. It writes the bean's edited values to the store and shows
 * a confirmation message, and it does not close the page. This differs from the OK binding, which
 * also closes the page.
 */
package com.ibm.usmi.console.widgets.navigator.preferences;

import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionUIComponentBeanBasedMethodBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

/**
 * Action method binding fired when the apply button for the preferences JSP is pushed.
 */
public class NavPreferencesApplyButtonMethodBinding extends NavSessionUIComponentBeanBasedMethodBinding
{

  public NavPreferencesApplyButtonMethodBinding()
  {
    super();
  }

  public NavPreferencesApplyButtonMethodBinding(NavBaseUIComponentBean navBaseComponentBean)
  {
    super(navBaseComponentBean);
  }

  @Override
  public Object invoke(FacesContext context, Object[] actionArguments, NavBaseUIComponentBean navComponentBean) throws EvaluationException, MethodNotFoundException
  {
      // The binding must be attached to a NavPreferencesBean; any other bean type makes this cast
      // throw ClassCastException.
      NavPreferencesBean preferencesBean = (NavPreferencesBean)navComponentBean;
      preferencesBean.saveAll();
      // The message text is looked up by resource key through the bean and is shown via the
      // portlet session.
      ErrorMessageHelper.displayMessage(navComponentBean.getPortletSession(), navComponentBean.getString("NAV_PREFERENCES_APPLIED_MESSAGE"));
      // No result value is returned.
      return null;
  }
}
