/*
 * Formats values with grouping separators and a number of decimals that setDecimals can change
 * after construction by rebuilding the DecimalFormat.
 */
package app.chart.format;

import java.text.DecimalFormat;

public class MutableDecimalFormatter  extends ValueFormatter
{
	protected DecimalFormat formatter;
	protected int decimals;

	public MutableDecimalFormatter(int digits)
	{

		setDecimals(digits);
	}

	public void setDecimals(int digits)
	{
		this.decimals = digits;

		StringBuffer b = new StringBuffer();
		// A positive count appends a point and that many zeros, so 3 gives .000; zero or less
		// leaves an integer pattern.
		for (int i = 0; i < digits; i++)
		{
			if (i == 0)
				b.append(".");

			b.append("0");
		}

		String format = "###,###,###,##0" + b.toString();

		formatter = new DecimalFormat(format);
	}

	@Override
	public String getFormattedValue(float value)
	{
		return formatter.format(value);
	}

}
