/*
 * Holds three on/off options, all on by default. Setting the festive option also recomputes
 * ColourfulLlamas.isFestive with the same December 21 to 31 rule used at startup.
 */
package calmedex.colourfulllamas.compat.modmenu;

import java.time.LocalDate;
import java.time.Month;

import calmedex.colourfulllamas.ColourfulLlamas;

public class ModMenuConfig {

	private boolean allowShearing = true;
	private boolean allowFestive = true;
	private boolean allowMilking = true;

	public Boolean getAllowShearing() {
		return allowShearing;
	}

	public void setAllowShearing(Boolean allow) {
		this.allowShearing = allow;
	}

	public Boolean getAllowMilking() {
		return allowMilking;
	}

	public void setAllowMilking(Boolean allow) {
		this.allowMilking = allow;
	}

	public Boolean getAllowFestive() {
		return allowFestive;
	}

	public void setAllowFestive(Boolean allow) {
		this.allowFestive = allow;

		LocalDate date = LocalDate.now();
		// The flag is recomputed from today's date, so turning the option on before December 21
		// leaves it false.
		ColourfulLlamas.isFestive = allow && date.getMonth() == Month.DECEMBER && date.getDayOfMonth() > 20;
	}
}
