/*
 * Builds a read-only, hidden "Virtual" property whose display name, description and display value
 * are localized through PropUtil. The two-argument constructor does all the setup, and the
 * three-argument one calls it first and then attaches qualifiers. HiddenString turns the Boolean
 * into the localized true or false text shown as the display value.
 */
package com.ibm.director.properties;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.properties.PropUtil;

import java.util.Locale;
import java.util.Map;

@Copyright(
   "\n\nLicensed Materials - Property of IBM\n\n" +
      "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "IBM Corp.\n\n\n")    
public class VirtualProperty extends Property
{
   
   public static final String PROPID_VIRTUAL  = "Virtual";


   /**
    * Passed as the type argument of the Property base constructor, next to PROPID_VIRTUAL.
    */
   public static final int PROPTYPE_VIRTUAL  = 15;

   //--------------------------------------------------------------------------
   //  These are the resource bundle names for our properties

    public static final String componentsResource              = "com.ibm.usmi.properties.ComponentsResource";

   public VirtualProperty( Boolean virtual, Locale loc, Map qualifiers ) throws ResourceCollectionException
   {
      // Delegating first means the qualifiers are set on a property whose id, value and labels are
      // already in place.
      this( virtual, loc );
      setQualifiers( qualifiers );
   }


   public VirtualProperty( Boolean virtual, Locale loc ) throws ResourceCollectionException
   {
      super( PROPID_VIRTUAL, virtual, PROPTYPE_VIRTUAL );
	  setDisplayName( PropUtil.getString(componentsResource,"Server.Virtual.DisplayName.Key", loc ));
      // HiddenString unboxes its Boolean argument, so a null would throw NullPointerException
      // there; a null value gets a null display value instead.
      if( ( virtual != null ) ) {
    	  setDisplayValue(HiddenString(virtual, loc));
      } else {
    	  setDisplayValue (null);
      }
      setDescription( PropUtil.getString(componentsResource,"Server.Virtual.Description.Key", loc ));
      setReadOnly( 1 );       /* Read-only        */
      setHidden( true );

   }
   
   /**
    * Picks the true or false key and looks it up with the two-argument PropUtil.getString, without
    * the components bundle name the other lookups here pass; the argument must not be null.
    */
   public static String HiddenString(Boolean bHidden, Locale loc) {
		String retString;
		if (bHidden) {
			retString = PropUtil.getString("Prop.true.Key", loc);
		} else {
			retString = PropUtil.getString("Prop.false.Key", loc);
		}
		return retString;
	}

}
