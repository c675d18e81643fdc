/*
 * Provides a component identification with fixed default values for component, component type, ID
 * type, subcomponent, instance ID, location and location type, each readable and replaceable
 * through its getter and setter. Application, execution environment, process ID and thread ID are
 * not stored: their setters discard the argument and their getters return null. The EMF object
 * methods return null, false, zero or their input, so the object has no class, container,
 * resource, adapters or notifications of its own.
 */
package com.ibm.sysmgmt.eventutils.cbe;

import com.ibm.sysmgmt.utils.Copyright;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

@Copyright("Example Corp.")
public class DefaultComponentIdentification implements ComponentIdentification, InternalEObject
{
  private static final long serialVersionUID = 1L;

  /**
   * Each field starts with a fixed default and changes only through its matching setter; no setter
   * checks its argument, so passing null makes the matching getter return null.
   */
  private String componentType    = "Default_Component_ID_Component_Type";
  private String componentIDType  = "Default_Component_ID_Component_ID_Type";
  private String subComponent     = "Default_Component_ID_Sub_Component";
  private String instanceID       = "Default_Component_ID_Instance_ID";
  private String component        = "Default_Component_ID_Component";
  private String location         = "0";
  private String locationType     = "MEID";

  
  public DefaultComponentIdentification() {}
  

  public String getApplication()
  {
    return null;
  }


  public String getComponent()
  {
    return component;
  }


  public String getComponentIdType()
  {
    return componentIDType;
  }


  public String getComponentType()
  {
    return componentType;
  }


  public String getExecutionEnvironment() 
  {
    return null;
  }


  public String getInstanceId()
  {
    return instanceID;
  }


  public String getLocation()
  {
    return location;
  }


  public String getLocationType() 
  {
    return locationType;
  }


  public String getProcessId() 
  {
    return null;
  }


  public String getSubComponent()
  {
    return subComponent;
  }


  public String getThreadId() 
  {
    return null;
  }


  /**
   * init and validate do nothing, so validate never throws ValidationException and the values are
   * accepted as they stand.
   */
  public void init() {}


  public void setApplication(String application) {}


  public void setComponent(String comp)
  {
    component = comp;
  }


  public void setComponentIdType(String idType)
  {
    componentIDType = idType;
  }


  public void setComponentType(String type)
  {
    componentType = type;
  }


  public void setExecutionEnvironment(String environment) {}


  public void setInstanceId(String id)
  {
    instanceID = id;
  }


  public void setLocation(String ip)
  {
    location = ip;
  }


  public void setLocationType(String MEID)
  {
    locationType = MEID;
  }


  public void setProcessId(String processId) {}


  public void setSubComponent(String sub)
  {
    subComponent = sub;
  }


  public void setThreadId(String threadId) {}


  public void validate() throws ValidationException {}


  /**
   * The EMF methods from here on keep no state: getters return null, false or zero and setters
   * ignore their arguments, so code that walks contents, resolves proxies or reads features
   * reflectively gets nothing back.
   */
  public TreeIterator eAllContents()
  {
    return null;
  }


  public EClass eClass()
  {
    return null;
  }


  public EObject eContainer() 
  {
    return null;
  }


  public EStructuralFeature eContainingFeature() 
  {
    return null;
  }


  public EReference eContainmentFeature()
  {
    return null;
  }


  public EList eContents()
  {
    return null;
  }


  public EList eCrossReferences()
  {
    return null;
  }


  public Object eGet(EStructuralFeature feature)
  {
    return null;
  }


  public Object eGet(EStructuralFeature feature, boolean resolve)
  {
    return null;
  }


  public boolean eIsProxy()
  {
    return false;
  }


  /**
   * Every feature reads as unset, even though the fields above hold values, because those values
   * are reached only through the named getters.
   */
  public boolean eIsSet(EStructuralFeature feature)
  {
    return false;
  }


  public Resource eResource()
  {
    return null;
  }


  public void eSet(EStructuralFeature feature, Object newValue) {}


  public void eUnset(EStructuralFeature feature) {}


  public EList eAdapters()
  {
    return null;
  }


  /**
   * With eDeliver and eNotificationRequired both false and eAdapters null, no change notifications
   * are delivered and no adapters can be attached.
   */
  public boolean eDeliver() 
  {
    return false;
  }


  public void eNotify(Notification notification) {}


  public void eSetDeliver(boolean deliver) {}


  public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass)
  {
    return 0;
  }


  public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs)
  {
    return null;
  }


  public NotificationChain eBasicSetContainer(InternalEObject newContainer, int newContainerFeatureID, NotificationChain msgs)
  {
    return null;
  }


  public int eContainerFeatureID()
  {
    return 0;
  }


  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
  {
    return 0;
  }


  public Resource.Internal eDirectResource() 
  {
    return null;
  }


  public Object eGet(EStructuralFeature feature, boolean resolve, boolean coreType)
  {
    return null;
  }


  /**
   * Unlike the feature ID mappings, which return zero, this returns the base operation ID
   * unchanged, so 7 maps to 7 for any class.
   */
  public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
  {
    return baseOperationID;
  }


  public Object eInvoke(EOperation operation, EList<?> arguments)
  {
    return null;
  }


  public Object eInvoke(int operationID, EList<?> arguments)
  {
    return null;
  }


  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    return null;
  }


  public InternalEObject eInternalContainer()
  {
    return null;
  }


  public Resource.Internal eInternalResource()
  {
    return null;
  }


  /**
   * Inverse add and remove return null and record no container, so eContainer and
   * eInternalContainer stay null.
   */
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs)
  {
    return null;
  }


  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs)
  {
    return null;
  }


  public boolean eIsSet(int featureID)
  {
    return false;
  }


  public boolean eNotificationRequired()
  {
    return false;
  }


  public EObject eObjectForURIFragmentSegment(String uriFragmentSegment)
  {
    return null;
  }


  public URI eProxyURI()
  {
    return null;
  }


  public EObject eResolveProxy(InternalEObject proxy)
  {
    return null;
  }


  public void eSet(int featureID, Object newValue) {}


  public void eSetClass(EClass eClass) {}


  public void eSetProxyURI(URI uri) {}


  public NotificationChain eSetResource(Resource.Internal resource, NotificationChain notifications)
  {
    return null;
  }


  /**
   * No store is kept: eStore returns null whatever eSetStore received.
   */
  public void eSetStore(EStore store) {}


  public EStructuralFeature.Setting eSetting(EStructuralFeature feature)
  {
    return null;
  }


  public EStore eStore() 
  {
    return null;
  }


  public String eURIFragmentSegment(EStructuralFeature feature, EObject eObject)
  {
    return null;
  }

  
  public void eUnset(int featureID) {}


}
