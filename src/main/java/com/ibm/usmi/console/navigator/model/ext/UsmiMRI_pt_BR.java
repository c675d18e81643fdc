/*
 * Supplies Brazilian Portuguese display text for the navigator model through the standard
 * ListResourceBundle mechanism, so ResourceBundle.getBundle can pick it for the pt_BR locale by
 * its class-name suffix. Each public String constant is a lookup key whose value is its own
 * identifier, and the private CONTENTS table pairs every key with its translated text. getContents
 * hands that table to ListResourceBundle, which builds its own key-to-value map from it on first
 * lookup. Some values are plain labels, while others are message patterns with numbered
 * placeholders such as {0} and {1} that a caller fills in before display. Keys that this table
 * does not contain are looked up in the parent bundle that ResourceBundle.getBundle assigns, if
 * there is one.
 */
package com.ibm.usmi.console.navigator.model.ext;

import java.util.ListResourceBundle;

public class UsmiMRI_pt_BR extends ListResourceBundle {
  /**
   * Held only as a static field and absent from CONTENTS, so getString cannot return this notice;
   * the Unicode escapes keep the source ASCII while still producing accented letters.
   */
  public final static String COPYRIGHT = "Materiais Licenciados - Propriedade da Acme (C) Copyright Acme 2006, 2013 Todos os Direitos Reservados Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso, duplica\u00e7\u00e3o ou divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract com a Acme."; //$NON-NLS-1$
  /**
   * Must match the fully qualified name of this class for the string to stay accurate; renaming or
   * moving the class without editing this value leaves the two out of step, and nothing in this
   * file checks them against each other.
   */
  public final static String CLASS_NAME = "com.ibm.usmi.console.navigator.model.ext.UsmiMRI_pt_BR"; //$NON-NLS-1$

  /**
   * Lookups match the string value, not the field name, so any edit to a value must keep it
   * identical to the key used by every caller and by the bundles for other locales; otherwise
   * lookups for it fall back to the parent bundle or fail with MissingResourceException.
   */
  public final static String      ACCESS                                  ="ACCESS";                          //$NON-NLS-1$
  public final static String      ALL                                     ="ALL";                             //$NON-NLS-1$
  public final static String      BASIC                                   ="BASIC";                           //$NON-NLS-1$
  /**
   * Pattern value "{0} - {1}" takes two arguments; formatting it with "Hosts" and "Servers" gives
   * "Hosts - Servers".
   */
  public final static String      CASCADED_NAVIGATION_HINT_FORMAT         ="CASCADED_NAVIGATION_HINT_FORMAT"; //$NON-NLS-1$
  public final static String      CATEGORY                                ="CATEGORY";                        //$NON-NLS-1$
  public final static String      COMMUNICATION_ERROR                     ="COMMUNICATION_ERROR";             //$NON-NLS-1$
  public final static String      CRITICAL                                ="CRITICAL";                        //$NON-NLS-1$
  public final static String      DESCRIPTION                             ="DESCRIPTION";                     //$NON-NLS-1$
  public final static String      EXECUTE                                 ="EXECUTE";                         //$NON-NLS-1$
  public final static String      FAILED                                  ="FAILED";                          //$NON-NLS-1$
  public final static String      FATAL                                   ="FATAL";                           //$NON-NLS-1$
  /**
   * Declared beside FULL_ACCESS, but its CONTENTS entry appears further down the table; position
   * in the array has no effect because ListResourceBundle looks entries up by key.
   */
  public final static String      FULL_ACCESS                             ="FULL_ACCESS"; //$NON-NLS-1$
  public final static String      PARTIAL_ACCESS                          ="PARTIAL_ACCESS"; //$NON-NLS-1$
  /**
   * The pattern wraps {0} in doubled single quotes; under java.text.MessageFormat each pair yields
   * one literal quote, so the argument "Servers" becomes "O grupo 'Servers' foi removido.",
   * whereas a single quote there would switch off the placeholder.
   */
  public final static String      GROUP_REMOVED_MSG                       ="GROUP_REMOVED_MSG";               //$NON-NLS-1$
  public final static String      INACTIVE                                ="INACTIVE";                        //$NON-NLS-1$
  public final static String      INFORMATION                             ="INFORMATION";                     //$NON-NLS-1$
  /**
   * Pattern "{0} ({1})" puts the second argument in parentheses after the first; the arguments
   * "Disk" and "2" give "Disk (2)".
   */
  public final static String      LABEL_PARENS_SUBLABEL_FORMAT            ="LABEL_PARENS_SUBLABEL_FORMAT";    //$NON-NLS-1$
  /**
   * Paired with LIC_TASK_RESOURCE_TYPE just as TASK_DESCRIPTION pairs with TASK_RESOURCE_TYPE,
   * giving one description and one type label for each of the two task kinds.
   */
  public final static String      LIC_TASK_DESCRIPTION                    ="LIC_TASK_DESCRIPTION";            //$NON-NLS-1$
  public final static String      LIC_TASK_RESOURCE_TYPE                  ="LIC_TASK_RESOURCE_TYPE";          //$NON-NLS-1$
  public final static String      LOCKED                                  ="LOCKED";                          //$NON-NLS-1$
  public final static String      MINOR                                   ="MINOR";                           //$NON-NLS-1$
  public final static String      MULTIPLE_RELATIONSHIP_LINK_TYPE         ="MULTIPLE_RELATIONSHIP_LINK_TYPE"; //$NON-NLS-1$
  public final static String      NAME                                    ="NAME";                            //$NON-NLS-1$
  public final static String      NETWORK                                 ="NETWORK";                         //$NON-NLS-1$
  public final static String      NO_ACCESS                               ="NO_ACCESS";                       //$NON-NLS-1$
  public final static String      NONE                                    ="NONE";                            //$NON-NLS-1$
  public final static String      NOT_AUTHORIZED                          ="NOT_AUTHORIZED";                  //$NON-NLS-1$
  public final static String      NOT_APPLICABLE                          ="NOT_APPLICABLE";                  //$NON-NLS-1$
  public final static String      NOT_AVAILABLE                           ="NOT_AVAILABLE";                   //$NON-NLS-1$
  public final static String      PASSWORD_EXPIRED                        ="PASSWORD_EXPIRED";                //$NON-NLS-1$
  public final static String      NOT_SUPPORTED                           ="NOT_SUPPORTED";                   //$NON-NLS-1$
  public final static String      OFFLINE                                 ="OFFLINE";                         //$NON-NLS-1$
  public final static String      OK                                      ="OK";                              //$NON-NLS-1$
  public final static String      ONLINE                                  ="ONLINE";                          //$NON-NLS-1$
  /**
   * CERTIFICATE_TRUSTED and NOT_TRUSTED are separate keys; NOT_TRUSTED and CERTIFICATE_NOT_TRUSTED
   * resolve to the same Portuguese text but remain independent entries, so changing the text for
   * one leaves the other as it is.
   */
  public final static String      CERTIFICATE_TRUSTED                      ="CERTIFICATE_TRUSTED";                    //$NON-NLS-1$
  public final static String      NOT_TRUSTED                              ="NOT_TRUSTED";                       //$NON-NLS-1$
  /**
   * The FOUND and NOT_FOUND variants of expired and not-yet-valid resolve to identical text in
   * this locale, so a user sees the same word whichever key the caller picks.
   */
  public final static String      CERTIFICATE_FOUND_EXPIRED                = "CERTIFICATE_FOUND_EXPIRED";    //$NON-NLS-1$
  public final static String      CERTIFICATE_FOUND_NOT_YET_VALID          = "CERTIFICATE_FOUND_NOT_YET_VALID"; //$NON-NLS-1$
  public final static String      CERTIFICATE_FOUND_REVOKED                = "CERTIFICATE_FOUND_REVOKED";           //$NON-NLS-1$
  public final static String      CERTIFICATE_NOT_TRUSTED                  = "CERTIFICATE_NOT_TRUSTED";    //$NON-NLS-1$
  public final static String      CERTIFICATE_NOT_FOUND_EXPIRED            = "CERTIFICATE_NOT_FOUND_EXPIRED";    //$NON-NLS-1$
  public final static String      CERTIFICATE_NOT_FOUND_NOT_YET_VALID      = "CERTIFICATE_NOT_FOUND_NOT_YET_VALID"; //$NON-NLS-1$
  /**
   * These two values differ only by a leading negation in their text, so a caller shows one or the
   * other by choosing the key and adds no words of its own.
   */
  public final static String	  CERTIFICATE_IN_TRUST_STORE               = "CERTIFICATE_IN_TRUST_STORE"; //$NON-NLS-1$
  public final static String	  CERTIFICATE_NOT_IN_TRUST_STORE           = "CERTIFICATE_NOT_IN_TRUST_STORE"; //$NON-NLS-1$
  public final static String      NOT_ESTABLISHED                          = "NOT_ESTABLISHED";
  /**
   * A single entry whose text covers both the expired and the not-yet-valid cases, unlike the
   * separate keys above; CERTIFICATE_REVOKED resolves to the same text as
   * CERTIFICATE_FOUND_REVOKED.
   */
  public final static String      CERTIFICATE_INVALID                      = "CERTIFICATE_INVALID"; //$NON-NLS-1$
  public final static String      CERTIFICATE_REVOKED                      = "CERTIFICATE_REVOKED"; //$NON-NLS-1$
  public final static String      CERTIFICATE_CORRUPTED                    = "CERTIFICATE_CORRUPTED"; //$NON-NLS-1$
  public final static String      PERSPECTIVES                            ="PERSPECTIVES";                    //$NON-NLS-1$
  public final static String      PROPERTIES                              ="PROPERTIES";                      //$NON-NLS-1$
  /**
   * The source and target keys hold the same pattern, two arguments separated by two spaces; the
   * arguments "Host" and "srv1" give "Host  srv1" from either key.
   */
  public final static String      RELATED_RESOURCE_SOURCE_FORMAT          ="RELATED_RESOURCE_SOURCE_FORMAT";  //$NON-NLS-1$
  public final static String      RELATED_RESOURCE_TARGET_FORMAT          ="RELATED_RESOURCE_TARGET_FORMAT";  //$NON-NLS-1$
  public final static String      RELATED_RESOURCES                       ="RELATED_RESOURCES";               //$NON-NLS-1$
  public final static String      REQUESTING                              ="REQUESTING";                      //$NON-NLS-1$
  /**
   * Uses the same doubled-quote pattern as GROUP_REMOVED_MSG, so the argument "vol1" gives "O
   * recurso 'vol1' foi removido."
   */
  public final static String      RESOURCE_REMOVED_MSG                    ="RESOURCE_REMOVED_MSG";            //$NON-NLS-1$
  public final static String      SERVICE                                 ="SERVICE";                         //$NON-NLS-1$
  public final static String      STATE                                   ="STATE";                           //$NON-NLS-1$
  public final static String      STATUS                                  ="STATUS";                          //$NON-NLS-1$
  public final static String      STORAGE                                 ="STORAGE";                         //$NON-NLS-1$

  /**
   * Each group name key here is followed by a matching _GRP_DESC key, and both halves of a pair
   * need an entry in CONTENTS or that half of the lookup falls back to the parent bundle.
   */
  public final static String      FABRICS                                 ="FABRICS";                         //$NON-NLS-1$
  public final static String      FABRICS_GRP_DESC                        ="FABRICS_GRP_DESC";                //$NON-NLS-1$
  public final static String      SWITCHES                                ="SWITCHES";                        //$NON-NLS-1$
  public final static String      SWITCHES_GRP_DESC                       ="SWITCHES_GRP_DESC";               //$NON-NLS-1$

  public final static String      SUBMITTED                               ="SUBMITTED";                       //$NON-NLS-1$
  /**
   * Pattern with one placeholder; the argument "srv1" gives "Destinos para srv1".
   */
  public final static String      TARGETS_FOR                             ="TARGETS_FOR";                     //$NON-NLS-1$
  public final static String      TASK_DESCRIPTION                        ="TASK_DESCRIPTION";                //$NON-NLS-1$
  public final static String      TASK_RESOURCE_TYPE                      ="TASK_RESOURCE_TYPE";              //$NON-NLS-1$
  /**
   * These are display words only, written in lowercase in this locale; nothing in this bundle
   * turns them back into boolean values.
   */
  public final static String      TRUE                                    ="TRUE";                            //$NON-NLS-1$
  public final static String      FALSE                                   ="FALSE";                           //$NON-NLS-1$
  public final static String      TOPOLOGY_MAP                            ="TOPOLOGY_MAP";                    //$NON-NLS-1$
  public final static String      TYPE                                    ="TYPE";                            //$NON-NLS-1$
  public final static String      HOST                                    ="HOST";                            //$NON-NLS-1$
  public final static String      UNKNOWN                                 ="UNKNOWN";                         //$NON-NLS-1$
  public final static String      UNLOCKED                                ="UNLOCKED";                        //$NON-NLS-1$
  public final static String      VERIFYING                               ="VERIFYING";                       //$NON-NLS-1$
  public final static String      VIEW_CONTENTS                           ="VIEW_CONTENTS";                   //$NON-NLS-1$
  public final static String      VIEW_MEMBERS                            ="VIEW_MEMBERS";                    //$NON-NLS-1$
  public final static String      WARNING                                 ="WARNING";                         //$NON-NLS-1$
  /**
   * Each view name key has a _DESCRIPTION companion in the same way that group keys have _GRP_DESC
   * companions.
   */
  public final static String      RESOURCE_DASHBOARD                      ="RESOURCE_DASHBOARD";              //$NON-NLS-1$
  public final static String      RESOURCE_DASHBOARD_DESCRIPTION          ="RESOURCE_DASHBOARD_DESCRIPTION";  //$NON-NLS-1$
  public final static String      DETAILS_VIEW                            ="DETAILS_VIEW";                    //$NON-NLS-1$
  public final static String      DETAILS_VIEW_DESCRIPTION                ="DETAILS_VIEW_DESCRIPTION";        //$NON-NLS-1$
  /**
   * Three more name and description pairs follow the group-key pattern;
   * FABRICS_AND_STORAGE_SYSTEMS joins two kinds of resource under one label rather than reusing
   * FABRICS or STORAGE_SYSTEMS.
   */
  public final static String      STORAGE_POOLS                           ="STORAGE_POOLS";                   //$NON-NLS-1$
  public final static String      STORAGE_POOLS_GRP_DESC                  ="STORAGE_POOLS_GRP_DESC";          //$NON-NLS-1$
  public final static String      FABRICS_AND_STORAGE_SYSTEMS             ="FABRICS_AND_STORAGE_SYSTEMS";     //$NON-NLS-1$
  public final static String      FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC    ="FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC"; //$NON-NLS-1$
  public final static String      STORAGE_SYSTEMS                         ="STORAGE_SYSTEMS";                 //$NON-NLS-1$
  public final static String      STORAGE_SYSTEMS_GRP_DESC                ="STORAGE_SYSTEMS_GRP_DESC";        //$NON-NLS-1$
  /**
   * Keys for the group explorer: a title, then all, mine, others' and favourite groups, each with
   * a _DESC entry, and finally a label for adding a group to favourites.
   */
  public final static String      GROUP_EXPLORER_TITLE                    ="GROUP_EXPLORER_TITLE";            //$NON-NLS-1$
  public final static String      GROUP_EXPLORER_ALL_GROUPS               ="GROUP_EXPLORER_ALL_GROUPS";       //$NON-NLS-1$
  public final static String      GROUP_EXPLORER_ALL_GROUPS_DESC          ="GROUP_EXPLORER_ALL_GROUPS_DESC";  //$NON-NLS-1$
  public final static String      GROUP_EXPLORER_MY_GROUPS                ="GROUP_EXPLORER_MY_GROUPS";        //$NON-NLS-1$
  public final static String      GROUP_EXPLORER_MY_GROUPS_DESC           ="GROUP_EXPLORER_MY_GROUPS_DESC";   //$NON-NLS-1$
  public final static String      GROUP_EXPLORER_OTHERS_GROUPS            ="GROUP_EXPLORER_OTHERS_GROUPS"; //$NON-NLS-1$
  public final static String      GROUP_EXPLORER_OTHERS_GROUPS_DESC       ="GROUP_EXPLORER_OTHERS_GROUPS_DESC"; //$NON-NLS-1$
  public final static String      GROUP_EXPLORER_FAVORITES                ="GROUP_EXPLORER_FAVORITES";        //$NON-NLS-1$
  public final static String      GROUP_EXPLORER_FAVORITES_DESC           ="GROUP_EXPLORER_FAVORITES_DESC";   //$NON-NLS-1$
  public final static String      GROUP_EXPLORER_ADD_FAVORITES            ="GROUP_EXPLORER_ADD_FAVORITES";    //$NON-NLS-1$

  // Error message keys.
  public final static String      SERVICES_NOT_AVAILABLE_ERROR_MSG        = "SERVICES_NOT_AVAILABLE_ERROR_MSG";  //$NON-NLS-1$
  /**
   * Fixed error messages with no placeholders; the text of each begins with an identifier code
   * that is kept exactly as it is in every locale.
   */
  public final static String      NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG    = "NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG";  //$NON-NLS-1$
  public final static String      TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG = "TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG"; //$NON-NLS-1$
  public final static String      INVALID_CONTEXT_ERROR_MSG               = "INVALID_CONTEXT_ERROR_MSG"; //$NON-NLS-1$ 
  /**
   * Pattern with two placeholders: {0} takes the group that was not found and {1} takes the item
   * that should be enabled, so a caller must pass both arguments in that order for the sentence to
   * read correctly.
   */
  public final static String      NAV_GROUP_NOT_FOUND                     = "NAV_GROUP_NOT_FOUND";       //$NON-NLS-1$

  /**
   * @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself rather than a copy; ListResourceBundle reads it when
    // the bundle is first asked for a key and loads each pair into its own lookup map.
    return CONTENTS;
  }

  /**
   * Each row is exactly one key followed by its value; ListResourceBundle rejects a null key or
   * value with NullPointerException, and if a key appears twice, the later row replaces the
   * earlier one in its lookup map. The static initializer fills this array when the class is
   * initialized, before any instance exists, so getContents never sees it as null. The keys are
   * compile-time constants, so their declaration order relative to this array does not matter.
   */
  static private final Object[][] CONTENTS = 
  {
     {ACCESS,"Acesso"}
    ,{ALL,"Todos"}
    ,{BASIC, "B\u00e1sico"}
    ,{CASCADED_NAVIGATION_HINT_FORMAT,"{0} - {1}"}
    ,{CATEGORY,"Categoria"}
    ,{COMMUNICATION_ERROR,"Erro de Comunica\u00e7\u00e3o"}
    ,{CRITICAL,"Cr\u00edtica"}
    ,{DESCRIPTION,"Descri\u00e7\u00e3o"}
    ,{EXECUTE,"Executar"}
    ,{FAILED,"Falha"}
    ,{FATAL,"Fatal"}
    ,{FULL_ACCESS,"Acesso completo"}
    ,{GROUP_REMOVED_MSG,"O grupo ''{0}'' foi removido."}
    ,{INACTIVE,"N\u00e3o Ativo"}
    ,{INFORMATION, "Informa\u00e7\u00f5es"}
    ,{LABEL_PARENS_SUBLABEL_FORMAT,"{0} ({1})"}
    ,{LIC_TASK_DESCRIPTION,"Uma tarefa que deve ser ativada em uma interface externa para ser conclu\u00edda."}
    ,{LIC_TASK_RESOURCE_TYPE,"Tarefa Ativada"}
    ,{LOCKED, "Bloqueado"}
    ,{MINOR, "Secund\u00e1rio"}
    ,{MULTIPLE_RELATIONSHIP_LINK_TYPE, "V\u00e1rias"}
    ,{NAME, "Nome"}
    ,{NETWORK, "Rede"}
    ,{NO_ACCESS, "Sem acesso"}
    ,{NONE,"Nenhum"}
    ,{NOT_AUTHORIZED, "N\u00e3o autorizado"}
    ,{NOT_APPLICABLE, "N\u00e3o aplic\u00e1vel"}
    ,{NOT_AVAILABLE, "N\u00e3o-dispon\u00edvel"}
    ,{PASSWORD_EXPIRED, "Senha expirada"}
    ,{NOT_SUPPORTED, "N\u00e3o suportado"}
    ,{OFFLINE, "Off-line"}
    ,{OK,"OK"}
    ,{ONLINE, "On-line"}
    ,{PARTIAL_ACCESS, "Acesso parcial"}
    ,{CERTIFICATE_TRUSTED, "Confi\u00e1vel"}
    ,{NOT_TRUSTED, "N\u00e3o Confi\u00e1vel"}
    ,{CERTIFICATE_FOUND_EXPIRED, "Expirado"}
    ,{CERTIFICATE_FOUND_NOT_YET_VALID, "Ainda N\u00e3o \u00c9 V\u00e1lido"}
    ,{CERTIFICATE_FOUND_REVOKED, "Revogado"}
    ,{CERTIFICATE_NOT_TRUSTED, "N\u00e3o Confi\u00e1vel"}
    ,{CERTIFICATE_NOT_FOUND_EXPIRED, "Expirado"}
    ,{CERTIFICATE_NOT_FOUND_NOT_YET_VALID, "Ainda N\u00e3o \u00c9 V\u00e1lido"}
    ,{CERTIFICATE_IN_TRUST_STORE,"No Certificado Confi\u00e1vel"}
    ,{CERTIFICATE_NOT_IN_TRUST_STORE,"N\u00e3o No Certificado Confi\u00e1vel"}
    ,{NOT_ESTABLISHED, "Confian\u00e7a N\u00e3o Estabelecida"}
    ,{CERTIFICATE_INVALID, "Certificado Expirado ou Ainda N\u00e3o V\u00e1lido"}
    ,{CERTIFICATE_REVOKED, "Revogado"}
    ,{CERTIFICATE_CORRUPTED, "Corrompido"}
    ,{PERSPECTIVES,"Perspectivas da Topologia"}
    ,{PROPERTIES,"Propriedades"}
    ,{RELATED_RESOURCE_SOURCE_FORMAT,"{0}  {1}"}
    ,{RELATED_RESOURCE_TARGET_FORMAT,"{0}  {1}"}
    ,{RELATED_RESOURCES,"Recursos Relacionados"}
    ,{REQUESTING, "Solicitando"}
    ,{RESOURCE_REMOVED_MSG,"O recurso ''{0}'' foi removido."}
    ,{SERVICE,"Servi\u00e7o"}
    ,{STATE,"Estado"}
    ,{STATUS,"Status"}
    ,{STORAGE,"Armazenamento"}
    ,{FABRICS,"Malhas"}
    ,{FABRICS_GRP_DESC,"Cont\u00e9m todas as malhas"}
    ,{SWITCHES,"Comutadores"}
    ,{SWITCHES_GRP_DESC,"Cont\u00e9m todos os comutadores"}
    ,{SUBMITTED,"Enviado"}
    ,{TARGETS_FOR,"Destinos para {0}"}
    ,{TASK_DESCRIPTION,"Uma tarefa normal"}
    ,{TASK_RESOURCE_TYPE,"Tarefa"}
    ,{TRUE,"verdadeiro"}
    ,{FALSE,"falso"}
    ,{TOPOLOGY_MAP,"Mapa da Topologia"}
    ,{TYPE,"Tipo"}
    ,{HOST, "Host"}
    ,{UNKNOWN,"Desconhecido"}
    ,{UNLOCKED, "Desbloqueado"}
    ,{VERIFYING, "Verificando"}
    ,{VIEW_CONTENTS, "Visualizar Conte\u00fado"}
    ,{VIEW_MEMBERS, "Visualizar Membros"}
    ,{WARNING, "Aviso"}
    ,{RESOURCE_DASHBOARD,"Painel de Recursos"}
    ,{RESOURCE_DASHBOARD_DESCRIPTION,"Exibe as visualiza\u00e7\u00f5es de recursos em um painel bem organizado"}
    ,{DETAILS_VIEW,"Detalhes"}
    ,{DETAILS_VIEW_DESCRIPTION,"Exibe a visualiza\u00e7\u00e3o de detalhes de um recurso"}
    ,{STORAGE_POOLS,"Conjuntos de Armazenamentos"}
    ,{STORAGE_POOLS_GRP_DESC,"Cont\u00e9m todos os conjuntos de armazenamentos"}
    ,{FABRICS_AND_STORAGE_SYSTEMS,"Sistemas de Malha e de Armazenamento"}
    ,{FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC,"Cont\u00e9m todos os sistemas de malha e de armazenamento"}
    ,{STORAGE_SYSTEMS,"Sistemas de Armazenamento"}
    ,{STORAGE_SYSTEMS_GRP_DESC,"Cont\u00e9m todos os sistemas de armazenamento"}
    ,{GROUP_EXPLORER_TITLE,"Explorador de Grupo"}
    ,{GROUP_EXPLORER_ALL_GROUPS,"Todos os Grupos"}
    ,{GROUP_EXPLORER_ALL_GROUPS_DESC,"Todos os grupos gerenciados"}
    ,{GROUP_EXPLORER_MY_GROUPS,"Meus Grupos"}
    ,{GROUP_EXPLORER_MY_GROUPS_DESC,"Os grupos que criei"}
    ,{GROUP_EXPLORER_OTHERS_GROUPS,"Grupos criados por outras pessoas"}
    ,{GROUP_EXPLORER_OTHERS_GROUPS_DESC,"Os grupos criados por outras pessoas"}
    ,{GROUP_EXPLORER_FAVORITES,"Favoritos"}
    ,{GROUP_EXPLORER_FAVORITES_DESC,"Meus grupos favoritos"}
    ,{GROUP_EXPLORER_ADD_FAVORITES,"Incluir em Favoritos"}
    ,{SERVICES_NOT_AVAILABLE_ERROR_MSG,"ATKMDL001E Os Servi\u00e7os de Gerenciamento de Sistemas Universais necess\u00e1rios n\u00e3o est\u00e3o dispon\u00edveis. Efetue logout do servidor de gerenciamento e login depois de alguns minutos."}
    ,{NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG,"ATKMDL002E Nenhum recurso correspondente ao contexto selecionado foi localizado."}
    ,{TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG,"ATKMDL003E Foram localizados muitos recursos correspondentes ao contexto selecionado."}
    ,{INVALID_CONTEXT_ERROR_MSG,"ATKMDL004E A tarefa Navegar pelos Recursos foi iniciada usando um contexto incorreto."}
    ,{NAV_GROUP_NOT_FOUND,"ATKMDL005E O grupo {0} n\u00e3o p\u00f4de ser localizado. Certifique-se de que {1} esteja ativado."}
  };
}
