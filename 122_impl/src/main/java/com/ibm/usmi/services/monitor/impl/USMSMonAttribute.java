/*
 * Adapts a TWGMonAttribute to the IMonAttribute interface by forwarding each call to the wrapped
 * attribute. Paths cross the boundary as copies: the path getters wrap the attribute's path in a
 * new USMSMonPath, which clones it, and setDisplayPath converts the given IMonPath back with
 * toApiPath.
 */
package com.ibm.usmi.services.monitor.impl;

import com.ibm.usmi.services.monitor.IMonAttribute;
import com.ibm.usmi.services.monitor.IMonAttributeListener;
import com.ibm.usmi.services.monitor.IMonData;
import com.ibm.usmi.services.monitor.IMonMetaData;
import com.ibm.usmi.services.monitor.IMonPath;
import com.syrerio.twg.monitor.TWGMonActiveAttribute;
import com.syrerio.twg.monitor.api.TWGMonAttribute;

public class USMSMonAttribute implements IMonAttribute
{
  /**
   * Set once by the constructor and never checked, so a null argument makes every later call throw
   * NullPointerException.
   */
  private TWGMonAttribute attribute = null;

  public USMSMonAttribute(TWGMonAttribute monAttribute)
  {
    this.attribute = monAttribute;
  }

  public void registerUpdateListener (IMonAttributeListener listener)
  {
    // Passes this wrapper with the listener; deregisterUpdateListener must be given the same
    // listener to undo it.
    this.attribute.getDataHolder().registerUpdateListener (listener, this);
  }

  public void deregisterUpdateListener (IMonAttributeListener listener)
  {
    this.attribute.getDataHolder().deregisterUpdateListener (listener, this);
  }

  public boolean hasValidData ()
  {
    return this.attribute.hasValidData();
  }

  public String getDataAsString ()
  {
    return this.attribute.getDataAsString();
  }

  public boolean hasThresholdSet ()
  {
    return this.attribute.hasThresholdSet();
  }

  public boolean hasThresholdAlert ()
  {
    return this.attribute.hasThresholdAlert();
  }

  public long getHandle ()
  {
    return this.attribute.getHandle();
  }

  public IMonPath getProgramPath()
  {
    return new USMSMonPath(attribute.getProgramPath());
  }

  public void setDisplayPath(IMonPath path)
  {
    this.attribute.setDisplayPath(USMSMonPath.toApiPath(path));
  }

  public IMonPath getDisplayPath()
  {
    return new USMSMonPath(this.attribute.getDisplayPath());
  }

  public long getMoid()
  {
    return attribute.getMoid();
  }

  public IMonData getData()
  {
    return attribute.getDataHolder().getData();
  }

  public IMonMetaData getMetaData()
  {
     // Metadata comes from a static lookup by MOID and the program path converted to a
     // TWGMonAttributePath, not from the attribute's data holder.
     return TWGMonActiveAttribute.getMetaData(getMoid(), USMSMonPath.getMonitorPath(attribute.getProgramPath()));
  }

  public TWGMonAttribute getAttribute()
  {
    // Gives USMSMonitorService.freeAttribute the wrapped attribute to hand back to its session.
    return this.attribute;
  }
}
