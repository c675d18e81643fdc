/*
 * Supplies the French display text for the navigator model through Java's ListResourceBundle
 * mechanism. The public string constants name the resource keys, and each holds a value equal to
 * its own name. The private CONTENTS table pairs each key with its French text, some of it
 * MessageFormat patterns with numbered placeholders. getContents hands that table to
 * ListResourceBundle, which builds its lookup from it when a string is first requested. Nothing in
 * the class writes to the constants or the table after class initialization.
 */
package com.ibm.usmi.console.navigator.model.ext;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for French locales because its name is the base name
 * plus the _fr suffix. For a French locale with a country, getBundle falls back to it when no more
 * specific bundle exists. A key missing here is resolved through the parent bundle that getBundle
 * chains in, and getString throws MissingResourceException if no bundle in the chain holds the
 * key.
 */
public class UsmiMRI_fr extends ListResourceBundle
{
   /**
    * This string is a plain field and is not entered in CONTENTS. It cannot be retrieved through
    * getString or getObject on the bundle, only by referring to the field directly.
    */
   public final static String COPYRIGHT = "Eléments sous licence - Propriété de Contoso (C) Copyright Contoso Ltd. 2006, 2013 " +
                                          "All Rights Reserved US Government Users Restricted Rights - Use, duplicate " +
                                          "or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd.";
   /**
    * The class name is written as a literal rather than derived from the class itself. It stays
    * the same if the class is renamed or moved to another package, and must then be edited by hand
    * to keep matching the fully qualified name.
    */
   public final static String CLASS_NAME = "com.ibm.usmi.console.navigator.model.ext.UsmiMRI_fr";

   // Resource keys
   public final static String ACCESS = "ACCESS";
   /**
    * Each key constant holds a string equal to its own name, and lookup matches that string
    * exactly and case-sensitively. Renaming a constant does not change the key, but changing its
    * value changes the key that CONTENTS stores the text under, so a caller passing the old
    * literal would no longer find it. These are compile-time constants, so their values are fixed
    * into referring classes when those classes are built, and those classes need rebuilding after
    * a change.
    */
   public final static String ALL = "ALL";
   public final static String BASIC = "BASIC";
   /**
    * When formatted with java.text.MessageFormat, this pattern joins two arguments with a dash.
    * For example, the arguments Stockage and Pools mémoire give Stockage - Pools mémoire.
    */
   public final static String CASCADED_NAVIGATION_HINT_FORMAT = "CASCADED_NAVIGATION_HINT_FORMAT";
   public final static String CATEGORY = "CATEGORY";
   public final static String COMMUNICATION_ERROR = "COMMUNICATION_ERROR";
   public final static String CRITICAL = "CRITICAL";
   public final static String DESCRIPTION = "DESCRIPTION";
   public final static String EXECUTE = "EXECUTE";
   public final static String FAILED = "FAILED";
   public final static String FATAL = "FATAL";
   public final static String FULL_ACCESS = "FULL_ACCESS";
   /**
    * The French value doubles each single quote around {0}. Under MessageFormat, two single quotes
    * produce one literal quote, so a removed group named G1 shows as Le groupe 'G1' a été
    * supprimé. A lone quote would instead start a quoted section and leave {0} unreplaced.
    */
   public final static String GROUP_REMOVED_MSG = "GROUP_REMOVED_MSG";
   public final static String INACTIVE = "INACTIVE";
   public final static String INFORMATION = "INFORMATION";
   /**
    * Only the placeholder layout carries meaning here; there is no French wording to translate.
    * With MessageFormat, the arguments Nom and Hôte give Nom (Hôte).
    */
   public final static String LABEL_PARENS_SUBLABEL_FORMAT = "LABEL_PARENS_SUBLABEL_FORMAT";
   /**
    * The French value is built from two literals joined with +, which Java folds into one constant
    * string. The space at the end of the first piece is what separates interface externe from
    * pour.
    */
   public final static String LIC_TASK_DESCRIPTION = "LIC_TASK_DESCRIPTION";
   public final static String LIC_TASK_RESOURCE_TYPE = "LIC_TASK_RESOURCE_TYPE";
   public final static String LOCKED = "LOCKED";
   public final static String MINOR = "MINOR";
   public final static String MULTIPLE_RELATIONSHIP_LINK_TYPE = "MULTIPLE_RELATIONSHIP_LINK_TYPE";
   public final static String NAME = "NAME";
   public final static String NETWORK = "NETWORK";
   public final static String NO_ACCESS = "NO_ACCESS";
   public final static String NONE = "NONE";
   public final static String NOT_AUTHORIZED = "NOT_AUTHORIZED";
   public final static String NOT_APPLICABLE = "NOT_APPLICABLE";
   public final static String NOT_AVAILABLE = "NOT_AVAILABLE";
   /**
    * This key is declared outside the alphabetical run around it, which has no effect on lookup.
    * Lookup goes by the key string, and the order of rows in CONTENTS does not depend on the order
    * of these declarations.
    */
   public final static String PASSWORD_EXPIRED = "PASSWORD_EXPIRED";
   public final static String NOT_SUPPORTED = "NOT_SUPPORTED";
   public final static String OFFLINE = "OFFLINE";
   public final static String OK = "OK";
   public final static String ONLINE = "ONLINE";
   public final static String PARTIAL_ACCESS = "PARTIAL_ACCESS";
   /**
    * The certificate keys stay distinct even where their French text is the same. For example,
    * CERTIFICATE_FOUND_EXPIRED and CERTIFICATE_NOT_FOUND_EXPIRED both give Expiré, and NOT_TRUSTED
    * and CERTIFICATE_NOT_TRUSTED both give Non sécurisé. Callers can tell these states apart only
    * by key, not by comparing the displayed text.
    */
   public final static String CERTIFICATE_TRUSTED = "CERTIFICATE_TRUSTED";
   public final static String NOT_TRUSTED = "NOT_TRUSTED";
   public final static String CERTIFICATE_FOUND_EXPIRED = "CERTIFICATE_FOUND_EXPIRED";
   public final static String CERTIFICATE_FOUND_NOT_YET_VALID = "CERTIFICATE_FOUND_NOT_YET_VALID";
   public final static String CERTIFICATE_FOUND_REVOKED = "CERTIFICATE_FOUND_REVOKED";
   public final static String CERTIFICATE_NOT_TRUSTED = "CERTIFICATE_NOT_TRUSTED";
   public final static String CERTIFICATE_NOT_FOUND_EXPIRED = "CERTIFICATE_NOT_FOUND_EXPIRED";
   public final static String CERTIFICATE_NOT_FOUND_NOT_YET_VALID = "CERTIFICATE_NOT_FOUND_NOT_YET_VALID";
   public final static String CERTIFICATE_IN_TRUST_STORE = "CERTIFICATE_IN_TRUST_STORE";
   public final static String CERTIFICATE_NOT_IN_TRUST_STORE = "CERTIFICATE_NOT_IN_TRUST_STORE";
   public final static String NOT_ESTABLISHED = "NOT_ESTABLISHED";
   /**
    * Unlike the short state labels around it, this entry is a full sentence that covers both the
    * expired and the not-yet-valid case in one message.
    */
   public final static String CERTIFICATE_INVALID = "CERTIFICATE_INVALID";
   public final static String CERTIFICATE_REVOKED = "CERTIFICATE_REVOKED";
   public final static String CERTIFICATE_CORRUPTED = "CERTIFICATE_CORRUPTED";
   public final static String PERSPECTIVES = "PERSPECTIVES";
   public final static String PROPERTIES = "PROPERTIES";
   /**
    * Both related-resource patterns put exactly two spaces between their two arguments and add no
    * other text, so source and target labels render the same way. For example, the arguments Hôte
    * and Stockage give Hôte  Stockage.
    */
   public final static String RELATED_RESOURCE_SOURCE_FORMAT = "RELATED_RESOURCE_SOURCE_FORMAT";
   public final static String RELATED_RESOURCE_TARGET_FORMAT = "RELATED_RESOURCE_TARGET_FORMAT";
   public final static String RELATED_RESOURCES = "RELATED_RESOURCES";
   public final static String REQUESTING = "REQUESTING";
   public final static String RESOURCE_REMOVED_MSG = "RESOURCE_REMOVED_MSG";
   public final static String SERVICE = "SERVICE";
   public final static String STATE = "STATE";
   public final static String STATUS = "STATUS";
   public final static String STORAGE = "STORAGE";
   public final static String FABRICS = "FABRICS";
   public final static String FABRICS_GRP_DESC = "FABRICS_GRP_DESC";
   public final static String SWITCHES = "SWITCHES";
   public final static String SWITCHES_GRP_DESC = "SWITCHES_GRP_DESC";
   public final static String SUBMITTED = "SUBMITTED";
   /**
    * This is a one-argument pattern. With the argument Hôte, it gives Cibles pour Hôte.
    */
   public final static String TARGETS_FOR = "TARGETS_FOR";
   public final static String TASK_DESCRIPTION = "TASK_DESCRIPTION";
   public final static String TASK_RESOURCE_TYPE = "TASK_RESOURCE_TYPE";
   /**
    * The entries for TRUE and FALSE keep the lowercase English words true and false rather than
    * French words. Displayed boolean values therefore read the same as the text of
    * Boolean.toString.
    */
   public final static String TRUE = "TRUE";
   public final static String FALSE = "FALSE";
   public final static String TOPOLOGY_MAP = "TOPOLOGY_MAP";
   public final static String TYPE = "TYPE";
   public final static String HOST = "HOST";
   public final static String UNKNOWN = "UNKNOWN";
   public final static String UNLOCKED = "UNLOCKED";
   public final static String VERIFYING = "VERIFYING";
   public final static String VIEW_CONTENTS = "VIEW_CONTENTS";
   public final static String VIEW_MEMBERS = "VIEW_MEMBERS";
   public final static String WARNING = "WARNING";
   public final static String RESOURCE_DASHBOARD = "RESOURCE_DASHBOARD";
   /**
    * As with the task description, the value is two joined literals. The trailing space after
    * tableau de in the first piece provides the gap before bord.
    */
   public final static String RESOURCE_DASHBOARD_DESCRIPTION = "RESOURCE_DASHBOARD_DESCRIPTION";
   public final static String DETAILS_VIEW = "DETAILS_VIEW";
   public final static String DETAILS_VIEW_DESCRIPTION = "DETAILS_VIEW_DESCRIPTION";
   public final static String STORAGE_POOLS = "STORAGE_POOLS";
   public final static String STORAGE_POOLS_GRP_DESC = "STORAGE_POOLS_GRP_DESC";
   public final static String FABRICS_AND_STORAGE_SYSTEMS = "FABRICS_AND_STORAGE_SYSTEMS";
   public final static String FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC = "FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC";
   public final static String STORAGE_SYSTEMS = "STORAGE_SYSTEMS";
   public final static String STORAGE_SYSTEMS_GRP_DESC = "STORAGE_SYSTEMS_GRP_DESC";
   /**
    * The group explorer keys come mostly in pairs of a label and a matching _DESC description.
    * GROUP_EXPLORER_TITLE and GROUP_EXPLORER_ADD_FAVORITES have no _DESC partner.
    */
   public final static String GROUP_EXPLORER_TITLE = "GROUP_EXPLORER_TITLE";
   public final static String GROUP_EXPLORER_ALL_GROUPS = "GROUP_EXPLORER_ALL_GROUPS";
   public final static String GROUP_EXPLORER_ALL_GROUPS_DESC = "GROUP_EXPLORER_ALL_GROUPS_DESC";
   public final static String GROUP_EXPLORER_MY_GROUPS = "GROUP_EXPLORER_MY_GROUPS";
   public final static String GROUP_EXPLORER_MY_GROUPS_DESC = "GROUP_EXPLORER_MY_GROUPS_DESC";
   public final static String GROUP_EXPLORER_OTHERS_GROUPS = "GROUP_EXPLORER_OTHERS_GROUPS";
   public final static String GROUP_EXPLORER_OTHERS_GROUPS_DESC = "GROUP_EXPLORER_OTHERS_GROUPS_DESC";
   public final static String GROUP_EXPLORER_FAVORITES = "GROUP_EXPLORER_FAVORITES";
   public final static String GROUP_EXPLORER_FAVORITES_DESC = "GROUP_EXPLORER_FAVORITES_DESC";
   public final static String GROUP_EXPLORER_ADD_FAVORITES = "GROUP_EXPLORER_ADD_FAVORITES";
   /**
    * Each message entry from here on starts with an identifier, then a space, then the French
    * sentence. The identifier sits inside the translated value, so it is returned and formatted
    * along with the text. In this entry, the indentation before the third literal lies outside the
    * quotes and does not enter the string.
    */
   public final static String SERVICES_NOT_AVAILABLE_ERROR_MSG = "SERVICES_NOT_AVAILABLE_ERROR_MSG";
   /**
    * This entry and the two that follow take no arguments. Their apostrophes appear as written
    * when the value is read with getString and displayed directly.
    */
   public final static String NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG = "NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG";
   public final static String TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG = "TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG";
   public final static String INVALID_CONTEXT_ERROR_MSG = "INVALID_CONTEXT_ERROR_MSG";
   /**
    * This is a two-argument pattern. With the group name G1 and the second argument S1, it formats
    * to ATKMDL005E Le groupe G1 est introuvable. Vérifiez que S1 est activé. The value has no
    * single quotes, so no MessageFormat escaping is involved.
    */
   public final static String NAV_GROUP_NOT_FOUND = "NAV_GROUP_NOT_FOUND";

   /**
    * Each row is a two-element array holding the key and then its value. Keys are written through
    * the constants above, so a misspelled key name fails to build instead of leaving an entry that
    * is never found. Values mix plain labels, multi-piece sentences and MessageFormat patterns,
    * and callers must know from the key which kind they receive.
    */
   private static final Object[][] CONTENTS = {
         { ACCESS,                                   "Accès"                                                 },
         { ALL,                                      "Tous"                                                },
         { BASIC,                                    "De base"                                                 },
         { CASCADED_NAVIGATION_HINT_FORMAT,          "{0} - {1}"                                             },
         { CATEGORY,                                 "Catégorie"                                             },
         { COMMUNICATION_ERROR,                      "Erreur de communication"                               },
         { CRITICAL,                                 "Critique"                                               },
         { DESCRIPTION,                              "Description"                                           },
         { EXECUTE,                                  "Exécuter"                                               },
         { FAILED,                                   "Echec"                                                },
         { FATAL,                                    "Fatal"                                                },
         { FULL_ACCESS,                             "Accès complet"                                         },
         { GROUP_REMOVED_MSG,                       "Le groupe ''{0}'' a été supprimé."              },
         { INACTIVE,                                 "Inactif"                                               },
         { INFORMATION,                              "Informations"                                          },
         { LABEL_PARENS_SUBLABEL_FORMAT,             "{0} ({1})"                                             },
         { LIC_TASK_DESCRIPTION,                     "Tâche qui doit se lancer sur une interface externe " +
                                                                        "pour s'exécuter."                                     },
         { LIC_TASK_RESOURCE_TYPE,                   "Tâche lancée"                                         },
         { LOCKED,                                   "Verrouillé"                                              },
         { MINOR,                                    "Mineur"                                              },
         { MULTIPLE_RELATIONSHIP_LINK_TYPE,          "Plusieurs"                                            },
         { NAME,                                     "Nom"                                                     },
         { NETWORK,                                  "Réseau"                                                },
         { NO_ACCESS,                                "Pas d'accès"                                              },
         { NONE,                                     "Aucun"                                                  },
         { NOT_AUTHORIZED,                           "Non autorisé"                                         },
         { NOT_APPLICABLE ,                          "Non applicable"                                          },
         { NOT_AVAILABLE,                            "Non disponible"                                       },
         { PASSWORD_EXPIRED,                         "Mot de passe arrivé à expiration"                      },
         { NOT_SUPPORTED ,                           "Non pris en charge"                                       },
         { OFFLINE,                                  "Hors ligne"                                                },
         { OK,                                       "OK"                                                    },
         { ONLINE,                                   "En ligne"                                                },
         { PARTIAL_ACCESS,                           "Accès partiel"                                            },
         { CERTIFICATE_TRUSTED,                      "Sécurisé"                                                 },
         { NOT_TRUSTED,                              "Non sécurisé"                                                 },
         { CERTIFICATE_FOUND_EXPIRED,                "Expiré"                                                      },
         { CERTIFICATE_FOUND_NOT_YET_VALID,          "Pas encore valide"                                    },
         { CERTIFICATE_FOUND_REVOKED,                "Révoqué"                                                },
         { CERTIFICATE_NOT_TRUSTED,                  "Non sécurisé"                                         },
         { CERTIFICATE_NOT_FOUND_EXPIRED,            "Expiré"                                                   },
         { CERTIFICATE_NOT_FOUND_NOT_YET_VALID,      "Pas encore valide"                                    },
         { CERTIFICATE_IN_TRUST_STORE,               "Dans le fichier de clés certifiées"                      },
         { CERTIFICATE_NOT_IN_TRUST_STORE,           "Pas dans le fichier de clés certifiées"                  },
         { NOT_ESTABLISHED,                          "Relation de confiance non établie"        },
         { CERTIFICATE_INVALID,                      "Le certificat a expiré ou n'est pas encore valide"   },
         { CERTIFICATE_REVOKED,                      "Révoqué"                                               },
         { CERTIFICATE_CORRUPTED,                    "Endommagé"                                          },
         { PERSPECTIVES,                             "Perspectives de topologie"                             },
         { PROPERTIES,                               "Propriétés"                                           },
         { RELATED_RESOURCE_SOURCE_FORMAT,           "{0}  {1}"                                            },
         { RELATED_RESOURCE_TARGET_FORMAT,           "{0}  {1}"                                            },
         { RELATED_RESOURCES,                        "Ressources associées"                                },
         { REQUESTING,                               "Demande"                                                },
         { RESOURCE_REMOVED_MSG,                     "La ressource ''{0}'' a été supprimée."         },
         { SERVICE,                                  "Service"                                               },
         { STATE,                                    "Etat"                                                 },
         { STATUS,                                   "Statut"                                                },
         { STORAGE,                                  "Stockage"                                                },
         { FABRICS,                                  "Matrices"                                              },
         { FABRICS_GRP_DESC,                         "Contient toutes les matrices"                          },
         { SWITCHES,                                 "Commutateurs"                                          },
         { SWITCHES_GRP_DESC,                        "Contient tous les commutateurs"                        },
         { SUBMITTED,                                "Soumis"                                              },
         { TARGETS_FOR,                              "Cibles pour {0}"                                      },
         { TASK_DESCRIPTION,                         "Tâche normale"                                        },
         { TASK_RESOURCE_TYPE,                       "Tâche"                                                 },
         { TRUE,                                     "true"                                                 },
         { FALSE,                                    "false"                                                },
         { TOPOLOGY_MAP,                             "Mappe topologique"                                     },
         { TYPE,                                     "Type"                                                     },
         { HOST,                                     "Hôte"                                               },
         { UNKNOWN,                                  "Inconnu"                                                 },
         { UNLOCKED,                                 "Déverrouillé"                                               },
         { VERIFYING,                                "Vérification"                                           },
         { VIEW_CONTENTS,                            "Contenu de la vue"                                       },
         { VIEW_MEMBERS,                             "Afficher les membres"                                  },
         { WARNING,                                  "Avertissement"                                                },
         { RESOURCE_DASHBOARD,                       "Tableau de bord des ressources"              },
         { RESOURCE_DASHBOARD_DESCRIPTION,           "Affiche les vues des ressources dans un tableau de "  +
                                                                        "bord bien organisé"                                  },
         { DETAILS_VIEW,                             "Détails"                                            },
         { DETAILS_VIEW_DESCRIPTION,                 "Affiche la vue de détails d'une ressource"       },
         { STORAGE_POOLS,                            "Pools mémoire"                                           },
         { STORAGE_POOLS_GRP_DESC,                   "Contient tous les pools de stockage"                   },
         { FABRICS_AND_STORAGE_SYSTEMS,              "Matrices et systèmes de stockage"         },
         { FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC,     "Contient tous les systèmes de stockage et les matrices"     },
         { STORAGE_SYSTEMS,                          "Systèmes de stockage"         },
         { STORAGE_SYSTEMS_GRP_DESC,                 "Contient tous les systèmes de stockage"                   },
         { GROUP_EXPLORER_TITLE,                     "Explorateur de groupes"                          },
         { GROUP_EXPLORER_ALL_GROUPS,                "Tous les groupes"                                 },
         { GROUP_EXPLORER_ALL_GROUPS_DESC,           "Tous les groupes gérés"                                },
         { GROUP_EXPLORER_MY_GROUPS,                 "Mes groupes"                                     },
         { GROUP_EXPLORER_MY_GROUPS_DESC,            "Les groupes que j'ai créés"                             },
         { GROUP_EXPLORER_OTHERS_GROUPS,             "Groupes créés par les autres"},
         { GROUP_EXPLORER_OTHERS_GROUPS_DESC,        "Les groupes créés par les autres"     },
         { GROUP_EXPLORER_FAVORITES,                 "Favoris"                                       },
         { GROUP_EXPLORER_FAVORITES_DESC,            "Mes groupes favoris"                                     },
         { GROUP_EXPLORER_ADD_FAVORITES,             "Ajouter aux favoris"                             },
         { SERVICES_NOT_AVAILABLE_ERROR_MSG,         "ATKMDL001E Les services de gestion des systèmes universels " +
                                                                        "requis ne sont pas disponibles. Déconnectez-vous du serveur de " +
                                                                    		"gestion, puis reconnectez-vous quelques minutes plus tard." },
         { NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG,     "ATKMDL002E Aucune ressource correspondant au contexte " +
                                                                        "sélectionné n'a été trouvée." },
         { TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG, "ATKMDL003E Un trop grand nombre de ressources correspondant au " +
                                                                        "contexte sélectionné ont été trouvées." },
         { INVALID_CONTEXT_ERROR_MSG,                "ATKMDL004E La tâche de parcours des ressources a été lancée à " +
                                                                        "l'aide d'un contexte incorrect." },
         { NAV_GROUP_NOT_FOUND,                      "ATKMDL005E Le groupe {0} est introuvable. Vérifiez que {1} " +
                                                                        "est activé." },
   };

   /**
    * Returns the contents.
    * <p>
    * @return java.lang.Object[][] This bundle's contents.
    */
   public Object[][] getContents()
   {
      // This returns the shared static table itself rather than a copy. ListResourceBundle calls
      // it when an instance first needs a lookup and builds its own key map from the rows. The
      // bundle's own keys are therefore exactly those listed in CONTENTS, with any others coming
      // from a parent bundle.
      return CONTENTS;
   }
}
