package com.syrerio.twg.snmp.printer;

import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.ManagedObjectFactoryActivateException;
import com.syrerio.twg.engine.ManagedObjectFactoryDiscoverException;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGMofInstanceOf;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.snmp.TWGSNMPDevice;

/**
 * The SNMPPrinterObjectFactory class is a very simple factory class for
 * SNMP printer managed objects.
 *
 */
public class SNMPPrinterObjectFactory extends TWGManagedObjectFactory
{
  /**
   * This constant contains the class name of the managed object created
   * by this factory class.
   */
  public static final String MO_CLASS = "com.syrerio.twg.snmp.printer.SNMPPrinter"; //$NON-NLS-1$

  /**
   * These constants contain the default image set associated with this
   * managed object factory.
   */
  protected static final String[] IMAGE_SET = { "/com/syrerio/twg/snmp/printer/images/printer_obj.gif", //$NON-NLS-1$
	  "/com/syrerio/twg/snmp/printer/images/printer_hdr.gif", //$NON-NLS-1$
	  "/com/syrerio/twg/snmp/printer/images/printer_top.svg" }; //$NON-NLS-1$


  private static final String CLASSNAME = "com.syrerio.twg.snmp.printer.SNMPPrinterObjectFactory"; //$NON-NLS-1$
  private static final String ADDRESSSHADOWCLASS = "com.syrerio.twg.snmp.printer.SNMPPrinterAddressEntryShadow"; //$NON-NLS-1$
  private static final String ADDRESSNLSCLASS = "com.syrerio.twg.snmp.printer.SNMPPrinterResources"; //$NON-NLS-1$
  /**
   * This is a resource key, not display text; every SNMPPrinterResources bundle defines
   * PrinterMOFName so the factory name resolves in each locale.
   */
  private static final String MO_NAME = "PrinterMOFName"; //$NON-NLS-1$

  /**
   * The non-persistable instance of the SNMP Printer MOF.
   */
  private static SNMPPrinterObjectFactory factory = null;

  /**
   * Internal variable.
   */
  private boolean is_active;

  /**
   * Internal variable.
   */
  private int current_version;

  /**
   * The constant for the version of the class.
   */
  private static final int CLASS_VERSION = 1;


/**
 * Creates an instance of an SNMPPrinterObjectFactory. This simple factory class does not
 * have any persistent data. <p><B>Note:</B> The <CODE>Activate</CODE>
 * method must be called to activate the MOF so it can be used.
 *
 * @see #Activate()
 */
public SNMPPrinterObjectFactory() throws ClassNotFoundException {
  // The no-argument form always builds a factory for SNMPPrinter objects.
  this(MO_CLASS);
}


/**
 * Creates an instance of an SNMPPrinterObjectFactory. This simple factory class does not
 * have any persistent data.
 *
 * @param mo_class The managedObjectClass parameter is the name of the
 *                 managed object class type created by this factory. The class
 *                 must be a subclass of the TWGManagedObject class.
 *
 * @exception ClassNotFoundException The mo_class name specified is not a
 *              recognized managed object class.
 *
 * @see #Activate()
 */
public SNMPPrinterObjectFactory(String mo_class) throws ClassNotFoundException
{
  super(mo_class);
  // Each new factory replaces the static instance, so GetFactory returns the most recently
  // constructed one. If super throws, the instance is not replaced.
  factory = this;
  is_active      = false;
  current_version = 0;
  setPingType(1);
  // 8 h × 3,600,000 ms per hour = 28,800,000 ms.
  setMorphInterval(28800000L /* 8 hrs */);

  setAddressEntryShadow(ADDRESSSHADOWCLASS);

  //
  // Retrieve and store the image set
  //
  try {
	//
	// Attempts to find (and allocate if necessary) an image
	// set matching the one specified.
	//
	TWGImageSet image_set = TWGImageSet.FindImageSet(IMAGE_SET, ADDRESSNLSCLASS);
	// An image set found without a bundle is given the printer resources and saved, so its
	// descriptions resolve on later lookups; an existing bundle is left as it is.
	String resourceBundle = image_set.getResourceBundle();
	if (resourceBundle == null) {
	  image_set.setResourceBundle(ADDRESSNLSCLASS);
	  image_set.save();
	}
	try {
	  // The long object ID is narrowed to int; only IDs within int range keep their value.
	  setImageSet((int)image_set.ObjectID());
	} catch (InvalidObjectIDException ex) {
	}
  }
  catch (TWGPersistentObjectSaveException psex) {
  }

  // The display name is looked up from the resource bundle using MO_NAME as the key.
  setName(MO_NAME, ADDRESSNLSCLASS);
}


/**
 * @return The singleton instance of this managed object factory.
 */
public static SNMPPrinterObjectFactory GetFactory() {
  // Returns null until a factory has been constructed.
  return factory;
}


/**
 * Turns the MOF's active flag to true.
 *
 * @see #Deactivate()
 */
public void Activate() throws ManagedObjectFactoryActivateException {
  if (( is_active == false))
	is_active = true;
}


/**
 * Turns the MOF's active flag to false.
 *
 * @see #Activate()
 */
public void Deactivate() {
  if (is_active == true)
	is_active = false;
}



/**
 *
 * Begins the discovery pass for the registered managed object.
 * The SNMPPrinterObjectFactory does not need to do anything here.
 *
 */
public void StartDiscoveryPass()
  throws ManagedObjectFactoryDiscoverException {
  //
  // No discovery pass
  //
}


/**
 * Determines if the indicated managed object could have this managed
 * object created to represent it.<p></br>
 *
 * In the case of the <code>SNMPPrinterObjectFactory</code> class, this method
 * runs an SNMPPrinterTest on the device but never creates an instance.
 *
 * @param device The managed object being tested to see if this managed
 * object could be created to represent it.
 *
 * @return Always a zero byte.
 */
public byte instanceOf(TWGMofInstanceOf mofInstanceOf,
					   TWGManagedObject device) {

  // The device must be a TWGSNMPDevice or the cast throws ClassCastException. The test is run for
  // its own effects; returning 0 means this factory creates no instance here.
  new SNMPPrinterTest(mofInstanceOf,
	  (TWGSNMPDevice)device);

  //
  // No instantiation for the time being
  //
  return 0;
}


/**
 * Builds up a address entry name for the printer.
 * @return the record to manage the GUI rep for Printers
 * @param node The managed object the address entry records is being
 * built for.
 */
protected byte[] getOurAddressEntryRecord(TWGManagedObject node)
{
  // Only SNMPPrinter nodes are accepted; any other type throws ClassCastException.
  SNMPPrinter snmpDevice = (SNMPPrinter)node;
  return snmpDevice.getOurAddressEntryRecord();
}


/**
 * Returns a string that identifies the managed component type.
 *
 * @return The string that identifies the managed component type.
 */
public String getManageableComponentType()
{
  // The component type is the factory's own class name, not MO_CLASS.
  return CLASSNAME;
}
}
