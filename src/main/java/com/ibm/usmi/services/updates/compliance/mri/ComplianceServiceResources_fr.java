package com.ibm.usmi.services.updates.compliance.mri;

import java.util.ListResourceBundle;

/**
 * The <code>ComplianceServiceResources_fr</code> class is a Java Resource Bundle
 * that loads French messages and other translatable text for the
 * <code>com.ibm.usmi.services.updates.compliance</code> package.
 * 
 * <p>
 * The resource bundles for this package start at the <code>ATKUPD500</code>
 * message ID.
 * 
 */
public class ComplianceServiceResources_fr extends ListResourceBundle {
    
    /**
     * Copyright notice.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM (xxxx-xxx) " + //$NON-NLS-1$
        "(C) Copyright IBM Corp. (2007). All Rights Reserved " + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication, or disclosure " + //$NON-NLS-1$
        "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
    /**
     * Resource bundle class name.
     */
    public static final String CLASS_NAME =
        "com.ibm.usmi.services.updates.compliance.mri.ComplianceServiceResources_fr"; //$NON-NLS-1$
    //
    // Service Messages
    //

    /**
     * <code>ATKUPD500W</code> The request has no supported systems for the provider.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the type of provider to which this applies</li>
     * </ol>
     */
    public static final String STATUS_WARNING_NO_ENDPOINTS =
        "STATUS_WARNING_NO_ENDPOINTS"; //$NON-NLS-1$

    /**
     * <code>ATKUPD501W</code> No compliance provider is available for the request.
     */
    public static final String STATUS_WARNING_NO_PROVIDERS =
        "STATUS_WARNING_NO_PROVIDERS"; //$NON-NLS-1$

    /**
     * <code>ATKUPD502I</code> The request has no supported updates for the provider.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the type of provider to support this request</li>
     * </ol>
     */
    public static final String STATUS_WARNING_NO_UPDATES =
        "STATUS_WARNING_NO_UPDATES"; //$NON-NLS-1$

    /**
     * <code>ATKUPD503E</code> The provider for the request cannot be found.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the provider type</li>
     * <li>{1} is the original error</li>
     * </ol>
     */
    public static final String UNABLE_TO_FIND_PROVIDER_ERROR =
        "UNABLE_TO_FIND_PROVIDER_ERROR"; //$NON-NLS-1$

    /**
     * <code>ATKUPD504E</code> The request is already in progress.
     */
    public static final String REQUEST_ALREADY_IN_PROGRESS =
        "REQUEST_ALREADY_IN_PROGRESS"; //$NON-NLS-1$

    /**
     * <code>ATKUPD505E</code> No compliance relationship provider supports the update.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update</li>
     * </ol>
     */
    public static final String NO_PROVIDER_FOR_UPDATE_ERROR =
        "NO_PROVIDER_FOR_UPDATE_ERROR"; //$NON-NLS-1$

    /**
     * <code>ATKUPD506E</code> Duplicate provider already registered with compliance service
     *
     * <p> {0} is the Class name
     * <p> {1} is the Provider Type
     * <p> {2} is the Sub Type
     * <p> {3} is the class that already registered for this type and sub type
     */
    public static final String DUPLICATE_PROVIDER_REGISTERED =
        "DUPLICATE_PROVIDER_REGISTERED"; //$NON-NLS-1$

    /**
     * <code>ATKUPD507I</code> The status of the request is unknown.
     */
    public static final String STATUS_REQUEST_UNKNOWN =
        "STATUS_REQUEST_UNKNOWN"; //$NON-NLS-1$

    /**
     * <code>ATKUPD508I</code> The request is initialized.
     */
    public static final String STATUS_REQUEST_INITIALIZED =
        "STATUS_REQUEST_INITIALIZED"; //$NON-NLS-1$

    /**
     * <code>ATKUPD509I</code> A new request is active.
     */
    public static final String STATUS_REQUEST_ACTIVE =
        "STATUS_REQUEST_ACTIVE"; //$NON-NLS-1$

    /**
     * <code>ATKUPD510I</code> The request is complete.
     */
    public static final String STATUS_REQUEST_COMPLETE =
        "STATUS_REQUEST_COMPLETE"; //$NON-NLS-1$

    /**
     * <code>ATKUPD511E</code> The request failed.
     */
    public static final String STATUS_REQUEST_FAILED =
        "STATUS_REQUEST_FAILED"; //$NON-NLS-1$

    /**
     * <code>ATKUPD512E</code> An error occurred, but processing of the request continues.
     */
    public static final String STATUS_REQUEST_FAILED_WITH_CONTINUE =
        "STATUS_REQUEST_FAILED_WITH_CONTINUE"; //$NON-NLS-1$

    /**
     * <code>ATKUPD520W</code> There are no updates or systems for the provider, so no processing can
     * take place.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the type of provider to support this request</li>
     * </ol>
     */
    public static final String WARNING_NO_UPDATES_OR_ENDPOINTS =
        "WARNING_NO_UPDATES_OR_ENDPOINTS";      //$NON-NLS-1$

    /**
     * <code>ATKUPD521I</code> The provider is active.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the type of provider to support this request</li>
     * </ol>
     */
    public static final String STATUS_PROVIDER_ACTIVE =
        "STATUS_PROVIDER_ACTIVE"; //$NON-NLS-1$

    /**
     * <code>ATKUPD522I</code> The provider has completed.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the type of provider to support this request</li>
     * </ol>
     */
    public static final String STATUS_PROVIDER_COMPLETE =
        "STATUS_PROVIDER_COMPLETE"; //$NON-NLS-1$

    /**
     * <code>ATKUPD523I</code> The provider is not active.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the type of provider to support this request</li>
     * </ol>
     */
    public static final String STATUS_PROVIDER_NOT_STARTED =
        "STATUS_PROVIDER_NOT_STARTED"; //$NON-NLS-1$

    /**
     * <code>ATKUPD524E</code> Compliance failed for the provider.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the type of provider to support this request</li>
     * </ol>
     */
    public static final String STATUS_PROVIDER_FAILED =
        "STATUS_PROVIDER_FAILED"; //$NON-NLS-1$

    /**
     * <code>ATKUPD525I</code> The status of the compliance check is unknown.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the compliance check</li>
     * </ol>
     */
    public static final String STATUS_UPDATE_UNKNOWN =
        "STATUS_UPDATE_UNKNOWN"; //$NON-NLS-1$

    /**
     * <code>ATKUPD526I</code> The update is already installed.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update identifier</li>
     * <li>{1} is the system identifier</li>
     * </ol>
     */
    public static final String STATUS_UPDATE_ALREADY_INSTALLED =
        "STATUS_UPDATE_ALREADY_INSTALLED"; //$NON-NLS-1$

    /**
     * <code>ATKUPD527I</code> The update applies to the system.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update identifier</li>
     * <li>{1} is the system identifier</li>
     * </ol>
     */
    public static final String STATUS_UPDATE_APPLIES_TO =
        "STATUS_UPDATE_APPLIES_TO"; //$NON-NLS-1$

    /**
     * <code>ATKUPD528I</code> The update is needed by the system.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update identifier</li>
     * <li>{1} is the system identifier</li>
     * </ol>
     */
    public static final String STATUS_UPDATE_NEEDS =
        "STATUS_UPDATE_NEEDS"; //$NON-NLS-1$

    /**
     * <code>ATKUPD529I</code> The update does not apply to the system.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update identifier</li>
     * <li>{1} is the system identifier</li>
     * </ol>
     */
    public static final String STATUS_UPDATE_NOT_APPLICABLE =
        "STATUS_UPDATE_NOT_APPLICABLE"; //$NON-NLS-1$

    /**
     * <code>ATKUPD530E</code> An error occurred during the compliance check of the
     * update and the system.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update identifier</li>
     * <li>{1} is the system identifier</li>
     * </ol>
     */
    public static final String STATUS_UPDATE_ERROR =
        "STATUS_UPDATE_ERROR"; //$NON-NLS-1$

    /**
     * <code>ATKUPD531W</code> The state is not defined for the update and the system.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update state</li>
     * <li>{1} is the update identifier</li>
     * <li>{2} is the system identifier</li>
     * </ol>
     */
    public static final String WARNING_UNKNOWN_CHECK_STATE =
        "WARNING_UNKNOWN_CHECK_STATE"; //$NON-NLS-1$

    /**
     * Issue label: the update is not installed.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update identifier</li>
     * </ol>
     */
    public static final String LABEL_ISSUE_ALLOF =
        "LABEL_ISSUE_ALLOF"; //$NON-NLS-1$

    /**
     * Issue label: no update from the group is installed.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update group</li>
     * </ol>
     */
    public static final String LABEL_ISSUE_ONEOF =
        "LABEL_ISSUE_ONEOF"; //$NON-NLS-1$

    /**
     * Recommendation label: install the update and its required updates.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update identifier</li>
     * </ol>
     */
    public static final String LABEL_RECOMMENDATON_ALLOF =
        "LABEL_RECOMMENDATON_ALLOF"; //$NON-NLS-1$

    /**
     * Recommendation label: install the update from the update group.
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the update identifier</li>
     * </ol>
     */
    public static final String LABEL_RECOMMENDATON_ONEOF =
        "LABEL_RECOMMENDATON_ONEOF"; //$NON-NLS-1$

    /**
     * <code>ATKUPD579W</code> An update of the summary table failed
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the system</li>
     * <li>{1} is the error message</li>
     * </ol>
     */
    public static final String SUMMARY_UPDATE_ERROR =
        "SUMMARY_UPDATE_ERROR"; //$NON-NLS-1$

    
    /**
     * <code>ATKUPD580W</code> A resource collection exception occurred during compliance processing
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the exception</li>
     * </ol>
     */
    public static final String EXC_RESOURCE_COLLECTION =
        "EXC_RESOURCE_COLLECTION"; //$NON-NLS-1$
    /**
     * <code>ATKUPD581W</code> An exception occurred during compliance processing
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the exception</li>
     * </ol>
     */
    public static final String EXC_GENERIC =
        "EXC_GENERIC"; //$NON-NLS-1$
    /**
     * <code>ATKUPD582W</code> Compliance processing was called with a missing or null parameter
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the exception</li>
     * </ol>
     */
    public static final String EXC_PARAMETER_MISSING =
        "EXC_PARAMETER_MISSING"; //$NON-NLS-1$
    /**
     * <code>ATKUPD583W</code> Compliance processing found more than one ComplianceCheckData object
     * for a single system or system group
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the exception</li>
     * </ol>
     */
    public static final String EXC_DUPLICATES_FOUND =
        "EXC_DUPLICATES_FOUND"; //$NON-NLS-1$
    /**
     * <code>ATKUPD584W</code> Compliance processing found a DesiredStateElement associated with
     * zero or multiple update groups
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the DesiredStateElement</li>
     * </ol>
     */
    public static final String EXC_MULTIPLE_GROUPS_DSE =
        "EXC_MULTIPLE_GROUPS_DSE"; //$NON-NLS-1$
    /**
     * <code>ATKUPD585W</code> A resource caching exception occurred during compliance processing
     *
     * <p> Replaceable variables:
     * <p>
     * <ol>
     * <li>{0} is the exception</li>
     * </ol>
     */
    public static final String EXC_RESOURCE_CACHING =
        "EXC_RESOURCE_CACHING"; //$NON-NLS-1$
    // French message texts.
    private static final Object[][] CONTENTS =
    {
        { STATUS_WARNING_NO_ENDPOINTS, "ATKUPD500W Service de relation des mises \u00e0 jour : La demande de mises \u00e0 jour n\u00e9cessaires ou applicables ne dispose d''aucun syst\u00e8me pris en charge pour le fournisseur \"{0}\"."}, //$NON-NLS-1$
        { STATUS_WARNING_NO_PROVIDERS, "ATKUPD501W Service de relation des mises \u00e0 jour : Aucun fournisseur compatible pour cette demande."}, //$NON-NLS-1$
        { STATUS_WARNING_NO_UPDATES, "ATKUPD502I Service de relation des mises \u00e0 jour : La demande de mises \u00e0 jour n\u00e9cessaires ou applicables ne dispose d''aucune mise \u00e0 jour prise en charge pour le fournisseur \"{0}\"."}, //$NON-NLS-1$
        { UNABLE_TO_FIND_PROVIDER_ERROR, "ATKUPD503E Impossible de trouver le fournisseur \"{0}\" pour la demande. Erreur initiale : {1}"}, //$NON-NLS-1$
        { REQUEST_ALREADY_IN_PROGRESS, "ATKUPD504E Cette demande est en cours d'ex\u00e9cution"}, //$NON-NLS-1$
        { NO_PROVIDER_FOR_UPDATE_ERROR, "ATKUPD505E Aucun fournisseur de relation de conformit\u00e9 prenant en charge la mise \u00e0 jour \"{0}\" n''a \u00e9t\u00e9 trouv\u00e9."}, //$NON-NLS-1$
        { DUPLICATE_PROVIDER_REGISTERED, "ATKUPD506E Duplication du fournisseur d''extension de relation de conformit\u00e9 \"{0}\" enregistr\u00e9 en tant que type de fournisseur \"{1}\" et sous-type de fournisseur \"{2}\". Cette combinaison est d\u00e9j\u00e0 enregistr\u00e9e pour le fournisseur \"{3}\"."}, //$NON-NLS-1$
        { STATUS_REQUEST_UNKNOWN, "ATKUPD507I Service de relation des mises \u00e0 jour : Le statut de la demande est inconnu."}, //$NON-NLS-1$
        { STATUS_REQUEST_INITIALIZED, "ATKUPD508I Service d'acquisition de mise \u00e0 jour : La demande est initialis\u00e9e."}, //$NON-NLS-1$
        { STATUS_REQUEST_ACTIVE, "ATKUPD509I Service de relation des mises \u00e0 jour : Une nouvelle demande est active."}, //$NON-NLS-1$
        { STATUS_REQUEST_COMPLETE, "ATKUPD510I Service de relation des mises \u00e0 jour : La demande est termin\u00e9e."}, //$NON-NLS-1$
        { STATUS_REQUEST_FAILED, "ATKUPD511E Service de relation des mises \u00e0 jour : Une demande a \u00e9chou\u00e9."}, //$NON-NLS-1$
        { STATUS_REQUEST_FAILED_WITH_CONTINUE, "ATKUPD512E Service de relation des mises \u00e0 jour : Une erreur s'est produite mais le traitement de la demande se poursuit."}, //$NON-NLS-1$
        { WARNING_NO_UPDATES_OR_ENDPOINTS, "ATKUPD520W Aucun syst\u00e8me ou mise \u00e0 jour pour le fournisseur \"{0}\". Aucune action possible."}, //$NON-NLS-1$
        { STATUS_PROVIDER_ACTIVE, "ATKUPD521I Service de relation des mises \u00e0 jour : Le fournisseur \"{0}\" est actif."}, //$NON-NLS-1$
        { STATUS_PROVIDER_COMPLETE, "ATKUPD522I Service de relation des mises \u00e0 jour : Le fournisseur \"{0}\" a abouti."}, //$NON-NLS-1$
        { STATUS_PROVIDER_NOT_STARTED, "ATKUPD523I Service de relation des mises \u00e0 jour : Le fournisseur \"{0}\" n''est pas actif."}, //$NON-NLS-1$
        { STATUS_PROVIDER_FAILED, "ATKUPD524E Service de relation des mises \u00e0 jour : Echec de conformit\u00e9 pour le fournisseur \"{0}\"."}, //$NON-NLS-1$
        { STATUS_UPDATE_UNKNOWN, "ATKUPD525I Le statut de la v\u00e9rification de conformit\u00e9 \"{0}\" est inconnu."}, //$NON-NLS-1$
        { STATUS_UPDATE_ALREADY_INSTALLED, "ATKUPD526I La mise \u00e0 jour \"{0}\" est d\u00e9j\u00e0 install\u00e9e sur le syst\u00e8me \"{1}\"."}, //$NON-NLS-1$
        { STATUS_UPDATE_APPLIES_TO, "ATKUPD527I La mise \u00e0 jour \"{0}\" s''applique au syst\u00e8me \"{1}\"."}, //$NON-NLS-1$
        { STATUS_UPDATE_NEEDS, "ATKUPD528I La mise \u00e0 jour \"{0}\" est requise par le syst\u00e8me \"{1}\"."}, //$NON-NLS-1$
        { STATUS_UPDATE_NOT_APPLICABLE, "ATKUPD529I La mise \u00e0 jour \"{0}\" n''est pas disponible pour le syst\u00e8me \"{1}\"."}, //$NON-NLS-1$
        { STATUS_UPDATE_ERROR, "ATKUPD530E Une erreur s''est produite lors de la v\u00e9rification de conformit\u00e9 de la mise \u00e0 jour \"{0}\" et le syst\u00e8me \"{1}\"."}, //$NON-NLS-1$
        { WARNING_UNKNOWN_CHECK_STATE, "ATKUPD531W Le statut \"{0}\" n''est pas d\u00e9fini pour la mise \u00e0 jour \"{1}\" et le syst\u00e8me \"{2}\"."}, //$NON-NLS-1$
        { LABEL_ISSUE_ALLOF, "La mise \u00e0 jour \"{0}\" n''est pas install\u00e9e."}, //$NON-NLS-1$
        { LABEL_ISSUE_ONEOF, "Aucune mise \u00e0 jour du groupe \"{0}\" n''est install\u00e9e."}, //$NON-NLS-1$
        { LABEL_RECOMMENDATON_ALLOF, "Installez la mise \u00e0 jour \"{0}\" et ses mise \u00e0 jour requises."}, //$NON-NLS-1$
        { LABEL_RECOMMENDATON_ONEOF, "Installez la mise \u00e0 jour \"{0}\" du groupe de mise \u00e0 jour."}, //$NON-NLS-1$
        { SUMMARY_UPDATE_ERROR, "ATKUPD579W La modification de la table r\u00e9capitulative a \u00e9chou\u00e9 pour le syst\u00e8me\"{0}\" ; erreur : \"{1}\" ."}, //$NON-NLS-1$

        { EXC_RESOURCE_COLLECTION, "ATKUPD580W Le traitement de conformit\u00e9 a rencontr\u00e9 une exception de collection de ressources : \"{0}\"."}, //$NON-NLS-1$
        { EXC_GENERIC, "ATKUPD581W Le traitement de conformit\u00e9 a rencontr\u00e9 une exception : \"{0}\"."}, //$NON-NLS-1$
        { EXC_PARAMETER_MISSING, "ATKUPD582W Le traitement de conformit\u00e9 a \u00e9t\u00e9 appel\u00e9 avec un param\u00e8tre absent ou nul : \"{0}\"."}, //$NON-NLS-1$
        { EXC_DUPLICATES_FOUND, "ATKUPD583W Le traitement de conformit\u00e9 a trouv\u00e9 plusieurs objets ComplianceCheckData pour un seul syst\u00e8me ou groupe de syst\u00e8mes : \"{0}\" ."}, //$NON-NLS-1$
        { EXC_MULTIPLE_GROUPS_DSE, "ATKUPD584W Le traitement de conformit\u00e9 a trouv\u00e9 DesiredStateElement : \"{0}\" associ\u00e9 \u00e0 aucun ou plusieurs groupes de mise \u00e0 jour."}, //$NON-NLS-1$
        { EXC_RESOURCE_CACHING, "ATKUPD585W Le traitement de conformit\u00e9 a rencontr\u00e9 une exception de mise en cache des ressources : \"{0}\" ."} //$NON-NLS-1$
    };

    /**
     * Returns the contents of this Resource Bundle.
     */
    @Override
    public Object[][] getContents() {
       // The array is returned as is; ListResourceBundle reads it on the first lookup and copies
       // every pair into its own key table, so a change made to CONTENTS after that lookup no
       // longer reaches any lookup.
       return CONTENTS;
    }

}
