/*
 * Converts RemoteCommandConfig to and from a JSONObject with three optional sections: "config",
 * "mappings" and "commands". Reading leaves a property null when its section is absent, and
 * writing skips null properties, so missing sections stay missing after a round trip.
 */
package app.remotecommand

import environment.JsonConverter
import org.json.JSONException
import org.json.JSONObject

data class RemoteCommandConfig(
    var apiConfig: Map<String, String>? = null,
    var mappings: Map<String, String>? = null,
    var apiCommands: Map<String, String>? = null
) {
    companion object RemoteCommandConfigFactory {
        fun fromJson(jsonObject: JSONObject): RemoteCommandConfig {
            val cfg = RemoteCommandConfig()
            // sub objects
            jsonObject.optJSONObject("config")?.let {
                cfg.apiConfig = JsonConverter.mapFromJSON(it)
            }
            jsonObject.optJSONObject("mappings")?.let { obj ->
                cfg.mappings = JsonConverter.mapFromJSON(obj).map { (k, v) ->
                    k to v as String
                }.toMap()
            }
            jsonObject.optJSONObject("commands")?.let { obj ->
                cfg.apiCommands = JsonConverter.mapFromJSON(obj).map { (k, v) ->
                    k to v as String
                }.toMap()
            }
            return cfg
        }

        @Throws(JSONException::class)
        fun toJson(remoteCommandConfig: RemoteCommandConfig): JSONObject {
            val sourceJson = JSONObject()
            remoteCommandConfig.apiConfig?.let {
                sourceJson.put("config", JsonConverter.mapFromMapString(it))
            }
            remoteCommandConfig.mappings?.let {
                sourceJson.put("mappings", JsonConverter.mapFromMapString(it))
            }
            remoteCommandConfig.apiCommands?.let {
                sourceJson.put("commands", JsonConverter.mapFromMapString(it))
            }
            return sourceJson
        }
    }
}
