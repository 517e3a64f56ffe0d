/*
 * Builds a GolfPersons from a JSON object whose keys map to player objects. Each value is parsed
 * into a PersonPlayer under the same key, using this class's own Gson rather than the supplied
 * context.
 */
package com.galvimex.perform.golf.deserializers

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.galvimex.perform.golf.GolfPersons
import com.galvimex.perform.golf.PersonPlayer
import java.lang.reflect.Type

internal class GolfPersonDeserializer : JsonDeserializer<GolfPersons> {

    /**
     * Created on first use and then reused. A plain Gson carries none of the caller's registered
     * adapters.
     */
    private val gson by lazy { Gson() }

    override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): GolfPersons {
        val map = mutableMapOf<String, PersonPlayer>()
        // A null element gives a null object, so the empty-set fallback below yields an empty
        // GolfPersons.
        val asJsonObject: JsonObject? = json?.asJsonObject
        (asJsonObject?.keySet() ?: emptySet<String>()).forEach { key ->
            val personPlayer: PersonPlayer = gson.fromJson(asJsonObject?.get(key), PersonPlayer::class.java)
            // JSON object keys are unique, so each key is stored once, in keySet order.
            map[key] = personPlayer
        }
        return GolfPersons(map)
    }
}
