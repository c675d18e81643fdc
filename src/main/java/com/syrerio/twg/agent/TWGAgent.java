package com.syrerio.twg.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.NullPrintStream;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ProtectedThreadGroup;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.libs.ServiceNodeUninstalledOptionException;
import com.syrerio.twg.libs.ServiceThread;
import com.syrerio.twg.libs.TWGCurrentVersionProperties;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGOpSysEvent;
import com.syrerio.twg.libs.TWGRuntimeContext;
import com.syrerio.twg.libs.UncaughtExceptionListener;
import com.syrerio.twg.libs.extevent.ExternalEvent;
import com.syrerio.twg.libs.extevent.ExternalEventListener;
import com.syrerio.twg.libs.extevent.ExternalEventWaiterException;
import com.syrerio.twg.log.TWGLog;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.TWGIPCTransport;
import com.syrerio.twg.netipc.TWGIPCTransportException;
import com.syrerio.twg.util.Registry;
import com.syrerio.twg.util.RegistryException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The generic ES-side agent implementation.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGAgent implements Runnable, ExternalEventListener,
                                 UncaughtExceptionListener, TWGAgentConstants
{
    /**
     * These tables are static so the static registerService, deregisterService and ServiceRecord
     * can reach them. Each new TWGAgent replaces nodes and failedNodes with empty tables, dropping
     * any service registered before it.
     */
    private static ProtectedThreadGroup agentTG;   // TG for the agent's tree
    private static Hashtable nodes;                // services defined for this agent
    private static Vector failedNodes;             // services that fail to start

    // set to true when shutdown begins
    private volatile boolean ending = false;

    // set to true after subagents started, so that only started
    // subagents are terminated
    private boolean subagentsStarted = false;

    // the service node object for the agent itself
    private ServiceNode svcnode;

    // an internal queue used only for waking up the agent to do other work;
    // the agent waits on this while processing events
    private ObjectQueue workQueue = new ObjectQueue();

    // set to true once services are registered
    private boolean servicesRegistered;

    /**
     * The most recently constructed agent. terminate() clears it, so only the first terminate call
     * enqueues a stop request.
     */
    private static TWGAgent agent;

    /**
     * Constructor
     */
    public TWGAgent()
    {
        // Services must be registered after an agent is constructed. Before that, nodes is null,
        // and afterwards any earlier table is discarded.
        nodes = new Hashtable();
        failedNodes = new Vector();
        agent = this;
    }

    /**
     * Implementatin of a ServiceNode for the agent itself.
     * Receives commands to start and stop services.
     * 
     */
    public class TWGAgentServiceNode extends ServiceNode
    {
        /**
         * Constructor
         * 
         * @throws ServiceNodeException on error.
         */
        public TWGAgentServiceNode() throws ServiceNodeException
        {
            // A ServiceNodeException thrown here reaches the outer catch in run(), skipping
            // subagent start, registration and the work loop.
            super(AGENT_SVCNODE_NAME);

            if (TWGRas.isTraceAGENT)
                 TWGRas.debug(33554432L, "TWGAgentServiceNode ctor()");
        }


        /**
         * Callback invoked by the ServiceManager to deliver a Command to
         * a service.
         * 
         * @param cmd a Command object describing the command parameters.
         * @return <code>true</code> if command should be replied to.
         */
        public boolean CommandReceived(Command cmd)
        {
            String startsvc;
            String stopsvc;

            // Return code 1 marks an unrecognised command. Each handled case below overwrites it.
            cmd.SetReturnCode(1L);

            // The cast keeps only the low 32 bits of the command code before matching the int
            // constants.
            switch ((int)cmd.CommandCode())
            {
                // Request a service to be started.
                // Prestarted services are left alone.
                case AGENTCMD_START_SVC:
                    {
                        // Return codes are 0 when started, already running or prestarted, 2 when
                        // no service name was given, 3 when the name is not registered, and 4 when
                        // loading or creation failed.
                        int rc = 0;
                        startsvc = "";

                        if (cmd.NumInputParms() < 1)
                            rc = 2;
                        else
                        {
                            // The name is read as a NUL-terminated string from the first
                            // parameter. It must equal the fully qualified node name used as the
                            // key in nodes.
                            startsvc = IntelByteBuffer.ReadASCIIZ(cmd.InputParm(0), 0);
                            ServiceRecord sr = (ServiceRecord)nodes.get(startsvc);
                            if (sr == null)
                                rc = 3;
                            else
                            if (sr.prestart == false)
                            {
                                try
                                {
                                    // open() raises use_count on an active node or starts it. Each
                                    // START should be matched by a STOP so the count can return to
                                    // zero.
                                    sr.open();
                                }
                                catch (ServiceNodeUninstalledOptionException e)
                                {
                                    // An uninstalled option gets the same code as a load failure.
                                    // start() has already added the name to failedNodes.
                                    rc = 4;
                                }
                                catch (TWGAgentException e)
                                {
                                    rc = 4;
                                }
                            }
                        }

                        if (TWGRas.isTraceAGENT)
                                 TWGRas.debug(33554432L, ""+"AGENTCMD_START_SVC "+
                             (startsvc)+" rc="+(rc));

                        cmd.SetReturnCode(rc);
                    }
                    break;

                // Request a service to be stopped.
                // The request to stop is ignored if the service was started by default.
                case AGENTCMD_STOP_SVC:
                    {
                        int rc = 0;
                        stopsvc = "";

                        if (cmd.NumInputParms() < 1)
                            rc = 2;
                        else
                        {
                            stopsvc = IntelByteBuffer.ReadASCIIZ(cmd.InputParm(0), 0);
                            ServiceRecord sr = (ServiceRecord)nodes.get(stopsvc);
                            if (sr == null)
                                rc = 3;
                            else
                            if (sr.prestart == false)
                            {
                                // close() lowers use_count and closes the node only when the count
                                // reaches zero. A STOP for a prestarted service still replies 0.
                                sr.close();
                            }
                        }

                        if (TWGRas.isTraceAGENT)
                                 TWGRas.debug(33554432L, ""+"AGENTCMD_STOP_SVC "+
                             (stopsvc)+" rc="+(rc));

                        cmd.SetReturnCode(rc);
                    }
                    break;

                // sent by the service manager when it is active;
                // the services are registered with it
                case AGENTCMD_SVCMGR_ACTIVE:
                    if (TWGRas.isTraceAGENT)
                             TWGRas.debug(33554432L, "Received AGENTCMD_SVCMGR_ACTIVE");
                    try
                    {
                        // The full service list is resent every time the service manager reports
                        // itself active. Failures are only logged, and the reply is still 0.
                        registerServices();
                    }
                    catch (ServiceNodeException e)
                    {
                        TWGRas.error(33554432L, "Error sending command: " + e);
                    }
                    catch (InterruptedException e)
                    {
                        TWGRas.error(33554432L, "Error sending command: " + e);
                    }
                    cmd.SetReturnCode(0L);
                    break;

                // request for the agent to shut down
                case AGENTCMD_END_AGENT:
                    // A null entry is the shutdown marker for run(). The reply goes out before
                    // shutdown actually happens.
                    workQueue.enqueue(null);
                    cmd.SetReturnCode(0L);
                    break;

                default:
                    if (TWGRas.isTraceAGENT)
                             TWGRas.debug(33554432L, ""+"received unknown agent command cmdCode="+
                         (cmd.CommandCode()));
                    cmd.SetReturnCode(1L);
                    break;
            }

            // Always true, so every command gets a reply, unknown ones included.
            return (true);
        }
    }



    /**********************************************************************
     * ServiceRecord - describes a service registered with the agent
     **********************************************************************/

    /**
     * Class that contains information for each service registered
     * with the agent.
     */
    public static class ServiceRecord
    {
        /**
         * sn stays null until the node is started, and is set back to null by term().
         */
        ServiceNode sn;
        String nodeName;      // fully qualified node name name
        String publishName;   // publish name
        String classname;     // class to load to create this node
        boolean prestart;     // start on agent startup?
        int use_count = 0;    // this represents the number of concurrent connections (callers) using this service

        /**
         * Constructor
         * 
         * @param nodeName fully qualified node name name.
         * @param publishName publish name.
         * @param classname class to load to create this node.
         * @param prestart set to <code>true</code> if this node is to be started on registration
         *      and never stopped. In other words, if prestart is set to <code>false</code>, then
         *      this node is started and stopped when it gets and loses service requests, respectively.
         *
         * @throws TWGAgentException on error.
         */
        ServiceRecord(String nodeName, String publishName, String classname, boolean prestart) throws TWGAgentException, ServiceNodeUninstalledOptionException
        {
            this.nodeName = nodeName;
            this.publishName = publishName;
            this.classname = classname;
            this.prestart = prestart;

            // Start runs before the record is added to nodes. If a prestarted service fails, the
            // exception leaves it out of the table. A name that failed to load is still kept in
            // failedNodes. Hashtable.put replaces any earlier record with the same name without
            // closing that record's node.
            if (prestart)
                start();

            // add to table of services
            TWGAgent.nodes.put(nodeName, this);

            if (TWGRas.isTraceAGENT)
            {
                String msg = "Registered";
                if (prestart)
                    msg = "Prestarted";
                msg = msg+" service node "+nodeName;
                msg = msg+" published as "+publishName;
                TWGRas.debug(33554432L, msg);
            }
        }

        /**
         * Create and start the service node.
         *
         * @throws TWGAgentException on creation error
         */
        private void start() throws TWGAgentException, ServiceNodeUninstalledOptionException
        {
            try
            {
                // classname must name a ServiceNode subclass with an accessible no-argument
                // constructor. A failed cast is caught below like any other load error.
                Class cls = Class.forName(classname);
                sn = (ServiceNode)cls.newInstance();
                // A name mismatch is only logged. The record stays keyed by nodeName, and
                // isStarted checks that name.
                if (!nodeName.equals(sn.Name()))
                       TWGRas.error(33554432L, "service node name:"+nodeName+" does not match the service node name defined in " + classname + ":" + sn.Name());
            }
            catch (Exception e)
            {
                // Every load failure, uninstalled options included, is remembered so
                // registerServices can send a disable command for it on some platforms.
                failedNodes.add(nodeName);
                if (e instanceof ServiceNodeUninstalledOptionException)
                {
                    TWGRas.debugH(33554432L, "Exception loading subagent class -- option is not installed for "+classname);
                    throw new ServiceNodeUninstalledOptionException(e.toString(), e);
                }
                else
                {
                        TWGRas.error(33554432L, "Exception loading subagent class "+classname, e);
                        throw new TWGAgentException(e.toString(), e);
                }
            }

            // Create runs outside the try, so a false result throws without adding the name to
            // failedNodes, and sn stays set.
            if (!sn.Create())
                throw new TWGAgentException("Failed to create service node "+nodeName);
        }

        /**
         * Call open request for a service node.
         *
         * @throws TWGAgentException on creation error
         */
        void open() throws TWGAgentException, ServiceNodeUninstalledOptionException
        {
            // Started means the service node layer reports an active connection for nodeName. An
            // exception from that check counts as not started.
            if (isStarted())
            {
                // This also counts opens of an active prestarted node. close() then lowers the
                // count but never closes a prestarted node.
                use_count++;
                TWGRas.debugH(33554432L, "TWGAgent.ServiceRecord.open Service:"+nodeName+", use_count:"+use_count);
            }
            else
            if (!isStarted() || use_count == 0 )
            {
                if (!prestart)
                {
                    use_count = 1;
                    start();
                }
            }
        }

        /**
         * Call close request for a service node.
         */
        void close()
        {
            TWGRas.debugH(33554432L, "TWGAgent.ServiceRecord.close Stopping Service:"+nodeName+", use_count="+use_count);

            // Only need to close service node if tracking state.
            if (use_count > 0)
            {
                use_count--;
                if (use_count == 0)
                {
                    if (!prestart)
                    {
                        try
                        {
                            sn.Close();
                        }
                        catch (ServiceNodeException e)
                        {
                            // don't care
                        }
                    }
                }
            }
        }

        /**
         * Shut down and destroy a service node.
         */
        void term()
        {
            TWGRas.debugH(33554432L, "ServiceRecord.term Service:"+nodeName+", use_count="+use_count);

            // term() closes the node whatever its use count or prestart flag. A record that was
            // never started, or was already terminated, is left unchanged.
            if (sn != null)
            {
                use_count = 0;
                try
                {
                    sn.Close();
                }
                catch (ServiceNodeException e)
                {
                    // don't care
                }
                sn = null;
            }
        }
        
        private boolean isStarted()
        {
            boolean started = false;
            
            try 
            {
                // The check is made by node name, not through sn, so it reflects any connection
                // under that name.
                started = ServiceNode.ConnectionActive(nodeName);
            }
            catch (ServiceNodeException sne)
            {
                TWGRas.error(33554432L, "TWGAgent.ServiceRecord.isStarted ServiceNodeException for " + nodeName + ", exception:" + sne);                
            }
            
            return started;
        }
    }



    /**********************************************************************
     * public agent interface
     **********************************************************************/

    /**
     * Register a service implemented via a ServiceNode subclass.
     * 
     * @param nodeName fully qualified node name name.
     * @param publishName publish name.
     * @param classname class to load to create this node.
     * @param prestart set to <code>true</code> if this node is to be started on registration
     *      and never stopped. In other words, if prestart is set to <code>false</code>, then
     *      this node is started and stopped when it gets and loses service requests, respectively.
     * @return the newly created ServiceNode, or null if the node was not prestarted.
     * @throws TWGAgentException on error.
     */
    public static ServiceNode registerService(String nodeName, String publishName, String classname, boolean prestart) throws TWGAgentException, ServiceNodeUninstalledOptionException
    {
        // The constructor adds the record to nodes as a side effect. The result is null unless the
        // node was prestarted and created.
        ServiceRecord sr = new ServiceRecord(nodeName, publishName, classname, prestart);
        return(sr.sn);
    }

    /**
     * Deregister a service previously registered by the TWGAgent.registerService
     * method.
     * 
     * @param nodeName fully qualified node name name.
     * @return <code>true</code> if service was found and removed.
     */
    public static boolean deregisterService(String nodeName)
    {
        // Once removed, the name answers 3 to START and STOP commands and is left out of later
        // registration and deregistration lists.
        ServiceRecord sr = (ServiceRecord)nodes.remove(nodeName);
        if (sr == null)
            return(false);

        sr.term();
        return (true);
    }


    /**********************************************************************
     * public instance methods
     **********************************************************************/

    /**
     * This method is automatically called by the external event
     * waiter when an external event is received.  
     *
     * @param event the Event that occurred.
     */
    public synchronized void receiveExternalEvent(ExternalEvent event)
    {
        // The source must match the ten-character padded type exactly. Any other event is queued
        // and only traced by the run loop.
        if (event.getSource().equals(EVENT_TYPE_ENDAGENT))
        {
            if (TWGRas.isTraceAGENT)
                    TWGRas.debug(33554432L, "External ENDAGENT event received");
            workQueue.enqueue(null);
        }
        else
        {
            workQueue.enqueue(event);
        }
    }


    /**
     * Uncaught exception handler.
     * 
     * @param thrd a <code>Thread</code> object representing the thread that had the exception.
     * @param excp the <code>Throwable</code> object representing the exception that was thrown.
     */
    @Override
    public void uncaughtException(Thread thrd, Throwable excp)
    {
        System.err.println("Uncaught exception in thread "+thrd);
        excp.printStackTrace(System.err);
        // Called for uncaught exceptions in the agent thread group. It only reports the exception;
        // the agent keeps running.
        TWGOpSysEvent.logUnhandledException(AGENT_APPNAME, thrd, excp);
    }


    /**
     * Terminate the agent.
     */
    public static synchronized void terminate()
    {
        if (TWGRas.isTraceAGENT)
                 TWGRas.entryExit(33554432L, "TWGAgent.terminate");

        // Clearing the field before enqueueing makes repeated calls harmless. Only the first call
        // posts the stop marker.
        if (agent != null)
        {
            TWGAgent tempAgent = agent;
            agent = null;
            tempAgent.workQueue.enqueue(null);
        }
    }


    /**
     * This is the main loop for the agent.
     * It is called from the startAgent method.
     */
    @Override
    public void run()
    {

        // set the agent to wait for external events
        try
        {
            // If the event waiter cannot start, the failure is ignored. The agent can then be
            // stopped only by the END_AGENT command or terminate().
            ExternalEvent.addListener(EVENT_TYPE_ENDAGENT, this);
            ExternalEvent.start(null);
        }
        catch (ExternalEventWaiterException e)
        {
            // ignore
        }

        try
        {
            // create our service node and register services provided by the subagents
            svcnode = new TWGAgentServiceNode();
            
            // initialize the agent extensions (subagents)
            try
            {
                // subagentsStarted is set only when initialization completes, so failed subagents
                // are never passed to termSubagents.
                TWGAgentExtensionRunner.initSubagents();
                subagentsStarted = true;
            }
            catch (TWGAgentExtensionException e)
            {
                TWGRas.error(33554432L, "caught TWGAgentExtensionException", e);
            }

            // This is the first registration. Later SVCMGR_ACTIVE commands repeat it.
            registerServices();

            dumpThreads();

        // wait for work to do
            while (!ending)
            {
                // The loop ends only on a null entry. An interrupt is logged, and waiting resumes.
                try
                {
                    // a null entry on the work queue requests shutdown
                    ExternalEvent event = (ExternalEvent)workQueue.dequeue();
                    if (event != null)
                    {
                        if (TWGRas.isTraceAGENT)
                                      TWGRas.debug(33554432L, ""+"TWGAgent: "+"Unknown External event received, eventType = "+(
                                             event.getSource()));
                    }
                    else
                    {
                        ending = true;
                    }
                }
                catch (InterruptedException e)
                {
                    TWGRas.debug(33554432L, "Exception", e);
                }
            }

            // deregister services if they were registered
            if (servicesRegistered)
            {
                if (TWGRas.isTraceAGENT)
                         TWGRas.debug(33554432L, "TWGAgent.run deregistering services");
                // Shutdown order is deregister services, then terminate subagents, then close the
                // agent node. The deregistration command is sent through svcnode, so svcnode must
                // still be open.
                try
                {
                    deregisterServices();
                }
                catch (ServiceNodeException e)
                {
                    // can't do anything
                }
                catch (InterruptedException e)
                {
                    // can't do anything
                }
            }
            else
                if (TWGRas.isTraceAGENT)
                         TWGRas.debug(33554432L, "TWGAgent.run - no services to deregister");

            // if the subagent code is running, terminate the subagents
            if (subagentsStarted)
            {
                if (TWGRas.isTraceAGENT)
                         TWGRas.debug(33554432L, "TWGAgent.run terminating all subagents");
                try
                {
                    TWGAgentExtensionRunner.termSubagents();
                }
                catch (TWGAgentExtensionException e)
                {
                    TWGRas.error(33554432L, "Exception terminating subagents", e);
                }
            }
            else
                if (TWGRas.isTraceAGENT)
                         TWGRas.debug(33554432L, "TWGAgent.run - no subagents to terminate");

            // unregister and terminate the agent itself
            if (TWGRas.isTraceAGENT)
                     TWGRas.debug(33554432L, "TWGAgent.run close service node");
            try
            {
                // Closed last because deregisterServices sends its command through this node.
                svcnode.Close();
            }
            catch (ServiceNodeException e)
            {
                // don't care - just exiting
            }

            dumpThreads();
        }
        catch (ServiceNodeException e)
        {
            TWGRas.error(33554432L, "TWGAgent.run terminating with exception (Could be a warning. - if found on server side. TWGAgent is loaded by TWGNativeExtension as well as IPC bundle.- Ignore on server side) : "+e.toString(), e);
        }
        catch (InterruptedException e)
        {
            TWGRas.error(33554432L, "TWGAgent.run terminating with exception: "+e.toString(), e);
        }

        // turn off external event waiting
        ExternalEvent.terminate();
    }


    /**
     * Register services supported by this agent subagents.
     * 
     * @throws ServiceNodeException on error.
     * @throws InterruptedException if interrupted while waiting for IPC reply.
     */
    private void registerServices() throws ServiceNodeException, InterruptedException
    {
        Command cmd = new Command(AGENTCMD_SVCMGR_ACTIVE);
        // The count is taken from nodes.size() before enumeration. Hashtable enumeration order is
        // not defined, so the receiver must not rely on the order of the entries.
        int cnt = nodes.size();
        byte[] countBuf = new byte[4];

        // Layout is a 4-byte count parameter, then one parameter per service holding the node name
        // and the publish name, each NUL-terminated.
        IntelByteBuffer.WriteLONG(countBuf, cnt, 0);
        cmd.AttachInputParm(countBuf);

        for (Enumeration enumeration = nodes.elements() ; enumeration.hasMoreElements() ;)
        {
            ServiceRecord svcrec = (ServiceRecord)enumeration.nextElement();
            // Sized as each string's length plus one terminator. For "Svc.A" published as "A" that
            // is 5+1+1+1 = 8 bytes. This fits only if each character is written as one byte.
            IntelByteBuffer buf = new IntelByteBuffer(svcrec.nodeName.length()+1+svcrec.publishName.length()+1);

            buf.WriteASCIIZ(svcrec.nodeName);
            buf.WriteASCIIZ(svcrec.publishName);
            cmd.AttachInputParm(buf.GetBuffer());
        }

        cmd.SetDestinationAddress("SvcMgr");
        // The command is sent asynchronously, so servicesRegistered becomes true before the
        // service manager has processed it.
        svcnode.SendAsynchCommand(cmd);
        servicesRegistered = true;
        TWGRas.debug(33554432L, "Sent SVCMGR_REGISTER_SERVICES");

        // Force disable the failed services, except on OS type 2 and UNIX platforms.
        // These disables are sent after the command to activate the services.
        if ((TWGEnvironment.getOSType() != 2) &&
             (!TWGEnvironment.isUNIX()))
        {
            // failedNodes is never cleared, so every registration resends a disable for every
            // failure so far.
            for (Enumeration enumeration = failedNodes.elements() ; enumeration.hasMoreElements() ;)
            {
                cmd = new Command(268L);
                String nodeName = (String)enumeration.nextElement();
                IntelByteBuffer buf = new IntelByteBuffer(nodeName.length()+1);
    
                buf.WriteASCIIZ(nodeName);
                cmd.AttachInputParm(buf.GetBuffer());
                cmd.SetDestinationAddress("SvcMgr");
                svcnode.SendAsynchCommand(cmd);
                TWGRas.debug(33554432L, "Sent SVCMGR_FORCE_DISABLE for service "+(nodeName));
            }
        }
    }

    /**
     * Deregister all agent services.
     * 
     * @exception ServiceNodeException on IPC execution error.
     * @exception InterruptedException thread was interrupted.
     */
    private void deregisterServices() throws ServiceNodeException, InterruptedException
    {
        // Same layout as registration, but each parameter holds only the NUL-terminated node name.
        Command cmd = new Command(AGENTCMD_END_AGENT);
        int cnt = nodes.size();
        byte[] countBuf = new byte[4];

        IntelByteBuffer.WriteLONG(countBuf, cnt, 0);
        cmd.AttachInputParm(countBuf);

        for (Enumeration enumeration = nodes.elements() ; enumeration.hasMoreElements() ;)
        {
            ServiceRecord svcrec = (ServiceRecord)enumeration.nextElement();
            IntelByteBuffer buf = new IntelByteBuffer(svcrec.nodeName.length()+1);
            buf.WriteASCIIZ(svcrec.nodeName);
            cmd.AttachInputParm(buf.GetBuffer());
        }

        cmd.SetDestinationAddress("SvcMgr");
        svcnode.SendAsynchCommand(cmd);
        servicesRegistered = false;
        TWGRas.debug(33554432L, "Sent SVCMGR_DEREGISTER_SERVICES");
    }

    /**
     * Main program for standard Java standalone mode.
     * 
     * @param argv an array of string arguments (unused).
     */
    public static void main(String[] argv)
    {
        // Redirect stdout/stderr unless the twg.log.output property is set to "1".
       	String logOutput = System.getProperty("twg.log.output");
       	// Console output is discarded unless the property is exactly "1". That also silences the
       	// startup error prints below.
       	if (logOutput == null || !(logOutput.equals("1")))
    	{
       		System.setOut(new NullPrintStream());
       		System.setErr(new NullPrintStream());
    	}

        try
        {
            // set the application name
            ServiceThread.setApplicationName(AGENT_APPNAME);

            // set runtime context (if the current platform has a runtime context specified)
            String className = TWGEnvironment.getRuntimeContextClassName();
            // The runtime context is set only when the platform names a class. Failures are
            // printed, and startup continues.
            if (className != null)
            {
                try
                {
                    Class classObject = Class.forName(className);
                    TWGRuntimeContext context = (TWGRuntimeContext) classObject.newInstance();
                    context.setRuntimeContext(1);
                }
                catch (ClassNotFoundException e)
                {
                    System.err.println("TWGAgent.main: Error setting runtime context");
                    e.printStackTrace();
                }
                catch (IllegalAccessException e)
                {
                    System.err.println("TWGAgent.main: Error setting runtime context");
                    e.printStackTrace();
                }
                catch (InstantiationException e)
                {
                    System.err.println("TWGAgent.main: Error setting runtime context");
                    e.printStackTrace();
                }
            }

            // initialize LCF registry and ras
        	Registry.initialize(); 
        	// Version properties are loaded only for a non-native registry. A failure there does
        	// not stop startup.
        	if (!Registry.isNative())
        	{
                try
                {
                    TWGCurrentVersionProperties.initialize();
                }
                catch (IOException e)
                {
                    System.err.println("TWGAgent.main: Error initializing current version properties: "+e);
                }
            }

        	TWGRas.initialize(-2);
        	
            // the service nodes of this system over loopback, as the server sets them before its transport
            ServiceNode.SetServiceNodeFactory(new ServiceNodeLocalImplFactory());

            // start the shared IPC transport
            TWGIPCTransport.StartSharedIPC(false);   
            
            // init the service node used by ras
            TWGRas.initServiceNode();
            
        	// start up the agent
            Thread mainthread = startAgent();
            // The ready flag is written as soon as the agent thread starts, before its services
            // are registered.
            setAgentReady(true);

		// just wait for it to finish
            try
            {
                // main blocks here until run() returns after shutdown.
                mainthread.join();
            }
            catch (InterruptedException ix)
            {
                TWGRas.debug(33554432L, "TWGAgent.main: Exception", ix);
            }

            TWGLog.terminate();
        }
        catch (RegistryException e)
        {
            System.err.println("TWGAgent.main: Error initializing registry: "+e);
            e.printStackTrace(System.err);
            TWGOpSysEvent.logApplicationError(AGENT_APPNAME, 1, e.toString(), e);
        }
        catch (TWGIPCTransportException e)
        {
            System.err.println("TWGAgent.main: Error starting transport: "+e);
            e.printStackTrace(System.err);
            TWGOpSysEvent.logApplicationError(AGENT_APPNAME, 2, e.toString(), e);
        }
        finally
        {
        	// The flag is removed on normal exit and after registry or transport startup errors.
        	setAgentReady(false);    // remove any "ready" file
        }
        
        // Force the JVM to exit.
        System.exit(0);
    }

   /**
    * Start the TWG Agent in its own thread group.
    * 
    *  @return The handle to the agent main thread.
    */
    public static Thread startAgent()
    {
        // Each call creates a new thread group and agent. This replaces agentTG and, through the
        // constructor, the static agent, nodes and failedNodes.
        agentTG = new ProtectedThreadGroup("TWGAgent");

        TWGAgent agent = new TWGAgent();
        agentTG.SetUncaughtExceptionListener(agent);

        Thread mainthread = new Thread(agentTG, (Runnable)agent, "TWGAgent");
        mainthread.start();
        return mainthread;
    }

    /**
     * If tracing is turned on,
     * write all active threads to the trace.
     */
    public static void dumpThreads()
    {
        if (TWGRas.isTraceAGENT)
        {
            int num = Thread.activeCount();
            // Ten spare slots allow for threads started between activeCount and enumerate. Threads
            // beyond the array length are silently dropped, and empty slots are skipped.
            Thread t[] = new Thread[num + 10];
            Thread.enumerate(t);

            TWGRas.debug(33554432L, "<< dump threads >>");
            try
            {
                for (int i=0; i<num; i++)
                {
                    if (t[i] != null)
                        TWGRas.debug(33554432L, t[i].toString());
                }
            }
            catch (NullPointerException e)
            {
                TWGRas.debug(33554432L, "Exception while dumping threads: "+e);
            }
            TWGRas.debug(33554432L, "<< dump threads - done >>");
        }
    }
   
    /**
     * Indicate that the agent is now able to process requests.
     * 
     * @param ready if true, makes sure that the agent "alive" flag is set;
     * if false, removes any such flag.
     */
   private static void setAgentReady(boolean ready)
   {      
       // The file in the tmp directory flags that the agent is up and running
       
       final String FILENAME_ACTIVE = "daemonactive";
       // Only the file's presence signals that the agent is up; its content is not used.
       File file = new File(TWGEnvironment.getTempDataDirectory(), FILENAME_ACTIVE);
       
       if (ready)
       {
           // An existing flag file is left as it is.
           if (!file.exists())
           {
               try
               {
                   FileWriter writer = new FileWriter(file);
                   // write(int) writes one character with code 1, not the digit '1'.
                   writer.write(1);
                   writer.close();
               }
               catch (IOException e)
               {
                    TWGRas.error(33554432L, "Error creating file", e);
               }
           }
       }
       else
       {
           // The result of delete is ignored, so a file that cannot be removed stays in place.
           if (file.exists())
               file.delete();
       }
   }

}
