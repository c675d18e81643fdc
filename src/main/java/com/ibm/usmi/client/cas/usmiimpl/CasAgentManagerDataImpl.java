/*
 * Carries the details of one agent manager, set through a constructor and read back through the
 * ICasAgentManagerData getters. The three constructors fill progressively more fields. Whatever a
 * shorter constructor leaves out keeps its default of null, false or 0.
 */
package com.ibm.usmi.client.cas.usmiimpl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cas.ICasAgentManagerData;

import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
	
public class CasAgentManagerDataImpl implements ICasAgentManagerData {
	
	
	/**
	 * These fields are package-private, so code in this package can change them after
	 * construction.
	 */
	String version = null;
	String  ipaddress= null;
	String name = null;
	boolean def = false;
	
	String gusername = null;
	String gpassword = null;
	String gregpassword = null;
	int gcatport=0;
	List<String> ipaddresses = null;
	boolean isEmbedded = false;

    /**
     * Leaves the credentials and the address list null, the registration port 0 and isEmbedded
     * false.
     */
    public CasAgentManagerDataImpl(String namein, String ipin, String versionin, boolean defin) {
        version = versionin;
     	ipaddress = ipin;
      	name = namein;
      	def = defin;
    }

    @Deprecated
    public CasAgentManagerDataImpl(String namein, String ipin, String versionin, boolean defin, String username, String password, String regpassword, int catport) {
        version = versionin;
     	ipaddress = ipin;
      	name = namein;
      	def = defin;
        gusername = username;
      	gpassword = password;
      	gregpassword = regpassword;
      	gcatport = catport;
    	
    }
    
    public CasAgentManagerDataImpl(String namein, String ipin, String versionin, boolean defin, String username, String password, String regpassword, int catport, List<String> ipaddresses, boolean isEmbedded) {
        version = versionin;
     	ipaddress = ipin;
      	name = namein;
      	def = defin;
        gusername = username;
      	gpassword = password;
      	gregpassword = regpassword;
      	gcatport = catport;
      	// The list is stored as given, not copied, so later changes the caller makes to it show
      	// through getIPAddresses.
      	this.ipaddresses = ipaddresses;
      	this.isEmbedded = isEmbedded;
    	
    }

	@Override
	public String getCASVersion() {
		 return version;
	}

	@Override
	public String getIPAddress() {
		return ipaddress;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean isDefault() {
		
		return def;
	}

	@Override
	public String getAgentManagerPassword() {
		return gpassword;
	}

	@Override
	public String getAgentManagerRegistrationPassword() {
		return gregpassword;
	}

	@Override
	public String getAgentManagerUserName() {
		return gusername;
	}

	/**
	 * Ignores every constructor argument; gcatport feeds only the registration port below.
	 */
	@Override
	public int getAgentManagerPort() {
		// Fixed agent manager port
		return 9511;
	}

	@Override
	public int getAgentManagerRegistrationPort() {
		// This is 0 when the four-argument constructor was used.
		return gcatport;
	}

	@Override
	public List<String> getIPAddresses() {
		return ipaddresses;
	}

	@Override
	public boolean isEmbedded() {
		return isEmbedded;
	}
}
