/*
 * A node in a graph of update requisites. It groups one or more update GUIDs with the root updates
 * that led to it, a provider key, names, and links to parents and children; a node can have
 * several parents. Restart actions are kept in two sorted lists, immediate and deferred. Equality
 * and hashing use only the provider, root updates and GUIDs, while compareTo orders nodes by their
 * count of immediate restarts. Links are added one side at a time, so callers must set both parent
 * and child themselves.
 */
package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@Copyright("\n" +
           "\n" +
           "Licensed Materials - Property of Example Vendor\n" +
           "\n" +
           "(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n" +
           "\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Example Vendor\n" +
           "\n" +
           "\n")
public class UpdateRequisiteNode implements Comparable<UpdateRequisiteNode>
{
    private List<String> m_rootUpdates = new ArrayList<String>();
    /**
     * addUpdate inserts at the front, so the GUID given to the constructor moves toward the end.
     * For example, new node "A" and then addUpdate("B") gives [B, A].
     */
    private List<String> m_updateGUIDs = new ArrayList<String>();
    private List<String> m_updateNames = new ArrayList<String>();
    private List<UpdateRequisiteNode> m_parents = new ArrayList<UpdateRequisiteNode>();
    private List<UpdateRequisiteNode> m_children = new ArrayList<UpdateRequisiteNode>();
    /**
     * Only required, non-deferred actions are kept here, sorted and without duplicates.
     */
    private List<RestartAction> m_immediateActions = new ArrayList<RestartAction>();
    /**
     * Deferred actions are kept sorted and without duplicates, whether or not they are required.
     */
    private List<RestartAction> m_deferredActions = new ArrayList<RestartAction>();
    private String m_provider = "";

    private UpdateRequisiteNode()
    {
    }

    public UpdateRequisiteNode(String updateGUID)
    {
        m_updateGUIDs.add(updateGUID);
    }

    /**
     * Wraps the single root update in a list so that both constructors go through the same dedup
     * path.
     */
    public UpdateRequisiteNode(String updateGUID, String rootUpdate)
    {
        this(updateGUID, Arrays.asList(rootUpdate));
    }

    public UpdateRequisiteNode(String updateGUID, List<String> rootUpdates)
    {
        m_updateGUIDs.add(updateGUID);

        for (String rootUpdate : rootUpdates)
        {
            // addRootUpdate is final, so a subclass cannot change what this constructor call does.
            // Repeated root updates in the list are dropped.
            addRootUpdate(rootUpdate);
        }
    }

    public boolean hasChildren()
    {
        return !m_children.isEmpty();
    }

    public boolean isRootNode()
    {
        // A node with no parents counts as a root, whatever children it has.
        return m_parents.isEmpty();
    }

    public void addChild(UpdateRequisiteNode child)
    {
        // Sets only this side of the link. The child's addParent must be called separately.
        m_children.add(child);
    }

    public boolean removeChild(UpdateRequisiteNode child)
    {
        // List.remove uses equals, so it removes the first child equal by provider, roots and
        // GUIDs, which need not be the same instance.
        return m_children.remove(child);
    }

    public void addParent(UpdateRequisiteNode parent)
    {
        m_parents.add(parent);
    }

    public boolean removeParent(UpdateRequisiteNode parent)
    {
        return m_parents.remove(parent);
    }

    public void addUpdate(String updateGUID)
    {
        m_updateGUIDs.add(0, updateGUID);
    }

    public void setProviderKey(String key)
    {
        m_provider = key;
    }

    public String getProviderKey()
    {
        return m_provider;
    }

    public boolean hasParent(UpdateRequisiteNode parent)
    {
        return m_parents.contains(parent);
    }

    public boolean contains(String updateGUID)
    {
        return m_updateGUIDs.contains(updateGUID);
    }

    public List<String> getRootUpdates()
    {
        return m_rootUpdates;
    }
    
    public List<String> getUpdates()
    {
    	return m_updateGUIDs;
    }

    public final void addRootUpdate(String rootUpdate)
    {
        if (!m_rootUpdates.contains(rootUpdate))
        {
            m_rootUpdates.add(rootUpdate);
        }
    }

    public List<UpdateRequisiteNode> getParents()
    {
        return m_parents;
    }

    public List<UpdateRequisiteNode> getChildren()
    {
        return m_children;
    }
    
    public void addUpdateName(String updateID)
    {
        if (!m_updateNames.contains(updateID))
        {
            m_updateNames.add(updateID);
        }
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Uses the same three fields as equals, so equal nodes hash alike. The null checks cover
        // nodes after destory.
        result = prime * result + ((m_provider == null) ? 0 : m_provider.hashCode());
        result = prime * result + ((m_rootUpdates == null) ? 0 : m_rootUpdates.hashCode());
        result = prime * result + ((m_updateGUIDs == null) ? 0 : m_updateGUIDs.hashCode());

        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }

        UpdateRequisiteNode other = (UpdateRequisiteNode) obj;

        if (m_provider == null)
        {
            if (other.m_provider != null)
            {
                return false;
            }
        } else if (!m_provider.equals(other.m_provider))
        {
            return false;
        }

        if (m_rootUpdates == null)
        {
            if (other.m_rootUpdates != null)
            {
                return false;
            }
        } else if (!m_rootUpdates.equals(other.m_rootUpdates))
        {
            return false;
        }

        if (m_updateGUIDs == null)
        {
            if (other.m_updateGUIDs != null)
            {
                return false;
            }
        } else if (!m_updateGUIDs.equals(other.m_updateGUIDs))
        {
            return false;
        }

        return true;
    }

    /**
     * Drops every reference except the restart action lists. Afterwards only equals and hashCode
     * handle the null fields; accessors such as hasChildren or toString would throw
     * NullPointerException, so the node must not be used again.
     */
    public void destory()
    {
        m_rootUpdates = null;
        m_updateGUIDs = null;
        m_updateNames = null;
        m_parents = null;
        m_children = null;
        m_provider = null;
    }
    
    public boolean hasRestartAction()
    {
        if(m_immediateActions.isEmpty() && m_deferredActions.isEmpty())
        {
            return false;
        }
        
        return true;
    }
    
    public boolean hasDefferedAction()
    {
        return !m_deferredActions.isEmpty();
    }
    
    public boolean hasImmediateAction()
    {
        return !m_immediateActions.isEmpty();
    }
    
    public void addRestartAction(List<RestartAction> restartActions)
    {
        boolean dChanged = false;
        boolean iChanged = false;
        // Deferred actions are kept whether or not they are required, and non-deferred ones only
        // if required. For [deferred X, required Y, optional Z], deferred becomes [X], immediate
        // [Y], and Z is dropped.
        for(RestartAction compAct : restartActions)
        {
            if( compAct.isDeferred())
            {
                if(!m_deferredActions.contains(compAct))
                {
                    m_deferredActions.add(compAct);
                    dChanged = true;
                }
            }
            else
            {
                if(compAct.isRequired())
                {
                    if(!m_immediateActions.contains(compAct))
                    {
                        m_immediateActions.add(compAct);
                        iChanged = true;
                    }
                }
            }
        }
        // Each list is sorted only when it gained an action, which keeps the RestartAction order
        // that removeNextRequiredAction depends on.
        if(dChanged)
        {
            Collections.sort(m_deferredActions);
        }
        if(iChanged)
        {
            Collections.sort(m_immediateActions);
        }
    }
    
    public List<RestartAction> getMandatoryRestarts()
    {
        return m_immediateActions;
    }

    public List<RestartAction> getDiferredRestarts()
    {
        return m_deferredActions;
    }

    @Override
    public int compareTo(UpdateRequisiteNode updateReqNode)
    {
        // A node with fewer immediate restarts sorts first. Different nodes with equal counts
        // compare as 0.
        if( m_immediateActions.size() < updateReqNode.getMandatoryRestarts().size())
        {
            return -1;
        }
        else if(m_immediateActions.size() > updateReqNode.getMandatoryRestarts().size())
        {
            return 1;
        }
        else
            return 0;
    }

    /**
     * Takes the head of the sorted immediate list, i.e. the first action in RestartAction order,
     * or null when none remain.
     */
    public RestartAction removeNextRequiredAction()
    {
        if(!m_immediateActions.isEmpty())
        {
            return m_immediateActions.remove(0);
        }
        return null;
    }

	public List<String> getUpdateNames() {
		return m_updateNames;
	}

	public String toString() {
	    // Capacity guesses 32 characters for each GUID and root plus 256, e.g. 2 GUIDs and 1 root
	    // give 352. The output looks like "provider|[guids]|[roots]|".
	    StringBuilder sb = new StringBuilder(m_updateGUIDs.size()*32 + m_rootUpdates.size()*32 + 256);
	    sb.append(
			m_provider).append("|");
	    sb.append(
			m_updateGUIDs).append("|");
	    sb.append(
			m_rootUpdates).append("|");
	    return sb.toString();
	}
}
