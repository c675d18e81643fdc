package com.ibm.usmi.console.widgets.navigator.menu;

import com.ibm.usmi.console.faces.menu.ContextMenuServletDecodeResults;
import com.ibm.usmi.console.faces.menu.ContextMenuServletHandler;
import com.ibm.usmi.console.faces.menu.DefaultMenuModel;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;
import com.ibm.usmi.console.widgets.navigator.jsf.NavCommander;
import com.ibm.usmi.console.widgets.navigator.menu.targeted.NavTargetedUITaskGenerator;
import com.ibm.usmi.console.widgets.navigator.table.NavPluggableNodeTableView;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * The context menu of a navigator table row: the row of the cell asking for it (its client id
 * "...:ROW:cellId") becomes the navigator's selection, and the menu holds the collection's tasks
 * for it, as the toolbar offers them; choosing one runs it on the row's object.
 */
public class NavContextMenuServletHandler extends ContextMenuServletHandler
{
	public static final NavContextMenuServletHandler INSTANCE = new NavContextMenuServletHandler();

	public boolean canHandle(String proposedContainerId, Object sessionBean)
	{
		return proposedContainerId != null && sessionBean instanceof NavControllerBean;
	}

	public void doContextMenuAndSelection(HttpServletRequest request, HttpServletResponse response,
					HttpSession session, ContextMenuServletDecodeResults decodeResults)
					throws ServletException, IOException
	{
		NavControllerBean navController = (NavControllerBean) decodeResults.getSessionBean();
		String source = decodeResults.getSourceClientId();
		String row = source.substring(0, source.lastIndexOf(':'));
		IPluggableView view = navController.getCurrentView();
		try
		{
			INavNode node = view instanceof NavPluggableNodeTableView
							? ((NavPluggableNodeTableView) view).getNode(Integer.parseInt(row.substring(row.lastIndexOf(':') + 1)))
							: null;
			if (node == null)
				return;
			navController.setSelectedNode(node);
			NavMenuInfo menuInfo = new NavMenuInfo();
			NavCommander commander = new NavCommander();
			// the row's navigation (its hints, show in map), the collection's tasks for it and its properties
			NavSnapshot snapshot = new NavSnapshot(navController, navController.getNavCollection(), navController.getSelectedNodes(), null);
			NavMenuModelBuilder.contributeTasksToModel(navController, NavTargetedUITaskGenerator.getInstance().getTasks(snapshot), menuInfo, commander);
			DefaultMenuModel menuModel = new DefaultMenuModel(menuInfo);
			menuModel.setDefaultMenuItem(NavUtil.getDefaultMenuItem(menuInfo));
			menuModel.setValueChangeListener(commander);
			processMenuModel(request, response, session, menuModel, decodeResults, navController.isLocaleBidi(), true);
		}
		catch (NavException e)
		{
			LogUtils.exception(Log.logger, getClass(), "doContextMenuAndSelection", e); //$NON-NLS-1$
		}
		catch (NumberFormatException e)
		{
			LogUtils.exception(Log.logger, getClass(), "doContextMenuAndSelection", e); //$NON-NLS-1$
		}
	}
}
