package com.ibm.usmi.kernel.remoteinterfaces.rest.compatibilities;

import com.ibm.sysmgmt.utils.Copyright;

import org.osgi.framework.Version;

/**
   This is a convenience class which contains the compatiblity 
   information provided from IRestCompatibilitiesService.
   
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class RestCompatibilitiesInfo
{
   /**
    * All fields are mutable and may be null; equals and hashCode let a null field match only null.
    */
   private String componentID = null;
   private Version installedVersion = null;
   private Version compatibleISDAPIVersion = null;
   private boolean isCompatible = false;
   
   /**
    * Constructor with values.
    * 
    * @param compID The component ID.
    * @param installedVer The installed version
    * @param apiVer The Compatibility version
    * @param isComp Is this compatible?
    */
   public RestCompatibilitiesInfo(final String compID, final Version installedVer, final Version apiVer, final boolean isComp)
   {
      componentID = compID;
      installedVersion = installedVer;
      compatibleISDAPIVersion = apiVer;
      isCompatible = isComp;
   }   
   
   /**
    * Get component ID.
    * @return ID of the component.
    */
   public String getComponentID()
   {
      return componentID;
   }
   
   /**
    * Set the component ID with the given value.
    * @param compID 
    */
   public void setComponentID(String compID)
   {
      // Changing any field changes hashCode, and so also changes the ETag computed over a list
      // holding this entry.
      componentID = compID;
   }
   
   /**
    * Get the installed version of the  component.
    * @return Installed version.
    */
   public Version getInstalledVersion()
   {
      return installedVersion;
   }
   
   /**
    * Set the installed version to the one supplied.
    * @param installedVer
    */
   public void setInstalledVersion(Version installedVer)
   {
      installedVersion = installedVer;
   }
   
   /**
    * Get the ISD API compatibility version.
    * @return version number.
    */
   public Version getCompatibleISDAPIVersion()
   {
      return compatibleISDAPIVersion;
   }
   
   /**
    * Set the ISD API compatibility version.
    * @param version The new value.
    */
   public void setCompatibleISDAPIVersion(Version version)
   {
      compatibleISDAPIVersion = version;
   }
   
   /**
    * Is this component compatible?
    * @return is compatible.
    */
   public boolean isCompatible()
   {
      return isCompatible;
   }
   
   /**
    * Set the value for isCompatible.
    * @param isComp 
    */
   public void setCompatible(boolean isComp)
   {
      isCompatible = isComp;
   }
   
   /**
    * Returns a human readable string representation of this object.
    * It includes all the fields of this class.
    */
   @Override
   public String toString()
   {
     StringBuilder builder = new StringBuilder();
     // The output is used in FINER log records, with one field per line.
     builder.append("ComponentID : " + getComponentID() + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
     builder.append("Compatible : " + isCompatible() + "\n");    //$NON-NLS-1$ //$NON-NLS-2$
     builder.append("InstalledVersion : " + getInstalledVersion() + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
     builder.append("CompatibleISDAPIVersion : " + getCompatibleISDAPIVersion() + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
     
     return builder.toString();     
   }

   //Convenience methods.
   
   /**
    * Returns the hashcode of all the member variables in this class.
    */
   @Override
   public int hashCode()
   {
      // The order of the terms matters. 1231 and 1237 are the values Boolean.hashCode uses. For
      // example, with all fields null and isCompatible false: 1 → 31 → 961 → 29791, then 29791 *
      // 31 + 1237 = 924758.
      final int prime = 31;
      int result = 1;
      result = prime * result + ((compatibleISDAPIVersion == null) ? 0 : compatibleISDAPIVersion.hashCode());
      result = prime * result + ((componentID == null) ? 0 : componentID.hashCode());
      result = prime * result + ((installedVersion == null) ? 0 : installedVersion.hashCode());
      result = prime * result + (isCompatible ? 1231 : 1237);
      return result;
   }

   /**
    * Convenience method to check whether two objects of this class are same. 
    * This method compares all the member variables of this class to determine 
    * whether two objects are same.
    */
   @Override
   public boolean equals(Object obj)
   {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      // getClass is used rather than instanceof, so a subclass instance never equals a base
      // instance and equals stays symmetric.
      if (getClass() != obj.getClass())
         return false;
      RestCompatibilitiesInfo other = (RestCompatibilitiesInfo) obj;
      // Fields are compared with the same null rules as hashCode uses, so equal objects always
      // hash equal.
      if (compatibleISDAPIVersion == null)
      {
         if (other.compatibleISDAPIVersion != null)
            return false;
      }
      else if (!compatibleISDAPIVersion.equals(other.compatibleISDAPIVersion))
         return false;
      if (componentID == null)
      {
         if (other.componentID != null)
            return false;
      }
      else if (!componentID.equals(other.componentID))
         return false;
      if (installedVersion == null)
      {
         if (other.installedVersion != null)
            return false;
      }
      else if (!installedVersion.equals(other.installedVersion))
         return false;
      if (isCompatible != other.isCompatible)
         return false;
      return true;
   }
}
