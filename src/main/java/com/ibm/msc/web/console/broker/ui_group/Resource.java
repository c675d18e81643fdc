/*
 * Wraps one EsmKey as a non-group child of a group, taking its identity, name and description from
 * that key. Equality and hash code both come from the key. The ID string is built once from the
 * key's source and id, then cached. getRootElement writes a Resource element around the key's
 * element, and the package-private Element constructor reads it back by taking that first child
 * element.
 */
package com.ibm.msc.web.console.broker.ui_group;

import com.ibm.msc.web.dom.EsmKey;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.TextLogEvent;
import com.ibm.usmi.utils.Utilities;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Resource implements
                            IGroupChild, 
                            IGroupXMLTagNames,
                            Cloneable
{
public static final String COPYRIGHT =
   "Licensed Materials - Property of Acme Ltd.\n" +
   "5724-I01\n" +
   "5733-VE1\n" +
   "5765-G28\n" +
   "(C) Copyright Acme Ltd. 2000, 2004.  All Rights Reserved. " +
   "US Government Users Restricted Rights - Use, duplication or disclosure" +
   "restricted by GSA ADP Schedule Contract with Acme Ltd."; 


   public Resource(EsmKey key)
   {
      final String methodName = 
                  "Resource(EsmKey key)";
      Jsr47Log.logger.debug(new EntryLogEvent(this, 
                            methodName,
                            key.getId()));
   
      this.key = key;


      Jsr47Log.logger.debug(new ExitLogEvent(this, 
                            methodName));  
   }

   Resource(Element root)
   {
      final String methodName =
            "Resource(Element root)";
      Jsr47Log.logger.debug(new EntryLogEvent(this, 
                            methodName));

      // Expects root to be a Resource element as getRootElement writes it, whose first child
      // element is the serialized key.
      key = new EsmKey(Utilities.getFirstDomChildElement(root));

      if (Jsr47Log.logger.isTraceEnabled())
         Jsr47Log.logger.trace(new TextLogEvent(this,
                               methodName,
                               "Key ID: {0}",
                               key.getId()));


      Jsr47Log.logger.debug(new ExitLogEvent(this,
                            methodName));
   }

   public String toString()
   {
      return getID();
   }

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
    public boolean equals(Object obj) 
    {
    	// A null or non-Resource argument gives false. Two resources are equal exactly when their
    	// keys are equal, which matches hashCode.
    	boolean isEq = false;
    	if (obj instanceof Resource)
    	{
			Resource res = (Resource)obj;
			isEq = this.getKey().equals(res.getKey());
		}
		return isEq;
    }

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() 
	{
	  return getKey().hashCode();
	}

	/**
	 * @see com.ibm.msc.web.console.broker.ui_group.IGroupChild#getID()
	 */
	public String getID() 
	{
	  // Built on the first call and cached. With source "S1" and id "42" the ID is "S1_42"; with a
	  // null source it is just "42".
	  if (ID == null)
	  {
		StringBuffer buff = new StringBuffer();

		if (key.getSource() != null)
		{
		  buff.append(key.getSource());
		  buff.append("_");
		}

		buff.append(key.getId());
		ID = buff.toString();
	  }

	  return ID;
	}



   /**
    *
    * @see com.ibm.msc.web.console.broker.ui_group.IGroupChild#getName()
    */
   public String getName()
   {
      return key.getLabel();
   }


	/**
	 * @see com.ibm.msc.web.console.broker.ui_group.IGroupChild#getDescription()
	 */
	public String getDescription() 
	{
	  return key.getServiceType().getLabel();
	}

	/**
	 * @see com.ibm.msc.web.console.broker.ui_group.IGroupChild#isGroup()
	 */
	public boolean isGroup() 
	{
	  return false;
	}

	/**
	 * Returns the esmKey
	 * @return EsmKey
	 */
	public EsmKey getKey() 
	{
	  return key;
	}

	/**
	 * @see java.lang.Object#clone()
	 */
	public Object clone() throws CloneNotSupportedException
	{
	  Resource r = null;
	  // super.clone copies both the cached ID and the key reference. The key is then cloned so the
	  // copy and the original do not share one key object.
	  r = (Resource)super.clone();
	  r.key = (EsmKey)key.clone();
	  return r;
	}


	Element getRootElement(Document doc)
	{
		Element r = doc.createElement(ELEM_RESOURCE);
		// The key's own element is the only child, and it is what the Element constructor reads.
		r.appendChild(key.toW3cElement(doc, (float)0.0, null, 3));
		return r;
	}



   private String ID;
   private EsmKey key;
}
