/*
 * Helpers over rooms and room-to-devices pairs, where the pair's second element holds the devices.
 * A room is unassigned when its id is negative. The temperature average runs as a pipeline: keep
 * present, non-group devices, map each to a reading by device type, keep only Double readings that
 * are not NaN, then average them.
 */
package app.floorplan.model;

import com.garlerio.core.domain.devices.Button;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Plug;
import com.garlerio.core.domain.devices.Radiator;
import com.garlerio.core.domain.floorplan.Room;

import device.model.ColorSettings;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;

public abstract class FloorplanUtilsKt
{
	public static final boolean isUnassignedRoom(Room _this)
	{
		return _this.getId() < 0L;
	}

	public static final boolean hasMeasuringDevice(Pair _this)
	{
		// The second element must be an Iterable of Device, or the casts throw ClassCastException.
		Iterable devices = (Iterable) _this.getSecond();

		// Shortcut for an empty collection; the loop would also end with false.
		if (devices instanceof Collection && ((Collection) devices).isEmpty())
			return false;

		for (Object element : devices)
		{
			// A device counts as measuring when it can report a temperature.
			Device device = (Device) element;
			// Only the device type counts here; unlike getAverageTemperature, presence and group
			// flags are not checked.
			if (device instanceof Radiator || device instanceof Button || device instanceof Plug)
				return true;
		}

		return false;
	}

	// Average over present, non-group devices that report a valid temperature; null if there is none.
	public static final Double getAverageTemperature(Pair _this)
	{
		Iterable devices = (Iterable) _this.getSecond();

		Collection presentDevices = new ArrayList();

		for (Object element : devices)
		{
			Device device = (Device) element;
			if (!device.isGroup() && device.getPresent())
				presentDevices.add(element);
		}

		Iterable mapped = (Iterable) presentDevices;

		Collection temperatures = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) mapped, 10));

		for (Object item : mapped)
		{
			Device device = (Device) item;
			Object temperature;
			if (device instanceof Radiator)
			{
				temperature = ((Radiator) device).getCurrentTemperature();
			}
			else if (device instanceof Button)
			{
				temperature = ((Button) device).getTemperatureCelsius();
			}
			else if (device instanceof Plug)
			{
				temperature = ((Plug) device).getTemperatureCelsius();
			}
			else
			{
				// Other device types map to Unit so the list stays aligned; the Double filter
				// below drops it.
				temperature = Unit.INSTANCE;
			}

			temperatures.add(temperature);
		}

		mapped = (Iterable) temperatures;

		Collection doubleValues = new ArrayList();

		for (Object element : mapped)
		{
			// Anything not a Double, including null and Unit, is dropped here.
			if (element instanceof Double)
				doubleValues.add(element);
		}

		Iterable candidates = (Iterable) doubleValues;
		Collection validValues = new ArrayList();

		for (Object element : candidates)
		{
			double value = ((Number) element).doubleValue();
			if (!Double.isNaN(value))
				validValues.add(element);
		}

		// For readings 20.0, NaN and 22.0 the NaN is skipped and the result is 21.0; with no valid
		// reading null is returned.
		return !validValues.isEmpty() ? Double.valueOf(CollectionsKt.averageOfDouble((Iterable) validValues)) : null;
	}
}
