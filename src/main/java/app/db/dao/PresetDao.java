package app.db.dao;

import com.garlerio.core.repository.database.entities.DBPreset;

import java.util.List;

/**
 * Preset storage; insertPresets takes full entities, not ids.
 */
public interface PresetDao {

    public List<DBPreset> getAll();

    long insertPreset(DBPreset preset);

    void deletePreset(DBPreset preset);

    void insertPresets(List<DBPreset> presets);

}
