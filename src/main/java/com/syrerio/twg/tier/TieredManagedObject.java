/*
 * Presents a discovered system, backed by a resource instance, to the legacy managed-object model.
 * Legacy attribute ids are answered from resource properties, from service access point (SAP)
 * AccessInfo strings or from fields filled in by updateAttributes. The constructors save the
 * object to get an object id before loading attributes. Session credentials for SSH, CIM and SNMP
 * come from SAP AccessInfo strings, the credential mapping service and a fixed keystore path.
 * Power requests choose a SAP and hand off to a registered power access point, and attribute
 * changes reach the database as asynchronous store-rows commands on the local service node.
 */
package com.syrerio.twg.tier;

import com.ibm.net.ssh.SecureSession;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgt.cim.cimfac.CIMOMHandle;
import com.ibm.sysmgt.cim.client.CIMClient;
import com.ibm.usmi.client.remotesession.IRemoteSession;
import com.ibm.usmi.client.remotesession.IRemoteSessionService;
import com.ibm.usmi.client.remotesession.ISSHRemoteSession;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.accesspoint.IServicePowerAccessPoint;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.snmp.client.SNMPDeviceData;
import com.ibm.usmi.snmp.client.helpers.SNMPResourceHelper;
import com.ibm.usmi.systems.ISystemsMEPConstants;
import com.ibm.usmi.systems.SystemsUtils;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.security.KeystoreCredential;
import com.syrerio.twg.engine.AttributeHintList;
import com.syrerio.twg.engine.CIMKeyStoreCredential;
import com.syrerio.twg.engine.CIMModule;
import com.syrerio.twg.engine.IBMCIMSessionContext;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.LegacyCIMSessionContext;
import com.syrerio.twg.engine.ListCertificateCredential;
import com.syrerio.twg.engine.ProtocolModule;
import com.syrerio.twg.engine.SNMPSessionContext;
import com.syrerio.twg.engine.SSHSessionContext;
import com.syrerio.twg.engine.TWGDatabase;
import com.syrerio.twg.engine.TWGDbDates;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.engine.TWGDbStoreRowsCmd;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectActionListener;
import com.syrerio.twg.engine.TWGNativeManagedObjectMorph;
import com.syrerio.twg.engine.TWGObjectDestroyException;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGByte;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGDate;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGIntegerArray;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.EncodedKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TieredManagedObject extends SystemsManageableEndpoint
		implements LegacyCIMSessionContext, IBMCIMSessionContext, SSHSessionContext, SNMPSessionContext
{
	/**
	 * Passed as the source class name to the logp, throwing and entering/exiting log calls so
	 * records from every method carry the same class name.
	 */
	public static final String			CLASSNAME			= "com.syrerio.twg.tier.TieredManagedObject";

	private static Logger				logger				= Logger.getLogger("com.ibm.usmi.systems");

	private static final int			VERSION_THREE		= 0x03;
	private static final int			VERSION_TWO			= 0x02;
	private static final int			VERSION_ONE			= 0x01;

	/**
	 * Built once at class load from the data directory. Each keystore-credential builder
	 * (getKeystoreCredential, getCertificate, newLegacyCIMClient) points at this file.
	 */
	private static final String			DEFAULT_KEYSTORE	= TWGEnvironment.getDataDirectory() + File.separator + "cim"
																	+ File.separator + "keystore" + File.separator
																	+ "ibmd_cert.jks";

	/**
	 * Parallel to attrib_types: the id at index i has the type at index i, and both arrays hold 33
	 * entries. getAttributeType walks attrib_types.length while indexing this array, so adding an
	 * id without a matching type (or the reverse) breaks lookups or throws.
	 */
	private static final String[]		attrib_ids			= { "MO.IPaddrs", "MO.IPhosts", "MO.MACAddrList",
			"MO.OpSys", "MO.OpSysMajVer", "MO.OpSysMinVer", "MO.OpSysArchType", "NativeMO.uniqueid", "MO.UUID",
			"MO.Mfg", "MO.MachineTypeModel", "MO.SerialNumber", "MO.LparID", "MO.AgentType", "MO.AgentVer",
			"NativeMO.agentProdVersion", "MO.AgentDate", "NativeMO.agentVer", "NativeMO.agentProdVer", "MO.ArchType",
			"MO.ComputerName", "MO.Protocols", "MO.SSHVersion", "MO.SSHFingerprint", "MO.SSHPort", "MO.URL",
			"MO.WBEMPort", "MO.shutdown", "MO.powerdown", "MO.restart", "slp-service-type", "cim-name-space",
			"MO.CASPort" };

	/**
	 * Type codes paired by position with attrib_ids. For example the 25th id, "MO.SSHPort", pairs
	 * with the 25th code, 4. getAttributeTypeList appends this array unchanged after the base
	 * types, so order here is the order callers see.
	 */
	private static final int[]			attrib_types		= { 1, 1, 1, 0, 2, 2, 8, 2, 9, 0, 0, 0, 0, 0, 0, 0, 12,
			2, 2, 8, 0, 5, 0, 0, 4, 0, 4, 10, 10, 10, 0, 0, 4 };

	/**
	 * Passed unchanged as the action argument of requestPowerAction, which forwards it to the
	 * chosen power access point.
	 */
	private static final byte			SHUTDOWN_SYSTEM		= 0x00;
	private static final byte			POWERDOWN_SYSTEM	= 0x01;
	private static final byte			RESTART_SYSTEM		= 0x02;

	private static final String			UTF_8				= "UTF-8";

	/**
	 * Set to true once by Delete while holding the lock on the class object. The flag is never
	 * cleared.
	 */
	private boolean						removed;

	/**
	 * After updateAttributes this list always starts with the host address of the address used to
	 * reach the system, with any duplicate of that address removed.
	 */
	private TWGStringArray				ipAddresses;
	/**
	 * Built by updateAttributes. It may be empty when reverse lookup gives no real name. Together
	 * with ipAddresses it is written into the address entry record.
	 */
	private TWGStringArray				hostnames;
	private TWGStringArray				macAddresses;

	/**
	 * Start at -1 and are read by updateOSDatabaseRecord to pick the OS name and to build the
	 * "major.minor" version column.
	 */
	private int							osMajVer			= -1;
	private int							osMinVer			= -1;

	/**
	 * Filled from the NativeMO.agentVer hint by narrowing a long to int. Written to MO_CODELEVEL
	 * only when non-zero.
	 */
	private int							agentVersion;
	private byte						agentArchType;

	/**
	 * Used as an index into ProtocolModule.osTypeCodes when the OS row is built, and passed to the
	 * second branch of requestPowerAction.
	 */
	private byte						osTypeId;
	/**
	 * Set only from the MO.WBEMPort hint and stays 0 otherwise. newLegacyCIMClient passes it as
	 * the CIM port. The MO.WBEMPort attribute itself is read from the CIM SAP and not from this
	 * field.
	 */
	private int							wbemPort;

	/**
	 * Cache for getSSHKeyPair. A null value, including a failed restore, makes the next call try
	 * restoreKeyPair again.
	 */
	private KeyPair						sshKeyPair;

	/**
	 * Resource property ids used to store values that have no place in the inherited property
	 * model. They are written with setProperty and read back with getPropertyInternal.
	 */
	private static final String			PROPID_TIERED_COMPUTER_NAME			= "TieredComputerName";
	private static final String			PROPID_TIERED_SSH_FINGERPRINT		= "TieredSSHFingerprint";

	/**
	 * Maps legacy attribute ids to resource property names. Keys mapped to null still exist, but
	 * get() returns null for them, so getAttributeValue and getAttributeValueString handle those
	 * ids as if unmapped. The map is wrapped so that single get and put calls are synchronized.
	 */
	public static Map<String, String>	legacyPropertyMap	= Collections.synchronizedMap(new HashMap<String, String>(
																	23));

	static
	{
		legacyPropertyMap.put("MO.IPaddrs", "IPv4Address");
		legacyPropertyMap.put("MO.IPhosts", "HostName");
		legacyPropertyMap.put("MO.MACAddrList", "MACAddress");
		legacyPropertyMap.put("MO.Mfg", "Manufacturer");
		legacyPropertyMap.put("MO.MachineTypeModel", "MachineType");
		legacyPropertyMap.put("MO.SerialNumber", "SerialNumber");
		legacyPropertyMap.put("MO.ArchType", "Architecture");

		// These null entries send the ids past the property lookup. getAttributeValue then reaches
		// the superclass, while getAttributeDescription returns null for them.
		legacyPropertyMap.put("MO.URL", null);
		legacyPropertyMap.put("MO.LparID", null);
		legacyPropertyMap.put("MO.shutdown", null);
		legacyPropertyMap.put("MO.powerdown", null);
		legacyPropertyMap.put("MO.restart", null);
	}

	/**
	 * Create a new Systems MEP
	 */
	public TieredManagedObject(String moname, InetAddress addr, byte protoFlags,
			AttributeHintList attributeHintList)
	{
		// Assigned first because the name fallback below and the address lists built in
		// updateAttributes both need an address.
		this.inetAddress = addr;

		// Set and validate the managed object name
		if ((moname == null) || moname.trim().equals(""))
		{
			// Name precedence is the given name, then the host name, then the literal host
			// address. For example, a blank moname with an address whose host name trims to ""
			// gives the address text as the name.
			if (addr.getHostName().trim().equals(""))
			{
				setName(addr.getHostAddress());
			}
			else
			{
				setName(addr.getHostName());
			}
		}
		else
		{
			setName(moname);
		}

		// Set the MO's IP address
		ipAddresses = new TWGStringArray();
		// Seeds the list with the reaching address. updateAttributes compares the hinted list
		// against this seed to decide whether to send an address-change notification.
		ipAddresses.appendValue(addr.getHostAddress());

		// Set state and save it to the database for the first time. This is needed to get a MO ID
		setConsoleDeletable(true);
		setConsoleRenamable(true);
		try
		{
			// The save must come before ObjectID, as the object id only exists after the first
			// save. If either step throws, attribute loading, tracker registration and the state
			// change are all skipped and only a log entry remains.
			this.save();
			long moid = ObjectID();
			setAccessRequestSupported(true);

			// Update protocol specific data
			updateAttributes(attributeHintList, true);

			// Let the tracker know we have the data
			Tier0ManagedObjectFactory.systemTracker.add(moid, getUniqueID(), getSshFingerprint(), ipAddresses, hostnames,
					macAddresses);

			// At this point the mo is ready to be used.
			setState(5);
		}
		catch (TWGPersistentObjectSaveException e)
		{
			logger.log(Level.SEVERE, "Could not save managed object " + getName(), e);
		}
		catch (InvalidObjectIDException ex)
		{
			logger.log(Level.SEVERE, "Could not get object id for managed object " + getName(), ex);
		}
	}

	/**
	 * Bootstrap MEP creation
	 * 
	 * @param moname
	 * @param addr
	 * @param attributeHintList
	 */
	public TieredManagedObject(String moname, InetAddress addr, PropertyHintList attributeHintList)
	{
		this(moname, attributeHintList, null);
	}

	/**
	 * Create a new Systems MEP from a resource instance
	 * 
	 * @param moname
	 * @param attributeHintList
	 * @param resourceInstance
	 */
	public TieredManagedObject(String moname, PropertyHintList attributeHintList, ResourceInstance resourceInstance)

	{
		// Let the parent resource set all the properties
		super(resourceInstance);

		logger.log(Level.INFO, "Added MEP with name " + moname);
		
		if (logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "Looking for PrimaryHostname");
		
		// Setup the IPaddresses and the InetAddress from the PrimaryHostname property.
		Property property = resourceInstance.getProperty("PrimaryHostname");
		// Only a PrimaryHostname with a non-null value replaces the address. Otherwise inetAddress
		// and ipAddresses keep whatever the superclass constructor left.
		if (property != null && property.getValueObject() != null)
		{
			String hostname = property.getValue();
			try
			{
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "Setting PrimaryHostname on MEP to " + hostname);
				// The lookup runs before the list is replaced, so an unresolvable name leaves the
				// address fields untouched. The list stores the name as given (for example
				// "node7"), not the resolved address.
				inetAddress = InetAddress.getByName(hostname);
				ipAddresses = new TWGStringArray();
				ipAddresses.appendValue(hostname);
			}
			catch (UnknownHostException e)
			{
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "Invalid PrimaryHostname " + hostname);
			}
		}

		try
		{
			// Same save-then-id order as the first constructor. Errors are logged and construction
			// still finishes, leaving an object without a valid id.
			this.save();
			ObjectID();
			setAccessRequestSupported(true);
		}
		catch (TWGPersistentObjectSaveException e)
		{
			logger.log(Level.SEVERE, "Could not save managed object " + getName(), e);
		}
		catch (InvalidObjectIDException ex)
		{
			logger.log(Level.SEVERE, "Could not get object id for managed object " + getName(), ex);
		}
		logger.log(Level.INFO, "Finished constructing TierMEP");
	}

	/**
	 * Leave every field at its default: address lists null, version numbers -1, unique id absent.
	 */
	public TieredManagedObject()
	{
	}

	public TieredManagedObject(boolean doInit)
	{
	}

	/**
	 * Copy this MEP to another managed object
	 * 
	 * @param mo
	 *            The TWGMO to copy to
	 */
	@Override
	protected void copyTo(TWGManagedObject mo)
	{
		// Copy parent data
		super.copyTo(mo);

		// The check compares the exact class name, so a subclass of the native object type does
		// not receive the IPC path or unique id.
		if (mo.getClass().getName().equals("com.syrerio.twg.engine.TWGNativeManagedObject"))
		{
			// Only the first IPC SAP found through the caching service is used. An empty list
			// leads to the CAS branch, which only logs.
			List<ResourceInstance> saps = getIPCRSAPsFromRCS();
			if (saps.size() > 0)
			{
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "Copying TieredManagedObject to NMO with IPC");

				String ipcPath = null;

				ResourceInstance sap = saps.get(0);

				Property property = sap.getProperty("AccessInfo");
				if (property == null || property.getValueObject() == null)
				{
					// Returns after the parent copy, so the target has no path or unique id.
					TWGRas.error(72057594037927936L, "copyTo: could not find IPC path on SAP");
					return;
				}

				String accessInfo = (String) property.getValueObject();

				String ipcPrefix = "ipc://";
				ipcPath = accessInfo.substring(ipcPrefix.length());
				int separatorIndex = ipcPath.lastIndexOf("::");
				ipcPath = ipcPath.substring(0, separatorIndex);

				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "IPC Path from SAP is " + ipcPath);

				// The unique id comes from the UniqueID property parsed as hex, so 0 is copied
				// when the property is missing or bad.
				mo.setAttributeValue("NativeMO.uniqueid", new TWGLong(getUniqueID()));
				mo.setAttributeValue("NativeMO.path", new TWGString(ipcPath));
			}
			else
			{
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "Copying TieredManagedObject to NMO with CAS");
			}
		}
	}

	@Override
	public String impersonateMO()
	{
		// Redirect to Dummy implementation for Core Services MEPs
		if (isTier1System())
		{
			// Both agent levels redirect to the same class name. Each isTier check runs its own
			// scan of the SAPs through getLegacyAgentLevel.
			return new String("com.syrerio.twg.tier.DummyTieredManagedObject");
		}

		// Redirect to Dummy implementation for Rich Agent MEPs
		if (isTier2System())
		{
			return new String("com.syrerio.twg.tier.DummyTieredManagedObject");
		}

		// No other classes to impersonate
		return null;
	}

	@Override
	public String getUsername()
	{
		// An access-denied object exposes no credentials. The same check guards getPassword,
		// getSSHKeyPair, getKeystoreCredential and getSecureSession.
		if (isAccessDenied())
		{
			return null;
		}

		// SAPs are tried in collection order, and the first one whose AccessInfo has a credential
		// mapping supplies the user. SAPs without an AccessInfo value are skipped.
		Collection saps = getServiceAccessPoints();
		Iterator it = saps.iterator();
		while (it.hasNext())
		{
			ResourceInstance sap = (ResourceInstance) it.next();
			Property property = sap.getProperty("AccessInfo");
			if (property == null || property.getValueObject() == null)
			{
				continue;
			}

			String accessInfo = (String) property.getValueObject();
			String username = getUsername(accessInfo);
			if (username != null)
			{
				return username;
			}
		}

		return null;
	}

	@Override
	public char[] getPassword()
	{
		if (isAccessDenied())
		{
			return null;
		}

		Collection saps = getServiceAccessPoints();
		Iterator it = saps.iterator();
		while (it.hasNext())
		{
			ResourceInstance sap = (ResourceInstance) it.next();
			Property property = sap.getProperty("AccessInfo");
			if (property == null || property.getValueObject() == null)
			{
				continue;
			}

			String accessInfo = (String) property.getValueObject();

			// A SAP whose mapping holds a non-password credential returns null here, so the loop
			// moves on to the next SAP instead of stopping.
			char[] pw = getPassword(accessInfo);
			if (pw != null)
			{
				return pw;
			}
		}

		return null;
	}

	private String getUsername(String accessInfo)
	{
		ICTS ctsService = Tier0ManagedObjectFactory.getCTSService();
		try
		{
			// Looks up mappings from the generic "any_authenticated_user" identity to the target
			// named by AccessInfo. When several mappings exist only the first is used.
			List mappings = ctsService.getMapping("any_authenticated_user", accessInfo, null);
			if (mappings != null && mappings.size() > 0)
			{
				IMapping mapping = (IMapping) mappings.get(0);
				IIdentity targetIdentity = mapping.getTargetUserIdentity();
				return targetIdentity.getUserPrincipal();
			}
			else
			{
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "No credential mapping exists for " + accessInfo);
				return null;
			}
		}
		catch (Exception ex)
		{
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Could not retrieve username for " + accessInfo);
			ex.printStackTrace();
			return null;
		}
	}

	private char[] getPassword(String accessInfo)
	{
		ICTS ctsService = Tier0ManagedObjectFactory.getCTSService();
		try
		{
			List mappings = ctsService.getMapping("any_authenticated_user", accessInfo, null);
			if (mappings != null && mappings.size() > 0)
			{
				IMapping mapping = (IMapping) mappings.get(0);
				IIdentity targetIdentity = mapping.getTargetUserIdentity();
				ICredential credential = targetIdentity.getCredential();

				// Only user id / password credentials are supported
				if (credential.getCredentialType() != 1)
				{
					return null;
				}

				// The cast is guarded by the type check above, so only type 1 credentials reach
				// it.
				PasswordCredential passwordCredential = (PasswordCredential) credential;

				return passwordCredential.getPassword();
			}
			else
			{
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "No credential mapping exists for " + accessInfo);
				return null;
			}
		}
		catch (Exception ex)
		{
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Could not retrieve username for " + accessInfo);
			ex.printStackTrace();
			return null;
		}
	}

	@Override
	public KeyPair getSSHKeyPair()
	{
		if (isAccessDenied())
		{
			return null;
		}

		// The key pair is loaded lazily on first use and kept for later calls. A failed restore
		// leaves null and is tried again on the next call.
		if (sshKeyPair == null)
		{
			sshKeyPair = restoreKeyPair();
		}

		return sshKeyPair;
	}

	public KeystoreCredential getKeystoreCredential()
	{
		if (isAccessDenied())
		{
			return null;
		}

		ListCertificateCredential lcc = new ListCertificateCredential();
		CIMKeyStoreCredential cimKeyStoreCredential = null;
		// When the certificate list loads, its password and alias configure the keystore
		// credential. Otherwise a one-character password of a space is used and no alias is set.
		// The same block appears in getCertificate and newLegacyCIMClient, and the three copies
		// must stay in step.
		if (true == lcc.load())
		{
			// Copies the stored password into a char array of the same length. For example "abc"
			// becomes {'a','b','c'}.
			char[] pswd = new char[lcc.getPassword().length()];
			lcc.getPassword().getChars(0, pswd.length, pswd, 0);
			if (null == cimKeyStoreCredential)
			{
				cimKeyStoreCredential = new CIMKeyStoreCredential(DEFAULT_KEYSTORE, pswd);
				cimKeyStoreCredential.setKeyAlias(lcc.getAlias());
			}
		}
		else
		{
			if (null == cimKeyStoreCredential)
			{
				char[] pswd = { (char) 0x20 };
				cimKeyStoreCredential = new CIMKeyStoreCredential(DEFAULT_KEYSTORE, pswd);
			}
		}

		return cimKeyStoreCredential.getLegacyKeyStoreCredential();

	}

	@Override
	public SecureSession getSecureSession()
	{
		if (isAccessDenied())
		{
			logger.log(Level.WARNING, "getSecureSession - Access is denied");
			return null;
		}

		String accessInfo = null;
		IRemoteSessionService service = Tier0ManagedObjectFactory.getRemoteClientService();
		// Returns null when there is no remote session service or the object has no SAPs, without
		// logging.
		if (service != null)
		{
			List<ResourceInstance> resources = getServiceAccessPoints();
			if (resources != null && resources.size() > 0)
			{
				Iterator i = resources.iterator();
				while (i.hasNext())
				{
					ResourceInstance resource = (ResourceInstance) i.next();
					Property property = resource.getProperty("AccessType");
					if (property == null)
					{
						continue;
					}

					String sapType = (String) property.getValueObject();

					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "SAP type " + sapType);

					// The first SAP whose AccessType is "SSH" (any case) is used. SAPs without an
					// AccessType property are skipped.
					if (sapType.equalsIgnoreCase("SSH"))
					{
						property = resource.getProperty("AccessInfo");
						accessInfo = (String) property.getValueObject();
						break;
					}
				}

				if (accessInfo != null)
				{
					logger.log(Level.WARNING, "SSH access point found for this MEP " + accessInfo);
					try
					{
						IRemoteSession remoteSession = service.getSession(accessInfo);
						if (remoteSession == null)
						{
							logger.log(Level.WARNING, "Could not get remote session for " + accessInfo);
							return null;
						}
						logger.log(Level.WARNING, "Returning remote session for " + accessInfo);
						// A session that is not an SSH session fails the cast. The cast error is
						// caught below and turned into null.
						return ((ISSHRemoteSession) remoteSession).getSecureSession();
					}
					catch (Exception e)
					{
						logger.log(Level.WARNING, "Exception getting remote session for " + accessInfo);
						logger.throwing(CLASSNAME, "getSecureSession", e);
						return null;
					}
				}
				else
				{
					logger.log(Level.WARNING, "No SSH access point found for this MEP");
					return null;
				}
			}
		}

		return null;
	}

	@Override
	public Certificate getCertificate()
	{
		ListCertificateCredential lcc = new ListCertificateCredential();
		CIMKeyStoreCredential cimKeyStoreCredential = null;
		if (true == lcc.load())
		{
			char[] pswd = new char[lcc.getPassword().length()];
			lcc.getPassword().getChars(0, pswd.length, pswd, 0);
			if (null == cimKeyStoreCredential)
			{
				cimKeyStoreCredential = new CIMKeyStoreCredential(DEFAULT_KEYSTORE, pswd);
				cimKeyStoreCredential.setKeyAlias(lcc.getAlias());
			}
		}
		else
		{
			if (null == cimKeyStoreCredential)
			{
				char[] pswd = { (char) 0x20 };
				cimKeyStoreCredential = new CIMKeyStoreCredential(DEFAULT_KEYSTORE, pswd);
			}
		}

		try
		{
			// Each checked exception from reading the keystore is logged and turned into null, so
			// a caller only sees "no certificate".
			return (cimKeyStoreCredential.getCertificate());
		}
		catch (NoSuchAlgorithmException nsae)
		{
			TWGRas.error(72057594037927936L, "TieredManagedObject:getCertificate: No such algorithm exception:"
					+ nsae);
			return null;
		}
		catch (CertificateException ce)
		{
			TWGRas.error(72057594037927936L, "TieredManagedObject:getCertificate: Certificate exception:" + ce);
			return null;
		}
		catch (FileNotFoundException fnfe)
		{
			TWGRas.error(72057594037927936L, "TieredManagedObject:getCertificate: File not found exception:" + fnfe);
			return null;
		}
		catch (IOException ioe)
		{
			TWGRas.error(72057594037927936L, "TieredManagedObject:getCertificate: IO exception:" + ioe);
			return null;
		}
		catch (KeyStoreException kse)
		{
			TWGRas.error(72057594037927936L, "TieredManagedObject:getCertificate: Keystore exception:" + kse);
			return null;
		}

	}

	@Override
	public CIMOMHandle newLegacyCIMClient(String namespace) throws CIMException
	{

		ListCertificateCredential lcc = new ListCertificateCredential();
		CIMKeyStoreCredential cimKeyStoreCredential = null;
		if (true == lcc.load())
		{
			char[] pswd = new char[lcc.getPassword().length()];
			lcc.getPassword().getChars(0, pswd.length, pswd, 0);
			if (null == cimKeyStoreCredential)
			{
				cimKeyStoreCredential = new CIMKeyStoreCredential(DEFAULT_KEYSTORE, pswd);
				cimKeyStoreCredential.setKeyAlias(lcc.getAlias());
			}
		}
		else
		{
			if (null == cimKeyStoreCredential)
			{
				char[] pswd = { (char) 0x20 };
				cimKeyStoreCredential = new CIMKeyStoreCredential(DEFAULT_KEYSTORE, pswd);
			}
		}

		// Uses the wbemPort field, which is 0 unless a MO.WBEMPort hint set it, and the user from
		// the credential mapping. No password is passed, so authentication relies on the keystore
		// credential.
		CIMClient cl = CIMModule.newLegacyCIMClient(namespace, getInetAddress(), wbemPort, getUsername(),
				null, cimKeyStoreCredential.getLegacyKeyStoreCredential());

		return cl;
	}

	@Override
	public org.sblim.wbem.client.CIMClient newIBMCIMClient(String namespace) throws org.sblim.wbem.cim.CIMException
	{
		// TODO implement to get data to build IBM CIM client
		return null;
	}

	@Override
	public boolean supportsCIMProfile(String profileName)
	{
		// Every profile name is reported as supported.
		return true;
	}

	@Override
	public String getNameSpace()
	{
		return "root/ibmsd";
	}

	private void setUniqueID(long uid)
	{
		// Stored as uppercase hex with no padding, for example 2748 becomes "ABC". getUniqueID
		// parses this back, so both must use the same base.
		setUid(Long.toHexString(uid).toUpperCase());
	}

	private long getUniqueID()
	{
		Property prop = getProperty("UniqueID", Locale.getDefault());
		if (prop != null)
		{
			Object val = prop.getValueObject();
			if ((val != null) && (val instanceof String))
			{
				try
				{
					// 0 is returned for a missing, non-string or unparsable value. The rest of the
					// class treats 0 as "no unique id".
					return SystemsUtils.parseHexStringToLong((String) val);
				}
				catch (NumberFormatException nfex)
				{
					logger.log(Level.SEVERE, "Bad UniqueId: " + val, nfex);
					return 0;
				}
			}
		}

		return 0;
	}

	public byte[] getUUID()
	{
		Property prop = getProperty("SystemBoardUUID", Locale.getDefault());
		if (prop != null)
		{
			Object val = prop.getValueObject();
			if ((val != null) && (val instanceof String))
			{
				String uuidString = (String) val;
				try
				{
					// Returns the ASCII bytes of the UUID text, not a parsed binary UUID. For
					// example "AB-12" gives five bytes. Characters that ASCII cannot encode become
					// '?' by the standard encoder rule.
					return uuidString.getBytes("ASCII");
				}
				catch (UnsupportedEncodingException e)
				{
					logger.log(Level.SEVERE, "ASCII encoding not available", e);
					return null;
				}
			}
		}
		return null;
	}

	/**
	 * Map the Protocols property to the legacy protocol flags.
	 */
	public int[] getLegacyAgentProtocols()
	{
		int[] protocols;

		Property property = getProperty("Protocols", null);

		if (property != null && property.getValueObject() != null)
		{
			String[] protocolStrings = (String[]) property.getValueObject();
			// The output has one slot per protocol name, in the same order. Unknown names keep 0.
			// For example {"SSH","FTP","CIM"} gives {2, 0, 4}. Without a Protocols value the
			// method returns null.
			protocols = new int[protocolStrings.length];

			for (int i = 0; i < protocolStrings.length; i++)
			{
				String protocolString = protocolStrings[i];
				if (protocolString.equalsIgnoreCase("DCOM"))
				{
					protocols[i] = 1;
				}
				else if (protocolString.equalsIgnoreCase("SSH"))
				{
					protocols[i] = 2;
				}
				else if (protocolString.equalsIgnoreCase("CIM"))
				{
					protocols[i] = 4;
				}
				else if (protocolString.equalsIgnoreCase("IPC"))
				{
					protocols[i] = 8;
				}
				else if (protocolString.equalsIgnoreCase("SNMP"))
				{
					protocols[i] = 16;
				}
				else if (protocolString.equalsIgnoreCase("CAS"))
				{
					protocols[i] = 32;
				}
			}
			return protocols;
		}

		return null;
	}

	public String getLegacyAgentLevel()
	{
		String level = "Agentless";

		Collection saps = getServiceAccessPoints();
		Iterator it = saps.iterator();
		while (it.hasNext())
		{
			ResourceInstance sap = (ResourceInstance) it.next();
			Property accessType = sap.getProperty("AccessType");
			if (accessType == null || accessType.getValueObject() == null)
			{
				continue;
			}
			String type = (String) accessType.getValueObject();
			// A CAS SAP returns at once. A CIM SAP only sets the level and scanning continues, so
			// a later CAS still wins. For example [CIM, CAS] gives Rich_Agent, [CIM, SSH] gives
			// Core_Services, and no SAPs gives Agentless. The method never returns null.
			if (type.equalsIgnoreCase("CIM"))
			{
				level = "Core_Services";
			}
			else if (type.equalsIgnoreCase("CAS"))
			{
				return "Rich_Agent";
			}
		}
		return level;

	}

	public String getAgentVersion()
	{
		String version = null;

		ResourceInstance caps[] = getMgmtSoftwareCapabilities();
		// Returns the first capability that has a non-null Version. Later capabilities are not
		// consulted.
		for (ResourceInstance resourceInstance : caps)
		{
			Property p = resourceInstance.getProperty("Version");
			if (p != null)
			{
				version = (String) p.getValueObject();
				if (null != version)
					return version;
			}
		}
		return version;
	}

	public String getAgentDisplayVersion()
	{
		return getAgentVersion();
	}

	public Date getAgentDate()
	{
		return null;
	}

	@Override
	public void requestAccess(String usr, String pwd, Object requestId, TWGManagedObjectActionListener actionListener)
	{
		// Delegates to the requestAccess overload that takes an IActionListener, using a local
		// listener. The result is read as soon as that call returns, so only a notification
		// delivered during the call changes it. Otherwise the listener's starting value of 4 is
		// reported.
		String reqID = "RequestAccess" + getObjectID();
		RequestAccessListener listener = new RequestAccessListener();
		// Delegate MEP request access
		requestAccess(usr, pwd, reqID, listener);
		int result = mapMEPActionListenerResult(listener.getResult());

		if (logger.isLoggable(Level.FINE))
			logger.log(Level.FINE, "Request Access returned " + result);

		actionListener.actionResultNofication(this, requestId, result);
	}

	private class RequestAccessListener implements IActionListener
	{
		/**
		 * Starting value reported when no notification arrives.
		 */
		int	result	= 4;

		public RequestAccessListener()
		{
		}

		@Override
		public void actionResultNotification(Object requestKey, int remoteResult)
		{
			result = remoteResult;
		}

		public int getResult()
		{
			return result;
		}

		@Override
		public String getResultMessage(Locale locale)
		{
			return "";
		}
	}

	private int mapMEPActionListenerResult(int result)
	{
		// Codes 0 to 5 pass through unchanged. Any other code becomes 2, for example 7 gives 2.
		switch (result)
		{
		case 0:
			return 0;
		case 1:
			return 1;
		case 2:
			return 2;
		case 3:
			return 3;
		case 4:
			return 4;
		case 5:
			return 5;
		}
		return 2;
	}

	@Override
	public void requestShutdown(Object requestId, TWGManagedObjectActionListener actionListener)
	{
		requestPowerAction(requestId, actionListener, SHUTDOWN_SYSTEM);
	}

	@Override
	public void requestPowerdown(Object requestId, TWGManagedObjectActionListener actionListener)
	{
		requestPowerAction(requestId, actionListener, POWERDOWN_SYSTEM);
	}

	@Override
	public void requestRestart(Object requestId, TWGManagedObjectActionListener actionListener)
	{
		requestPowerAction(requestId, actionListener, RESTART_SYSTEM);
	}

	private void requestPowerAction(Object requestId, TWGManagedObjectActionListener actionListener, int action)
	{
		List<ResourceInstance> dcomsaps = getServiceAccessPoints("DCOM");
		List<ResourceInstance> sshsaps = getServiceAccessPoints("SSH");

		List<ResourceInstance> saps = null;
		// With neither a DCOM nor an SSH SAP the request returns without notifying the listener.
		if ((dcomsaps.size() == 0) && (sshsaps.size() == 0))
			return;

		if (dcomsaps.size() > 0)
		{
			saps = dcomsaps;
		}

		// The SSH check runs second, so it overwrites the DCOM choice: when both kinds exist, SSH
		// SAPs are used.
		if (sshsaps.size() > 0)
		{
			saps = sshsaps;
		}

		String accessInfo = null;
		String protocol = null;

		/**
		 * Figure out which SAP to use. This should actually just pick one based on some policy. For now just take the
		 * first one
		 */
		if (saps.size() > 0)
		{
			// Only the first SAP of the chosen kind is tried. A missing AccessInfo or AccessClass
			// ends the request silently, again without a listener notification.
			ResourceInstance sap = saps.get(0);

			Property property = sap.getProperty("AccessInfo");
			if (property == null || property.getValueObject() == null)
			{
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "requestPowerAction : Could not get AccessInfo");
				return;
			}
			accessInfo = (String) property.getValueObject();

			property = sap.getProperty("AccessClass");
			if (property == null || property.getValueObject() == null)
			{
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "requestPowerAction : Could not get AccessClass");
				return;
			}
			protocol = (String) property.getValueObject();
		}

		// Searches every registered access point for a power-capable one whose runtime class
		// matches the SAP's AccessClass. getClass().toString() yields "class " followed by the
		// class name, which is why the compared strings start with "class ". If nothing matches,
		// the listener is never notified.
		Collection<IServiceAccessPoint> servicesaps = getServiceAccessPointRegistryListener().getAllAccessPoints();

		Iterator<IServiceAccessPoint> sapIterator = servicesaps.iterator();

		while (sapIterator.hasNext())
		{
			IServiceAccessPoint sap = sapIterator.next();
			if (sap instanceof IServicePowerAccessPoint)
			{
				if ((protocol.equals("com.ibm.usmi.systems.accesspoint.ssh.sshsap"))
						&& (sap.getClass().toString().equals("class com.ibm.usmi.systems.accesspoint.ssh.SSHServiceAccessPoint")))
				{
					IServicePowerAccessPoint ipap = (IServicePowerAccessPoint) sap;
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "requestPowerAction: Invoking power api SSH protocol");
					// The SSH branch passes osType while the other branch passes osTypeId. The
					// result is translated by mapPowerActionResult before the listener sees it.
					int result = mapPowerActionResult(ipap.requestPowerAction(accessInfo, action, osType));
					actionListener.actionResultNofication(this, requestId, result);
					return;
				}
				else if ((protocol.equals("com.ibm.usmi.systems.accesspoint.windows.windowssap"))
						&& (sap.getClass().toString().equals("class com.ibm.usmi.systems.accesspoint.windows.WindowsServiceAccessPoint")))
				{
					IServicePowerAccessPoint ipap = (IServicePowerAccessPoint) sap;
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "requestPowerAction: Invoking power api Windows protocol");
					int result = mapPowerActionResult(ipap.requestPowerAction(accessInfo, action, osTypeId));
					actionListener.actionResultNofication(this, requestId, result);
					return;
				}
			}
		}
	}

	private int mapPowerActionResult(int result)
	{
		// Power results 1 and 2 become 0 and 5. Any other value becomes 2.
		switch (result)
		{
		case 1:
			return 0;
		case 2:
			return 5;
		}

		return 2;
	}

	@Override
	protected void updateLegacyModel(PropertyHintList propertyList)
	{
		// Apply properties that may not exist in the legacy property model of endpoints
		Object value;

		// 1. Computer Name
		if ((value = propertyList.getAttributeValue("ComputerName")) != null)
		{
			// The computer name is kept as a tiered property, and each applied item sends its own
			// change notification.
			setComputerName((String) value);
			ObjectChangedNotify(6);
		}

		// 2. Client services
		if ((value = propertyList.getAttributeValue("ClientServices")) != null)
		{
			String[] stra = (String[]) value;
			StringValueSet svs = new StringValueSet(stra, 0, stra.length);
			ReplaceClientServiceList(svs);
			ObjectChangedNotify(6);
		}

		// 3. Enable ssh and dcom based operations
		int[] prots = getLegacyAgentProtocols();
		// Only sets support flags and never clears them. An unlocked SSH SAP with protocol code 2
		// enables restart alone, while an unlocked DCOM SAP with code 1 enables shutdown,
		// powerdown and restart. For example, protocols {"SSH"} with SSH unlocked give restart
		// support only.
		for (int i = 0; prots != null && i < prots.length; i++)
		{
			int prot = prots[i];
			if ((prot == 2) && isSAPUnlocked("SSH"))
			{
				setRestartSupported(true);
			}

			if ((prot == 1) && isSAPUnlocked("DCOM"))
			{
				setShutdownSupported(true);
				setPowerdownSupported(true);
				setRestartSupported(true);
			}
		}
	}

	/**
	 * Update the MEP attributes
	 * 
	 * @param attributeHintList
	 * @param tierChanged
	 */
	private void updateAttributes(AttributeHintList attributeHintList, boolean tierChanged)
	{
		boolean databaseAttributeChanged = false;
		boolean attributeChanged = false;
		DataValue dataValue;

		// The previous list is kept so the normalized result can be compared for the
		// address-change notification.
		TWGStringArray oldAddresses = ipAddresses;
		// Process IP address previously detected
		if ((dataValue = attributeHintList.getAttributeValue("MO.IPaddrs")) != null)
		{
			ipAddresses = (TWGStringArray) dataValue;
			attributeChanged = true;
		}

		// The address used to reach this system is always first on the ipAddresses list, so there is at least one
		// ip address.
		InetAddress inetAddr = getInetAddress();
		if (null != ipAddresses)
		{
			// Example: a hinted list [B, A] with reach address A becomes [A, B]. The comparison
			// below uses the toString forms of the arrays, and it notifies only when there was a
			// previous list.
			TWGStringArray tempIpAddresses = new TWGStringArray();
			tempIpAddresses.appendValue(inetAddr.getHostAddress());
			for (int i = 0; i < ipAddresses.getLength(); i++)
			{
				if (!ipAddresses.getValueAt(i).equals(inetAddr.getHostAddress()))
					tempIpAddresses.appendValue(ipAddresses.getValueAt(i));
			}
			ipAddresses = tempIpAddresses;
			if (oldAddresses != null && !ipAddresses.toString().equals(oldAddresses.toString()))
			{
				ipAddressChangeNotify(this, oldAddresses.getValue(), ipAddresses.getValue());
			}
		}
		else
		{
			// With no list known, the reach address alone becomes the list.
			ipAddresses = new TWGStringArray();
			ipAddresses.appendValue(inetAddr.getHostAddress());
			attributeChanged = true;
		}

		// Process hostnames previously detected
		if ((dataValue = attributeHintList.getAttributeValue("MO.IPhosts")) != null)
		{
			hostnames = (TWGStringArray) dataValue;
			attributeChanged = true;
		}

		// The hostnames will always contain the name that was used to discover the system
		if (null != hostnames)
		{
			TWGStringArray tempHostnames = new TWGStringArray();
			// A real name is assumed when the canonical host name differs from the address text.
			// The name prepended is getHostName(), and any entry equal to it ignoring case is
			// dropped. For example, hints ["Node7","other"] with host name "node7" give
			// ["node7","other"].
			if (!inetAddr.getHostAddress().equals(inetAddr.getCanonicalHostName()))
				tempHostnames.appendValue(inetAddr.getHostName());
			for (int i = 0; i < hostnames.getLength(); i++)
			{
				if (!hostnames.getValueAt(i).toLowerCase().equals(inetAddr.getHostName().toLowerCase()))
					tempHostnames.appendValue(hostnames.getValueAt(i));
			}
			hostnames = tempHostnames;
		}
		else
		{
			hostnames = new TWGStringArray();

			// hostname may return ip address in some usage, only add when there is real hostname available
			if (!inetAddr.getHostAddress().equals(inetAddr.getCanonicalHostName()))
			{
				hostnames.appendValue(inetAddr.getHostName());
				attributeChanged = true;
			}
		}

		// Process MAC address previously detected
		if ((dataValue = attributeHintList.getAttributeValue("MO.MACAddrList")) != null)
		{
			// The MAC list is taken as supplied, with no normalization.
			macAddresses = (TWGStringArray) dataValue;
			attributeChanged = true;
		}

		// Process time zone offset
		if (((dataValue = attributeHintList.getAttributeValue("MO.agenttimezoneoff")) != null) && (isValid()))
		{
			setAgentTimezoneOffset(((TWGInteger) dataValue).getValue());
			attributeChanged = true;
		}

		// Process Operating System type
		int oldOsTypeId = osType;
		if ((dataValue = attributeHintList.getAttributeValue("MO.OpSys")) != null)
		{
			String osType = ((TWGString) dataValue).getValue();
			for (int i = 0; i < ISystemsMEPConstants.osTypeCodes.length; i++)
			{
				if (osType.equals(ISystemsMEPConstants.osTypeCodes[i]))
				{
				}
			}

		}
		// The OS row is rewritten and a change notification sent only when osType differs from its
		// value at method entry and the object is valid.
		if ((oldOsTypeId != osType) && isValid())
		{
			ObjectChangedNotify(5);
			updateOSDatabaseRecord(false);
			attributeChanged = true;
		}

		// Process the uniqueID
		if (getUniqueID() == 0)
		{
			if ((dataValue = attributeHintList.getAttributeValue("NativeMO.uniqueid")) != null)
			{
				setUniqueID(((TWGLong) dataValue).getValue());
				databaseAttributeChanged = true;
				attributeChanged = true;
			}
		}

		// Process object type - process like the TWGNMO
		if (((dataValue = attributeHintList.getAttributeValue("HCP.ObjectType")) != null) && (isValid()))
		{
			int[] objTypes;
			objTypes = ((TWGIntegerArray) dataValue).getValue();

			// Each hinted type is added, and existing types are kept rather than replaced.
			for (int i = 0; i < objTypes.length; i++)
				addObjectType(objTypes[i]);
			attributeChanged = true;
		}

		// Process the agent version
		if ((dataValue = attributeHintList.getAttributeValue("NativeMO.agentVer")) != null)
		{
			// Narrowing to int keeps only the low 32 bits. For example 4294967297 (2^32 + 1)
			// becomes 1.
			agentVersion = (int) ((TWGLong) dataValue).getValue();
			databaseAttributeChanged = true;
			attributeChanged = true;
		}

		// Wbem port
		if ((dataValue = attributeHintList.getAttributeValue("MO.WBEMPort")) != null)
		{
			wbemPort = ((TWGInteger) dataValue).getValue();
			attributeChanged = true;
		}

		// Computer name
		if ((dataValue = attributeHintList.getAttributeValue("MO.ComputerName")) != null)
		{
			setComputerName(((TWGString) dataValue).getValue());
			attributeChanged = true;
		}

		if ((dataValue = attributeHintList.getAttributeValue("MO.ArchType")) != null)
		{
			agentArchType = ((TWGByte) dataValue).getValue();
			databaseAttributeChanged = true;
			attributeChanged = true;
		}

		// Like the unique id, the SSH fingerprint is set only once.
		if (getSshFingerprint() == null)
		{
			if ((dataValue = attributeHintList.getAttributeValue("MO.SSHFingerprint")) != null)
			{
				setSshFingerprint(((TWGString) dataValue).getValue());
				attributeChanged = true;
			}
		}

		// Shutdown supported.
		if (((dataValue = attributeHintList.getAttributeValue("MO.shutdown")) != null) && isValid())
		{
			setShutdownSupported(((TWGBoolean) dataValue).getValue());
		}

		if (((dataValue = attributeHintList.getAttributeValue("MO.powerdown")) != null) && isValid())
		{
			setPowerdownSupported(((TWGBoolean) dataValue).getValue());
		}

		if (((dataValue = attributeHintList.getAttributeValue("MO.restart")) != null) && isValid())
		{
			setRestartSupported(((TWGBoolean) dataValue).getValue());
		}

		// Process the service interested flags
		if ((dataValue = attributeHintList.getAttributeValue("MO.clientsvc")) != null)
		{
			String[] stra = ((TWGStringArray) dataValue).getValue();
			StringValueSet svs = new StringValueSet(stra, 0, stra.length);
			// Non-virtual systems get "MO.NonVirtual" added to their service set.
			if (!isVirtual())
				svs.InsertValue("MO.NonVirtual");

			/*
			 * check iff there is a parent PhysicalPlatform mo and it has alert service
			 * take this ppmo's alert services and turn them to ComputerSystem alert services
			 */
			TWGLongArray parentMoids = getParents();
			// Only the first parent that is a physical platform is merged. Its "PlatformMO."
			// services are renamed with an "MO." prefix, for example "PlatformMO.Alert" becomes
			// "MO.Alert".
			for (int i = 0; i < parentMoids.getLength(); i++)
			{
				TWGManagedObject tmo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject
						.toPersistID(parentMoids.getValueAt(i)));
				if (tmo != null && tmo.getClass().getName().equals("com.ibm.sysmgt.platform.PhysicalPlatform"))
				{
					String[] ppmoServices;
					ppmoServices = tmo.GetClientServices();
					for (int j = 0; j < ppmoServices.length; j++)
					{
						if (ppmoServices[j].startsWith("PlatformMO."))
						{
							String ppmoSvc = "MO." + ppmoServices[j].replaceFirst("PlatformMO.", "");
							if (TWGRas.isTraceENGINE)
								TWGRas.debug(4L, "ListAvailServicesCommand ppmo service = " + ppmoSvc);
							svs.InsertValue(ppmoSvc);
						}
					}
					break;
				}
			}

			if (isValid())
			{
				ReplaceClientServiceList(svs);
			}

			if (TWGRas.isTraceTIER)
			{
				for (int i = 0; i < svs.Length(); i++)
				{
					TWGRas.debug(72057594037927936L, "updateAttributes: service name " + svs.GetValue(i));
				}
			}
		}

		// The native row is written when a database-backed field changed or when the caller forces
		// it through tierChanged. The notification goes out only when the object is valid and
		// something changed.
		if (databaseAttributeChanged || tierChanged)
			updateDatabaseRecord(false);

		if (isValid() && attributeChanged)
			ObjectChangedNotify(6);
	}

	/**
	 * Is this a Tier1 system?
	 * 
	 * @return true when legacy Agent level is Core_Services
	 */
	public boolean isTier1System()
	{
		String level = getLegacyAgentLevel();
		if (null == level)
			return false;
		return level.equals("Core_Services");
	}

	/**
	 * Is this a Tier2 system?
	 * 
	 * @return true when this system has rich agent capability
	 */
	public boolean isTier2System()
	{
		String level = getLegacyAgentLevel();
		if (null == level)
			return false;
		return (level.equals("Rich_Agent"));
	}

	// Method to update DB information
	/**
	 * Method to send database update commands to the twgdb.
	 */
	private void updateDatabaseRecord(boolean updateOnly)
	{
		// With the database inactive nothing is queued and nothing is retried later.
		if (TWGDatabase.isActive())
		{
			try
			{
				if (TWGRas.isTraceTIER)
					TWGRas.debug(72057594037927936L, "updateDatabaseRecord for TWGNativeManagedObjectTable");
				TWGDbStoreRowsCmd cmd = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");
				cmd.setAutoInventoryUpdateSignal(true);
				TWGDbStoreRow row = new TWGDbStoreRow("TWG_NATIVE_MO");
				row.setUpdateOnly(updateOnly);

				row.addColumnValue("MANAGED_OBJ_ID", PersistID());
				String agentTypeString;
				// Rich_Agent is checked first, matching the precedence in getLegacyAgentLevel,
				// which makes CAS outrank CIM.
				if (isTier2System())
					agentTypeString = "Rich_Agent";
				else if (isTier1System())
					agentTypeString = "Core_Services";
				else
					agentTypeString = "Agentless";
				row.addColumnValue("MO_TYPE", agentTypeString);

				// An empty string is stored when no capability reports a version.
				String agentVersionString = getAgentDisplayVersion(); // avoiding returning null here
				if (agentVersionString == null)
				{
					agentVersionString = "";
				}
				row.addColumnValue("MO_VERSION", agentVersionString);

				Date agentDate = getAgentDate();
				if (null != agentDate)
				{
					row.addColumnValue("MO_DATE", TWGDbDates.toGMTDateString(agentDate));
				}

				long uniqueId = getUniqueID();
				if (0 != uniqueId)
				{
					// Stored as lowercase hex padded to 16 digits, unlike the unpadded uppercase
					// form kept by setUniqueID. For example 2748 becomes "0000000000000abc". A
					// negative id already has 16 digits and is not padded.
					String uidString = Long.toHexString(uniqueId);
					int uidStringLength = uidString.length();
					if (uidStringLength < 16)
					{
						String padding = "0000000000000000";
						uidString = padding.substring(0, (16 - uidStringLength)) + uidString;
					}
					row.addColumnValue("MO_UNIQUE_ID", uidString);
				}

				if (0 != agentVersion)
				{
					row.addColumnValue("MO_CODELEVEL", agentVersion);
				}

				if (0 != agentArchType)
				{
				}

				cmd.addRow(row);
				// The row set is serialized into the command's parameters and sent without
				// waiting. Outcomes are only seen in CommandComplete, which logs non-zero return
				// codes.
				TieredManagedObject.AddUpdateManagedObjectCmd dbCmd = new TieredManagedObject.AddUpdateManagedObjectCmd(
						69633);
				cmd.setIntelByteBufferParms(dbCmd);
				TWGServerServiceNode.GetServiceNode().SendLocalAsyncCommand(dbCmd);
			}
			catch (InvalidObjectIDException excep)
			{
				TWGRas.error(72057594037927936L, "Invalid object ID in updateDatabaseRecord()", excep);
			}
			catch (TWGDbException excep)
			{
				TWGRas.error(72057594037927936L, "Database exception in updateDatabaseRecord()");
			}
			catch (BadServiceNodeImplException excep)
			{
				TWGRas.error(72057594037927936L, "Bad servicenode implException in updateDatabaseRecord()", excep);
			}
			catch (ServiceNodeClosedException excep)
			{
				TWGRas.error(72057594037927936L, "Servicenode Closed Exception in updateDatabaseRecord()", excep);
			}
			catch (ServiceNodeException excep)
			{
				TWGRas.error(72057594037927936L, "Servicenode Exception in updateDatabaseRecord()", excep);
			}
			catch (InterruptedException excep)
			{
				TWGRas.error(72057594037927936L, "Interrupted Exception in updateDatabaseRecord()", excep);
			}
		}
	}

	/**
	 * Method to update the Operating System record for this MO
	 * 
	 * @param updateOnly
	 *            Whether the row may only be updated
	 */
	private void updateOSDatabaseRecord(boolean updateOnly)
	{
		if (TWGDatabase.isActive())
		{
			try
			{
				if (TWGRas.isTraceTIER)
					TWGRas.debug(72057594037927936L, "updateOSDatabaseRecord for TWGOperatingSystemTable");
				TWGDbStoreRowsCmd cmd = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");
				cmd.setAutoInventoryUpdateSignal(true);
				TWGDbStoreRow row = new TWGDbStoreRow("TWG_OPERATING_SYSTEM");
				row.setUpdateOnly(updateOnly);
				row.addColumnValue("MANAGED_OBJ_ID", PersistID());
				row.addColumnValue("OP_SYS_INDEX", 1); // this needs to come from the DB

				boolean no_hit = false;

				// osTypeId must be a valid index into ProtocolModule.osTypeCodes, and the matching
				// code picks both name and type columns.
				if (ProtocolModule.osTypeCodes[osTypeId].equals("OS2"))
				{
					row.addColumnValue("OP_SYS_NAME", "OS2");
					row.addColumnValue("OP_SYS_TYPE", "OS2");
				}
				else if (ProtocolModule.osTypeCodes[osTypeId].equals("WINDOWS")
						|| ProtocolModule.osTypeCodes[osTypeId].equals("WINDOWS_9X"))
				{
					// Chosen by major and minor version. For example 4.0 gives "WIN95", 4.10 gives
					// "WIN98", 4.90 gives "WINME", and a major below 4 gives "WIN31".
					if (osMajVer < 4)
					{
						row.addColumnValue("OP_SYS_NAME", "WIN31");
						row.addColumnValue("OP_SYS_TYPE", "WINDOWS");
					}
					else if (osMajVer == 4 && osMinVer < 10)
					{
						row.addColumnValue("OP_SYS_NAME", "WIN95");
						row.addColumnValue("OP_SYS_TYPE", "WINDOWS_9X");
					}
					else if (osMajVer == 4 && osMinVer < 20)
					{
						row.addColumnValue("OP_SYS_NAME", "WIN98");
						row.addColumnValue("OP_SYS_TYPE", "WINDOWS_9X");
					}
					else
					{
						row.addColumnValue("OP_SYS_NAME", "WINME");
						row.addColumnValue("OP_SYS_TYPE", "WINDOWS_9X");
					}
				}
				else if (ProtocolModule.osTypeCodes[osTypeId].equals("NETWARE"))
				{
					row.addColumnValue("OP_SYS_NAME", "NETWARE");
					row.addColumnValue("OP_SYS_TYPE", "NETWARE");
				}
				else if (ProtocolModule.osTypeCodes[osTypeId].equals("OS400"))
				{
					row.addColumnValue("OP_SYS_NAME", "OS400");
					row.addColumnValue("OP_SYS_TYPE", "OS400");
				}
				else if (ProtocolModule.osTypeCodes[osTypeId].equals("AIX"))
				{
					row.addColumnValue("OP_SYS_NAME", "AIX");
					row.addColumnValue("OP_SYS_TYPE", "AIX");
				}
				else if (ProtocolModule.osTypeCodes[osTypeId].equals("HPUX"))
				{
					row.addColumnValue("OP_SYS_NAME", "HPUX");
					row.addColumnValue("OP_SYS_TYPE", "HPUX");
				}
				else if (ProtocolModule.osTypeCodes[osTypeId].equals("SOLARIS"))
				{
					row.addColumnValue("OP_SYS_NAME", "SOLARIS");
					row.addColumnValue("OP_SYS_TYPE", "SOLARIS");
				}
				else if (ProtocolModule.osTypeCodes[osTypeId].equals("DYNIX"))
				{
					row.addColumnValue("OP_SYS_NAME", "DYNIX");
					row.addColumnValue("OP_SYS_TYPE", "DYNIX");
				}
				else if (ProtocolModule.osTypeCodes[osTypeId].equals("LINUX"))
				{
					row.addColumnValue("OP_SYS_NAME", "LINUX");
					row.addColumnValue("OP_SYS_TYPE", "LINUX");
				}
				else if (ProtocolModule.osTypeCodes[osTypeId].equals("SCOUNIX"))
				{
					row.addColumnValue("OP_SYS_NAME", "SCOUNIX");
					row.addColumnValue("OP_SYS_TYPE", "SCOUNIX");
				}
				else if (ProtocolModule.osTypeCodes[osTypeId].equals("UNIXWARE"))
				{
					// A major version of 8 or higher changes only the name, and the type column
					// stays the same.
					if (osMajVer < 8)
						row.addColumnValue("OP_SYS_NAME", "UNIXWARE");
					else
						row.addColumnValue("OP_SYS_NAME", "OPENUNIX");
					row.addColumnValue("OP_SYS_TYPE", "UNIXWARE");
				}
				else if (ProtocolModule.osTypeCodes[osTypeId].equals("WINDOWS_NT"))
				{
					// Below major 5 the name is "WINNT". Otherwise only the minor version decides:
					// 0 gives "WIN2000", 2 gives "WIN2003", and any other minor, for example 5.1,
					// gives "WINXP".
					if (osMajVer < 5)
					{
						row.addColumnValue("OP_SYS_NAME", "WINNT");
					}
					else if (osMinVer < 1)
					{
						row.addColumnValue("OP_SYS_NAME", "WIN2000");
					}
					else if (osMinVer == 2)
					{
						row.addColumnValue("OP_SYS_NAME", "WIN2003");
					}
					else
					{
						row.addColumnValue("OP_SYS_NAME", "WINXP");
					}
					row.addColumnValue("OP_SYS_TYPE", "WINDOWS_NT");
				}
				else
				{
					no_hit = true;
				}
				// An OS code matching no branch discards the row, so no OS record is sent.
				if (no_hit)
					return;
				row.addColumnValue("OP_SYS_PRIMARY", "TRUE");
				// The version column joins the two fields, for example 5 and 2 give "5.2".
				row.addColumnValue("OP_SYS_VERSION", osMajVer + "." + osMinVer);
				cmd.addRow(row);
				TieredManagedObject.AddUpdateManagedObjectCmd dbCmd = new TieredManagedObject.AddUpdateManagedObjectCmd(
						69633);
				cmd.setIntelByteBufferParms(dbCmd);
				TWGServerServiceNode.GetServiceNode().SendLocalAsyncCommand(dbCmd);
			}
			catch (InvalidObjectIDException excep)
			{
				TWGRas.error(72057594037927936L, "Invalid object ID in updateOSDatabaseRecord()", excep);
			}
			catch (TWGDbException excep)
			{
				TWGRas.error(72057594037927936L, "Database exception in updateOSDatabaseRecord()");
			}
			catch (BadServiceNodeImplException excep)
			{
				TWGRas.error(72057594037927936L, "Bad servicenode implException in updateOSDatabaseRecord()", excep);
			}
			catch (ServiceNodeClosedException excep)
			{
				TWGRas.error(72057594037927936L, "Servicenode Closed Exception in updateOSDatabaseRecord()", excep);
			}
			catch (ServiceNodeException excep)
			{
				TWGRas.error(72057594037927936L, "Servicenode Exception in updateOSDatabaseRecord()", excep);
			}
			catch (InterruptedException excep)
			{
				TWGRas.error(72057594037927936L, "Interrupted Exception in updateOSDatabaseRecord()", excep);
			}
		}
	}

	/**
	 * Static method to update the current Managed Object set to the database.
	 */
	public static void synchronizedObjectWithDatabase() throws TWGDbException
	{
		// Get the list of managed objects from the database
		IntValueSet db_moids = getDbMoids("TWG_NATIVE_MO");

		// Nothing is done when the id query returns null.
		if (db_moids != null)
		{
			TWGManagedObject mol[] = getAllManagedObjects();

			for (int i = 0; i < mol.length; i++)
			{
				if (mol[i] instanceof TieredManagedObject)
				{
					TieredManagedObject tmo = (TieredManagedObject) mol[i];

					try
					{
						// See if the managed object is in the database
						int ndx = db_moids.Find(tmo.PersistID());

						// Only tiered objects missing from the native table get both their native
						// and OS rows written. Objects already present are left as they are. An
						// invalid id skips that object and the loop continues.
						if (ndx == -1)
						{
							// Send updates to the database for this managed object
							tmo.updateDatabaseRecord(false);

							// Send updates to the database for the operating system
							tmo.updateOSDatabaseRecord(false);
						}
					}
					catch (com.syrerio.twg.engine.InvalidObjectIDException e)
					{
					}
				}
			}
		}
	}

	/**
	 * Create a byte array to be used as part of the agent registration.
	 * 
	 * @return the address entry record, or null when no address information is available
	 */
	byte[] getOurAddressEntryRecord()
	{
		String objectName = getName();
		long moid = getObjectID();

		// Use an empty name if none is set
		if (objectName == null)
		{
			objectName = "";
		}

		// Create copy's that can be changed
		TWGStringArray ipStringArray = null;
		TWGStringArray hostStringArray = null;

		if (ipAddresses != null)
		{
			ipStringArray = new TWGStringArray(ipAddresses.getValue());
		}

		if (hostnames != null)
		{
			hostStringArray = new TWGStringArray(hostnames.getValue());
		}

		InetAddress addr = getInetAddress();

		// If we have no usable information just return
		if (((ipAddresses == null) || (hostnames == null)) && (addr == null))
		{
			logger.log(Level.SEVERE, "No IP address, hostnames, or inet addresses are set for " + getObjectID()
					+ " name " + getName());
			return null;
		}

		// Create the byte array
		int length = 12 + IntelByteBuffer.GetCompUnicodeLength(objectName);

		// Compute the length of the address string
		int addressLength = 0;

		// Add the information together - ip addresses first
		if (ipStringArray != null)
		{
			for (int i = 0; i < ipStringArray.getLength(); i++)
			{
				addressLength += IntelByteBuffer.GetCompUnicodeLength(ipStringArray.getValueAt(i));
			}
		}
		else if (addr != null)
		{
			addressLength += IntelByteBuffer.GetCompUnicodeLength(addr.getHostAddress());
		}

		// Add the hostname strings
		if (hostStringArray != null)
		{
			for (int i = 0; i < hostStringArray.getLength(); i++)
			{
				addressLength += IntelByteBuffer.GetCompUnicodeLength(hostStringArray.getValueAt(i));
			}
		}
		else
		{
			addressLength += IntelByteBuffer.GetCompUnicodeLength(addr.getHostName());
		}

		// Set the length to include the address length
		length += addressLength;

		// The buffer is sized from the same strings, in the same order, that are written below. A
		// change to one pass must be made to the other, or the writes will not fit the buffer or
		// will leave it partly filled.
		byte[] buf = new byte[length];
		IntelByteBuffer intelBuffer = new IntelByteBuffer(buf);

		// Set Length
		intelBuffer.WriteUSHORT(length);
		// Set Type
		intelBuffer.WriteUSHORT(49065); // Address Entry Record
		// Set MOID
		intelBuffer.WriteULONG(moid);

		// Write the UNICODE string
		intelBuffer.WriteCompUnicode(objectName);

		// Add the count of address strings - ip addresses first
		if (ipStringArray != null)
		{
			intelBuffer.WriteUSHORT(ipStringArray.getLength());

			for (int i = 0; i < ipStringArray.getLength(); i++)
			{
				intelBuffer.WriteCompUnicode(ipStringArray.getValueAt(i));
			}
		}
		else
		{
			// Without an address list, a single entry holding the reach address is written with a
			// count of 1. The host section falls back the same way.
			intelBuffer.WriteUSHORT(1);
			intelBuffer.WriteCompUnicode(addr.getHostAddress());
		}

		// Add the hostname strings
		if (hostStringArray != null)
		{
			intelBuffer.WriteUSHORT(hostStringArray.getLength());

			for (int i = 0; i < hostStringArray.getLength(); i++)
			{
				intelBuffer.WriteCompUnicode(hostStringArray.getValueAt(i));
			}
		}
		else
		{
			intelBuffer.WriteUSHORT(1);
			intelBuffer.WriteCompUnicode(addr.getHostName());
		}

		return buf;
	}

	/**
	 * Save the tiered mo data
	 * 
	 * @param pod
	 *            The persistence object dictionary
	 */
	@Override
	protected void saveData(TWGPersistentObjectDictionary pod) throws TWGPersistentObjectSaveException
	{
		super.saveData(pod);
	}

	/**
	 * Restore the tiered mo data
	 * 
	 * @param pod
	 *            The persistence object dictionary
	 * @param bRbs
	 *            Whether object references are resolved
	 */
	@Override
	protected void restoreData(final TWGPersistentObjectDictionary pod, final boolean bRbs)
			throws TWGPersistentObjectRestoreException
	{
		super.restoreData(pod, bRbs);
	}

	/**
	 * Deletes the TieredManagedObject.
	 */
	@Override
	public void Delete()
	{
		// The flag is set at most once, under the class lock, and the superclass delete runs
		// whether or not the object was valid.
		if (isValid())
		{
			synchronized (getClass())
			{
				if (!removed)
				{
					removed = true;
				}
			}
		}

		super.Delete();
	}

	/**
	 * Allow destruction
	 * 
	 * @throws TWGObjectDestroyException
	 *             Destruction failed
	 */
	@Override
	public void Destroy() throws TWGObjectDestroyException
	{
		super.Destroy();
	}

	/**
	 * Delete the MO while holding the MEP lock
	 * 
	 * @param revokeFirst
	 *            passed on to the superclass delete
	 */
	@Override
	public void delete(boolean revokeFirst)
	{
		String id = getResourceReference().getResourceId();
		// Deletion holds the MEP lock for this resource id, so it does not overlap other work that
		// takes the same lock from the morph singleton. The lock is reentrant, so a thread already
		// holding it can call this method.
		ReentrantLock lock = TWGNativeManagedObjectMorph.getInstance().getMEPLock(id);
		try
		{
			lock.lock();
			super.delete(revokeFirst);
		}
		finally
		{
			lock.unlock();
		}
	}

	/**
	 * Get the attribute ids the MO knows about
	 * 
	 * @return the attribute ids for this MO
	 */
	@Override
	public String[] getAttributeIDList()
	{
		// Inherit first
		String[] baseIds = super.getAttributeIDList();

		// Base ids come first, then this class's ids, with no removal of duplicates.
		// getAttributeTypeList must keep the same order so that index i matches in both lists.
		String[] new_s = new String[baseIds.length + attrib_ids.length];
		System.arraycopy(baseIds, 0, new_s, 0, baseIds.length);
		System.arraycopy(attrib_ids, 0, new_s, baseIds.length, attrib_ids.length);
		return new_s;
	}

	private int parseWbemPortFromSAP(String accessInfo)
	{
		int port = 5989;
		int delim = accessInfo.lastIndexOf(':');
		int delim2 = accessInfo.lastIndexOf('/');
		String portString = accessInfo.substring(delim + 1, delim2);
		try
		{
			port = (new Integer(portString)).intValue();
		}
		catch (NumberFormatException e)
		{
		}
		return port;
	}

	private int parseSSHPortFromSAP(String accessInfo)
	{
		int port = 22;
		int delim = accessInfo.lastIndexOf('/');
		int delim2 = accessInfo.lastIndexOf(':', (delim));
		String portString = accessInfo.substring(delim2 + 1, delim);
		try
		{
			port = (new Integer(portString)).intValue();
		}
		catch (NumberFormatException e)
		{
		}
		return port;
	}

	private String parseSSHFingerprintFromSAP(String accessInfo)
	{
		int delim = accessInfo.lastIndexOf('/');
		// Returns everything after the last '/'. With no '/' the whole string is returned, because
		// -1 + 1 is 0, so the result is never null.
		return accessInfo.substring(delim + 1);
	}

	/**
	 * Retrieve an attributes value for the MO
	 * 
	 * @param id
	 *            the attribute id to retrieve the value for
	 * @param loc
	 *            the locale, if any, to use for the value
	 */
	@Override
	public DataValue getAttributeValue(String id, Locale loc)
	{
		// Ids with a property name are read from that property and converted. When the property is
		// missing the superclass answers. Null-mapped and unmapped ids fall to the id checks
		// below.
		String usmiName = legacyPropertyMap.get(id);
		if (usmiName != null)
		{
			Property property = getProperty(usmiName, loc);
			if (property != null)
			{
				return propToDataValue(property);
			}
			else
			{
				return super.getAttributeValue(id, loc);
			}
		}
		else if (id.equals("MO.WBEMPort"))
		{
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Getting wbem port");
			// Only the first CIM SAP is read. The port comes from its AccessInfo, and the result
			// is null when there is no such SAP or AccessInfo.
			List<ResourceInstance> saps = getServiceAccessPointsForType("com.ibm.usmi.systems.accesspoint.cim.cimsap");
			if (saps != null && saps.size() > 0)
			{
				ResourceInstance sap = saps.get(0);
				Property property = sap.getProperty("AccessInfo");
				if (property != null && property.getValueObject() != null)
				{
					String accessInfo = (String) property.getValueObject();
					int port = parseWbemPortFromSAP(accessInfo);
					if (port != -1)
					{
						return new TWGInteger((new Integer(port)).intValue());
					}
				}
			}
			return null;
		}
		else if (id.equals("MO.SSHPort"))
		{
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Getting ssh port");
			List<ResourceInstance> saps = getServiceAccessPointsForType("com.ibm.usmi.systems.accesspoint.ssh.sshsap");
			if (saps != null && saps.size() > 0)
			{
				ResourceInstance sap = saps.get(0);
				Property property = sap.getProperty("AccessInfo");
				if (property != null && property.getValueObject() != null)
				{
					String accessInfo = (String) property.getValueObject();
					int port = parseSSHPortFromSAP(accessInfo);
					if (port != -1)
					{
						return new TWGInteger((new Integer(port)).intValue());
					}
				}
			}
			return null;
		}
		else if (id.equals("MO.SSHFingerprint"))
		{
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Getting ssh fingerprint");
			List<ResourceInstance> saps = getServiceAccessPointsForType("com.ibm.usmi.systems.accesspoint.ssh.sshsap");
			if (saps != null && saps.size() > 0)
			{
				ResourceInstance sap = saps.get(0);
				Property property = sap.getProperty("AccessInfo");
				if (property != null && property.getValueObject() != null)
				{
					String accessInfo = (String) property.getValueObject();
					String fingerprint = parseSSHFingerprintFromSAP(accessInfo);
					if (fingerprint != null)
					{
						return new TWGString(fingerprint);
					}
				}
			}
			return null;
		}
		else if (id.equals("MO.SSHVersion"))
		{
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Getting ssh version");
			List<ResourceInstance> saps = getServiceAccessPointsForType("com.ibm.usmi.systems.accesspoint.ssh.sshsap");
			if (saps != null && saps.size() > 0)
			{
				ResourceInstance sap = saps.get(0);
				Property property = sap.getProperty("Version");
				if (property != null && property.getValueObject() != null)
				{
					String version = (String) property.getValueObject();
					if (version != null)
						return new TWGString(version);
				}
			}
			return null;
		}
		else if (id.equals("MO.OpSysMajVer"))
		{
			Property prop = getProperty("OSVersion", loc);
			if (prop != null)
			{
				String osVersion = (String) prop.getValueObject();
				if (null != osVersion)
				{
					// Keeps the text before the first dot. For example "6.1.7601" gives 6 and "10"
					// gives 10. Text that is not a number gives null.
					int dotIndex = osVersion.indexOf('.');
					if (dotIndex >= 0)
					{
						osVersion = osVersion.substring(0, dotIndex);
					}
					try
					{
						return new TWGInteger((new Integer(osVersion)).intValue());
					}
					catch (NumberFormatException e)
					{
						return null;
					}
				}
			}
		}
		else if (id.equals("MO.OpSysMinVer"))
		{
			Property prop = getProperty("OSVersion", loc);
			if (prop != null)
			{
				String osVersion = (String) prop.getValueObject();
				if (null != osVersion)
				{
					// Keeps the text between the first and second dots, or everything after the
					// first dot. For example "6.1.7601" and "6.1" both give 1.
					int dotIndex = osVersion.indexOf('.');
					if (dotIndex >= 0 && osVersion.length() > dotIndex + 1)
					{
						int dotIndex2 = osVersion.indexOf('.', dotIndex + 1);
						if (dotIndex2 >= 0)
						{
							osVersion = osVersion.substring(dotIndex + 1, dotIndex2);
						}
						else
						{
							osVersion = osVersion.substring(dotIndex + 1);
						}
					}
					try
					{
						return new TWGInteger((new Integer(osVersion)).intValue());
					}
					catch (NumberFormatException e)
					{
						return null;
					}
				}
			}
		}
		else if (id.equals("MO.AgentType"))
		{
			return new TWGString(getLegacyAgentLevel());
		}
		else if (id.equals("MO.AgentDate"))
		{
			Date d = getAgentDate();
			return (d == null) ? null : new TWGDate(getAgentDate());
		}
		else if (id.equals("MO.AgentVer"))
		{
			String ver = getAgentVersion();
			return (null == ver) ? null : new TWGString(getAgentVersion());
		}
		else if (id.equals("NativeMO.agentProdVersion"))
		{
			String ver = getAgentDisplayVersion();
			return (null == ver) ? null : new TWGString(getAgentDisplayVersion());
		}
		else if (id.equals("MO.OpSys"))
		{
			// The OSType property is expected to hold an Integer, which is translated to the
			// legacy OS text.
			Property prop = getProperty("OSType", loc);
			if (prop != null)
			{
				Integer osType = (Integer) prop.getValueObject();
				String twgOSType = ProtocolModule.mapTWGOSTypeToMEP(osType);
				return new TWGString(twgOSType);
			}
		}
		else if (id.equals("MO.OpSysArchType"))
		{
			Property prop = getProperty("Architecture", loc);
			if (prop != null)
			{
				String archType = (String) prop.getValueObject();
				byte twgOSType = ProtocolModule.mapTWGArchTypeToMEP(archType);
				return new TWGByte(twgOSType);
			}
		}
		else if (id.equals("MO.ComputerName"))
		{
			String computerName = getComputerName();
			if (computerName != null)
			{
				return new TWGString(computerName);
			}
		}
		else if (id.equals("MO.Protocols"))
		{
			return new TWGIntegerArray(getLegacyAgentProtocols());
		}
		else if (id.equals("MO.UUID"))
		{
			byte[] uuid = getUUID();
			if (uuid != null)
				return new TWGByteArray(uuid);
		}
		else if (id.equals("NativeMO.uniqueid"))
		{
			// A unique id of 0 means "none" and is reported as null.
			long uid = getUniqueID();
			if (uid != 0)
			{
				return new TWGLong(uid);
			}
		}
		else if (id.equals("MO.addressEntry"))
		{
			// Answered here with null so the superclass is not consulted for this id.
			return null;
		}
		else
		{
			return super.getAttributeValue(id, loc);
		}

		return null;
	}

	/**
	 * Set an attribute value for the MO
	 * 
	 * @param id
	 *            the attribute id to set the value for
	 * @param val
	 *            the data value to set for the attribute
	 */
	@Override
	public boolean setAttributeValue(String id, DataValue val)
	{
		// Null id or value is rejected with false before any lookup.
		if ((null == id) || (null == val))
			return false;

		if (id.equals("MO.IPaddrs"))
		{
			// Reported as set without changing ipAddresses, so the address list changes only
			// through updateAttributes.
			return true;
		}
		else if (id.equals("NativeMO.uniqueid"))
		{
			// Only a value of type 2, the TWGLong cast below, is stored as the unique id. Other
			// types fall through to the superclass.
			if (val.getDataValueType() == 2)
			{
				setUniqueID(((TWGLong) val).getValue());
				return true;
			}
		}

		return super.setAttributeValue(id, val);
	}

	/**
	 * Get an attribute type for the MO
	 * 
	 * @param id
	 *            the attribute id to get the type for
	 */
	@Override
	public int getAttributeType(String id)
	{
		// Local ids are checked before the superclass, so a local entry overrides a base type for
		// the same id.
		for (int i = 0; i < attrib_types.length; i++)
			if (id.equals(attrib_ids[i]))
				return attrib_types[i];
		return super.getAttributeType(id);
	}

	public int[] getAttributeTypeList()
	{
		String[] sList = super.getAttributeIDList();

		int[] newList = new int[sList.length + attrib_types.length];
		for (int i = 0; i < sList.length; i++)
		{
			// Base types are taken from the superclass directly, so local overrides in
			// getAttributeType do not affect the first part of this list.
			newList[i] = super.getAttributeType(sList[i]);
		}
		System.arraycopy(attrib_types, 0, newList, sList.length, attrib_types.length);
		return newList;
	}

	/**
	 * Get the attribute's description
	 * 
	 * @param id
	 *            the attribute id to retrieve the description for
	 * @param loc
	 *            the locale, if any, to use for getting the attribute description
	 */
	@Override
	public String getAttributeDescription(String id, Locale loc)
	{
		// Unlike getAttributeValue, ids without a property name get null here instead of the
		// superclass answer.
		String usmiName = legacyPropertyMap.get(id);
		if (usmiName != null)
		{
			Property property = getProperty(usmiName, loc);
			if (property != null)
			{
				return property.getDescription();
			}
			else
			{
				return super.getAttributeDescription(id, loc);
			}
		}
		else
			return null;
	}

	/**
	 * This method returns a String representation of the attribute info for the TieredManagedObject. Attributes
	 * mapped to USMi properties are handled here; other attributes are passed up the class hierarchy.
	 */
	@Override
	public String getAttributeValueString(String id, Locale loc)
	{
		if (logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "Getting attribute string for " + id);

		// Mapped ids whose property is missing yield the literal "BLANK". "MO.MOFID" has a fixed
		// answer, and every other id is passed to the superclass.
		String usmiName = legacyPropertyMap.get(id);
		if (usmiName != null)
		{
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Attribute maps to USMi property " + usmiName);

			Object value = legacyPropertyMap.get(id);
			if (null != value)
			{
				Property property = getProperty(usmiName, loc);
				if (property != null)
				{
					logger.log(Level.WARNING, "Property mapping found " + id);
					return property.getDisplayValue();
				}
				else
				{
					logger.log(Level.WARNING, "Local property mapping is null " + id);
					return "BLANK";
				}
			}
			else
			{
				logger.log(Level.WARNING, "Local property mapping is null " + id);
				return "BLANK";
			}
		}
		else if (id.equals("MO.MOFID"))
		{
			return "TieredManagedObjectFactory";
		}
		else
		{
			logger.log(Level.WARNING, "No local property mapping for " + id + ", calling superclass");
			return super.getAttributeValueString(id, loc);
		}
	}

	private KeyPair restoreKeyPair()
	{
		FileInputStream publicFile = null;
		FileInputStream privateFile = null;
		byte[] encodedPublic = null;
		byte[] encodedPrivate = null;
		KeyPair sshKeyPair = null;

		try
		{
			// Loads the key pair from two fixed files. Each is read with a single read of up to
			// 2048 bytes, and the array is cut to the bytes read, with Math.max turning an
			// end-of-stream -1 into an empty array. The public bytes are decoded as X.509, the
			// private bytes as PKCS#8, and both as RSA keys.
			publicFile = new FileInputStream("c:\\publickey.txt");
			privateFile = new FileInputStream("c:\\privatekey.txt");

			// Read in the public key
			encodedPublic = new byte[2048];
			encodedPublic = Arrays.copyOf(encodedPublic, Math.max(publicFile.read(encodedPublic), 0));
			publicFile.close();

			// Read in the private key
			encodedPrivate = new byte[2048];
			encodedPrivate = Arrays.copyOf(encodedPrivate, Math.max(privateFile.read(encodedPrivate), 0));
			privateFile.close();

			if (logger.isLoggable(Level.FINEST))
			{
				logger.log(Level.FINEST, "Restored public key! " + encodedPublic);
				logger.log(Level.FINEST, "Restored private key! " + encodedPrivate);
			}

			// Create key specs here
			if (encodedPublic != null && encodedPrivate != null)
			{
				EncodedKeySpec publicEncodedKeySpec = new X509EncodedKeySpec(encodedPublic);
				EncodedKeySpec privateEncodedKeySpec = new PKCS8EncodedKeySpec(encodedPrivate);

				// Reconstruct key
				if (publicEncodedKeySpec != null && privateEncodedKeySpec != null)
				{
					try
					{
						KeyFactory keyFactory = KeyFactory.getInstance("RSA");
						PublicKey publicKey = keyFactory.generatePublic(publicEncodedKeySpec);
						PrivateKey privateKey = keyFactory.generatePrivate(privateEncodedKeySpec);
						sshKeyPair = new KeyPair(publicKey, privateKey);
					}
					catch (NoSuchAlgorithmException exception)
					{
						TWGRas.error(72057594037927936L, exception);
					}
					catch (InvalidKeySpecException exception)
					{
						TWGRas.error(72057594037927936L, exception);
					}
				}
			}
		}
		catch (IOException e)
		{
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Could not restore SSH key pair " + e.toString());
		}
		finally
		{
			// Also runs after the explicit closes. Closing a FileInputStream twice has no effect,
			// and this covers the path where an exception skipped those closes.
			closeQuietly(publicFile);
			closeQuietly(privateFile);
		}

		if (sshKeyPair != null)
		{
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Successfully created keypair");
		}

		return sshKeyPair;
	}

	private static void closeQuietly(FileInputStream in)
	{
		if (in != null)
		{
			try
			{
				in.close();
			}
			catch (IOException e)
			{
			}
		}
	}

	public void testLegacyProperties()
	{
		// Reads each legacy attribute and logs it at finest level. Any exception, including a
		// failed cast, is logged as severe so this check never propagates a failure.
		try
		{
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Is Tier1 " + isTier1System());

			Property prop = null;
			DataValue attrValue = null;
			prop = getProperty("IPv4Address", Locale.ENGLISH);
			attrValue = getAttributeValue("MO.IPaddrs", Locale.ENGLISH);
			if (attrValue != null)
			{
				String[] ip = ((TWGStringArray) attrValue).getValue();
				for (int i = 0; i < ip.length; i++)
				{
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "IP Address " + ip[i]);
				}
			}
			prop = getProperty("HostName", Locale.ENGLISH);
			attrValue = getAttributeValue("MO.IPhosts", Locale.ENGLISH);
			if (attrValue != null)
			{
				String[] host = ((TWGStringArray) attrValue).getValue();
				for (int i = 0; i < host.length; i++)
				{
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "IP Host " + host[i]);
				}
			}
			prop = getProperty("MACAddress", Locale.ENGLISH);
			attrValue = getAttributeValue("MO.MACAddrList", Locale.ENGLISH);
			if (attrValue != null)
			{
				String[] mac = ((TWGStringArray) attrValue).getValue();
				for (int i = 0; i < mac.length; i++)
				{
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "MAC Address " + mac[i]);
				}
			}
			prop = getProperty("OSType", Locale.ENGLISH);
			attrValue = getAttributeValue("MO.OpSys", Locale.ENGLISH);
			if (attrValue != null)
			{
				String osType = ((TWGString) attrValue).getValue();
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "OS Type " + osType);
			}
			prop = getProperty("OSVersion", Locale.ENGLISH);
			attrValue = getAttributeValue("MO.OpSysMajVer", Locale.ENGLISH);
			if (attrValue != null)
			{
				Integer osMajor = ((TWGInteger) attrValue).getValue();
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "OS Major Version " + osMajor);
			}
			prop = getProperty("OSVersion", Locale.ENGLISH);
			attrValue = getAttributeValue("MO.OpSysMinVer", Locale.ENGLISH);
			if (attrValue != null)
			{
				Integer osMinor = ((TWGInteger) attrValue).getValue();
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "OS Minor Version " + osMinor);
			}
			prop = getProperty("Architecture", Locale.ENGLISH);
			attrValue = getAttributeValue("MO.OpSysArchType", Locale.ENGLISH);
			if (attrValue != null)
			{
				Byte arch = ((TWGByte) attrValue).getValue();
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "Arch " + arch);
			}
			prop = getProperty("Manufacturer", Locale.ENGLISH);
			attrValue = getAttributeValue("MO.Mfg", Locale.ENGLISH);
			if (attrValue != null)
			{
				String man = ((TWGString) attrValue).getValue();
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "Manufacturer " + man);
			}
			prop = getProperty("MachineType", Locale.ENGLISH);
			attrValue = getAttributeValue("MO.MachineTypeModel", Locale.ENGLISH);
			if (attrValue != null)
			{
				String mt = ((TWGString) attrValue).getValue();
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "Machine Type Model " + mt);
			}
			prop = getProperty("SerialNumber", Locale.ENGLISH);
			attrValue = getAttributeValue("MO.SerialNumber", Locale.ENGLISH);
			if (attrValue != null)
			{
				String sn = ((TWGString) attrValue).getValue();
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "Serial Number " + sn);
			}
			attrValue = getAttributeValue("NativeMO.uniqueid", Locale.ENGLISH);
			if (attrValue != null)
			{
				try
				{
					Long uid = ((TWGLong) attrValue).getValue();
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "Unique Id " + uid);
				}
				catch (NumberFormatException e)
				{
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "Error parsing uid as long");
				}

			}
			attrValue = getAttributeValue("MO.AgentType", Locale.ENGLISH);
			if (attrValue != null)
			{
				String agentType = ((TWGString) attrValue).getValue();
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "Agent Type " + agentType);
			}
			attrValue = getAttributeValue("MO.AgentVer", Locale.ENGLISH);
			if (attrValue != null)
			{
				String agentVer = ((TWGString) attrValue).getValue();
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "Agent Version " + agentVer);
			}
			attrValue = getAttributeValue("MO.AgentDate", Locale.ENGLISH);
			if (attrValue != null)
			{
				Date agentDate = ((TWGDate) attrValue).getValue();
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "Agent Date " + agentDate);
			}
			attrValue = getAttributeValue("MO.ComputerName", Locale.ENGLISH);
			if (attrValue != null)
			{
				String cn = ((TWGString) attrValue).getValue();
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "Computer Name " + cn);
			}
			attrValue = getAttributeValue("MO.Protocols", Locale.ENGLISH);
			if (attrValue != null)
			{
				int[] protocols = ((TWGIntegerArray) attrValue).getValue();
				for (int i = 0; i < protocols.length; i++)
				{
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "Protocols " + protocols[i]);
				}
			}
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Looking for wbem port");
			attrValue = getAttributeValue("MO.WBEMPort", Locale.ENGLISH);
			if (attrValue != null)
			{
				Integer port = ((TWGInteger) attrValue).getValue();
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "WBEM port " + port);
			}
			attrValue = getAttributeValue("MO.SSHPort", Locale.ENGLISH);
			if (attrValue != null)
			{
				Integer port = ((TWGInteger) attrValue).getValue();
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "SSH port " + port);
			}
			attrValue = getAttributeValue("MO.SSHFingerprint", Locale.ENGLISH);
			if (attrValue != null)
			{
				String port = ((TWGString) attrValue).getValue();
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "SSH fingerprint " + port);
			}
			attrValue = getAttributeValue("MO.SSHVersion", Locale.ENGLISH);
			if (attrValue != null)
			{
				String port = ((TWGString) attrValue).getValue();
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "SSH version " + port);
			}

			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "CTS username is " + getUsername());

			char[] password = getPassword();
			if (password != null)
			{
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "CTS password length is " + password.length);
			}
			else
			{
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "CTS password is null");
			}

			InetAddress address = getInetAddress();
			if (address != null)
			{
				if (logger.isLoggable(Level.FINEST))
				{
					logger.log(Level.FINEST, "InetAddress : " + address.getHostAddress());
					logger.log(Level.FINEST, "HostName: " + address.getCanonicalHostName());
				}
			}
			else
			{
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "InetAddress is null");
			}

			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Setting null attribute");
			// Exercises the null guard in setAttributeValue, which returns false.
			boolean worked = setAttributeValue(null, null);
			if (logger.isLoggable(Level.FINEST))
			{
				logger.log(Level.FINEST, "worked? " + worked);
				logger.log(Level.FINEST, "Done testing legacy properties ");
			}
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "Exception while testing legacy attributes", e);
		}
	}

	/**
	 * Listener for the completion of a requested query.
	 */
	class QueryListener implements IExtendedDiscoveryStatusListener
	{
		private int	result	= 3;

		@Override
		public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status)
		{
			result = result;
		}

		@Override
		public void discoveryProgressUpdate(String discoveryIdentifier, ResourceCollectionStatus status)
		{
		}

		public int getResult()
		{
			return result;
		}
	}

	@Override
	public boolean startPing()
	{
		// No ping is performed; the system is always reported as reachable
		return true;

	}

	@Override
	public boolean startPingWithReauthenticate()
	{
		return startPing();
	}

	/**
	 * Work item to add or update a the endpoint object in the database
	 */
	private static class AddUpdateManagedObjectCmd extends Command
	{
		/**
		 * Construct the command
		 * 
		 * @param cmdCode
		 *            The CommandCode
		 */
		public AddUpdateManagedObjectCmd(int cmdCode)
		{
			super(cmdCode);

			// Completion is routed to the database update destination. The long timeout leaves
			// timing to the database manager.
			SetDestinationAddress("TWGDbUpdate");

			// Set timeout to be 30 minutes, so dbmgr will not time out by itself
			SetTimeOut(1800000);
		}

		/**
		 * The command has completed
		 */
		public void CommandComplete()
		{
			// A failed update is only logged, with no retry here.
			if (ReturnCode() != 0) // TWG_COMP_OK
			{
				TWGRas.error(72057594037927936L, "TieredManagedObject:AddUpdateManagedObjectCmd: returnCode = "
						+ ReturnCode());
			}
		}
	}

	@Override
	public String getContext()
	{
		// The community name of the first SNMP SAP is used. The text "public" is the fallback when
		// no device data can be parsed.
		SNMPDeviceData deviceData = getSNMPDeviceData();
		if (deviceData != null)
		{
			return deviceData.getCommunityName();
		}

		logger.logp(Level.WARNING, CLASSNAME, "getContext",
				"Could not get device data from snmp sap, returning default value for context");
		return "public";
	}

	@Override
	public int getVersion()
	{
		SNMPDeviceData deviceData = getSNMPDeviceData();
		if (deviceData != null)
		{
			return deviceData.getVersion();
		}

		logger.logp(Level.WARNING, CLASSNAME, "getVersion",
				"Could not get device data from snmp sap, returning default value for version");
		// Version 1 is the fallback when no SNMP device data is available.
		return 1;
	}

	private SNMPDeviceData getSNMPDeviceData()
	{
		if (logger.isLoggable(Level.FINER))
		{
			logger.entering(CLASSNAME, "getDeviceData");
		}
		SNMPDeviceData deviceData = null;

		// Only the first SNMP SAP is parsed. Parse errors are logged and give null, which sends
		// the callers to their defaults.
		List<ResourceInstance> saps = getServiceAccessPoints("SNMP");
		if (!saps.isEmpty())
		{
			// just take the first one
			ResourceInstance snmpSap = saps.get(0);
			Property accessInfoProp = snmpSap.getProperty("AccessInfo");
			if (accessInfoProp != null)
			{
				String accessInfo = accessInfoProp.getValue();
				try
				{
					deviceData = SNMPResourceHelper.parseDeviceData(accessInfo);
				}
				catch (ResourceCollectionException e)
				{
					logger.logp(Level.SEVERE, CLASSNAME, "getDeviceData", "Error while getting device data", e);

				}
				catch (ResourceCachingException e)
				{
					logger.logp(Level.SEVERE, CLASSNAME, "getDeviceData", "Error while getting device data", e);
				}
			}
		}

		if (logger.isLoggable(Level.FINER))
		{
			logger.exiting(CLASSNAME, "getDeviceData", deviceData);
		}

		return deviceData;
	}

	private void setComputerName(String computerName)
	{
		try
		{
			// Failures to store the property are logged and otherwise ignored, so getComputerName
			// then returns the previous value or null.
			setProperty(new Property(PROPID_TIERED_COMPUTER_NAME, computerName, 1));
		}
		catch (ResourceCollectionException e)
		{
			logger.logp(Level.SEVERE, CLASSNAME, "setComputerName", "Error setting computer name", e);
		}
	}

	private String getComputerName()
	{
		Property prop = getPropertyInternal(PROPID_TIERED_COMPUTER_NAME);
		if (prop != null)
		{
			return prop.getValue();
		}
		return null;
	}

	private void setSshFingerprint(String sshFingerprint)
	{
		try
		{
			setProperty(new Property(PROPID_TIERED_SSH_FINGERPRINT, sshFingerprint, 1));
		}
		catch (ResourceCollectionException e)
		{
			logger.logp(Level.SEVERE, CLASSNAME, "setSshFingerprint", "Error setting ssh fingerprint", e);
		}
	}

	private String getSshFingerprint()
	{
		Property prop = getPropertyInternal(PROPID_TIERED_SSH_FINGERPRINT);
		if (prop != null)
		{
			return prop.getValue();
		}
		return null;
	}

	@Override
	public Collection<ResourceInstance> getServiceAccessPointsForUse(int weightType)
	{
		// Starts from the parent's SAPs and removes those whose AccessType is CAS or IPC in any
		// case. SAPs without an AccessType are kept. The result is a HashSet, so the parent's
		// order is lost and duplicates merge.
		Collection validSaps = new HashSet<ResourceInstance>();
		Collection<ResourceInstance> invalidSaps = new HashSet<ResourceInstance>();

		Collection saps = super.getServiceAccessPointsForUse(weightType);
		validSaps.addAll(saps);

		Iterator it = saps.iterator();
		while (it.hasNext())
		{
			ResourceInstance sap = (ResourceInstance) it.next();
			Property property = sap.getProperty("AccessType");
			Property accessInfoProp = sap.getProperty("AccessInfo");
			if (property == null || property.getValueObject() == null)
			{
				continue;
			}

			String type = (String) property.getValueObject();
			String accessInfo = null;
			if (accessInfoProp != null)
			{
				accessInfo = (String) accessInfoProp.getValueObject();
			}
			if (type != null && (type.equalsIgnoreCase("CAS") || type.equalsIgnoreCase("IPC")))
			{
				logger.logp(Level.WARNING, CLASSNAME, "getServiceAccessPoints",
						"TierMO with OID {0} has a CAS/IPC RSAP with AccessInfo:{1}!", new Object[] { getObjectID(), accessInfo });
				invalidSaps.add(sap);
			}
		}

		validSaps.removeAll(invalidSaps);

		return validSaps;
	}

	public List<ResourceInstance> getIPCRSAPsFromRCS()
	{
		// Looks up resources related through "accessedVia" of type RemoteServiceAccessPoint in the
		// caching service and keeps those with AccessType IPC. The list is empty but never null
		// when the service is missing or fails, so callers can test its size directly.
		List<ResourceInstance> ipcRSAPs = new ArrayList<ResourceInstance>();
		try
		{
			ResourceCachingService rcs = getRCSService();
			if (rcs != null)
			{
				ResourceInstance[] allRSAPs = rcs.getRelatedResources(getResourceReference(), "accessedVia",
						"RemoteServiceAccessPoint");
				for (ResourceInstance sap : allRSAPs)
				{
					Property property = sap.getProperty("AccessType");
					if (property != null && property.getValueObject() != null)
					{
						String type = (String) property.getValueObject();
						if (type != null && type.equalsIgnoreCase("IPC"))
						{
							ipcRSAPs.add(sap);
						}
					}
				}
			}
			else
			{
				if (logger.isLoggable(Level.FINE))
				{
					logger.log(Level.FINE, "Fail to get resource caching service");
				}
			}
		}
		catch (ResourceCachingException e)
		{
			logger.logp(Level.SEVERE, CLASSNAME, "getServiceAccessPoints", "Failed to get IPC RSAPs", e);
		}

		return ipcRSAPs;
	}

}
