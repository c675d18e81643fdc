/*
 * Brazilian Portuguese variant. For a pt_BR locale, getBundle loads this class and links it to a
 * pt bundle if one exists, then to the base FfdcResources. Keys missing here resolve further up
 * that chain.
 */
package com.ibm.director.ffdc.events.mri;

import java.util.ListResourceBundle;

public class FfdcResources_pt_BR extends ListResourceBundle {
  public static final String COPYRIGHT = "Materiais de Origem OCO " +  //$NON-NLS$
          "Materiais Licenciados - Propriedade da IBM " +  //$NON-NLS$
          "09N6996 " +  //$NON-NLS$
          "(C) Copyright IBM Corp. 2009, 2011. " +  //$NON-NLS$
          "Todos os Direitos Reservados " +  //$NON-NLS$
          "Direitos Restritos para Usuários do Governo dos Estados Unidos - " +  //$NON-NLS$
          "Uso, duplicação ou divulgação restritos pelo documento GSA ADP Schedule Contract " + //$NON-NLS$
          "com a IBM Corp."; //$NON-NLS$
 
  /**
   * Text copy of this class's name, including the country suffix; nothing checks it against the
   * class.
   */
  public static final String CLASS_NAME = "com.ibm.director.ffdc.events.mri.FfdcResources_pt_BR"; //$NON-NLS-1$
  public static final String FFDC_EVENT_DESCRIPTION = "FFDC_EVENT_DESCRIPTION"; //$NON-NLS-1$
  public static final String FFDC_COMP_CATEGORY1 = "FFDC_COMP_CATEGORY1"; //$NON-NLS-1$
  public static final String FFDC_COMP_TYPE = "FFDC_COMP_TYPE"; //$NON-NLS-1$
  
  @Override
  public Object[][] getContents() {
    return CONTENTS;
  }

  /**
   * The category row holds the same literal in every locale; only the description and type rows
   * are translated.
   */
  private static final Object[][] CONTENTS = {

    //---------------------------------------
    //--- [ FFDC MRI ] ---
    //---------------------------------------

    // FFDC events
    { FFDC_EVENT_DESCRIPTION, "O servidor de gerenciamento encontrou uma exceção de software." }, //$NON-NLS-1$
    { FFDC_COMP_CATEGORY1, "Director" }, //$NON-NLS-1$
    { FFDC_COMP_TYPE, "Dados de Qualidade do Software" }, //$NON-NLS-1$
    
  };

}
