/*
 * Holds one registered profile record with an instance ID, organization, name, dotted version
 * string and parallel advertise-type data, and turns the numeric codes into readable strings. The
 * registered organization code and each advertise-type code are looked up in two fixed string
 * tables, with different index offsets. The version getters split the stored version string on
 * dots and fall back to -1 for a part that is absent or not a number. The fields have package
 * access, so the no-argument constructor plus direct field assignment, as main shows, is an
 * alternative to the full constructor.
 */
package com.syrerio.twg.cim;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1997, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class CIMProfile 
{
   /**
    * Indexed by organization code minus one, and only for codes above 1; lower codes use the
    * free-text organization field instead.
    */
   private static final String[] REGISTERED_ORGANIZATIONS = 
   {
      "Other",
      "DMTF",
      "CompTIA",
      "Consortium for Service Innovation",
      "FAST",
      "GGF",
      "INTAP",
      "itSMF",
      "NAC",
      "Northwest Energy Efficiency Alliance",
      "SNIA",
      "TM Forum",
      "The Open Group",
      "ANSI",
      "IEEE",
      "IETF",
      "INCITS",
      "ISO",
      "W3C"
   };

   /**
    * Indexed directly by the advertise-type code, so 0, 1 and 2 are the only codes that map to a
    * string.
    */
   private static final String[] ADVERTISE_TYPES =
   {
      "Other",
      "Not Advertised",
      "SLP"
   };

   String instanceID;
   /**
    * Numeric code that getRegisteredOrganization turns into a name; the raw value is also
    * available from getRegisteredOrganizationIndex.
    */
   int registeredOrganization;
   String otherRegisteredOrganization;
   String registeredName;
   String registeredVersion;
   /**
    * getAdvertiseTypes and toString read this array's length, so it must be set before either is
    * called.
    */
   int[] advertiseTypes;
   /**
    * toString walks this array on its own, separately from advertiseTypes, so the two are not
    * required to have equal lengths.
    */
   String[] advertiseTypeDescriptions;

   public CIMProfile ()
   {
      // Do nothing.
   }

   public CIMProfile (String instanceID, int registeredOrganization, String otherRegisteredOrganization, String registeredName, String registeredVersion, int[] advertiseTypes, String[] advertiseTypeDescriptions)
   {
      this.instanceID = instanceID;
      this.registeredOrganization = registeredOrganization;
      this.otherRegisteredOrganization = otherRegisteredOrganization;
      this.registeredName = registeredName;
      this.registeredVersion = registeredVersion;
      this.advertiseTypes = advertiseTypes;
      this.advertiseTypeDescriptions = advertiseTypeDescriptions;
   }

   public String getInstanceID ()
   {
      return (instanceID);
   }

   public String getRegisteredOrganization ()
   {
      String returnString = null;
      // Codes of 1 or below return the free-text organization; for example code 2 maps to table
      // slot 1, "DMTF", and code 3 to slot 2, "CompTIA".
      if (registeredOrganization > 1)
      {
         returnString = REGISTERED_ORGANIZATIONS [registeredOrganization - 1];
      }
      else
      {
         returnString = otherRegisteredOrganization;
      }
      return (returnString);
   }

   public int getRegisteredOrganizationIndex ()
   {
      return (registeredOrganization);
   }

   public String getOtherRegisteredOrganization ()
   {
      return (otherRegisteredOrganization);
   }


   public String getRegisteredName ()
   {
      return (registeredName);
   }

   public String getRegisteredVersion ()
   {
      return (registeredVersion);
   }

   public int getRegisteredMajorVersion ()
   {
      int majorVersion = -1;
      // The regex "[.]" matches a literal dot, so "0.9.1" splits into "0", "9" and "1", giving a
      // major version of 0; an empty version string yields one empty part, which fails to parse
      // and leaves -1.
      String[] versionArray = registeredVersion.split ("[.]");
      if (versionArray.length >= 1)
      {
         try
         {
            majorVersion = Integer.parseInt (versionArray [0]);
         }
         catch (NumberFormatException exception)
         {
            // Ignore. Use default value -1.
         }
      }
      return (majorVersion);
   }

   public int getRegisteredMinorVersion ()
   {
      int minorVersion = -1;
      String[] versionArray = registeredVersion.split ("[.]");
      // A version such as "2" has only one part, so the minor version stays -1; for "0.9.1" it is
      // 9.
      if (versionArray.length >= 2)
      {
         try
         {
            minorVersion = Integer.parseInt (versionArray [1]);
         }
         catch (NumberFormatException exception)
         {
            // Ignore. Use default value -1.
         }
      }
      return (minorVersion);
   }

   public int getRegisteredUpdateVersion ()
   {
      int updateVersion = -1;
      String[] versionArray = registeredVersion.split ("[.]");
      // Needs at least three parts, so "0.9.1" gives 1 while "1.2" gives -1.
      if (versionArray.length >= 3)
      {
         try
         {
            updateVersion = Integer.parseInt (versionArray [2]);
         }
         catch (NumberFormatException exception)
         {
            // Ignore. Use default value -1.
         }
      }
      return (updateVersion);
   }

   public int[] getAdvertiseTypeIndexes ()
   {
      return (advertiseTypes);
   }

   public String[] getAdvertiseTypes ()
   {
      // Builds a new array on each call, one string per code in the same order, e.g. codes {1, 0,
      // 2} become "Not Advertised", "Other", "SLP".
      String[] advertiseTypeStrings = new String [advertiseTypes.length];
      for (int i = 0; i < advertiseTypes.length; i++)
      {
         advertiseTypeStrings [i] = ADVERTISE_TYPES [advertiseTypes [i]];
      }
      return (advertiseTypeStrings);
   }

   public String[] getAdvertiseTypeDescriptions ()
   {
      return (advertiseTypeDescriptions);
   }

   public String toString ()
   {
      StringBuffer stringBuffer = new StringBuffer ();
      stringBuffer.append ("instanceID=" + instanceID);
      stringBuffer.append (", registeredOrganization=" + registeredOrganization);
      stringBuffer.append (", otherRegisteredOrganization=" + otherRegisteredOrganization);
      stringBuffer.append (", registeredName=" + registeredName);
      stringBuffer.append (", registeredVersion=" + registeredVersion);
      stringBuffer.append (", advertiseTypes=");
      // Writes the codes comma-separated with no leading comma, e.g. {1, 0, 2} appears as "1,0,2";
      // the descriptions loop below uses the same pattern.
      for (int i = 0; i < advertiseTypes.length; i++)
      {
         if (i == 0)
         {
            stringBuffer.append (advertiseTypes [i]);
         }
         else
         {
            stringBuffer.append ("," + advertiseTypes [i]);
         }
      }
      stringBuffer.append (", advertiseTypeDescriptions=");
      for (int i = 0; i < advertiseTypeDescriptions.length; i++)
      {
         if (i == 0)
         {
            stringBuffer.append (advertiseTypeDescriptions [i]);
         }
         else
         {
            stringBuffer.append ("," + advertiseTypeDescriptions [i]);
         }
      }
      return (stringBuffer.toString ());
   }

   /**
    * Fills a profile field by field and prints every getter; with code 3 the organization prints
    * as "CompTIA", and the version "0.9.1" gives major 0, minor 9 and update 1.
    */
   public static void main (String[] args)
   {
      CIMProfile cimProfile = new CIMProfile ();
      cimProfile.instanceID = "profile1";
      cimProfile.registeredOrganization = 3;
      cimProfile.otherRegisteredOrganization = "Sample Vendor";
      cimProfile.registeredName = "SampleProfile";
      cimProfile.registeredVersion = "0.9.1";
      cimProfile.advertiseTypes = new int[] { 1, 0, 2 };
      cimProfile.advertiseTypeDescriptions = new String[] { "Other", "Non-advertised profile", "Service Location Protocol" };
      System.out.println ("getInstanceID = " + cimProfile.getInstanceID ());
      System.out.println ("getRegisteredOrganization = " + cimProfile.getRegisteredOrganization ());
      System.out.println ("getRegisteredOrganizationIndex = " + cimProfile.getRegisteredOrganizationIndex ());
      System.out.println ("getOtherRegisteredOrganization = " + cimProfile.getOtherRegisteredOrganization ());
      System.out.println ("getRegisteredName = " + cimProfile.getRegisteredName ());
      System.out.println ("getRegisteredVersion = " + cimProfile.getRegisteredVersion ());
      System.out.println ("getRegisteredMajorVersion = " + cimProfile.getRegisteredMajorVersion ());
      System.out.println ("getRegisteredMinorVersion = " + cimProfile.getRegisteredMinorVersion ());
      System.out.println ("getRegisteredUpdateVersion = " + cimProfile.getRegisteredUpdateVersion ());
      System.out.println ("toString = " + cimProfile.toString ());
   }
}
