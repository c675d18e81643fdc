package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.persistence.jpa.services.IRelationship;
import com.ibm.sysmgmt.persistence.jpa.services.JPAUtilities;
import com.ibm.sysmgmt.utils.Copyright;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" +
		   "(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Example Corp.\n\n\n")
public class EntityRelationshipOperation
{
	/**
	 * Logs under the com.ibm.sysmgmt.resource.caching.jpa logger name, not under this class's
	 * package name.
	 */
	private static Logger logger = Logger.getLogger("com.ibm.sysmgmt.resource.caching.jpa");
	private String CLASSNAME = "EntityRelationshipOperation";
	
	
	/**
	 * UNDEFINED is the state of a new operation. FAIL is also set as a side effect of
	 * setFailureMessage.
	 */
	public enum OperationType
	{
		UNDEFINED,
		ADD,
		CHANGE,
		REMOVE,		//delete
		FAIL,
		NOOP		//no-op
		
	};
	private IRelationship entityRelationship = null;
	private IRelationship originalEntityRelationship = null;
	private IEntity sourceEntity = null;
	private IEntity targetEntity = null;
	private OperationType operationType = OperationType.UNDEFINED;
	private String generatedGuid = null;
	private String failureMessage = null;
	private List<String> secondaryFailures = new ArrayList<String>();
	/**
	 * This class does not override equals or hashCode, so duplicates are kept by identity. Adding
	 * the same instance twice keeps one entry.
	 */
	private Set<EntityRelationshipOperation> duplicates = new HashSet<EntityRelationshipOperation>();
	private boolean fullProcess = true;
	
	/**
	 * Constructor taking the source and target entities of the relationship.
	 */
	public EntityRelationshipOperation(IEntity sourceEntity, IEntity targetEntity)
	{
		this.sourceEntity = sourceEntity;
		this.targetEntity = targetEntity;
	}
	
	/**
	 * Constructor without source and target entities.
	 */
	public EntityRelationshipOperation()
	{
	}
	
	/**
	 * 
	 * @return OperationType
	 */
	public OperationType getOperationType()
	{
		return operationType;
	}
	 
	
	/**
	 * 	
	 * @return IRelationship
	 */
	public IRelationship getEntityRelationship()
	{
		return entityRelationship;
	}
	
	/**
	 * 
	 * @return IRelationship
	 */
	public IRelationship getOriginalEntityRelationship()
	{
		return originalEntityRelationship;
	}

	/**
	 * Assign the initial internal value of original relationship
	 */
	public void setOriginalEntityRelationship(IRelationship originalEntityRelationship)
	{
		this.originalEntityRelationship = originalEntityRelationship;
	}

	/**
	 * Assign the final internal value of relationship
	 */
	public void setEntityRelationship(IRelationship entityRelationship)
	{
		this.entityRelationship = entityRelationship;
	}


	/**
	 * 
	 * @return IEntity
	 */
	public IEntity getSourceEntity()
	{
		return sourceEntity;
	}
	
	/**
	 * Assign the source entity
	 */
	public void setSourceEntity(IEntity entity)
	{
		this.sourceEntity = entity;
	}

	/**
	 * 
	 * @return IEntity
	 */
	public IEntity getTargetEntity()
	{
		return targetEntity;
	}


	/**
	 * Assign the target entity
	 */
	public void setTargetEntity(IEntity entity)
	{
		this.targetEntity = entity;
	}	
	
	/**
	 * Assign the operation (ADD, REMOVE...) to process the relationship
	 */
	public void setOperationType(OperationType operType)
	{
		this.operationType = operType;
	}
	
	/**
	 * 
	 * @return String generated GUID to match relationship with internal GUID field
	 */
	public String getGeneratedGuid()
	{
		return generatedGuid;
	}
	/**
	 * Assign the generated GUID
	 */
	public void setGeneratedGuid(String generatedGuid)
	{
		this.generatedGuid = generatedGuid;
	}

	/**
	 * 
	 * @return String capture error message
	 */
	public String getFailureMessage()
	{
		return failureMessage;
	}
	
	/**
	 * Set the error message and set operation type to FAIL
	 */
	public void setFailureMessage(String failureMessage)
	{
		// The type is switched to FAIL before the message is stored. Any call, even with a null
		// message, therefore marks the operation failed, and toString prints the message only for
		// FAIL.
		this.setOperationType(OperationType.FAIL);
		this.failureMessage = failureMessage;
	}

	/**
	 * 
	 * @return Return all other error messages
	 */
	public List<String> getSecondaryFailures()
	{
		// Returns the live list, so changes made by a caller show up here.
		return secondaryFailures;
	}

	/**
	 * Add a single secondary Failure
	 */
	public void addSecondaryFailure(String secondaryFailure)
	{
		secondaryFailures.add(secondaryFailure);
	}
	
	/**
	 * Add all secondary Failures
	 */
	public void addSecondaryFailures(List<String> secondaryFailures)
	{
		this.secondaryFailures.addAll(secondaryFailures);
	}
	
	/**
	 * Add duplicate to set of duplicates
	 */
	public void addDuplicate(EntityRelationshipOperation dupRelOp)
	{
		duplicates.add(dupRelOp);
	}

	/**
	 * 
	 * @return Return duplicates
	 */
	public Set<EntityRelationshipOperation> getDuplicates()
	{
		return duplicates;
	}
	
	/**
	* @return Return whether or not the relationship will be fully processed
	 */
	public boolean isFullProcess()
	{
		return fullProcess;
	}
	
	/**
	 * Assign whether or not the relationship will be fully processed
	 */
	public void setFullProcess(boolean fullProcess)
	{
		this.fullProcess = fullProcess;
	}

	/**
	 * 
	 * @return Checks required attributes and sets the failure message, returns true if entity relationship checks out ok
	 */
	public boolean checkRelationship(boolean exists)
	{
		final String method = "checkRelationship(boolean exists)";
		logger.entering(CLASSNAME, method);
		boolean result = true;
		// With no relationship assigned, no checks run and the result is true.
		if (this.entityRelationship != null)
		{
			try
			{
				ArrayList<Field> properties = new ArrayList<Field>();
				
				//Gather all properties and superclass properties
				Class c = entityRelationship.getClass();
				// Walks up to Object so that @Required fields declared in superclasses are also
				// checked. setAccessible lets private fields be read.
				while (c != null)
				{
					for (Field p: c.getDeclaredFields())
					{
						p.setAccessible(true);
						properties.add(p);
					}
					c = c.getSuperclass();
				}
				
				//Gather all the null properties that are required and not nullable				
				StringBuffer nullReqProps = new StringBuffer();
				for (Field p: properties)
				{
					// Only @Required fields whose current value is null are reported. Primitive
					// fields come back boxed from Field.get and never match. Two such fields give
					// "a, b".
					if (p.get(entityRelationship) == null && p.getAnnotation(Required.class) != null)
					{
						if (nullReqProps.length() > 0) nullReqProps.append(", ");
						nullReqProps.append(p.getName());
					}
				}
				
				if (nullReqProps.length() > 0)
				{
					String msg = "Relationship " + entityRelationship.getSourceType() + " " + entityRelationship.getRelationshipType() + " " + entityRelationship.getTargetType() + " requires attributes { " + nullReqProps.toString() + " }.  These can not be nulled out.";
					JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, msg);
					// This also sets the operation type to FAIL.
					this.setFailureMessage(msg);
					result = false;
				}
							
			} 
			catch (Exception e)
			{
				// Any reflection failure is reported the same way as a missing attribute: result
				// false and type FAIL.
				JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Exception", e);
				setFailureMessage("Exception checking Relationship:\n" + e.toString());
				result = false;
			}
		}
		logger.exiting(CLASSNAME, method);
		return result;
	}
	
	/**
	 * 
	 * @return Return whether or not a relationship can be deleted based on hierarchy and naming rule
	 */
	public boolean isDeleteable()
	{
		// If source, target or relationship is missing, the superior check is skipped and deletion
		// is allowed.
		if (this.sourceEntity != null && this.targetEntity != null && this.entityRelationship != null)
		{
			//
			// Check if entityRelationship could affect any superior relationship
			//
			if (isSuperior(this.sourceEntity, this.targetEntity) || isSuperior(this.targetEntity, this.sourceEntity))
			{
				String msg = "This relationship can't be deleted because it would break the link to a superior that was used to generate the resource GUID:\n" + this.entityRelationship;
				JPAUtilities.log(logger, Level.WARNING, CLASSNAME, "isDeleteable", msg);
				this.setFailureMessage(msg);
				return false;
			}
		}		
		return true;
	}
	
	
	/**
	 * 
	 * @return Check if the entity's GUID was generated from the possible superior through a naming rule using this relationship type
	 */
	private boolean isSuperior(IEntity entity, IEntity possibleSuperior)
	{
		// Uses entityRelationship without a null check. isDeleteable only calls this after
		// confirming the relationship is set.
		String entityType = (String)entity.getProperty("ObjectType");
		String possibleSuperiorType = (String)possibleSuperior.getProperty("ObjectType");
		String entityGUID = (String)entity.getProperty("Guid");
		String possibleSuperiorGUID = (String)possibleSuperior.getProperty("Guid");
		
		List<NamingRule> namingRules = JPAMetaData.getInstance().getNamingRules(entityType);	
		for (NamingRule nr : namingRules)
		{
			if (nr.superior() != null && nr.superior().length() > 0)
			{
				String[] namingRuleSuperiorTypes = JPACorrelator.getNamingRuleSuperiorTypes(nr.superior());
				if (namingRuleSuperiorTypes != null)
				{
					// Element 0 is the superior type and element 1 the relationship type. The rule
					// applies only if the possible superior is of that type and the relationship
					// type matches, ignoring case.
					String nrSuperiorType = namingRuleSuperiorTypes[0];
					String nrRelType = namingRuleSuperiorTypes[1];
					
					if (JPAMetaData.getInstance().isResourceType(possibleSuperiorType, nrSuperiorType) && nrRelType.equalsIgnoreCase(this.entityRelationship.getRelationshipType()))
					{
						//Generate GUID and compare to the entity's GUID
						String generatedGUID = JPACorrelator.generateGuidAliases(entity, possibleSuperiorGUID, nr);
						
						if (generatedGUID.equalsIgnoreCase(entityGUID))
						{
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	

	@Override
	public String toString()
	{
		boolean shortVersion = true;

		StringBuffer sb = new StringBuffer();
		sb.append("Relationship Operation:");
		sb.append("\n\t\tOperation Type: ").append(this.getOperationType());
		if (this.getOperationType() == EntityRelationshipOperation.OperationType.FAIL)
		sb.append("\n\t\t\tFailure Message: ").append(this.getFailureMessage());
		sb.append("\n\t\tFullProcess: ").append(this.isFullProcess());

		sb.append("\n\t\tGenerated GUID: ").append(this.getGeneratedGuid());

		if (this.sourceEntity != null)
		{
			if (shortVersion)
			{
				sb.append("\n\t\tSource Entity:");
				sb.append("\n\t\t\tObjectType: ").append((String)this.getSourceEntity().getProperty("ObjectType"));
				sb.append("\n\t\t\tGUID: ").append((String)this.getSourceEntity().getProperty("Guid"));
				sb.append("\n\t\t\tOID: ").append((Long)this.getSourceEntity().getProperty("OID"));
			}
			else
			{
				sb.append("\n\t\tSource Entity:\n").append(this.getSourceEntity());
			}
		}

		if (this.targetEntity != null)
		{
			if (shortVersion)
			{
				sb.append("\n\t\tTarget Entity:");
				sb.append("\n\t\t\tObjectType: ").append((String)this.getTargetEntity().getProperty("ObjectType"));
				sb.append("\n\t\t\tGUID: ").append((String)this.getTargetEntity().getProperty("Guid"));
				sb.append("\n\t\t\tOID: ").append((Long)this.getTargetEntity().getProperty("OID"));
			}
			else
			{
				sb.append("\n\t\tTarget Entity:\n").append(this.getTargetEntity());
			}
		}

		sb.append("\n\t\tDuplicates: ").append(duplicates.size());
		Iterator<EntityRelationshipOperation> it = duplicates.iterator();
		while (it.hasNext())
		{
			EntityRelationshipOperation dupRel = it.next();
			// Each duplicate must have its relationship set, or this line throws.
			sb.append("\n\t\t\t").append(dupRel.getEntityRelationship().getProperty("Guid")); 
		}
		return sb.toString();		
	}
	
}
