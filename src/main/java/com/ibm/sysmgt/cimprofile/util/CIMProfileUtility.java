/*
 * Builds a resource-cache query for the CIM registered-profile capabilities that a manageable
 * element's management controller advertises. getProfileResources first resolves the element to a
 * controller reference through the ResourceCachingService from CIMProfileCoreActivator. It then
 * nests three filters: a Capability matching the profile name, advertised by a CimProfileService,
 * which that controller provides. The method only builds the criteria; running the query is left
 * to the caller.
 */
package com.ibm.sysmgt.cimprofile.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.impl.CIMProfileCoreActivator;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2000, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")

public abstract class CIMProfileUtility
{

  private static final Logger logger =
      Logger.getLogger ( CIMProfileCoreActivator.getPLUGIN_ID ( ) );
  private static final String CLASS_NAME = CIMProfileUtility.class.getName ( );

  /**
   * Returns null only when the caching service is unavailable. For a Server it follows the first
   * "controls" relation to a ManagementController; for a SystemChassis it uses the first contained
   * BladeAdminServer whose ManagementRole is Primary. Any other type, or a failed or empty lookup,
   * keeps the element's own reference.
   */
  public static ResourceListCriteria getProfileResources ( IManageableElement me,
                                                           String profileName )
  {
    final String methodName = "getProfileResources";
    if ( logger.isLoggable ( Level.FINER ) )
    {
      logger.entering ( CLASS_NAME, methodName, new Object[] { me, profileName } );
    }
    // get resource for manageable element
    String guid = me.getGUID ( );
    String type = me.getResourceType ( );

    ResourceReference meRef = new ResourceReference ( null, guid, type );

    ResourceCachingService rcs =
        CIMProfileCoreActivator.getInstance ( ).getRcsService ( );

    // Without the service no relationships can be resolved, so the method returns null instead of
    // building criteria.
    if ( null == rcs )
    {
      return null;
    }

    if ( "Server".equals ( type ) )
    {
      try
      {
        ResourceReference[] refs =
            rcs.getRelatedReferences ( meRef,
                                       "controls",
                                       "ManagementController" );
        // Only the first related controller is used; a null or empty result leaves meRef pointing
        // at the server itself.
        if ( refs != null && refs.length > 0 )
        {
          meRef = refs[0];
        }
      }
      catch ( ResourceCachingException e )
      {
        // The failure is only logged, and the query is then built against the server's own
        // reference.
        logger.info ( "Can not find MC for ME: " + guid );
      }
    }
    else if ( "SystemChassis".equals ( type ) )
    {
      try
      {
        ResourceInstance[] resInst =
            rcs.getRelatedResources ( meRef, "contains", "BladeAdminServer" );

        if ( resInst != null )
        {
          for ( int i = 0; i < resInst.length; i++ )
          {
            // A chassis can contain several admin servers; the loop stops at the first one marked
            // Primary and skips the rest.
            if ( resInst[i] != null &&
                resInst[i].getProperty ( "ManagementRole" ).getValue ( ).equals ( "Primary" ) )
            {
              meRef = resInst[i].getResourceReference ( );
              break;
            }
          }
        }
      }
      catch ( ResourceCachingException e )
      {
        logger.info ( "Can not find MC for ME: " + guid );
      }

    }
    // This is logged even when no controller was found, in which case meRef still names the
    // original element.
    logger.info ( "MC found..." + meRef.getResourceId ( ) + " - " + meRef.getResourceName ( ) );
    logger.finest ( "ME Ref: id - " + meRef.getResourceId ( ) );
    logger.finest ( "ME Ref: type - " + meRef.getResourceType ( ) );
    ResourceListCriteria profileResources = new ResourceListCriteria ( );

    //
    // set the resource filter
    // level 1 filter is a capability: level 2 filter is a cimprofile service associated with the
    // mc
    String filterString =
        "CapabilityType = 'CIM.RegisteredProfile' and CapabilityName = '" +
            profileName + "'";
    // Level 1 selects Capability resources of type CIM.RegisteredProfile whose CapabilityName
    // equals profileName, for example "Record Log".
    ResourceFilter resFilter = new ResourceFilter ( "Capability", null, filterString );
    RelationshipFilterClause clause =
        new RelationshipFilterClause ( RelationshipFilterClause.UNION );
    RelationshipFilter advfilter = new RelationshipFilter ( "advertises" );
    //
    // level 2 filter
    ResourceFilter cimprofileServiceFilter =
        new ResourceFilter ( "Service", null, "ServiceName = 'CimProfileService'" );
    RelationshipFilterClause provClause =
        new RelationshipFilterClause ( RelationshipFilterClause.UNION );
    RelationshipFilter proFilter = new RelationshipFilter ( "provides" );
    //
    // level 3 filter
    proFilter.setSourceResourceFilter ( new ResourceFilter ( meRef.getResourceId ( ),
                                                             meRef.getResourceType ( ) ) );
    // Level 3 pins the source side of "provides" to the resolved controller, so only services on
    // that controller qualify.
    provClause.addRelationshipFilter ( proFilter );

    //
    // link level 2 to level 3 filter
    cimprofileServiceFilter.addRelationshipFilterClause ( provClause );
    // The filters are linked from the innermost outward: the service filter gets the controller
    // clause before it becomes the source of "advertises", and that clause is then attached to the
    // capability filter.
    advfilter.setSourceResourceFilter ( cimprofileServiceFilter );

    //
    // link level 1 to level 2 filter
    clause.addRelationshipFilter ( advfilter );
    resFilter.addRelationshipFilterClause ( clause );
    //
    // link resource filter to search criteria
    profileResources.addResourceFilter ( resFilter );

    if ( logger.isLoggable ( Level.FINER ) )
    {
      logger.exiting ( CLASS_NAME, methodName, profileResources );
    }

    return profileResources;
  }
}
