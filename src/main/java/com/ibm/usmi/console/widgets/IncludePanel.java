package com.ibm.usmi.console.widgets;

/**
 * A panel that includes a JSP page, named by its path, into the component tree where it stands.
 */
public interface IncludePanel {

	public String getJsp();

	public void setJsp(String jsp);
}
