package com.ibm.usmi.console.widgets.chart.refresh;

import com.ibm.usmi.console.refresh.DynamicRefreshChange;

import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the changed values for a particular chart image which
 * will be sent to the client for it to dynamically update that 
 * chart's image.
 */
public class ChartDynamicRefreshChange extends DynamicRefreshChange {

    /** COPYRIGHT **/
    public static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of IBM\n\n" + //$NON-NLS$
    "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + //$NON-NLS$
    "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS$
    "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS$
    "IBM Corp.\n\n\n"; //$NON-NLS$ 

    /** 
     * Change type constant which indicates this change is HTML 
     * for an updated chart image to show on the Client
     */
    public static final int CHANGE_TYPE_UPDATE_CHART =
        DynamicRefreshChange.getNextCustomChangeType();

    /** Key to look up the upated image source value **/
    public static final String IMAGE_SOURCE_KEY = "ImageSource";  //$NON-NLS$
    /** Key to look up the upated inner HTML for the image map **/
    public static final String IMAGE_MAP_INNER_HTML_KEY = "ImageMapInnerHtml"; //$NON-NLS$
    
    //The HTML values for the update chart image
    private String m_imageSource;
    private String m_imageMap;
    
    /**
     * Creates a new change representation for the given chart,
     * using the proper change type of "update chart".
     * 
     * @param changeSource The id of the chart that is changing. 
     * @param imageSource The change value for the image src attribute.
     * @param imageMap The change value for {@code <map>} element contents.
     */
    public ChartDynamicRefreshChange(
        String changeSource, 
        String imageSource,
        String imageMap) {
    	
        // The change type is always CHANGE_TYPE_UPDATE_CHART, which is taken once from
        // getNextCustomChangeType when the class loads.
        super(changeSource, CHANGE_TYPE_UPDATE_CHART);
        
        m_imageSource = imageSource;
        m_imageMap = imageMap;
    }

    @Override
    public String getChangeTypeString() {
    	
        // Any other type held in m_changeType falls back to the superclass names.
        if (m_changeType == CHANGE_TYPE_UPDATE_CHART) {
            // This is the same text as the renderer's UPDATE_CHART_JS_FUNCTION_NAME.
            return "updateChart"; //$NON-NLS$
        } else {
            return super.getChangeTypeString();
        }
    }

    @Override
    public JSONObject toJSONObject() {
    	
        // The image keys are added on top of whatever the superclass already put in the object.
        JSONObject json = super.toJSONObject();

        // A JSONException is only logged, and the partly filled object is still returned. If the
        // first put fails, the image map key is never added.
        try {
            //Put the source
            json.put(IMAGE_SOURCE_KEY, m_imageSource);
            
            //Stip out the outside <map> tags and put the rest in
            json.put(IMAGE_MAP_INNER_HTML_KEY, stripMapTags(m_imageMap));
        } 
        catch (JSONException jse) {
        	if (logger.isLoggable(Level.WARNING)) {
        		logger.warning(jse.toString());
        	}
        }

        return json;
    }

    /**
     * Get the string for the update image source
     * 
     * @return the image source for the update
     */
    public String getImageSource() {
        return m_imageSource;
    }

    /**
     * Sets the changed value for the image's src
     * 
     * @param srcChange the change for src  
     * 
     */
    public void setImageSource(String srcChange) {
        m_imageSource = srcChange;
    }

    /**
     * Get the string for the update image map
     * 
     * @return the image map for the update
     */
    public String getImageMap() {
        return m_imageMap;
    }

    /**
     * Sets the image map for the update chart image
     * 
     * @param imageMap the image map
     */
    public void setImageMap(String imageMap) {
        m_imageMap = imageMap;
    }

    /**
     * Strips out the opening and closing <map> elements if they are
     * present, otherwise returns the original string.
     * 
     * @param imageMap An image map to strip <map> elements from.
     * @return The inner HTML of the <map>, without the <map> tags.
     */
    private static String stripMapTags(String imageMap) {
        // imageMap must not be null, because indexOf would throw a NullPointerException that
        // toJSONObject does not catch.
        String innerHtml = imageMap;

        //If it starts with a <map..> tag, remove that tag
        if (innerHtml.indexOf(">") >= 0) {
            // This cuts through the first '>' whatever tag it closes; it does not check for <map>.
            // For example, "<map id="m"><area/></map>" becomes "<area/></map>".
            innerHtml = innerHtml.substring(innerHtml.indexOf(">") + 1);
        }
        //If it ends with a </map> tag, remove that tag
        if (innerHtml.indexOf("<") >= 0) {
            // When any '<' exists, lastIndexOf is also non-negative, so the cut is valid.
            // Continuing the example, "<area/></map>" becomes "<area/>". Text with no tags at all
            // is returned unchanged.
            innerHtml = innerHtml.substring(0, innerHtml.lastIndexOf("<"));
        }

        return innerHtml;
    }

}
