package com.ibm.usmi.console.inventory;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Inventory profile node implementation.
 */
public class DiscoveryNode extends NavNodeAdapter
{    
    /**
     * These ids match the column ids used by DiscoveryCollection, and getProperty compares against
     * them. They are not final, so reassigning one changes the lookup for every node.
     */
    public  static String NAME = "PROFILENAME";
    public static String TYPE = "COL_TYPE";
    public  static String DESC = "PROFILEDESC";
       
    public static final String DISCOVERY_NODE_TYPE = "DISCOVERY_NODE_TYPE";
    /**
     * The same blank image fills all three icon slots.
     */
    private static final String[] ICON_IDS = {
        "com/ibm/usmi/console/widgets/navigator/resources/blank.gif",
        "com/ibm/usmi/console/widgets/navigator/resources/blank.gif",
        "com/ibm/usmi/console/widgets/navigator/resources/blank.gif"
    };

    /**
     * Counter value from DiscoveryCollection, kept apart from the node id's unique string.
     */
    private int id;
    private String pName;
    private String resourceType;
    private String description = null;
    private boolean selected = false;
    /**
     * Set by addprofile after construction and null until then. It drives the read-only check and
     * getProfileIDs.
     */
    private String profileId;
    

    /**
     * Constructs a new DiscoveryNode instance.
     * 
     * @param _id
     *            The id of the node.
     * @param _nodeId
     *            The unique node id for this profile.
     * @param _name
     *            The name of the profile
     * @param _resType
     *            The resource types of the profile
     * @param _description
     *            The description of the profile
     */
    public DiscoveryNode(int _id,
                        INavNodeId _nodeId,
                        String _name,
                        String _resType,
                        String _description)
    {
        super(_nodeId);
        this.id = _id;
        this.pName = _name;
        this.resourceType = _resType;
        this.description = _description;
    }

    /**
     * @return The display label for this node.
     * @see com.ibm.usmi.console.navigator.model.INavNode#getLabel()
     */
    public String getLabel() {
    	
        return pName;
    }

    public INavNodeStyle getNodeStyle()
    {
        // A new style object is built on every call.
        return new NavNodeStyle(
            getNodeType(),
            ICON_IDS,
            "",
            this.getClass().getClassLoader(),
            Resource.class.getName());
    }

    
    public List getTasks(INavNode targetContext) {
        // Returns null, not an empty list, so callers must handle null.
        return null;
    }

    /**
     * The property order matches the default column order: name, type, description.
     */
    public List getProperties() throws NavException {
        ArrayList props = new ArrayList();
        props.add(getProperty(DiscoveryNode.NAME));
        props.add(getProperty(DiscoveryNode.TYPE));
        props.add(getProperty(DiscoveryNode.DESC));
        return props;
    }

    /**
     * An unknown id gives null, and a null propId throws NullPointerException.
     */
    public INavProperty getProperty(String propId) throws NavException
    {
        INavProperty prop = null;
        if (propId.equals(DiscoveryNode.NAME))
            prop = new NavProperty(propId, getLabel(), 31, this.getClass().getClassLoader(), "com.ibm.usmi.console.inventory.InventoryResources");
        else if(propId.equals(DiscoveryNode.TYPE))
            prop = new NavProperty(propId, getResourceType(), 32, this.getClass().getClassLoader(), "com.ibm.usmi.console.inventory.InventoryResources");
        else if(propId.equals(DiscoveryNode.DESC))
            prop = new NavProperty(propId, getDescription(), 0, this.getClass().getClassLoader(), "com.ibm.usmi.console.inventory.InventoryResources");

        return prop;
    }

    /**
     * @return the resourceType
     */
    public  String getResourceType() {    	
        return resourceType;
    }

    /**
     * @param resourceType the resourceType to set
     */
    public  void setResourceType(String resourceType) {
    	this.resourceType = resourceType;
    }

    /**
     * @return the selected
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * @param selected the selected to set
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the profileId
	 */
	public String getProfileId() {
		return profileId;
	}

	/**
	 * @param profileId the profileId to set
	 */
	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}
    
}
