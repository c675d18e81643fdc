package com.ibm.usmi.console.faces.menu;

/**
 * What a context menu request names: the element that the menu was asked for (its client id), the
 * action asked (the menu itself, or a table action such as selecting all rows), the hidden field
 * that takes the command of the item chosen, and, once a handler claims it, the container that
 * holds the element and the session bean behind that container.
 */
public class ContextMenuServletDecodeResults {

	private String sourceClientId_ = null;
	private String containerClientId_ = null;
	private String action_ = null;
	private String menuFieldClientId_ = null;
	private Object sessionBean_ = null;

	public ContextMenuServletDecodeResults(String sourceClientId, String action, String menuFieldClientId) {
		sourceClientId_ = sourceClientId;
		action_ = action;
		menuFieldClientId_ = menuFieldClientId;
	}

	protected ContextMenuServletDecodeResults(ContextMenuServletDecodeResults results) {
		sourceClientId_ = results.sourceClientId_;
		containerClientId_ = results.containerClientId_;
		action_ = results.action_;
		menuFieldClientId_ = results.menuFieldClientId_;
		sessionBean_ = results.sessionBean_;
	}

	public String getSourceClientId() {
		return sourceClientId_;
	}

	public String getContainerClientId() {
		return containerClientId_;
	}

	public void setContainerClientId(String containerClientId) {
		containerClientId_ = containerClientId;
	}

	public String getAction() {
		return action_;
	}

	public String getMenuFieldClientId() {
		return menuFieldClientId_;
	}

	public Object getSessionBean() {
		return sessionBean_;
	}

	public void setSessionBean(Object sessionBean) {
		sessionBean_ = sessionBean;
	}
}
