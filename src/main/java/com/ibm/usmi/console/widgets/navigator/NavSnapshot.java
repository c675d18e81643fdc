package com.ibm.usmi.console.widgets.navigator;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.portlet.PortletSession;

/**
 * The NavSnapshot class holds the context data of a moment in time: the collection, and the
 * context nodes, links or relationships. Clients must take care with access to the underlying
 * {@link #getNodeContext()}, {@link #getLinkContext()} and {@link #getRelationshipContext()} lists.
 */

 public class NavSnapshot
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

  /** The ui component bean that this snapshot was created from. */
  private NavBaseUIComponentBean m_uiComponentBean = null;

  /** The collection that this snapshot was taken from. */
  private INavCollection m_navCollection = null;

  /**
   * The context nodes for this snapshot. The list might be null, which means a null context, or
   * the list might be empty.
   */
  private List<INavNode> m_nodeContext = null;

  /** The context link objects, if there are any. */
  private List<INavLink> m_linkContext = null;

  /** The context relationship objects, if there are any. */
  private List<INavRelationship> m_relationshipContext = null;

  /** The snapshot locale. */
  private Locale m_locale = null;



  /**
   * Construct a snapshot from the collection and the context nodes. The locale is taken from the
   * ui component bean.
   * 
   * @param uiComponentBean The bean that creates this snapshot.
   * @param navCollection The collection that this snapshot is taken from.
   * @param nodeContext The context nodes.
   */
  private NavSnapshot( NavBaseUIComponentBean uiComponentBean, INavCollection navCollection, List<INavNode> nodeContext )
  {
    // uiComponentBean must be non-null. The locale is read once here and kept for the life of the
    // snapshot.
    m_uiComponentBean = uiComponentBean;
    m_navCollection = navCollection;
    // The node list is kept as passed, not copied, so later changes by the caller show up in the
    // snapshot.
    m_nodeContext = nodeContext;
    m_locale = uiComponentBean.getLocale();
  }



  /**
   * Constructor that takes the node context and a second context, which is either a link
   * collection or a relationship collection, judged by its first element.
   * 
   * @param uiComponentBean
   * @param navCollection
   * @param nodeContext
   * @param linkOrRelationshipContext either all links or all relationships
   */
  public NavSnapshot( NavBaseUIComponentBean uiComponentBean, INavCollection navCollection, List<INavNode> nodeContext,
      List<Object> linkOrRelationshipContext )
  {
    this( uiComponentBean, navCollection, nodeContext );

    // A null or empty second context leaves both the link and relationship contexts null.
    if ( linkOrRelationshipContext != null && !linkOrRelationshipContext.isEmpty() )
    {
      // Only the first element decides the type. If any later element is of the other type, the
      // cast in the copy loop throws ClassCastException.
      boolean isLink = ( linkOrRelationshipContext.get( 0 ) instanceof INavLink );
      if ( isLink )
      {
        // Links and relationships are copied into new lists, unlike the node context. This
        // constructor sets only one of the two, never both.
        m_linkContext = new ArrayList<INavLink>( linkOrRelationshipContext.size() );
        for ( Object link : linkOrRelationshipContext )
        {
          m_linkContext.add( ( INavLink )link );
        }
      }
      else
      {
        m_relationshipContext = new ArrayList<INavRelationship>( linkOrRelationshipContext.size() );
        for ( Object link : linkOrRelationshipContext )
        {
          m_relationshipContext.add( ( INavRelationship )link );
        }
      }
    }

  }



  /**
   * The bean that creates this snapshot.
   * 
   * @return The ui component bean of this snapshot.
   */
  public NavBaseUIComponentBean getNavBaseUIComponentBean()
  {
    return m_uiComponentBean;
  }



  /**
   * The collection that this snapshot was generated from.
   * 
   * @return The collection of this snapshot.
   */
  public INavCollection getNavCollection()
  {
    return m_navCollection;
  }



  /**
   * Return the primary object for this snapshot, either a node, a link, or a relationship.
   * 
   * @return The primary object for this snapshot. null if the context is mixed or does not hold
   *         exactly one node, link or relationship.
   */
  public Object getPrimaryObject()
  {
    // Nodes are checked before links, then relationships. For example, one node and no links gives
    // that node; two nodes with no links or relationships give null.
    if ( !isContextMixed() )
    {
      if ( getNodeContextCount() == 1 )
      {
        return m_nodeContext.get( 0 );
      }
      else if ( getLinkContextCount() == 1 )
      {
        return m_linkContext.get( 0 );
      }
      else if ( getRelationshipContextCount() == 1 )
      {
        return m_relationshipContext.get( 0 );
      }

    }

    return null;
  }



  /**
   * The context nodes for this snapshot.
   * 
   * @return the list of context nodes. Might be null.
   */
  public List<INavNode> getNodeContext()
  {
    return m_nodeContext;
  }



  /** @return The list of context links. Might be null. */
  public List<INavLink> getLinkContext()
  {
    return m_linkContext;
  }



  /**
   * The context relationships for this snapshot.
   * 
   * @return The list of context relationships. Might be null.
   */
  public List<INavRelationship> getRelationshipContext()
  {
    return m_relationshipContext;
  }



  /** @return The locale that this snapshot was generated with. */
  public Locale getLocale()
  {
    return m_locale;
  }



  /** @return The portlet session associated with this snapshot. */
  public PortletSession getPortletSession()
  {
    // Unlike the locale, the session is asked of the bean on every call rather than captured at
    // construction.
    return m_uiComponentBean.getPortletSession();
  }



  /**
   * If the primary object for the snapshot is a node, return that node.
   * 
   * @return The primary <em>node</em> for this snapshot. Returns null if the primary object is not
   *         a node.
   */
  public INavNode getPrimaryNode()
  {
    // Null is returned both when there is no primary object and when the primary object is a link
    // or relationship.
    Object primaryObject = getPrimaryObject();

    if ( primaryObject != null )
    {
      if ( primaryObject instanceof INavNode )
      {
        return ( INavNode )primaryObject;
      }
    }
    else if ( !isContextMixed() && getNodeContextCount() == 1 )
    {
      return m_nodeContext.get( 0 );
    }

    return null;
  }



  /** @return null if the context is mixed or there are no context nodes. */
  public List<INavNode> getPrimaryNodes()
  {
    // The internal list is returned, not a copy, so callers that change it change the snapshot.
    if ( isContextMixed() || getNodeContextCount() == 0 )
    {
      return null;
    }

    // one or more nodes are used as context for the snapshot
    return m_nodeContext;
  }



  /** @return If isEmptyContext returns <code>true</code> this will also return 0. */
  public int getPrimaryNodeCount()
  {
    List<INavNode> primaryNodes = getPrimaryNodes();

    if ( primaryNodes != null )
    {
      return primaryNodes.size();
    }

    return 0;
  }



  /** @return null if the context is mixed or there are no context links. */
  public List<INavLink> getPrimaryLinks()
  {
    // Same rule as getPrimaryNodes: the internal link list itself is returned.
    if ( isContextMixed() || getLinkContextCount() == 0 )
    {
      return null;
    }

    // one or more links are used as context for the snapshot
    return m_linkContext;
  }



  /**
   * If the primary object for the snapshot is a link, return that link.
   * 
   * @return The primary <em>link</em> for this snapshot. Returns null if the primary object is not
   *         a link.
   */
  public INavLink getPrimaryLink()
  {
    Object primaryObject = getPrimaryObject();

    if ( primaryObject != null )
    {
      if ( primaryObject instanceof INavLink )
      {
        return ( INavLink )primaryObject;
      }
    }
    else if ( !isContextMixed() && getLinkContextCount() == 1 )
    {
      return m_linkContext.get( 0 );
    }

    return null;
  }



  /**
   * @return If isEmptyContext returns <code>true</code> this will also return 0 or if the context
   *         is mixed.
   */
  public int getPrimaryLinkCount()
  {
    // Returns 0 when the context is mixed, even if links are present.
    List<INavLink> primaryLinks = getPrimaryLinks();

    if ( primaryLinks != null )
    {
      return primaryLinks.size();
    }

    return 0;
  }



  /**
   * If the primary object for the snapshot is a relationship, return that relationship.
   * 
   * @return The primary <em>relationship</em> for this snapshot. Returns null if the primary object
   *         is not a relationship.
   */
  public INavRelationship getPrimaryRelationship()
  {
    Object primaryObject = getPrimaryObject();

    if ( primaryObject != null )
    {
      if ( primaryObject instanceof INavRelationship )
      {
        return ( INavRelationship )primaryObject;
      }
    }
    else if ( !isContextMixed() && getRelationshipContextCount() == 1 )
    {
      return m_relationshipContext.get( 0 );
    }

    return null;
  }



  /**
   * @return If isEmptyContext returns <code>true</code> this will also return 0 or if the context
   *         is mixed.
   */
  public int getPrimaryRelationshipCount()
  {
    List<INavRelationship> primaryRelationships = getPrimaryRelationships();

    if ( primaryRelationships != null )
    {
      return primaryRelationships.size();
    }

    return 0;
  }



  /** @return null if the context is mixed or there are no context relationships. */
  public List<INavRelationship> getPrimaryRelationships()
  {
    if ( isContextMixed() || getRelationshipContextCount() == 0 )
    {
      return null;
    }

    // one or more relationships are used as context for the snapshot
    return m_relationshipContext;
  }



  /**
   * @return <code>true</code> if the context holds nodes together with links or together with
   *         relationships.
   */
  public boolean isContextMixed()
  {
    // Links together with relationships, without nodes, do not count as mixed; the public
    // constructor never sets both anyway.
    return ( getNodeContextCount() > 0 && getLinkContextCount() > 0 )
        || ( getNodeContextCount() > 0 && getRelationshipContextCount() > 0 );
  }



  /** @return <code>true</code> only if the node, link and relationship contexts are all null or empty. */
  public boolean isEmptyContext()
  {
    // A null list and an empty list count the same here.
    return getNodeContextCount() == 0 && getLinkContextCount() == 0 && getRelationshipContextCount() == 0;
  }



  /** @return The number of node targets for this snapshot. */
  public int getNodeContextCount()
  {
    if ( m_nodeContext != null )
    {
      return m_nodeContext.size();
    }

    return 0;
  }



  /** @return The number of link target objects for this snapshot. */
  public int getLinkContextCount()
  {
    if ( m_linkContext != null )
    {
      return m_linkContext.size();
    }

    return 0;
  }



  /** @return The number of relationship target objects for this snapshot. */
  public int getRelationshipContextCount()
  {
    if ( m_relationshipContext != null )
    {
      return m_relationshipContext.size();
    }

    return 0;
  }



  /**
   * Return all context objects.
   * 
   * @return Never returns null.
   */
  public Collection<Object> getFullContext()
  {
    // A new list is built on each call, so changes to it do not reach the snapshot. Nodes come
    // first, then relationships, then links.
    List<Object> context = new ArrayList<Object>();

    if ( getNodeContextCount() > 0 )
    {
      for ( int i = 0, n = m_nodeContext.size(); i < n; i++ )
      {
        context.add( m_nodeContext.get( i ) );
      }
    }

    if ( getRelationshipContextCount() > 0 )
    {
      for ( int i = 0, n = m_relationshipContext.size(); i < n; i++ )
      {
        context.add( m_relationshipContext.get( i ) );
      }
    }

    if ( getLinkContextCount() > 0 )
    {
      for ( int i = 0, n = m_linkContext.size(); i < n; i++ )
      {
        context.add( m_linkContext.get( i ) );
      }
    }

    return context;
  }


}
