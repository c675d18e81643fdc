/*
 * Holds the REST caller's own user name, locale and API version. It forwards session, attributes,
 * class loader, application path, the origin-thread check and clean-up to an optional parent
 * context. When the parent is null, those forwarded calls return null or false, or do nothing.
 * That lets the object be used on its own with only user, locale and version.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.IThreadContext;

import java.util.Locale;

import org.osgi.framework.Version;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n"
	+ "(C) Copyright Examplesoft Ltd. 2009, 2011 All Rights Reserved." + "\n\n"
	+ "US Government Users" + " Restricted Rights - Use, duplication or\n"
   + "disclosure restricted by GSA ADP Schedule" + " Contract with\n"
   + "Examplesoft Ltd." + "\n\n\n")
public class RestThreadContext implements IThreadContext {
    /**
     * May be null, and every delegating method below checks it before use.
     */
    private       IThreadContext parentContext;
    private final String         user;
    /**
     * Not final, unlike user and version, because setLocale replaces it.
     */
    private Locale         locale;
    private final Version  isdAPIVersion; 

	public RestThreadContext(IThreadContext parentContext, String userName, Locale locale, Version restAPIVersion)
    {
		user = userName;
        this.locale = locale;
        isdAPIVersion = restAPIVersion;
        this.parentContext = parentContext;
    }
	
    /* (non-Javadoc)
	 * @see com.ibm.sysmgmt.utils.IThreadContext#cleanUp()
	 */
    public void cleanUp()
    {
        if (this.parentContext != null)
            this.parentContext.cleanUp();
    }

    /* (non-Javadoc)
	 * @see com.ibm.sysmgmt.utils.IThreadContext#getApplicationLoader()
	 */
    public ClassLoader getApplicationLoader() {
		return (parentContext == null) ? null : parentContext.getApplicationLoader();
	}
	
    /* (non-Javadoc)
	 * @see com.ibm.sysmgmt.utils.IThreadContext#getApplicationPath()
	 */
    public String getApplicationPath() {
		return (parentContext == null) ? null : parentContext.getApplicationPath();
	}
	
    /* (non-Javadoc)
	 * @see com.ibm.sysmgmt.utils.IThreadContext#getAttribute(java.lang.String)
	 */
    public Object getAttribute(String key) {
		return (parentContext == null) ? null : parentContext.getAttribute(key);
	}
	
    /* (non-Javadoc)
	 * @see com.ibm.sysmgmt.utils.IThreadContext#getLocale()
	 */
    public Locale getLocale() {
		return locale;
	}
	
    /* (non-Javadoc)
	 * @see com.ibm.sysmgmt.utils.IThreadContext#getSession()
	 */
    public ISession getSession() {
		return (parentContext == null) ? null : parentContext.getSession();
	}
	
    /* (non-Javadoc)
	 * @see com.ibm.sysmgmt.utils.IThreadContext#getSessionId()
	 */
    public String getSessionId() {
		return (parentContext == null) ? null : parentContext.getSessionId();
	}
	
    /* (non-Javadoc)
	 * @see com.ibm.sysmgmt.utils.IThreadContext#getUser()
	 */
    public String getUser() {
		return user;
	}
	
    /* (non-Javadoc)
	 * @see com.ibm.sysmgmt.utils.IThreadContext#onOriginThread()
	 */
    public boolean onOriginThread() {
		// Returns false without a parent, so a context built with no parent never reports being on
		// the origin thread.
		return (parentContext != null && parentContext.onOriginThread());
	}
	
    /* (non-Javadoc)
	 * @see com.ibm.sysmgmt.utils.IThreadContext#setAttribute(java.lang.String, java.lang.Object)
	 */
    public void setAttribute(String key, Object value) {
		// Without a parent the attribute is silently dropped, and getAttribute for the same key
		// then returns null.
		if (parentContext != null)
			parentContext.setAttribute(key, value);
	}
	
    /* (non-Javadoc)
	 * @see com.ibm.sysmgmt.utils.IThreadContext#setLocale(java.util.Locale)
	 */
    public void setLocale(Locale locale) {
		// Changes only this wrapper; the parent context keeps whatever locale it had.
		this.locale = locale;
	}

	/**
	 * Returns the version given to the constructor as restAPIVersion.
	 */
	public Version getISDAPIVersion() {
		return isdAPIVersion;
	}

}
