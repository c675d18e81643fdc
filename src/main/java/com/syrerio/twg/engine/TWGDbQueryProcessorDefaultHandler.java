/*
 * Turns resource instances into rows of legacy column values, each row a Properties keyed by
 * legacy column name, for a legacy database query processor. processTable builds one row per
 * primary instance, or merges them all into one row, and resolves each column through
 * getLegacyColumnProperty, except two timestamp columns that are read from OSGi discovery
 * services. processTWGNativeMOTable builds a single row for a native managed object, mostly from
 * its attributes. getLegacyColumnProperty substitutes $Class.attribute variables, can translate
 * values through enum or string tables, and evaluates fn expressions with the transformation
 * engine. The tables come from an XML mapping file in the product data directory, which is copied
 * from a classpath resource when missing and re-parsed under a shared lock on every lookup.
 */
package com.syrerio.twg.engine;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.core.transform.TransformationControlLexer;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.ResourceListStatus;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.sysmgmt.resource.metadata.PropertyDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.syrerio.twg.libs.TWGDate;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Special handler to support the return of multiple records from a collection
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGDbQueryProcessorDefaultHandler {

	/**
	 * Build a list of legacy property rows which map to the child instances.
	 * Supports a special mapping case for an RDBMS collection in the handler.
	 * New TWG property to be supported of the type TWG_MANAGED_OBJECT.IndexOf
	 * which will indicate the rows to create.
	 * 
	 * Will generally construct a collection of rows, setting column ID
	 * to there corresponding row. However, the merge case will incorporate
	 * values into 1 row.
	 * 
	 * @param twgManagedObjectInstance
	 * @param contextInstance
	 * @param primaryResourceLists
	 * @param columnNamesToMappingsMap
	 * @param twgManagedObjectTableName
	 * @param primaryType
	 * @param contextType
	 * @param mergePrimary
	 * @return
	 */	
	public static List<Properties> processTable(
			ResourceInstance twgManagedObjectInstance, 
        ResourceInstance contextInstance, 			
			ResourceList[] primaryResourceLists,
			Map<String,String> columnNamesToMappingsMap,
			String twgManagedObjectTableName,
			String primaryType,
			String contextType,
			boolean mergePrimary) {

		// collectionIndex counts instances across all lists and is never reset, while i restarts
		// for each list; with lists of 2 and 3 instances, the third instance overall has i=0 and
		// collectionIndex=2.
		List<Properties> finalPropertiesList = new ArrayList<Properties>();
		int collectionIndex = 0; 
		for (int j = 0; j < primaryResourceLists.length; j++) {
			ResourceList primaryResourceList = primaryResourceLists[j];
			// A list with no instances adds no rows and does not advance collectionIndex.
			if (primaryResourceList.getResources().length != 0) {
				ResourceInstance[] primaryInstances = primaryResourceList.getResources();
				for (int i = 0; i < primaryInstances.length; i++) {
					ResourceInstance instance = primaryInstances[i];
					// Each instance gets its own row, keyed by legacy column name.
					Properties legacyColumnProperty = new Properties();
					try {
						Iterator<String> it = columnNamesToMappingsMap.keySet().iterator();
						while (it.hasNext()) {
							String legacyColumnName = it.next();		
							// Every column starts as NULL_FLAG, so a column that cannot be
							// resolved still appears in the row with the no-value marker.
							String value = NULL_FLAG;
							// The two timestamp columns ignore their mapping and ask the discovery
							// service for the "Processor" last-collected status of the element
							// whose ID is the managed object's OID.
							if (legacyColumnName.equals("TWG_MANAGED_OBJECT.LAST_ATTEMPT") ||
							      legacyColumnName.equals("TWG_MANAGED_OBJECT.LAST_UPDATE")) {
							  IExtendedDiscoveryService extDiscSrv = getIExtendedDiscoveryService();
							  IManageableElementService manElementSrv = getIManageableElementService();
							  // The OID property value must be a Long, because it is cast, and it
							  // is looked up through a one-element ID list.
							  Long oid = (Long)twgManagedObjectInstance.getProperty("OID").getValueObject();
		    	    List<Long> idList = new ArrayList<Long>();
	    	    	idList.add(new Long(oid)); 
              List<IManageableElement> mepList = manElementSrv.getByID(idList);
              // If no element or no status comes back, the column keeps NULL_FLAG.
              if (mepList.size() != 0) {
                ResourceListStatus[] statuses = extDiscSrv.getLastCollectedDate(mepList.get(0), new String[] {"Processor"});   	        
                if ((statuses.length != 0) && (statuses[0] != null)) {
                  // The date becomes epoch milliseconds in decimal text, the same form used for
                  // other date columns.
                  String dateString = (new Long(statuses[0].getLastCollectedDate().getTime())).toString();
                  // LAST_ATTEMPT takes the date whenever a status exists, and LAST_UPDATE takes it
                  // only when the status code is 5.
                  if (legacyColumnName.equals("TWG_MANAGED_OBJECT.LAST_ATTEMPT")) {
                    value = dateString;
                  }
                  else if (statuses[0].getStatus() == 5) {
                    value = dateString;
                  }
                }
              }
							}
							else {
  							// i is passed as the within-list resource index and collectionIndex as
  							// the running row number, which feed ResIndexOf and IndexOf.
  							String mapping = columnNamesToMappingsMap.get(legacyColumnName);
  							value = TWGDbQueryProcessorDefaultHandler.getLegacyColumnProperty(
  									legacyColumnName,
  									mapping, i, collectionIndex,
  									twgManagedObjectTableName, 
  									twgManagedObjectInstance,
  									primaryType, instance, 
                    contextType, contextInstance);
							}
							legacyColumnProperty.put(legacyColumnName,value);	
						}
						// The counter moves only after every column of the row resolved, so an
						// exception skips both the increment and the row.
						collectionIndex++;
						// In merge mode the first row is kept and later rows overwrite only
						// columns holding a real value; for example A=1,B=NULL_FLAG then
						// A=NULL_FLAG,B=2 yields A=1,B=2, and a later real value replaces an
						// earlier one.
						if (mergePrimary) {
							if (finalPropertiesList.size() == 0) {
								finalPropertiesList.add(legacyColumnProperty);
							} else {
								Properties existProps = finalPropertiesList.get(0);
								Iterator propIt = legacyColumnProperty.keySet().iterator();
								while (propIt.hasNext()) {
									String legColName = (String) propIt.next();
									String value = (String) legacyColumnProperty.get(legColName);
									if (value != null && !NULL_FLAG.equals(value)) {
										existProps.put(legColName,value);
									}
								}
							}
						} else {
							finalPropertiesList.add(legacyColumnProperty);
						}
					} catch (Exception e) {
						e.printStackTrace();
						TWGRas.error(16L, e);
					}                                               
				}
			}
		}
		// The result is empty when every list is empty or every row failed.
		return finalPropertiesList;
	}

	/**
	 * Build the TWG_MANAGED_OBJECT or TWG_NATIVE_MO Table property
	 * 
	 * @param twgManagedObjectInstance
	 * @param twgManagedObjectTableName
	 * @param twgManagedObjectMap
	 * @param columnNames
	 * @return
	 */
	public static List<Properties> processTWGNativeMOTable(ResourceInstance twgManagedObjectInstance,
			String twgManagedObjectTableName,
			Map<String, String> twgManagedObjectMap,
			ArrayList<String> columnNames) {
		// At most one row is returned, and the list stays empty when the object found is not a
		// TWGNativeManagedObject.
		List<Properties> finalPropertiesList = new ArrayList<Properties>();

		// The OID text is parsed as a long, so a non-numeric OID throws NumberFormatException out
		// of this method.
		String OID = twgManagedObjectInstance.getProperty("OID").getValue();
		TWGObject twgObject = TWGObject.FindObject(Long.parseLong(OID));

		if (twgObject instanceof TWGNativeManagedObject) {

			TWGNativeManagedObject nativeObject = (TWGNativeManagedObject) twgObject;

			Properties legacyColumnProperty = new Properties();

			for (int i = 0; i < columnNames.size(); i++) {
				String legacyColumnName = columnNames.get(i);
				// MANAGED_OBJ_ID columns take the OID directly, before the table-prefix test.
				if (legacyColumnName.endsWith(".MANAGED_OBJ_ID")) {
					legacyColumnProperty.put(legacyColumnName, OID);
				} else if (legacyColumnName.startsWith(twgManagedObjectTableName
						)) {
					String mapping = twgManagedObjectMap.get(legacyColumnName);
					try {
						String value = TWGDbQueryProcessorDefaultHandler.getLegacyColumnProperty(
								legacyColumnName,
								mapping, 0, 0, twgManagedObjectTableName, 
								twgManagedObjectInstance, null, null, null, null);
						legacyColumnProperty.put(legacyColumnName, value);
					} catch (Exception e) {
						e.printStackTrace();
						TWGRas.error(16L, e);
					}
				} else {

					// Other columns are read from named attributes of the native object, and a
					// column name not listed below keeps NULL_FLAG.
					String value = NULL_FLAG;

					// The agent date is stored as epoch milliseconds in text.
					if (legacyColumnName.equals("TWG_NATIVE_MO.MO_DATE")) {
						TWGDate changedData = (TWGDate) nativeObject.getAttributeValue(
								"MO.AgentDate", Locale.getDefault());
						Date date = changedData.getValue();
						long millis = date.getTime();
						value = Long.toString(millis);
					} else if (legacyColumnName.equals("TWG_NATIVE_MO.MO_UNIQUE_ID")) {
						value = nativeObject.getAttributeValueString("NativeMO.uniqueid",
								Locale.getDefault());
					} else if (legacyColumnName.equals("TWG_NATIVE_MO.MO_ARCHTYPE")) {
										
						value = nativeObject.getAttributeValueString("MO.ArchType", Locale
								.getDefault());
						
						// An empty attribute string falls back to the Architecture display value,
						// translated through the TWG_NATIVE_MO/MO_ARCHTYPE string mapping; the
						// first legacy value is used, or the raw display value when neither a
						// mapping nor a default exists.
						if(value.equals("")){
							// No architecture type attribute, fall back to the Architecture property
							String newValue = nativeObject.getProperty("Architecture", Locale.getDefault()).getDisplayValue();
							List<String> legValueList = TWGDbQueryProcessorDefaultHandler.retrieveLegacyStringValuesForString(
								"TWG_NATIVE_MO", "MO_ARCHTYPE", newValue);

							if (legValueList.size() == 0) {
								value = newValue;
							} else {
								value = legValueList.get(0);
							}
						}
												
					} else if (legacyColumnName.equals("TWG_NATIVE_MO.MO_TYPE")) {
						value = nativeObject.getAttributeValueString("MO.AgentType", Locale
								.getDefault());
					} else if (legacyColumnName.equals("TWG_NATIVE_MO.MO_VERSION")) {
						// Version and code level use the attribute object's toString.
						value = nativeObject.getAttributeValue("NativeMO.agentProdVersion",
								Locale.getDefault()).toString();
					} else if (legacyColumnName.equals("TWG_NATIVE_MO.MO_CODELEVEL")) {
						value = nativeObject.getAttributeValue("NativeMO.agentVer",
								Locale.getDefault()).toString();
					}
					legacyColumnProperty.put(legacyColumnName, value);
				}
			}
			// The row is added only on the native-object path.
			finalPropertiesList.add(legacyColumnProperty);
		}
		return finalPropertiesList;
	}
	
	
	/**
	 * Parses a mapping expression and replaces variables with the values
	 * retrieved from the resource instances
	 * @param legacyColumnName
	 * @param mapping
	 * @param resourceIndex
	 * @param collectionIndex
	 * @param twgManagedObjectTableName
	 * @param twgManagedObjectInstance
	 * @param primaryType
	 * @param primaryInstance
	 * @param contextType
	 * @param contextInstance
	 * @return
	 * @throws Exception
	 */
	private static String getLegacyColumnProperty(String legacyColumnName,
			String mapping, int resourceIndex, int collectionIndex,
			String twgManagedObjectTableName,
			ResourceInstance twgManagedObjectInstance,
			String primaryType, ResourceInstance primaryInstance,
			String contextType, ResourceInstance contextInstance) throws Exception {
		
        // Holds each variable's resolved text until substitution; a variable that appears twice is
        // stored once, with its last resolution.
        Map<String,String> variableToValueMap = new HashMap<String,String>();
		// Stays NULL_FLAG unless a function result or the substituted mapping replaces it.
		String retValue = NULL_FLAG;

        // Only mappings containing $ are parsed; any other mapping is returned as is below, and a
        // null mapping becomes NULL_FLAG.
        if ((mapping != null) && (!mapping.equals("")) && mapping.contains("$")) {
      
			String function = mapping;
			// Parse through the mapping creating a list of class_attribute variables
			int beginningIndex = 0;
			// Each pass handles the first remaining $ and then cuts the text through that $, so
			// the loop ends once no $ is left.
			while ((beginningIndex = function.indexOf("$")) != -1) {
				
				// A variable runs from after the $ to the first comma, closing parenthesis or
				// space, or to the end; in "fn:f($Sys.Name, x)" it is "Sys.Name".
				int endIndex = findToken(function, ",) ", beginningIndex, function.length());
				
				String classAttVariable = function.substring(beginningIndex + 1, endIndex);
				
				// Variables must have the form Class.attribute; the text before the first dot is
				// the class and the text between the first and second dots is the attribute.
				String className = classAttVariable.split("\\.")[0];
				String attributeName = classAttVariable.split("\\.")[1];
				boolean useEnumMap = false;
				boolean useStrMap = false;
				
				// An "enum:" or "str:" prefix on the class selects a translation table and is
				// stripped, so "$enum:Sys.State" resolves class Sys, attribute State.
				if (className.startsWith("enum:")) {
					useEnumMap = true;
					className = className.substring("enum:".length());
				}
				if (className.startsWith("str:")) {
					useStrMap = true;
					className = className.substring("str:".length());
				}
				
				Property prop = null;
				ResourceInstance inst = null;
				/**
				 * Perform series of checks for various special cases. First will check
				 * for IndexOf and ResIndexOf which identify the index of the row in
				 * the collection. Next are the TWG managed object columns. Then the
				 * context. Finally the primary instance.
				 */
				if (attributeName.equals(TWGDbQueryProcessorDefaultHandler.INDEX_OF_ATTR)) {
				  // IndexOf is the 1-based row number across all lists; the third instance
				  // processed gives 3.
				  prop = new Property(TWGDbQueryProcessorDefaultHandler.INDEX_OF_ATTR,collectionIndex + 1,7);
				} 
				else if (attributeName.equals(TWGDbQueryProcessorDefaultHandler.RESOURCE_INDEX_OF_ATTR)) {
					// ResIndexOf is the 1-based position within the current list, zero-padded
					// below 10: index 0 gives "01" and index 11 gives "12".
					String resIndex = Integer.toString(resourceIndex+1);
					if ((resourceIndex+1 < 10)) {
						resIndex = "0" + (resourceIndex+1);
					}
					prop = new Property(TWGDbQueryProcessorDefaultHandler.INDEX_OF_ATTR,resIndex,1);
				}
				else if (legacyColumnName.startsWith(twgManagedObjectTableName+".")) {
						prop = twgManagedObjectInstance.getProperty(attributeName);
						inst = twgManagedObjectInstance;
				} else if (legacyColumnName.endsWith(".MANAGED_OBJ_ID")) {
						prop = twgManagedObjectInstance.getProperty(attributeName);
						inst = twgManagedObjectInstance;
				} else if ((contextType != null) && (primaryType != null)) {
					if ((className.equals(contextType))
							|| (!className.equals(primaryType)
									&& BaseResourceMetaDataService.getInstance().isResourceType(contextType, className))) {
							prop = contextInstance.getProperty(attributeName);
							inst = contextInstance;
					} else if ((className.equals(primaryType))
							|| (BaseResourceMetaDataService.getInstance().isResourceType(primaryType, className))) {
							prop = primaryInstance.getProperty(attributeName);
							inst = primaryInstance;
					} else {
						// When the class matches neither type, the primary instance is asked for a
						// property named "Class.attribute".
						prop = primaryInstance.getProperty(className + "." + attributeName);
						inst = primaryInstance;
					}
				} 
	
				String value = null;
				if (prop != null) {
				    value = prop.getValue();
				}
				// A missing property or null value skips all translation and becomes NULL_FLAG
				// below.
				if (value != null) {
					if (useEnumMap) {
						// The legacy column name "TABLE.COLUMN" picks the mapping table and
						// column, for example "TWG_X.STATE" gives table TWG_X and column STATE;
						// the value must be an integer, or parseInt throws to the caller.
						String table = legacyColumnName.split("\\.")[0];
						String column = legacyColumnName.split("\\.")[1];
						List<String> valueList = TWGDbQueryProcessorDefaultHandler.retrieveLegacyStringValuesForEnum(
								table, column, Integer.parseInt(value));
						// With no matching entry and no column default, the variable resolves to
						// NULL_FLAG; otherwise the first listed legacy value is used.
						if (valueList.size() == 0) {
							value = NULL_FLAG;							
						} else {
							value = valueList.get(0);							
						}
						
					} else if (useStrMap) {
						String table = legacyColumnName.split("\\.")[0];
						String column = legacyColumnName.split("\\.")[1];
						List<String> valueList = TWGDbQueryProcessorDefaultHandler.retrieveLegacyStringValuesForString(
								table, column, value);
						if (valueList.size() == 0) {
							value = NULL_FLAG;							
						} else {
							value = valueList.get(0);
						}
					} else if (prop.isEnum()) {
						value = getEnumValue(inst.getResourceType(),prop.getName(),value);
					}
	
					// For type 3 the raw property value is re-parsed as a date into epoch
					// milliseconds, replacing any translation done above; a parse failure is
					// logged and the earlier value kept.
					if (prop.getType() == 3) {
						try {
							value = Long.toString(Property.parseDate(prop.getValue()).getTime());
						}
						catch (Throwable t) {
						  TWGRas.debug(16L,"Error parsing the Date for the "+legacyColumnName + " mapping: " +mapping);
							TWGRas.error(16L,t);
						}
					}
	
					// In fn mappings, values containing parentheses or commas are wrapped in
					// double quotes so the expression parser reads them as one argument.
					if (mapping.startsWith("fn:")) {
						if (value.contains(")") || value.contains("(") || 
								value.contains(",")) {
							value = "\"" + value + "\""; 
						}						
					}
				}
				
				// Empty or missing values are stored as NULL_FLAG, so every variable has
				// replacement text.
				if ((value == null) || (value.length() == 0)) {
					variableToValueMap.put(classAttVariable, NULL_FLAG);
				} else {
				    variableToValueMap.put(classAttVariable,value);
				}
				
				// Dropping the text through the handled $ makes the next indexOf find the
				// following variable.
				function = function.substring(beginningIndex + 1,
						function.length());
			}
		}
        
        if (variableToValueMap.size() == 0) {
        	// A mapping with no variables is returned unchanged, so an empty mapping gives an
        	// empty string.
        	retValue = mapping == null ? NULL_FLAG : mapping;
        } else {
        	Iterator<String> variableIt = variableToValueMap.keySet().iterator();
        	while (variableIt.hasNext()) {
        		String classAttVariable = variableIt.next();
        		String value = variableToValueMap.get(classAttVariable);
        		// Every occurrence of "$" plus the variable is replaced, in the map's iteration
        		// order.
        		mapping = mapping.replace("$"+classAttVariable, value); 
        	}

        	// After substitution, mappings beginning with fn, or with fn after an opening quote,
        	// are parsed and evaluated; an empty result or the literal text compared here becomes
        	// NULL_FLAG.
        	if (mapping.startsWith("fn") || mapping.startsWith("\"fn")) {
        		TWGDbQueryProcessorTransformationEngine transformationEngine =
    				new TWGDbQueryProcessorTransformationEngine();
        		try {
        			String funcResult =
        				transformationEngine.evaluateOperation(TransformationControlLexer.parseExpression(mapping));
        			if (funcResult.equals("") || funcResult.equals("\\uFFFF")) {
            			funcResult = NULL_FLAG;
            		}
        			// A NullPointerException during evaluation, or any other logged exception,
        			// leaves retValue as NULL_FLAG.
        			retValue = funcResult;
        		} catch (NullPointerException npe) {
        			// no result, keep the null flag
        		} catch (Exception e) {
        			TWGRas.debug(16L,"Error for " + legacyColumnName + " mapping: "+mapping);
        			TWGRas.error(16L,e);
        		}
        	} else {
        	 // Mappings that are not functions return the substituted text.
        	 retValue = mapping == null ? NULL_FLAG : mapping; 	
			}
        }				
		return retValue;	
	}
	
	/**
	 * Walks from the resource type up through its parents to the first definition of the property
	 * and uses index as a position in its enum values; with values [Unknown, OK] and index "1" it
	 * returns "OK". When the index is not a number, is out of range, or no definition is found,
	 * the index text comes back unchanged.
	 */
	public static String getEnumValue(String resourceType, String propertyName, String index) {
		ResourceDefinition resDef = BaseResourceMetaDataService.getInstance().getResourceDefinition(resourceType);
		
		String value = index; 
		
		while (resDef != null) {
		    PropertyDefinition propDef = resDef.getProperty(propertyName);
		    if (propDef == null) {
		    	// check its parent.
		    	resDef = resDef.getParent();
		    	continue;
		    } else {
		    	try {
		            value = (propDef.getEnumValues())[Integer.parseInt(index)];	
		    	} catch (Exception e) {
		    	}
				// Stops at the first definition that has the property, even when the lookup
				// failed.
				break;
		    }			
		}		
		return value;
	}	
	
  /**
   * The service is looked up through the kernel bundle context on each call, and its reference is
   * released before the object is returned.
   */
  private static IExtendedDiscoveryService getIExtendedDiscoveryService() {
    BundleContext context = CoreKernelBundleActivator.getBundleContext();
    ServiceReference serviceRef = context.getServiceReference(IExtendedDiscoveryService.class.getName());
    IExtendedDiscoveryService service = (IExtendedDiscoveryService) context.getService(serviceRef);
    context.ungetService(serviceRef);
    return service;
  }
  
  /**
   * Uses the same lookup pattern as the discovery service, for the manageable-element service.
   */
  private static IManageableElementService getIManageableElementService() {
    BundleContext context = CoreKernelBundleActivator.getBundleContext();
    ServiceReference serviceRef = context.getServiceReference(IManageableElementService.class.getName());
    IManageableElementService service = (IManageableElementService) context.getService(serviceRef);
    context.ungetService(serviceRef);
    return service;
  }

	/**
	 * Scans positions start to end-1 and returns the first position holding any character of
	 * tokens, or end if there is none; findToken("$A.b,x", ",) ", 0, 6) returns 4.
	 */
	public static int findToken(String string, String tokens, int start, int end) {
		StringBuffer stringBuf = new StringBuffer(string);
		StringBuffer tokensBuf = new StringBuffer(tokens);
					
		for (int i = start; i < end; i++) {
		    for (int j = 0; j < tokensBuf.length(); j++) {
		        if (stringBuf.charAt(i) == tokensBuf.charAt(j)) {
		        	return i;
		        }			
			}					
		}
		return end;
	}

	/**
	 * The no-value marker written into rows; merging and function results are checked against it.
	 */
	public final static String NULL_FLAG = "\uFFFF";

	/**
	 * Attribute names in $ variables that resolve to row indices instead of properties.
	 */
	public final static String INDEX_OF_ATTR = "IndexOf";
  public final static String RESOURCE_INDEX_OF_ATTR = "ResIndexOf";
  
	/**
	 * Shared lock around creating and parsing the mapping file.
	 */
	private static Object synch = new Object();
	
    /**
     * Names used in the mapping XML: enumMappings or stringMappings sections hold named table
     * elements, which hold named column elements with default attributes and mapping elements
     * whose legacy, enum and string attributes are comma-separated lists.
     */
    private static String ENUM_MAPPINGS_ELEMENT = "enumMappings";
	private static String STRING_MAPPINGS_ELEMENT = "stringMappings";
    private static String TABLE_ELEMENT = "table";
    private static String TABLE_NAME_ATTR = "name";
    private static String COLUMN_ELEMENT = "column";
    private static String COLUMN_NAME_ATTR = "name";
    private static String COLUMN_DEF_LEGACY_ATTR = "defaultLegacy";
    private static String COLUMN_DEF_ENUM_ATTR = "defaultEnum";
    private static String COLUMN_DEF_STRING_ATTR = "defaultString";
    private static String MAPPING_ELEMENT = "mapping";
    private static String MAPPING_LEGACY_VALUE_ATTR = "legacy";
    private static String MAPPING_ENUM_VALUE_ATTR = "enum";
	private static String MAPPING_STRING_VALUE_ATTR = "string";
					
	/**
	 * Translates a legacy string to enum integers; each retrieved entry must parse as an integer,
	 * and the list is empty when the table or column is missing.
	 */
	public static List<Integer> retrieveEnumValuesForLegacyString(
			String table, String column, String legacyValue) {
	    List<Integer> list = new ArrayList<Integer>();	

	    Element tableElement = getTableElement(ENUM_MAPPINGS_ELEMENT, table);
		if (tableElement != null) {
			Element columnElement = 
				getMatchingColumnElement(tableElement,column);
			if (columnElement != null) {
				List<String> stringList = 
					getMapping(columnElement,
							MAPPING_LEGACY_VALUE_ATTR, legacyValue,
							MAPPING_ENUM_VALUE_ATTR, COLUMN_DEF_ENUM_ATTR);
				for (int i=0; i<stringList.size(); i++) {
					list.add(Integer.valueOf(stringList.get(i)));
				}
			}
		}
		return list;
	}
		
	/**
	 * Translates a legacy string to new-model strings through the stringMappings section.
	 */
	public static List<String> retrieveStringValuesForLegacyString(
				String table, String column, String legacyValue) {
		List<String> list = new ArrayList<String>();			
		Element tableElement = getTableElement(STRING_MAPPINGS_ELEMENT, table);
		
		if (tableElement != null) {
			Element columnElement = 
				getMatchingColumnElement(tableElement,column);
			if (columnElement != null) {
				list = getMapping(columnElement,
						MAPPING_LEGACY_VALUE_ATTR, legacyValue,
						MAPPING_STRING_VALUE_ATTR, 
						COLUMN_DEF_STRING_ATTR);
			}
		}
		return list;
	}
	
	/**
	 * Translates an enum integer to legacy strings, using the column's defaultLegacy value when no
	 * mapping matches.
	 */
	public static List<String> retrieveLegacyStringValuesForEnum(
			String table, String column, int enumValue) {
      List<String> list = new ArrayList<String>();
      
      Element tableElement = getTableElement(ENUM_MAPPINGS_ELEMENT, table);
		
      if (tableElement != null) {
			Element columnElement = 
				getMatchingColumnElement(tableElement,column);
			if (columnElement != null) {
				list = getMapping(columnElement,
						MAPPING_ENUM_VALUE_ATTR, Integer.toString(enumValue),
						MAPPING_LEGACY_VALUE_ATTR, 
						COLUMN_DEF_LEGACY_ATTR);
			}
		}
		return list;	
	}
	
	/**
	 * Translates a new-model string to legacy strings, as used for architecture and "str:"
	 * variables.
	 */
	public static List<String> retrieveLegacyStringValuesForString(
			String table, String column, String stringValue) {
		List<String> list = new ArrayList<String>();			
		Element tableElement = getTableElement(STRING_MAPPINGS_ELEMENT, table);
		
		if (tableElement != null) {
			Element columnElement = 
				getMatchingColumnElement(tableElement,column);
			if (columnElement != null) {
				list = getMapping(columnElement,
						MAPPING_STRING_VALUE_ATTR, stringValue,
						MAPPING_LEGACY_VALUE_ATTR, COLUMN_DEF_LEGACY_ATTR);
			}
		}
		return list;	
	}
	
	/**
	 * The first mapping element whose attributeToMatch list contains the value exactly wins, and
	 * its attributeToRetrieve list is split on commas; for legacy="A,B" enum="1,2", matching "B"
	 * returns ["1","2"]. A matched element that lacks the retrieve attribute gives [""], because
	 * DOM getAttribute returns "" for a missing attribute.
	 */
	private static List<String> getMapping(
			Element columnElement, 
			String attributeToMatch,
			String valueToMatchAttribute, 
			String attributeToRetrieve,
			String defaultAttributeName) {
		List<String> list = new ArrayList<String>();

		NodeList mappingNodes = 
			columnElement.getElementsByTagName(MAPPING_ELEMENT);
		
		for (int i=0; i<mappingNodes.getLength(); i++) {
			Element mappingElement = (Element)mappingNodes.item(i);
			String attributeValue = 
				mappingElement.getAttribute(attributeToMatch);
			String[] attrValues = attributeValue.split(",");
			boolean matched = false;
			for (int j=0; j<attrValues.length; j++) {
				if (attrValues[j].equals(valueToMatchAttribute)) {
					matched = true;
					break;
				}
			}
			if (matched) {
				String retrievedValue = 
					mappingElement.getAttribute(attributeToRetrieve);
				String[] retrievedValues = retrievedValue.split(",");
				for (int k=0; k<retrievedValues.length; k++) {
					list.add(retrievedValues[k]);
				}
				return list;
			}
		}
		
		// Reached only when nothing matched; the column default list is used, or an empty list
		// when there is no default.
		if (list.size() == 0) {
			// no match, retrieve default if provided
			String defaultValues = columnElement.getAttribute(defaultAttributeName);
			if ((defaultValues != null && (defaultValues.length() != 0))) {
				String[] defaultValueArray = defaultValues.split(",");
				for (int i=0; i<defaultValueArray.length; i++) {
					list.add(defaultValueArray[i]);
				}
			} 			
		}
		return list;
	}
	
	/**
	 * Parses the enum mapping file under synchronization to prevent 
	 * multiple concurrent requests to the transformation engine from 
	 * interfering.
	 * 
	 * @param enumMappingType
	 * @param tableName
	 * @return
	 */
	private static Element getTableElement(
			String enumMappingType, String tableName) {
		synchronized(synch) {
			File enumMappingFile;
			enumMappingFile = new File(getEnumMappingFilename());					
			if (!enumMappingFile.exists() ) {
				initializeEnumMappingFile();
			}
			try {
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				// External general and parameter entities are turned off, so the parser does not
				// fetch external content referenced by the file.
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				DocumentBuilder builder = dbf.newDocumentBuilder();
				Document document;
				if ( enumMappingFile != null && enumMappingFile.exists() ) {
					document = builder.parse(enumMappingFile);	
					NodeList mappingList =				
						document.getElementsByTagName(enumMappingType);
					if ( mappingList.getLength() != 0 ) {
						Element mappingElement = (Element)mappingList.item(0);
						NodeList tableList = 
							mappingElement.getElementsByTagName(TABLE_ELEMENT);
						for (int i=0; i<tableList.getLength(); i++) {
							Element tableElement = (Element)tableList.item(i);
							String legacyTableName = tableElement.getAttribute(TABLE_NAME_ATTR);
							if (legacyTableName.equals(tableName)) {
								return tableElement;
							}
						}
					}
				}
			} catch ( Exception e ) {
				String err = "TWGDbQueryProcessor.getTableElement: " +
					"error processing enumMappingFile at " + 
					enumMappingFile.getAbsolutePath();
					TWGRas.error(16L, err, e);
			}		 
		}
		String msg = 
			"TWGDbQueryProcessorUtils.transformQuery: " +
			"cannot find table " + tableName + " in processing " +
			"enumMappingFile at " + 
			getEnumMappingFilename();
		TWGRas.debug(16L,msg);
		return null;
	}
	
	/**
	 * Returns the first descendant column element whose name equals column, or null.
	 */
	private static Element getMatchingColumnElement(
			Element tableElement, String column) {
		NodeList columnNodes =
			tableElement.getElementsByTagName(COLUMN_ELEMENT);
		for (int i=0; i<columnNodes.getLength(); i++) {
			Element columnElement = (Element)columnNodes.item(i);
			String columnName = columnElement.getAttribute(COLUMN_NAME_ATTR);
			if (column.equals(columnName)) {
				return columnElement;
			}
		}
		return null;
	}
	
  /**
   * Copies the bundled XML resource from the classpath into the data directory in 512-byte chunks;
   * on any failure the partial file is deleted and the error logged, so a later lookup tries the
   * copy again.
   */
  private static void initializeEnumMappingFile() {
	String fileName = getEnumMappingFilename();
    File file = new File(fileName);
    if (!file.exists()) {
      InputStream istream = null;
      OutputStream ostream = null;
      try {
        int read = 0;
        byte[] data = new byte[512];
        String xmlFile = "/com/syrerio/twg/engine/TWGDbLegacyQueryEnumMapping.xml";
        istream = TWGDbQueryProcessor.class.getResourceAsStream(xmlFile);
        BufferedInputStream bstream = new BufferedInputStream(istream);
        ostream = new FileOutputStream(fileName);
        while ((read = bstream.read(data)) > 0)
          ostream.write(data, 0, read);
        ostream.close();
      }
      catch (Exception e) {
        try { if (ostream != null) ostream.close(); } catch (Exception ce) { }
        file.delete();
        String err = "Error moving " + "TWGDbLegacyQueryEnumMapping.xml File";
        TWGRas.error(16L, err, e);
      }
      finally {
        try { if (istream != null) istream.close(); } catch (Exception e) { }
      }
    }
  }
  
  /**
   * The mapping file path is the product data directory plus the fixed file name used for both
   * creation and parsing.
   */
  private static String getEnumMappingFilename() {
	  return TWGEnvironment.getProdDataDirectory()         
	  + File.separator + "TWGDbLegacyQueryEnumMapping.xml";
  }
}
