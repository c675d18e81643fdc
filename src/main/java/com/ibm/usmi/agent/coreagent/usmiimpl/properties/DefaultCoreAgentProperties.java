package com.ibm.usmi.agent.coreagent.usmiimpl.properties;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.agent.coreagent.ICoreAgentNativeProperties;
import com.ibm.usmi.systems.ISystemsMEPConstants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.TimeZone;
import java.util.Locale;

/**
 * Represents the default native properties for a core agent
 * <p>
 * This class acts as a wrapper for the classes available in the core agent jar file to retrieve native system properties
 * from the target system.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
      +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "IBM Corp.\n\n\n")
public class DefaultCoreAgentProperties implements ICoreAgentNativeProperties
{

   /**
    *************************************************************<br>
    * Gets the OS type.
    * 
    * @return The os type code as defined in ISystemsMEPConstants
    * @see com.ibm.usmi.systems.ISystemsMEPConstants
    */
   @Override
   public int getOSType()
   {
      // Checks run in order: exact matches on indexes 4, 20 and 11 first, then substring matches
      // on 2, 12 and 18; the first hit wins. The upper-cased os.name is compared, so only
      // upper-case table entries can match. No match yields 0.
      int osType = 0;
      String osNameProp = System.getProperty( "os.name" ).toUpperCase(Locale.ROOT);

      if ( osNameProp.equals( ISystemsMEPConstants.osTypeCodes[4] ) )
      {
         osType = 4;
      }
      else if ( osNameProp.equals( ISystemsMEPConstants.osTypeCodes[20] ) )
      {
         osType = 20;
      }
      else if ( osNameProp.equals( ISystemsMEPConstants.osTypeCodes[11] ) )
      {
         osType = 11;
      }
      else if ( osNameProp.contains( ISystemsMEPConstants.osTypeCodes[2] ) )
      {
         osType = 67;
      }
      else if ( osNameProp.contains( ISystemsMEPConstants.osTypeCodes[12] ) )
      {
         // Index 12 yields the same code as an exact match on index 11.
         osType = 11;
      }
      else if ( osNameProp.contains( ISystemsMEPConstants.osTypeCodes[18] ) )
      {
         osType = 18;
      }
      
      return osType;
   }

   /**
    *************************************************************<br>
    * Gets the OS version.
    * 
    * @return The OS version
    */
   @Override
   public String getOSVersion()
   {
      // The base returns null for each native value. Platform subclasses override the ones they
      // can collect.
      return null;
   }

   /**
    *************************************************************<br>
    * Gets the machine architecture.
    * 
    * @return The machine architecture
    */
   @Override
   public String getArchitecture()
   {
      return null;
   }

   /**
    * Gets the list of MAC addresses of the local adapters.
    * 
    * @return The list of MAC addresses.
    */
   @Override
   public String[] getMACAddresses()
   {
      return null;
   }

   /**
    *************************************************************<br>
    * Gets the machine type model.
    * 
    * @return The machine type model
    */
   @Override
   public String getMachineTypeModel()
   {
      return null;
   }

   /**
    *************************************************************<br>
    * Gets the manufacturer.
    * 
    * @return The manufacturer
    */
   @Override
   public String getManufacturer()
   {
      return null;
   }

   /**
    *************************************************************<br>
    * Gets the serial number.
    * 
    * @return the serial number
    */
   @Override
   public String getSerialNumber()
   {
      return null;
   }

   /**
    *************************************************************<br>
    * Gets the system board UUID.
    * 
    * @return the system board UUID
    */
   @Override
   public String getSystemBoardUUID()
   {
      return null;
   }

   /**
    * Get the Time Zone of the machine
    */
   @Override
   public String getTimeZone()
   {
      TimeZone timeZone = TimeZone.getDefault();
      // The offset is in minutes and includes daylight saving at the current instant. UTC+05:30
      // gives 19800000 ms, /1000/60 = 330; zones west of UTC give negative values such as -300.
      int offsetByHour = timeZone.getOffset( System.currentTimeMillis() ) / 1000 / 60;
      return String.valueOf( offsetByHour );
   }

   /**
    *************************************************************<br>
    * Gets the OS Unique ID.
    * 
    * @return The ID that uniquely identifies the host OS
    */
   public String getUniqueID()
   {
      return null;
   }

   @Override
   public String getLPARId()
   {
      return null;
   }
   
   @Override
   public Boolean getMultiNode()
   {
      return null;
   }
   
   /**
    * Returns the output of a command as string.
    * 
    * @param stream The input stream of the system command
    * @param encoding The encoding type of the characters (eg ISO8859_1)
    * 
    * @exception IOException
    */
   protected static String getCommandOutput(
         InputStream stream,
         String encoding ) throws IOException
   {
      // Each line is re-terminated with "\n", so CRLF output comes back with LF only, and a final
      // line without a terminator gains one. An unsupported encoding name throws
      // UnsupportedEncodingException, an IOException.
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

      // Closing the reader also closes the given stream, so callers cannot read it afterwards.
      instr.close();
      ireader.close();

      return sb.toString();
   }

}
