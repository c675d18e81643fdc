package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.sysmgmt.persistence.jpa.services.JPARelationshipDefinition;
import com.ibm.sysmgmt.persistence.jpa.services.JPAResourceDefinition;
import com.ibm.sysmgmt.persistence.jpa.services.JPAUtilities;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * JPADumpHelper provides helper methods for the JPA code to dump diagnostic data about
 * resource and relationship create, update and delete.
 * 
 * The loggers to configure are:
 * 		com.ibm.sysmgmt.persistence.jpa.dump.resource
 * 		com.ibm.sysmgmt.persistence.jpa.dump.relationship
 * 
 * Loggers following one of the patterns listed below select what is dumped:
 * com.ibm.sysmgmt.persistence.jpa.dump.resource.[ResourceType]
 * com.ibm.sysmgmt.persistence.jpa.dump.resource.[ResourceType].[OperationType]
 * com.ibm.sysmgmt.persistence.jpa.dump.relationship.[SRCResourceType]_[RelationshipType]_[TGTResourceType]
 * com.ibm.sysmgmt.persistence.jpa.dump.relationship.[SRCResourceType]_[RelationshipType]_[TGTResourceType].[OperationType]
 * 
 * Where ResourceType is a valid services entity name
 * Where RelationshipType is a valid service relationship name
 * Where OperationType is ADD, CHANGE or REMOVE.
 * 
 * A FINER level adds the thread stack to a dump, a FINEST level adds the full object.
**/
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" +
		   "(C) Copyright Example Corp. 2011, 2012 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Example Corp.\n\n\n")
public class JPADumpHelper
{
	private static final String LOGGER = "com.ibm.sysmgmt.persistence.jpa.dump";
	static Logger logger = Logger.getLogger(JPADumpHelper.LOGGER);
	

	protected enum DumpOperationType
	{
		ADD,
		CHANGE,
		REMOVE,
	};

	//general query and utility methods ***********************************************************************************
	
	/**
	 * Quick test of any dump logging being set to on at any level to short-circuit
	 */
	protected static boolean isDumpEnabled()
	{
		// INFO on the base dump logger is a cheap master switch, checked before the per-type
		// logger lookups.
		return logger.isLoggable(Level.INFO);
	}
	
	/**
	* check for any explicit logger and it is non-null and has enabled level set to fine (just effective level)
	** @param resourceType - JPAResourceEntity 
	**/
	protected static Logger getLoggerForResource(String resourceType, DumpOperationType type) 
	{
		// note: this code leverages the resource hierarchy to support logging configured at root
		// level (e.g. Resource) and then selectively activated at the lower levels by inserting 
		// the appropriate logger configurations.
		
		for(JPAResourceDefinition resDef = JPAMetaData.getInstance().getResourceDefinition(resourceType);
				resDef != null;
				resDef = resDef.getParent())
		{
			// Walks from the given type up through its parents, so a logger set on a parent type
			// covers all of its subtypes. The nearest type wins, and at each level the type-wide
			// logger is tried before the ".OPERATION" one.
			String resourceLoggerName = JPADumpHelper.LOGGER + ".resource." + resDef.getEntityName();

			Logger resourceLogger = Logger.getLogger(resourceLoggerName);
			// isLoggable uses the effective level, so a level inherited from a parent logger also
			// enables the dump.
			if (resourceLogger != null && resourceLogger.isLoggable(Level.FINE))
				return resourceLogger;
			
			resourceLogger = Logger.getLogger(resourceLoggerName + "." + type);
			if (resourceLogger != null && resourceLogger.isLoggable(Level.FINE))
				return resourceLogger;
		}
		// Null means no logger in the hierarchy is enabled at FINE, or the type has no resource
		// definition.
		return null;
	}
	
	protected static Logger getLoggerForRelationship(String srcType, String relType, String tgtType, DumpOperationType type) 
	{
		// note: this code leverages the relationship hierarchy to support logging configured at root
		// level (e.g. Resource_Uses_Resource) and then selectively activated at the lower levels by inserting 
		// the appropriate logger configurations.
			
		JPARelationshipDefinition[] relDefs = JPAMetaData.getInstance().getRelationshipDefinitions(relType,srcType,tgtType);
		for (int j = 0 ; j < relDefs.length ; j++)
		{
			JPARelationshipDefinition relDef = relDefs[j];
			if (relDef != null)
			{
				JPAResourceDefinition srcDef = JPAMetaData.getInstance().getResourceDefinition(srcType); 
				JPAResourceDefinition tgtDef = JPAMetaData.getInstance().getResourceDefinition(tgtType);
				
				// Tries every source ancestor against every target ancestor, nearest source first.
				// The logger name has the form Src_Rel_Tgt, using the definition's relType.
				for ( ; srcDef != null ; srcDef = srcDef.getParent())
				{
					for ( ; tgtDef != null ; tgtDef = tgtDef.getParent())
					{
						//check for any explicit logger and it is non-null and has enabled level set to fine (just effective level)
						String relLoggerName = JPADumpHelper.LOGGER + ".relationship." + srcDef.getEntityName() + "_" + relDef.relType + "_" + tgtDef.getEntityName();
						Logger relLogger = Logger.getLogger(relLoggerName);
						if (relLogger != null && relLogger.isLoggable(Level.FINE))
							return relLogger;
						
						relLogger = Logger.getLogger(relLoggerName + "." + type);
						if (relLogger != null && relLogger.isLoggable(Level.FINE))
							return relLogger;
					}
					// After each source level, the target walk restarts from the definition
					// of the tgtType argument.
					tgtDef = JPAMetaData.getInstance().getResourceDefinition(tgtType);
				}
			}
		}
		return null;
	}

	
	/* 
	 * logs the dump of one or more object as a message and stack trace, if desired
	 */
	protected static void dump(Logger logger, String operation, String[] objectLabels, Object[] objects)
	{
		// objectLabels must have at least as many entries as objects. An empty objects array logs
		// only this header.
		String msg = "DUMPJPA " + operation + " called on ";
		for (int i = 0 ; i < objects.length ; i++)
		{
			msg += objectLabels[i] + ":\n" + JPAUtilities.getLabel(objects[i]) + "\n";
			// At FINEST the object's full toString follows its label.
			if (logger.isLoggable(Level.FINEST))
				msg += objects[i] + "\n";
		}
		if (logger.isLoggable(Level.FINER))
		{
			// Logged at SEVERE so the dump gets past handler levels once a logger is enabled at
			// FINE. The Exception is never thrown; it only carries the thread stack.
			logger.log(Level.SEVERE, msg, new Exception("Threadstack making " + operation + " call: "));
		}
		else
		{
			logger.log(Level.SEVERE, msg);
		}
	}	
}
