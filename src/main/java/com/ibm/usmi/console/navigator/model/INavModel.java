package com.ibm.usmi.console.navigator.model;

/**
 * 
 * <p>
 * Description <br><br>
 * Model registry에 등록되어지는 콘솔 기반 모델에 대한 인터페이스이다.<br>
 * 모델의 ID와 모델에서 지원하는 collection의 ID를 제공한다.<br>
 * <p>
 */

public interface INavModel
{
	 /**
	  * Default Home constant
	  */
    public static final String DEFAULT_HOME = "HOME";
    /**
     * Built from this package's name, so it reads com.ibm.usmi.console.navigator.model.namespace.
     * It follows the package if the package is renamed.
     */
    public static final String MODEL_EXTENSIONPOINT_NAMESPACE_PROP = INavModel.class.getPackage().getName() + ".namespace"; //$NON-NLS-1$
    /**
     * The default is the bare package name, com.ibm.usmi.console.navigator.model, which is the
     * property name without the .namespace suffix.
     */
    public static final String MODEL_EXTENSIONPOINT_NAMESPACE_DEFAULT = INavModel.class.getPackage().getName();
    

    //---------------------------------------------------------------
    // Model Info
    //---------------------------------------------------------------

    /**
     * Returns the id of this model.
     */
    public String getModelId();

    

    /**
     * A collection is requested with one of these ids plus a string parameter array, as
     * getCollection below takes.
     */
    public String[] getCollectionIds();

    

    public String getCollectionLabel( String collId )
        throws NavException;

    

    public INavCollection getCollection( String collId,
                                         String[] params )
        throws NavException;

    //---------------------------------------------------------------
    // The model as a REST provider: its datasources and their datasets
    //---------------------------------------------------------------

    /**
     * Returns the identifier of this model as a provider.
     */
    public INavIdentifier getIdentifier();

    /**
     * Returns the datasources of this model.
     */
    public java.util.List<INavIdentifier> getDatasourceIdentifiers();

    /**
     * Returns the datasets (collections) of a datasource.
     */
    public java.util.List<INavIdentifier> getCollectionIdentifiers( String datasourceId )
        throws NavException;

    /**
     * Returns the parameters a dataset takes.
     */
    public java.util.List<INavParameter> getCollectionParameters( String datasourceId,
                                                                  String datasetId )
        throws NavException;

    /**
     * Returns the table columns of a dataset of the type (item 0, link 1, relationship 2), those
     * named in properties ("all" or ids joined by commas).
     */
    public java.util.List<INavTableColumnDescriptor> getCollectionColumns( String datasourceId,
                                                                           String datasetId,
                                                                           int colType,
                                                                           String properties )
        throws NavException;

    /**
     * Whether the user may read the dataset.
     */
    public boolean isAuthorized( String user, String datasourceId, String datasetId );

    /**
     * Returns a dataset of a datasource.
     */
    public INavCollection getCollection( String datasourceId,
                                         String datasetId,
                                         String[] params )
        throws NavException;

    /**
     * Creates or replaces a dataset from the request's data.
     */
    public void setCollection( String datasourceId,
                               String datasetId,
                               String[] params,
                               String data )
        throws NavException;

    /**
     * Returns the result of a query of a datasource, or null where the model takes no queries.
     */
    public INavCollection getCollection( String datasourceId,
                                         NavFilter filter,
                                         String[] params )
        throws NavException;
}
