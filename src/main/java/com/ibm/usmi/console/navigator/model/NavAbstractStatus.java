package com.ibm.usmi.console.navigator.model;

import com.ibm.icu.text.Collator;

/**
 * Base for a status with an integer severity value. Ordering and equality use the value first,
 * then the label. The hash uses only the value.
 */
public abstract class NavAbstractStatus implements INavStatus
{
  private int m_value;
  private INavTask m_task;
  private boolean m_visibleInTopology;
  
  public NavAbstractStatus()
  {
    // A new status defaults to value 6, which has the normal icon.
    this(6);
  }
  
  public NavAbstractStatus(int value)
  {
    m_value = value;
    
    // Status icons are shown in the topology view by default
    m_visibleInTopology = true;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavStatus#getLabel()
   */
  public abstract String getLabel();
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavStatus#getTooltip()
   */
  public abstract String getTooltip();
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavStatus#getMessage()
   */
  public abstract String getMessage();
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavStatus#getId()
   */
  public String getId()
  {
    // The id is the decimal value, e.g. value 6 gives "6".
    return String.valueOf(m_value);
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavStatus#getValue()
   */
  public int getValue()
  {
    return m_value;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavStatus#setValue()
   */
  public void setValue(int value)
  {
    m_value = value;
    
    // Value 6 hides the status from the topology view and any other value shows it. This replaces
    // any earlier setVisibleInTopology call, but the constructor leaves it visible even for 6.
    m_visibleInTopology = (m_value != 6);
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavStatus#getIcon()
   */
  public String getIcon()
  {
    String icon = null;
    
    // Values 0 and -1 share the critical icon. A value outside -1..6 has no icon and returns null.
    // Keep this mapping in step with getSVGIcon.
    switch (m_value)
    {
      case 0:
        icon = NavImage.getConsoleImagePath("statusCritical_obj16.gif"); //$NON-NLS-1$
        break;
        
      case 1:
        icon = NavImage.getConsoleImagePath("statusWarning_obj16.gif"); //$NON-NLS-1$
        break;
        
      case 2:
        icon = NavImage.getConsoleImagePath("statusStopped_obj16.gif"); //$NON-NLS-1$
        break;

      case 3:
        icon = NavImage.getConsoleImagePath("statusInformation_obj16.gif"); //$NON-NLS-1$
        break;

      case 4:
        icon = NavImage.getConsoleImagePath("statusService_obj16.gif"); //$NON-NLS-1$
        break;

      case 5:
        icon = NavImage.getConsoleImagePath("statusUnknown_obj16.gif"); //$NON-NLS-1$
        break;
        
      case -1:
        icon = NavImage.getConsoleImagePath("statusCritical_obj16.gif"); //$NON-NLS-1$
        break;
        
      case 6:
        icon = NavImage.getConsoleImagePath("statusNormal_obj16.gif"); //$NON-NLS-1$
        break;
        
      default:
        break;
    }

    return icon;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavStatus#getSVGIcon()
   */
  public String getSVGIcon()
  {
    String icon = null;
    
    // Same value-to-icon mapping as getIcon, with SVG file names. An unlisted value returns null.
    switch (m_value)
    {
      case 0:
        icon = NavImage.getConsoleImagePath("statusCritical.svg"); //$NON-NLS-1$
        break;
        
      case 1:
        icon = NavImage.getConsoleImagePath("statusWarning.svg"); //$NON-NLS-1$
        break;
        
      case 2:
        icon = NavImage.getConsoleImagePath("statusStopped.svg"); //$NON-NLS-1$
        break;

      case 3:
        icon = NavImage.getConsoleImagePath("statusInformation.svg"); //$NON-NLS-1$
        break;

      case 4:
        icon = NavImage.getConsoleImagePath("statusService.svg"); //$NON-NLS-1$
        break;

      case 5:
        icon = NavImage.getConsoleImagePath("statusUnknown.svg"); //$NON-NLS-1$
        break;
        
      case -1:
        icon = NavImage.getConsoleImagePath("statusCritical.svg"); //$NON-NLS-1$
        break;
        
      case 6:
        icon = NavImage.getConsoleImagePath("statusNormal.svg"); //$NON-NLS-1$
        break;
        
      default:
        break;
    }

    return icon;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavStatus#getTask()
   */
  public INavTask getTask() 
  {
    return m_task;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavStatus#setTask()
   */
  public void setTask(INavTask task) 
  {
    m_task = task;
  }
  
  /** The further display attributes of the status, by name. */
  private final java.util.Map<String, Object> m_attributes = new java.util.HashMap<String, Object>();

  public java.util.Map<String, Object> getAttributes()
  {
    return m_attributes;
  }

  public Object getAttribute(String name)
  {
    return m_attributes.get(name);
  }

  public void setAttribute(String name, Object value)
  {
    m_attributes.put(name, value);
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavStatus#isVisibleInTopology()
   */
  public boolean isVisibleInTopology() 
  {
    return m_visibleInTopology;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavStatus#setVisibleInTopology(boolean)
   */
  public void setVisibleInTopology(boolean visibleInTopology) 
  {
    m_visibleInTopology = visibleInTopology;
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    return getLabel();
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavStatus#compareTo()
   * 
   * Returns an int < 0 if "this" is less than "obj", 0 if they are equal, and > 0 if "this" is greater than "obj"
   */
  public int compareTo(INavStatus obj)
  {
    int ourValue = m_value;
    int theirValue = obj.getValue();
    // A lower value sorts first. Labels are compared only when the values are equal.
    if (ourValue < theirValue)
    {
      return -1;
    }
    else if (ourValue > theirValue)
    {
      return 1;
    }
    else
    {
      // The values are the same. Base the comparison on the label strings (if any)...
      String ourLabel = getLabel();
      String theirLabel = obj.getLabel();
      if (ourLabel != null && theirLabel != null)
      {
        // Equal values with both labels present are ordered by the current-locale collator. If
        // either label is null they compare as equal.
        return Collator.getInstance(NavLocale.current()).compare(ourLabel, theirLabel);
      }
      else if (ourLabel == null && theirLabel == null)
      {
        return 0;
      }
      else
      {
        return 0;
      }
    }
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object obj)
  {
    if (obj instanceof INavStatus)
    {
      INavStatus status = (INavStatus)obj;
      if (m_value == status.getValue())
      {
        // The values are the same. Base the comparison on the label strings (if any)...
        String ourLabel = getLabel();
        String theirLabel = status.getLabel();
        if (ourLabel != null && theirLabel != null)
        {
          return ourLabel.equals(theirLabel);
        }
        else if (ourLabel == null && theirLabel == null)
        {
          return true;
        }
        else
        {
          return true;
        }
      }
      else
      {
        return false;
      }
    }
    else
    {
      return false;
    }
  }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode()
  {
    // Only the value is hashed. Equal statuses always share a value, so they hash alike.
    return m_value;
  }
}
