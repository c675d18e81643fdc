/*
 * Builds and keeps a static map of relationship types and their source/target definitions, and
 * registers one relationship factory for each relationshipDefinition element with the
 * manageable-element service. The singleton's constructor first seeds the map from the resource
 * metadata service's relationship definitions and qualifiers. It then walks every extension of the
 * relationship extension point through processRelationshipExtensions. As a registry listener,
 * registryChanged sends ADDED extensions through that same processing and unregisters factories
 * for any other delta kind, rebuilding the extID:source:relType:target id used at registration.
 * getRelationshipType reads the shared map without an instance, and shutdown clears the map along
 * with the singleton.
 */
package com.ibm.usmi.kernel.relationship;

import com.ibm.sysmgmt.resource.metadata.Qualifier;
import com.ibm.sysmgmt.resource.metadata.RelationshipDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.relationship.IRelationshipFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;

public class RFChangeListener implements IRegistryChangeListener
{
	
	/**
	 * Namespace used to filter registry deltas; extpt is this namespace plus one separator and the
	 * simple point id, which dumpRegistryChangeEvent relies on when it cuts extpt with substring.
	 */
	private static final String kernelnamespace="com.ibm.usmi.kernel.USMIKernel";
	private static final String extpt="com.ibm.usmi.kernel.USMIKernel.relationship";
	
	/**
	 * Element and attribute names read from extension configuration elements; element names are
	 * compared case-insensitively.
	 */
	public static final String EXT_ELEMENT_REL_TYPE="relationshipType";
	public static final String EXT_ELEMENT_REL_DEF="relationshipDefinition";
	public static final String EXT_ELEMENT_RULESET_ID="ruleSetID";
	public static final String EXT_ELEMENT_FACTORY_CLASS="factoryClass";
	public static final String EXT_ATR_REL_TYPE="relationshipType";
	public static final String EXT_ATR_SRC_TYPE="sourceType";
	public static final String EXT_ATR_TGT_TYPE="targetType";
	public static final String EXT_ATR_LINE_COLOR="lineColor";
	public static final String EXT_ATR_LINE_STYLE="lineStyle";
	public static final String EXT_ATR_LINE_WIDTH="lineWidth";
	public static final String EXT_ATR_IS_DISPLAYABLE="isDisplayable";
	public static final String EXT_ATR_NAME="name";
	public static final String EXT_ATR_CLASSNAME="className";
	public static final String EXT_ATR_RESOURCEBUNDLE="resourceBundle";
	private static RFChangeListener instance=null;
	private static final Logger logger=Logger.getLogger("com.ibm.usmi.kernel.relationship");
	private static String CLASSNAME="RFChangeListener";
	
	/**
	 * Keyed by relationship type name; being static, it outlives the instance until shutdown
	 * clears it, and the synchronized wrapper guards each single get or put.
	 */
	private static Map<String, ExtRelationshipType>relationshipTypesMap = Collections.synchronizedMap(new HashMap<String, ExtRelationshipType>());
	
	/**
	 * Lazily creates the instance under the class lock, so the first caller pays for reading the
	 * whole extension point and registering its factories.
	 */
	public static RFChangeListener getInstance()
	{
		synchronized (RFChangeListener.class) 
		{
			if (instance==null)
			{
				instance=new RFChangeListener();
			}
			return instance;
		}
	}

	/**
	 * Defaults are loaded before extensions so that relationshipType elements can override
	 * metadata line settings and relationshipDefinition elements find their type already in the
	 * map.
	 */
	private RFChangeListener()
	{
		IExtensionRegistry reg=Platform.getExtensionRegistry();
		IExtensionPoint pt=reg.getExtensionPoint(extpt);
		IExtension[] ext=pt.getExtensions();
		String extID=null;
		
		loadRelationshipMetaDataDefaults();
		
		// The dump runs only when FINEST is enabled, although the dump itself logs at INFO.
		if (logger.isLoggable(Level.FINEST))
		{
			dumpRegistryInfo();
		}
		
		// Each extension is processed on its own, and its unique identifier becomes the prefix of
		// every registration id created for it.
		for (int i = 0; i<ext.length; i++)
		{
			extID = ext[i].getUniqueIdentifier();
			IConfigurationElement[] ice=ext[i].getConfigurationElements();
			processRelationshipExtensions(extID, ice);
		}
	}
	
	/**
	 * Logs every extension point in the registry with its extensions and configuration elements,
	 * for diagnosis only.
	 */
	public void dumpRegistryInfo()
	{
		String method = "dumpRegistryInfo";
		logger.entering(CLASSNAME, method);
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		IExtensionPoint[] extpts = reg.getExtensionPoints();
		for (int j=0; j<extpts.length; j++)
		{
			logger.logp(Level.INFO, CLASSNAME, method, "extpts include:  " + extpts[j].toString());
			IExtension[] exts = extpts[j].getExtensions();
			for (int e=0; e<exts.length; e++)
			{
				logger.logp(Level.INFO, CLASSNAME, method, "   extensions include:  " + exts[e].toString());
			}
			IConfigurationElement[] ce = extpts[j].getConfigurationElements();
			for (int q=0; q<ce.length; q++)
			{
				logger.logp(Level.INFO, CLASSNAME, method, "    configuration elements include:  " + ce[q].toString());
			}
		}
		logger.exiting(CLASSNAME, method);
	}
	
	public void registryChanged(IRegistryChangeEvent event)
	{
		String method = "registryChanged";
		logger.entering(CLASSNAME, method, event);
		// Only deltas from the kernel namespace are returned; the loop below narrows them to the
		// relationship point by comparing the point's toString() with the full id in extpt, and
		// deltas for other points are skipped.
		IExtensionDelta[] deltas=event.getExtensionDeltas(kernelnamespace);
		
		if (logger.isLoggable(Level.FINEST))
		{
			dumpRegistryChangeEvent(event);
		}

		for (int i=0; i<deltas.length; i++)
		{
			if (logger.isLoggable(Level.FINE))
			{
				logger.logp(Level.FINE, CLASSNAME, method, "registryChanged: deltas[i].getExtensionPoint() = " + deltas[i].getExtensionPoint() + " extpt = " + extpt);
			}
			
			if (deltas[i].getExtensionPoint().toString().equals(extpt))
			{
				IConfigurationElement[] ext=deltas[i].getExtension().getConfigurationElements();

				// Added extensions go through the same processing as at startup; every other delta
				// kind unregisters that extension's factories by id.
				if (deltas[i].getKind()==IExtensionDelta.ADDED)
				{
					processRelationshipExtensions(deltas[i].getExtension().getUniqueIdentifier(),ext);

				}
				else
				{
					removeComponentFactoryExtensions(deltas[i].getExtension().getUniqueIdentifier(),ext);
				}
			}
		}
		logger.exiting(CLASSNAME, method);
	}

	public void dumpRegistryChangeEvent(IRegistryChangeEvent event)
	{
		String method = "dumpRegistryChangeEvent";
		logger.entering(CLASSNAME, method, event);
		// Cutting the namespace length plus one from extpt leaves the simple id, e.g.
		// "relationship", as the two-argument getExtensionDeltas expects.
		IExtensionDelta[] testdeltas = event.getExtensionDeltas(kernelnamespace, extpt.substring(kernelnamespace.length() + 1));
		logger.logp(Level.INFO, CLASSNAME, method, "testdeltas.length = " + testdeltas.length);
		IExtensionDelta[] changes = event.getExtensionDeltas();
		for (int j=0; j<changes.length; j++)
		{
			IExtension extension=changes[j].getExtension();
			logger.logp(Level.INFO, CLASSNAME, method, "extension point string = " + changes[j].getExtensionPoint().toString());
			logger.logp(Level.INFO, CLASSNAME, method, "an extension that changed is " + extension.getLabel());
			IConfigurationElement[] elements = extension.getConfigurationElements();
			for (int k=0; k<elements.length; k++)
			{
				logger.logp(Level.INFO, CLASSNAME, method, "     element that changed is " + elements[k].getName());
				logger.logp(Level.INFO, CLASSNAME, method, "     element declaring extension is " + elements[k].getDeclaringExtension());
			}
		}
		logger.logp(Level.INFO, CLASSNAME, method, "number of changes = " + testdeltas.length);
		logger.logp(Level.INFO, CLASSNAME, method, "kernelnamespace = " + kernelnamespace + " extpt = " + extpt);
		logger.exiting(CLASSNAME, method);
	}

	
	/**
	 * For each metadata RelationshipDefinition, gets or creates its type entry and the definition
	 * for its source/target pair. Qualifier names are matched case-insensitively, and unrecognised
	 * qualifiers are ignored.
	 */
	private void loadRelationshipMetaDataDefaults()
	{
		String method = "loadRelationshipMetaDataDefaults";
		logger.entering(CLASSNAME, method);
		ResourceMetaDataService	metadataService = USMSServiceTracker.getInstance().getRMDService();
		
		RelationshipDefinition[] relDefs = metadataService.getRelationshipDefinitions();
		for (int i = 0; i < relDefs.length; i++)
		{
			RelationshipDefinition rd = relDefs[i];
			ExtRelationshipType _relType = relationshipTypesMap.get(rd.getRelationshipType());
			if (_relType == null) {
				_relType = new ExtRelationshipType(rd.getRelationshipType());
				relationshipTypesMap.put(rd.getRelationshipType(), _relType);
			}
			ExtRelationshipDefinition _relDef = _relType.getRelationshipDefinition(rd.getSourceType(), rd.getTargetType());
			if (_relDef == null)  {
				_relDef = new ExtRelationshipDefinition(rd.getSourceType(), rd.getTargetType());
				_relType.addRelationshipDefinition(_relDef);
			}
            Qualifier[] qualifiers = rd.getQualifiers();
            for (int j = 0; j < qualifiers.length; j++)
            {
            	Qualifier qualifier = qualifiers[j];
                // Line settings live on the type, not the definition, so when several definitions
                // of one type carry them, the last one read wins.
                if (qualifier.getName().equalsIgnoreCase("LineColor"))
                {
                    _relType.setLineColor(qualifier.getValue());
                }
                else if (qualifier.getName().equalsIgnoreCase("LineStyle"))
                {
                	_relType.setLineStyle(qualifier.getValue());
                }
                else if (qualifier.getName().equalsIgnoreCase("LineWidth"))
                {
                	_relType.setLineWidth(qualifier.getValue());
                }  
                else if (qualifier.getName().equalsIgnoreCase("isDisplayable"))
                {
                	// parseBoolean gives true only for "true" in any case; any other value,
                	// including null, sets false.
                	_relDef.setDisplayble(Boolean.parseBoolean(qualifier.getValue()));
                }
            }
            

		}
		logger.exiting(CLASSNAME, method);
		
	}
	
	
	
	/**
	 * Makes two passes over the elements: first all relationshipType elements, then all
	 * relationshipDefinition elements. A definition may therefore refer to a type declared later
	 * in the same extension.
	 */
	private void processRelationshipExtensions(String extID, IConfigurationElement[] ice)
	{
		String 	method = "processRelationshipExtensions";
		logger.entering(CLASSNAME, method, new Object[] {extID, ice});

		for (int i=0; i<ice.length; i++)
			{
			// Populate a relationship type object if a relationship type is defined in the relationship extension point
				if (ice[i].getName().equalsIgnoreCase(EXT_ELEMENT_REL_TYPE))
			{
					String relType = ice[i].getAttribute(EXT_ATR_REL_TYPE);
					
					String lineColor = ice[i].getAttribute(EXT_ATR_LINE_COLOR);
					String lineStyle = ice[i].getAttribute(EXT_ATR_LINE_STYLE);
					String lineWidth = ice[i].getAttribute(EXT_ATR_LINE_WIDTH);
					
					ExtRelationshipType _relType = relationshipTypesMap.get(relType);
					if (_relType == null)
					{
						_relType = new ExtRelationshipType(relType);
					}
					// The first extension to override a type wins; a later extension for the same
					// type only logs a warning and keeps the existing line settings.
					if (_relType.isOverriddenByExtension())
					{
						String msg = "RelationshipType " + relType + " has already been overridden by an extension definition.  Existing definition is being used";
						logger.logp(Level.WARNING, CLASSNAME, method, msg);
					}
					else
					{

						_relType.setLineColor(lineColor);
						_relType.setLineStyle(lineStyle);
						_relType.setLineWidth(lineWidth);
						_relType.setOverriddenByExtension(true);
						logger.logp(Level.INFO, CLASSNAME, method, "RelationshipType " + _relType + " has be overridden by an extension.");
					}
					// Stores the entry even when it was already present, so a type first named by
					// an extension is added to the map here.
					relationshipTypesMap.put(relType, _relType);
			}
		}
	
		// Populate a relationship definition from a relationshipDefinition element in the relationship extension point
		for (int i=0; i<ice.length; i++)
		{
			if  (ice[i].getName().equalsIgnoreCase(EXT_ELEMENT_REL_DEF))
			{					
					// get relationship attributes
					String relType = ice[i].getAttribute(EXT_ATR_REL_TYPE);
					String sourceType = ice[i].getAttribute(EXT_ATR_SRC_TYPE);
					String targetType = ice[i].getAttribute(EXT_ATR_TGT_TYPE);
					
					// The type must come from metadata or a relationshipType element; otherwise
					// the definition is logged as SEVERE and no factory is created.
					ExtRelationshipType _relType = relationshipTypesMap.get(relType);
					if (_relType == null)
					{
						logger.logp(Level.SEVERE, CLASSNAME, method, "RelationshipType " + relType + " is undefined.  Unable to create IRelationshipFactory.");
					}
					else
					{
						// Any factory already registered for this exact triple is deleted with its
						// relationships before the new one is registered, letting the extension
						// replace it.
						cleanupExistingFactory(relType, sourceType, targetType);				
						// Get relationship resource factory
						IConfigurationElement factoryClassElement = ice[i].getChildren(EXT_ELEMENT_FACTORY_CLASS)[0];
						String factoryClassName = factoryClassElement.getAttribute(EXT_ATR_CLASSNAME);
						IRelationshipFactory pluginExt;
						try
						{
	
							// Instantiates the class named by className; a class that does not
							// implement IRelationshipFactory surfaces as the ClassCastException
							// caught below. Every failure is logged and the loop goes on to the
							// next element.
							pluginExt = (IRelationshipFactory)factoryClassElement.createExecutableExtension(EXT_ATR_CLASSNAME);
							// Example: extID "p.ext", source "Server", relType "hosts", target
							// "Disk" gives "p.ext:Server:hosts:Disk";
							// removeComponentFactoryExtensions rebuilds exactly this order to
							// unregister.
							String registrationExtID = extID + ":" + sourceType + ":" + relType + ":" + targetType;
							USMSManageableElementService.getInstance().registerElement(pluginExt, registrationExtID);
						} 
						catch (CoreException ce)
						{
							String msg = "Error instantiating new IRelationshipFactory" + factoryClassName + " of type: " + relType + ", sourceType: " + sourceType + ", targetType: " + targetType;
							logger.logp(Level.SEVERE, CLASSNAME, method, msg, ce);
						} 
						catch (DuplicateObjectIdException e)
						{
							String msg = "Duplicate OID error while registering IRelationshipFactory " + factoryClassName + " of type: " + relType + ", sourceType: " + sourceType + ", targetType: " + targetType;
							logger.logp(Level.SEVERE, CLASSNAME, method, msg, e);
						}
						catch (ClassCastException cce)
						{
							String msg = "Error instantiating new IRelationshipFactory" + factoryClassName + " of type: " + relType + ", sourceType: " + sourceType + ", targetType: " + targetType;
							logger.logp(Level.SEVERE, CLASSNAME, method, msg, cce);
						}

					}
			}
		}
		logger.exiting(CLASSNAME, method);
	
}
	
	/**
	 * Queries with single-element lists, but matchesCriteria matches source and target through the
	 * resource-type hierarchy. A hit may therefore be a factory for a related type, so only an
	 * exact, case-insensitive match on all three names counts. Only the first result is checked.
	 */
	private void cleanupExistingFactory(String relType, String sourceType, String targetType) 
	{
		String method = "cleanupExistingFactory";
		logger.entering(CLASSNAME, method, new Object[]{relType, sourceType,targetType});
		List<String> relTypes = new ArrayList<String>();
		relTypes.add(relType);
		List<String> sourceTypes = new ArrayList<String>();
		sourceTypes.add(sourceType);
		List<String> targetTypes = new ArrayList<String>();
		targetTypes.add(targetType);
		USMSRelationshipService relService = USMSRelationshipService.getInstance();
		// Check for duplicates
		List<IRelationshipFactory> relFactories = relService.getRelationshipFactories(relTypes, sourceTypes, targetTypes);
		
		IRelationshipFactory matchingFactory = null;
		if (relFactories.size() > 0) {
		    matchingFactory = relFactories.get(0); // only one relationship type/source type/target type combo should exist
		    String sType = matchingFactory.getSourceType();
		    String rType = matchingFactory.getRelationshipType();
		    String tType = matchingFactory.getTargetType();
		    if (!sType.equalsIgnoreCase(sourceType) ||!rType.equalsIgnoreCase(relType) ||!tType.equalsIgnoreCase(targetType)) matchingFactory = null;
		}
		    
		if (matchingFactory != null) {
		    logger.logp(Level.INFO, CLASSNAME, method, "Existing IRelationshipFactory " + matchingFactory + " will be overridden" );
		    // This query uses the same hierarchy-aware criteria, so relationships whose source or
		    // target types are related to, not equal to, the given ones are deleted as well.
		    List<IRelationship> rels = relService.getRelationships(relTypes, sourceTypes, targetTypes);
		    for (int a = 0; a < rels.size(); a ++) {
		        IRelationship rel = rels.get(a);			                
		        logger.logp(Level.INFO, CLASSNAME, method, "Removing IRelationship " + rel + " from overridden IRelationshipFactory");
		        rel.delete();
		    }
		    // The factory is deleted only after the relationships it produced.
		    matchingFactory.delete();
		}						
		
		logger.exiting(CLASSNAME, method);

	}
	
	/**
	 * Calls unregisterElement with the id used at registration, once for each relationshipDefinition
	 * element.
	 */
	private void removeComponentFactoryExtensions(String extID ,IConfigurationElement[] ext)
	{
		for (int j=0; j<ext.length; j++)
		{
			if (ext[j].getName().equalsIgnoreCase(EXT_ELEMENT_REL_DEF))
			{
				USMSManageableElementService mes = USMSManageableElementService.getInstance();
				String registrationExtID = extID + ":" + ext[j].getAttribute(EXT_ATR_SRC_TYPE) + ":" + ext[j].getAttribute(EXT_ATR_REL_TYPE) + ":" + ext[j].getAttribute(EXT_ATR_TGT_TYPE);
				mes.unregisterElement(registrationExtID);
			}
		}
	}
	
	/**
	 * Clears the type map and drops the singleton so the next getInstance rebuilds both from the
	 * registry; factories already registered with the element service are left as they are.
	 */
	public static void shutdown()
	{
		synchronized (RFChangeListener.class) 
		{
			relationshipTypesMap.clear();
			instance=null;
		}
	}
	
	/**
	 * Returns null for an unknown type; the map stays empty until getInstance has run the
	 * constructor.
	 */
	public static ExtRelationshipType getRelationshipType(String relationshipType)
	{
		return relationshipTypesMap.get(relationshipType);
	}
}
