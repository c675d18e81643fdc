/*
 * Supplies Portuguese display text for scheduler trigger settings as a Java resource bundle whose
 * key-value pairs come from one static table. The key families cover whole-sentence repeat
 * descriptions for daily, weekly, monthly, hourly, yearly, custom and one-time schedules, plus the
 * words placed into them: weekdays, weekday ordinals within a month, every-Nth hour, day, week,
 * month and year phrases, bare day ordinals, working-day ordinals and end conditions. The bundle
 * is found through the standard locale suffix lookup, and it never fills placeholders itself;
 * whoever reads a sentence pattern must supply its arguments.
 */
package com.ibm.usmi.kernel.scheduler;

import java.util.ListResourceBundle;

/**
 * The _pt suffix lets ResourceBundle.getBundle choose this class for a Portuguese locale, so the
 * class must stay public and keep its no-argument constructor. A key missing here is looked up
 * further along the parent bundle chain, and a MissingResourceException is thrown when no bundle
 * in the chain has it. The lookup key has to match the caller's key character for character,
 * including leading digits as in "2ndMonday", so a key must not be translated or renamed on its
 * own.
 */
public class TriggerSettingsResources_pt extends ListResourceBundle {

	private static final Object[][] contents = {
		
		{"CustomDateAtTime", "{0} em {1}"},

		{"MonthlyRepeat1", "Repetir tarefa {0} {1} de {2} \u00E0(s) {3} {4}"},

		{"MonthlyRepeat2", "Repetir tarefa {0} {1} e {2} de {3} \u00E0(s) {4} {5}"},

		{"ClosedEndRepeat", "at\u00E9 {0} \u00E0(s) {1}"},

		{"OpenEndRepeat", "para sempre"},

		{"DailyRepeat", "Repetir tarefa {0} de {1} \u00E0(s) {2} {3}"},
		
		{"WeeklyRepeat1", "Repetir tarefa {0} em {1} de {2} \u00E0(s) {3} {4}"},

		{"WeeklyRepeat2", "Repetir tarefa {0} em {1} e {2} de {3} \u00E0(s) {4} {5}"},

		{"HourlyRepeat", "Repetir tarefa {0} de {1} \u00E0(s) {2} {3}"},
		
		{"YearlyRepeat", "Repetir tarefa {0} de {1} \u00E0(s) {2} {3}"},

		{"CustomRepeat", "Repetir tarefa em {0} e {1} \u00E0(s) {2}"},

		{"Monday", "Segunda"},

		{"Tuesday", "Ter\u00E7a-Feira"},

		{"Wednesday", "Quarta-Feira"},

		{"Thursday", "Quinta-Feira"},

		{"Friday", "Sexta-Feira"},

		{"Saturday", "S\u00E1bado"},

		{"Sunday", "Domingo"},

		{"FirstMonday", "1\u00AA Segunda-feira"},

		{"FirstTuesday", "1\u00AA Ter\u00E7a-feira"},
		
		{"FirstWednesday", "1\u00AA Quarta-feira"},

		{"FirstThursday", "1\u00AA Quinta-feira"},
		
		{"FirstFriday", "1\u00AA Sexta-feira"},
        
        {"FirstSaturday", "1\u00BA S\u00E1bado"},
		
		{"FirstSunday", "1\u00BA Domingo"},
		
		{"2ndMonday", "2\u00AA Segunda-feira"},
		
		{"2ndTuesday", "2\u00AA Ter\u00E7a-feira"},
		
		{"2ndWednesday", "2\u00AA Quarta-feira"},

		{"2ndThursday", "2\u00AA Quinta-feira"},

		{"2ndFriday", "2\u00AA Sexta-feira"},

		{"2ndSaturday", "2\u00BA S\u00E1bado"},

		{"2ndSunday", "2\u00BA Domingo"},

		{"3rdMonday", "3\u00AA Segunda-feira"},

		{"3rdTuesday", "3\u00AA Ter\u00E7a-feira"},

		{"3rdWednesday", "3\u00AA Quarta-feira"},

		{"3rdThursday", "3\u00AA Quinta-feira"},

		{"3rdFriday", "3\u00AA Sexta-feira"},

		{"3rdSaturday", "3\u00BA S\u00E1bado"},
		
		{"3rdSunday", "3\u00BA Domingo"},

		{"4thMonday", "4\u00AA Segunda-feira"},

		{"4thTuesday", "4\u00AA Ter\u00E7a-feira"},

		{"4thWednesday", "4\u00AA Quarta-feira"},
		
		{"4thThursday", "4\u00AA Quinta-feira"},
		
		{"4thFriday", "4\u00AA Sexta-feira"},

		{"4thSaturday", "4\u00BA S\u00E1bado"},

		{"4thSunday", "4\u00BA Domingo"},

		{"LastMonday", "\u00DAltima Segunda-feira"},

		{"LastTuesday", "\u00DAltima Ter\u00E7a-feira"},

		{"LastWednesday", "\u00DAltima Quarta-feira"},

		{"LastThursday", "\u00DAltima Quinta-feira"},

		{"LastFriday", "\u00DAltima Sexta-feira"},

		{"LastSaturday", "\u00DAltimo S\u00E1bado"},

		{"LastSunday", "\u00DAltimo Domingo"},

		{"EveryHour", "A cada hora"},

        {"Every2ndHour", "A cada nova hora"},

		{"Every3rdHour", "A cada terceira hora"},

		{"Every4thHour", "A cada quarta hora"},

		{"Every5thHour", "A cada quinta hora"},

		{"Every6thHour", "A cada sexta hora"},

		{"Every7thHour", "A cada s\u00E9tima hora"},
		
		{"Every8thHour", "A cada oitava hora"},

		{"Every9thHour", "A cada nona hora"},

		{"Every10thHour", "A cada d\u00E9cima hora"},

		{"Every11thHour", "A cada d\u00E9cima primeira hora"},

		{"Every12thHour", "A cada d\u00E9cima segunda hora"},

		{"Every13thHour", "A cada d\u00E9cima terceira hora"},

		{"Every14thHour", "A cada d\u00E9cima quarta hora"},

		{"Every15thHour", "A cada d\u00E9cima quinta hora"},

		{"Every16thHour", "A cada d\u00E9cima sexta hora"},

		{"Every17thHour", "A cada d\u00E9cima s\u00E9tima hora"},

		{"Every18thHour", "A cada d\u00E9cima oitava hora"},

		{"Every19thHour", "A cada d\u00E9cima nona hora"},

		{"Every20thHour", "A cada vig\u00E9sima hora"},

		{"Every21stHour", "A cada vig\u00E9sima primeira hora"},

		{"Every22ndHour", "A cada vig\u00E9sima segunda hora"},

		{"Every23rdHour", "A cada vig\u00E9sima terceira hora"},

		{"Every24thHour", "A cada vig\u00E9sima quarta hora"},

		{"EveryDay", "A cada dia" },

		{"Every2ndDay", "A cada outro dia"},

		{"Every3rdDay", "A cada terceiro dia"},

		{"Every4thDay", "A cada quarto dia"},

		{"Every5thDay", "A cada quinto dia"},

		{"Every6thDay", "A cada sexto dia"},

		{"Every7thDay", "A cada s\u00E9timo dia"},
        
        {"Every8thDay", "A cada oitavo dia"},

		{"Every9thDay", "A cada nono dia"},

		{"Every10thDay", "A cada d\u00E9cimo dia"},

		{"Every11thDay", "A cada d\u00E9cimo primeiro dia"},

		{"Every12thDay", "A cada d\u00E9cimo segundo dia"},

		{"Every13thDay", "A cada d\u00E9cimo terceiro dia"},

		{"Every14thDay", "A cada d\u00E9cimo quarto dia"},

		{"Every15thDay", "A cada d\u00E9cimo quinto dia"},

		{"Every16thDay", "A cada d\u00E9cimo sexto dia"},

		{"Every17thDay", "A cada d\u00E9cimo s\u00E9timo dia"},

		{"Every18thDay", "A cada d\u00E9cimo oitavo dia"},

		{"Every19thDay", "A cada d\u00E9cimo nono dia"},

		{"Every20thDay", "A cada vig\u00E9simo dia"},

		{"Every21stDay", "A cada vig\u00E9simo primeiro dia"},

		{"Every22ndDay", "A cada vig\u00E9simo segundo dia"},

		{"Every23rdDay", "A cada vig\u00E9simo terceiro dia"},

		{"Every24thDay", "A cada vig\u00E9simo quarto dia"},

		{"Every25thDay", "A cada vig\u00E9simo quinto dia"},

		{"Every26thDay", "A cada vig\u00E9simo sexto dia"},

		{"Every27thDay", "A cada vig\u00E9simo s\u00E9timo dia"},

		{"Every28thDay", "A cada vig\u00E9simo oitavo dia"},

		{"Every29thDay", "A cada vig\u00E9simo nono dia"},

		{"Every30thDay", "A cada trig\u00E9simo dia"},

		{"Every31stDay", "A cada trig\u00E9simo primeiro dia"},

		{"1st", "1\u00BA"},
		{"2nd", "2\u00BA"},
		{"3rd", "3\u00BA"},
		{"4th", "4\u00BA"},
		{"5th", "5\u00BA"},
		{"6th", "6\u00BA"},
		{"7th", "7\u00BA"},
		{"8th", "8\u00BA"},
		{"9th", "9\u00BA"},
		{"10th", "10o"},
		{"11th", "11o"},
		{"12th", "12o"},
		{"13th", "13o"},
		{"14th", "14o"},
		{"15th", "15o"},
		{"16th", "16o"},
		{"17th", "17o"},
		{"18th", "18o"},
		{"19th", "19o"},
		{"20th", "20o"},
		{"21st", "21o"},
		{"22nd", "22o"},
		{"23rd", "23o"},
		{"24th", "24o"},
		{"25th", "25o"},
		{"26th", "26o"},
		{"27th", "27o"},
		{"28th", "28o"},
		{"29th", "29o"},
		{"30th", "30o"},
		{"31st", "31o"},

		{"EveryMonth", "A cada m\u00EAs no"},
        
        {"EveryWeek", "A cada semana"},
        
        {"Every2ndWeek", "A cada nova semana"},

		{"Every3rdWeek", "A cada terceira semana"},

		{"Every4thWeek", "A cada quarta semana"},

		{"Every5thWeek", "A cada quinta semana"},
        
        {"Every6thWeek", "A cada sexta semana"},

		{"Every7thWeek", "A cada s\u00E9tima semana"},

		{"Every8thWeek", "A cada oitava semana"},

		{"Every2ndMonth", "A cada novo m\u00EAs no"},

		{"Every3rdMonth", "A cada terceiro m\u00EAs no"},

		{"Every4thMonth", "A cada quarto m\u00EAs no"},

		{"Every5thMonth", "A cada quinto m\u00EAs no"},

		{"Every6thMonth", "A cada sexto m\u00EAs no"},

		{"Every7thMonth", "A cada s\u00E9timo m\u00EAs no"},

		{"Every8thMonth", "A cada oitavo m\u00EAs no"},

		{"Every9thMonth", "A cada nono m\u00EAs no"},

		{"Every10thMonth", "A cada d\u00E9cimo m\u00EAs no"},

		{"Every11thMonth", "A cada d\u00E9cimo primeiro m\u00EAs no"},

		{"Every12thMonth", "A cada d\u00E9cimo segundo m\u00EAs no"},

        {"EveryYear", "A cada ano"},

		{"Every2ndYear", "A cada outro ano"},

		{"Every3rdYear", "A cada terceiro ano"},

		{"Every4thYear", "A cada quarto ano"},

		{"Every5thYear", "A cada quinto ano"},

		{"Every6thYear", "A cada sexto ano"},

		{"Every7thYear", "A cada s\u00E9timo ano"},

		{"Every8thYear", "A cada oitavo ano"},

		{"Every9thYear", "A cada nono ano"},

		{"Every10thYear", "A cada d\u00E9cimo ano"},

		{"1stWorkingDay", "Primeiro dia \u00FAtil"},

		{"2ndWorkingDay", "2\u00BA dia \u00FAtil"},
        
        {"3rdWorkingDay", "3\u00BA dia \u00FAtil"},

		{"4thWorkingDay", "4\u00BA dia \u00FAtil"},

		{"5thWorkingDay", "5\u00BA dia \u00FAtil"},

		{"6thWorkingDay", "6\u00BA dia \u00FAtil"},

		{"7thWorkingDay", "7\u00BA dia \u00FAtil"},

		{"8thWorkingDay", "8\u00BA dia \u00FAtil"},

		{"9thWorkingDay", "9\u00BA dia \u00FAtil"},

		{"10thWorkingDay", "10\u00BA dia \u00FAtil"},

		{"11thWorkingDay", "11\u00BA dia \u00FAtil"},

		{"12thWorkingDay", "12\u00BA dia \u00FAtil"},

		{"13thWorkingDay", "13\u00BA dia \u00FAtil"},

		{"14thWorkingDay", "14\u00BA dia \u00FAtil"},

		{"15thWorkingDay", "15\u00BA dia \u00FAtil"},

		{"16thWorkingDay", "16\u00BA dia \u00FAtil"},

		{"17thWorkingDay", "17\u00BA dia \u00FAtil"},

		{"18thWorkingDay", "18\u00BA dia \u00FAtil"},

		{"19thWorkingDay", "19\u00BA dia \u00FAtil"},

		{"20thWorkingDay", "20\u00BA dia \u00FAtil"},

		{"21stWorkingDay", "21\u00BA dia \u00FAtil"},

		{"22ndWorkingDay", "22\u00BA dia \u00FAtil"},
        
        {"LastWorkingDay", "\u00DAltimo dia \u00FAtil"},

		{"LastDay", "\u00DAltimo dia"},
		
		{"OneTime", "Executar uma vez em {0} \u00E0(s) {1}"},
	};
    
    /**
     * ListResourceBundle calls this method when it first needs a value and copies the pairs into
     * its own lookup map. Later lookups are answered from that map rather than from this array.
     */
    public Object[][] getContents()
	{
		// The same static array is returned on every call, so all bundle instances share one
		// table. An edit to the array rows here changes what every locale lookup that resolves to
		// this class returns.
		return contents;
	}
}
