/*
 * Turns a command payload into an output map by renaming its keys through a lookup table. Each
 * lookup entry maps one payload key to a comma-separated list of output fields, and each field
 * gets a copy of that key's non-null value. A dotted field "a.b" nests the value under map a, and
 * later dotted fields with the same outer key are merged into that nested map.
 */
package app.remotecommand

class PayloadMapper {
    companion object {

        private fun splitCommaList(s: String): List<String> {
            // Trims each part, so "t, state.temp" yields "t" and "state.temp".
            return s.split(",").map { it.trim() }
        }

        fun mapPayload(payload: MutableMap<String, Any?>, lookup: Map<String, String>): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            // Payload keys that are missing or hold null add nothing.
            for ((input1, pairField) in lookup) {
                with(payload[input1]) {
                    if (this != null) {
                        splitCommaList(pairField).forEach { s ->
                            val map = toEntry(s, this)
                            map.second?.let {
                                // An existing outer key is extended rather than replaced; if its
                                // value cannot be cast to MutableMap, the new inner entry is not
                                // added.
                                if (result.containsKey(it)) {
                                    val existing = (result[it] as? MutableMap<*, *>)?.map { (k, v) -> k.toString() to v }?.toMap()
                                    existing?.let { er ->
                                        val copy = er.toMutableMap()
                                        val extension = (map.first[it] as? Map<*, *>)?.map { (k, v) -> k.toString() to v }?.toMap()
                                        extension?.let { ext ->
                                            ext.forEach { (t, u) ->
                                                copy[t] = u
                                                // Stores the merged copy back under the outer key.
                                                result[it] = copy
                                            }
                                        }
                                    }
                                } else {
                                    result.putAll(map.first as Map<String, Any>)
                                }
                            } ?: result.putAll(map.first as Map<String, Any>)
                        }
                    }
                }
            }
            return result
        }

        // A dotted key "a.b" becomes a nested map {a: {b: o}}; the outer key is returned as second
        private fun toEntry(s: String, o: Any?): Pair<Map<String, Any?>, String?> {
            val result = mutableMapOf<String, Any?>()
            return if (s.contains(".")) {
                // Only the first and last parts are used, so "a.b.c" gives {a: {c: o}}.
                val parts = s.split(".")
                val p1 = mapOf(parts.last() to o)
                result[parts.first()] = p1
                result to parts.first()
            } else {
                result[s] = o
                result to null
            }
        }
    }
}
