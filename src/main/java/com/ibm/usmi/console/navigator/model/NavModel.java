package com.ibm.usmi.console.navigator.model;

import com.ibm.logging.icl.Level;
import java.util.ArrayList;
import java.util.List;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.navigator.model.ext.registry.NavModelExtensionRegistryFactory;

/**
 * Model that delegates collection lookups to the extension registry for its extension id. Without
 * that registry, every lookup returns null.
 */
public class NavModel 
    implements INavModel, org.eclipse.core.runtime.IExecutableExtension
{
    /** The type of the model's identifier and of its one datasource. */
    public static final String PROVIDER_TYPE = "navModel";

    private String m_modelId;
    private String m_extensionId;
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
        init(modelId, extensionId);
    }

    /**
     * Constructor for a model contributed on the INavModel extension point; its element's
     * attributes "id" and "extensionId" give the ids (setInitializationData).
     */
    public NavModel()
    {
    }

    public void setInitializationData(org.eclipse.core.runtime.IConfigurationElement config,
                                      String propertyName, Object data)
    {
        init(config.getAttribute("id"), config.getAttribute("extensionId"));
    }

    private void init(String modelId, String extensionId)
    {
        m_modelId = modelId;   
        m_extensionId = extensionId;
        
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
    

    /**
     * The model as a provider: its id, and its label and description from the model's id.
     */
    public INavIdentifier getIdentifier()
    {
        return new NavIdentifier(m_modelId, PROVIDER_TYPE, m_modelId, m_modelId);
    }

    /**
     * The model has one datasource: the extension point whose extensions give its collections.
     */
    public List<INavIdentifier> getDatasourceIdentifiers()
    {
        List<INavIdentifier> ids = new ArrayList<INavIdentifier>();
        if (m_extensionId != null) {
            ids.add(new NavIdentifier(m_extensionId, PROVIDER_TYPE, m_extensionId, m_extensionId));
        }
        return ids;
    }

    /**
     * The collections of the datasource, labelled as their extensions label them.
     */
    public List<INavIdentifier> getCollectionIdentifiers(String datasourceId)
        throws NavException
    {
        List<INavIdentifier> ids = new ArrayList<INavIdentifier>();
        String[] collectionIds = isDatasource(datasourceId) ? getCollectionIds() : null;
        if (collectionIds != null) {
            for (String collectionId : collectionIds) {
                String label = getCollectionLabel(collectionId);
                ids.add(new NavIdentifier(collectionId, null, label != null ? label : collectionId, null));
            }
        }
        return ids;
    }

    /**
     * The collections of the extensions take no declared parameters.
     */
    public List<INavParameter> getCollectionParameters(String datasourceId, String datasetId)
        throws NavException
    {
        return new ArrayList<INavParameter>();
    }

    /**
     * The columns of the collection: current ones for null or "current", "default" or "all", else
     * those of the ids joined by commas.
     */
    public List<INavTableColumnDescriptor> getCollectionColumns(String datasourceId, String datasetId,
                                                                int colType, String properties)
        throws NavException
    {
        INavCollection collection = getCollection(datasourceId, datasetId, null);
        if (collection == null) {
            return null;
        }
        if (properties == null || properties.length() == 0 || properties.equals("current")) {
            return collection.getColumns(colType, 0);
        }
        if (properties.equals("default")) {
            return collection.getColumns(colType, 2);
        }
        if (properties.equals("all")) {
            return collection.getColumns(colType, 1);
        }
        List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
        for (String id : properties.split(",")) {
            INavTableColumnDescriptor column = collection.getColumn(colType, id.trim());
            if (column != null) {
                columns.add(column);
            }
        }
        return columns;
    }

    /**
     * Whether the collection's extension lets the user read it.
     */
    public boolean isAuthorized(String user, String datasourceId, String datasetId)
    {
        return m_navModelExtensionRegistry != null && (datasetId == null
            || m_navModelExtensionRegistry.isAuthorized(user, datasetId));
    }

    /**
     * The collection of the extensions, where the datasource is the model's (or none is given).
     */
    public INavCollection getCollection(String datasourceId, String datasetId, String[] params)
        throws NavException
    {
        return isDatasource(datasourceId) ? getCollection(datasetId, params) : null;
    }

    /**
     * The collections come from the extensions; the model stores none.
     */
    public void setCollection(String datasourceId, String datasetId, String[] params, String data)
        throws NavException
    {
        throw new NavException("The navigation model " + m_modelId + " does not store datasets: " + datasetId);
    }

    private boolean isDatasource(String datasourceId)
    {
        return datasourceId == null || datasourceId.equals(m_extensionId);
    }

    /**
     * The collections of the extensions take no queries.
     */
    public INavCollection getCollection(String datasourceId, NavFilter filter, String[] params)
        throws NavException
    {
        return null;
    }
}
