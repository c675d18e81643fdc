/*
 * Hands out OSGi services for the XML automation code, with one static getter per service
 * interface. Each getter looks its service up through the kernel bundle's BundleContext on first
 * use and caches it in its own static field. Every getter is static synchronized, so all of them
 * share the class monitor and run one at a time. A failed lookup logs at SEVERE, leaves the field
 * null and returns null, and the next call tries again. The logger from setLogger is used by every
 * getter for SEVERE failures and for FINER entry and exit tracing.
 */
package com.ibm.usmi.kernel.events.xml.automation.util;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IEventFilterService;
import com.ibm.usmi.services.events.extended.IEventResponsePlanService;
import com.ibm.usmi.services.events.extended.IEventResponseService;
import com.ibm.usmi.services.events.extended.IEventTypeService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;
import com.ibm.usmi.services.security.IAuthorizationService;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * Holds only static state and methods. No getter depends on another, so they may be called in any
 * order, and nothing in this class calls ungetService for a service it obtained.
 */
@Copyright ("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class USMIServicesUtil {
    // Cached service objects, one per getter. Each starts null, is filled only by its own getter,
    // and is never set back to null by any code in this class.
    private static IManageableElementService mMESvc = null;
    private static IManageableEndpointService mMEPSvc = null;
    private static IGroupService mGrpSvc = null;
    private static IEventResponseService mRspSvc = null;
    private static IEventResponsePlanService mRspPlnSvc = null;
    private static IEventFilterService mEvtFilterSvc = null;
    private static IEventTypeService mEvtTypeSvc = null;
    private static IAuthorizationService mAuthSvc=null;

    // An anonymous logger is not registered by name and has the root logger as its parent, so
    // until setLogger is called, records go through the root logger's handlers.
    private static Logger mLogger = Logger.getAnonymousLogger();
    // Passed as the source class to Logger.entering and exiting, so FINER trace records name this
    // class.
    private static String mClassName = USMIServicesUtil.class.getName();

    // Takes effect for every getter from its next call on. Passing null makes every getter throw
    // NullPointerException at its first isLoggable check, before any lookup is done.
    public static void setLogger(Logger logger) {
        mLogger = logger;
    }

    public synchronized static IEventTypeService getEventTypeService() {
        // The isLoggable guard skips the entering call entirely when FINER is off.
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "getEventTypeService");
        }
        // The lookup runs only while the cache is empty. For example, if the first call finds no
        // registered service, it returns null; a second call made after the service registers
        // obtains it and caches it.
        if (mEvtTypeSvc == null) {
            // The context comes from the kernel bundle activator. A null context is logged and
            // leaves the cache empty.
            BundleContext context = CoreKernelBundleActivator.getBundleContext();
            ServiceReference typeServiceRef = null;
            if (context != null) {
                // Under the OSGi rules, when several services are registered under this interface
                // name, getServiceReference returns the one with the highest service ranking, and
                // then the lowest service id.
                typeServiceRef = context
                        .getServiceReference(IEventTypeService.class.getName());
                if (typeServiceRef != null) {
                    // getService can return null, for example when the service was unregistered
                    // after the reference was taken. The cast relies on the object being
                    // registered under this interface's name.
                    mEvtTypeSvc = (IEventTypeService) context
                            .getService(typeServiceRef);
                    if (mEvtTypeSvc == null) {
                        mLogger.severe("Unable to get rsp plan service");
                    }
                } else {
                    // This is logged at SEVERE on every call for as long as no service is
                    // registered, because the cache stays empty and the lookup repeats each time.
                    mLogger.severe("Unable to get ServiceReference for "
                            + IEventTypeService.class.getName());
                }
            } else {
                mLogger
                        .severe("Unable to get CoreKernelBundleActivator.bundleContext");
            }
        }
        // The exiting record carries the value being returned, which is null on every failure
        // path.
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "getEventTypeService", mEvtTypeSvc);
        }

        return mEvtTypeSvc;
    }

    // Same lazy lookup as getEventTypeService, cached in mEvtFilterSvc. Because it holds the same
    // class lock as the other getters, callers of every other getter wait while this one waits on
    // the framework.
    public synchronized static IEventFilterService getEventFilterService() {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "getEventFilterService");
        }
        if (mEvtFilterSvc == null) {
            BundleContext context = CoreKernelBundleActivator.getBundleContext();
            ServiceReference fltrServiceRef = null;
            if (context != null) {
                fltrServiceRef = context
                        .getServiceReference(IEventFilterService.class.getName());
                if (fltrServiceRef != null) {
                    mEvtFilterSvc = (IEventFilterService) context
                            .getService(fltrServiceRef);
                    if (mEvtFilterSvc == null) {
                        mLogger.severe("Unable to get rsp plan service");
                    }
                } else {
                    mLogger.severe("Unable to get ServiceReference for "
                            + IEventFilterService.class.getName());
                }
            } else {
                mLogger
                        .severe("Unable to get CoreKernelBundleActivator.bundleContext");
            }
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "getEventFilterService", mEvtFilterSvc);
        }

        return mEvtFilterSvc;
    }

    // Looks up and caches the response plan service in mRspPlnSvc. Like the other getters, it ends
    // in one of two ways: it returns the cached object, or it returns null after a SEVERE log for
    // a missing context, a missing reference or a null service object.
    public synchronized static IEventResponsePlanService getEventResponsePlanService() {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "getEventResponsePlanService");
        }
        if (mRspPlnSvc == null) {
            BundleContext context = CoreKernelBundleActivator.getBundleContext();
            ServiceReference planServiceRef = null;
            if (context != null) {
                planServiceRef = context
                        .getServiceReference(IEventResponsePlanService.class
                                .getName());
                if (planServiceRef != null) {
                    mRspPlnSvc = (IEventResponsePlanService) context
                            .getService(planServiceRef);
                    if (mRspPlnSvc == null) {
                        mLogger.severe("Unable to get rsp plan service");
                    }
                } else {
                    mLogger
                            .severe("Unable to get ServiceReference for "
                                    + IEventResponsePlanService.class.getName());
                }
            } else {
                mLogger
                        .severe("Unable to get CoreKernelBundleActivator.bundleContext");
            }
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "getEventResponsePlanService",
                    mRspPlnSvc);
        }

        return mRspPlnSvc;

    }

    // Looks up and caches the event response service in mRspSvc. No exception is thrown on any
    // failure path, so a caller detects unavailability only by checking for null.
    public synchronized static IEventResponseService getEventResponseService() {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "getEventResponseService");
        }
        if (mRspSvc == null) {
            BundleContext context = CoreKernelBundleActivator.getBundleContext();
            ServiceReference rspServiceRef = null;
            if (context != null) {
                rspServiceRef = context
                        .getServiceReference(IEventResponseService.class
                                .getName());
                if (rspServiceRef != null) {
                    mRspSvc = (IEventResponseService) context
                            .getService(rspServiceRef);
                    if (mRspSvc == null) {
                        mLogger.severe("Unable to get event response service");
                    }
                } else {
                    mLogger
                            .severe("Unable to get ServiceReference for "
                                    + IEventResponseService.class.getName());
                }
            } else {
                mLogger
                        .severe("Unable to get CoreKernelBundleActivator.bundleContext");
            }
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "getEventResponseService", mRspSvc);
        }

        return mRspSvc;

    }

    // Looks up and caches the group service in mGrpSvc, following the same steps as the other
    // getters.
    public synchronized static IGroupService getGroupService() {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "getGroupService");
        }
        if (mGrpSvc == null) {
            BundleContext context = CoreKernelBundleActivator.getBundleContext();
            ServiceReference groupServiceRef = null;
            if (context != null) {
                groupServiceRef = context.getServiceReference(IGroupService.class
                        .getName());
                if (groupServiceRef != null) {
                    mGrpSvc = (IGroupService) context.getService(groupServiceRef);
                    if (mGrpSvc == null) {
                        mLogger.severe("Unable to get group service");
                    }
                } else {
                    mLogger
                            .severe("Unable to get ServiceReference for "
                                    + IGroupService.class.getName());
                }
            } else {
                mLogger.severe("Unable to get CoreKernelBundleActivator.bundleContext");
            }
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "getGroupService", mGrpSvc);
        }

        return mGrpSvc;

    }

    // Looks up and caches the manageable element service in mMESvc. The FINER entry record is
    // written before the cache check, so it appears on both cached and uncached calls.
    public synchronized static IManageableElementService getManageableElementService() {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "getManageableElementService");
        }

        if (mMESvc == null) {
            BundleContext context = CoreKernelBundleActivator.getBundleContext();
            ServiceReference meServiceRef = null;
            if (context != null) {
                meServiceRef = context
                        .getServiceReference(IManageableElementService.class
                                .getName());
                if (meServiceRef != null) {
                    mMESvc = (IManageableElementService) context
                            .getService(meServiceRef);
                    if (mMESvc == null) {
                        mLogger
                                .severe("Unable to get IManageableElementService service");
                    }
                } else {
                    mLogger.severe("Unable to get ServiceReference for "
                            + IManageableElementService.class.getName());
                }
            } else {
                mLogger
                        .severe("Unable to get CoreKernelBundleActivator.bundleContext");
            }
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "getManageableElementService", mMESvc);
        }

        return mMESvc;

    }

    // Looks up and caches the manageable endpoint service in mMEPSvc. It is independent of
    // getManageableElementService, so obtaining one of these services does not obtain the other.
    public synchronized static IManageableEndpointService getManageableEndpointService() {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "getManageableEndpointService");
        }

        if (mMEPSvc == null) {
            BundleContext context = CoreKernelBundleActivator.getBundleContext();
            ServiceReference mepServiceRef = null;
            if (context != null) {
                mepServiceRef = context
                        .getServiceReference(IManageableEndpointService.class
                                .getName());
                if (mepServiceRef != null) {
                    mMEPSvc = (IManageableEndpointService) context
                            .getService(mepServiceRef);
                    if (mMEPSvc == null) {
                        mLogger
                                .severe("Unable to get IManageableEndpointService service");
                    }
                } else {
                    mLogger.severe("Unable to get ServiceReference for "
                            + IManageableEndpointService.class.getName());
                }
            } else {
                mLogger
                        .severe("Unable to get CoreKernelBundleActivator.bundleContext");
            }
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "getManageableEndpointService", mMEPSvc);
        }
        return mMEPSvc;

    }
    
    // Looks up and caches the authorization service in mAuthSvc, with the same lookup, logging and
    // null-on-failure behaviour as the other getters.
    public synchronized static IAuthorizationService getAuthorizationService() {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "getAuthorizationService");
        }

        if (mAuthSvc == null) {
            BundleContext context = CoreKernelBundleActivator.getBundleContext();
            ServiceReference authServiceRef = null;
            if (context != null) {
            	authServiceRef = context
                        .getServiceReference(IAuthorizationService.class
                                .getName());
                if (authServiceRef != null) {
                	mAuthSvc = (IAuthorizationService) context
                            .getService(authServiceRef);
                    if (mAuthSvc == null) {
                        mLogger
                                .severe("Unable to get IAuthorizationService service");
                    }
                } else {
                    mLogger.severe("Unable to get ServiceReference for "
                            + IAuthorizationService.class.getName());
                }
            } else {
                mLogger
                        .severe("Unable to get CoreKernelBundleActivator.bundleContext");
            }
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "getAuthorizationService", mAuthSvc);
        }
        // Once non-null, this value is returned on all later calls without asking the framework
        // again.
        return mAuthSvc;

    }


}
