/*
 * Certificate exception that carries an integer trust state. Every message begins with MSG,
 * followed either by the caller's text or by a label derived from the state.
 */
package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.utils.Copyright;

import java.security.cert.CertificateException;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class UsmiCimClientCertificateException extends CertificateException
{
	/**
	 * Defaults to 0; setTruststate changes the stored state but not the message already built.
	 */
	private int truststate = 0;
	
	public static final String MSG = "PRESERVED_CERTIFICATE_MESSAGE_PREFIX:";
	
	public UsmiCimClientCertificateException(Throwable cause, int truststate)
	{
		// For example, state 4 gives MSG followed by "Untrusted"; values outside 0 to 7 fall back
		// to "Unknown", the same label as 0.
		super(MSG+mapStateToMessage(truststate), cause);
		this.truststate = truststate;
	}

	public UsmiCimClientCertificateException(String s, int truststate) 
	{
		super(MSG+s);
		this.truststate = truststate;
	}
	
	public UsmiCimClientCertificateException(int truststate) 
	{
		super(MSG+mapStateToMessage(truststate));
		this.truststate = truststate;
	}

	public int getTruststate() 
	{
		return truststate;
	}

	public void setTruststate(int truststate) 
	{
		this.truststate = truststate;
	}
	
	private static String mapStateToMessage(int truststate)
	{
        switch(truststate)
        {
        case 0: return "Unknown";
        case 1: return "Not Applicable";
        case 2: return "Trust Not Established";
        case 3: return "Trusted";
        case 4: return "Untrusted";
        case 5: return "Invalid";
        case 6: return "Revoked";
        case 7: return "Corrupted";
        default: return "Unknown";
        }
	}
}
