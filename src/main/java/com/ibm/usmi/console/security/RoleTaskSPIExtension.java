package com.ibm.usmi.console.security;

import com.ibm.director.security.config.SecurityConfigFileReader;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageSet;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.security.tab.RolesTab;

import java.util.ArrayList;
import java.util.logging.Logger;

import javax.portlet.PortletSession;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RoleTaskSPIExtension implements IRoleTaskSPI {
	public INavGuiService context = null;
	private final static String CLASSNAME = "RoleTaskSPIExtension";
	private static final Class<RoleTaskSPIExtension> CLASS = RoleTaskSPIExtension.class;
	private final static Logger LOGGER = Logger.getLogger(CLASS.getPackage()
			.getName());

	public RoleTaskSPIExtension() {
		super();
	}

	/**
	 * Checks if the extension is active. The extension is active when the
	 * product runs in stand alone mode.
	 * 
	 * @return return TRUE if the runtime type of the product is STAND ALONE.
	 *         Otherwise the method shall return FALSE.
	 */
	@Override
	public boolean isActive() {
		// Active only if a security config exists and its runtime type is present and exactly
		// "STANDALONE". The match is case-sensitive. A missing config or a missing type gives
		// false.
		if (SecurityConfigFileReader.getSecurityConfig() != null) {
			if (SecurityConfigFileReader.getSecurityConfig().getRuntimeType() != null) {
				if (SecurityConfigFileReader.getSecurityConfig()
						.getRuntimeType().equals("STANDALONE"))
					return true;
				else
					return false;
			} else
				return false;
		} else
			return false;
	}

	/**
	 * Sets the context on the <code>IRoleTaskSPI</code>.
	 * 
	 * @param con
	 *            A handle to the context object.
	 */
	@Override
	public void setContext(IThreadContext con) {
		// Same lookup as in the other SPI extensions: the attribute key is the interface's class
		// name, and a missing attribute leaves context null.
		INavGuiService serv = (INavGuiService) con
				.getAttribute(INavGuiService.class.getName());
		context = serv;
	}

	/**
	 * Gets an ArrayList representing all Dynamic pages of type "Roles".
	 * 
	 * @return an Arraylist representing all Dynamic pages associated with
	 *         TaskType "Roles".
	 */
	@Override
	public ArrayList<ITabbedPanelDynamicPage> getDynamicPages(
			PageSet m_pageSet) {
		String METHOD_NAME = "getDynamicPages()";
		ArrayList<ITabbedPanelDynamicPage> pages = new ArrayList<ITabbedPanelDynamicPage>();
		// m_pageSet must not be null; getPageCount is called even when finest logging is off.
		LOGGER.finest("Inside getDynamicPages()::pageSet count here is:::"
				+ m_pageSet.getPageCount());
		// Always a one-element list holding the bean registered as "Roles". That bean must
		// implement ITabbedPanelDynamicPage.
		pages.add((ITabbedPanelDynamicPage) m_pageSet
				.getBean("Roles"));
		LOGGER.exiting(CLASSNAME, METHOD_NAME);
		return pages;
	}

	/**
	 * Gets a pageSet corresponding to the Roles Task type.
	 * 
	 * @return A PageSet associated with the Roles Task type.
	 */
	@Override
	public PageSet getPageSet(PortletSession portletSession) {
		// Each call builds a fresh PageSet. The count logged below is taken before the tab is
		// added, so it is the empty count.
		PageSet m_pageSet = new PageSet();
		String METHOD_NAME = "getPageSet()";
		LOGGER
				.finest("Inside getPageSet()::pageSet count here is:::"
						+ m_pageSet.getPageCount());
		// The RolesTab is bound to the caller's portlet session.
		m_pageSet.addBean(new RolesTab(portletSession));
		LOGGER.exiting(CLASSNAME, METHOD_NAME);
		return m_pageSet;
	}

}
