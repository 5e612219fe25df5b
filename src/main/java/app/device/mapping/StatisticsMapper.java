/*
 * Converts the API's per-device statistics into DeviceStatistics. For each of energy, power,
 * temperature and humidity, every series becomes a StatisticsEntry with its grid, count and the
 * stats string parsed into integers by parseIntList. A category whose list is null stays null in
 * the result instead of becoming empty.
 */
package app.device.mapping;

import com.garlerio.avmha.api.data.BasicDeviceStats;
import com.garlerio.avmha.api.data.EnergyStatistics;
import com.garlerio.avmha.api.data.HumidityStatistics;
import com.garlerio.avmha.api.data.PowerStatistics;
import com.garlerio.avmha.api.data.TemperatureStatistics;

import model.DeviceStatistics;
import model.StatisticsEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class StatisticsMapper {
	
	public static final StatisticsMapper INSTANCE = new StatisticsMapper();
	private StatisticsMapper() {
	}
	
	// Parses comma separated values; "-" is read as 0.
	private final List parseIntList(String stats) {
		// A null stats string gives a null list, not an empty one.
		if (stats != null) {
			// Only a lone '-' part is read as 0, so "1, -,3" gives [1, 0, 3] and "-5"
			// gives -5. Parts are trimmed before parsing. Empty or non-numeric parts throw
			// NumberFormatException.
			String replaced = stats;
			if (replaced != null) {
				// Split with no limit, so trailing empty parts are kept; an empty string yields
				// one empty part, and that part throws instead of giving an empty list.
				List parts = StringsKt.split(replaced, new String[]{","}, false, 0);
				if (parts != null) {
					Iterable iterable = (Iterable) parts;
					// Presized to the number of parts; collectionSizeOrDefault falls back to 10
					// only when the size is unknown.
					ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
					for (String part : (Iterable<String>) iterable) {
						values.add("-".equals(StringsKt.trim(part).toString()) ? 0 : Integer.parseInt(StringsKt.trim(part).toString()));
					}

					return values;
				}
			}
		}

		return null;
	}

	public final DeviceStatistics toStatistics(BasicDeviceStats deviceStats) {
		List<EnergyStatistics> energyStatistics = deviceStats.getEnergyStatistics();
		ArrayList humidityEntries = null;
		ArrayList energyEntries;
		if (energyStatistics != null) {
			energyEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(energyStatistics, 10));
			for (EnergyStatistics statistics : energyStatistics) {
				// Example: grid 900, count 3, stats "10,20,-" gives StatisticsEntry(900, 3, [10,
				// 20, 0]). A parse error in any series aborts the whole conversion with
				// NumberFormatException.
				energyEntries.add(new StatisticsEntry(statistics.getGrid(), statistics.getCount(), INSTANCE.parseIntList(statistics.getStats())));
			}
		} else {
			energyEntries = null;
		}

		List<PowerStatistics> powerStatistics = deviceStats.getPowerStatistics();
		ArrayList powerEntries;
		if (powerStatistics != null) {
			powerEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(powerStatistics, 10));
			for (PowerStatistics statistics : powerStatistics) {
				powerEntries.add(new StatisticsEntry(statistics.getGrid(), statistics.getCount(), INSTANCE.parseIntList(statistics.getStats())));
			}
		} else {
			powerEntries = null;
		}

		List<TemperatureStatistics> temperatureStatistics = deviceStats.getTemperatureStatistics();
		ArrayList temperatureEntries;
		if (temperatureStatistics != null) {
			temperatureEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(temperatureStatistics, 10));
			for (TemperatureStatistics statistics : temperatureStatistics) {
				temperatureEntries.add(new StatisticsEntry(statistics.getGrid(), statistics.getCount(), INSTANCE.parseIntList(statistics.getStats())));
			}
		} else {
			temperatureEntries = null;
		}

		List<HumidityStatistics> humidityStatistics = deviceStats.getHumidityStatistics();
		if (humidityStatistics != null) {
			humidityEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(humidityStatistics, 10));
			for (HumidityStatistics statistics : humidityStatistics) {
				humidityEntries.add(new StatisticsEntry(statistics.getGrid(), statistics.getCount(), INSTANCE.parseIntList(statistics.getStats())));
			}
		}

		// The argument order energy, power, temperature, humidity must match the DeviceStatistics
		// constructor, since all four are lists of the same type.
		return new DeviceStatistics(energyEntries, powerEntries, temperatureEntries, humidityEntries);
	}
	}
