/*
 * Turns a float into a label by using it as an array index, giving an empty string for any value
 * that is not a whole, in-range index.
 */
package app.chart.format;

import java.util.Collection;

public class LabelValueFormatter extends ValueFormatter
{
	private String[] labels;
	private int labelCount;

	public LabelValueFormatter(Collection<? extends String> labels)
	{

		this.labels = new String[0];
		labelCount = 0;

		if (labels != null)
			setLabels(labels.toArray(new String[labels.size()]));
	}

	@Override
	public String getFormattedValue(float value)
	{
		// avoid invalid indexes
		int index = Math.round(value);

		// Rounding and truncation must agree, so 2.0 gives labels[2] but 2.6 rounds to 3 and
		// truncates to 2, giving an empty string.
		if (index < 0 || index >= labelCount || index != (int)value)
			return "";

		return labels[index];
	}

	public void setLabels(String[] labels)
	{
		if (labels == null)
			labels = new String[]{};

		this.labels = labels;
		this.labelCount = labels.length;
	}
}
