/*
 * Accepts a logon only when UserIDSecurity.validateUserIDPassword returns 3, and rejects every
 * other return code with TWGBadUserIDException. The StringBuffer overload normalizes the user ID,
 * validates it together with the password, and writes the normalized ID back into the caller's
 * buffer before it checks the code. The String overload wraps its argument and delegates, so its
 * normalized ID is not returned to the caller. Ending a logon or ending the security object does
 * nothing.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGBadPasswordException;
import com.syrerio.twg.libs.TWGBadUserIDException;
import com.syrerio.twg.libs.TWGIPCSecurity;
import com.syrerio.twg.libs.TWGIPCSecurityLogon;
import com.syrerio.twg.libs.UserIDSecurity;

@Copyright(value = { "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" })
public class TWGSuperUserLogonSecurity implements TWGIPCSecurity
{
/*
 * CheckUserLogon implementation
 */
	public TWGIPCSecurityLogon CheckUserLogon(StringBuffer userid, String password)
		throws TWGBadPasswordException, TWGBadUserIDException, InterruptedException
	{
		TWGLogonSecurityLogon logon = null;
		
		// normalize the userid and write the normalized form back to the caller
		String uid = UserIDSecurity.getNormalizedUserID(userid.toString());
		// The ID is passed in its own buffer and read back from it after validation, so whatever
		// that buffer holds after the call is normalized again and returned.
		StringBuffer uidBuf = new StringBuffer(uid);
		int rc = UserIDSecurity.validateUserIDPassword(uidBuf, password);
		String normalizedUserID = UserIDSecurity.getNormalizedUserID(uidBuf.toString());
		// The caller's buffer is overwritten here, before the return code is checked, so the
		// caller sees the normalized ID even when the logon is then rejected.
		int len = userid.length();
		userid.delete(0, len);
		userid.insert(0, normalizedUserID);

		// needs super user access
		if (rc == 3)
		{
			logon = new TWGLogonSecurityLogon(true);
		} else {
			// All codes other than 3 raise the same exception, so the caller cannot tell which
			// check failed.
			throw new TWGBadUserIDException("Validation Requires Super-User Access");
		}
		
		return logon;
	}
	
/*
 * CheckUserLogon implementation
 */
	public TWGIPCSecurityLogon CheckUserLogon(String userid, String password)
		throws TWGBadPasswordException, TWGBadUserIDException, InterruptedException
	{
		// The normalized ID written into this temporary buffer is discarded.
		return CheckUserLogon(new StringBuffer(userid), password);
	}
	
/*
 * TerminateLogon implementation
 */
	public void TerminateLogon(TWGIPCSecurityLogon logon_inst)
	{}
	
/*
 * TerminateSecurity implementation
 */
	@Override
	public void TerminateSecurity()
	{}

}
