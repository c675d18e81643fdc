/*
 * Reads aggregation definition XML files from a directory and fills static maps of resource types,
 * their properties and their relationships, which the public static queries then read.
 * loadDefinitionFile lists the matching files and parses each with parseDefinitionFile.
 * processDocument then walks each resource element and hands its relationships to
 * loadRelationships, createRelationship and createRelatedObjectType, which recurse through the
 * numbered nested relationship levels. Once all files are read, postProcessing asks the metadata
 * service for the type of each property name collected. All state is static and shared, and
 * nothing in this class clears it, so a second load adds to what the first left; the query methods
 * only have data after a load has run.
 */
package com.ibm.usmi.kernel.hms.inventory;

import com.ibm.sysmgmt.resource.metadata.PropertyDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.hms.HMSUtils;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
        + "(C) Copyright Example Vendor 2011, 2012 All Rights Reserved.\n\nUS Government "
        + "Users Restricted Rights - Use, duplication or\ndisclosure restricted "
        + "by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class DefinitionFileXMLParser {

    /**
     * Together with DEFINITIONFILE_FORMAT, decides which names DefinitionFilenameFilter accepts:
     * ibm-hms-aggregation-storage.xml matches, while a name ending in .XML does not, since both
     * startsWith and endsWith are case-sensitive.
     */
    public static final String DEFINITIONFILE_PREFIX = "ibm-hms-aggregation-"; //$NON-NLS-1$
    public static final String DEFINITIONFILE_FORMAT = ".xml";
    
    /**
     * Main result of loading, mapping a type to its relationships. Keys are the resourceType of a
     * top-level resource or, for nested levels, the related object type that owns the nested
     * relationship.
     */
    private static Map<String, Set<Relationship>> resTypesFromDefinedRelations = 
        new HashMap<String, Set<Relationship>>();
    /**
     * Only ever set, in getOptimizedRelationShips, to the same map object as
     * resTypesFromDefinedRelations, so it holds no separate data.
     */
    private static Map<String, Set<Relationship>> optimizedRelationShips = 
        new HashMap<String, Set<Relationship>>();
    /**
     * Maps each resource type to the union of the texts of every property element found under its
     * resource elements, across all files loaded.
     */
    private static Map<String, Set<String>>  resTypesAndProperties = 
        new HashMap<String, Set<String>>();
    /**
     * Every property text read from resource elements, with no record of which type it came from;
     * one of the two name sets postProcessing looks up.
     */
    private static Set<String> definedPropertiesForSource = new HashSet<String>();
    /**
     * Every propertyID text read from relatedObjectType elements at any relationship level; the
     * other name set postProcessing looks up.
     */
    private static Set<String> definedPropertiesForTargets  = new HashSet<String>();
    
    
    /**
     * Property name to the int type the metadata service reports; filled only by
     * populateTypeOfAllDefinedProperties, so it stays empty until a load finishes.
     */
    private static Map<String, Integer> allDefinedSourceTargetPropType = 
        new HashMap<String, Integer>();
    
    private static final String CLASSNAME = DefinitionFileXMLParser.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    /**
     * Check if Relations defined in Definition Files exist or not
     * @return true if there are relationships defined in the Definition Files
     */
    public static boolean doesRelationDefinitionExist(){
        String methodName = "doesRelationDefinitionExist"; //$NON-NLS-1$
        if ( LOGGER.isLoggable( Level.FINER )){
            LOGGER.entering( CLASSNAME, methodName );
        }
        
        boolean isValid = false;
        // Going through the getter also logs the map size and points optimizedRelationShips at the
        // current map; this local name hides the static field of the same name.
        Map<String, Set<Relationship>> optimizedRelationShips = getOptimizedRelationShips();
        if ( optimizedRelationShips  != null 
                && !optimizedRelationShips.isEmpty() ){
            if ( LOGGER.isLoggable( Level.FINE )){
                LOGGER.logp( Level.FINE, CLASSNAME, methodName, 
                        "Definition files have values" ); //$NON-NLS-1$
            }
            isValid = true;
        }
        else{
            if ( LOGGER.isLoggable( Level.SEVERE )){
                LOGGER.logp( Level.SEVERE, CLASSNAME, methodName, 
                        "There are no values in Definition Files"); //$NON-NLS-1$
            }
            isValid = false;
        }
        
        if ( LOGGER.isLoggable( Level.FINER )){
            LOGGER.exiting( CLASSNAME, methodName );
        }
        return isValid;
    }
    
    /**
     * Check if Definition files have properties defined
     * @return true if properties are defined in the Definition Files
     */
    public static boolean doesPropertyDefinitionExist(){
        String methodName = "doesPropertyDefinitionExist"; //$NON-NLS-1$
        
        boolean isValid = false;
        Map<String, Set<String>> resTypesWithProps = getDefinedResourceWithProperties();
        // Only the map's emptiness counts, so a resource type whose resource element had no
        // property elements still makes this true, because processDocument stores an empty set for
        // it.
        if ( resTypesWithProps != null && !resTypesWithProps.isEmpty() ){
            if ( LOGGER.isLoggable( Level.FINEST )){
                LOGGER.logp( Level.FINEST, CLASSNAME, methodName, 
                        "Got resource type_properties map.Size is " + resTypesWithProps.size() ); //$NON-NLS-1$
            }
            isValid = true;
        }
        else{
            if ( LOGGER.isLoggable( Level.WARNING )){
                LOGGER.logp( Level.WARNING, CLASSNAME, methodName, 
                        "Unable to find properties defined in Definition Files"); //$NON-NLS-1$
            }
            isValid = false;
        }
        
        return isValid;
    }
    
    /**
     * Gets the relationships defined in the Definition Files, used for computation
     * 
     * @return optimized relationships
     */
    public static Map<String, Set<Relationship>> getOptimizedRelationShips(){
        String methodName = "getOptimizedRelationShips"; //$NON-NLS-1$
        // Only logging depends on this test; the same map is returned whether empty or not.
        if ( resTypesFromDefinedRelations.isEmpty() ){
            if ( LOGGER.isLoggable( Level.INFO ) ){
                LOGGER.logp( Level.INFO, CLASSNAME, methodName, 
                        "resTypesFromDefinedRelations does not have any relationships" ); //$NON-NLS-1$
            }
        }
        else{
            if ( LOGGER.isLoggable( Level.FINE ) ){
                LOGGER.logp( Level.FINE, CLASSNAME, methodName, 
                        "resTypesFromDefinedRelations has " + resTypesFromDefinedRelations.size() + " entries" ); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        // Hands out the live map, not a copy, so a caller that changes the result changes the
        // parsed data every other lookup sees.
        optimizedRelationShips = resTypesFromDefinedRelations;
        return optimizedRelationShips;
    }
    
    /**
     * Get the Map where each resource type is associated with list of properties to compute
     * @return Map with each key being Resource type and value being list of properties
     */
    public static Map<String, Set<String>> getDefinedResourceWithProperties(){
        // Returns the live map, so callers see later loads and any change they make reaches the
        // shared state.
        return resTypesAndProperties;
    }

    /**
     * Gets the property set defined for source types in Definition files
     */
    public static Set<String> getPropertiesDefinedForAllRefMeps(){
        // Returns every property text read from resource elements, as the live set.
        return definedPropertiesForSource;
    }
    /**
     * Get the complete Map of every defined property and its type
     * @return Map for all defined properties and their types
     */
    public static Map<String,Integer> getAllDefinedSourceTargetPropType(){
        return allDefinedSourceTargetPropType;
    }
    
    /**
     * Get property type of a defined property
     */
    public static Integer getPropType(String propID){
        // Returns null for a name never defined in a file, for a name the metadata service does
        // not list, and before any load has run.
        return allDefinedSourceTargetPropType.get(propID);
    }
    /**
     * Verify if a resource is present in related objects
     * @param key Resource Type
     * @return true if there is relation defined in Definition file for the resource type
     */
    public static boolean isPresentInDefinedRelations(String key){
        // True for top-level resource types and also for any related object type that had nested
        // relationships of its own, since those are stored under the related type.
        return resTypesFromDefinedRelations.containsKey(key);
    }

    /**
     * Verify if a resource is present in defined properties
     * @param key Resource Type
     * @return true if there are properties defined for resource type
     */
    public static boolean isPresentInDefinedProperties(String key){
        // True only for types that appeared as the resourceType of a resource element; related
        // object types never become keys here.
        return resTypesAndProperties.containsKey(key);
    }

    /**
     * Does the resource type or properties or relationships present in definition file
     * @param key resource type
     * @return true if defined in definition file either as resource or a target
     *          
     */
    public static boolean isDefinedInDefinitionFile(String key){
        return isPresentInDefinedRelations(key) || isPresentInDefinedProperties(key);
    }

    /**
     * Get definition file from data directory and load the document
     */
    public static void loadDefFileFromDataDirectory(){
        String directorDataDirectory = TWGEnvironment.getDataDirectory();
        loadDefinitionFile(directorDataDirectory);
    }

    /**
     * Loads all definition files in a directory into respective document objects
     * and processes them to create Relationship objects and collections
     * that are used for computation
     */
    public static void loadDefinitionFile(String directory){
        String methodName = "loadDefinitionFile"; //$NON-NLS-1$
        if ( LOGGER.isLoggable( Level.FINER )){
            LOGGER.entering( CLASSNAME, methodName, directory );
        }
        
        FileInputStream fileInputStream = null;
        String fullFilename = null;
        Document document = null;
        
        File dataDirectory = new File(directory);
        // The filter keeps only names matching the prefix and format constants; list returns bare
        // names, so each is joined to the directory below. File.list gives no ordering guarantee,
        // so files are processed in whatever order the platform returns.
        String defFiles[] = dataDirectory.list(new DefinitionFilenameFilter());
        int defFileLength = defFiles.length;
        // Finding no files is only logged; the loop then runs zero times and postProcessing still
        // runs.
        if ( defFileLength < 1 ){
            if ( LOGGER.isLoggable( Level.WARNING )){
                LOGGER.logp( Level.WARNING, CLASSNAME, 
                        methodName, "No definition files could be found at " + directory ); //$NON-NLS-1$
            }
        }
        else{
            if ( LOGGER.isLoggable( Level.FINEST )){
                LOGGER.logp( Level.FINEST, CLASSNAME, 
                        methodName, defFileLength + "def files were found under " + directory ); //$NON-NLS-1$
            }
        }
        
        for ( int i = 0; i < defFileLength; i++ ){
            fullFilename = directory + File.separator + defFiles[i];
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, methodName, "fullFilename " + fullFilename); //$NON-NLS-1$
            }

            try{
                // Each file gets its own stream, closed in the finally block whether parsing
                // succeeded or not. parseDefinitionFile reports parse failures by returning null
                // rather than throwing, so a malformed file is skipped and the loop moves on.
                fileInputStream = new FileInputStream( fullFilename );
                document = parseDefinitionFile( fileInputStream );
                if ( document != null ) {
                    processDocument( document );
                }
            }
            catch ( FileNotFoundException e ){
                if ( LOGGER.isLoggable( Level.WARNING )){
                    LOGGER.logp( Level.WARNING, CLASSNAME, methodName, 
                            "File " + fullFilename + " was not found !.Please check the file location" ); //$NON-NLS-1$ //$NON-NLS-2$ 
                }
                e.printStackTrace();
            }
            finally {
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                } 
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        
        // Runs once after every file has been read, because the type lookup needs the complete
        // property name sets gathered from all files.
        postProcessing();
    }
    
    /**
     * Parse the Definition files one by one
     */
    public static Document parseDefinitionFile(InputStream inputStream){
        String methodName = "parseDefinitionFile"; //$NON-NLS-1$
        Document document = null;
        
        // A new factory per call, configured before the builder below is created so that the
        // features apply to it.
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        // Do not resolve external entities or external DTDs
        try {
            documentBuilderFactory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
            documentBuilderFactory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
            documentBuilderFactory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
        } catch ( ParserConfigurationException exception ) {
            if ( LOGGER.isLoggable( Level.FINE )){
                LOGGER.logp( Level.FINE, CLASSNAME, methodName, 
                        "Parser feature not supported " + exception.getMessage() );
            }
        }
        // Every failure below is logged and swallowed, leaving document null, which is the value
        // loadDefinitionFile checks before processing. The caller closes the stream.
        try {
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            document = documentBuilder.parse( inputStream );
            if ( document != null){
                if ( LOGGER.isLoggable( Level.FINEST )){
                    LOGGER.logp( Level.FINEST, CLASSNAME, "parseDefinitionFile", "Document was successfully parsed");
                }
            }
            else {
                if ( LOGGER.isLoggable( Level.WARNING )){
                    LOGGER.logp( Level.WARNING, CLASSNAME, "parseDefinitionFile", "Document creation ran into problems.Not created." );
                }
            }
        } catch ( ParserConfigurationException exception ) {
            if ( LOGGER.isLoggable( Level.WARNING )){
                LOGGER.logp( Level.WARNING, CLASSNAME, "parseDefinitionFile", 
                        "ParserConfigurationException while parsing document " + exception.getMessage() );
            }
            exception.printStackTrace();
        } catch ( SAXException exception ) {
            if ( LOGGER.isLoggable( Level.WARNING )){
                LOGGER.logp( Level.WARNING, CLASSNAME, "parseDefinitionFile", 
                        "SAXException while parsing document " + exception.getMessage() );
            }
            exception.printStackTrace();
        } catch ( IOException exception ) {
            if ( LOGGER.isLoggable( Level.WARNING )){
                LOGGER.logp( Level.WARNING, CLASSNAME, "parseDefinitionFile", 
                        "IOException while parsing document " + exception.getMessage() );
            }
            exception.printStackTrace();
        }
        return document;
    }
    
    private static void postProcessing(){
        
        populateTypeOfAllDefinedProperties();
    }
    /**
     * After processing all definition files,
     * populate a map with key being property id and value being property type
     */
    private static void populateTypeOfAllDefinedProperties(){
        // Walks every resource definition the metadata service knows, not just those named in the
        // files, and keeps the types of properties whose names appear in either name set.
        ResourceDefinition[] allDefinitions = HMSUtils.getMetaDataService().getResourceDefinitions();
        for ( ResourceDefinition def : allDefinitions ){
          PropertyDefinition[] propDefs = def.getProperties();
          for ( PropertyDefinition propDef : propDefs ){
              // Both branches store the same value, so a name in both sets is stored once; if
              // several resource definitions share a property name, the one visited last wins.
              if ( definedPropertiesForTargets.contains( propDef.getName() ) ){
                  allDefinedSourceTargetPropType.put( propDef.getName(), propDef.getIntType() );
              }
              else if ( definedPropertiesForSource.contains( propDef.getName() ) ){
                  allDefinedSourceTargetPropType.put( propDef.getName(), propDef.getIntType() );
              }
          }
        }
    }
    
    /**
     * Process each available definition document one by one
     */
    private static void processDocument(Document document){
        String methodName = "processDocument"; //$NON-NLS-1$
        if ( LOGGER.isLoggable( Level.FINER )){
            LOGGER.entering( CLASSNAME, methodName, document.toString() );
        }
        
        // Matches resource elements at any depth in the document, in document order.
        NodeList resources = document.getElementsByTagName( "resource" ); //$NON-NLS-1$
        int resourceSize = resources.getLength();
        Element resource = null;
        String resTypeValue = null;
        List<String> resourceProperties = null;
        
        for ( int j = 0; j < resourceSize; j++ ){
            resource = (Element) resources.item( j ); //resource tag is retrieved 
            // Only the first resourceType text counts. A resource element without one makes get(0)
            // throw IndexOutOfBoundsException, which loadDefinitionFile does not catch, so that
            // load stops before postProcessing.
            resTypeValue = getTextForTag( resource, "resourceType" ).get(0); //$NON-NLS-1$ //resource's resourceType is retrived
            // Collects property elements at any depth under the resource; related objects list
            // theirs as propertyID, so those are not picked up here.
            resourceProperties = getTextForTag( resource, "property" ); //$NON-NLS-1$
            definedPropertiesForSource.addAll( resourceProperties);
            // A type seen again, in this file or an earlier one, has the new properties added to
            // its existing set rather than replacing it.
            if ( !isPresentInDefinedProperties( resTypeValue ) ) {
                resTypesAndProperties.put( resTypeValue, new HashSet<String>( resourceProperties ) );
            } else {
                resTypesAndProperties.get( resTypeValue ).addAll( resourceProperties );
            }
            // Level 1 makes loadRelationships look for relationship1 first and fall back to plain
            // relationship tags.
            int level = 1;
            loadRelationships(resource, resTypeValue, null, level);
        }
        if ( LOGGER.isLoggable( Level.FINER )){
            LOGGER.exiting( CLASSNAME, methodName );
        }
    }
    
    /**
     * Process relationships for the given resource
     */
    private static void loadRelationships(
            Element resource, String resTypeValue, String context, int level) {
        String methodName = "loadRelationships"; //$NON-NLS-1$
        if ( LOGGER.isLoggable( Level.FINER )){
            LOGGER.entering( CLASSNAME, methodName );
        }
        
        // The tag name carries the depth: level 1 reads relationship1, the nested call for level 2
        // reads relationship2, and so on. The search matches at any depth under the element.
        String tagName = "relationship" + level; //$NON-NLS-1$
        NodeList relationships = resource
                .getElementsByTagName(tagName );// relationship tag is
                                                       // retrieved
        int relationshipSize = 0;
        // Only level 1 accepts the unnumbered relationship tag. At deeper levels a missing
        // numbered tag ends the recursion, which is how nested definitions stop.
        if ( relationships == null || relationships.getLength() == 0 ) {
            if (level != 1) {
                return;
            }
            tagName = "relationship"; //$NON-NLS-1$
            relationships = resource
                    .getElementsByTagName(tagName );// relationship tag is
                                                           // retrieved
            if ( relationships == null || relationships.getLength() == 0 ) {
                return;
            }
        }
        if ( relationships != null ) {
            relationshipSize = relationships.getLength();
        }
        Element relation = null;
        // Each relationship element becomes one Relationship stored under resTypeValue, the
        // resource or related type that owns this level.
        for ( int k = 0; k < relationshipSize; k++ ) {
            relation = (Element) relationships.item( k );
            createRelationship(resTypeValue, relation, context, level );
        }
        
        if ( LOGGER.isLoggable( Level.FINER )){
            LOGGER.exiting( CLASSNAME, methodName );
        }
    }

    /**
     * Create relationships for the resource type
     */
    private static void createRelationship( String resTypeValue,
            Element relation, String context, int level ) {
        String methodName = "createRelationshipBean"; //$NON-NLS-1$
        if ( LOGGER.isLoggable( Level.FINER )){
            LOGGER.entering( CLASSNAME, methodName );
        }
        
        // Only the first relationshipType text is used. The search covers all descendants in
        // document order, so this relation's own type must come before any nested relationship's
        // type.
        String relationshipType = getTextForTag( relation, "relationshipType" ).get(0); //$NON-NLS-1$
        // Filled in place by createRelatedObjectType, which also walks every nested level before
        // this method builds its own bean, so inner relationships are registered before the outer
        // one.
        StringBuffer correlationPath = new StringBuffer();
        StringBuffer query = new StringBuffer();
        RelatedObjectType relatedObjectBean = createRelatedObjectType(
                relation, resTypeValue, context, correlationPath, query,
                relationshipType, level );
        
        Set<String> correlationPaths= new HashSet<String>();
        if ( !correlationPath.toString().trim().equals( "" ) ) { //$NON-NLS-1$
            correlationPaths.add( correlationPath.toString() );
        }
        
        Set<String> queries = new HashSet<String>();
        if ( !query.toString().trim().equals( "" ) ) { //$NON-NLS-1$
            queries.add( query.toString() );
        }
        Relationship bean = new Relationship(relationshipType,
                relatedObjectBean, correlationPaths, queries );

        // The first relationship for a type starts a new set; later ones go through
        // mergeRelationships so that matching entries are combined instead of kept side by side.
        if ( !isPresentInDefinedRelations( resTypeValue ) ) {
            Set<Relationship> definedRelationships = new HashSet<Relationship>();
            if ( LOGGER.isLoggable( Level.FINEST )){
                LOGGER.logp( Level.FINEST, CLASSNAME, methodName, "New Entry " + bean.toString() + " for " + resTypeValue );//$NON-NLS-1$ //$NON-NLS-2$
            }
            definedRelationships.add(bean);
            resTypesFromDefinedRelations.put( resTypeValue,
                    definedRelationships );
        } else {
            if ( LOGGER.isLoggable( Level.FINEST )){
                LOGGER.logp( Level.FINEST, CLASSNAME, methodName, "Adding " + bean.toString() + " for " + resTypeValue );//$NON-NLS-1$ //$NON-NLS-2$
            }
            Set<Relationship> definedRelationships = resTypesFromDefinedRelations
                    .get( resTypeValue );
            mergeRelationships( definedRelationships, bean );
        }
        
        if ( LOGGER.isLoggable( Level.FINER )){
            LOGGER.exiting( CLASSNAME, methodName );
        }
    }
    
    /**
     * Merges two relationship beans with same key
     */
    private static void mergeRelationships(
            Set<Relationship> existingRelationships, Relationship newBean) {
        String methodName = "mergeRelationshipBeans"; //$NON-NLS-1$
        Iterator<Relationship> itr = existingRelationships
                .iterator();
        Relationship tempBean = null;
        boolean exists = false;
        // Looks for the first existing entry the new bean can join; the break means only one entry
        // is ever changed.
        while ( itr.hasNext() ) {
            tempBean = itr.next();
            if ( tempBean != null) {
                // Both merge rules below require the same relationship type.
                if ( tempBean.getRelationshipType().equals( newBean.getRelationshipType() ) ) {
                    // First rule: an equal related object type unions the new correlation paths
                    // and queries into the existing entry; the new bean's properties are not
                    // copied in this case.
                    if ( tempBean.getRelatedObjectType().equals( newBean.getRelatedObjectType() ) ) {
                        if ( LOGGER.isLoggable( Level.FINEST )){
                            LOGGER.logp( Level.FINEST, CLASSNAME, methodName, "New bean is the same as existing" ); //$NON-NLS-1$
                            LOGGER.logp( Level.FINEST, CLASSNAME, methodName, "New bean : " + newBean.toString () ); //$NON-NLS-1$
                            LOGGER.logp( Level.FINEST, CLASSNAME, methodName, "Existing bean : " + tempBean.toString () ); //$NON-NLS-1$
                        }
                        
                        tempBean.getCorrelationPath().addAll( newBean.getCorrelationPath() );
                        tempBean.getQuery().addAll( newBean.getQuery() );
                        exists = true;
                        break;
                    }
                    
                    // If target object is Coming twice
                    if ( tempBean.getRelatedObjectType().getResourcetype().equals(
                            newBean.getRelatedObjectType().getResourcetype() ) ) {
                        if ( tempBean.getRelatedObjectType().isTarget() == newBean
                                    .getRelatedObjectType().isTarget() ) {
                            tempBean.getRelatedObjectType().getProperties().addAll(
                                    newBean.getRelatedObjectType().getProperties() );
                            tempBean.getCorrelationPath().addAll( newBean.getCorrelationPath() );
                            tempBean.getQuery().addAll( newBean.getQuery() );
                            
                            if ( LOGGER.isLoggable( Level.FINEST )){
                                LOGGER.logp( Level.FINEST, CLASSNAME, methodName, "New bean's target, direction and type matches wit existing" ); //$NON-NLS-1$
                                LOGGER.logp( Level.FINEST, CLASSNAME, methodName, "New bean : " + newBean.toString () ); //$NON-NLS-1$
                                LOGGER.logp( Level.FINEST, CLASSNAME, methodName, "Existing bean : " + tempBean.toString () ); //$NON-NLS-1$
                            }
                            exists = true;
                            break;
                        }
                    }
                }
            }
        }
        // With no match, the bean is added as a separate entry, and the set decides by
        // Relationship equality whether it is stored.
        if ( !exists ) {
            existingRelationships.add( newBean );
        }
        
       
    }

    /**
     * Returns the trimmed text of every element with this tag at any depth under the given
     * element, in document order; the list is empty when there are none, so callers using get(0)
     * need at least one match.
     */
    private static List<String> getTextForTag(Element resource, String tagName) {
        NodeList nodeList = null;
        Element element = null;
        List<String> values = new ArrayList<String>();

        String text = null;
        nodeList = resource.getElementsByTagName( tagName );
        int size = nodeList.getLength();
        for (int i = 0; i < size; i++) {
            element = (Element) nodeList.item( i );
            text = element.getTextContent().trim();
            values.add(text);
        }

        return values;
    }

    /**
     * Reads the first relatedObjectType under the relation and fills correlationPath and query for
     * the caller. It then recurses into the next relationship level with the query as context and
     * returns the related object.
     */
    private static RelatedObjectType createRelatedObjectType(
            Element resource, String resTypeValue, String context,
            StringBuffer correlationPath, StringBuffer query,
            String relationshipType, int level ) {

        String methodName = "createRelatedObjectTypeBean"; //$NON-NLS-1$
        if ( LOGGER.isLoggable( Level.FINER ))
            LOGGER.entering( CLASSNAME, methodName );

        NodeList nodeList = null;
        Element element = null;
        RelatedObjectType bean = null;
        Set<String> props = new HashSet<String>();

        String relatedObjectType = null;
        // Defaults to true; getAttribute returns an empty string, not null, for a missing
        // attribute, so the blank test is what keeps this default when isTarget is absent or
        // blank.
        String isTarget = "true"; //$NON-NLS-1$
        nodeList = resource.getElementsByTagName( "relatedObjectType" ); //$NON-NLS-1$
        if ( nodeList == null ) {
            return bean;
        }
        element = (Element) nodeList.item(0);
        relatedObjectType = element.getAttribute( "id" ); //$NON-NLS-1$
        if ( element.getAttribute( "isTarget" ) != null //$NON-NLS-1$
                && !element.getAttribute( "isTarget" ).toString().trim().equals("") ) //$NON-NLS-1$ //$NON-NLS-2$
            isTarget = element.getAttribute("isTarget"); //$NON-NLS-1$

        // propertyID is searched at any depth under relatedObjectType, so IDs inside nested levels
        // are also added to this object and to definedPropertiesForTargets.
        nodeList = element.getElementsByTagName( "propertyID" ); //$NON-NLS-1$
        Element propElement = null;
        for ( int i = 0; i < nodeList.getLength(); i++ ) {
            propElement = (Element) nodeList.item( i );
            String text = propElement.getTextContent().trim();
            definedPropertiesForTargets.add(text);
            props.add( text );
        }
       
        // Only a case-insensitive "true" puts the resource first, as in "Server_hosts". Any other
        // non-blank value reverses the order, as in "hosts_Server".
        if ( isTarget.equalsIgnoreCase("true") ) {
            // All relationship starts with resource
            correlationPath.append(resTypeValue);
            correlationPath.append( "_" );
            correlationPath.append(relationshipType);
        } else {
            correlationPath.append( relationshipType );
            correlationPath.append( "_" );
            correlationPath.append(resTypeValue);
        }
        // The query starts as the correlation path and then takes the context handed down from the
        // outer level.
        query.append( correlationPath );
        
        // Example: a resource Server with relationship hosts to a target VM gives the query
        // Server_hosts. for the nested call; under VM, a relationship uses to a target Disk then
        // gives VM_uses.Server_hosts., stored under VM.
        if ( context != null ) {
            query.append( "." ); //$NON-NLS-1$
            query.append( context );
        } else {
            // At the top level, a System type ends the query with no dot while any other type gets
            // a trailing dot: Rack_hosts becomes Rack_hosts. unless the metadata service reports
            // Rack as a System type.
            boolean isSystem = HMSUtils.getMetaDataService().isResourceType(
                    resTypeValue, "System" ); //$NON-NLS-1$
 
            if ( !isSystem) {
                query.append( "." ); //$NON-NLS-1$
            }
        }

        String new_correlationPath = query.toString();
        // The recursion registers nested relationships under relatedObjectType as the owning type
        // before this bean is created.
        int relationshipLevel = level + 1;
        loadRelationships( element, relatedObjectType, new_correlationPath, relationshipLevel );
        
        // Boolean.valueOf accepts the same case-insensitive true as the path test above, so the
        // flag and the path order always agree.
        bean = new RelatedObjectType( relatedObjectType, props, Boolean.valueOf(isTarget) );
        if ( LOGGER.isLoggable( Level.FINER )){
            LOGGER.exiting( CLASSNAME, methodName );
        }
       
        return bean;
    }
    @Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
            + "(C) Copyright Example Vendor 2011 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\ndisclosure "
            + "restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
    public static class DefinitionFilenameFilter implements FilenameFilter {
        @Override
        public boolean accept(File dir, String name) {
            // not recursive, accepts only dir/ibm-hms-aggregation-*.xml
            if (name.startsWith(DEFINITIONFILE_PREFIX)
                    && name.endsWith(DEFINITIONFILE_FORMAT)) {
                return true;
            }
            return false;
        }
    }
}
