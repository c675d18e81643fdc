/*
 * Serves REST GET, PUT and DELETE requests for managed resources chosen by a list of object IDs.
 * Each request first resolves the stored IDs through the manageable element service and keeps only
 * the components among the results. That lookup also fills in the resource type when none was
 * given, and later steps use that type. GET returns one resource with ETag and Last-Modified
 * handling, or hands several resources to a list-based response builder. PUT converts each
 * submitted value to the existing property's type, keeps only values that differ and pass
 * validation, and sets them on every component. DELETE removes the components that report
 * themselves deleteable.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestService;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.EntityTag;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.Response;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SpecificManagedResourceURIHandler extends ManagedResourceURIHandler {

    /**
     * Passed as the source class name to every entering, exiting and logp call.
     */
    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.SpecificManagedResourceURIHandler";

    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource");

    /**
     * IDs after the inherited getValidOids check, fixed once the constructor has run and exposed
     * to the base class through getOids.
     */
    private List<Long> oids;

    /**
     * May be null after construction; getIManageableComponents then sets it from the first
     * component found, and it keeps that value for the rest of the request.
     */
    private String type;

    @Override
    protected IPermission getWritePermission() {
        IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
        IPermission permission = null;
        // DELETE needs the Remove task permission from the authorization service, while GET and
        // PUT fall back to the base permission. The choice depends on the request's HTTP method,
        // so the request must be set before any permission check.
        if (getRequest().getMethod().equalsIgnoreCase("DELETE")) permission = authorizationService.getPermission("com.ibm.usmi.console.tasks.Remove"); else permission = getBasePermission();
        return permission;
    }

    /**
     * The oids list must not be null, because getValidOids receives it whether or not logging is
     * on. The same request is stored both as the handling request and as the request used for
     * authorization.
     */
    public SpecificManagedResourceURIHandler(String type, Request request, List<Long> oids) {
        if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, "SpecificManagedResourceURIHandler", new Object[] { type, request.toString(), oids.toString() });
        this.oids = getValidOids(oids);
        this.type = type;
        setRequest(request);
        setRequestForAuthorization(request);
        if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "SpecificManagedResourceURIHandler");
    }

    /**
     * Each query parameter is optional. Props, RelatedSystemProps and CorrelationProps go to
     * getProperties, ExtendedProps is a comma list, and the hint and path only shape the response.
     */
    @GET
    public Response getManagedResource(@QueryParam("Props") String specifiedProps, @QueryParam("ExtendedProps") String extendedProps, @QueryParam("RelatedSystemProps") String relatedSystemProps, @QueryParam("RelatedSystemHint") String relatedSystemHint, @QueryParam("CorrelationProps") String correlationProps, @QueryParam("CorrelationPath") String correlationPath) {
        if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, "getManagedResource");
        // The lookup must run before getProperties, because it may fill in a null type that
        // getProperties then receives.
        List<IManageableComponent> mcs = getIManageableComponents();
        Response r;
        List<String> properties = getProperties(type, specifiedProps, true, mcs, relatedSystemProps, correlationProps);
        if (extendedProps != null) {
            // Each extended name gets an "X-" prefix, so "a,b" adds "X-a" and "X-b". An empty
            // string splits into one empty entry and adds a bare "X-".
            for (String extendedProp : extendedProps.split(",")) properties.add("X-" + extendedProp);
        }
        // Zero components gives 404, one gives a detailed single response with its related REST
        // services, and two or more use the list overload.
        switch(mcs.size()) {
            case 0:
                if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "getManagedResource", Response.Status.NOT_FOUND.toString());
                throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] { "Managed Resource", "Null" });
            case 1:
                IRelatedRestService relatedRestService = RESTUtilities.getService(IRelatedRestService.class);
                Set<IRelatedRestServiceInfo> relatedRestServiceSet = relatedRestService.getRelatedRestServices(mcs.get(0).getResourceType(), true);
                r = createResponse(mcs.get(0), properties, type, relatedSystemHint, correlationPath, relatedRestServiceSet);
                break;
            default:
                r = createResponse(mcs, properties, type, relatedSystemHint, correlationPath, true);
                break;
        }
        if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "getManagedResource", r.toString());
        return r;
    }

    /**
     * Components can be fewer than the requested IDs, because elements that are not
     * IManageableComponent are dropped. Only the first component can set the type, since type is
     * no longer null after that.
     */
    private List<IManageableComponent> getIManageableComponents() throws RESTMessageException {
        IManageableElementService service = RESTUtilities.getService(IManageableElementService.class);
        List<IManageableElement> results = service.getByID(oids);
        List<IManageableComponent> mcs = new ArrayList<IManageableComponent>(results.size());
        for (IManageableElement me : results) {
            if (me instanceof IManageableComponent) {
                mcs.add((IManageableComponent) me);
                if (type == null) type = me.getResourceType();
            }
        }
        return mcs;
    }

    @PUT
    public Response updateManagedResource(List<Property> properties) {
        // The PUT body is a list of Property objects; a null body would fail at the first
        // properties access.
        if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, "updateManagedResource", new String[] { oids.toString(), properties.toString() });
        List<IManageableComponent> mcs = getIManageableComponents();
        // If none of the IDs resolves to a component, nothing is attempted and the request gets
        // 404.
        if (mcs.size() == 0) {
            if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "updateManagedResource", Response.Status.NOT_FOUND.toString());
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] { "Managed Resource", "Null" });
        }
        boolean changed = false;
        boolean errorOccurred = false;
        Map<String, Property> propMap = new HashMap<String, Property>(properties.size());
        // Properties are keyed by name, so if a name is submitted twice the later entry wins.
        for (Property prop : properties) propMap.put(prop.getName(), prop);
        for (IManageableComponent mc : mcs) {
            // This call is outside the try, so a RESTMessageException from a bad value stops the
            // loop at once. Components already updated keep their changes.
            List<Property> propsToChange = getPropertiesToChange(propMap, mc);
            try {
                List<String> changedProps = mc.setProperties(propsToChange);
                changed = changed || !changedProps.isEmpty();
            } catch (Exception e) {
                if (logger.isLoggable(Level.SEVERE)) logger.logp(Level.SEVERE, CLASSNAME, "updateManagedResource", "Exception while setting properties", e);
                errorOccurred = true;
            }
        }
        // Any failure gives 500 even if other components changed. Otherwise no reported change
        // gives 304 and at least one gives 204.
        if (errorOccurred) {
            throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, "INTERNAL_SERVER_ERROR_500", new Object[] { "Null" });
        } else if (!changed) {
            if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "updateManagedResource", Response.Status.NOT_MODIFIED);
            return Response.notModified().build();
        } else {
            if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "updateManagedResource");
            return Response.noContent().build();
        }
    }

    /**
     * Reads the component's current values for only the submitted names, in the thread's locale.
     * Each submitted Property is converted in place to match the existing property's type code,
     * then compared and validated. The same Property objects are reused across components, so a
     * conversion done for one component is already in place for the next.
     */
    private List<Property> getPropertiesToChange(Map<String, Property> changedPropMap, IManageableComponent mc) {
        List<Property> changedPropList = new ArrayList<Property>(changedPropMap.size());
        List<Property> existingProps = mc.getProperties(new ArrayList<String>(changedPropMap.keySet()), ThreadContextService.getLocale());
        for (Property prop : existingProps) {
            // Returned entries may be null, for example for names the component lacks, and these
            // are skipped.
            if (prop == null) continue;
            Property changedProp = changedPropMap.get(prop.getName());
            // A property returned under a name that is not a key in the submitted map is logged at
            // FINE and skipped.
            if (changedProp == null) {
                if (logger.isLoggable(Level.FINE)) logger.logp(Level.FINE, CLASSNAME, "getPropertiesToChange", "Cannot find property '" + prop.getName() + "' in PropertiesToChange map '" + changedPropMap);
                continue;
            }
            try {
                // Convert the submitted value to the type of the existing property
                Object newValue = null;
                switch(prop.getType()) {
                    case 1:
                        // This type expects the submitted value to already be a String and only
                        // casts it, with no parsing.
                        newValue = (String) changedProp.getValueObject();
                        changedProp.setValueObject(newValue, prop.getType());
                        break;
                    case 2:
                    case 3:
                    case 4:
                        // The submitted value is read as epoch milliseconds, so "86400000" becomes
                        // a Date one day after the epoch. Text that is not a number raises
                        // NumberFormatException, which becomes 400.
                        newValue = new Date(Long.valueOf(changedProp.getValueObject().toString()));
                        changedProp.setValueObject(newValue, prop.getType());
                        break;
                    case 5:
                        // Scalar numeric types parse the value's string form, so "300" fails for
                        // Byte with NumberFormatException and gives 400.
                        newValue = Byte.valueOf(changedProp.getValueObject().toString());
                        changedProp.setValueObject(newValue, prop.getType());
                        break;
                    case 6:
                    case 9:
                        newValue = Short.valueOf(changedProp.getValueObject().toString());
                        changedProp.setValueObject(newValue, prop.getType());
                        break;
                    case 7:
                    case 10:
                        newValue = Integer.valueOf(changedProp.getValueObject().toString());
                        changedProp.setValueObject(newValue, prop.getType());
                        break;
                    case 8:
                    case 11:
                    case 12:
                        newValue = Long.valueOf(changedProp.getValueObject().toString());
                        changedProp.setValueObject(newValue, prop.getType());
                        break;
                    case 13:
                        newValue = Float.valueOf(changedProp.getValueObject().toString());
                        changedProp.setValueObject(newValue, prop.getType());
                        break;
                    case 14:
                        newValue = Double.valueOf(changedProp.getValueObject().toString());
                        changedProp.setValueObject(newValue, prop.getType());
                        break;
                    case 20:
                        newValue = (String[]) changedProp.getValueObject();
                        changedProp.setValueObject(newValue, prop.getType());
                        break;
                    case 21:
                    case 32:
                        // Array types expect a String[] and parse each element, so {"1","2"}
                        // becomes Integer[]{1,2}. A null array leaves the submitted value
                        // unchanged.
                        String[] strIntValues = (String[]) changedProp.getValueObject();
                        if (strIntValues != null) {
                            Integer[] intArray = new Integer[strIntValues.length];
                            for (int i = 0; i < strIntValues.length; i++) intArray[i] = Integer.valueOf(strIntValues[i]);
                            changedProp.setValueObject(intArray, prop.getType());
                        }
                        break;
                    case 22:
                    case 33:
                    case 34:
                        String[] strLongValues = (String[]) changedProp.getValueObject();
                        if (strLongValues != null) {
                            Long[] longArray = new Long[strLongValues.length];
                            for (int i = 0; i < strLongValues.length; i++) longArray[i] = Long.valueOf(strLongValues[i]);
                            changedProp.setValueObject(longArray, prop.getType());
                        }
                        break;
                    case 23:
                        String[] strByteValues = (String[]) changedProp.getValueObject();
                        if (strByteValues != null) {
                            Byte[] byteArray = new Byte[strByteValues.length];
                            for (int i = 0; i < strByteValues.length; i++) byteArray[i] = Byte.valueOf(strByteValues[i]);
                            changedProp.setValueObject(byteArray, prop.getType());
                        }
                        break;
                    case 24:
                    case 31:
                        String[] strShortValues = (String[]) changedProp.getValueObject();
                        if (strShortValues != null) {
                            Short[] shortArray = new Short[strShortValues.length];
                            for (int i = 0; i < strShortValues.length; i++) shortArray[i] = Short.valueOf(strShortValues[i]);
                            changedProp.setValueObject(shortArray, prop.getType());
                        }
                        break;
                    case 26:
                        String[] strDoubleValues = (String[]) changedProp.getValueObject();
                        if (strDoubleValues != null) {
                            Double[] doubleArray = new Double[strDoubleValues.length];
                            for (int i = 0; i < strDoubleValues.length; i++) doubleArray[i] = Double.valueOf(strDoubleValues[i]);
                            changedProp.setValueObject(doubleArray, prop.getType());
                        }
                        break;
                    case 27:
                        String[] strFloatValues = (String[]) changedProp.getValueObject();
                        if (strFloatValues != null) {
                            Float[] floatArray = new Float[strFloatValues.length];
                            for (int i = 0; i < strFloatValues.length; i++) floatArray[i] = Float.valueOf(strFloatValues[i]);
                            changedProp.setValueObject(floatArray, prop.getType());
                        }
                        break;
                    case 28:
                    case 29:
                    case 30:
                        String[] strDateValues = (String[]) changedProp.getValueObject();
                        if (strDateValues != null) {
                            Date[] dateArray = new Date[strDateValues.length];
                            // Each element is parsed as epoch milliseconds, as in the scalar date
                            // case.
                            for (int i = 0; i < strDateValues.length; i++) dateArray[i] = new Date(Long.valueOf(strDateValues[i]));
                            changedProp.setValueObject(dateArray, prop.getType());
                        }
                        break;
                    default:
                        // An unknown type code is only logged, and the unconverted value still
                        // goes on to the comparison and validation below.
                        logger.logp(Level.SEVERE, CLASSNAME, "getPropertiesToChange", "Unknown property type '" + prop.getType() + "' for changed property '" + changedProp.getName() + "'");
                }
            } catch (ResourceCollectionException ex) {
                // setValueObject rejecting a value becomes 400 naming the property. Like the parse
                // failure below, it ends the whole update.
                throw new RESTMessageException(Response.Status.BAD_REQUEST, "PROPERTY_INVALID_VALUE_ERROR", new Object[] { prop.getName() });
            } catch (NumberFormatException nfe) {
                throw new RESTMessageException(Response.Status.BAD_REQUEST, "PROPERTY_INVALID_TYPE_ERROR", new Object[] { prop.getName() });
            }
            // Equal string forms mean nothing would change, so the property is left out.
            // Objects.equals also treats two nulls as equal.
            if (Objects.equals(prop.getValue(), changedProp.getValue())) continue;
            // Values that fail validation are dropped without an error, so a PUT whose values all
            // fail can still answer 304.
            if (PropertyValidator.validateProperty(prop, changedProp)) {
                changedPropList.add(changedProp);
            }
        }
        return changedPropList;
    }

    @DELETE
    public Response deleteManagedResource() {
        if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, "deleteManagedResource");
        List<IManageableComponent> mcs = getIManageableComponents();
        if (mcs.isEmpty()) {
            if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "deleteManagedResource", Response.Status.NOT_FOUND.toString());
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] { "Managed Resource", "Null" });
        }
        boolean couldDelete = false;
        ArrayList<String> errorOIDs = new ArrayList<String>(mcs.size());
        for (IManageableComponent manageableComponent : mcs) {
            // A component is deleted only if the query returns exactly one non-null property whose
            // value is exactly "true". Any other answer, including "TRUE" or a missing property,
            // counts as not deleteable.
            List<Property> isDeleteable = manageableComponent.getProperties(Arrays.asList(new String[] { "IsDeleteable" }), ThreadContextService.getLocale());
            if (isDeleteable != null && isDeleteable.size() == 1 && isDeleteable.get(0) != null && isDeleteable.get(0).getValue().equals(Boolean.TRUE.toString())) {
                couldDelete = true;
                manageableComponent.delete();
            } else {
                Property errorProp = manageableComponent.getProperty("OID", ThreadContextService.getLocale());
                // The OID of each component that was not deleted is collected for the error
                // message.
                errorOIDs.add(errorProp.getValue());
            }
        }
        // Only the case where nothing was deleted is an error and gives 400 with the collected
        // OIDs. If some were deleted, the answer is 204 and the skipped OIDs are not reported.
        if (!couldDelete) {
            if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "deleteManagedResource", Response.Status.NOT_FOUND.toString());
            throw new RESTMessageException(Response.Status.BAD_REQUEST, "RESOURCE_NOT_DELETEABLE", new Object[] { errorOIDs });
        } else {
            if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "deleteManagedResource", Response.Status.NO_CONTENT.toString());
            return Response.noContent().build();
        }
    }

    /**
     * Builds the GET response for one component, using conditional-request checks, optional
     * correlation data, and property and related-service headers.
     */
    private Response createResponse(IManageableComponent managedResource, List<String> properties, String srcType, String relatedSystemLookupHint, String correlatingResourceLookupPath, Set<IRelatedRestServiceInfo> relatedRestServiceSet) {
        if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, "createResponse", Arrays.toString(new Object[] { managedResource, properties }));
        if (managedResource == null) {
            if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "createResponse", Response.Status.NOT_FOUND.toString());
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] { "Managed Resource", "Null" });
        }
        Map<Long, List<Object>> correlatingResources = null;
        if (correlatingResourceLookupPath != null) {
            // Both correlation columns are added only when neither is already requested. If the
            // caller asked for just one, the other is not added.
            if (!properties.contains("CorrelatingResourceOID") && !properties.contains("CorrelatingResourceObjectType")) {
                properties.add("CorrelatingResourceOID");
                properties.add("CorrelatingResourceObjectType");
            }
            // The correlation lookup gets the correlating subset of the property list, which by
            // now holds the two correlation columns.
            correlatingResources = ResourceCorrelationUtil.getCorrelatingResourcesJSON(Arrays.asList(managedResource), srcType, correlatingResourceLookupPath, getCorrelatingProps(properties));
        }
        // Last-Modified is always the current time, so conditional requests effectively depend on
        // the ETag.
        Date lastModified = new Date();
        // The tag is built from the resource, requested properties, hint and correlation data, so
        // changing any of these inputs can change it.
        EntityTag tag = new EntityTag(getETag(Arrays.asList(managedResource), properties, relatedSystemLookupHint, correlatingResources));
        // In JAX-RS a non-null builder means a precondition decided the answer, such as 304 when
        // If-None-Match matches, and that answer is returned without a body.
        Response.ResponseBuilder evaluatePreconditionsBuilder = getRequest().evaluatePreconditions(lastModified, tag);
        if (evaluatePreconditionsBuilder != null) {
            if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "createResponse", Response.Status.NOT_MODIFIED.toString());
            return evaluatePreconditionsBuilder.build();
        }
        // The marshaller reads the hint and correlation data from thread-local storage when it
        // writes the entity, so this must be set before the response is built. The early
        // precondition return skips it.
        JSONMarshaller.setThreadLocalData(relatedSystemLookupHint, correlatingResources);
        // The requested property names and the related services are passed as response headers
        // with the entity.
        Response returnValue = Response.ok(managedResource).tag(tag).header("X-PropertyList", properties).header("X-RelatedServiceList", relatedRestServiceSet).lastModified(lastModified).build();
        if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "createResponse", returnValue.toString());
        return returnValue;
    }

    /**
     * Lets the base class work on the same validated IDs.
     */
    @Override
    protected List<Long> getOids() {
        return oids;
    }
}
