package com.ibm.usmi.console.portlet.authorization;

import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.ibm.usmi.console.utils.session.UsmcConsoleSession;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.utils.MessageException;

import javax.portlet.PortletRequest;

/**
 * The console's portlet authorization, which CoreBundleActivator hands to the portlets: the
 * server's primary services must have started (else their NavException), and the signed-in user
 * must be a user of the server (else MESSAGE_USER_UNKNOWN, as the console session reports it)
 * holding the permission of the portlet's task, its taskId preference (else USER_NOT_AUTHORIZED;
 * UsmcPortlet shows USER_NOT_AUTH_TO_WELCOME instead on the welcome page).
 */
public class PortletAuthorizationService implements IPortletAuthorizationService
{
	private static final PortletAuthorizationService s_instance = new PortletAuthorizationService();

	public static PortletAuthorizationService getInstance()
	{
		return s_instance;
	}

	public void authorize(PortletRequest request) throws MessageException
	{
		authorize(request, true, true);
	}

	public void authorize(PortletRequest request, boolean verifyServices, boolean verifyConsoleUser)
		throws MessageException
	{
		if (verifyServices)
			UsmiService.waitForPrimaryServices();
		if (verifyConsoleUser)
		{
			String user = request.getRemoteUser();
			if (user == null || user.length() == 0)
			{
				GlobalizedMessage msg = new GlobalizedMessage("MESSAGE_USER_UNKNOWN",
								"com.ibm.usmi.console.widgets.navigator.NavUIMRI", 5, "");
				msg.m_isDisplayable = true;
				msg.setClassLoader(PortletAuthorizationService.class.getClassLoader());
				throw new MessageException(msg);
			}
			String name = UsmcConsoleSession.getUserFromAuthorizationServiceCache(user).getName();
			String taskId = request.getPreferences().getValue(UsmcPortlet.TASK_ID, null);
			ITask task = taskId == null ? null : UsmiService.Task.getByTaskID(taskId);
			IPermission permission = task == null ? null : UsmiService.Authorization.getPermission(task.getPermissionId());
			if (permission != null && !UsmiService.Authorization.checkPermission(name, permission))
			{
				GlobalizedMessage msg = new GlobalizedMessage("USER_NOT_AUTHORIZED",
								"com.ibm.usmi.console.widgets.navigator.NavUIMRI", 5, name);
				msg.m_isDisplayable = true;
				msg.setClassLoader(PortletAuthorizationService.class.getClassLoader());
				throw new MessageException(msg);
			}
		}
	}
}
