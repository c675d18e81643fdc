/*
 * Turns power-supply events from the event service into updates of a managed endpoint's
 * "PowerState" property. The event service calls receiveEvent on a lazily created singleton, which
 * wraps each event in an EventProcessor and hands it to a thread pool so the caller does not wait.
 * On the pool thread, run drops events that are not of the "CIM" family, have MEID -1, or whose
 * MEID does not resolve to exactly one IManageableEndpoint. It then matches the dotted type string
 * against three known types and writes 0 or 1 only when the endpoint's runtime class name matches
 * CLASS_NAME_PPMO. terminateThreadPool stops the pool.
 */
package com.ibm.sysmgt.powermgt.powerservice;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgt.powermgt.plugin.PowerMgmtPlugin;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventListener;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n" + "\n" + "Licensed Materials - Property of Example Corp\n" + "\n"
        + "(C) Copyright Example Corp. 2009, 2010 All Rights Reserved.\n" + "\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Corp.\n" + "\n" + "\n")

/**
 * 
 * This class will receive CIM power supply events and accordingly update the
 * power state of physical platform managed object.
 * 
 */

public class PowerEventProcess implements IEventListener {

    // A logger
    private static Logger logger = PowerMgmtPlugin.getLogger();

    /**
     * Passed to the logger's entering, exiting and logp calls as the source class name.
     */
    private static final String CLASSNAME = PowerEventProcess.class.getName();

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static PowerEventProcess instance = null;

    // CIM events
    private static String EVENT_TYPE_CIM_POWER_OFF = "CIM" + "." + "CIM_PowerSupply" + "." + "UnitDisabled";
    /**
     * run compares against these full dotted type strings, built as family plus each qualifier;
     * only these three types change the power state.
     */
    private static String EVENT_TYPE_CIM_POWER_ON = "CIM" + "." + "CIM_PowerSupply" + "." + "UnitEnabled";
    private static String EVENT_TYPE_CIM_POWER_RESTART = "CIM" + "." + "CIM_PowerSupply" + "." + "UnitPowerCycled";

    /**
     * Created in the constructor and shared by all events; receiveEvent and terminateThreadPool
     * each check it for null before use.
     */
    private ManagedThreadPoolExecutor threadPoolExecutor = null;

    /**
     * Passed as the first ManagedThreadPoolExecutor constructor argument, together with the
     * keep-alive time and unit below.
     */
    private static final int MAX_POOL_SIZE = 1;

    private static final long KEEP_ALIVE_TIME = 60;

    private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;

    /**
     * Appended to the task name that receiveEvent passes to execute.
     */
    private static final String POOLNAME = "PowerEventReceiver";

    /**
     * Compared without regard to case against the endpoint's runtime class name, so an endpoint of
     * any other class, including a subclass, is left unchanged.
     */
    private static final String CLASS_NAME_PPMO = "com.ibm.sysmgt.platform.PhysicalPlatform";

    /**
     * private constructor
     * 
     */

    private PowerEventProcess() {
        // The pool is built once here, and the private constructor runs only from getInstance.
        threadPoolExecutor = new ManagedThreadPoolExecutor(MAX_POOL_SIZE, KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT);
    }

    /**
     * return class instance
     * 
     * @return class instance
     */

    public static synchronized PowerEventProcess getInstance() {
        // The method is synchronized, so two threads calling it at the same time cannot each build
        // a separate instance and pool.
        if (null == instance) {
            instance = new PowerEventProcess();
        }
        return instance;
    }

    // the method get the target IME for the meid
    private IManageableEndpoint getTargetMEP(long meid) {
        if (PowerEventProcess.logger.isLoggable(Level.FINER)) {
            PowerEventProcess.logger.entering(CLASSNAME, "getTargetMEP");
        }

        // getByID takes a list of IDs, so the single MEID is wrapped in a one-element list.
        List<Long> oids = new ArrayList<Long>(1);
        oids.add(new Long(meid));

        USMSManageableElementService usmsMESvc = USMSManageableElementService.getInstance();
        if (usmsMESvc == null) {
            PowerEventProcess.logger
                    .info("Can not get USMSManageableElementService instance by USMSManageableElementService.getInstance()");
            return null;
        }

        // The result is used only if it holds exactly one non-null element that is an
        // IManageableEndpoint; an empty list, several matches, or a plain IManageableElement all
        // return null.
        List<IManageableElement> meList = usmsMESvc.getByID(oids);

        if (meList == null || meList.size() != 1 || meList.get(0) == null
                || !(meList.get(0) instanceof IManageableEndpoint)) {
            if (PowerEventProcess.logger.isLoggable(Level.FINER)) {
                PowerEventProcess.logger.exiting(CLASSNAME, "getTargetMEP");
            }
            return null;
        }

        return (IManageableEndpoint) meList.get(0);
    }

    /**
     * {@inheritDoc}
     */
    public void receiveEvent(IEvent ievent) {
        // Runs on the event service's calling thread; the real work happens in EventProcessor.run
        // on a pool thread.
        if (PowerEventProcess.logger.isLoggable(Level.FINER)) {
            PowerEventProcess.logger.entering(CLASSNAME, "receiveEvent");
        }

        // Without a pool the event is dropped without being processed.
        if (threadPoolExecutor == null) {
            return;
        }

        // Each event gets its own Runnable, so events handled at the same time share no per-event
        // state.
        EventProcessor processor = new EventProcessor(ievent);

        // use thread pool so that the listener is not blocked for a long
        // time.
        if (threadPoolExecutor != null) {

            PowerEventProcess.logger.info("Start process power event.");

            // The task name becomes "PowerEventProcess VG - PowerEventReceiver"; the method
            // returns once the task has been handed off, not when it finishes.
            threadPoolExecutor.execute(processor, "PowerEventProcess VG - " + POOLNAME, 5);
        }

        if (PowerEventProcess.logger.isLoggable(Level.FINER)) {
            PowerEventProcess.logger.exiting(CLASSNAME, "receiveEvent");
        }
    }

    /**
     * {@inheritDoc}
     */
    public void receivePublishEventType(IEventType arg0) {
    }

    /**
     * {@inheritDoc}
     */
    public void receivePublishList(Vector arg0) {
    }

    /**
     * {@inheritDoc}
     */
    public void receiveUnpublishEventType(IEventType arg0) {
    }

    /**
     * Shuts down the thread pool and waits for it to terminate.
     */
    public void terminateThreadPool() {

        // Both caught exceptions are only logged at FINEST, so a caller gets no sign that the wait
        // was cut short.
        try {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "PowerEventProcess.terminateThreadPool about to shutdown Thread Pool.");
            }

            if (threadPoolExecutor == null) {
                return;
            }

            // Shuts the pool down first, then waits for it to finish.
            threadPoolExecutor.shutdown();

            // Blocks for up to 300 seconds; the awaitTermination result is ignored, so the method
            // returns the same way whether or not the pool finished.
            threadPoolExecutor.awaitTermination(300, TimeUnit.SECONDS);

            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST,
                        "PowerEventProcess.terminateThreadPool after calls to shutdown() and awaitTermination.");
            }

        } catch (InterruptedException exception) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "PowerEventProcess.terminateThreadPool Caught InterruptedException.");
            }
        } catch (IllegalMonitorStateException exception) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "PowerEventProcess.terminateThreadPool Caught IllegalMonitorState Exception.");
            }
        }
    }

    /**
     * Inner class, so run can call the outer getTargetMEP and read the shared constants and
     * logger.
     */
    private class EventProcessor implements Runnable {
        IEvent event;

        public EventProcessor(IEvent event) {
            this.event = event;
        }

        /**
         * Each early return below drops the event without logging why, apart from the entering
         * call.
         */
        public void run() {
            String methodName = "EventProcessor.run";

            PowerEventProcess.logger.entering(PowerEventProcess.CLASSNAME, "run()");

            if (event == null) {
                return;
            }

            String family = event.getFamily();

            // The family check is case-sensitive, so "cim" is dropped.
            if (family == null || !family.equals("CIM")) {
                return;
            }

            PowerEventProcess.logger.info("Event: Family = " + family);

            long meid = event.getMEID();
            // An MEID of -1 is treated as having no target element.
            if (meid == -1) {
                return;
            }

            PowerEventProcess.logger.info("Event: MEID = " + meid);

            // Returns null when the element service is unavailable or the ID does not resolve to
            // exactly one endpoint.
            IManageableEndpoint mep = getTargetMEP(meid);
            if (mep == null) {
                return;
            }

            // Builds the dotted type, for example family "CIM" with qualifiers {"CIM_PowerSupply",
            // "UnitDisabled"} gives "CIM.CIM_PowerSupply.UnitDisabled", which equals
            // EVENT_TYPE_CIM_POWER_OFF.
            String type = new String(family);

            // The loop has no null check, so the event is expected to return a qualifier array.
            String[] qualifiers = event.getQualifiers();
            for (String qualifier : qualifiers) {
                type += "." + qualifier;
            }

            if (PowerEventProcess.logger.isLoggable(Level.FINEST)) {
                PowerEventProcess.logger.log(Level.FINER, "Event Received:" + type + " for mep=" + mep);
            }

            // All these per-field dumps are built only when FINEST is enabled, which avoids the
            // string work otherwise.
            if (PowerEventProcess.logger.isLoggable(Level.FINEST)) {
                PowerEventProcess.logger.logp(Level.FINEST, PowerEventProcess.CLASSNAME, "notify", "ievent: "
                        + event.toString());
                PowerEventProcess.logger.logp(Level.FINEST, PowerEventProcess.CLASSNAME, "notify", "compInstance:"
                        + event.getComponentInstance());
                PowerEventProcess.logger.logp(Level.FINEST, PowerEventProcess.CLASSNAME, "notify", "compType:"
                        + event.getComponentType());
                PowerEventProcess.logger.logp(Level.FINEST, PowerEventProcess.CLASSNAME, "notify", "conditionType:"
                        + event.getConditionType());
                PowerEventProcess.logger.logp(Level.FINEST, PowerEventProcess.CLASSNAME, "notify", "conditionValue:"
                        + event.getConditionValue());
                PowerEventProcess.logger.logp(Level.FINEST, PowerEventProcess.CLASSNAME, "notify", "family:"
                        + event.getFamily());
                PowerEventProcess.logger.logp(Level.FINEST, PowerEventProcess.CLASSNAME, "notify", "flags:"
                        + event.getFlags());
                PowerEventProcess.logger.logp(Level.FINEST, PowerEventProcess.CLASSNAME, "notify", "meid:"
                        + event.getMEID());
                PowerEventProcess.logger.logp(Level.FINEST, PowerEventProcess.CLASSNAME, "notify", "mode:"
                        + event.getMode());
                PowerEventProcess.logger.logp(Level.FINEST, PowerEventProcess.CLASSNAME, "notify", "sender:"
                        + event.getSender());
                PowerEventProcess.logger.logp(Level.FINEST, PowerEventProcess.CLASSNAME, "notify", "severity:"
                        + event.getSeverity());
                PowerEventProcess.logger.logp(Level.FINEST, PowerEventProcess.CLASSNAME, "notify", "text:"
                        + event.getTextTemplate());
                PowerEventProcess.logger.logp(Level.FINEST, PowerEventProcess.CLASSNAME, "notify",
                        "textSubstitutionVariables:" + event.getTextSubstitutionVariables());
                PowerEventProcess.logger.logp(Level.FINEST, PowerEventProcess.CLASSNAME, "notify", "compCategory:"
                        + event.getComponentCategory());
                PowerEventProcess.logger.logp(Level.FINEST, PowerEventProcess.CLASSNAME, "notify", "details:"
                        + event.getDetails());
                PowerEventProcess.logger.logp(Level.FINEST, PowerEventProcess.CLASSNAME, "notify", "descriptor:"
                        + event.getEventDescriptor());

                qualifiers = event.getQualifiers();
                for (String qualifier : qualifiers) {
                    PowerEventProcess.logger.logp(Level.FINEST, PowerEventProcess.CLASSNAME, "notify", "qualifier:"
                            + qualifier);
                }

            }

            // update the power state according to the actual event type
            Property prop = null;
            // The match is exact and case-sensitive, so extra or reordered qualifiers send the
            // event to the ignore branch.
            if (type.equals(EVENT_TYPE_CIM_POWER_OFF)) {

                List<IEventDetail> details = event.getDetails();
                PowerEventProcess.logger.log(Level.FINER, "CIM.CIM_PowerSupply.UnitDisabled details:=\n" + details);

                // Only endpoints whose class name matches CLASS_NAME_PPMO are updated; others fall
                // through without logging.
                if (CLASS_NAME_PPMO.equalsIgnoreCase(mep.getClass().getName())) {
                    PowerEventProcess.logger.logp(Level.FINEST, CLASSNAME, methodName, "Ready to update power off state.");

                    // If the endpoint has no "PowerState" property, getProperty returns null and
                    // nothing is written.
                    prop = mep.getProperty("PowerState", Locale.ENGLISH);
                    if (prop != null) {
                        try {
                            // The int 0 is boxed to an Integer. setProperty must run after the
                            // value is set so the changed property is written back to the
                            // endpoint.
                            prop.setValueObject(0);
                            mep.setProperty(prop);
                        } catch (Exception e) {
                            // Any failure in setting or writing the value is logged as a warning
                            // and not rethrown, so the pool thread keeps running.
                            PowerEventProcess.logger.warning("Can not handle event:"
                                    + PowerEventProcess.EVENT_TYPE_CIM_POWER_OFF + ",Exception:" + e.getMessage());
                        }
                    }
                }
            } else if (type.equals(EVENT_TYPE_CIM_POWER_ON)) {
                List<IEventDetail> details = event.getDetails();
                PowerEventProcess.logger.log(Level.FINER, "CIM.CIM_PowerSupply.UnitEnabled details:=\n" + details);

                if (CLASS_NAME_PPMO.equalsIgnoreCase(mep.getClass().getName())) {
                    PowerEventProcess.logger.logp(Level.FINEST, CLASSNAME, methodName, "Ready to update power on state.");

                    prop = mep.getProperty("PowerState", Locale.ENGLISH);
                    if (prop != null) {
                        try {
                            // Power-on writes 1, the opposite of the 0 written for UnitDisabled.
                            prop.setValueObject(1);
                            mep.setProperty(prop);
                        } catch (Exception e) {
                            PowerEventProcess.logger.warning("Can not handle event:"
                                    + PowerEventProcess.EVENT_TYPE_CIM_POWER_ON + ",Exception:" + e.getMessage());
                        }
                    }
                }
            } else if (type.equals(EVENT_TYPE_CIM_POWER_RESTART)) {
                List<IEventDetail> details = event.getDetails();
                PowerEventProcess.logger.log(Level.FINER, "CIM.CIM_PowerSupply.UnitPowerCycled details:=\n" + details);

                if (CLASS_NAME_PPMO.equalsIgnoreCase(mep.getClass().getName())) {
                    PowerEventProcess.logger.logp(Level.FINEST, CLASSNAME, methodName,
                            "Ready to update power restart state.");

                    prop = mep.getProperty("PowerState", Locale.ENGLISH);
                    if (prop != null) {
                        try {
                            // A power cycle writes the same value 1 as power-on, so the state
                            // after a restart looks the same as after a plain enable.
                            prop.setValueObject(1);
                            mep.setProperty(prop);
                        } catch (Exception e) {
                            PowerEventProcess.logger.warning("Can not handle event:"
                                    + PowerEventProcess.EVENT_TYPE_CIM_POWER_RESTART + ",Exception:" + e.getMessage());
                        }
                    }
                }
            } else {
                // all other events, ignore them
                if (PowerEventProcess.logger.isLoggable(Level.FINER)) {
                    // Events of other types are logged only at FINER and leave the endpoint
                    // unchanged.
                    PowerEventProcess.logger.log(Level.FINER, "Ignoring Event:" + type + " for mep=" + mep);
                }
            }

        }
    }
}
