package com.ibm.usmi.services.metric.basemetriccomponent.datamodel;

import java.util.List;

/**
 * The interface ICompositeManagedElementWrapper is implemented by Entities that
 * either have parent or child entities, and these entities are accessed in
 * an orderly fashion, such as racks, for example: Rack, Enclosure, Server, 
 * child ME, ... .
 */
public interface ICompositeManagedElementWrapper extends IManagedElementWrapper{
	
	/**
	 * A List because children are visited in order, as in Rack, Enclosure, Server.
	 */
	public List<IManagedElementWrapper> getChildManagedElements();
	
	public void addChild(IManagedElementWrapper childME);
	
	public void removeChild(IManagedElementWrapper childME);
}
