/*
 * Holds the parsed state of a command line for one CLI command: a subclass's processOptions fills
 * the protected flags, operand, language and error fields from an argument array, and callers then
 * read them through the accessors. Errors are kept as a negative code plus, for option errors, the
 * text of the offending option, and isError reports any nonzero code. Each setter and accessor
 * traces its entry and exit on the instance logger.
 */
package com.ibm.usmi.kernel.scheduler.common.cli;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

/**
 * This class implements Command Options. 
 *
 * 
 * Class: CmdParam<BR>
 */

@Copyright (
    "\n\nLicensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" + 
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public abstract class CmdParam
{
  // The error codes are all negative so that zero in mErrorCode can mean no error; callers compare
  // getErrorCode against these constants.
  public static final int ERR_INTERNAL = -1;               
  public static final int ERR_INVALID_OPTION = -2;         
  public static final int ERR_INVALID_COMBO = -3;          
  public static final int ERR_MISSING_OPTION_ARG = -4;     
  public static final int ERR_MISSING_OPERAND = -5;        
  public static final int ERR_INVALID_FORMAT = -6;
  public static final int ERR_INVALID_OPTION_ARGUMENT = -7;
  
  // Until processOptions sets them, every flag is false and every string null, so an instance that
  // has not parsed anything reads as no options and no error.
  protected boolean mFullHelp = false;
  protected boolean mHelp = false;
  protected boolean mPipe = false;
  protected boolean mOid = false;
  protected boolean mLong = false;
  protected boolean mVerbose = false;
  protected String mOperand = null;
  protected String mLang = null;
  // Only setInvalidOptErr and setMissingOptArgErr write this; setError leaves it as it is, so it
  // can still hold the option from an earlier error.
  protected String mInvalidOpt = null;
  protected int mErrorCode = 0;

  /**
   * Class Name.
   */
  protected String mClassName = getClass().getName();

  /**
   * Logger.
   */
  protected Logger mLogger = Logger.getAnonymousLogger();

  /**
   * Set the Logger.
   */
  public void setLogger(Logger logger)
  {
    mLogger = logger;
  }

  /**
   * Returns logger.
   */
  public Logger getLogger()
  {
    // If setLogger was given null, this falls back to a new anonymous logger and keeps it for
    // later calls.
    if (mLogger == null)
      mLogger = Logger.getAnonymousLogger();
    return mLogger;
  }

   
  // Implementations parse args here, setting the protected fields and recording bad input through
  // setError or the option error setters.
  public abstract void processOptions(String[] args);

  // This and the accessors below read mLogger directly instead of calling getLogger. mLogger
  // starts as an anonymous logger, so they work before setLogger is called.
  public void setError(int code)
  {
    String methodName = "setError";
    mLogger.entering(mClassName, methodName, code);    
    mErrorCode = code;
    mLogger.exiting(mClassName, methodName);
  }

  // Stores the code and the option together so the caller can report which option was not
  // recognised.
  public void setInvalidOptErr(String opt)
  {
    String methodName = "setInvalidOptErr";
    mLogger.entering(mClassName, methodName, opt);    
    mErrorCode = ERR_INVALID_OPTION;
    mInvalidOpt = opt;
    mLogger.exiting(mClassName, methodName);
  }

  // Same pairing as setInvalidOptErr, with the missing argument code.
  public void setMissingOptArgErr(String opt)
  {
    String methodName = "setMissingOptArgErr";
    mLogger.entering(mClassName, methodName, opt);    
    mErrorCode = ERR_MISSING_OPTION_ARG;
    mInvalidOpt = opt;
    mLogger.exiting(mClassName, methodName);
  }

  public String getOperand()
  {
    String methodName = "getOperand";
    mLogger.entering(mClassName, methodName);    
    mLogger.exiting(mClassName, methodName, mOperand);
    return mOperand;
  }

  public String getLang()
  {
    String methodName = "getLang";
    mLogger.entering(mClassName, methodName);    
    mLogger.exiting(mClassName, methodName, mLang);
    return mLang;
  }

  public boolean isFullHelp()
  {
    String methodName = "isFullHelp";
    mLogger.entering(mClassName, methodName);    
    mLogger.exiting(mClassName, methodName, mFullHelp);
    return mFullHelp;
  }

  public boolean isHelp()
  {
    String methodName = "isHelp";
    mLogger.entering(mClassName, methodName);    
    mLogger.exiting(mClassName, methodName, mHelp);
    return mHelp;
  }

  public boolean isOid()
  {
    String methodName = "isOid";
    mLogger.entering(mClassName, methodName);    
    mLogger.exiting(mClassName, methodName, mOid);
    return mOid;
  }

  public boolean isLong()
  {
    String methodName = "isLong";
    mLogger.entering(mClassName, methodName);    
    mLogger.exiting(mClassName, methodName, mLong);
    return mLong;
  }

  public boolean isPipe()
  {
    String methodName = "isPipe";
    mLogger.entering(mClassName, methodName);    
    mLogger.exiting(mClassName, methodName, mPipe);
    return mPipe;
  }

  public boolean isVerbose()
  {
    String methodName = "isVerbose";
    mLogger.entering(mClassName, methodName);    
    mLogger.exiting(mClassName, methodName, mVerbose);
    return mVerbose;
  }

  // Any nonzero code counts, not just the constants above; for example setError(1) also makes this
  // return true.
  public boolean isError()
  {
    String methodName = "isError";
    mLogger.entering(mClassName, methodName);    
    boolean isError = false;
    if(mErrorCode != 0)
      isError = true;
    mLogger.exiting(mClassName, methodName, isError);
    return isError;
  }

  public String getInvalidOpt()
  {
    String methodName = "getInvalidOpt";
    mLogger.entering(mClassName, methodName);    
    mLogger.exiting(mClassName, methodName, mInvalidOpt);
    return mInvalidOpt;
  }

  public int getErrorCode()
  {
    String methodName = "getErrorCode";
    mLogger.entering(mClassName, methodName);    
    mLogger.exiting(mClassName, methodName, mErrorCode);
    return mErrorCode;
  }
}
// End of file
