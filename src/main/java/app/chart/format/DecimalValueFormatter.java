/*
 * Formats chart values with grouping separators and a fixed number of decimals, building the
 * DecimalFormat pattern once in the constructor.
 */
package app.chart.format;

import java.text.DecimalFormat;

public class DecimalValueFormatter extends ValueFormatter
{
	protected DecimalFormat formatter;
	protected int decimals;

	public DecimalValueFormatter(int digits)
	{

		this.decimals = digits;

		StringBuffer b = new StringBuffer();
		for (int i = 0; i < digits; i++)
		{
			if (i == 0)
				b.append(".");

			b.append("0");
		}

		// For digits 2 the pattern is ###,###,###,##0.00; zero or negative digits give an integer
		// pattern with no point.
		String format = "###,###,###,##0" + b.toString();

		formatter = new DecimalFormat(format);
	}

	@Override
	public String getFormattedValue(float value)
	{
		return formatter.format(value);
	}

	public int getDecimals()
	{
		return decimals;
	}
}
