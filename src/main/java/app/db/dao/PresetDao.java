package app.db.dao;

import com.garlerio.core.repository.database.entities.DBPreset;

import java.util.List;

/**
 * Preset storage; deletePresets takes full entities, not ids.
 */
public interface PresetDao {

    public List<DBPreset> getAll();

    long insertPreset(DBPreset preset);

    void updatePreset(DBPreset preset);

    void deletePresets(List<DBPreset> presets);

}
