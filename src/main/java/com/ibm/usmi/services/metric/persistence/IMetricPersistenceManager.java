/*
 * Declares the operations a metric persistence service offers: transaction control, the entity
 * lifecycle calls persist, merge and remove, lookups of metric definitions, metric set definitions
 * and providers by name or OID, retrieval of metric set data between two dates, and query creation
 * from strings. Only signatures appear here, so behaviour such as what a lookup returns for an
 * unknown name is left to each implementation.
 */
package com.ibm.usmi.services.metric.persistence;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.metrics.MetricProvider;

import java.util.Collection;

import javax.persistence.Query;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IMetricPersistenceManager {    
    
    public void beginTransaction();
    public void commitTransaction();
    public boolean isTransactionActive();
    public void rollbackTransaction();
    public void persist(Object obj);
    public <T> T merge(T obj);
    public void remove(Object obj);
    public void close();
    
    /**
     * These definition types are written fully qualified because an unqualified MetricDefinition
     * would resolve to the entity class of the same name in this package.
     */
    public com.ibm.usmi.datamodel.metrics.MetricDefinition getMetricDefinitionByName(java.lang.String name);
    public com.ibm.usmi.datamodel.metrics.MetricDefinition getMetricDefinitionByOID(long OID);
    public Collection<com.ibm.usmi.datamodel.metrics.MetricDefinition> getAllMetricDefinitions();

    public com.ibm.usmi.datamodel.metrics.MetricSetDefinition getMetricSetDefinitionByName(java.lang.String name);
    public com.ibm.usmi.datamodel.metrics.MetricSetDefinition getMetricSetDefinitionByOID(long OID);
    public Collection<com.ibm.usmi.datamodel.metrics.MetricSetDefinition> getAllMetricSetDefinitions();
    public ManyToManyRelationshipEntity getManyToManyRelationshipEntity(com.ibm.usmi.datamodel.metrics.MetricSetDefinition msd, long meOID);
    public Collection<com.ibm.usmi.datamodel.metrics.MetricSetDefinition> getMetricSetDefRelatedToME(long meOID);
    public Collection<Long> getMEsRelatedToMetricSetDef(com.ibm.usmi.datamodel.metrics.MetricSetDefinition msd);

    public MetricProvider getMetricProviderByName(java.lang.String name);
    public MetricProvider getMetricProviderByOID(long OID);
    
    public Collection<MetricSetData> getMetricSetDataByTime(java.util.Date startTime, java.util.Date endTime, com.ibm.usmi.datamodel.metrics.MetricSetDefinition msd, long meOID);
    
    /**
     * Both return JPA Query objects built from a string, for lookups that the typed methods above
     * do not cover.
     */
    public Query createQuery(String query);
    public Query createNativeQuery(String query);
    public boolean isTableEmpty(String tableName);
    
}
