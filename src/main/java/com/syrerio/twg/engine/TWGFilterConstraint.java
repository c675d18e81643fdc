/*
 * Represents one node of a filter tree whose position is a dotted level string such as "1.2.3",
 * with the parent level and depth derived from it. A node is either a parent that combines its
 * children with one of the operator codes, or a leaf that holds a column filter and a factory id.
 * For a leaf, createResourceCollectionCriteria reads XML transform files to map the filter's table
 * and column to a resource type and property, and builds resource and relationship filters
 * anchored on ComputerSystem. runResourceCollectionCriteria must run after it, because it queries
 * those filters for each managed object id and then runs a post-processing check on the results.
 * flatten and unflatten write and read the persistent fields in one fixed order.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UTFDataFormatException;
import java.net.URL;
import java.net.URLClassLoader;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class for creating and executing TWG descriptive constraints
 */

@Copyright ("\n\nLicensed Materials - Property of IBM\n\n" +

			"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +

		"US Government Users Restricted Rights - Use, duplication or\n" +

		"disclosure restricted by GSA ADP Schedule Contract with\n" +

		"IBM Corp.\n\n\n" )

public class TWGFilterConstraint implements Serializable
{
	static final long serialVersionUID = -8767842545075049596L;

	// Format version that flatten writes right after the "ADDED_VERSION" marker; a stream read
	// without the marker is treated as version 0.
	private static final int VERSION = 1;
	
	/**
	 * <code>ANY</code> indicates that any of the children of the constraint
	 * set must resolve to a set of managed objects for the parent to be
	 * true.
	 */
	public static final int ANY = 1;

	/**
	 * <code>ALL</code> indicates that all of the children of the constraint
	 * set must resolve to a set of managed objects for the parent to be
	 * true.
	 */
	public static final int ALL = 2;

	/**
	 * <code>ALL_FOR_SAME</code> indicates that all of the children of the constraint
	 * set must resolve to the same set of managed objects for the parent to be
	 * true.
	 */
	public static final int ALL_FOR_SAME = 3;
	
	/**
	 * <code>EACH_FOR_AT_LEAST_ONE</code> indicates that each of the children of the constraint
	 * must return a non-empty result set for the parent to be
	 * true.
	 */
	public static final int EACH_FOR_AT_LEAST_ONE = 4;

	/**
	 * Separator for OR-joined clauses.
	 */
	public static final String OR = " OR ";

	/**
	 * Separator for AND-joined clauses.
	 */
	public static final String AND = " AND ";

	// Levels may hold only digits and dots; isValidLevelName checks the level one character at a
	// time against this set.
	private static final String validLevelChars = ".0123456789";

	// Trimmed and validated dotted level; the default constructor leaves it null until unflatten
	// fills it.
	private String level;

	// Number of non-empty dot-separated parts minus one, for example 0 for "1" and 2 for "1.2.3".
	private int depth;

	// Combination code for parent nodes; the leaf constructor leaves it at 0.
	private int op;
	
	// Non-empty for leaves built with the checked constructor; parents keep the empty default.
	private String factoryId = "";

	// Null for parents, in which case flatten writes a filter count of 0 and no filter.
	private TWGDbColumnFilter	colFilter;
	
	private boolean isParent;

	// Level with its last dot-part removed; a level without dots is its own parent, so "3" has
	// parent "3".
	private String parent = "0";

	// Carried over by the copy constructor only.
	private String dbName;

	// Localized factory name, filled by createFilterInfo or setDisplayNames and null until then.
	private String factoryDisplayName;

	// Column filters registered on a parent; a non-empty vector makes requiresSpecialProcessing
	// return true for a parent.
	private Vector specialProcessingColumns = new Vector();

	// Criteria text that flatten persists and unflatten restores; the resource filters are built
	// separately from the transform XML.
	private String resourceCollectionCriteria = "";
	// These fields are filled from the transform XML by createResourceCollectionCriteria and then
	// read by findFilterForLowerResFC and runResourceCollectionCriteria; an empty string means the
	// attribute was not given.
	private String tableName = "";
	private String colName = "";
	private String resourceType = "";
	private String columnResourceType = "";
	private String resourceProperty = "";
	private Vector filterTransformFiles = new Vector();
	private String queryString = "";
	private String processingClassJar = "";
	private String processingClassName = "";
	// "enum" or "string" makes each filter value be looked up and expanded into several filters.
	private String mappingType = "";
	// Has the form mult(n) or div(n) and is applied to the first filter value only.
	private String valueModifier = "";
	private String operation = "";
	private String prepend = "";
	private String postpend = "";
	// lowerResFC unions one filter per value and lowerResourceFilter wraps it; upperResourceFilter
	// is the ComputerSystem filter linked to it through primaryRelFilter, and upperResFC wraps
	// that for runResourceCollectionCriteria.
	private ResourceFilterClause lowerResFC = null;
	private ResourceFilterClause upperResFC = null;
	private ResourceFilter lowerResourceFilter = null;
	private ResourceFilter upperResourceFilter = null;
	private RelationshipFilter primaryRelFilter = null;
	// Set once any relationship of the table is marked required="true"; it switches
	// findFilterForLowerResFC to filter through the required relationships.
	private boolean requiredSecondaryRels = false;
	
	// Leaves every field at its default until unflatten or the setters fill it.
	public TWGFilterConstraint ()
	{}

	// The level is validated first by the private constructor, so a bad level is reported before a
	// missing factory id or column filter.
	public TWGFilterConstraint (String level, String factoryId, TWGDbColumnFilter colFilter)
		throws TWGFilterInitException
	{
		this (level);

		if (factoryId == null)
			throw new TWGFilterInitException(
					"FactoryId cannot be null");
		if (factoryId.equals (""))
			throw new TWGFilterInitException(
					"FactoryId cannot be empty");
		if (colFilter == null)
			throw new TWGFilterInitException(
					"ColumnFilter cannot be null");

		this.factoryId = factoryId;
		this.colFilter = colFilter;
		this.isParent = false;
	}

	// Any op other than the four known codes, for example 0 or 9, is replaced by ANY rather than
	// rejected.
	public TWGFilterConstraint (String level, int op)
		throws TWGFilterInitException
	{
		this (level);

		// Make sure operation is valid
		switch (op)
		{
			case ANY:
			case ALL:
			case ALL_FOR_SAME:
			case EACH_FOR_AT_LEAST_ONE:
				this.op = op;
				break;
			default:
				this.op = ANY;
		}

		this.isParent = true;
	}

	// Checks run in order: null, empty after trimming, invalid characters, leading dot, trailing
	// dot; the trimmed value is stored, so " 1.2 " becomes "1.2" with parent "1" and depth 1.
	private TWGFilterConstraint (String level)
		throws TWGFilterInitException
	{
		if (level == null)
			throw new TWGFilterInitException(
					"Constraint level cannot be null");

		level = level.trim ();

		if (level.equals (""))
			throw new TWGFilterInitException(
					"Constraint level cannot be empty");

		if (! isValidLevelName (level))
			throw new TWGFilterInitException(
					"Invalid characters in level.  Must be in the set:  " + validLevelChars);

		if (level.startsWith ("."))
			throw new TWGFilterInitException(
					"First character in level may not be '.'");

		if (level.endsWith ("."))
			throw new TWGFilterInitException(
					"Last character in level may not be '.'");

		this.level = level;
		this.parent = TWGFilterConstraint.parentLevel (level);
		this.depth = TWGFilterConstraint.levelDepth (level);
	}

	/**
	 * Copies the level, operator, factory, column filter and criteria string;
	 * the resource filters and relationships are not copied.
	 */

	public TWGFilterConstraint (TWGFilterConstraint copyCon)
		throws TWGFilterInitException
	{
		this.level = copyCon.level;
		this.depth = copyCon.depth;
		this.op = copyCon.op;

		this.factoryId = copyCon.factoryId;

		this.colFilter = copyCon.colFilter;
		this.resourceCollectionCriteria = copyCon.resourceCollectionCriteria;

		this.isParent = copyCon.isParent;
		this.parent = copyCon.parent;

		this.dbName = copyCon.dbName;
		this.factoryDisplayName = copyCon.factoryDisplayName;
	}

	/**
	 * Create a filter constraint that may be used to
	 * display information about the filter object.
	 */


	protected TWGFilterConstraint
	createFilterInfo (Locale loc)
		throws TWGFilterException
	{
		TWGFilterConstraint infoCon;

		if (this.isParent ())
		{
			// A parent's display copy keeps only its level and operator.
			infoCon = new TWGFilterConstraint (level, op);
		}
		else
		{
			try
			{
				// The column filter makes its own display copy for the locale; its database errors
				// are wrapped into TWGFilterException below.
				TWGDbColumnFilter	infoColFilter = colFilter.createFilterInfo (loc);

				infoCon = new TWGFilterConstraint (this.level, this.factoryId, infoColFilter);

				// Dig out factory display name
				TWGFilterFactory factory = TWGFilterFactory.findByIdString (factoryId);

				// An unknown factory id is logged and thrown rather than left without a display
				// name.
				if (factory == null)
				{
					String err = "TWGFilterConstraint.createFilterInfo: Factory id " + factoryId + " not found.";
					TWGRas.error (2L, err);
					throw new TWGFilterException (err);
				}
				infoCon.factoryDisplayName = factory.getDisplayName (loc);
			}
			catch (TWGDbException ex)
			{
				throw new TWGFilterException (
						"TWGFilterConstraint.createFilterInfo:  Database exception",
						ex);
			}
		}

		return (infoCon);
	}

	// StringTokenizer skips empty parts, so "1.2.3" gives 3 tokens and depth 2, and "1" gives
	// depth 0.
	protected static int levelDepth (String level)
	{
		StringTokenizer st = new StringTokenizer (level, ".");
		return (st.countTokens () - 1);
	}

	// Cuts at the last dot: "1.2.3" gives "1.2", and "1", which has no dot, is returned unchanged.
	protected static String parentLevel (String level)
	{
		String parent = level;
		int end = level.lastIndexOf (".");
		
		if (end!=-1)
		{
		    parent = level.substring (0, end);
		}
		return (parent);
	}
	
	// Builds the leaf's filters from the transform XML: it takes the first file that defines the
	// column filter's table, reads the optional post-processing class, the column's attributes and
	// the table's relationships, turns each filter value into a ResourceFilter in lowerResFC, and
	// links lowerResourceFilter to a ComputerSystem filter through the chosen relationship. A
	// missing table, a missing column or an empty value list logs or returns early without
	// building the filters; any other exception is printed and rethrown as TWGFilterException.
	protected void createResourceCollectionCriteria()throws TWGFilterException
	{	
		colName = colFilter.getColumnName();
		tableName = colFilter.getTableName();
		String operator = colFilter.getOperator();
		Vector valueList = colFilter.getValuesAsObject();
		String transformFileLocation = "";
		
		try
		{   	
			// Load the transform definition files
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Do not resolve external entities or DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document;
			Element tableElement = null;
			// The file list is rebuilt on every call with the default file first, so a table
			// defined there wins over the same table in an extra transform file.
			initializePropertyFiles();
			
			for (int j=0; j<filterTransformFiles.size(); j++){
				boolean tableFound = false;
				// A missing file is logged at debug level and skipped.
				if (new File((String)filterTransformFiles.get(j)).exists())
				{
					document = builder.parse((String)filterTransformFiles.get(j));
					
					// Read in table element
					NodeList tableList = document.getElementsByTagName("table");
					for(int i=0;i<tableList.getLength();i++)
					{
						Element currTableElement = (Element)tableList.item(i);
						String currTableName = currTableElement.getAttribute("name");
						// Table names match case-insensitively; the first match stops the scan of
						// that file, and the outer loop stops at the first file that has one.
						if (tableName.equalsIgnoreCase(currTableName))
						{
							tableElement = currTableElement;
							resourceType = tableElement.getAttribute("class");
							tableFound = true;
							break;
						}
					}
				}
				else{
					String err = "TWGFilterConstraint.createResourceCollectionCriteria: could not find transform definition file "+(String)filterTransformFiles.get(j);
					TWGRas.debug(2L, err);
				}
				
				if (tableFound){
					// Directory of the file that supplied the table.
					transformFileLocation = new File((String)filterTransformFiles.get(j)).getParentFile().getCanonicalPath();
					break;
				}
			}
			
			// No file defines the table: the error is logged and the method returns, leaving the
			// filter fields as they were.
			if (tableElement == null)
			{
				String err = "TWGFilterConstraint.createResourceCollectionCriteria: could not find transform definition for table(s) " + tableName;
				TWGRas.error(2L, err);
				return;
			}
			
			//check to see if there is processing to run on the filterresults after the resourcecollection has been created
			NodeList processingClassList = tableElement.getElementsByTagName("class");
			// Only the first class element is used; without one, processingClassJar stays empty
			// and the default handler checks the results.
			if (processingClassList.getLength() > 0)
			{
				Element processingClassElement = (Element)processingClassList.item(0);
				processingClassJar = processingClassElement.getAttribute("jarfile");
				processingClassName = processingClassElement.getAttribute("name");
			}
			
			// Read in column element
			NodeList columnList = tableElement.getElementsByTagName("column");
			for (int i=0;i<columnList.getLength();i++)
			{
				Element currColumnElement = (Element)columnList.item(i);
				String currColumnName = currColumnElement.getAttribute("name");
				// The first column whose name matches case-insensitively supplies the property;
				// attributes it lacks leave the matching fields unchanged.
				if (currColumnName.equalsIgnoreCase(colName))
				{
					resourceProperty = currColumnElement.getAttribute("property");
						if (currColumnElement.hasAttribute("class"))
							columnResourceType = currColumnElement.getAttribute("class");
						if (currColumnElement.hasAttribute("mapping"))
							mappingType = currColumnElement.getAttribute("mapping");
						if (currColumnElement.hasAttribute("valueModifier"))
							valueModifier = currColumnElement.getAttribute("valueModifier");
						if (currColumnElement.hasAttribute("operation"))
							operation = currColumnElement.getAttribute("operation");
						if (currColumnElement.hasAttribute("prepend"))
							prepend = currColumnElement.getAttribute("prepend");
						if (currColumnElement.hasAttribute("postpend"))
							postpend = currColumnElement.getAttribute("postpend");
					break;
				}
			}
				
			// read in the relationships 
			NodeList relationshipList = tableElement.getElementsByTagName("relationship");
			String primarySource = "";
			String primaryTarget = "";
			String tempPrimarySource = "";
			String tempPrimaryTarget = "";
			// Both relationship filters start untyped, so primaryRelFilter is still non-null below
			// when no ComputerSystem relationship matches.
			RelationshipFilter tempPrimaryRelFilter = new RelationshipFilter( null );
			primaryRelFilter = new RelationshipFilter( null );
			boolean specialColRelExists = false;
			for (int i=0; relationshipList.getLength()>i; i++)
			{
				Element e = (Element)relationshipList.item(i);
				String type = e.getAttribute("type");
				
				// Only the primary relationship tied to the ComputerSystem is used; relationships
				// are not traversed past that point.
				String source = e.getAttribute("source");
				String target = e.getAttribute("target");
				// Only relationships with ComputerSystem at one end are considered; one touching
				// the column's own type is preferred over one touching the table's type, and a
				// later match of the same kind overwrites an earlier one.
				if (source.equalsIgnoreCase("ComputerSystem") || target.equalsIgnoreCase("ComputerSystem")) {
					
					if (source.equalsIgnoreCase(columnResourceType) || target.equalsIgnoreCase(columnResourceType)) {
						specialColRelExists = true;
						tempPrimaryRelFilter = new RelationshipFilter( type );
						tempPrimarySource = source;
						tempPrimaryTarget = target;
						
					} else if (source.equalsIgnoreCase(resourceType) || target.equalsIgnoreCase(resourceType)) {
						primaryRelFilter = new RelationshipFilter( type );
						primarySource = source;
						primaryTarget = target;
					}
				}
				
				// Checked for every relationship, including those with no ComputerSystem end.
				if (e.getAttribute("required").equalsIgnoreCase("true")) {
					requiredSecondaryRels = true;
				}
		    }
			
			// a relationship to the column's own resource type takes precedence
			if (specialColRelExists) {
				primaryRelFilter = tempPrimaryRelFilter;
				primarySource = tempPrimarySource;
				primaryTarget = tempPrimaryTarget;
			}

			// An empty property means no column element matched.
			if (resourceProperty.equals(""))
			{
				String err = "TWGFilterConstraint.createResourceCollectionCriteria: could not find transform definition for column "+colName;
				TWGRas.error(2L, err);
				return;
			}
			// With no values the method returns before any filter or query string is built.
			if (valueList.size() == 0) return;

			// Only the first value gets the modifier: mult(1024) turns "4" into "4096", and
			// div(1000) turns "2500" into 2.5, which rounds to "3". A non-numeric modifier or
			// value is logged and the value is kept as it was.
			String currentValue = valueList.get(0).toString().trim();
			if (valueModifier.startsWith("mult")){
				try{
					double valMod = new Double(valueModifier.replace("mult(","").replace(")",""));
					double curValue = new Double(currentValue);
					curValue = curValue * valMod;
					long longCurValue = Math.round(curValue);
					currentValue = String.valueOf(longCurValue);
				}
				catch (java.lang.NumberFormatException nfe){
					String err = "TWGFilterConstraint.createResourceCollectionCriteria: invalid value modifier in XML! - " + valueModifier;
					TWGRas.error(2L, err);
				}
			}
			
			if (valueModifier.startsWith("div")){
				try{
					double valMod = new Double(valueModifier.replace("div(","").replace(")",""));
					double curValue = new Double(currentValue);
					curValue = curValue / valMod;
					long longCurValue = Math.round(curValue);
					currentValue = String.valueOf(longCurValue);
				}
				catch (java.lang.NumberFormatException nfe){
					String err = "TWGFilterConstraint.createResourceCollectionCriteria: invalid value modifier in XML! - " + valueModifier;
					TWGRas.error(2L, err);
				}
			}
			
			// old query manually written alongside filter object
			queryString = resourceType+"."+resourceProperty+operator+currentValue;		

			// populate resource collections here , iterate over the list and create the filters for each value of valueList
			lowerResFC = new ResourceFilterClause("UNION");
			// For enum or string mappings the value, with quotes turned into spaces and trimmed,
			// is looked up and every returned value gets its own filter, with string results
			// quoted again; a null or empty lookup adds no filter for that value.
			if (mappingType.equalsIgnoreCase("enum") || mappingType.equalsIgnoreCase("string")){
				// need to get value(s)
				List	enums = new ArrayList();
				
				if (mappingType.equalsIgnoreCase("enum"))
				{
					enums = TWGDbQueryProcessorDefaultHandler.retrieveEnumValuesForLegacyString(tableName,
												 colName, 
												 currentValue.replace("'"," ").trim());
					
				}
				if (mappingType.equalsIgnoreCase("string"))
				{
					enums = TWGDbQueryProcessorDefaultHandler.retrieveStringValuesForLegacyString(tableName,
												 colName, 
												 currentValue.replace("'"," ").trim());
					
				}
				// get enum and put in an OR statement if there's multiple
				if (enums != null && enums.size() > 0){
						for (int j = 0; j < enums.size(); j++)
						{
							currentValue = enums.get(j).toString();
							if (mappingType.equalsIgnoreCase("string")) currentValue = "'" +currentValue+"'";
							lowerResFC.addResourceFilter(findFilterForLowerResFC(relationshipList, operator, currentValue));	
						}
					
				}					
			}else{
				lowerResFC.addResourceFilter(findFilterForLowerResFC(relationshipList, operator, currentValue));					
			}

			// The remaining values go through the same expansion without the modifier; only
			// unmapped ones also extend queryString.
			for (int i=1; i<valueList.size(); i++)
			{		
				currentValue = valueList.get(i).toString().trim();				
				if (mappingType.equalsIgnoreCase("enum") || mappingType.equalsIgnoreCase("string")){
					// need to get value(s)
					List	enums = new ArrayList();
					if (mappingType.equalsIgnoreCase("enum"))
					{
						enums = TWGDbQueryProcessorDefaultHandler.retrieveEnumValuesForLegacyString(tableName,
													 colName, 
													 currentValue.replace("'"," ").trim());
						
					}
					if (mappingType.equalsIgnoreCase("string"))
					{
						enums = TWGDbQueryProcessorDefaultHandler.retrieveStringValuesForLegacyString(tableName,
													 colName, 
													 currentValue.replace("'"," ").trim());
						
					}
					// get enum and put in an OR statement if there's multiple
					if (enums != null && enums.size() > 0){
							for (int j = 0; j < enums.size(); j++)
							{
								currentValue = enums.get(j).toString();
								if (mappingType.equalsIgnoreCase("string")) currentValue = "'" +currentValue+"'";
								lowerResFC.addResourceFilter(findFilterForLowerResFC(relationshipList, operator, currentValue));	
							}
						
					}					
				}else{
					queryString = queryString + " || "+resourceType+"."+resourceProperty+operator+currentValue;	
					lowerResFC.addResourceFilter(findFilterForLowerResFC(relationshipList, operator, currentValue));
				}
								
			}
			
			// add to the resourcefilter in its own clause
			if (tableElement.getAttribute("filter").length() > 0) {
				lowerResourceFilter = new ResourceFilter( null, null, tableElement.getAttribute("filter") );
			} else {
				lowerResourceFilter = new ResourceFilter( null );
			}
			lowerResourceFilter.addResourceFilterClause( lowerResFC );
			
			// create the resource filter for the computer system
			upperResourceFilter = new ResourceFilter( "ComputerSystem" );
			if (primarySource.equalsIgnoreCase("ComputerSystem")) {
				primaryRelFilter.setTargetResourceFilter( lowerResourceFilter );
			} else {
				primaryRelFilter.setSourceResourceFilter( lowerResourceFilter );
			}
			
			RelationshipFilterClause rfc = new RelationshipFilterClause("UNION");
			rfc.addRelationshipFilter( primaryRelFilter );
			
			upperResourceFilter.addRelationshipFilterClause( 
					                         rfc );
			upperResFC = new ResourceFilterClause("UNION");
			upperResFC.addResourceFilter( upperResourceFilter );
							       
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new TWGFilterException(
					"Exception in TWGFilterConstraint.createResourceCollectionCriteria",
					e);
		}
	}
	// Builds the filter for one value in one of three ways: through the column's own resource type
	// when the column element names a class, through every required relationship when
	// requiredSecondaryRels is set, or directly on the table's resource type. The filter text is
	// always "property operator value".
	private ResourceFilter findFilterForLowerResFC(NodeList relationshipList,  String operator, String currentValue) {
		// operation can be used to override the query built using the resourceProperty and value
		ResourceFilter filter = new ResourceFilter( null );
		// Example: operation LIKE with prepend "%" and postpend "%" turns the value 'ab' into
		// %'ab'%, then the quotes are stripped and added back around it, giving '%ab%'.
		if (!operation.equalsIgnoreCase("")) {
			// operation overrides the operator; prepend and postpend wrap the value
			operator = operation;
			if (!prepend.equalsIgnoreCase("")) currentValue = prepend + currentValue;
			if (!postpend.equalsIgnoreCase("")) currentValue = currentValue + postpend;
			currentValue = "'" + currentValue.replace("'","") + "'";
		}
		String filterString = resourceProperty+" "+operator+" "+currentValue;

		// Relationships between the table type and the column type are collected into relFC under
		// a filter on the table type; a relationship directly between ComputerSystem and the
		// column type returns the column subfilter at once and drops whatever was collected so
		// far.
		if (columnResourceType.length() > 0) {
			// create the new resource filter for this
			ResourceFilter subfilter = new ResourceFilter( columnResourceType, null, filterString );
			// see which resource we want to filter into here and get the relationship as well
			RelationshipFilterClause relFC = new RelationshipFilterClause("UNION");
			for (int i=0; relationshipList.getLength()>i; i++)
			{
				Element e = (Element)relationshipList.item(i);
				String type = e.getAttribute("type");
				String source = e.getAttribute("source");
				String target = e.getAttribute("target");
				RelationshipFilter relFilter = new RelationshipFilter( type );
				// figure out where the resource goes here
				if (source.equalsIgnoreCase(resourceType) && target.equalsIgnoreCase(columnResourceType)) {
					filter = new ResourceFilter( resourceType );
					relFilter.setTargetResourceFilter( subfilter );
					relFC.addRelationshipFilter( relFilter );
				} else if (target.equalsIgnoreCase(resourceType) && source.equalsIgnoreCase(columnResourceType)) {
					filter = new ResourceFilter( resourceType );
					relFilter.setSourceResourceFilter( subfilter );
					relFC.addRelationshipFilter( relFilter );
				} else if (source.equalsIgnoreCase("ComputerSystem") && target.equalsIgnoreCase(columnResourceType)) {
					// column resource is related directly to the computer system
					return subfilter;
				} else if (target.equalsIgnoreCase("ComputerSystem") && source.equalsIgnoreCase(columnResourceType)) {
					return subfilter;
				}
			}
			// If no relationship matched, filter is still the untyped one created above and gets
			// an empty clause.
			filter.addRelationshipFilterClause( relFC );
		} else if (requiredSecondaryRels) {
			// The value test applies both to the table type and to the far end of each required
			// relationship; a required relationship with neither end equal to the table type is
			// added without a subfilter.
			filter = new ResourceFilter( resourceType, null, filterString );
			// see which resource we want to filter into here and get the relationship as well
			RelationshipFilterClause relFC = new RelationshipFilterClause("UNION");
			for (int i=0; relationshipList.getLength()>i; i++) {
				Element e = (Element)relationshipList.item(i);
				String type = e.getAttribute("type");
				String source = e.getAttribute("source");
				String target = e.getAttribute("target");
				String required = e.getAttribute("required");
				if (required.equalsIgnoreCase("true")) {
					// this is a resource we must filter on as well
					ResourceFilter subfilter = null;
					RelationshipFilter relFilter = new RelationshipFilter( type );
					if (source.equalsIgnoreCase(resourceType)) {
						subfilter = new ResourceFilter( target, null, filterString );
						relFilter.setTargetResourceFilter( subfilter );
					} else if (target.equalsIgnoreCase(resourceType)) {
						subfilter = new ResourceFilter( source, null, filterString );
						relFilter.setSourceResourceFilter( subfilter );
					}
					relFC.addRelationshipFilter( relFilter );
				}
			}

			filter.addRelationshipFilterClause( relFC );

		} else {
			// filter directly on the resource type
			filter = new ResourceFilter( resourceType, null, filterString);
		}
		return filter;		
	}

	// Stored only for flatten and toString; the resource filters are not rebuilt from it.
	protected void setResourceCollectionCriteria (String rcc)
	{
		resourceCollectionCriteria = rcc;
	}

	// Same as passing null: with no ids the loop never runs and the result is empty.
	protected IntValueSet runResourceCollectionCriteria()
		throws TWGDbException
	{
		return runResourceCollectionCriteria(null);
	}

	// Wraps upperResFC in a collection criteria, then for each id sets the context and query
	// strings, fetches the collection through the caching service and runs the post-processing
	// check; every result other than -1 goes into the returned set.
	protected IntValueSet runResourceCollectionCriteria (IntValueSet moids)
			throws TWGDbException
	{
		IntValueSet moSet = new IntValueSet ();

		// Create resource collection criteria
		ResourceCollectionCriteria rcc = null;
		
		if(moids == null)
			moids = new IntValueSet();
	 		
		try
		{
			// The criteria holds one untyped filter around upperResFC, which is set by a completed
			// createResourceCollectionCriteria or by setUpperResFC.
			rcc = new ResourceCollectionCriteria();
			
 			ResourceListCriteria temprlc = new ResourceListCriteria();
 			ResourceFilter temprf = new ResourceFilter( null );
 			temprf.addResourceFilterClause( upperResFC );
 			temprlc.addResourceFilter( temprf );
 			
 			rcc.addResourceListCriteria( temprlc );
		}
		catch (Exception e)
		{
			String err = "TWGFilterConstraint.runResourceCollectionCriteria: exception!";
			TWGRas.error (2L, err);
			
			// Only the message is thrown; the original exception is not attached.
			throw new TWGDbException (err);
		}
		
		ResourceCachingService cachSvc = BaseResourceCachingService.getInstance();
		
		ResourceCollection resourceCollection = null;
		
		// Get ResourceListCriteria array from RCC
		ResourceListCriteria[] criteriaList = rcc.getResourceListCriteria();
		
		// Save string from each ResourceListCriteria's getQueryString() method
		// We will change one of these ResourceListCriteria objects when iterating
		// Through each moid, and we want to use the save string to always modify
		// the ORIGINAL criteria
		String[] originalQueryStrings = new String[criteriaList.length];
		for(int j=0; j < criteriaList.length; j++)
		{
			originalQueryStrings[j] = criteriaList[j].getQueryString();
		}
		
		int numOfMoids = moids.Length();
		// Run resource collection criteria and add to IntValueSet
		for (int i = 0; i < numOfMoids; i++)
		{
			boolean criteriaFound = false;
			for(int j=0; j < criteriaList.length; j++)
			{
				// Only the first criteria of the matching type is rewritten for each id.
				if (criteriaList[j].getResourceType().equals(resourceType))
				{
					String currQuery = originalQueryStrings[j];
					
					if(currQuery != null && !currQuery.equals(""))
						currQuery = currQuery + " && " + queryString;
					else
						currQuery = queryString;
					
					// Insert moid
					criteriaList[j].setQueryString(currQuery.replaceAll("#!ContextOID!#", Long.toString(moids.GetValue (i))));
					
					criteriaFound = true;
					break;
				}
			}
			
			// For id 42 the context query is "OID=42"; the first context list's filters are
			// cleared on each pass so filters added for the previous id do not carry over.
			String contextCriteriaQuery = "OID="+moids.GetValue (i);
			if (rcc.getContextCriteria() != null && rcc.getContextCriteria().getResourceListCriteria().length > 0) {
				rcc.getContextCriteria().getResourceListCriteria()[0].setResourceFilters( new ResourceFilter[0] );
			}
			// Without a matching criteria, the id test and queryString go into one filter on
			// resourceType and the context query string is emptied.
			if (!criteriaFound)
			{
				contextCriteriaQuery = contextCriteriaQuery+ " && " +queryString;
				ResourceFilter rf = new ResourceFilter (resourceType, "", contextCriteriaQuery );
				rcc.getContextCriteria().getResourceListCriteria()[0].addResourceFilter( rf );
				rcc.getContextCriteria().getResourceListCriteria()[0].setQueryString( "");
			} else {
				if (rcc.getContextCriteria() != null && rcc.getContextCriteria().getResourceListCriteria().length > 0) {
					rcc.getContextCriteria().getResourceListCriteria()[0].setQueryString( contextCriteriaQuery );
				}
			}
			
			try{
				resourceCollection = cachSvc.getResourceCollection(rcc);
				
				ResourceList[] resourceLists = resourceCollection.getResourceLists();
				// run the table's post-processing on the results
				int retVal = -1;

				// A result of -1 means no match. With no jar the default handler decides;
				// otherwise the named class is loaded from the jar with this class's loader as
				// parent, and its static checkConstraint(Object[], String, String, String, String)
				// is called and must return an Integer.
				if (processingClassJar.equals("")){
					retVal = TWGFilterConstraintDefaultHandler.checkConstraint(resourceLists, tableName, colName, resourceType, resourceProperty);
				}else{					
					// dynamic class load
					File jarFile = new File(processingClassJar);
					URL[] urls = new URL[1];
					urls[0] = jarFile.toURL();
					URLClassLoader cl = URLClassLoader.newInstance(urls, this.getClass().getClassLoader());
					Class checkConstraint = Class.forName(processingClassName, true, cl);

					Object[] args = {resourceLists, this.tableName, this.colName, this.resourceType, this.resourceProperty};
					Class[] parms = {Object[].class, String.class, String.class, String.class, String.class};
					retVal = ((Integer)checkConstraint.getMethod("checkConstraint", parms).invoke(null, args)).intValue();
				}
				if (retVal != -1)
					moSet.InsertValue(retVal);
			} 
			catch (Exception e) {
				// A failure for one id is printed and skipped, so the remaining ids are still
				// checked.
				e.printStackTrace();
			}
		}
		
		return (moSet); //Return an IntValueSet
	}	

	public String getLevel ()
	{
		return (level);
	}

	public int getDepth ()
	{
		return (depth);
	}

	public String getParent ()
	{
		return (parent);
	}

	// Exact match on the stored parent; because a dotless level is its own parent, level "3" is a
	// child of "3".
	public boolean isChildOf (String parent)
	{
		return (parent.equals (this.parent));
	}

	// For example "1.2" is a descendant of "1", but "12" is not.
	public boolean isDescendantOf (String parent)
	{
		// The prefix must end at a dot boundary, and a level counts as its own
		// descendant.
		return ( level.equals (parent) || level.startsWith (parent + "."));
	}

	public String getFactoryId ()
	{
		return (factoryId);
	}

	 // Same factory lookup as createFilterInfo, but it stores the localized name on this object;
	 // an unknown id is logged and thrown.
	 protected void setDisplayNames (Locale loc)
		throws TWGFilterException
	{
		// Dig out factory display name
		TWGFilterFactory fac = TWGFilterFactory.findByIdString (factoryId);

		if (fac == null)
		{
			String err = "TWGFilterConstraint.createFilterInfo: Factory id " + factoryId + " not found.";
			TWGRas.error (2L, err);
			throw new TWGFilterException (err);
		}
		factoryDisplayName = fac.getDisplayName (loc);
	}

	public String getFactoryDisplayName ()
	{
		return (factoryDisplayName);
	}
	
	public TWGDbColumnFilter getColumnFilter ()
	{
		return (colFilter);
	}
	
	public int getOperator ()
	{
		return (op);
	}

	protected String getResourceCollectionCriteria ()
	{
		return (resourceCollectionCriteria);
	}

	// Read from the column filter, so it needs a leaf with a column filter set.
	public String getTableName ()
	{
		return (colFilter.getTableName ());
	}

	public boolean isParent ()
	{
		return (isParent);
	}

	// Walks each character until DONE; the first character outside validLevelChars makes the
	// result false.
	private boolean isValidLevelName (String level)
	{
		boolean result = true;
		StringCharacterIterator iteratedString = new StringCharacterIterator (level);

		for (char testChar = iteratedString.current (); testChar != CharacterIterator.DONE; testChar =
			iteratedString.next ())
		{
			if (TWGFilterConstraint.validLevelChars.indexOf (testChar) == -1)
			{
				result = false;
				break;
			}
		}

		return (result);
	}

	// Writes the marker, version, level, operator, factory id, criteria text, processing jar and
	// class, the parent flag, then a filter count and the column filter; the non-import branch of
	// unflatten reads the same fields in the same order.
	public void flatten (TWGByteArrayOutputStream data)
	{
		data.writeUTF ("ADDED_VERSION");
		data.writeInt (VERSION);
		data.writeUTF (level);
		data.writeInt (op);
		data.writeUTF (factoryId);
		data.writeUTF (resourceCollectionCriteria);
		
		data.writeUTF (processingClassJar);
		data.writeUTF (processingClassName);
		
		data.writeBoolean (isParent);

		// The count of 1 or 0 tells unflatten whether a column filter follows.
		if (colFilter != null)
		{
			data.writeInt (1);
			writeColumnFilterTo (data, colFilter);
		}
		else
		{
			data.writeInt (0);	//no column filter
		}
	}

	// Writes table, column and operator, then the value count and type code, then the values
	// themselves in the form the type code selects.
	private void writeColumnFilterTo (TWGByteArrayOutputStream data, TWGDbColumnFilter colfilter)
	{
		data.writeUTF(colfilter.getTableName ());
		data.writeUTF(colfilter.getColumnName ());
		data.writeUTF(colfilter.getOperator ());
		
		int	nValues = colfilter.getValueSize();

		int valueType = colfilter.getDataValueType ();

		data.writeInt (nValues);
		data.writeInt (valueType);

		// The type code decides which subclass the filter is cast to, so it must match the
		// filter's real class or the cast throws; an unknown code writes only the header and
		// count.
		switch (colfilter.getDataValueType ())
		{
			case 1:	// string
			{
				TWGDbStringColumnFilter fString = (TWGDbStringColumnFilter)colfilter;
				for (int i = 0; i < nValues; i++)
					data.writeUTF (fString.getValueAt (i));
				break;
			}

			case 7:	// short
			{
				TWGDbShortColumnFilter fShort = (TWGDbShortColumnFilter)colfilter;
				for (int i = 0; i < nValues; i++)
					data.writeShort (fShort.getValueAt (i));
				break;
			}

			case 5:	// int
			{
				TWGDbIntegerColumnFilter fInt = (TWGDbIntegerColumnFilter)colfilter;
				for (int i = 0; i < nValues; i++)
					data.writeInt (fInt.getValueAt (i));
				break;
			}

			case 3:	// long
			{
				TWGDbLongColumnFilter fLong = (TWGDbLongColumnFilter)colfilter;
				for (int i = 0; i < nValues; i++)
					data.writeLong (fLong.getValueAt (i));
				break;
			}

			case 16:	// float
			{
				TWGDbFloatColumnFilter fFloat = (TWGDbFloatColumnFilter)colfilter;
				for (int i = 0; i < nValues; i++)
					data.writeFloat (fFloat.getValueAt (i));
				break;
			}

			case 14:	// double
			{
				TWGDbDoubleColumnFilter fDouble = (TWGDbDoubleColumnFilter)colfilter;
				for (int i = 0; i < nValues; i++)
					data.writeDouble (fDouble.getValueAt (i));
				break;
			}

			default:
				break;
		}
	}

	// Restores the fields written by flatten; when the SMIMPORT environment variable equals "true"
	// in any case, an alternative layout is read instead.
	public void unflatten (TWGByteArrayInputStream data)
		throws TWGPersistentObjectRestoreException
	{
		// SMIMPORT selects the older import stream format
		String SMIMPORT = "";
		
		if (System.getenv ("SMIMPORT") != null)
		{
			SMIMPORT = System.getenv ("SMIMPORT");
		}
		
		if (SMIMPORT.equalsIgnoreCase ("true"))
		{
			String err;
	
	
			try
			{
				int version = 0;
				
				level = data.readUTF ();
				
				// A stream without the marker starts directly with the level, and version stays 0.
				if (level.equals("ADDED_VERSION"))
				{
					version = data.readInt ();
					
					level = data.readUTF ();
				}
				
				depth = TWGFilterConstraint.levelDepth (level);
				parent = TWGFilterConstraint.parentLevel (level);
	
				op = data.readInt ();
				factoryId = data.readUTF ();
				data.readUTF();			// criteria string is skipped in this format
				
				String where_clause = "";
				// From version 1 on, this layout carries an extra string that is read and dropped
				// and, after the parent flag, a count of special column filters that are read into
				// specialProcessingColumns.
				if (version > 0)
				{
					where_clause = (data.readUTF());
				}
				
				isParent = data.readBoolean ();
				
				if (version > 0)
				{
					int numOfSpecialColumns = data.readInt ();
					specialProcessingColumns = new Vector();
					
					for (int i=0; i< numOfSpecialColumns; i++)
					{
						TWGDbColumnFilter columnFilter = readColumnFilterFrom (data);
						specialProcessingColumns.addElement (columnFilter);
					}
				}
				// Only a count of 1 reads a column filter; any other count leaves colFilter
				// unchanged.
				int numColFilters =  data.readInt ();
	
				switch (numColFilters)
				{
					case 1:
						colFilter =  readColumnFilterFrom (data);
						break;
					default:
				}
			}
			catch (TWGDbException db)
			{
				// Both kinds of read failure are logged and wrapped in
				// TWGPersistentObjectRestoreException.
				err = "TWGFilterConstraint.unflatten: exception";
				
				TWGRas.error (2L, err, db);
	
				throw new TWGPersistentObjectRestoreException (err, db);
			}
			catch (UTFDataFormatException utf)
			{
				err = "TWGFilterConstraint.unflatten: exception";
				
				TWGRas.error (2L, err, utf);
	
				throw new TWGPersistentObjectRestoreException (err, utf);
			}
		}
		else
		{
			String err;
	
			try
			{
				// Reads exactly the fields flatten writes, in the same order.
				int version = 0;
				
				level = data.readUTF ();
				
				if (level.equals("ADDED_VERSION"))
				{
					version = data.readInt ();
					
					level = data.readUTF ();
				}
				
				depth = TWGFilterConstraint.levelDepth (level);
				parent = TWGFilterConstraint.parentLevel (level);
	
				op = data.readInt ();
				factoryId = data.readUTF ();
				resourceCollectionCriteria = data.readUTF ();
	
				processingClassJar = data.readUTF();
				processingClassName = data.readUTF();
				
				isParent = data.readBoolean ();
				int numColFilters =  data.readInt ();
	
				switch (numColFilters)
				{
					case 1:
						colFilter =  readColumnFilterFrom (data);
						break;
					default:
				}
			}
			catch (TWGDbException db)
			{
				err = "TWGFilterConstraint.unflatten: exception";
				
				TWGRas.error (2L, err, db);
	
				throw new TWGPersistentObjectRestoreException (err, db);
			}
			catch (UTFDataFormatException utf)
			{
				err = "TWGFilterConstraint.unflatten: exception";
				
				TWGRas.error (2L, err, utf);
	
				throw new TWGPersistentObjectRestoreException (err, utf);
			}
		}
	}

	// Reads the header written by writeColumnFilterTo and builds a filter of the matching subclass
	// named "table.column" with the stored operator, then adds each value; an unknown type code
	// returns null without reading any values.
	private TWGDbColumnFilter readColumnFilterFrom (TWGByteArrayInputStream data)
		throws TWGDbException, UTFDataFormatException
	{
   
		String tableName = data.readUTF ();
		String columnName = data.readUTF ();
		String colFilterOp = data.readUTF ();
		int numValues = data.readInt ();
		int valueType = data.readInt ();
		TWGDbColumnFilter columnFilter = null;	
	
		switch (valueType)
	       {
	           case 1:	// string
			{
				TWGDbStringColumnFilter fString =
	                       new TWGDbStringColumnFilter (
	                               tableName + "." + columnName,
	                               colFilterOp);
	   
				for (int i = 0; i < numValues; i++)
					fString.addColumnValue (data.readUTF ());
	
				columnFilter = fString;
	               break;
			}
	
	           case 7:	// short
			{
				TWGDbShortColumnFilter fShort =
	                       new TWGDbShortColumnFilter (
	                               tableName + "." + columnName,
	                               colFilterOp);
	               for (int i = 0; i < numValues; i++)
					fShort.addColumnValue (data.readShort ());
	
				columnFilter = fShort;
	               break;
			}
	       
	           case 5:	// int
			{
				TWGDbIntegerColumnFilter fInt =
	                       new TWGDbIntegerColumnFilter (
	                               tableName + "." + columnName,
	                               colFilterOp);
				for (int i = 0; i < numValues; i++)
					fInt.addColumnValue (data.readInt ());
	
				columnFilter = fInt;
	               break;
			}
	
	           case 3:	// long
			{
				TWGDbLongColumnFilter fLong =
	                       new TWGDbLongColumnFilter (
	                               tableName + "." + columnName,
	                               colFilterOp);
				for (int i = 0; i < numValues; i++)
					fLong.addColumnValue (data.readLong ());
	
				columnFilter = fLong;
	               break;
			}
	
	           case 16:	// float
			{
				TWGDbFloatColumnFilter fFloat =
	                       new TWGDbFloatColumnFilter (
	                               tableName + "." + columnName,
	                               colFilterOp);
				for (int i = 0; i < numValues; i++)
					fFloat.addColumnValue (data.readFloat ());
	
				columnFilter = fFloat;
	               break;
			}
	
	           case 14:	// double
			{
				TWGDbDoubleColumnFilter fDouble =
	                       new TWGDbDoubleColumnFilter (
	                               tableName + "." + columnName,
	                               colFilterOp);
				for (int i = 0; i < numValues; i++)
					fDouble.addColumnValue (data.readDouble ());
	
				columnFilter = fDouble;
	               break;
			}
	
	           default:
	       }

		return (columnFilter);
	}

	protected void addSpecializedColumn (TWGDbColumnFilter colFilter) 
	{
		specialProcessingColumns.addElement (colFilter);
	}

	protected void resetSpecialProcessingColumns () 
	{
		specialProcessingColumns = new Vector ();
	}

	// Returns the vector itself, so a caller's changes affect this object.
	protected Vector getSpecializedColumns () 
	{
		return specialProcessingColumns;
	}
	
	// A leaf asks the column metadata of its table, and a database error is swallowed and counts
	// as false; a parent needs special processing when any special columns are registered.
	boolean requiresSpecialProcessing ()
	{
		boolean implementsFilter = false;

		if (! isParent)
		{
			try
			{
				TWGDatabaseTable dbTable = TWGDatabaseTable.getTable (colFilter.getTableName ());
				TWGDbColumn dbColumn = dbTable.getColumn (colFilter.getColumnName ());
				if (dbColumn.implementsFilterProcessing ())
				{
					implementsFilter = true;
				}
			}
			catch (TWGDbException ex)
			{
			}
		}
		else 
		{
			if (specialProcessingColumns != null && specialProcessingColumns.size () > 0)
			{
				implementsFilter = true;
			}
		}

		return (implementsFilter);
	}
	
	@Override
	public String toString ()
	{
		String	out = null;
		out =
			" TWGFilterConstraint Object: \n" +
			" \tLevel:                " + level + "\n" +
			" \tParent:               " + parent + "\n"
			+ " \tisParent:               " + isParent + "\n"
			+ " \tDepth:                " + depth + "\n"
			+ " \tFactory id:           " + factoryId + "\n"
			+ " \tOperator:             " + op + "\n"
			+ " \tResourceCollectionCriteria:                  " + resourceCollectionCriteria.toString () + "\n"
			;

		if (colFilter != null)
		{
			out +=
				" \tColumn Filter:        " + "\n" + colFilter.toString () + "\n";
		}

		return (out);
	}
	
	// Replaced by the next createResourceCollectionCriteria call that gets past its early returns.
	public void setQueryString (String value){
		queryString=value;
		
	}
	
	public String getQueryString (){
		return queryString;
		
	}
	
	
	// Rebuilds the transform file list: the default file in the product data directory comes
	// first, followed by every regular file ending in "Filter.xml" in the data directory's
	// transforms folder.
	private void initializePropertyFiles() throws Exception {
	    filterTransformFiles = new Vector();
	    String fileName = TWGEnvironment.getProdDataDirectory() + File.separator + "TWGDynamicFilterTransform.xml";
	    // When the default file is absent it is copied from the bundled resource in 512-byte
	    // chunks; on any failure the partial file is deleted and the error is rethrown wrapped.
	    if(!new File(fileName).exists()){
	        // copy the default transform file out of the class path
	        try{
	            int read = 0;
		    byte[] data = new byte[512];
		    
	            String xmlFile = "/com/syrerio/twg/engine/TWGDynamicFilterTransform.xml";
		    InputStream istream = TWGDbQueryProcessor.class.getResourceAsStream(xmlFile);
		    BufferedInputStream bstream = new BufferedInputStream(istream);		    
		    OutputStream ostream;
		    try {
		        ostream = new FileOutputStream(fileName);
		    } catch (Exception ex) {
		        bstream.close();
		        throw ex;
		    }
	            
		    try {
		        while ((read = bstream.read(data)) > 0){
		        	ostream.write(data, 0, read);
		        }
		    } finally {
		        try {
		            ostream.close();
		        } finally {
		            bstream.close();
		        }
		    }

	        }catch(Exception e){
	            new File(fileName).delete();
	            throw new Exception("Error moving File",e);	    
	        }
	    }
	    filterTransformFiles.add(fileName);
	    
	    // Get all *Filter.xml files in the transforms data directory
	    String additionalFileDirName = TWGEnvironment.getDataDirectory() + File.separator + "transforms";
	    File dirName = new File(additionalFileDirName);
	    // listFiles returns null for a missing directory, which adds nothing; extra files are
	    // added in the order listFiles returns them.
	    File[] fileList = dirName.listFiles();
	    if( fileList != null){
	    	for (int i=0; i<fileList.length;i++){
	    		if (fileList[i].isFile() && fileList[i].getName().endsWith("Filter.xml")){
	    			filterTransformFiles.add(fileList[i].getCanonicalPath());
	    		}
	    	}
	    }
	  }
	
	// Returns the path inside directory if the file already exists; otherwise it first copies the
	// resource of the same name from the engine package there, rethrowing any error with its
	// original message.
	private String initializeCriteriaFile(String directory,String criteriaFilename) throws Exception {
	    String fileName = directory + File.separator + criteriaFilename;
		
	    if(new File(fileName).exists()){
	        return fileName;
		}
	    
	    //initialize resource list file
	    String xmlFile = "/com/syrerio/twg/engine/" + criteriaFilename;

	    try{
	    	int read = 0;
		    byte[] data = new byte[512];		    
		
			InputStream istream = TWGDbQueryProcessor.class.getResourceAsStream(xmlFile);
			BufferedInputStream bstream = new BufferedInputStream(istream);		    
			OutputStream ostream = new FileOutputStream(fileName);
		
			while ((read = bstream.read(data)) > 0){
				ostream.write(data, 0, read);
			}
			ostream.close();
	        
	        return fileName;
	    }catch(Exception e){
	        throw new Exception(e.getMessage(),e);	    
	    }
	  }
	
	// Case-sensitive match against a fixed list of type names.
	private boolean isComputerSystem(String type) {
		if (type.equals("BootServer")||
				 type.equals("Cluster")||
				 type.equals("FCSwitch")||
				 type.equals("HardwareControlPoint")||
				 type.equals("PowerUnit")||
				 type.equals("PrintServer")||
				 type.equals("RAIDController")||
				 type.equals("Server")||
				 type.equals("StorageSubsystem")||
				 type.equals("Switch")||
				 type.equals("SystemChassis")||
				 type.equals("ComputerSystem")||
				 type.equals("SystemContainer")) {
			return true;
		}
		return false;
	}
	
	// Set by createResourceCollectionCriteria; the setters replace the built filters directly.
	public RelationshipFilter getRelationshipFilter() {
		return primaryRelFilter;
	}
	public void setRelationshipFilter(RelationshipFilter relfilter) {
		this.primaryRelFilter = relfilter;
	}

	public ResourceFilter getLowerResourceFilter() {
		return lowerResourceFilter;
	}

	public void setLowerResourceFilter(ResourceFilter resfilter) {
		this.lowerResourceFilter = resfilter;
	}

	public ResourceFilter getUpperResourceFilter() {
		return upperResourceFilter;
	}

	public void setUpperResourceFilter(ResourceFilter upperResourceFilter) {
		this.upperResourceFilter = upperResourceFilter;
	}
	// runResourceCollectionCriteria queries this clause, so replacing it changes which resources
	// are checked.
	public ResourceFilterClause getUpperResFC() {
		return upperResFC;
	}

	public void setUpperResFC(ResourceFilterClause upperResFC) {
		this.upperResFC = upperResFC;
	}
}
