/*
 * Holds the Portuguese strings for the dialog that sets a presence check interval, in minutes, on
 * selected systems. They cover the title, prompts, button labels, accessibility names and
 * descriptions, and a confirmation question. ResourceBundle.getBundle chooses this class for a
 * Portuguese locale by its _pt suffix, takes the pairs from getContents, and then looks up values
 * by key.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

public class TWGSetPingIntervalResources_pt extends ListResourceBundle
{
   /**
    * Returns the static array itself on each call. ListResourceBundle reads its rows to build the
    * key lookup and throws NullPointerException if a key or value is null.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * The keys match the other locale bundles in this package, so each key resolves to text in any
    * of these languages. ConfirmText refers to the following systems that lack presence checking
    * and asks whether to set the interval on the remaining systems. Its value has two spaces
    * between the sentences.
    */
   private static final Object[][] contents = {

      { "TWGSetPingIntervalTitle",                      "Configurar Intervalo da Verificação de Presença"},
      { "extension.vendor",                             "IBM"},
      { "extension.name",                               "Suporte ao Intervalo de Ping"},
      { "FramePrompt",                                  "Configure o Intervalo da Verificação de Presença para os seguintes sistemas:"},
      { "ControlsPrompt",                               "Período Verificação de Presença (minutos)"},
      { "SystemsListAccessibleName",                    "Sistemas"},

      { "FramePromptAccessibleDesc",                    "Utilize este diálogo para configurar a frequência com que o status da rede dos sistemas selecionados é atualizada."},
      { "ControlsPromptBoxAccessibleDesc",              "Configure o intervalo de tempo da Verificação de Presença especificado em minutos."},
      { "ControlsPromptAccessibleDesc",                 "O intervalo de tempo da Verificação de Presença especificado em minutos."},
      { "SystemsListAccessibleDesc",                    "Visualize os sistemas para os quais o intervalo da verificação de presença deve ser configurado."},

      { "Disabled",                                     "Desativado"},
      { "Default",                                      "Padrão"},

      { "ConfirmText",                                  "Os seguintes sistemas não suportam a verificação de presença, e seu intervalo de verificação de presença não será configurado.  Deseja configurar o intervalo da verificação de presença nos sistemas restantes?"},
      { "OKButton",                                     "OK"},
      { "OKButtonAccessibleDesc",                       "Ative o botão OK para aceitar estas seleções."},
      { "CancelButton",                                 "Cancelar"},
      { "CancelButtonAccessibleDesc",                   "Ative o botão Cancelar para cancelar este diálogo."},
      { "YesButton",                                    "Sim"},
      { "YesButtonAccessibleDesc",                      "Ative o botão Sim se quiser continuar."},
      { "NoButton",                                     "Não"},
      { "NoButtonAccessibleDesc",                       "Ative o botão Não se quiser cancelar esta ação."},
      { "QuestionIcon",                                 "Ícone de Pergunta"},
      { "QuestionIconAccessibleDesc",                   "Este ícone indica que uma pergunta está sendo feita."},};

}
