package com.ibm.usmi.console.faces.menu;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Base of the handlers that answer the context menus of a kind of container: a handler finds the
 * menu of the element asked for and lets processMenuModel write the script that builds and shows
 * it. The item chosen comes back to the page through the menu's hidden field, whose value change
 * runs the menu's listener.
 */
public abstract class ContextMenuServletHandler implements IContextMenuServletHandler {

	/**
	 * Writes the script that builds the menu and shows it at the element; with storeMenuModel the
	 * menu is kept in the session, where the page finds the item chosen.
	 */
	protected void processMenuModel(HttpServletRequest request, HttpServletResponse response,
		HttpSession session, IMenuModel menuModel, ContextMenuServletDecodeResults results,
		boolean isBidi, boolean storeMenuModel) throws ServletException, IOException {
		if (storeMenuModel)
			session.setAttribute(ContextMenuServlet.MENU_MODEL_ATTRIBUTE, menuModel);
		String containerClientId = results.getContainerClientId();
		String contextMenuId = results.getMenuFieldClientId();
		PrintWriter out = response.getWriter();
		out.write(ContextMenuServletUtils.renderPopupMenuModel(menuModel, containerClientId, contextMenuId));
		IMenuItem root = menuModel.getMenuRoot();
		if (root != null && !root.isLeaf()) {
			out.write("showContextMenu(buildMenu_" + ContextMenuServletUtils.getMenuItemID(root) //$NON-NLS-1$
				+ "(\"" + results.getSourceClientId() + "\", null, " + !isBidi + ", null), \"" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ results.getSourceClientId() + "\");"); //$NON-NLS-1$
		}
	}
}
