/*
 * Static helpers that read update data from the resource caching service and from manageable
 * objects. One path looks up a SoftwarePatch by GUID through fetchInstances and reads its Restart
 * flag. Another walks relationships from a patch or other source to its SoftwareResourceTemplate,
 * then to its TemplateParameter resources, and builds a name-to-value map. The hasProperty
 * overloads decide whether a property counts as set, and the getter methods return an empty string
 * when it does not. Lookups get the caching service from
 * MgrUpdatesServerBundleActivator.getDefault() on each call, so the class holds no state of its
 * own beyond its logger.
 */
package com.ibm.director.updates.legacy.distribution.IPCDistributor;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(value = "\n" +
            "\n" +
            "Licensed Materials - Property of Northwind Systems\n" +
            "\n" +
            "(C) Copyright Northwind Systems 1999, 2011 All Rights Reserved.\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "Northwind Systems\n" +
            "\n" +
            "\n")
public class RCSandDCMUtils
{
    /**
     * Shared logger for every method here; entering/exiting traces are only emitted when the
     * logger's level allows them.
     */
    static final Logger Log = Logger.getLogger("com.ibm.director.updates.legacy.distribution.IPCDistributor");
    /**
     * Simple class name, used as the source-class argument in all log calls.
     */
    static final String CLASS = RCSandDCMUtils.class.getSimpleName();
    
	/**
	 * Returns true only when the SoftwarePatch with this GUID has a Restart property whose value
	 * is exactly "true". A missing patch or a missing property gives false, and a caching failure
	 * is logged and rethrown as IPCDistributorException.
	 */
	public static boolean fetchPropertyRestart(String Guid) throws IPCDistributorException
	{
		final String METHOD = "fechPtyRestart"; //$NON-NLS-1$
		Log.entering(CLASS, METHOD, new Object[]{Guid});
		
		// These three fixed strings build a filter such as GUID='<guid>' against resources of type
		// SoftwarePatch.
		String type="SoftwarePatch";
		String att="GUID";
		String Prpty="Restart";
		
		boolean restart=false;
		String reboot="false";
		
		
	   try 
	    { 
			    // The GUID is wrapped in single quotes here because fetchInstances inserts the
			    // value into the filter string unchanged.
			    ResourceInstance ri=fetchInstances(type, att, "'"+Guid+"'");
						   
				// If no patch matched, ri is null and hasProperty returns false, so reboot keeps
				// its default "false".
				if (hasProperty(ri,Prpty))
				{
				reboot= ri.getProperty(Prpty).getValue();
				}
		    	
	    }
		catch (ResourceCachingException e)
		{
			Log.logp(Level.SEVERE, RCSandDCMUtils.CLASS, METHOD, IPCDistributorUtils.getResourceString("EXC_RESTART"), e); //$NON-NLS-1$
			// The message key and GUID go to FfdcLogger along with the exception before it is
			// wrapped and thrown.
			FfdcLogger.log(e, null, 112, new Object[] {"EXC_RESTART", Guid}); //$NON-NLS-1$
			IPCDistributorException x = new IPCDistributorException(e);
			throw x;
		}
		
		// The comparison is case-sensitive, so a stored value of "TRUE" or "True" leaves restart
		// false.
		if ("true".equals(reboot)) //$NON-NLS-1$
		{
			restart = true;
		}

		Log.exiting(CLASS, METHOD, restart);
		return restart;
	}
	
	/**
	 * Builds a filter string "att=value" for the given resource type and returns the first
	 * matching resource, or null when there is no match. A null or empty type also returns null
	 * without querying.
	 */
	private static ResourceInstance fetchInstances(String type, String att, String guid) throws ResourceCachingException
	{
		final String METHOD = "fetchInstances"; //$NON-NLS-1$
		Log.entering(CLASS, METHOD, new Object[] {type, att, guid});
		if (type ==null || "".equals(type)) {
			Log.logp(Level.INFO, CLASS, METHOD, "Exiting from method"); //$NON-NLS-1$
            return null;
		}
				
		String attribute = att;
		String value =guid;
		// A null attribute becomes empty, so the filter for a value of 'abc' would read "='abc'".
		if (att == null) { attribute = "";} //$NON-NLS-1$
		ResourceInstance [] ri = null;
		// For example, type SoftwarePatch, att GUID and guid 'abc' give the filter GUID='abc'; the
		// trailing empty string adds nothing.
		String filter = attribute + "=" + value + "";  //$NON-NLS-1$//$NON-NLS-2$
		ResourceFilter rf = new ResourceFilter(type);
		rf.setFilterString(filter);
			
		ResourceListCriteria crit = new ResourceListCriteria();
		crit.addResourceFilter(rf);
		
		// The caching service is fetched from the bundle activator on every call rather than being
		// held in a field.
		ResourceCachingService resourceCachingService = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		Log.exiting(CLASS, METHOD);
		ri = resourceCachingService.getResources(crit);
		// When several resources match, every one after the first is ignored.
		if (ri.length == 0) {
			return null;
		}
		return ri[0];
		
	}
	
	/**
	 * This method will fetch the relationship instances matching the search criteria.
	 * @param sourceType
	 * @param filter
	 * @param relationship
	 * @param targetType
	 * @return RelationshipInstance[]
	 * @throws ResourceCachingException 
	 */
	public static RelationshipInstance[] fetchRelationshipInstanceBySrcAttribute(String sourceType,String filter, 
                                                                                        String relationship, String targetType) throws ResourceCachingException
	{
		// Only the source side gets a filter string; the target filter restricts by type alone, so
		// all related targets of targetType are returned.
		final String METHOD = "RelationshipInstance"; //$NON-NLS-1$
		Log.entering(CLASS, METHOD, new Object[] {sourceType,filter,relationship,targetType});
		
		// A null or empty source type, or a null relationship name, gives null instead of an
		// array, and callers need to handle that.
		if (sourceType == null ||"".equals(sourceType) || relationship == null)
		{
			Log.exiting(CLASS, METHOD,"null");
			return null;
		}
		RelationshipInstance[] ri = null;
		
		ResourceFilter sourceResourceFilter = new ResourceFilter(sourceType);
		sourceResourceFilter.setFilterString(filter);
		            
        ResourceFilter targetResourceFilter = new ResourceFilter(targetType);
        
        // The relationship filter joins the source filter and the target filter under the named
        // relationship, such as definedUsing.
        RelationshipFilter relationshipFilter = new RelationshipFilter(relationship);
		relationshipFilter.setSourceResourceFilter(sourceResourceFilter);
		relationshipFilter.setTargetResourceFilter(targetResourceFilter);
		     	
		RelationshipListCriteria relationshipListCriteria = new RelationshipListCriteria();	
		
		relationshipListCriteria.setRelationshipFilters(new RelationshipFilter[] {relationshipFilter});		
		// The result is whatever the caching service returns for the single relationship filter.
		ri = MgrUpdatesServerBundleActivator.getDefault().getCachingService().getRelationships(relationshipListCriteria);
		Log.exiting(CLASS, METHOD,ri);
		return ri;     
     }
    /*Create and return an object of ResourceListCriteria for the given resources*/
	public static ResourceListCriteria initResourceListCriteria(final String template)
	{
		final String METHOD = "ResourceListCriteria"; //$NON-NLS-1$
		Log.entering(CLASS, METHOD, new Object[] {template});		
		Log.exiting(CLASS, METHOD);
		// The template string is passed straight to the ResourceListCriteria constructor; callers
		// here pass a resource type such as TemplateParameter and then set a query string.
		return new ResourceListCriteria(template);
	}

	/**
	 * Collects the Name and Value of every TemplateParameter reached from the SoftwarePatch with
	 * this OID through definedUsing and then configuredUsing. The result is an empty map when
	 * nothing is linked.
	 */
	public static Map<String, String> getTemplateParametersFromRCS(Long updateId) throws IPCDistributorException
    {
        final String METHOD = "getTemplateParametersFromRCS";
        Log.entering(CLASS, METHOD, new Object[] { updateId });

        // Parameters are keyed by Name, so a second parameter with the same name overwrites the
        // first.
        Map<String, String> arguments = new HashMap<String, String>();

        try
        {
            ResourceCachingService resourceCachingService = MgrUpdatesServerBundleActivator.getDefault()
                    .getCachingService();
            // Step one finds the templates that the patch is defined using; each relationship's
            // target reference carries the template's internal id.
            RelationshipInstance[] softwareResourceTemplateArray = fetchRelationshipInstanceBySrcAttribute(
                    "SoftwarePatch", "OID=" + updateId, "definedUsing", "SoftwareResourceTemplate");
            for (RelationshipInstance softwareResourceTemplateRelationship : softwareResourceTemplateArray)
            {
                Long softwareResourceTemplateId = softwareResourceTemplateRelationship.getTargetReference()
                        .getInternalId();

                // Step two finds the parameters of one template; a null result skips that
                // template.
                RelationshipInstance[] templateParameterArray = fetchRelationshipInstanceBySrcAttribute(
                        "SoftwareResourceTemplate", "OID = " + softwareResourceTemplateId, "configuredUsing",
                        "TemplateParameter");
                if (templateParameterArray != null)
                {
                    for (RelationshipInstance templateParameterRelationship : templateParameterArray)
                    {
                        Long idTemplateParameter = templateParameterRelationship.getTargetReference().getInternalId();
                        // Step three loads each parameter resource by its OID so its Name and
                        // Value properties can be read.
                        ResourceListCriteria resourceListCriteria = initResourceListCriteria("TemplateParameter");
                        resourceListCriteria.setQueryString("OID = " + idTemplateParameter);
                        ResourceInstance[] argumentArray = resourceCachingService.getResources(resourceListCriteria);
                        String name = null;
                        String value = null;

                        for (ResourceInstance argument : argumentArray)
                        {
                            try
                            {
                                // A parameter without a Name property fails here, and the catch
                                // below turns that into an IPCDistributorException for the whole
                                // call.
                                name = argument.getProperty("Name").getValue();
                                // Parameters whose Value is absent, or whose string form contains
                                // "null", are left out of the map entirely.
                                if (hasProperty(argument, "Value"))
                                {
                                    value = argument.getProperty("Value").getValue();
                                    // A present but null value is stored as an empty string, so a
                                    // caller can tell it apart from a parameter that was skipped.
                                    if (value == null)
                                    {
                                        arguments.put(name, "");
                                    }
                                    else
                                    {
                                        arguments.put(name, value);
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                // This error is logged with the update id before the exception is
                                // wrapped.
                                Log.logp(Level.SEVERE, CLASS, METHOD,
                                        IPCDistributorUtils.getResourceString("ARGUMENTS_ERROR"), e); //$NON-NLS-1$
                                FfdcLogger.log(e, null, 347, new Object[] { "ARGUMENTS_ERROR", updateId }); //$NON-NLS-1$
                                IPCDistributorException x = newIPCDistributorException(e);
                                throw x;
                            }

                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any exception from the relationship or resource lookups ends here; it is logged with
            // the update id and thrown again wrapped in IPCDistributorException.
            Log.logp(Level.SEVERE, RCSandDCMUtils.CLASS, METHOD,
                    IPCDistributorUtils.getResourceString("NO_ARGUMENTS_AVAILABLES"), e); //$NON-NLS-1$
            FfdcLogger.log(e, null, 363, new Object[] { "NO_ARGUMENTS_AVAILABLES", updateId }); //$NON-NLS-1$
            IPCDistributorException x = new IPCDistributorException(e);
            throw x;
        }

        Log.exiting(CLASS, METHOD, arguments);
        return arguments;
    }

	/**
	 * Wraps the given exception as the cause of a new IPCDistributorException.
	 */
	private static IPCDistributorException newIPCDistributorException(Exception e)
	{
		return new IPCDistributorException(e);
	}

	//Checks if update has a certain property set ?
    protected static boolean hasProperty(IManageableUpdate update, String property, Locale locale)
    {
        final String METHOD = "hasProperty - IManageableUpdate";
        Log.entering(CLASS, METHOD, new Object[] { update, property, locale });

        // A property counts as set only when it appears in the property id list, getProperty
        // returns non-null, and the value's string form does not contain "null".
        List updateProp = update.getPropertyIDList();

        if (updateProp.contains(property)==true && update.getProperty(property, locale)!=null)
        {
            String propertyValue = update.getProperty(property, locale).toString();
            // The check looks for "null" anywhere in the text, so a value such as "nullable" is
            // also treated as not set.
            if (!propertyValue.contains("null"))//$NON-NLS-1$
            {
                Log.exiting(CLASS, METHOD, true);
                return true;
            }
        }

        Log.exiting(CLASS, METHOD, false);
        return false;
    }
    //Check if a ManageableElement has a certain property set ?
    protected static boolean hasProperty(IManageableElement manageableElement, String property, Locale locale)
    {
        final String METHOD = "hasProperty - IManageableUpdate";
        Log.entering(CLASS, METHOD, new Object[] { manageableElement, property, locale });

        // Uses the same three tests as the IManageableUpdate overload, applied to a manageable
        // element.
        List updateProp = manageableElement.getPropertyIDList();

        if (updateProp.contains(property)==true && manageableElement.getProperty(property, locale)!=null)
        {
            String propertyValue = manageableElement.getProperty(property, locale).toString();
            // As with updates, any string form containing "null" counts as unset.
            if (!propertyValue.contains("null"))//$NON-NLS-1$
            {
                Log.exiting(CLASS, METHOD, true);
                return true;
            }
        }

        Log.exiting(CLASS, METHOD, false);
        return false;
    }
    
 // Check if an endpoint has some property
	protected static boolean hasProperty(IManageableComponent endpoint, String property, Locale locale)
	{
	      final String METHOD = "hasProperty - IManageableComponent";
	      Log.entering(CLASS, METHOD, new Object[] {endpoint, property, locale});
			
	      // Unlike the update and element overloads, this one returns false for a null endpoint or
	      // a null property name instead of dereferencing them.
	      if(endpoint==null || property==null)
	      {
			Log.exiting(CLASS, METHOD, false);
			return false;
	      }

	      List endpProp =  endpoint.getPropertyIDList();

	      // The locale is passed to getProperty, so the value tested is the one for that locale.
	      if (endpProp.contains(property)==true && endpoint.getProperty(property, locale)!=null)
	      {
			String propertyValue = endpoint.getProperty(property, locale).toString();
			if (!(propertyValue.contains("null")))
			{
			Log.exiting(CLASS, METHOD, true);
			return true;
			}
			  
	      }
		  Log.exiting(CLASS, METHOD, false);
		  return false;
	
	}
	/**
	 * This method will check whether the Resource Instance has the given property set
	 * @param argument
	 * @param property
	 * @return true if the property is present and its value does not contain "null"
	 */
	public static boolean hasProperty(ResourceInstance argument,String property)
	{
		final String METHOD = "hasProperty - ResourceInstance";
		Log.entering(CLASS, METHOD, new Object[] {argument, property});
		
		// A null resource is expected here, for example from fetchInstances when nothing matched,
		// and gives false.
		if(argument==null || property==null)
	    {
			Log.exiting(CLASS, METHOD, false);
			return false;
	    }
		// Property names are compared ignoring case, but getProperty below is called with the
		// caller's spelling of the name.
		String[] argumentProp = argument.getPropertyNames();
		 for(String cp:argumentProp)
		 { 
			if(cp.equalsIgnoreCase(property))
			{
			 // An INFO record is logged each time a property name matches.
			 Log.logrb(Level.INFO, CLASS, METHOD, IPCDistributorUtils.getResourceString("IPC_DISTRIBUTION_EXTENSION_LABEL"), "Exiting from method"); //$NON-NLS-1$  //$NON-NLS-2$
		     if (argument.getProperty(property) != null)
		     {
				String propertyValue = argument.getProperty(property).toString();
				// The test uses the property object's toString() rather than getValue(), so any
				// text containing "null" makes the property count as unset.
				if (!(propertyValue.contains("null")))
				{
					Log.exiting(CLASS, METHOD, true);
					return true;		
				}
			    
		      }
					 
		      }
	      }
		  Log.exiting(CLASS, METHOD, false);
		  return false;
		
	}
	/* This method will return a property value of IManageableUpdate */
    public static String getUpdateProperty(IManageableUpdate update, String property, Locale locale)
    {
        final String METHOD = "getTemplateParametersFromRCS";
        Log.entering(CLASS, METHOD, new Object[] { update, property, locale });

        // The empty string is the result whenever hasProperty says the property is not set.
        String propertyValue = new String("");
        // Calling hasProperty first means getProperty is only dereferenced when it has already
        // returned non-null.
        if (hasProperty(update, property, locale))
        {
            propertyValue = update.getProperty(property, locale).getValue();
        }
        Log.exiting(CLASS, METHOD, propertyValue);

        return propertyValue;
    }
    /* This method will return a property value of IManageableElement */
    public static String getUpdateProperty(IManageableElement manageableElement, String property, Locale locale)
    {
        final String METHOD = "getTemplateParametersFromRCS";
        Log.entering(CLASS, METHOD, new Object[] { manageableElement, property, locale });

        // Returns an empty string for an unset property, the same as the IManageableUpdate
        // overload.
        String propertyValue = new String("");
        if (hasProperty(manageableElement, property, locale))
        {
            propertyValue = manageableElement.getProperty(property, locale).getValue();
        }
        Log.exiting(CLASS, METHOD, propertyValue);

        return propertyValue;
    }
    
    /* This method will check for extensions which are not installable */
    public static boolean checkInstallableFiles(IManageableUpdate update)
    {
        final String METHOD = "checkInstallableFiles";
        Log.entering(CLASS, METHOD, new Object[] { update });

        // Returns false as soon as any file of the update has the extension blk, compared ignoring
        // case; otherwise it returns true.
        List<IUpdateFileContent> updateFiles = update.getUpdateFiles();
        for (IUpdateFileContent updateFile : updateFiles)
        {
            // The null check skips files with no extension, so they never block the update; an
            // extension of "BLK" blocks just like "blk".
            if (updateFile.getFileExtension() != null && updateFile.getFileExtension().compareToIgnoreCase("blk") == 0)//$NON-NLS-1$
            {
                Log.exiting(CLASS, METHOD, false);
                return false;
            }
        }
        // An update with an empty file list is treated as installable.
        Log.exiting(CLASS, METHOD, true);
        return true;

    }
    
    /**
     * Collects the template parameter names and values of the software resource
     * templates that the given object of the given source type is defined using.
     */
    public static Map<String, String> getTemplateParametersFromRCS(Long objectId, String sourceType) throws IPCDistributorException
    {
        // Works the same way as the SoftwarePatch variant, but the caller picks the source
        // resource type that the definedUsing relationship starts from.
        final String METHOD = "getTemplateParametersFromRCS";
        // objectId is dereferenced here for logging, so a null id throws before the try block is
        // reached.
        Log.entering(CLASS, METHOD, new String[] { objectId.toString(), sourceType });


        Map<String, String> arguments = new HashMap<String, String>();

        try
        {
            ResourceCachingService resourceCachingService = MgrUpdatesServerBundleActivator.getDefault()
                    .getCachingService();
            // A null or empty sourceType makes fetchRelationshipInstanceBySrcAttribute return null
            // instead of an array.
            RelationshipInstance[] softwareResourceTemplateArray = fetchRelationshipInstanceBySrcAttribute(
                    sourceType, "OID=" + objectId, "definedUsing", "SoftwareResourceTemplate");
            for (RelationshipInstance softwareResourceTemplateRelationship : softwareResourceTemplateArray)
            {
                Long softwareResourceTemplateId = softwareResourceTemplateRelationship.getTargetReference()
                        .getInternalId();

                RelationshipInstance[] templateParameterArray = fetchRelationshipInstanceBySrcAttribute(
                        "SoftwareResourceTemplate", "OID = " + softwareResourceTemplateId, "configuredUsing",
                        "TemplateParameter");
                if (templateParameterArray != null)
                {
                    for (RelationshipInstance templateParameterRelationship : templateParameterArray)
                    {
                        // Each target reference's internal id becomes the OID in the
                        // TemplateParameter query below.
                        Long idTemplateParameter = templateParameterRelationship.getTargetReference().getInternalId();
                        ResourceListCriteria resourceListCriteria = initResourceListCriteria("TemplateParameter");
                        resourceListCriteria.setQueryString("OID = " + idTemplateParameter);
                        ResourceInstance[] argumentArray = resourceCachingService.getResources(resourceListCriteria);
                        String name = null;
                        String value = null;

                        // Each resource's Name becomes a map key, and its Value is stored only
                        // when hasProperty accepts it; a null value is stored as an empty string.
                        for (ResourceInstance argument : argumentArray)
                        {
                            try
                            {
                                name = argument.getProperty("Name").getValue();
                                if (hasProperty(argument, "Value"))
                                {
                                    value = argument.getProperty("Value").getValue();
                                    if (value == null)
                                    {
                                        arguments.put(name, "");
                                    }
                                    else
                                    {
                                        arguments.put(name, value);
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                Log.logp(Level.SEVERE, CLASS, METHOD,
                                        IPCDistributorUtils.getResourceString("ARGUMENTS_ERROR"), e); //$NON-NLS-1$
                                // This record names the failing parameter resource through its
                                // toString() rather than the object id.
                                FfdcLogger.log(e, null, 721, new Object[] { "ARGUMENTS_ERROR", argument.toString() }); //$NON-NLS-1$
                                IPCDistributorException x = newIPCDistributorException(e);
                                throw x;
                            }

                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Errors from the lookups or from a single parameter end here, where they are logged
            // with the object id and thrown again as IPCDistributorException.
            Log.logp(Level.SEVERE, RCSandDCMUtils.CLASS, METHOD,
                    IPCDistributorUtils.getResourceString("NO_ARGUMENTS_AVAILABLES"), e); //$NON-NLS-1$
            FfdcLogger.log(e, null, 737, new Object[] { "ARGUMENTS_ERROR", objectId }); //$NON-NLS-1$
            IPCDistributorException x = new IPCDistributorException(e);
            throw x;
        }

        Log.exiting(CLASS, METHOD, arguments);
        return arguments;
    }
    
    /* This method will return a property value of Resource Instance */
    public static String getRIProperty(ResourceInstance ri, String property)
    {
        final String METHOD = "getTemplateParametersFromRCS";
        Log.entering(CLASS, METHOD, new Object[] { ri, property });

        // Returns the property's getValue() when hasProperty accepts it, otherwise an empty
        // string; a null resource also gives an empty string.
        String propertyValue = new String("");
        if (hasProperty(ri, property))
        {
            propertyValue = ri.getProperty(property).getValue();
        }
        Log.exiting(CLASS, METHOD, propertyValue);

        return propertyValue;
    }

}
