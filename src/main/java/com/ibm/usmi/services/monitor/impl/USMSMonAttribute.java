/*
 * Adapts a monitoring-library attribute to the IMonAttribute interface by holding one
 * TWGMonAttribute and forwarding each call to it. Paths cross the boundary through USMSMonPath:
 * returned paths are wrapped in a new USMSMonPath, and incoming paths are converted back to the
 * library form. Listener registration and data reads go through the attribute's data holder rather
 * than the attribute itself.
 */
package com.ibm.usmi.services.monitor.impl;

import com.ibm.usmi.services.monitor.IMonAttribute;
import com.ibm.usmi.services.monitor.IMonAttributeListener;
import com.ibm.usmi.services.monitor.IMonData;
import com.ibm.usmi.services.monitor.IMonMetaData;
import com.ibm.usmi.services.monitor.IMonPath;
import com.syrerio.twg.monitor.TWGMonActiveAttribute;
import com.syrerio.twg.monitor.api.TWGMonAttribute;

/**
 * implementation of the USMS Attribute
 * 
 * 
 */
public class USMSMonAttribute implements IMonAttribute {

    private TWGMonAttribute attribute = null;
    
    public USMSMonAttribute(TWGMonAttribute twgAttribute) {
        this.attribute = twgAttribute;
    }
    
    public void registerUpdateListener(IMonAttributeListener hl) {
        // This wrapper, not the wrapped attribute, is passed as the source, so listeners are tied
        // to this object.
        this.attribute.getDataHolder().registerUpdateListener(hl, this);
    }
    public void deregisterUpdateListener(IMonAttributeListener hl) {
        this.attribute.getDataHolder().deregisterUpdateListener(hl, this);
    }

    public boolean hasValidData() {
        return this.attribute.hasValidData();
    }
    public String getDataAsString() {
        return this.attribute.getDataAsString();
    }
    public boolean hasThresholdSet() {
        return this.attribute.hasThresholdSet();
    }
    public boolean hasThresholdAlert() {
        return this.attribute.hasThresholdAlert();
    }
    public long getHandle() {
        return this.attribute.getHandle();
    }
    public IMonPath getProgramPath() {
        // Each call builds a new USMSMonPath, which clones the library path, so changing the
        // returned path leaves the attribute unchanged.
        return new USMSMonPath(this.attribute.getProgramPath());
    }
    public void setDisplayPath(IMonPath path) {
        this.attribute.setDisplayPath(USMSMonPath.toApiPath(path));
    }

    public IMonPath getDisplayPath() {
        return new USMSMonPath(this.attribute.getDisplayPath());
    }
    public long getMoid() {
        return this.attribute.getMoid();
    }
    public IMonData getData() {
        return this.attribute.getDataHolder().getData();
    }
    
    public IMonMetaData getMetaData() {
        // Metadata is looked up statically by MOID and program path, which is converted to the
        // monitor attribute path form first.
        return TWGMonActiveAttribute.getMetaData(this.getMoid(), USMSMonPath.getMonitorPath(this.attribute.getProgramPath()));
    }
    
    /**
     * Return the wrapped TWGMonAttribute
     * 
     * @return TWGMonAttribute The TWGMonAttribute
     */
    public TWGMonAttribute getAttribute() {
        return this.attribute;
    }
}
