package com.ibm.usmi.services.metric.basemetriccomponent.datamodel;

import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventProducer;

import java.util.List;

/**
 * The IManagedElementWrapper interface is implemented by Entities. 
 * A Entity is a component to be managed by a Service Processor.
 */
public interface IManagedElementWrapper extends IBaseMetricFrameworkEventProducer {

	/**
	 * Enum type indicating different categories of associations.
	 */    
	public enum ManagedAssociationTypeEnumerations {
		/**
		 * Immediate or direct parents.
		 */    
		PARENTS,
		/**
		 * Parents of aggregation type relationships, such as 
		 * parents for multiple hierarchical levels of aggregation.
		 */    
		ANCESTORS,
		/**
		 * Immediate or direct children types Entities.
		 */    
		CHILDREN,
		/**
		 * Children of aggregation type relationships.
		 */    
		DESCENDANTS,
		/**
		 * Peers.
		 */    
		PEERS,
		/**
		 * Relatives other than parents/peers/children.
		 */    
		RELATIVES,
	}

	/**
	 * Get my class label for easy recognition.
	 * @return class label.
	 */    
	public String getEntityClassLabel();
	
	/**
	 * Get my unique ME ID, which serves as handle to further query.
	 * @return ME ID.
	 */    
	public long getEntityId();
	
	/**
	 * Set my unique ME ID, which serves as handle to further query.
	 */    
	public void setEntityId(long meId);
	
	/**
	 * Get my parent entity, if any.
	 * @return the parent entity. Note this could be a 
	 * ICompositeManagedElementWrapper entity.
	 */    
	public IManagedElementWrapper getParentEntity();
	
	/**
	 * Set my parent entity.
	 * @param parent My parent entity, when setting parent to null is 
	 * equivalent to disassociate myself with a parent entity. 
	 */    
	public void setParentEntity(IManagedElementWrapper parent);
	
	/**
	 * Add an entity of other relationships such as peer.
	 * @param me The entity to be added as a relative.
	 * @param relationshipName The name or synonym of the relationship.
	 */    
	public void addRelative(IManagedElementWrapper me, String relationshipName);
	
	/**
	 * Remove an entity from my relative list.
	 * @param me The entity to be removed as a relative.
	 * @param relationshipName The name or synonym of the relationship.
	 */    
	public void removeRelative(IManagedElementWrapper me, String relationshipName);
	
	/**
	 * Retrieve all relatives according to a relationship.
	 * @param relationshipName The type of relationship.      
	 * @return List of desired relatives.
	 */    
	public List<IManagedElementWrapper> getRelatives(String relationshipName);

	/**
	 * Retrieve all relationships.
	 * @return List of all relationships.
	 */    
	public List<IManagedElementRelationship> getAllRelationships();

	/**
	 * Get different categories of (Entity) associations for an ME.
	 *
	 * @param associatioType  Type of association to request for.
	 * @return             Association list of inquired type.
	 */    
	public List<IManagedElementWrapper> getAssociatedEntities(ManagedAssociationTypeEnumerations associatioType);
}
