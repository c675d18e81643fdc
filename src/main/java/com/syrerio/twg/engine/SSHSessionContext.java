package com.syrerio.twg.engine;

import com.ibm.net.ssh.SecureSession;
import com.ibm.sysmgmt.utils.Copyright;

import java.security.KeyPair;

/**
 * Context exposing the SSH key pair together with the SecureSession that was created with it.
 */
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1997, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public interface SSHSessionContext extends SessionContext
{
	/**
	 * java.security.KeyPair that was used to create the SSH SecureSession
	 */
	public abstract KeyPair getSSHKeyPair();
	/**
	 * com.ibm.net.ssh.SecureSession that user or application has requested
	 */
	public abstract SecureSession getSecureSession();
}
