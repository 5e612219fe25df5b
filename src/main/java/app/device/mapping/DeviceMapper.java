/*
 * Turns a stored device bundle into a domain device by reading its function bitmask: the decimal
 * text is parsed, split into bits, and the first matching bit picks plug, lamp, radiator, button
 * or nothing. The mapper keeps no state and is reached through INSTANCE.
 */
package app.device.mapping;

import com.garlerio.core.domain.devices.Button;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Lamp;
import com.garlerio.core.domain.devices.Plug;
import com.garlerio.core.domain.devices.Radiator;

import relations.DbDeviceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class DeviceMapper implements DeviceFactory {
	
	public static final DeviceMapper INSTANCE = new DeviceMapper();
	private DeviceMapper() {}
	
	// Binary digits of the value, most significant digit first, as booleans.
	private final List toBitList(int function) {
		// For 37 the string is "100101", giving [true, false, false, true, false, true]. A
		// negative value keeps its minus sign, which maps to false.
		String bitString = Integer.toString(function, CharsKt.checkRadix(2));
		char[] chars = bitString.toCharArray();
		Collection destination = new ArrayList<>(chars.length);
		for (char item : chars) {
			destination.add(Intrinsics.areEqual(String.valueOf(item), "1"));
		}

		return CollectionsKt.toList(destination);
	}

	
	private final DeviceType getDeviceType(int function) {
		// Reversing makes index i the bit of weight 2^i, so 37 becomes [true, false, true, false,
		// false, true].
		List bits = CollectionsKt.reversed(this.toBitList(function));
		int size = bits.size();
		DeviceType deviceType;
		// The checks run in order and the first match wins. Only the value 1 gives HAN_FUN. For
		// 37, index 2 (counted from the least significant bit) is true, so the result is LAMP.
		if (size == 1 && ((Boolean) bits.get(0)).booleanValue()) {
			deviceType = DeviceType.HAN_FUN;
		} else if (size >= 3 && ((Boolean) bits.get(2)).booleanValue()) {
			deviceType = DeviceType.LAMP;
		} else if (size >= 6 && ((Boolean) bits.get(5)).booleanValue()) {
			deviceType = DeviceType.BUTTON;
		} else if (size >= 7 && ((Boolean) bits.get(6)).booleanValue()) {
			deviceType = DeviceType.RADIATOR_CONTROLLER;
		} else if (size >= 10 && ((Boolean) bits.get(9)).booleanValue()) {
			deviceType = DeviceType.PLUG;
		} else {
			deviceType = DeviceType.OTHER;
		}

		return deviceType;
	}
	
	@Override 
	public Device create(DbDeviceBundle dbDevice, List subDevices) {
		CharSequence functionBitmask = dbDevice.getDbDevice().getFunctionBitmask();
		boolean isNullOrEmpty;
		// A null or empty bitmask returns null before any parsing.
		if (functionBitmask != null && functionBitmask.length() != 0) {
			isNullOrEmpty = false;
		} else {
			isNullOrEmpty = true;
		}

		Device device = null;
		if (isNullOrEmpty) {
			return null;
		}

		// Non-numeric text makes parseInt throw NumberFormatException out of create.
		DeviceType deviceType = getDeviceType(Integer.parseInt(dbDevice.getDbDevice().getFunctionBitmask()));
		switch (deviceType) {
			case PLUG:
				device = Plug.Companion.fromDb(dbDevice, subDevices);
				break;
			case LAMP:
				device = Lamp.Companion.fromDb(dbDevice, subDevices);
				break;
			case RADIATOR_CONTROLLER:
				device = Radiator.Companion.fromDb(dbDevice, subDevices);
				break;
			case BUTTON:
				// Buttons are built from the bundle alone; subDevices is ignored here.
				device = Button.Companion.fromDb(dbDevice);
				break;
			// Both types produce null, the same result as a missing bitmask.
			case OTHER:
			case HAN_FUN:
				break;
			default:
				// Only reachable if a constant is added without a matching case.
				throw new NoWhenBranchMatchedException();
		}

		return device;
	}
	  
	  public enum DeviceType {
		   PLUG,
		   LAMP,
		   RADIATOR_CONTROLLER,
		   BUTTON,
		   HAN_FUN,
		   OTHER
	  }
	}
