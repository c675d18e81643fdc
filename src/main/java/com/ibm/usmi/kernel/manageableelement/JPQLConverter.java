package com.ibm.usmi.kernel.manageableelement;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.resource.query.QueryException;
import com.ibm.sysmgmt.resource.query.QueryExpression;
import com.ibm.sysmgmt.resource.query.QueryParser;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.osgi.framework.Version;

/**
 * Supports a small subset of the Java Persistence Query Language (JPQL).
 * Only a single SELECT with a FROM clause (optionally with JOINs) and an optional WHERE clause is allowed.  The WHERE clause may use
 * AND, OR, IN and comparisons between a variable and a literal value.  For example, "s.oid = 1" is supported but "o.oid = u.oid" is not.
 *
 * Examples:
 *
 * select u
 * from User u
 * where u.status = 'inactive'
 *
 * select mc
 * from ManagedComputer mc
 * where mc.computerType IN ('g','k')
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class JPQLConverter {
    
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor 2009, 2010 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
	        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor.\n\n\n";
	
	/* A static ResourceMetaDataService instance */
	private static ResourceMetaDataService metaDataService = null;
	
	/* Locking object for the static varialbes */
	private static final Object metaDataServiceLock = new Object();
	
	/*
	 * Give a logical conversion of "."  The RCS QueryParser will fail containing a "." even if it is enclosed in single quotes like: name = 'The product is system.abc.'
	 * The "."s in the where clause are replaced with this text before parsing and converted back afterwards.
	 */
	private static final String JPQLDOTREPLACEMENTTEXT = "JPQLDOTREPLACEMENTTEXT";
	
	/* Setup the logger */
	private static final String LOGGER = "com.ibm.usmi.kernel.manageableelement";
	private static final Logger log = Logger.getLogger(LOGGER);
	public static final String CLASSNAME = JPQLConverter.class.getName();
	
	/**
	 * Converts a JPQL SELECT statement to a ResourceCollectionCriteria list
	 * 
	 * @param jpqlString
	 *            JPQL SELECT statement
	 * @return A ResourceCollectionCriteria with the returning type and converted JPQL SELECT statement information
	 * @throws ResourceCollectionException
	 *             anything really fails
	 */
	public static ResourceCollectionCriteria convert(String jpqlString) throws ResourceCollectionException {
		log.entering(CLASSNAME, "convert", jpqlString);
		
		/* Do basic jpql string checks for validity and splitting it on the spaces for processing step by step below */
		if (jpqlString == null || jpqlString.length() == 0)
			throw new ResourceCollectionException("JPQL String must be set.");
		List<String> splitJPQL = splitAndValidate(jpqlString);
		// The token after SELECT is the returned alias; its type comes from the FROM clause.
		String returnAlias = splitJPQL.get(1);
		
		/* Parse the FROM and WHERE clauses of the JPQL String and get back the ResourceFilter for this jpql and a map of the aliases to resource type */
		Map<String, String> aliasResTypeMap = new HashMap<String, String>();
		// Also fills aliasResTypeMap, which must happen before the lookup below. Returns null when
		// there is no WHERE clause.
		ResourceFilterClause resFC = parseJPQL(splitJPQL, aliasResTypeMap);
		
		/*
		 * Build up the ResourceCollectionCriteria.  There is just one, for the resource type of the selected alias.
		 */
		ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
		ResourceListCriteria resLC = new ResourceListCriteria();
		String resType = aliasResTypeMap.get(returnAlias);
		ResourceFilter resF = new ResourceFilter(resType);
		if (resFC != null)
			resF.addResourceFilterClause(resFC);
		resLC.addResourceFilter(resF);
		rcc.addResourceListCriteria(resLC);
		
		/* A hidden convenient property for testing wether or not the conversion of the JPQL resulted in a good ResourceCollectionCriteria */
		if (System.getProperty("dumpJPQLConversion") != null && System.getProperty("dumpJPQLConversion").equalsIgnoreCase("true") && log.isLoggable(Level.SEVERE)) {
			// Only when the property is "true" (any case). The dummy exception records the
			// caller's stack trace.
			String msg = "\n\ndumpJPQLConversion JPQL String input: \n\t" + jpqlString + "\n\nConverted ResourceCollectionCriteria:\n" + rcc;
			log.logp(Level.SEVERE, CLASSNAME, "convert", msg, new Exception("JPQLConversion stacktrace"));
		}
		
		/* The converted ResourceCollectionCriteria from JPQL */
		log.exiting(CLASSNAME, "convert", rcc);
		return rcc;
	}
	
	/**
	 * Parses a jpql string into a ResourceFilterClause
	 * 
	 * @param splitJPQLList
	 *            The split jpql string (the jpql string split on the spaces)
	 * @param aliasResTypeMap
	 *            The map containing all the aliases and what they map to (could be an alias or an actual resource type in the case of:  FROM System l)
	 * @return The ResourceFilterClause for the jpql string
	 * @throws ResourceCollectionException
	 *             If reading of the jpql string fails anywhere
	 */
	private static ResourceFilterClause parseJPQL(List<String> splitJPQLList, Map<String, String> aliasResTypeMap) throws ResourceCollectionException {
		
		/* The where clause from the jpql String */
		StringBuffer whereClauseBuffer = new StringBuffer();
		
		/* For parsing the from clauses: the aliases need to keep their insertion order.  A map where the JOIN aliases
		 * are the keys and the values are the join paths they stand for.
		 **/
		LinkedHashMap<String, String> joinMap = new LinkedHashMap<String, String>();
		
		/* Used for flagging that we are into the WHERE clause part of the jpql when processing the strings in the while loop below */
		boolean intoWhereClause = false;
		
		/* Used for flagging that we are into the FROM clause part of the jpql when processing the strings in the while loop below */
		boolean intoFromClause = false;
		
		/* Iterate through all the space split strings in the jpql string and build up all the FROM clause portions, and all the WHERE
		   clause portions (to be processed after and out of order w/r/t how they were in the jpql) */
		Iterator<String> it = splitJPQLList.iterator();
		while (it.hasNext()) {
			String s = it.next();
			if (intoFromClause) {
				/* We are inside from clause in the jpql processing things here (looking at and building up the the joinMap and aliasResTypeMap (and the whereClauseBuffer too) */
				if (intoWhereClause) {
					// WHERE tokens are rejoined with one space after each, so the buffer never
					// starts with a space and always ends with one.
					whereClauseBuffer.append(s).append(" ");
				} else {
					// Only the first WHERE switches state; every later token, keywords included,
					// goes into the WHERE buffer.
					if ("WHERE".equalsIgnoreCase(s)) {
						intoWhereClause = true;
					} else {
						/* We must have a piece of the from clause, either:
						 *    <resType> <alias>
						 *    JOIN <alias>.<relType>_<resType> <alias>
						 */
						if (!it.hasNext())
							throw new ResourceCollectionException("Error parsing FROM clauses from JPQL String, it must be in pairs");
						String joinAlias = null;
						
						/* If there is a join handle it here, removing a JOIN portion of the from clause */
						if ("JOIN".equalsIgnoreCase(s)) {
							// A JOIN takes the next two tokens, the path and the alias, and the
							// path must contain exactly one "_".
							joinAlias = it.next();
							String[] split = joinAlias.split("\\_");
							if (split.length != 2)
								throw new ResourceCollectionException("Error parsing JOIN FROM clause: " + s + "  It must be in the format: <alias>.<relType>_<resType>");
							
							/* Take the resource type part, the relType and resType may come in either order */
							s = getResourceMetaDataService().getResourceDefinition(split[1]) == null ? split[0].substring(split[0].indexOf('.') + 1) : split[1];
						}
						String alias = it.next();
						
						/* Determine if the alias defined in the from clause portion is a resource type.  It could be something like: FROM System s JOIN s.os o where s and o are aliases. */
						boolean aliasIsResType = getResourceMetaDataService().getResourceDefinition(alias) != null;
						
						/* If there is a join, figure out the alias relationship the join represents */
						if (joinAlias != null) {
							String[] split = joinAlias.split("\\.");
							// A Source or Target hop reuses the path and resource type of an
							// earlier relationship alias. Both of its entries are removed, so in
							// "JOIN rel.Target t" the alias t takes over rel's path and type, and
							// rel can no longer be used in the WHERE clause.
							if ("Source".equalsIgnoreCase(split[1]) || "Target".equalsIgnoreCase(split[1])) {
								
								/* The relationship will be good to grab off the map now because it should be a reference to the last relationship alias The aliasResTypeMap for the resource type should now be gone as well */
								joinAlias = joinMap.remove(split[0]);
								s = aliasResTypeMap.remove(split[0]);
								if (joinAlias == null || s == null)
									throw new ResourceCollectionException("Error parsing JOIN FROM clause: " + split[0] + " is an undefined alias");
							}
							
							/* If the alias is an actual resource type (like "os" and not some other alias like "o" in the example: FROM System s JOIN s.os o) then we need to clean up the join alias to use the alias as the resource type in the relationship. */
							if (aliasIsResType) {
								String[] joinAliasSplit = joinAlias.split("\\.");
								String[] relPropSplit = joinAliasSplit[1].split("_");
								boolean resFirst = getResourceMetaDataService().getResourceDefinition((relPropSplit[0])) != null;
								
								/* If the alias is of the resource type named in the join then cleanup the join alias */
								if (getResourceMetaDataService().isResourceType(alias, resFirst ? relPropSplit[0] : relPropSplit[1])) {
									// Swaps the resource type part of the path for the alias. For
									// example, path "s.A_r" with alias B, where isResourceType(B,
									// A) holds, becomes "s.B_r". Any segments after the second
									// dot-separated part are dropped.
									joinAlias = joinAliasSplit[0] + "." + (resFirst ? alias : relPropSplit[0]) + "_" + (resFirst ? relPropSplit[1] : alias);
								}
							}
							
							/* Remember the join path for this alias */
							joinMap.put(alias, joinAlias);
						}
						
						/* We now have the resource type */
						if (aliasIsResType) {
							// A more specific type named by the alias replaces the type from the
							// FROM clause or join path.
							if (getResourceMetaDataService().isResourceType(alias, s))
								s = alias;
						}
						
						/* Map the alias to its resource type */
						aliasResTypeMap.put(alias, s);
					}
				}
			} else {
				if ("FROM".equalsIgnoreCase(s))
					intoFromClause = true;
			}
		}
		
		/* Now on to the WHERE clause to start adding all the filters (parse through the whereClause, figure out the FC and all RFs / RFCs underneath */
		String whereClause = whereClauseBuffer.toString();
		if (whereClause.length() > 0) {
			
			/* If we have joins from the from clauses, replace the join aliases in the where clause with the join paths they stand for */
			if (!joinMap.isEmpty()) {
				/* Process the join aliases from the last defined back to the first */
				LinkedList<String> joinList = new LinkedList<String>(joinMap.keySet()); // Keeps the insertion order of the map
				// Aliases are expanded from the last defined back to the first, so that a join
				// path which names an earlier alias is expanded again when that alias comes up.
				// For example, with joins o -> "s.r_T" and p -> "o.q_U", "p.name" first becomes
				// "o.q_U.name" and then "s.r_T.q_U.name".
				while (!joinList.isEmpty()) {
					String alias = joinList.removeLast(); // Takes the last defined alias
					String joinAlias = joinMap.get(alias);
					// Only matches the alias after "(" or a space, so other names that merely end
					// in the alias are not touched. The startsWith case covers the first word,
					// which has no leading space.
					whereClause = whereClause.replaceAll("\\(" + alias + "\\.", "(" + joinAlias + ".");
					whereClause = whereClause.replaceAll(" " + alias + "\\.", " " + joinAlias + ".");
					if (whereClause.startsWith(alias + ".")) {
						whereClause = joinAlias + "." + whereClause.substring(alias.length() + 1);
					}
				}
			}
			
			/* Change the whereClause into something the QueryParser can read.  The jpql allows for .'s in the where clause literals but the RCS QueryParser won't even try to parse something with a .'s in (even in quotes) */
			QueryExpression qe = null;
			try {
				// Order matters. Join aliases are expanded first because they match on "alias.",
				// then IN and IS NULL are rewritten, and only then are the dots hidden. Dots in
				// variable paths and in literals both become the marker; the paths are later split
				// on it, and the literals get their dots back in parseVariableExpression.
				whereClause = convertToRCSQueryString(whereClause);
				whereClause = whereClause.replaceAll("\\.", JPQLDOTREPLACEMENTTEXT); // Remove the .'s so something like this would work:  WHERE name = 'HELLO.'
				qe = QueryParser.parseExpression(whereClause);
			} catch (QueryException e) {
				// The message shows the original WHERE text, not the rewritten one.
				throw new ResourceCollectionException("Error parsing whereClause: " + whereClauseBuffer.toString(), e);
			}
			
			/* Return the parsed WhereClause */
			return parseWhereClause(aliasResTypeMap, qe);
		}
		
		/* No where clause in the jpql, return null as the ResourceFilterClause */
		return null;
	}
	
	/**
	 * Parses out and sets up the ResourceFilterClauses and ResourceFilterClause, the ResourceFilters for each ResourceFilterClause 
	 * and ReltaionshipFilterClauses and RelationshipFilters within each ResourceFilter on the provided input whereClause QueryExpression
	 * 
	 * @param aliasResTypeMap
	 *            The map of the various aliased variables  mapped to an actual ENTITY
	 * @param qe
	 *            The QueryExpression to parse the ResourceFilter down from
	 * @return The top ResourceFilterClause that's setup in the Object model below it.
	 * @throws ResourceCollectionException
	 */
	private static ResourceFilterClause parseWhereClause(Map<String, String> aliasResTypeMap, QueryExpression qe) throws ResourceCollectionException {
		try {
			/* 2000 is AND, 1000 is OR */
			if (qe.getOperator() == 2000 || qe.getOperator() == 1000) {
				/* If all QueryExpression have the same entity parent variables we can do all the filtering with a single ResourceFilter and its base / sub ResourceFilterClauses and sub ResourceFilters */
				ResourceFilterClause resFC = null;
				// The merged path builds one ResourceFilter whose deepest level holds the combined
				// filter string. Otherwise the AND/OR tree is mirrored as nested
				// INTERSECTION/UNION clauses, one per side.
				if (allSameEntity(qe)) {
					/* All variables are of the same entity, so a single ResourceFilter inside an intersection holds the whole filter */
					resFC = new ResourceFilterClause(ResourceFilterClause.INTERSECTION);
					ResourceFilter resF = parseWhereClauseOfSameEntity(aliasResTypeMap, qe);
					setInternalIDsOnResourceFilter(resF);
					resFC.addResourceFilter(resF);
				} else {
					/* There are variables in qe's from different actual entities, comes into play in something like: u.oid <> a.oid and u.version = a.version.  These are not the actual entity of the same name they are just the attributes that exist with the same entity so they have to be treated separate */
					String resFCType = qe.getOperator() == 2000 ? ResourceFilterClause.INTERSECTION : ResourceFilterClause.UNION;
					resFC = new ResourceFilterClause(resFCType);
					resFC.addResourceFilterClause(parseWhereClause(aliasResTypeMap, qe.getLeftExpression()));
					resFC.addResourceFilterClause(parseWhereClause(aliasResTypeMap, qe.getRightExpression()));
				}
				return resFC;
			} else {
				/* Return the ResourceFilterCollection for this query expression, it should just be a single QE */
				ResourceFilterClause resFC = new ResourceFilterClause(ResourceFilterClause.INTERSECTION);
				// A single comparison at the top: this is the only call with moveOIDs true, so an
				// OID equality here becomes internal ids.
				resFC.addResourceFilter(parseVariableExpression(qe, aliasResTypeMap, true));
				return resFC;
			}
		} catch (QueryException e) {
			throw new ResourceCollectionException("Error working with QueryExpression: " + qe, e);
		}
	}
	
	/**
	 * If the resF filter has a filter string that was only for OIDs then pull them off and set them on the resF if possible, re-set the filterstring that excludes the OIDs
	 * 
	 * @param resF
	 *            The resource filter to be manipulated
	 * @throws QueryException
	 */
	private static void setInternalIDsOnResourceFilter(ResourceFilter resF) throws QueryException {
		if (resF.getFilterString() != null) {
			// Re-parses the filter string built by parseVariable. It has no dotted paths, only
			// attribute names.
			QueryExpression qe = QueryParser.parseExpression(resF.getFilterString());
			/* Simplest case an OR of all OIDs */
			if (QueryExpression.allSameOp(qe, 1000)) {
				setInternalIDsOnResourceFilter(qe, resF, null);
			} else if (qe.getType() == 3 && qe.getOperator() == 2000 && QueryExpression.allSameOp(qe.getLeftExpression(), 1000)) {
				/* An AND where one side is an OR of OIDs */
				if (!setInternalIDsOnResourceFilter(qe.getLeftExpression(), resF, qe.getRightExpression()) && QueryExpression.allSameOp(qe.getRightExpression(), 1000)) {
					setInternalIDsOnResourceFilter(qe.getRightExpression(), resF, qe.getLeftExpression());
				}
			}
		}
	}
	
	/**
	 * Pairs the i-th variable with the i-th numeric, so the counts must match. If any variable is
	 * not OID, returns false and leaves resF unchanged. On success the OIDs become internal ids,
	 * and the filter string becomes the other expression, or null if there is none. A numeric that
	 * is not a whole number makes parseLong throw.
	 */
	private static boolean setInternalIDsOnResourceFilter(QueryExpression qe, ResourceFilter resF, QueryExpression newFilterStringQE) throws QueryException {
		QueryExpression[] vars = qe.getExpressionVariables();
		QueryExpression[] nums = qe.getExpressionNumerics();
		if (vars.length == nums.length) {
			Long[] oids = new Long[vars.length];
			boolean allOIDs = true;
			for (int i = 0; allOIDs && i < vars.length; i++) {
				/* All the variables are OIDs, set the internal IDs on the resF and strip off the Qe from the Qe's filter string */
				if ("OID".equalsIgnoreCase(vars[i].getVariableAttributeName()))
					oids[i] = Long.parseLong(nums[i].getNumeric());
				else
					allOIDs = false;
			}
			if (allOIDs) {
				resF.setInternalIds(oids);
				resF.setFilterString(newFilterStringQE == null ? null : newFilterStringQE.toString());
				return true;
			}
		}
		return false;
	}
	
	/**
	 * "Same entity" means every variable has the same path before its last segment, compared
	 * ignoring case. A single variable returns false, and no variables returns true.
	 */
	private static boolean allSameEntity(QueryExpression qe) {
		String expectedEntity = null;
		QueryExpression[] qevars = qe.getExpressionVariables();
		/*
		 * The QueryExpression just has one variable, it is not treated as a single entity filter
		 */
		if (qevars.length == 1)
			return false;
		/* There's more than one variable, the top level and it's parents are equal if all the parent keys of the variable are the same */
		for (int i = 0; i < qevars.length; i++) {
			/* Get the variable out of QueryExpression var.<variableType>.<attribute> and get the variable */
			String origVar = qevars[i].toString();
			List<String> splitVariable = new ArrayList<String>(Arrays.asList(origVar.split(JPQLDOTREPLACEMENTTEXT)));
			// For example, "uJPQLDOTREPLACEMENTTEXTstatus" splits to a last segment "status" (6
			// chars), leaving "uJPQLDOTREPLACEMENTTEXT" as the entity.
			String entity = origVar.substring(0, origVar.length() - splitVariable.get(splitVariable.size() - 1).length());
			if (expectedEntity == null)
				expectedEntity = entity;
			else if (!entity.equalsIgnoreCase(expectedEntity))
				return false;
		}
		return true;
	}
	
	/**
	 * Both sides share the same alias path, so they build the same nesting. Only the right side's
	 * deepest filter string is kept, folded into the left's as "(<left> <op> <right>)"; the right
	 * ResourceFilter itself is dropped.
	 */
	private static ResourceFilter parseWhereClauseOfSameEntity(Map<String, String> aliasResTypeMap, QueryExpression qe) throws QueryException, ResourceCollectionException {
		if (qe.getOperator() == 2000 || qe.getOperator() == 1000) {
			ResourceFilter lResF = parseWhereClauseOfSameEntity(aliasResTypeMap, qe.getLeftExpression());
			ResourceFilter rResF = parseWhereClauseOfSameEntity(aliasResTypeMap, qe.getRightExpression());
			
			/* Get the deepest ResourceFilter down the left side the AND or OR to append the operation filter string to its existing one */
			ResourceFilter lDeep = getDeepestNestedResourceFilter(lResF);
			ResourceFilter rDeep = getDeepestNestedResourceFilter(rResF);
			lDeep.setFilterString("(" + lDeep.getFilterString() + " " + QueryExpression.opToStr(qe.getOperator()) + " " + rDeep.getFilterString() + ")");
			return lResF;
		} else {
			/* a single variable query expression, parse out the related entities and attributes down this entities level */
			return parseVariableExpression(qe, aliasResTypeMap, false);
		}
	}
	
	/**
	 * Follows only the first clause and first filter at each level. This relies on parseVariable
	 * building exactly one at each level, with either a source or a target filter set, never both.
	 */
	private static ResourceFilter getDeepestNestedResourceFilter(ResourceFilter resF) {
		if (resF.getResourceFilterClauses().length > 0) {
			/* Follow the first nested ResourceFilter down */
			return getDeepestNestedResourceFilter(resF.getResourceFilterClauses()[0].getResourceFilters()[0]);
		} else if (resF.getRelationshipFilterClauses().length > 0) {
			RelationshipFilter relF = resF.getRelationshipFilterClauses()[0].getRelationshipFilters()[0];
			return relF.getSourceResourceFilter() != null ? getDeepestNestedResourceFilter(relF.getSourceResourceFilter()) : getDeepestNestedResourceFilter(relF.getTargetResourceFilter());
		}
		return resF;
	}
	
	/**
	 * The literal and variable may be on either side. If both sides are variables, the right one
	 * overwrites the left, because variable-to-variable comparisons are not supported. A unary
	 * expression carries its variable on whichever side is set.
	 */
	private static ResourceFilter parseVariableExpression(QueryExpression qe, Map<String, String> aliasResTypeMap, boolean moveOIDs) throws QueryException, ResourceCollectionException {
		/* Get the variable and the literal (will be on either the right or left side of the query expression) */
		QueryExpression lqe = qe.getLeftExpression();
		QueryExpression rqe = qe.getRightExpression();
		String variable = null;
		String literal = null;
		int unaryOp = -1;
		
		/* Expression types: 0 string, 4 numeric, 1 variable, 2 unary operation */
		if (lqe != null) {
			if (lqe.getType() == 0) {
				literal = "'" + lqe.getStringLiteral() + "'";
				
			} else if (lqe.getType() == 4) {
				literal = lqe.getNumeric();
			} else if (lqe.getType() == 1) {
				variable = lqe.getVariableAttributeName();
			} else if (lqe.getType() == 2) {
				QueryExpression unaryQE = lqe.getRightExpression() != null ? lqe.getRightExpression() : lqe.getLeftExpression();
				if (unaryQE != null) {
					unaryOp = lqe.getOperator();
					variable = unaryQE.getVariableAttributeName();
				}
			}
		}
		if (rqe != null) { // There may not always be a right QE
			if (rqe.getType() == 0) {
				literal = "'" + rqe.getStringLiteral() + "'";
			} else if (rqe.getType() == 4) {
				literal = rqe.getNumeric();
			} else if (rqe.getType() == 1) {
				variable = rqe.getVariableAttributeName();
			} else if (rqe.getType() == 2) {
				QueryExpression unaryQE = rqe.getRightExpression() != null ? rqe.getRightExpression() : rqe.getLeftExpression();
				if (unaryQE != null) {
					unaryOp = rqe.getOperator();
					variable = unaryQE.getVariableAttributeName();
				}
			}
		}
		if (variable == null)
			throw new ResourceCollectionException("Error getting variable from QueryExpression: " + qe);
		
		/* Convert the JPQLDOTREPLACEMENTTEXT back to .'s */
		if (literal != null)
			literal = literal.replaceAll(JPQLDOTREPLACEMENTTEXT, "\\.");
		
		/* Get the variable out of QueryExpression.<variableType>.<attribute> and get the variable */
		List<String> splitVariable = new ArrayList<String>(Arrays.asList(variable.split(JPQLDOTREPLACEMENTTEXT)));
		// Needs an alias plus at least one attribute: "u.status" gives [u, status], while a bare
		// "status" is rejected.
		if (splitVariable.size() < 2)
			throw new ResourceCollectionException("Variable in where clause is not formed correctly: " + variable);
		
		/* The literal and op will be in the final nested resource filter that is returned from the parsing of the variable */
		return parseVariable(splitVariable, aliasResTypeMap, literal, qe.getOperator(), null, unaryOp, moveOIDs);
	}
	
	/**
	 * Recursive, and it consumes splitVariable from the front, so the caller's list is changed.
	 * The first call (resType null) resolves the alias. Each middle "rel_type" segment adds a
	 * relationship hop, and the last segment is the attribute. For example, s.r_T.name = 'x' with
	 * s -> System gives ResourceFilter(System) -> RelationshipFilter(r) -> ResourceFilter(T, "name
	 * = 'x'").
	 */
	private static ResourceFilter parseVariable(List<String> splitVariable, Map<String, String> aliasResTypeMap, String literal, int op, String resType, int unaryOp, boolean moveOIDs)
	        throws ResourceCollectionException, QueryException {
		ResourceFilter resF = null;
		
		/* At the end point of the filter: there is just a generic attribute name (this) on the current resource type */
		if (splitVariable.size() == 1) {
			String var = splitVariable.get(0);
			
			/* There should be just one and we should be at the resourceType level */
			if (unaryOp != -1) {
				QueryExpression varQE = new QueryExpression(unaryOp, new QueryExpression(null, var));
				var = varQE.toString();
			}
			/* Operators compared against a literal */
			if (op == 10 || op == 20 || op == 9 || op == 30
			        || op == 40 || op == 50 || op == 60) {
				resF = new ResourceFilter(resType, null, (var + " " + QueryExpression.opToStr(op) + " " + literal));
				/* Special case: if we're equaling an OID just make it be part of the internalIDs */
				if (moveOIDs && op == 10)
					setInternalIDsOnResourceFilter(resF);
			} else if (op == 7 || op == 8) {
				/* Operators without a literal */
				resF = new ResourceFilter(resType, null, (var + " " + QueryExpression.opToStr(op)));
			} else {
				throw new ResourceCollectionException("Unsupported operator: " + QueryExpression.opToStr(op));
			}
			return resF;
		}
		
		// Removing from the shared list is what moves the recursion one segment deeper.
		String var = splitVariable.remove(0); // There have to be more, we've already checked the size >= 2
		String[] split;
		if (resType == null) {
			/* At the top level the resource type comes from the alias defined in the FROM clause */
			
			/* The variable name (var) should be an actual alias entry in the provided jpql string FROM clause and so it should be in the provided aliasResType map. */
			String varResType = aliasResTypeMap.get(var);
			// Aliases removed by a Source/Target join also fail here.
			if (varResType == null)
				throw new ResourceCollectionException("Error parsing queryString: " + var + " wasn't defined in the FROM clause");
			
			/* If this is not the last piece we have to continue building up the nested resource filters */
			return parseVariable(splitVariable, aliasResTypeMap, literal, op, varResType, unaryOp, moveOIDs);
		}
		
		/* There are more pieces in the splitVariableBelow the root of this one */
		split = var.split("\\_");
		if (split.length != 2)
			throw new ResourceCollectionException("Error parsing queryString: " + var + "  It must be in the format: <relType>_<resType>");
		
		/* Determine what the relationship type and related resource type is being used (allows for relType_resType or resType_relType format) */
		boolean nextIsTarget = false;
		
		// If split[1] is not a resource type, it is taken as the relationship type and split[0] as
		// the related type; otherwise it is the reverse. For example, "r_T" and "T_r" both give
		// relType r and related type T when T is defined.
		String relType = getResourceMetaDataService().getResourceDefinition(split[1]) == null ? split[1] : split[0];
		String relatedResType = getResourceMetaDataService().getResourceDefinition(split[1]) == null ? split[0] : split[1];
		
		/* Get the REST version so we'll know if the request is for a version older than 6.2.1 */
		Version isdVersion = null;
		try {
			isdVersion = RESTVersionUtilities.getISDAPIVersion();
		} catch (Exception e) { // If the header isn't set then there will be an exception, just trap it and log it and assume that this isn't a REST call
			log.logp(Level.INFO, CLASSNAME, "parseVariable", "Error getting REST Version, assuming this isn't a REST call", e);
		}
		// Callers on REST API versions before 6.2.1 get the direction from the metadata, not from
		// the word order. The hop is a target hop if relType runs from resType to the related
		// type, and a source hop if it only runs the other way; if neither exists, it is an error.
		// If no version can be read, the order-based branch below is used.
		if (isdVersion != null && isdVersion.compareTo(RESTVersionUtilities.getPaddedVersion("6.2.1")) < 0) {
			/* Determine if the next resource filter in the chain is a source or target relationship filter */
			nextIsTarget = getResourceMetaDataService().getRelationshipDefinitions(relType, resType, relatedResType).length > 0;
			if (!nextIsTarget && getResourceMetaDataService().getRelationshipDefinitions(relType, relatedResType, resType).length <= 0)
				throw new ResourceCollectionException("Error querying undefined relationship of type: " + relType + " between " + relatedResType + " and " + resType);
		} else {
			// The word order gives the direction here. "r_T" makes the current type the source and
			// T the target; "T_r" makes T the source and the current type the target.
			nextIsTarget = relType.equalsIgnoreCase(split[0]);
			String srcType = nextIsTarget ? resType : relatedResType;
			String tgtType = nextIsTarget ? relatedResType : resType;
			if (getResourceMetaDataService().getRelationshipDefinitions(relType, srcType, tgtType).length <= 0)
				throw new ResourceCollectionException("Error querying undefined relationship: " + srcType + "->" + relType + "->" + tgtType);
		}
		
		/* The resource filter for the entity (resType) */
		resF = new ResourceFilter(resType);
		
		/* 
		 * Either the source or target resource filter will be set on the relationship filter.  Create a dummy relationship filter clause too.
		 */
		RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION); // Dummy interesection since there is just one
		RelationshipFilter relF = new RelationshipFilter(relType);
		
		/* Continue the chain on the related resource type */
		if (nextIsTarget) {
			relF.setTargetResourceFilter(parseVariable(splitVariable, aliasResTypeMap, literal, op, relatedResType, unaryOp, moveOIDs));
		} else {
			relF.setSourceResourceFilter(parseVariable(splitVariable, aliasResTypeMap, literal, op, relatedResType, unaryOp, moveOIDs));
		}
		
		/* Build up the filter clauses from the new relationship filter */
		relFC.addRelationshipFilter(relF);
		resF.addRelationshipFilterClause(relFC);
		return resF;
	}
	
	/**
	 * Re-do some of the syntax where jpql differs from what the RCS QueryParser understands. RCS Doesn't like 'is null', 'is not null' so code in something else 'is-null', etc.
	 * 
	 * @param jpqlQueryString
	 *            The jpql query string
	 * @return The converted jpql query string to something the RCS QueryParser understands
	 * @throws ResourceCollectionException
	 *             if this method fails
	 */
	private static String convertToRCSQueryString(String jpqlQueryString) throws ResourceCollectionException {
		/* Convert the is null / is not null to is-null / is-not-null so that the parser won't treat them as strings */
		jpqlQueryString = jpqlQueryString.replaceAll("is null", "is-null");
		jpqlQueryString = jpqlQueryString.replaceAll("is not null", "is-not-null");
		jpqlQueryString = jpqlQueryString.replaceAll("IS NULL", "IS-NULL");
		jpqlQueryString = jpqlQueryString.replaceAll("IS NOT NULL", "IS-NOT-NULL");
		
		/* Here the jpql <> operator is meant to mean not equal.  RCS understands the != not <> */
		jpqlQueryString = jpqlQueryString.replaceAll("<>", "!=");
		
		/* Find the varName IN ( 'string', numeric, ... ) --> "a.issueIDString IN (";
		 * Search for the following: containing all not a space or open paren and ended by a space: [\S&&[^(]]+\s
		 */
		Pattern p = Pattern.compile("[\\S&&[^(]]+\\s+[iI][nN]\\s*\\(");
		// Matches the token before IN, e.g. "mc.computerType IN (". The token cannot contain "(",
		// so in "(x IN (" the match starts after the first paren. The variable name ends at the
		// next space, which works because the WHERE tokens were rejoined with single spaces.
		Matcher m = p.matcher(jpqlQueryString);
		while (m.find()) {
			/* Grab the varName */
			String inVar = jpqlQueryString.substring(m.start(), jpqlQueryString.indexOf(" ", m.start()));
			
			/* Set into a list all the elements that should be or'd together */
			LinkedHashSet<String> inElements = new LinkedHashSet<String>();
			int end = m.end(); // m.end == index after the open paren '('
			int nextParen = jpqlQueryString.indexOf(")", end);
			if (nextParen == -1)
				throw new ResourceCollectionException("Error parsing IN Expression in JPQL String: " + jpqlQueryString);
			// Splits between "(" and the first ")" on commas. For example, IN ('g','k') becomes
			// "(mc.computerType = 'g' OR mc.computerType = 'k')". The LinkedHashSet drops
			// duplicate elements but keeps the first order.
			while (end < nextParen) {
				/* Get all the non-whitespace in between each commas */
				int nextComma = jpqlQueryString.indexOf(",", end);
				int nextEnd = nextParen;
				if (nextComma != -1 && nextComma < nextParen)
					nextEnd = nextComma;
				inElements.add(jpqlQueryString.substring(end, nextEnd).trim());
				end = nextEnd + 1;
			}
			
			/* Convert the IN clause into an or statement */
			StringBuffer orClause = new StringBuffer("(");
			Object[] elements = inElements.toArray();
			for (int i = 0; i < elements.length; i++) {
				orClause.append(inVar).append(" = ").append(elements[i]);
				if (i < (elements.length - 1))
					orClause.append(" OR ");
			}
			orClause.append(")");
			// end is now one past ")", so the text after the IN list is kept. The rewritten part
			// contains no IN, so the fresh matcher goes on to the next IN clause.
			jpqlQueryString = jpqlQueryString.substring(0, m.start()) + orClause + jpqlQueryString.substring(end);
			
			/* Search for the next IN clause */
			m = p.matcher(jpqlQueryString);
		}
		
		/* Return the converted string */
		return jpqlQueryString;
	}
	
	/**
	 * Splits the JPQL string on the spaces for processing and removes blank entries
	 * 
	 * @param jpqlString
	 *            The JPQL string to process
	 * @return A List of strings split out from the input JPQL string
	 * @throws ResourceCollectionException
	 *             Thrown if this valaidation / splitting fails.
	 */
	private static List<String> splitAndValidate(String jpqlString) throws ResourceCollectionException {
		// Splits on single spaces only. The trim is used just to skip empty tokens; kept tokens
		// are not trimmed.
		String[] split = jpqlString.split(" ");
		List<String> splitJPQL = new ArrayList<String>();
		for (int i = 0; i < split.length; i++) {
			String splitString = split[i].trim();
			if (splitString.length() > 0)
				splitJPQL.add(split[i]);
		}
		// Five tokens is the smallest form: SELECT, alias, FROM, type, alias.
		if (splitJPQL.size() < 5) {
			throw new ResourceCollectionException("JPQL String at least be formed as:  SELECT var FROM ENTITY var");
		}
		if (!splitJPQL.get(0).equalsIgnoreCase("SELECT"))
			throw new ResourceCollectionException("JPQL String must start with SELECT ");
		return splitJPQL;
	}
	
	/**
	 * @return The ResourceMetaDataService instance if successful otherwise null
	 */
	private static ResourceMetaDataService getResourceMetaDataService() {
		// A null from the tracker is not cached, so the next call tries again.
		synchronized (metaDataServiceLock) {
			if (metaDataService == null)
				metaDataService = USMSServiceTracker.getInstance().getRMDService();
		}
		return metaDataService;
	}
}
