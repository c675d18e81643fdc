package com.ibm.usmi.kernel.scheduler.common.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.cli.IMessageHelper;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.logging.Logger;

/**
 * Base class for command handlers: keeps the command parameters and
 * outputs messages through the message helper.
 * 
 * <BR>
 * Class: CmdHandler<BR>
 * 
 */

@Copyright(
		"\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "IBM Corp.\n\n\n")
public abstract class CmdHandler
{
  /**
   * Locale.
   * 
   */
  protected Locale mLocale;

  /**
   * Args[].
   * 
   */
  protected String[] mArgs;

  /**
   * FileBuffers.
   * 
   */
  protected String[] mFileBuffers;

  /**
   * Writer.
   * 
   */
  protected Writer mOut;

  /**
   * Writer.
   * 
   */
  protected Writer mErr;

  /**
   * Reader.
   * 
   */
  protected Reader mStdin;

  /**
   * Class Name.
   */
  protected String mClassName = getClass().getName();

  /**
   * Logger.
   */
  protected Logger mLogger = null;

  
  /**
   * IMessageHelper.
   * 
   */
  protected IMessageHelper mMsgHelper = null;

  /**
   * Gets the Message Helper for displaying Messages.
   * 
   * @return
   */

  protected IMessageHelper getMessageHelper()
  {

    // Returns null until setMessageHelper has been called, so every outputMsg and outputErrMsg
    // overload throws NullPointerException before that.
    return mMsgHelper;
  }

  /**
   * Calls the Message Handler routines to output error messages.
   * 
   * @param key
   * @throws IOException
   */
  public void outputErrMsg(String key) throws IOException
  {

    String methodName = "outputErrMsg";
    getLogger().entering(mClassName, methodName, key);
    getMessageHelper().outputErrMsg(key);
    getLogger().exiting(mClassName, methodName);
  }

  /**
   * Calls the Message Handler routines to output error messages.
   * 
   * @param key
   * @throws IOException
   */
  public void outputErrMsg(String key, String value) throws IOException
  {
    String methodName = "outputErrMsg";
    getLogger().entering(mClassName, methodName, new Object[] {key, value});
    getMessageHelper().outputErrMsg(key, value);
    getLogger().exiting(mClassName, methodName);
  }

  /**
   * Calls the Message Handler routines to output error messages.
   * 
   * @param key
   * @param values
   * @throws IOException
   */
  public void outputErrMsg(String key, String[] values) throws IOException
  {

    String methodName = "outputErrMsg";
    getLogger().entering(mClassName, methodName, new Object[] {key, values});
    getMessageHelper().outputErrMsg(key, values);
    getLogger().exiting(mClassName, methodName);
  }

  /**
   * Calls the Message Handler routines to output general messages.
   * 
   * @param key
   * @throws IOException
   */
  public void outputMsg(String key) throws IOException
  {
    String methodName = "outputMsg";
    getLogger().entering(mClassName, methodName, key);

    getMessageHelper().outputMsg(key);

    getLogger().exiting(mClassName, methodName);
  }

  /**
   * Calls the Message Handler routines to output general messages.
   * 
   * @param key
   * @param value
   * @throws IOException
   */
  public void outputMsg(String key, String value) throws IOException
  {
    String methodName = "outputMsg";
    getLogger().entering(mClassName, methodName, new Object[] {key, value});
    getMessageHelper().outputMsg(key, value);
    getLogger().exiting(mClassName, methodName);
  }

  /**
   * Calls the Message Handler routines to output general messages.
   * 
   * @param key
   * @param values
   * @throws IOException
   */
  public void outputMsg(String key, String[] values) throws IOException
  {
    String methodName = "outputMsg";
    getLogger().entering(mClassName, methodName, new Object[] {key, values});
    getMessageHelper().outputMsg(key, values);
    getLogger().exiting(mClassName, methodName);
  }

  /**
   * Writes the output to the output writer.
   * 
   * @param output
   * @throws IOException
   */
  public void processOutput(String output) throws IOException
  {
    String methodName = "processOutput";
    getLogger().entering(mClassName, methodName, output);
    // mOut is set only by saveCmdParam, so this needs saveCmdParam to have run first. The text is
    // written exactly as given, with no line separator added.
    mOut.write(output);
    getLogger().exiting(mClassName, methodName);
  }

  /**
   * Save the parameters passed to Run Cli.
   * 
   * @param locale
   * @param args
   * @param fileBuffers
   * @param out
   * @param err
   * @param stdin
   */
  public void saveCmdParam(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin)
  {
    String methodName = "saveCmdParam";
    getLogger().entering(mClassName, methodName, new Object[] {locale, args, fileBuffers, out, err, stdin});
    // A null locale falls back to the locale held by ThreadContextService for the current thread.
    if (locale == null)
    {
      mLocale = ThreadContextService.getLocale();
    }
    else
    {
      mLocale = locale;
    }
    // The arrays and streams are kept as passed, not copied, so later changes made by the caller
    // are seen here.
    mArgs = args;
    mFileBuffers = fileBuffers;
    mOut = out;
    mErr = err;
    mStdin = stdin;
    getLogger().exiting(mClassName, methodName);
  }

  /**
   * Extract elements in a given list string into a List<String>.
   * 
   * @param listStr
   *          a string of element list.
   * @param delimiter
   *          delimiter between elements in the list string.
   * @param escape
   *          Escape symbol to recognize a boolean search expression.
   * @return
   */
  public List<String> getElementsFromStrList(String listStr, String delimiter, String escape)
  {
    // Splits listStr on delimiter, then rejoins any token ending in escape with the token after
    // it. Example: "a\,b,c" with delimiter "," and escape "\" tokenizes to "a\", "b", "c" and
    // returns "a,b" and "c".
    String methodName = "getElementsFromStrList";
    getLogger().entering(mClassName, methodName, new Object[] {listStr, delimiter, escape});

    // initialize an array for tokenizer
    StringTokenizer st = new StringTokenizer(listStr, delimiter);

    // tokenArray holds everything in listStr. elementArray will hold the
    // result.
    List<String> tokenArray = new ArrayList<String>();
    // StringTokenizer treats each character of delimiter as a separator and drops empty tokens, so
    // "a,,b" yields only "a" and "b".
    List<String> elementArray = new ArrayList<String>();

    // move tokens to tokenArray
    while (st.hasMoreTokens())
    {
      String id = st.nextToken();
      tokenArray.add(id);
    }

    // now compose the result
    // i should be increased by 2 if there's an escape symbol
    int size = tokenArray.size();
    for (int i = 0; i < size; i++)
    {
      String elem = tokenArray.get(i);
      // An escape on the last token has no partner, so that token is kept unchanged, escape
      // included.
      if (elem.endsWith(escape) && i + 1 < size)
      {
        // update the elem to compose a search expression
        elementArray.add(elem.substring(0, elem.length() - 1) + delimiter + tokenArray.get(i + 1));
        // Only one pair is joined at a time. In "a\", "b\", "c", the first two become "a,b\" and
        // "c" stays separate, even though "b\" ends in escape.
        i++; // increase 1 to skip the next element which is now used
        // to compose the search expression
      }
      else
      {
        elementArray.add(elem);
      }
    }

    getLogger().exiting(mClassName, methodName, (Object) elementArray);

    return elementArray;
  }

  /**
   * Sets the message helper.
   * 
   * @param msgHelper
   *          - IMessageHelper.
   */

  public void setMessageHelper(IMessageHelper msgHelper)
  {
    String methodName = "setMessageHelper";
    getLogger().entering(mClassName, methodName, msgHelper);
    mMsgHelper = msgHelper;
    getLogger().exiting(mClassName, methodName);
  }

  /**
   * Set the Logger.
   * 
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
    // Falls back to an anonymous logger when none was set, so tracing calls never see a null
    // logger.
    if (mLogger == null)
      mLogger = Logger.getAnonymousLogger();
    return mLogger;
  }

  /**
   * Main entry point to the back end code.
   * 
   * @param locale
   * @param args
   * @param fileNames
   * @param out
   * @param err
   * @param in
   * @return
   */
  public abstract int processCmd(Locale locale, String[] args, String[] fileNames, Writer out, Writer err, Reader in)
    throws Exception;
}
// End of file
