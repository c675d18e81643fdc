/*
 * Holds a Common Base Event situation as just two values, a category name and a SituationType, so
 * EventUtils can carry a condition's reasoning scope inside a CBE it builds. The category starts
 * as a fixed default and the type as a fresh DefaultSituationType, so both getters return non-null
 * values until a setter is passed null. The other Situation setters, init and validate accept
 * their arguments and change nothing, and validate never throws. The EMF EObject and
 * InternalEObject methods answer with fixed values (null, false, 0 or the passed ID), and their
 * setters keep nothing, so the object takes no part in EMF containment, notification or
 * reflection.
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
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.eclipse.hyades.logging.events.cbe.SituationType;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class DefaultSituation implements Situation, InternalEObject {

    private static final long serialVersionUID = 1;
    /**
     * Category of this situation; EventUtils sets it to the IEvent's first qualifier. It may hold
     * null, since setCategoryName does not check its argument.
     */
    private String categoryName;
    /**
     * Initialised here so a new situation already has a non-null type whose reasoning scope can be
     * set; EventUtils still checks for null before reading it.
     */
    private SituationType sitchType = new DefaultSituationType();

    /**
     * Class constructor
     */
    public DefaultSituation() {

        // A fixed default so getCategoryName returns a non-null value even if setCategoryName is
        // never called.
        categoryName = "Default_Category_Name";
    }

    /**
     * Gets the category name of this situation
     *
     * @return category name of this situation
     */
    public String getCategoryName() {

        return categoryName;
    }

    /**
     * gets Situation_Type
     */
    @Override
    public SituationType getSituationType() {

        // EventUtils.convertCBE2IEvent reads the reasoning scope from this object and splits it at
        // the first colon into condition type and value.
        return sitchType;
    }

    /**
     * @see org.eclipse.hyades.logging.events.cbe.Situation#init()
     */
    public void init() {

    }

    /**
     * @see org.eclipse.hyades.logging.events.cbe.Situation#setAvailableSituation(String,
     *	String, String, String)
     */
    public void setAvailableSituation(String name, String type,
                                      String reasoningScope, String description) {

    }

    /**
     * Sets the category name of this situation
     *
     * @param name
     *  the Situation category that needs to be set
     */
    public void setCategoryName(String name) {

        // Replaces the default category; null is accepted and stored as is.
        this.categoryName = name;
    }

    /**
     * @see org.eclipse.hyades.logging.events.cbe.Situation#setConfigureSituation(String,
     *	String)
     */
    public void setConfigureSituation(String name, String description) {

    }

    /**
     * @see org.eclipse.hyades.logging.events.cbe.Situation#setConnectSituation(String,
     *	String, String)
     */
    public void setConnectSituation(String name, String description,
                                    String reasoningScope) {

    }

    /**
     * @see org.eclipse.hyades.logging.events.cbe.Situation#setCreateSituation(String,
     *	String)
     */
    public void setCreateSituation(String name, String description) {

    }

    /**
     * @see org.eclipse.hyades.logging.events.cbe.Situation#setDependencySituation(String,
     *	String)
     */
    public void setDependencySituation(String name, String description) {

    }

    /**
     * @see org.eclipse.hyades.logging.events.cbe.Situation#setDestroySituation(String,
     *	String)
     */
    public void setDestroySituation(String name, String description) {

    }

    /**
     * @see org.eclipse.hyades.logging.events.cbe.Situation#setFeatureSituation(String,
     *	String)
     */
    public void setFeatureSituation(String name, String description) {

    }

    /**
     * @see org.eclipse.hyades.logging.events.cbe.Situation#setOtherSituation(String,
     *	String)
     */
    public void setOtherSituation(String name, String description) {

    }

    /**
     * @see org.eclipse.hyades.logging.events.cbe.Situation#setReportSituation(String,
     *	String)
     */
    public void setReportSituation(String name, String description) {

    }

    /**
     * @see org.eclipse.hyades.logging.events.cbe.Situation#setRequestSituation(String,
     *	String, String)
     */
    public void setRequestSituation(String name, String description,
                                    String reasoningScope) {

    }

    /**
     * sets Situation_Type
     */
    public void setSituationType(SituationType situation_type) {

        // Replaces the default type instance; after passing null, getSituationType returns null,
        // and convertCBE2IEvent then leaves condition type and value as empty strings.
        this.sitchType = situation_type;
    }

    /**
     * @see org.eclipse.hyades.logging.events.cbe.Situation#setStartSituation(String,
     *	String, String)
     */
    public void setStartSituation(String name, String description,
                                  String reasoningScope) {

    }

    /**
     * @see org.eclipse.hyades.logging.events.cbe.Situation#setStopSituation(String,
     *	String, String)
     */
    public void setStopSituation(String name, String description,
                                 String reasoningScope) {

    }

    /**
     * @see org.eclipse.hyades.logging.events.cbe.Situation#validate()
     */
    public void validate() throws ValidationException {

    }

    /**
     * This and the other EObject accessors that return objects or lists return null, so a caller
     * walking eAllContents, eContents or eCrossReferences must check for null before iterating.
     */
    public TreeIterator eAllContents() {
        return null;
    }

    public EClass eClass() {
        return null;
    }

    public EObject eContainer() {
        return null;
    }

    public EStructuralFeature eContainingFeature() {
        return null;
    }

    public EReference eContainmentFeature() {
        return null;
    }

    public EList eContents() {
        return null;
    }

    public EList eCrossReferences() {
        return null;
    }

    /**
     * The reflective getters return null for every feature, including features set through eSet,
     * because eSet keeps nothing.
     */
    public Object eGet(EStructuralFeature feature) {
        return null;
    }

    public Object eGet(EStructuralFeature feature, boolean resolve) {
        return null;
    }

    /**
     * Reports the object as no proxy and every feature as unset, whichever feature is asked about.
     */
    public boolean eIsProxy() {
        return false;
    }

    public boolean eIsSet(EStructuralFeature feature) {
        return false;
    }

    public Resource eResource() {
        return null;
    }

    public void eSet(EStructuralFeature feature, Object newValue) {
    }

    public void eUnset(EStructuralFeature feature) {
    }

    /**
     * eAdapters returns null and eDeliver and eNotificationRequired return false, so no adapter
     * list exists to attach to and no notification is sent.
     */
    public EList eAdapters() {
        return null;
    }

    public boolean eDeliver() {
        return false;
    }

    public void eNotify(Notification notification) {
    }

    public void eSetDeliver(boolean deliver) {
    }

    /**
     * Maps every derived or base feature ID to 0, whatever the input and class.
     */
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
        return 0;
    }

    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
        return null;
    }

    public NotificationChain eBasicSetContainer(InternalEObject newContainer,int newContainerFeatureID,NotificationChain msgs){
        return null;
    }

    public int eContainerFeatureID() {
        return 0;
    }

    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        return 0;
    }

    public Resource.Internal eDirectResource() {
        return null;
    }

    public Object eGet(EStructuralFeature feature, boolean resolve,boolean coreType) {
        return null;
    }

    /**
     * Unlike the feature ID mappings, returns the base operation ID unchanged, e.g. 3 maps to 3.
     */
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
        return baseOperationID;
    }


    /**
     * Both eInvoke overloads return null for any operation and arguments.
     */
    public Object eInvoke(EOperation operation, EList<?> arguments) {
        return null;
    }


    public Object eInvoke(int operationID, EList<?> arguments) {
        return null;
    }


    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        return null;
    }

    public InternalEObject eInternalContainer() {
        return null;
    }

    public Resource.Internal eInternalResource() {
        return null;
    }

    public NotificationChain eInverseAdd(InternalEObject otherEnd,int featureID,Class baseClass,NotificationChain msgs)  {
        return null;
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd,int featureID,Class baseClass,NotificationChain msgs) {
        return null;
    }

    public boolean eIsSet(int featureID) {
        return false;
    }

    public boolean eNotificationRequired() {
        return false;
    }

    /**
     * eObjectForURIFragmentSegment and eURIFragmentSegment both return null, so no URI path can be
     * resolved into or built from this object.
     */
    public EObject eObjectForURIFragmentSegment(String uriFragmentSegment) {
        return null;
    }

    public URI eProxyURI() {
        return null;
    }

    public EObject eResolveProxy(InternalEObject proxy) {
        return null;
    }

    public void eSet(int featureID, Object newValue) {
   }

    public void eSetClass(EClass eClass) {
    }

    public void eSetProxyURI(URI uri) {
    }

    public NotificationChain eSetResource(Resource.Internal resource,NotificationChain msgs) {
        return null;
    }

    /**
     * The store setter keeps nothing and eStore returns null, so no EStore backs the features.
     */
    public void eSetStore(EStore store) {
    }

    public EStructuralFeature.Setting eSetting(EStructuralFeature feature) {
        return null;
    }

    public EStore eStore() {
        return null;
    }

    public String eURIFragmentSegment(EStructuralFeature feature, EObject eObject) {
        return null;
    }

    public void eUnset(int featureID) {
    }   
}
