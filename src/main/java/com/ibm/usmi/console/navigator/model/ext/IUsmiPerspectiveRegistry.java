/*
 * Looks up perspectives and their hints by id, and lists the hints of all perspectives.
 */
package com.ibm.usmi.console.navigator.model.ext;

import java.util.List;

public interface IUsmiPerspectiveRegistry {
    
    public IUsmiPerspective getPerspective(String id);
    public UsmiPerspectiveHint getPerspectiveHint(String id);
    public List<UsmiPerspectiveHint> getAllPerspectives();

}
