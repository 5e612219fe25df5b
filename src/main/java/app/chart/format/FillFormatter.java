package app.chart.format;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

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
