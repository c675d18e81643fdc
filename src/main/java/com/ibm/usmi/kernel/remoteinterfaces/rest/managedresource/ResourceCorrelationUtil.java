/*
 * Turns a dotted CorrelationPath request parameter into a JPQL query and runs it to find, for each
 * given source resource, the resources reachable along that path. getCorrelatingResourcesJSON is
 * the entry point: it calls getResourceCorrelationJPQL, which has normalizeCorrelationPath resolve
 * each path segment against resource metadata through getTraversing4JPQL. The builder then
 * assembles SELECT, FROM, JOIN and WHERE parts, with getSubResourceTypesINClause limiting each hop
 * to a type and its subtypes. The query runs on a read EntityManager and each result row is filed
 * under its source OID as a small map of OID and ObjectType. Invalid paths, unknown or
 * non-externalizable types and failed queries all surface as RESTMessageException with BAD_REQUEST
 * status.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource;

import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.resource.metadata.Qualifier;
import com.ibm.sysmgmt.resource.metadata.RelationshipDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.ws.rs.core.Response;

/**
 * REST specific Utility class for supporting the correlated resources query when retrieving resources.
 */
public class ResourceCorrelationUtil
{
  
  private static final String CLASSNAME = ResourceCorrelationUtil.class.getName();
  /**
   * The logger is named after the package rather than CLASSNAME, so the package's level settings
   * decide every isLoggable check here; CLASSNAME is only passed as the source class to logp.
   */
  private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource");
  /**
   * The brackets form a character class, so the dot is matched literally rather than as any
   * character; it splits the path into hop segments.
   */
  private static final String SPLIT_USING_DOT_REGX = "([.])";
  /**
   * Splits one hop segment into its object type part and relationship type part.
   */
  private static final String SPLIT_USING_UNDERSCORE_REGX = "([_])";
  /**
   * Qualifier names read from relationship definitions: the two field qualifiers give the
   * attribute to JOIN through, and the persistence strategy qualifier marks many-to-many
   * relationships.
   */
  private static final String REL_QUAL_TGT_FIELD = "REL_QUAL_TGT_FIELD";
  private static final String REL_QUAL_SRC_FIELD = "REL_QUAL_SRC_FIELD";
  private static final String REL_QUAL_PERSISTENCE_STRATEGY_SRC = "REL_QUAL_PERSISTENCE_STRATEGY_SRC" ;

  /**
   * Returns null for null or empty elements; otherwise a map, in input order, from each element's
   * OID to a list of maps describing its correlating resources. correlationProps decides whether
   * "OID" and "ObjectType" keys appear in each map. Throws BAD_REQUEST for an invalid path or a
   * failing query.
   */
  protected static Map<Long, List<Object>> getCorrelatingResourcesJSON(List<? extends IManageableComponent> elements, 
                                                                       String srcResourceType, String correlationPath, 
                                                                       List<String> correlationProps) throws RESTMessageException
  {
    final String methodName = "getCorrelatingResourcesJSON";
    if (LOGGER.isLoggable(Level.FINER)) {
      LOGGER.entering(CLASSNAME, methodName);
    }
    final Map<Long, List<Object>> corrResourcesMap;
    if (elements == null || elements.isEmpty())
    {
      corrResourcesMap = null;
    }
    else
    {
      // Pre-seeding every source OID with null keeps the element order and makes sources without
      // matches still appear, with a null value; duplicate OIDs collapse to one key.
      corrResourcesMap = new LinkedHashMap<Long, List<Object>>(elements.size());
      for (IManageableComponent element : elements)
      {
        corrResourcesMap.put(element.getObjectID(), null);
      }
      if (LOGGER.isLoggable(Level.FINER)) {
        LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Querying correlating resources for source resources '"+corrResourcesMap.keySet()+"' of ObjectType '"+srcResourceType+"' using correlation query path of '"+correlationPath+"'.");
      }
      // The key set is copied into a list, so the IN clause receives each distinct OID once.
      final String jpqlQuery = getResourceCorrelationJPQL(new ArrayList<Long>(corrResourcesMap.keySet()), srcResourceType, correlationPath);
      // A null query is reported the same way as an invalid path.
      if(jpqlQuery == null){
        if (LOGGER.isLoggable(Level.WARNING)) {
          LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "The value in '" + correlationPath + "' for request query parameter 'CorrelationPath' is not valid.");
        }
        throw new RESTMessageException(Response.Status.BAD_REQUEST, "INVALID_CORRELATIONPATH_ERROR", 
            new Object[] { correlationPath });
      }
      EntityManager usmiEntityManager = null;
      List<?> results = null;
      try
      {
        // Any exception from getting the service, creating the query or running it is caught and
        // rethrown as BAD_REQUEST carrying the query text.
        final IJPAServices connectionmanager = RESTUtilities.getService(IJPAServices.class);
        usmiEntityManager = connectionmanager.createEntityManager(IJPAServices.ConnectionType.READ);
        Query q = usmiEntityManager.createQuery(jpqlQuery);
        results = q.getResultList();
      }
      catch (Exception e)
      {
        if (LOGGER.isLoggable(Level.WARNING)) {
          LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "Error executing CorrelationPath jpql query '" + jpqlQuery + "'.", e);
        }
        throw new RESTMessageException(Response.Status.BAD_REQUEST, "CORRELATIONPATH_JPQL_ERROR", 
            new Object[] { jpqlQuery, e });
      }
      finally
      {
        // Closing in finally releases the EntityManager whether or not the query succeeded; the
        // null check covers a failure before it was created.
        if (usmiEntityManager != null) {
          usmiEntityManager.close();
        }
      }
      
      if(results != null && !results.isEmpty())
      {
          for(int i = 0; i < results.size(); i++)
          {
            // each row: [source OID, correlating OID, correlating ObjectType]
            final Object[] result = (Object[])results.get(i);
            // Column order comes from the SELECT built in getResourceCorrelationJPQL; rows of any
            // other length are ignored.
            if(result.length == 3)
            {
              // The first row for a source finds the pre-seeded null and starts a new list; later
              // rows for the same source append to that list.
              List<Object> currRelatives = corrResourcesMap.get(result[0]);
              if(currRelatives == null)
              {
                currRelatives = new ArrayList<Object>(2);
              }
              final Map<String, Object> corrJSONMap = new LinkedHashMap<String, Object>(2);
              // If correlationProps names neither property, an empty map is still appended, so the
              // list length still equals the number of matching rows.
              if(correlationProps.contains("CorrelatingResourceOID"))
              {
                corrJSONMap.put("OID", result[1]);
              }
              if(correlationProps.contains("CorrelatingResourceObjectType"))
              {
                corrJSONMap.put("ObjectType", result[2]);
              }
              currRelatives.add(corrJSONMap);
              // Storing the list back is needed the first time, when it was newly created; later
              // puts replace it with the same list.
              corrResourcesMap.put((Long)result[0], currRelatives);
            }
          }
      }

      if (LOGGER.isLoggable(Level.FINER)) {
        LOGGER.exiting(CLASSNAME, methodName, corrResourcesMap);
      }
    }
    
    return corrResourcesMap;
  }
  
  /**
   * Builds the query from the normalized path. Example for one hop without many-to-many and OIDs 1
   * and 2: "SELECT DISTINCT var1.OID, var2.OID, var2.ObjectType FROM Src var1, Tgt var2 JOIN
   * var1.f var3 WHERE ( var3.OID = var2.OID AND var2.ObjectType IN ( 'Tgt' ) ) AND var1.OID IN (
   * 1,2 )".
   */
  private static String getResourceCorrelationJPQL(final List<Long> oids, String corrFromType, String correlationPath) throws RESTMessageException
  {
    final String methodName = "getResourceCorrelationJPQL";
    String jpqlString = null;
    if (LOGGER.isLoggable(Level.FINER)) {
      LOGGER.entering(CLASSNAME, methodName, new Object[] { oids, corrFromType, correlationPath});
    }      
    
    // Each entry is {join field, target type, "true" or "false" for many-to-many}, one per hop in
    // path order.
    final List<Object[]> correlationPaths4JPQL = normalizeCorrelationPath(correlationPath, corrFromType);
    
    // A path made only of dots, such as ".", splits into no segments and yields an empty list,
    // which is rejected here.
    if(correlationPaths4JPQL.isEmpty())
    {
      if (LOGGER.isLoggable(Level.WARNING)) {
        LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "The value in '" + correlationPath + "' for request query parameter 'CorrelationPath' is not valid.");
      }
      throw new RESTMessageException(Response.Status.BAD_REQUEST, "INVALID_CORRELATIONPATH_ERROR", 
          new Object[] { correlationPath });
    }
    // var1 is always the source type, so the first column is always the source OID.
    final StringBuilder selectPart = new StringBuilder("SELECT DISTINCT var1.OID");
    final StringBuilder formPart = new StringBuilder("FROM " + corrFromType + " var1");
    final StringBuilder joinPart = new StringBuilder("");
    final StringBuilder wherePart = new StringBuilder("");
    // Hops use even numbers for FROM variables (2, 4, ...) and odd numbers for JOIN variables (3,
    // 5, ...).
    int varNum = 2;
    Object[] corrPath = null;
    final Iterator<Object[]> corrPathItr = correlationPaths4JPQL.iterator();

    while(corrPathItr.hasNext()) {
      corrPath = corrPathItr.next();
      // Only the last hop adds its target's OID and ObjectType, so every row has three columns
      // whatever the path length.
      if(!corrPathItr.hasNext()) {
        selectPart.append(", var").append(varNum).append(".OID");
        selectPart.append(", var").append(varNum).append(".ObjectType");
      }
      formPart.append(", ").append(corrPath[1]).append(" var").append(varNum);
      final int currentFormVarNum = varNum++;
      // Trace: first hop gives current 2, varNum 3, previous 1; second hop gives current 4, varNum
      // 5, previous 2. Each join thus starts from var1 or from the prior hop's FROM variable.
      final int previousFormVarNum = (varNum == 3)?(varNum-2):(varNum-3);
      if(joinPart.length() > 0){
        joinPart.append(" ");
      }
      joinPart.append("JOIN var").append(previousFormVarNum).append(".").append(corrPath[0])
      .append(" var").append(varNum);
      if(wherePart.length() == 0){
        wherePart.append("WHERE ");
      }else{
        wherePart.append(" AND ");
      }
      // Many-to-many: the join variable is a relationship record with sourceId and targetId, and
      // either direction between the previous resource and the current one is accepted.
      if(Boolean.parseBoolean((String)corrPath[2])==true)
      {
        wherePart.append("( ( " +
                                 "( var"+ varNum + ".sourceId = var" + currentFormVarNum +
                                   ".OID AND var"+ varNum + ".targetId = var" + previousFormVarNum + ".OID )" +
                                 "  OR " +
                                 "( var"+ varNum + ".targetId = var" + currentFormVarNum +
                                   ".OID AND var"+ varNum + ".sourceId = var" + previousFormVarNum + ".OID )" +
                                 " ) " +
                                   "AND var" + currentFormVarNum + ".ObjectType IN " + getSubResourceTypesINClause((String)corrPath[1]) +
                              " )"
                            );
      }
      else
      {
        // Otherwise the join variable is the target resource itself, tied to the FROM variable by
        // OID; currentFormVarNum+1 equals varNum at this point.
        wherePart.append("( var" + (currentFormVarNum+1) + ".OID = var"+ currentFormVarNum + ".OID AND var"+ currentFormVarNum + ".ObjectType IN " + getSubResourceTypesINClause((String)corrPath[1]) + " )");
      }
      // Skips past the JOIN variable so the next hop's FROM variable is the next even number.
      varNum++;
      if(!corrPathItr.hasNext()) {
        // The source OID restriction is appended once, after the last hop's condition.
        wherePart.append(" AND var1.OID IN ( "+RESTUtilities.join(",", oids)+" )");
      }
    }
    jpqlString = selectPart + " " + formPart + " " + joinPart+ " " + wherePart;
    
    if (LOGGER.isLoggable(Level.FINER)) {
      LOGGER.exiting(CLASSNAME, methodName, jpqlString);
    } 
    
    return jpqlString;
  }
  
  /**
   * Turns "Seg1.Seg2..." into one traversal entry per segment, where each segment is "Type_Rel" or
   * "Rel_Type". Throws BAD_REQUEST for malformed segments, unknown or non-externalizable types, or
   * relationships with no usable definition.
   */
  private static List<Object[]> normalizeCorrelationPath(String correlationPath, String srcObjectType) throws RESTMessageException{
    final String methodName = "normalizeCorrelationPath";
    if (LOGGER.isLoggable(Level.FINER)) {
      LOGGER.entering(CLASSNAME, methodName, new Object[] { correlationPath, srcObjectType});
    }
    final List<Object[]> normalizedCorrelationPath = new ArrayList<Object[]>(3);
    
    // Paths that are null or contain '=' or a space are rejected before any metadata lookup.
    if(correlationPath != null && (!correlationPath.contains("=") && !correlationPath.contains(" ")))
    {
    
      final ResourceMetaDataService metaDataService = RESTUtilities.getService(ResourceMetaDataService.class);
      final String[] traverseRoutes = correlationPath.split(SPLIT_USING_DOT_REGX);
      
      for(String traverseRoute : traverseRoutes)
      {
        String targetObjectType = null;
        String traverseRelationship = null;
        boolean asSourceInRelDef = false;
        final String[] traverseRouteElements = traverseRoute.split(SPLIT_USING_UNDERSCORE_REGX);
        // Exactly two parts are required, so "A_B_C" is rejected; a trailing underscore gives one
        // part, because split drops trailing empty strings.
        if(traverseRouteElements.length != 2)
        {
          if (LOGGER.isLoggable(Level.WARNING)) {
            LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "The value in '" + correlationPath + "' for request query parameter 'CorrelationPath' is not valid.");
          }
          throw new RESTMessageException(Response.Status.BAD_REQUEST, "INVALID_CORRELATIONPATH_ERROR", 
              new Object[] { correlationPath });
        }
        // The first part is tried as an object type first, and if it is defined that ordering wins
        // even when the second part also names a type.
        ResourceDefinition resDef = metaDataService.getResourceDefinition(traverseRouteElements[0]);
        if(resDef != null)
        {
          if(RESTUtilities.isResourceExternalizable(resDef) == false)
          {
            if (LOGGER.isLoggable(Level.WARNING)) {
              LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "The specified ObjectType '" + traverseRouteElements[0] + "' for CorrelationPath '" + correlationPath + "' is not valid.");
            }
            throw new RESTMessageException(Response.Status.BAD_REQUEST, "INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR", 
                new Object[] { traverseRouteElements[0] });
            }
          targetObjectType = traverseRouteElements[0];
          traverseRelationship = traverseRouteElements[1];
          // True marks the "Type_Rel" ordering; getTraversing4JPQL then swaps the type arguments
          // of its lookup and reads the target-field qualifier.
          asSourceInRelDef = true;
        }
        else
        {
          // no resource definition for the first element, try reversing elements
          resDef = metaDataService.getResourceDefinition(traverseRouteElements[1]);
          if(resDef != null)
          {
            if(RESTUtilities.isResourceExternalizable(resDef))
            {
              targetObjectType = traverseRouteElements[1];
              traverseRelationship = traverseRouteElements[0];
              asSourceInRelDef = false;
            }
            else
            {
              if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "The specified ObjectType '" + traverseRouteElements[1] + "' for CorrelationPath '" + correlationPath + "' is not valid.");
              }
              throw new RESTMessageException(Response.Status.BAD_REQUEST, "INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR", 
                  new Object[] { traverseRouteElements[1] });
            }
          }
          else
          {
            if (LOGGER.isLoggable(Level.WARNING)) {
              LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "The value in '" + correlationPath + "' for request query parameter 'CorrelationPath' is not valid.");
            }
            throw new RESTMessageException(Response.Status.BAD_REQUEST, "INVALID_CORRELATIONPATH_ERROR", 
                new Object[] { correlationPath });
          }
        }
        // srcObjectType is then replaced by this hop's target, so hops chain: in "T1_r1.r2_T2" the
        // first hop goes from the caller's type to T1, the second from T1 to T2.
        final Object[] traverseRoute4JPQL = getTraversing4JPQL(traverseRelationship, srcObjectType, targetObjectType, asSourceInRelDef);
        // A null field means no externalizable matching relationship was found; the error names
        // the segment's first part whichever ordering was used.
        if(traverseRoute4JPQL != null && traverseRoute4JPQL[0] != null)
        {
          normalizedCorrelationPath.add(traverseRoute4JPQL);
          srcObjectType = targetObjectType;
        }
        else
        {
          if (LOGGER.isLoggable(Level.WARNING)) {
            LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "The specified ObjectType '" + traverseRouteElements[0] + "' for CorrelationPath '" + correlationPath + "' is not valid.");
          }
          throw new RESTMessageException(Response.Status.BAD_REQUEST, "INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR", 
              new Object[] { traverseRouteElements[0] });
        }
      }
      if (LOGGER.isLoggable(Level.FINER)) {
        LOGGER.exiting(CLASSNAME, methodName, normalizedCorrelationPath);
      }
      return normalizedCorrelationPath;
    }
    else
    {
      if (LOGGER.isLoggable(Level.WARNING)) {
        LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "The value in '" + correlationPath + "' for request query parameter 'CorrelationPath' is not valid.");
      }
      throw new RESTMessageException(Response.Status.BAD_REQUEST, "INVALID_CORRELATIONPATH_ERROR", 
          new Object[] { correlationPath });
    }
  
  }
  
  /**
   * Resolves one hop to {join field, target type, many-to-many flag as text}. Field [0] stays null
   * when no definition both matches relType case-insensitively and is externalizable.
   */
  private static Object[] getTraversing4JPQL(String relType, String srcResType, String targetResType, boolean asSourceInRelDef)
  {
    final String methodName = "getTraversing4JPQL";
    if (LOGGER.isLoggable(Level.FINER)) {
      LOGGER.entering(CLASSNAME, methodName, new Object[] { relType, srcResType, targetResType});
    }    
    
    // A String[] held as Object[]; callers cast elements back to String, and [2] is parsed with
    // Boolean.parseBoolean.
    final Object[] relResTraversingInfo = new String[3];
    boolean manyToMany = false;
    final ResourceMetaDataService metaDataService  = RESTUtilities.getService(ResourceMetaDataService.class); 
    
    RelationshipDefinition[] relDefns = null;
    // "Rel_Type" ordering: definitions are looked up with source then target type and the
    // source-field qualifier is read.
    if(!asSourceInRelDef)
    {
      relDefns = metaDataService.getRelationshipDefinitions(relType, srcResType, targetResType);
      for(RelationshipDefinition relDefn : relDefns)
      {
        // Only the first matching externalizable definition is used, as the break stops the loop;
        // matching but non-externalizable ones are skipped.
        if(relType.equalsIgnoreCase(relDefn.getRelationshipType()))
        {
          if(RESTUtilities.isRelationExternalizable(relDefn))
          {
            if (LOGGER.isLoggable(Level.FINER)) {
              final Qualifier[] quals = relDefn.getQualifiers();
              for(Qualifier q : quals)
              {
                LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Relationship qualifier: "+q.getName()+" "+q.getValue());
              }
            }
            manyToMany = isManyToMany(relDefn);
            final Qualifier qaul = relDefn.getQualifier(REL_QUAL_SRC_FIELD);
            if(qaul != null) 
            {
              relResTraversingInfo[0] = qaul.getValue();
            }
            else
            {
              // Default field name, e.g. relType "hosts" and target "T2" give "hosts_T2".
              relResTraversingInfo[0] = relType+"_"+targetResType;
            }
            break;
          }
          else {
            if (LOGGER.isLoggable(Level.FINEST)) {
              LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "Skiping non-externalized relationship "+relDefn.getRelationshipType());
            }
          }
        }
      }
    }
    else
    {
      // Source and target arguments are swapped compared with the other branch.
      relDefns = metaDataService.getRelationshipDefinitions(relType, targetResType, srcResType);
      for(RelationshipDefinition relDefn : relDefns)
      {
        if(relType.equalsIgnoreCase(relDefn.getRelationshipType()))
        {
          if(RESTUtilities.isRelationExternalizable(relDefn))
          {
            if (LOGGER.isLoggable(Level.FINER)) {
              final Qualifier[] quals = relDefn.getQualifiers();
              for(Qualifier q : quals)
              {
                LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Relationship qualifier: "+q.getName()+" "+q.getValue());
              }
            }
            manyToMany = isManyToMany(relDefn);
            final Qualifier qaul = relDefn.getQualifier(REL_QUAL_TGT_FIELD);
            if(qaul != null) 
            {
              relResTraversingInfo[0] = qaul.getValue();
            }
            else
            {
              // The default is the reverse of the other branch: "T2_hosts" for the same example.
              relResTraversingInfo[0] = targetResType+"_"+relType;
            }
            break;
          }
          else {
            if (LOGGER.isLoggable(Level.FINEST)) {
              LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "Skiping non-externalized relationship "+relDefn.getRelationshipType());
            }
          }
        }
      }
    }
    
    // Set even when nothing matched; the caller checks [0] to detect that case.
    relResTraversingInfo[1] = targetResType;
    relResTraversingInfo[2] = String.valueOf(manyToMany);
    
    if (LOGGER.isLoggable(Level.FINER)) {
      LOGGER.exiting(CLASSNAME, methodName, Arrays.asList(relResTraversingInfo));
    }
    return relResTraversingInfo;
  }
  
  /**
   * Builds a JPQL IN list of the type and its subtypes as RESTUtilities reports them, each in
   * single quotes. Example: ["A", "B"] gives "( 'A', 'B' )"; an empty list gives "(  )".
   */
  private static String getSubResourceTypesINClause(final String parentResourceType)
  {
    final StringBuilder subResourcesBuilder = new StringBuilder("( ");
    final List<String> subResourceTypes = RESTUtilities.getAllSubResourceTypes(parentResourceType);
    final Iterator<String> subResourceTypesItr = subResourceTypes.iterator();
    while(subResourceTypesItr.hasNext())
    {
      final String subResourceType = subResourceTypesItr.next();
      subResourcesBuilder.append("'"+subResourceType+"'");
      if(subResourceTypesItr.hasNext()) {
        subResourcesBuilder.append(", ");
      }
    }
    subResourcesBuilder.append(" )");
    return subResourcesBuilder.toString();
  }
  
  /**
   * True only when the source persistence strategy qualifier is exactly "MANY_MANY", matched
   * case-sensitively; a null definition or absent qualifier gives false. Both lookup branches
   * consult this same source-side qualifier.
   */
  private static boolean isManyToMany(RelationshipDefinition relDefn)
  {
    boolean isManyToMany = false;
    if (relDefn != null)
    {
      Qualifier qaul = relDefn.getQualifier(REL_QUAL_PERSISTENCE_STRATEGY_SRC);
      if (qaul != null)
      {
        isManyToMany = "MANY_MANY".equals(qaul.getValue());
      }
    }
    return isManyToMany;
  }

}
