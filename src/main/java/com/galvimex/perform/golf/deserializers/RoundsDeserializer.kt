/*
 * Turns a JSON element into Rounds, treating any JSON array as "no rounds" and parsing everything
 * else with a plain Gson.
 */
package com.galvimex.perform.golf.deserializers

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.galvimex.perform.golf.Rounds
import java.lang.reflect.Type

internal class RoundsDeserializer : JsonDeserializer<Rounds> {

    private val gson by lazy { Gson() }

    override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): Rounds {
        // Any array, even a non-empty one, is dropped and yields an empty list.
        if (json is JsonArray) {
            return Rounds(emptyList())
        }

        // A fresh Gson has no RoundsDeserializer registered, so this call cannot recurse back into
        // this method.
        return gson.fromJson(json, Rounds::class.java)
    }
}
