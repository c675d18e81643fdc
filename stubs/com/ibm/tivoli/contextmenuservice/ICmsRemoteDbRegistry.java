// Stand-in for the context menu service (com.ibm.tivoli.contextmenuservice): the registry of a context menu service, kept in the service's database.
package com.ibm.tivoli.contextmenuservice;

import com.ibm.tivoli.contextmenuservice.exception.CmsException;
import com.ibm.tivoli.contextmenuservice.impl.NlResourcesImpl;
import com.ibm.tivoli.contextmenuservice.impl.SubstitutionVariableImpl;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public interface ICmsRemoteDbRegistry {
    void reset();
    void setNlResources(String applicationID, NlResourcesImpl resources);
    void setMenuElements(ArrayList<ICmsMenuElement> elements) throws CmsException;
    void sendRegistryUpdates(Connection connection) throws CmsException;
    List<ILaunchEntry> getLaunchEntries(List<ILaunchType> launchTypes, String applicationID, List<IResourceContextFilters> filters,
            String contextType, String selectionMode, String user, Locale locale) throws CmsException;
    ILaunchEntry getLaunchEntryDetails(ILaunchEntry entry, String contextType, ArrayList<IResourceContextFilters> filters,
            String selectionMode, ArrayList<SubstitutionVariableImpl> variables, String user, Locale locale) throws CmsException;
}
