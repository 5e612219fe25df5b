package app.chart.format;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Used for formatting values.
 * Subclasses decide how a single value is turned into text.
 */
public abstract class ValueFormatter
{

	/**
	 * Formats a value into a string label.
	 *
	 * @param value float to be formatted
	 * @return formatted string label
	 */
	public abstract String getFormattedValue(float value);

	/**
	 * Formats an axis label, by default with `getFormattedValue(value)`.
	 *
	 * @param value float to be formatted
	 * @param axis  axis being labeled
	 * @return formatted string label
	 */
	public String getAxisLabel(float value, AxisBase axis)
	{
		// The axis is ignored here, so every axis shows the same text for the same value unless a
		// subclass overrides this.
		return getFormattedValue(value);
	}

	/**
	 * Formats a bar label, by default with `getFormattedValue(barEntry.getY())`.
	 *
	 * @param barEntry the entry that needs to be formatted
	 * @return formatted string label
	 */
	public String getBarLabel(BarEntry barEntry)
	{
		// Only the entry's y value reaches getFormattedValue; override this to use other entry
		// data.
		return getFormattedValue(barEntry.getY());
	}

	/**
	 * Formats a point label, by default with `getFormattedValue(value)`.
	 *
	 * @param value the value to be formatted
	 * @param entry the entry that needs to be formatted
	 * @return formatted string label
	 */
	public String getPointLabel(float value, BarEntry entry)
	{
		// The entry is ignored by default.
		return getFormattedValue(value);
	}

	/**
	 * Formats a pie label, by default with `getFormattedValue(pieEntry.getY())`.
	 *
	 * @param pieEntry the pieEntry that needs to be formatted
	 * @return formatted string label
	 */
	public String getPieLabel(PieEntry pieEntry)
	{
		// Only the entry's y value is formatted.
		return getFormattedValue(pieEntry.getY());
	}
}
