// Stand-in for the context menu service (com.ibm.tivoli.contextmenuservice): the registry of one context menu service. The service's database is a plain stand-in here: what an
// application sends is kept, per registry name, in this process.
package com.ibm.tivoli.contextmenuservice.impl;

import com.ibm.tivoli.contextmenuservice.ICmsMenuElement;
import com.ibm.tivoli.contextmenuservice.ICmsRemoteDbRegistry;
import com.ibm.tivoli.contextmenuservice.ILaunchEntry;
import com.ibm.tivoli.contextmenuservice.ILaunchType;
import com.ibm.tivoli.contextmenuservice.IResourceContextFilters;
import com.ibm.tivoli.contextmenuservice.exception.CmsException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CmsRemoteDbRegistryImpl implements ICmsRemoteDbRegistry {
    private static final Map<String, List<CmsMenuElementImpl>> SENT = new ConcurrentHashMap<String, List<CmsMenuElementImpl>>();
    private static final Map<String, NlResourcesImpl> TEXTS = new ConcurrentHashMap<String, NlResourcesImpl>();

    private final String name;
    private final Map<String, NlResourcesImpl> nlResources = new HashMap<String, NlResourcesImpl>();
    private List<CmsMenuElementImpl> menuElements = new ArrayList<CmsMenuElementImpl>();

    public CmsRemoteDbRegistryImpl(String name) {
        this.name = name;
    }

    public void reset() {
        menuElements = new ArrayList<CmsMenuElementImpl>();
        nlResources.clear();
    }

    public void setNlResources(String applicationID, NlResourcesImpl resources) {
        nlResources.put(applicationID, resources);
    }

    public void setMenuElements(ArrayList<ICmsMenuElement> elements) throws CmsException {
        List<CmsMenuElementImpl> list = new ArrayList<CmsMenuElementImpl>();
        for (ICmsMenuElement e : elements) {
            if (((CmsMenuElementImpl) e).uniqueName == null) {
                throw new CmsException("A menu element has no unique name");
            }
            list.add((CmsMenuElementImpl) e);
        }
        menuElements = list;
    }

    /** Sends what was set to the service: it replaces what this registry sent before. */
    public void sendRegistryUpdates(Connection connection) throws CmsException {
        try {
            if (connection == null || connection.isClosed()) {
                throw new CmsException("No connection to the context menu service");
            }
        } catch (SQLException e) {
            throw new CmsException(e.getMessage());
        }
        SENT.put(name, new ArrayList<CmsMenuElementImpl>(menuElements));
        nlResources.forEach((app, texts) -> TEXTS.put(name + "/" + app, texts));
    }

    /** The entries registered with the service, for the launch types asked for (all when null). */
    public List<ILaunchEntry> getLaunchEntries(List<ILaunchType> launchTypes, String applicationID, List<IResourceContextFilters> filters,
            String contextType, String selectionMode, String user, Locale locale) throws CmsException {
        List<ILaunchEntry> out = new ArrayList<ILaunchEntry>();
        for (CmsMenuElementImpl e : SENT.getOrDefault(name, new ArrayList<CmsMenuElementImpl>())) {
            if ((launchTypes == null || launchTypes.contains(e.launchType)) && (applicationID == null || applicationID.equals(e.appID))
                    && matches(e, filters)) {
                out.add(entry(e, e.applicationURL, locale));
            }
        }
        return out;
    }

    /** The entry with its URL complete: parameters added, {NAME} variables replaced. */
    public ILaunchEntry getLaunchEntryDetails(ILaunchEntry entry, String contextType, ArrayList<IResourceContextFilters> filters,
            String selectionMode, ArrayList<SubstitutionVariableImpl> variables, String user, Locale locale) throws CmsException {
        CmsMenuElementImpl e = ((LaunchEntryImpl) entry).element;
        if (!matches(e, filters)) {
            throw new CmsException(e.uniqueName + " is not for these resources");
        }
        StringBuilder url = new StringBuilder(e.applicationURL == null ? "" : e.applicationURL);
        char sep = url.indexOf("?") < 0 ? '?' : '&';
        for (Object p : e.parameters) {
            LaunchedApplicationParameterImpl lp = (LaunchedApplicationParameterImpl) p;
            url.append(sep).append(enc(lp.key)).append('=').append(enc(lp.value));
            sep = '&';
        }
        String u = url.toString();
        if (variables != null) {
            for (SubstitutionVariableImpl v : variables) {
                u = u.replace("{" + v.name + "}", enc(v.value));
            }
        }
        return entry(e, u, locale);
    }

    private static boolean matches(CmsMenuElementImpl e, List<IResourceContextFilters> filters) {
        if (e.filter == null || filters == null || filters.isEmpty()) {
            return true;
        }
        for (IResourceContextFilters f : filters) {
            if (e.filter.matches(((ResourceContextFiltersImpl) f).properties)) {
                return true;
            }
        }
        return false;
    }

    private LaunchEntryImpl entry(CmsMenuElementImpl e, String url, Locale locale) {
        NlResourcesImpl texts = TEXTS.get(name + "/" + e.appID);
        String display = texts == null ? e.displayNameKey : texts.text(e.displayNameKey, locale);
        String description = texts == null ? e.descriptionKey : texts.text(e.descriptionKey, locale);
        return new LaunchEntryImpl(e, display, description, url);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }
}
