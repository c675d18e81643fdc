package com.ibm.usmi.console.portlet.model;

import com.ibm.msc.web.dom.EsmKey;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;

import java.util.ArrayList;

/**
 * ComboBoxModel - for EsmKey selector combo box
 */
public class KeyComboBoxModel extends DefaultExtendedListModel 
{

    //list of EsmKeys given to the model  
    private ArrayList m_keyList;
    private EsmKey m_lastSelected = null;
	private long m_timeStamp = 0;

    /**
     * Constructor
     */
    public KeyComboBoxModel() 
    {
        m_keyList = new ArrayList();
    }


    /**
     * Returns ArrayList of EsmKeys being used by model
     */
    public ArrayList getKeyList() 
    {
        // Returns a copy, so callers cannot change the model's list except through setKeyList.
        return new ArrayList(m_keyList);
    }

    /**
     * Sets the key list.  This ArrayList contains EsmKeys
     */
    public void setKeyList(ArrayList keyList) 
    {
    	// The size is read before the list is replaced so the change event covers the larger of the
    	// old and new ranges; e.g. going from 5 keys to 3 reports indices 0 to 5.
    	int lastSize = this.getSize();
        // The caller's list is copied, so later changes to it do not reach the model.
        m_keyList = new ArrayList(keyList);
        this.fireContentsChanged(this,0,Math.max(lastSize, m_keyList.size()));
    }   

    /**
     * Determines the size of the keyList
     */
    public int getSize() 
    {
        return m_keyList.size();

    }

    /**
     * Retrieves a string value for the element at index
     */
    public Object getElementAt(int index) 
    {
		// A negative or past-the-end index gives an empty label rather than an exception.
		String label = "";
		if (m_keyList.size() > 0 && ( index >= 0 && index < m_keyList.size()) )
		{
			EsmKey key = (EsmKey)m_keyList.get(index);
			label = key.getLabel();
		}
		
		return label;

    }

	/**
	 * Returns the EsmKey in keyList at index
	 */
    public EsmKey getKeyAt(int index) 
    {
		// A negative or past-the-end index gives null.
		EsmKey key = null;
		if (m_keyList.size() > 0 && ( index >= 0 && index < m_keyList.size()) )
		{
			key = (EsmKey)m_keyList.get(index);
		}
		return key;
    }
    
    /**
     * Removes the key index in keyList
     */
    public void removeKeyAt(int index) 
    {
        // A negative or past-the-end index is ignored.
        if (m_keyList.size() > 0 && ( index >= 0 && index < m_keyList.size()))
        {
            m_keyList.remove(index);
            this.fireContentsChanged(this,index,m_keyList.size());
        }
    }

	/**
	 * Sets the timestamp of the set of keys
	 */
	public void setTimeStamp(long time)
	{
		// Stored as given; this class never checks or interprets the value.
		m_timeStamp = time;
	}

	/**
	 * Retrieves the timestamp of the set of keys
	 */
	public long getTimeStamp()
	{
		return m_timeStamp;
	}

	/**
	 * Sets the last selected key
	 */
	public void setLastSelected(EsmKey key)
	{
		m_lastSelected = key;
	}

	public EsmKey getLastSelected()
	{
		return m_lastSelected;
	}

	public static final String COPYRIGHT =
		"Licensed Materials - Property of IBM\n"
			+ "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";



}
