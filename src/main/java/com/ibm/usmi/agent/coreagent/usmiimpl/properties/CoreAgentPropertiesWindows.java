package com.ibm.usmi.agent.coreagent.usmiimpl.properties;

import com.ibm.sysmgmt.core.runtime.SystemEnvironment;
import com.ibm.sysmgmt.core.runtime.SystemRuntime;
import com.ibm.sysmgmt.core.runtime.SystemRuntimeException;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.Locale;

/**
 * Represents the native core agent properties for a Windows OS.
 * <p>
 * This class acts as a wrapper for the classes available in the core agent jar file to retrieve native system properties
 * from the target system. The system properties are gathered at construction time.
 * <p>
 * This is a local class, running on the same machine as the core agent as well as the class (no over-the-wire
 * communication).
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2000, 2011 All Rights Reserved.\n\n"
      +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "IBM Corp.\n\n\n")
public class CoreAgentPropertiesWindows extends DefaultCoreAgentProperties
{
   /**
    * Filled only by parseScriptOutput. Each stays null when the host is not Windows, when the
    * script cannot run, or when the script reports the value as absent.
    */
   private String      machineTypeModel = null;
   private String      manufacturer     = null;
   private String      serialNumber     = null;
   private String      uuid             = null;
   private String      architecture     = null;
   private String      timezone         = null;

   /**
    * The script is launched by bare file name, so it resolves against the process working
    * directory, where createScript writes it.
    */
   private static final String    SCRIPT_EXEC      = "cscript //nologo ";
   private static final String    SCRIPT_NAME      = "attr.vbs";
   /**
    * Output protocol read by parseScriptOutput. For Vendor, Name, IdentifyingNumber and UUID, in
    * that order, the script writes a line "1" followed by the value, or a lone "0" when the value
    * is empty. Then comes one Architecture line per processor, then the literal marker "timezone",
    * then CurrentTimeZone. Any change in order here needs the same change in the parser.
    */
   private static final String[]  ATTRIBUTE_SCRIPT = { "Set StdOut = WScript.StdOut",
      "Set wbemServices = GetObject(\"winmgmts:\\\\\" & \".\")",
      "Set csObjectSet = wbemServices.InstancesOf(\"Win32_ComputerSystemProduct\")",
      "Set nicConfigObjectSet = wbemServices.InstancesOf(\"Win32_NetworkAdapterConfiguration\")",
      "For Each wbemObject In csObjectSet", "If Len(wbemObject.Vendor) > 0 Then", "StdOut.WriteLine \"1\"",
      "StdOut.WriteLine wbemObject.Vendor", "Else", "StdOut.WriteLine \"0\"", "End If",
      "If Len(wbemObject.Name) > 0 Then", "StdOut.WriteLine \"1\"", "StdOut.WriteLine wbemObject.Name", "Else",
      "StdOut.WriteLine \"0\"", "End If", "If Len(wbemObject.IdentifyingNumber) > 0 Then", "StdOut.WriteLine \"1\"",
      "StdOut.WriteLine wbemObject.IdentifyingNumber", "Else", "StdOut.WriteLine \"0\"", "End If",
      "If Len(wbemObject.UUID) > 0 Then", "StdOut.WriteLine \"1\"", "StdOut.WriteLine wbemObject.UUID", "Else",
      "StdOut.WriteLine \"0\"", "End If", "Next",
      "Set processorObjectSet = wbemServices.InstancesOf(\"Win32_Processor\")",
      "For Each wbemProcessorObject in processorObjectSet",
      "StdOut.WriteLine wbemProcessorObject.Architecture", "Next", "StdOut.WriteLine \"timezone\"",
      "Set operatingSystemObjectSet = wbemServices.InstancesOf(\"Win32_OperatingSystem\")",
      "For Each wbemOperatingSystemObject in operatingSystemObjectSet",
      "StdOut.WriteLine wbemOperatingSystemObject.CurrentTimeZone", "Next" };

   // A reference to the logger for this class
   static Logger        logger           = Logger.getLogger( "com.ibm.usmi.agent.coreagent.usmiimpl.properties" );

   /**
    * Stays null when the host is not Windows or when the runtime cannot be obtained.
    */
   private SystemEnvironment env = null;

   /**
    * ************************************************************ <br>
    * Constructor. <br>
    * This constructor will read the native system properties and populate the properties of this class.
    */
   public CoreAgentPropertiesWindows()
   {
      String osNameProp = System.getProperty( "os.name" ).toUpperCase(Locale.ROOT);
      if ( osNameProp.indexOf( "WINDOWS" ) == -1 )
      {
         // Non-Windows hosts skip all native collection, so every collected field stays null.
         return;
      }

      try
      {
         SystemRuntime runtime = SystemRuntime.getRuntime();
         env = runtime.getEnvironment();
      }
      catch ( SystemRuntimeException sre )
      {
         // Unable to initialize the SystemEnvironment object.
         if ( logger.isLoggable( Level.FINEST ) )
         {
            logger.log( Level.FINEST, "Unable to get System runtime : " + sre );
         }
         // Without an environment, no attributes are collected.
         return;
      }
      collectAttributes();
   }

   /**
    * Gets the OS type.
    */
   @Override
   public int getOSType()
   {
      // Returns 0 on non-Windows hosts, and when the runtime could not be obtained, before env is
      // touched, since env is only set on Windows.
      int osType = 0;
      String osNameProp = System.getProperty( "os.name" ).toUpperCase(Locale.ROOT);
      if ( osNameProp.indexOf( "WINDOWS" ) == -1 || env == null )
      {
         return osType;
      }
      osType = env.getBaseOSType();
      return osType;
   }

   /**
    * Gets the OS version.
    */
   @Override
   public String getOSVersion()
   {
      return System.getProperty( "os.version" );
   }

   /**
    * Gets the machine architecture.
    */
   @Override
   public String getArchitecture()
   {
      return architecture;
   }

   /**
    * Gets the list of MAC addresses of the local adapters.
    */
   @Override
   public String[] getMACAddresses()
   {
      return null;
   }

   /**
    * Gets the machine type model.
    */
   @Override
   public String getMachineTypeModel()
   {
      return machineTypeModel;
   }

   /**
    * Gets the manufacturer.
    */
   @Override
   public String getManufacturer()
   {
      return manufacturer;
   }

   /**
    * Gets the serial number.
    */
   @Override
   public String getSerialNumber()
   {
      return serialNumber;
   }

   /**
    * Gets the system board UUID.
    */
   @Override
   public String getSystemBoardUUID()
   {
      if ( env == null )
      {
         return null;
      }
      try
      {
         return env.getSystemBoardUUID();
      }
      catch ( SystemRuntimeException sre )
      {
         logger.log( Level.WARNING, "Unable to get System Board UUID : {0}", sre );
         return null;
      }
   }

   /**
    * Gets the Time Zone of the machine.
    */
   @Override
   public String getTimeZone()
   {
      // The value comes from the JVM default time zone through the superclass, in minutes. It
      // replaces whatever the script reported.
      timezone = super.getTimeZone();
      if ( logger.isLoggable( Level.FINEST ) )
      {
          logger.log( Level.FINEST, "TimeZone is: {0}", timezone );
      }
      return timezone;
   }

   /**
    *************************************************************<br>
    * Gets the OS Unique ID.
    * 
    * @return The ID that uniquely identifies the host OS
    */
   @Override
   public String getUniqueID()
   {
      return null;
   }

   /* **************************************************************** */
   /** PRIVATE FUNCTIONS */

   /* **************************************************************** */
   /**
    * <br>
    * Runs a command to retrieve the system attributes.
    */
   private void collectAttributes()
   {
      Process process;
      InputStream inputStream;

      // An IOException from writing, launching or reading the script is ignored, and the
      // attributes stay null.
      try
      {
         // Written to the working directory. Nothing is run unless this call wrote the file.
         File script = createScript();
         if ( script == null )
         {
            throw new IOException( "Script file could not be created" );
         }

         // Retrieve system attributes.
         process = Runtime.getRuntime().exec( SCRIPT_EXEC + script.getName() );
         inputStream = process.getInputStream();
         // Output is decoded with the JVM file.encoding, falling back to ISO8859_1 when that
         // property is unset.
         parseScriptOutput( getInput( inputStream, System.getProperty( "file.encoding", "ISO8859_1" ) ) );
         process.getErrorStream().close();
         process.getOutputStream().close();
         process.destroy();
      }
      catch ( IOException ioe )
      {
      }
      
      try {
         // The returned value is not used. Any Throwable is swallowed, so construction always
         // completes.
         env.getModelNumber();
      } catch (Throwable t) {
         
      }
   }

   /**
    * Returns the output of a command as string.
    * 
    * @param stream The input stream of the system command
    * @param encoding The encoding type of the characters (eg ISO8859_1)
    * 
    * @exception IOException
    */
   private String getInput(
         InputStream stream,
         String encoding ) throws IOException
   {
      // Every line, including the last, is terminated with "\n" whatever line ending the stream
      // used. An empty stream yields "". An unsupported encoding name raises an IOException.
      InputStreamReader ireader = new InputStreamReader( stream, encoding );
      BufferedReader instr = new BufferedReader( ireader );
      String rsp = "";
      StringBuffer sb = new StringBuffer();

      while ( rsp != null )
      {
         rsp = instr.readLine();
         if ( rsp != null )
         {
            sb.append( rsp );
            sb.append( "\n" );
         }
      }

      // Closing the reader also closes the process output stream.
      instr.close();
      ireader.close();

      return sb.toString();
   }

   /**
    * <br>
    * Parses the output of a script.
    * 
    * @param output The script output.
    */
   private void parseScriptOutput(
         String output )
   {
      try
      {
         BufferedReader bufferedReader = new BufferedReader( new StringReader( output ) );
         // Each of the four values starts with a flag line, and only "1" means a value line
         // follows. A "0" flag consumes a single line, so the next readLine is the next flag.
         String line = bufferedReader.readLine();

         if ( line != null
               && line.equals( "1" ) )
         {
            // A missing value line after a "1" leaves the field unset.
            line = bufferedReader.readLine();
            if ( line != null )
            {
               manufacturer = line;
            }
         }

         line = bufferedReader.readLine();

         if ( line != null
               && line.equals( "1" ) )
         {
            line = bufferedReader.readLine();
            if ( line != null )
            {
               machineTypeModel = line;
            }
         }

         line = bufferedReader.readLine();

         if ( line != null
               && line.equals( "1" ) )
         {
            line = bufferedReader.readLine();
            if ( line != null )
            {
               serialNumber = line;
            }
         }

         line = bufferedReader.readLine();

         if ( line != null
               && line.equals( "1" ) )
         {
            line = bufferedReader.readLine();
            if ( line != null )
            {
               // Only an IllegalArgumentException from the conversion is logged. The UUID is then
               // left unset.
               try
               {
                  String tempuuid = line;
                  uuid = invertUUID( tempuuid );
               }
               catch ( IllegalArgumentException exception )
               {
                  TWGRas.error( 72057594037927936L, exception );
               }
            }
         }

         // Only the first processor's Architecture is used. "0" maps to x86 and "9" to x86_64; any
         // other value leaves architecture null.
         line = bufferedReader.readLine();
         if ( line != null
               && line.equals( "0" ) )
         {
            architecture = "x86";
         }
         
         if ( line != null
               && line.equals( "9" ) )
         {
            architecture = "x86_64";
         }

         // Skip the remaining processor lines up to the timezone marker
         do
         {
            // If the marker never appears, the loop stops at end of output and timezone stays
            // unset.
            line = bufferedReader.readLine();
         }
         while ( ( line != null ) && !line.equals( "timezone" ) );

         line = bufferedReader.readLine();
         if ( line != null )
         {
            // This is the script's CurrentTimeZone line; getTimeZone overwrites it.
            timezone = line;
         }

         if ( bufferedReader != null )
         {
            bufferedReader.close();
         }
      }
      catch ( IOException exception )
      {
         TWGRas.error( 72057594037927936L, exception );
      }
   }

   /**
    * <br>
    * Inverts a UUID according the SMBIOS 2.6 specification.
    * 
    * @param uuid The UUID string.
    * @return The inverted UUID.
    */
   private static String invertUUID(
         String uuid )
   {
      // The byte ordering of the first 3 fields of the UUID returned by
      // "wbemServices.InstancesOf(Win32_ComputerSystemProduct)" of WMI
      // looks like it is inverted according SMBIOS 2.6.
      //
      // SMBIOS mainboard UUID (16 bytes): AB 65 E6 CE B2 B4 CA 49 AB 45 36 48 63
      // A2 74 3D
      // String returned by WMI for this UUID: CEE665AB-B4B2-49CA-AB45-3648 63A2
      // 743D

      // Remove '-' and convert to upper case.
      String tempUUID = uuid.replaceAll( "-", "" ).toUpperCase();

      // Invert the byte order.
      if ( tempUUID.length() != 32 )
         return uuid.toUpperCase();

      // Input that is not 32 characters after removing dashes is returned upper-cased, with its
      // dashes kept. Example: CEE665AB-B4B2-49CA-AB45-364863A2743D becomes
      // AB65E6CE-B2B4-CA49-AB45-364863A2743D. The first 4-byte field and the next two 2-byte
      // fields are byte-reversed; the last two fields are copied.
      String tempUUID2 = tempUUID.substring( 6, 8 ) + tempUUID.substring( 4, 6 );
      tempUUID2 = tempUUID2 + tempUUID.substring( 2, 4 ) + tempUUID.substring( 0, 2 ) + "-";
      tempUUID2 = tempUUID2 + tempUUID.substring( 10, 12 ) + tempUUID.substring( 8, 10 ) + "-";
      tempUUID2 = tempUUID2 + tempUUID.substring( 14, 16 ) + tempUUID.substring( 12, 14 ) + "-";
      tempUUID2 = tempUUID2 + tempUUID.substring( 16, 20 ) + "-" + tempUUID.substring( 20, 32 );

      // The result is always upper case in the 8-4-4-4-12 layout.
      return tempUUID2;
   }

   /**
    * <br>
    * Creates a Windows script on the disk.
    * 
    * @return The script file, or null when a file of that name could not be removed or created.
    */
   private static File createScript()
   {
      // Relative path, so the file lives in the current working directory, matching the bare name
      // passed to cscript.
      File script = new File( SCRIPT_NAME );

      // An existing file is removed first, so only a file written by this call is returned.
      if ( script.exists() && !script.delete() )
      {
         return null;
      }
      if ( !script.exists() )
      {
         try
         {
            if ( !script.createNewFile() )
            {
               return null;
            }
            // Deletion at JVM exit is requested only for a file this call created.
            script.deleteOnExit();
            PrintStream printStream = new PrintStream( new FileOutputStream( script ) );

            for ( int i = 0; i < ATTRIBUTE_SCRIPT.length; i++ )
            {
               printStream.println( ATTRIBUTE_SCRIPT[i] );
            }

            printStream.close();
         }
         catch ( IOException exception )
         {
            // On failure the path is still returned, though the file may be missing or incomplete.
            TWGRas.error( 72057594037927936L, exception );
         }
      }
      return script;
   }
   
   @Override
   public String getLPARId()
   {
      if ( env == null )
      {
         return null;
      }
      try
      {
         // On Windows the LPAR id is the VM ID reported by the environment. Returns null on
         // failure.
         return env.getVMID();
      }
      catch ( SystemRuntimeException sre )
      {
         sre.printStackTrace();
         return null;
      }
   }
   
   @Override
   public Boolean getMultiNode()
   {
      if ( env == null )
      {
         return null;
      }
      try
      {
         // Null means the multi-node state could not be determined.
         return env.getIsMultiNode();
      }
      catch ( SystemRuntimeException sre )
      {
         return null;
      }
   }
   
}
