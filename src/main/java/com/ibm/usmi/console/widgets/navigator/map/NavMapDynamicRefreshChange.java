/*
 * Refresh change for the topology map that adds selection, resource, relationship and filtered
 * counts, plus two palette client ids, to the JSON the base change produces. The six-argument
 * constructor takes the counts as strings, and the client ids come only from their setters.
 * getChangeTypeString asks the base class first and names type 100 itself only when the base has
 * no name for it.
 */
package com.ibm.usmi.console.widgets.navigator.map;

import com.ibm.usmi.console.refresh.DynamicRefreshChange;

import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A DynamicRefreshChange specific to NavigatorMap that includes specialized attributes
 */
public class NavMapDynamicRefreshChange extends DynamicRefreshChange 
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    /** change type for updating the topology map */
    public static final int CHANGE_TYPE_UPDATE_TOPOLOGY_MAP = 100;
    
    /**
     * Construct
     * 
     * @param source
     * @param changeType
     */
    public NavMapDynamicRefreshChange( String source, int changeType )
    {
        // This form leaves every count and client id null.
        super( source, changeType );
    }
    
  /**
     * Construct
     * 
     * @param source
     * @param changeType
     */
    public NavMapDynamicRefreshChange( String source, 
                                       int changeType,
                                       String selectedCount,
                                       String resourceCount,
                                       String relationshipCount,
                                       String filteredCount)
    {
        super( source, changeType );
        // Counts are stored exactly as given, without parsing, and are written to the JSON as
        // strings.
        m_selectedCount = selectedCount;
        m_resourceCount = resourceCount;
        m_relationshipCount = relationshipCount;
        m_filteredCount = filteredCount;
    }
    
    /**
     * @see com.ibm.usmi.console.refresh.DynamicRefreshChange#getChangeTypeString()
     */
    public String getChangeTypeString()
    {
        String result = super.getChangeTypeString();
        // A null result means the base class has no name for this type; only then is type 100
        // mapped here, and any other unknown type still returns null.
        if( result == null )
        {
            switch ( m_changeType )
            {
            // For example, a change built with type 100 reports "updateTopologyMap" whenever the
            // base class returns null for it.
            case CHANGE_TYPE_UPDATE_TOPOLOGY_MAP:
                result = "updateTopologyMap";
                break;
            }
        }
        
        return result;
    }
    
    /**
     * Returns a JSONObject version of this DynamicRefreshChange
     * 
     * @return JSONObject
     */
    public JSONObject toJSONObject()
    {
        // The fields are added to the object the base class builds, so its own keys stay in the
        // result.
        JSONObject json = super.toJSONObject();
        try 
        {
            // org.json's put with a null value removes the key, so any count or client id left
            // unset is absent from the JSON rather than present as null.
            json.put( SELECTED_COUNT_KEY, m_selectedCount );
            json.put( RESOURCE_COUNT_KEY, m_resourceCount );
            json.put( RELATIONSHIP_COUNT_KEY, m_relationshipCount );
            json.put( FILTERED_COUNT_KEY, m_filteredCount );
            json.put( DETAILS_CLIENT_ID_KEY, m_detailsPaletteClientId );
            json.put( FILTER_CLIENT_ID_KEY, m_filterPaletteClientId );
        } 
        catch ( JSONException jse ) 
        {
            // On a JSONException the object is still returned, with whatever keys were put before
            // the failure, and only a warning is logged.
            if ( logger.isLoggable(Level.WARNING) ) 
            {
                logger.warning( jse.toString() );
            }
        }
        
        return json;
    }
    
    /**
     * Key names under which toJSONObject writes each field.
     */
    private static final String SELECTED_COUNT_KEY      = "SelectedCount";
    private static final String RESOURCE_COUNT_KEY      = "ResourceCount";
    private static final String RELATIONSHIP_COUNT_KEY  = "RelationshipCount";
    private static final String FILTERED_COUNT_KEY      = "FilteredCount";
    private static final String DETAILS_CLIENT_ID_KEY   = "DetailsClientID";
    private static final String FILTER_CLIENT_ID_KEY    = "FilterClientID";
    private String m_selectedCount;
    private String m_resourceCount;
    private String m_relationshipCount;
    private String m_filteredCount;
    private String m_detailsPaletteClientId;
    private String m_filterPaletteClientId;
    
    /**
     * Sets the client id for the details palette
     * @param clientId
     */
    public void setDetailsPaletteClientId(String clientId)
    {
        // Must be called before toJSONObject for the id to appear in the JSON.
        m_detailsPaletteClientId = clientId;
    }
    
    /**
     * Sets the client id for the filter palette
     * @param clientId
     */
    public void setFilterPaletteClientId(String clientId)
    {
        // Must be called before toJSONObject for the id to appear in the JSON.
        m_filterPaletteClientId = clientId;
    }
}
