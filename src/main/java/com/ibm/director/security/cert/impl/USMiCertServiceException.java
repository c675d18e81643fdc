/*
 * Certificate-service exception that carries a message id plus optional extra text or a cause.
 * getLocalizedMessage resolves the id in the certificate resource bundle for the default locale
 * and appends any extra text after two spaces. getMessageID returns the raw id.
 */
package com.ibm.director.security.cert.impl;

import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;
import java.util.ResourceBundle;

@Copyright(
	    "\n\nLicensed Materials - Property of IBM\n\n" +
	    "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "IBM Corp.\n\n\n")
public class USMiCertServiceException extends CertServiceException {
	    private static final long serialVersionUID = -5595654368821626721L;
	    /**
	     * Used as the bundle lookup key, so it must name an entry in CERT_RESOURCE_BUNDLE, or
	     * ResourceBundle.getString throws MissingResourceException.
	     */
	    String              m_msgid = null;
	    String localizedMessage = null;
	    Object[]            m_substitutions = null;
	    Throwable           m_rootException = null;  // Exception that caused this one

	    public USMiCertServiceException(String errorCode, String localMessage) {
	    	this.m_msgid = errorCode;
	    	this.localizedMessage = localMessage;
	       }
	    public USMiCertServiceException(String msgid, Throwable throwable) {
	        this.setRootException(throwable);
	        this.m_msgid = msgid;
	        // The cause's localized text becomes the extra text appended after the bundle message.
	        this.localizedMessage = throwable.getLocalizedMessage();
	    }
	    public void setRootException(Throwable throwable)
	    {
	        // A null cause is ignored, leaving m_rootException null and no cause set.
	        // Throwable.initCause accepts only one call, so a second non-null cause makes it throw
	        // IllegalStateException.
	        if (throwable == null)
	        {
	            return;
	        }

	        m_rootException = throwable;
	        initCause (throwable);
	    }
	    public USMiCertServiceException(String msgid) {
	        this.m_msgid = msgid;
	    }

	    public String getLocalizedMessage()
	    {	        
	        String msg = null;
	        Locale locale = Locale.getDefault();	
	        // The default locale is used rather than any caller locale, and the bundle must be
	        // reachable through this class's loader.
	        ResourceBundle certbundle_resources = ResourceBundle.getBundle(USMiCertConstants.CERT_RESOURCE_BUNDLE,locale, 
	        		 USMiCertServiceException.class.getClassLoader());
	        msg =  certbundle_resources.getString(m_msgid);
	        // Example: bundle text "Store error" with extra text "file missing" gives "Store error
	        // file missing"; with no extra text, only the bundle text is returned.
	        if(localizedMessage!=null)
	        	msg = msg +"  " +localizedMessage;
	        return msg;
	    }
	   
	    public String getMessageID() {
	        return m_msgid;
	    }
	}
