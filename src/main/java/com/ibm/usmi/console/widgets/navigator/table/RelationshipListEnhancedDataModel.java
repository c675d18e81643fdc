package com.ibm.usmi.console.widgets.navigator.table;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.model.RowComparator;
import com.ibm.usmi.console.navigator.model.INavLinkStyle;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.INavControllerCachedProperty;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.NavControllerCachedProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Table model whose rows are INavRelationship objects. Property objects for the from-node, type
 * and to-node columns are cached and reused across renders.
 */
public class RelationshipListEnhancedDataModel extends NavListEnhancedDataModel
{
	public static final String COPYRIGHT = "\n\n" +
		  "Licensed Materials - Property of IBM\n\n" +
		  "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
		  "US Government Users Restricted Rights - Use, duplication or\n" +
		  "disclosure restricted by GSA ADP Schedule Contract with\n" +
		  "IBM Corp.\n\n\n";
	
  /**
   * The source and target maps are keyed by node, not by relationship. Relationships that share a
   * node therefore share one property, which keeps the relationship it was first built with.
   */
  private Map<INavNode, INavControllerCachedProperty> m_sourceNodeNameProperties = new HashMap<INavNode, INavControllerCachedProperty>();
  private Map<INavRelationship, INavControllerCachedProperty> m_relationshipTypeProperties = new HashMap<INavRelationship, INavControllerCachedProperty>();
  private Map<INavNode, INavControllerCachedProperty> m_targetNodeNameProperties = new HashMap<INavNode, INavControllerCachedProperty>();

  /**
   * Constructor
   * @param navController the navigation controller.
   * @param tableView the table view this model belongs to.
   */
  public RelationshipListEnhancedDataModel(NavControllerBean navController, NavAbstractPluggableTableView tableView)
  {
    super(navController, tableView);
  }
  
  /**
   * Endpoint entries are keyed by node, so this also drops entries other relationships sharing
   * those nodes rely on; they are rebuilt on their next lookup.
   */
  public void clearPropertiesCache(INavRelationship relationship)
  {
    m_sourceNodeNameProperties.remove(relationship.getSourceNode());
    m_targetNodeNameProperties.remove(relationship.getTargetNode());
    m_relationshipTypeProperties.remove(relationship);
  }

  protected Object getCellValue(int viewRowIndex, UIEnhancedTableColumn column)
  {
    Object propertyId = column.getValue();
    // Only String column values name a relationship property; anything else goes to the base
    // class.
    if (!(propertyId instanceof String)) {
      return super.getCellValue(viewRowIndex, column);
    }
    // Sorting and filtering can reorder rows, so the view index is mapped to the wrapped list's
    // index before lookup.
    int modelRowIndex = getModelRowIndex(viewRowIndex);
    return getCellValue(modelRowIndex, (String)propertyId);
  }
  
  private Object getCellValue(int modelRowIndex, String propertyId)
  {
    Object value = null;
		INavRelationship relationship = getRelationship(modelRowIndex);
    // The checkbox column reads the controller's selection state instead of a cached property.
    if (propertyId.equals("SELECT_PROPERTY")) {
      // special case handling for the select checkbox column.
      value = m_navController.isSelected(relationship);
    }
    else {
	    value = getRelationshipProperty(relationship, propertyId);
    }
    return value;
  }
  /**
   * Get the row data for this row index
   * @param modelRowIndex
   * @return the row data for this indexed row.
   */
  public INavRelationship getRelationship(int modelRowIndex)
  {
    // the wrapped data will always be a list of row data objects 
    List relationshipList = (List)getWrappedData();
    // Wrapped data must be a List of INavRelationship; an index outside the list throws
    // IndexOutOfBoundsException.
    INavRelationship relationship = (INavRelationship)relationshipList.get(modelRowIndex);
    return(relationship);
  }

  /**
   * Returns the same property object on every call for a node or relationship, with its value
   * refreshed to the current label or link style. Returns null for an unknown property id.
   */
  public INavControllerCachedProperty getRelationshipProperty(INavRelationship relationship, String propertyId) 
  {
    String methodName = "getRelationshipProperty";

    // Property objects are cached per node or relationship and reused on later calls.
  	
		// Figure out what to do based on what column we have
		if (propertyId.equals("FROM_NODE_COLUMN")) {
			INavNode sourceNode = relationship.getSourceNode();
			Object sourceNodeName = sourceNode.getLabel();
			INavControllerCachedProperty property = m_sourceNodeNameProperties.get(sourceNode);
			if (property == null) {
				// first time the property is needed so create it
			  NavProperty tempProp = new NavProperty("FROM_NODE_COLUMN", sourceNodeName, 31, this.getClass().getClassLoader(), "com.ibm.usmi.console.widgets.navigator.NavUIMRI");
		    property = new NavControllerCachedProperty(m_navController, relationship, tempProp);
		    m_sourceNodeNameProperties.put(sourceNode, property);
			}
			else {
				// property already exists -- at least one property per node instance
				// remember that the same node may have different names.
				property.setValue(sourceNodeName);
			}
		  return(property);
		}
		else if (propertyId.equals("RELATIONSHIP_TYPE_COLUMN")) {
			INavLinkStyle linkStyle = relationship.getPrimaryLinkStyle();
			// Unlike the node columns, this cache is keyed by the relationship itself, so each
			// relationship has its own property.
			INavControllerCachedProperty property = m_relationshipTypeProperties.get(relationship);
			if (property == null) {
				// first time the property is needed so create it
			  NavProperty tempProp = new NavProperty("RELATIONSHIP_TYPE_COLUMN", linkStyle, Integer.MAX_VALUE, this.getClass().getClassLoader(), "com.ibm.usmi.console.widgets.navigator.NavUIMRI");
		    property = new NavControllerCachedProperty(m_navController, relationship, tempProp);
		    m_relationshipTypeProperties.put(relationship, property);
			}
			else {
				// property already exists in cache -- one property per relationship
				property.setValue(linkStyle);
			}
		  return(property);
		}
		else if (propertyId.equals("TO_NODE_COLUMN")) {
			INavNode toNode = relationship.getTargetNode();
			Object toNodeName = toNode.getLabel();
			INavControllerCachedProperty property = m_targetNodeNameProperties.get(toNode);
			if (property == null) {
				// first time the property is needed so create it
			  NavProperty tempProp = new NavProperty("TO_NODE_COLUMN", toNodeName, 31, this.getClass().getClassLoader(), "com.ibm.usmi.console.widgets.navigator.NavUIMRI");
		    property = new NavControllerCachedProperty(m_navController, relationship, tempProp);
		    m_targetNodeNameProperties.put(toNode, property);
			}
			else {
				// property already exists -- at least one property per node instance
				// remember that the same node may have different names.
				property.setValue(toNodeName);
			}
		  return(property);
		}
		else {
		  // The check skips building the message string when warnings are off.
		  if (Log.logger.isEnabled(Level.WARNING)) {
				LogUtils.warning(Log.logger, getClass(), methodName, "propertyId is not valid = " + propertyId);
			}
			return(null);
		}
  }


	/**
	 * Release the cached properties.
	 */
	public void destroy() {
	  // The maps are set to null, so any later getRelationshipProperty or clearPropertiesCache
	  // call throws NullPointerException; the model must not be used after destroy.
	  m_sourceNodeNameProperties.clear();
	  m_sourceNodeNameProperties = null;
	  m_relationshipTypeProperties.clear();
	  m_relationshipTypeProperties = null;
	  m_targetNodeNameProperties.clear();
	  m_targetNodeNameProperties = null;
	  super.destroy();
	}


  /**
   * Sorting uses the same cell values that are displayed, so sort order matches what the table
   * shows.
   */
  protected RowComparator getRowComparator(List activeSortFilterList)
  {
    return new RelationshipRowComparator(activeSortFilterList);
  }

  class RelationshipRowComparator extends RowComparator
  {
    public RelationshipRowComparator(List activeSortFilterList)
    {
      super(activeSortFilterList);
    }

    /**
     * The comparator already works with model row indices, so no view-to-model mapping is applied
     * here.
     */
    protected Object getCellValue(int modelRowIndex, UIEnhancedTableColumn column)
    {
      Object propertyId = column.getValue();
      if (!(propertyId instanceof String)) {
        return super.getCellValue(modelRowIndex, column);
      }
      return RelationshipListEnhancedDataModel.this.getCellValue(modelRowIndex, (String)propertyId);
    }

  }

}
