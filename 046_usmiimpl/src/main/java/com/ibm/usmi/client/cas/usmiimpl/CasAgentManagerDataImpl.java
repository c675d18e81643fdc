package com.ibm.usmi.client.cas.usmiimpl;

import com.ibm.usmi.client.cas.ICasAgentManagerData;

import java.util.List;

/**
 * Holds the details of one Agent Manager as set at construction; there are no setters, so every
 * field keeps its constructor value or its default.
 */
public class CasAgentManagerDataImpl implements ICasAgentManagerData
{	
		String version = null;
		String ipaddress = null;
		String name = null;
		boolean def = false;
		
		String gusername = null;
		String gpassword = null;
		String gregpassword = null;
		int gcatport = 0;
		List<String> ipaddresses = null;
		boolean isEmbedded = false;
		
		/**
		 * Leaves the user name, passwords and address list null, the registration port 0 and
		 * isEmbedded false.
		 */
		public CasAgentManagerDataImpl(String namein, String ipin, String versionin,boolean defin)
		{
			this.version = versionin;
			this.ipaddress = ipin;
			this.name = namein;
			this.def = defin;
		}
		
		/**
		 * A Constructor to create instance of this class.
		 * @param namein       The name of the Agent Manager
		 * @param ipin         The IP Address of the Agent Manager
		 * @param versionin    The version of the Agent Manager
		 * @param defin        Describes whether Agent Manager is a default Agent Manager or not
		 * @param username     The user name for the Agent Manager 
		 * @param password     Agent manager password.
		 * @param regpassword  Registration password to register the agent with Agent Manager.
		 * @param catport      Agent Manager registration port.
		 */
		@Deprecated
		public CasAgentManagerDataImpl(String namein, String ipin, String versionin,boolean defin, String username, 
									   String password, String regpassword, int catport )
		{
			this.version = versionin;
			this.ipaddress = ipin;
			this.name = namein;
			this.def = defin;
			this.gusername = username;
			this.gpassword = password;
			this.gregpassword = regpassword;
			this.gcatport = catport;
		}
		
		public CasAgentManagerDataImpl(String namein, String ipin, String versionin,boolean defin, String username, 
				   					   String password, String regpassword, int catport, List<String> ipaddresses, boolean isEmbedded)
		{
			this.version = versionin;
			this.ipaddress = ipin;
			this.name = namein;
			this.def = defin;
			this.gusername = username;
			this.gpassword = password;
			this.gregpassword = regpassword;
			this.gcatport = catport;
			// The list is stored as passed, not copied, so later changes by the caller show
			// through getIPAddresses.
			this.ipaddresses = ipaddresses;
			this.isEmbedded = isEmbedded;
		}
		
		/**
		 * @return the version of the Agent Manager
		 */
		public String getCASVersion()
		{
			 return (this.version);
		}
		
		/**
		 * @return The IP Adderss of the Agent Manager
		 */
		public String getIPAddress()
		{
			 return (this.ipaddress);
		}
		
		/**
		 * @return The name of the Agent Manager.
		 */
		public String getName()
		{
			 return (this.name);
		}
		
		/**
		 * @return boolean whether Agent Manager is a default Agent Manager or not
		 */
		public boolean isDefault()
		{
			 return (this.def);
		}

		/**
		 * @return the user password for registration with Agent Manager
		 */
		public String getAgentManagerPassword() 
		{
			return (this.gpassword);
		}		

		/**
		 * @return the registration password for registration with Agent Manager.
		 */
		public String getAgentManagerRegistrationPassword() 
		{
			 return (this.gregpassword);
		}
		
		/**
		 * @return the user name for registration with Agent Manager
		 */
		public String getAgentManagerUserName() 
		{
			 return (this.gusername);
		}
		
		/**
		 * @return The fixed Agent Manager port
		 */
		public int getAgentManagerPort()
		{
			 // this is the default
			 return(9511);
		}
		
		/**
		 * Unlike getAgentManagerPort, which always returns 9511, this is the port given at
		 * construction, or 0 when the four-argument constructor was used.
		 */
		public int getAgentManagerRegistrationPort() 
		{
			 return (this.gcatport);
		}
		
		/**
		 * Null unless the ten-argument constructor was used.
		 */
		public List<String> getIPAddresses() {
			return ipaddresses;
		}

		/**
		 * False unless the ten-argument constructor set it.
		 */
		public boolean isEmbedded() {
			return isEmbedded;
		}
}
