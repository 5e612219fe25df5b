/*
 * Singleton that supplies fixed room ids and a placeholder room paired with an empty device list.
 */
package app.floorplan.model;

import app.presets.RoomType;

import com.garlerio.core.data.RoomPresentationType;
import com.garlerio.core.domain.floorplan.Room;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public final class DefaultRoomFactory
{
	public static final DefaultRoomFactory INSTANCE = new DefaultRoomFactory();

	private DefaultRoomFactory()
	{}

	public long getDefaultRoomId()
	{
		return 1L;
	}

	public long getUnknownRoomId()
	{
		// Offset by one from the enum position, so an ordinal of 0 would give id 1.
		return RoomType.UNKNOWN_ROOM.ordinal() + 1L;
	}

	public Pair createDefaultRoom()
	{
		// The id -1 makes this room count as unassigned, since isUnassignedRoom tests for a
		// negative id.
		return new Pair(
			new Room(-1L, null, "",
				0, 0, null,
				true, null,
				RoomPresentationType.TYPE_SMALL, 186, null),
			CollectionsKt.emptyList());
	}
}
