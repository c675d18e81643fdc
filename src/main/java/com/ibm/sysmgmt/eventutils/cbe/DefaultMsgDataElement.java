/*
 * Provides a message data element holding a message ID, ID type, catalog ID and an array of
 * catalog token strings, each with a fixed default that its setter can replace. Tokens exist only
 * as strings: the token-object methods change nothing and return null, and catalog, catalog type
 * and locale are neither stored nor returned. The EMF object methods keep no state and return
 * null, false, zero or their input.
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
import org.eclipse.hyades.logging.events.cbe.MsgCatalogToken;
import org.eclipse.hyades.logging.events.cbe.MsgDataElement;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

@Copyright("Example Corp.")
public class DefaultMsgDataElement implements MsgDataElement, InternalEObject
{
  private static final long serialVersionUID = 1L;

  private String    msgID             = "Default_Msg_ID";
  private String    msgIDType         = "Default_Msg_ID_Type";
  private String    msgCatalogID      = "Default_Msg_Catalog_ID";
  /**
   * Sized two and filled by the constructor; after that its length is whatever array
   * setMsgCatalogTokensAsStrings last received.
   */
  private String[]  msgCatalogTokens  = new String[2];

  
  public DefaultMsgDataElement()
  {
    msgCatalogTokens[0] = "Default_Token_1";
    msgCatalogTokens[1] = "Default_Token_2";
  }

  
  /**
   * Neither add method changes the token array, so the string tokens read the same after an add,
   * and both return null.
   */
  public MsgCatalogToken addMsgCatalogToken(MsgCatalogToken token)
  {
    return null;
  }


  public MsgCatalogToken addMsgCatalogTokenAsString(String token)
  {
    return null;
  }


  /**
   * The string array is left as it is, so tokens read after a clear are the ones read before it.
   */
  public void clearMsgCatalogTokens() {}


  public String getMsgCatalog()
  {
    return null;
  }
  
  
  public String getMsgCatalogId()
  {
    return msgCatalogID;
  }


  /**
   * The token list comes back as null, not an EList, so tokens can be read only through
   * getMsgCatalogTokensAsStrings.
   */
  public EList getMsgCatalogTokens()
  {
    return null;
  }
  
  
  /**
   * Returns the stored array itself, not a copy, so changing an element here changes what later
   * calls return.
   */
  public String[] getMsgCatalogTokensAsStrings()
  {
    return msgCatalogTokens;
  }


  public String getMsgCatalogType()
  {
    return null;
  }


  public String getMsgId()
  {
    return msgID;
  }


  public String getMsgIdType()
  {
    return msgIDType;
  }


  public String getMsgLocale()
  {
    return null;
  }


  public void init() {}


  public void setMsgCatalog(String catalog) {}


  public void setMsgCatalogId(String mcid)
  {
    msgCatalogID = mcid;
  }


  /**
   * Token objects are ignored; only the string-array setter below replaces the tokens.
   */
  public void setMsgCatalogTokens(MsgCatalogToken[] tokens) {}


  /**
   * The array is kept by reference with no copy or null check, so later changes by the caller show
   * through the getter, and null makes the getter return null.
   */
  public void setMsgCatalogTokensAsStrings(String[] tokens)
  {
    msgCatalogTokens = tokens;
  }


  public void setMsgCatalogType(String type) {}


  public void setMsgId(String id)
  {
    msgID = id;

  }


  public void setMsgIdType(String type)
  {
    msgIDType = type;
  }


  public void setMsgLocale(String locale) {}


  /**
   * validate never throws, so the default IDs and tokens are accepted as they stand.
   */
  public void validate() throws ValidationException {}


  /**
   * From here on the EMF methods keep no state, return null, false or zero, and deliver no change
   * notifications.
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
   * Every feature reads as unset, though the message fields hold values reachable through the
   * named getters.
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
   * Returns the base operation ID unchanged, so 4 gives 4, while the structural feature ID
   * mappings above return zero.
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
