package com.ibm.usmi.console.navigator.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.navigator.model.ext.registry.NavModelExtensionRegistryFactory;

/**
 * Model that delegates collection lookups to the extension registry for its extension id. Without
 * that registry, every lookup returns null.
 */
public class NavModel 
    implements INavModel
{
    private String m_modelId;
    private INavModelExtensionRegistry m_navModelExtensionRegistry =
                                                                  null;
    
    /**
     * Constructor for NavModel.
     * 
     * 
     * @param modelId     The unique identifier for the model.
     * @param extensionId The extension identifier of the model contributing extension.
     */
    public NavModel(String modelId, String extensionId)
    {
        m_modelId = modelId;   
        
        //get model extension from factory
        NavModelExtensionRegistryFactory navModelExtensionFactory =
                                              NavModelExtensionRegistryFactory.getInstance();
        // The registry stays null when the factory is unavailable. The getters then return null
        // instead of throwing.
        if (navModelExtensionFactory != null) {
            m_navModelExtensionRegistry =
                navModelExtensionFactory.getNavModelExtensionRegistry(extensionId);
        }
    }

    public String getModelId() 
    {
        return m_modelId;
    }

    public String[] getCollectionIds()
    {
        String[] ids = null;
        if (m_navModelExtensionRegistry != null) {
            ids = m_navModelExtensionRegistry.getCollectionIds();
        }
        return ids;
    }

    public String getCollectionLabel(String collectionId)
        throws NavException
    {
        String methodName = "getCollectionLabel";
        String label = null;
        try {
            if (m_navModelExtensionRegistry != null) {
                label = m_navModelExtensionRegistry.getCollectionLabel(
                    collectionId);
            }
        } catch (MessageException me) {
            // A NavException passes through unchanged. Any other MessageException is wrapped, so
            // callers only ever see NavException.
            if (me instanceof NavException)
            {
                throw (NavException) me;
            }
            throw new NavException(me);
        } catch (Exception e) {
            if ( Log.logger.isEnabled(Level.ERROR) )
            {
                Log.logger.trace(
                    TraceType.NOTE,
                    Level.ERROR,
                    getClass(),
                    methodName,
                    "********** unexpected exception:",
                    e);
            }
        }
        return label;
    }

    public INavCollection getCollection(String collectionId, String[] parms)
        throws NavException
    {
        String methodName = "getCollection";
        INavCollection collection = null;
        try {
            if (m_navModelExtensionRegistry != null) {
                collection = m_navModelExtensionRegistry.getCollection(
                    collectionId, parms);
            }        
        } catch (MessageException me) {
            // Same exception translation as in getCollectionLabel.
            if (me instanceof NavException)
            {
                throw (NavException) me;
            }
            throw new NavException(me);
        } catch (Exception e) {
            if ( Log.logger.isEnabled(Level.ERROR) )
            {
                Log.logger.trace(
                    TraceType.NOTE,
                    Level.ERROR,
                    getClass(),
                    methodName,
                    "********** unexpected exception:",
                    e);
            }
        }
        return collection;
    }
    
}
