package app.chart.format;

import app.chart.dataset.ILineDataSet;
import app.chart.provider.LineDataProvider;

/**
 * Exposes the position for the fill-line.
 *
 */
public interface FillFormatter
{

	/**
	 * Returns the position (on the y-axis) where the filled-line of the provided data set should end.
	 *
	 * @param dataSet      The data set whose fill-line is positioned.
	 * @param dataProvider The provider of the chart's line data and y-range.
	 * @return The position (on the y-axis) where the filled-line of the provided data set should end.
	 */
	float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
