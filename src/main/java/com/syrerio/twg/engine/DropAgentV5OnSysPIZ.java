/*
 * Decides whether a managed object running the legacy version 5 agent should get a one-time notice
 * that the agent is no longer supported, and builds and queues that notice as an event. The
 * constructor keeps the object, intialize copies its "Architecture" property into archType, and
 * drop reads archType to choose. Systems reported as x86 or x86_64 are left alone. Any other
 * architecture, including the default "Unknown" when intialize was never called or found no value,
 * gets the event, guarded by a sent flag stored on the managed object itself. intialize therefore
 * has to run before drop for the architecture check to take effect.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.events.USMSEvent;
import com.ibm.usmi.kernel.events.USMSEventException;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.events.USMSEventType;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DropAgentV5OnSysPIZ
{
    /**
     * Passed as the source class name in every entering, exiting and logp call below.
     */
    public static final String CLASSNAME = "com.ibm.usmi.systems.endpoint.DropV5AgentOnSysPIZ";

    private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");

    /**
     * The component type string for Agent V5.
     */
    public static final String AGENT_V5 = "IBM-IBM Director Agent-v5";

    /**
     * The component type string for Agent V6.
     */
    public static final String AGENT_V6 = "IBM-IBM Director Agent-v6";

    /**
     * Bundle name for events.
     */
    private static final String RESOURCE_BUNDLE = "com.ibm.usmi.systems.SystemsResource";

    /**
     * Event key telling that the legacy agent is no longer supported.
     */
    private static final String REMOVE_LEGACY_AGENT_EVENT_KEY = "REQUESTACCESS.LEGACYAGENT.NOTSUPPORTED";

    /**
     * The TWG managed object running the legacy agent.
     */
    private final TWGNativeManagedObject old_tnmo;

    /**
     * Holds "Unknown" until intialize finds a non-empty architecture value, and drop compares it
     * without regard to case.
     */
    private String archType;

    public DropAgentV5OnSysPIZ(TWGNativeManagedObject tnmo)
    {
        old_tnmo = tnmo;
        archType = "Unknown";
    }

    /**
     * Uses the English-locale "Architecture" property. A missing property, a null value or an
     * empty string leaves archType as it was, so a later call can only replace it with a non-empty
     * value.
     */
    public void intialize()
    {
        final String METHODNAME = "intialize";

        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, METHODNAME, "==>");
        }

        Property property = null;

        property = old_tnmo.getProperty("Architecture", Locale.ENGLISH);
        if (property != null)
        {
            String architecture = property.getValue();

            if (architecture != null && !architecture.equals(""))
            {
                archType = architecture;
            }
        }

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, METHODNAME, "<==");
        }
    }

    /**
     * The architecture check comes first, so x86 systems never read or change the sent flag.
     */
    public void drop()
    {
        final String METHODNAME = "drop";

        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, METHODNAME, "==>");
        }

        /*
         * Need to check if x86 or x86_64 arch systems.
         * If so then don't drop.
         */
        if ("x86".equalsIgnoreCase(archType) || "x86_64".equalsIgnoreCase(archType))
        {
            if (logger.isLoggable(Level.FINER))
            {
                logger.exiting(CLASSNAME, METHODNAME, "<=== Agent 5.x is still supported on system x.");
            }
            return;
        }

        long old_oid = -1;

        // The object ID is passed on as the event's element id.
        old_oid = old_tnmo.getObjectID();

        // The flag makes the notice one-shot per managed object, so a second drop call sees true
        // and sends nothing. The flag is set even when sendUpgradeNotificationEvent returned early
        // without queueing, because that method reports no result.
        if (!old_tnmo.getAgentV5DropEventSent())
        {
            // send Event for drop
            sendUpgradeNotificationEvent(old_oid, old_tnmo);

            old_tnmo.setAgentV5DropEventSent(true);
        }

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, METHODNAME, "<===");
        }
    }

    /**
     * Queues an event letting the user know that the 5.x agent is no longer supported on this system.
     *
     * @param meid Managed Object Id for the drop.
     * @param mep Managed Element Proxy that generated the event.
     */
    private void sendUpgradeNotificationEvent(long meid, IManageableElement mep)
    {
        final String METHODNAME = "sendUpgradeNotificationEvent";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, METHODNAME, new Object[]{ meid, mep });
        }

        // Event information
        String compType = "OperatingSystem";
        String[] compCategory = { "ManagedElement", "ManagedSystemElement", "LogicalElement", "System" };
        String family = "ManagedElement";
        String[] qualifiers = new String[] { "Agent", "DropSupport", "5.x" };
        Locale locale = ThreadContextService.getLocale();
        // Stays empty when the object has no "DisplayName" property. It is the only substitution
        // value given to the message text.
        String displayName = "";
        Property displayNameProp = mep.getProperty("DisplayName", locale);
        if (displayNameProp != null)
        {
            displayName = displayNameProp.getValue();
            if (logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "mep {0} morphed to agentless", displayName);
            }
        }
        IEventType type = null;
        try
        {
            // If the event type can't be built, the method logs a warning and returns without
            // queueing anything.
            type = new USMSEventType(family, qualifiers, locale, null);
        }
        catch (USMSEventException uee)
        {
            if (logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Send event failed", uee);
            }
            return;
        }

        short severity = 3;
        int category = 0;
        int flags = 0;

        long date = 0;

        USMSEvent event = new USMSEvent(type, severity, category, flags, date, meid, null, null, null);

        // The visible text is looked up by this key in the named bundle, not held in the event.
        event.setTextKeywordAndBundleName(REMOVE_LEGACY_AGENT_EVENT_KEY, RESOURCE_BUNDLE);
        event.setSubVars(new Object[]{ displayName });

        event.setComponentCategory(compCategory);
        event.setComponentType(compType);

        // Falls back to "localhost" when the local host lookup fails; that exception is only
        // logged and the event is still sent.
        String sender = "localhost";
        try
        {
            InetAddress inetAddress = InetAddress.getLocalHost();
            if (inetAddress != null)
            {
                sender = inetAddress.getHostName();
            }
        }
        catch (UnknownHostException e)
        {
            if (logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "UnknownHostException while getting local host", e);
            }
        }
        event.setSender(sender);

        // With no router available the event is logged as a warning and discarded; nothing is
        // retried.
        IEventRouterService router = USMSEventRouterService.getInstance();
        if (router == null)
        {
            if (logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "No IEventRouterService available");
            }
        }
        else
        {
            router.queueEvent(event);
            if (logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "successfully send event {0} for mep {1}", new Object[] { event, mep });
            }
        }

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, METHODNAME, "<===");
        }
    }
}
