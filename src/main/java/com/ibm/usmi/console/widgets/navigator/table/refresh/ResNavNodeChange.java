package com.ibm.usmi.console.widgets.navigator.table.refresh;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.refresh.DynamicRefreshChange;
import com.ibm.usmi.console.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Refresh change that carries a view row range and page row count, and adds the update-rows and
 * update-footer change types.
 */
public class ResNavNodeChange extends DynamicRefreshChange
{
	public static final String COPYRIGHT = "\n\n" +
  "Licensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n";

	protected int m_firstViewRowIndex;
  protected int m_lastViewRowIndex;
  /**
   * Not written by toJSONObject; only the first and last view row indices are serialized.
   */
  protected int m_pageRowCount;
  public static final String PAGE_ROW_INDEX_KEY = "PageRowIndex";
  public static final String FIRST_VIEW_ROW_INDEX_KEY = "FirstViewRowIndex";
  public static final String LAST_VIEW_ROW_INDEX_KEY = "LastViewRowIndex";
  public static final String CHANGE_DATA_KEY = "ChangeData";
  public static final String NEW_ROW_COUNT_KEY = "NewRowCount";

  /**
   * getChangeTypeString maps these only when the base class returns null for the type.
   */
  public static final int CHANGE_TYPE_UPDATE_ROWS = 21;
  public static final int CHANGE_TYPE_UPDATE_FOOTER = 22;

  /**
   * Leaves the row indices and page row count at 0.
   */
  public ResNavNodeChange(String source, int changeType)
  {
    super(source, changeType);
  }

  public ResNavNodeChange(String source, int changeType, int firstViewRowIndex, int lastViewRowIndex)
  {
    super(source, changeType);
    String methodName = "<init>";

    // Entry and exit tracing goes through the properties.attachments package logger, not this
    // package's Log.
    if (com.ibm.usmi.console.widgets.navigator.properties.attachments.Log.logger.isEnabled(Level.FINER)) {
      LogUtils.entering(com.ibm.usmi.console.widgets.navigator.properties.attachments.Log.logger, getClass(), methodName);
    }

    // Stored as given; unlike UpdateRowsCommand, first is not swapped with last when it is larger.
    m_firstViewRowIndex = firstViewRowIndex;
    m_lastViewRowIndex = lastViewRowIndex;

    if (com.ibm.usmi.console.widgets.navigator.properties.attachments.Log.logger.isEnabled(Level.FINER)) {
      LogUtils.exiting(com.ibm.usmi.console.widgets.navigator.properties.attachments.Log.logger, getClass(), methodName);
    }
  }

  /**
   * Return a json object definition of the base class
   * @return JSONObject the json object
   */
  public JSONObject toJSONObject()
  {
    String methodName = "toJSONObject";
    
    JSONObject json = super.toJSONObject();

    // If put throws, a warning is logged and the object is returned, possibly without the index
    // keys.
    try {
      json.put(FIRST_VIEW_ROW_INDEX_KEY, m_firstViewRowIndex);
      json.put(LAST_VIEW_ROW_INDEX_KEY, m_lastViewRowIndex);
    }
    catch (JSONException jse) {
      if (com.ibm.usmi.console.widgets.navigator.properties.attachments.Log.logger.isEnabled(Level.WARNING)) {
      com.ibm.usmi.console.widgets.navigator.properties.attachments.Log.logger.trace(TraceType.NOTE, Level.WARNING, getClass(), methodName, "********** JSONException:", jse);
      }
    }
    return json;
  }

  /**
   * Returns the change type string for the config map, add the change types for this refresh change
   * @return the change type string, or null if the change type is unknown.
   */
  public String getChangeTypeString()
  {
    // Base class types take precedence; a type unknown to both stays null.
    String result = super.getChangeTypeString();
    if (result == null) {
      switch(m_changeType) {
        case CHANGE_TYPE_UPDATE_ROWS:
          result = "updateRows";
          break;
        case  CHANGE_TYPE_UPDATE_FOOTER:
          result = "updateFooter";
          break;
      }
    }
    return(result);
  }

  /**
   * Get the view row index of the first updated row.
   * @return the view row index of the first updated row.
   */
  public int getFirstViewRowIndex()
  {
    return m_firstViewRowIndex;
  }

  /**
   * Set the view row index of the first updated row.
   * @param firstViewRowIndex
   */
  public void setFirstViewRowIndex(int firstViewRowIndex)
  {
    m_firstViewRowIndex = firstViewRowIndex;
  }

  /**
   * Get the view row index of the last updated row.
   * @return the view row index of the last updated row.
   */
  public int getLastViewRowIndex()
  {
    return m_lastViewRowIndex;
  }

  /**
   * Set the view row index of the last updated row.
   * @param lastViewRowIndex
   */
  public void setLastViewRowIndex(int lastViewRowIndex)
  {
    m_lastViewRowIndex = lastViewRowIndex;
  }

  /**
   * Get the row count for the page after this change.
   * @return the new row count for the page.
   */
  public int getPageRowCount()
  {
    return m_pageRowCount;
  }

  /**
   * Set the current row count for the page
   * @param pageRowCount 
   */
  public void setPageRowCount(int pageRowCount)
  {
    m_pageRowCount = pageRowCount;
  }
}
