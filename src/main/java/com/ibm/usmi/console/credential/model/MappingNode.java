/*
 * Presents one credential mapping as a navigator node. The node ID and the label both come from
 * the mapping ID, and the node style is built once and then reused. getProperties gathers five
 * properties by calling getProperty once for each known key. getProperty reads the source and
 * target user identities, their authentication registries and the operational context from the
 * wrapped mapping on every call. For local OS registries it also resolves a GUID to a display
 * name.
 */
package com.ibm.usmi.console.credential.model;

import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

public class MappingNode
extends NavNodeAdapter
{
   public final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
   "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" +
   "US Government Users Restricted Rights - Use, duplication or\n" +
   "disclosure restricted by GSA ADP Schedule Contract with\n" +
   "IBM Corp.\n\n\n";

   /**
    * Set once in the constructor. getNodeId dereferences the mapping before this field is
    * assigned, so a null mapping makes construction throw NullPointerException.
    */
   private IMapping m_mapping;
   private INavNodeStyle m_nodeStyle = null;

   //#######################################################################
   //
   //  Construction
   //
   //#######################################################################
   /**
    * Construct a mapping node
    *
    * @param mapping  The mapping object model.
    */
   public MappingNode(IMapping mapping)
   {
      // The node ID is built from the mapping alone, since the super-class
      // constructor runs before m_mapping is set.
      super(getNodeId(mapping));

      m_mapping = mapping;
   }


   //#######################################################################
   //
   //  Public methods
   //
   //#######################################################################
   public static INavNodeId getNodeId(IMapping mapping)
   {
      // Use the mapping ID as the node ID.
      return new NavNodeId("str_Mapping_Type",
            mapping.getMappingId());
   }


   //#######################################################################
   //
   //  INavNode overrides
   //
   //#######################################################################
   public String getLabel()
   {
      // Same value as the ID part of the node ID, so the label and the node identity always agree.
      return m_mapping.getMappingId();
   }

   public String getType()
   {
      // The shown type is whatever label the lazily built style resolves from the str_Mapping_Type
      // key.
      return getNodeStyle().getLabel();
   }

   public INavNodeStyle getNodeStyle()
   {
      // Built on the first call only; later calls return the same instance.
      if ( m_nodeStyle == null )
         m_nodeStyle = new NavNodeStyle( "str_Mapping_Type",
               null,
               "str_Mapping_TypeDesc",
               this.getClass().getClassLoader(),
               "com.ibm.usmi.console.credential.CredentialResources" );
      return m_nodeStyle;
   }

   public List<INavProperty> getProperties() throws NavException
   {
      // The list returned by the superclass is extended in place, so it must be mutable. The five
      // keys are appended in this fixed order, each resolved through getProperty.
      List<INavProperty> props = super.getProperties();
      props.add(getProperty("str_Mapping_SourceUser"));
      props.add(getProperty("str_Mapping_SourceRegistry"));
      props.add(getProperty("str_Mapping_TargetUser"));
      props.add(getProperty("str_Mapping_TargetRegistry"));
      props.add(getProperty("str_Mapping_Context"));
      return props;
   }

   public INavProperty getProperty(String propId)
   throws NavException
   {
      // Stays null for any key not matched below, and null is then returned.
      INavProperty prop = null;

      // This test is separate from the else-if chain that follows. For str_Mapping_SourceUser,
      // none of the later keys match, so the property built here is what gets returned.
      if (propId.equals("str_Mapping_SourceUser"))
      {
         prop = new NavProperty( propId, 
               m_mapping.getSourceUserIdentity().getUserPrincipal(),
               0,
               this.getClass().getClassLoader(), "com.ibm.usmi.console.credential.CredentialResources" );
      }

      if (propId.equals("str_Mapping_SourceRegistry"))
      {
         String authRegName = m_mapping.getSourceUserIdentity().getAuthRegistry().getRegistryURL();
         String authRegType = m_mapping.getSourceUserIdentity().getAuthRegistry().getRegistryType();

         // For this registry type the registry URL field is treated as a GUID. The display name of
         // the first matching manageable element replaces it. A null or empty lookup result gives
         // the localized AUTH_REG_DELETED text instead.
         if(authRegType.equals("localOS_auth_registry"))
         {
            String Guid = authRegName;
            List<IManageableElement> endpoints = UsmiService.ManageableElement.getByGUID(Guid);
            if(endpoints != null && ! endpoints.isEmpty())
            {
               authRegName = endpoints.get(0).getProperty("DisplayName", NavLocale.current()).getDisplayValue();
            }
            else
            {
               authRegName = CredentialStringFetcher.getString("AUTH_REG_DELETED",NavLocale.current());
            }
         }

         // The value is the registry type looked up as a localized string, then " : ", then the
         // name. For example, a local OS registry whose GUID matches nothing shows the localized
         // type, " : ", and the localized deleted text.
         prop = new NavProperty( propId,
               (CredentialStringFetcher.getString(authRegType,NavLocale.current())
                     +" : "
                     + authRegName),
                     0,
                     this.getClass().getClassLoader(), "com.ibm.usmi.console.credential.CredentialResources" );
      }
      else if (propId.equals("str_Mapping_TargetUser"))
      {
         prop = new NavProperty( propId, 
               m_mapping.getTargetUserIdentity().getUserPrincipal(),
               0,
               this.getClass().getClassLoader(), "com.ibm.usmi.console.credential.CredentialResources" );

      }
      else if (propId.equals("str_Mapping_TargetRegistry"))
      {
         String authRegName = m_mapping.getTargetUserIdentity().getAuthRegistry().getRegistryURL();
         String authRegType = m_mapping.getTargetUserIdentity().getAuthRegistry().getRegistryType();

         // Same resolution as for the source registry, applied to the target identity's registry.
         if(authRegType.equals("localOS_auth_registry"))
         {
            String Guid = authRegName;
            List<IManageableElement> endpoints = UsmiService.ManageableElement.getByGUID(Guid);
            if(endpoints != null && ! endpoints.isEmpty())
            {
               authRegName = endpoints.get(0).getProperty("DisplayName", NavLocale.current()).getDisplayValue();
            }
            else
            {
               authRegName = CredentialStringFetcher.getString("AUTH_REG_DELETED",NavLocale.current());
            }
         }

         prop = new NavProperty( propId,
               (CredentialStringFetcher.getString(authRegType,NavLocale.current())
                     +" : "
                     + authRegName),
                     0,
                     this.getClass().getClassLoader(), "com.ibm.usmi.console.credential.CredentialResources" );

      }
      else if (propId.equals("str_Mapping_Context"))
      {
         // The operational context is passed through unchanged, with no lookup.
         prop = new NavProperty( propId, 
               m_mapping.getOperationalContext() ,
               0,
               this.getClass().getClassLoader(), "com.ibm.usmi.console.credential.CredentialResources" );

      }

      return prop;
   }

   /**
    * Returns false even though getProperties and getProperty can build all five values.
    */
   public boolean supportsProperties()
   {
      // Disable the properties for the mapping node.
      return false;
   }

}
