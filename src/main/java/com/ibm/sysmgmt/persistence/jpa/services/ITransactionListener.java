package com.ibm.sysmgmt.persistence.jpa.services;

import java.util.List;

/**
 * Told of the entities and relationships that a transaction adds, changes and removes, before and
 * after it commits, and when it has completed.
 */
public interface ITransactionListener {
    void entitiesAdded(List<IEntity> entities, boolean isBeforeCommit);

    void entitiesChanged(List<IEntity> oldEntities, List<IEntity> newEntities, boolean isBeforeCommit);

    void entitiesRemoved(List<IEntity> entities, boolean isBeforeCommit);

    void relationshipsAdded(List<IRelationship> relationships, boolean isBeforeCommit);

    void relationshipsChanged(List<IRelationship> oldRelationships, List<IRelationship> newRelationships,
            boolean isBeforeCommit);

    void relationshipsRemoved(List<IRelationship> relationships, boolean isBeforeCommit);

    void transactionCompleted(boolean wasCommit);
}
