package com.ibm.usmi.kernel.metric.basemetriccomponent.datamodel;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.ICompositeManagedElementWrapper;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IManagedElementWrapper;
import com.ibm.usmi.services.metric.basemetriccomponent.event.BaseMetricFrameworkEventTypeEnumeration;

import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A managed element that holds child elements. Adding or removing a child also updates the child's
 * parent pointer and publishes an event, which keeps each element under at most one parent.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class CompositeManagedElementWrapperImpl extends
		ManagedElementWrapperImpl implements ICompositeManagedElementWrapper {
	private static final String CLASSNAME = CompositeManagedElementWrapperImpl.class
			.getName();
	private static Logger logger = Logger
			.getLogger(CompositeManagedElementWrapperImpl.CLASSNAME);

	/**
	 * Use if an entity id is available for the instance of this class
	 * 
	 * @param cmeId
	 * @return an instance of ICompositeManagedElementWrapper
	 */
	public static ICompositeManagedElementWrapper createCompositeManagedElementWrapper(
			long cmeId) {
		return new CompositeManagedElementWrapperImpl(cmeId);
	}

	/**
	 * getEventProducerId joins this prefix to the entity id with an underscore. For example,
	 * entity id 42 gives "CompositeManagedElementWrapperImpl_42".
	 */
	public final static String EVENT_PRODUCER_ID_PREFIX = "CompositeManagedElementWrapperImpl";

	// parent/child relationship list
	List<IManagedElementWrapper> childManagedElements = new Vector<IManagedElementWrapper>();

	private String eventProducerId;

	/**
	 * do not expose to outside
	 */
	protected CompositeManagedElementWrapperImpl() {
		super();
	}

	/**
	 * Constructor that supplies the entity Id associated with this instance
	 * 
	 * @param cmeId
	 */
	public CompositeManagedElementWrapperImpl(long cmeId) {
		super(cmeId);
	}

	/**
	 * Add a child managed element to the composite. The managed element cannot
	 * already have a parent. If it has a parent, it will not be added to the
	 * collection of children.
	 * 
	 * If the managed element is successfully added as a child, this will fire a
	 * CHILD_MANAGED_ELEMENT_ADDED event.
	 * 
	 * @param managedElement
	 *            managed element to be added as child
	 * 
	 */
	@Override
	public void addChild(IManagedElementWrapper managedElement) {
		final String METHODNAME = "addChild";
		// managedElement must not be null, because its parent is read first. An element that
		// already has any parent, including this composite, is only logged. It is not added again
		// and no event is sent, so no child appears twice.
		logger.entering(CompositeManagedElementWrapperImpl.CLASSNAME, "addChild",
				managedElement);

		// check if parent already exists
		if (managedElement.getParentEntity() != null) {
			// multiple parents are not allowed
			if (logger.isLoggable(Level.WARNING)) {
				logger
						.logp(Level.WARNING,
								CompositeManagedElementWrapperImpl.CLASSNAME,
								"addChild",
								"multiple parents are not allowed");
			}
		} else {
			// add child
			childManagedElements.add(managedElement);

			// set child's parent pointer
			managedElement.setParentEntity(this);

			// send out event that managed element is added as child
			ManagedElementModifiedEventData eventData = new ManagedElementModifiedEventData(
					this, managedElement);

			// The event is published only after both the list and the parent pointer are updated,
			// so listeners see the link already in place.
			ManagedElementModifiedEvent event = new ManagedElementModifiedEvent(
					this,
					BaseMetricFrameworkEventTypeEnumeration.CHILD_MANAGED_ELEMENT_ADDED,
					eventData);

			publishEvent(event);
		}
		logger.exiting(CompositeManagedElementWrapperImpl.CLASSNAME, "addChild");
	}

	/**
	 * get all child managed elements
	 * 
	 * @return collection of child managed elements
	 */
	@Override
	public List<IManagedElementWrapper> getChildManagedElements() {
		// This is the live list, not a copy. Changes made through it skip the parent-pointer
		// update and send no events.
		return this.childManagedElements;
	}

	/**
	 * Removes the known managed element from the composite.
	 * 
	 * If removed successfully this will fire a CHILD_MANAGED_ELEMENT_REMOVED
	 * event.
	 * 
	 * @param managedElement -
	 *            the managedElement to be removed as a child.
	 */
	@Override
	public void removeChild(IManagedElementWrapper managedElement) {
		final String METHODNAME = "removeChild";
		// Membership is decided by the child's parent pointer, compared by identity, not by
		// searching the list. A stranger is only logged.
		logger.entering(CompositeManagedElementWrapperImpl.CLASSNAME,
				"removeChild", managedElement);

		// check if parent and child out of sync
		if (managedElement.getParentEntity() != this) {
			// remove child - managed element not child
			if (logger.isLoggable(Level.WARNING)) {
				logger
						.logp(
								Level.WARNING,
								CompositeManagedElementWrapperImpl.CLASSNAME,
								"removeChild",
								"managedElement is not a child, can not be removed");
			}
		} else {
			// remove child
			childManagedElements.remove(managedElement);

			// remove child's parent pointer
			managedElement.setParentEntity(null);

			// send out event that managed element is remove as child
			ManagedElementModifiedEventData eventData = new ManagedElementModifiedEventData(
					this, managedElement);

			// As in addChild, the event is published after the list and parent pointer are
			// changed.
			ManagedElementModifiedEvent event = new ManagedElementModifiedEvent(
					this,
					BaseMetricFrameworkEventTypeEnumeration.CHILD_MANAGED_ELEMENT_REMOVED,
					eventData);

			publishEvent(event);
		}
		logger.exiting(CompositeManagedElementWrapperImpl.CLASSNAME,
				"removeChild");
	}

	/**
	 * Clears the cached event producer id, so it is rebuilt from the new entity id.
	 */
	@Override
	public void setEntityId(long entityId) {
		super.setEntityId(entityId);
		eventProducerId = null;
	}

	/**
	 * the event producer id is built once from the prefix and the entity id.
	 * 
	 * @return the event producer id
	 */
	@Override
	public String getEventProducerId() {
		// The id is built on the first call and cached. Later calls return that same string.
		if (null == eventProducerId) {
			eventProducerId = CompositeManagedElementWrapperImpl.EVENT_PRODUCER_ID_PREFIX
					+ "_" + entityId;
		}

		return eventProducerId;
	}

	@Override
	public List<IManagedElementWrapper> getAssociatedEntities(
			ManagedAssociationTypeEnumerations associationType) {
		// Only CHILDREN and DESCENDANTS are answered here. The other known types go to the
		// superclass, and any other value returns null.
		if (associationType == ManagedAssociationTypeEnumerations.ANCESTORS) {
			return super.getAssociatedEntities(associationType);

		} else if (associationType == ManagedAssociationTypeEnumerations.CHILDREN) {
			// CHILDREN returns the live child list, while DESCENDANTS returns a new list on every
			// call.
			return getChildren();

		} else if (associationType == ManagedAssociationTypeEnumerations.DESCENDANTS) {
			return getDescendents(this);

		} else if (associationType == ManagedAssociationTypeEnumerations.PARENTS) {
			return super.getAssociatedEntities(associationType);

		} else if (associationType == ManagedAssociationTypeEnumerations.PEERS) {
			return super.getAssociatedEntities(associationType);

		} else if (associationType == ManagedAssociationTypeEnumerations.RELATIVES) {
			return super.getAssociatedEntities(associationType);

		} else {
			// no type found
			return null;
		}
	}

	private List<IManagedElementWrapper> getChildren() {
		return childManagedElements;
	}

	/**
	 * find the descendents of the compositeManagedElement
	 * 
	 * @param cme
	 * @return all children and their descendents
	 */
	private List<IManagedElementWrapper> getDescendents(
			ICompositeManagedElementWrapper cme) {
		final String METHODNAME = "getDescendents";
		logger.entering(CompositeManagedElementWrapperImpl.CLASSNAME,
				"getDescendents", cme);

		// The walk is depth-first pre-order: each child comes right before its own descendants.
		// For children A (holding A1 and A2) and B, the result is A, A1, A2, B. The recursion is
		// as deep as the tree.
		List<IManagedElementWrapper> associatedManagedElements = new Vector<IManagedElementWrapper>();
		List<IManagedElementWrapper> children = cme.getChildManagedElements();
		for (IManagedElementWrapper child : children) {
			associatedManagedElements.add(child);
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
						"Adding Child with entityId=" + child.getEntityId()
								+ " Collected So Far "
								+ associatedManagedElements.size());
			}
			if (child instanceof ICompositeManagedElementWrapper) {
				List<IManagedElementWrapper> descendentManagedElements = getDescendents((ICompositeManagedElementWrapper) child);
				associatedManagedElements.addAll(descendentManagedElements);
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
							"Descendents Found "
									+ descendentManagedElements.size()
									+ " Collected So Far "
									+ associatedManagedElements.size());
				}
			}
		}
		logger
				.exiting(CompositeManagedElementWrapperImpl.CLASSNAME,
						"getDescendents", associatedManagedElements);
		return associatedManagedElements;
	}
}
