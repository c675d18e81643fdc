/*
 * Supplies Portuguese text for the event command-line tool as a ListResourceBundle named with the
 * _pt suffix. ResourceBundle lookup drops the country part when it searches, so a request for a
 * Brazilian or Portuguese locale also reaches this class unless a more specific bundle exists. The
 * class holds only a static key-to-text table, which it returns through getContents for the base
 * class to index.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * This class is the native language support for EventCli in Portuguese
 */
public class EventCliNLS_pt extends ListResourceBundle
{
  /**
   * Labels end in runs of dots of varying length, and the boolean words are translated. The
   * ApplyEventActionPlan continuation lines, CLI_COMMANDS.14 and .15, start with a tab and then
   * spaces, so any change to their indent changes the printed help directly. The trailing comma
   * after the last row is legal Java and adds no empty entry.
   */
  private static final Object[][] contents =
  {
    { "LISTING.TYPE", "Tipo de Evento.." },
    { "LISTING.CATEGORY", "Categoria......." },
    { "LISTING.SEVERITY", "Gravidade......." },
    { "LISTING.DATE", "Data............" },
    { "LISTING.TIME", "Hora............" },
    { "LISTING.TIME_AM", "AM" },
    { "LISTING.TIME_PM", "PM" },
    { "LISTING.SENDER", "Emissor......." },
    { "LISTING.SYSNAME", "Sistema........." },
    { "LISTING.TEXT", "Texto..........." },
    { "LISTING.EVT.NAME", "Nome..............." },
    { "LISTING.EVT.KEY", "Chave.............." },
    { "LISTING.EVT.LOG", "Criação de Log....." },
    { "LISTING.EVT.READONLY", "De Leitura........." },
    { "LISTING.EVT.RUN", "Executável........." },
    { "LISTING.GROUP", "Grupo..........." },
    { "LISTING.TRUE", "verdadeiro" },
    { "LISTING.FALSE", "falso" },
    { "TITLE", "Pacote Configurável da CLI do Evento" },
    { "CLI_COMMANDS.1", "Lista de Comandos do Pacote Configurável:" },
    { "CLI_COMMANDS.2", "	Help" },
    { "CLI_COMMANDS.3", "	List" },
    { "CLI_COMMANDS.4", "	ListFilters [-r|-report|-t|-terse]" },
    { "CLI_COMMANDS.5", "	ListEventTypes" },
    { "CLI_COMMANDS.6", "	ListEvents [-r|-report|-t|-terse] [-f filterName]" },
    { "CLI_COMMANDS.7", "	           [-h hours] [system-oid(1)...system-oid(N)]" },
    { "CLI_COMMANDS.8", "	ListEventActionPlans [-r|-report|-t|-terse]" },
    { "CLI_COMMANDS.9", "	ListEventActions [-r|-report|-t|-terse]" },
    { "CLI_COMMANDS.10", "	CreateEventActionPlan <PlanName>" },
    { "CLI_COMMANDS.11", "	                      [-f filterName(1) ActionName(1)...ActionName(N)]" },
    { "CLI_COMMANDS.12", "	                      [-f filterName(N) ActionName(1)...ActionName(N)]" },
    { "CLI_COMMANDS.13", "	ApplyEventActionPlan <PlanName>" },
    { "CLI_COMMANDS.14", "	                     [-s system-oid(1)...system-oid(N)]" },
    { "CLI_COMMANDS.15", "	                     [-g group-oid(1)...group-oid(N)]" },
    { "ERROR.SYNTAX", "Erro: sintaxe de comando inválida" },
    { "ERROR.NOTHING_TO_DO", "Erro: nada a fazer" },
    { "ERROR.FILTER_RTRV", "Erro: erro nos dados do filtro" },
    { "ERROR.NO_FILTER", "Erro: filtro não localizado" },
    { "ERROR.NO_SYSTEM", "Erro: sistema não localizado" },
    { "ERROR.NO_GROUP", "Erro: grupo não localizado" },
    { "ERROR.NO_PLAN", "Erro: planejamento não localizado" },
    { "ERROR.NO_ACTION", "Erro: ação não localizada" },
    { "ERROR.NUMFORMAT", "Erro: erro no formato de entrada do número" },
    { "ERROR.DUP_EVENTACTIONPLAN", "Erro: o nome do planejamento de ação de evento é uma duplicata" },
    { "ERROR.ACTION_NOT_RUNNABLE", "Erro: a ação deve ser customizada no console antes do uso" },
    { "EMPTY_RTRV", "Nenhum evento disponível" },
  };

  /**
   * Returns the table array itself; the base class reads it when it builds its map.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
