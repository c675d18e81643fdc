package com.ibm.usmi.kernel.metric.basemetriccomponent.datamodel;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.metric.basemetriccomponent.event.AbstractBaseMetricFrameworkEventProducer;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IManagedElementRelationship;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IManagedElementWrapper;
import com.ibm.usmi.services.metric.basemetriccomponent.event.BaseMetricFrameworkEventTypeEnumeration;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEvent;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventListener;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventProducer;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * This class wraps a managed element in order to attach meta information and
 * relationships around a managed element.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ManagedElementWrapperImpl extends AbstractBaseMetricFrameworkEventProducer implements IManagedElementWrapper, IBaseMetricFrameworkEventListener
{
	/* Reference to the logger */
	private static final String   CLASSNAME = ManagedElementWrapperImpl.class.getName();
	/**
	 * The logger is static and shared by all wrappers and by the nested event classes.
	 */
	private static Logger theLogger = Logger.getLogger(CLASSNAME);

	// Prefixes of the event producer and listener ids; "_" and the entity id are appended to them.
	public static final String EVENT_PRODUCER_ID_PREFIX = "ManagedElementWrapperImpl";
	/**
	 * Both prefixes are the same text, so for one entity the producer id and the listener id are
	 * equal strings.
	 */
	public static final String EVENT_LISTENER_ID_PREFIX = "ManagedElementWrapperImpl";
	
	/**
	 * Stays -1 when the protected no-argument constructor is used and setEntityId is never called.
	 */
	long entityId = -1; // USMIMEID of the entity
	private String entityClassLabel = null; // Class label of the entity
	private IManagedElementWrapper parentManagedElementWrapper = null; // the parent managed element
	List<IManagedElementWrapper> childManagedElements = new Vector<IManagedElementWrapper>(); // List of children managed elements.
	/**
	 * Duplicates are kept. Each addRelative call appends a new relationship, even for a target and
	 * name already present.
	 */
	List<IManagedElementRelationship> relationships = new Vector<IManagedElementRelationship>(); // a list of relationships that involve the current managed element.
	
	/* Lazily built identifiers for the event producer and listener. */
	private String eventProducerId = null;
	private String eventListenerId = null;
	
	/**
	 * Static class factory method to create managed element wrapper objects.
	 */
	public static IManagedElementWrapper createManagedElementWrapper(long meId)
	{
		return new ManagedElementWrapperImpl(meId);
	}
	
	/**
	 * Leaves entityId at -1, so all wrappers built this way hash and compare as equal until an id
	 * is set.
	 */
	protected ManagedElementWrapperImpl()
	{
		if(theLogger.isLoggable( java.util.logging.Level.FINEST )){theLogger.entering( CLASSNAME, "constructor");}
		
		if(theLogger.isLoggable( java.util.logging.Level.FINEST )){theLogger.exiting( CLASSNAME, "constructor");}
	}

	/**
	 * constructor
	 */
	public ManagedElementWrapperImpl(long meId)
	{
		if(theLogger.isLoggable( java.util.logging.Level.FINEST )){theLogger.entering( CLASSNAME, "constructor");}
		setEntityId(meId);

		if(theLogger.isLoggable( java.util.logging.Level.FINEST )){theLogger.exiting( CLASSNAME, "constructor");}
	}

	public long getEntityId()
	{
		return entityId;
	}

	/**
	 * The cached producer and listener ids are cleared and rebuilt from the new id. hashCode changes too,
	 * so a wrapper already held in a hash-based collection would then be looked up under the wrong
	 * bucket.
	 */
	public void setEntityId(long entityId) 
	{
		this.entityId = entityId;
		this.eventProducerId = null;
		this.eventListenerId = null;
	}
	
	
	public String getEntityClassLabel() 
	{
		return entityClassLabel;
	}
	
	public void setEntityClassLabel(String entityClassLabel) 
	{
		this.entityClassLabel = entityClassLabel;
	}
	
	
	public IManagedElementWrapper getParentEntity() 
	{
		return parentManagedElementWrapper;
	}
	public void setParentEntity(
			IManagedElementWrapper parentManagedElementWrapper) {
		this.parentManagedElementWrapper = parentManagedElementWrapper;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit id into 32 bits by XOR of its high and low halves. For example, id 5
		// gives 31 + 5 = 36, and id -1 has halves that cancel to 0, giving 31.
		result = prime * result + (int) (entityId ^ (entityId >>> 32));
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so a subclass instance never equals a plain
		// ManagedElementWrapperImpl with the same id. Only entityId is compared, which keeps this
		// consistent with hashCode.
		if (getClass() != obj.getClass())
			return false;
		ManagedElementWrapperImpl other = (ManagedElementWrapperImpl) obj;
		if (entityId != other.entityId)
			return false;
		return true;
	}

	/**
	 * add a peer relationship to the given related managed element with
	 * the given relationship name.
	 * 
	 */
	public void addRelative(IManagedElementWrapper relatedManagedElement, String relationshipName)
	{
		ManagedElementRelationshipImpl relationship = new ManagedElementRelationshipImpl(this, relatedManagedElement, relationshipName);
		// The relationship is stored before the event is published, so a listener that queries
		// this wrapper already sees it.
		relationships.add(relationship);
		
		// Publish a relative managed element added event.
		ManagedElementModifiedEventData eventData = new ManagedElementModifiedEventData(this, relatedManagedElement, relationshipName);
		ManagedElementModifiedEvent event =new ManagedElementModifiedEvent(this,BaseMetricFrameworkEventTypeEnumeration.RELATIVE_MANAGED_ELEMENT_ADDED,eventData);
		
		publishEvent(event);
	}
	
	/**
	 * remove a peer relationship to the given related managed element with
	 * the given relationship name.
	 * 
	 */
	public void removeRelative(IManagedElementWrapper relatedManagedElement, String relationshipName)
	{
		ManagedElementRelationshipImpl relationship = new ManagedElementRelationshipImpl(this, relatedManagedElement, relationshipName);
		// Matching relies on the relationship's own equals. The result of remove is ignored, so
		// the REMOVED event below is published even when nothing matched.
		relationships.remove(relationship);
		
		// Publish a relative managed element removed event.
		ManagedElementModifiedEventData eventData = new ManagedElementModifiedEventData(this, relatedManagedElement, relationshipName);
		ManagedElementModifiedEvent event =new ManagedElementModifiedEvent(this,BaseMetricFrameworkEventTypeEnumeration.RELATIVE_MANAGED_ELEMENT_REMOVED, eventData);
		
		publishEvent(event);	
	}
	
	/**
	 * Returns a list of relatives for a managed element
	 */
	public List<IManagedElementWrapper> getRelatives(String relationshipName)
	{
		List<IManagedElementWrapper> result = new ArrayList<IManagedElementWrapper>();
		for(IManagedElementRelationship relationship : relationships)
		{
			// A null relationshipName matches nothing, since equals(null) is false. A relative
			// added twice under the same name appears twice.
			if(relationship.getName().equals(relationshipName))
			{
				result.add(relationship.getRelateTo());
			}
		}
		return result;
	}
		
	/**
	 * return all relationship relationships
	 */
	public List<IManagedElementRelationship> getAllRelationships()
	{
		// Returns the live list, not a copy, so changes made by the caller alter this wrapper's
		// relationships directly.
		return relationships;
	}
	
	/**
	 * Returns all the associated entities (as managed element wrappers) based on the 
	 * association type to the current managed element.
	 * 
	 * @param associationType - Specifies the type of association 
	 * (such as getParents(), getChildren(), getRelatives ())/
	 * @return - List of associated managed elements for the given input type.
	 *           Null for CHILDREN, DESCENDANTS and unknown types, and for PEERS
	 *           when there is no parent.
	 *           
	 */
	public List<IManagedElementWrapper> getAssociatedEntities(ManagedAssociationTypeEnumerations associationType) 
	{
		// Types are compared by reference, so a null associationType reaches the final return and
		// yields null.
		if(associationType == ManagedAssociationTypeEnumerations.ANCESTORS)
		{
			return getAncestors();
		}
		else if(associationType == ManagedAssociationTypeEnumerations.CHILDREN)
		{
			// not supported, falls through to null
		}
		else if(associationType == ManagedAssociationTypeEnumerations.DESCENDANTS)
		{
			// not supported, falls through to null
		}
		else if(associationType == ManagedAssociationTypeEnumerations.PARENTS)
		{
			return getParents();
		}
		else if(associationType == ManagedAssociationTypeEnumerations.PEERS)
		{
			return getPeers();
		}
		else if(associationType == ManagedAssociationTypeEnumerations.RELATIVES)
		{
			return getRelatives();
		}
		return null;
	}
	
	
	
	/**
	 * Walks up the parent chain, giving the nearest parent first and the root last; a root gets an
	 * empty list. A cycle in the parent links would keep this loop from ending.
	 */
	private List<IManagedElementWrapper> getAncestors() {
		List<IManagedElementWrapper> associatedManagedElements = new Vector<IManagedElementWrapper>();
		IManagedElementWrapper me = this;
		while(me.getParentEntity() != null)
		{
			associatedManagedElements.add(me.getParentEntity());
			me = me.getParentEntity();
		}
		return associatedManagedElements;
	}

	private List<IManagedElementWrapper> getParents() {
		List<IManagedElementWrapper> associatedManagedElements = new Vector<IManagedElementWrapper>();
		// With no parent, the list is empty.
		if(this.getParentEntity() != null)
			associatedManagedElements.add(this.getParentEntity());
		return associatedManagedElements;
	}

	private List<IManagedElementWrapper> getPeers() {
		List<IManagedElementWrapper> associatedManagedElements = null;
		
		// if the current managed element does not have a parent, then it has no peers.
		if(this.getParentEntity() != null)
		{
			// When the parent is a ManagedElementWrapperImpl, this call returns null for CHILDREN,
			// so the peers result is then null as well.
			associatedManagedElements = this.getParentEntity().getAssociatedEntities(ManagedAssociationTypeEnumerations.CHILDREN);
			if(associatedManagedElements != null)
			{
				// Removal goes through equals, which matches by entity id, so the first child with
				// this id is removed even if it is another instance.
				associatedManagedElements.remove(this); // remove this from the collection.
			}
		}
		return associatedManagedElements;
	}

	/**
	 * Every relationship contributes its target regardless of name, in insertion order, with
	 * duplicates kept.
	 */
	private List<IManagedElementWrapper> getRelatives() {
		List<IManagedElementWrapper> relatives = new Vector<IManagedElementWrapper>();
		for(IManagedElementRelationship relationship: relationships)
		{
			IManagedElementWrapper relative = relationship.getRelateTo();
			relatives.add(relative);
		}
		return relatives;
	}

	/**
	 * This event producer's id. This id distinguishes this producer
	 * from other producers based on the entity id of this managed element.
	 */
	
	public String getEventProducerId() 
	{
		// Built on the first call and then cached. For entity id 42 the id is
		// "ManagedElementWrapperImpl_42".
		if(null == this.eventProducerId)
			this.eventProducerId = EVENT_PRODUCER_ID_PREFIX + "_" + entityId;
		return this.eventProducerId;
	}
	
	/**
	 * This event listener's id. This id distinguishes this listener
	 * from other listeners based on the entity id.
	 */
	public String getEventListenerId() 
	{
		// Cached the same way as the producer id, and because the prefixes match, it produces the
		// same text.
		if(null == this.eventListenerId)
			this.eventListenerId = EVENT_LISTENER_ID_PREFIX + "_" + entityId;
		
		return this.eventListenerId;
	}

	
	/**
	 * This is a non-static inner class, so each event holds a reference to the wrapper instance
	 * that created it.
	 */
	public class ManagedElementModifiedEvent implements IBaseMetricFrameworkEvent
	{
		private IBaseMetricFrameworkEventProducer eventProducer = null;
		private BaseMetricFrameworkEventTypeEnumeration eventType = null;
		private Object eventData = null;
		
		public ManagedElementModifiedEvent(IBaseMetricFrameworkEventProducer eventProducer, BaseMetricFrameworkEventTypeEnumeration eventType, Object eventData)
		{
			if(theLogger.isLoggable( java.util.logging.Level.FINER )){theLogger.entering( CLASSNAME, "constructor");}
			this.eventProducer = eventProducer;
			this.eventType = eventType;
			this.eventData = eventData;
			if(theLogger.isLoggable( java.util.logging.Level.FINER )){theLogger.exiting( CLASSNAME, "constructor");}
		}
		
		

		public IBaseMetricFrameworkEventProducer getEventProducer() 
		{
			if(theLogger.isLoggable( java.util.logging.Level.FINEST )){theLogger.entering( CLASSNAME, "getEventProducer");}
			if(theLogger.isLoggable( java.util.logging.Level.FINEST )){theLogger.exiting( CLASSNAME, "getEventProducer");}
			return eventProducer;
		}

		public BaseMetricFrameworkEventTypeEnumeration getEventType() 
		{
			if(theLogger.isLoggable( java.util.logging.Level.FINEST )){theLogger.entering( CLASSNAME, "getEventType");}
			if(theLogger.isLoggable( java.util.logging.Level.FINEST )){theLogger.exiting( CLASSNAME, "getEventType");}
			return eventType;
		}

		public Object getEventData() 
		{
			if(theLogger.isLoggable( java.util.logging.Level.FINEST )){theLogger.entering( CLASSNAME, "getEventData");}
			if(theLogger.isLoggable( java.util.logging.Level.FINEST )){theLogger.exiting( CLASSNAME, "getEventData");}
			return eventData;
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEvent#getEventSource()
		 */
		public Long getEventSource() 
		{
			// Always null for this event type; the producer is available through getEventProducer.
			return null;
		}
	}

	/**
	 * definition of the event data class for ManagedElementModifiedEvent
	 */
	public class ManagedElementModifiedEventData
	{
		/**
		 * Holds the two ends of a relationship change. The two-argument constructor leaves
		 * relationshipName null.
		 */
		private IManagedElementWrapper sourceManagedElement;
		private IManagedElementWrapper targetManagedElement;
		private String relationshipName; 
		
		public ManagedElementModifiedEventData(IManagedElementWrapper sourceManagedElement, IManagedElementWrapper targetManagedElement)
		{
			if(theLogger.isLoggable( java.util.logging.Level.FINER )){theLogger.entering( CLASSNAME, "constructor");}
			setSourceManagedElement(sourceManagedElement);
			setTargetManagedElement(targetManagedElement);
			if(theLogger.isLoggable( java.util.logging.Level.FINER )){theLogger.exiting( CLASSNAME, "constructor");}
		}
		
		public ManagedElementModifiedEventData(IManagedElementWrapper sourceManagedElement, IManagedElementWrapper targetManagedElement, String relationshipName)
		{
			if(theLogger.isLoggable( java.util.logging.Level.FINER )){theLogger.entering( CLASSNAME, "constructor");}
			setSourceManagedElement(sourceManagedElement);
			setTargetManagedElement(targetManagedElement);
			setRelationshipName(relationshipName);
			if(theLogger.isLoggable( java.util.logging.Level.FINER )){theLogger.exiting( CLASSNAME, "constructor");}
		}

		public IManagedElementWrapper getSourceManagedElement() {
			return sourceManagedElement;
		}

		public void setSourceManagedElement(
				IManagedElementWrapper startingManagedElement) {
			this.sourceManagedElement = startingManagedElement;
		}

		public IManagedElementWrapper getTargetManagedElement() {
			return targetManagedElement;
		}

		public void setTargetManagedElement(
				IManagedElementWrapper relatedManagedElement) {
			this.targetManagedElement = relatedManagedElement;
		}

		public String getRelationshipName() {
			return relationshipName;
		}

		public void setRelationshipName(String relationshipName) {
			this.relationshipName = relationshipName;
		}
	}
	
	/**
	 * Receives an event propagated by a producer; the event is only logged.
	 * @param event the IBaseMetricFrameworkEvent event propagated to the event listeners by the producer.
	 */
	public void receiveEvent(IBaseMetricFrameworkEvent event)
	{
		// Incoming events are only logged at FINEST, and no state of this wrapper changes.
		if(theLogger.isLoggable( java.util.logging.Level.FINEST )){theLogger.logp( java.util.logging.Level.FINEST, CLASSNAME, "receiveEvent", "event=" + event);}
	}
}
