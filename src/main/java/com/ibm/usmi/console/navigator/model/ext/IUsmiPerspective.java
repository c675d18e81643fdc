/*
 * Describes a perspective by its id, a label for each locale and the resource collection criteria
 * it uses.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;

import java.util.Locale;

public interface IUsmiPerspective {
    public String getId();
    public String getLabel(Locale locale);
    public ResourceCollectionCriteria getCriteria();
}
