package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.UFTreeListViewObject;

import javax.swing.ImageIcon;

/**
 * Tree/list view node carrying an object ID plus access, licence and special flags.
 */
public class TriPanelObject extends UFTreeListViewObject
{
	/**
	 * Use this constant to set a TriPanelObject as an orphan parent node.
	 */
	public static final int ORPHAN_PARENT_NODE = 1;

    /**
     * Leaves the object ID at 0 and all flags at their field defaults.
     */
    protected TriPanelObject()
    {
        super();
    }
    
    /**
	 * Instantiate a new TriPanelObject with no expansion icons.
	 * 
	 * @param oid the object ID of the object
     * @param caption the caption to assign to the object.
     * @param image the image to assign to the object
	 */
	public TriPanelObject(long oid, String caption, ImageIcon image)
	{
		super(caption, image);
        setObjectID(oid);
	}

    /**
	 * Instantiate a new TriPanelObject with different images for tree/list view.
	 * 
	 * @param oid the object ID of the object
     * @param caption the caption to assign to the object.
	 * @param listImage the <code>Icon</code> to be displayed in the table view
	 * @param treeImage the <code>Icon</code> to be displayed in the tree view
	 */
	public TriPanelObject(long oid, String caption, ImageIcon listImage, ImageIcon treeImage)
	{
		super(caption, listImage, treeImage);
		this.setObjectID(oid); 
	}

    /**
	 * Instantiate a new TriPanelObject with different images for tree/list view.
	 * 
	 * @param oid the object ID of the object
     * @param caption the caption to assign to the object.
	 * @param listImage the <code>Icon</code> to be displayed in the table view
	 * @param treeImage the <code>Icon</code> to be displayed in the tree view
	 * @param expImage the <code>Icon</code> to be displayed in the tree view for expanding
	 * @param colImage the <code>Icon</code> to be displayed in the tree view for collapsing
	 */
	public TriPanelObject(long oid, String caption, ImageIcon listImage, ImageIcon treeImage, ImageIcon expImage, ImageIcon colImage)
	{
		super(caption, listImage, treeImage, expImage, colImage);
		this.setObjectID(oid); 
	}

	/**
	 * Set the Object ID of the object.
	 * 
	 * @param oid The object ID to assign.
	 */
	public void setObjectID(long oid)
	{
		ivObjectID = oid;
	}

	/**
	 * Retrieve the object ID for the object.
	 * 
	 * @return long containing the object ID
	 */
	public long getObjectID()
	{
		return ivObjectID;
	}
	
	/**
     * Set whether access to the object is denied.
     * 
     * @param access true if access to the object is denied.
     *
     */
    public void setAccessDenied(boolean access) {
    	ivDenyAccess = access;
    }
    
    /**
     * Get whether access to the object is denied.
     *
     * @return true if access to this object is denied.
     */
    public boolean isAccessDenied() {
    	return ivDenyAccess;
    	
    }
     
    /**
     * Set whether the user has a license for the object.
     * 
     * @param ok whether user has a license for the object.
     *
     */
    public void setLicenseOk(boolean ok) {
    	ivLicenseOk = ok;
    }
    
    /**
     * Get whether the user has a license for the object.
     *
     * @return true if the user has a license for the object, otherwise 
     *         false. 
     */
    public boolean isLicenseOk() {
    	return ivLicenseOk;
    }
    
    /**
     * Check whether special object data has been set.
     * 
     * @return true if the special value is not 0.
     */
    public boolean isSpecial() {
    	// Any nonzero value counts as special, not only ORPHAN_PARENT_NODE; 0 means none.
    	return ivSpecial != 0;
    }
    

    /**
     * Sets special object data, e.g. ORPHAN_PARENT_NODE.
     * 
     * @param s the special value
     */
    public void setSpecial(int s) {
    	ivSpecial = s;
    }
    

    /**
     * Retrieve the special object data, e.g. ORPHAN_PARENT_NODE.
     * 
     * @return int
     */
    public int getSpecial ()
    {
    	return ivSpecial;
    }
    
    /**
     * String description of the TriPanelObject containing the class name of 
     * the object as well as the object ID. DEBUG usage only.
     * 
     * @return String representation of the object
     */
    public String toString() {
    	// Includes ID, caption, source flag, access and licence. The special value is not shown.
    	StringBuffer buf = new StringBuffer();

		buf.append(getClass().getName());
		buf.append(" [ ");
		buf.append("ObjID=" + this.getObjectID());
		buf.append(" " + getCaption());
		buf.append(" source=" + isASource());
		buf.append(" denyaccess=" + isAccessDenied());
		buf.append(" licenseok=" + isLicenseOk());
		buf.append(" ]");
		
		return buf.toString();
    }
    
    private long ivObjectID;
    /**
     * New objects start accessible and licensed. A caller must clear the licence or set access
     * denied explicitly.
     */
    private boolean ivDenyAccess = false;
    private boolean ivLicenseOk = true;
    /**
     * 0 means no special data; see isSpecial.
     */
    private int ivSpecial = 0;
}
