package com.ibm.sysmgmt.persistence.jpa.services;

import java.util.List;

/**
 * A contribution to the data model extension point: the entity classes it adds to the persistence unit.
 */
public interface IDataModelExtension {
    List<Class<?>> getPersistentClasses();
}
