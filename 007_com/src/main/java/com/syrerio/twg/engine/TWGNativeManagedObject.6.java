package com.syrerio.twg.engine;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.GUID;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGByte;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGDate;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.SystemNodeItemData;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.logging.Level;
import org.eclipse.core.runtime.IExecutableExtension;

/**
 * Managed object for a system reached through the native agent. It starts and stops
 * the system's client services, pings its native nodes and exposes its attributes.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class TWGNativeManagedObject extends SystemsManageableEndpoint
				implements TWGDistConfigAgentUpdate, 
				LegacyCIMSessionContext,
				IServiceAccessPoint,
				IExecutableExtension, SNMPSessionContext {
	
	// the accompanying types for attr value types
	private static final int[] attrib_types = { 0, 2, 1, 1, 1, 1, 0, 2, 2, 0, 0, 0, 12, 9, 9, 2, 2, 0, 1, 8 };

	private static MultiLocaleBundle nls_bundle = MultiLocaleBundle.getSharedBundle( "com.syrerio.twg.engine.EngineNLS" );

	/**
	 * A null path means start and stop report failure without sending anything. An empty path
	 * addresses "SvcMgr" directly, and any other path is prefixed as "path::SvcMgr".
	 */
	private String best_path;
	/**
	 * Kept separately from best_path so the ping methods can restore best_path from it when no
	 * native node is known.
	 */
	public String temp_best_path;
	private String os_type = "";
	private int os_maj_ver, os_min_ver;
	private boolean isCASMEP = false;

	@Override
	public boolean IsClientServiceSupported( String svcname )
	{
		boolean test = super.IsClientServiceSupported( svcname );
		// fall back to the NIT variant of the process manager
		if( !test && svcname.equals( "NativeMO.ProcMgr" ) )
			test = super.IsClientServiceSupported( "NativeMO.ProcMgrNIT" );
		return test;
	}

	@Override
	public void ClientServiceStart( String svcname, ClientServiceListener cslistener )
	{
		ClientServiceStart( svcname, cslistener, null );
	}
	
	@Override
	public void ClientServiceStart( String svcname, ClientServiceListener cslistener, TWGUser userid )
	{
		// "MO.NonVirtual" completes at once with 0 and no command is sent.
		if( !svcname.equals( "MO.NonVirtual" ) )
		{
			if( IsClientServiceSupported( svcname ) )
			{
				String sname = null;
				// Maps the client service name to the agent-side service. "NativeMO.ProcMgr"
				// becomes "ProcMgr", and every "CIM." or "DMI." name goes to CIMMgr or DMIMgr
				// whatever its suffix. A supported name with any other prefix leaves sname null
				// and completes with 3.
				if( svcname.startsWith( "NativeMO." ) )
					sname = svcname.substring( "NativeMO.".length() );
				else if( svcname.startsWith( "MO." ) )
					sname = svcname.substring( "MO.".length() );
				else if( svcname.startsWith( "CIM." ) )
					sname = "CIMMgr";
				else if( svcname.startsWith( "DMI." ) )
					sname = "DMIMgr";

				if( sname != null )
				{
					if( best_path != null )
					{
						// The listener is handed to the command. Every failure path below calls
						// ClientServiceStartCompleted exactly once, with 3 for a failed start and
						// 2 for an unsupported service.
						NativeServiceStartCommand cmd = new NativeServiceStartCommand( sname, cslistener, this, userid );
						if ( best_path.length() == 0 )
							cmd.SetDestinationAddress( "SvcMgr" );
						else
							cmd.SetDestinationAddress( best_path + "::" + "SvcMgr" );
						try
						{
							TWGServerServiceNode.GetServiceNode().SendAsynchCommand( cmd);
						}
						catch( ServiceNodeException snx )	{cslistener.ClientServiceStartCompleted( this, 3 );}
						catch( InterruptedException ix )	{cslistener.ClientServiceStartCompleted( this, 3 );}
					}
					else
						cslistener.ClientServiceStartCompleted( this, 3 );
				}
				else
					cslistener.ClientServiceStartCompleted( this, 3 );
			}
			else
				cslistener.ClientServiceStartCompleted( this, 2 );
		}
		else
			cslistener.ClientServiceStartCompleted( this, 0 );
	}

	@Override
	public void ClientServiceStop( String svcname, ClientServiceListener cslistener )
	{
		ClientServiceStop( svcname, cslistener, null );
	}
	
	@Override
	public void ClientServiceStop( String svcname, ClientServiceListener cslistener, TWGUser userid )
	{
		if( !svcname.equals( "MO.NonVirtual" ) )
		{
			if( IsClientServiceSupported( svcname ) )
			{
				String sname = null;
				if( svcname.startsWith( "NativeMO." ) )
					sname = svcname.substring( "NativeMO.".length() );
				else if( svcname.startsWith( "MO." ) )
					sname = svcname.substring( "MO.".length() );
				else if( svcname.startsWith( "CIM." ) )
					sname = "CIMMgr";
				else if( svcname.startsWith( "DMI." ) )
					sname = "DMIMgr";

				if( sname != null )
				{
					if( best_path != null )
					{
						// Same routing as in start, but stop failures report 4, an unsupported
						// service reports 2, and "MO.NonVirtual" reports 0.
						NativeServiceStopCommand cmd = new NativeServiceStopCommand( sname, cslistener, this, userid );
						if ( best_path.length() == 0 )
							cmd.SetDestinationAddress( "SvcMgr" );
						else
							cmd.SetDestinationAddress( best_path + "::" + "SvcMgr" );
						try
						{
							TWGServerServiceNode.GetServiceNode().SendAsynchCommand( cmd);
						}
						catch( ServiceNodeException snx )	{cslistener.ClientServiceStopCompleted( this, 4 );}
						catch( InterruptedException ix )	{cslistener.ClientServiceStopCompleted( this, 4 );}
					}
					else
						cslistener.ClientServiceStopCompleted( this, 4 );
				}
				else
					cslistener.ClientServiceStopCompleted( this, 4 );
			}
			else
				cslistener.ClientServiceStopCompleted( this, 2 );
		}
		else
			cslistener.ClientServiceStopCompleted( this, 0 );
	}

	@Override
	public boolean startPing() {
		return startPingInternal(false);
	}

	@Override
	public boolean startPingWithReauthenticate() {
		return startPingInternal(true);
	}
	
	/**
	 * Queries every native node of this object; with no node known, retries
	 * adding the object on its stored path.
	 * @param req_id_obj requester associated with this request
	 * @param mepListener callback listener for the start ping request
	 */
	@Override
	public boolean startPing(Object req_id_obj, ManageableEndpointQueryListener mepListener) {
		long unique_id = UniqueID();
		IntKeyTable nativeNodeList = getNativeNodeList();
		int[] tags = nativeNodeList.GetAllKeys();
		if( tags.length > 0 ) {
			for( int i=0; i<tags.length; i++ ) {
				SendQuerySNIDCommand cmd = new SendQuerySNIDCommand(tags[i], this, req_id_obj, mepListener);
				logger.fine("SendQuerySNIDCommand ping SNID.");
				try {
					TWGServerServiceNode.GetServiceNode().SendAsynchCommand( cmd);
				}
				catch( ServiceNodeException snx ) {logger.warning("Error during startPing() - "+snx);}
				catch( InterruptedException ix )  {logger.warning("Error during startPing() - "+ix);}
			}
		}
		// Handle the "delete then add" case after a failed morph
		else {
			// No native node is known, so the path saved in temp_best_path is restored before
			// retrying the add. If that is null too, nothing is sent and the listener is not
			// called.
			best_path = temp_best_path; // back up
			if (TWGRas.isTraceENGINE)
				TWGRas.debug( 4L, "Re-trying to add NMO due to failed morph, best_path = " + best_path);
			if( best_path != null ) {
				String protocol = null;
				String address = null;
				// StringTokenizer treats each ':' as a separate delimiter and drops empty tokens,
				// so "ProtoA::host1" yields protocol "ProtoA" and address "host1". Only the first
				// two tokens are used, and a path with a single token leaves address null.
				StringTokenizer stringTokenizer = new StringTokenizer(best_path, "::");
			 	if (stringTokenizer.hasMoreTokens())
			 		protocol = stringTokenizer.nextToken();
			 	if (stringTokenizer.hasMoreTokens())
			 		address = stringTokenizer.nextToken();
				if (TWGRas.isTraceENGINE)
					TWGRas.debug( 4L, "startPing Re-try NMO cmd protocol = " + protocol + ", address = " + address);
				NativeManagedObjectAddObject addObjectCommand = new NativeManagedObjectAddObject( this.getName(), protocol, address, unique_id);
				try {
					// This is a synchronous send, so the return code can be read right away: 0
					// reports 0, 1 reports 2, and anything else reports 5. If the send throws, the
					// error is only traced and the listener gets no notification.
					TWGServerServiceNode.GetServiceNode().SendCommand( addObjectCommand );
					if ( addObjectCommand.ReturnCode() ==  0L )
						mepListener.actionResultNofication( this, req_id_obj, 0 );
					else if ( addObjectCommand.ReturnCode()  == 1L )
						mepListener.actionResultNofication( this, req_id_obj, 2 );
					else
						mepListener.actionResultNofication( this, req_id_obj, 5 );
				} catch( ServiceNodeException snx ) {if (TWGRas.isTraceENGINE) TWGRas.error( 4L, "Error during NMO add startPing() - "+snx);}
				  catch( InterruptedException ix ) {if (TWGRas.isTraceENGINE) TWGRas.error( 4L, "Error during NMO add startPing() - "+ix);}
			}
		}
		return true;
	}

	/**
	 * Pings every native node of this object without re-authentication.
	 */
	protected boolean startPingAgent()
	{
		// Same ping payload as startPingInternal, with flags fixed at 0 and no retry of the add
		// when the node list is empty.
		int[] tags = getNativeNodeList().GetAllKeys();
		if( tags.length > 0 ) {
			for( int i=0; i<tags.length; i++ ) {
				Command cmd = new Command(8L);
				cmd.SetDestinationAddress("NetMgr");
					// Attach the empty SNID
					byte[] data = new byte[0];
					cmd.AttachInputParm(data);
					// attach the tag
					data = new byte[4];
					IntelByteBuffer.WriteULONG(data, tags[i], 0);
					cmd.AttachInputParm(data);
					// attach the timeout
					data = new byte[4];
					IntelByteBuffer.WriteULONG(data, 0L, 0);
					cmd.AttachInputParm(data);
					// attach the pingflags
					int flags = 0;
					data = new byte[4];
					IntelByteBuffer.WriteLONG(data, flags, 0);
					cmd.AttachInputParm(data);
					if (TWGRas.isTraceENGINE) TWGRas.debug(4L, "NativeMO ping flags="+Integer.toHexString(flags));
				try	{ TWGServerServiceNode.GetServiceNode().SendAsynchCommand( cmd);}
				catch( ServiceNodeException snx )
				{
					if (TWGRas.isTraceENGINE)	TWGRas.error( 4L, "Error during startPing() - "+snx);
				}
				catch( InterruptedException ix )
				{
					if (TWGRas.isTraceENGINE)	TWGRas.error( 4L, "Error during startPing() - "+ix);
				}
			}
		}
		return true;
	}
	
	/**
	* Pings every native node of this object, or retries adding the object when no node is known.
	* @param reauth  re-authentication is enabled.
	*/
	protected boolean startPingInternal(boolean reauth)
	{
		long unique_id = UniqueID();
		int[] tags = getNativeNodeList().GetAllKeys();
		if( tags.length > 0 ) {
			for( int i=0; i<tags.length; i++ ) {
				Command cmd = new Command(8L);
				cmd.SetDestinationAddress("NetMgr");
					// Attach the empty SNID
					byte[] data = new byte[0];
					cmd.AttachInputParm(data);
					// attach the tag
					data = new byte[4];
					IntelByteBuffer.WriteULONG(data, tags[i], 0);
					cmd.AttachInputParm(data);
					// attach the timeout
					data = new byte[4];
					IntelByteBuffer.WriteULONG(data, 0L, 0);
					cmd.AttachInputParm(data);
					// attach the pingflags
					int flags = reauth ? 1 : 0;
					data = new byte[4];
					IntelByteBuffer.WriteLONG(data, flags, 0);
					cmd.AttachInputParm(data);
					if (TWGRas.isTraceENGINE) TWGRas.debug(4L, "NativeMO ping flags="+Integer.toHexString(flags));
				try	{ TWGServerServiceNode.GetServiceNode().SendAsynchCommand( cmd);}
				catch( ServiceNodeException snx )
				{
					if (TWGRas.isTraceENGINE)	TWGRas.error( 4L, "Error during startPing() - "+snx);
				}
				catch( InterruptedException ix )
				{
					if (TWGRas.isTraceENGINE)	TWGRas.error( 4L, "Error during startPing() - "+ix);
				}
			}
		}
		// Handle the "delete then add" case after a failed morph
		else {
			// Restores the saved path before retrying the add. A null saved path skips the retry.
			best_path = temp_best_path; // back up
			if (TWGRas.isTraceENGINE)
				TWGRas.debug( 4L, "Re-trying to add NMO due to failed morph, best_path = " + best_path);
			if( best_path != null ) {
			  String protocol = null;
			  String address = null;
			  // Same split as in startPing: each ':' is a delimiter and only the first two tokens
			  // count, so "ProtoA::host1" gives protocol "ProtoA" and address "host1".
			  StringTokenizer stringTokenizer = new StringTokenizer(best_path, "::");
			  if (stringTokenizer.hasMoreTokens())
			 	  protocol = stringTokenizer.nextToken();
			  if (stringTokenizer.hasMoreTokens())
			 	  address = stringTokenizer.nextToken();
				if (TWGRas.isTraceENGINE)
					TWGRas.debug( 4L, "startPing Re-try NMO cmd protocol = " + protocol + ", address = " + address);
			  NativeManagedObjectAddObject addObjectCommand = new NativeManagedObjectAddObject( this.getName(), protocol, address, unique_id);
			  try {
				// Unlike the listener variant, the add is sent asynchronously and its return code
				// is not examined here.
				TWGServerServiceNode.GetServiceNode().SendAsynchCommand( addObjectCommand );
			  } catch( ServiceNodeException snx )
				{if (TWGRas.isTraceENGINE) TWGRas.error( 4L, "Error during NMO add startPing() - "+snx);}
			  catch( InterruptedException ix )
				{if (TWGRas.isTraceENGINE) TWGRas.error( 4L, "Error during NMO add startPing() - "+ix);}
			}
		}
		// Re-authentication also starts a high-priority service request, even when no node was
		// pinged and the add was retried instead.
		if (reauth) {
			startServiceRequest(true);
		}
		return true;
	}	

	private void SendChangeSystemCommand( SystemNodeItemData snid, 
										   int tag, 
										   boolean use_unicode ) 
		throws ServiceNodeException, InterruptedException
	{
		// Works on a clone, so the caller's SNID is not the object that gets serialized.
		snid = snid.Clone();
		// The length is computed with the same use_unicode flag that WriteSNID uses, so the buffer
		// size matches the written form.
		int len = snid.GetSNIDLength( use_unicode );
		byte[] buf = new byte[len];
		// Issue the change command to the network manager
		snid.WriteSNID( buf, 0, use_unicode );
		Command cmd;
		// The unicode form of the SNID is sent as command 41, and the other form as command 8.
		if( use_unicode )	cmd = new Command( 41L );
		else				cmd = new Command( 8L );
		cmd.SetDestinationAddress( "NetMgr" );
		cmd.AttachInputParm( buf );
		buf = new byte[4];
		// The tag is written here as a signed LONG, while the ping commands write it as a ULONG.
		IntelByteBuffer.WriteLONG( buf, tag, 0 );
		cmd.AttachInputParm( buf );
		TWGServerServiceNode.GetServiceNode().SendAsynchCommand( cmd);
		return;
	}
	
	/**
	 * Returns a list of all attribute identifiers for this object instance:
	 * the list of the super class followed by the attributes of this class.
	 *
	 * @return an array of String containing the attribute identifiers
	 */
	@Override
	public String[] getAttributeIDList()
	{
		// The superclass IDs come first, then this class's attrib_ids. attrib_ids, attrib_types
		// and attrib_labels are matched by index, so their order must stay aligned.
		String[] s = super.getAttributeIDList();
		String[] new_s = new String[ s.length+attrib_ids.length ];
		System.arraycopy( s, 0, new_s, 0, s.length );
		System.arraycopy( attrib_ids, 0, new_s, s.length, attrib_ids.length );
		return new_s;
	}
	
	/**
	 * Returns a DataValue object containing the current attribute value of this object.
	 * This method calls super for attributes not handled by this class.
	 *
	 * @param id	a String containing the attribute ID
	 * @param loc	the locale used to format the attribute information
	 * @return a DataValue object with the attribute value
	 */
	@Override
	public DataValue getAttributeValue ( String id, Locale loc )
	{
		if( id.equals( "NativeMO.path" ) ) 
		{
			String pth = getPreferredPath();
			return pth!=null ? new TWGString( pth ) : null;
		}
		else if( id.equals( "NativeMO.uniqueid" ) )
			return new TWGLong( UniqueID() );
		else if ( id.equals( "NativeMO.allpaths" ))
			return new TWGStringArray( GetAvailablePaths());
		else if(id.equals("MO.IPaddrs")) {
			return getAllIPAddrs();
		} else if(id.equals("MO.IPhosts")) {
			return getAllIPHosts();
		} else if(id.equals("MO.IPXaddrs")) {
			return getAllIPXAddrs();
		} else if(id.equals("MO.OpSys")) {
			
			// The OSType property overrides os_type only for a CASMEP object and only when the
			// property exists. Its value object is cast to Integer.
			if (isCASMEP()) { 
				
					Property osTypeProp = getProperty("OSType", Locale.getDefault() );
					if (osTypeProp != null) {
						
						int osType = ((Integer) osTypeProp.getValueObject()).intValue();
						String osTypeString = convertToLegacyOSTypeAttribute(osType);
						logger.logp(Level.FINEST, "TWGNMO", "getAttributeValue", "Get OSType value here is " + osType + ", and Type String is " + osTypeString);
						
						return new TWGString(osTypeString);
					}
			}
			return new TWGString(os_type);
			
		} else if(id.equals("MO.OpSysMajVer")) {
			return new TWGLong(os_maj_ver);
		} else if(id.equals("MO.OpSysMinVer")) {
			return new TWGLong(os_min_ver);
		} else if(id.equals("MO.AgentType")) {
			int agentType = getAgentType();
			// Only agent types 1 and 2 have a value. Any other type yields null.
			if( agentType == 1 ) 
				return new TWGString("Director_Agent");
			else if( agentType == 2 )
				return new TWGString("Director_Server");
			else
				return null;
		} else if(id.equals("MO.AgentVer")) {
			String v = getAgentVersion();
			return (v!=null) ? new TWGString(v) : (TWGString)null;
		} else if(id.equals("NativeMO.agentProdVersion")) {
			String v = getAgentDisplayVersion();
			return (v!=null) ? new TWGString(v) : (TWGString)null;
		} else if(id.equals("MO.AgentDate")) {
			Date d = getAgentDate();
			return (d!=null) ? new TWGDate(d)    : (TWGDate)null;
		} else if(id.equals("MO.UUID")) {
			byte[] uuid = getUUID();
			return (uuid!=null) ? new TWGByteArray(uuid) : (TWGByteArray)null;
		} else if (id.equals("MO.MACAddress")) {
			byte[] mac_addr = getMACAddress();			
			return (mac_addr!=null) ? new TWGByteArray(mac_addr) : (TWGByteArray)null;
		} else if(id.equals("NativeMO.agentVer")) {
			return new TWGLong( getAgentVer() ) ;
		} else if(id.equals("NativeMO.agentProdVer")) {
			return new TWGLong( getAgentDispVer() ) ;
		} else if(id.equals("MO.ComputerName")) {
			String computerName = getComputerName();
			// An empty computer name or an empty MAC list is returned as null rather than as an
			// empty value.
			if (computerName.length() > 0){
				return new TWGString(computerName);
			} else 
				return null;	
		} else if(id.equals("MO.MACAddrList")) {
			String[] macList = getAllMACAddrs();
			if (macList.length > 0) {
				return new TWGStringArray(macList);
			}else 
				return null;	
		} else if(id.equals("MO.ArchType")) {
			return new TWGByte(getArchType());
		} else {
			return super.getAttributeValue ( id,loc );
		}
	}

	/**
	 * Set the attribute value to the datavalue for attribute with the specified id.
	 *
	 * @param id	a String containing the unique identifier for this attribute. 
	 * @param val	a DataValue object containing the value to set for this attribute.
	 * @return <b>true</b> if the object was set successfully, <b>false</b> if not
	 */
	@Override
	public boolean setAttributeValue( String id, DataValue val )
	{
		if( id.equals( "NativeMO.uniqueid" ) )
		{
			// The uniqueid must be a type-2 value, which is cast to TWGLong, and the path must be
			// a type-0 value, which is cast to TWGString. A null or mismatched value falls through
			// to super.setAttributeValue.
			if( val!=null && val.getDataValueType() == 2 )
			{
				SetUniqueID( ((TWGLong)val).getValue(), true );
				return true;
			}
		}
		else if( id.equals( "NativeMO.path" ) )
		{
			if( val!=null && val.getDataValueType() == 0 )
			{
				// Both path fields get the new value, so a later ping can restore best_path from
				// temp_best_path.
				temp_best_path = ((TWGString)val).getValue();
				best_path = temp_best_path;
				try {
					Property bestpath =  new Property("MO.BestIPCPath");
					bestpath.setType(1);
					bestpath.setValue(temp_best_path);
					
					
					super.setPropertyData(bestpath, false);
				}
				catch (Exception exp) {	
				
					if (logger.isLoggable(Level.SEVERE)) {
						
						logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGNativeManagedObject", "setAttributeValue", "Error setting IPC Path", exp);
					}
				}
				return true;
			}
		}
		return super.setAttributeValue( id, val );
	}
	
	/**
	 * Returns the type of the specified attribute.
	 * This method calls super if there is no match for this class.
	 * @param id	a String containing the unique identifier for this attribute to get.
	 * @return the DataValue type of this attribute
	 */
	@Override
	public int getAttributeType( String id )
	{
		// The loop is bounded by attrib_types, which has 20 entries, so attrib_ids and
		// attrib_labels need at least as many.
		for(int i=0; i<attrib_types.length; i++)
		{   
			if( id.equals( attrib_ids[i] ) )
				return attrib_types[i];
		}
		return super.getAttributeType(id);
	}
	
	/**
	 * Returns the description of the attribute.
	 * This method calls super if there is no match for this class.
	 * @param id	a String containing the attribute ID
	 * @param loc	the locale used to format the attribute information
	 * @return a String object with the attribute description string
	 */
	@Override
	public String getAttributeDescription( String id, Locale loc )
	{
		for(int i=0; i<attrib_types.length; i++)
		{   
			if( id.equals( attrib_ids[i] ) )
				return nls_bundle.getString( loc, attrib_labels[i], attrib_labels[i] );
		}
		return super.getAttributeDescription(id,loc);
	}
	
	/**
	 * Returns a String object representing the current attribute value this object.
	 *
	 * @param id	a String containing the attribute ID
	 * @param loc	the locale used to format the attribute information
	 * @return a String object with the attribute value string
	 */
	@Override
	public String getAttributeValueString( String id, Locale loc )
	{
		if( id.equals( attrib_ids[1] ) )
		{
			// Left-pads the unique ID to 16 hex digits, so 0x1A2B becomes "0000000000001a2b". A
			// negative ID already has 16 digits.
			String s = Long.toHexString( UniqueID() );
			if( s.length() < 16 )
			{
				String pad = "0000000000000000";
				s = pad.substring( 0, 16 - s.length() ) + s;
			}
			return s;
		}
		else if (id.equals(attrib_ids[6]))
		{
			// An empty or null os_type falls through to super.getAttributeValueString.
			if (os_type != null && os_type.length() > 0)
			{
				// The most specific key wins. For os_type "X" with versions 5 and 2, the lookup
				// tries "attrib.ostype.X.5.2", then "attrib.ostype.X.5", then "attrib.ostype.X",
				// then the raw os_type.
				String s = nls_bundle.getString( loc, "attrib.ostype."+os_type, os_type );
				s = nls_bundle.getString( loc, "attrib.ostype."+os_type+"."+os_maj_ver, s );
				return nls_bundle.getString( loc, "attrib.ostype."+os_type+"."+os_maj_ver+"."+os_min_ver, s );
			}
		} else if (id.equals(attrib_ids[9])) {
			int agentType = getAgentType();		
			if( agentType == 1 ) 
				return nls_bundle.getString( loc, "attrib.agenttype.agent", "Director_Agent" );
			else if( agentType == 2 ) 
				return nls_bundle.getString( loc, "attrib.agenttype.server", "Director_Server" );
		} else if(id.equals(attrib_ids[10])) {
			return "";
		} else if(id.equals(attrib_ids[12])) {
			Date d = getAgentDate();
			if ( d != null)
			{
				// Formats the agent date in the long date style of the caller's locale. A null
				// date falls through to super.
				DateFormat df = DateFormat.getDateInstance( DateFormat.LONG, loc );
				return df.format( d );
			}
		} else if (id.equals(attrib_ids[13])) {
			byte[] uuid = getUUID();
			if ( uuid != null) {
				try {
					// A byte array the GUID constructor rejects is traced and gives null. Tracing
					// nests a try because ObjectID() can throw InvalidObjectIDException.
					GUID guid = new GUID(uuid);
					TWGRas.debug( 4L, "**TWGNativeManagedObject.getAttributeValueString.uuid="+guid.toString());
					return guid.toAlternateString().toUpperCase();
				}
				catch(IllegalArgumentException iae) {
					try {TWGRas.debug( 4L, "TWGNativeManagedObject.getAttributeValueString.uuid ("+uuid.length+") oid="+ObjectID()+" ",iae);}
					catch(InvalidObjectIDException ioie) {
						TWGRas.debug( 4L, "TWGNativeManagedObject.getAttributeValueString.uuid ("+uuid.length+") oid=INVALID ",iae);}
					return null;
				}
			}
			return null;
		} else if (id.equals(attrib_ids[14])){
			return ""; 
		} else if (id.equals(attrib_ids[15])){
			return ""; 
		} else if (id.equals(attrib_ids[16])){
			return ""; 
		} else if (id.equals(attrib_ids[19])){ // use nls keys to look up the display string
			// An architecture type without a bundle entry shows as an empty string.
			return nls_bundle.getString( loc, "attrib.arch_type."+ getArchType(), "" );
		}
		return super.getAttributeValueString(id,loc);
	}

	/**
	 * Returns the TWGNativeManagedObjectFingerprint instance for this NativeManagedObject.
	 *
	 * @return a TWGNativeManagedObjectFingerprint that represents this NativeManagedObject instance
	 */
	@Override
	public TWGManagedObjectFingerprint getFingerprint()
	{
		// The fingerprint depends only on UniqueID, so changing the uniqueid attribute changes the
		// fingerprint.
		TWGManagedObjectFingerprint fingerprint = new TWGNativeManagedObjectFingerprint( UniqueID() );
		return fingerprint;
	}
	
	/**
	 * The default request passes false, and startServiceRequestHigh passes true.
	 */
	@Override
	protected void startServiceRequest()    // default
		{startServiceRequest(false);}
	public void startServiceRequestHigh() {startServiceRequest(true);}
}
