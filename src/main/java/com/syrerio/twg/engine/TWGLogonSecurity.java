package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGBadPasswordException;
import com.syrerio.twg.libs.TWGBadUserIDException;
import com.syrerio.twg.libs.TWGIPCSecurity;
import com.syrerio.twg.libs.TWGIPCSecurityLogon;
import com.syrerio.twg.libs.UserIDSecurity;

	/**
	 * Security interface between IPC and engine. Routines in here validate
	 * user IDs and passwords for logons.
	 */
	@Copyright("\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\n")
	public class TWGLogonSecurity implements TWGIPCSecurity
{

	/**
	 * Validate the userid/password; the userid buffer is replaced by its
	 * normalized form.
	 * 
	 * @param userid -	userid to validate
	 * @param password -	password to validate
	 * @return -	logon object, flagged for a super user
	 * @throws TWGBadUserIDException -	validation failed.
	 * @throws TWGBadPasswordException
	 * @throws InterruptedException
	 */
	public TWGIPCSecurityLogon CheckUserLogon( StringBuffer userid, String password )
		throws TWGBadPasswordException, TWGBadUserIDException, InterruptedException
	{
		// Given to the logon object: false for a normal logon, true only for a super user (rc 3).
		boolean pwdValid = false;
		String uid = UserIDSecurity.getNormalizedUserID( userid.toString() );
		StringBuffer uidBuf = new StringBuffer( uid );
		int rc = UserIDSecurity.validateUserIDPassword(uidBuf  ,password);
		// Validation may rewrite uidBuf, so it is normalized again and copied into the caller's
		// buffer before rc is checked. The caller sees the normalized ID even when an exception
		// follows.
		String normalizedUserID = UserIDSecurity.getNormalizedUserID(uidBuf.toString());
		int len = userid.length();
		userid.delete(0,len);
		userid.insert(0,normalizedUserID);
		if (rc == 0){
			// Only an administrator's logon reaches TWGActiveConsole; a super user's skips it.
			TWGActiveConsole.checkUserLogon(uidBuf.toString());
			return new TWGLogonSecurityLogon( pwdValid );
		}

		// super user (UserIDSecurity.RC_SUPER_USER)
		if (rc == 3 ){
			pwdValid=true;
			return new TWGLogonSecurityLogon( pwdValid );
		}

		// Any rc other than 0 or 3 ends here.
		throw new TWGBadUserIDException("Internal error validating user logon");

	}

	/**
	 * Validate the userid/password.
	 * 
	 * @param userid -	userid to validate
	 * @param password -	password to validate
	 * @return -	logon object, flagged for a super user
	 */
	public TWGIPCSecurityLogon CheckUserLogon( String userid, String password )
		throws TWGBadPasswordException, TWGBadUserIDException, InterruptedException
	{
		// The buffer is discarded, so this caller does not get the normalized ID back.
		return CheckUserLogon( new StringBuffer( userid ), password );
	}

	public void TerminateLogon ( TWGIPCSecurityLogon logon_inst )
	{
	}

	/**
	 * Terminate security.
	 */
	@Override
	public void TerminateSecurity(){
	// nothing to do
	}
}
