/*
 * Turns an XML event type document into a list of BasicEventType objects for an event type data
 * provider. getEventTypes walks every event type element and calls the private helpers to read its
 * component category, type and instance, its conditions with their values and legacy
 * family/qualifier pairs, and any detail members with typed values. Elements lacking required data
 * are logged and left out. The document and provider are fixed in the constructor and read by the
 * helpers, and the provider plus the resource bundle name chosen per event type are handed to the
 * inner Condition, ConditionValue and TypeDetail objects, which use them later to resolve
 * localized labels.
 */
package com.ibm.usmi.kernel.events.eventtype;

import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.IEventTypeDetail;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class BasicEventTypeDataReader {

    /**
     * Parsed DOM source read by getEventTypes; when it is null, getEventTypes returns an empty
     * list instead of failing.
     */
    Document eventTypeDocument;
    
    /**
     * Provider passed into every BasicEventType, Condition, ConditionValue and TypeDetail built
     * here, and used by them to look up localized labels.
     */
    IEventTypeDataProvider plugin;
    
    /**
     * ERS Logger for the package.
     **/
    private static Logger erslog = Logger
        .getLogger("com.ibm.usmi.kernel.events");
    
    /**
     * Parses "dateTime" detail values in getObject; the pattern expects millisecond precision
     * followed by a time zone name. The instance is static, so every reader shares it.
     */
    public static final DateFormat DATE_FORMAT = 
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz");
    
    /**
     * Constructor
     * @param doc
     * @param provider
     */
    public BasicEventTypeDataReader(Document doc, IEventTypeDataProvider provider) {
        // Only stores references; no parsing happens until getEventTypes is called, so a null
        // document is accepted here.
        this.eventTypeDocument = doc;
        this.plugin = provider;
    }
    
    /**
     * Parse and return all EventTypes from the XML documment.
     * @throws EventTypeDataException
     */
    public List<IEventType> getEventTypes() throws EventTypeDataException {
        // Builds one BasicEventType per valid event type element. An element is skipped when it
        // has no component category, its first category is null or empty, its component type is
        // null or empty, it has no conditions, or any of its conditions has no values. An
        // exception thrown while parsing ends the whole call and is rethrown wrapped, so no
        // partial list is returned.
        erslog.entering(BasicEventTypeDataReader.class.getName(), "getEventTypes");
        
        List<IEventType> eventTypeList = new ArrayList<IEventType>();
        
        // Returning an empty list, not null, lets callers iterate the result without a null check.
        if( eventTypeDocument == null ){
            erslog.finest("XML Document object is NULL, not publishing any event type");
            erslog.exiting(BasicEventTypeDataReader.class.getName(), "getEventTypes");
            return eventTypeList;
        }
        
        // Event type elements are found with getElementsByTagNameNS, which matches descendants at
        // any depth in document order. Attributes read with getAttribute come back as empty
        // strings when absent, which is why the checks below test length rather than null.
        try {

            // Document Element (root Element of the XML documment)
            Element eventSchemaRootElement = eventTypeDocument.getDocumentElement();
            
            // Resource bundle declared on the root element
            String globalResourceBundleClassName 
                        = 
            eventSchemaRootElement.getAttribute("resourceBundle");
            
            // Get all USMI Event Type XML Elements
            NodeList usmiEventTypeElements =
            eventSchemaRootElement.getElementsByTagNameNS 
                                    (EventTypeDataFileConstants.USMI_EVENT_TYPE_ELEMENT_QNAME.getNamespaceURI(), 
                                     EventTypeDataFileConstants.USMI_EVENT_TYPE_ELEMENT_QNAME.getLocalPart());
            
            // Total number of Event Type XML Elements
            int usmiEventTypeListLength = usmiEventTypeElements.getLength();
            // The count is logged before validation, so it can exceed the size of the returned
            // list.
            erslog.finest("Number of event types : "+usmiEventTypeListLength);

            //
            // Read the XML Event Type Elements and create the 
            // corresponding Event Types 
            //
            for(int i=0;i<usmiEventTypeListLength;i++){

                // USMI Event Type XML Element
                String resourceBundleClassName = globalResourceBundleClassName;
                // resourceBundleClassName was just reset to the global bundle, so an override made
                // for one event type does not carry over to the next; the cast holds because
                // getElementsByTagNameNS returns only element nodes.
                Element usmiEventTypeElement = (Element) usmiEventTypeElements.item(i);

                // descriptionKey
                String descriptionKey 
                        = 
                usmiEventTypeElement.getAttribute("descriptionKey");
                
                // A resource bundle on the event type overrides the global one
                if( descriptionKey.length() > 0 ){
                    // The per-element bundle is consulted only when a description key is present.
                    // Example: root resourceBundle "A" and an element with descriptionKey "d" and
                    // resourceBundle "B" gives "B"; the same element without descriptionKey keeps
                    // "A" and its own resourceBundle is ignored.
                    String localResourceBundleClassName 
                                 = 
                    usmiEventTypeElement.getAttribute("resourceBundle");
                    if( localResourceBundleClassName.length() > 0 )
                        resourceBundleClassName = localResourceBundleClassName;
                }
                
                 
                // Set by any of the checks below; the event type is added to the result only if
                // this stays false.
                boolean eventTypeDataError = false;
                // to correlate instance.
                
                String correlateString = usmiEventTypeElement.getAttribute("correlate");
                // parseBoolean is true only for "true" in any letter case, so an absent attribute
                // (empty string) or any other text yields false.
                boolean correlate = Boolean.parseBoolean(correlateString);

                // Category values come from all matching descendants in document order, but only
                // the first entry is validated.
                String[] componentCategory = getComponentCategory(usmiEventTypeElement);
                // This branch and the next both treat the element as incomplete: no category
                // elements at all, or a first category that is null or empty. The element's XML is
                // logged at fine level so the rejected input can be inspected.
                if( componentCategory.length == 0 ){
                    eventTypeDataError = true;
                    System.out.println("Not publishing following EventType, due to insufficiant data");
                    erslog.finest("Not publishing following EventType, due to insufficiant data");
                    erslog.fine(XMLUtil.elementToString(usmiEventTypeElement));
                }
                else if( componentCategory[0] == null || componentCategory[0].length()==0 ){ 
                    eventTypeDataError = true;
                    System.out.println("Not publishing following EventType, due to insufficiant data");
                    erslog.finest("Not publishing following EventType, due to insufficiant data");
                    erslog.fine(XMLUtil.elementToString(usmiEventTypeElement));
                }
                else{
                    // Component type is required; it is read and checked only after the category
                    // has passed.
                    String componentType = getComponentType(usmiEventTypeElement);
                    if( componentType == null || componentType.length() == 0 ){
                        eventTypeDataError = true;
                        System.out.println("Not publishing following EventType, due to insufficiant data");
                        erslog.finest("Not publishing following EventType, due to insufficiant data");
                        erslog.fine(XMLUtil.elementToString(usmiEventTypeElement));
                    }
                    else{ 
                        
                        // Component instance is optional and is stored as returned, even when null
                        // or empty.
                        String componentInstance = getComponentInstance(usmiEventTypeElement);
                        // Conditions receive the bundle chosen above, so their labels resolve from
                        // the same bundle as the event type.
                        List<IEventConditionType> conditions = getConditions(usmiEventTypeElement,resourceBundleClassName);
                        // An event type with no condition elements is rejected before any
                        // BasicEventType is built.
                        if( conditions.size() == 0 ){
                            eventTypeDataError = true;
                            System.out.println("Not publishing following EventType, due to insufficiant data");
                            erslog.finest("Not publishing following EventType, due to insufficiant data");
                            erslog.fine(XMLUtil.elementToString(usmiEventTypeElement));
                        }
                        else{ 
                            
                            // Details are null when the element has no detail elements;
                            // BasicEventType receives that null as is.
                            IEventTypeDetail details = getDetails(usmiEventTypeElement,plugin,resourceBundleClassName);
                            // BasicEventType
                            BasicEventType eventType
                                        = 
                            new BasicEventType(plugin);
                            // Set properties in the BasicEvent type 
                            eventType.setDescription(descriptionKey);
                            eventType.setResourceBundleClassName(resourceBundleClassName);
                            eventType.setCorrelateInstance(correlate);
                            eventType.setComponentCategory(componentCategory);
                            eventType.setComponentType(componentType);
                            eventType.setComponentInstance(componentInstance);
                            eventType.setConditionTypes(conditions);
                            eventType.setDetails(details);
     
                            if( conditions != null ) {                              
                                Iterator<IEventConditionType> conditionsItr = conditions.iterator();                                
                                while( conditionsItr.hasNext() ) {                                    
                                    IEventConditionType conitionType
                                                        = conditionsItr.next(); 
                                                        
                                        // The casts rely on getConditions and getConditionValues
                                        // creating only Condition and ConditionValue instances.
                                        ArrayList<IEventConditionValue> values = 
                                                    ((Condition)conitionType).getValues();
                                        if( values != null ){
                                            // A condition without values marks the whole event
                                            // type as invalid; continue then moves on to the next
                                            // condition.
                                            if( values.size() == 0 ){
                                                eventTypeDataError = true;
                                                System.out.println("Not publishing following EventType, due to insufficiant data");
                                                erslog.finest("Not publishing following EventType, due to insufficiant data");
                                                erslog.fine(XMLUtil.elementToString(usmiEventTypeElement));
                                                continue;
                                            }
                                            Iterator<IEventConditionValue> valuesItr = values.iterator();
                                            while( valuesItr.hasNext() ){
                                                IEventConditionValue conitionValue = valuesItr.next();
                                                // Each value's legacy vector is passed whole to the
                                                // event type, one call per value; for two conditions
                                                // holding three values in total, addLegacyMapping
                                                // runs three times.
                                                Vector<FamilyQualifierPair> legacyMapping
                                                            = 
                                                ((ConditionValue)conitionValue).getLegacyMapping();
                                                eventType.addLegacyMapping(legacyMapping);
                                            }
                                        }
                                }
                            }
                            // The event type was built and filled before the value checks
                            // finished, and is published here only when no check failed.
                            if( eventTypeDataError == false )
                                eventTypeList.add(eventType);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception from the helpers, setters or casts is wrapped in
                // EventTypeDataException, and event types already parsed in this call are dropped
                // with the local list.
                e.printStackTrace();
                throw new EventTypeDataException(e);
            }
        erslog.exiting(BasicEventTypeDataReader.class.getName(), "getEventTypes");
        return eventTypeList;
    }
    
    
    /**
     * Parse and return Component Category.
     * @param usmiEventTypeElement
     */
    private String[] getComponentCategory(Element usmiEventTypeElement){
        // Collects the text of every component category element below the event type, in document
        // order, through XMLUtil.getElementValue. An empty array means no such element exists;
        // entries are added as returned without filtering, so the caller must check them.
        erslog.entering(BasicEventTypeDataReader.class.getName(), "getComponentCategory");
        ArrayList<String> componentCategoryList = new ArrayList<String>();
        
        NodeList componentCategoryElements =
        usmiEventTypeElement.getElementsByTagNameNS
                                        (EventTypeDataFileConstants.EVENT_COMPONENT_CATEGORY_ELEMENT_QNAME.getNamespaceURI(), 
                                        EventTypeDataFileConstants.EVENT_COMPONENT_CATEGORY_ELEMENT_QNAME.getLocalPart());
        
        int componentCategoryListLength = componentCategoryElements.getLength();
        
        for( int i=0;i<componentCategoryListLength;i++ ){
            Element componentCategoryElement 
                        = 
            (Element)componentCategoryElements.item(i);
            String componentCategory = XMLUtil.getElementValue(componentCategoryElement);
            componentCategoryList.add(componentCategory);
        }
        erslog.exiting(BasicEventTypeDataReader.class.getName(), 
                        "getComponentCategory",componentCategoryList.toString());
        // toArray with an array of exactly the list's size fills and returns that array.
        return componentCategoryList.toArray(new String[componentCategoryList.size()]);
    }
    
    /**
     * Parse and return the component type
     * @param usmiEventTypeElement
     */
    private String getComponentType(Element usmiEventTypeElement){
        // Reads only the first matching component type element anywhere below the event type;
        // later ones are ignored.
        erslog.entering(BasicEventTypeDataReader.class.getName(), "getComponentType");
        String componentType = null;
        
        NodeList componentTypeElements =
        usmiEventTypeElement.getElementsByTagNameNS
                                        (EventTypeDataFileConstants.EVENT_COMPONENT_TYPE_ELEMENT_QNAME.getNamespaceURI(), 
                                         EventTypeDataFileConstants.EVENT_COMPONENT_TYPE_ELEMENT_QNAME.getLocalPart());
        // There should be only one - so taking just the first one
        Element componentTypeElement = (Element)componentTypeElements.item(0);
        // item(0) yields null when no component type element exists; the result then depends on
        // how XMLUtil.getElementValue handles null, and getEventTypes rejects a null or empty
        // type.
        componentType = XMLUtil.getElementValue(componentTypeElement);
        erslog.exiting(
                        BasicEventTypeDataReader.class.getName(), 
                        "getComponentType",
                        componentType);
        return componentType;
    }
    
    
    /**
     * Parse and return component instance.
     * @param usmiEventTypeElement
     */
    private String getComponentInstance(Element usmiEventTypeElement){
        // Same first-match rule as getComponentType; unlike the type, no caller validates the
        // instance.
        erslog.entering(BasicEventTypeDataReader.class.getName(), "getComponentInstance");
        String componentInstance = null;
        NodeList componentInstanceElements =
        usmiEventTypeElement.getElementsByTagNameNS
                                        (EventTypeDataFileConstants.EVENT_COMPONENT_INSTANCE_ELEMENT_QNAME.getNamespaceURI(), 
                                         EventTypeDataFileConstants.EVENT_COMPONENT_INSTANCE_ELEMENT_QNAME.getLocalPart());
        // There should be only one - so taking just the first one        
        Element componentInstanceElement = (Element)componentInstanceElements.item(0);
        componentInstance = XMLUtil.getElementValue(componentInstanceElement);
        erslog.exiting(
                        BasicEventTypeDataReader.class.getName(), 
                        "getComponentInstance",
                        componentInstance);
        return componentInstance;
    }
    
    /**
     * Getting the Conditions
     * @param usmiEventTypeElement
     * @param resourceBundleName
     */
    private ArrayList<IEventConditionType> getConditions( Element usmiEventTypeElement,String resourceBundleName){
        // Creates one Condition per condition element below the event type, each bound to the
        // reader's provider and the given bundle. getElementsByTagNameNS searches all descendants,
        // so condition elements nested deeper are collected as well.
        erslog.entering(BasicEventTypeDataReader.class.getName(), "getConditions");
        ArrayList<IEventConditionType> componentConditionList = new ArrayList<IEventConditionType>();
        
        NodeList componentConditionElements = 
        usmiEventTypeElement.getElementsByTagNameNS(EventTypeDataFileConstants.EVENT_CONDITION_ELEMENT_QNAME.getNamespaceURI
                                                                    (), 
                                                    EventTypeDataFileConstants.EVENT_CONDITION_ELEMENT_QNAME.getLocalPart());
        
        int componentConditionListLength = componentConditionElements.getLength();
        for( int i=0;i<componentConditionListLength;i++ ){
            Element componentConditionElement 
                                = 
            (Element)componentConditionElements.item(i);
            
            // New condition 
            Condition condition = new Condition(plugin,resourceBundleName);
            // The condition is added before it is filled; the list holds the reference, so the
            // setters below still affect the listed object.
            componentConditionList.add(condition);
            // Get the condition type from the 'conditionTypeName' attribute
            String conditionTypeName
                        = 
            componentConditionElement.getAttribute("conditionTypeName");
            // Absent attributes become empty strings; getLabel falls back to the condition type
            // when the label key is empty.
            condition.setConditionType(conditionTypeName);
            
            // Get and set label key for the condition
            String labelKey 
                    = 
            componentConditionElement.getAttribute("labelKey");
            
            condition.setLabelKey(labelKey);
            
            // Condition Values
            // add values to the conditions
            ArrayList<IEventConditionValue> conditionValues
                                    = 
            getConditionValues(componentConditionElement,resourceBundleName);
            // Replaces the condition's initial empty list with the parsed one, which may itself be
            // empty.
            condition.setConditionValues(conditionValues);
        }
        erslog.exiting(BasicEventTypeDataReader.class.getName(), "getConditions" , " List Size = " + componentConditionList.size());
        return componentConditionList;
    }
    
    /**
     * Builds one ConditionValue per value element below the given condition element, converting
     * severity and mode names to integer codes through the string setters and attaching each
     * value's legacy mapping. The resulting list may be empty, which getEventTypes treats as
     * invalid.
     */
    private ArrayList<IEventConditionValue> getConditionValues( Element componentConditionElement,String resourceBundleName){
        erslog.entering(BasicEventTypeDataReader.class.getName(), "getConditionValues");
        ArrayList<IEventConditionValue> componentConditionValueList = new ArrayList<IEventConditionValue>();
        
        NodeList componentConditionValueElements = 
        componentConditionElement.getElementsByTagNameNS(EventTypeDataFileConstants.CONDITION_VALUE_ELEMENT_QNAME.getNamespaceURI
                                                                                            (), 
                                                         EventTypeDataFileConstants.CONDITION_VALUE_ELEMENT_QNAME.getLocalPart());
        
        int componentConditionValueListLength = componentConditionValueElements.getLength();
        for( int i=0;i<componentConditionValueListLength;i++ ){            
            Element componentConditionValueElement = (Element)componentConditionValueElements.item(i);
                        
            ConditionValue conditionValue = new ConditionValue(plugin,resourceBundleName);
            componentConditionValueList.add(conditionValue);
            
            // Severity
            String severity 
                    = 
            componentConditionValueElement.getAttribute("severity");
            // An unknown or absent severity becomes -1; see ConditionValue.setSeverity for the
            // codes.
            conditionValue.setSeverity(severity);
            // Mode
            String mode 
                    = 
            componentConditionValueElement.getAttribute("mode");
            // An unknown or absent mode becomes -1; see ConditionValue.setMode.
            conditionValue.setMode(mode);
            //Value
            String valueString 
                    = 
            componentConditionValueElement.getAttribute("value");
            conditionValue.setConditionValue(valueString);
            // Get and set label key for the condition value
            String labelKey
                    = 
            componentConditionValueElement.getAttribute("labelKey");
            conditionValue.setLabelKey(labelKey);
            
            // Legacy Mapping
            Vector<FamilyQualifierPair> legacyMapping 
                        = 
            getLegacyMapping(componentConditionValueElement);
            // Every parsed value gets a non-null vector, possibly empty, so addLegacyMapping on it
            // works afterwards.
            conditionValue.setLegacyMapping(legacyMapping);
        }
        erslog.exiting(BasicEventTypeDataReader.class.getName(), "getConditionValues" , " List Size = " + componentConditionValueList.size());
        return componentConditionValueList;
    }
    
    /**
     * Reads the family and qualifier attributes of every legacy event type element below the given
     * element into pairs, in document order. getConditionValues passes a condition value element
     * here despite the parameter name. Absent attributes yield empty strings in the pair, and an
     * element with no such children returns an empty vector, never null.
     */
    private Vector<FamilyQualifierPair> getLegacyMapping( Element componentConditionElement){
        erslog.entering(BasicEventTypeDataReader.class.getName(), "getLegacyEventType");
        
        Vector<FamilyQualifierPair> legacyMapping = new Vector<FamilyQualifierPair>();
        
        NodeList legacyEventTypeElements = 
        componentConditionElement.getElementsByTagNameNS(EventTypeDataFileConstants.LEGACY_EVENT_TYPE_ELEMENT_QNAME.
                                                                getNamespaceURI(), 
                                               EventTypeDataFileConstants.LEGACY_EVENT_TYPE_ELEMENT_QNAME.
                                                                getLocalPart());
        
        int length = legacyEventTypeElements.getLength();
        // Pairs keep document order, and duplicate family/qualifier combinations are kept as
        // separate entries.
        for( int i=0;i<length;i++ ){            
            Element legacyEventTypeElement 
                        = 
            (Element)legacyEventTypeElements.item(i);
            
            String family
                    = 
            legacyEventTypeElement.getAttribute("family");
            
            String qualifier
                        = 
            legacyEventTypeElement.getAttribute("qualifier");
            
            FamilyQualifierPair familyQualifierPair = new FamilyQualifierPair(family,qualifier);
            legacyMapping.add(familyQualifierPair);
        }
        erslog.exiting(BasicEventTypeDataReader.class.getName(), "getLegacyEventType");
        return legacyMapping;
    }
    
    /**
     * Get Details
     * @param usmiEventTypeElement
     * @param providerReference
     * @param bundleName
     */
    private IEventTypeDetail getDetails( Element usmiEventTypeElement, IEventTypeDataProvider providerReference, String bundleName){
        // Returns null when the event type has no detail elements; otherwise one TypeDetail
        // holding a DetailMember per detail element, in document order. Each member's values are
        // converted according to its dataType attribute.
        TypeDetail detail = null;
        
        erslog.entering(BasicEventTypeDataReader.class.getName(), "getDetails");
        new Vector<FamilyQualifierPair>();
        
        NodeList detailElements = 
        usmiEventTypeElement.getElementsByTagNameNS(EventTypeDataFileConstants.DETAIL_ELEMENT_QNAME.getNamespaceURI(), 
                                               EventTypeDataFileConstants.DETAIL_ELEMENT_QNAME.getLocalPart());
        
        int length = detailElements.getLength();
        // detail is created exactly when length is non-zero, so the loop below only runs when
        // detail is non-null.
        if( length != 0 ) // if no details define, no need to create detail object
            detail = new TypeDetail(providerReference,bundleName);
            
        for( int i=0;i<length;i++ ){            
            Element detailElement 
                = (Element)detailElements.item(i);
            
            String id
                = detailElement.getAttribute("id");
            String dataType
                = detailElement.getAttribute("dataType");
            String labelKey
                = detailElement.getAttribute("labelKey");
            
            DetailMember detailMember = new DetailMember(id,dataType,labelKey);
            // The member is added first and its values set after the inner loop; TypeDetail keeps
            // the reference, so the later setValues is visible through it.
            detail.addDetailMember(detailMember);
            
            // Values for the detail member
            NodeList detailValueElements = 
            detailElement.getElementsByTagNameNS(EventTypeDataFileConstants.DETAILVALUE_ELEMENT_QNAME.getNamespaceURI
                                                        (), 
                                             EventTypeDataFileConstants.DETAILVALUE_ELEMENT_QNAME.getLocalPart());                        
            int numberOfValues = detailValueElements.getLength();
            List values = new Vector();
            System.out.println("Total Values = "+numberOfValues);
            for( int j=0;j<numberOfValues;j++ ){
                Element detailValueElement = (Element)detailValueElements.item(j);
                String valueString
                        = detailValueElement.getAttribute("externalizedValue");
                // getObject returns null for values it cannot convert, so the array may hold null
                // entries: dataType "int" with "12" gives Integer 12, while "twelve" gives null.
                Object valueObject = getObject(valueString,dataType);
                values.add(valueObject);
                System.out.println("   value "+(j+1)+valueObject);
            }
                        
            // toArray keeps document order; a member with no value elements gets an empty array.
            detailMember.setValues(values.toArray());
        }
        erslog.exiting(BasicEventTypeDataReader.class.getName(), "getDetails");
        return detail;
    }
    
    /**
     * Converts an externalized string into a boxed value chosen by a dataType name compared
     * ignoring case. Names not listed fall back to String, matching DetailMember.setDataType where
     * unknown names map to the string code. Any conversion exception is swallowed and null is
     * returned.
     */
    private Object getObject(String externalizedString, String dataType){
        Object obj = null;
        try{
            if(dataType.equalsIgnoreCase("boolean")){
                obj = new Boolean(externalizedString);
            }else if(dataType.equalsIgnoreCase("byte")){
                obj = new Byte(externalizedString);
            }else if(dataType.equalsIgnoreCase("char")){
                // Only the first character is kept: "abc" becomes 'a', and an empty string throws
                // inside the try, giving null.
                obj = new Character(externalizedString.charAt(0));
            }else if(dataType.equalsIgnoreCase("dateTime")){
                // A string that does not match the pattern throws ParseException, which the catch
                // turns into null.
                obj = DATE_FORMAT.parse(externalizedString);
            }else if(dataType.equalsIgnoreCase("double")){
                obj = new Double(externalizedString);
            }else if(dataType.equalsIgnoreCase("float")){
                obj = new Float(externalizedString);
            }else if(dataType.equalsIgnoreCase("int")){
                obj = new Integer(externalizedString);
            }else if(dataType.equalsIgnoreCase("long")){
                obj = new Long(externalizedString);
            }else if(dataType.equalsIgnoreCase("octet")){
                // octet is parsed like byte, so values must fit -128 to 127; "200" fails and
                // yields null.
                obj = new Byte(externalizedString);
            }else if(dataType.equalsIgnoreCase("short")){
                obj = new Short(externalizedString);
            }else if(dataType.equalsIgnoreCase("string")){
                obj = new String(externalizedString);
            }else if(dataType.equalsIgnoreCase("unichar")){
                obj = new Character(externalizedString.charAt(0));
            }else{
                obj = new String(externalizedString);
            }
        }catch(Exception e){
            obj = null;
        }
        return obj;
    }
    
    /**
     * Parsed condition of an event type: a type name, an optional label key and its list of
     * values. The provider and bundle given at construction are used only by getLabel.
     */
    public class Condition implements  IEventConditionType {
        
        private IEventTypeDataProvider providerReference;
        
        private String resourceBundleClassName;
        
        private String conditionType;
        
        private String labelKey;
        
        /**
         * Starts as an empty list so toString and getValues work before values are set;
         * addConditionValue appends to whichever list is current.
         */
        private ArrayList<IEventConditionValue> conditionValues = new ArrayList<IEventConditionValue>();
        
        public Condition(IEventTypeDataProvider provider,String resourceBundleClassName){
            providerReference = provider;
            this.resourceBundleClassName = resourceBundleClassName;
        }

        /**
         * @return Returns the conditionType.
         */
        public String getConditionType() {
            return conditionType;
        }

        /**
         * @param conditionType The conditionType to set.
         */
        public void setConditionType(String conditionType) {
            this.conditionType = conditionType;
        }
        
        public void addConditionValue(IEventConditionValue value){
            conditionValues.add(value);
        }

        /**
         * @return Returns the values.
         */
        public ArrayList<IEventConditionValue> getValues() {
            return conditionValues;
        }
        
        /**
         * The list is stored by reference, so later changes the caller makes to it show up here.
         */
        public void setConditionValues(ArrayList<IEventConditionValue> conditionValues){
            this.conditionValues = conditionValues;
        }
        
        /**
         * Produces the condition type followed by its values in braces, separated by ", "; a
         * value's text can span lines because ConditionValue.toString appends its legacy mapping
         * after a newline.
         */
        public String toString(){
            String str = conditionType;
            str += "{";
            Iterator<IEventConditionValue> itr = conditionValues.iterator();
            while( itr.hasNext() ){
                IEventConditionValue val = itr.next();
                str += val.toString();
                if( itr.hasNext() )
                    str += ", ";
            }
            str += "}";
            return str;
        }
        
        /**
         * Resolves a display label in two stages, using the label key or, when the key is null or
         * empty, the condition type. BasicEventType.getDefaultTranslation is tried first and any
         * non-null result is returned; otherwise the key is looked up through the provider in the
         * bundle, with the locale when one is given. The condition type is returned when the key
         * is empty, the provider or bundle is null, or the lookup throws.
         */
        public String getLabel(Locale locale) {
            String label = "";
            // default translation
            // locale symbols
            if( labelKey != null )
                label = labelKey;
            if( label.length() == 0 )
                label = conditionType;
            // A null return means no default translation exists, and the provider is consulted
            // next.
            label = BasicEventType.getDefaultTranslation(label, locale);  
            if( label != null )
                return label;
            
            // if null returns from the above, we search the label in the 
            // plugin based on the resource bundle
            
            // resourch file symbols
            label = "";
            // The key is rebuilt here because label was overwritten with the null result of the
            // default translation.
            if( labelKey != null )
                label = labelKey;
            if( label.length() == 0 )
                label = conditionType;
            if( label.length() == 0 )
                return conditionType;
            // Without a provider or bundle there is nothing to look up, so the raw condition type
            // is returned rather than the key.
            if( providerReference == null )
                return conditionType;
            if( resourceBundleClassName == null )
                return conditionType;
            try{
                if( locale != null )
                    label = this.providerReference.getValue(resourceBundleClassName,label,locale);
                else
                    label = this.providerReference.getValue(resourceBundleClassName,label);
            }catch(Exception e){
                // if any exception, returns the condition type
                label = conditionType;
            }
            return label;
        }
        
        public void setLabelKey(String labelKey) {
            this.labelKey = labelKey;
        }
    }
    
    /**
     * Parsed condition value: severity and mode as integer codes, the raw value text, an optional
     * label key and the legacy family/qualifier pairs.
     */
    public class ConditionValue implements  IEventConditionValue{
        
        private IEventTypeDataProvider providerReference;
        
        private String resourceBundleClassName;
        
        private int severity;
        
        private int mode;
        
        private String value;
        
        private String labelKey;
        
        /**
         * Null until setLegacyMapping is called; getConditionValues always sets it, but on an
         * instance built elsewhere addLegacyMapping needs the setter called first.
         */
        private Vector<FamilyQualifierPair> legacyMapping = null;
        
        public ConditionValue(IEventTypeDataProvider provider,String resourceBundleClassName){
            providerReference = provider;
            this.resourceBundleClassName = resourceBundleClassName;
        }
        
        /**
         * Equality uses only the value text ignoring case, so values differing in severity, mode
         * or label compare equal; this side's value must be non-null.
         */
        public boolean equals(Object o){
            if( ! (o instanceof IEventConditionValue) ) return false;
            IEventConditionValue conditionValue = (IEventConditionValue)o;
            return value.equalsIgnoreCase(conditionValue.getConditionValue());
        }

        /**
         * @return Returns the mode.
         */
        public int getMode() {
            return mode;
        }

        /**
         * @param mode The mode to set.
         */
        public void setMode(int mode) {
            this.mode = mode;
        }
        
        /**
         * Set the mode
         * @param mode
         */
        public void setMode(String mode){
            // alert maps to 0 and resolution to 1, both ignoring case; anything else, including an
            // empty string, gives -1. A null argument throws NullPointerException.
            if( mode.equalsIgnoreCase("alert") )
                this.mode = 0;
            else if( mode.equalsIgnoreCase("resolution") )
                this.mode = 1;
            else
                this.mode = -1;
        }

        /**
         * @return Returns the severity.
         */
        public int getSeverity() {
            return severity;
        }

        /**
         * @param severity The severity to set.
         */
        public void setSeverity(int severity) {
            this.severity = severity;
        }
        
        /**
         * Set the severity
         * @param severity
         */
        public void setSeverity(String severity){
            // Codes: fatal 0, critical 1, minor 2, warning 3, harmless 4, information 5, otherwise
            // -1. Only fatal is matched ignoring case; the others must be lowercase, so "Critical"
            // gives -1.
            if( severity.equalsIgnoreCase("fatal") )
                this.severity = 0;
            else if( severity.equals("critical") )
                this.severity = 1;
            else if( severity.equals("warning") )
                this.severity = 3;
            else if( severity.equals("minor") )
                this.severity = 2;
            else if( severity.equals("harmless") )
                this.severity = 4;
            else if( severity.equals("information") )
                this.severity = 5;
            else
                this.severity = -1;
        }
        
        /**
         * @return Returns the conditionValue.
         */
        public String getConditionValue() {
            return value;
        }
        
        /**
         * @param value The value to set.
         */
        public void setConditionValue(String value){
            this.value = value;
        }
        
        /**
         * Format is [severity, mode, value], for example [1, 0, high] for a critical alert with
         * value high, followed on a new line by the legacy vector's own toString when a mapping is
         * set.
         */
        public String toString(){
            String str = "[";
            str += severity;
            str += ", ";
            str += mode;
            str += ", ";
            str += value;
            str += "]";
            if( legacyMapping != null ){
                str += "\n";
                str += legacyMapping.toString();
            }
            return str; 
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.services.events.IEventConditionValue#getLabel(java.util.Locale)
         */
        public String getLabel(Locale locale) {
            // Same two-stage resolution as Condition.getLabel, with the value text taking the
            // place of the condition type as fallback key and as result.
            String label = "";
            // default translation
            // locale symbols
            if( labelKey != null )
                label = labelKey;
            if( label.length() == 0 )
                label = value;
            label = BasicEventType.getDefaultTranslation(label, locale);  
            if( label != null )
                return label;
            
            // if null returns from the above, we search the label in the 
            // plugin based on the resource bundle
            
            // resourch file symbols
            label = "";
            if( labelKey != null )
                label = labelKey;
            if( label.length() == 0 )
                label = value;
            if( label.length() == 0 )
                return value;
            // Without a provider or bundle the raw value text is returned rather than the label
            // key.
            if( providerReference == null )
                return value;
            if( resourceBundleClassName == null )
                return value;
            try{
                if( locale != null )
                    label = this.providerReference.getValue(resourceBundleClassName,label,locale);
                else
                    label = this.providerReference.getValue(resourceBundleClassName,label);
            }catch(Exception e){
                // if any exception, returns the condition value
                label = value;
            }
            return label;
        }
        
        public void setLabelKey(String labelKey) {
            this.labelKey = labelKey;
        }

        /**
         * @return the legacyMapping
         */
        public Vector<FamilyQualifierPair> getLegacyMapping() {
            return legacyMapping;
        }

        /**
         * @param legacyMapping the legacyMapping to set
         */
        public void setLegacyMapping(Vector<FamilyQualifierPair> legacyMapping) {
            this.legacyMapping = legacyMapping;
        }
        
        public void addLegacyMapping(FamilyQualifierPair familyQualifierPair){
            legacyMapping.add(familyQualifierPair);
        }
    }

    /**
     * Index-based view over the detail members of one event type, in the order getDetails added
     * them. Every index accessor delegates to ArrayList.get, so an index outside 0 to
     * getNumDetails()-1 throws IndexOutOfBoundsException.
     */
    public class TypeDetail implements IEventTypeDetail{

        private ArrayList<DetailMember> details = new ArrayList<DetailMember>();
        
        /**
         * Provider and bundle are handed to DetailMember.getLabel on each call, since members do
         * not store them.
         */
        IEventTypeDataProvider plugin = null;
        String bundleName = null;
        
        public TypeDetail(IEventTypeDataProvider plugin, String bundleName){
            this.plugin = plugin;
            this.bundleName = bundleName;
        }
        /* (non-Javadoc)
         * @see com.ibm.usmi.services.events.IEventTypeDetail#getNumDetails()
         */
        public int getNumDetails() {
            return details.size();
        }

        public void addDetailMember(DetailMember detailMember){
            details.add(detailMember);
        }
        /* (non-Javadoc)
         * @see com.ibm.usmi.services.events.IEventTypeDetail#getDataType(int)
         */
        public int getDataType(int index) {
            // Returns the numeric code set by DetailMember.setDataType, for example 3 for int.
            return details.get(index).getDataType();
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.services.events.IEventTypeDetail#getEnumValues(int)
         */
        public Object[] getEnumValues(int index) {
            // Returns the member's converted values array itself, which may hold nulls for
            // unconvertible entries; it is null if setValues was never called.
            return details.get(index).getValues();
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.services.events.IEventTypeDetail#getID(int)
         */
        public String getID(int index) {
            return details.get(index).getId();
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.services.events.IEventTypeDetail#getLabel(int, java.util.Locale)
         */
        public String getLabel(int index, Locale locale) {
            // Passes this detail's provider and bundle, so every member resolves its label from
            // the bundle chosen for its event type in getEventTypes.
            return details.get(index).getLabel(locale,plugin,bundleName);
        }
    }
    
    /**
     * One detail field: identifier, numeric data type code, label key and converted enumeration
     * values.
     */
    private class DetailMember{
        private String id;
        private int dataType;
        private Object [] values;        
        private String labelId;
        
        /**
         * The data type name is converted to its code immediately; the name itself is not kept.
         */
        public DetailMember(String id,String dataTypeString,String labelId){
            this.id = id;
            this.setDataType(dataTypeString);
            this.labelId = labelId;
        }
        
        /**
         * @return Returns the dataType.
         */
        public int getDataType() {
            return dataType;
        }
        /**
         * @param dataType The dataType to set.
         */
        public void setDataType(int dataType) {
            this.dataType = dataType;
        }
        /**
         * Maps the data type name to its numeric code; unknown names map to string.
         * @param dataType
         */
        public void setDataType(String dataType) {
            // Codes: char 1, short 2, int 3, long 4, boolean 5, float 6, double 7, octet 8, string
            // 9, dateTime 10, unichar 11, byte 12, matched ignoring case. A null name throws
            // NullPointerException.
            if (dataType.equalsIgnoreCase("boolean")) {
                this.dataType = 5;
            } else if (dataType.equalsIgnoreCase("byte")) {
                this.dataType = 12;
            } else if (dataType.equalsIgnoreCase("char")) {
                this.dataType = 1;
            } else if (dataType.equalsIgnoreCase("dateTime")) {
                this.dataType = 10;
            } else if (dataType.equalsIgnoreCase("double")) {
                this.dataType = 7;
            } else if (dataType.equalsIgnoreCase("float")) {
                this.dataType = 6;
            } else if (dataType.equalsIgnoreCase("int")) {
                this.dataType = 3;
            } else if (dataType.equalsIgnoreCase("long")) {
                this.dataType = 4;
            } else if (dataType.equalsIgnoreCase("octet")) {
                this.dataType = 8;
            } else if (dataType.equalsIgnoreCase("short")) {
                this.dataType = 2;
            } else if (dataType.equalsIgnoreCase("string")) {
                this.dataType = 9;
            } else if (dataType.equalsIgnoreCase("unichar")) {
                this.dataType = 11;
            } else {
                // Same string fallback as getObject, so an unknown type name is reported with the
                // string code and its values stay String.
                this.dataType = 9;
            }

        }
        
        /**
         * @return Returns the id.
         */
        public String getId() {
            return id;
        }
        /**
         * @param id The id to set.
         */
        public void setId(String id) {
            this.id = id;
        }
        
        /**
         * Looks up a label through the provider in the given bundle, keyed by labelId, or by id
         * when labelId is null. It returns null when the bundle or provider is null. getDetails
         * passes getAttribute results, so an absent label attribute arrives as an empty string
         * rather than null and the labelId branch is taken with an empty key.
         */
        public String getLabel(Locale locale, IEventTypeDataProvider providerReference, String bundleName){
            
            String translatedLabel = null;
            
            try{
                if( labelId != null && bundleName != null ){
                    if( providerReference != null && locale != null ){
                        translatedLabel 
                            = providerReference.getValue(bundleName, labelId, locale);
                    }
                    else if( providerReference != null && locale == null ){
                        translatedLabel = providerReference.getValue(bundleName, labelId);
                    }              
                }
                else if( labelId == null && bundleName != null ){
                    if( providerReference != null && locale != null ){
                        translatedLabel = providerReference.getValue(bundleName, id, locale);
                    }
                    else if( providerReference != null && locale == null ){
                        translatedLabel = providerReference.getValue(bundleName, id);
                    }
                }
            }catch(Exception e){
                // On a lookup exception the fallback checks emptiness, unlike the normal path: a
                // non-empty labelId is returned, and a labelId of "" yields id instead.
                if( labelId != null && labelId.length() > 0 )
                    translatedLabel = labelId;
                else
                    translatedLabel = id;
            }
            
            return translatedLabel;
        }
        
        public void setLabelId(String labelId) {
            this.labelId = labelId;
        }
        /**
         * @return Returns the values.
         */
        public Object[] getValues() {
            return values;
        }
        /**
         * @param values The values to set.
         */
        public void setValues(Object[] values) {
            this.values = values;
        }
    }
}
