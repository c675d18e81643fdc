/*
 * Backs the security console's tabbed panel with pages from a role-task provider found through the
 * Eclipse extension registry. The provider is chosen once per handler, in a field initializer that
 * runs before the constructor body, and the constructor then asks it for the page set. Each later
 * call that reaches the provider first sets its context from the current thread, and initalize
 * uses the provider's dynamic pages to cache their Ajax client ids a single time.
 */
package com.ibm.usmi.console.security.tab;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageSet;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.security.IRoleTaskSPI;

import java.util.ArrayList;
import java.util.List;

import javax.portlet.PortletSession;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RoleTabHandler extends AbstractTabbedPanelHandler {
	private PageSet m_pageSet;
	private boolean m_initialized;
	
	public static final String ROLE_SPI_EXTENSIONPOINT_ID ="com.ibm.usmi.console.security.RoleTaskSPI";
	/**
	 * Null when no extension yields a provider; the handler then holds a null page set and
	 * getDynamicPages returns an empty list.
	 */
	IRoleTaskSPI activeTask = getExtensionHandler();

	public RoleTabHandler(PortletSession portletSession) {
		if(activeTask!=null){
			activeTask.setContext(ThreadContextService.getCurrent());
			m_pageSet = activeTask.getPageSet(portletSession);
		}
	}

	public boolean isInitialized() {
		return m_initialized;
	}
	
	public void initalize() {
		if (!m_initialized) {
			// The flag is set before the loop runs, so a page that throws during setup is not
			// retried on a later call.
			m_initialized = true;
			// Since we are now initialized, initialize the
			// Dynamic Refresh pages.
			for (ITabbedPanelDynamicPage page : getDynamicPages()) {
				// Every dynamic page must be an AbstractSummaryTab, or this cast throws
				// ClassCastException.
				AbstractSummaryTab tab = (AbstractSummaryTab) page;
				tab.initRefreshAjaxClientId();
			}
		}
	}
	
	public PageSet getBeans() {
		return m_pageSet;
	}
	
	public List<ITabbedPanelDynamicPage> getDynamicPages() {
		ArrayList<ITabbedPanelDynamicPage> pages = new ArrayList<>();	
		
		if(activeTask!=null){
			activeTask.setContext(ThreadContextService.getCurrent());
			pages = activeTask.getDynamicPages(m_pageSet);
		}
		
		return pages;
	}

	public String cancelButtonAction() {
		
		return null;
	}

	protected boolean finish() {
		
		return true;
	}
	
	private IRoleTaskSPI getExtensionHandler() {
		INavGuiService serv = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		IExtensionPoint extPointRoleSPI =  reg.getExtensionPoint(ROLE_SPI_EXTENSIONPOINT_ID);
		IExtension[] ext =	extPointRoleSPI.getExtensions();
		IRoleTaskSPI activeTask =null;
        String extID = null;
        IConfigurationElement [] ice = null;
		
        // With several extensions, the first configuration element whose provider reports isActive
        // wins; a CoreException abandons the rest of that extension's elements, but the search
        // goes on with the next extension.
        for(int i=0; i<ext.length; i++) {
        	if(ext.length>1) {
	            extID = ext[i].getUniqueIdentifier();
	            ice = ext[i].getConfigurationElements();
	            try {
	            	for(int j=0; j<ice.length; j++) {
	            		IRoleTaskSPI task = (IRoleTaskSPI) ice[j].createExecutableExtension("class");
	            		if(task.isActive()) {
	            			activeTask = task;
	            			break;
	            		}
	            	}
	            } catch (CoreException e) {
	                e.printStackTrace();
	            }
        	}else{
        		// With a single extension, every element is instantiated and the last one is kept,
        		// without consulting isActive.
        		extID = ext[0].getUniqueIdentifier();
	            ice = ext[0].getConfigurationElements();
	            try {
	            	for(int j=0; j<ice.length; j++) {
	            		activeTask = (IRoleTaskSPI) ice[j].createExecutableExtension("class");
	            	}	            		
	            } catch (CoreException e) {
	                e.printStackTrace();
	            }
	            
        	}
        	if(activeTask!=null) {
        		break;
        	}
        }
		return activeTask;
	}
}
