package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

/**
 * The {@code FileLocation} class holds information about where a file can be located.
 */
@Copyright(value = "\n\nLicensed Materials - Property of Example Vendor\n\n"+
         "(C) Copyright Example Vendor Ltd. 2006, 2011 All Rights Reserved.\n\n"+
         "US Government Users Restricted Rights - Use, duplication or\n"+
         "disclosure restricted by GSA ADP Schedule Contract with\n"+
         "Example Vendor Ltd.\n\n\n")
public class FileLocation 
{
   /** Stores the folder path to the file */
   private String m_folderPath = null;
   
   /** Stores the endpoint of where this file is located. */
   private IManageableComponent m_endpoint = null;
   
   /** Stores the GUID of this file. */
   private String m_guid = null;
   
   /** A flag representing if this file location is the "primary" location or otherwise. */
   private boolean m_primaryLocation = false;
   
   /** Constructor for a new instance of FileLocation */
   public FileLocation(String guid, IManageableComponent endpoint, String path) 
   {
      // The endpoint is required; GUID and path may be null.
      if (endpoint == null)
      {
         throw new IllegalArgumentException("Cannot create an instance of FileLocation with a null endpoint.");
      }
      m_guid = guid;
      m_folderPath = path;
      m_endpoint = endpoint;
   }
   
   /**
    * Returns the current value of the endpoint attribute for this file location.
    * @return  The value of the endpoint attribute
    */
   public IManageableComponent getEndpoint() 
   {
      return m_endpoint;
   }

   /**
    * Returns the current value of the folderPath attribute for this file location.
    * @return  The value of the folderPath attribute
    */
   public String getFolderPath() 
   {
      return m_folderPath;
   }
   
   /**
    * Returns the GUID of this file.
    * @return  The value of the GUID.
    */
   public String getGUID()
   {
    return m_guid;
   }
   
   /**
    * Returns the "primary" status on this file location, or whether it's the primary location or otherwise.
    * @return true if this FileLocation is set as the primary location.
    */
   public boolean isPrimaryLocation()
   {
    return m_primaryLocation;
   }
   
   /**
    * Sets the "primary" status on this file location, or whether it's the primary location or otherwise. 
    * @param primary true if this FileLocation is the primary location.
    */
   public void setPrimaryLocation( boolean primary )
   {
     // The primary flag takes part in equals and hashCode. Changing it while the instance is in a
     // hash-based collection leaves it unreachable there.
     m_primaryLocation = primary;
   }

   @Override
   public String toString()
   {
      StringBuilder builder = new StringBuilder();
      builder.append( "FileLocation [" ).append( "m_endpoint=" ) //$NON-NLS-1$
            .append( m_endpoint ).append( ", " ).append( "m_folderPath=" ) //$NON-NLS-1$ //$NON-NLS-2$
            .append( m_folderPath ).append( ", " ).append( "m_guid=" ).append( m_guid ) //$NON-NLS-1$ //$NON-NLS-2$
            .append( ", " ).append( "m_primaryLocation=" ).append( m_primaryLocation ).append( "]" ); //$NON-NLS-1$ //$NON-NLS-2$
      return builder.toString();
   }

   @Override
   public int hashCode()
   {
      // Combines the same four fields that equals compares, using 31 as the multiplier. 1231 and
      // 1237 are the values Boolean.hashCode uses for true and false. For example, equal endpoint,
      // path and GUID with different primary flags give hashes that differ by 6.
      final int prime = 31;
      int result = 1;
      result = prime * result + ( ( m_endpoint == null ) ? 0 : m_endpoint.hashCode() );
      result = prime * result + ( ( m_folderPath == null ) ? 0 : m_folderPath.hashCode() );
      result = prime * result + ( ( m_guid == null ) ? 0 : m_guid.hashCode() );
      result = prime * result + ( m_primaryLocation ? 1231 : 1237 );
      return result;
   }

   @Override
   public boolean equals( Object obj )
   {
      if ( this == obj )
      {
         return true;
      }
      if ( obj == null )
      {
         return false;
      }
      // Uses getClass rather than instanceof, so a subclass instance never equals a FileLocation.
      if ( getClass() != obj.getClass() )
      {
         return false;
      }
      FileLocation other = (FileLocation)obj;
      // A null field compares equal only to null.
      if ( m_endpoint == null )
      {
         if ( other.m_endpoint != null )
         {
            return false;
         }
      }
      else if ( !m_endpoint.equals( other.m_endpoint ) )
      {
         return false;
      }
      if ( m_folderPath == null )
      {
         if ( other.m_folderPath != null )
         {
            return false;
         }
      }
      else if ( !m_folderPath.equals( other.m_folderPath ) )
      {
         return false;
      }
      if ( m_guid == null )
      {
         if ( other.m_guid != null )
         {
            return false;
         }
      }
      else if ( !m_guid.equals( other.m_guid ) )
      {
         return false;
      }
      if ( m_primaryLocation != other.m_primaryLocation )
      {
         return false;
      }
      return true;
   }
}
