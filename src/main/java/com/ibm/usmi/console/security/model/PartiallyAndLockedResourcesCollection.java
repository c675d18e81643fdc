package com.ibm.usmi.console.security.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiCriteriaCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.services.group.IGroup;

import java.util.List;

/**
 * Holds System-domain endpoints whose access state is PartiallyLocked or Locked. Columns come from
 * the ALL_ENDPOINTS group, and the layout is saved under the class name.
 */
@Copyright(
    "\n\nLicensed Materials - Property of Acme\n\n" +
    "(C) Copyright Acme Ltd. 2007, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Ltd.\n\n\n"
)

/**
 * <b>Purpose:</b> This collection class is a CriteriaCollection and will
 * contain all IManagableEndpoint objects that are partially locked or locked
 *
 */
public class PartiallyAndLockedResourcesCollection extends UsmiCriteriaCollection
{

   /**
    * Constructor
    */
   public PartiallyAndLockedResourcesCollection()
   {
      // The label is resolved from the string table before any criteria are set.
      super(StringFetcher.getString("PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL"));

      // Used only as the method name in the error trace.
      String methodName = "LockedResourecesCollection constructor";

      // The query wraps the two AccessState tests in parentheses, so the ElementType test applies
      // to both. Any failure here is logged and swallowed. The object is still built, but criteria
      // or persistence key may be unset.
      try
      {
         // create the ResourceCriteria object; This is the object that describes the criteria used to
         // identify the list of endpoints (This is an array object contaning the criteria for each Domain)
         ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();

         // create the Criteria string to use within each domain
         String queryString = "ElementType == 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'" +
                              " && (AccessState == 'PartiallyLocked' || AccessState == 'Locked')";

         // create the ResourceListCriteria object for the domain. This is the object that describes the
         // domain name and query string
         ResourceListCriteria listCriteria = new ResourceListCriteria("System", null, queryString);


         // add this instance to the ResourceCriteria object; there is only one instance in this object
         // since we only have a single domain to work within.
         criteria.addResourceListCriteria(listCriteria);

         // save the ResourceCriteria instance so it can be used later
         setCriteria(criteria);

         // set the collection column persistence key to the class name
         setColumnPersistenceKey(this.getClass().getName());


      }
      catch(Throwable t)
      {
         // The failure is recorded only when ERROR tracing is enabled. Otherwise it leaves no
         // trace.
         if (Log.logger.isEnabled(Level.ERROR))
         {
            Log.logger.trace(
                  (TraceType.NOTE), Level.ERROR, getClass(), methodName,
                  "Unexpected exception: ", t);
         }
      }

   }

   /**
    * Get the list of available endpoint column descriptors
    * @return The list of available column descriptors
    */
   public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
   {
      // get the "All Endpoints" group to retrieve the available column descriptors
      IGroup grp = UsmiService.Group.getByGroupID("ALL_ENDPOINTS");

      // return the descriptors associated with the group
      return UsmiMetaData.getInstance().getAvailableTableColumnDescriptors(grp);
   }

   /**
    * Get the list of default table column descriptors
    * @return The list of default column descriptors
    */
   public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
   {
      // get the "All Endpoints" group to retrieve the default column descriptors
      IGroup grp = UsmiService.Group.getByGroupID("ALL_ENDPOINTS");

      // return the descriptors associated with the group
      return UsmiMetaData.getInstance().getDefaultTableColumnDescriptors(grp);
   }
}
