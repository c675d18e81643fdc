/*
 * Receives events and hands each one to a single-worker thread pool, where a worker checks that
 * the event is in the "CIM" family and turns its managed element ID into a manageable endpoint.
 * The worker then rebuilds the event type by joining the family and the qualifiers with dots. For
 * the power supply disabled, enabled and power-cycled types, and only when the endpoint's runtime
 * class is the physical platform class, it sets the endpoint's "PowerState" property to 0 or 1 and
 * writes it back. The listener is a lazily created singleton whose executor is built once in the
 * private constructor, and terminateThreadPool shuts that executor down and waits for queued work.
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

/**
 * Process power event:
 * retrieve the target mep of a CIM power supply event, get its "PowerState"
 * property and refresh it according to the event type.
 */
@Copyright("\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n")
public class PowerEventProcess implements IEventListener {

    private static Logger logger = PowerMgmtPlugin.getLogger();
    private final static String CLASSNAME = PowerEventProcess.class.getName();
	/**
	 * Created on the first getInstance call and then reused; the synchronized getInstance is the
	 * only place that assigns it.
	 */
	private static PowerEventProcess instance = null;
    
    /**
     * Full event type strings, matched exactly against family and qualifiers joined with dots:
     * family "CIM" with qualifiers "CIM_PowerSupply" and "UnitDisabled" builds
     * "CIM.CIM_PowerSupply.UnitDisabled", which matches this constant.
     */
    private static String EVENT_TYPE_CIM_POWER_OFF = "CIM.CIM_PowerSupply.UnitDisabled";
    private static String EVENT_TYPE_CIM_POWER_ON = "CIM.CIM_PowerSupply.UnitEnabled";
    private static String EVENT_TYPE_CIM_POWER_RESTART = "CIM.CIM_PowerSupply.UnitPowerCycled";
    
    private ManagedThreadPoolExecutor threadPoolExecutor = null;
	/**
	 * Worker limit passed to the executor constructor, together with the keep-alive time and unit
	 * below.
	 */
	private final static int MAX_POOL_SIZE = 1;
	private final static long KEEP_ALIVE_TIME = 60;
	private final static TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
	/**
	 * Used only to build the task name passed to execute, giving "PowerEventProcess VG -
	 * PowerEventReceiver".
	 */
	private final static String POOLNAME = "PowerEventReceiver";
	/**
	 * Compared case-insensitively with the endpoint's runtime class name, so a subclass has a
	 * different name and does not match. Only endpoints of exactly this class get their power
	 * state updated.
	 */
	private static final String CLASS_NAME_PPMO = "com.ibm.sysmgt.platform.PhysicalPlatform";
    
	/**
	 * Private, so getInstance is the only way to create the listener and therefore its executor.
	 */
	private PowerEventProcess() {
		threadPoolExecutor = new ManagedThreadPoolExecutor(MAX_POOL_SIZE,KEEP_ALIVE_TIME,KEEP_ALIVE_TIME_UNIT);
	}

	/**
	 * Synchronized so that two threads calling at the same time cannot each create an instance
	 * with its own executor.
	 */
	public static synchronized PowerEventProcess getInstance() {
		if(instance == null){
			instance = new PowerEventProcess();
		}
		return instance;
	}
    
    /**
     * Looks up a single object ID through the manageable element service. Returns the element only
     * when exactly one non-null result comes back and that result is an endpoint. Returns null
     * when the service instance is missing, when the lookup gives no list or a list of another
     * size, or when the element is not an endpoint.
     */
    private IManageableEndpoint getTargetMEP(long oid){
        final String methodName = "getTargetMEP";
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, methodName);
        }
        
        // getByID takes a list of IDs, so the single ID is wrapped in a one-element list.
        List<Long> oids = new ArrayList<Long>(1);
        oids.add(new Long(oid));
        
        USMSManageableElementService usmsMESvc = USMSManageableElementService.getInstance();
        if(usmsMESvc == null){
            if(logger.isLoggable(Level.INFO)){
                logger.logp(Level.INFO,CLASSNAME,methodName,"Can not get USMSManageableElementService instance by USMSManageableElementService.getInstance()");
            }            
            return null;
        }
        List<IManageableElement> meList = usmsMESvc.getByID(oids);
        if (meList != null && meList.size() == 1 && meList.get(0) != null
                && meList.get(0) instanceof IManageableEndpoint) {
            return (IManageableEndpoint)meList.get(0);            
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, methodName);
        }
        return null;
    }
    
    /**
     * Runs on the caller's thread and only queues work. The endpoint lookup, the type matching and
     * the property write all happen later on the pool thread in EventProcessor.run, so this method
     * returns before the power state changes.
     */
    @Override
    public void receiveEvent(IEvent event) {     
        final String methodName = "receiveEvent";
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, methodName);
        }
        // When no executor exists, the event is dropped without being logged.
        if(threadPoolExecutor == null){
            return;
        }
        EventProcessor processor = new EventProcessor(event);
        if (threadPoolExecutor != null) {
            if(logger.isLoggable(Level.FINER)){
                logger.logp(Level.FINER,CLASSNAME,methodName,"Start process power event.");
            }
            threadPoolExecutor.execute(processor,"PowerEventProcess VG - "+POOLNAME, 5);        
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, methodName);
        }
    }

    /**
     * Publish and unpublish notifications are ignored; only events delivered through receiveEvent
     * cause any work.
     */
    @Override
    public void receivePublishEventType(IEventType arg0) {
    }

    public void receivePublishList(Vector arg0) {
    }

    @Override
    public void receiveUnpublishEventType(IEventType arg0) {
    }
    
    /**
     * shutdown stops the executor from taking new tasks while queued ones still run.
     * awaitTermination then blocks the caller for up to 300 seconds. An interrupt during the wait,
     * or an IllegalMonitorStateException, is logged at WARNING, and the method then returns
     * normally without rethrowing.
     */
    public void terminateThreadPool(){
        final String methodName = "terminateThreadPool";
        try {
            if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINER, CLASSNAME, methodName,
                    "PowerEventProcess.terminateThreadPool about to shutdown Thread Pool.");
            }
	        //Initiate thread pool shutdown (no new tasks allowed to execute,
            //existing tasks allowed to execute).
            if(threadPoolExecutor == null){
                return;
            }
	        threadPoolExecutor.shutdown();
	        threadPoolExecutor.awaitTermination(300, TimeUnit.SECONDS);
        	        
	        if(logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINER, CLASSNAME, methodName,
                        "PowerEventProcess.terminateThreadPool after calls to shutdown() and awaitTermination.");
	        }
        } catch (InterruptedException exception){
            if(logger.isLoggable(Level.WARNING)){
                logger.logp(Level.WARNING, CLASSNAME, methodName,
                        "PowerEventProcess.terminateThreadPool Caught InterruptedException.");
            }
        } catch (IllegalMonitorStateException exception){
            if(logger.isLoggable(Level.WARNING)){
                logger.logp(Level.WARNING, CLASSNAME, methodName,
                        "PowerEventProcess.terminateThreadPool Caught IllegalMonitorState Exception.");
            }
        }
    }
    
    /**
     * Carries one event to the pool thread and does all the per-event work there. It uses the
     * enclosing instance's getTargetMEP and the shared static logger and constants.
     */
    private class EventProcessor implements Runnable{
    	IEvent event;
    
    	public EventProcessor(IEvent event){
    		this.event = event;
    	}    	
    	@Override
    	public void run() {
            final String methodName = "EventProcessor.run";
            if (logger.isLoggable(Level.FINEST)) {
                logger.entering(CLASSNAME, methodName);
            }
            // Each of the following checks ends the task without an update. The checks are a null
            // event, a family that is not exactly "CIM" (case-sensitive), an MEID of -1, and an ID
            // that does not resolve to a single endpoint.
            if(event == null){
                return;
            }
            String family = event.getFamily();
        	if (family == null || !family.equals("CIM")) {
        		return;
        	}

        	if (logger.isLoggable(Level.INFO)) {
        		logger.logp(Level.INFO, CLASSNAME, methodName, "Event: Family = " + family);                
        	}

            long meid = event.getMEID();
            if(meid == -1){
                return;
            }
            if (logger.isLoggable(Level.INFO)) {
                logger.logp(Level.INFO,CLASSNAME, methodName,"Event: MEID = "+meid);
            }
            
        	// The endpoint is looked up before the type is known, so a non-power CIM event still
        	// costs a lookup before it is ignored.
        	IManageableEndpoint mep = getTargetMEP(meid);
        	if (mep == null) {            	
                return;
            }
                
            // Builds the dotted type from the family and each qualifier in order, for example
            // "CIM" plus "CIM_PowerSupply" and "UnitEnabled" gives
            // "CIM.CIM_PowerSupply.UnitEnabled".
            String type = new String(family);
            String[] qualifiers = event.getQualifiers();
            for (String qualifier:qualifiers) {
                type += "." + qualifier;
            }
        	if (logger.isLoggable(Level.FINER)) {
        		logger.log(Level.FINER, "Event Received:" + type + " for mep=" + mep);        		
        	}
        	// At FINEST, every event field and each qualifier is dumped under the log method name
        	// "notify".
        	if (logger.isLoggable(Level.FINEST)) {
        		logger.logp(Level.FINEST, CLASSNAME,"notify","ievent: "+event.toString());
        		logger.logp(Level.FINEST, CLASSNAME,"notify","compInstance:"+event.getComponentInstance());
        		logger.logp(Level.FINEST, CLASSNAME,"notify","compType:"+event.getComponentType());
        		logger.logp(Level.FINEST, CLASSNAME,"notify","conditionType:"+event.getConditionType());                
                logger.logp(Level.FINEST, CLASSNAME,"notify","conditionValue:"+event.getConditionValue());
                logger.logp(Level.FINEST, CLASSNAME,"notify","family:"+event.getFamily());
                logger.logp(Level.FINEST, CLASSNAME,"notify","flags:"+event.getFlags());
                logger.logp(Level.FINEST, CLASSNAME,"notify","meid:"+event.getMEID());
                logger.logp(Level.FINEST, CLASSNAME,"notify","mode:"+event.getMode());
                logger.logp(Level.FINEST, CLASSNAME,"notify","sender:"+event.getSender());
                logger.logp(Level.FINEST, CLASSNAME,"notify","severity:"+event.getSeverity());
                logger.logp(Level.FINEST, CLASSNAME,"notify","text:"+event.getTextTemplate());
                logger.logp(Level.FINEST, CLASSNAME,"notify","textSubstitutionVariables:"+event.getTextSubstitutionVariables());
                logger.logp(Level.FINEST, CLASSNAME,"notify","compCategory:"+event.getComponentCategory());
                logger.logp(Level.FINEST, CLASSNAME,"notify","details:"+event.getDetails());
                logger.logp(Level.FINEST, CLASSNAME,"notify","descriptor:"+event.getEventDescriptor());

        		qualifiers = event.getQualifiers();
        		for (String qualifier:qualifiers) {
        			logger.logp(Level.FINEST, CLASSNAME,"notify","qualifier:"+qualifier);
        		}
            }
            Property prop = null;
            // The details are read only so they can be logged in the matching branch; they do not
            // affect the value written.
            List<IEventDetail> details = event.getDetails();
            // Three branches differ only in the value written. Disabled writes 0, while enabled
            // and power-cycled both write 1, so a power-cycle is recorded the same way as
            // power-on. Any other type falls to the last branch.
            if (type.equals(EVENT_TYPE_CIM_POWER_OFF)) {
                details = event.getDetails();
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, CLASSNAME,"notify",EVENT_TYPE_CIM_POWER_OFF+ " details:=\n" + details);                    
                }
                if (CLASS_NAME_PPMO.equalsIgnoreCase(mep.getClass().getName())) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, methodName,"Ready to update power off state.");
                    }
                    // The property is fetched with Locale.ENGLISH. When no such property exists,
                    // nothing is written and no message is logged.
                    prop = mep.getProperty("PowerState", Locale.ENGLISH );
                    if(prop!=null){
                        try {
                            // 0 = powered off
                            prop.setValueObject(Integer.valueOf(0));
                            mep.setProperty(prop);
                        }catch (Exception e){
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.logp(Level.WARNING, CLASSNAME, methodName,"Can not handle event:"+EVENT_TYPE_CIM_POWER_OFF+",Exception:"+e.getMessage());                    
                            }                                                        
                        }                        
                    }
                }            		            		            			 
            } else if (type.equals(EVENT_TYPE_CIM_POWER_ON)) {
                details = event.getDetails();
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, CLASSNAME, methodName,EVENT_TYPE_CIM_POWER_ON+ " details:=\n" + details);                    
                }                
                if (CLASS_NAME_PPMO.equalsIgnoreCase(mep.getClass().getName())) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, methodName,"Ready to update power on state.");
                    }
                    prop = mep.getProperty("PowerState", Locale.ENGLISH );
                    if(prop!=null){
                        try {
                            // 1 = powered on
                            prop.setValueObject(Integer.valueOf(1));
                            mep.setProperty(prop);
                        }catch (Exception e){
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.logp(Level.WARNING, CLASSNAME, methodName,"Can not handle event:"+EVENT_TYPE_CIM_POWER_ON+",Exception:"+e.getMessage());                    
                            }                                                        
                        }                        
                    }
                }
            } else if (type.equals(EVENT_TYPE_CIM_POWER_RESTART)) {
                details = event.getDetails();
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, CLASSNAME, methodName,EVENT_TYPE_CIM_POWER_RESTART+ " details:=\n" + details);                    
                }
                if (CLASS_NAME_PPMO.equalsIgnoreCase(mep.getClass().getName())) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, methodName,"Ready to update power restart state.");
                    }
                    // Same fetch, set and write sequence as the power-on branch, using the value
                    // 1.
                    prop = mep.getProperty("PowerState", Locale.ENGLISH );
                    if(prop!=null){
                        try {
                            // 1 = powered on
                            prop.setValueObject(Integer.valueOf(1));
                            mep.setProperty(prop);
                        }catch (Exception e){
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.logp(Level.WARNING, CLASSNAME, methodName,"Can not handle event:"+EVENT_TYPE_CIM_POWER_RESTART+",Exception:"+e.getMessage());                    
                            }                                                        
                        }                        
                    }
                }            		            		            			 
            } else {
            	// Any other CIM type that reached this point has a resolved endpoint, but it is
            	// only logged at FINER.
            	if (logger.isLoggable(Level.FINER)) {
            		logger.logp(Level.FINER, CLASSNAME, methodName,"Ignoring Event:" + type + " for mep=" + mep);
            	}
            }
            if (logger.isLoggable(Level.FINEST)) {
                logger.exiting(CLASSNAME, methodName);
            }            
        }
    }    
}
