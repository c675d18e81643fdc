package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionParser;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.List;

/**
 * This extension implements a top level collection that all my other collections line the
 * roots of. To that end, it builds on the notion of Groups of resources.
 * 
 * The RESOURCE_NAVIGATOR collection has a membership consisting of items from
 * <ul>
 * <li>UsmiGroupCollection</li>
 * </ul>
 */
public class UsmiResourceNavigatorExtension extends NavModelExtensionAdapter
{
  /**
   * Identifier for the RESOURCE_NAVIGATOR collection
   */
  private final static String RESOURCE_NAVIGATOR = "RESOURCE_NAVIGATOR";
  /**
   * Array of supported collection Ids
   */
  private static final String[] IDS = new String[] { RESOURCE_NAVIGATOR };
  /**
   * Parameter names used in getCollection method with Parameter Based Collection Creation
   */
  private static final String ROOT = "root";
  private static final String ROOT_CRITERIA = "rootCriteria";
  private static final String DEPTH = "depth";
  private static final String HINT = "hint";

  /*
   * (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter#getCollectionIds()
   */
  @Override
  public String[] getCollectionIds()
  {
    return IDS;
  }

  
  /*
   * (non-Javadoc)
   * @see
   * com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter#getCollectionLabel(java.lang.String
   * )
   */
  @Override
  public String getCollectionLabel(String collectionId) throws NavException
  {
    final String methodName = "getCollectionLabel";

    String label = null;
    if (Log.logger.isEnabled(Level.FINE))
    {
      Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName,
          "********** requesting Id=" + collectionId);
    }
    // Any collection id other than RESOURCE_NAVIGATOR leaves the label null.
    if (collectionId.equals(RESOURCE_NAVIGATOR))
    {
      List<IGroup> rootGroups = UsmiService.Group.getRootGroups();
      // A label is produced only when there is exactly one root group; with none or several the
      // method returns null.
      if (rootGroups.size() == 1)
      {
        IGroup rootGroup = rootGroups.get(0);
        Property nameProp = rootGroup.getProperty("DisplayName", NavLocale.current());
        // The localized DisplayName property is preferred, and the raw group name is used only
        // when the group has no such property.
        label = (nameProp != null) ? nameProp.getDisplayValue() : rootGroup.getName();
      }
    }
    return label;
  }


  /*
   * (non-Javadoc)
   * @see
   * com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter#getCollection(java.lang.String,
   * java.lang.String[])
   */
  @Override
  public INavCollection getCollection(String collectionId, String[] parms) throws NavException
  {
    final String methodName = "getCollection";
    
    INavCollection collection = null;
    if (Log.logger.isEnabled(Level.FINE))
    {
      Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName,
          "********** requesting Id=" + collectionId);
      if (parms != null)
      {
        int index = 0;
        for (String parm : parms)
        {
          Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName,
              "    ********** parms[" + (index) + "]=" + parm);
          index++;
        }
      }
    }

    if (collectionId.equals(RESOURCE_NAVIGATOR))
    {
      // Both a null array and an empty array select the default collection. An id other than
      // RESOURCE_NAVIGATOR returns null.
      if ((parms == null) || (parms.length == 0))
      {
        collection = getDefaultCollection();
      }
      else
      // Parameter Based Collection Creation
      {
        collection = getParmBasedCollection(parms);
      }
    }

    return collection;
  }


  /**
   * Create the default collection rooted at the single root group
   * 
   * @return
   * @throws NavException
   */
  private INavCollection getDefaultCollection() throws NavException
  {
    INavCollection collection = null;
    List<IGroup> rootGroups = UsmiService.Group.getRootGroups();
    // Zero or several root groups give a null collection rather than picking one.
    if (rootGroups.size() == 1)
    {
      IGroup rootGroup = rootGroups.get(0);      
      UsmiNavigationHint navHint = new UsmiNavigationHint("VIEW_MEMBERS");
      collection = new UsmiGroupCollection(rootGroup, navHint);
    }

    return collection;
  }


  /**
   * This routine handles parameter based collections.
   * Currently we support the parameters:
   * root=oid[,oid..], rootCriteria=criteria, depth=n and hint=navigationHint
   * 
   * @param parms
   * @return
   * @throws NavException
   */
  private INavCollection getParmBasedCollection(String[] parms) throws NavException
  {
    INavCollection collection = null;
    List<Long> oids = new ArrayList<Long>();
    String rootCriteria = null;
    INavigationHint hint = null;
    INavCollectionAttributes attributes = null;

    for (String parm : parms)
    {
      // A parm with no '=' or with '=' as its first character is skipped. So is one with an empty
      // value, and unknown keys are ignored silently.
      int eq = parm.indexOf('=');
      if (eq > 0)
      {
        String key = parm.substring(0, eq);
        String value = parm.substring(eq + 1);
        if ((value != null) && (value.length() > 0))
        {
          if (key.equals(ROOT))
          {
            // Repeated root parms accumulate, so "root=12,34" then "root=56" gives [12, 34, 56]. A
            // non-numeric entry throws NumberFormatException out of this method, as a non-numeric
            // depth does below.
            String[] OIDS = value.split(",");
            for (String OID : OIDS)
            {
              oids.add(new Long(OID));
            }
          }
          else if (key.equals(ROOT_CRITERIA))
          {
            // For rootCriteria, depth and hint, a later parm replaces an earlier one.
            rootCriteria = value;
          }
          else if (key.equals(DEPTH))
          {
            attributes = new NavCollectionAttributes(new Integer(value));
          }
          else if (key.equals(HINT))
          {
            hint = UsmiNavigationHint.newNavigationHint(value);
          }
        }
      }
    }
    // Criteria are resolved only after every parm is read, so the hint is known whatever the parm
    // order. Matches are appended after any oids from root.
    if (rootCriteria != null)
    {
      locateOidsFromCriteria(oids, rootCriteria, hint);
    }

    // With no oids at all, the default collection is returned. This includes a criteria lookup
    // whose group could not be created.
    if (oids.size() > 0)
    {
      List<IManageableElement> meList = UsmiService.ManageableElement.getByID(oids);
      // If none of the oids resolve to elements, the result is null, not the default collection.
      if (meList.size() > 0)
      {
        List<INavNode> origins = new ArrayList<INavNode>(meList.size());
        for (IManageableElement me : meList)
        {
          origins.add(UsmiAbstractCollection.newNode(me));
        }
        if (hint == null)
        {
          // Several origins always get the PERSPECTIVE:BASIC hint. A single origin uses its own
          // default hint, falling back to PROPERTIES.
          if (meList.size() > 1)
          {
            hint = UsmiNavigationHint.newNavigationHint("PERSPECTIVE:BASIC");
          }
          else
          // Use default
          {
            hint = UsmiNavigationHint.getDefaultNavigationHint(origins.get(0));
            if (hint == null)
            {
              hint = UsmiNavigationHint.newNavigationHint("PROPERTIES");
            }
          }
        }
        if (attributes == null)
        {
          // A depth parm takes precedence, and attributes are derived from the hint only when no
          // depth was given.
          attributes = new NavCollectionAttributes(hint);
        }
        collection = UsmiAbstractCollection.newCollection(origins, hint, attributes);
      }
    }
    else
    // No roots found, return the default collection
    {
      collection = getDefaultCollection();
    }

    return collection;
  }


  /**
   * Locate the OIDS of the resources identified by the criteria provided
   * and add them to the list provided.
   * 
   * The criteria is either a resource collection criteria XML document or
   * of the form type:condition. A temporary dynamic group is created to
   * resolve the members and deleted afterwards.
   * 
   * @param oids List to populate
   * @param criteria To use
   * @param hint Used to test size criteria
   * @throws NavException
   */
  private void locateOidsFromCriteria(List<Long> oids, String criteria, INavigationHint hint)
      throws NavException
  {
    final String methodName = "locateOidsFromCriteria";

    if (Log.logger.isEnabled(Level.FINE))
    {
      Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName,
          "********** criteria=" + criteria);
    }

    ResourceCollectionCriteria rcc = null;
    // XML is recognised only by this exact prefix. Anything else, including XML with leading
    // whitespace, is parsed as type:condition.
    if (criteria.startsWith("<?xml"))
    {
      try
      {
        rcc = ResourceCollectionParser.parseResourceCollectionCriteria(criteria.getBytes());
      }
      catch (ResourceCollectionException rce)
      {
        LocalizedMessage msg = new LocalizedMessage(UsmiStringFetcher.getString(
            "INVALID_CONTEXT_ERROR_MSG", new Object[] { criteria }));
        throw new NavException(msg);
      }
    }
    else
    {
      // type:condition
      String resourceType = null;
      int colon = criteria.indexOf(':');
      // The type must be non-empty, so a colon at index 0 or no colon at all is rejected. Only the
      // first colon splits: "type:a:b" gives type "type" and condition "a:b".
      if (colon > 0)
      {
        resourceType = criteria.substring(0, colon);
        // From here on, criteria holds only the condition, so later messages and trace show just
        // that part.
        criteria = criteria.substring(colon + 1);
      }
      if (resourceType == null)
      {
        LocalizedMessage msg = new LocalizedMessage(UsmiStringFetcher.getString(
            "INVALID_CONTEXT_ERROR_MSG", new Object[] { criteria }));
        throw new NavException(msg);
      }

      rcc = new ResourceCollectionCriteria();
      rcc.addResourceListCriteria(new ResourceListCriteria(resourceType, null, criteria));
    }
    IGroup group = UsmiService.Group.createDynamicGroup("", "", false, true, true, false, rcc,
        null);
    if (group != null)
    {
      // Members are read before the temporary group is deleted. The deletion comes before any of
      // the checks below can throw, so a rejected lookup does not leave the group behind.
      List<Long> membership = group.getGroupMemberIdentifiers();
      int memberCount = membership.size();

      // Be a good citizen and delete the group
      group.delete();

      // Return message to UI if we have not found the resources of interest
      if (Log.logger.isEnabled(Level.FINE))
      {
        Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName,
            "********** membership count=" + memberCount + " for criteria =" + criteria);
      }
      if (memberCount == 0)
      {
        LocalizedMessage msg = new LocalizedMessage(UsmiStringFetcher.getString(
            "NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG", new Object[] { criteria }));
        throw new NavException(msg);
      }
      // More than one match is accepted only with no hint or with a PERSPECTIVE: hint; any other
      // hint needs exactly one resource.
      if ((memberCount > 1) && (hint != null) && (!hint.getId().startsWith("PERSPECTIVE:")))
      {
        LocalizedMessage msg = new LocalizedMessage(UsmiStringFetcher.getString(
            "TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG", new Object[] { criteria }));
        throw new NavException(msg);
      }
      // This cap applies whatever the hint, including when none was given.
      if (memberCount > UsmiNavigationHint.getPerspectiveMultiSelectThreshold())
      {
        LocalizedMessage msg = new LocalizedMessage(UsmiStringFetcher.getString(
            "TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG", new Object[] { criteria }));
        throw new NavException(msg);
      }

      // Add new OIDS to the list
      oids.addAll(membership);
    }
  }
}
