package com.ibm.usmi.kernel.security.cts.accounts;

import com.ibm.rcp.accounts.Account;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.security.cts.IMapping;
import com.ibm.usmi.services.security.cts.IServiceEndpoint;
import com.ibm.usmi.services.security.cts.ITargetRegistry;
import com.ibm.usmi.services.security.cts.ImrException;

import java.security.Principal;
import java.util.HashSet;
import java.util.StringTokenizer;

import javax.security.auth.Subject;

/**
 * This class passes caller parameters to the IMRManagerServiceImpl class.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")

public class MappingImpl implements IMapping {

	/**
	 * -1 marks a type never set. The no-argument constructor leaves it at -1.
	 */
	private int mappingType = -1;
	private Subject sourceUser = null;
	private String targetUserName = null;
	private String sourceUserName = null;
	private Subject targetUser = null;
	private ITargetRegistry targetRegistry = null;
	private IServiceEndpoint serviceEndPoint = null;
	private Account m_mappingAccount = null;
	private String mappingKey = null;
	private String mappingUID = null;

	/**
	 * Class implementation of the IMapping interface.
	 * It can be used to set and retrieve mapping information.
	 */
	public MappingImpl() throws ImrException {
		;
	}

	/**
	 * Class implementation of the IMapping interface.
	 * It can be used to set and retrieve mapping information.
	 * @throws ImrException
	 */
	public MappingImpl(Account account, int type, Subject sourceUser,
			Subject targetUser, IServiceEndpoint accApp, ITargetRegistry registry)
			throws ImrException {
		mappingType = type;
		// Type 2 records no source user. Only the parameter is cleared here, so the field keeps
		// its initial null.
		if (mappingType == 2) {
			sourceUser = null;
		} else {

			setSourceUser(sourceUser);
		}
		// The account must not be null, because its "name" and UID become the mapping key and UID
		// below.
		m_mappingAccount = account;
		setTargetUser(targetUser);
		setServiceEndPoint(accApp);
		setTargetRegistry(registry);

		mappingKey = account.getProperty("name");
		setMappingKey(mappingKey);
		mappingUID = account.getUID();
		setMappingUID(mappingUID);
	}

	/**
	 * Gets the mapping type.
	 * <P>
	 * @see com.ibm.usmi.services.security.cts.IMapping#getMappingType()
	 */
	@Override
	public int getMappingType() {
		return mappingType;
	}

	/**
	 * Sets the mapping type.
	 * <P>
	 * @see com.ibm.usmi.services.security.cts.IMapping#setMappingType(int)
	 */
	@Override
	public void setMappingType(int mappingType) {
		this.mappingType = mappingType;
	}

	/**
	 * Gets the IServiceEndPoint parameter, which is the enterprise application's matching end point.
	 * <P>
	 * @see com.ibm.usmi.services.security.cts.IMapping#getServiceEndPoint()
	 */
	@Override
	public IServiceEndpoint getServiceEndPoint() {
		return serviceEndPoint;
	}

	/**
	 * Sets the IServiceEndPoint parameter, which is the enterprise application's matching end point.
	 * <P>
	 * @see com.ibm.usmi.services.security.cts.IMapping#setServiceEndPoint(com.ibm.usmi.services.security.cts.IServiceEndpoint)
	 */
	@Override
	public void setServiceEndPoint(IServiceEndpoint serviceEndPoint) {
		this.serviceEndPoint = serviceEndPoint;
	}

	/**
	 * Gets the source user of the mapping, represented as a subject.
	 * <P>
	 * @see com.ibm.usmi.services.security.cts.IMapping#getSourceUser()
	 */
	@Override
	public Subject getSourceUser() {
		return sourceUser;
	}

	/**
	 * Sets the source user of the mapping, represented as a subject.
	 * <P>
	 * @see com.ibm.usmi.services.security.cts.IMapping#setSourceUser(javax.security.auth.Subject)
	 */
	@Override
	public void setSourceUser(Subject sourceUser) {
		this.sourceUser = sourceUser;
	}

	/**
	 * Gets the target registry.
	 * <P>
	 * @see com.ibm.usmi.services.security.cts.IMapping#getTargetRegistry()
	 */
	@Override
	public ITargetRegistry getTargetRegistry() {
		return targetRegistry;
	}

	/**
	 * Sets the target registry.
	 * <P>
	 * @see com.ibm.usmi.services.security.cts.IMapping#setTargetRegistry(com.ibm.usmi.services.security.cts.ITargetRegistry)
	 */
	@Override
	public void setTargetRegistry(ITargetRegistry targetRegistry)
			throws ImrException {
		this.targetRegistry = targetRegistry;
	}

	/**
	 * Gets the target (enterprise application's user) of the mapping.
	 * <P>
	 * @see com.ibm.usmi.services.security.cts.IMapping#getTargetUser()
	 */
	@Override
	public Subject getTargetUser() throws ImrException {
		return targetUser;
	}

	/**
	 * Sets the target (enterprise application's user) of the mapping.
	 * <P>
	 * @see com.ibm.usmi.services.security.cts.IMapping#setTargetUser(javax.security.auth.Subject)
	 */
	@Override
	public void setTargetUser(Subject targetUser) {
		this.targetUser = targetUser;
	}

     /**
	  * Update Target User
	  */
	@Override
	public void updateTargetUser(Subject targetUser, String username, char[] password) throws ImrException  {
         String pwd = null;
		 // A null password is stored as the literal string "null", the same placeholder that
		 // setTargetUserName uses.
		 HashSet priCreds = new HashSet();
		 HashSet targetUser_ = new HashSet();
		 HashSet pubCreds = new HashSet();
		 USMIPrincipal  principal = new USMIPrincipal(username);
		 Subject subject = null;
		 
		 if(password == null) {
		 pwd = "null";
		 }
		 else{
		 pwd = String.valueOf(password).toString();
		 }
		 targetUser_.add(principal);
		 priCreds.add(pwd);
		 // The public credential set holds one empty string, so it is never empty.
		 pubCreds.add("");
		 
		 // Read-only subject, so its principal and credential sets cannot be changed afterwards.
		 this.targetUser = new Subject(true,targetUser_,pubCreds,priCreds);
		 
		 // set target user:
		 setTargetUser(this.targetUser);
		 // update to the account manager:
		 m_mappingAccount.setProperty(IMRimplConstants.PROPID_TGT_USER_PASSWORD, pwd);
		 // The passed subject needs at least one principal, or next() throws. Its first
		 // principal's name is the old target name replaced in the key.
		 Principal targetPrincipal = targetUser.getPrincipals().iterator().next();
		 String targetUserName = targetPrincipal.getName();
		 // Get MappingKey and fix the target user part first
		 String key = this.getMappingKey();
		 // Example: key "src|tgt|reg" with old name "tgt" and username "new" becomes
		 // "src|new|reg|". A trailing "|" is always added, empty tokens are dropped, and every
		 // token equal to the old name is replaced.
		 StringTokenizer tokenizer = new StringTokenizer(key, "|");
		 StringBuffer sburr = new StringBuffer();
		 while(tokenizer.hasMoreElements()) {
			 String token = tokenizer.nextToken();
			 if(token.equals(targetUserName)){
			 sburr.append(username).append("|");
			 }
			 else{
			 sburr = sburr.append(token).append("|");
			 }
		 }
		 this.setMappingKey(sburr.toString());
		 m_mappingAccount.setProperty(IMRimplConstants.PROPID_TGT_USER_NAME, username);
		 // Keeps the account "name" equal to the key, so the constructor rebuilds the same key
		 // from this account.
		 m_mappingAccount.setProperty("name", this.getMappingKey());
		 // Runs last, after the account properties and the key hold their new values.
		 IMRManagerServiceImpl.updateAccount(m_mappingAccount, this.getMappingKey(), this);
	 }
		
		/**
		 * Gets the target user name before being converted to a subject.
		 */
		public String getTargetUserName() {
			return targetUserName;
		}
	 
		/**
		 * Not supported; always returns null.
		 */
		@Override
		public Subject getMappingCreator() throws ImrException {
			
			return null;
		}

	    /**
		 * Not supported; does nothing.
		 */
		@Override
		public void setMappingCreator(Subject creatorName) throws ImrException
		{
			;
		}

		/**
		 * Sets the target user name before being converted to a subject.
		 */
		public void setTargetUserName(String targetUserName) throws ImrException {
			// The resulting subject carries the literal "null" as its only private credential.
			this.targetUserName = targetUserName;
			HashSet targetUser_ = new HashSet();
			HashSet pubCreds = new HashSet();
			HashSet priCreds = new HashSet();
			USMIPrincipal  principal = new USMIPrincipal(targetUserName);
			Subject subject = null;
			
			targetUser_.add(principal);
			pubCreds.add("");
			priCreds.add("null");
			this.targetUser = new Subject(true,targetUser_,pubCreds,priCreds);
			setTargetUser(targetUser);
		}
		
		/**
		 * Sets the source user name before being converted to a subject.
		 */		
		public void setSourceUser(String sourceUserName) throws ImrException {
			this.sourceUserName = sourceUserName;
			HashSet sourceUser_ = new HashSet();
            HashSet pubCreds = new HashSet();
            HashSet priCreds = new HashSet();
            USMIPrincipal  principal = new USMIPrincipal(sourceUserName);
            Subject subject = null;
            
            sourceUser_.add(principal);
            pubCreds.add("");
            priCreds.add("null");
            this.sourceUser = new Subject(true,sourceUser_,pubCreds,priCreds);
			// The field is a Subject, so this calls the Subject overload, not this method.
			setSourceUser(sourceUser);
		}
		
		/**
		 * Gets the mapping key.
		 *
		 * @return mappingKey
		 */
		@Override
		public String getMappingKey() {
			return mappingKey;
		}
		
		/**
		 * Sets the mapping key.
		 *
		 * @param mappingKey The mapping key.
		 */
		public void setMappingKey(String mappingKey)
		{
		this.mappingKey = mappingKey;
		}

	
		/**
		 * Sets the mapping user ID.
		 *
		 * @param uid The mapping UserID part of a mapping.
		 */
		public void setMappingUID(String uid)
		{
		this.mappingUID = uid;
		}	

		/**
		 * Gets the mapping user ID.
		 *
		 * @return mappingUID The mapping uid part of a mapping.
		 */
		@Override
		public String getMappingUID() {
			return this.mappingUID;
		}	
		  
		@Override
		public Account getAccount() throws ImrException 
	    {
	        return m_mappingAccount;
	    }
	    
		@Override
		public void setAccount(Account acct) throws ImrException 
		{
			m_mappingAccount = acct;
		}
		
		
}
