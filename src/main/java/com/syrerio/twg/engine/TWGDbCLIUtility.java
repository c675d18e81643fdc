/*
 * Command-line tool that stores an encrypted database password in the server property file once
 * the caller's user id matches the configured one. main loads the message bundle, prints a banner,
 * and with no arguments prints usage only; otherwise checkPropertyFile must succeed first, because
 * it creates the directory and file if needed, initializes TWGConfigProperties and points it at
 * that file before any property is read. main then parses the flag/value pairs, validates them and
 * compares the user with twg.database.jdbc.user. Only then is the password encoded with
 * IntelByteBuffer, encrypted with TWGDbCrypt and written as twg.database.jdbc.password.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGVersion;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor.\n\n\n")
public class TWGDbCLIUtility
{
  /**
   * Stays null until main loads the bundle, or when loading fails; getNLSString then returns null
   * for every id.
   */
  private static MultiLocaleBundle mlb = null;
  
  //Keywords
  private static final String USERStr = "-user";
  private static final String PWDStr = "-pwd";
  private static final String CONFIRMPWDStr = "-confirmpwd";
  private static final String CALLERNAMEStr = "-exename";

  //Property File
  private static final String PROPERTY_FILE_NAME = "TWGServer.prop";


  // Return Codes
  private static final int RETURN_CODE_SUCCESS =  0;
  private static final int RETURN_CODE_FAILURE =  8;

  /**
   * Returns null when the bundle is missing or the id is absent, so callers printing it show
   * "null", and errorMessage.insert adds the text "null".
   */
  private static String getNLSString( String ID )
  {
    String name = null;
    if( null != mlb )
    {
      try {
        name = mlb.getString(Locale.getDefault(), ID );
      }
      catch(  MissingResourceException mrx  )
      {
        System.out.println("TWGDbCLIUtility: MissingResourceException for resource id: " + ID);
      }
    }
    return name;
  }

  /**
   * Appends " major.minor.level" to the formatted title; for example, version parts 6, 2 and 1
   * give "<title> 6.2.1".
   */
  private static String getTWGVersionString()
  {
    String versionStr =
      BaseOEMProductInfo.formatMessage(Locale.getDefault(), getNLSString("DatabaseCLIVersion"), 3 );
    versionStr += " ";
    versionStr += TWGVersion.getVersionMajor();
    versionStr += ".";
    versionStr += TWGVersion.getVersionMinor();
    versionStr += ".";
    versionStr += TWGVersion.getVersionLevel();
    return versionStr;
  }

  /**
   * Matching is case-insensitive, so "-PWD" counts; main uses this so a flag directly after
   * another flag is never taken as its value.
   */
  public static boolean isKeyword( String str )
  {
    return ( USERStr.equals( str.toLowerCase() ) ||
             PWDStr.equals( str.toLowerCase() ) ||
             CONFIRMPWDStr.equals( str.toLowerCase() ) ||
             CALLERNAMEStr.equals( str.toLowerCase() ) );
  }

  // ====================================================================
  // checkPropertyFile()
  //
  // This method "checks" the property file to insure that it exists
  // If it does not it will attempt to create the directory and file,
  // then verifies that the database is enabled.
  // ====================================================================
  private static int checkPropertyFile( StringBuffer errorMessage )
  {
    // Each later step runs only while methodRc is still success, so the message of the first
    // failure is the one inserted at the front of errorMessage.
    int methodRc = RETURN_CODE_SUCCESS;
    String directoryPath = TWGEnvironment.getDataDirectory();
    String cfgFile = TWGEnvironment.getRootDirectory();
    File PropertyFileDirectory = new File( directoryPath );
    File PropertyFile = new File( directoryPath + File.separator + PROPERTY_FILE_NAME );
    boolean propertyFileDirectoryPreExisting = false;
    boolean propertyFilePreExisting = false;
    boolean propertyFileDirectoryCreated = false;
    boolean propertyFileCreated = false;

    // In this case, we think we can build the file and directory
    // if they do not exist
    if( PropertyFileDirectory.exists() )
    {
      propertyFileDirectoryPreExisting = true;
      if( PropertyFile.exists() )
      {
        propertyFilePreExisting = true;
      }
    }
    else
    {
      // mkdirs creates any missing parent directories too; if it fails, the file step is skipped
      // and failure is returned.
      if( !PropertyFileDirectory.mkdirs() )
      {
        errorMessage.insert( 0, getNLSString("PropertyFileError") );
        methodRc = RETURN_CODE_FAILURE;
      }
      else
      {
        propertyFileDirectoryCreated = true;
        methodRc = RETURN_CODE_SUCCESS;
      }
    }

    // If the file does not exist, we will try to create it
    if( ( RETURN_CODE_SUCCESS == methodRc ) && !PropertyFile.exists() )
    {
      // Opening and closing a FileOutputStream leaves an empty file, and propertyFileCreated marks
      // it as new so the enabled flag is written below.
      try
      {
        FileOutputStream temp_outp = null;
        temp_outp = new FileOutputStream( PropertyFile );
        temp_outp.close();
        propertyFileCreated = true;
      }
      catch( IOException iox )
      {
        errorMessage.insert( 0, getNLSString("PropertyFileError") );
        propertyFileCreated = false;
        methodRc = RETURN_CODE_FAILURE;
      }
      catch( Exception e )
      {
        errorMessage.insert( 0, getNLSString("PropertyFileError") );
        propertyFileCreated = false;
        methodRc = RETURN_CODE_FAILURE;
      }
    }

    if( RETURN_CODE_SUCCESS == methodRc )
    {
      // Initialization must come before changePersistantConfigPropertyFile and the persistent
      // reads and writes that follow.
      TWGConfigProperties.initialize();
    }

    // Point persistant property access at the property file
    if( RETURN_CODE_SUCCESS == methodRc )
    {
      TWGConfigProperties.changePersistantConfigPropertyFile( PropertyFile.toString() );
    }

    // Set database property settings
    if( RETURN_CODE_SUCCESS == methodRc )
    {
      // In this case, set the database enabled flag to false
      if( propertyFileCreated )
      {
        // A freshly created file gets enabled "0", so the check below always fails for it and
        // reports NoDatabaseConfiguredMsg.
        TWGConfigProperties.setPersistant( "twg.database.enabled", "0" );
      }
    }

    // Check database property settings
    if( RETURN_CODE_SUCCESS == methodRc )
    {
      // Only the exact value "1" passes; "0", "true" or any other text gives failure.
      if( !TWGConfigProperties.getPersistent( "twg.database.enabled" ).equals("1") )
      {
        errorMessage.insert( 0, getNLSString("NoDatabaseConfiguredMsg" ) );
        methodRc = RETURN_CODE_FAILURE;
      }
    }

    return methodRc;
  }

  public static void main( String[] args )
  {
    boolean valid = false;
    String useridparm = null;
    String pwdparm = null;
    String confirmpwdparm = null;
    String[] exename = null;
    String usageStr = null;
    byte[] tmpbytebuf = null;
    byte[] tmpbytebuf_e = null;

    // Load the NLS bundle
    try {
      mlb = MultiLocaleBundle.getSharedBundle("com.syrerio.twg.engine.dbConfigNLS");
    } catch (MissingResourceException ex) {
      mlb = null;
      ex.printStackTrace();
    }


    // A one-element array is passed as the MessageFormat arguments, so usage text fills {0} with
    // this name, or with the value given after -exename.
    exename = new String[1];
    exename[0] = "TWGDbCLIUtility";

    usageStr = getNLSString("DatabaseCmdLineUsage");

    // Output Introduction Copyright
    System.out.println( "\n" );

    System.out.println( getNLSString("COPYRIGHT") );
    System.out.println( BaseOEMProductInfo.formatMessage( Locale.getDefault(), getNLSString( "DatabaseCLITitle" ), 3 ) );
    System.out.println( getTWGVersionString() );


    // With no arguments only usage is printed, and the property file is neither checked nor
    // created.
    if( args.length == 0 ) {
        System.out.println( "  " );
        System.out.println( MessageFormat.format( usageStr, (Object[])exename) );
        System.out.println( "  " );
    }
    else
    {

      StringBuffer errorMessage = new StringBuffer( 256 );

      // This method is responsible for insuring that the property file and directory
      // exist.
      int methodRc = checkPropertyFile( errorMessage );

      // Stops before any argument parsing, printing the collected message, when the property file
      // is missing, cannot be created, or the database is not enabled.
      if( RETURN_CODE_SUCCESS != methodRc )
      {
        System.out.println( errorMessage.toString() );
        return;
      }

      // Each flag takes the next argument as its value unless that argument is itself a flag; a
      // repeated flag overwrites the earlier value and unknown arguments are ignored. For example,
      // "-user -pwd x" leaves the user null and sets the password to "x".
      for( int i = 0; i < args.length; i++ )
      {
        String keyWord = args[i];
        if( keyWord.toLowerCase().equals(USERStr) ) {
          if( i + 1 < args.length && !(isKeyword(args[i+1]) ) ) {
              useridparm = args[i+1];
          }
        }
        else if( keyWord.toLowerCase().equals(PWDStr) ) {
          if( i + 1 < args.length && !(isKeyword(args[i+1]) ) ) {
            pwdparm = args[i+1];
          }
        }
        else if( keyWord.toLowerCase().equals(CONFIRMPWDStr) ) {
          if( i + 1 < args.length && !(isKeyword(args[i+1]) ) ) {
            confirmpwdparm = args[i+1];
          }
        }
        else if( keyWord.toLowerCase().equals(CALLERNAMEStr) ) {
          if( i + 1 < args.length && !(isKeyword(args[i+1]) ) ) {
            exename[0] = args[i+1];
          }
        }
      }
      // A usable request needs a non-empty user, a non-empty password and a confirmation equal to
      // it; otherwise the first problem in order (user, password, missing confirmation, mismatch)
      // is reported.
      if (
           (
            ( useridparm != null ) && ( useridparm.length() > 0 )
            &&
            ( pwdparm != null ) && ( pwdparm.length() > 0 )
            &&
            ( confirmpwdparm != null ) && (pwdparm.equals(confirmpwdparm) )
          )
        ) {
          valid = true;
        }
        else {
            System.out.println( MessageFormat.format( usageStr, (Object[])exename) );
            if ((useridparm == null) || (useridparm.length() == 0))  {
                System.out.println( getNLSString("DatabaseErrorNoUserID") );
            }
            else if ((pwdparm == null) || (pwdparm.length() == 0)) {
                System.out.println( getNLSString("DatabaseErrorNoPassword") );
            }
            else {
              if (confirmpwdparm == null) {
                System.out.println( getNLSString("DatabaseErrorNoConfirmPassword") );
              }
              else {
                System.out.println( getNLSString("DatabaseErrorPasswordsMustMatch") );
              }
            }
            valid = false;
        }

        if (valid) {
          String tmpStr = null;
          try
          {
            // Any exception while reading is swallowed, leaving tmpStr null, which is reported the
            // same way as an unconfigured user id.
            tmpStr = TWGConfigProperties.getPersistent( "twg.database.jdbc.user" );
          }
          catch( Exception e )
          {
          }

          // A missing configured user id and a different one print the same message, so the output
          // does not tell the two apart.
          if( tmpStr == null )
          {
            // no database user id is configured
            System.out.println( getNLSString("DatabaseUserIdNotValid") );
            valid = false;
          }

          else if( tmpStr != null && valid && !useridparm.equals(tmpStr) )
          {
            // the configured user id does not match the one given
            System.out.println( getNLSString("DatabaseUserIdNotValid") );
            valid = false;
          }
        }

        if (valid) {
          // The buffer is sized by GetCompUnicodeLength for this password and filled starting at
          // offset 0, so the whole array is the encoded password.
          tmpbytebuf = new byte[ IntelByteBuffer.GetCompUnicodeLength(pwdparm)  ];
          IntelByteBuffer.WriteCompUnicode( tmpbytebuf, pwdparm , 0 );

          // The encrypted bytes are turned into text with BytesToString, because the persistent
          // property store holds strings.
          tmpbytebuf_e = TWGDbCrypt.Encrypt( tmpbytebuf );

          TWGConfigProperties.setPersistant( "twg.database.jdbc.password", TWGDbCrypt.BytesToString(tmpbytebuf_e) );
           System.out.println( getNLSString("DatabaseConfirmEntryMade") );
        }
    }
  }
}
