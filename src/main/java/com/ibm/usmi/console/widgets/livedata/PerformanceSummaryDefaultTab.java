/*
 * Builds the node tree for the default Performance Summary tab. processTargets sorts navigator
 * nodes into host groups (SystemPool or WorkloadInstance), hosts and virtual servers. It expands
 * each group into its child hosts and adds hosts that virtual servers name but the input lacks. It
 * then writes the nodes into newTargets, the HOSTS_RELATIONSHIP parent-child links into
 * relationships, and the top-level nodes into originNodes. Child lookups and "used by" checks go
 * to extension objects that the constructor loads for this tab id. m_locale and m_onlyHosts are
 * reset on each call, and isOnlyHosts reports the value from the latest call.
 */
package com.ibm.usmi.console.widgets.livedata;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.NavRelationship;
import com.ibm.usmi.console.navigator.model.ext.UsmiMcNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeptNode;
import com.ibm.usmi.console.widgets.livedata.extensions.IPerformanceSummaryTabExtension;
import com.ibm.usmi.console.widgets.livedata.extensions.IPerformanceSummaryTabExtensionMc;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * This class represents the Default tab in the Performance Summary page.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PerformanceSummaryDefaultTab extends PerformanceSummaryTab
{
  private static final String CLASSNAME = PerformanceSummaryDefaultTab.class.getName();
  private static Logger logger = Logger.getLogger(CLASSNAME);

  private static final long serialVersionUID = 6937898446240780689L;

  /**
   * Resource type names are compared with exact equals in processTargets, so a different case does
   * not match.
   */
  private static final String SYSTEM_POOL = "SystemPool"; //$NON-NLS-1$
  private static final String WORKLOAD_INSTANCE = "WorkloadInstance"; //$NON-NLS-1$
  private static final String OPERATING_SYSTEM = "OperatingSystem"; //$NON-NLS-1$
  /**
   * Type given to every relationship this class builds, whether group to host, host to child or
   * child to virtual server.
   */
  private static final String HOSTS_RELATIONSHIP = "HOSTS_RELATIONSHIP"; //$NON-NLS-1$
  
  /**
   * Locale from the latest processTargets call, passed on to every extension call made during that
   * call.
   */
  private Locale m_locale;
  /**
   * Extension objects whose tabId matches this tab's id, loaded once by the constructor;
   * getChildResources and isUsedBy iterate over them in load order.
   */
  private List<Object> m_extensionClasses = null;
  /**
   * Set by processTargets when the input holds plain hosts and no virtual servers; false before
   * any call and after empty input.
   */
  private boolean m_onlyHosts = false;

  /**
   * Constructor
   * @param name
   * @param id
   * @param order
   * @throws ResourceCollectionException 
   */
  public PerformanceSummaryDefaultTab (final String name, final String id, final Integer order)
  	throws ResourceCollectionException 
  {
    super (name, id);
    // getOrder casts this value back to Integer, so the property must hold an Integer.
    setProperty (new Property ("ORDER", order));
    // Only configuration elements whose tabId attribute equals this tab's id are instantiated, so
    // tabs with different ids get separate extension lists.
    m_extensionClasses = getExtensionPoints("com.ibm.usmi.console.core.PerformanceSummaryTab", id);
  }

  /**
	 * Constructor
	 * @param name
	 * @param id
	 */
	public PerformanceSummaryDefaultTab(final String name, final String id) throws ResourceCollectionException
	{
		super(name, id);
		// With no explicit order, the tab takes the next order value handed out by the
		// PerformanceSummaryTabs instance.
		Integer order = PerformanceSummaryTabs.getInstance().getNextOrder();
		setProperty (new Property ("ORDER", order));
    m_extensionClasses = getExtensionPoints("com.ibm.usmi.console.core.PerformanceSummaryTab", id);
	}
  
  /**
   * Method not used for this tab because it is always present.  Always
   * return empty string
   * @return empty string
   */
  public String getDisplayName(final Locale locale)
  {
    return ""; //$NON-NLS-1$
  }

  /**
   * Method not used for this tab because Default tab is always present and 
   * can't be removed.  Always return empty string
   * @return empty string
   */
  public String getCollectionLabel(final Locale locale)
  {
    return ""; //$NON-NLS-1$
  }

  /**
   * Method not used for this tab because it is always present. Always returns
   * empty string.
   * @return empty string
   */
  public String getDescription(final Locale locale)
  {
    return ""; //$NON-NLS-1$
  }

  /**
   * Returns the display order of this tab
   * @return the order value
   */
  public int getOrder()
  {
    // Relies on a constructor having set ORDER to an Integer.
    final Integer prop =  (Integer) getProperty("ORDER").getValueObject();
    return prop.intValue();
  }

  /**
   * Sorts the targets into hosts, host parents and virtual servers and
   * builds the hosting relationships between them
   */
  public void processTargets (final List<INavNode> targets,
                              final List<INavNode> newTargets,
                              final List<INavRelationship> relationships,
                              final List<INavNode> originNodes,
                              final Locale locale)
  {
    final String METHODNAME = "processTargets"; //$NON-NLS-1$

    if (logger.isLoggable(Level.FINER))
     logger.entering(CLASSNAME, METHODNAME, new Object[] {targets, newTargets, relationships, originNodes, locale});

    // Both fields are reset at the start of every call, so no state carries over between calls.
    m_locale = locale;
    m_onlyHosts = false;
    int osCount = 0;

    // On null or empty input the output lists are left untouched and isOnlyHosts returns false.
    if (targets == null || targets.size() == 0)
    {
      if (logger.isLoggable(Level.FINER))
          logger.exiting(CLASSNAME, METHODNAME, "targets = null or is empty"); //$NON-NLS-1$
      return;
    }

    final List<INavNode> hosts = new ArrayList<INavNode>();
    final List<INavNode> hostParents = new ArrayList<INavNode>();
    final List<INavNode> vServers = new ArrayList<INavNode>();
    final List<INavNode> mcNodes = new ArrayList<INavNode>();

    // sort into different lists based on type
    for (final INavNode target : targets)
    {
      if (logger.isLoggable(Level.FINEST))
        logger.log(Level.FINEST, "processTargets" + "Processing (sorting) target: " + target.getLabel());
      
      // Only UsmiMcNode targets are sorted; a node of any other type is not carried into the
      // output.
      if (target instanceof UsmiMcNode)
      {
        final IManageableComponent endPoint = ((UsmiMcNode)target).getManageableComponent();
        final boolean virtual = isVirtual (endPoint);
        if (endPoint.getResourceType().equals(OPERATING_SYSTEM))
          osCount++;

        if (!virtual)
        {
          // isVirtual can only return true for Server types, so every SystemPool and
          // WorkloadInstance lands here as a group, and any other type, OperatingSystem included,
          // becomes a host.
          if (endPoint.getResourceType().equals(SYSTEM_POOL) ||
              endPoint.getResourceType().equals(WORKLOAD_INSTANCE))
            hostParents.add (target);
          else
            hosts.add (target);
        }
        else
        {
          vServers.add (target);
        }
      }
    }
      
    // get children of host parents and see if any are virtual servers
    // if so, it is required to be in the Host list
    final List<IManageableComponent> hostsToAdd = new ArrayList<IManageableComponent>();
    // Maps each child host component to the group component it came from; hostsServer uses this
    // map to decide which hosts are linked under which group.
    final HashMap<IManageableComponent, IManageableComponent> parentHosts = new HashMap<IManageableComponent, IManageableComponent>();
    boolean anyVirtual = false;
    for (final INavNode hostParent : hostParents)
    {
      final IManageableComponent mep = ((UsmiMcNode)hostParent).getManageableComponent();
      final List<IManageableComponent> hChildren = getChildResources(mep, m_locale);
      for (final IManageableComponent comp : hChildren)
      {
        final boolean virtual = isVirtual (comp);
        if (virtual)
          anyVirtual = true;
        // Every child becomes a host whether it is virtual or not; a virtual child only sets
        // anyVirtual, which blocks the hosts-only view.
        hostsToAdd.add (comp);
        // save the parent of each host
        parentHosts.put (comp, mep);
      }
    }
    // Add hosts to the hosts list
    if (hostsToAdd.size() > 0)
    {
      // Children are wrapped as UsmiMeptNode, so each child returned for a group must be an
      // IManageableEndpoint or the cast fails.
      for (final IManageableComponent host : hostsToAdd)
        hosts.add (new UsmiMeptNode((IManageableEndpoint)host));
    }

    // Hosts-only applies when there are no top-level virtual servers, at least one host, and no
    // virtual child under any group.
    if (mcNodes.size() == 0 &&
        vServers.size() == 0 &&
        hosts.size() != 0 &&
        !anyVirtual)
    {
//  just show the Hosts tab at this point
        m_onlyHosts = true;
    }
    // Overrides the line above: with 2 hosts that are both OperatingSystem, osCount is 2 and
    // m_onlyHosts goes back to false, while 3 hosts with 1 OperatingSystem keep it true.
    if (hosts.size() == osCount)
      m_onlyHosts = false;
        
    final HashMap <IManageableComponent, IManageableComponent> hostsServers = new HashMap<IManageableComponent, IManageableComponent>();
    // Must run before the loops below, because it fills hostsServers (virtual server component to
    // host) and may append hosts that hostsServer and the host loops then see.
    addMissingHosts(hosts, vServers, hostsServers);

    // With no groups the loop still runs once with parent null, so every host is placed at the top
    // level.
    int cntr = hostParents.size();
    if (cntr == 0)
      cntr++;

    // Each host group
    for (int i = 0; i < cntr; i++)
    {
      INavNode parent = null;
      if (hostParents.size() > 0)
        parent = hostParents.get (i);

      if (parent != null)
      {
        newTargets.add (parent);
        originNodes.add (parent);
      }
      // OK now each host
      for (final INavNode host : hosts)
      {
        // With no groups, each host is both a target and a top-level origin node.
        if (parent == null)
        {
          newTargets.add (host);
          originNodes.add (host);
        }
        else
        {
          // add parent host relationship
          if (hostsServer (parent, host, parentHosts))
          {
            // A host inside a group is added as a target only; the group itself is the origin
            // node. Hosts from other groups are not linked, but the child expansion below still
            // runs for every host in each group pass.
            newTargets.add (host);
            final NavRelationship rel = new NavRelationship(parent, host, HOSTS_RELATIONSHIP, null);
            relationships.add(rel);
          }
        }
        // Each child resource of the host is added and linked under it as a candidate, and is kept
        // only if a virtual server of this host uses it.
        final IManageableComponent mep = ((UsmiMcNode)host).getManageableComponent();
        final List<IManageableComponent> hChildren = getChildResources(mep, m_locale);
        if (logger.isLoggable(Level.FINEST))
          logger.log(Level.FINEST, "processTargets" + "getChildResources" + " for: " + mep + " returned " + hChildren);
        for (final IManageableComponent comp : hChildren)
        {
          final INavNode cNode = new UsmiMcNode (comp);
          newTargets.add (cNode);
          final NavRelationship rel = new NavRelationship(host, cNode, HOSTS_RELATIONSHIP, null);
          relationships.add(rel);
          // Collects the virtual servers placed under this child so they can be taken out of
          // vServers afterwards.
          final List<INavNode> addList = new ArrayList<INavNode>();

          //  Make sure each node being displayed is used by any
          //  existing virtual servers.
          for (final INavNode vServer : vServers)
          {
            // Only virtual servers whose recorded host, set by addMissingHosts, is this host are
            // tested.
            if (hostsServer (host, vServer, hostsServers))
            {
              final IManageableComponent vSMep = ((UsmiMcNode)vServer).getManageableComponent();
              // Asks the extensions whether this virtual server uses the child resource; the first
              // extension that answers true decides.
              if (isUsedBy (vSMep, comp, m_locale))
              {
                newTargets.add (vServer);
                final NavRelationship rel2 = new NavRelationship(cNode, vServer, HOSTS_RELATIONSHIP, null);
                relationships.add(rel2);
                addList.add (vServer);
              }
            }
          }
          // if a vServer for this node was not found
          // since vservers MUST have a parent, and this isnt it,
          // don't display it
          if (addList.size() == 0)
          {
            // Takes the candidate child and its host link out again, so a child with no virtual
            // server of this host is not shown.
            newTargets.remove (cNode);
            relationships.remove (rel);
          }
          else
          {
            // A virtual server is attached under the first child that uses it; removing it here
            // means a later child of the same host, the direct-to-host pass and the top-level pass
            // no longer see it.
            for (final INavNode node : addList)
              vServers.remove (node);
          }
        }
      }
    }

    // attach the remaining virtual servers directly to their hosts
    final List<INavNode> addList = new ArrayList<INavNode>();
    // Virtual servers not placed under a child are linked directly to their recorded host.
    if (vServers.size() > 0)
    {
      for (final INavNode host : hosts)
      {
        for (final INavNode vServer : vServers)
        {
          if (hostsServer (host, vServer, hostsServers))
          {
            // A host not yet emitted, such as one outside every group, is added here as a
            // top-level origin; contains relies on the nodes' equals.
            if (!newTargets.contains(host))
            {
              newTargets.add (host);
              originNodes.add (host);
            }
            newTargets.add (vServer);
            final NavRelationship rel2 = new NavRelationship(host, vServer, HOSTS_RELATIONSHIP, null);
            relationships.add(rel2);
            addList.add (vServer);
          }
        }
      }
    }

    // Removal waits until both loops finish, so vServers is not changed while it is being
    // iterated.
    for (final INavNode node : addList)
      vServers.remove (node);

    // virtual servers without a known host are added at the top level
    for (final INavNode vServer : vServers)
    {
      // Virtual servers with no host, or whose host was not turned into a host node, become
      // top-level origin nodes.
      newTargets.add (vServer);
      originNodes.add (vServer);
    }

    // no other cases added yet
    for (final INavNode mcNode : mcNodes)
    {
      newTargets.add (mcNode);
      originNodes.add (mcNode);
    }

    if (logger.isLoggable(Level.FINER))
       logger.exiting(CLASSNAME, METHODNAME, newTargets);
    return;
  }

  /**
   * Result of the latest processTargets call; false before any call.
   */
  public boolean isOnlyHosts()
  {
    return m_onlyHosts;
  }

  /*
   * Return true if 'host' hosts 'server'
   */
  private boolean hostsServer (final INavNode host,
                               final INavNode server,
                               final HashMap<IManageableComponent, IManageableComponent> hostsServers)
  {
    final String METHODNAME = "hostsServer"; //$NON-NLS-1$

    if (logger.isLoggable(Level.FINER))
      logger.entering(CLASSNAME, METHODNAME, new Object[] {host, server, hostsServers});

    // Works for both node kinds through getMep, so a host can be a UsmiMeptNode or a UsmiMcNode.
    final IManageableComponent mepHost = getMep(host);
    final IManageableComponent mepServer = getMep(server);

    // The map is keyed by the server's component; a server missing from the map, or mapped to
    // null, is never hosted.
    final IManageableComponent serverHost = hostsServers.get (mepServer);
    if (serverHost == null)
    {
      if (logger.isLoggable(Level.FINER))
        logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf (false));
      return false;
    }

    // Used with two maps: parentHosts (host to group) and hostsServers (virtual server to host).
    if (serverHost.equals(mepHost))
    {
      if (logger.isLoggable(Level.FINER))
        logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf (true));
      return true;
    }
    else
    {
      if (logger.isLoggable(Level.FINER))
        logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf (false));
      return false;
    }
  }

  /*
   *
   * the relationship is not preserved between vServer and its host
   * We're allowed to assume that a host exists for each vServer
   * however, since only child relationships are preserved from
   * the current level.  This method, adds to existing hosts, 
   * if a vServer is not hosted by any existing host
   */
  private void addMissingHosts (final List<INavNode> hosts,
                                final List<INavNode> vServers,
                                final HashMap<IManageableComponent, IManageableComponent> hostsServers)
  {
    final String METHODNAME = "addMissingHosts"; //$NON-NLS-1$

    if (logger.isLoggable(Level.FINER))
      logger.entering(CLASSNAME, METHODNAME, new Object[] {hosts, vServers, hostsServers});

    // Keyed by component, so two virtual servers on the same missing host create only one new host
    // node; new hosts are appended in HashMap order, which is unspecified.
    final HashMap<IManageableComponent, INavNode> newHosts = new HashMap<IManageableComponent, INavNode>();
    final List<IManageableComponent> allHosts = new ArrayList<IManageableComponent>();
    // create a list of all known hosts of vServers
    if (vServers.size() > 0)
    {
      IManageableComponent parent = null;
      for (final INavNode vServer : vServers)
      {
        // getVServerParent may return null; that null is recorded in the map and list, so
        // hostsServer later treats the server as having no host.
        parent = getVServerParent (vServer);
        hostsServers.put (getMep(vServer), parent);
        allHosts.add (parent);
      }
    }
    // Look thru hosts for all vServer parents
    for (final IManageableComponent parent : allHosts)
    {
      boolean foundit = false;
      for (final INavNode host : hosts)
      {
        final IManageableComponent mep = getMep(host);
        // A null parent never equals a host, so it is not found, and the instanceof check below
        // then skips it.
        if (mep.equals(parent))
        {
          foundit = true;
          break;
        }
      }
      // Add it as a host
      if (!foundit &&
          parent instanceof IManageableEndpoint)
      {
        final UsmiMeptNode newNode = new UsmiMeptNode ((IManageableEndpoint) parent);
        newHosts.put (parent, newNode);
      }
    }
    // Add the missing hosts to the list of hosts
    for (final INavNode newHost : newHosts.values())
      hosts.add (newHost);

    if (logger.isLoggable(Level.FINER))
      logger.exiting(CLASSNAME, METHODNAME, hosts);
    return;
  }

  private IManageableComponent getMep (INavNode server)
  {
    IManageableComponent mep = null;
    // UsmiMeptNode is read as an endpoint; any other node is cast to UsmiMcNode.
    if (server instanceof UsmiMeptNode)
      mep = ((UsmiMeptNode)server).getManageableEndpoint();
    else
      mep = ((UsmiMcNode)server).getManageableComponent();
    
    return mep;
  }

  /**
   * Get the child resources of a resource
   * @param parent an IManageableComponent
   * @return List<IManageableComponent>
   */
  public List<IManageableComponent> getChildResources (final IManageableComponent parent, final Locale locale)
  {
    final String METHODNAME = "getChildResources"; //$NON-NLS-1$

    if (logger.isLoggable(Level.FINER))
      logger.entering(CLASSNAME, METHODNAME, new Object[] {parent, locale});

    final List<IManageableComponent> retList = new ArrayList<IManageableComponent>();
    // Results from all extensions are concatenated in load order with duplicates kept, and with no
    // extensions the list is empty.
    for (final Object ext : m_extensionClasses)
    {
      // Component extensions are asked for any parent; other extensions are asked only when the
      // parent is an endpoint, and for any other parent they add nothing.
      if (ext instanceof IPerformanceSummaryTabExtensionMc)
      {
        final List<IManageableComponent> exList = ((IPerformanceSummaryTabExtensionMc)ext).getChildResourcesMc(parent, locale);
        if (logger.isLoggable(Level.FINEST))
          logger.log(Level.FINEST, "getChildResources" + "getChildResourcesMc" + " returned "  + exList);
        for (final IManageableComponent item : exList)
          retList.add(item);
      }
      else if (parent instanceof IManageableEndpoint)
      {
      final List<IManageableComponent> exList = ((IPerformanceSummaryTabExtension)ext).getChildResources((IManageableEndpoint)parent, locale);
      if (logger.isLoggable(Level.FINEST))
        logger.log(Level.FINEST, "getChildResources" + "getChildResources" + " returned "  + exList);
      for (final IManageableComponent item : exList)
        retList.add(item);
      }
    }

    if (logger.isLoggable(Level.FINER))
      logger.exiting(CLASSNAME, METHODNAME, retList);
    return retList;
  }

  /**
   * Determine if child is used by parent
   */
  public boolean isUsedBy (final IManageableComponent parent, final IManageableComponent child, final Locale locale)
  {
    final String METHODNAME = "isUsedBy"; //$NON-NLS-1$

    if (logger.isLoggable(Level.FINER))
      logger.entering(CLASSNAME, METHODNAME, new Object[] {parent, child, locale});

    // The first extension that answers true decides; with no extensions the answer is false.
    for (final Object ext : m_extensionClasses)
    {
      final boolean isUsed = ((IPerformanceSummaryTabExtension)ext).isUsedBy(parent, child, locale);
      if (isUsed)
      {
        if (logger.isLoggable(Level.FINER))
          logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf (true));
        return true;
      }
    }
    if (logger.isLoggable(Level.FINER))
      logger.exiting(CLASSNAME, METHODNAME, Boolean.valueOf (false));

    return false;
  }

  private IManageableComponent getVServerParent (final INavNode vServer)
  {
    final String METHODNAME = "getVServerParent"; //$NON-NLS-1$

    if (logger.isLoggable(Level.FINER))
      logger.entering(CLASSNAME, METHODNAME, vServer);

    final IManageableComponent mep = ((UsmiMcNode)vServer).getManageableComponent();
    final List<String> relTypes = new ArrayList<String>();
    final List<String> rscTypes = new ArrayList<String>();
    relTypes.add("hosts");
    rscTypes.add("Server");
    // Looks for related components of type Server through the "hosts" relationship; when several
    // match, only the first is used, and with none the result is null.
    final List<IManageableComponent> relcomp = mep.getRelatedComponents(relTypes, rscTypes);
    if (relcomp.size() > 0)
    {
      if (logger.isLoggable(Level.FINER))
        logger.exiting(CLASSNAME, METHODNAME, relcomp.get(0));
      return relcomp.get(0);
    }

    if (logger.isLoggable(Level.FINER))
      logger.exiting(CLASSNAME, METHODNAME, "null"); //$NON-NLS-1$

    return null;
  }

  /**
   * extension point search utility
   *
   * @param extensionPointId id of the extension point
   * @param id tab id the extensions must belong to
   */
  public List<Object> getExtensionPoints(final String extensionPointId, final String id)
  {
    final String METHODNAME = "getExtensionPoints"; //$NON-NLS-1$

    if (logger.isLoggable(Level.FINER))
      logger.entering(CLASSNAME, METHODNAME, new Object[] {extensionPointId, id});

    final List<Object> extensionClasses = new ArrayList<Object>();

    final IExtensionRegistry registry = Platform.getExtensionRegistry();
    // If the extension point is not registered, point is null and the method returns an empty
    // list.
    final IExtensionPoint point = registry.getExtensionPoint (extensionPointId);
    if (point != null)
    {
      final IExtension[] extensions = point.getExtensions();
      for(final IExtension ext : extensions)
      {
        final IConfigurationElement[] config = ext.getConfigurationElements();
          for (final IConfigurationElement elem : config)
          {
            final String tabId = elem.getAttribute("tabId");
            if (tabId != null && tabId.equals (id))
            {
              final String componentClass = elem.getAttribute("class");
              if(componentClass != null)
              {
                try
                {
                  // Instantiates the class named in the element's class attribute; a CoreException
                  // is logged and that element is skipped, so the remaining extensions still load.
                  final Object extension = elem.createExecutableExtension("class");
                  if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "getExtensionPoints" + ": adding extension " +  componentClass);

                  extensionClasses.add (extension);
                }
                catch (CoreException t)
                {
                  logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Exception thrown: " + t.getLocalizedMessage(), t);
                }
              }
            }
          }
      }
    }

    if (logger.isLoggable(Level.FINER))
      logger.exiting(CLASSNAME, METHODNAME, extensionClasses);

    return extensionClasses;
  }

  
  /**
   * Determine if current node has virtual property set to "true" and is of
   * "Server" resource type
   * @return boolean
   */
  private boolean isVirtual (final IManageableComponent me )
  {
    final String METHODNAME = "isVirtual"; //$NON-NLS-1$

    if (logger.isLoggable(Level.FINER))
      logger.entering(CLASSNAME, METHODNAME);

    final String resType = me.getResourceType();
    // Only Server types, compared without case, can be virtual; every other type returns false.
    if(resType.equalsIgnoreCase("Server"))   //$NON-NLS-1$
    {
      Property roleProperty = null ;
      // The three properties are tried in order and the first one present decides alone; if
      // HypervisorPlatformRoleSet is present but not 7, the other two are never read.
      roleProperty =  me.getProperty("HypervisorPlatformRoleSet", null);
      if (null != roleProperty)
      {
        final int roleValue = ((Integer)roleProperty.getValueObject()).intValue();
        // Only the value 7 counts as virtual.
        if(roleValue == 7)
        {
          if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, METHODNAME, "returning true"); //$NON-NLS-1$
          return true;
        }
      }
      else
      {
        roleProperty = me.getProperty("HypervisorPlatformRole", null);
        if (null != roleProperty)
        {
          final String roleValue = roleProperty.getValue();
          // Compared without case, so "virtualcontainer" also counts.
          if("VirtualContainer".equalsIgnoreCase(roleValue))  //$NON-NLS-1$
          {
            if (logger.isLoggable(Level.FINER))
              logger.exiting(CLASSNAME, METHODNAME, "returning true"); //$NON-NLS-1$
            return true;
          }
        }
        else
        {
          // Try the old virtual property
          roleProperty = me.getProperty("Virtual", null);
          if (null != roleProperty)
          {
            // The Virtual property must hold a Boolean value object for this cast.
            final boolean roleValue = ((Boolean)roleProperty.getValueObject()).booleanValue();
            if(roleValue == true)
            {
              if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, METHODNAME, "returning true"); //$NON-NLS-1$
              return true;
            }            
          }
        }
      }
    }
    if (logger.isLoggable(Level.FINER))
      logger.exiting(CLASSNAME, METHODNAME, "returning false"); //$NON-NLS-1$
    return false;
  }

}
