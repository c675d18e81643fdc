package com.syrerio.twg.snmp.printer;

import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;

/**
 * The <code>SNMPPrinterExtension</code> class is the extension definition class
 * which registers the SNMP printer managed object and its factory.
 *
 */
public class SNMPPrinterExtension extends TWGExtension
{
	private static final String ADDRESSNLSCLASS = "com.syrerio.twg.snmp.printer.SNMPPrinterResources"; //$NON-NLS-1$


public void InitClassRegistration() throws TWGExtensionInitException
{
  // s is set before each registration so the exception text names the class that could not be
  // loaded.
  String  s = ""; //$NON-NLS-1$
  try
  {
	s = "com.syrerio.twg.snmp.printer.SNMPPrinter";  //$NON-NLS-1$
    // The managed object class is registered before its factory, which names it as MO_CLASS.
    RegisterClass(s);
    s = "com.syrerio.twg.snmp.printer.SNMPPrinterObjectFactory"; //$NON-NLS-1$
    RegisterClass(s);
  }
  catch (ClassNotFoundException cnfe)
  {
    // A missing class is rethrown as an init failure carrying the class name and the original
    // exception text.
    throw new TWGExtensionInitException("Class '" + s + "' not found: " + cnfe); //$NON-NLS-1$ //$NON-NLS-2$
  }
}



public void InitClassInstances() throws TWGExtensionInitException
{
}

public void InitCompletion() throws TWGExtensionInitException
{
  //
  // do any post initialization set-up for this open segment
  //
}



/**
 * The method containing the termination behavior for this extension.
 * This is where any processing that is required in order to free up
 * or clean up any allocated resources should be performed.
 *
 * @exception TWGExtensionTermException will be thrown if this method
 * fails to properly terminate.
 * @see #TermComplete()
*/
public void TermBegin() throws TWGExtensionTermException
{
  //
  // do any processing that needs to be performed before the IOEs
  // are terminated.
  //
  boolean err = false;
  if (err)
    throw new TWGExtensionTermException();
}



/**
 * The method containing the completion of the termination behavior for
 * this extension. This is similar to TermBegin ().
 *
 * @exception TWGExtensionTermException is thrown when an error
 * occurs.
 * @see #TermBegin()
 */
public void TermComplete() throws TWGExtensionTermException
{
  //
  // do any processing that needs to be performed after all extension
  // segments have terminated their 'TermBegin' phases.
  //
  boolean err = false;
  if (err)
    throw new TWGExtensionTermException();
}
}
