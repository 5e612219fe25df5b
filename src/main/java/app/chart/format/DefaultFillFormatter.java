package app.chart.format;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

/**
 * Default formatter for the fill-line position. Picks the position depending on whether the line data lies above or below zero.
 */
public class DefaultFillFormatter implements FillFormatter
{

	@Override
	public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider)
	{

		float fillMin = 0f;
		float chartMaxY = dataProvider.getYChartMax();
		float chartMinY = dataProvider.getYChartMin();

		LineData data = dataProvider.getLineData();

		// A data set that crosses zero always fills to zero.
		if (dataSet.getYMax() > 0 && dataSet.getYMin() < 0)
		{
			fillMin = 0f;

		}
		else
		{
			float max, min;

			if (data.getYMax() > 0)
				max = 0f;
			else
				max = chartMaxY;
			if (data.getYMin() < 0)
				min = 0f;
			else
				min = chartMinY;

			// A non-negative set fills down to 0 or the chart minimum; a negative set fills up to
			// 0 or the chart maximum.
			fillMin = dataSet.getYMin() >= 0 ? min : max;
		}
		return fillMin;
	}
}
