package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGVersion;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

// Class TWGDbUninstallDbmsCmd
// - Command line program that removes the database tables and configuration.
public class TWGDbUninstallDbmsCmd
{
  /**
   * Messages come from the install resource bundle, so the keys used here must exist there.
   */
  private static final String TWG_DB_UNINSTALL_BUNDLE_NAME = "com.syrerio.twg.engine.TWGDbInstallResources";

  /**
   * Cached shared bundle; getBundleString sets it back to null after a missing key so the next
   * lookup fetches it again.
   */
  private static MultiLocaleBundle databaseMLB = null;

  // Names of program input options
  private static final String callingPgmKW  = "-exename";
  private static final String responseFileKW  = "-rspfile";
  private static final String silentKW     = "-silent";
  private static final String uninstallKW  = "-uninstall";

  // Valid options and their associated variables and modes
  private String responseFile     = null;
  private String logFile          = null;
  private String initVector       = null;
  private boolean silentMode      = false;
  private boolean removeAllMode   = false;
  private String[] usageStrParms  = null;

  private String callingProcess   = null;

  private static final String DbmsRemoveTablesKW        = "DbmsRemoveTables";
  private static final String DbmsRemoveConfigurationKW = "DbmsRemoveConfiguration";

  // Boolean values used in the response file
  private static final String CHAR_FALSE_VALUE   = "0";
  private static final String CHAR_TRUE_VALUE    = "1";

  private static int dbmsVendor = 9;

  // Response file initialized DBMS properties
  private String dbmsRemoveTablesText       = null;
  private String dbmsRemoveConfigurationText= null;

  private StringBuffer errorMessage = null;

  private String  TWGDbLogFileName = null;
  private File    TWGDbLogFile     = null;
  private FileOutputStream TWGDbLogStream = null;
  private PrintStream      TWGDbPrintStream = null;
  private boolean outputInitComplete = false;
  private boolean outputFileFailure  = false;

  // Constructor for class TWGDbUninstallDbmsCmd
  // - Initializes class data members.
  public TWGDbUninstallDbmsCmd()
  {
    // Used to collect messages to give back to install program
    errorMessage = new StringBuffer();

    // The following initialization values are not necessary in Java
    // because Java will initialize them(silentMode = false, removeAllMode = false,
    //  outputInitComplete = false, & outputFileFailure = false).
    // These may just be included for informational purposes.
    silentMode          = false;
    removeAllMode       = false;
    outputInitComplete  = false;
    outputFileFailure   = false;

  }

  /**
   * Returns 3 with a message when a "TWGServer" connection is active, otherwise 0; the uninstall
   * must not run against a live server.
   */
  private int checkDirectorServerStatus() throws Exception
  {
    int methodRc = 0;

    TWGDbUninstallDbmsCmd objPointer = new TWGDbUninstallDbmsCmd();

    // Establish a local connection
    ServiceNodeLocalImplFactory snlif = new ServiceNodeLocalImplFactory();
    // The local factory must be installed before ConnectionActive is asked.
    ServiceNode.SetServiceNodeFactory(snlif);

    // If there is an active connection we have a problem - makes sure
    // server is not running.
    if (ServiceNode.ConnectionActive("TWGServer"))
    {
      updateErrorMessage(BaseOEMProductInfo.formatMessage(Locale.getDefault(),
                                                          getBundleString("ServerMustBeStopped"),
                                                          3));
      methodRc = 3;
    }

    return methodRc;
  }

  // Parses the command line options
  private int scanInputParms(String[] args)
  {
    String pgmKeywordValue      = null;
    Vector invalidKeywordVect   = null;
    Vector novalueVect          = null;
    String tmpStr               = null;
    // This local array, not the field, supplies the usage text parameter below.
    String [] usageStrParms     = null;

    String usageStr     = getBundleString("DatabaseCmdUninstallUsage");
    int methodRc = 0;
    int i=0;
    int inc=0;

    // Set default for usage string parameters (will be set correctly below if needed)
    usageStrParms=new String[1];
    // The usage text shows the class name unless -exename supplies another name.
    usageStrParms[0]= this.getClass().getName();

    // Default calling process name is this class name
    callingProcess   = this.getClass().getName();

    for (i=0; i<args.length; i+=inc)
    {
      String keyWord = args[i];
      // Reset on every pass; set to 2 when a keyword consumes its value as well.
      inc=1;

      // Check for response file parm.
      if ( keyWord.toLowerCase().equals(responseFileKW) )
      {
        // Following test resolves both issues of no responseFile parameter

        if ( (i+1 < args.length) && (!isKeyword(args[i+1])) )
        {
          responseFile = args[i+1];
          inc=2;
        }
        // Anything else is an error
        else
        {
          if (novalueVect == null)
          {
            novalueVect = new Vector();
          }
          novalueVect.addElement((Object)args[i]);
        }
      }

      else if ( keyWord.toLowerCase().equals(silentKW) )
      {
        silentMode   = true;
      }
      else if ( keyWord.toLowerCase().equals(callingPgmKW) )
      {
        // Following test resolves both issues of no callingProcess parameter

        if ( (i+1 < args.length) && (!isKeyword(args[i+1])) )
        {
          callingProcess = args[i+1];

          // Set usage string parameter
          usageStrParms[0] = callingProcess;

          inc=2;
        }
        // Anything else is an error
        else
        {
          if (novalueVect == null)
          {
            novalueVect = new Vector();
          }
          novalueVect.addElement((Object)args[i]);
        }
      }
      else if ( keyWord.toLowerCase().equals(uninstallKW) )
      {
        removeAllMode   = true;
      }
      else
      {
        // Anything not matched above is an invalid keyword
        if (invalidKeywordVect == null)
        {
          invalidKeywordVect = new Vector();
        }
        invalidKeywordVect.addElement((Object)args[i]);
      }
    }

    // Process keyword errors (invalid and no-values)
    if (invalidKeywordVect != null)
    {
      tmpStr = "";
      for (i=0; i < invalidKeywordVect.size(); i++)
      {
        if (i==0)
        {
          tmpStr = (String)invalidKeywordVect.elementAt(i);
        }
        else
        {
          tmpStr = tmpStr + "\n" + (String)invalidKeywordVect.elementAt(i);
        }
      }
      // Offending keywords are listed one per line, lowercased, followed by the usage text.
      updateErrorMessage(getBundleString("InvalidKeyword") + "\n" + tmpStr.toLowerCase() + "\n" + MessageFormat.format(usageStr, usageStrParms));
      methodRc = 3;
    }
    else if (novalueVect != null)
    {
      tmpStr = "";
      for (i=0; i < novalueVect.size(); i++)
      {
        if (i==0)
        {
          tmpStr = (String)novalueVect.elementAt(i);
        }
        else
        {
          tmpStr = tmpStr + "\n" + (String)novalueVect.elementAt(i);
        }
      }
      updateErrorMessage(getBundleString("KeywordHasNoValue") + tmpStr.toLowerCase() + "\n" + MessageFormat.format(usageStr, usageStrParms));
      methodRc = 3;
    }

    // Release Vectors allocated above (just for good measure)
    if (invalidKeywordVect != null)
    {
      invalidKeywordVect.removeAllElements();
      invalidKeywordVect=null;
    }

    if (novalueVect != null)
    {
      novalueVect.removeAllElements();
      novalueVect=null;
    }

    return methodRc;
  }

  /**
   * Only -exename, -rspfile and -silent count here, so "-uninstall" can still be taken as the
   * value of a preceding -rspfile or -exename. A null argument throws.
   */
  public boolean isKeyword(String str)
  {
    return (callingPgmKW.equals(str.toLowerCase()) ||
            responseFileKW.equals(str.toLowerCase()) ||
            silentKW.equals(str.toLowerCase())       );
  }

  public int processKeywords()
  {
    int methodRc = 0;

    // A response file is required unless -uninstall was given.
    if (responseFile==null && removeAllMode==false)
    {
      updateErrorMessage(getBundleString("KeywordMissing") + responseFileKW);
      methodRc = 3;
    }

    return methodRc;
  }

  /**
   * Uses the default locale. If the key is missing, the key itself is returned, so messages never
   * contain null.
   */
  public String getBundleString(String bundleKey)
  {
    String nlsString = null;

    if (databaseMLB == null)
    {
        databaseMLB = MultiLocaleBundle.getSharedBundle(TWG_DB_UNINSTALL_BUNDLE_NAME);
    }
    try
    {
      nlsString = databaseMLB.getString(Locale.getDefault(), bundleKey);
    }
    catch (MissingResourceException mse)
    {
      nlsString = bundleKey;
      // this will force getSharedBundle to load a new copy in memory
      // if they come back for the same bundle
      databaseMLB = null;
      mse.printStackTrace();
    }
    return nlsString;
  }

  private String getTWGVersionString()
  {
    // Example: with major 6, minor 2 and level 1, this returns the formatted title followed by "
    // 6.2.1".
    String  versionStr = BaseOEMProductInfo.formatMessage(Locale.getDefault(),
                                                          getBundleString("DatabaseSilentInstallVersion"),
                                                          3);
    versionStr = versionStr + " ";
    versionStr = versionStr + TWGVersion.getVersionMajor();
    versionStr = versionStr + ".";
    versionStr = versionStr + TWGVersion.getVersionMinor();
    versionStr = versionStr + ".";
    versionStr = versionStr + TWGVersion.getVersionLevel();
    return versionStr;
  }

  public int scanResponseFile()
  {
    // Returns 0 only when both keys exist and each holds exactly "0" or "1" after trimming.
    // Otherwise returns 3 with a message.
    int methodRc        = 0;
    InputStream inputStream = null;

    try
    {
      Properties dbInstallInfo = new Properties();

      // In remove-all mode both values are set to true instead of
      // being read from the response file.
      if ( removeAllMode )
      {
        // With -uninstall no file is read and both removals are forced on.
        dbInstallInfo.put(DbmsRemoveTablesKW,        CHAR_TRUE_VALUE);
        dbInstallInfo.put(DbmsRemoveConfigurationKW, CHAR_TRUE_VALUE);
      }

      // If removeAllMode is not set then response file is needed.
      else
      {
        // A missing or unreadable file surfaces as an IOException and is reported below with the
        // file name.
        inputStream = new FileInputStream(responseFile);
        dbInstallInfo.load(inputStream);
      }

      // Values are trimmed below, so surrounding spaces in the response file are ignored.

      dbmsRemoveTablesText = dbInstallInfo.getProperty(DbmsRemoveTablesKW);

      if (dbmsRemoveTablesText == null)
      {
        updateErrorMessage(getBundleString("ResponseFileKeywordMissing") + "DbmsRemoveTables");
        methodRc = 3;
      }
      else
      {
        // Get rid of any leading/trailing blanks in input
        dbmsRemoveTablesText = dbmsRemoveTablesText.trim();

        // Only valid boolean values are 0 & 1
        if (!(isValidBooleanValue(dbmsRemoveTablesText)))
        {
          updateErrorMessage(getBundleString("ResponseFileBooleanInvalid") + "DbmsRemoveTables" + " = " + dbmsRemoveTablesText);
          methodRc = 3;
        }
      }

      // The second key is checked only if the first was valid, so at most one response-file error
      // is reported.
      if (methodRc == 0)
      {
        dbmsRemoveConfigurationText = dbInstallInfo.getProperty(DbmsRemoveConfigurationKW);

        if (dbmsRemoveConfigurationText == null)
        {
          updateErrorMessage(getBundleString("ResponseFileKeywordMissing") + "DbmsRemoveConfiguration");
          methodRc = 3;
        }
        else
        {
          // Get rid of any leading/trailing blanks in input
          dbmsRemoveConfigurationText = dbmsRemoveConfigurationText.trim();

          // Only valid boolean values are 0 & 1
          if (!(isValidBooleanValue(dbmsRemoveConfigurationText)))
          {
            updateErrorMessage(getBundleString("ResponseFileBooleanInvalid") + "DbmsRemoveConfiguration" + " = " + dbmsRemoveConfigurationText);
            methodRc = 3;
          }
        }
      }


    }
    catch (java.io.IOException frc)
    {
      updateErrorMessage(getBundleString("ResponseFileError") + responseFile);
      methodRc = 3;
    }
    finally
    {
      // Close failures are ignored so they cannot replace the result already decided.
      try
      {
        if (inputStream != null)
        {
          inputStream.close();
        }
      }
      catch (IOException ioe)
      {
      }
    }

    return methodRc;
  }

  /**
   * The match is exact and case-sensitive: "1" and "0" pass, while "true" or "01" fail. The caller
   * trims first and must not pass null.
   */
  public boolean isValidBooleanValue(String dbmsInput)
  {
    boolean booleanValid = false;

    if (dbmsInput.equals(CHAR_TRUE_VALUE) || dbmsInput.equals(CHAR_FALSE_VALUE))
    {
      booleanValid = true;
    }
    else
    {
      booleanValid = false;
    }

    return booleanValid;
  }

  public String getErrorMessage()
  {
    return errorMessage.toString();
  }

  /**
   * Messages are concatenated with no separator added; callers include any newlines they need.
   */
  public void updateErrorMessage(String message)
  {
    errorMessage.append(message);
  }

  public void resetErrorMessage()
  {
    errorMessage.delete(0, errorMessage.length());
  }

  /**
   * Truncates or creates "<log directory>/<calling process>.output". On failure silent mode is
   * turned off, so the messages still reach the console.
   */
  private int createOutputFile()
  {
    int methodRc = 0;

    TWGDbLogFileName = TWGEnvironment.getLogDirectory() + File.separator + callingProcess + ".output";
    TWGDbLogFile = new File(TWGDbLogFileName);
    try
    {
      TWGDbLogStream = new FileOutputStream(TWGDbLogFile, false);
      TWGDbPrintStream = new PrintStream(TWGDbLogStream);
    }
    catch(IOException iox)
    {
      outputFileFailure = true;
      silentMode = false;  // user must be shown these messages - error messages
                           //  or not, supress silent mode.
      updateErrorMessage("\n" + getBundleString("LogFileError") + TWGDbLogFileName + "\n" + iox.toString());
      methodRc = 3;
    }
    catch(Exception x)
    {
      outputFileFailure = true;
      silentMode = false;  // user must be shown these messages - error messages
                           //  or not, supress silent mode.
      updateErrorMessage("\n" + getBundleString("LogFileError") + TWGDbLogFileName + "\n" + x.toString());
      methodRc = 3;
    }
    return methodRc;
  }

  private void writeOutput()
  {
    if (!outputInitComplete)
    {
      createOutputFile();

      if (!silentMode)
      {
        System.out.println("\n" + getBundleString("COPYRIGHT"));
        System.out.println(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("DatabaseCmdUnInstallTitle"), 3));
        System.out.println(getTWGVersionString());
      }

      if (!outputFileFailure)
      {
        TWGDbPrintStream.println("\n" + getBundleString("COPYRIGHT"));
        TWGDbPrintStream.println(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("DatabaseCmdUnInstallTitle"), 3));
        TWGDbPrintStream.println(getTWGVersionString());
      }
      outputInitComplete = true;

    }

    if (!silentMode)
    {
      System.out.println(getErrorMessage());
    }

    if (!outputFileFailure)
    {
      TWGDbPrintStream.println(getErrorMessage());
    }

  }

  /**
   * Requires scanResponseFile to have succeeded; both text fields are dereferenced without null
   * checks.
   */
  public int removeDbComponents()
  {
    int methodRc=0;

    TWGDbUninstallDatabase UninstallDatabase = new TWGDbUninstallDatabase();

    // Steps run in order tables, ODBC entry, configuration. Each runs only if every earlier step
    // returned 0.
    if (methodRc == 0 && dbmsRemoveTablesText.equals(CHAR_TRUE_VALUE))
    {
      methodRc=UninstallDatabase.removeDatabaseTables();
    }

    if (methodRc == 0 && dbmsRemoveConfigurationText.equals(CHAR_TRUE_VALUE))
    {
      methodRc=UninstallDatabase.removeOdbcEntry();
    }

    if (methodRc == 0 && dbmsRemoveConfigurationText.equals(CHAR_TRUE_VALUE))
    {
      methodRc=UninstallDatabase.removeDatabaseConfiguration();
    }

    if (methodRc == 0 &&
        dbmsRemoveTablesText.equals(CHAR_TRUE_VALUE) && dbmsRemoveConfigurationText.equals(CHAR_TRUE_VALUE) )
    {
      // Final step of shutting down database engine & removing files is done only when
      // removing tables & configuration resources
      methodRc=UninstallDatabase.shutdownDb();
      if (methodRc == 0)
      {
        methodRc=UninstallDatabase.removeDatabaseFiles();
      }

    }

    // The uninstaller's own messages are added only on failure.
    if (methodRc != 0)
    {
      updateErrorMessage(UninstallDatabase.getErrorMessage());
    }


    UninstallDatabase = null;

    return methodRc;
  }

  // Entry point of the database uninstall command

  public static void main(String[] args)
  {
    // Also the process exit code: 0 on success, otherwise the code of the first step that failed.
    int  methodRc = 0;
    TWGDbUninstallDbmsCmd UnInstallDbmsCmd = null;
    try
    {
      // Start program by constructing class
      UnInstallDbmsCmd = new TWGDbUninstallDbmsCmd();

      methodRc = UnInstallDbmsCmd.scanInputParms(args);

      // Each stage runs only if all earlier stages returned 0.
      if (methodRc == 0)
      {
        methodRc = UnInstallDbmsCmd.processKeywords();
      }

      if (methodRc == 0)
      {
        methodRc = UnInstallDbmsCmd.scanResponseFile();
      }

      if (methodRc == 0)
      {
        methodRc = UnInstallDbmsCmd.checkDirectorServerStatus();
      }

      if (methodRc == 0)
      {
        methodRc = UnInstallDbmsCmd.removeDbComponents();
      }

      if (methodRc == 0)
      {
        UnInstallDbmsCmd.updateErrorMessage(UnInstallDbmsCmd.getBundleString("DBUninstallSuccessful"));
      }

      // Runs on success and on failure, so the outcome is always shown and logged.
      UnInstallDbmsCmd.writeOutput();
      // The print stream exists only when the output file opened.
      if (UnInstallDbmsCmd.outputFileFailure == false)
      {
        UnInstallDbmsCmd.TWGDbPrintStream.close();
      }

      UnInstallDbmsCmd = null;
    }
    catch (Exception ex)
    {
      // An exception skips writeOutput; a zero exit code becomes 3 so the failure is reported.
      ex.printStackTrace();
      if (methodRc == 0)
      {
        methodRc = 3;
      }
    }
    finally
    {
      UnInstallDbmsCmd = null;
    }

    System.exit(methodRc);
  }
}
