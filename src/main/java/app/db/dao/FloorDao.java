/*
 * Declares floor storage: an observable floor list, bulk and single insert, deletion by id, lookup
 * by id and the highest sort index.
 */
package app.db.dao;

import com.garlerio.core.repository.database.entities.DBFloor;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public interface FloorDao {
    Flowable observeFloors();

    void insertFloors(List<DBFloor> floors);

    void deleteFloors(List<Long> floorIds);

    long insertFloor(DBFloor floor);

    int getMaxSortIndex();

    DBFloor getFloor(Long floorId);
}
