package com.ibm.usmi.kernel.remoteinterfaces.marshalling;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is used to convert the given information into JSON format that will
 * eventually be returned to a REST user as a response.
 * 
 * Map&lt;String,List&lt;IManageableComponentFactory&gt;&gt; = category to list of IManageableComponentFactories => hold component information
 *
 * List&lt;IManageableComponentFactory&gt; = list of IManageableComponentFactories, where each represents a unique component
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class InventoryJSONMarshaller {
    //Copyright notice
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2009, 2010 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";
    
    // class name
    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.marshalling.InventoryJSONMarshaller";

    /**
     * Standard Logger
     */
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.marshalling.inventory");

    /** Key for the URI under which details of the component may be obtained */
    public final static String URI_KEY = "uri";
    /** Key for the category of the component */
    public static final String RELATED_OBJECT_TYPE_KEY = "RelatedObjectType";
    /** key for the display name of root category */
    public static final String RELATED_OBJECT_TYPE_DISPLAY_NAME_KEY = "RelatedObjectTypeDisplayName";
    /**key for the display name of the given category */
     public static final String CATEGORY_DISPLAYNAME_KEY = "CategoryDisplayName";
    /** Key for the root category of the inventory components(InventoryGroup, ServerBlade e.t.c) */
     public static final String CATEGORY_KEY = "Category";

    /**
     * iterates through the list and returns string in JSON format.  
     * @param relResTypesByCategory a map where the key is of type string and value is a list.
     * @param baseURI the initial part of the URI. 
     * @return JSONString which contains all the information stored in type list.
     */
    public static String inventoryListToJSONString(Map<String, List<IManageableComponentFactory>> relResTypesByCategory, String baseURI)
    {
        StringBuilder builder = new StringBuilder("{\"inventory\":[");
        // The locale is read once here and used for every element, so all entries share one
        // language.
        Locale locale = ThreadContextService.getLocale();
        for (Map.Entry<String, List<IManageableComponentFactory>> entry : relResTypesByCategory.entrySet()) {
            List<IManageableComponentFactory> mcFacs = entry.getValue();
            for(IManageableComponentFactory mcFac : mcFacs){           
                builder.append(inventoryDetailToJSONString(mcFac, baseURI, locale));
                builder.append(",");
            }            
        }
        // This strips the comma left after the last element. With no factories at all, the last
        // character is '[' and the result is {"inventory":[]}.
        if(builder.charAt(builder.length() - 1) == ',') { 
            builder = builder.deleteCharAt(builder.length()-1); 
        }
        builder.append("]}");
        return builder.toString();        
    } 
    
    /**
     * Converts given information in to a JSON format.
     * @param mcFac which holds information of hardware component as well as the software component.
     * @param baseURI the initial part of the URI. 
     * @return JSONString which contains information of object type, category and category display name.
     */
    public static String inventoryDetailToJSONString(IManageableComponentFactory mcFac, String baseURI, Locale locale){        
        String rootCategory = null;
        String rootCategoryDisplayName = null;
        String objectype = null;
        String objectTypeDisplayName = null;
              
        Property categoryProp = mcFac.getProperty("Category", locale);
        Property objecTypeProp = mcFac.getProperty("ObjectType", locale);
        if(categoryProp != null) {
            // The category value object must be a String[] or null, or the cast fails; its first
            // element is taken as the root category. A null or empty array falls back to the plain
            // value.
            String[] categories = (String[]) categoryProp.getValueObject();
            rootCategory = (categories != null && categories.length > 0) ? categories[0] : categoryProp.getValue();
            // Only the text before the first dot is kept, e.g. "Hardware.Memory" gives "Hardware".
            // A display value with no dot is kept whole.
            rootCategoryDisplayName = categoryProp.getDisplayValue() != null ? categoryProp.getDisplayValue().split("\\.")[0] : null;
        }
        objectype = objecTypeProp != null ? objecTypeProp.getValue() : null;
        objectTypeDisplayName = objecTypeProp != null ? objecTypeProp.getDisplayValue() : null;

        return "{" + "\"" + URI_KEY + "\":" + "\"" + getInventoryDetailsURI(mcFac.getResourceType(), baseURI) + "\"" + "," + "\"" +
               RELATED_OBJECT_TYPE_KEY + "\":" + "\"" + objectype + "\"" + "," + "\"" + RELATED_OBJECT_TYPE_DISPLAY_NAME_KEY + "\":" + "\"" +
               objectTypeDisplayName + "\"" + "," + "\"" + CATEGORY_KEY + "\":" + "\"" + rootCategory + "\"" + "," + "\"" + CATEGORY_DISPLAYNAME_KEY +
               "\":" + "\"" + rootCategoryDisplayName + "\"" + "}";
    }
    /**
     * Returns the URI that may be used to query for an object type and its properties based on user's request.
     *
     * @param targetObjectType rooted category of a given property name.
     * @param baseURI the initial part of the URI. 
     * @return URI in a string format.
     */
    public static String getInventoryDetailsURI(String targetObjectType, String baseURI)
    {
        // A null baseURI is only logged at WARNING; a URI is still built and returned.
        if(baseURI == null){
             logger.logp(Level.WARNING, CLASSNAME, "getInventoryDetailsURI", "Error building inventory details uri to get relatedresource of given target objecttype as it is missing baseURI information");
        }
        return "/ibm/director/rest/" + baseURI + "/" +  "relatedresources" + "/" + targetObjectType + "?RelatedSystemProps=" + URI_KEY + "," + "Name" + "," + "OID" + "&IncludeSrc=true";
    }
}
