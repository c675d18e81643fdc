package com.ibm.sysmgmt.persistence.jpa.services;

import java.io.InputStream;

/**
 * A data model extension that also brings the DDL for its tables, one script for each kind of database;
 * the priority and file name order and name the script once it is run.
 */
public interface IDataModelDDLExtension extends IDataModelExtension {
    enum DBType {
        DB2, DERBY, ORACLE, SQLSERVER
    }

    String getPriority();

    String getFileName();

    InputStream getDDL(DBType dbType);
}
