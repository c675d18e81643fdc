package com.ibm.usmi.console.faces.menu;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashSet;

import javax.portlet.PortletSession;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * The servlet that answers a page's context menu requests: it decodes the request and hands it on
 * to a subclass, which finds the handler of the container (a handler that a page's bean adds to the
 * session) and lets it answer with the menu's script.
 */
public abstract class ContextMenuServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/** Session attribute (application scope) that holds the menu last shown, for the selection. */
	public static final String MENU_MODEL_ATTRIBUTE = ContextMenuServlet.class.getName() + ".menuModel"; //$NON-NLS-1$

	/** Session attribute (application scope) that holds the handlers. */
	public static final String HANDLERS_ATTRIBUTE = ContextMenuServlet.class.getName() + ".handlers"; //$NON-NLS-1$

	public static final String PARAM_SOURCE = "source"; //$NON-NLS-1$
	public static final String PARAM_ACTION = "action"; //$NON-NLS-1$
	public static final String PARAM_MENU_FIELD = "field"; //$NON-NLS-1$

	/**
	 * Adds a handler for the menus of the session's pages; the same handler is added once.
	 */
	@SuppressWarnings("unchecked")
	public static void addContextMenuServletHandler(PortletSession session, IContextMenuServletHandler handler) {
		synchronized (session) {
			Collection<IContextMenuServletHandler> handlers = (Collection<IContextMenuServletHandler>)
				session.getAttribute(HANDLERS_ATTRIBUTE, PortletSession.APPLICATION_SCOPE);
			if (handlers == null) {
				handlers = new LinkedHashSet<IContextMenuServletHandler>();
				session.setAttribute(HANDLERS_ATTRIBUTE, handlers, PortletSession.APPLICATION_SCOPE);
			}
			handlers.add(handler);
		}
	}

	/**
	 * @return the handlers added for the session's pages, or null
	 */
	@SuppressWarnings("unchecked")
	protected Collection<IContextMenuServletHandler> getContextMenuServletHandlers(HttpSession session) {
		return (Collection<IContextMenuServletHandler>) session.getAttribute(HANDLERS_ATTRIBUTE);
	}

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
		response.setContentType("text/javascript; charset=UTF-8"); //$NON-NLS-1$
		ContextMenuServletDecodeResults results = new ContextMenuServletDecodeResults(
			request.getParameter(PARAM_SOURCE), request.getParameter(PARAM_ACTION),
			request.getParameter(PARAM_MENU_FIELD));
		if (results.getSourceClientId() == null)
			throw new ServletException("no " + PARAM_SOURCE + " parameter"); //$NON-NLS-1$ //$NON-NLS-2$
		doContextMenuAndSelection(results, request, response, request.getSession());
	}

	/**
	 * Answers the decoded request: a menu's script, or the result of an action.
	 */
	protected abstract void doContextMenuAndSelection(ContextMenuServletDecodeResults results,
		HttpServletRequest request, HttpServletResponse response, HttpSession session)
		throws ServletException, IOException;
}
