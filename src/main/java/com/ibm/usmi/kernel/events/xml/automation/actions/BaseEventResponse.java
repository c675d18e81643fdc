/*
 * Abstract base for event responses built over a parent IEventResponse, which is passed to the
 * superclass and kept for delegation. It holds the action name, which is also returned as the
 * title, along with a description, a target language, locale and logger. The target time zone is
 * set to the JVM default zone ID when the object is built. The parent's class name and key are
 * read through on each call rather than copied.
 */
package com.ibm.usmi.kernel.events.xml.automation.actions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.syrerio.twg.alertmgr.TWGAction;

import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" +
	   "(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\n" +
	   "US Government Users Restricted Rights - Use, duplication or\n" +
	   "disclosure restricted by GSA ADP Schedule Contract with\n" +
	   "Sample Vendor\n\n\n")
public abstract class BaseEventResponse extends TWGAction {
  protected IEventResponse mParentRsp = null;
  protected String      mName = "Default";
  protected Locale      mLocale;
  protected String      mTimeZone;
  protected String      mDesc = "";
  protected Logger      mLogger;
  protected String      mClassName = "";
  private String      targetLang = "";
  /**
   * Starts as English and is never changed by either constructor.
   */
  protected Locale      varLocale = Locale.ENGLISH;

  public BaseEventResponse(IEventResponse ies, Logger logger, Locale 
			   locale, String rspTypeClassName, String name) {
      super(ies);
      // The zone is read once at construction; later changes to the JVM default do not follow
      // unless setTargetTimeZoneID is called.
      mTimeZone = TimeZone.getDefault().getID();
      mParentRsp = ies;
      mName = name;
      mLocale =  locale;
      mLogger = logger;
      mClassName = rspTypeClassName;
  }

/**
 * This constructor leaves mClassName empty; only the first constructor sets it.
 */
public BaseEventResponse(IEventResponse ies, Logger logger, Locale 
			   locale, String name) {
      super(ies);
      mTimeZone = TimeZone.getDefault().getID();
      mParentRsp = ies;
      mName = name;
      mLocale =  locale;
      mLogger = logger;
  }
  
  public void setActionName(String name) {
    mName = name;
  }
  
  public String getActionName() {
    return mName;
  }
  
  /**
   * Returns the parent's class name, not mClassName.
   */
  public String getClassName() {
      return mParentRsp.getClassName();
  }
  
  /**
   * Title and action name share mName, so setActionName changes both.
   */
  public String getTitle() {
    return mName;
  }
  
  public String getDescription() {
    return mDesc;
  }

  public long getParentKey() {
      return mParentRsp.getKey();
  }

  public String getTargetTimeZoneID() {
      return mTimeZone;
  }
  
  public void setDescription(String value) {
    mDesc = value;
  }
  
  public void setTargetTimeZoneID(String value) {
    mTimeZone = value;
  }

  public String getTargetLang() {
      return targetLang;
  }

  public void setTargetLang(String l) {
      targetLang = l;
  }

  public IEventResponse getParentResponse(){
      return mParentRsp;
  }
}
