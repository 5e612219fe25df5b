/*
 * Declares storage for the group-to-sub-device link table, where each IntPair holds a group id and
 * a sub-device id. A static helper holds two replacement strategies built only from the
 * interface's own calls. replaceAll clears every link and rewrites the links from pairs of group
 * id and id list. replaceSubDevices compares one group's stored links with the wanted set and
 * touches only the difference.
 */
package app.db.dao;

import relations.IntPair;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public interface GroupSubDeviceDao {

    void insertCrossRefs(List<IntPair> subDeviceIds);

    void deleteCrossRefs(List<IntPair> subDeviceIds);

    void replaceSubDevices(int groupId, List<Integer> subDeviceIdentifiers);

    List<IntPair> getSubDevices(int groupId);

    void deleteAll();

    void replaceAll(List<Pair> groupsWithSubDevices);

    abstract class GroupSubDeviceSync {
        /**
         * For example, pairs (4, [1, 2]) and (5, []) leave exactly links (4,1) and (4,2); a group
         * with an empty list gets no rows.
         */
        public static void replaceAll(GroupSubDeviceDao self, List<Pair> groupsWithSubDevices) {
            self.deleteAll();
            for (Pair groupWithSubDevices : groupsWithSubDevices) {
                // first: group id, second: list of sub device ids
                List<Integer> subDeviceIds = (List<Integer>) groupWithSubDevices.getSecond();
                List<IntPair> crossRefs = new ArrayList<>(subDeviceIds.size());
                for (Integer subDeviceId : subDeviceIds) {
                    crossRefs.add(new IntPair(((Number) groupWithSubDevices.getFirst()).intValue(), subDeviceId));
                }
                self.insertCrossRefs(crossRefs);
            }
        }

        /**
         * Both contains checks use IntPair.equals. Example: stored (7,1),(7,2) and wanted [2,3]
         * delete (7,1), insert (7,3) and leave (7,2) alone.
         */
        public static void replaceSubDevices(GroupSubDeviceDao self, int groupId, List<Integer> subDeviceIdentifiers) {
            List<IntPair> existingSubDevices = self.getSubDevices(groupId);
            List<IntPair> crossRefs = new ArrayList<>(subDeviceIdentifiers.size());
            for (Integer subDeviceId : subDeviceIdentifiers) {
                crossRefs.add(new IntPair(groupId, subDeviceId));
            }

            List<IntPair> withIdToDelete = new ArrayList<>();
            for (IntPair e : existingSubDevices) {
                if (!crossRefs.contains(e)) {
                    withIdToDelete.add(e);
                }
            }
            List<IntPair> withIdToInsert = new ArrayList<>();
            for (IntPair e : crossRefs) {
                if (!existingSubDevices.contains(e)) {
                    withIdToInsert.add(e);
                }
            }

            // Stale links are removed before new ones are added. An empty wanted list deletes all
            // of the group's links and inserts nothing.
            self.deleteCrossRefs(withIdToDelete);
            self.insertCrossRefs(withIdToInsert);
        }
    }
}
