package com.ibm.usmi.kernel.events.automation.filters;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.syrerio.twg.alertmgr.TWGAction;

import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Logger;

/**
 * Base Type EventResponse Object class is one class which extends to abstract
 * method
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public abstract class BaseEventResponse extends TWGAction {
    /**
     * Parent response: getClassName and getParentKey both read from it, so they need it set to a
     * non-null value.
     */
    protected IEventResponse mParentRsp = null;
    
    protected String mName = "Default";
    
    protected Locale mLocale;
    
    /**
     * Read once when the object is built, so a later change to the JVM default time zone does not
     * reach this response.
     */
    protected String mTimeZone = TimeZone.getDefault().getID();
    
    protected String mDesc = "";
    
    protected Logger mLogger = null;
    
    protected String mClassName = "";
    
    private String targetLang = "";
    
    /**
     * Kept apart from mLocale and starts as English whatever locale the constructor receives.
     */
    protected Locale varLocale = Locale.ENGLISH;
    
    /**
     * Constructs an <code>EventResponse</code>.
     * 
     * @param ies
     *            Parent Object.
     * @param logger
     *            A logger.
     * @param locale
     *            A locale.
     * @param rspTypeClassName
     *            A response type class name.
     * @param name
     *            A response name.
     */
    public BaseEventResponse(IEventResponse ies, Logger logger, Locale locale,
            String rspTypeClassName, String name) {
        // The parent goes to TWGAction and is also kept here for the getters that read from it.
        super(ies);
        this.mParentRsp = ies;
        mName = name;
        mLocale = locale;
        mLogger = logger;
        mClassName = rspTypeClassName;
    }
    
    /**
     * This form leaves mClassName empty; only the five-argument constructor sets it.
     */
    public BaseEventResponse(IEventResponse ies, Logger logger,
            Locale locale, String name) {
        super(ies);
        this.mParentRsp = ies;
        mName = name;
        mLocale = locale;
        mLogger = logger;
    }
    
    public void setActionName(String name) {
        mName = name;
    }
    
    public String getActionName() {
        return mName;
    }
    
    /**
     * Returns the class name that responds to alerts.
     * 
     * @return The class name of the event responds to alerts.
     */
    @Override
    public String getClassName() {
        // Comes from the parent response, not from mClassName, so it needs a non-null parent.
        return mParentRsp.getClassName();
    }
    
    /**
     * Gets the name the title of this task
     * 
     * @return title of the task
     */
    @Override
    public String getTitle() {
        // Title and action name share mName, so setActionName also changes what getTitle returns.
        return mName;
    }
    
    /**
     * Gets the name the description of this task
     * 
     * @return description of the task
     */
    @Override
    public String getDescription() {
        return mDesc;
    }
    
    /**
     * Gets the parent (IEventResponse) key
     * 
     * @return parent (IEventResponse) key
     */
    @Override
    public long getParentKey() {
        return mParentRsp.getKey();
    }
    
    /**
     * Time zone
     * 
     * @return timeZone
     */
    @Override
    public String getTargetTimeZoneID() {
        return mTimeZone;
    }
    
    /**
     * Sets a new description in the object
     * 
     * @param value
     *            value of description property
     */
    @Override
    public void setDescription(String value) {
        mDesc = value;
    }
    
    /**
     * Sets a new time zone ID in this object
     * 
     * @param value
     *            value of timezone property
     */
    @Override
    public void setTargetTimeZoneID(String value) {
        mTimeZone = value;
    }
    
    /**
     * Get Event Attribute Language
     * 
     * @return the target language
     */
    public String getTargetLang() {
        return targetLang;
    }
    
    /**
     * Set Event Attribute Language
     * 
     * @param l
     */
    public void setTargetLang(String l) {
        targetLang = l;
    }
    
    /**
     * Gets the parents <code>IEventResponse</code> object.
     * 
     * @return IEventResponse
     */
    public IEventResponse getParentResponse() {
        return mParentRsp;
    }
}
