/*
 * Tracks native agent systems for the server by keeping a running exchange with the NetMgr
 * service. Activation sends the known system records to NetMgr and asks SecMgr for public keys.
 * The key reply starts a get-updates request, and each updates reply goes to the update pool,
 * whose task parses domain, system-tag, system and license-conflict records and then asks again.
 * Static state is read by other classes through static accessors: the tag of the $$TWG$$ domain,
 * the public keys, the license conflict list and the last built factory. Other paths answer named
 * server commands from clients, decide whether a tiered object becomes a native one, watch the
 * resource cache for new OperatingSystem endpoints, and stop the update pool when the server
 * stops.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IOrderedProcessingElement;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.OrderedProcessingThread;
import com.ibm.usmi.kernel.manageablecomponent.USMSManageableComponentService;
import com.ibm.usmi.properties.AbstractProperty;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.DomainNodeItemData;
import com.syrerio.twg.netipc.SystemNodeItemData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGNativeManagedObjectFactory extends SystemsManageableEndpointFactory
	implements CommandCompleteListener, TWGServerCommandHandler, License.KeyListener, ResourceCachingListener
	{
	/**
	 * Class name handed to the superclass by the no-argument constructor, so the managed objects
	 * of this factory are TWGNativeManagedObject instances.
	 */
	public static final String MO_CLASS = "com.syrerio.twg.engine.TWGNativeManagedObject";
	public static final String NLSCLASS = "com.syrerio.twg.engine.NativeEngineNLS";
	/**
	 * Resource key passed to setName together with the product bundle name.
	 */
	private static final String MONAME = "nativemof.name";
	
	/**
	 * Capability bits in the second word of an updates reply: bit 1 makes domain records read as
	 * Unicode, bit 2 makes the add-domain command go out in its Unicode form (38 instead of 3).
	 */
	private static final int UNICODE_TEXT_DATA   = 1;
	private static final int UNICODE_TEXT_DATA_2 = 2;
	
	/**
	 * Record type codes, read from the first 4-byte word of each updates output parameter after
	 * parameter 0.
	 */
	private static final int UPDATE_REC_DOMAIN_TAGS  = 1;
	private static final int UPDATE_REC_SYSTEM_TAGS  = 2;
	private static final int UPDATE_REC_DOMAIN       = 3;
	private static final int UPDATE_REC_SYSTEM       = 4;
	private static final int UPDATE_REC_GLOBAL_DEFS  = 5;
    private static final int LICENSE_CONFLICT_RECS   = 6;

	/**
	 * Name of the domain this factory places its systems in; the domain record with this name
	 * supplies twg_grp_tag.
	 */
	private static final String TWG_GROUP_NAME = "$$TWG$$";
	/**
	 * Tag value meaning the $$TWG$$ domain is not known yet; seeing it after an updates batch
	 * triggers an add-domain command.
	 */
	private static final int UNKNOWN_GROUP_TAG = 0;
	
	private static final int LICENSE_PROD_ID = 1;
	
	private static final String ADDRESSSHADOWCLASS = "com.syrerio.twg.engine.TWGNativeAddressEntryShadow";
	
	/**
	 * Last constructed instance, returned by GetFactory; every constructor call overwrites it.
	 */
	private static TWGNativeManagedObjectFactory factory=null;
	
	/**
	 * Gates update handling: CommandComplete drops replies and queued tasks do nothing while this
	 * is false. Activate sets it; Deactivate and send failures clear it.
	 */
	private boolean is_active;
	/**
	 * Version word from the last successful updates reply, written back as the first word of the
	 * next get-updates request.
	 */
	private int current_version;
	/**
	 * Static, so IsSNIDInTWGGroup, GetTWGGroupTag and every new system record use the tag learned
	 * from the last $$TWG$$ domain record processed.
	 */
	private static int twg_grp_tag = UNKNOWN_GROUP_TAG;
	/**
	 * Prevents a second add-domain command while one is outstanding. It is cleared when the add
	 * reply's return code is not 1, or when a domain tags list contains twg_grp_tag.
	 */
	private boolean add_in_progress;
	private boolean auto_add_enabled;
	/**
	 * Domain record used by the add-domain and change-domain commands and by the ping interval; it
	 * starts as a local default and is replaced by the $$TWG$$ record from an updates reply.
	 */
	private DomainNodeItemData dnidTWG;
	
	/**
	 * Public key bytes copied from the SecMgr reply; stays null until a reply with status 0
	 * arrives.
	 */
	private static byte [] pub_keys =null;

    private TWGImageSet   filter_img_set = null;
    
	private static final String [] NATIVE_FILTER_IMGS =
			{
				"/com/syrerio/twg/engine/images/dtico16e.gif" ,
				"/com/syrerio/twg/engine/images/dtico32e.gif"
			};

	/**
	 * Read from configuration in Activate; a nonzero count together with a nonzero step time
	 * starts the SimNodeStepper.
	 */
	private static int  clone_cnt      = 0;
	private static int  clone_steptime = 0;

    private static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
    /**
     * Resource caching service captured at registration; it stays null if getInstance failed, and
     * then unregistering does nothing.
     */
    private static BaseResourceCachingService rcs = null;
    private static Map<String, String> resourceInstanceMap = Collections.synchronizedMap(new HashMap<String, String>(10));
    
    /** Class name used for logger entry/exit tracing */
    public static String CLASSNAME = TWGNativeManagedObjectFactory.class.getName();

	/**
	 * Carries one updates reply from CommandComplete to the update pool, so its records are parsed
	 * by a pool task and not in the completion callback.
	 */
	private class UpdateProcessingEvent implements Runnable
		{
		private Command cmd;
		private TWGNativeManagedObjectFactory fact;

	    protected UpdateProcessingEvent( TWGNativeManagedObjectFactory f, Command update_cmd )
			{
			cmd = update_cmd;
			fact = f;
			}
			
        public void run()
        	{
        	// If the server is shutting down, deactivate the factory instead of processing.
			if (isServerShuttingDown) {
				if(TWGNativeManagedObjectFactory.logger.isLoggable(Level.FINEST)) {
					TWGNativeManagedObjectFactory.logger.log(Level.FINEST, "TWGNativeManagedObjectFactory$UpdateProcessingEvent.run() Server is Terminating.");
				}
				// Checked on each run, so a reply queued before shutdown is not parsed once
				// shutdown has begun, and is_active is cleared, which stops later replies too.
				fact.is_active = false;
			}
			else if (fact.is_active)
        		{
        		// processUpdateResult ends by sending the next request, which keeps the update
        		// loop going.
        		fact.processUpdateResult(cmd);
	        	}
        	}
		}

	/**
	 * Timer-queue element that moves TWGNativeManagedObject to its next simulated node and queues
	 * itself again while the factory is active; its clone_cnt field shadows the outer static of
	 * the same name.
	 */
	private static class SimNodeStepper implements TWGQueueElement
		{
		private int step_time;
		private int clone_cnt;
		private TWGNativeManagedObjectFactory fact;
		
		protected SimNodeStepper(TWGNativeManagedObjectFactory f, int steptime, int clonecnt)
			{
			fact = f;
			step_time = steptime;
			clone_cnt = clonecnt;
			}
		
		public void process(int qType)
			{
			if (fact.is_active)
				{
				// Stepping stops for good once is_active is false, since nothing queues the
				// element again.
				TWGNativeManagedObject.switchToNextSimulatedNode();
				doEnqueue();
				}
			}
			
		public void doEnqueue()
			{
			int n_c=TWGNativeManagedObject.getNumClones();
			
			// The delay spreads step_time minutes across the clone groups. With 100 clones,
			// clone_cnt 10 and step_time 5, steps is 10 and t is 60000*5/10 = 30000 ms. With fewer
			// clones than clone_cnt, steps is raised to 1 and t is the full 300000 ms.
			int steps = n_c / clone_cnt;
			
			if (steps < 1)
				steps=1;
				
			long t = (60000L * step_time) / steps;
			TWGQueueTimer.enqueue(this, t, false);
			}
		}	

	/**
	 * Builds the base state through the other constructor, then looks up the filter image set. If
	 * the lookup or save throws, oid stays 0, and 0 is still passed to setFilterImageSet.
	 */
	public TWGNativeManagedObjectFactory() throws ClassNotFoundException
		{
		this(MO_CLASS);
		
		int oid=0;
		try {
		    filter_img_set = TWGImageSet.FindImageSet(NATIVE_FILTER_IMGS, NLSCLASS);
		    
    		String rb = filter_img_set.getResourceBundle();
		
    		if(rb == null)
    			{
    			filter_img_set.setResourceBundle(rb);
    			filter_img_set.save();
    			}
    		
    		oid = filter_img_set.PersistID();
		    }
		 catch( InvalidObjectIDException ioidx )
		    {
		    }
		  catch( TWGPersistentObjectSaveException posx )
		    {
		    }
		    
		setFilterImageSet( oid );
		}

	/**
	 * Stores this instance as the static factory and registers it as handler for five named server
	 * commands and as a license key listener. It then prepares the default $$TWG$$ domain record,
	 * sends the key hashcodes to NetMgr and registers for resource cache events. No updates are
	 * requested until Activate.
	 */
	public TWGNativeManagedObjectFactory(String managedObjectClassName)
		throws ClassNotFoundException
		{
		super(managedObjectClassName);
		
		factory = this;
		is_active = false;
		current_version = 0;
		add_in_progress = false;
		SetDiscoverySupported(true);
		setPingType( 1 );
		setAddressEntryShadow(ADDRESSSHADOWCLASS);
		 	
		setName(MONAME, BaseOEMProductInfo.getProductBundleName());

		TWGServerServiceNode.RegisterServerCommandHandler("GetIPCPaths.NativeMO.tivoli", this);
		TWGServerServiceNode.RegisterServerCommandHandler("GetAllIDs.NativeMO.tivoli", this);
		TWGServerServiceNode.RegisterServerCommandHandler("GetIDsByUIDs.NativeMO.tivoli", this);
		TWGServerServiceNode.RegisterServerCommandHandler("AddObject.NativeMO.tivoli", this);
		TWGServerServiceNode.RegisterServerCommandHandler("GetSNIDRecords.NativeMO.tivoli", this);

		setAddObjectClassname("add.object.title", "com.syrerio.twg.engine.TWGNewObjectPanel");
		setEditObjectClassname(null);
		
		setLicenseProductCode(LICENSE_PROD_ID);
		setClientSecureSupport(true);
		
		dnidTWG = new DomainNodeItemData();
		dnidTWG.SetDefPresenceCheckInterval(600000); // default it to 10m
		dnidTWG.SetName(TWG_GROUP_NAME);
		        
		License.addKeyListener(this);
		
		// Sent once here and again on every keysChanged callback.
		sendKeyHashcodes();
		registerResourceCachingListener();
		}

    // When the current NMOF is deleted, unregister the command handlers and the key listener
	public void Delete()
		{
		TWGServerServiceNode.UnregisterServerCommandHandler("GetIPCPaths.NativeMO.tivoli");
		TWGServerServiceNode.UnregisterServerCommandHandler("GetAllIDs.NativeMO.tivoli");
		TWGServerServiceNode.UnregisterServerCommandHandler("GetIDsByUIDs.NativeMO.tivoli");
		TWGServerServiceNode.UnregisterServerCommandHandler("AddObject.NativeMO.tivoli");
		TWGServerServiceNode.UnregisterServerCommandHandler("GetSNIDRecords.NativeMO.tivoli");

		License.removeKeyListener(this);
		super.Delete();
		}

	public static TWGNativeManagedObjectFactory GetFactory()
		{
		return factory;
		}

	/**
	 * Returns 2 for a native object and 3 for anything that is not a tiered object. For a tiered
	 * object it queries NetMgr for every pair of TCPIP interface and MO.IPaddrs address. It
	 * returns 0 when at least one query went out, and GetSystemInfoCmdListener's callback later
	 * reports 2 or 3. With no interfaces or addresses there are no queries, and the result is 3.
	 */
	public byte instanceOf( TWGMofInstanceOf mofInstanceOf, TWGManagedObject managedObject ) {

	    if(managedObject instanceof TWGNativeManagedObject) {
		//One of ourselves
		return 2;
	    }
	    
	    if(managedObject.getClass().getName().equals("com.syrerio.twg.tier.TieredManagedObject")) {
			//We may not know yet....may need more processing
	    
			//We need to get the list of interfaces from the NetMgr, then if
			//the 'tiered' managed object has one that connects to a node we know, then
			//we need to use this managed object instead of the 'tiered' so we have proper
			//time zone offset.
			
			//Get the IP string array from the 'tiered' mo
			DataValue dataValue = managedObject.getAttributeValue("MO.IPaddrs", null);
			// Only data value type 1 is cast to TWGStringArray; a null or other value falls
			// through to return 3.
			if((dataValue != null) && (dataValue.getDataValueType() == 1)) {
			TWGStringArray ipStringArray = (TWGStringArray)dataValue;
			
		    //Next get the interface list for the server via NetMgr
		    //Errors are ignored; only a successful reply is used
		    ArrayList interfacesList = new ArrayList();
		    try {
		    	// Synchronous query: the reply's parameter 0 holds the interface count, and
		    	// parameters 1 to n each hold one name; only names starting with TCPIP are kept.
		    	// Any failure leaves the list empty.
		    	Command cmd = new Command(17L);
		    	cmd.SetDestinationAddress("NetMgr");
		    	byte buffer[] = new byte[4];
		    	IntelByteBuffer.WriteLONG(buffer, 1, 0);
	    		cmd.AttachInputParm(buffer);
		    	TWGServerServiceNode.GetServiceNode().SendCommand(cmd);
		    	if(cmd.ReturnCode() == 0L) {
		    		int numInterfaces = IntelByteBuffer.ReadUSHORT(cmd.OutputParm(0), 0);
		    		for(int ifIdx=0; ifIdx<numInterfaces; ifIdx++) {
		    			String interfaceName = IntelByteBuffer.ReadCompUnicode(cmd.OutputParm(ifIdx+1), 0);
		    			if(interfaceName.startsWith("TCPIP")) {
			    			interfacesList.add(interfaceName);
		    			}
		    		}
		    	}
		    } catch (ServiceNodeException snx) {
		    } catch (InterruptedException ix) {
		    }
		    
		    Command getInfoCmd;
		    // One listener is shared by all queries, and its expected count is interfaces times
		    // addresses: 2 interfaces and 3 addresses give 6.
		    GetSystemInfoCmdListener getInfoCmdListner = new GetSystemInfoCmdListener(interfacesList.size() * ipStringArray.getLength(), mofInstanceOf, managedObject);
		    
		    boolean noError = false;
		    
		    for(int i=0; i < interfacesList.size(); i++) {
				for(int j=0; j < ipStringArray.getLength(); j++) {
					//Create the command
					getInfoCmd = new Command(9L, getInfoCmdListner);
					getInfoCmd.SetDestinationAddress("NetMgr");

					//Create the SystemNodeItemData object
					SystemNodeItemData snid = new SystemNodeItemData();
					snid.SetName(managedObject.getName());
			
					snid.SetProtocolName((String)interfacesList.get(i));
					snid.SetProtocolAddress(ipStringArray.getValueAt(j));
					// The request carries unique ID 0; a nonzero unique ID in the reply identifies
					// the agent that answered.
					snid.SetUniqueID(0L);
		
					int grps[] = new int[1];
					// The group list holds only the current $$TWG$$ tag.
					grps[0] = twg_grp_tag;
					snid.SetGroupIDs(grps);
		
					byte buf[] = new byte[snid.GetSNIDLength(true)];
					snid.WriteSNID(buf, 0, true);
					
					getInfoCmd.AttachInputParm(buf);
					if(TWGRas.isTraceENGINE) {
						TWGRas.debugH(4L, "instanceOf: morph check for " + interfacesList.get(i) + "::"+ ipStringArray.getValueAt(j));
					}
					try {
				    	TWGServerServiceNode.GetServiceNode().SendAsynchCommand(getInfoCmd);
				    	// One successful send is enough to leave the answer to the listener.
				    	noError = true;
				    } catch (ServiceNodeException snx) {
				    	TWGRas.error(4L, "ServiceNodeException sending NETMGR_GET_SYSTEM_INFO", snx);
				    } catch (InterruptedException ix) {
				    	TWGRas.error(4L, "InterruptedException sending NETMGR_GET_SYSTEM_INFO", ix);
				    }
		    	}
		    }
			
			if(noError) { //ensure we made the MORPH check above
				return 0;
			} else {
				return 3;
			}
	    } //EOF if mangagedObject data value is ok (non-null and of STRINGARRAY datatype
	
	}//EOF if managedObject is a TieredManagedObject based object
    
	return 3;
	
}//EOF instanceOf()

	/**
	 * Collects replies to the system info queries sent by instanceOf. A reply naming an agent
	 * unique ID that no native object has yet morphs the tiered object and reports 2. When the
	 * last expected reply arrives and no morph was reported, it reports 3.
	 */
	private static class GetSystemInfoCmdListener implements CommandCompleteListener {
		private int maxResponses;
		private TWGMofInstanceOf mofInstanceOf;
		private TWGManagedObject managedObject;
		private int responses;
		private boolean didCallback;
		
		private GetSystemInfoCmdListener(int maxResponses, TWGMofInstanceOf mofInstanceOf, TWGManagedObject managedObject) {
			this.maxResponses = maxResponses;
			this.mofInstanceOf = mofInstanceOf;
			this.managedObject = managedObject;
		}
		
		public void CommandComplete(Command cmd) {
			boolean isInstance = false;
		
			// Synchronized so that responses and didCallback are updated together when replies to
			// the separate queries complete.
			synchronized(this) {
				responses++;
				
				if(TWGRas.isTraceENGINE) {
			        // Trace only: the request's input SNID is decoded to log which interface and
			        // address this reply answers.
			        byte inputParm[] = cmd.InputParm(0);
					SystemNodeItemData snid = new SystemNodeItemData();
				
					snid.ReadSNID(inputParm, 0, true);
				
					TWGRas.debugH(4L, "GetSystemInfoCmdListener.CommandComplete: " + snid.ProtocolName() + "::" + snid.ProtocolAddress() + " response " + responses + " of " + maxResponses + ", rc = " + Command.ReturnCodeToString(cmd.ReturnCode()));
				}

				if (cmd.ReturnCode() == 0)
					{
				    byte outputParm[] = cmd.OutputParm(0);
					SystemNodeItemData snid = new SystemNodeItemData();
				
					snid.ReadSNID(outputParm, 0, true);
				
					if(snid.UniqueID() != 0) {
						// An existing native object with this unique ID means the agent is already
						// managed, so this reply causes no morph.
						TWGManagedObject nmo = TWGNativeManagedObject.FindByUniqueID(snid.UniqueID());
					
					//If this node is not yet known, then we have a MORPH
						if(nmo == null) {
							//Populate the time zone offset, OEM product ID
							managedObject.setAgentTimezoneOffset(snid.getTimeZone());
							managedObject.setOEMID(snid.getOEMID());
			
							//Morph our managedobject -> store the UniqueID
							managedObject.setAttributeValue("NativeMO.uniqueid", new TWGLong(snid.UniqueID()));

							//Add the IPC Path as well
							managedObject.setAttributeValue("NativeMO.path", new TWGString(snid.ProtocolName() + "::" + snid.ProtocolAddress()));

							//Now, we have morphed, so trigger the event
							mofInstanceOf.callback((byte) 2);

							// Keeps the no-morph callback below from firing after a morph was
							// reported.
							didCallback = true;
						}
					}
				}
				
				if(responses >= maxResponses && !didCallback) {
					//No MORPH
					mofInstanceOf.callback((byte) 3);
				}
			}
		}
	}

	/**
	 * Only native fingerprints resolve, by unique ID; any other fingerprint type yields null.
	 */
	protected TWGManagedObject getManagedObjectByFingerprint(
		TWGManagedObjectFingerprint fingerprint)
		{
		TWGManagedObject mo = null;

		if (fingerprint instanceof TWGNativeManagedObjectFingerprint)
			{
			TWGNativeManagedObjectFingerprint nativeFingerprint =
				(TWGNativeManagedObjectFingerprint) fingerprint;

			long uniqueIdentifier =
				nativeFingerprint.getUniqueIdentifier();

			mo = TWGNativeManagedObject.FindByUniqueID(uniqueIdentifier);
			}
			
		return mo;
		}
	
	/**
	 * Completion callback for every command this factory sends with itself as listener. An updates
	 * reply is queued on the update pool, and an add-domain reply may clear add_in_progress. The
	 * SecMgr key reply stores the keys and starts the first updates request, and the init-records
	 * reply is only logged.
	 */
	public void CommandComplete(Command cmd)
		{
		if (is_active == false)
		    {
		    TWGRas.debug( 4L, "TWGNMOF: CommandComplete Factory not active" );
		    return;
		    }

		if (cmd.CommandCode() == 20L)
			{
		    TWGRas.debug( 4L, "TWGNMOF: Prcoessing NETMGR_GET_UPDATES command, adding to TWGQueueBatch" );
			UpdateProcessingEvent evt = new UpdateProcessingEvent(this, cmd);
			
			// If we are not in the process of shutting down, then submit the Processing Call.
			if(!isServerShuttingDown) {
				// During shutdown the reply is dropped, so no further updates request is sent and
				// the loop stops.
				updateThreadPool.submit(evt);
			}
			}
		else if ( (cmd.CommandCode() == 3L) ||
				  (cmd.CommandCode() == 38L) )
					{			
					// Return code 1 leaves add_in_progress set; processUpdateResult clears it once
					// a domain tags list contains the TWG tag.
					if (cmd.ReturnCode() != 1L)
						add_in_progress = false;
					}
				else if (cmd.CommandCode() == 524L)
					{
					// A 4-byte status word is required, and parameter 1 is copied only when that
					// status is 0. Either way the updates loop starts below, so a key failure does
					// not block updates.
					if ( (cmd.ReturnCode() == 0) && (cmd.OutputParmLength(0) >= 4) )
						{
						if (IntelByteBuffer.ReadLONG(cmd.OutputParm(0), 0) == 0)
							{
							pub_keys = new byte[ cmd.OutputParmLength(1) ];
							System.arraycopy(cmd.OutputParm(1), 0, pub_keys, 0, cmd.OutputParmLength(1));
							TWGRas.debug(4L, "Public keys received");
							}
						}
					
					try
						{
						SendGetUpdates();
						}
					catch( ServiceNodeException snx )
						{
						TWGRas.error(4L, "Error starting updates - " + snx );
						}
					catch( InterruptedException ix )
						{
						TWGRas.error(4L, "Error starting updates - " + ix );
						}
					}
				else if (cmd.CommandCode() == 52L)
					{
                    TWGRas.debug(4L, "Return from NETMGR_SET_INIT_SNID_RECORDS, rc=" + cmd.ReturnCode() );
					}
		}
	
	/**
	 * Handles one get-updates reply. A timeout code resends at once. Return code 0 records the
	 * version and capability flags, walks output parameters 1 onward by record type, adds the
	 * $$TWG$$ domain if its tag is still unknown and requests the next batch. Any other code
	 * schedules RetryUpdateRequest after 300000 ms (5 minutes). A send failure, interrupt or
	 * destroy error clears is_active, which ends the loop.
	 */
	private void processUpdateResult(Command cmd)
		{	
		TWGRas.debug( 4L, "TWGNMOF:  processUpdateResult " +
					  "isActive? " + is_active + "\n" +
					  "\t" + cmd.toString() );
						  
		try
			{
            // The log below names this return code a timeout.
            if (cmd.ReturnCode() == 4294901762L)
            	{
                TWGRas.debug( 4L, "TWGNMOF:  processUpdateResult command timed out" );
                SendGetUpdates();
               	}
               else
               if (cmd.ReturnCode() == 0L)
					{
		            TWGRas.debug( 4L, "TWGNMOF:  processUpdateResult command was successful" );
					byte oparm0[] = cmd.OutputParm(0);
					int cap_flags = 0;
					
					current_version = IntelByteBuffer.ReadLONG(oparm0, 0);
					
					// A reply of only 4 bytes carries no capability word, so both Unicode flags
					// stay false.
					if (oparm0.length >= 8)
						{
						cap_flags = IntelByteBuffer.ReadLONG(oparm0, 4);
						}
					
					boolean is_unicode = false;
					boolean is_unicode_2 = false;
					boolean found;
					
					// Example: cap_flags 3 sets both flags; 1 sets only is_unicode; 0 leaves both
					// false.
					if ( (cap_flags & UNICODE_TEXT_DATA) != 0)
						is_unicode = true;
					
					if ( (cap_flags & UNICODE_TEXT_DATA_2) != 0)
						is_unicode_2 = true;
					
					int p_cnt = cmd.NumOutputParms();
                    TWGRas.debug( 4L, "TWGNMOF: Number of output parms: " + p_cnt );
					
					DomainNodeItemData dnid = new DomainNodeItemData();
					// Parameter 0 is the version and flags header, so records start at index 1.
					for (int i=1; i<p_cnt; i++)
						{
						byte oparm[] = cmd.OutputParm(i);
						int rtype = IntelByteBuffer.ReadLONG(oparm, 0);
						if (rtype == UPDATE_REC_DOMAIN_TAGS)
							{
							// Reads every 4-byte word after the type word: a 20-byte record gives
							// 4 tags.
							int[] list = IntelByteBuffer.ReadLONGArray(oparm, 4, (oparm.length/4) - 1);
							
							found = false;
							for (int j=0; (found==false) && (j<list.length); j++)
								{
								if (list[j] == twg_grp_tag)
									found = true;
								}

							// If the current TWG tag is missing from the domain tags, it is reset
							// to unknown so that an add-domain follows this batch. If it is
							// present, any pending add is treated as done.
							if (found == false)
								twg_grp_tag = UNKNOWN_GROUP_TAG;
							else
								{
								add_in_progress = false;
								}
							}
						else if (rtype == UPDATE_REC_SYSTEM_TAGS)
							{
							int[] list = IntelByteBuffer.ReadLONGArray(oparm, 4, (oparm.length/4) - 1);
							TWGNativeManagedObject.ValidateSNIDs(list);
							}
						else if (rtype == UPDATE_REC_DOMAIN)
							{
							// Domain record layout: type word, domain tag at byte 4, domain data
							// from byte 8.
							int tag = IntelByteBuffer.ReadLONG(oparm, 4);
							// Check for TWG domain
							dnid.ReadDNID(oparm, 8, is_unicode);
							if (dnid.Name().equals(TWG_GROUP_NAME))
								{
								// Got TWG domain! Save info away and use it to validate domain
								twg_grp_tag = tag;
								dnidTWG = dnid;
								// later domain records must not overwrite the saved TWG domain
								dnid = new DomainNodeItemData();
								}
							}
						else if (rtype == UPDATE_REC_SYSTEM)
							{
                            TWGRas.debug( 4L, "TWGNMOF: Processing output parms: " + i );
								
							IntelByteBuffer.ReadLONG(oparm, 4);	
							if( !isServerShuttingDown )
                {
								// The whole record, including its type word, is handed over; this
								// is skipped during shutdown.
								AddUpdateSnidAndAckProcessRequest.submitSNIDProcessThread( oparm );
                }
							}
						else if (rtype == UPDATE_REC_GLOBAL_DEFS)
							{
							// Do nothing for now
							}
                        else if (rtype == LICENSE_CONFLICT_RECS)
                        	{
                        	// License conflict records can raise license popups; see
                        	// processLicenseConflicts.
                        	processLicenseConflicts(oparm);
                        	}
						}
				
					// Adding Domain?
					if (twg_grp_tag == UNKNOWN_GROUP_TAG && add_in_progress == false)
						{
						// This check runs after all records, so a $$TWG$$ domain record in the
						// same batch sets the tag first. add_in_progress keeps later batches from
						// adding the domain again before NetMgr answers.
						add_in_progress = true;
						SendAddDomainCommand(dnidTWG, is_unicode_2);
						}
					
					// Requests the next batch at once, so each successful reply leads to one new
					// request unless the server is shutting down.
					SendGetUpdates();
					}
				else
					{
                    TWGRas.error(4L, "NETMGR_GET_UPDATES command failed, rc=" + cmd.ReturnCode());
                    RetryUpdateRequest rur = new RetryUpdateRequest(this);
					TWGQueueTimer.enqueue(rur, 300000L, false);
					}
				}	
			catch( ServiceNodeException snx )
				{
				TWGRas.error(4L, "ServiceNode error in native factory", snx);
				is_active = false;
				}
			catch( InterruptedException ix )
				{
				is_active = false;
				TWGRas.debug(4L, "interrupted in native factory", ix);
				}
			catch( TWGObjectDestroyException odx )
				{
				is_active = false;
				TWGRas.debug(4L, "Destroy() exception in native factory", odx);
				}
		}	

	/**
	 * Tests the serialized SNID at snidoff in snidbuf for membership in the group named by the
	 * current twg_grp_tag.
	 */
	public static boolean IsSNIDInTWGGroup(byte snidbuf[], int snidoff)
		{
		return SystemNodeItemData.testGroupIDMembership(snidbuf, snidoff, twg_grp_tag);		
		}
	
	/**
	 * Sends an asynchronous get-updates request with an 8-byte parameter: the last seen version,
	 * then the capability flags. Only UNICODE_TEXT_DATA is offered, and the request's timeout is
	 * 480000 ms (8 minutes). The reply comes back through CommandComplete.
	 */
	private void SendGetUpdates() throws ServiceNodeException, InterruptedException {
		
		// Do not enqueue the command if we are in the process of shutting down.
		if(isServerShuttingDown)
    		{
    		return;
        	}
		
		Command cmd = new Command(20L, this);
		cmd.SetDestinationAddress("NetMgr");
		cmd.SetTimeOut(480000);
		int parm_size = 8;
		int cap_flags;
		
		byte parm0[] = new byte[parm_size];
		
		IntelByteBuffer.WriteLONG(parm0, current_version, 0);
		
		cap_flags = UNICODE_TEXT_DATA;

		IntelByteBuffer.WriteLONG(parm0, cap_flags, 4);
		
		cmd.AttachInputParm(parm0);
		TWGRas.debug(4L, "TWGNMOF: Sending command");
		TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
		TWGRas.debug(4L, "TWGNMOF: Return from Sending command");
		}
	/**
	 * Sends every known SNID record to NetMgr in one command. Parameter 0 holds the record count
	 * and the ping interval, and each later parameter is the owning tag in 4 bytes followed by the
	 * Unicode SNID. Each record is written from a clone of the stored SNID.
	 */
	private void SendInitSNIDRecordsRequest() throws ServiceNodeException, InterruptedException {
        TWGRas.debug( 4L, "** NMOF.SendInitSNIDRecordsRequest.Entry!");
        TWGNativeManagedObject.checkAndInitializeAllSNIDs();
		Command cmd = new Command(52L, this);
		cmd.SetDestinationAddress("NetMgr");
		cmd.SetTimeOut(120000);
	
		int parm_size = 8;
		byte parm0[] = new byte[parm_size];
		
		int tags[] = TWGNativeManagedObject.GetAllSNIDTags();
		int num_tags = tags.length;
        TWGRas.debug( 4L, "** NMOF.SendInitSNIDRecordsRequest.TWGNativeManagedObject.GetAllSNIDTags return size " + num_tags);
		IntelByteBuffer.WriteLONG(parm0, num_tags, 0);
		// The long ping interval is narrowed to 32 bits to fit the header word.
		IntelByteBuffer.WriteLONG(parm0, (int)getPingInterval(), 4);
		
		cmd.AttachInputParm(parm0);
		SystemNodeItemData snid = null;
		int idx;
		int len;
		byte buf[];
        for(idx=0;idx < num_tags; idx++)
        	{
        	snid = TWGNativeManagedObject.GetSNIDByTag(tags[idx]);
	        snid = snid.Clone();
            if(logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "SendInitSNIDRecordsRequest: snid=" + snid.toString());
            }
	        len = snid.GetSNIDLength(true);
	        buf = new byte[len + 4];
	        IntelByteBuffer.WriteLONG(buf, tags[idx], 0);
	        snid.WriteSNID(buf, 4, true);
	        cmd.AttachInputParm(buf);
	        }
		TWGRas.debug( 4L, "SendInitSNIDRecordsRequest number of snid records: " + num_tags);
        TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
		}
	/**
	 * Asks SecMgr for public keys. CommandComplete handles the reply under code 524, and that
	 * reply is what starts the updates loop.
	 */
	private void SendPubKeyRequest() throws ServiceNodeException, InterruptedException {
		Command cmd = new Command(524L, this);
		cmd.SetDestinationAddress("SecMgr");
		cmd.SetTimeOut(120000);
	
		int parm_size = 8;
		byte parm0[] = new byte[parm_size];
		
		IntelByteBuffer.WriteLONG(parm0, 1, 0);
		IntelByteBuffer.WriteLONG(parm0, 5, 4); //magic number
		
		cmd.AttachInputParm(parm0);
		TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
		}
	/**
	 * use_unicode picks both the DNID encoding and the command code, 38 for Unicode and 3
	 * otherwise; CommandComplete treats both codes alike.
	 */
	private void SendAddDomainCommand(DomainNodeItemData dnid, boolean use_unicode)
		throws ServiceNodeException, InterruptedException
		{
		Command cmd;
		
		int len = dnid.GetDNIDLength(use_unicode);
		byte buf[] = new byte[len];
		dnid.WriteDNID(buf, 0, use_unicode);
		
		if (use_unicode)
			cmd = new Command(38L, this);
		else
			cmd = new Command(3L, this);
		
		cmd.SetDestinationAddress("NetMgr");
		cmd.AttachInputParm(buf);
		
		TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
		}
	/**
	 * Same encoding choice as SendAddDomainCommand, with codes 39 and 5, plus a second 4-byte
	 * parameter naming the domain by twg_grp_tag.
	 */
	private void SendChangeDomainCommand(DomainNodeItemData dnid, boolean use_unicode)
		throws ServiceNodeException, InterruptedException
		{
		Command cmd;
		
		int len = dnid.GetDNIDLength(use_unicode);
		byte buf[] = new byte[len];
		dnid.WriteDNID(buf, 0, use_unicode);
		
		if (use_unicode)
			cmd = new Command(39L, this);
		else
			cmd = new Command(5L, this);
		
		cmd.SetDestinationAddress("NetMgr");
		cmd.AttachInputParm(buf);
		
		buf = new byte[4];
		IntelByteBuffer.WriteLONG(buf, twg_grp_tag, 0);
		cmd.AttachInputParm(buf);
		
		TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
		}
	/**
	 * Starts node simulation when the twg.clonedmo settings ask for it. On the first activation it
	 * then sends the SNID records and the key request; the key reply is what starts the updates
	 * loop. A call while already active sends nothing, and any send failure clears is_active and
	 * is rethrown as an activate exception.
	 */
	public void Activate()
			throws ManagedObjectFactoryActivateException
		{
		try
			{
                    clone_cnt      = TWGConfigProperties.getAsInt("twg.clonedmo.count", 0);
                    clone_steptime = TWGConfigProperties.getAsInt("twg.clonedmo.steptime", 0);

                    // Simulation runs only when both the count and the step time are nonzero.
                    if(clone_cnt != 0)
                    	{
                    	TWGRas.debug(4L, "clone_cnt = " + clone_cnt);
                    	
                    	if(clone_steptime != 0)
                    		{
                    		TWGRas.debug(4L, "clone_steptime = " + clone_steptime);
                    		
                    		SimNodeStepper sns = new SimNodeStepper(this, clone_steptime, clone_cnt);
                    		sns.doEnqueue();
                    		}
                    	}
                    
			if (is_active == false)
				{
				// Set before sending, so that quick replies are not dropped by the is_active check
				// in CommandComplete.
				is_active = true;
				SendInitSNIDRecordsRequest();
				SendPubKeyRequest();
				}
			}
		catch( ServiceNodeClosedException sncx )
			{
			is_active = false;
			throw new ManagedObjectFactoryActivateException(
				"Native factory activate failed", sncx );
			}
		catch( ServiceNodeException snx )
			{
			is_active = false;
			throw new ManagedObjectFactoryActivateException(
				"Native factory activate failed", snx );
			}
		catch( InterruptedException ix )
			{
			is_active = false;
			throw new ManagedObjectFactoryActivateException(
				"Native factory activate failed", ix );
			}
		}
	
	/**
	 * Only clears the flag; commands in flight still complete, but their replies and queued tasks
	 * are ignored.
	 */
	public void Deactivate()
		{
        if (is_active)
        	{
            is_active = false;
        	}
		}

	public static int GetTWGGroupTag()
		{
		return twg_grp_tag;
		}

	/**
	 * Asks NetMgr to start discovery for the TWG group tag; no listener is attached, so no reply
	 * is handled here.
	 */
	public void StartDiscoveryPass()
		throws ManagedObjectFactoryDiscoverException
		{
		TWGRas.entry(4L,
					 "TWGNativeManagedObjectFactory.StartDiscoveryPass");
		
		try
			{
			Command cmd = new Command(18L);
			byte buf[] = new byte[4];
			
			IntelByteBuffer.WriteLONG(buf, twg_grp_tag, 0);
			cmd.AttachInputParm(buf);
			cmd.SetDestinationAddress("NetMgr");
			
			TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
			}
		catch(ServiceNodeException snx)
			{
			throw new ManagedObjectFactoryDiscoverException(
				"Native factory discovery failed", snx );
			}
		catch( InterruptedException ix )
			{
			throw new ManagedObjectFactoryDiscoverException(
				"Native factory discovery failed", ix );
			}
		finally
			{
			TWGRas.exit(4L,
						"TWGNativeManagedObjectFactory.StartDiscoveryPass");
			}
		}

	/**
	 * Dispatches the five command names registered in the constructor; an unknown name leaves the
	 * command untouched.
	 */
	public void ServerCommandReceived(String cmdname, Command cmd)
		{
		if (cmdname.equals("GetIPCPaths.NativeMO.tivoli"))
			GetIPCPaths(cmd);
		else if (cmdname.equals("GetAllIDs.NativeMO.tivoli"))
			GetAllNativeMO(cmd);
		else if (cmdname.equals("GetIDsByUIDs.NativeMO.tivoli"))
			GetIDsByUIDs(cmd);
		else if (cmdname.equals("AddObject.NativeMO.tivoli"))
			AddNewObject(cmd);
		else if (cmdname.equals("GetSNIDRecords.NativeMO.tivoli"))
			GetAllSNIDRecords(cmd);
		}
	/**
	 * Attaches one output parameter for each 4-byte object ID in input parameter 1. A first byte
	 * of 0 is followed by the preferred path in compressed Unicode. Byte 1 means a native object
	 * with no path or not in state 5, and byte 2 means the ID is not a native object. Example: 12
	 * input bytes give 3 output parameters in the same order.
	 */
	private void GetIPCPaths(Command cmd)
		{
		int cnt = cmd.InputParmLength(1)/4;
		long ids[] = IntelByteBuffer.ReadULONGArray(cmd.InputParm(1), 0, cnt);
		
		for (int i=0; i<ids.length; i++)
			{
			TWGObject o = TWGObject.FindObject(ids[i]);
			byte buf[];
			
			if ( (o != null) && (o instanceof TWGNativeManagedObject) )
				{
				TWGNativeManagedObject nmo = (TWGNativeManagedObject) o;
				String p = nmo.getPreferredPath();
				if ((p != null) && (nmo.getState() == 5))
					{
					buf = new byte[1+IntelByteBuffer.GetCompUnicodeLength(p)];
					buf[0] = 0; // accessible
					IntelByteBuffer.WriteCompUnicode(buf, p, 1);
					}
				else
					{
					buf = new byte[1];
					buf[0] = 1; // valid id, but currently no ipc path
					}
				}
			else
				{
				buf = new byte[1];
				buf[0] = 2; // invalid id
				}
			
			cmd.AttachOutputParm(buf);
			}
		
		cmd.SetReturnCode(0);
		}
	/**
	 * Same record layout as SendInitSNIDRecordsRequest, but written as output parameters so that a
	 * client receives the full record set.
	 */
	private void GetAllSNIDRecords(Command cmd)
	{
        TWGRas.debug( 4L, "GetSNIDRecords command received");
        
        // Attach "header" first output parameter 
        byte parm0[] = new byte[8];
        int tags[] = TWGNativeManagedObject.GetAllSNIDTags();
        int num_tags = tags.length;
        IntelByteBuffer.WriteLONG(parm0, num_tags, 0);
        IntelByteBuffer.WriteLONG(parm0, (int)getPingInterval(), 4);
        
        cmd.AttachOutputParm(parm0);
        
        // Attach the rest
        SystemNodeItemData snid = null;
        int idx;
        int len;
        byte buf[];
        for(idx=0;idx < num_tags; idx++)
        {
            snid = TWGNativeManagedObject.GetSNIDByTag(tags[idx]);
            snid = snid.Clone();
            if(logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "GetAllSNIDRecords: snid=" + snid.toString());
            }
            len = snid.GetSNIDLength(true);
            buf = new byte[len + 4]; // first 4 bytes are owning Domain Tag
            IntelByteBuffer.WriteLONG(buf, tags[idx], 0);
            snid.WriteSNID(buf, 4, true);
            cmd.AttachOutputParm(buf);
        }
        
        TWGRas.debug( 4L, "GetSNIDRecords number of records sent: " + cmd.NumOutputParms());
        cmd.SetReturnCode(0);
	}
   
	/**
	 * Packs the IDs from getManagedObjectSetAsIds(true) as 4-byte words into one output parameter;
	 * no IDs give an empty parameter.
	 */
	private void GetAllNativeMO(Command cmd)
		{
		IntValueSet idset = getManagedObjectSetAsIds(true);
		int       ids[] = idset.GetValues();
		byte      buf[] = new byte[ids.length * 4];
		
		IntelByteBuffer.WriteLONGArray(buf, ids, 0);
		cmd.AttachOutputParm(buf);
		cmd.SetReturnCode(0);
		}
	/**
	 * Maps each 8-byte unique ID in input parameter 1 to an 8-byte object ID in one output
	 * parameter, in the same order. An empty parameter 0 returns code 2 with no output. Example:
	 * 24 input bytes give three lookups and 24 output bytes.
	 */
	private void GetIDsByUIDs(Command cmd)
		{
		if (cmd.InputParmLength(0) == 0)
			{
			cmd.SetReturnCode(2);
			return;
			}
		
		IntelByteBuffer parm1 = new IntelByteBuffer( cmd.InputParm(1) );
		byte [] uids = parm1.GetBuffer();
		int cnt = uids.length / 8;
		
		IntelByteBuffer outParm = new IntelByteBuffer(cnt * 8);
		for (int i=0; i<cnt; i++)
			{
			TWGNativeManagedObject nmo = TWGNativeManagedObject.FindByUniqueID( IntelByteBuffer.ReadLong64(uids, (8*i)) );
			long oid = -1; // -1 when no object id is available
			
			try
				{
				if (nmo != null)
					oid = nmo.ObjectID();
				}
			catch (InvalidObjectIDException ioidx ) {}
			
			outParm.WriteLong64(oid);
			
			}
		cmd.AttachOutputParm(outParm.GetBuffer());
		cmd.SetReturnCode(0);
		}
	/**
	 * NetMgr add-system command that carries the client's postponed AddObject command and sets
	 * that command's reply when it completes.
	 */
	private static class NetMgrAddSystemCmd extends Command
		{
		private Command out_cmd;
		
		protected NetMgrAddSystemCmd (Command out)
			{
			super( 40L );
			SetDestinationAddress("NetMgr");
			out_cmd = out;
			}
		
		public void CommandComplete()
			{
			// Client codes: 0 for a newly added object, 1 for one already present, 2 for any other
			// NetMgr result.
			int rc = 0;
			
			// 0 means object already exists, 1 means object was added successfully
			
			if (ReturnCode() == 1)
				{
				rc = 0;
				}
			else if (ReturnCode() == 0)
				{
				rc = 1; // not exactly an error...
				}
			else
				{
				rc = 2; // something wrong, may never see output on client
				}
			
			// Send reply back to client
			
			out_cmd.SetReturnCode(rc);
			
			try
				{
				// The client's reply was postponed in AddNewObject, so this send is its answer; a
				// failure is only logged.
				TWGServerServiceNode.GetServiceNode().SendPostponedReply(out_cmd);
				}
			catch (ServiceNodeException snx)
				{
				TWGRas.error(4L, "Error sending reply to AddObject");
				}
			}
		}
	/**
	 * Expects five input parameters: 1 the name, 2 the protocol name, 3 the address (all
	 * compressed Unicode) and 4 an 8-byte unique ID. It returns 3 if fewer are present and 1 if
	 * the address or protocol is empty. Otherwise the reply is postponed and later answered by
	 * NetMgrAddSystemCmd.
	 */
	private void AddNewObject(Command cmd)
		{
		if (cmd.NumInputParms() < 5)
			{
			cmd.SetReturnCode(3);
			return;
			}
		
		String nam = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(1), 0);
		String net = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(2), 0);
		String addr = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(3), 0);
		
		if ( (addr.length() == 0) || (net.length() == 0) )
			{
			cmd.SetReturnCode(1);
			return;
			}
		
		long uid = IntelByteBuffer.ReadLong64(cmd.InputParm(4), 0);
		
		SystemNodeItemData snid = new SystemNodeItemData();
		snid.SetName(nam);
		snid.SetProtocolName(net);
		snid.SetProtocolAddress(addr);
		snid.SetUniqueID(uid);
		
		int grps[] = new int[1];
		grps[0] = twg_grp_tag;
		snid.SetGroupIDs(grps);
		
		// Must come before the send, since the add command may complete and reply before this
		// method returns.
		cmd.PostponeReply();
		
		NetMgrAddSystemCmd addcmd = new NetMgrAddSystemCmd(cmd);
		
		byte buf[] = new byte[snid.GetSNIDLength(true)];
		snid.WriteSNID(buf, 0, true);
		addcmd.AttachInputParm(buf);
		
		buf = new byte[4];
		IntelByteBuffer.WriteLONG(buf, twg_grp_tag, 0);
		addcmd.AttachInputParm(buf);
		
		try
			{
			TWGServerServiceNode.GetServiceNode().SendAsynchCommand(addcmd);
			}
		catch (ServiceNodeException snx)
			{
			TWGRas.error(4L, "Error sending AddObject");
			}
		catch (InterruptedException ix) {}
		}
	/**
	 * A native object without a preferred path yields a record built from an empty path.
	 */
	protected byte[] getOurAddressEntryRecord(TWGManagedObject mo)
		{
		String path = ((TWGNativeManagedObject) mo).getPreferredPath();
		if (path == null)
			path = "";
		
		return TWGNativeAddressEntryShadow.buildAddressEntryRecord(path);
		}
	/**
	 * Timer element queued after a failed updates reply. It resends only if the factory is still
	 * active, so a deactivation during the 5-minute wait ends the loop.
	 */
	private static class RetryUpdateRequest implements TWGQueueElement {
		TWGNativeManagedObjectFactory f;
		protected RetryUpdateRequest(TWGNativeManagedObjectFactory fac) {
			f=fac;
			}

        public void process(int qType)
            {
             try
				{
                if (f.is_active)
					f.SendGetUpdates();				
				}
			catch( ServiceNodeException snx )
				{
				TWGRas.error(4L, "Error resending update");
				}
			catch( InterruptedException ix ) {}
			}
		}
	/**
	 * Null until a SecMgr reply with status 0 arrives.
	 */
	static byte [] getPublicKeys()
		{
		return pub_keys;
		}
	/**
	 * Reads the default presence check interval of the TWG domain record: 0 gives 600000 ms (10
	 * minutes), -1 gives 0, meaning off, and any other value is returned as is.
	 */
	public long getAgentPingInterval() {
        int pingint = dnidTWG.DefPresenceCheckInterval();                       // in milliseconds

        if (pingint == 0)
            pingint = 10*60*1000;                                               // 10 minutes in ms
        else if(pingint == -1) 
            pingint = 0;                                                        // 0 === OFF

        return pingint;
	}
	public void setPingInterval(long intervalMillis) {
		super.setPingInterval(intervalMillis);
        setAgentPingInterval(intervalMillis);
	}
	/**
	 * Stores the interval in the domain record and sends a change-domain command at once. An
	 * interval of 0 is stored as -1, so getAgentPingInterval reads it back as 0; setting 300000
	 * stores and reads back 300000. A send failure clears is_active.
	 */
	public void setAgentPingInterval(long pingInterval) {
        int dnidPingInterval = (int)pingInterval;

        // if user sets to 0, use -1 (off)

        if(dnidPingInterval == 0) {
            dnidPingInterval = -1;
        }

        // bump into the current and actually issue a change command...

        dnidTWG.SetDefPresenceCheckInterval(dnidPingInterval);
        try {
            SendChangeDomainCommand(dnidTWG, true);
        } catch (ServiceNodeException snx) {
            TWGRas.error(4L, "ServiceNode error in native factory", snx);
            is_active = false;         
        } catch (InterruptedException ix) {
            is_active = false;
            TWGRas.debug(4L, "interrupted in native factory", ix);
        }
 	}
    static int getCloneCount()          { return clone_cnt;              }
    static int getCloneStepTime()       { return clone_steptime;         }
	
	/**
	 * Static list of LicenseDups entries kept across update batches, with at most one entry for
	 * each pair of unique ID and key hash.
	 */
	private static Vect lic_dups = new Vect();
	/**
	 * Bit 64 of the service node feature flags, read and written by the auto-add methods.
	 */
	private static final int FEATURE_FLAGS_ADDUNKNOWNAGENTS = 64;
	
	/**
	 * One license conflict seen in an update record, remembered so that a popup is raised again
	 * only for a changed timestamp.
	 */
	private static class LicenseDups
		{
		private long uid;
		private long key_hash;
		private int last_ts;
		private String sysname;
		private String protoname;
		private String address;
		
		/**
		 * Object ID of the last popup; 0 means none was issued.
		 */
		private long last_popup_oid;
		
		protected LicenseDups() {}
		}
	
	/**
	 * Layout of a license conflict record set: count at byte 4, first record at byte 8. Within a
	 * record: length at 0, 8-byte unique ID at 4, 8-byte key hash at 12, 4-byte timestamp at 20,
	 * and at 24, 28 and 32 the offsets from the record start to the name, protocol and address
	 * strings.
	 */
	private static final int    LICCONF_COUNT_OFF     =   4;
	private static final int    LICCONF_REC_OFF       =   8;

	private static final int    LICREC_LEN_OFF        =   0;
	private static final int    LICREC_UID_OFF        =   4;
	private static final int    LICREC_KEYHASH_OFF    =  12;
	private static final int    LICREC_TIMESTAMPOFF   =  20;
	private static final int    LICREC_OFFNAME_OFF    =  24;
	private static final int    LICREC_OFFPROTO_OFF   =  28;
	private static final int    LICREC_OFFADDR_OFF    =  32;
	
	/**
	 * Walks cnt variable-length records, advancing by each record's own length: a record at 8 with
	 * length 60 puts the next at 68. A known pair with an unchanged timestamp is skipped. A
	 * changed timestamp refreshes the strings and may issue a popup, and an unknown pair is added
	 * and always gets a popup.
	 */
	private static void processLicenseConflicts(byte [] oparm)
		{
		int cnt = IntelByteBuffer.ReadLONG(oparm, 4/*LICCONF_COUNT_OFF*/);
		int off = 8 /*LICCONF_REC_OFF*/;
		
		for (int i = 0; i < cnt; i++)
			{
			long uid = IntelByteBuffer.ReadLong64(oparm, off+4);
			long key_hash = IntelByteBuffer.ReadLong64(oparm, off+12);
			int last_ts = IntelByteBuffer.ReadLONG(oparm, off+20);
			
			int lcnt = lic_dups.size();
			boolean match = false;
			for (int j=0; !match && j<lcnt; j++)
				{
				LicenseDups d = (LicenseDups) lic_dups.elementAt(j);
				
				if (d.uid == uid && d.key_hash == key_hash)
					{
					if (d.last_ts != last_ts)
						{
						// String offsets are relative to the record start, hence off+off2.
						int off2 = IntelByteBuffer.ReadLONG(oparm, off+24);
						d.sysname = IntelByteBuffer.ReadCompUnicode(oparm, off+off2);
						
						off2 = IntelByteBuffer.ReadLONG(oparm, off+28);
						d.protoname = IntelByteBuffer.ReadCompUnicode(oparm, off+off2);
						
						off2 = IntelByteBuffer.ReadLONG(oparm, off+32);
						d.address = IntelByteBuffer.ReadCompUnicode(oparm, off+off2);
						
						d.last_ts = last_ts;
						
						// A popup is issued again only when none was recorded or the recorded
						// popup object can no longer be found.
						if ( (d.last_popup_oid == 0) || (TWGObject.FindObject(d.last_popup_oid) == null) )
							{
							d.last_popup_oid = License.issueLicensePopup(d.key_hash, d.sysname, d.protoname, d.address);
							}
						}
					
					match = true;
					}
				}
			
			if (!match)
				{
				LicenseDups ld = new LicenseDups();
				
				ld.uid = uid;
				ld.key_hash = key_hash;
				ld.last_ts = last_ts;
				
				int off2 = IntelByteBuffer.ReadLONG(oparm, off+24);
				ld.sysname = IntelByteBuffer.ReadCompUnicode(oparm, off+off2);
				
				off2 = IntelByteBuffer.ReadLONG(oparm, off+28);
				ld.protoname = IntelByteBuffer.ReadCompUnicode(oparm, off+off2);
				
				off2 = IntelByteBuffer.ReadLONG(oparm, off+32);
				ld.address = IntelByteBuffer.ReadCompUnicode(oparm, off+off2);
				
				lic_dups.addElement(ld);
				
				ld.last_popup_oid = License.issueLicensePopup(ld.key_hash, ld.sysname, ld.protoname, ld.address);
				}
			
			off += IntelByteBuffer.ReadLONG(oparm, off+LICREC_LEN_OFF);
			}
		}
	/**
	 * License key listener callback; sends the new set of key hashcodes to NetMgr.
	 */
	public final void keysChanged()
	    {
	    // Resend right away!
		sendKeyHashcodes();
		}
	/**
	 * Sends one 12-byte parameter per active retail key: the 8-byte hashcode, then the primary
	 * product ID, license version, functionality level and OEM ID, each narrowed to one byte. With
	 * no active keys, a single parameter with hashcode 0 is sent, so the command always carries at
	 * least one parameter. No listener is attached, so the reply is not examined.
	 */
	private static void sendKeyHashcodes()
		{
		// Send hashcodes of server keys to the netipc server to identify
        // ourself as supporting specific products and versions.
        // We send one parm for each key hashcode.
		
		long [] hashcodes = License.getActiveRetailKeyHashcodes();
        if (hashcodes.length == 0) {
            hashcodes = new long[1];
            hashcodes[0] = 0;
        }
		
		Command keyscmd = new Command(51L);
		keyscmd.SetDestinationAddress("NetMgr");

		for (int i = 0; i < hashcodes.length; i++)
            {
            final byte b[] = new byte[12];
			IntelByteBuffer.WriteLong64(b, hashcodes[i], 0);
            b[8] = (byte)License.getPrimaryProductID();
            b[9] = (byte)License.getPrimaryServerLicenseVersion();
            b[10] = (byte)License.getPrimaryProductFunctionalityLevel();
            b[11] = (byte)License.getPrimaryProductOEMID();
            keyscmd.AttachInputParm(b);
            }

		try
            {
            TWGServerServiceNode.GetServiceNode().SendAsynchCommand(keyscmd);
            }
        catch (ServiceNodeException snx)
            {
            TWGRas.error(4L, "Error sending AddObject");
            }
        catch (InterruptedException ix)
            {
            }
		}
	public boolean getAutoAddSupported()
		{
		return true;
		}
	/**
	 * Reads the service node flags on each call; a read failure reports false.
	 */
	public boolean getAutoAddEnabled()
		{
		boolean b = false;
		
		try
			{
			b = (ServiceNode.GetFeatureFlags() & FEATURE_FLAGS_ADDUNKNOWNAGENTS) != 0;
			}
		catch (ServiceNodeException snx)
			{
			}
		
		return b;
		}
	/**
	 * Sets or clears bit 64 and marks the factory for saving, then returns the value read back, so
	 * a failed write shows up as the unchanged state.
	 */
	public boolean setAutoAddEnabled(boolean enab)
		{
		try
			{
			int flags = ServiceNode.GetFeatureFlags();
			
			if (enab)
				flags |= FEATURE_FLAGS_ADDUNKNOWNAGENTS;
			else
				flags &= ~FEATURE_FLAGS_ADDUNKNOWNAGENTS;
			
			ServiceNode.SetFeatureFlags(flags);
			setSaveRequired();
			}
		catch (ServiceNodeException snx)
			{
			}
		
		return getAutoAddEnabled();
		}
	/**
	 * Registers this factory for cache events on OperatingSystem resources. A failure is logged at
	 * FINEST and leaves the factory without resource notifications.
	 */
	private void registerResourceCachingListener()
		{
		ResourceListCriteria criteria = new ResourceListCriteria("OperatingSystem");
		
		try
			{
			logger.log(Level.FINEST, "Attempting to register resource caching listener");
			rcs = BaseResourceCachingService.getInstance();
			rcs.registerListener(this, criteria, 1);
			logger.log(Level.FINEST, "Registered listener with Resource Caching Service");
			}
		catch (ResourceCachingException e)
			{
			logger.log(Level.FINEST, "Failed to register listener with Resource Caching Service");
			}
		}
	/**
	 * Deregisters only when a caching service was obtained; a failure prints its stack trace.
	 */
	private void unregisterResourceCachingListener()
		{
		if (rcs != null)
			{
			try
				{
				rcs.deregisterListener( this );
				}
			catch (ResourceCachingException e)
				{
				e.printStackTrace();
				}
			}
		}
	/**
	 * Log-only callback; relationship events do not change any managed object here.
	 */
	public void relationshipsAdded(RelationshipInstance[] relationship)
		{
		logger.log(Level.FINE, "Systems Relationships added");
		for (int i = 0; i < relationship.length; i++)
			{
			RelationshipInstance ri = relationship[i];
			logger.log(Level.INFO, "Added: ID:L" + ri.getRelationshipId() + ", Type: " + ri.getRelationshipType());
			}
		}
	public void relationshipsChanged(RelationshipInstance[] oldRelationship, RelationshipInstance[] newRelationship)
		{
		logger.log(Level.FINE, "Systems Relationships changed");
		}
	public void relationshipsRemoved(RelationshipInstance[] relationship)
		{
		logger.log(Level.FINE, "Systems Relationships removed");
		for (int i = 0; i < relationship.length; i++)
			{
			RelationshipInstance ri = relationship[i];
			logger.log(Level.INFO, "Removed: ID: " + ri.getRelationshipId() + ", Type: " + ri.getRelationshipType());
			}
		}
	/**
	 * Queues the new resources on the SystemsMEPNotification ordered processing queue, so this
	 * callback returns without creating any objects.
	 */
	public void resourcesAdded(ResourceInstance[] resources)
		{
		logger.entering( CLASSNAME, "resourcesAdded");
		
		OrderedProcessingThread.submitElement("SystemsMEPNotification", new TWGNativeManagedObjectFactoryNotification(resources));
		logger.log(Level.WARNING, " Notified RCS with the resources passed in. ");
		logger.exiting( CLASSNAME, "resourcesAdded");
		}
	public void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources)
		{
		logger.log(Level.FINE, "Systems Relationships changed");
		}
	public void resourcesRemoved(ResourceInstance[] resources)
		{
		logger.log(Level.FINE, "Systems Resources removed");
		for (int i = 0; i < resources.length; i++)
			{
			ResourceInstance ri = resources[i];
			logger.log(Level.INFO, "Removed: ID: " + ri.getResourceId() + ", Name: " + ri.getResourceName() + ", Type: " + ri.getResourceType());
			}
		}

	/**
	 * Queued element that creates a native managed object for each added resource that meets four
	 * tests: type OperatingSystem, created as NativeManagedObject, not a manageable component, and
	 * reached through a CAS service access point. Other native resources get no object here.
	 */
	private class TWGNativeManagedObjectFactoryNotification implements IOrderedProcessingElement
		{
		private ResourceInstance[] resources;
		
		public TWGNativeManagedObjectFactoryNotification(ResourceInstance[] resources)
			{
        	this.resources = resources;
        	logger.log(Level.FINEST, "TWGNativeManagedObjectFactoryNotification.Submitted");
			}
		
		public void processElement()
			{
			// Stops part-way through the batch once the server starts shutting down.
			for (int i = 0; i < resources.length && !TWGNativeManagedObjectFactory.isServerShuttingDown; i++)
				{
				ResourceInstance resource = resources[i];
				String type = resource.getResourceType();
				String id = resource.getResourceId();
			
				// Get the MEP's description
				String description = "";
				Property property = resource.getProperty("CreationDescription");
				if (property != null && (property.getValueObject() != null))
					{
					description = (String) property.getValueObject();
					}
				logger.log(Level.FINEST, "TWGNativeManagedObjectFactoryNotification.Description of MEP is " + description);
			
				// Check whether the MEP is a instance of IManageableComponent
				Property meType = resource.getProperty("ElementType");
				// A missing ElementType property or value counts as not a manageable component.
				String meTypeS = (meType != null) && (meType.getValueObject() != null) ? meType.getValue() : null;
				boolean isMC = (meTypeS != null) && (meTypeS.equals("com.ibm.usmi.services.manageablecomponent.IManageableComponent"));
			
				if (type.equals("OperatingSystem") && !isMC)
					{
					if (description.equals("NativeManagedObject"))
						{
						logger.log(Level.WARNING, "TWGNativeManagedObjectFactoryNotification.Resource Added: ID: " + id + ", Name: " + resource.getResourceName() + ", Type: " + type);
						
						String ipAddress = null;
						property = resource.getProperty("PrimaryHostName");
						if (property != null && (property.getValueObject() != null))
							{
							ipAddress = (String) property.getValueObject();
							}
						// Is endpoint of CAS Service Access Point type
						if (isCASSAP(resource.getResourceReference()))
							{
							logger.log(Level.WARNING, "TWGNativeManagedObjectFactoryNotification.Is CAS SAP, creating a new managed object");
							// Create a NativeManagedObject for MEP
							ResourceInstance csInstance = null;
							try
								{
								BaseResourceCachingService rcs = BaseResourceCachingService.getInstance();
								csInstance = rcs.getResource(new ResourceReference (null, id, type));
								logger.log(Level.WARNING, "Successfully retrieved the ResourceInstance related with the id and type passed in from RCS ");
								
								// The object is built from the cache entry fetched again by ID and
								// type, and pinging starts right away.
								TWGNativeManagedObject obj = new TWGNativeManagedObject(csInstance);
								logger.log(Level.WARNING, "RCS got notified");
								obj.startPingInternal(true);
								}
							catch (ResourceCachingException e)
								{
								TWGRas.error(4L, "TWGNativeManagedObjectFactoryNotification.CreateMeps." + e);
								}
							}
						else
							{
							logger.log(Level.WARNING, "TWGNativeManagedObjectFactoryNotification.Is not CAS SAP, waiting for NativeManagedObjectAdd command to create object");
							}
						}
					}
				}
			}    
		}
	
	/**
	 * True when any resource related by accessedVia of type RemoteServiceAccessPoint has an
	 * AccessType equal to CAS, ignoring case. A lookup failure or no related resources gives
	 * false.
	 */
	private boolean isCASSAP(ResourceReference mepReference)
		{
		ResourceInstance[] instances = null;
		try
			{
			instances = BaseResourceCachingService.getInstance().getRelatedResources(mepReference, "accessedVia", "RemoteServiceAccessPoint");
			}
		catch (ResourceCachingException e)
			{
			logger.throwing(CLASSNAME, "getServiceAccessPoints", e);
			}
    
		if (instances != null && instances.length > 0)
			{
			logger.log(Level.FINEST, "Number of SAPs " + instances.length);
			for (int i = 0; i < instances.length; i++)
				{
				ResourceInstance resource = instances[i];
				logger.log(Level.FINEST, "RSAP " + resource.toString());
        		
				Property property = resource.getProperty("AccessType");
				if (property != null)
					{
					String s = (String)property.getValueObject();
					logger.log(Level.FINEST, "SAP type " + s);
        			
					if (s.equalsIgnoreCase("CAS"))
						return true;
					}
				}
			}
		else
			{
			logger.log(Level.FINEST, "No service access points were returned");
			}
    
		return false;
		}

//get the parent and child factory
public IManageableComponentFactory getParentFactory() {
	// Asks the component service for OperatingSystem factories and returns the one whose class
	// name equals SystemsManageableEndpointFactory.CLASSNAME, or null when none matches or the
	// list is null.
	List<String> resourceTypes = new ArrayList<String>();
	resourceTypes.add("OperatingSystem");
	List<IManageableComponentFactory> factories =
			USMSManageableComponentService.getInstance().getManageableComponentFactories(resourceTypes);
	if(factories != null) {
		Iterator i = factories.iterator();
		while (i.hasNext()) {
			IManageableComponentFactory factory = (IManageableComponentFactory) i.next();
			if(factory.getClass().getName().equals(SystemsManageableEndpointFactory.CLASSNAME)) {
				return factory;
			}
		}
	}
	
	return null;
}

public List<IManageableComponentFactory> getChildFactories() {
	// No child factories are reported.
	return null;
}

/**
 * Answers isAbstract with a true property and passes every other name to the superclass; if
 * building that property throws, the superclass answer is used.
 */
public Property getProperty(String attrName, Locale locale) {
	try {
		if (attrName.equals("isAbstract")) {
			return new AbstractProperty(Boolean.TRUE, locale);
		}
	} catch (ResourceCollectionException ignore) {
		//ignored
	}
	return super.getProperty(attrName, locale);	
}

/**
 * Shuts down the update pool and waits up to 300 seconds for queued update tasks; an interrupt
 * ends the wait early and is only logged.
 */
protected void terminateThreadPools( ) {
	try
	{
		if(logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "TWGNativeManagedObjectFactory.terminateThreadPool About to call updateThreadPool.shutdown() and awaitTermination(..).");
		}
		updateThreadPool.shutdown();
		updateThreadPool.awaitTermination( 300, TimeUnit.SECONDS );
		if(logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "TWGNativeManagedObjectFactory.terminateThreadPool After call to updateThreadPool.shutdown() and awaitTermination(..).");
		}
		if(logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "TWGNativeManagedObjectFactory.terminateThreadPool About to call snidThreadPool.shutdown() and awaitTermination(..).");
		}		
		if(logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "TWGNativeManagedObjectFactory.terminateThreadPool After call to snidThreadPool.shutdown() and awaitTermination(..).");
		}
	}
	catch(InterruptedException e) {
		if(logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "TWGNativeManagedObjectFactory.terminateThreadPool Caught InterruptedException during server shutdown.");
		}
	}
	catch(IllegalMonitorStateException e) {
		if(logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "TWGNativeManagedObjectFactory.terminateThreadPool Caught IllegalMonitorStateException during server shutdown.");
		}		
	}
}

/**
 * The update pool is static, so all instances share it; it is built with MAX_UPDATE_THREADS
 * workers.
 */
public static final int MAX_UPDATE_THREADS = 1;
public static ManagedThreadPoolExecutor updateThreadPool = new ManagedThreadPoolExecutor(MAX_UPDATE_THREADS);

/**
 * Terminates the thread pools when the server is stopping.
 * 
 */
public void serverStateChanged( int serverState )
	{
	super.serverStateChanged( serverState );

	// Only state 4 stops the pools, and it does so after the superclass has handled the state
	// change.
	if( serverState == 4)
		{
		terminateThreadPools( );
		}
	}

}
