package com.ibm.usmi.kernel.metric.persistence;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.metrics.MetricProvider;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.metric.persistence.MetricSetData;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;

import org.apache.openjpa.conf.OpenJPAConfiguration;
import org.apache.openjpa.util.ClassResolver;

/**
 * Timer task that prunes metric set tables, by default 24 times a day starting from 00:00.
 * Settings come from USMIKernel.properties and are read once, in startPruningThread, not on every
 * run.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")  
public class MetricPersistenceDBPruner extends TimerTask {

    // TWG utility constants
    private final static String DIRECTOR_HOME = TWGEnvironment.getRootDirectory();
    private final static String OVERRIDES_DIR = DIRECTOR_HOME + File.separator + "lwi" + File.separator + "conf" + File.separator + "overrides";
    private final static String PROPERTY_FILE = OVERRIDES_DIR + File.separator + "USMIKernel.properties";
    
    private final static String PRUNE_TIME_PROPERTY = "com.ibm.usmi.kernel.metric.provider.prune.time";
    private final static String PRUNE_PER_DAY_PROPERTY = "com.ibm.usmi.kernel.metric.provider.prunes.per.day";
    private final static String DEFAULT_PRUNE_TIME = "00:00";
    private final static String DEFAULT_PRUNES_PER_DAY = "24";
    private final static long MILLISECS_PER_DAY =  1000 * 60 * 60 * 24;
    private final static long MILLISECS_IN_THIRTY_MINUTES = 60000 * 30;
    private final static String THREAD_NAME = "Metric Persistence - MetricPersistenceDBPruner";
    private final static String DIRECTOR_METRIC_PROVIDER_ID = "com.ibm.director.services.metric.DirectorMetricProvider";
    private final static String DIRECTOR_METRIC_PROVIDER_VERSION = "6.2";

    private static final String CLASSNAME = MetricPersistenceDBPruner.class.getName();
    private static final String LOGGER = "com.ibm.usmi.kernel.metric.persistence";
    
    private Logger theLogger;
    
    private int initialPrunehour;
    private int initialPruneMinute;
    private int prunesPerDay;
    private boolean firstTime = true;
   
    public MetricPersistenceDBPruner() {
        theLogger = Logger.getLogger(LOGGER);
    }
    
	/**
	 * Start metric persistence pruner
	 * <br /><br />
	 * 
	 * Start the timer that will monitor the rate of pruning.
	 */
	public void startPruningThread() {
	       
		if (theLogger.isLoggable(Level.FINER)) {
			theLogger.entering(CLASSNAME, "start");
		}
		
		initializeProperties();
				
		Calendar curDate = Calendar.getInstance();
		Calendar initialPruneDate = Calendar.getInstance();
		Calendar firstPruneDate = Calendar.getInstance();
		Long curTime = curDate.getTimeInMillis();
		initialPruneDate.setTimeInMillis(curTime);
		initialPruneDate.set(Calendar.HOUR_OF_DAY, initialPrunehour);
		initialPruneDate.set(Calendar.MINUTE, initialPruneMinute);
		initialPruneDate.set(Calendar.SECOND, 0);
		initialPruneDate.set(Calendar.MILLISECOND, 0);
		
		if (theLogger.isLoggable(Level.FINER)) {
			theLogger.logp(Level.FINER, CLASSNAME, "initializeProperties", "StartPruningThread timestamp: " + curDate.getTime().toString());
		}
		
		if (theLogger.isLoggable(Level.FINER)) {
			theLogger.logp(Level.FINER, CLASSNAME, "initializeProperties", "Prune property timestamp: " + initialPruneDate.getTime().toString());
		}
		
		Long initialPruneTime = initialPruneDate.getTimeInMillis();
		// prunesPerDay is always between 1 and 24 here, so the division is safe. For example, 24
		// gives 3,600,000 ms (one hour) and 7 gives 12,342,857 ms after integer truncation.
		long pruneInterval = MILLISECS_PER_DAY / prunesPerDay;
		long offsetToFirstInterval;
		
		// If the current time is greater the initial prune time, take the difference between the current 
		// time and the next closest initial prune time. If the current time is less than the initial prune time
		// just take the difference
		if (curTime > initialPruneTime) {
			long firstIntervalMillisecs = initialPruneTime;
			// Using >= makes the first run fall strictly after now. With prune time 00:00, hourly
			// runs and a current time of 10:15, this stops at 11:00, giving a 45 minute offset.
			while (curTime >= firstIntervalMillisecs) {
				firstIntervalMillisecs += pruneInterval;
			}
			offsetToFirstInterval = firstIntervalMillisecs - curTime;
		} else {
			// The configured time is still ahead today. Keep only the remainder after whole
			// intervals. For example, 23:00 with 6 hour intervals at 10:15 is 12h45m ahead, which
			// is 2 intervals plus 45m, so the first run is 11:00. An hour of 24 moves Calendar to
			// midnight of the next day and also lands here.
			Long offsetTime = initialPruneTime - curTime;
			long offsetIntervals = offsetTime / pruneInterval;
			offsetToFirstInterval = offsetTime - (offsetIntervals * pruneInterval) ;
		}
		//postpone by one interval if the first prune would happen within 30 minutes
		if (offsetToFirstInterval < MILLISECS_IN_THIRTY_MINUTES) {
			// For example, at 10:40 with hourly runs the offset is 20 minutes, so the first run
			// moves from 11:00 to 12:00.
			offsetToFirstInterval += pruneInterval;
		}
		
		// set the first prune date
		firstPruneDate.setTimeInMillis(curTime + offsetToFirstInterval);
		
		if (theLogger.isLoggable(Level.FINER)) {
			theLogger.logp(Level.FINER, CLASSNAME, "initializeProperties", "First scheduled prune: " + firstPruneDate.getTime().toString());
		}
		
	    if (theLogger.isLoggable(Level.FINER)) {
	       	theLogger.logp(Level.FINER, CLASSNAME, "initializeProperties", "Prune interval in minutes: " + (pruneInterval/1000)/60);;
	    }
	    
	    // schedule the pruner at the interval derived from the prunes per day property
	    Timer timer = new Timer(THREAD_NAME);
	    // A TimerTask can be scheduled only once, so calling startPruningThread twice on the same
	    // instance throws IllegalStateException. The Timer thread is not a daemon. Runs use
	    // fixed-delay scheduling, so a slow prune pushes later runs back.
	    timer.schedule(this, firstPruneDate.getTime(), pruneInterval);
	     
	    if (theLogger.isLoggable(Level.FINER)) {
	    	theLogger.exiting(CLASSNAME, "start");
	    }
	}
	
	/**
	 * This method is called to run the prune 
	 */
	public void run() {

		if (theLogger.isLoggable(Level.FINER)){
			theLogger.entering(CLASSNAME, "run");
		}
				
		// This executes only on the first timer run. The flag is cleared even when adding the
		// provider fails, so that step is never retried.
		if (firstTime) {
			try {
				addDirectorMetricProvider();
			} catch (Throwable t) {
				if (theLogger.isLoggable(Level.SEVERE)){
					theLogger.logp(Level.SEVERE, CLASSNAME, "run", "Error adding the Director Metric Provider record", t);
				}
			}
			firstTime = false;
		}
		
		prune();
		
		if (theLogger.isLoggable(Level.FINER)) {
			theLogger.exiting(CLASSNAME, "run");
		}      

	}

	/**
	 * Prunes are performed from child class to parent class.
	 */
	public void prune() {
		if(theLogger.isLoggable(Level.FINER)) {
			theLogger.entering(CLASSNAME, "prune");
		}
		
		IJPAServices jpaService = USMSServiceTracker.getInstance().getJPAService();        	
		OpenJPAConfiguration jpaConfig = jpaService.getConfiguration();
		ClassResolver mpLoader = jpaConfig.getClassResolverInstance();

		//Create entity manager
		EntityManager readEM = jpaService.createEntityManager(IJPAServices.ConnectionType.READ);

		//Get all the metric set definitions
		Collection<MetricSetDefinition> msdCol;
		try {
			msdCol = USMSMetricPersistenceManager.getAllMetricSetDefinitions(readEM);
		} finally {
			// The definitions are used after the read manager is closed.
			readEM.close();
		}
		// map of the class names to the inheritance level of the class
		Map<String, Integer> pruneClasses = new HashMap<String, Integer>();
		// provides an easy loop structure for the inheritance recursion
		Map<String, String> superList = new HashMap<String, String>();
		List<String> curLevelClasses = new ArrayList<String>();
		List<String> tempArray = new ArrayList<String>();
		List<String> removeList = new ArrayList<String>();

		for( MetricSetDefinition msd : msdCol) {
			String msdClassName = msd.getMetricSetClassName();
			Class<?> msdClass = null;
			
			//Try to convert to class object
			try {
				// The class is loaded through the JPA class resolver without running static
				// initializers. Definitions whose class cannot be loaded are skipped with a
				// warning.
				msdClass = Class.forName(msdClassName, false, mpLoader.getClassLoader(MetricPersistenceDBPruner.class, null));
			} catch (ClassNotFoundException e) {
				/* Class not found - set to null */
			}
			
			//Check if class is MetricSetData or sub-class
			if (msdClass == null || !MetricSetData.class.isAssignableFrom(msdClass)) {
				if(theLogger.isLoggable(Level.WARNING)) {
					theLogger.logp(Level.WARNING, CLASSNAME, "prune", "Could not find class object for MetricSetData class " + msd.getMetricSetClassName());
				}
				continue;
			}
			
			//Add the metric set definition to the list of valid classes if a table exists
			if(MetricPersistenceUtils.doesTableExist(msdClass)) {
				// Only classes with an existing table are recorded, keyed by name, with their
				// direct superclass name as the value.
				superList.put( msd.getMetricSetClassName(), msdClass.getSuperclass().getName() );
			}
		}
		
		int inheritenceLevel = 0;
		String subClass, superClass;
		curLevelClasses.add( MetricSetData.class.getName());
		// Each pass assigns the next inheritance depth to classes whose superclass was placed in
		// the previous pass. Direct subclasses of MetricSetData are level 1. When the loop ends,
		// inheritenceLevel holds the deepest level. For example, if A extends MetricSetData and B
		// extends A, then A is 1 and B is 2.
		while( !superList.isEmpty() ) {
			inheritenceLevel++;
			Set<String> keys = superList.keySet();
			
			// Removals are deferred to removeList because removing keys while iterating the key
			// set would throw ConcurrentModificationException.
			for (String key : keys ) {
				subClass = key;
				superClass = superList.get( key );
				if ( curLevelClasses.contains( superClass )) {
					pruneClasses.put( subClass, new Integer( inheritenceLevel ));
					removeList.add( subClass );
					tempArray.add ( subClass );
				}
			}
			
			// Classes whose superclass chain cannot be placed at any level are left unpruned.
			if (tempArray.isEmpty()) {
				inheritenceLevel--;
				break;
			}
			
			// remove the classes pulled from the list so we don't look at them in the next loop iteration.
			for( String key : removeList ) {
				superList.remove( key );
			}
			removeList.clear();
			
			// reset the current inheritence level of classes for the next loop.
			curLevelClasses.clear();
			curLevelClasses.addAll( tempArray );
			tempArray.clear();
		}

		// pruning occurs from the most inherited class to its parent.
		while( !pruneClasses.isEmpty() ){

			Set<String> keys = pruneClasses.keySet();
			for( String pruneClass : keys ) {
				if( pruneClasses.get( pruneClass ).intValue() == inheritenceLevel ) { 
					// A negative result is only logged. The class is still removed, so it is not
					// retried in this run.
					if( USMSMetricPersistenceManager.pruneMetricSetDataTable( pruneClass, null ) < 0 ) {
						if(theLogger.isLoggable(Level.SEVERE)) {
							theLogger.logp(Level.SEVERE, CLASSNAME, "prune", "Error pruning records from " + pruneClass);
						}
					}
					removeList.add( pruneClass );
				}
			}
			
			for( String key : removeList ) {
				pruneClasses.remove( key );
			}

			--inheritenceLevel;
		}

		if(theLogger.isLoggable(Level.FINER)) {
			theLogger.exiting(CLASSNAME, "prune");
		}
	}
	
	/**
	 * Read the prune time and prunes per day properties and validate the values.
	 */
	private void initializeProperties(){
		if(theLogger.isLoggable(Level.FINER)) {
			theLogger.entering(CLASSNAME, "initializeProperties");
		}
		// set default values
		String initialPruneTimeProp = DEFAULT_PRUNE_TIME;
		String prunesPerDayProp = DEFAULT_PRUNES_PER_DAY;
		String prop = PRUNE_TIME_PROPERTY;
		
		// read property values that are set
		Properties properties = new Properties();        
		// If the file is missing, defaults are kept and warnings are logged. A property absent
		// from the file also falls back to its default.
		try (FileInputStream in = new FileInputStream(PROPERTY_FILE)) {

			properties.load(in);
			initialPruneTimeProp = properties.getProperty( PRUNE_TIME_PROPERTY, DEFAULT_PRUNE_TIME );
			// prop records how far reading got, so the IOException message names the property
			// being read.
			prop = PRUNE_PER_DAY_PROPERTY;
			prunesPerDayProp = properties.getProperty( PRUNE_PER_DAY_PROPERTY, DEFAULT_PRUNES_PER_DAY );
		} catch (FileNotFoundException e) {
			if(theLogger.isLoggable(Level.WARNING)) {
	        	theLogger.logp(Level.WARNING, CLASSNAME, "initializeProperties", "Could not find property file: " + PROPERTY_FILE);
	        	theLogger.logp(Level.WARNING, CLASSNAME, "initializeProperties", "Using the default initial prune time of " + DEFAULT_PRUNE_TIME);
	        	theLogger.logp(Level.WARNING, CLASSNAME, "initializeProperties", "Using the default prunes per day of " + DEFAULT_PRUNES_PER_DAY);
			}
		} catch (IOException e) {
			if(theLogger.isLoggable(Level.FINER)) {
	        	theLogger.logp(Level.FINER, CLASSNAME, "getProperties", "Could not read property: " + prop);
	        	if ( prop.equals(PRUNE_TIME_PROPERTY) )
	        	{
					theLogger.logp(Level.FINER, CLASSNAME, "initializeProperties", "Using the default initial prune time of " + DEFAULT_PRUNE_TIME);
	        	}
				theLogger.logp(Level.FINER, CLASSNAME, "initializeProperties", "Using the default prunes per day of " + DEFAULT_PRUNES_PER_DAY);
			}
		}

		// validate initial prune time
		try {
			// initial prune time in 24 hour format
			initialPrunehour = Integer.parseInt( initialPruneTimeProp.substring( 0, 2 ) );
			initialPruneMinute = Integer.parseInt( initialPruneTimeProp.substring( 3, 5 ) );
			
			// "24:00" is accepted, but any minute after hour 24 is rejected. A value such as
			// "10-30" parses but fails the ':' check.
			if ( ( initialPrunehour > 24 || initialPrunehour < 0 )
					|| ( initialPruneMinute > 59 || initialPruneMinute < 0 )
					|| ( initialPruneTimeProp.charAt( 2 ) != ':' )
					|| ( initialPrunehour == 24 && initialPruneMinute > 0)  ) {
				if (theLogger.isLoggable(Level.WARNING)) {
					theLogger.logp(Level.WARNING, CLASSNAME, "initializeProperties", initialPruneTimeProp + "not a valid twenty four hour value for " +  PRUNE_TIME_PROPERTY + " property. Set to default value");
				}
				initialPrunehour = Integer.parseInt( DEFAULT_PRUNE_TIME.substring( 0, 2 ) );
				initialPruneMinute = Integer.parseInt( DEFAULT_PRUNE_TIME.substring( 3, 5 )  );
			}
		} catch (NumberFormatException | StringIndexOutOfBoundsException e) {
			if(theLogger.isLoggable(Level.WARNING)) {
				theLogger.logp(Level.WARNING, CLASSNAME, "initializeProperties", "Failed to parse property value: " + initialPruneTimeProp);
			}
			initialPrunehour = Integer.parseInt( DEFAULT_PRUNE_TIME.substring( 0, 2 ) );
			initialPruneMinute = Integer.parseInt( DEFAULT_PRUNE_TIME.substring( 3, 5 ) );
		}
		// validate prunesPerDay
		try {
			prunesPerDay = Integer.parseInt( prunesPerDayProp );
			// Values outside 1..24 revert to 24, which keeps the interval division above nonzero.
			if ( prunesPerDay > 24 || prunesPerDay < 1 ) {
				if (theLogger.isLoggable(Level.WARNING)) {
					theLogger.logp(Level.WARNING, CLASSNAME, "initializeProperties", prunesPerDayProp + "not a valid for " + PRUNE_PER_DAY_PROPERTY + " property. Must be between 0 and 25. Set to default value");
				}
				prunesPerDay = Integer.parseInt( DEFAULT_PRUNES_PER_DAY );
			}
		} catch (NumberFormatException e) {
			if(theLogger.isLoggable(Level.WARNING)) {
				theLogger.logp(Level.WARNING, CLASSNAME, "initializeProperties", "Failed to parse property value: " + prunesPerDayProp);
			}	
			prunesPerDay = Integer.parseInt( DEFAULT_PRUNES_PER_DAY);
		}
		if(theLogger.isLoggable(Level.FINER)) {
			theLogger.exiting(CLASSNAME, "initializeProperties");
		}
	}
	
	/**
	 * Add the Director Metric Provider with a persistence version of DIRECTOR_METRIC_PROVIDER_VERSION,
	 * or update the persistence version of an existing record.
	 */
	private void addDirectorMetricProvider(){
		if(theLogger.isLoggable(Level.FINER)) {
			theLogger.entering(CLASSNAME, "addDirectorMetricProvider");
		}
		
		IJPAServices jpaService = USMSServiceTracker.getInstance().getJPAService();
		//Create entity manager
		EntityManager updateEM = jpaService.createEntityManager(IJPAServices.ConnectionType.UPDATE);
		try {

		//Locate the system default metric provider if it exists
		MetricProvider msp = USMSMetricPersistenceManager.getMetricProviderByName(updateEM, DIRECTOR_METRIC_PROVIDER_ID);
		// An existing record is written only when its version differs. A null version throws
		// NullPointerException, which reaches the Throwable catch in run.
		if(msp != null){
			//If the MetricProvider persistence version does not match the current
			//DIRECTOR_METRIC_PROVIDER_VERSION then update the MetricProvider persistence version
			if(!(msp.getVersion().equals(DIRECTOR_METRIC_PROVIDER_VERSION))){
				msp.setVersion(DIRECTOR_METRIC_PROVIDER_VERSION);
				//Update changed date
				Date curDate = new Date();
				msp.setChangedDate(curDate);			
			    try {
			    	updateEM.getTransaction().begin();
			    	updateEM.merge(msp);
			        updateEM.getTransaction().commit();
			    } catch (RuntimeException e) {
			        // Rollback errors are swallowed so that the original failure is what gets
			        // logged. Nothing is rethrown to run.
			        if (updateEM.getTransaction().isActive()) {
			            try{
			                updateEM.getTransaction().rollback();
			            }catch(RuntimeException ex){ 
			            	/* rollback failure - nothing do to here */
			            }
			        }
					
					if(theLogger.isLoggable(Level.SEVERE)) {
						theLogger.logp(Level.SEVERE, CLASSNAME, "addDirectorMetricProvider", "Error adding the Director Metric Provider" );
					}
			    } finally {
			    	updateEM.close();
			    }
		         
				if(theLogger.isLoggable(Level.FINER)) {
					theLogger.logp(Level.FINER, CLASSNAME, "addDirectorMetricProvider", "Changing the persistence version to: " + DIRECTOR_METRIC_PROVIDER_VERSION); 
				}
			}
		} else {
			//Create a new metric provider for the system default metric provider
			msp = new MetricProvider();
			msp.setName(DIRECTOR_METRIC_PROVIDER_ID);
			msp.setUniqueName(DIRECTOR_METRIC_PROVIDER_ID);
			msp.setDisplayName("Director Metric Provider");
			msp.setDescription("Base Director metric provider");
			msp.setVersion(DIRECTOR_METRIC_PROVIDER_VERSION);
			//Set created and changed date
			Date curDate = new Date();
			msp.setChangedDate(curDate);
			msp.setCreatedDate(curDate);
			msp.setHidden(false);
			msp.setLocale("en_US");
			//Guid unique id
			IEntity entity = null;
		    try {
		    	updateEM.getTransaction().begin();
		    	// GUIDs are assigned inside the transaction, and the entity returned by
		    	// assignGuids is persisted rather than msp itself.
		    	entity = jpaService.assignGuids(msp);
		    	updateEM.persist(entity);
		        updateEM.getTransaction().commit();
		    } catch (RuntimeException e) {
		        if (updateEM.getTransaction().isActive()) {
		            try{
		                updateEM.getTransaction().rollback();
		            }catch(RuntimeException ex){ 
		            	/* rollback failure - nothing do to here */
		            }
		        }
		            
				if(theLogger.isLoggable(Level.SEVERE)) {
					theLogger.logp(Level.SEVERE, CLASSNAME, "addDirectorMetricProvider", "Error adding the Director Metric Provider" );
				}
		    } finally {
		    	updateEM.close();
		    }
		}
		
		} finally {
			if (updateEM.isOpen()) {
				updateEM.close();
			}
		}
		if(theLogger.isLoggable(Level.FINER)) {
			theLogger.exiting(CLASSNAME, "addDirectorMetricProvider");
		}
	}
	
}
