package com.ibm.usmi.kernel.remoteinterfaces.marshalling;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.compatibilities.RestCompatibilitiesInfo;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is used to convert compatibility info for REST requests into JSON 
 * format.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class CompatibilitiesJSONMarshaller extends JSONMarshaller {
    
    // class name
    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.marshalling.CompatibilitiesJSONMarshaller";
    
    /*
     * Standard Logger
     */
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.marshalling");
    
    //Map keys
    /**Key for RestCompatibilitiesInfo compatible flag.*/
    public final static String KEY_COMPATIBLE = "Compatible";
    /**Key for RestCompatibilitiesInfo ComponentID.*/
    public final static String KEY_COMPONENTID = "ComponentID";
    /**Key for RestCompatibilitiesInfo installed version.*/
    public final static String KEY_INSTALLED_VERSION = "InstalledVersion";
    /**Key for RestCompatibilitiesInfo minimum ISDAPIVerison required.*/
    public final static String KEY_COMPATIBLE_ISDAPI_VERSION ="CompatibleISDAPIVersion";

    /**
     * Converts the RestCompatibilitiesInfo object to JSON format, and it returns 
     * the converted JSONString.
     * @param info which contains information such as getComponentID,isCompatible,getInstalledVersion and getCompatibleISDAPIVersion.
     * @return compatibility info converted to JSON format.
     */
    public static String toJSONString(RestCompatibilitiesInfo info){      
        // LinkedHashMap keeps insertion order, so "uri" is always the first key in the output; the
        // capacity of 5 matches the five entries put below.
        Map<String,Object> infoJSONMap = new LinkedHashMap<String,Object>(5);
        // The uri is derived from the component ID, e.g. ID "abc" gives
        // "/ibm/director/rest/isdsettings/restcompatibilities/abc".
        infoJSONMap.put("uri", getDetailsURI(info.getComponentID()));
        infoJSONMap.put(KEY_COMPONENTID, info.getComponentID());
        infoJSONMap.put(KEY_COMPATIBLE, info.isCompatible());
        infoJSONMap.put(KEY_INSTALLED_VERSION, info.getInstalledVersion());
        infoJSONMap.put(KEY_COMPATIBLE_ISDAPI_VERSION, info.getCompatibleISDAPIVersion());
        
        return mapToJSONString(infoJSONMap);
    }

    
    /**
     * Converts the list of RestCompatibilitiesInfo objects to JSON format.
     * And it returns the converted JSONString.
     *
     * @param compList List of RestCompatibilitiesInfo objects.
     * @return a JSONString containing the given set information, as well as a 
     * aggregate compatibility info.
     */
    public static String listToJSONString(List<RestCompatibilitiesInfo> compList) {
        final String METHOD = "listToJSONString";
        
        if(LOGGER.isLoggable(Level.FINER)){
            LOGGER.entering(CLASSNAME, METHOD);
        }
                
        // The aggregate string ends with a comma, so it can be followed directly by the array key,
        // e.g. {"Compatible":true,"restcompatibilities":[{...},{...}]}. An empty list gives
        // {"Compatible":false,"restcompatibilities":[]}.
        String aggregrateString = getCompatibleAggregate(compList);
        StringBuilder builder = new StringBuilder("{" + aggregrateString);
        builder.append("\"restcompatibilities\":[");
        Iterator<RestCompatibilitiesInfo> itr = compList.iterator();
        while ( itr.hasNext()) {
            RestCompatibilitiesInfo info = itr.next();
            builder.append(toJSONString(info));
            
            // Commas go only between elements, so the array never has a trailing comma.
            if (itr.hasNext()){
                builder.append(",");
            }
        }
        
        builder.append("]}");
        
        if(LOGGER.isLoggable(Level.FINER)){
            LOGGER.exiting(CLASSNAME, METHOD);
        }
        
        return builder.toString();
    }
    
    /** 
     * Iterates through all the items in the list, and aggregates their 
     * compatible flags.
     *     
     * @param list RestCompatibilitiesInfo list. 
     * @return aggregate of all values passed in the list.
     */
    private static String getCompatibleAggregate( List<RestCompatibilitiesInfo> list) {
        boolean compatible = true;
        
        if(list==null || list.isEmpty()){
            compatible = false;
        } else {
        
            Iterator<RestCompatibilitiesInfo> infoItr = list.iterator();
            while(infoItr.hasNext() ){
                RestCompatibilitiesInfo info = infoItr.next();
                if(!info.isCompatible()){
                    compatible = false;
                }
            }
        }
        
        StringBuilder builder = new StringBuilder();
        // The key text must stay equal to KEY_COMPATIBLE, and the trailing comma must stay because
        // listToJSONString relies on it.
        builder.append("\"Compatible\":");
        builder.append(objectToJSONString(compatible));
        builder.append(",");
        
        return builder.toString();
    }
    
    /**
     * Creates the URI that to get the details of the given component id.
     * @param ID id of the given component.
     * @return URI that can be used to get details of the compatibilities info.
     */
    public static String getDetailsURI(String ID)
    {   
        return "/ibm/director/rest/isdsettings/restcompatibilities/" + ID;
    }
}
