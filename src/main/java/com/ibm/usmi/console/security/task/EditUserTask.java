/*
 * Navigation task that hands the edit-user action to a plug-in implementation found through the
 * Eclipse extension registry. When run, it reads the extensions contributed to
 * EDITUSER_SPI_EXTENSIONPOINT_ID, instantiates their "class" attribute as IEditUserTaskSPI objects
 * and picks one. It then gives that object the current thread context and the task's targets and
 * activates it. Nothing is kept between calls: every run re-reads the registry and creates fresh
 * SPI instances.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.security.IEditUserTaskSPI;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.tab.Constants;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class EditUserTask extends NavTaskAdapter {
    private static final int FFDC_LINE1 = 1;
    private static final Class CLASS = EditUserTask.class;
    private static final String CLASS_NAME = CLASS.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());
    public EditUserTask() {
        super(Constants.EDITUSER_TASK_ID, true, false, 75, 0);
    }

    /**
     * Extension point read on every run; each of its configuration elements is cast to
     * IEditUserTaskSPI after its "class" attribute is instantiated.
     */
    public static final String EDITUSER_SPI_EXTENSIONPOINT_ID = "com.ibm.usmi.console.security.EditUserTaskSPI";

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavTask#getLabel()
     */
    public String getLabel() {
        return StringFetcher.getString("EDIT_USER_TASK_TITLE");

    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavTask#getTaskType()
     */
    public int getTaskType() {
        return 1;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.NavTaskAdapter#run(java.util.Map)
     */
    public void run(Map map) throws NavException {
        final String METHOD_NAME = "run";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, this);
        }

        final INavGuiService serv = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        IEditUserTaskSPI  activeTask = null;

        IExtensionRegistry reg = Platform.getExtensionRegistry();
        IExtensionPoint extPointEditUserSPI =reg.getExtensionPoint(EDITUSER_SPI_EXTENSIONPOINT_ID);
        IExtension[] ext = extPointEditUserSPI.getExtensions();

        // With several extensions the first active one is used, otherwise the single one
        for (int i=0; i<ext.length; i++) {
            String extID =null;
            IConfigurationElement[] ice =null;
            // Several extensions: a CoreException from one element is only logged as a warning and
            // the search moves on to the next element, so one broken contribution does not stop
            // the others from being tried.
            if (ext.length >1) {
                extID = ext[i].getUniqueIdentifier();
                ice = ext[i].getConfigurationElements();
                for (int j=0; j<ice.length; j++) {
                    try {
                        IEditUserTaskSPI task = (IEditUserTaskSPI)ice[j].createExecutableExtension("class");
                        if (task.isActive()) {
                            activeTask = task;
                            break;
                        }
                    } catch (CoreException e) {
                        LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, e.getMessage(), e);
                    }

                }
            }
            else {
                // Exactly one extension, so ext[0] is the same as ext[i] because the loop runs
                // once. Each element is instantiated in turn with no isActive check, so with
                // elements A and B the task from B is kept.
                extID = ext[0].getUniqueIdentifier();
                ice = ext[0].getConfigurationElements();

                try {
                    for (int j=0; j<ice.length; j++) {
                        activeTask = (IEditUserTaskSPI)ice[j].createExecutableExtension("class");
                    }
                } catch (CoreException e) {
                    LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, e.getMessage(), e);
                    // Unlike the several-extension case, a failure here ends run with a
                    // NavException, since there is no other contribution to fall back to.
                    throw new NavException(e.getMessage());
                }
            }

            if (activeTask!= null) {
                break;
            }
        }
        // No extensions, or none reporting active, leaves activeTask null and run returns without
        // doing anything. setContext comes before activate, so the SPI already holds the caller's
        // thread context when it acts on the targets.
        if (activeTask!= null) {
            IThreadContext iThreadContext = ThreadContextService.getCurrent();
            activeTask.setContext(iThreadContext);
            activeTask.activate(getTargets());
        }
    }
}
