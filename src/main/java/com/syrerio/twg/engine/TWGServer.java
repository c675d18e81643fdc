/*
 * Boots the server engine on its own thread and later tears it down. The static initialize call
 * acts only once: it configures console output and an optional runtime context, registers a state
 * listener and starts the thread. run then brings up each subsystem in a fixed order, polling a
 * volatile shutdown flag between steps, marks the server ready and active, and waits on its own
 * monitor. terminate, also reached through an end-server external event, sets the flag and wakes
 * that wait, after which run stops the subsystems and notifies listeners of each state change. A
 * status code records which startup failure, if any, ended the run.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.NamedThreadFactory;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;
import com.syrerio.twg.alertmgr.TWGEventActionPlanSubscribeCommand;
import com.syrerio.twg.cli.TWGCLIService;
import com.syrerio.twg.engine.cli.TWGCLIServer;
import com.syrerio.twg.engine.slp.Configuration;
import com.syrerio.twg.engine.slp.ServiceLocation;
import com.syrerio.twg.engine.slp.ServiceLocationException;
import com.syrerio.twg.libs.NullPrintStream;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.libs.ServiceThread;
import com.syrerio.twg.libs.TWGCurrentVersionProperties;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGOpSysEvent;
import com.syrerio.twg.libs.TWGRuntimeContext;
import com.syrerio.twg.libs.extevent.ExternalEvent;
import com.syrerio.twg.libs.extevent.ExternalEventListener;
import com.syrerio.twg.libs.extevent.ExternalEventWaiterException;
import com.syrerio.twg.libs.extevent.InvalidExternalEventTypeException;
import com.syrerio.twg.log.TWGLog;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.TWGIPCTransport;
import com.syrerio.twg.netipc.TWGIPCTransportException;
import com.syrerio.twg.util.Registry;
import com.syrerio.twg.util.RegistryException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 
 * This is the launch point for the TWG Engine.
 * 
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" )
public class TWGServer extends ServiceThread implements
        ExternalEventListener {

    /**
     * The application name.
     */
    public static final String APPLICATION_NAME = "TWGServer";

    /**
     * Compared with ExternalEvent.getSource() in receiveExternalEvent using equals, so the four
     * trailing spaces are part of the match: a source of exactly "ENDSVR" without the padding
     * would not end the server. The same string is the event type under which run registers this
     * object as a listener.
     */
    private static final String EVENT_TYPE_ENDSVR = "ENDSVR    ";

    /**
     * State constants.
     */
    public static final int STATE_UNKNOWN = 0;

    /**
     * Of these codes the state field itself only ever holds CREATED, INITIALIZING, ACTIVE,
     * TERMINATING and FINISHED, so getServerState never returns the unknown, transport or
     * configuration values.
     */
    public static final int STATE_CREATED = 1;

    public static final int STATE_INITIALIZING = 2;

    public static final int STATE_ACTIVE = 3;

    public static final int STATE_TERMINATING = 4;

    public static final int STATE_FINISHED = 5;
    
    /**
     * The four transport values and CONFIGURATION_INITIALIZED are sent to listeners through
     * notifyListeners during run but are never stored in the state field, so a registered listener
     * is the only way to observe them.
     */
    public static final int STATE_TRANSPORTSTARTED = 6;
    
    public static final int STATE_TRANSPORTSTARTING = 7;
    
    public static final int STATE_TRANSPORTSTOPPING = 8;
    
    public static final int STATE_TRANSPORTSTOPPED = 9;
    
    public static final int STATE_CONFIGURATION_INITIALIZED = 10;

    /**
     * Set by the constructor to the most recently built server; it is null until initialize has
     * constructed one, and in that case terminate does nothing but trace.
     */
    private static TWGServer instance = null;
    
    /**
     * Holds the repeating thread-dump timer so stopDumpThreadsDaemon can remove it from the queue;
     * it stays null when the registry interval is not positive or cannot be read.
     */
    private static DumpThreadsTimer dumpThreadsTimer = null;

    /**
     * Volatile because terminate writes it from another thread while run polls it between startup
     * steps; once it is true, the next check in run throws InterruptedException to jump straight
     * to the teardown.
     */
    private volatile boolean shutdown;

    /**
     * Written only by the run thread, moving from CREATED to INITIALIZING, then ACTIVE if startup
     * completes, then TERMINATING and FINISHED.
     */
    private int state = STATE_CREATED;

    /**
     * Static and shared by every server instance. Collections.synchronizedList locks on the list
     * itself, so the explicit synchronized blocks on it use the same monitor as the list's own
     * methods. run clears it after sending FINISHED.
     */
    private static List<ServerStateListener> stateListeners = 
               Collections.synchronizedList(new ArrayList<ServerStateListener>());

    /**
     * The command line arguments.
     */
    private String[] arguments;

    /**
     * Taken from the constructor; initialize passes true here whenever the twg.log.output property
     * is 1, whatever the caller asked for.
     */
    private boolean debug;

    /**
     * Stays 0 unless one of the startup catch blocks in run sets a nonzero code; a startup stopped
     * by a shutdown check also leaves it at 0.
     */
    private int statusCode = 0;

    /**
     * Set once the engine has been initialized via the initialize method.
     */
    private static boolean isInitialized = false;

    /**
     * Thread name given to the NamedThreadFactory of the executor that runs the delayed ping task.
     */
    private static final String POOLNAME = "TWGServerScheduledPing";

    /**
     * Created near the end of a successful startup; it remains null if run fails or is stopped
     * earlier, which terminateThreadPool tests for before shutting it down.
     */
    private static ScheduledExecutorService scheduleexe = null;

    /**
     * Set by the first call to terminateThreadPool so later calls return at once; it is set even
     * when no executor exists yet.
     */
    private static boolean isServerTerminating = false;

    /**
     * Engine initialization method.
     */
    public static void initialize( ServerStateListener listener, boolean debug ) {
        // Later calls return here, so the listener passed to a repeated initialize call is not
        // registered; registerStatusListener is the way to add further listeners.
        if( isInitialized ) {
            return;
        }
        isInitialized = true;

        // Console output is kept only when this system property equals the string 1; a null or any
        // other value, such as "true", takes the else branch.
        String logOutput = System.getProperty( "twg.log.output" );

        if( ( logOutput != null ) && logOutput.equals( "1" ) ) {
            // Overrides the caller's debug argument; this local value is what the server
            // constructor receives below.
            debug = true;
        } else {
            // Both standard streams are replaced for the whole JVM, so in this branch the
            // System.err messages in the catch blocks below go to these NullPrintStream objects.
            System.setOut( new NullPrintStream() );
            System.setErr( new NullPrintStream() );
        }

        setApplicationName( APPLICATION_NAME );

        // A runtime context object is created and configured only when the environment names a
        // class; a null name skips the whole step.
        String className = TWGEnvironment.getRuntimeContextClassName();
        if( className != null ) {
            try {
                // Loaded through the extension class loader with static initialisation deferred,
                // so the class may come from an extension rather than the system class path;
                // newInstance then needs an accessible no-argument constructor.
                Class< ? > classObject = Class.forName(
                        className, false, TWGExtension.getExtClassLoader() );
                TWGRuntimeContext context = ( TWGRuntimeContext ) classObject
                        .newInstance();
                context.setRuntimeContext( 2 );
            } catch( ClassNotFoundException exception ) {
                // Each of the three caught reflective failures is printed with its stack trace and
                // startup continues without a runtime context.
                System.err.println( "TWGServer.main: Error setting"
                        + " runtime context" );
                exception.printStackTrace();
            } catch( IllegalAccessException exception ) {
                System.err.println( "TWGServer.main: Error setting"
                        + " runtime context" );
                exception.printStackTrace();
            } catch( InstantiationException exception ) {
                System.err.println( "TWGServer.main: Error setting"
                        + " runtime context" );
                exception.printStackTrace();
            }
        }

       // Registered before the server is constructed and started, so this listener receives the
       // INITIALIZING notification sent at the top of run.
       registerStatusListener( listener );

        // The constructor stores itself as the singleton, so getInstance works as soon as this
        // returns, even before the thread has started.
        TWGServer server = new TWGServer( new String[] {}, debug );

        // Starts the server thread, whose run method performs the whole startup; initialize
        // returns without waiting for it to finish.
        server.start();
    }
    
    /**
     *  Registration method for the status listener.
     */
    public static void registerStatusListener( ServerStateListener listener ) {
        // Adding under the list's own lock means a registration from another thread waits until
        // any notification in progress has finished. A listener added twice is stored twice and
        // notified twice.
        synchronized( stateListeners ) {
            stateListeners.add( listener );
        }
    }

    /**
     * List.remove drops only the first matching entry, so a listener registered twice stays
     * registered once. A listener may call this from inside serverStateChanged, because the
     * notifying thread already holds the reentrant lock.
     */
    public static void unregisterStatusListener( ServerStateListener listener ) {
        synchronized( stateListeners ) {
            stateListeners.remove( listener );
        }
    }
    
    /**
     *  Notifies registered listeners of new status.
     */
    private static void notifyListeners( int newStatus ) {
        synchronized( stateListeners ) {
            // The snapshot keeps the loop stable even if a listener, running on this thread under
            // the reentrant lock, adds or removes entries; other threads cannot change the list
            // until the loop ends.
            ServerStateListener[] tmpListeners = new ServerStateListener[stateListeners.size()];
            tmpListeners = stateListeners.toArray( tmpListeners );
            
            for( int lindex = 0; lindex < tmpListeners.length; lindex++ ) {
                ServerStateListener ssl = tmpListeners[lindex];
                // A listener removed by an earlier callback in this same pass is skipped. For
                // listeners A and B, if A's callback unregisters B, B is still in the snapshot,
                // but contains returns false and B is not called.
                if( stateListeners.contains( ssl ) ) {
                    ssl.serverStateChanged( newStatus );
                } //if
            } //for
        } //synch(stateListeners)
    }

    /**
     * Returns the single instance of the server.
     */
    public static final TWGServer getInstance() {
        // Returns null until initialize has created the server, and afterwards the last
        // constructed instance.
        return instance;
    }

    /**
     * Terminates the server.
     */
    public static void terminate() {
        // Entry and exit are traced around the work; with a null instance the call does nothing
        // else.
        TWGRas.entry( 4L, "TWGServer.terminate" );
        TWGServer server = getInstance();
        if( server != null ) {
            // Setting the flag and calling notifyAll under the server's monitor pairs with the
            // synchronized wait in run. run checks the flag under the same lock, so the wakeup
            // cannot fall between its check and its wait. If run is still starting up, the flag
            // makes its next check abort the startup.
            synchronized( server ) {
                server.shutdown = true;
                server.notifyAll();
                // Called while this thread still holds the monitor. On the first call, the woken
                // run thread cannot reacquire the monitor and begin teardown until the ping
                // executor has finished or the 300-second wait has run out.
                terminateThreadPool();                
            }
        }
        
        TWGRas.exit( 4L, "TWGServer.terminate" );
    }
    
    /**
     * Public, so it can be called on its own as well as from terminate; it shuts down the ping
     * executor and waits for it.
     */
    public static void terminateThreadPool() {
        if ( isServerTerminating) {
            // Shutdown already in progress.
            return;
        }
        isServerTerminating = true;
        
        TWGRas.entry( 4L, "TWGServer.terminateThreadPool" );
        
        // Wait for any waiting tasks to complete before shutting down (active tasks).
        try {
            if ( scheduleexe != null) {
                // shutdown stops new submissions. Under the default policy of the JDK scheduled
                // executor, a ping already scheduled but not yet run still executes, so the wait
                // below can span the rest of the ping delay. The boolean result of
                // awaitTermination is not checked, so after 300 seconds the method simply
                // continues.
                scheduleexe.shutdown();
                // Wait a long time before interrupting.
                scheduleexe.awaitTermination( 300, TimeUnit.SECONDS);
            }
        } catch( InterruptedException ie ) {
            // An interrupt ends the wait early; it is logged and the method then returns normally.
            TWGRas.error( 4L,
                    "TWGServer.terminateThreadPool: InterruptedException",
                    ie );
        } catch( IllegalMonitorStateException ime ) {
            TWGRas.error( 4L,
                    "TWGServer.terminateThreadPool: IllegalMonitorStateException",
                    ime );
        }
        
        TWGRas.exit( 4L, "TWGServer.terminateThreadPool" );
    }
    
    private TWGServer() {
        this( null, false );
    }
    
    /**
     * The server singleton is private.
     */
    private TWGServer( String[] arguments ) {
        this( arguments, false );
    }

    /**
     * The server singleton is private.
     */
    private TWGServer( String[] arguments, boolean debug ) {
        super( APPLICATION_NAME );

        // Assigning the singleton in the constructor rather than in initialize means any
        // construction replaces the instance that getInstance and terminate act on.
        instance = this;

        this.arguments = arguments;
        this.debug = debug;
    }
    
    /**
     * Runs the whole server life on this thread: a long startup sequence inside one try block, a
     * wait until shutdown, then the teardown. Between most startup steps the shutdown flag is
     * checked and, when set, an InterruptedException is thrown to leave the try block. Each listed
     * exception type sets a status code and then also falls through to the teardown.
     */
    public void run() {

        // the server thread needs the extension class loader
        // to load the extensions and their classes
        setContextClassLoader( TWGExtension.getExtClassLoader() );

        // Under the kernel category, TimeDeltaLogger calls mark each startup milestone, but only
        // when that category is enabled; the kernel.shutdown category does the same for teardown.
        if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
            TimeDeltaLogger.log( "kernel", "Entering TWGServer.run" );
        }

        // Start time of the whole startup; it is read again only after startup completes, to trace
        // the total time.
        long timestamp = System.currentTimeMillis();

        // Declared outside the try so the teardown can close it; it stays null if startup ends
        // before the user step, which the null check in the teardown handles.
        TWGUserLifecycleManager userManager = null;

        // Listeners hear INITIALIZING before any subsystem is touched.
        state = STATE_INITIALIZING;
        notifyListeners( state );

        // These four run in a fixed order, registry, configuration properties, TWGRas tracing and
        // the activity log, before any other TWGRas call in this method. A RegistryException from
        // this block lands in the catch that sets status code 1.
        try {
            // initialize the registry
            Registry.initialize();

            // initialize the configuration properties
            TWGConfigProperties.initialize();

            // initialize ras procedures
            TWGRas.initialize( 4 );

            // initialize activity log procedures
            TWGLog.initialize( 4 );

            // Each step below is timed the same way: opstarttime is reset just before the call,
            // and the elapsed milliseconds are logged only when debug tracing is enabled. For
            // example, a reset at 1000 ms and a check at 1250 ms logs "completed in 250 ms".
            long opstarttime = System.currentTimeMillis();

            // Version properties are loaded only when the registry is not native; a load failure
            // is logged as an error and startup carries on.
            if( Registry.isNative() == false ) {
                try {
                    TWGCurrentVersionProperties.initialize();
                } catch( IOException exception ) {
                    TWGRas.error( 4L,
                            "TWGServer.run: TWGCurrentVersionProperties"
                            + " init error", exception );
                }
            }

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGCurrentVersionProperties.initialize"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGCurrentVersionProperties.initialize"
                                + " complete" );
            }

            // add event listeners
            ExternalEvent.addListener( EVENT_TYPE_ENDSVR, this );

            // start external event delivery
            try {
                // A waiter failure is only logged at debug level and startup continues regardless.
                ExternalEvent.start( null );
            } catch( ExternalEventWaiterException exception ) {
                TWGRas.debug( 4L, "ExternalEvent"
                        + " did not start", exception );
            }

            // Are we ok to continue?
            if( shutdown ) {
                // First shutdown check: a terminate that arrived during the early initialization
                // leaves through the InterruptedException catch with status code 0.
                throw new InterruptedException();
            }

            // Markup the key prior to initializing the Service Node
            ServiceNodeLocalImplFactory.resetLocalKey();

            // set the service node factory
            ServiceNodeLocalImplFactory serviceNodeFactory = new ServiceNodeLocalImplFactory();
            // The factory is installed before TWGServerServiceNode.Initialize, which comes further
            // down, after license loading.
            ServiceNode.SetServiceNodeFactory( serviceNodeFactory );

            // Are we ok to continue?
            if( shutdown ) {
                throw new InterruptedException();
            }

            // load the license keys
            opstarttime = System.currentTimeMillis();
            try {
                // An IOException while loading keys is logged and rethrown as a LicenseException,
                // so a key-load failure ends startup with status code 16 rather than the
                // IOException catch's code.
                License.loadKeys();
            } catch( IOException exception ) {
                TWGRas.error(
                        4L,
                        "TWGServer.run: license load keys error",
                        exception );
                throw new LicenseException( "No licenses", exception );
            }

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run License.loadKeys completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run License.loadKeys complete" );
            }

            // enable service node

            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // A ServiceNodeException that reaches the outer catch ends startup with status code 3.
            TWGServerServiceNode.Initialize();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGServerServiceNode.Initialize"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGServerServiceNode.Initialize"
                                + " complete" );
            }

            // start shared IPC
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();
            
            // Listeners are told the transport is starting before StartSharedIPC and that it has
            // started only after the call returns. If it throws, STATE_TRANSPORTSTARTED is never
            // sent, and a TWGIPCTransportException ends startup with status code 13.
            notifyListeners( STATE_TRANSPORTSTARTING );

            TWGIPCTransport.StartSharedIPC( true );

            notifyListeners( STATE_TRANSPORTSTARTED );

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGIPCTransport.StartSharedIPC"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGIPCTransport.StartSharedIPC"
                                + " complete" );
            }


            // start the ras service node
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // Runs only after the shared IPC transport has started.
            TWGRas.initServiceNode();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGRas.initServiceNode"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "WGServer.run TWGRas.initServiceNode complete" );
            }

            opstarttime = System.currentTimeMillis();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGAuditManager.initializeAuditLog"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGAuditManager.initializeAuditLog"
                                + " complete" );
            }

            // initialize the persistent object manager
            if( shutdown ) {
                throw new InterruptedException();
            }

            // Listeners receive CONFIGURATION_INITIALIZED here, before the persistent object
            // manager and the database are initialized, while the state field is still
            // INITIALIZING.
            notifyListeners( STATE_CONFIGURATION_INITIALIZED );

            opstarttime = System.currentTimeMillis();

            // A TWGPersistentObjectInitException that reaches the outer catch ends startup with
            // status code 6.
            TWGPersistentObject.initialize();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGPersistentObject.initialize"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGPersistentObject.initialize"
                                + " complete" );
            }

            // initialize the database apis
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // This first database call is separate from initializeDb much later, which comes after
            // users and licenses are set up. If these calls raise TWGDatabaseInitException or
            // TWGDbException, startup ends with status 11 or 12 respectively.
            TWGDatabase.Initialize();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGDatabase.Initialize completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGDatabase.Initialize complete" );
            }

            // initialize the service location protocol
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();
            // Set SLP Host registration before initialization
            Configuration.getInstance().setRegisterDirectorServer(true);
            // Director registration is turned on in the configuration singleton before
            // ServiceLocation.initialize runs; a ServiceLocationException ends startup with status
            // code 17.
            ServiceLocation.initialize();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run ServiceLocation.initialize completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run ServiceLocation.initialize complete" );
            }

            // initialize the CLI Service
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // Only the CLI service is initialized here; its daemons and the CLI server start much
            // later, after the gateway.
            TWGCLIService.initialize();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGCLIService.initialize"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGCLIService.initialize complete" );
            }

            // initialize the extension toolkit
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // Extensions are loaded before their classes are registered and their command bundles
            // are loaded, and long before their class instances are initialized. A
            // TWGExtensionInitException at any of these points ends startup with status code 2.
            TWGExtension.LoadExtensions();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGExtension.LoadExtensions"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGDatabase.Initialize complete" );
            }

            // initialize the class processing by registering extension classes
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            TWGExtension.DoInitClassRegistration();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGExtension.DoInitClassRegistration"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGExtension.DoInitClassRegistration"
                                + " complete" );
            }

            // initialize any extension command bundles
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            TWGExtension.LoadCommandBundles();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGExtension.LoadCommandBundles"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGExtension.LoadCommandBundles"
                                + " complete" );
            }

            // associate managed objects with their database table
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // Binds the managed object class to its table class by fully qualified name, so these
            // strings must match the actual class names in this package.
            TWGManagedObjectFactory
                    .associateDatabaseTable(
                            "com.syrerio.twg.engine.TWGManagedObject",
                            "com.syrerio.twg.engine.TWGManagedObjectTable" );

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L, "TWGServer.run"
                        + " TWGManagedObjectFactory."
                        + "associateDatabaseTable completed" + " in "
                        + ( System.currentTimeMillis() - opstarttime ) + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger
                        .log( "kernel", "TWGServer.run TWGManagedObjectFactory."
                                + "associateDatabaseTable complete" );
            }

            // restore tagged persistent objects
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // Returns the ids of objects that could not be restored; null or an empty array means
            // nothing is left over. Unrestored objects do not stop startup; they are only logged.
            long[] notRestored = TWGPersistentObject.restoreAll();
            if( ( notRestored != null ) && ( notRestored.length > 0 ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run: << persistent objects not"
                                + " restored >>" );
                // Each id is written in hexadecimal between two identical marker lines; an id of
                // 255, for example, is logged as id = X'ff'.
                for( int i = 0; i < notRestored.length; i++ ) {
                    TWGRas.debug( 4L, "TWGServer.run: id = X'"
                            + Long.toHexString( notRestored[i] ) + "'" );
                }
                TWGRas.debug( 4L,
                        "TWGServer.run: << persistent objects not"
                                + " restored >>" );
            }

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L, "TWGServer.run"
                        + " TWGPersistentObject.restoreAll completed" + " in "
                        + ( System.currentTimeMillis() - opstarttime ) + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run restore complete" );
            }

            if( shutdown ) {
                throw new InterruptedException();
            }
            // The object dump happens only with engine tracing on and changes no state.
            if( TWGRas.isTraceENGINE ) {
                TWGObject.DumpTWGObjects();
            }

            if( shutdown ) {
                throw new InterruptedException();
            }
            opstarttime = System.currentTimeMillis();

            // Asynchronous writes are switched on only after restoreAll has finished and the
            // optional dump has run.
            TWGPersistentObject.enableAsyncWrites( true );

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L, "TWGServer.run"
                        + " TWGPersistentObject.enableAsyncWrites completed"
                        + " in " + ( System.currentTimeMillis() - opstarttime )
                        + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel", "TWGServer.run"
                        + " TWGPersistentObject.enableAsyncWrites complete" );
            }

            // initialize the event router in order to disseminate
            // and receive events
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // The event router comes up after persistence; a TWGEventRouterInitException ends
            // startup with status code 8.
            TWGEventRouter.initialize();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGEventRouter.initialize completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGEventRouter.initialize complete" );
            }

            // initialize user lifecycle manager
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // The manager is created before TWGUser.initialize and assigned to the outer variable
            // at once, so the teardown can close it even if user initialization then fails.
            userManager = new TWGUserLifecycleManager();

            TWGUser.initialize();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGUser.initialize completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGUser.initialize complete" );
            }

            // report expired license keys
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // Expired keys are reported after users are initialized and before the database is
            // opened for business.
            License.popupExpiredKeys();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run License.popupExpiredKeys completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run License.popupExpiredKeys complete" );
            }

            // open the database for business
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            TWGDatabase.initializeDb();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGDatabase.initializeDb completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGDatabase.initializeDb complete" );
            }

            // initialize default images
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            TWGFilter.initDefaultImages();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGFilter.initDefaultImages"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGFilter.initDefaultImages complete" );
            }

            // initialize builtin associations
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            TWGAssociation.initBuiltInAssociations();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGAssociation.initBuiltInAssociations"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGAssociation.initBuiltInAssociations"
                                + " complete" );
            }

            // initialize builtin privileges
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // The built-in privileges set up here are released by TWGPrivToken.cleanup early in
            // the teardown.
            TWGPrivToken.initializeBuiltInPrivs();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGPrivToken.initializeBuiltInPrivs"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGPrivToken.initializeBuiltInPrivs"
                                + " complete" );
            }

            // Are we ok to continue
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();
            // initialize the mof object
            TWGManagedObjectFactory.initialize();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGManagedObjectFactory.initialize"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGManagedObjectFactory.initialize"
                                + " complete" );
            }

            // Are we ok to continue
            if( shutdown ) {
                throw new InterruptedException();
            }

            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // Extension class instances are initialized only after the managed object factory,
            // with DoInitCompletion following. A TWGClassInitException reaching the outer catch
            // ends startup with status code 9.
            TWGExtension.DoInitClassInstances();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGExtension.DoInitClassInstances"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGExtension.DoInitClassInstances"
                                + " complete" );
            }

            // Are we ok to continue
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            TWGExtension.DoInitCompletion();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGExtension.DoInitCompletion"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGExtension.DoInitCompletion"
                                + " complete" );
            }

            // Are we ok to continue
            if( shutdown ) {
                throw new InterruptedException();
            }

            // initialize the user logon/logoff event sender
            opstarttime = System.currentTimeMillis();

            // Paired with UserLogonEventSender.terminate in the teardown, which runs after the
            // managed objects are deactivated.
            UserLogonEventSender.initialize();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run UserLogonEventSender.initialize"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "WGServer.run UserLogonEventSender.initialize"
                                + " complete" );
            }

            // Are we ok to continue
            if( shutdown ) {
                throw new InterruptedException();
            }

            // Timer to delay restoring the license usage
            final Timer licenseInitalizer = new Timer( "licenseInitializer",
                    true );
            // The license-usage restore is deferred to a daemon Timer thread, which does not keep
            // the JVM alive. It runs once, 60000 ms after scheduling, at the same time as the rest
            // of startup or the active server. An exception there stays on the timer thread and
            // never reaches the catch blocks of run.
            licenseInitalizer.schedule( new TimerTask() {
                public void run() {
                    // restore license usage after a one minute delay
                    long opstarttime = System.currentTimeMillis();

                    // This opstarttime is a new local inside the task, so it times only this call
                    // and leaves the startup's own timing variable untouched.
                    TWGManagedObject.initializeRestoredLicenses();

                    if( TWGRas.isDebugEnabled( 4L ) ) {
                        TWGRas.debug( 4L, "TWGServer.run"
                                + " TWGManagedObject"
                                + ".initializeRestoredLicenses completed"
                                + " in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
                    }
                }
            }, 60000 );

            // This milestone is logged when the task is scheduled, not when the deferred restore
            // has actually run.
            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel", "TWGServer.run"
                        + " TWGManagedObject.initializeRestoredLicenses"
                        + " complete" );
            }

            // Are we ok to continue
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            TWGManagedObject.synchronizedObjectWithDatabase();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L, "TWGServer.run"
                        + " TWGManagedObject.synchronizedObjectWithDatabase"
                        + " completed in "
                        + ( System.currentTimeMillis() - opstarttime ) + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel", "TWGServer.run"
                        + " TWGManagedObject.synchronizedObjectWithDatabase"
                        + " complete" );
            }

            // Are we ok to continue
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            TWGManagedObject.initializeRestoredStatusGroups();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L, "TWGServer.run"
                        + " TWGManagedObject.initializeRestoredStatusGroups"
                        + " completed in "
                        + ( System.currentTimeMillis() - opstarttime ) + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel", "TWGServer.run"
                        + " TWGManagedObject.initializeRestoredStatusGroups"
                        + " complete" );
            }

            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // The distributed configuration manager started here is stopped by
            // terminateDistConfigManager in the teardown, just before the ping is stopped.
            TWGDistConfigRecordDef.initializeDistConfigManager();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L, "TWGServer.run"
                        + " TWGDistConfigRecordDef.initializeDistConfigManager"
                        + " completed in "
                        + ( System.currentTimeMillis() - opstarttime ) + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGDistConfigRecordDef"
                                + ".initializeDistConfigManager complete" );
            }

            // Are we ok to continue
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // Marks user setup complete only after the status groups and the distributed
            // configuration manager are in place.
            TWGUser.initializationComplete();
            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGUser.initializationComplete"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGUser.initializationComplete"
                                + " complete" );
            }

            // Are we ok to continue
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            TWGFilter.initBuiltInFilters();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGFilter.initBuiltInFilters"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGFilter.initBuiltInFilters"
                                + " complete" );
            }

            // Are we ok to continue
            if( shutdown ) {
                throw new InterruptedException();
            }
            opstarttime = System.currentTimeMillis();

            TWGGroupCategory.initBuiltInCategories();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGGroupCategory.initBuiltInCategories"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGGroupCategory.initBuiltInCategories"
                                + " complete" );
            }

            // Are we ok to continue
            if( shutdown ) {
                throw new InterruptedException();
            }

            // initialize builtin console tasks
            opstarttime = System.currentTimeMillis();

            // Each default task is built from its properties resource only when no task with that
            // id exists yet, so restarts do not duplicate it. A creation failure is logged and
            // startup continues without that task.
            if( !TWGTask.isTaskID( "Tivoli|ConsoleTask" ) ) {
                try {
                    TWGDefaultTask task = new TWGDefaultTask(
                            "com/syrerio/twg/console/ConsoleTask.properties" );

                    task.save();
                } catch( TWGTaskCreationException exception ) {
                    TWGRas.debug( 4L,
                            "TWGServer.run: task create error", exception );
                }
            }

            // Same create-if-absent pattern as the console task; the two string literals of the
            // resource path are joined into one constant.
            if( !TWGTask.isTaskID( "Tivoli|MainGUIConsole" ) ) {
                try {
                    TWGDefaultTask task = new TWGDefaultTask(
                            "com/syrerio/twg/console" + "/MainGUIConsole.properties" );

                    task.save();
                } catch( TWGTaskCreationException exception ) {
                    TWGRas.debug( 4L,
                            "TWGServer.run: task create error", exception );
                }
            }

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run Initialize console tasks"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run Initialize console tasks complete" );
            }
            
            opstarttime = System.currentTimeMillis();
            
            // The discovery task follows the same create-if-absent pattern with its own timing.
            if( !TWGTask.isTaskID( "Tivoli|Engine|DiscoverAllTask" ) ) {
                try {
                    TWGDefaultTask task = new TWGDefaultTask(
                            "com/syrerio/twg/engine/DiscoverAllTask.properties" );

                    task.save();
                } catch( TWGTaskCreationException exception ) {
                    TWGRas.debug( 4L,
                            "TWGServer.run: task create error", exception );
                }
            }

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run Initialize discover all task"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run Initialize discover all task complete" );
            }

            if( shutdown ) {
                throw new InterruptedException();
            }

            // With engine tracing on, both the object list and the managed object factory tree are
            // dumped once the startup objects exist.
            if( TWGRas.isTraceENGINE ) {
                TWGObject.DumpTWGObjects();
                TWGManagedObjectFactory.DumpMOFTree();
            }

            // Are we ok to continue
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // Tasks are initialized before ActivateAll, and in the teardown TWGTask.terminate runs
            // before DeactivateAll.
            TWGTask.initialize();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGTask.initialize completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGTask.initialize complete" );
            }

            // Are we ok to continue
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // An activation failure ends startup with status code 5 through
            // ManagedObjectFactoryActivateException, while the matching DeactivateAll in the
            // teardown only logs its own failure.
            TWGManagedObjectFactory.ActivateAll();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas
                        .debug( 4L,
                                "TWGServer.run TWGManagedObjectFactory.ActivateAll"
                                        + " completed in "
                                        + ( System.currentTimeMillis() - opstarttime )
                                        + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger
                        .log( "kernel",
                                "TWGServer.run TWGManagedObjectFactory.ActivateAll"
                                        + " complete" );
            }

            // initialize the event service node
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // A TWGEventServiceNodeInitException ends startup with status code 18.
            TWGEventServiceNode.initialize();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGEventServiceNode.initialize"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGEventServiceNode.initialize complete" );
            }

            // Are we ok to continue
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // Are we ok to continue
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            TWGFilter.initImportExporter();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGFilter.initImportExporter"
                                + " completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGFilter.initImportExporter complete" );
            }

            if( shutdown ) {
                throw new InterruptedException();
            }

            // initialize the group listeners
            opstarttime = System.currentTimeMillis();

            TWGFilter.initIGroupListeners();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas
                        .debug( 4L,
                                "TWGServer.run TWGFilter.initIGroupListeners"
                                        + " completed in "
                                        + ( System.currentTimeMillis() - opstarttime )
                                        + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGFilter.initIGroupListeners complete" );
            }

            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // A TWGSchedulerException that reaches the outer catch ends startup with status code
            // 10.
            TWGScheduler.initialize();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGScheduler.initialize completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGScheduler.initialize complete" );
            }

            // Are we ok to continue
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            TWGSnapInManager.initialize();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGSnapInManager.initialize completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGSnapInManager.initialize complete" );
            }

            // Are we ok to continue
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // create gateway service node
            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // A TWGGatewayInitException ends startup with status code 15.
            TWGGateway.initialize();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGGateway.initialize completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGGateway.initialize complete" );
            }

            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();

            // The CLI server is started before the CLI daemons, and the teardown stops them in the
            // same pair order, server before service.
            TWGCLIServer.initialize();
            TWGCLIService.initializeDaemons();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGCLIServer.initialize completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGCLIServer.initialize complete" );
            }

            if( shutdown ) {
                throw new InterruptedException();
            }

            opstarttime = System.currentTimeMillis();
            // The discovery daemon is the last subsystem started; in the teardown,
            // stopDiscoveryDaemon runs early, right after the event service node.
            TWGManagedObjectFactory.startDiscoveryDaemon();

            if( TWGRas.isDebugEnabled( 4L ) ) {
                TWGRas.debug( 4L,
                        "TWGServer.run TWGManagedObjectFactory."
                                + "startDiscoveryDaemon completed in "
                                + ( System.currentTimeMillis() - opstarttime )
                                + " ms" );
            }
            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel", "TWGServer.run TWGManagedObjectFactory."
                        + "startDiscoveryDaemon complete" );
            }
            
            // are we ok to continue
            if( shutdown ) {
                throw new InterruptedException();
            }

            // dump the threads we are running with
            if( TWGRas.isTraceENGINE ) {
                dumpThreads();
            }

            if( shutdown ) {
                throw new InterruptedException();
            }

            // Reads the registry interval and, if it is positive, queues the repeating thread-dump
            // timer; a registry failure there is only logged and does not stop startup.
            startDumpThreadsDaemon();

            // Last check before the server reports itself ready through setReady, which tries the
            // native hook first.
            if( shutdown ) {
                throw new InterruptedException();
            }

            // we are now done with startup; signal that the server is ready
            setReady( true );
            TWGRas.debug( 4L, "TWGServer.run: active" );
            // The state becomes ACTIVE, and listeners are told, only after readiness has been
            // signalled; extension startup completion and checkpoint restart run afterwards while
            // the server already counts as active.
            state = STATE_ACTIVE;
            notifyListeners( state );

            // A shutdown requested at this point still prevents the extension startup completion
            // and the checkpoint restart.
            if( shutdown ) {
                throw new InterruptedException();
            }

            // perform startup completion for the extensions
            TWGExtension.DoStartupCompletion();

            // restart tasks from the checkpoint record
            TWGCheckpoint.restartTasksFromCheckpoint();

            if( TWGRas.isTraceENGINE ) {
                // Total startup time, measured from the timestamp taken at the top of run; it is
                // traced only with engine tracing on.
                long time = System.currentTimeMillis() - timestamp;
                TWGRas.debug( 4L, "TWGServer.run: startup time = "
                        + time + " msec(s)" );
            }
   
            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run startup completed" );
            }
            
            // subscribe to event action plan notifications
            final long EVENT_PLAN_NOTIFY_CMD = 8249L;
            // The subscribe command goes through the server service node. Any failure here,
            // including an interrupt, is only logged and does not end the server, unlike the
            // shutdown checks above.
            try {
                TWGEventActionPlanSubscribeCommand cmd = new TWGEventActionPlanSubscribeCommand(
                        EVENT_PLAN_NOTIFY_CMD );
                TWGServerServiceNode.GetServiceNode().SendCommand( cmd );

            } catch( ServiceNodeClosedException e ) {
                TWGRas.debug( 4L, "Exception occurred", e );
            } catch( ServiceNodeException e ) {
                TWGRas.debug( 4L, "Exception occurred", e );
            } catch( InterruptedException e ) {
                TWGRas.debug( 4L, "Exception occurred", e );
            }

            // schedule the ping task
            long initialStartDelay = TWGConfigProperties
                    .getAsLong( "ping.setup.delay", 180000 );

            //default - 3 minutes
            scheduleexe = Executors
                    .newSingleThreadScheduledExecutor( new NamedThreadFactory(
                            POOLNAME ) );

            // TWGPing is scheduled once, not at a fixed rate, after ping.setup.delay milliseconds
            // read from configuration; terminateThreadPool shuts this executor down.
            scheduleexe.schedule( new TWGPing(), initialStartDelay,
                    TimeUnit.MILLISECONDS );

            if( TWGRas.isDebugEnabled( 4L ) ) {

                TWGRas.debug( 4L,
                        "TWGServer.run TWGPing.start scheduled for "
                                + initialStartDelay + " ms" );
            }

            if( TimeDeltaLogger.isEnabled( "kernel" ) ) {
                TimeDeltaLogger.log( "kernel",
                        "TWGServer.run TWGPing.start scheduled" );
            }
            // Wait here until shutdown is signalled.
            synchronized( this ) {
                // The flag is checked under the monitor that terminate uses, so a terminate that
                // ran after ACTIVE but before this point is not missed, and the thread goes
                // straight to teardown.
                if( !shutdown ) {
                    try {
                        TWGRas.debug( 4L,
                                "TWGServer.run: wait for stop" );
                        // Blocks until terminate calls notifyAll. A single return from wait, or an
                        // interrupt, which is logged, leads on to the teardown.
                        this.wait();
                    } catch( InterruptedException exception ) {
                        TWGRas.debug( 4L,
                                "TWGServer.run: wait interrupted", exception );
                    }
                }
            }

        } catch( RegistryException exception ) {
            // Each catch below logs the error, records a status code readable through
            // getStatusCode and reports an application error event; control then continues into
            // the teardown. Exception types that are not listed propagate out of run without it.
            String message = "registry init error";
            TWGRas.error( 4L, "TWGServer.run: " + message,
                    exception );
            statusCode = 1;
            TWGOpSysEvent.logApplicationError( APPLICATION_NAME,
                    statusCode, message, exception );
        } catch( TWGExtensionInitException exception ) {
            String message = "extension init error";
            TWGRas.error( 4L, "TWGServer.run: " + message,
                    exception );
            statusCode = 2;
            TWGOpSysEvent.logApplicationError( APPLICATION_NAME,
                    statusCode, message, exception );
        } catch( ServiceNodeException exception ) {
            String message = "server service node init error";
            TWGRas.error( 4L, "TWGServer.run: " + message,
                    exception );
            statusCode = 3;
            TWGOpSysEvent.logApplicationError( APPLICATION_NAME,
                    statusCode, message, exception );
        } catch( ManagedObjectFactoryInitException exception ) {
            String message = "managed object factory init error";
            TWGRas.error( 4L, "TWGServer.run: " + message,
                    exception );
            statusCode = 4;
            TWGOpSysEvent.logApplicationError( APPLICATION_NAME,
                    statusCode, message, exception );
        } catch( ManagedObjectFactoryActivateException exception ) {
            String message = "managed object factory activate error";
            TWGRas.error( 4L, "TWGServer.run: " + message,
                    exception );
            statusCode = 5;
            TWGOpSysEvent.logApplicationError( APPLICATION_NAME,
                    statusCode, message, exception );
        } catch( TWGPersistentObjectInitException exception ) {
            String message = "persistent object init error";
            TWGRas.error( 4L, "TWGServer.run: " + message,
                    exception );
            statusCode = 6;
            TWGOpSysEvent.logApplicationError( APPLICATION_NAME,
                    statusCode, message, exception );
        } catch( TWGPersistentObjectSaveException exception ) {
            String message = "persistent object save error";
            TWGRas.error( 4L, "TWGServer.run: " + message,
                    exception );
            statusCode = 7;
            TWGOpSysEvent.logApplicationError( APPLICATION_NAME,
                    statusCode, message, exception );
        } catch( TWGEventRouterInitException exception ) {
            String message = "event router init error";
            TWGRas.error( 4L, "TWGServer.run: " + message,
                    exception );
            statusCode = 8;
            TWGOpSysEvent.logApplicationError( APPLICATION_NAME,
                    statusCode, message, exception );
        } catch( TWGEventServiceNodeInitException exception ) {
            String message = "event service node init error";
            TWGRas.error( 4L, "TWGServer.run: " + message,
                    exception );
            statusCode = 18;
            TWGOpSysEvent.logApplicationError( APPLICATION_NAME,
                    statusCode, message, exception );
        } catch( TWGClassInitException exception ) {
            String message = "class init error";
            TWGRas.error( 4L, "TWGServer.run: " + message,
                    exception );
            statusCode = 9;
            TWGOpSysEvent.logApplicationError( APPLICATION_NAME,
                    statusCode, message, exception );
        } catch( TWGSchedulerException exception ) {
            String message = "scheduler init error";
            TWGRas.error( 4L, "TWGServer.run: " + message,
                    exception );
            statusCode = 10;
            TWGOpSysEvent.logApplicationError( APPLICATION_NAME,
                    statusCode, message, exception );
        } catch( TWGDatabaseInitException exception ) {
            String message = "database init error";
            TWGRas.error( 4L, "TWGServer.run: " + message,
                    exception );
            statusCode = 11;
            TWGOpSysEvent.logApplicationError( APPLICATION_NAME,
                    statusCode, message, exception );
        } catch( TWGDbException exception ) {
            String message = "database exception";
            TWGRas.error( 4L, "TWGServer.run: " + message,
                    exception );
            statusCode = 12;
            TWGOpSysEvent.logApplicationError( APPLICATION_NAME,
                    statusCode, message, exception );
        } catch( TWGIPCTransportException exception ) {
            String message = "IPC transport init error";
            TWGRas.error( 4L, "TWGServer.run: " + message,
                    exception );
            statusCode = 13;
            TWGOpSysEvent.logApplicationError( APPLICATION_NAME,
                    statusCode, message, exception );
        } catch( InvalidExternalEventTypeException exception ) {
            String message = "external event error";
            TWGRas.error( 4L, "TWGServer.run: " + message,
                    exception );
            statusCode = 14;
            TWGOpSysEvent.logApplicationError( APPLICATION_NAME,
                    statusCode, message, exception );
        } catch( TWGGatewayInitException exception ) {
            String message = "gateway init error";
            TWGRas.error( 4L, "TWGServer.run: " + message,
                    exception );
            statusCode = 15;
            TWGOpSysEvent.logApplicationError( APPLICATION_NAME,
                    statusCode, message, exception );
        } catch( LicenseException exception ) {
            String message = "license error";
            TWGRas.error( 4L, "TWGServer.run: " + message,
                    exception );
            statusCode = 16;
            TWGOpSysEvent.logApplicationError( APPLICATION_NAME,
                    statusCode, message, exception );
        } catch( ServiceLocationException exception ) {
            String message = "SLP init error";
            TWGRas.error( 4L, "TWGServer.run: " + message,
                    exception );
            statusCode = 17;
            TWGOpSysEvent.logApplicationError( APPLICATION_NAME,
                    statusCode, message, exception );
        } catch( IOException exception ) {
            // An IOException reaching this point records status 15, the same code as the gateway
            // failure above, so the code alone does not tell these two apart. License-key
            // IOExceptions never get here, because they are rethrown as LicenseException.
            String message = "CLISocketDaemon error";
            TWGRas.error( 4L, "TWGServer.run: " + message,
                    exception );
            statusCode = 15;
            TWGOpSysEvent.logApplicationError( APPLICATION_NAME,
                    statusCode, message, exception );
        } catch( InterruptedException exception ) {
            // Reached from any shutdown check; statusCode stays 0 and the teardown follows as for
            // any other stop.
            TWGRas.debug( 4L, "TWGServer.run: interrupted" );
        }
        // end of the try/catch block that handles initialization

        if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
            TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run Shuting Down" );
        }

        // Teardown starts by withdrawing the ready signal. It runs every step whether startup
        // completed or stopped early, so each terminate call also runs for components whose
        // initialization was never reached.
        setReady( false );

        TWGRas.debug( 4L, "TWGServer.run: terminating" );
        
        // Listeners hear TERMINATING before any subsystem is stopped.
        state = STATE_TERMINATING;
        notifyListeners( state );
        
        if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
            TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run Notified on " + state );
        }

        // shut down the user lifecycle manager
        if (userManager != null) {
           // Null when startup stopped before the user lifecycle manager was created.
           userManager.close();
        }

        if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
            TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run userManager.close() Complete" );
        }
        
        // Privileges are cleaned up before the event router and the event service node are
        // terminated.
        TWGPrivToken.cleanup();

        if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
            TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run TWGPrivToken.cleanup() Complete" );
        }
         
        // shut down the event router.
        TWGEventRouter.terminate();

        if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
            TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run TWGEventRouter.terminate() Complete" );
        }
            
        // shut down event service node
        TWGEventServiceNode.terminate();

        if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
            TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run TWGEventServiceNode.terminate() Complete" );
        }

        // shut down the discovery daemon
        TWGManagedObjectFactory.stopDiscoveryDaemon();

        if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
            TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run TWGManagedObjectFactory.stopDiscoveryDaemon() Complete" );
        }
        
        // shut down the user cli service
        TWGCLIServer.terminate();
        // Runs after TWGCLIServer.terminate, matching startup, where the CLI server was
        // initialized before the service daemons.
        TWGCLIService.terminate();

        if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
            TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run Stop CLI Components Complete" );
        }
        
        TWGGateway.terminate();

        if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
            TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run TWGGateway.terminate() Complete" );
        }
        
        // Stops the distributed configuration manager ahead of TWGPing.stop; stopping the ping
        // this way is separate from the executor shutdown done by terminateThreadPool.
        TWGDistConfigRecordDef.terminateDistConfigManager();

        // stop the ping thread
        TWGPing.stop();

        if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
            TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run TWGPing.stop() Complete" );
        }
                
        TWGSnapInManager.terminate();

        if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
            TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run TWGSnapInManager.terminate() Complete" );
        }
        
        TWGTask.terminate();

        if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
            TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run TWGTask.terminate() Complete" );
        }
        
        // deactivates objects registered with the factory;
        // a failure is only logged

        try {
            // The try covers only this call, so a deactivation failure is logged and the rest of
            // the teardown still runs.
            TWGManagedObjectFactory.DeactivateAll();
        } catch( ManagedObjectFactoryDeactivateException exception ) {
            TWGRas.error( 4L,
                    "TWGServer.run: managed object factory"
                            + " term error", exception );
        }

        if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
            TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run TWGManagedObjectFactory.DeactivateAll() Complete" );
        }
        
        // shut down user logon/logoff event sender
        UserLogonEventSender.terminate();

        if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
            TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run UserLogonEventSender.terminate() Complete" );
        }
            
        try {
            // DoTermBegin and DoTermComplete share one try: if DoTermBegin throws, DoTermComplete
            // is skipped and the error is logged, but the teardown continues with service
            // location.
            TWGExtension.DoTermBegin();
            
            if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
                TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run TWGExtension.DoTermBegin() Complete" );
            }

            TWGExtension.DoTermComplete();
            
            if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
                TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run TWGExtension.DoTermComplete() Complete" );
            }
        } catch( TWGExtensionTermException exception ) {
            TWGRas.error( 4L,
                    "TWGServer.run: extension term"
                            + " error", exception );
        }

        // Service location, the database, the scheduler and the persistent object manager are shut
        // down in that order, so the persistent flush comes after the scheduler stops.
        ServiceLocation.terminate();

        if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
            TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run ServiceLocation.terminate() Complete" );
        }
                
        // shut down database apis
        TWGDatabase.terminateDb();

        if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
            TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run TWGDatabase.terminateDb() Complete" );
        }
        
        // terminate scheduler thread
        TWGScheduler.terminate();

        if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
            TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run TWGScheduler.terminate() Complete" );
        }
        
        // shut down (flush) persistent object manager
        TWGPersistentObject.terminate();

        if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
            TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run TWGPersistentObject.terminate() Complete" );
        }
        
        // turn off the service node
        try {
            // The server service node is turned off only after persistence has been flushed; a
            // failure is logged and the teardown continues.
            TWGServerServiceNode.Terminate();
            if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
                TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run TWGServerServiceNode.Terminate() Complete" );
            }
        } catch( ServiceNodeException exception ) {
            TWGRas.error( 4L,
                    "TWGServer.run: service node term"
                            + " error", exception );
        }

        // The transport notifications bracket TerminateSharedIPC, mirroring the STARTING and
        // STARTED pair of startup; STOPPED is sent only if the call returns normally.
        notifyListeners( STATE_TRANSPORTSTOPPING );
        
        // shut down ipc tranport implementation
        TWGIPCTransport.TerminateSharedIPC();

        notifyListeners( STATE_TRANSPORTSTOPPED );
        
        if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
            TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run TWGIPCTransport.TerminateSharedIPC() Complete" );
        }
                
        // terminate the event delivery threads in order to terminate nicely
        ExternalEvent.terminate();
        
        // If not already shutdown do so now.
        try {
            TWGManagedObjectFactory.terminateThreadExecutors();
        } catch( Throwable t ) {
            // Catch any Throwable since this is just a failsafe attempt to
            //  terminate any executors that weren't previously shutdown.
            TWGRas.error( 4L,
                    "TWGServer.run: error in thread executor failsafe" + 
                    " termination: ", t );
        }

        // Removes the dump timer from the queue if one was started, which ends its self-requeueing
        // cycle.
        stopDumpThreadsDaemon();
        
        if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
            TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run stopDumpThreadsDaemon() Complete" );
        }
        
        TWGManagedObject.terminateDataCommitProcessor();
        
        if( TimeDeltaLogger.isEnabled( "kernel.shutdown" ) ) {
            TimeDeltaLogger.log( "kernel.shutdown", "TWGServer.run TWGManagedObject.terminateDataCommitProcessor() Complete" );
        }
        
        // Final thread dump for the shutdown process.
        if( TWGRas.isTraceENGINE ) {
            TWGServer.dumpThreads();
        }

        TWGRas.debug( 4L, "TWGServer.run: finished" );
        // FINISHED is the last notification any listener receives from this run.
        state = STATE_FINISHED;
        notifyListeners( state );

        // Cleared under the list lock so no listener stays registered after the run ends; TWGRas
        // is terminated only after this, so every trace call above still works.
        synchronized( stateListeners ) {
            stateListeners.clear();
        }

        // stop the ras service
        TWGRas.terminate();
    } // run

    /**
     * Returns the debug flag fixed at construction, not the live TWGRas debug setting.
     */
    public boolean isDebugEnabled() {
        return debug;
    }

    /**
     * Returns the arguments.
     */
    public String[] getArguments() {
        // Returns the stored array itself, not a copy; the server built by initialize holds an
        // empty array.
        return arguments;
    }

    /**
     * Returns the server's state.
     */
    public int getServerState() {
        return state;
    }

    /**
     * Returns the status code.
     */
    public int getStatusCode() {
        // 0 after a normal stop or a startup ended by a shutdown check; otherwise the code set by
        // the startup catch in run, for example 16 after a license failure.
        return statusCode;
    }

    // implementation of the external event listener interface

    /**
     * Called when an external event is received; an end server event
     * terminates the server.
     */
    public void receiveExternalEvent( ExternalEvent event ) {
        // The event source is traced inside quotes, so any trailing spaces in it remain visible in
        // the log.
        TWGRas.entryExit( 4L,
                "TWGServer.receiveExternalEvent: event = \"" + event.getSource() + "\"" );

        // Any other source is ignored. terminate acts on the static singleton, which is this
        // object when the server was built by initialize.
        if( EVENT_TYPE_ENDSVR.equals( event.getSource() ) ) {
            terminate();
        }
    }

    private void setReady( boolean ready ) {        
        try {
            // The native hook is tried first. An UnsatisfiedLinkError, raised when no native
            // implementation is linked, switches to the Java environment setting with the same
            // flag. Both the true at startup and the false at the start of teardown go through
            // this path.
            nativeSetServerReady( ready );            
        } catch (UnsatisfiedLinkError exception) {
            // native method not available
            TWGServerEnvironment.setServerReady( ready );
        }

    }

    /**
     * Notifies the native code that the server is ready.
     */
    private static native void nativeSetServerReady( boolean ready );
    
    private static void startDumpThreadsDaemon() {
        try {
            // The DumpThreads value under CurrentVersion is read as minutes; zero or a negative
            // value leaves the timer off.
            int interval = Registry
                    .getInt( "CurrentVersion", "DumpThreads" );
            
            TWGRas.debug( 4L, "TWGServer.startDumpThreadsDaemon: interval = "
                    + interval );
            
            if( interval > 0 ) {
                dumpThreadsTimer = new DumpThreadsTimer( interval );

                // The first dump is queued with the timer's own next value, the same value the
                // timer reuses each time it requeues itself in process.
                TWGQueueTimer.enqueue( dumpThreadsTimer, dumpThreadsTimer.next, false );
            }
        } catch( RegistryException exception ) {
            TWGRas.debug( 4L,
                    "Exception while starting dump threads daemon",
                    exception );
        }  
    }

    
   /**
    * A simple private class for processing timer events. It simply dumps
    * the threads information and schedules itself.
    */
   private static class DumpThreadsTimer implements TWGQueueElement {

      /**
       * next time the timer will run again.
       */
      private long next = 0;

      /**
       *  Constructs a dump thread timer with specified interval and
       *  next trigger date/time.
       */
      protected DumpThreadsTimer( int interval ) {

         // specified interval is treated as minutes.
         next = ( interval * 60000L );

         // put a limit on how many times dump threads can be shown.
         // minimum value for the frequency is 1 minute.
         if( next < 60000L ) {
            // The multiplication uses 60000L, so it stays in long arithmetic: an interval of 40000
            // gives 2,400,000,000, which an int could not hold. An interval of 1 already gives
            // 60000, while a result below one minute, such as from an interval of 0, is raised to
            // 60000 ms here.
            next = 60000L;
         }
      }

      /**
       * @see TWGQueueElement#process(int)
       */
      public void process( int qType ) {

         // tell the server to dump all its threads
         // currently running, and that is all.

         TWGServer.dumpThreads();

         // enqueue ourself back.

         TWGQueueTimer.enqueue( this, next, false );
      }
   }
    
   private static void stopDumpThreadsDaemon() {
      if( dumpThreadsTimer != null ) {
         // Null when the daemon was never started; removing the timer stops the self-requeueing in
         // process, so no further dumps occur.
         TWGQueueTimer.remove( dumpThreadsTimer );
      }
   }
	/**
	 * Writes one debug trace line for each live thread of the current thread group, using
	 * Thread.toString, which shows name, priority and group.
	 */
	public static void dumpThreads() {
        
        TWGRas.entry( 4L, "TWGServer.dumpThreads" );
        
        // activeCount is only an estimate, so the array sized from it may end with unfilled null
        // slots, and enumerate silently leaves out threads beyond its length.
        Thread[] threads = new Thread[Thread.activeCount()];
        
        Thread.enumerate( threads );
        
        for( int i = 0; i < threads.length; i++ ) {
            // Skips slots that enumerate did not fill; with an activeCount of 12 and 10 threads
            // enumerated, the last two entries stay null.
            if( threads[i] != null ) {
            
                TWGRas.debug( 4L, threads[i].toString() );
            }
        }

        TWGRas.exit( 4L, "TWGServer.dumpThreads" );

    }

	
}
