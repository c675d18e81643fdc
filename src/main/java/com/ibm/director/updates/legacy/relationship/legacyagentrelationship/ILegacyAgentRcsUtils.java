package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;
import java.util.Map;

/**
 * The "2" variants, buildFilterString2 and fetchAllInstancesByAttribute2, cannot be overloads of
 * buildFilterString and fetchAllInstancesByAttribute. Map<String,Object> and
 * Map<String,ResourceFilterAttr> erase to the same Map type, and Java forbids two methods whose
 * parameter lists differ only in generic arguments. The two
 * fetchRelationshipInstanceBySrcAttribute and fetchRelationshipInstanceByTgtAttribute pairs differ
 * only in the trailing relationType2 argument, so dropping it selects the other overload.
 */
@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
/*******************************************************************************************
 * This interface is the definition of all methods/utilities that are used when using the
 * RCS. Most of these methods are nothing more than simple passthrough methods that are used
 * as a convenience.
 *******************************************************************************************/
public abstract interface ILegacyAgentRcsUtils
{
    /***********************************************************
     * FILTER RELATED INTERFACES
     ***********************************************************/
    /**
     * Build an RCS filter string. The operator is used between each value.
     * @param attribute The name of the attribute.
     * @param values The list of values to use in the filter. They must be of String or Integer.
     * @param operator Use the comparison operators from {@link ResourceFilter}.
     * @return The RCS filter string.
     */
    public String buildFilterString(String attribute, List<? extends Object> values, String operator);


    /**
     * Build an RCS filter using an 'or' between the values, using the simple wrapper setORFilter.
     * @param attribute The name of the attribute.
     * @param values The list of values to use in the filter. They must be of String or Integer.
     * @return The RCS filter string.
     */
    public String buildFilterStringOr(String attribute, List<? extends Object> values);


    /**
     * Set the given attribute name and value into the ResourceFilter.
     * The operation is 'or'. A simple wrapper around RCS's ResourceFilter.
     * @param attribute The name of the attribute.
     * @param values The list of values to use in the filter. They must be of String or Integer.
     * @param filter The resource filter to use for querying.
     */
    public void setORFilter(String attribute, List<? extends Object> values, ResourceFilter filter);


    /**
     * Build an RCS filter string using the attribute-value pairs.
     * @param attributesToMatch The attribute-value pairs.
     * @param operator Use the comparison operators from {@link ResourceFilter}.
     * @return The RCS filter string.
     */
    public String buildFilterString(Map<String,Object> attributesToMatch, String operator);


    /**
     * Build an RCS filter string using the attribute-value pairs allowing for the use of other
     * comparison characters such as '>','<', etc.
     * @param attributesToMatch The attribute-value pairs.
     * @param operator Use the comparison operators from {@link ResourceFilter}.
     * @return The RCS filter string.
     */
    public String buildFilterString2(Map<String,ResourceFilterAttr> attributesToMatch,
                                     String operator);


    /***********************************************************
     * QUERY RELATED INTERFACES
     ***********************************************************/
    /**
     * From all resource instances in RCS, fetch only those that pass the filter.
     * If nothing was found, an empty array will be returned.
     * @param relationName The relationship name.
     * @param riType The resource instance type (eg: SoftwareInstallation).
     * @param values The values to key on
     * @param srcAttribute The property name on this item that will be matched.
     * @return An array of instances.
     * @throws ResourceCachingException if the call into RCS fail.
     */
    ResourceInstance[] fetchRelatedAllResourceInstanceBySrcAttribute(
            String relationName, String riType, List<? extends Object> values,
            String srcAttribute) throws ResourceCachingException;


    /**
     * From the source resource instance, fetch all related instances where the resource instance is
     * on the source side and the related instances are on the target side.
     * If nothing was found, an empty array will be returned.
     * @param relationName The relationship name.
     * @param relationType The relationship object type (eg "SoftwareCapability").
     * @param values The values to key on
     * @param atrributeName The property name on this item/side that will be used.
     * @param relationType2 The related RI (on related side) that we want (eg, SWinstall.category).
     * @return An array of instances.
     * @throws ResourceCachingException if the call into RCS fail.
     */
    ResourceInstance[] fetchRelatedResourceInstanceBySrc(
            String relationName, String relationType, List<? extends Object> values,
            String atrributeName, String relationType2) throws ResourceCachingException;


    /**
     * From the target resource instance, fetch all related instances.
     * If nothing was found, an empty array will be returned.
     * @param relationName The relationship name.
     * @param relationType The relationship object type (eg "SoftwareCapability").
     * @param values The values to key on
     * @param atrributeName The property name on this item/side that will be used.
     * @param relationType2 The related RI (on related side) that we want (eg, SWinstall.category).
     * @return An array of instances.
     * @throws ResourceCachingException if the call into RCS fail.
     */
    ResourceInstance[] fetchRelatedResourceInstanceByTgt(
            String relationName, String relationType, List<? extends Object> values,
            String atrributeName, String relationType2) throws ResourceCachingException;


    /**
     * From the specified relationship type (such as LegacyUpdateCapability, LegacyUpdateRequirement,
     * or LegacyCapabilityRequiredBy), for the given resource instance with the given attribute name
     * and value, fetch the matching relationship instances.
     * If nothing was found, an empty array will be returned.
     * @param relationName The relationship name (eg, LegacyCapabilityRequiredBy)
     * @param relationType The relationship type.
     * @param values The values to key on
     * @param atrributeName The property name on this item that will be used.
     * @return An array of relationship instances.
     * @throws ResourceCachingException if any calls into RCS fail.
     */
    RelationshipInstance[] fetchRelationshipInstanceBySrcAttribute(
            String relationName, String relationType, List<? extends Object> values,
            String atrributeName) throws ResourceCachingException;


    /**
     * Same method as above, but with filtering on the target side. See above for a full description.
     */
    RelationshipInstance[] fetchRelationshipInstanceBySrcAttribute(
            String relationName, String relationType, List<? extends Object> values,
            String atrributeName, String relationType2) throws ResourceCachingException;


    /**
     * From the specified relationship type (such as LegacyUpdateCapability, LegacyUpdateRequirement,
     * or LegacyCapabilityRequiredBy), for the given resource instance with the given attribute name
     * and value, fetch the matching relationship instances.
     * If nothing was found, an empty array will be returned.
     * @param relationName The relationship name (eg, LegacyCapabilityRequiredBy)
     * @param relationType The relationship type.
     * @param values The values to key on
     * @param atrributeName The property name on this item that will be used.
     * @return An array of relationship instances.
     * @throws ResourceCachingException if any calls into RCS fail.
     */
    RelationshipInstance[] fetchRelationshipInstanceByTgtAttribute(
            String relationName, String relationType, List<? extends Object> values,
            String atrributeName) throws ResourceCachingException;


    /**
     * Same method as above, but with filtering on the target side. See above for a full description.
     */
    RelationshipInstance[] fetchRelationshipInstanceByTgtAttribute(
            String relationName, String relationType, List<? extends Object> values,
            String atrributeName, String relationType2) throws ResourceCachingException;


    /**
     * Fetch any relationship instances based on the source and target resource instances.
     * If nothing was found, an empty array will be returned.
     * @param relationName The name of the relationship name.
     * @param relationType The relationship instance type.
     * @param srcValues The source values to key on
     * @param srcAttribute The source attribute to use.
     * @param relationType2 The related resource instance type.
     * @param tgtValues The target values to key on.
     * @param tgtAttribute The target attribute to use.
     * @return An array of relationship instances.
     * @throws ResourceCachingException if any calls into RCS fail.
     */
    RelationshipInstance[] fetchRelationshipInstanceBySrcAndTgt(
            String relationName, String relationType,
            List<? extends Object> srcValues, String srcAttribute, String relationType2,
            List<? extends Object> tgtValues, String tgtAttribute)
        throws ResourceCachingException;


    /**
     * This method will retrieve all RIs of type passed, and then do our own test to see if the
     * attribute is as expected.
     * @param riType The type of resource instance to get all of.
     * @param attribute The attribute name to check on.
     * @param values The values to use in determining if the value is correct.
     * @return List of instances that pass our test.
     */
    public abstract ResourceInstance[] fetchAllInstancesByAttribute(
            final String riType, final String attribute,
            List<? extends Object> values) throws ResourceCachingException;


    /**
     * This method will retrieve all RIs of type passed, and then do our own test to see if the
     * attributes are as expected.
     * @param riType The type of resource instance to get all of.
     * @param attributesToMatch The attribute-value pairs.
     * @return List of instances that pass our test.
     */
    public abstract ResourceInstance[] fetchAllInstancesByAttribute(
            final String riType, Map<String,Object> attributesToMatch)
        throws ResourceCachingException;


    /**
     * This method will retrieve all RIs of type passed, and then do our own test to see if the
     * attributes are as expected.
     * Allows for the use of RCS's ResourceFilterAttr.
     * @param riType The type of resource instance to get all of.
     * @param attributesToMatch The attribute-value pairs.
     * @return List of instances that pass our test.
     */
    public abstract ResourceInstance[] fetchAllInstancesByAttribute2(
            final String riType, Map<String,ResourceFilterAttr> attributesToMatch)
        throws ResourceCachingException;


    /***********************************************************
     * MISC INTERFACES
     ***********************************************************/
    /**
     * Obtain the RCS instance.
     * @return The Resource Caching Service instance.
     */
    ResourceCachingService getRCS();


    /**
     * A wrapper around the RCS method to get relationships between two resource instances.
     * @param relationName The name of the relationship.
     * @param riSource The resource instance source.
     * @param riTarget The resource instance target.
     * @return An array of relationship instances.
     */
    RelationshipInstance[] getRelations(
            String relationName, ResourceInstance riSource, ResourceInstance riTarget);


    /**
     * A wrapper around the RCS method to delete all the relationships.
     * @param relations The array of relationships to delete.
     * @throws ResourceCachingException if any calls into RCS fail.
     */
    void clearRelations(RelationshipInstance[] relations) throws ResourceCachingException;


    /**
     * Build and insert the relationship.
     * @param relationName The value for the relationship name.
     * @param instanceSource The resource instance source.
     * @param instanceTarget The resource instance target.
     */
    void drawRelationship(String relationName,
                          ResourceInstance instanceSource,
                          ResourceInstance instanceTarget) throws ResourceCachingException;


    /**
     * Get from the given instance the value of the desired property.
     * Allows for null checking.
     * @param instance The instance to use.
     * @param propertyName The desired property.
     * @return The value for the given instance's property, otherwise null if not found.
     */
    public abstract String getRiProperty(ResourceInstance instance, String propertyName);
}
