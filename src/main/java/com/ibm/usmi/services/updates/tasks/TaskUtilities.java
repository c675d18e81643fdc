package com.ibm.usmi.services.updates.tasks;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.io.Serializable;
import java.util.List;
import java.util.logging.Logger;

/**
 * @deprecated The TaskUtilities class is deprecated.  Each of its methods delegates
 * to a TaskUtils instance.
 */
@Deprecated
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class TaskUtilities
{
  /**
   * Implementation of the interface which provides utility methods for
   * use by scheduled job tasks.
   */
  private static final ITaskUtilities m_taskUtils = new TaskUtils();

  /**
   * Prevent instantiation of TaskUtilities
   */

  private
  TaskUtilities ()
  {
    // empty private constructor to prevent instantiation of TaskUtilities
  }      

  /**
   * Returns a CLIContext object which is associated with the ActivationContext
   * used to schedule the task identified by the specified lists of task properties.
   *
   * @param jobProperties The list of properties for the 
   * update task for which to obtain the CLIContext object.
   * @return The CLIContext object used to schedule the update task.
   */
  public static CLIContext getTaskCLIContext (List<Property> jobProperties) 
  {
    // Every static method in this class delegates to the same single TaskUtils instance and adds
    // no checks of its own.
    return m_taskUtils.getTaskCLIContext (jobProperties);
  }

  /**
   * Deserializes the specified data into a Serializable object.  The data 
   * must have been returned by the serializeContributorObject method.
   *
   * @param data The byte array of data to be deserialized.  This must be 
   *             data returned from the serializeContributorObject method.
   * @return The Serializable deserialized from data.
   * @throws ClassNotFoundException if a problem occurs while trying to create
   * the Serializable, e.g. could not find the provider implementation class
   * or the provider class is somehow invalid 
   * @see ITaskUtilities#serializeContributorObject
   */
  public static Serializable deserializeProviderObject(byte[] data)
    throws ClassNotFoundException
    {
    // The bytes are expected to come from serializeContributorObject. Failure to resolve a class
    // surfaces as ClassNotFoundException, not as a null result.
    return m_taskUtils.deserializeProviderObject(data);
  }

  /**
   * Deserializes the specified data into a Serializable object.  The data 
   * must have been returned by the serializeContributorObject method.
   *
   * @param data The byte array of data to be deserialized.  This must be 
   *             data returned from the serializeContributorObject method.
   * @param loader The class loader to use when deserializing the data.  
   * This is useful for deserializing tasks in some instances.
   * @return The Serializable deserialized from data.
   * @throws ClassNotFoundException if a problem occurs while trying to create
   * the Serializable, e.g. could not find the provider implementation class
   * or the provider class is somehow invalid 
   * @see ITaskUtilities#serializeContributorObject
   */
  public static Serializable deserializeProviderObject(byte[] data, ClassLoader loader)
    throws ClassNotFoundException
  {
    // Classes are resolved through the caller's loader, which matters when the serialized classes
    // are not visible to this class's own loader.
    return m_taskUtils.deserializeProviderObject(data, loader);
  }

  /**
   * Serialize the specified Serializable object and return the data as a 
   * byte array. The serialized data is suitable for transfer to a provider
   * via the IUpdateTask.addJobProperty method.
   *
   * @param contributorObject The Serializable object to serialize.  
   * This cannot be null.
   * @return The byte array of serialized object data.
   * @throws IllegalArgumentException if contributorObject is null
   * @see IUpdateTask#addJobProperty
   */
  public static byte[] serializeContributorObject(Serializable contributorObject)
  {
    // The returned bytes are the input expected by both deserializeProviderObject overloads. A
    // null object is rejected with IllegalArgumentException instead of being serialized.
    return m_taskUtils.serializeContributorObject(contributorObject);
  }

  /**
   * Given an array of endpoint-id's, returns the corresponding 
   * IManageableComponent obtained through the specified CLIContext.
   * 
   * @param endp the array of endpoint-id's in order to obtain the endpoint
   * @param cliContext the CLIContext in order to obtain the endpoint.
   * @return the IManageableComponent for the specified endpoint-id's
   * @throws IllegalArgumentException if endp or cliContext is null.
   */
  public static IManageableComponent getManageableEndpoint(String[] endp, CLIContext cliContext)
  {
    // Both the id array and the context are required; a null for either is rejected with
    // IllegalArgumentException.
    return m_taskUtils.getManageableEndpoint(endp, cliContext);
  }

  /**
   * Determines if the specified String 'input' is a GUID.  A GUID has a 
   * condensed format without dashes, and a second format with dashes in 
   * the following format: "#######-####-####-####-############"
   * 
   * If the specified input does not comply with this format, then false 
   * is returned.
   *
   * Note that a '*' may be used to wildcard a range of GUID's.
   * 
   * @param input the String in question
   * @return true if 'input' is a properly formatted GUID; otherwise false
   */
  public static boolean isGUID(String input) {
    // Format and wildcard rules live entirely in TaskUtils, so this wrapper changes neither.
    return m_taskUtils.isGUID(input);
  }
    
  /**
   * Determines if the specified String 'input' is an OID. An OID is 
   * formatted "a.b.c.d e.f.g.h i.j.k.l m.n.o.p tttsiiii"
   * (/1   /2   /3   /4    t -> 7-bits - type
   * 0    0    0    0     s -> 0 - agent identifier
   * all other combos - converged resource
   * contained resource
   * 1 contained resource group
   * 2 converged nodegroup
   * 3 converged csm, csmroot, or systemsfunitialcomp
   * 4 converged serviceprocessor
   * 5 converged hardwarecontrolpoint
   * 6 converged fanrollup
   * 7 converged networkadapterrollup
   * 8 converged mainstoragerollup
   * 9 converged mainboard
   * 10 converged multinode
   * 255 agent
   * i -> 24-bit - resource/agent identifier
   * 
   * An agent ID ("managed system" identifier) is assumed to be 
   * formatted "tttt.i.i.i"
   * t -> 0xff
   * i -> 24-bit - agent ID
   * 
   * If the specified input does not comply with this format, then false 
   * is returned.
   *
   * Note that a '*' may be used to wildcard a range in the OID's defined above.
   * 
   * @param input the String in question
   * @return true if 'input' is a properly formatted OID; otherwise false
   */
  public static boolean isOID(String input) 
  {
    // Format and wildcard rules live entirely in TaskUtils. Input that does not match returns
    // false rather than throwing.
    return m_taskUtils.isOID(input);
  }

  /**
   * Determines if the specified String 'input' is an IP address 
   * (ie '#.#.#.#').  If the specified input does not comply with 
   * this format, then false is returned.  Leading zeroes will 
   * cause the check to fail.
   * 
   * @param input the String in question
   * @return true if 'input' is a properly formatted IP address; otherwise false
   */
  public static boolean isIP(String input) 
  {
    // Leading zeroes make the check fail, so a value is not normalized before it is tested.
    return m_taskUtils.isIP(input);
  }

  /**
   * Returns an Object associated with a job property within a List of job properties.
   * If a property exists within jobProperties that matches propertyId, then the 
   * associated Object is returned. 
   * <p>
   * This class returns null in the following circumstances:
   * <ul>
   * <li>The propertyId does not exist in jobProperties</li>
   * <li>The propertyId exists in jobProperties, but the associated Object is null</li>
   * </ul>
   * <p>
   * Caveat:  While extremely unlikely, null may be returned if two job properties exist,
   * the first of which has a null value and the second having a non-null value.  This
   * method would stop searching after the first matching property within jobProperties
   * that has a null value.  If you expect that to be the case, then consider that a
   * scenario where two job properties exist and both share the same identifier should
   * not occur if developers follow development practices for assigning unique identifiers
   * to APIs, models, etc.
   * <p>
   * If a developer expects that this could be the case, then there are other methods within
   * this class that could obtain the associated job properties, and thus return the
   * multiple property objects in question.
   * <p>
   * @param jobProperties the List to search
   * @param propertyId the unique job property ID
   * @return the Object associated with propertyId, or null if propertyId does not exist
   * in jobProperties.
   * @throws IllegalArgumentException if any argument is null
   */
  public static Object lookupJobProperty(List<Property> jobProperties, String propertyId)
  {
    // Only the first property with a matching ID is consulted, so a null value there hides any
    // later non-null duplicate. A null result can also mean the ID is absent. Null arguments throw
    // IllegalArgumentException.
    return m_taskUtils.lookupJobProperty(jobProperties, propertyId);
  }

  /**
   * Convenience method that assembles a string from a list of IManageableElements.  This method
   * is helpful when logging messages.
   * @param targets a list of systems and/or groups.
   * @param caption this String will be prepended to the beginning of the assembled string.
   * @return an assembled String based on the contents of the list targets.
   */
  public static String getTargetsAsString(List<? extends IManageableElement>targets, String caption) 
  {
    return m_taskUtils.getTargetsAsString(targets, caption);
  }

  /**
   * This method logs all parameters (targets and job-properties) that describe a task's execution.
   *
   * @param taskId The identifier of the task, used by the logging service.
   * @param targetSystems A list of IManageableElement items that should be used as the targets of the update (could be empty or null)
   * @param jobProperties A list of initial job properties that were used to launch this task (could be null)
   * @param logger the logger to write the parameters to
   */
  public static void logTaskParameters(String taskId, List<? extends IManageableElement> targetSystems, List<Property> jobProperties, Logger logger)
  {
    m_taskUtils.logTaskParameters(taskId, targetSystems, jobProperties, logger);
  }

  /**
   * Convenience method to lookup the given boolean property.
   * @param jobProperties the list of job properties
   * @param propertyId the property to check
   * @param defaultValue the default value to use if the property was not set
   * @return the boolean value of the property.
   */
  public static boolean lookupBooleanJobProperty(List<Property> jobProperties, String propertyId, boolean defaultValue)
  {
    // defaultValue is returned only when the property has not been set.
    return m_taskUtils.lookupBooleanJobProperty(jobProperties, propertyId, defaultValue);
  }

  
  /**
   * Convenience method to build the list of job properties for a Distribute Updates job.
   * @param updates a list of updates to distribute
   * @param cliContext cliContext 
   * @return the list of job properties.
   */
  public static List<Property> buildDistributeTaskProperties(List<IManageableUpdate> updates, CLIContext cliContext)
  {
    return m_taskUtils.buildDistributeTaskProperties(updates, cliContext);
  }
  
  
  /**
   * Convenience method to skip any targets that are groups.
   * 
   * @param context the context the task is running in
   * @param targets the list of target elements
   * @return the list of group targets
   */
  public static List<IGroup> skipGroupTargets(IActivationContext context, List<IManageableElement> targets)
  {
    // The returned list holds the group targets, not the targets that remain after the groups are
    // skipped.
    return m_taskUtils.skipGroupTargets(context, targets);
  }
  
  
  /**
   * Convenience method to find whether a system or any endpoints within a 
   * group has an inventory profile.
   * 
   * @param system the target system or group
   * @return true if the system or any endpoint has a inventory profile.
   */
  public static boolean hasInventory(IManageableElement system)
  {
    // For a group, this is true if any endpoint within it has an inventory profile.
    return m_taskUtils.hasInventory(system);
  }
  
  
  /**
   * Convenience method to check if any of the specified targets do not have
   * inventory profiles.
   * @param systemsAndGroups the list of target systems and groups
   * @return the targets without inventory profiles.
   * @see #hasInventory
   */
  public static List<IManageableElement> getInventoryMissing(List<IManageableElement> systemsAndGroups)
  {
    // The result holds the elements for which hasInventory is false, so a group counts as covered
    // when any one of its endpoints has inventory.
    return m_taskUtils.getInventoryMissing(systemsAndGroups);
  }
  
  /**
   * Convenience method to check if any of the specified elements are a group.
   * @param elements the list of elements to check
   * @return true if any of the specified element are a group.
   */
  public static boolean containsGroup(List<IManageableElement> elements)
  {
    return m_taskUtils.containsGroup(elements);
  }
}
