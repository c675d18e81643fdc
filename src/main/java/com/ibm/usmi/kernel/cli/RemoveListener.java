package com.ibm.usmi.kernel.cli;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <P>
 * This extremely simple listener only exists to listen for deletion of our target endpoint(s).
 * After we get a delete event we move on.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class RemoveListener implements IManageableElementListener {

    private static final String PACKAGE_NAME = RemoveListener.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PACKAGE_NAME);
    private IManageableElement targetME;
    private Object semaphore = new Object();
    private boolean deleted = false;

    public RemoveListener(IManageableElement _me) {
        targetME = _me;
        // The listener is registered while constructing, so it is already receiving events before
        // removeME deletes the element.
        registerCriteria(targetME);
    }

    /**
     * Registers ME Service listening criteria for the given ME.
     */
    private void registerCriteria(IManageableElement me) {
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        // Filtering is by resource type only, so deleting any element of that type wakes the
        // waiter, not only targetME.
        criteria.addResourceListCriteria(new ResourceListCriteria(me.getResourceType()));
        CommonUtilities.getManageableElementService().registerNotificationListener(this, criteria);
    }

    /**
     * This is the method one invokes. It deletes the target ME and then sits until it gets confirmation
     * that the ME was deleted or times out at 15 seconds, whichever comes first
     */
    public void removeME() {

        // Only endpoints get an audit record for the deletion
        if (targetME instanceof IManageableEndpoint) {
            // The audit service is looked up on every call and may be absent; a null result is
            // handled in the else branch.
            IAuditService auditService = 
                    CoreKernelBundleActivator.getService(IAuditService.class);
            
            if(auditService != null){
                IAuditCategory auditCategory = auditService.getAuditCategory("Task");
                IAuditAction auditAction = auditService.getAuditAction(
                        "Task", "MEP_DELETE_RECORD");

                try {
                    // Now just build an audit string
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "Audit record being sent for category: Task & action: MEP_DELETE_RECORD");
                    }
                    // The element's display name in the default locale is the only audit
                    // parameter.
                    Property nameProp = targetME.getProperty("DisplayName", Locale.getDefault());
                    String[] params = {nameProp.getDisplayValue() };
                    auditService.audit(auditCategory, auditAction, params);
                    
                } catch (AuditException exception){
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "Unable to send message to audit: " + exception.toString());
                    }

                    // Log the exception
                    int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                    // Frame 0 is getStackTrace and frame 1 is removeME, so this is the caller's
                    // line. A non-positive value means the line is unknown, and 100 is used
                    // instead.
                    if (currentLineNumber <= 0) {
                        currentLineNumber = 100;
                    }

                    FfdcLogger.log(exception, this, currentLineNumber, new Object [] {"auditAction = " + auditAction.toString()});
                }
            }else{
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Can not get a handle of the Audit service from OSGI ");
                }
            }        
        }
        
        // delete the ME
        targetME.delete();

        // The wait ends on a deletion notify or after 15000 ms. removeME returns the same way in
        // both cases, so the caller cannot tell which happened.
        synchronized (semaphore) {
            try {
                // Wait up to 15 seconds for the resulting deleted ME Event to wake me
                if (!deleted) {
                    semaphore.wait(15000);
                }
            } catch (InterruptedException e) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.log(Level.SEVERE, "InterruptedException in removeME()");
                }
                // Log the exception
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                // The fallback is 200 here, unlike 100 in the audit path, so the two failure sites
                // can be told apart in the FFDC log.
                if (currentLineNumber <= 0) {
                    currentLineNumber = 200;
                }
                FfdcLogger.log(e, this, currentLineNumber, new Object [] {});
                Thread.currentThread().interrupt();
            }
        }
    }

    ////////// IManageableElementListener Methods //////////
    @Override
    public void manageableElementCreated(ManageableElementEvent event) {
    }

    /**
     * After getting a delete ME event we wake up the thread that initiated the ME delete. At that
     * point the thread returns. Nothing else matters.
     */
    @Override
    public void manageableElementDeleted(ManageableElementEvent event) {
        synchronized (semaphore) {
            // notify wakes at most one thread waiting on semaphore.
            deleted = true;
            semaphore.notify();
        }
    }

    @Override
    public void manageableElementPropertiesChanged(ManageableElementEvent event) {
    }
}
