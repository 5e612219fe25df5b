package app.db.dao;

import com.garlerio.core.repository.database.entities.DBFloor;

import cd.h_2;

import java.util.List;

/**
 * getFloor returns null when no floor has the given id.
 */
public interface FloorDao {
    h_2 observeFloors();

    void insertFloors(List<DBFloor> floors);

    void deleteFloors(List<Long> floorIds);

    long insertFloor(DBFloor floor);

    int getMaxSortIndex();

    DBFloor getFloor(Long floorId);
}
