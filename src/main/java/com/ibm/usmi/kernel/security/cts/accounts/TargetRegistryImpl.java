package com.ibm.usmi.kernel.security.cts.accounts;

import com.ibm.rcp.accounts.Account;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.security.cts.ITargetRegistry;
import com.ibm.usmi.services.security.cts.ImrException;
import com.ibm.usmi.services.security.cts.RegistryType;

@Copyright("\n\nLicensed Materials - Property of Example Vendor Inc.\n\n(C) Copyright Example Vendor Inc. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
/**
 * An implementation of ITargetRegistry.
 */
public class TargetRegistryImpl implements ITargetRegistry {

	private String hostName = null;

	private String port = null;

	private String customRegistryName = null;

	/**
	 * Never set by a constructor or init; only setRegistryFullName assigns it.
	 */
	private String registryFullName = null;

	private String name = null;

	private String registryUID = null;

	private Account m_account = null;

	private RegistryType m_regType = null;

	/**
	 * TargetRegistryImpl Constructor
	 *
	*/
	public TargetRegistryImpl() { }
	
	/**
	 * @param account
	 * @throws ImrException
	 */
	public TargetRegistryImpl(Account account) throws ImrException {
		// An account is required; every other value is read from its properties.
		if (account == null) {
			throw new ImrException(ImrException.MSGID_PARM_REQUIRED, new Object[] { "account" });
		}
		m_account = account;
		// The OID and name format are required to build the RegistryType; host, port and name may
		// be absent and then stay null.
		String oid = m_account.getProperty("USMI_PROPID_REG_OID");
		String nameFormat = m_account.getProperty("USMI_PROPID_REG_NAME_FORMAT");
		if (oid == null) {
			throw new ImrException(ImrException.MSGID_PARM_REQUIRED, new Object[] { "oid property" });
		}
		if (nameFormat == null) {
			throw new ImrException(ImrException.MSGID_PARM_REQUIRED, new Object[] { "name format property" });
		}
		m_regType = new RegistryType(oid, nameFormat);
		// The name set here comes from the account's name property; a later init(host, port, type)
		// replaces it with host[:port].
		this.setHostName(m_account.getProperty("USMI_PROPID_REG_HOST"));
		this.setPort(m_account.getProperty("USMI_PROPID_REG_PORT"));
		this.setName(m_account.getProperty("name"));
		// The registry UID is the account's UID.
		this.setRegistryUID(m_account.getUID());
	}

	/**
	 * @return RegistryType
	 * @throws ImrException
	 */
	@Override
	public RegistryType getRegistryType() throws ImrException {
		return m_regType;
	}

	/**
	 * @param type
	 */
	public void setRegistryType(RegistryType type) {
		m_regType = type;
	}

	/**
	 * Gets the host name of this Target Registry.
	 *
	 * @return String
	 * @throws ImrException
	 */
	@Override
	public String getHostName() throws ImrException {
		return hostName;
	}

	/**
	 * Sets the host name of this Target Registry. Also
	 * sets the port, the registry type and the name of the Target Registry.
	 *
	 * @param host
	 * @param port
	 * @param type
	 */
	public void init(String host, String port, RegistryType type) {
		this.setHostName(host);
		this.setPort(port);
		this.setRegistryType(type);
		// Overwrites any name set from the account or an earlier init, using the arguments rather
		// than the fields.
		this.regQName(host, port);
	}

	/**
	 * Sets the name of the Target Registry to the custom
	 * registry name and sets the registry type.
	 *
	 * @param custRegName
	 * @param type
	 */
	public void init(String custRegName, RegistryType type) {
		// Host and port keep the values they held before; only the name and type change.
		this.setName(custRegName);
		this.setRegistryType(type);
	}

	
	/**
	 * Gets the port.
	 */
	@Override
	public String getPort() throws ImrException {
		return port;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.security.cts.ITargetRegistry#getAccount()
	 */
	@Override
	public Account getAccount() {
		return m_account;
	}
	
	/**
	 * Sets the host name.
	 * @param hostName
	 */
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	/**
	 * Sets the port.
	 * @param port
	 */
	public void setPort(String port) {
		this.port = port;
	}

	/**
	 * Sets the name of this TargetRegistry when given
	 * a host name and a port and returns that name.
	 *
	 * @param hostName
	 * @param port
	 * @return String
	 */
	private String regQName(String hostName, String port) {
		StringBuffer buffer = new StringBuffer();
		String regName = null;
		// A missing port or the literal text "null" in any case gives the host name alone.
		// Example: "srv1" with "8080" gives "srv1:8080"; "srv1" with "NULL" gives "srv1".
		if (port == null || port.equalsIgnoreCase("null"))
		{
			regName = hostName;
		}
		else
		{
			// A null host is appended as the text "null" by StringBuffer.
			regName = buffer.append(hostName).append(":").append(port).toString();
		}
		this.setName(regName);
		return regName;
	}

	/**
	 * @return String - the registryFullName
	 */
	public String getRegistryFullName() {
		return registryFullName;
	}

	/**
	 * @param registryFullName
	 */
	public void setRegistryFullName(String registryFullName) {
		this.registryFullName = registryFullName;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.security.cts.ITargetRegistry#getName()
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return String - the registryUID
	 * @throws ImrException
	 */
	@Override
	public String getRegistryUID() throws ImrException {
		return registryUID;
	}

	/**
	 * @param uid
	 */
	public void setRegistryUID(String uid) throws ImrException {
		this.registryUID = uid;
	}

}
