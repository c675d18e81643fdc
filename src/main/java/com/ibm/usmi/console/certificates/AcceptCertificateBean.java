/*
 * Session-scoped backing bean for the accept-certificate view: when built it reads the target
 * elements from the session's activation context, and the first time the page binds its panel grid
 * it fills that grid with a UIAcceptCertificate wired back to this bean. The child component
 * exists only after the container setter has been called. The bean also launches other console
 * pages through the navigator GUI service found on the current thread. Destroy marks the window
 * closed and releases the grid before delegating to the parent bean's cleanup.
 */
package com.ibm.usmi.console.certificates;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n"
      + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
      + "US Government Users Restricted Rights - Use, duplication or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with\n"
      + "IBM Corp.\n\n\n"
)
public class AcceptCertificateBean extends NavSessionScopedManagedBean
    implements IActionListener {
    /**
     * Used as the source class name in the entry, exit and trace records written by launchPage.
     */
    private static final String LOG_CLS = AcceptCertificateBean.class.getName();

    /**
     * Grid bound from the page; null until the first setter call and again after destroy, and that
     * null is what lets the setter decide whether to add the child component.
     */
    private HtmlPanelGrid m_acceptCertificateContainer;
    /**
     * Targets of the task activation, read once in the constructor.
     */
    private List<IManageableElement> m_meList;
    /**
     * Set only by setWindowClosed, which destroy calls; nothing here resets it to false.
     */
    private boolean m_windowClosed;
    
    private static final String CONTAINER_ID = "acceptCertificate";
    public static final String ALL_CERTIFICATES_TASK_ID =
        "com.ibm.usmi.console.certificates.task.AllCertificatesTask";
    public static final String ALL_CERTIFICATES_PAGE_UID =
        "com.ibm.usmi.console.certificates.treeNode.allCertificates";
    
    
    /**
     * Constructor for the bean.
     */
    public AcceptCertificateBean() {
        // The activation context comes from the current JSF session under the
        // "ACTIVATION_CONTEXT_KEY" attribute, so the bean can only be built inside a faces request
        // whose session already holds it.
        IUserInterfaceActivationContext activationContext =
            (IUserInterfaceActivationContext)UIFacesUtils.getSessionAttribute(
                FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
        m_meList = activationContext.getTargets();

    }

	/**
	 * Gets the task container.
	 * @return HtmlPanelGrid - container
	 */
	public HtmlPanelGrid getAcceptCertificateContainer() {
		return m_acceptCertificateContainer;

	}

	/**
	 * Sets the task container.
	 * @param HtmlPanelGrid - container
	 */
	public void setAcceptCertificateContainer(HtmlPanelGrid acceptCertificateContainer) {
		//add the accept certificate component only the first time
		if (m_acceptCertificateContainer == null) {
			// Id and width are set only on the first binding; a grid passed in later keeps
			// whatever id and width it has and gets no new child.
			acceptCertificateContainer.setId("Accept_Certificate");
			acceptCertificateContainer.setWidth("100%");
			// The component is built with a reference to this session's bean instance.
			UIAcceptCertificate acceptCertificate =
			    new UIAcceptCertificate(this);
			acceptCertificate.setId(CONTAINER_ID);
			acceptCertificate.setWidth("100%");
			acceptCertificateContainer.getChildren().add(acceptCertificate);

		}
		// Stored on every call, so after the first call the field follows the latest grid, while
		// the child stays in the grid it was first added to.
		m_acceptCertificateContainer = acceptCertificateContainer;
            
	}

    /**
     * @return task the static instance
     */
    public static AcceptCertificateBean getInstance() {
        // Resolves the bean through the "#{acBean}" expression, so the result is whatever the
        // faces configuration registers under that name; it needs a current FacesContext.
        FacesContext fc = FacesContext.getCurrentInstance();
        return (AcceptCertificateBean)fc.getApplication()
            .createValueBinding("#{acBean}").getValue(fc);
    }
    
    public void destroy() {
		// The guard stops a second destroy from repeating the local cleanup, while super.destroy
		// still runs every time.
		if (!isDestroyed()) {
			setWindowClosed();
			m_acceptCertificateContainer = null;
		}

		super.destroy();
    }


	
    public boolean isWindowClosed() {
        return m_windowClosed;
    }

    /**
     * One-way flag: once set it stays true for the life of this bean.
     */
    public void setWindowClosed() {
    	m_windowClosed = true;
    }

    

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.IActionListener#actionResultNotification(java.lang.Object, int)
     */
    public void actionResultNotification(Object reqID, int result) {
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.IActionListener#getResultMessage(java.util.Locale)
     */
    public String getResultMessage(Locale locale) {
        return null;
    }
    
    public void launchPage(String pageId) {

        String methodName = "launchPage";
        if (com.ibm.usmi.console.tasks.Log.logger.isLoggable(Level.FINER)) {
            com.ibm.usmi.console.tasks.Log.logger.entering(LOG_CLS,
                                                           "launchPage");
        }
        // The GUI service is looked up on each call from the current thread's context, keyed by
        // the INavGuiService interface name.
        IThreadContext ctxt = ThreadContextService.getCurrent();

        INavGuiService guiService =
            (INavGuiService)ctxt.getAttribute(INavGuiService.class.getName());
        // With no service on the thread, the page is not launched and the only trace is a FINER
        // log record; no exception reaches the caller.
        if (guiService != null)
            guiService.launchPage(pageId, null);
        else if (com.ibm.usmi.console.tasks.Log.logger.isLoggable(Level.FINER)) {
            com.ibm.usmi.console.tasks.Log.logger.logp(Level.FINER, LOG_CLS,
                                                       "launchPage",
                                                       ">>> guiService is null - can't call launchPage");
        }
        if (com.ibm.usmi.console.tasks.Log.logger.isLoggable(Level.FINER)) {
            com.ibm.usmi.console.tasks.Log.logger.exiting(LOG_CLS,
                                                          "launchPage");
        }

    }


}
